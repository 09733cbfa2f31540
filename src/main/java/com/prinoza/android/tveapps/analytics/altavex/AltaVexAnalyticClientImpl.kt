/*
 * Implements the client on top of the MMSmartStreamingExo2 singleton and its MMAnalyticsBridge.
 * init registers the SDK only while the registration status reports false, passing the user id
 * stored by setUserId. Each session start then feeds the player, URL, metadata and custom fields
 * to the singleton. Ad loaders and stream managers are held weakly and get the bridge attached as
 * their ad listener, so IMA ad events reach the SDK through it.
 */
package com.prinoza.android.tveapps.analytics.altavex

import android.content.Context
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.prinoza.android.tveapps.analytics.data.AltaVexParams
import com.prinoza.android.tveapps.provider.BuildProvider
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.StreamManager
import com.altavex.qubit.ep.ContentMetadata
import com.altavex.smartstreaming.MMAdState
import com.altavex.smartstreaming.media3_ima.MMAnalyticsBridge
import com.altavex.smartstreaming.media3_ima.MMSmartStreamingExo2
import java.lang.ref.WeakReference

class AltaVexAnalyticClientImpl(
    private val params: AltaVexParams,
    private val context: Context,
    private val buildProvider: BuildProvider
) : AltaVexAnalyticClient {
    private var adsLoader: WeakReference<AdsLoader?>? = null
    private var streamManager: WeakReference<StreamManager?>? = null
    /**
     * This value is read only inside init while registration is still pending, so it must be set
     * before the first init to reach registration.
     */
    private var userId: String? = null

    override fun init() {
        // Prevents repeat registration, since both ExoPlayerInit and VideoSessionStart lead to
        // init.
        if (!MMSmartStreamingExo2.getRegistrationStatus()) {
            MMSmartStreamingExo2.enableLogTrace(params.isDebug)
            // The application context is used so the singleton does not hold an Activity.
            MMSmartStreamingExo2.getInstance().setContext(context.applicationContext)
            MMSmartStreamingExo2.registerMMSmartStreaming(
                params.playerName,
                params.customerId,
                userId,
                params.domainName,
                null,
                null
            )
            MMSmartStreamingExo2.reportPlayerInfo("AltaVex", "1.5.1", "1.0")
            MMSmartStreamingExo2.reportAppInfo(buildProvider.applicationId, buildProvider.versionName)
        }
    }

    override fun setUserId(userId: String) {
        this.userId = userId
    }

    override fun endVideoSession() {
        MMSmartStreamingExo2.getInstance().reportPlayerState(false, Player.STATE_ENDED)
    }

    override fun trueXAdStarted() {
        MMSmartStreamingExo2.getInstance().reportAdState(MMAdState.AD_STARTED)
    }

    override fun initStreamManager(streamManager: StreamManager?) {
        // The bridge is cast to MMAnalyticsBridge, so a different bridge type throws
        // ClassCastException; a null streamManager skips the cast entirely.
        this.streamManager = WeakReference(streamManager)
        this.streamManager?.get()?.let {
            (MMSmartStreamingExo2.getInstance().analyticsBridge as MMAnalyticsBridge).apply {
                it.addAdEventListener(this)
                it.addAdErrorListener(this)
            }
        }
    }

    override fun initAdsLoader(adsLoader: AdsLoader?) {
        this.adsLoader = WeakReference(adsLoader)
        this.adsLoader?.get()?.let {
            (MMSmartStreamingExo2.getInstance().analyticsBridge as MMAnalyticsBridge).apply {
                it.addAdsLoadedListener(this)
                it.addAdErrorListener(this)
            }
        }
    }

    override fun reportStartAfterAdBreakEnded() {
        MMAnalyticsBridge.reportStartAfterAdBreakEnded()
    }

    override fun startVideoSession(
        exoPlayer: ExoPlayer?,
        url: String,
        id: String,
        title: String,
        metadata: ContentMetadata,
        pplId: String,
        isBehindWall: Boolean?,
        streamId: String?,
        isLiveTv: Boolean,
    ) {
        MMSmartStreamingExo2.getInstance().initializeSession(exoPlayer, url, metadata, isLiveTv)
        MMSmartStreamingExo2.getInstance().reportCustomMetadata(
            "pplId",
            pplId
        )
        // Empty and null stream ids are both dropped: "" yields null and nothing is reported,
        // while "abc" is sent as dfp_stream_id.
        val streamIdValue = if (streamId.isNullOrEmpty().not()) streamId else null
        streamIdValue?.let {
            MMSmartStreamingExo2.getInstance().reportCustomMetadata(
                "dfp_stream_id",
                it
            )
        }
        // The value is reported as the string "true" or "false"; null sends nothing.
        isBehindWall?.let {
            MMSmartStreamingExo2.getInstance().reportCustomMetadata(
                "isBehindWall",
                it.toString()
            )
        }
        // This is called last, after the session and all custom metadata are set.
        MMSmartStreamingExo2.getInstance().reportUserInitiatedPlayback()
    }
}
