package di;

import com.prinoza.android.tveapps.fragment.settings.SettingsScreen;
import com.prinoza.android.tveapps.fragment.showdetail.ProgramDetailsScreen;

import dagger.Component;

/** The older screens' graph (Dagger) over the Application's {@link AppComponent}. */
@Component(dependencies = AppComponent.class)
public interface FragmentComponent {
    void inject(SettingsScreen screen);

    void inject(ProgramDetailsScreen screen);

    static Builder builder() {
        return DaggerFragmentComponent.builder();
    }

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        FragmentComponent build();
    }
}
