package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetHomeScreenQuery
import com.brarelix.appsvcs.graphql.fragment.FeatureMovieNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeaturePriorityImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureSeriesNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureSpecialNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBannerImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbonImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureVideoNoProgressImpl_ResponseAdapter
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

/**
 * Response adapters for the home screen query. Each nested object maps one JSON object to its
 * model type and back.
 */
object GetHomeScreenQuery_ResponseAdapter {
  /**
   * Adapter for a movie feature. It reads only __typename itself and leaves the other fields to
   * the fragment adapter.
   */
  object OnFeatureMovie : Adapter<GetHomeScreenQuery.OnFeatureMovie> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    /**
     * The reader must already be inside the object. __typename is read on a first pass, then the
     * fragment reads the whole object again.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnFeatureMovie {
      var __typename: String? = null
      while (true) {
        // selectName gives the index of the matched name in RESPONSE_NAMES. Any other result ends
        // the loop, so this pass keeps only __typename.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      val featureMovieNoProgress = FeatureMovieNoProgressImpl_ResponseAdapter.FeatureMovieNoProgress.fromJson(reader, customScalarAdapters)

      // A missing __typename throws a NullPointerException here instead of building a model with
      // no type.
      return GetHomeScreenQuery.OnFeatureMovie(
          __typename = __typename!!,
          featureMovieNoProgress = featureMovieNoProgress
      )
    }

    /**
     * This writes fields into an object the caller has already opened; it never opens or closes
     * one itself.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnFeatureMovie,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same object right after __typename, so the JSON
      // stays flat with no nested fragment key.
      FeatureMovieNoProgressImpl_ResponseAdapter.FeatureMovieNoProgress.toJson(
          writer,
          customScalarAdapters,
          value.featureMovieNoProgress
      )
	}
  }

  object OnFeaturePriority : Adapter<GetHomeScreenQuery.OnFeaturePriority> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnFeaturePriority {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would start after __typename and miss the fields
      // that came before it.
      reader.rewind()
      val featurePriority = FeaturePriorityImpl_ResponseAdapter.FeaturePriority.fromJson(reader, customScalarAdapters)

      return GetHomeScreenQuery.OnFeaturePriority(
          __typename = __typename!!,
          featurePriority = featurePriority
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnFeaturePriority,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeaturePriorityImpl_ResponseAdapter.FeaturePriority.toJson(
          writer,
          customScalarAdapters,
          value.featurePriority
      )
	}
  }

  object OnFeatureSeries : Adapter<GetHomeScreenQuery.OnFeatureSeries> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnFeatureSeries {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The series fragment needs the object from its start, as in the movie adapter.
      reader.rewind()
      val featureSeriesNoProgress = FeatureSeriesNoProgressImpl_ResponseAdapter.FeatureSeriesNoProgress.fromJson(reader, customScalarAdapters)

      return GetHomeScreenQuery.OnFeatureSeries(
          __typename = __typename!!,
          featureSeriesNoProgress = featureSeriesNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnFeatureSeries,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureSeriesNoProgressImpl_ResponseAdapter.FeatureSeriesNoProgress.toJson(
          writer,
          customScalarAdapters,
          value.featureSeriesNoProgress
      )
	}
  }

  object OnFeatureSpecial : Adapter<GetHomeScreenQuery.OnFeatureSpecial> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnFeatureSpecial {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The special fragment needs the object from its start.
      reader.rewind()
      val featureSpecialNoProgress = FeatureSpecialNoProgressImpl_ResponseAdapter.FeatureSpecialNoProgress.fromJson(reader, customScalarAdapters)

      return GetHomeScreenQuery.OnFeatureSpecial(
          __typename = __typename!!,
          featureSpecialNoProgress = featureSpecialNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnFeatureSpecial,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureSpecialNoProgressImpl_ResponseAdapter.FeatureSpecialNoProgress.toJson(
          writer,
          customScalarAdapters,
          value.featureSpecialNoProgress
      )
	}
  }

  object OnFeatureStreamingBanner : Adapter<GetHomeScreenQuery.OnFeatureStreamingBanner> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnFeatureStreamingBanner {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The banner fragment needs the object from its start.
      reader.rewind()
      val featureStreamingBanner = FeatureStreamingBannerImpl_ResponseAdapter.FeatureStreamingBanner.fromJson(reader, customScalarAdapters)

      return GetHomeScreenQuery.OnFeatureStreamingBanner(
          __typename = __typename!!,
          featureStreamingBanner = featureStreamingBanner
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnFeatureStreamingBanner,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureStreamingBannerImpl_ResponseAdapter.FeatureStreamingBanner.toJson(
          writer,
          customScalarAdapters,
          value.featureStreamingBanner
      )
	}
  }

  object OnFeatureStreamingRibbon : Adapter<GetHomeScreenQuery.OnFeatureStreamingRibbon> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnFeatureStreamingRibbon {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The ribbon fragment needs the object from its start.
      reader.rewind()
      val featureStreamingRibbon = FeatureStreamingRibbonImpl_ResponseAdapter.FeatureStreamingRibbon.fromJson(reader, customScalarAdapters)

      return GetHomeScreenQuery.OnFeatureStreamingRibbon(
          __typename = __typename!!,
          featureStreamingRibbon = featureStreamingRibbon
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnFeatureStreamingRibbon,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureStreamingRibbonImpl_ResponseAdapter.FeatureStreamingRibbon.toJson(
          writer,
          customScalarAdapters,
          value.featureStreamingRibbon
      )
	}
  }

  object OnFeatureVideo : Adapter<GetHomeScreenQuery.OnFeatureVideo> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnFeatureVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The video fragment needs the object from its start.
      reader.rewind()
      val featureVideoNoProgress = FeatureVideoNoProgressImpl_ResponseAdapter.FeatureVideoNoProgress.fromJson(reader, customScalarAdapters)

      return GetHomeScreenQuery.OnFeatureVideo(
          __typename = __typename!!,
          featureVideoNoProgress = featureVideoNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnFeatureVideo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureVideoNoProgressImpl_ResponseAdapter.FeatureVideoNoProgress.toJson(
          writer,
          customScalarAdapters,
          value.featureVideoNoProgress
      )
	}
  }

  /**
   * Adapter for a list entry. Unlike the feature adapters it reads every field itself and never
   * rewinds.
   */
  object OnList : Adapter<GetHomeScreenQuery.OnList> {
    val RESPONSE_NAMES: List<String> = listOf(
        "listId",
        "displayTitle",
        "slug",
        "subtitle",
        "directPlay",
        "continuouslyPlay",
        "sponsorLogo",
        "listType",
        "orderedList",
        "items"
    )

