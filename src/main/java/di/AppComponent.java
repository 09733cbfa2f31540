package di;

import android.content.Context;
import android.content.res.Resources;

import com.prinoza.android.tveapps.app.AEWatchApp;
import com.prinoza.android.tveapps.repository.config.AppConfigRepository;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataFactory;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataRepository;
import com.prinoza.mobile.domain.boundaries.auth.IAuthStatus;

import appbar.AppBarViewModelFactory;
import dagger.Component;
import helpers.GooglePlayServicesHelper;
import modules.AppModule;

/** The older Application's graph once its config has loaded (Dagger); the screens' components depend on it. */
@Component(dependencies = RootComponent.class, modules = AppModule.class)
public interface AppComponent {
    AEWatchApp application();

    Context context();

    Resources resources();

    IAnalyticsDataFactory analyticsDataFactory();

    IAnalyticsDataRepository globalAnalyticsRepository();

    AppBarViewModelFactory appBarViewModelFactory();

    GooglePlayServicesHelper googlePlayServicesHelper();

    AppConfigRepository appConfigRepository();

    IAuthStatus authStatus();

    @Component.Builder
    interface Builder {
        Builder rootComponent(RootComponent rootComponent);

        Builder appModule(AppModule module);

        AppComponent build();
    }
}
