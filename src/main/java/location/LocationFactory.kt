/*
 * Builds a new featured-section adapter on each call, passing the given event publisher, column
 * spec and margin decoration straight to its constructor, and keeps no state of its own.
 */
package location

import com.prinoza.android.tveapps.fragment.movies.adapter.PriorityFeatureAdapter
import grid.ColumnsSpec
import io.reactivex.subjects.PublishSubject
import navigation.CoordinatorEvent
import spacing.PriorityMarginDecoration

/** Makes the older screens' featured (priority) sections. */
class LocationFactory {
    fun createPriorityFeatureAdapter(
        publisher: PublishSubject<CoordinatorEvent>,
        columnsSpec: ColumnsSpec,
        spacing: PriorityMarginDecoration,
    ): PriorityFeatureAdapter = PriorityFeatureAdapter(publisher, columnsSpec, spacing)
}
