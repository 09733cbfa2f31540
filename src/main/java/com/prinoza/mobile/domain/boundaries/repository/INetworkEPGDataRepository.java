/*
 * A network source for EPG entities of type T that fetches all of them, one by id, or one by name
 * as Observables.
 */
package com.prinoza.mobile.domain.boundaries.repository;

import io.reactivex.Observable;

import java.util.List;

public interface INetworkEPGDataRepository<T> {
    public Observable<List<T>> fetchAll();
    public Observable<T> fetchById( String id );
    public Observable<T> fetchByName( String name );
}
