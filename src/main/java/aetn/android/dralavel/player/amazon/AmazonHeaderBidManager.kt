/*
 * Turns a video into header-bid targeting parameters. BidRequestProvider builds the request, the
 * API posts it, and the response is flattened into a string map. A missing request, a failed call
 * or a mapping error all yield an empty config, so the Single never emits an error.
 */
package aetn.android.dralavel.player.amazon

import io.reactivex.Single

class AmazonHeaderBidManager(
    private val bidRequestProvider: BidRequestProvider,
    private val amazonHeaderBidApi: AmazonHeaderBidApi
) {
    private fun setAdResponseMap(adResponse: BidResponse): AmazonHeaderBidConfig {
        // Components are read by position (first and fourth), so reordering BidResponse's
        // constructor changes what is read.
        val (deviceAds, _, _, amznregionId) = adResponse
        // Lists are joined with commas, so ["a","b"] gives "a,b" and an empty list gives "".
        val deviceAdIds = deviceAds.amznbrmId.joinToString(separator = ",")
        val amznRegionIds = deviceAds.amznregion.joinToString(separator = ",")
        val params = mutableMapOf<String, String>()

        params["amznregion"] = amznRegionIds
        params["amznbrmId"] = deviceAdIds

        val bids = mutableListOf<Bid>()
        amznregionId
            .forEach {
                bids.addAll(it.bid)
            }

        val targetMap = mutableListOf<Map.Entry<String, List<String>>>()
        bids.forEach {
            targetMap.addAll(it.ext.targeting.entries)
        }

        // Only keys matching one of the four cases are kept, each with its first value, or "" when
        // the value list is empty.
        val additionalParams = mutableListOf<Pair<String, String>>()
        targetMap.forEach { (key, value) ->
            val targetValue = value.firstOrNull() ?: ""
            var adParam: Pair<String, String>? = null
            when {
                // Needs a number from 1 to 15 followed by an underscore: "amzninvp3_x" and
                // "amzninvp15_x" match, "amzninvp16_x" and "amzninvp0_x" do not.
                Regex("^amzninvp(1[0-5]|[1-9])_").containsMatchIn(key) -> {
                    adParam = Pair(key, targetValue)
                }
                // This test and the two below match the text anywhere in the key, not only at its
                // start.
                key.contains("ott") -> {
                    adParam = Pair(key, targetValue)
                }
                key.contains("amznslots") -> {
                    adParam = Pair(key, targetValue)
                }
                key.contains("aps") -> {
                    adParam = Pair(key, targetValue)
                }
            }
            if (adParam != null) {
                additionalParams.add(adParam)
            }
        }

        // When keys repeat, toMap keeps the last pair for each key.
        params.putAll(additionalParams.toMap())
        return AmazonHeaderBidConfig(params)
    }

    /**
     * onErrorReturn sits after map, so it covers errors from the network call and from
     * setAdResponseMap alike.
     */
    fun fetchBid(video: graphql.core.model.Video): Single<AmazonHeaderBidConfig> {
        return bidRequestProvider.provideBidRequest(video)
            ?.let {
                return@let amazonHeaderBidApi
                    .sendBidRequest(it)
                    .map {
                        setAdResponseMap(it)
                    }
                    .onErrorReturn {
                        AmazonHeaderBidConfig()
                    }
            } ?: Single.just(AmazonHeaderBidConfig())
    }
}
