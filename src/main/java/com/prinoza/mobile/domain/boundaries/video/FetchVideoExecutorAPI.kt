/*
 * Domain boundary that emits the Video details for a given id.
 */
package com.prinoza.mobile.domain.boundaries.video

import graphql.core.model.Video

import io.reactivex.Observable

interface FetchVideoExecutorAPI {

  fun getVideoDetailsForID(id: String): Observable<Video>
}
