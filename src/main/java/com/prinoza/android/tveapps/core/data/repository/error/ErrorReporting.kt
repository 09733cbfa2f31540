/*
 * Sends exceptions to Sentry with tags for that report only. Argus and playback failures get brand
 * and component tags, plus video id, reason and log trace id where known. Both reporters build a
 * tag map and pass it to reportError, which sends only when the config's loggly vendor flag is on.
 */
package com.prinoza.android.tveapps.core.data.repository.error

import com.prinoza.android.tveapps.core.domain.exception.ArgusException
import com.prinoza.android.tveapps.core.domain.exception.PlaybackException
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.provider.BuildProvider

import io.sentry.Sentry

class ErrorReporting(
    private val buildProvider: BuildProvider,
    private val getConfigUseCase: GetConfigUseCase
) {

    /**
     * These are the defaults the report methods use when a caller passes no videoId or logTraceId.
     */
    var videoId: String? = null
    var logTraceId: String? = null

    fun reportArgusError(
        e: ArgusException,
        videoId: String? = this.videoId,
        logTraceId: String? = this.logTraceId,
        brand: String = buildProvider.brand.id,
    ) {
        val tag = mutableMapOf(
            ExceptionTag.BRAND to brand,
            ExceptionTag.COMPONENT to "argus",
        )
        videoId?.let { tag[ExceptionTag.VIDEO_ID] = it }
        // Only the reason's text is tagged, and only when the exception has one.
        e.reason?.let { tag[ExceptionTag.REASON] = it.reason }
        logTraceId?.let { tag[ExceptionTag.LOG_TRACE_ID] = it }
        reportError(e, tag)
    }

    fun reportPlaybackError(
        e: PlaybackException,
        videoId: String? = this.videoId,
        brand: String = buildProvider.brand.id
    ) {
        val tag = mutableMapOf(
            ExceptionTag.BRAND to brand,
            ExceptionTag.COMPONENT to "playback",
        )
        videoId?.let{ tag[ExceptionTag.VIDEO_ID] = it }
        reportError(e, tag)
    }

    fun reportError(e: Exception, tags: Map<ExceptionTag, String>? = null) {
        val loggly = getConfigUseCase(Unit).getSafeData()?.vendor?.loggly
        val enabled = loggly?.enabled ?: false
        // A missing config, vendor or loggly entry counts as disabled, so nothing is sent.
        if (!enabled) return
        // Tags are set on Sentry only for this capture and removed afterwards, so they stay off
        // later events. Removing a tag also drops any earlier value under the same key.
        tags?.let { map ->
            if (map.isNotEmpty()) {
                map.forEach {
                    Sentry.setTag(it.key.tag, it.value)
                }
            }
        }
        Sentry.captureException(e)
        tags?.let {
            if (it.isNotEmpty()) {
                it.keys.forEach { key ->
                    Sentry.removeTag(key.tag)
                }
            }
        }
    }
}
