package modules;

import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataFactory;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataRepository;
import com.prinoza.mobile.domain.interactors.analytics.NetworkToggleTrackingUseCase;

import dagger.Module;
import dagger.Provides;
import location.LocationFactory;
import pulse.PulseService;

import org.koin.java.KoinJavaComponent;

/** The older movies screen's network toggle tracking (no analytics processor, as in ShowsScreenModule), featured sections and watch progress. */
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

    /** The watch progress the program's Koin graph holds. */
    @Provides
    PulseService providePulseService() {
        return KoinJavaComponent.get(PulseService.class);
    }
}
