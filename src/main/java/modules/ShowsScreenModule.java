package modules;

import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataFactory;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataRepository;
import com.prinoza.mobile.domain.interactors.analytics.HomeTrackingUseCase;

import dagger.Module;
import dagger.Provides;

/**
 * The older shows and movies screens' tracking. Like the search screen's, it has no analytics
 * processor: the older generation's processors are not in this build.
 */
@Module
public class ShowsScreenModule {
    @Provides
    HomeTrackingUseCase provideHomeTrackingUseCase(IAnalyticsDataFactory dataFactory,
                                                   IAnalyticsDataRepository globalAnalyticsRepository) {
        return new HomeTrackingUseCase(dataFactory, globalAnalyticsRepository);
    }
}
