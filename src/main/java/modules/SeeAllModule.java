package modules;

import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataFactory;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataRepository;
import com.prinoza.mobile.domain.interactors.analytics.HomeTrackingUseCase;

import dagger.Module;
import dagger.Provides;
import pulse.PulseService;

import static org.koin.java.KoinJavaComponent.get;

/**
 * The older see-all screen's bindings: the watch progress service Koin holds, and tile tracking with no
 * analytics processor (the older generation's processors are not in this build).
 */
@Module
public class SeeAllModule {
    @Provides
    PulseService providePulseService() {
        return get(PulseService.class);
    }

    @Provides
    HomeTrackingUseCase provideHomeTrackingUseCase(IAnalyticsDataFactory dataFactory,
                                                   IAnalyticsDataRepository globalAnalyticsRepository) {
        return new HomeTrackingUseCase(dataFactory, globalAnalyticsRepository);
    }
}
