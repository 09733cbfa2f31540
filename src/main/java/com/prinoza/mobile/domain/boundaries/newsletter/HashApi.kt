/*
 * Domain boundary that turns an email into an observable HashEntity.
 */
package com.prinoza.mobile.domain.boundaries.newsletter

import com.prinoza.mobile.domain.entities.newsletter.HashEntity

import io.reactivex.Observable

interface HashApi {
    fun hash(email: String): Observable<HashEntity>
}
