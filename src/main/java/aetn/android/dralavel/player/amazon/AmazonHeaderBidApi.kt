/*
 * Retrofit interface that posts a bid request and emits one parsed response.
 */
package aetn.android.dralavel.player.amazon

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface AmazonHeaderBidApi {
    /**
     * "." resolves to the base URL itself, so requests go to the factory's url.
     */
    @POST(".")
    fun sendBidRequest(@Body bidRequest: BidRequest): Single<BidResponse>
}
