/*
 * Adapter for one home row of tiles. setItems replaces the list and redraws everything. Each
 * position's view type is the layout resource RowItem gives for the item's class, so
 * onCreateViewHolder inflates it directly and sizes its width from the matching dimension. Binding
 * shows a title and an image, and sets a click that first tracks the tap and then emits the mapped
 * event on the shared navigatorEvent subject.
 */
package row

import android.view.LayoutInflater
import android.view.ViewGroup
import com.prinoza.android.tveapps.data.homerow.NonPlayable
import com.prinoza.android.tveapps.data.homerow.NonPlayableMovie
import com.prinoza.android.tveapps.data.homerow.Playable
import com.prinoza.android.tveapps.data.homerow.PlayableEpisode
import com.prinoza.android.tveapps.data.homerow.RowItem
import com.prinoza.android.tveapps.data.homerow.ScreenListType
import com.prinoza.android.tveapps.data.homerow.ScreenRowItem
import com.prinoza.android.tveapps.data.homerow.SeeAll
import com.prinoza.android.tveapps.data.homerow.titleAndImage
import com.prinoza.android.tveapps.data.showdetail.RootHost
import com.prinoza.mobile.domain.entities.row.ScreenTileType
import com.prinoza.mobile.domain.interactors.analytics.HomeTrackingUseCase
import io.reactivex.subjects.PublishSubject
import navigation.CoordinatorEvent
import navigationaction.NavigationAction
import playeraction.PlayerAction
import viewholder.ScreenItemAdapter

/**
 * The tiles of a home screen row (layout and width by [RowItem]). A tap is tracked as a home
 * navigation action at ([carouselIndex], tile position) and handed to [navigatorEvent] as what it
 * asks for: videos play, series open their show, specials their playlist, movies their detail, and
 * "see all" the row's whole list.
 */
class RowAdapter(
    private val navigatorEvent: PublishSubject<CoordinatorEvent>,
    private val homeTrackingUseCase: HomeTrackingUseCase,
    carouselName: String,
    private val playlistName: String,
    private val carouselIndex: Int
) : ScreenItemAdapter(carouselName) {
    private var items: List<ScreenRowItem> = emptyList()

    fun setItems(rowItems: List<ScreenRowItem>) {
        items = rowItems
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = RowItem.findByItemType(items[position].javaClass).layout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        // The width comes from a dimension resource chosen per layout, overriding the width the
        // layout itself declares.
        view.layoutParams.width = parent.resources.getDimensionPixelSize(RowItem.findByLayout(viewType).percentageWidthDimen)
        return TileHolder(view)
    }

    override fun onBindViewHolder(holder: TileHolder, position: Int) {
        val item = items[position]
        // Items without a title and image fall back to the SeeAll title, or to an empty title for
        // any other type, always with no image.
        val (tileTitle, imageUrl) = item.titleAndImage() ?: ((if (item is SeeAll) item.title else "") to null)
        holder.show(tileTitle, imageUrl)
        holder.itemView.setOnClickListener {
            // bindingAdapterPosition is read at tap time, so the tracked position is the holder's
            // current one even after the list has shifted.
            homeTrackingUseCase.trackHomeScreenNavAction(title, carouselIndex, tileTitle, holder.bindingAdapterPosition)
            actionFor(item)?.let(navigatorEvent::onNext)
        }
    }

    private fun actionFor(item: ScreenRowItem): CoordinatorEvent? = when (item) {
        is Playable -> PlayerAction.Playback(item.id, playlistName, SOURCE)
        is PlayableEpisode -> PlayerAction.Playback(item.id, playlistName, SOURCE)
        is NonPlayable -> if (item.screenTileType == ScreenTileType.SPECIAL) {
            // Special tiles open a playlist; every other non-playable tile type opens the show.
            NavigationAction.Playlist(item.id, playlistName, SOURCE)
        } else {
            NavigationAction.Show(item.id, playlistName, SOURCE)
        }
        is NonPlayableMovie -> NavigationAction.Details(item.id, playlistName)
        is SeeAll -> NavigationAction.HomeDetails(
            when (val list = item.screenListType) {
                is ScreenListType.List -> list.slug
                is ScreenListType.Recommendations -> list.slug
                // Premiers is matched as a single object and uses its LIST_SLUG constant.
                ScreenListType.Premiers -> ScreenListType.Premiers.LIST_SLUG
            }
        )
        else -> null
    }

    private companion object {
        /**
         * Every event from this adapter carries the HOME root host's name as its source.
         */
        val SOURCE = RootHost.HOME.name
    }
}
