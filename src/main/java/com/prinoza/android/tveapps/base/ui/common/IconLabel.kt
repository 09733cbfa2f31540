/*
 * Maps string keys to drawable resource ids used as icons.
 */
package com.prinoza.android.tveapps.base.ui.common

import com.prinoza.android.tveapps.appBase.R

enum class IconLabel(val key: String, val icon: Int) {
    LOCK(key = "lock", icon = R.drawable.lock_keyhole),
    ALERT(key = "alert", icon = R.drawable.triangle_exclamation), ;

    companion object {
        /**
         * Matches keys ignoring case, so "Lock" finds LOCK; an unknown key returns null.
         */
        fun getIconByKey(key: String): Int? = entries.firstOrNull { it.key.equals(key, ignoreCase = true) }?.icon
    }
}
