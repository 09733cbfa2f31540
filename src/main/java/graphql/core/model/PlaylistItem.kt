/*
 * Registers the PlaylistItem subtypes with a Moshi factory that reads __typename; each label
 * equals its class name.
 */
package graphql.core.model

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

// An item of a list; Moshi picks its kind by "__typename", unknown kinds become ListEmptyItem.
abstract class PlaylistItem

/**
 * An unknown label yields the single ListEmptyItem built here, with null id and type.
 * ListEmptyItem is also registered under its own label, so such objects keep their id and type. An
 * object with no __typename key still fails to parse.
 */
val playlistItemAdapter: PolymorphicJsonAdapterFactory<PlaylistItem> =
    PolymorphicJsonAdapterFactory.of(PlaylistItem::class.java, "__typename")
        .withSubtype(ListEpisodeItem::class.java, "ListEpisodeItem")
        .withSubtype(ListVideoItem::class.java, "ListVideoItem")
        .withSubtype(ListMovieItem::class.java, "ListMovieItem")
        .withSubtype(ListSeriesItem::class.java, "ListSeriesItem")
        .withSubtype(ListSpecialItem::class.java, "ListSpecialItem")
        .withSubtype(ListTopicItem::class.java, "ListTopicItem")
        .withSubtype(ListFeatureItem::class.java, "ListFeatureItem")
        .withSubtype(ListSeasonItem::class.java, "ListSeasonItem")
        .withSubtype(ListEmptyItem::class.java, "ListEmptyItem")
        .withDefaultValue(ListEmptyItem())
