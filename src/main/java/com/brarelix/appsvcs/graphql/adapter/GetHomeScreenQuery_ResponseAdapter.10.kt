package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetHomeScreenQuery
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.MoviePreviewNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.SeriesPreviewNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.SpecialPreviewNoProgressImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapters for the inline-fragment types of GetHomeScreenQuery. Each one converts one response
 * object between JSON and its model.
 */
object GetHomeScreenQuery_ResponseAdapter {
  /**
   * Reads __typename, then hands the whole object to the ListVideoItemNoProgress fragment adapter.
   */
  object OnListVideoItem4 : Adapter<GetHomeScreenQuery.OnListVideoItem4> {
    /**
     * Only __typename is matched directly; every other field is read by the fragment adapter after
     * the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListVideoItem4 {
      var __typename: String? = null

      // The loop stops at the first selectName result other than 0. That covers both the end of
      // the object and any name outside RESPONSE_NAMES, so __typename is picked up only if it
      // comes before other fields. A repeated __typename overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of this object so the fragment adapter reads
      // every field again, __typename included. Without it the fragment adapter would see only
      // what this loop left unread.
      reader.rewind()
      val listVideoItemNoProgress =
          ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws NullPointerException when the loop never matched the name, so a
      // response lacking it fails here instead of yielding a partial object.
      return GetHomeScreenQuery.OnListVideoItem4(
        __typename = __typename!!,
        listVideoItemNoProgress = listVideoItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnListVideoItem4
    ) {
      // The caller opens and closes the JSON object. This writes __typename first, then the
      // fragment adapter appends its own fields into that same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.toJson(writer,
          customScalarAdapters, value.listVideoItemNoProgress)
    }
  }

  /**
   * Same read and write order as OnListVideoItem4, for a separate model type.
   */
  object OnListVideoItem5 : Adapter<GetHomeScreenQuery.OnListVideoItem5> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListVideoItem5 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listVideoItemNoProgress =
          ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnListVideoItem5(
        __typename = __typename!!,
        listVideoItemNoProgress = listVideoItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnListVideoItem5
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.toJson(writer,
          customScalarAdapters, value.listVideoItemNoProgress)
    }
  }

  /**
   * Reads its four fields directly, with no fragment adapter and no rewind.
   */
  object OnLocations : Adapter<GetHomeScreenQuery.OnLocations> {
    val RESPONSE_NAMES: List<String> = listOf("locationId", "title", "slug", "location")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnLocations {
      var locationId: String? = null
      var title: String? = null
      var slug: String? = null
      var location: GetHomeScreenQuery.Location? = null

      // No rewind follows this loop, so any field after the first name outside these four is not
      // read here.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> locationId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads location as a nested JSON object, and nullable() passes a JSON null
          // through as null instead of calling the Location adapter.
          3 -> location =
              Location.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only locationId is required; its !! throws NullPointerException if the field was never
      // read. title, slug and location stay null when missing.
      return GetHomeScreenQuery.OnLocations(
        locationId = locationId!!,
        title = title,
        slug = slug,
        location = location
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnLocations
    ) {
      writer.name("locationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.locationId)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      // Written even when null, so the output always carries all four names in RESPONSE_NAMES
      // order.
      writer.name("location")
      Location.obj().nullable().toJson(writer, customScalarAdapters,
          value.location)
    }
  }

  /**
   * Reads __typename, then rewinds and hands the object to the MoviePreviewNoProgress fragment
   * adapter.
   */
  object OnMovie : Adapter<GetHomeScreenQuery.OnMovie> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnMovie {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val moviePreviewNoProgress =
          MoviePreviewNoProgressImpl_ResponseAdapter.MoviePreviewNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnMovie(
        __typename = __typename!!,
        moviePreviewNoProgress = moviePreviewNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnMovie
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoviePreviewNoProgressImpl_ResponseAdapter.MoviePreviewNoProgress.toJson(writer,
          customScalarAdapters, value.moviePreviewNoProgress)
    }
  }

  /**
   * Same read and write order as OnMovie, for a separate model type.
   */
  object OnMovie1 : Adapter<GetHomeScreenQuery.OnMovie1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnMovie1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val moviePreviewNoProgress =
          MoviePreviewNoProgressImpl_ResponseAdapter.MoviePreviewNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnMovie1(
        __typename = __typename!!,
        moviePreviewNoProgress = moviePreviewNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnMovie1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoviePreviewNoProgressImpl_ResponseAdapter.MoviePreviewNoProgress.toJson(writer,
          customScalarAdapters, value.moviePreviewNoProgress)
    }
  }

