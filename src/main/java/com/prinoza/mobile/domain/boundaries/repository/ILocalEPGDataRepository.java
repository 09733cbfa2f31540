/*
 * A local store for EPG entities of type T, with lookups by id, name and search text as
 * Observables, synchronous saves of one or many, and isValid checks overall or per id.
 */
package com.prinoza.mobile.domain.boundaries.repository;

import io.reactivex.Observable;

import java.util.List;

public interface ILocalEPGDataRepository<T> {
    Observable<List<T>> getAll();
    Observable<T> getById(String id);
    Observable<T> getByName(String name);
    void save( List<T> entities );
    void save( T entity );
    boolean isValid();
    boolean isValid(String id);
    Observable<T> search(String search);
}
