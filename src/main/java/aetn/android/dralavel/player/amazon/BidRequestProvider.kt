/*
 * Builds a bid request from a video, but only when AmazonA9 settings are present; otherwise it
 * returns null. Small helpers assemble the device, regs, impression and app sections. Video and
 * device sizes are fixed at 1920x1080, while model, manufacturer and language come from the
 * running device. Each call uses a fresh random UUID as the request id.
 */
package aetn.android.dralavel.player.amazon

import android.os.Build
import graphql.core.model.AmazonA9
import java.util.Locale
import java.util.UUID

class BidRequestProvider(
        private val amazonA9: AmazonA9?,
        private val amazonA9MetaData: AmazonA9MetaData
) {
    private fun provideAppInfo(appId: String, video: graphql.core.model.Video): App {
        return App(
                appID = appId,
                content = provideContent(video))
    }

    private fun provideContent(video: graphql.core.model.Video): Content {
        // A missing rating, genre list or duration becomes ""; genres are comma-joined and a
        // duration of 125 becomes "125".
        return Content(
                video.id,
                video.rating ?: "",
                video.amazonA9Genres?.joinToString(",") ?: "",
                video.duration?.toString() ?: ""
        )
    }

    private fun provideDevice(userAgent: String, advertiserId: String): Device {
        return Device(
                userAgent,
                0,
                advertiserId,
                1920,
                1080,
                Build.MODEL,
                Locale.getDefault().language,
                Build.MANUFACTURER
        )
    }

    private fun provideExtensionObject(slotId: String): ExtensionObject {
        return ExtensionObject(slotId = slotId)
    }

    private fun provideImpression(slotId: String): Impression {
        // Every request carries exactly one impression, whose id is "1".
        return Impression(id = "1", video = provideVideo(slotId))
    }

    private fun provideRegs(): Regs {
        return Regs(RegsExt(gdpr = "1---"))
    }

    private fun provideVideo(slotId: String): Video {
        return Video(w = 1920, h = 1080, ext = provideExtensionObject(slotId))
    }

    fun provideBidRequest(video: graphql.core.model.Video): BidRequest? {
        // The return inside let exits provideBidRequest directly with the built request.
        return amazonA9?.let {
            // Integer division: a duration of 125 gives 2, and a null duration gives 0.
            val slotId = provideSlotID((video.duration ?: 0) / 60, it)
            return BidRequest(
                    UUID.randomUUID().toString(),
                    provideDevice(
                            amazonA9MetaData.userAgent,
                            amazonA9MetaData.advertiserId
                    ),
                    provideRegs(),
                    listOf(provideImpression(slotId)),
                    provideAppInfo(amazonA9.appID.orEmpty(), video)
            )
        }
    }
}
