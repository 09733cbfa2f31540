/*
 * A Moshi-decoded user record. JSON key signature_timestamp maps to signatureTimestamp, and only
 * deviceType is mutable.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfo(val aetn:String?, val code:Int?, val deviceId:String?,
                    var deviceType:String?, val email:String?, val firstName:String?,
                    val firstname:String?, val regcode:String?, val signature:String?,
                    @Json(name="signature_timestamp")val signatureTimestamp:String?,
                    val uid:String?) {

    /**
     * Returns firstName, or firstname when firstName is null or empty; that fallback may also be
     * null.
     */
    fun getUserName() : String? {
        return if (!firstName.isNullOrEmpty()) firstName else firstname
    }

}
