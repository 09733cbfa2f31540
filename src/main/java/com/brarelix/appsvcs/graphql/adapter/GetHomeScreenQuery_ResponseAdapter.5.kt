package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetHomeScreenQuery
import com.brarelix.appsvcs.graphql.fragment.EpisodePreviewNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureCarouselImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureHubPriorityTileImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureMVPDMessagingImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// Adapters that turn GraphQL responses into home screen query types and back.
public object GetHomeScreenQuery_ResponseAdapter {
  /**
   * This adapter reads four plain fields and does not use the rewind-and-fragment pattern the
   * other adapters here use.
   */
  public object OnDynamicSectionTrendingRecommendations :
      Adapter<GetHomeScreenQuery.OnDynamicSectionTrendingRecommendations> {
    /**
     * The order here sets the index each name gets from selectName in fromJson. Reordering the
     * list without renumbering the branches would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "customTitle",
      "orderedList",
      "items",
    )

    @Suppress("NAME_SHADOWING")
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetHomeScreenQuery.OnDynamicSectionTrendingRecommendations {
      var __typename: String? = null
      var customTitle: String? = null
      var orderedList: Boolean? = null
      var items: List<GetHomeScreenQuery.Item5?>? = null
      while (true) {
        // selectName returns the index of the matched name within RESPONSE_NAMES, so the numbers
        // in these branches depend on the order of that list. It returns a value outside those
        // branches when no known name is left, and the else branch ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> customTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> orderedList = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each item so that nested adapters which rewind can read it again.
          // The outer nullable allows a missing or null list, and the inner nullable allows null
          // entries, as in [item, null].
          3 -> items =
              Item5.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If __typename never appeared in the object, the double-bang throws a NullPointerException.
      // The other fields stay null when absent.
      return GetHomeScreenQuery.OnDynamicSectionTrendingRecommendations(
        __typename = __typename!!,
        customTitle = customTitle,
        orderedList = orderedList,
        items = items,
      )
    }

    /**
     * toJson writes all four names even when values are null, so a null customTitle is written as
     * an explicit null rather than left out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnDynamicSectionTrendingRecommendations,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("customTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customTitle)
      writer.name("orderedList")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderedList)
      writer.name("items")
      // This must match the adapter chain in fromJson so that a list written here reads back with
      // the same nesting and nullability.
      Item5.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }

  /**
   * This follows the same pattern as OnEpisode1 and OnEpisode2: read __typename, rewind, and then
   * delegate the remaining fields to the episode preview fragment.
   */
  public object OnEpisode : Adapter<GetHomeScreenQuery.OnEpisode> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    @Suppress("NAME_SHADOWING")
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetHomeScreenQuery.OnEpisode {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above reads only __typename and stops at the first other name, so this moves the
      // reader back to the start of the object. The fragment adapter below then reads every field,
      // including any the loop stepped over.
      reader.rewind()
      // This parses the same object a second time as the fragment, so the fragment's fields sit
      // under episodePreviewNoProgress rather than as separate properties here.
      val episodePreviewNoProgress = EpisodePreviewNoProgressImpl_ResponseAdapter.EpisodePreviewNoProgress.fromJson(reader, customScalarAdapters)

      return GetHomeScreenQuery.OnEpisode(
        __typename = __typename!!,
        episodePreviewNoProgress = episodePreviewNoProgress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnEpisode,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No separate object is opened for the fragment. Its fields are written into the same object
      // as __typename, which mirrors how fromJson read them from one object.
      EpisodePreviewNoProgressImpl_ResponseAdapter.EpisodePreviewNoProgress.toJson(writer, customScalarAdapters, value.episodePreviewNoProgress)
    }
  }

  public object OnEpisode1 : Adapter<GetHomeScreenQuery.OnEpisode1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    @Suppress("NAME_SHADOWING")
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetHomeScreenQuery.OnEpisode1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind is needed here for the same reason as in OnEpisode. Without it, the fragment
      // adapter would start after __typename and miss fields.
      reader.rewind()
      val episodePreviewNoProgress = EpisodePreviewNoProgressImpl_ResponseAdapter.EpisodePreviewNoProgress.fromJson(reader, customScalarAdapters)

      return GetHomeScreenQuery.OnEpisode1(
        __typename = __typename!!,
        episodePreviewNoProgress = episodePreviewNoProgress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnEpisode1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EpisodePreviewNoProgressImpl_ResponseAdapter.EpisodePreviewNoProgress.toJson(writer, customScalarAdapters, value.episodePreviewNoProgress)
    }
  }

  public object OnEpisode2 : Adapter<GetHomeScreenQuery.OnEpisode2> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    @Suppress("NAME_SHADOWING")
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetHomeScreenQuery.OnEpisode2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter has to see the object from its first field, so the reader is rewound
      // before it runs.
      reader.rewind()
      val episodePreviewNoProgress = EpisodePreviewNoProgressImpl_ResponseAdapter.EpisodePreviewNoProgress.fromJson(reader, customScalarAdapters)

