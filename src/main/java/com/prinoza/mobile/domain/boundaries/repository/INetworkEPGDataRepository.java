package com.prinoza.mobile.domain.boundaries.repository;

import io.reactivex.p;

import java.util.List;

public interface INetworkEPGDataRepository<T> {
    public p<List<T>> fetchAll();
    public p<T> fetchById( String id );
    /**
     * Lookups mirror the local repository's getById and getByName.
     */
    public p<T> fetchByName( String name );
}
