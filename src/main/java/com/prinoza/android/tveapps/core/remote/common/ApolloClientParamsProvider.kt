/*
 * Computes the GraphQL client connection settings once, at construction, from build, dev-options
 * and platform data, and provide() assembles them into a Params value. The environment prefix is
 * replaced by the dev-selected environment only when the build enables dev options.
 */
package com.prinoza.android.tveapps.core.remote.common

import com.prinoza.android.tveapps.core.data.repository.settings.DevOptionsRepository
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.Platform
import com.prinoza.android.tveapps.provider.PlatformProvider

abstract class ApolloClientParamsProvider(
    buildProvider: BuildProvider,
    devOptionsRepository: DevOptionsRepository,
    platformProvider: PlatformProvider,
    environmentPrefix: String,
    private val showLogs: Boolean,
) {

    /**
     * If dev options are on but no environment is stored (null), the constructor's prefix is used.
     * The value is read only once, so a later change in dev options is not seen by this instance.
     */
    private val environment: String =
        if (buildProvider.isDevOptionsNeeded) {
            devOptionsRepository.currentEnvironment ?: environmentPrefix
        } else {
            environmentPrefix
        }

    private val platform: String =
        platformProvider.platform.mapToYogaName()

    private val brand: String =
        buildProvider.brand.id

    private val appType: String =
        buildProvider.appType

    private val versionName: String =
        buildProvider.versionName

    fun provide(): Params {
        return Params(
            serverUrl = "https://${environment}api.streaming.example/graphql?brand=$brand&mode=live&platform=$platform",
            clientName = "$platform-native-$appType",
            clientVersion = versionName,
            showLogs = showLogs
        )
    }

    data class Params(
        val serverUrl: String,
        val clientName: String,
        val clientVersion: String,
        val showLogs: Boolean
    )

    /**
     * MOBILE and TABLET both map to "android". The when has no else branch, so a new Platform
     * value will not compile until it is mapped here.
     */
    private fun Platform.mapToYogaName() = when(this) {
        Platform.MOBILE, Platform.TABLET -> "android"
        Platform.ANDROID_TV -> "androidtv"
        Platform.FIRE_TV -> "firetv"
    }
}
