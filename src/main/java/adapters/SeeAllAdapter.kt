/*
 * Shows a grid of row items and turns a tapped tile into a navigation event. The item's class
 * picks its layout through SeeAllItem, and that layout id is also the view type. Binding reads a
 * title and an image from the item. A tap first reports the tile to tracking, then asks
 * NavigationRepository for the matching action and emits it to actionEvents subscribers.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.data.homerow.ScreenRowItem
import com.prinoza.android.tveapps.data.homerow.titleAndImage
import com.prinoza.android.tveapps.data.seeall.SeeAllItem
import com.prinoza.android.tveapps.data.showdetail.RootHost
import com.prinoza.mobile.domain.interactors.analytics.HomeTrackingUseCase
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import navigation.CoordinatorEvent
import routing.NavigationRepository

/** The older see-all grid: one tile per item (layout by [SeeAllItem]); a tap is tracked and handed on as the action it asks for. */
class SeeAllAdapter(
    private val navigationRepository: NavigationRepository,
    private val homeTrackingUseCase: HomeTrackingUseCase,
    private val rootHost: RootHost
) : RecyclerView.Adapter<SeeAllAdapter.TileHolder>() {
    private val items = mutableListOf<ScreenRowItem>()
    /**
     * Emits only to current subscribers, so an event sent while nobody listens is dropped.
     */
    private val actions = PublishSubject.create<CoordinatorEvent>()

    class TileHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.tile_image)
        val title: TextView = view.findViewById(R.id.tile_title)
    }

    fun setItems(newItems: List<ScreenRowItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun actionEvents(): Observable<CoordinatorEvent> = actions.hide()

    override fun getItemCount() = items.size

    /**
     * The layout id comes back as the view type, so onCreateViewHolder inflates viewType directly.
     */
    override fun getItemViewType(position: Int) = SeeAllItem.findByItemType(items[position].javaClass).layout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TileHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: TileHolder, position: Int) {
        val item = items[position]
        // An item with no title and image binds an empty title and no picture.
        val (title, imageUrl) = item.titleAndImage() ?: ("" to "")
        holder.title.text = title
        // With no URL the image is cleared, so a reused holder does not keep the picture of the
        // tile it showed before.
        if (imageUrl.isNotEmpty()) Glide.with(holder.image).load(imageUrl).into(holder.image)
        else Glide.with(holder.image).clear(holder.image)
        holder.itemView.setOnClickListener {
            // Tracks the item's class name, the host's name and the bound title, with false as the
            // last argument on every tap from this grid.
            homeTrackingUseCase.trackTileSelect(item.javaClass.simpleName, rootHost.name, title, false)
            // A null action means the tap is only tracked and nothing is emitted.
            navigationRepository.actionFor(item, title, rootHost.name)?.let(actions::onNext)
        }
    }
}
