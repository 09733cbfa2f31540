package aetn.android.dralavel.player.amazon

/*
 * The header-bid request and response bodies that BidRequest and AmazonHeaderBidManager use. Gson
 * reads and writes them by property name, in the OpenRTB shape of BidRequest's own fields.
 */

data class Device(
    val ua: String,
    val dnt: Int,
    val ifa: String,
    val w: Int,
    val h: Int,
    val model: String,
    val language: String,
    val make: String
)

data class Regs(val ext: RegsExt)

data class RegsExt(val gdpr: String)

data class Impression(val id: String, val video: Video)

data class Video(val w: Int, val h: Int, val ext: ExtensionObject)

data class ExtensionObject(val slotId: String)

data class App(val appID: String, val content: Content)

data class Content(
    val id: String,
    val contentrating: String,
    val genre: String,
    val len: String
)

/**
 * Destructured in that order by the manager: the device ad ids and regions first, the seat bids
 * last.
 */
data class BidResponse(
    val ext: BidResponseExt,
    val id: String?,
    val cur: String?,
    val seatbid: List<SeatBid>
)

data class BidResponseExt(
    val amznbrmId: List<String>,
    val amznregion: List<String>
)

data class SeatBid(val bid: List<Bid>)

data class Bid(val ext: BidExt)

data class BidExt(val targeting: Map<String, List<String>>)

/**
 * The A9 slot for a video of this many minutes: up to 30, up to 60, or longer. No slot ids give "".
 */
internal fun provideSlotID(minutes: Long, amazonA9: graphql.core.model.AmazonA9): String {
    val adIds = amazonA9.adIDs ?: return ""
    return when {
        minutes <= 30 -> adIds.thirty
        minutes <= 60 -> adIds.sixty
        else -> adIds.onetwenty
    }
}
