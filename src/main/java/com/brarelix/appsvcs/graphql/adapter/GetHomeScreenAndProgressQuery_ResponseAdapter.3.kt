package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetHomeScreenAndProgressQuery
import com.brarelix.appsvcs.graphql.fragment.EpisodePreviewImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureCarouselImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeNoProgressImpl_ResponseAdapter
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
 * Response adapters for GetHomeScreenAndProgressQuery. Each nested object reads and writes one
 * selection set of the query response as JSON.
 */
object GetHomeScreenAndProgressQuery_ResponseAdapter {
  object Location : Adapter<GetHomeScreenAndProgressQuery.Location> {
    /**
     * The position of each name here is the index that selectName returns, so the order must stay
     * in step with the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "lists")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.Location {
      var _id: String? = null
      var _lists: GetHomeScreenAndProgressQuery.Lists? = null
      while (true) {
        // Fields may arrive in any order. The loop keeps reading until selectName returns a value
        // that matches no branch, and then stops.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Lists uses obj() without buffering, so its adapter reads the stream directly and
          // cannot rewind over it. A JSON null gives a null lists.
          1 -> _lists = Lists.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The id field is required. If the key was never seen, _id is still null and the !! throws,
      // so a Location is never built without an id.
      return GetHomeScreenAndProgressQuery.Location(
        id = _id!!,
        lists = _lists
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.Location,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("lists")
      Lists.obj().nullable().toJson(writer, customScalarAdapters, value.lists)
    }
  }

  object OnDynamicSectionLeavingSoon :
      Adapter<GetHomeScreenAndProgressQuery.OnDynamicSectionLeavingSoon> {
    /**
     * Every field in this section is nullable. A key that is missing or null leaves the matching
     * constructor argument null rather than failing.
     */
    val RESPONSE_NAMES: List<String> = listOf("customTitle", "orderedList", "items")

    override
        fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnDynamicSectionLeavingSoon {
      var _customTitle: String? = null
      var _orderedList: Boolean? = null
      var _items: List<GetHomeScreenAndProgressQuery.Item3?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              _customTitle = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 ->
              _orderedList = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // The outer nullable() allows the whole items list to be null, and the inner one allows
          // any single element to be null. obj(true) buffers each element so that an element
          // adapter which rewinds can read it again.
          2 -> _items =
                  Item3.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetHomeScreenAndProgressQuery.OnDynamicSectionLeavingSoon(
        customTitle = _customTitle,
        orderedList = _orderedList,
        items = _items
      )
    }

