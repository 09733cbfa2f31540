package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetHomeScreenAndProgressQuery
import com.brarelix.appsvcs.graphql.fragment.FeatureHubPriorityTileImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureMVPDMessagingImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureMovieNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeaturePriorityImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureSeriesNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureSpecialNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBannerImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbonImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureVideoNoProgressImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapters for each inline-fragment case of the home screen query. Each one reads __typename, then
 * passes the whole JSON object to the matching fragment adapter, so a single object fills two
 * fields of the result.
 */
public object GetHomeScreenAndProgressQuery_ResponseAdapter {
  public object OnFeatureHubPriorityTile :
      Adapter<GetHomeScreenAndProgressQuery.OnFeatureHubPriorityTile> {
    /**
     * selectName returns the index of the matched name in this list, so 0 means "__typename".
     * Reordering the list changes which branch of the when runs.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnFeatureHubPriorityTile {
      var __typename: String? = null

      // The loop stops at the first selectName result other than 0, including at the end of the
      // object. If __typename is not reached before that, it stays null and the non-null assertion
      // below throws.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding puts the reader back at the start of this object, so the fragment adapter sees
      // every field, __typename included. Without it the fragment adapter would start after the
      // names already consumed and miss them. The reader passed in must support rewinding.
      reader.rewind()
      val featureHubPriorityTile =
          FeatureHubPriorityTileImpl_ResponseAdapter.FeatureHubPriorityTile.fromJson(reader,
          customScalarAdapters)

      // A response with no readable __typename fails here with NullPointerException instead of
      // producing an object with no type.
      return GetHomeScreenAndProgressQuery.OnFeatureHubPriorityTile(
        __typename = __typename!!,
        featureHubPriorityTile = featureHubPriorityTile
      )
    }

    /**
     * Writes into an object the caller has already opened. There is no beginObject or endObject
     * here, and the fragment adapter's fields go into that same object right after __typename.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnFeatureHubPriorityTile
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Runs after __typename is written, so __typename is the first name in the output. The
      // reading loop above needs it first when this JSON is read back.
      FeatureHubPriorityTileImpl_ResponseAdapter.FeatureHubPriorityTile.toJson(writer,
          customScalarAdapters, value.featureHubPriorityTile)
    }
  }

  /**
   * Same read and write pattern as OnFeatureHubPriorityTile: __typename first, then a rewind and a
   * full read by the fragment adapter.
   */
  public object OnFeatureMVPDMessaging :
      Adapter<GetHomeScreenAndProgressQuery.OnFeatureMVPDMessaging> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnFeatureMVPDMessaging {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same rewind as above. Dropping it leaves the fragment adapter reading from after
      // __typename.
      reader.rewind()
      val featureMVPDMessaging =
          FeatureMVPDMessagingImpl_ResponseAdapter.FeatureMVPDMessaging.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnFeatureMVPDMessaging(
        __typename = __typename!!,
        featureMVPDMessaging = featureMVPDMessaging
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnFeatureMVPDMessaging
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureMVPDMessagingImpl_ResponseAdapter.FeatureMVPDMessaging.toJson(writer,
          customScalarAdapters, value.featureMVPDMessaging)
    }
  }

  /**
   * Named for the movie type but filled by the no-progress movie fragment adapter, so the result
   * field is featureMovieNoProgress.
   */
  public object OnFeatureMovie : Adapter<GetHomeScreenAndProgressQuery.OnFeatureMovie> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnFeatureMovie {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind is required before the fragment read, for the same reason as in
      // OnFeatureHubPriorityTile.
      reader.rewind()
      val featureMovieNoProgress =
          FeatureMovieNoProgressImpl_ResponseAdapter.FeatureMovieNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnFeatureMovie(
        __typename = __typename!!,
        featureMovieNoProgress = featureMovieNoProgress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnFeatureMovie
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureMovieNoProgressImpl_ResponseAdapter.FeatureMovieNoProgress.toJson(writer,
          customScalarAdapters, value.featureMovieNoProgress)
    }
  }

  /**
   * Same pattern: a missing __typename throws, and the rewind lets FeaturePriority read the full
   * object.
   */
  public object OnFeaturePriority : Adapter<GetHomeScreenAndProgressQuery.OnFeaturePriority> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnFeaturePriority {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val featurePriority =
          FeaturePriorityImpl_ResponseAdapter.FeaturePriority.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnFeaturePriority(
        __typename = __typename!!,
        featurePriority = featurePriority
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnFeaturePriority
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeaturePriorityImpl_ResponseAdapter.FeaturePriority.toJson(writer, customScalarAdapters,
          value.featurePriority)
    }
  }

  /**
   * Filled by the no-progress series fragment adapter, so the result field is
   * featureSeriesNoProgress.
   */
  public object OnFeatureSeries : Adapter<GetHomeScreenAndProgressQuery.OnFeatureSeries> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnFeatureSeries {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val featureSeriesNoProgress =
          FeatureSeriesNoProgressImpl_ResponseAdapter.FeatureSeriesNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnFeatureSeries(
        __typename = __typename!!,
        featureSeriesNoProgress = featureSeriesNoProgress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnFeatureSeries
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureSeriesNoProgressImpl_ResponseAdapter.FeatureSeriesNoProgress.toJson(writer,
          customScalarAdapters, value.featureSeriesNoProgress)
    }
  }

  /**
   * Filled by the no-progress special fragment adapter, so the result field is
   * featureSpecialNoProgress.
   */
  public object OnFeatureSpecial : Adapter<GetHomeScreenAndProgressQuery.OnFeatureSpecial> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnFeatureSpecial {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val featureSpecialNoProgress =
          FeatureSpecialNoProgressImpl_ResponseAdapter.FeatureSpecialNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnFeatureSpecial(
        __typename = __typename!!,
        featureSpecialNoProgress = featureSpecialNoProgress
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnFeatureSpecial
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureSpecialNoProgressImpl_ResponseAdapter.FeatureSpecialNoProgress.toJson(writer,
          customScalarAdapters, value.featureSpecialNoProgress)
    }
  }

  /**
   * Same pattern as the other cases: read __typename, rewind, then a full read by the banner
   * fragment adapter.
   */
  public object OnFeatureStreamingBanner :
      Adapter<GetHomeScreenAndProgressQuery.OnFeatureStreamingBanner> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnFeatureStreamingBanner {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val featureStreamingBanner =
          FeatureStreamingBannerImpl_ResponseAdapter.FeatureStreamingBanner.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnFeatureStreamingBanner(
        __typename = __typename!!,
        featureStreamingBanner = featureStreamingBanner
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnFeatureStreamingBanner
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureStreamingBannerImpl_ResponseAdapter.FeatureStreamingBanner.toJson(writer,
          customScalarAdapters, value.featureStreamingBanner)
    }
  }

  /**
   * Same pattern as the other cases: read __typename, rewind, then a full read by the ribbon
   * fragment adapter.
   */
  public object OnFeatureStreamingRibbon :
      Adapter<GetHomeScreenAndProgressQuery.OnFeatureStreamingRibbon> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnFeatureStreamingRibbon {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val featureStreamingRibbon =
          FeatureStreamingRibbonImpl_ResponseAdapter.FeatureStreamingRibbon.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnFeatureStreamingRibbon(
        __typename = __typename!!,
        featureStreamingRibbon = featureStreamingRibbon
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnFeatureStreamingRibbon
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureStreamingRibbonImpl_ResponseAdapter.FeatureStreamingRibbon.toJson(writer,
          customScalarAdapters, value.featureStreamingRibbon)
    }
  }

  /**
   * Filled by the no-progress video fragment adapter, so the result field is
   * featureVideoNoProgress.
   */
  public object OnFeatureVideo : Adapter<GetHomeScreenAndProgressQuery.OnFeatureVideo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnFeatureVideo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind must stay before the fragment read, or the video fragment adapter misses the
      // fields already consumed.
      reader.rewind()
      val featureVideoNoProgress =
          FeatureVideoNoProgressImpl_ResponseAdapter.FeatureVideoNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnFeatureVideo(
        __typename = __typename!!,
        featureVideoNoProgress = featureVideoNoProgress
      )
    }

    /**
     * As in the other toJson methods, __typename is written before the fragment fields, inside an
     * object the caller has opened.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnFeatureVideo
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureVideoNoProgressImpl_ResponseAdapter.FeatureVideoNoProgress.toJson(writer,
          customScalarAdapters, value.featureVideoNoProgress)
    }
  }
}
