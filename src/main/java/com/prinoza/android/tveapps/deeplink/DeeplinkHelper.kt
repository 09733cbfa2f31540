/*
 * Turns an incoming link string into a DeeplinkDirection. processDeepLink first rewrites web and
 * Android TV links into the app scheme with map. On SVOD builds, intercept can then end the lookup
 * early with an auth route. Otherwise the first matcher whose pattern fits receives the regex
 * groups plus three query parameters. isDeeplink is a separate yes/no check on scheme or host.
 * Collaborators are injected lazily through Koin, but supportedDeeplink is read as soon as the
 * object initialises.
 */
package com.prinoza.android.tveapps.deeplink

import com.prinoza.android.tveapps.core.common.safeData
import com.prinoza.android.tveapps.core.domain.model.auth.ProfileUser
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentProfileUserUseCase
import com.prinoza.android.tveapps.deeplink.matcher.DeeplinkMatcher
import com.prinoza.android.tveapps.deeplink.provider.DeeplinkMatchersProvider
import com.prinoza.android.tveapps.deeplink.provider.LinkProvider
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.utils.extentions.queryParams
import com.prinoza.android.tveapps.utils.extentions.toURI
import kotlinx.coroutines.flow.firstOrNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.net.URI

object DeeplinkHelper : KoinComponent {

    private val linkProvider: LinkProvider by inject()
    private val deeplinkMatchersProvider: DeeplinkMatchersProvider by inject()
    private val buildProvider: BuildProvider by inject()
    private val observeCurrentProfileUserUseCase: ObserveCurrentProfileUserUseCase by inject()

    /**
     * Fetched once. Matchers are tried in list order and the first fit wins, so the provider's
     * order settles overlapping patterns.
     */
    private val supportedDeeplink: List<DeeplinkMatcher> = deeplinkMatchersProvider.getDeeplinkMatchers()

    suspend fun processDeepLink(uri: String): DeeplinkDirection {
        return try {
            val mappedUri = map(uri)
            intercept(mappedUri)?.let {
                return it
            }
            val mathedUrl =
                supportedDeeplink.find {
                    // SVOD builds accept a pattern found anywhere in the link; other builds need
                    // the whole string to match.
                    if (buildProvider.isSVODBuild()) {
                        it.pattern.containsMatchIn(input = mappedUri)
                    } else {
                        it.pattern.matches(input = mappedUri)
                    }
                }
                    ?: return DeeplinkDirection.Unknown(mappedUri)
            // The search runs again with find to get the capture groups that provideDirection
            // destructures.
            val result = mathedUrl.pattern.find(mappedUri) ?: return DeeplinkDirection.Unknown(mappedUri)

            // Only cmpid, resumeTime and expand are forwarded; absent keys become null values in
            // the map.
            val queryParams = URI(mappedUri).queryParams

            return mathedUrl.provideDirection(
                result.destructured,
                mapOf(
                    CMP_ID to queryParams[CMP_ID],
                    RESUME_TIME to queryParams[RESUME_TIME],
                    EXPAND to queryParams[EXPAND],
                ),
            ) ?: DeeplinkDirection.Unknown(mappedUri)
        } catch (e: Exception) {
            // Any exception, such as a URI parse error, yields Failed carrying the original,
            // unmapped input.
            DeeplinkDirection.Failed(uri, e)
        }
    }

    fun isDeeplink(link: String?): Boolean {
        val linkUri = link?.toURI()
        // && binds tighter than ||, so the last clause needs both the intent scheme and a host
        // from the list.
        return linkUri?.scheme == linkProvider.scheme ||
            linkUri?.host == linkProvider.host ||
            linkUri?.host == "www.${linkProvider.host}" ||
            linkUri?.host == "watch.${linkProvider.host}" ||
            linkUri?.scheme == "intent" &&
            linkUri?.host in listOf(
                buildProvider.applicationId,
                linkProvider.androidTvHost,
            )
    }

    // Rewrites web and Android TV links into the app's own scheme
    private fun map(uri: String): String {
        val uriH = URI(uri)
        return when (uriH.host) {
            linkProvider.host, "www.${linkProvider.host}", "watch.${linkProvider.host}" -> {
                uriH.host?.let { uri.split(it) }
                    ?.get(1)
                    ?.drop(1)
                    .orEmpty()
                    .let { "${linkProvider.scheme}://$it" }
            }

            linkProvider.androidTvHost -> {
                uriH.host?.let { uri.split(it) }
                    ?.getOrNull(1)
                    ?.split(linkProvider.scheme)
                    ?.getOrNull(1)
                    ?.substring(1)
                    .orEmpty()
                    .let { "${linkProvider.scheme}://$it" }
            }


            else -> uri
        }
    }

    // On SVOD builds, links require an active profile user; otherwise route to auth
    private suspend fun intercept(link: String): DeeplinkDirection? {
        if (buildProvider.isSVODBuild()) {
            // Only the first emitted value is checked; an empty flow or null data counts as no
            // active user.
            observeCurrentProfileUserUseCase(Unit).firstOrNull()?.safeData.let {
                if (it is ProfileUser && it.isActive) {
                    return null
                } else {
                    return DeeplinkDirection.RootNode(NavAction.ActionToAuth(link))
                }
            }
        }
        return null
    }

    /**
     * Query keys forwarded to matchers, also used as the keys of the parameter map.
     */
    const val CMP_ID = "cmpid"
    const val RESUME_TIME = "resumeTime"
    const val EXPAND = "expand"
}