    override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: GetHomeScreenAndProgressQuery.OnDynamicSectionLeavingSoon) {
      writer.name("customTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customTitle)
      writer.name("orderedList")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderedList)
      writer.name("items")
      // This adapter chain must match the one in fromJson, or a round trip through toJson and
      // fromJson would change the shape of items.
      Item3.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  object OnDynamicSectionPremieresPrograms :
      Adapter<GetHomeScreenAndProgressQuery.OnDynamicSectionPremieresPrograms> {
    val RESPONSE_NAMES: List<String> = listOf("orderedList", "items")

    override
        fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnDynamicSectionPremieresPrograms {
      var _orderedList: Boolean? = null
      var _items: List<GetHomeScreenAndProgressQuery.Item2?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              _orderedList = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _items =
                  Item2.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetHomeScreenAndProgressQuery.OnDynamicSectionPremieresPrograms(
        orderedList = _orderedList,
        items = _items
      )
    }

    override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: GetHomeScreenAndProgressQuery.OnDynamicSectionPremieresPrograms) {
      writer.name("orderedList")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderedList)
      writer.name("items")
      Item2.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  object OnDynamicSectionRecentlyAdded :
      Adapter<GetHomeScreenAndProgressQuery.OnDynamicSectionRecentlyAdded> {
    val RESPONSE_NAMES: List<String> = listOf("customTitle", "orderedList", "items")

    override
        fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnDynamicSectionRecentlyAdded {
      var _customTitle: String? = null
      var _orderedList: Boolean? = null
      var _items: List<GetHomeScreenAndProgressQuery.Item4?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              _customTitle = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 ->
              _orderedList = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _items =
                  Item4.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetHomeScreenAndProgressQuery.OnDynamicSectionRecentlyAdded(
        customTitle = _customTitle,
        orderedList = _orderedList,
        items = _items
      )
    }

    override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: GetHomeScreenAndProgressQuery.OnDynamicSectionRecentlyAdded) {
      writer.name("customTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customTitle)
      writer.name("orderedList")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderedList)
      writer.name("items")
      Item4.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.items)
    }
  }

  /**
   * The inline episode selection reads __typename first. It then hands the same JSON object to the
   * EpisodePreview fragment adapter.
   */
  object OnEpisode : Adapter<GetHomeScreenAndProgressQuery.OnEpisode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnEpisode {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // By now the loop above has consumed the object's fields. Rewinding puts the reader back at
      // the start of the object so the fragment adapter can read them all again. This needs a
      // reader that supports rewind, such as one built from a buffered object.
      reader.rewind()
      val _episodePreview = EpisodePreviewImpl_ResponseAdapter.EpisodePreview.fromJson(reader,
          customScalarAdapters)

      // __typename is required. It is null here only if the key was absent, and then the !!
      // throws.
      return GetHomeScreenAndProgressQuery.OnEpisode(
        __typename = __typename!!,
        episodePreview = _episodePreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnEpisode,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No new object is opened here. The fragment's fields are written into the same object that
      // already holds __typename.
      EpisodePreviewImpl_ResponseAdapter.EpisodePreview.toJson(writer, customScalarAdapters,
          value.episodePreview)
    }
  }

  /**
   * Same shape as OnEpisode: __typename first, then a rewind, then the EpisodePreview fragment.
   */
  object OnEpisode1 : Adapter<GetHomeScreenAndProgressQuery.OnEpisode1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override
        fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnEpisode1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _episodePreview = EpisodePreviewImpl_ResponseAdapter.EpisodePreview.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnEpisode1(
        __typename = __typename!!,
        episodePreview = _episodePreview
      )
    }

    override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: GetHomeScreenAndProgressQuery.OnEpisode1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      EpisodePreviewImpl_ResponseAdapter.EpisodePreview.toJson(writer, customScalarAdapters,
          value.episodePreview)
    }
  }

  /**
   * Same shape as OnEpisode: __typename first, then a rewind, then the EpisodePreview fragment.
   */
  object OnEpisode2 : Adapter<GetHomeScreenAndProgressQuery.OnEpisode2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override
        fun fromJson(reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnEpisode2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _episodePreview = EpisodePreviewImpl_ResponseAdapter.EpisodePreview.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnEpisode2(
        __typename = __typename!!,
        episodePreview = _episodePreview
      )
    }

    override
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                value: GetHomeScreenAndProgressQuery.OnEpisode2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      EpisodePreviewImpl_ResponseAdapter.EpisodePreview.toJson(writer, customScalarAdapters,
          value.episodePreview)
    }
  }

  object OnFeature : Adapter<GetHomeScreenAndProgressQuery.OnFeature> {
    val RESPONSE_NAMES: List<String> = listOf("featureDetail")

    override
        fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnFeature {
      var _featureDetail: GetHomeScreenAndProgressQuery.FeatureDetail? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // FeatureDetail is buffered with obj(true) so that its adapter can rewind within it. A
          // JSON null gives a null featureDetail.
          0 ->
              _featureDetail = FeatureDetail.obj(true).nullable().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return GetHomeScreenAndProgressQuery.OnFeature(
        featureDetail = _featureDetail
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnFeature,
    ) {
      writer.name("featureDetail")
      FeatureDetail.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.featureDetail)
    }
  }

  /**
   * __typename is read first. The reader is then rewound so the FeatureCarousel fragment adapter
   * reads the same object from its first field.
   */
  object OnFeatureCarousel : Adapter<GetHomeScreenAndProgressQuery.OnFeatureCarousel> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnFeatureCarousel {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would start at the end of the object and would
      // not see any of the fields it needs.
      reader.rewind()
      val _featureCarousel =
          FeatureCarouselImpl_ResponseAdapter.FeatureCarousel.fromJson(reader, customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnFeatureCarousel(
        __typename = __typename!!,
        featureCarousel = _featureCarousel
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnFeatureCarousel,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureCarouselImpl_ResponseAdapter.FeatureCarousel.toJson(writer, customScalarAdapters,
          value.featureCarousel)
    }
  }

  /**
   * Same scheme as OnFeatureCarousel, with the FeatureEpisodeNoProgress fragment reading the
   * rewound object.
   */
  object OnFeatureEpisode : Adapter<GetHomeScreenAndProgressQuery.OnFeatureEpisode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenAndProgressQuery.OnFeatureEpisode {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val _featureEpisodeNoProgress =
          FeatureEpisodeNoProgressImpl_ResponseAdapter.FeatureEpisodeNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnFeatureEpisode(
        __typename = __typename!!,
        featureEpisodeNoProgress = _featureEpisodeNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenAndProgressQuery.OnFeatureEpisode,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields go into the object that already holds __typename, so no separate
      // object is written for featureEpisodeNoProgress.
      FeatureEpisodeNoProgressImpl_ResponseAdapter.FeatureEpisodeNoProgress.toJson(writer,
          customScalarAdapters, value.featureEpisodeNoProgress)
    }
  }
}
