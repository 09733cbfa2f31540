package injection;

import com.prinoza.android.tveapps.fragment.auth.AuthScreen;

import dagger.Component;
import di.AppComponent;

/** The older sign-in screen's graph (Dagger) over the Application's {@link AppComponent}. */
@Component(dependencies = AppComponent.class)
public interface AuthComponent {
    void inject(AuthScreen screen);

    @Component.Builder
    interface Builder {
        Builder setAppComponent(AppComponent appComponent);

        AuthComponent build();
    }
}
