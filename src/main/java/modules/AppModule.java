package modules;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository;
import com.prinoza.android.tveapps.data.analytics.AnalyticsDataFactory;
import com.prinoza.android.tveapps.data.auth.MvpdAuthStatus;
import com.prinoza.android.tveapps.repository.analytics.GlobalAnalyticsRepository;
import com.prinoza.android.tveapps.repository.config.AppConfigRepository;
import com.prinoza.android.tveapps.repository.config.ConfigRepositoryObserver;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataFactory;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataRepository;
import com.prinoza.mobile.domain.boundaries.auth.IAuthStatus;

import org.koin.java.KoinJavaComponent;

import appbar.AppBarViewModelFactory;
import dagger.Module;
import dagger.Provides;
import helpers.GooglePlayServicesHelper;

/** The older Application's bindings that exist once its config has loaded. */
@Module
public class AppModule {
    @Provides
    Resources provideResources(Context context) {
        return context.getResources();
    }

    @Provides
    IAnalyticsDataFactory provideAnalyticsDataFactory() {
        return new AnalyticsDataFactory();
    }

    /** The analytics values sent with every event, kept in their own preferences file. */
    @Provides
    IAnalyticsDataRepository provideGlobalAnalyticsRepository(Context context) {
        return new GlobalAnalyticsRepository(
            context.getSharedPreferences("global_analytics", Context.MODE_PRIVATE), new Gson());
    }

    @Provides
    AppBarViewModelFactory provideAppBarViewModelFactory() {
        return new AppBarViewModelFactory();
    }

    @Provides
    GooglePlayServicesHelper provideGooglePlayServicesHelper() {
        return new GooglePlayServicesHelper();
    }

    /** The older screens' config: the program's config, loaded before this graph is built. */
    @Provides
    AppConfigRepository provideAppConfigRepository() {
        ConfigRepository configRepository = KoinJavaComponent.get(ConfigRepository.class);
        AppConfigRepository repository = new AppConfigRepository(new ConfigRepositoryObserver());
        repository.save(configRepository.getConfig());
        return repository;
    }

    /** The TV provider the older screens sign in with, kept in its own preferences file. */
    @Provides
    IAuthStatus provideAuthStatus(Context context) {
        return new MvpdAuthStatus(context.getSharedPreferences("mvpd_auth_status", Context.MODE_PRIVATE));
    }
}
