/*
 * Outer home list. setScreens keeps only items whose class matches a HomeScreenItem, builds each
 * row's inner adapter once, fills tile rows and redraws. All inner adapters share one
 * navigatorEvent subject, which screenActions exposes read-only. Scroll positions live in
 * listStates, keyed by row slug. boundRows tracks which holder shows which slug, so recycling a
 * holder or calling saveState first copies its current list state.
 */
package screens

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.prinoza.android.tveapps.data.home.HomeScreenItem
import com.prinoza.android.tveapps.data.home.ScreenItemAdapterProvider
import com.prinoza.android.tveapps.data.home.Screens
import com.prinoza.android.tveapps.data.home.ScreensItem
import home.ScreenItemPresenter
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import navigation.CoordinatorEvent
import row.RowAdapter
import viewholder.BaseRowViewHolder
import viewholder.ScreenItemAdapter

/**
 * The older home screen's rows, one per screen item that has a [HomeScreenItem] (others, such as
 * an emptied row, are not shown). Each row gets its adapter from [screenItemAdapterProvider] and a
 * tile row its tiles from [screenItemPresenter]; what a tile asks for comes out of [screenActions].
 * Where each row was scrolled to is kept by its slug across rebinding and [saveState]/[restoreState].
 */
class ScreensAdapter(
    private val screenItemPresenter: ScreenItemPresenter,
    private val screenItemAdapterProvider: ScreenItemAdapterProvider
) : RecyclerView.Adapter<BaseRowViewHolder>() {
    private val navigatorEvent = PublishSubject.create<CoordinatorEvent>()
    private var rows: List<Pair<ScreensItem, ScreenItemAdapter?>> = emptyList()
    private val boundRows = mutableMapOf<BaseRowViewHolder, String>()
    private val listStates = Bundle()

    fun screenActions(): Observable<CoordinatorEvent> = navigatorEvent.hide()

    fun setScreens(screens: Screens) {
        // The index given to the provider counts only kept items: with items A, B (unknown type)
        // and C, C gets index 1.
        rows = screens.screenItemEntities
            .filter { item -> HomeScreenItem.values().any { it.itemType == item.javaClass } }
            .mapIndexed { index, item ->
                val adapter = screenItemAdapterProvider.provideScreenViewAdapterByType(item, navigatorEvent, index)
                (adapter as? RowAdapter)?.setItems(screenItemPresenter.rowItems(item))
                item to adapter
            }
        notifyDataSetChanged()
    }

    fun saveState(outState: Bundle) {
        // Rows still on screen have not been recycled, so their state is captured now, before
        // writing.
        boundRows.keys.forEach(::keepListState)
        // A copy is written, so later puts into listStates do not alter the saved bundle.
        outState.putBundle(LIST_STATES, Bundle(listStates))
    }

    fun restoreState(savedState: Bundle?) {
        // Restored states merge into those already kept, and saved values win for the same slug.
        savedState?.getBundle(LIST_STATES)?.let(listStates::putAll)
    }

    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) = HomeScreenItem.findByItemType(rows[position].first.javaClass).ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRowViewHolder {
        val screenItem = HomeScreenItem.values()[viewType]
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), screenItem.layout, parent, false
        )
        return screenItem.viewHolderProvider(binding, screenItem.name)
    }

    override fun onBindViewHolder(holder: BaseRowViewHolder, position: Int) {
        val (item, adapter) = rows[position]
        boundRows[holder] = item.slug
        // This getParcelable overload without a class is deprecated on newer APIs; a slug with no
        // kept state gives null.
        @Suppress("DEPRECATION")
        holder.bind(adapter, listStates.getParcelable<Parcelable>(item.slug))
    }

    override fun onViewRecycled(holder: BaseRowViewHolder) {
        // The state is kept before the holder is unmapped, because keepListState looks up the slug
        // in boundRows.
        keepListState(holder)
        boundRows.remove(holder)
    }

    private fun keepListState(holder: BaseRowViewHolder) {
        boundRows[holder]?.let { slug -> listStates.putParcelable(slug, holder.listState()) }
    }

    private companion object {
        const val LIST_STATES = "screens_list_states"
    }
}
