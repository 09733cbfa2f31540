/*
 * The sealed set of events that EventFactory returns: objects carry no data, and data classes
 * carry the URL, title or auth status their handler needs.
 */
package com.prinoza.android.tveapps.data.settings

import com.prinoza.mobile.domain.boundaries.auth.IAuthStatus

sealed class SettingsEvent {
    object Profile : SettingsEvent()
    data class Faq(val title: String) : SettingsEvent()
    object Caption : SettingsEvent()
    data class Provider(val authStatus: IAuthStatus) : SettingsEvent()
    data class ExternalWebContent(val url: String) : SettingsEvent()
    /**
     * shouldBlockLinks defaults to false.
     */
    data class WebContent(val url: String, val title: String, val shouldBlockLinks: Boolean = false) : SettingsEvent()
}
