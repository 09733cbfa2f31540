/*
 * Reports whether a pending newsletter notification applies to the given key, and clears the
 * stored notification flag once it has reported true.
 */
package com.prinoza.android.tveapps.core.domain.usecase.newsletter

import com.prinoza.android.tveapps.core.data.repository.newsletter.NewsletterRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class IsNewsletterNotificationActiveUseCase(
    private val newsletterRepository: NewsletterRepository
) : UseCase<String?, Boolean>() {

    override suspend fun run(params: String?): Boolean {
        var isNotificationActive = false
        if (params == null) return false
        // Newsletters are looked up only while the stored status is true; otherwise the result
        // stays false.
        if (newsletterRepository.getNotificationStatus()) {
            isNotificationActive = newsletterRepository.getNewsletters(params) != null
        }
        if (isNotificationActive) {
            // Resetting the flag makes later calls return false until the status is set to true
            // again.
            newsletterRepository.setNotificationStatus(false)
        }
        return isNotificationActive
    }
}
