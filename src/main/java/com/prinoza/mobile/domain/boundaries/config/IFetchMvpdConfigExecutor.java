/*
 * Fetches TV provider configuration entities, with each Observable emission carrying a whole list.
 */
package com.prinoza.mobile.domain.boundaries.config;

import com.prinoza.mobile.domain.entities.config.TvProviderEntity;

import io.reactivex.Observable;

import java.util.List;

public interface IFetchMvpdConfigExecutor {
    Observable<List<TvProviderEntity>> fetchProviders();
}
