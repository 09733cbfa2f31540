/*
 * Holds the carousel tiles as one list that setTiles replaces whole and then redraws. Each tile's
 * layout resource id doubles as its view type, so onCreateViewHolder inflates viewType directly. A
 * tap turns the tile into a navigation or playback event at that moment and pushes it onto the
 * shared navigatorEvent subject. Each event carries the row title, and every one except movie
 * details also carries the HOME source.
 */
package carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.data.showdetail.RootHost
import com.prinoza.mobile.domain.entities.featurescarousel.CarouselTileEntity
import com.prinoza.mobile.domain.entities.featurescarousel.EpisodeTileEntity
import com.prinoza.mobile.domain.entities.featurescarousel.MovieTileEntity
import com.prinoza.mobile.domain.entities.featurescarousel.SeriesTileEntity
import com.prinoza.mobile.domain.entities.featurescarousel.SpecialsTileEntity
import io.reactivex.subjects.PublishSubject
import navigation.CoordinatorEvent
import navigationaction.NavigationAction
import playeraction.PlayerAction
import viewholder.ScreenItemAdapter

/**
 * The featured carousel's tiles (a Locations row: a movie, episode, series or special). A tap on a
 * movie opens its detail, on a series its show; an episode or a special plays its video.
 */
class LocationsAdapter(
    private val navigatorEvent: PublishSubject<CoordinatorEvent>,
    title: String
) : ScreenItemAdapter(title) {
    private var tiles: List<CarouselTileEntity> = emptyList()

    fun setTiles(carouselTiles: List<CarouselTileEntity>) {
        tiles = carouselTiles
        // Every row is rebound, since no per-item change is reported.
        notifyDataSetChanged()
    }

    override fun getItemCount() = tiles.size

    /**
     * Any tile that is not a movie, episode or series, unknown kinds included, gets the special
     * layout.
     */
    override fun getItemViewType(position: Int) = when (tiles[position]) {
        is MovieTileEntity -> R.layout.carousel_movie_view
        is EpisodeTileEntity -> R.layout.carousel_episode_view
        is SeriesTileEntity -> R.layout.carousel_series_view
        else -> R.layout.carousel_special_view
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TileHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: TileHolder, position: Int) {
        val tile = tiles[position]
        holder.show(tile.getContentTitle(), tile.imageUrl)
        // A tile with no matching action is still shown but does nothing on tap.
        holder.itemView.setOnClickListener { actionFor(tile)?.let(navigatorEvent::onNext) }
    }

    private fun actionFor(tile: CarouselTileEntity): CoordinatorEvent? = when (tile) {
        is MovieTileEntity -> NavigationAction.Details(tile.movieId, title)
        is EpisodeTileEntity -> PlayerAction.Playback(tile.videoId, title, SOURCE)
        is SeriesTileEntity -> NavigationAction.Show(tile.seriesId, title, SOURCE)
        is SpecialsTileEntity -> PlayerAction.Playback(tile.videoId, title, SOURCE)
        else -> null
    }

    private companion object {
        /**
         * The enum constant's name, "HOME".
         */
        val SOURCE = RootHost.HOME.name
    }
}
