/*
 * View model for the shows grid. Construction starts load, which shows Loading, tracks the screen,
 * then in viewModelScope reads the series screen slug from config and fetches its sections. The
 * sections' programs are flattened into one list that becomes Loaded, Empty or Error.
 * onProgramClicked tracks the tapped tile and sends a one-time detail event.
 */
package showsmodel

import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.data.repository.show.ShowRepository
import com.prinoza.android.tveapps.core.domain.usecase.show.GetAllShowsUseCase
import com.prinoza.android.tveapps.data.shows.ShowsEvent
import com.prinoza.android.tveapps.data.shows.ShowsState
import com.prinoza.mobile.domain.boundaries.auth.IAuthStatus
import com.prinoza.mobile.domain.entities.metadata.ShowMetadata
import com.prinoza.mobile.domain.interactors.analytics.HomeTrackingUseCase
import graphql.core.model.DynamicSectionAllSeries
import graphql.core.model.DynamicSectionAllSeriesAndSpecials
import graphql.core.model.Program
import graphql.core.model.Series
import graphql.core.model.Special
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import mvi.MviViewModel
import timber.log.Timber

/**
 * The older shows screen's model: the program's series index (its shows and specials, the config's
 * series screen or the build's default), and a picked tile's detail.
 */
class ShowsViewModel(
    private val homeTrackingUseCase: HomeTrackingUseCase,
    @Suppress("UNUSED_PARAMETER") authStatus: IAuthStatus,
    private val showRepository: ShowRepository,
    private val configRepository: ConfigRepository,
) : MviViewModel<ShowsState, ShowsEvent>() {

    init {
        load()
    }

    private fun load() {
        setState(ShowsState.Loading)
        homeTrackingUseCase.trackShowScreen(true)
        viewModelScope.launch {
            // With no config, brand, screens or screen id, the default SLUG_TVE is used.
            val slug = configRepository.getConfig()?.brand?.screens?.seriesScreenID ?: GetAllShowsUseCase.SLUG_TVE
            val programs = try {
                // Null item lists and null items are dropped, and sections of other types add
                // nothing; two sections of three items each give six programs.
                showRepository.getAllShows(slug).orEmpty().flatMap { section ->
                    when (section) {
                        is DynamicSectionAllSeriesAndSpecials -> section.items.orEmpty().filterNotNull()
                        is DynamicSectionAllSeries -> section.items.orEmpty().filterNotNull()
                        else -> emptyList<Program>()
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine still stops instead of being shown as
                // an error.
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                setState(ShowsState.Error(R.string.default_error_title_text, R.string.error_something_went_wrong))
                return@launch
            }
            // A successful fetch with no programs is shown as Empty, not Error.
            setState(
                if (programs.isEmpty()) ShowsState.Empty(R.string.default_error_title_text, R.string.error_video_not_available)
                else ShowsState.Loaded(programs)
            )
        }
    }

    /** A tile at [position] of the grid was picked: a series opens its detail, a special its own. */
    fun onProgramClicked(program: Program, position: Int) {
        // Tracking uses a one-based location: position 0 is reported as "1", while the event keeps
        // the zero-based position.
        val location = (position + 1).toString()
        // Programs other than Series and Special are ignored.
        when (program) {
            is Series -> {
                homeTrackingUseCase.trackSeriesTileSelect(HomeTrackingUseCase.SCREEN_SHOWS, location, true)
                sendAction(ShowsEvent.ShowDetails(showId = program.id, screenSource = SCREEN_SOURCE, type = ShowMetadata.MetadataType.SHOW_ID, itemPosition = position))
            }
            is Special -> {
                homeTrackingUseCase.trackSpecialTileSelect(HomeTrackingUseCase.SCREEN_SHOWS, location, true)
                sendAction(ShowsEvent.SpecialDetails(program.id, ShowMetadata.MetadataType.SPECIAL_ID, SCREEN_SOURCE))
            }
            else -> Unit
        }
    }

    private companion object {
        /**
         * The screen source sent with both detail events.
         */
        const val SCREEN_SOURCE = "Shows Grid"
    }
}
