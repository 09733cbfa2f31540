/*
 * Dagger component that is built from a RootComponent plus AppModule. Its provision methods are
 * the only bindings that components listing it in their dependencies (FragmentComponent and the
 * other screen graphs) can receive, so a type a screen needs must be exposed here as a method.
 * Seven IAnalyticsProcessor bindings share one type and are told apart only by their @Named
 * qualifiers.
 */
package di;

import android.content.Context;
import android.content.res.Resources;

import com.prinoza.android.tveapps.app.AEWatchApp;
import com.prinoza.android.tveapps.app.chromecast.ExpandedControlsActivity;
import com.prinoza.android.tveapps.repository.config.AppConfigRepository;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataFactory;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataRepository;
import com.prinoza.mobile.domain.boundaries.auth.IAuthStatus;
import com.prinoza.android.tveapps.data.config.IBuildTypeProvider;
import com.prinoza.android.tveapps.data.device.IDeviceTypeIdentifier;
import com.prinoza.mobile.domain.boundaries.ILogger;
import com.prinoza.mobile.domain.boundaries.config.IBrandProvider;
import com.prinoza.mobile.domain.interactors.analytics.MVPDTrackingUseCase;
import com.adobe.primetime.va.simple.MediaHeartbeatConfig;
import yoga.ReactiveYogaService;
import com.prinoza.android.tveapps.interactor.videoplayer.SaveVideoUseCase;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsProcessor;
import javax.inject.Named;
import com.prinoza.android.tveapps.interactor.videoplayer.CdnService;
import analytics.AnalyticsAttributeManager;
import com.prinoza.android.tveapps.analytics.nielsen.NielsenClient;
import com.prinoza.mobile.domain.interactors.analytics.GlobalAnalyticsDataUseCase;

import appbar.AppBarViewModelFactory;
import dagger.Component;
import helpers.GooglePlayServicesHelper;
import modules.AppModule;
import com.prinoza.android.tveapps.app.chromecast.CastController;
import com.prinoza.android.tveapps.interactor.videoplayer.GetVideoUrlUseCase;
import com.prinoza.android.tveapps.interactor.videoplayer.SsoChecker;

/** The older Application's graph once its config has loaded (Dagger); the screens' components depend on it. */
@Component(dependencies = RootComponent.class, modules = AppModule.class)
public interface AppComponent {
    AEWatchApp application();

    Context context();

    Resources resources();

    IAnalyticsDataFactory analyticsDataFactory();

    IAnalyticsDataRepository globalAnalyticsRepository();

    void inject(ExpandedControlsActivity activity);
    rateapp.DeepLinkHandler rateAppHandler();
    AppBarViewModelFactory appBarViewModelFactory();

    GooglePlayServicesHelper googlePlayServicesHelper();

    AppConfigRepository appConfigRepository();

    IAuthStatus authStatus();
    ILogger logger();

    IDeviceTypeIdentifier deviceTypeIdentifier();

    ReactiveYogaService reactiveYogaService();

    MVPDTrackingUseCase mvpdTrackingUseCase();

    MediaHeartbeatConfig mediaHeartbeatConfig();

    IBrandProvider brandProvider();

    IBuildTypeProvider buildTypeProvider();

    NielsenClient nielsenClient();

    GlobalAnalyticsDataUseCase globalAnalyticsDataUseCase();

    AnalyticsAttributeManager analyticsAttributeManager();

    CdnService cdnService();

    SaveVideoUseCase saveVideoUseCase();

    @Named("iterable")
    IAnalyticsProcessor iterableProcessor();

    @Named("facebook")
    IAnalyticsProcessor facebookProcessor();

    @Named("krux")
    IAnalyticsProcessor kruxProcessor();

    @Named("tune")
    IAnalyticsProcessor tuneProcessor();

    @Named("comScore")
    IAnalyticsProcessor comScoreProcessor();

    @Named("amplitude")
    IAnalyticsProcessor amplitudeProcessor();

    @Named("metaRouter")
    IAnalyticsProcessor metaRouterProcessor();

    CastController castController();

    SsoChecker ssoChecker();

    GetVideoUrlUseCase getVideoUrlUseCase();

    /**
     * build() throws IllegalStateException if rootComponent was not set. AppModule is passed in
     * here rather than created by Dagger when it has no usable no-argument constructor.
     */
    @Component.Builder
    interface Builder {
        Builder rootComponent(RootComponent rootComponent);

        Builder appModule(AppModule module);

        AppComponent build();
    }
}
