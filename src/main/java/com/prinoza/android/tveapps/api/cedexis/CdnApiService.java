/*
 * Retrofit call that fetches the providers list with a GET on the base URL itself.
 */
package com.prinoza.android.tveapps.api.cedexis;

import com.prinoza.android.tveapps.data.cedexis.ProvidersList;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface CdnApiService {
  @GET(".")
  Observable<ProvidersList> getProviders();
}
