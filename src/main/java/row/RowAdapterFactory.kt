package row

import com.prinoza.mobile.domain.interactors.analytics.HomeTrackingUseCase
import io.reactivex.subjects.PublishSubject
import navigation.CoordinatorEvent

/** Makes the adapter of a home screen row of tiles (continue watching, lists, premieres, recommendations). */
class RowAdapterFactory {
    fun create(
        navigatorEvent: PublishSubject<CoordinatorEvent>,
        homeTrackingUseCase: HomeTrackingUseCase,
        carouselName: String,
        playlistName: String,
        carouselIndex: Int
    ) = RowAdapter(navigatorEvent, homeTrackingUseCase, carouselName, playlistName, carouselIndex)
}
