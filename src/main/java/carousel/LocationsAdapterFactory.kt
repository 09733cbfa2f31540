package carousel

import io.reactivex.subjects.PublishSubject
import navigation.CoordinatorEvent

/** Makes the featured carousel's adapter; its tiles are set on it afterwards. */
class LocationsAdapterFactory {
    @Suppress("UNUSED_PARAMETER")
    fun create(navigatorEvent: PublishSubject<CoordinatorEvent>, title: String, carouselIndex: Int) =
        LocationsAdapter(navigatorEvent, title)
}
