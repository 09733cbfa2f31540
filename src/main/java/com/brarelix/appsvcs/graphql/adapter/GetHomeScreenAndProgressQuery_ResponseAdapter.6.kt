package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetHomeScreenAndProgressQuery
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListTopicItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.MoviePreviewImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// Response adapters for the query's type-specific branches (list items, movies and locations).
object GetHomeScreenAndProgressQuery_ResponseAdapter {

  /**
   * Reads one special list item in two steps: first __typename, then the whole object again
   * through the shared fragment adapter.
   */
  object OnListSpecialItem : Adapter<GetHomeScreenAndProgressQuery.OnListSpecialItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnListSpecialItem {
      var __typename: kotlin.String? = null

      // selectName gives the index of the matched name in RESPONSE_NAMES, and any other result
      // ends the loop. A repeated __typename key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind to the start of the object so the fragment adapter sees every field, including
      // __typename. Without it, the fragment would start after the fields already consumed and
      // miss them.
      reader.rewind()
      val listSpecialItem = ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.fromJson(reader, customScalarAdapters)

      // Throws NullPointerException when the object had no __typename, so a response without it
      // fails here instead of producing a partial item.
      return GetHomeScreenAndProgressQuery.OnListSpecialItem(
        __typename = __typename!!,
        listSpecialItem = listSpecialItem
      )
    }

    /**
     * Writes only name/value pairs, so the caller must already have opened the enclosing object
     * and must close it afterwards.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnListSpecialItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same object after __typename, so the output stays
      // flat rather than nested.
      ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.toJson(writer, customScalarAdapters, value.listSpecialItem)
    }
  }

  /**
   * Reads and writes exactly as OnListSpecialItem does, but builds OnListSpecialItem1, so changes
   * to one should be made to both.
   */
  object OnListSpecialItem1 : Adapter<GetHomeScreenAndProgressQuery.OnListSpecialItem1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnListSpecialItem1 {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Needed for the same reason as in OnListSpecialItem: the fragment must read the object from
      // its first field.
      reader.rewind()
      val listSpecialItem = ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.fromJson(reader, customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnListSpecialItem1(
        __typename = __typename!!,
        listSpecialItem = listSpecialItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnListSpecialItem1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.toJson(writer, customScalarAdapters, value.listSpecialItem)
    }
  }

  /**
   * Same shape as the special item adapter, but hands the fields to the topic fragment adapter.
   */
  object OnListTopicItem : Adapter<GetHomeScreenAndProgressQuery.OnListTopicItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnListTopicItem {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val listTopicItem = ListTopicItemImpl_ResponseAdapter.ListTopicItem.fromJson(reader, customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnListTopicItem(
        __typename = __typename!!,
        listTopicItem = listTopicItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnListTopicItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListTopicItemImpl_ResponseAdapter.ListTopicItem.toJson(writer, customScalarAdapters, value.listTopicItem)
    }
  }

  /**
   * Mirror of OnListTopicItem that builds OnListTopicItem1.
   */
  object OnListTopicItem1 : Adapter<GetHomeScreenAndProgressQuery.OnListTopicItem1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnListTopicItem1 {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val listTopicItem = ListTopicItemImpl_ResponseAdapter.ListTopicItem.fromJson(reader, customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnListTopicItem1(
        __typename = __typename!!,
        listTopicItem = listTopicItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnListTopicItem1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListTopicItemImpl_ResponseAdapter.ListTopicItem.toJson(writer, customScalarAdapters, value.listTopicItem)
    }
  }

  /**
   * Same shape again, handing the fields to the video fragment adapter.
   */
  object OnListVideoItem : Adapter<GetHomeScreenAndProgressQuery.OnListVideoItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnListVideoItem {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val listVideoItem = ListVideoItemImpl_ResponseAdapter.ListVideoItem.fromJson(reader, customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnListVideoItem(
        __typename = __typename!!,
        listVideoItem = listVideoItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnListVideoItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListVideoItemImpl_ResponseAdapter.ListVideoItem.toJson(writer, customScalarAdapters, value.listVideoItem)
    }
  }

