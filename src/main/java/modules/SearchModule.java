/*
 * Dagger providers for the search screen. The view model factory and result adapter take no
 * arguments. The click handler wraps a search tracking use case built from the graph's analytics
 * factory and repository. Since nothing is scoped, that use case is a fresh instance on each
 * request.
 */
package modules;

import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataFactory;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataRepository;
import com.prinoza.mobile.domain.interactors.analytics.SearchTrackingUseCase;

import adapter.SearchResultAdapter;
import clickhandler.SearchClickHandler;
import dagger.Module;
import dagger.Provides;
import viewmodel.SearchViewModelFactory;

/**
 * The older search screen's bindings. Its tracking use case has no analytics processor: the
 * older generation's processors (Omniture, Amplitude...) are not in this build.
 */
@Module
public class SearchModule {
    @Provides
    SearchViewModelFactory provideSearchViewModelFactory() {
        return new SearchViewModelFactory();
    }

    @Provides
    SearchResultAdapter provideSearchResultAdapter() {
        return new SearchResultAdapter();
    }

    @Provides
    SearchTrackingUseCase provideSearchTrackingUseCase(IAnalyticsDataFactory dataFactory,
                                                       IAnalyticsDataRepository globalAnalyticsRepository) {
        return new SearchTrackingUseCase(dataFactory, globalAnalyticsRepository);
    }

    /**
     * Dagger fills this parameter by calling provideSearchTrackingUseCase above.
     */
    @Provides
    SearchClickHandler provideSearchClickHandler(SearchTrackingUseCase searchTrackingUseCase) {
        return new SearchClickHandler(searchTrackingUseCase);
    }
}
