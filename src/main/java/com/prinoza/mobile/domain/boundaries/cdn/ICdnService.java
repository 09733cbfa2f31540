/*
 * Turns a GraphQL Video model into a VideoUrl, delivered through an Observable.
 */
package com.prinoza.mobile.domain.boundaries.cdn;

import graphql.core.model.Video;
import com.prinoza.mobile.domain.entities.video.VideoUrl;

import io.reactivex.Observable;

public interface ICdnService {
    Observable<VideoUrl> applyToUrl( Video entity );
}
