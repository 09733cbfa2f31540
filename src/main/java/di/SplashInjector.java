package di;

import com.prinoza.android.tveapps.activities.SplashActivity;

import dagger.Component;
import modules.SplashModule;

/** The older splash's graph (Dagger) over the Application's {@link AppComponent}. */
@Component(dependencies = AppComponent.class, modules = SplashModule.class)
public interface SplashInjector {
    void inject(SplashActivity activity);

    /** Dagger's {@code DaggerSplashInjector} builder. */
    static Builder builder() {
        return DaggerSplashInjector.builder();
    }

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        Builder splashModule(SplashModule module);

        SplashInjector build();
    }
}
