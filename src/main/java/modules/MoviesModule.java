package modules;

import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataFactory;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataRepository;
import com.prinoza.mobile.domain.interactors.analytics.NetworkToggleTrackingUseCase;

import dagger.Module;
import dagger.Provides;
import location.LocationFactory;

/** The older movies screen's network toggle tracking (no analytics processor, as in ShowsScreenModule) and featured sections. */
@Module
public class MoviesModule {
    @Provides
    NetworkToggleTrackingUseCase provideNetworkToggleTrackingUseCase(IAnalyticsDataFactory dataFactory,
                                                                     IAnalyticsDataRepository globalAnalyticsRepository) {
        return new NetworkToggleTrackingUseCase(dataFactory, globalAnalyticsRepository);
    }

    @Provides
    LocationFactory provideLocationFactory() {
        return new LocationFactory();
    }
}
