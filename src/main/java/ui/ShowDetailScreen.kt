/*
 * Builds the older show detail's views in code: a title TextView and a vertical list holding the
 * program's web link, season headers and episode rows. attachContainer must run before show, since
 * show writes into the lateinit views. attachContainer shows a restored Series at once, or else
 * loads one on the main dispatcher and keeps it for saveState. Listeners are read when a row is
 * tapped, and release cancels the loading scope.
 */
package ui

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.prinoza.android.tveapps.core.data.repository.show.ShowRepository
import com.prinoza.mobile.domain.entities.metadata.ShowMetadata
import graphql.core.model.Series
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The older program detail's content: the program's title ([view]) and its episodes by season
 * ([view1]), read through the program's show repository. A tapped episode goes to the playlist
 * listener, the program's web page to the URL listener. The loaded program is the saved state.
 */
class ShowDetailScreen(
    private val showMetadata: ShowMetadata,
    @Suppress("unused") private val fragmentManager: FragmentManager,
) : KoinComponent {
    private val showRepository: ShowRepository by inject()
    /**
     * The load runs on the main thread, and the SupervisorJob lets release cancel it through
     * scope.cancel.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var series: Series? = null
    private var playlistListener: ((String, Boolean, String) -> Unit)? = null
    private var urlListener: ((String) -> Unit)? = null

    lateinit var view: TextView
        private set
    lateinit var view1: LinearLayout
        private set

    fun restoreState(state: Any?) {
        // Any state that is not a Series leaves series null, so the next attachContainer loads
        // again.
        series = state as? Series
    }

    fun saveState(): Any? = series

    fun setPlaylistListener(listener: (String, Boolean, String) -> Unit) {
        playlistListener = listener
    }

    fun setUrlListener(listener: (String) -> Unit) {
        urlListener = listener
    }

    fun attachContainer(container: ViewGroup) {
        val context = container.context
        view = TextView(context).apply { text = showMetadata.title }
        view1 = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        container.addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(view)
            addView(view1)
        })
        // A restored series is shown without a request. Otherwise the part of the id before the
        // first comma is loaded, so "123,456" loads "123". A failed load is swallowed and the
        // metadata title stays.
        series?.let(::show) ?: scope.launch {
            runCatching { showRepository.getSeries(showMetadata.id.substringBefore(',')) }.getOrNull()?.let {
                series = it
                show(it)
            }
        }
    }

    fun release() {
        scope.cancel()
    }

    private fun show(series: Series) {
        view.text = series.title ?: showMetadata.title
        // Cleared first so that a second show does not duplicate the rows.
        view1.removeAllViews()
        series.primaryVideo?.publicUrl?.let { url ->
            view1.addView(TextView(view1.context).apply {
                text = url
                setOnClickListener { urlListener?.invoke(url) }
            })
        }
        series.seasons.orEmpty().forEach { season ->
            val name = "${season.tvSeasonNumber ?: ""}"
            view1.addView(TextView(view1.context).apply { text = name })
            season.episodes.orEmpty().forEach { episode ->
                val videoId = episode.video?.id ?: return@forEach
                view1.addView(TextView(view1.context).apply {
                    text = episode.title
                    // Passes the video id, false and the season name. The listener is read at tap
                    // time, so one set after attach still gets the tap.
                    setOnClickListener { playlistListener?.invoke(videoId, false, name) }
                })
            }
        }
    }
}
