package com.prinoza.dralavel.data.feedsapi.entities.models.epg

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Property source is read from the source_mobile JSON field; every field defaults to an empty
 * string.
 */
data class Newsletter(
        @a_2 @c_2("id") val id: String = "",
        @a_2 @c_2("slug") val slug: String = "",
        @a_2 @c_2("subscription_id") val subscriptionId: String = "",
        @a_2 @c_2("source_mobile") val source: String = ""
)
