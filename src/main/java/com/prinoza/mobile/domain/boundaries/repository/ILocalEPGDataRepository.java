package com.prinoza.mobile.domain.boundaries.repository;

import io.reactivex.p;

import java.util.List;

public interface ILocalEPGDataRepository<T> {
    p<List<T>> getAll();
    p<T> getById(String id);
    p<T> getByName(String name);
    void save( List<T> entities );
    void save( T entity );
    /**
     * Without an id, the check covers the whole stored set.
     */
    boolean isValid();
    boolean isValid(String id);
    /**
     * Yields a single match, not a list.
     */
    p<T> search(String search);
}
