/*
 * Holds one newsletter as Gson reads it from JSON. The key source_mobile fills source, and every
 * field defaults to an empty string.
 */
package com.prinoza.dralavel.data.feedsapi.entities.models.epg

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Newsletter(
        @Expose @SerializedName("id") val id: String = "",
        @Expose @SerializedName("slug") val slug: String = "",
        @Expose @SerializedName("subscription_id") val subscriptionId: String = "",
        @Expose @SerializedName("source_mobile") val source: String = ""
)
