package di;

import com.prinoza.android.tveapps.fragment.seeall.SeeAllScreen;

import dagger.Component;
import modules.SeeAllModule;

/** The older see-all screen's graph (Dagger) over the Application's {@link AppComponent}. */
@Component(dependencies = AppComponent.class, modules = SeeAllModule.class)
public interface SeeAllComponent {
    void inject(SeeAllScreen screen);

    /** Dagger's {@code DaggerSeeAllComponent} builder (Kotlin compiles before Dagger writes it). */
    static Builder builder() {
        return DaggerSeeAllComponent.builder();
    }

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        SeeAllComponent build();
    }
}
