package com.prinoza.android.tveapps.deeplink.matcher

import com.prinoza.android.tveapps.deeplink.DeeplinkDirection

/** One recognised form of deep link: its pattern and the direction a match leads to. */
interface DeeplinkMatcher {
    val pattern: Regex

    suspend fun provideDirection(
        destructured: MatchResult.Destructured,
        parameters: Map<String, String?>,
    ): DeeplinkDirection?
}
