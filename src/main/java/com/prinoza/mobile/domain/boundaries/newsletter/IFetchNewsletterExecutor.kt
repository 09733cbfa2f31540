/*
 * Domain boundary that supplies the full list of newsletters as an observable stream.
 */
package com.prinoza.mobile.domain.boundaries.newsletter

import com.prinoza.mobile.domain.entities.newsletter.NewsletterEntity

import io.reactivex.Observable

interface IFetchNewsletterExecutor {
  fun fetchAllNewsletters(): Observable<List<NewsletterEntity>>
}