  /**
   * Same read and write order as OnMovie, for a separate model type.
   */
  object OnMovie2 : Adapter<GetHomeScreenQuery.OnMovie2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnMovie2 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val moviePreviewNoProgress =
          MoviePreviewNoProgressImpl_ResponseAdapter.MoviePreviewNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnMovie2(
        __typename = __typename!!,
        moviePreviewNoProgress = moviePreviewNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnMovie2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MoviePreviewNoProgressImpl_ResponseAdapter.MoviePreviewNoProgress.toJson(writer,
          customScalarAdapters, value.moviePreviewNoProgress)
    }
  }

  /**
   * Reads __typename, then rewinds and hands the object to the SeriesPreviewNoProgress fragment
   * adapter.
   */
  object OnSeries : Adapter<GetHomeScreenQuery.OnSeries> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnSeries {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val seriesPreviewNoProgress =
          SeriesPreviewNoProgressImpl_ResponseAdapter.SeriesPreviewNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnSeries(
        __typename = __typename!!,
        seriesPreviewNoProgress = seriesPreviewNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnSeries
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SeriesPreviewNoProgressImpl_ResponseAdapter.SeriesPreviewNoProgress.toJson(writer,
          customScalarAdapters, value.seriesPreviewNoProgress)
    }
  }

  /**
   * Same read and write order as OnSeries, for a separate model type.
   */
  object OnSeries1 : Adapter<GetHomeScreenQuery.OnSeries1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnSeries1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val seriesPreviewNoProgress =
          SeriesPreviewNoProgressImpl_ResponseAdapter.SeriesPreviewNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnSeries1(
        __typename = __typename!!,
        seriesPreviewNoProgress = seriesPreviewNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnSeries1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SeriesPreviewNoProgressImpl_ResponseAdapter.SeriesPreviewNoProgress.toJson(writer,
          customScalarAdapters, value.seriesPreviewNoProgress)
    }
  }

  /**
   * Same read and write order as OnSeries, for a separate model type.
   */
  object OnSeries2 : Adapter<GetHomeScreenQuery.OnSeries2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnSeries2 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val seriesPreviewNoProgress =
          SeriesPreviewNoProgressImpl_ResponseAdapter.SeriesPreviewNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnSeries2(
        __typename = __typename!!,
        seriesPreviewNoProgress = seriesPreviewNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnSeries2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SeriesPreviewNoProgressImpl_ResponseAdapter.SeriesPreviewNoProgress.toJson(writer,
          customScalarAdapters, value.seriesPreviewNoProgress)
    }
  }

  /**
   * Reads __typename, then rewinds and hands the object to the SpecialPreviewNoProgress fragment
   * adapter.
   */
  object OnSpecial : Adapter<GetHomeScreenQuery.OnSpecial> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnSpecial {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val specialPreviewNoProgress =
          SpecialPreviewNoProgressImpl_ResponseAdapter.SpecialPreviewNoProgress.fromJson(reader,
          customScalarAdapters)

      return GetHomeScreenQuery.OnSpecial(
        __typename = __typename!!,
        specialPreviewNoProgress = specialPreviewNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.OnSpecial
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SpecialPreviewNoProgressImpl_ResponseAdapter.SpecialPreviewNoProgress.toJson(writer,
          customScalarAdapters, value.specialPreviewNoProgress)
    }
  }
}
