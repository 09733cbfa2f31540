/*
 * Supplies the deep link matchers that an incoming link is tested against.
 */
package com.prinoza.android.tveapps.deeplink.provider

import com.prinoza.android.tveapps.deeplink.matcher.DeeplinkMatcher

interface DeeplinkMatchersProvider {
    fun getDeeplinkMatchers(): List<DeeplinkMatcher>
}
