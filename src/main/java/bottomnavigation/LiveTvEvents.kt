package bottomnavigation

import com.prinoza.android.tveapps.data.main.NavigationEvent

/** The bottom bar's live TV item: selecting it starts the live stream. */
sealed class LiveTvEvents : NavigationEvent.OpenLiveTv {
    object Select : LiveTvEvents()
}
