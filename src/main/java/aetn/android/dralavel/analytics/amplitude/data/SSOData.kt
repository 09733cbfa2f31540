/*
 * Holds one SSO payload variant, whose placement Gson writes under the "SSO Placement" key.
 */
package aetn.android.dralavel.analytics.amplitude.data

import com.google.gson.annotations.SerializedName

sealed class SSOData {
    data class SSOScreen(
        @SerializedName("SSO Placement")
        val ssoPlacement: String,
    ) : SSOData()
}
