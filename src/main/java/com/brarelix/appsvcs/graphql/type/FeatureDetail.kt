/*
 * Declares the FeatureDetail union as an Apollo UnionType whose members are other object types,
 * each reached through its companion type field.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.UnionType

class FeatureDetail {
  companion object {
    /**
     * Seventeen members are listed, so a new variant is matched only once its type is added here.
     */
    val type: UnionType = UnionType("FeatureDetail", FeatureCarousel.type, FeatureEpisode.type,
        FeatureHubPriority.type, FeatureHubPriorityTile.type, FeatureHubEventBanner.type,
        FeatureLink.type, FeatureMovie.type, FeatureMVPDMessaging.type, FeaturePlaylist.type,
        FeaturePost.type, FeaturePriority.type, FeatureSeries.type, FeatureSpecial.type,
        FeatureStreamingBanner.type, FeatureStreamingRibbon.type, FeatureTopic.type,
        FeatureVideo.type)
  }
}
