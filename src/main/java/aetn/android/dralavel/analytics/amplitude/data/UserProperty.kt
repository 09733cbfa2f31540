package aetn.android.dralavel.analytics.amplitude.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * Plain classes, not data classes: equality is by reference, with no generated copy or toString.
 */
sealed class UserProperty {
    class MVPDStatus(
        @c_2("MVPD Status")
        val mvpdStatus: String
    ) : UserProperty()

    class SSOStatus(
        @c_2("SSO Status")
        val ssoStatus: String
    ) : UserProperty()

    class EmailSubsciptionStatus(
        @c_2("Email Status")
        val emailStatus: String
    ) : UserProperty()

    class PushNotificationStatus(
        @c_2("Push Status")
        val pushStatus: String
    ) : UserProperty()
}
