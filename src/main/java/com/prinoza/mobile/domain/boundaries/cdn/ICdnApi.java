package com.prinoza.mobile.domain.boundaries.cdn;

import com.prinoza.mobile.domain.entities.config.CdnEntity;

import io.reactivex.Observable;

/**
 * Picks the CDN to stream from.
 */
public interface ICdnApi {
    Observable<CdnEntity> fetchCdns();
}
