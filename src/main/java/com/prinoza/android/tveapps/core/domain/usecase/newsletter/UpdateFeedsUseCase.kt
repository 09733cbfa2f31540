/*
 * Fetches every newsletter page from YogaService, maps the collected entries and hands them to
 * NewsletterRepository in a single saveNewsletters call once paging ends.
 */
package com.prinoza.android.tveapps.core.domain.usecase.newsletter

import com.prinoza.android.tveapps.core.data.repository.newsletter.NewsletterRepository
import com.prinoza.android.tveapps.core.domain.mapper.newsletter.NewsletterMapper
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import graphql.core.YogaService
import graphql.core.model.NewsletterEntry

class UpdateFeedsUseCase(
    private val newsletterRepository: NewsletterRepository,
    private val yogaService: YogaService,
    private val newsletterMapper: NewsletterMapper
) :
    UseCase<Unit, Unit>() {

    override suspend fun run(params: Unit) {
        val apiResponses = mutableListOf<NewsletterEntry>()
        var currentPage = 0
        var moreAvailable = true
        while (moreAvailable) {
            val pageResponse = yogaService.getNewsletters(currentPage, PAGE_SIZE)
            apiResponses.addAll(pageResponse)
            // A full page means more may follow; a shorter one stops the loop, so 120 entries take
            // pages 0, 1 and 2 (50, 50, 20), while exactly 100 needs a third request.
            if (pageResponse.size == PAGE_SIZE) {
                ++currentPage
            } else {
                moreAvailable = false
            }
        }
        // Entries the mapper turns into null are dropped before saving.
        newsletterRepository.saveNewsletters(
            apiResponses.mapNotNull { newsletterMapper(it) }
        )
    }

    companion object {
        private const val PAGE_SIZE = 50
    }
}
