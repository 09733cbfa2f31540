/*
 * Registers five ListMap subtypes with a Moshi polymorphic factory keyed on __typename, each label
 * equal to its class name.
 */
package graphql.core.model

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

// A list attached to a program; Moshi picks its kind by "__typename".
abstract class ListMap

/**
 * Unrecognized labels decode to null rather than throwing; an object with no __typename key still
 * fails to parse.
 */
val listMapAdapter: PolymorphicJsonAdapterFactory<ListMap> =
    PolymorphicJsonAdapterFactory.of(ListMap::class.java, "__typename")
        .withSubtype(ListMapCuratedList::class.java, "ListMapCuratedList")
        .withSubtype(ListMapFeaturedList::class.java, "ListMapFeaturedList")
        .withSubtype(ListMapSeasonPreview::class.java, "ListMapSeasonPreview")
        .withSubtype(ListMapSeriesPreview::class.java, "ListMapSeriesPreview")
        .withSubtype(ListMapStreamingRibbon::class.java, "ListMapStreamingRibbon")
        .withDefaultValue(null)
