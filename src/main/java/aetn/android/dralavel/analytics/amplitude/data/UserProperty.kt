/*
 * Defines user property values as a closed set of single-field classes, each written by Gson under
 * its spaced key. These are plain classes, not data classes, so equals and toString keep their
 * identity-based defaults.
 */
package aetn.android.dralavel.analytics.amplitude.data

import com.google.gson.annotations.SerializedName

sealed class UserProperty {
    class MVPDStatus(
        @SerializedName("MVPD Status")
        val mvpdStatus: String
    ) : UserProperty()

    class SSOStatus(
        @SerializedName("SSO Status")
        val ssoStatus: String
    ) : UserProperty()

    class EmailSubsciptionStatus(
        @SerializedName("Email Status")
        val emailStatus: String
    ) : UserProperty()

    class PushNotificationStatus(
        @SerializedName("Push Status")
        val pushStatus: String
    ) : UserProperty()
}
