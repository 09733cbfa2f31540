package com.prinoza.dralavel.data.cedexis;

import io.reactivex.p;

import retrofit2.http.GET;

public interface ICedexisApiService {

    /**
     * "." resolves to the base URL itself.
     */
    @GET(".")
    p<ProvidersList> getProviders();
}