  /**
   * Mirror of OnListVideoItem that builds OnListVideoItem1.
   */
  object OnListVideoItem1 : Adapter<GetHomeScreenAndProgressQuery.OnListVideoItem1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnListVideoItem1 {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val listVideoItem = ListVideoItemImpl_ResponseAdapter.ListVideoItem.fromJson(reader, customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnListVideoItem1(
        __typename = __typename!!,
        listVideoItem = listVideoItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnListVideoItem1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListVideoItemImpl_ResponseAdapter.ListVideoItem.toJson(writer, customScalarAdapters, value.listVideoItem)
    }
  }

  /**
   * Unlike the other adapters here, this one reads its fields directly and never rewinds, because
   * no fragment adapter reads the object a second time.
   */
  object OnLocations : Adapter<GetHomeScreenAndProgressQuery.OnLocations> {
    /**
     * The index that selectName returns points into this list, so reordering it changes which
     * variable each value lands in.
     */
    val RESPONSE_NAMES: List<String> = listOf("locationId", "title", "slug", "location")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnLocations {
      var locationId: kotlin.String? = null
      var title: kotlin.String? = null
      var slug: kotlin.String? = null
      var location: GetHomeScreenAndProgressQuery.Location? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> locationId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable wrapper maps a JSON null to null before the object adapter runs.
          3 -> location = Location.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only locationId is required, and a missing one throws NullPointerException here. A missing
      // title, slug or location stays null.
      return GetHomeScreenAndProgressQuery.OnLocations(
        locationId = locationId!!,
        title = title,
        slug = slug,
        location = location
      )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES, and null values come out as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnLocations) {
      writer.name("locationId")
      StringAdapter.toJson(writer, customScalarAdapters, value.locationId)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)

      writer.name("location")
      Location.obj().nullable().toJson(writer, customScalarAdapters, value.location)
    }
  }

  /**
   * Reads __typename, then rewinds and hands the whole object to the movie preview fragment
   * adapter.
   */
  object OnMovie : Adapter<GetHomeScreenAndProgressQuery.OnMovie> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnMovie {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind so the fragment reads the object from its first field and also gets __typename.
      reader.rewind()
      val moviePreview = MoviePreviewImpl_ResponseAdapter.MoviePreview.fromJson(reader, customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnMovie(
        __typename = __typename!!,
        moviePreview = moviePreview
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnMovie) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoviePreviewImpl_ResponseAdapter.MoviePreview.toJson(writer, customScalarAdapters, value.moviePreview)
    }
  }

  /**
   * Mirror of OnMovie that builds OnMovie1.
   */
  object OnMovie1 : Adapter<GetHomeScreenAndProgressQuery.OnMovie1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnMovie1 {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val moviePreview = MoviePreviewImpl_ResponseAdapter.MoviePreview.fromJson(reader, customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnMovie1(
        __typename = __typename!!,
        moviePreview = moviePreview
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnMovie1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoviePreviewImpl_ResponseAdapter.MoviePreview.toJson(writer, customScalarAdapters, value.moviePreview)
    }
  }

  /**
   * Mirror of OnMovie that builds OnMovie2.
   */
  object OnMovie2 : Adapter<GetHomeScreenAndProgressQuery.OnMovie2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnMovie2 {
      var __typename: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val moviePreview = MoviePreviewImpl_ResponseAdapter.MoviePreview.fromJson(reader, customScalarAdapters)

      return GetHomeScreenAndProgressQuery.OnMovie2(
        __typename = __typename!!,
        moviePreview = moviePreview
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnMovie2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      MoviePreviewImpl_ResponseAdapter.MoviePreview.toJson(writer, customScalarAdapters, value.moviePreview)
    }
  }
}
