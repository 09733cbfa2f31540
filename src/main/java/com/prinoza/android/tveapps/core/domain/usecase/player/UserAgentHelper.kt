/*
 * Builds the user-agent string for playback requests. On TV platforms it composes one from device
 * build fields and app build data; on any other platform it returns the WebView's default agent.
 * Dependencies are injected lazily through Koin, so Koin must be started before the first call.
 */
package com.prinoza.android.tveapps.core.domain.usecase.player

import android.content.Context
import android.os.Build
import android.webkit.WebSettings

import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.Platform
import com.prinoza.android.tveapps.provider.PlatformProvider
import com.prinoza.android.tveapps.provider.isTv

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object UserAgentHelper : KoinComponent {
    private val context: Context by inject()
    private val buildProvider: BuildProvider by inject()
    private val platformProvider: PlatformProvider by inject()

    fun buildUserAgent(): String {
        return if (platformProvider.isTv()) {
            // A TV platform other than Android TV or Fire TV yields an empty string.
            when (platformProvider.platform) {
                Platform.ANDROID_TV -> buildAndroidTvUserAgentString(
                    Build.BRAND,
                    Build.MODEL,
                    Build.VERSION.RELEASE,
                    buildProvider.brand.name,
                    buildProvider.versionName
                )

                Platform.FIRE_TV -> buildFireTvUserAgentString(
                    Build.MODEL,
                    Build.VERSION.RELEASE
                )

                else -> ""
            }
        } else WebSettings.getDefaultUserAgent(context)
    }

    private fun buildAndroidTvUserAgentString(
        brand: String,
        model: String,
        osVersion: String,
        appName: String,
        appVersion: String
    ): String {
        // For example, brand B, model M, release 11, app A and version 2.0 give "B M Android/11
        // A/2.0".
        return "$brand $model Android/$osVersion $appName/$appVersion"
    }

    private fun buildFireTvUserAgentString(model: String, osVersion: String): String {
        val s = System.getProperty("http.agent") ?: ""
        val ua = "(Android $osVersion; $model)"
        // A non-empty http.agent system property wins, so the composed form is only a fallback.
        return if (s.isEmpty()) ua else s
    }
}
