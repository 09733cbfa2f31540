package com.prinoza.dralavel.data.cedexis;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface ICedexisApiService {

    /**
     * The relative path "." requests the Retrofit base URL itself.
     */
    @GET(".")
    Observable<ProvidersList> getProviders();
}
