package di;

import com.prinoza.android.tveapps.activities.MainActivity;

import dagger.Component;
import modules.MainActivityModule;

/** The older main activity's graph (Dagger) over the Application's {@link AppComponent}. */
@Component(dependencies = AppComponent.class, modules = MainActivityModule.class)
public interface MainActivityComponent {
    void inject(MainActivity activity);

    /** Dagger's {@code DaggerMainActivityComponent} builder (Kotlin compiles before Dagger writes it). */
    static Builder builder() {
        return DaggerMainActivityComponent.builder();
    }

    @Component.Builder
    interface Builder {
        Builder module(MainActivityModule module);

        Builder dependencies(AppComponent appComponent);

        MainActivityComponent build();
    }
}
