/*
 * Models every row a settings screen can show as one sealed hierarchy, so a `when` over
 * SettingItem has to handle each kind. Toggle rows take a title resource and two accessibility-tag
 * resources that each subclass fixes, and they report their switch through isChecked. Link rows
 * carry a URL or an email address, and the rest are single objects that open a sub-screen.
 */
package com.prinoza.android.tveapps.feature.settings.model

import androidx.annotation.StringRes
import com.prinoza.android.tveapps.R

/** The rows of the settings screens: links, toggles and the entries that open a sub-screen. */
sealed class SettingItem {

    /** A row with a switch; [id] and [toggleId] are the accessibility tags of the row and switch. */
    sealed class ToggleSettingsItem(
        @StringRes val titleRes: Int,
        @StringRes val id: Int,
        @StringRes val toggleId: Int,
    ) : SettingItem() {
        /**
         * Each toggle subclass forwards this to its own value, so code that draws any toggle can
         * read isChecked without knowing which subclass it has.
         */
        abstract val isChecked: Boolean
    }

    /**
     * The value defaults to false, so DownloadVideoOverWifi() is an unchecked row. Equality and
     * copy cover only value, because the resource ids come from fixed superclass arguments and not
     * from the data class's constructor.
     */
    data class DownloadVideoOverWifi(val value: Boolean = false) : ToggleSettingsItem(
        R.string.settings_download_over_wifi, R.string.tag_download_over_wifi, R.string.tag_download_over_wifi_switch,
    ) {
        override val isChecked get() = value
    }

    data class AlwaysUseDownloadVersion(val value: Boolean = false) : ToggleSettingsItem(
        R.string.settings_always_use_download_version, R.string.tag_always_use_download_version,
        R.string.tag_always_use_download_version_switch,
    ) {
        override val isChecked get() = value
    }

    data class StreamVideoOverWifi(val value: Boolean = false) : ToggleSettingsItem(
        R.string.settings_stream_over_wifi, R.string.tag_stream_over_wifi, R.string.tag_stream_over_wifi_switch,
    ) {
        override val isChecked get() = value
    }

    data class Accessibility(val url: String) : SettingItem()
    data class PrivacyNotice(val url: String) : SettingItem()
    data class Support(val url: String) : SettingItem()
    data class TermsOfUse(val url: String) : SettingItem()
    data class AdChoices(val url: String) : SettingItem()
    data class Nielsen(val url: String) : SettingItem()
    data class ContactUs(val email: String) : SettingItem()
    /**
     * A plain class, not a data class: two instances are equal only when they are the same object.
     */
    class PrivacyManager : SettingItem()

    /**
     * These objects hold no data. Each has one instance, and its equality and toString go by its
     * name.
     */
    data object Profile : SettingItem()
    data object Acknowledgments : SettingItem()
    data object DownloadOptions : SettingItem()
    data object DevOptions : SettingItem()
    data object Captions : SettingItem()
    data object Troubleshooting : SettingItem()
    data object TVProviderLogin : SettingItem()
    data object TVProviderProfile : SettingItem()
}
