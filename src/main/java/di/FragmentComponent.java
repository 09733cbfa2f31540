/*
 * Dagger component that injects three screens (settings, program details, home). It builds their
 * bindings from MainScreenModule plus whatever AppComponent exposes.
 */
package di;

import com.prinoza.android.tveapps.fragment.home.HomeScreen;
import com.prinoza.android.tveapps.fragment.settings.SettingsScreen;
import com.prinoza.android.tveapps.fragment.showdetail.ProgramDetailsScreen;

import dagger.Component;
import modules.MainScreenModule;

/** The older screens' graph (Dagger) over the Application's {@link AppComponent}. */
@Component(dependencies = AppComponent.class, modules = MainScreenModule.class)
public interface FragmentComponent {
    void inject(SettingsScreen screen);

    void inject(ProgramDetailsScreen screen);

    void inject(HomeScreen screen);

    /**
     * Callers must set appComponent before build(), because Dagger requires every component
     * dependency.
     */
    static Builder builder() {
        return DaggerFragmentComponent.builder();
    }

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        FragmentComponent build();
    }
}
