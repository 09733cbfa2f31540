/*
 * Supplies the CDN to use. It fetches the provider list from the service and emits one chosen
 * entity, preferring the provider named by PRIMARY_PROVIDER.
 */
package com.prinoza.dralavel.data.cedexis;

import com.prinoza.mobile.domain.boundaries.cdn.ICdnApi;
import com.prinoza.mobile.domain.entities.config.CdnEntity;

import io.reactivex.Observable;

import java.util.List;

import io.reactivex.functions.Function;

public class CedexisApi implements ICdnApi {

    private static final String PRIMARY_PROVIDER = "fastly_cdn";

    private final ICedexisApiService cedexisApiService;

    public CedexisApi(ICedexisApiService cedexisApiService) {
        this.cedexisApiService = cedexisApiService;
    }


    /**
     * Returns the first entry whose provider equals PRIMARY_PROVIDER, or else the first entry. An
     * empty list makes get(0) throw, and flatMap passes that on as an error.
     */
    private CdnEntity filterProviders(List<CdnEntity> providers) {
        for (CdnEntity cdn : providers){
            if(cdn.getProvider().equals(PRIMARY_PROVIDER))
                return cdn;
        }
        return providers.get(0);
    }

    @Override
    public Observable<CdnEntity> fetchCdns() {
        return cedexisApiService.getProviders().flatMap(new Function<ProvidersList, Observable<CdnEntity>>() {
            @Override
            public Observable<CdnEntity> apply(ProvidersList providers) {
                return Observable.just(filterProviders(providers.getProviders()));
            }
        });
    }


}
