package com.prinoza.dralavel.data.feedsapi.entities.models.epg

import kf.a_2
import kf.c_2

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
