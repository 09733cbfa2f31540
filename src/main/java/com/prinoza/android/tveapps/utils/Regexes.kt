package com.prinoza.android.tveapps.utils

object Regexes {
    /** local-part@domain.tld, no spaces, a dot-separated domain ending in two letters or more. */
    val EMAIL_REGEX = Regex("^[A-Za-z0-9._%+'-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$")
}
