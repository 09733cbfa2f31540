/*
 * Turns a topic link into the topic's screen once its details are fetched from the repository. The
 * fetched title goes into the direction.
 */
package com.prinoza.android.tveapps.deeplink.matcher.svod

import com.prinoza.android.tveapps.core.data.repository.documentary.DocumentaryRepository
import com.prinoza.android.tveapps.deeplink.DeeplinkDirection
import com.prinoza.android.tveapps.deeplink.NavAction
import com.prinoza.android.tveapps.deeplink.matcher.DeeplinkMatcher

/** Matches <scheme>://topic/<id>: opens that topic, titled as the repository names it. */
class SvodTopicDetailDeeplinkMatcher(
    scheme: String,
    private val documentaryRepository: DocumentaryRepository,
) : DeeplinkMatcher {

    override val pattern: Regex = Regex("${Regex.escape("$scheme://")}topic/([a-z0-9-]+)", RegexOption.IGNORE_CASE)

    override suspend fun provideDirection(
        destructured: MatchResult.Destructured,
        parameters: Map<String, String?>,
    ): DeeplinkDirection? {
        // Capture group 1 is the topic id, in letters, digits and hyphens.
        val id = destructured.match.groupValues[1]
        // An unknown topic gives a null direction here, where the video-based matchers throw.
        val topic = documentaryRepository.getTopicDetails(id) ?: return null
        // A topic with no title is passed on with an empty title.
        return DeeplinkDirection.RootNode(NavAction.ActionToTopicDetail(id, topic.title.orEmpty()), cmpid = parameters["cmpid"])
    }
}
