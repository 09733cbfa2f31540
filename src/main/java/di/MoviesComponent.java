package di;

import com.prinoza.android.tveapps.fragment.movies.MoviesScreen;

import dagger.Component;
import modules.MoviesModule;
import modules.ShowsScreenModule;

/** The older movies screen's graph (Dagger) over the Application's {@link AppComponent}. */
@Component(dependencies = AppComponent.class, modules = {ShowsScreenModule.class, MoviesModule.class})
public interface MoviesComponent {
    void inject(MoviesScreen screen);

    /** Dagger's {@code DaggerMoviesComponent} builder (Kotlin compiles before Dagger writes it). */
    static Builder builder() {
        return DaggerMoviesComponent.builder();
    }

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        MoviesComponent build();
    }
}
