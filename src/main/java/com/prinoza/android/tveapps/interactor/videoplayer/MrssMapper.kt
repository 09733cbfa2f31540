/*
 * Builds a one-item MRSS XML string from a Video by filling a fixed template with the normalized
 * network as channel title, the form-encoded title, the id as guid and the first word of the
 * rating.
 */
package com.prinoza.android.tveapps.interactor.videoplayer

import graphql.core.model.Video

import java.net.URLEncoder
import java.util.Locale

class MrssMapper {

    private fun parseNetwork(network: String?): String {
        // A&E in any letter case becomes AETV and other networks are upper-cased; a null network
        // passes the comparison and then fails the non-null assertion.
        return if (network.equals("A&E", ignoreCase = true)) "AETV" else network!!.uppercase(Locale.getDefault())
    }

    private fun parseRating(rating: String?): String {
        val ratings = Regex(" ").split(rating!!, 0).toTypedArray()
        // split always yields at least one element, so this keeps the first space-separated token,
        // e.g. "TV-14 LV" gives "TV-14".
        return if (ratings.isNotEmpty()) ratings[0] else rating
    }

    private fun parseTitle(title: String?): String {
        // Form encoding turns spaces into plus signs, e.g. "Top Ten" becomes "Top+Ten".
        return URLEncoder.encode(title, "utf-8")
    }

    fun fromVideo(video: Video): String {
        return MRSS_TEMPLATE.format(
            parseNetwork(video.network),
            parseTitle(video.title),
            video.id,
            parseRating(video.rating)
        )
    }

    companion object {
        private const val MRSS_TEMPLATE = "<rss version=\"2.0\" xmlns:media=\"http://search.yahoo.com/mrss/\"><channel><title>%s</title><item><title>%s</title><guid>%s</guid><media:rating scheme=\"urn:v-chip\">%s</media:rating></item></channel></rss>"
    }
}
