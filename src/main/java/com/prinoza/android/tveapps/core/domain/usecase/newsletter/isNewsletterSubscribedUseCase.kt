package com.prinoza.android.tveapps.core.domain.usecase.newsletter

import com.prinoza.android.tveapps.core.data.repository.newsletter.NewsletterRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

/** Whether this device signed up for the newsletter of the program whose slug is given. */
class isNewsletterSubscribedUseCase(private val newsletterRepository: NewsletterRepository) : UseCase<String, Boolean>() {
    override suspend fun run(params: String): Boolean = newsletterRepository.isSubscribed(params)
}
