package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetHomeScreenQuery
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemNoProgressImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

// Response adapters for the list item wrappers of GetHomeScreenQuery.
object GetHomeScreenQuery_ResponseAdapter {
  /**
   * This reads __typename, then hands the whole object again to the ListMovieItemNoProgress
   * fragment adapter. OnListMovieItem1–4 repeat this logic, but each one builds its own model
   * type.
   */
  object OnListMovieItem : Adapter<GetHomeScreenQuery.OnListMovieItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListMovieItem {
      var __typename_: kotlin.String? = null
      // The loop stops once selectName finds no further name from RESPONSE_NAMES. Any other fields
      // are left for the fragment adapter to read after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding is required: the fragment adapter below parses from the first field of this same
      // object. Without it, the fragment would start past the fields the loop above already
      // consumed.
      reader.rewind()
      val listMovieItemNoProgress =
          ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.fromJson(reader,
          customScalarAdapters)
      // The !! throws NullPointerException if the response had no __typename. The fragment result
      // is passed through as the fragment adapter returned it.
      return GetHomeScreenQuery.OnListMovieItem(
        __typename = __typename_!!,
        listMovieItemNoProgress = listMovieItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListMovieItem,
    ) {
      // This does not call beginObject or endObject. The caller opens the object, and the fragment
      // adapter appends its own fields into it after __typename, so both end up in one JSON
      // object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.toJson(writer,
          customScalarAdapters, value.listMovieItemNoProgress)
    }
  }

  /**
   * This follows the same read, rewind, fragment pattern as OnListMovieItem, using the
   * ListFeatureItemNoProgress fragment.
   */
  object OnListFeatureItem : Adapter<GetHomeScreenQuery.OnListFeatureItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListFeatureItem {
      var __typename_: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets ListFeatureItemNoProgress read the object from its first field, not from
      // where the loop stopped.
      reader.rewind()
      val listFeatureItemNoProgress =
          ListFeatureItemNoProgressImpl_ResponseAdapter.ListFeatureItemNoProgress.fromJson(reader,
          customScalarAdapters)
      return GetHomeScreenQuery.OnListFeatureItem(
        __typename = __typename_!!,
        listFeatureItemNoProgress = listFeatureItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListFeatureItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object, directly after __typename.
      ListFeatureItemNoProgressImpl_ResponseAdapter.ListFeatureItemNoProgress.toJson(writer,
          customScalarAdapters, value.listFeatureItemNoProgress)
    }
  }

  /**
   * This follows the same pattern as OnListMovieItem, using the ListEpisodeItemNoProgress
   * fragment.
   */
  object OnListEpisodeItem : Adapter<GetHomeScreenQuery.OnListEpisodeItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListEpisodeItem {
      var __typename_: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets ListEpisodeItemNoProgress read the object from its first field.
      reader.rewind()
      val listEpisodeItemNoProgress =
          ListEpisodeItemNoProgressImpl_ResponseAdapter.ListEpisodeItemNoProgress.fromJson(reader,
          customScalarAdapters)
      return GetHomeScreenQuery.OnListEpisodeItem(
        __typename = __typename_!!,
        listEpisodeItemNoProgress = listEpisodeItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListEpisodeItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object, directly after __typename.
      ListEpisodeItemNoProgressImpl_ResponseAdapter.ListEpisodeItemNoProgress.toJson(writer,
          customScalarAdapters, value.listEpisodeItemNoProgress)
    }
  }

  object OnListMovieItem1 : Adapter<GetHomeScreenQuery.OnListMovieItem1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListMovieItem1 {
      var __typename_: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind is needed for the same reason as in OnListMovieItem.
      reader.rewind()
      val listMovieItemNoProgress =
          ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.fromJson(reader,
          customScalarAdapters)
      return GetHomeScreenQuery.OnListMovieItem1(
        __typename = __typename_!!,
        listMovieItemNoProgress = listMovieItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListMovieItem1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.toJson(writer,
          customScalarAdapters, value.listMovieItemNoProgress)
    }
  }

  /**
   * Unlike its siblings, this adapter uses no fragment. It reads doc directly, so it never
   * rewinds, and only the two listed fields are kept.
   */
  object OnListFeatureItem1 : Adapter<GetHomeScreenQuery.OnListFeatureItem1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListFeatureItem1 {
      var __typename_: kotlin.String? = null
      var doc: GetHomeScreenQuery.Doc? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) requests a buffered reader for the nested doc object, and nullable() accepts
          // a JSON null there. If doc is absent or null, the variable stays null.
          1 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only __typename is mandatory here; the !! throws if it is missing, while a null doc is
      // passed through.
      return GetHomeScreenQuery.OnListFeatureItem1(
        __typename = __typename_!!,
        doc = doc
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListFeatureItem1,
    ) {
      // The field order here matches RESPONSE_NAMES, although fromJson accepts the two names in
      // either order.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("doc")
      // When value.doc is null, the nullable adapter writes a JSON null under "doc", so the name
      // is always emitted.
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  object OnListMovieItem2 : Adapter<GetHomeScreenQuery.OnListMovieItem2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListMovieItem2 {
      var __typename_: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets the fragment adapter re-read this object from its first field.
      reader.rewind()
      val listMovieItemNoProgress =
          ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.fromJson(reader,
          customScalarAdapters)
      return GetHomeScreenQuery.OnListMovieItem2(
        __typename = __typename_!!,
        listMovieItemNoProgress = listMovieItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListMovieItem2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.toJson(writer,
          customScalarAdapters, value.listMovieItemNoProgress)
    }
  }

  object OnListEpisodeItem1 : Adapter<GetHomeScreenQuery.OnListEpisodeItem1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListEpisodeItem1 {
      var __typename_: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind is needed before the episode fragment adapter parses the same object.
      reader.rewind()
      val listEpisodeItemNoProgress =
          ListEpisodeItemNoProgressImpl_ResponseAdapter.ListEpisodeItemNoProgress.fromJson(reader,
          customScalarAdapters)
      return GetHomeScreenQuery.OnListEpisodeItem1(
        __typename = __typename_!!,
        listEpisodeItemNoProgress = listEpisodeItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListEpisodeItem1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListEpisodeItemNoProgressImpl_ResponseAdapter.ListEpisodeItemNoProgress.toJson(writer,
          customScalarAdapters, value.listEpisodeItemNoProgress)
    }
  }

  object OnListEpisodeItem2 : Adapter<GetHomeScreenQuery.OnListEpisodeItem2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListEpisodeItem2 {
      var __typename_: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind is needed before the episode fragment adapter parses the same object.
      reader.rewind()
      val listEpisodeItemNoProgress =
          ListEpisodeItemNoProgressImpl_ResponseAdapter.ListEpisodeItemNoProgress.fromJson(reader,
          customScalarAdapters)
      return GetHomeScreenQuery.OnListEpisodeItem2(
        __typename = __typename_!!,
        listEpisodeItemNoProgress = listEpisodeItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListEpisodeItem2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListEpisodeItemNoProgressImpl_ResponseAdapter.ListEpisodeItemNoProgress.toJson(writer,
          customScalarAdapters, value.listEpisodeItemNoProgress)
    }
  }

  object OnListMovieItem3 : Adapter<GetHomeScreenQuery.OnListMovieItem3> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListMovieItem3 {
      var __typename_: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets the fragment adapter re-read this object from its first field.
      reader.rewind()
      val listMovieItemNoProgress =
          ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.fromJson(reader,
          customScalarAdapters)
      return GetHomeScreenQuery.OnListMovieItem3(
        __typename = __typename_!!,
        listMovieItemNoProgress = listMovieItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListMovieItem3,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.toJson(writer,
          customScalarAdapters, value.listMovieItemNoProgress)
    }
  }

  object OnListMovieItem4 : Adapter<GetHomeScreenQuery.OnListMovieItem4> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetHomeScreenQuery.OnListMovieItem4 {
      var __typename_: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets the fragment adapter re-read this object from its first field.
      reader.rewind()
      val listMovieItemNoProgress =
          ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.fromJson(reader,
          customScalarAdapters)
      return GetHomeScreenQuery.OnListMovieItem4(
        __typename = __typename_!!,
        listMovieItemNoProgress = listMovieItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetHomeScreenQuery.OnListMovieItem4,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.toJson(writer,
          customScalarAdapters, value.listMovieItemNoProgress)
    }
  }

}
