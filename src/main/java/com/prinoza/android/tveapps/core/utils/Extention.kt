/*
 * Helpers for the app's core layer. Throwables are sorted into network and service-down failures
 * by walking their cause chains. Subscription data is merged into a ProfileUser. Screen items,
 * video durations and HTML text are converted between forms. VideoDetails become MetaInfo, which a
 * user's network eligibility then gates. The HTML helper needs a Koin-registered HtmlProvider on
 * first use.
 */
package com.prinoza.android.tveapps.core.utils

import com.prinoza.android.tveapps.core.domain.model.auth.AdobeUser
import com.prinoza.android.tveapps.core.domain.model.auth.EntitlementsState
import com.prinoza.android.tveapps.core.domain.model.auth.ProfileUser
import com.prinoza.android.tveapps.core.domain.model.auth.User
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.common.SponsorLogo
import com.prinoza.android.tveapps.core.domain.model.player.VideoContentType
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import com.prinoza.android.tveapps.provider.Brand
import com.prinoza.android.tveapps.provider.HtmlProvider
import com.prinoza.android.tveapps.utils.extentions.toMillis
import com.prinoza.android.tveapps.utils.model.Millisecond
import com.prinoza.android.tveapps.utils.model.millis
import com.apollographql.apollo3.exception.ApolloHttpException

import graphql.core.model.ListScreenItem
import graphql.core.model.LocationList
import graphql.core.model.LocationListItem
import graphql.core.model.LocationsScreenItem
import graphql.core.model.Video

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.koin.core.context.GlobalContext

/**
 * Cache for the provider, filled by the first read of htmlProvider and reused after that.
 */
private var _htmlProvider: HtmlProvider? = null
const val HLS_DFPDAI_SWITCHVAL = "hls_dfpdai_switchval"
const val DFP_DAI_DAI_DLID_VALUE = "hls_dfpdai_dlid"
const val FALLBACK_URL_VDS_SWITCH_KEY = "hls_vds_switchval"
const val HLS_DFPDAI_VDS_DLID = "hls_dfpdai_vds_dlid"
const val FALLBACK_SWITCH = "hls_high_switchval"
/**
 * These HTTP statuses count as a service outage, including the client codes 404 and 400.
 */
private val serviceDownResponseCodes = listOf(504, 503, 502, 501, 500, 404, 400)
fun getServiceDownResponseCodes(): List<Int> {
    return serviceDownResponseCodes
}

/**
 * Recurses through the cause chain, so an IOException wrapping a SocketTimeoutException still
 * returns true.
 */
fun Throwable.isConnectionError(): Boolean = when (this) {
    is ConnectException, is SocketTimeoutException, is UnknownHostException -> true
    else -> this.cause?.isConnectionError() ?: false
}


/**
 * Only an ApolloHttpException's status code is checked; for any other type, only its causes are
 * examined. For example, a wrapper whose cause is a 503 Apollo error returns true.
 */
fun Throwable.isServiceDownError(): Boolean {
    return when (this) {
        is ApolloHttpException -> {
            serviceDownResponseCodes.contains(this.statusCode) || (cause?.isServiceDownError() ?: false)
        }

        else -> {
            cause?.isServiceDownError() ?: false
        }
    }
}

/**
 * Returns a copy of this profile with its fields replaced by the profile, subscription and
 * entitlement results.
 */
fun ProfileUser.packWith(entitlementsState: EntitlementsState): ProfileUser {
    val profileResult = entitlementsState.profileUser.results
    val entitlementResult = entitlementsState.subscription.result
    val subscriptionState = entitlementsState.subscriptionState
    val expiryDate =
        entitlementResult.expiresDate?.toLong()?.let {
            // expiresDate is read as epoch milliseconds and formatted in US English.
            SimpleDateFormat("MMMM dd, yyyy", Locale.US).format(it)
        }
    // A missing expiry counts as 0, giving a negative count. toDays truncates, so an expiry 36
    // hours away gives 1.
    val daysLeft: Int = TimeUnit.MILLISECONDS.toDays(
        (entitlementResult.expiresDate?.toLong() ?: 0L) - System.currentTimeMillis()
    ).toInt()
    val email = profileResult.email
    val firstName = profileResult.firstName
    val subscriptionType = subscriptionState.membershipType
    val originalPurchaseDate = entitlementResult.originalPurchaseDate
    // Null trial and active flags default to false.
    val isTrialPeriod = entitlementResult.isTrialPeriod ?: false
    val purchasePlatform = entitlementResult.purchasePlatform
    val membershipType = subscriptionState.currentStatus
    val isActive = entitlementResult.active ?: false
    val userId = entitlementResult.userId
    return copy(
        email = email,
        firstName = firstName,
        subscriptionType = subscriptionType,
        originalPurchaseDate = originalPurchaseDate,
        isActive = isActive,
        isTrialPeriod = isTrialPeriod,
        daysLeft = daysLeft,
        expiryDate = expiryDate,
        purchasePlatform = purchasePlatform,
        membershipType = membershipType,
        userId = userId
    )
}

/**
 * Depends only on isActive, which packWith sets from the entitlement's active flag.
 */
