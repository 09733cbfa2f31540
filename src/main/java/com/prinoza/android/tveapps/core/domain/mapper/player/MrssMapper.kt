package com.prinoza.android.tveapps.core.domain.mapper.player

import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import java.net.URLEncoder
import java.util.Locale

/**
 * The MRSS resource of a video, sent for its media token and as Argus's x-resource-id; the same
 * feed as the older player's interactor.videoplayer.MrssMapper, built from [VideoDetails].
 */
class MrssMapper : DomainMapper<VideoDetails, String> {

    override fun invoke(model: VideoDetails): String = MRSS_TEMPLATE.format(
        if (model.network.equals("A&E", ignoreCase = true)) "AETV" else model.network.uppercase(Locale.ROOT),
        URLEncoder.encode(model.title, "utf-8"),
        model.id,
        model.rating.substringBefore(' '),
    )

    companion object {
        private const val MRSS_TEMPLATE = "<rss version=\"2.0\" xmlns:media=\"http://search.yahoo.com/mrss/\"><channel><title>%s</title><item><title>%s</title><guid>%s</guid><media:rating scheme=\"urn:v-chip\">%s</media:rating></item></channel></rss>"
    }
}
