/*
 * Adapts the hash service to the domain HashApi. It asks the service to hash an email and wraps
 * each result's userId in a HashEntity.
 */
package com.prinoza.dralavel.data.subscriptionapi.executors

import com.prinoza.dralavel.data.hash.HashServiceApi
import com.prinoza.mobile.domain.boundaries.newsletter.HashApi
import com.prinoza.mobile.domain.entities.newsletter.HashEntity

import io.reactivex.Observable

class HashExecutor(private val hashServiceApi: HashServiceApi) : HashApi {

  override fun hash(email: String): Observable<HashEntity> {
    // An empty response becomes an error rather than a silent completion, so callers get either a
    // value or a failure.
    return hashServiceApi.hashEmail(email).switchIfEmpty(Observable.error(Error("Response is empty")))
        .map {
          // userId is null whenever results is null, so the entity can carry a null id.
          return@map HashEntity(it.results?.userId)
        }
  }
}