fun ProfileUser.hasSubscription(): Boolean {
    return this.isActive
}


/**
 * Every list field is read through location?.lists, so a missing location yields nulls. The slug
 * defaults to an empty string, and the result is never marked as an ordered list.
 */
fun LocationsScreenItem.toListScreenItem(): ListScreenItem {
    return ListScreenItem(
        id = location?.lists?.id,
        displayTitle = location?.lists?.displayTitle,
        slug = slug ?: "",
        items = location?.lists?.items,
        listType = location?.lists?.listType,
        isDirectPlayEnabled = location?.lists?.isDirectPlayEnabled,
        isContinuouslyPlayEnabled = location?.lists?.isContinuouslyPlayEnabled,
        isOrderedList = false,
    )
}

/**
 * The reverse of toListScreenItem: a null id becomes an empty string at all three levels, and
 * displayTitle fills both title fields. isOrderedList is not carried over.
 */
fun ListScreenItem.toLocationScreenItem(): LocationsScreenItem {
    return LocationsScreenItem(
        id = id ?: "",
        title = displayTitle,
        slug = slug,
        location = LocationListItem(
            id = id ?: "",
            lists = LocationList(
                id = id ?: "",
                displayTitle = displayTitle,
                title = displayTitle,
                isDirectPlayEnabled = isDirectPlayEnabled,
                isContinuouslyPlayEnabled = isContinuouslyPlayEnabled,
                listType = listType,
                items = items
            )
        )
    )
}

/**
 * A null receiver or a null duration both give zero.
 */
fun Video?.getMillisDuration(): Millisecond {
    val duration = this?.duration ?: return Millisecond.zero
    return duration.toMillis()
}

val Video.durationMillis: Millisecond
    get() = duration.toMillis()

// Converts a value in seconds to milliseconds; null counts as zero.
fun Long?.toMillis(): Millisecond {
    return TimeUnit.SECONDS.toMillis(this ?: 0).millis
}

/**
 * Resolved from Koin's global context only when the cache is empty. Koin must already be started
 * before the first call.
 */
private inline val htmlProvider: HtmlProvider
    get() = _htmlProvider ?: GlobalContext.get().get<HtmlProvider>().also { _htmlProvider = it }

fun CharSequence.fromHtml() = htmlProvider.fromHtml(toString())

/**
 * Always tagged as an EPISODE, with the video id reused as the asset id.
 */
fun VideoDetails.toMetaInfo(): MetaInfo {
    return MetaInfo(
        videoId = id,
        title = title,
        showName = showName,
        episode = episodeName,
        info = info,
        genres = genres,
        contentType = ContentType.EPISODE,
        assetId = id,
        genresList = genresList,
        isBehindWall = isBehindWall,
        playListName = playListName,
        episodeNumber = episodeNumber.toString(),
        seasonNumber = seasonNumber.toString(),
        videoDuration = duration.toMillis(),
        isLongForm = isLongForm,
        network = network
    )
}

/**
 * Starts from toMetaInfo, then retags the result as a SHOW, drops the episode and season numbers,
 * and adds the banner's extra fields.
 */
fun VideoDetails.toSeriesBannerMetaInfo(
    extraAssetId: String?,
    sponsorLogo: SponsorLogo?,
    extraBehindWall: Boolean
): MetaInfo {
    return toMetaInfo().copy(
        contentType = ContentType.SHOW,
        extraAssetId = extraAssetId,
        episodeNumber = null,
        seasonNumber = null,
        sponsoredLogo = sponsorLogo,
        extraBehindWall = extraBehindWall
    )
}

/**
 * Adds the SHOW extra content type only for show banners. Any other banner returns its metaInfo
 * unchanged.
 */
fun ListItem.StreamingBanner.updateSeriesMetaInfoForAnalytics(): MetaInfo {
    return if (this.metaInfo.contentType == ContentType.SHOW) {
        this.metaInfo.copy(
            extraContentType = ContentType.SHOW
        )
    } else {
        this.metaInfo
    }
}

/**
 * No user means no access, and a ProfileUser always has access. Other users are checked against
 * their AdobeUser eligible networks, or an empty list if they are not an AdobeUser.
 */
fun MetaInfo.isAvailableToUser(user: User?): Boolean = when (user) {
    null -> false
    is ProfileUser -> true
    else -> {
        val eligibleNetworks = (user as? AdobeUser)?.eligibleNetworks ?: emptyList()
        // Live content only needs at least one eligible network.
        if (videoId == VideoContentType.LIVE.type) {
            eligibleNetworks.isNotEmpty()
        } else {
            // A network with no known brand is allowed; "History" maps to HISTORY and must be in
            // the list.
            val brand = network.networkToBrand() ?: return true
            brand in eligibleNetworks
        }
    }
}

/**
 * Matching is case-insensitive, so "LRW" and "lmn" both map to LMC.
 */
fun String?.networkToBrand(): Brand? = when (this?.lowercase(Locale.ROOT)) {
    "a&e" -> Brand.AETV
    "history" -> Brand.HISTORY
    "lmn", "lrw" -> Brand.LMC
    "lifetime" -> Brand.LIFETIME
    "fyi" -> Brand.FYI
    else -> null
}
