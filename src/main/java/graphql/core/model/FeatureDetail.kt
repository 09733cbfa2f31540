package graphql.core.model

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

// Picks the FeatureDetail subtype from the "__typename" field, falling back to UnknownFeatureDetail
val featureDetailAdapter: PolymorphicJsonAdapterFactory<FeatureDetail> =
    PolymorphicJsonAdapterFactory.of(FeatureDetail::class.java, "__typename")
        .withSubtype(FeatureSeries::class.java, "FeatureSeries")
        .withSubtype(FeatureSpecial::class.java, "FeatureSpecial")
        .withSubtype(FeatureVideo::class.java, "FeatureVideo")
        .withSubtype(FeatureMovie::class.java, "FeatureMovie")
        .withSubtype(FeatureEpisode::class.java, "FeatureEpisode")
        .withSubtype(FeaturePlaylist::class.java, "FeaturePlaylist")
        .withSubtype(FeatureLink::class.java, "FeatureLink")
        .withSubtype(FeatureMVPDMessaging::class.java, "FeatureMVPDMessaging")
        .withSubtype(FeaturePriority::class.java, "FeaturePriority")
        .withSubtype(StreamingRibbon::class.java, "FeatureStreamingRibbon")
        .withSubtype(FeatureHubPriority::class.java, "FeatureHubPriority")
        .withSubtype(FeatureHubPriorityTile::class.java, "FeatureHubPriorityTile")
        .withSubtype(FeatureEventBanner::class.java, "FeatureHubEventBanner")
        .withSubtype(FeatureStreamingBanner::class.java, "FeatureStreamingBanner")
        .withSubtype(FeatureCarousel::class.java, "FeatureCarousel")
        .withDefaultValue(UnknownFeatureDetail)

// What a feature shows; Moshi picks its kind by "__typename" through featureDetailAdapter.
abstract class FeatureDetail

// A feature kind this app does not show.
object UnknownFeatureDetail : FeatureDetail()
