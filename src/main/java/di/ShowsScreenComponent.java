package di;

import com.prinoza.android.tveapps.fragment.shows.ShowsScreen;

import dagger.Component;
import modules.ShowsScreenModule;

/** The older shows screen's graph (Dagger) over the Application's {@link AppComponent}. */
@Component(dependencies = AppComponent.class, modules = ShowsScreenModule.class)
public interface ShowsScreenComponent {
    void inject(ShowsScreen screen);

    /** Dagger's {@code DaggerShowsScreenComponent} builder (Kotlin compiles before Dagger writes it). */
    static Builder builder() {
        return DaggerShowsScreenComponent.builder();
    }

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        ShowsScreenComponent build();
    }
}
