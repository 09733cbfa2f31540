/*
 * Treats null as invalid; otherwise the whole string must match EMAIL_REGEX.
 */
package com.prinoza.android.tveapps.utils

object AuthUtils {
    fun isEmailValid(email: String?): Boolean = email?.matches(Regexes.EMAIL_REGEX) ?: false
}
