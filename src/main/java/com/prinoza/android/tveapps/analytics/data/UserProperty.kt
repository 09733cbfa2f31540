/*
 * Defines the user-level attributes sent with analytics, where each subclass fixes a key and
 * normalizes its input into value. The nullable MVPD provider name and experiment inputs go
 * through orNone, and the rest are stored as given. As in EventProperty, equality and hashing
 * depend only on name and value.
 */
package com.prinoza.android.tveapps.analytics.data

import com.prinoza.android.tveapps.analytics.orNone

sealed class UserProperty<T>(
    internal val name: String,
    val value: T
) {
    /**
     * Compares key and value only, so two different subclasses with the same key and value are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserProperty<*>) return false

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    /**
     * Unlike EventProperty's bracket form, this prints, for example, UserProperty(name='SSO
     * Status', value=true).
     */
    override fun toString(): String {
        return "UserProperty(name='$name', value=$value)"
    }

    class MvpdProviderName(name: String?): UserProperty<String>("MVPD Provider Name", name.orNone())
    class MvpdStatus(isSignedIn: Boolean): UserProperty<Boolean>("MVPD Status", isSignedIn)
    class AppVersion(appVersion: String): UserProperty<String>("App Version", appVersion)
    class DeviceType(deviceType: String): UserProperty<String>("Device Type", deviceType)
    class SubscriptionPlan(plan: String): UserProperty<String>("Subscription Plan", plan)
    class SubscriptionState(state: String): UserProperty<String>("Subscription State", state)
    class SubscriptionStatus(status: AnalyticSubscriptionStatus): UserProperty<AnalyticSubscriptionStatus>("Subscription Status", status)
    class UserName(userName: String): UserProperty<String>("User Name", userName)
    class SsoStatus(isSignedIn: Boolean): UserProperty<Boolean>("SSO Status", isSignedIn)
    class Experiment(experiment: String?): UserProperty<String>("Experiment", experiment.orNone())
    class Email(email: String): UserProperty<String>("Email", email)
    class NewsletterStatus(isSubscribed: Boolean): UserProperty<Boolean>("emailStatus", isSubscribed)
    class GigyaId(id: String): UserProperty<String>("GigyaId", id)
    /**
     * Keeps the AppLaunchSource enum itself rather than its contentDiscoveryType string.
     */
    class ReferralSource(referralSource: AppLaunchSource): UserProperty<AppLaunchSource>("referralSource", referralSource)
}
