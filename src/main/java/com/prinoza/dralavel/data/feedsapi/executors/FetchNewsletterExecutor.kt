/*
 * Fetches newsletters from the feeds API, converts each one to a NewsletterEntity, saves the list
 * to the local repository and emits it. A response with null results ends the stream in an error
 * instead of empty completion.
 */
package com.prinoza.dralavel.data.feedsapi.executors

import com.prinoza.dralavel.data.feedsapi.FeedsServiceApi
import com.prinoza.dralavel.data.feedsapi.entities.models.epg.Newsletter
import com.prinoza.dralavel.data.feedsapi.entities.transformers.NewsletterTransformer
import com.prinoza.mobile.domain.boundaries.newsletter.IFetchNewsletterExecutor
import com.prinoza.mobile.domain.boundaries.repository.ILocalNewsletterRepository
import com.prinoza.mobile.domain.entities.newsletter.NewsletterEntity

import io.reactivex.Observable

class FetchNewsletterExecutor(val feedsServiceApi: FeedsServiceApi,
                              val diskRepository: ILocalNewsletterRepository,
                              val newsletterTransformer: NewsletterTransformer) : IFetchNewsletterExecutor {
    /**
     * filter drops responses with null results. If none pass, or the API emits nothing,
     * switchIfEmpty emits an Error, so subscribers get onError rather than bare completion.
     */
    override fun fetchAllNewsletters(): Observable<List<NewsletterEntity>> =
            feedsServiceApi.getNewsletters()
                    .filter { it?.results != null }
                    .flatMap<List<Newsletter>> {
                        Observable.just(it.results)
                    }
                    .switchIfEmpty(
                            Observable.error(
                                Error("Result list is empty")
                            )
                    )
                    .map { results ->
                        val newsletters = results.map { newsletterTransformer.transform(it) }
                        // Persist the fetched newsletters before handing them on
                        diskRepository.saveOrUpdate(newsletters)
                        // The save runs once for each passing response; an exception from
                        // saveOrUpdate would reach subscribers as onError.
                        newsletters
                    }
}
