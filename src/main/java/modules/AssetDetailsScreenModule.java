/*
 * Dagger providers for the asset detail screen. The newsletter repository, PulseService and
 * ISsoStatus providers each ask Koin for an instance whenever Dagger provides one, so Koin must
 * already be started with those definitions before this component injects. The two tracking use
 * cases are built here instead, from the analytics factory and repository that the enclosing
 * component supplies.
 */
package modules;

import android.content.Context;

import com.prinoza.android.tveapps.core.data.repository.newsletter.NewsletterRepository;
import com.prinoza.android.tveapps.data.analytics.LocalListMetaDataPrefsRepository;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataFactory;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataRepository;
import com.prinoza.mobile.domain.boundaries.sso.ISsoStatus;
import com.prinoza.mobile.domain.interactors.analytics.HomeTrackingUseCase;
import com.prinoza.mobile.domain.interactors.analytics.ShowDetailTrackingUseCase;

import org.koin.java.KoinJavaComponent;

import dagger.Module;
import dagger.Provides;
import pulse.PulseService;

/**
 * The older show detail screen's bindings: the program's newsletter store, progress reads and
 * sign-on state (Koin), and its tracking use cases with no analytics processor (the older
 * generation's processors are not in this build).
 */
@Module
public class AssetDetailsScreenModule {
    @Provides
    NewsletterRepository provideNewsletterRepository() {
        return KoinJavaComponent.get(NewsletterRepository.class);
    }

    @Provides
    PulseService providePulseService() {
        return KoinJavaComponent.get(PulseService.class);
    }

    @Provides
    ISsoStatus provideSsoStatus() {
        return KoinJavaComponent.get(ISsoStatus.class);
    }

    @Provides
    ShowDetailTrackingUseCase provideShowDetailTrackingUseCase(Context context, IAnalyticsDataFactory dataFactory,
                                                               IAnalyticsDataRepository globalAnalyticsRepository) {
        // Only show detail tracking gets a list-metadata store, which is why this provider needs a
        // Context. The store is backed by the private "list_metadata" preferences file, so any
        // code opening that name shares its entries.
        return new ShowDetailTrackingUseCase(dataFactory,
            new LocalListMetaDataPrefsRepository(context.getSharedPreferences("list_metadata", Context.MODE_PRIVATE)),
            globalAnalyticsRepository);
    }

    @Provides
    HomeTrackingUseCase provideHomeTrackingUseCase(IAnalyticsDataFactory dataFactory,
                                                   IAnalyticsDataRepository globalAnalyticsRepository) {
        return new HomeTrackingUseCase(dataFactory, globalAnalyticsRepository);
    }
}
