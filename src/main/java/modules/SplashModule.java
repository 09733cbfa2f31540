/*
 * A Dagger module tied to one SplashActivity. It builds the splash presenter from update and
 * config repositories that it fetches from Koin at provision time, so Koin must be started before
 * the splash is injected.
 */
package modules;

import com.prinoza.android.tveapps.activities.SplashActivity;
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository;
import com.prinoza.android.tveapps.core.data.repository.update.UpdateRepository;

import org.koin.java.KoinJavaComponent;

import dagger.Module;
import dagger.Provides;
import splash.SplashPresenter;

/** The older splash's bindings: its presenter over the program's update check and config (Koin). */
@Module
public class SplashModule {
    private final SplashActivity activity;

    public SplashModule(SplashActivity activity) {
        this.activity = activity;
    }

    @Provides
    SplashActivity provideActivity() {
        return activity;
    }

    @Provides
    SplashPresenter provideSplashPresenter() {
        return new SplashPresenter(
            KoinJavaComponent.get(UpdateRepository.class), KoinJavaComponent.get(ConfigRepository.class));
    }
}
