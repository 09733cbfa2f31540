/*
 * Wraps the newsletter-list fetch as an argumentless use case. The constructor hands both thread
 * arguments to ArgumentlessUseCase, and buildUseCase supplies the source observable from the
 * injected executor.
 */
package com.prinoza.mobile.domain.interactors.newsletter

import com.prinoza.mobile.domain.boundaries.newsletter.IFetchNewsletterExecutor
import com.prinoza.mobile.domain.entities.newsletter.NewsletterEntity
import com.prinoza.mobile.domain.executors.PostExecutionThread
import com.prinoza.mobile.domain.executors.ThreadExecutor
import com.prinoza.mobile.domain.interactors.ArgumentlessUseCase
import io.reactivex.Observable

class FetchAllNewslettersUseCase(val threadExecutor: ThreadExecutor, val postExecutionThread: PostExecutionThread,private val iFetchNewsletterExecutor: IFetchNewsletterExecutor) : ArgumentlessUseCase<List<NewsletterEntity>>(threadExecutor, postExecutionThread) {
    override fun buildUseCase(): Observable<List<NewsletterEntity>> {

        // Returns the executor's observable as is; no mapping, filtering or error handling happens
        // here.
        return iFetchNewsletterExecutor.fetchAllNewsletters()
    }
}