      return GetHomeScreenQuery.OnEpisode2(
        __typename = __typename!!,
        episodePreviewNoProgress = episodePreviewNoProgress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnEpisode2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EpisodePreviewNoProgressImpl_ResponseAdapter.EpisodePreviewNoProgress.toJson(writer, customScalarAdapters, value.episodePreviewNoProgress)
    }
  }

  /**
   * This type has no __typename field and no fragment, so no rewind is needed. A missing or null
   * featureDetail is left as null.
   */
  public object OnFeature : Adapter<GetHomeScreenQuery.OnFeature> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "featureDetail",
    )

    @Suppress("NAME_SHADOWING")
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetHomeScreenQuery.OnFeature {
      var featureDetail: GetHomeScreenQuery.FeatureDetail? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers featureDetail so that any nested adapter can rewind within it.
          0 -> featureDetail = FeatureDetail.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetHomeScreenQuery.OnFeature(
        featureDetail = featureDetail
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnFeature,
    ) {
      writer.name("featureDetail")
      FeatureDetail.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.featureDetail)
    }
  }

  public object OnFeatureCarousel : Adapter<GetHomeScreenQuery.OnFeatureCarousel> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    @Suppress("NAME_SHADOWING")
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetHomeScreenQuery.OnFeatureCarousel {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The reader is rewound so the carousel fragment reads the whole object, not just what comes
      // after __typename.
      reader.rewind()
      val featureCarousel = FeatureCarouselImpl_ResponseAdapter.FeatureCarousel.fromJson(reader, customScalarAdapters)

      return GetHomeScreenQuery.OnFeatureCarousel(
        __typename = __typename!!,
        featureCarousel = featureCarousel
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnFeatureCarousel,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureCarouselImpl_ResponseAdapter.FeatureCarousel.toJson(writer, customScalarAdapters, value.featureCarousel)
    }
  }

  public object OnFeatureEpisode : Adapter<GetHomeScreenQuery.OnFeatureEpisode> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    @Suppress("NAME_SHADOWING")
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetHomeScreenQuery.OnFeatureEpisode {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The reader is rewound so the feature episode fragment starts reading from the first field
      // of the object.
      reader.rewind()
      val featureEpisodeNoProgress = FeatureEpisodeNoProgressImpl_ResponseAdapter.FeatureEpisodeNoProgress.fromJson(reader, customScalarAdapters)

      return GetHomeScreenQuery.OnFeatureEpisode(
        __typename = __typename!!,
        featureEpisodeNoProgress = featureEpisodeNoProgress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnFeatureEpisode,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureEpisodeNoProgressImpl_ResponseAdapter.FeatureEpisodeNoProgress.toJson(writer, customScalarAdapters, value.featureEpisodeNoProgress)
    }
  }

  public object OnFeatureHubPriorityTile : Adapter<GetHomeScreenQuery.OnFeatureHubPriorityTile> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    @Suppress("NAME_SHADOWING")
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetHomeScreenQuery.OnFeatureHubPriorityTile {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The reader is rewound so the hub priority tile fragment reads the whole object from the
      // start.
      reader.rewind()
      val featureHubPriorityTile = FeatureHubPriorityTileImpl_ResponseAdapter.FeatureHubPriorityTile.fromJson(reader, customScalarAdapters)

      return GetHomeScreenQuery.OnFeatureHubPriorityTile(
        __typename = __typename!!,
        featureHubPriorityTile = featureHubPriorityTile
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnFeatureHubPriorityTile,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureHubPriorityTileImpl_ResponseAdapter.FeatureHubPriorityTile.toJson(writer, customScalarAdapters, value.featureHubPriorityTile)
    }
  }

  public object OnFeatureMVPDMessaging : Adapter<GetHomeScreenQuery.OnFeatureMVPDMessaging> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    @Suppress("NAME_SHADOWING")
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetHomeScreenQuery.OnFeatureMVPDMessaging {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The reader is rewound so the messaging fragment reads the whole object from the start.
      reader.rewind()
      val featureMVPDMessaging = FeatureMVPDMessagingImpl_ResponseAdapter.FeatureMVPDMessaging.fromJson(reader, customScalarAdapters)

      return GetHomeScreenQuery.OnFeatureMVPDMessaging(
        __typename = __typename!!,
        featureMVPDMessaging = featureMVPDMessaging
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnFeatureMVPDMessaging,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureMVPDMessagingImpl_ResponseAdapter.FeatureMVPDMessaging.toJson(writer, customScalarAdapters, value.featureMVPDMessaging)
    }
  }

}
