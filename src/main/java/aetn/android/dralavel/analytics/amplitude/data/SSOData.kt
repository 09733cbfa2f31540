package aetn.android.dralavel.analytics.amplitude.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * Sealed with a single subtype, so a `when` over SSOData needs one branch.
 */
sealed class SSOData {
    data class SSOScreen(
        @c_2("SSO Placement")
        val ssoPlacement: String,
    ) : SSOData()
}
