package com.prinoza.android.tveapps.data.cedexis

import com.google.gson.annotations.SerializedName

/**
 * The CDN-selection service's answer.
 */
data class ProvidersList(
    @SerializedName("providers") val providers: List<Cdn>? = null
)
