package videoplayer.exo

import ads.TruexAdsService
import android.content.Context
import android.view.ViewGroup
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.util.EventLogger

class ExoPlayerFactory {

    /**
     * The ad-playing player (IMA, true[X], interactive ads) is an ad engine that this build does
     * not hold, so every player is the ad-less [DefaultExoPlayer]; the ad containers and
     * [enableAds] are not used.
     */
    fun create(
        context: Context,
        enableLogs: Boolean,
        seekIncrementInMs: Long,
        adsContainer: ViewGroup,
        interactiveAdContainer: ViewGroup,
        enableAds: Boolean,
        truexAdsService: TruexAdsService
    ): BaseExoPlayer {
        val player = ExoPlayer.Builder(context)
            .setTrackSelector(DefaultTrackSelector(context))
            .setSeekBackIncrementMs(seekIncrementInMs)
            .setSeekForwardIncrementMs(seekIncrementInMs)
            .build()
        if (enableLogs) {
            player.addAnalyticsListener(EventLogger())
        }
        return DefaultExoPlayer(player)
    }
}
