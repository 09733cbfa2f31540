/*
 * Decides whether newsletters should be offered for a given string key. It returns false for a
 * null key, an SVOD build or an existing subscription, and otherwise returns true only if the
 * repository returns newsletters.
 */
package com.prinoza.android.tveapps.core.domain.usecase.newsletter

import com.prinoza.android.tveapps.core.data.repository.newsletter.NewsletterRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.provider.BuildProvider

class IsNewsletterAvailableUseCase(
    private val newsletterRepository: NewsletterRepository,
    private val buildProvider: BuildProvider
) : UseCase<String?, Boolean>() {

    override suspend fun run(params: String?): Boolean {
        var isAvailable = false
        // The null and build checks come first, so the repository is never queried in those cases.
        if (params == null || buildProvider.isSVODBuild()) {
            return false
        } else {
            isAvailable = !newsletterRepository.isSubscribed(params)
        }

        // For example, when the key is not subscribed, a non-null result from getNewsletters gives
        // true and a null result gives false.
        return if (isAvailable) {
            newsletterRepository.getNewsletters(params) != null
        } else false
    }
}
