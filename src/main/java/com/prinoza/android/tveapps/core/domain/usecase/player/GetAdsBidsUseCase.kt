/*
 * Gathers config, device, display, privacy and video values into one RenleViaParams and returns
 * the map the bidding service gives back. The only early exit is a missing or empty A9 app id.
 * Every other value is read fresh on each call, and each call gets a newly generated request id.
 */
package com.prinoza.android.tveapps.core.domain.usecase.player

import android.content.Context
import android.content.res.Resources
import com.prinoza.android.tveapps.core.data.repository.auth.AuthRepository
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.data.repository.liveramp.LiverampRepository
import com.prinoza.android.tveapps.core.data.repository.mvpd.MVPDRepository
import com.prinoza.android.tveapps.core.data.repository.privacypolicy.PolicyRepository
import com.prinoza.android.tveapps.core.domain.model.auth.User
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.core.utils.DeviceInfoProvider
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.PlatformProvider
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.flow.first
import renleVia.RenleViaParams
import renleVia.RenleViaService

/**
 * The ad bids for one video: a header-bidding request built from the config's Amazon A9 ids, the
 * device, the privacy string and the video. No A9 app id in the config means no bids (empty map).
 */
class GetAdsBidsUseCase(
    private val context: Context,
    private val service: RenleViaService,
    private val platformProvider: PlatformProvider,
    private val configRepository: ConfigRepository,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val authRepository: AuthRepository<User>,
    private val mvpdRepository: MVPDRepository,
    private val policyRepository: PolicyRepository,
    private val liverampRepository: LiverampRepository,
    private val buildProvider: BuildProvider,
) : UseCase<GetAdsBidsUseCase.Params, Map<String, String>>() {

    /**
     * Only the video varies per call; every other request value comes from the injected providers.
     */
    data class Params(val video: VideoDetails)

    override suspend fun run(params: Params): Map<String, String> {
        /**
         * A null config, vendor block or A9 block leaves a9 null, which the next line turns into
         * an empty result.
         */
        val a9 = configRepository.getConfig()?.vendor?.amazonA9
        /**
         * An empty app id counts the same as a missing one, so no request is sent.
         */
        val appId = a9?.appID?.takeIf { it.isNotEmpty() } ?: return emptyMap()
        val advertisingId = deviceInfoProvider.getAdvertisingId()
        /**
         * Uses the system's display metrics, which do not depend on any activity; width and height
         * go into the request in pixels.
         */
        val metrics = Resources.getSystem().displayMetrics
        val video = params.video
        /**
         * adId falls back to an empty string when the thirty id is missing. ccpa suspends until
         * the privacy flow emits its first value. The duration is sent as the string form of its
         * numeric value.
         */
        return service.getBids(
            RenleViaParams(
                requestId = UUID.randomUUID().toString(),
                adId = a9.adIDs?.thirty.orEmpty(),
                apsAppId = appId,
                userAgent = "${buildProvider.applicationId}/${buildProvider.versionName} (${platformProvider.platform.name})",
                // No advertising id means the user limited ad tracking.
                doNotTrack = advertisingId.isNullOrEmpty(),
                deviceAdvertisingId = advertisingId.orEmpty(),
                width = metrics.widthPixels,
                height = metrics.heightPixels,
                deviceModel = deviceInfoProvider.getModel(),
                deviceLang = Locale.getDefault().language,
                deviceMake = deviceInfoProvider.getManufacturer(),
                ccpa = policyRepository.getUspPrivacy().first(),
                contentId = video.id,
                contentRating = video.rating,
                genres = video.amazonA9Genres,
                durationInSeconds = video.duration.value.toString(),
                channel = video.network,
                bundleId = context.packageName,
            )
        )
    }
}
