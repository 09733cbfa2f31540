package modules;

import android.content.Context;

import com.prinoza.android.tveapps.app.AEWatchApp;
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository;
import com.prinoza.android.tveapps.repository.config.RxConfigRepository;

import org.koin.java.KoinJavaComponent;

import dagger.Module;
import dagger.Provides;
import startup.AppInitializer;

/** The older Application's root bindings: the application, its start-up and its config source. */
@Module
public class RootModule {
    private final AEWatchApp application;

    public RootModule(AEWatchApp application) {
        this.application = application;
    }

    @Provides
    AEWatchApp provideApplication() {
        return application;
    }

    @Provides
    Context provideContext() {
        return application;
    }

    @Provides
    AppInitializer provideAppInitializer(Context context) {
        return new AppInitializer(context);
    }

    /** The program's config repository, looked up in Koin when the config is asked for. */
    @Provides
    RxConfigRepository provideConfigRepository() {
        return new RxConfigRepository(() -> KoinJavaComponent.get(ConfigRepository.class));
    }
}
