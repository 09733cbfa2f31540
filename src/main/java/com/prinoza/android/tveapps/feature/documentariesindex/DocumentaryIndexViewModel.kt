/*
 * Builds the view model for the documentary index screen by passing its dependencies, led by the
 * use case that fetches all documentaries, up to IndexViewModel. The only behaviour added here is
 * an analytics event sent once per instance at construction and a grid column count read from an
 * integer resource.
 */
package com.prinoza.android.tveapps.feature.documentariesindex

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.domain.usecase.auth.GetLastProviderUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.IsUserSignInIntoProfileUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.common.FilterByGenresUseCase
import com.prinoza.android.tveapps.core.domain.usecase.common.GetPromoUseCase
import com.prinoza.android.tveapps.core.domain.usecase.documentary.GetAllDocumentariesUseCase
import com.prinoza.android.tveapps.core.domain.usecase.playlist.GetMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.show.GetSeriesContinueWatchVideoUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.AddToMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.ExistInMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.RemoveFromMyListUseCase
import com.prinoza.android.tveapps.feature.index.IndexViewModel
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.ResProvider

/**
 * Only resProvider is kept as a property, because getSpanCount reads it after construction. Every
 * other parameter is used only to call the superclass constructor. The first eleven arguments are
 * matched by position and the rest by name.
 */
class DocumentaryIndexViewModel(
    getAllDocumentariesUseCase: GetAllDocumentariesUseCase,
    addToMyListUseCase: AddToMyListUseCase,
    removeFromMyListUseCase: RemoveFromMyListUseCase,
    existInMyListUseCase: ExistInMyListUseCase,
    filterByGenresUseCase: FilterByGenresUseCase,
    analyticsManager: AnalyticsManager,
    val resProvider: ResProvider,
    configRepository: ConfigRepository,
    getSeriesContinueWatchVideoUseCase: GetSeriesContinueWatchVideoUseCase,
    buildProvider: BuildProvider,
    isUserSignInIntoProfileUseCase: IsUserSignInIntoProfileUseCase,
    getPromoUseCase: GetPromoUseCase,
    observeCurrentUserUseCase: ObserveCurrentUserUseCase,
    getMyListUseCase: GetMyListUseCase,
    getLastProviderUseCase: GetLastProviderUseCase
) :
    IndexViewModel(
        getAllDocumentariesUseCase,
        addToMyListUseCase,
        removeFromMyListUseCase,
        existInMyListUseCase,
        filterByGenresUseCase,
        analyticsManager,
        resProvider,
        configRepository,
        getSeriesContinueWatchVideoUseCase,
        buildProvider,
        isUserSignInIntoProfileUseCase,
        // the parameter between isUserSignInIntoProfileUseCase and getPromoUseCase keeps its default
        getPromoUseCase = getPromoUseCase,
        observeCurrentUserUseCase = observeCurrentUserUseCase,
        getMyListUseCase = getMyListUseCase,
        getLastProviderUseCase = getLastProviderUseCase
    ) {

    /**
     * This block runs after the IndexViewModel constructor has finished, so the load event is sent
     * once for each instance of this view model.
     */
    init {
        analyticsManager.sendEvent(Event.DocumentariesScreenLoad())
    }

    /**
     * The column count is read from the documentary_grid_columns_number integer resource on every
     * call. It can therefore differ with Android resource qualifiers such as screen size or
     * orientation.
     */
    override fun getSpanCount() = resProvider.getInteger(R.integer.documentary_grid_columns_number)
}
