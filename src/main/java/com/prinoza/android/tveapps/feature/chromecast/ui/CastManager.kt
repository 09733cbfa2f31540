package com.prinoza.android.tveapps.feature.chromecast.ui

import android.app.Activity
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.prinoza.android.tveapps.feature.chromecast.CastManagerRemoteMediaClientCallback
import com.prinoza.android.tveapps.feature.chromecast.PlayerRelaunchListener
import kotlinx.coroutines.flow.Flow

/** Casting as the screens use it: the session, the cast button, and sending a video to the receiver. */
interface CastManager {
    /** The media infos built for the video asked for by [loadVideo], ready for [castVideo]. */
    val loadMediaEvent: Flow<List<MediaInfo>>

    /** True each time a cast session starts, false when it ends. */
    val castConnectEvent: Flow<Boolean>

    fun isCastReady(): Boolean
    fun isConnected(): Boolean
    fun getCastSession(): CastSession?
    fun setActivity(activity: Activity)
    fun bindMediaRouteButton(mediaRouteButton: MediaRouteButton)
    fun onActivityResume(
        launchListener: CastManagerRemoteMediaClientCallback.LaunchExpandedControlsListener,
        relaunchListener: PlayerRelaunchListener? = null,
    )
    fun onActivityPause()
    fun setReturnToPlayer(returnToPlayer: Boolean)
    fun setupCustomChannel()
    fun loadVideo(videoId: String, playlistSlug: String?, isReplay: Boolean = false, playbackProgress: Long? = null)
    fun castVideo(mediaInfos: List<MediaInfo>)
}

/** The receiver plays live TV: the loaded media is a live stream. */
val RemoteMediaClient.isLiveTV: Boolean
    @JvmName("isLiveTvProperty") get() = mediaInfo?.streamType == MediaInfo.STREAM_TYPE_LIVE

fun RemoteMediaClient.isLiveTV(): Boolean = isLiveTV
