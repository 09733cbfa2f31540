package di;

import com.prinoza.android.tveapps.fragment.search.SearchScreen;

import dagger.Component;
import modules.SearchModule;

/** The older search screen's graph (Dagger) over the Application's {@link AppComponent}. */
@Component(dependencies = AppComponent.class, modules = SearchModule.class)
public interface SearchComponent {
    void inject(SearchScreen screen);

    /** Dagger's {@code DaggerSearchComponent} builder (Kotlin compiles before Dagger writes it). */
    static Builder builder() {
        return DaggerSearchComponent.builder();
    }

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        SearchComponent build();
    }
}
