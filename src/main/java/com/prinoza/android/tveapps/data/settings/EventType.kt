/*
 * Lists the settings entries, each with an isRetain flag and an optional title string resource.
 * getTitle turns that resource into text only when the entry has one.
 */
package com.prinoza.android.tveapps.data.settings

import android.content.res.Resources
import androidx.annotation.StringRes
import com.prinoza.history.watch.R

// Int.MIN_VALUE as titleResourceId marks an event without a title
enum class EventType(val isRetain: Boolean, @StringRes val titleResourceId: Int = Int.MIN_VALUE) {
    CONTACT_US(true, R.string.settings_contact_us),
    /**
     * CAPTION is the only entry with isRetain false.
     */
    CAPTION(false, R.string.settings_captions),
    FAQ(true, R.string.settings_faq),
    /**
     * With no title resource, getTitle returns "" for PROFILE.
     */
    PROFILE(true),
    PROVIDER(true, R.string.settings_tv_provider),
    POLICY(true, R.string.settings_privacy_policy),
    TERMS(true, R.string.settings_terms),
    AD_CHOICE(true, R.string.settings_ad),
    NIELSEN(true, R.string.settings_nielsen),
    THIRD_PARTY(true, R.string.settings_third_party),
    CLOSED_CAPTION(true, R.string.settings_closed_caption);

    /**
     * Checks for the sentinel first, so getString is only called with a real resource id.
     */
    fun getTitle(resources: Resources): String {
        return if (titleResourceId != Int.MIN_VALUE)
            resources.getString(titleResourceId)
        else ""
    }
}
