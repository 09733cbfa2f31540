/*
 * Gson model for the provider response: the JSON "providers" array is read into a list of
 * CdnEntity.
 */
package com.prinoza.dralavel.data.cedexis;

import com.prinoza.mobile.domain.entities.config.CdnEntity;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProvidersList {

    @Expose
    @SerializedName("providers")
    private List<CdnEntity> providers;

    public List<CdnEntity> getProviders() {
        return providers;
    }

    public void setProviders(List<CdnEntity> providers) {
        this.providers = providers;
    }
}
