package modules;

import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataFactory;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataRepository;
import com.prinoza.mobile.domain.interactors.analytics.HomeTrackingUseCase;
import com.prinoza.mobile.domain.interactors.analytics.LiveStreamTrackingUseCase;

import dagger.Module;
import dagger.Provides;

/**
 * The older main screen's bindings. Its tracking use cases have no analytics processor: the
 * older generation's processors are not in this build.
 */
@Module
public class MainScreenModule {
    @Provides
    HomeTrackingUseCase provideHomeTrackingUseCase(IAnalyticsDataFactory dataFactory,
                                                   IAnalyticsDataRepository globalAnalyticsRepository) {
        return new HomeTrackingUseCase(dataFactory, globalAnalyticsRepository);
    }

    @Provides
    LiveStreamTrackingUseCase provideLiveStreamTrackingUseCase(IAnalyticsDataFactory dataFactory,
                                                               IAnalyticsDataRepository globalAnalyticsRepository) {
        return new LiveStreamTrackingUseCase(dataFactory, globalAnalyticsRepository);
    }
}
