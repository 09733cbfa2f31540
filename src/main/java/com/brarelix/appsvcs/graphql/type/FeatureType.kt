/*
 * Maps each FeatureType schema enum string to a Kotlin constant, and UNKNOWN__ catches any string
 * this client does not list. Lookup goes through safeValueOf, while type and knownValues both
 * leave out UNKNOWN__. To add a schema value, update the constant, the type list and knownValues
 * together.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class FeatureType(val rawValue: String) {
  carousel_feature("carousel_feature"),
  episode("episode"),
  hub_priority_feature("hub_priority_feature"),
  hub_priority_tile("hub_priority_tile"),
  hub_event_banner("hub_event_banner"),
  link("link"),
  movie("movie"),
  /**
   * An MVPD messaging object.
   */
  mvpd_messaging("mvpd_messaging"),
  playlist("playlist"),
  priority_feature("priority_feature"),
  show("show"),
  special("special"),
  streaming_banner("streaming_banner"),
  streaming_ribbon("streaming_ribbon"),
  video("video"),
  /**
   * This is the fallback for unmatched raw strings, and it is not part of the schema's value list.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The match on rawValue is exact and case-sensitive: "movie" gives movie, but "Movie" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FeatureType = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__

    val type: EnumType = EnumType("FeatureType", listOf("carousel_feature", "episode",
        "hub_priority_feature", "hub_priority_tile", "hub_event_banner", "link", "movie",
        "mvpd_messaging", "playlist", "priority_feature", "show", "special", "streaming_banner",
        "streaming_ribbon", "video"))

    fun knownValues(): Array<FeatureType> = arrayOf(carousel_feature, episode, hub_priority_feature,
        hub_priority_tile, hub_event_banner, link, movie, mvpd_messaging, playlist,
        priority_feature, show, special, streaming_banner, streaming_ribbon, video)
  }
}