    /**
     * Fields may arrive in any order because each one is matched by name. If a key appears twice,
     * the later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnList {
      var listId: String? = null
      var displayTitle: String? = null
      var slug: String? = null
      var subtitle: String? = null
      var directPlay: Boolean? = null
      var continuouslyPlay: Boolean? = null
      var sponsorLogo: GetHomeScreenQuery.SponsorLogo? = null
      var listType: String? = null
      var orderedList: Boolean? = null
      var items: List<GetHomeScreenQuery.Item1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> listId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> continuouslyPlay = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> sponsorLogo = SponsorLogo.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> listType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> orderedList = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // A nullable list of nullable items. For example, "items": null gives null, and "items":
          // [null, {...}] gives a two-entry list whose first entry is null. obj(true) buffers each
          // item so an item adapter that rewinds can read it more than once.
          9 -> items = Item1.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // listId is the only field that must be present. A missing listId throws here, while every
      // other missing field stays null.
      return GetHomeScreenQuery.OnList(
          listId = listId!!,
          displayTitle = displayTitle,
          slug = slug,
          subtitle = subtitle,
          directPlay = directPlay,
          continuouslyPlay = continuouslyPlay,
          sponsorLogo = sponsorLogo,
          listType = listType,
          orderedList = orderedList,
          items = items
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order. Nullable fields are written as JSON null rather
     * than left out, so the key set stays the same on every write.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnList,
    ) {
      writer.name("listId")
      StringAdapter.toJson(writer, customScalarAdapters, value.listId)

      writer.name("displayTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)

      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)

      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)

      writer.name("directPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.directPlay)

      writer.name("continuouslyPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.continuouslyPlay)

      writer.name("sponsorLogo")
      SponsorLogo.obj().nullable().toJson(writer, customScalarAdapters, value.sponsorLogo)

      writer.name("listType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listType)

      writer.name("orderedList")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderedList)

      writer.name("items")
      // The adapter chain here must match the one used in fromJson, or written items would not
      // read back the same.
      Item1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }
}
