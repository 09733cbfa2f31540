package di;

import com.prinoza.android.tveapps.fragment.main.MainScreen;

import dagger.Component;
import modules.MainScreenModule;

/** The older main screen's graph (Dagger) over the Application's {@link AppComponent}. */
@Component(dependencies = AppComponent.class, modules = MainScreenModule.class)
public interface InjectorBuilder {
    void inject(MainScreen screen);

    /** Dagger's {@code DaggerInjectorBuilder} builder (Kotlin compiles before Dagger writes it). */
    static Builder builder() {
        return DaggerInjectorBuilder.builder();
    }

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        InjectorBuilder build();
    }
}
