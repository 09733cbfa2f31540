/*
 * A Dagger module made for one MainActivity instance. It hands that captured activity to the
 * component. None of its providers is scoped, so each request builds a new deep link handler, deep
 * link source or referral tracking use case, the last wired from the analytics factory and
 * repository elsewhere in the graph.
 */
package modules;

import com.prinoza.android.tveapps.activities.MainActivity;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataFactory;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataRepository;
import com.prinoza.mobile.domain.interactors.analytics.CampaignReferralTrackingUseCase;

import org.koin.java.KoinJavaComponent;

import dagger.Module;
import dagger.Provides;
import handler.DeepLinkHandler;
import source.DeepLinkSource;

/**
 * The older main activity's bindings. Its referral tracking has no analytics processor: the
 * older generation's processors are not in this build.
 */
@Module
public class MainActivityModule {
    /**
     * The activity stays reachable for as long as the component holding this module lives.
     */
    private final MainActivity activity;

    public MainActivityModule(MainActivity activity) {
        this.activity = activity;
    }

    @Provides
    MainActivity provideActivity() {
        return activity;
    }

    @Provides
    DeepLinkHandler provideDeepLinkHandler() {
        return new DeepLinkHandler();
    }

    @Provides
    DeepLinkSource provideDeepLinkSource() {
        return new DeepLinkSource();
    }

    @Provides
    CampaignReferralTrackingUseCase provideCampaignReferralTracking(IAnalyticsDataFactory dataFactory,
                                                                    IAnalyticsDataRepository globalAnalyticsRepository) {
        return new CampaignReferralTrackingUseCase(dataFactory, globalAnalyticsRepository);
    }
}
