package com.prinoza.dralavel.data.cedexis;

import com.prinoza.mobile.domain.entities.config.CdnEntity;

import java.util.List;

import kf.a_2;
import kf.c_2;

/**
 * Read by CedexisApi, which needs a non-null list with at least one entry.
 */
public class ProvidersList {

    @a_2
    @c_2("providers")
    private List<CdnEntity> providers;

    public List<CdnEntity> getProviders() {
        return providers;
    }

    public void setProviders(List<CdnEntity> providers) {
        this.providers = providers;
    }
}
