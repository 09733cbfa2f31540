/*
 * Converts FeatureStreamingRibbon fragment data between Apollo JSON and the Kotlin model. The
 * ribbon adapter reads four keys and hands the nested "doc" object to the Doc adapter. Doc first
 * reads only __typename, then for each type name that matches it rewinds the reader and reads the
 * same object again with the OnSeries, OnSpecial, OnMovie or OnScreens adapter. Writing mirrors
 * this: __typename comes first, then the fields of each non-null branch go into the same JSON
 * object.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object FeatureStreamingRibbonImpl_ResponseAdapter {
  object FeatureStreamingRibbon : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon> {
    /**
     * selectName returns the index of a key in this list, so the order here must match the
     * numbered branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("imageUrl", "ribbonImageUrl", "text", "doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon {
      var imageUrl: String? = null
      var ribbonImageUrl: String? = null
      var text: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon.Doc? = null
      // The loop runs until selectName yields a value outside 0..3. Keys that never appear leave
      // their variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ribbonImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so that Doc.fromJson can call rewind and read it
          // more than once. nullable() turns a JSON null into a null Doc.
          3 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon(
        imageUrl = imageUrl,
        ribbonImageUrl = ribbonImageUrl,
        text = text,
        doc = doc
      )
    }

    /**
     * Only key/value pairs are written here; the caller opens and closes the enclosing object. All
     * four keys are always emitted, with a JSON null for a null field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon) {
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.name("ribbonImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ribbonImageUrl)

      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("doc")
      // The same obj(true).nullable() wrapping is used as in fromJson, so Doc fields sit in their
      // own nested object, or the key is written as null.
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon.Doc> {
    /**
     * Only __typename is picked out in the first pass over the object. The branch adapters below
     * collect the other keys after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon.Doc {
      var __typename: String? = null
      var onSeries: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon.OnSeries? = null
      var onSpecial: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon.OnSpecial? = null
      var onMovie: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon.OnMovie? = null
      var onScreens: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon.OnScreens? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when the object has no __typename key, because the branch
      // choice below depends on it.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each check compares __typename with one type name. For example, "Movie" leaves onSeries,
      // onSpecial and onScreens null and fills only onMovie. An unrecognised name leaves all four
      // null.
      if (possibleTypes("Series").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The first pass already consumed the object, so the reader goes back to its start before
        // the branch adapter reads id, slug and title.
        reader.rewind()
        onSeries = OnSeries.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Special").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSpecial = OnSpecial.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Movie").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMovie = OnMovie.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Screens").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onScreens = OnScreens.fromJson(reader, customScalarAdapters)
      }
      return com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon.Doc(
        __typename = __typename,
        onSeries = onSeries,
        onSpecial = onSpecial,
        onMovie = onMovie,
        onScreens = onScreens
      )
    }

    /**
     * The branch fields are not nested under their own key: any non-null branch writes id, slug
     * and title straight after __typename in the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon.Doc) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onSeries != null) {
        OnSeries.toJson(writer, customScalarAdapters, value.onSeries)
      }
      if (value.onSpecial != null) {
        OnSpecial.toJson(writer, customScalarAdapters, value.onSpecial)
      }
      if (value.onMovie != null) {
        OnMovie.toJson(writer, customScalarAdapters, value.onMovie)
      }
      if (value.onScreens != null) {
        OnScreens.toJson(writer, customScalarAdapters, value.onScreens)
      }
    }
  }

  object OnSeries : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon.OnSeries> {
    /**
     * These are the same three keys for every branch adapter. Only id is non-nullable in the
     * model.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "slug", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon.OnSeries {
      var id: String? = null
      var slug: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws a NullPointerException when the object had no "id" key.
      return com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon.OnSeries(
        id = id!!,
        slug = slug,
        title = title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon.OnSeries) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * This adapter has the same key list, reading loop and required id as OnSeries. It is reached
   * only when __typename matches "Special".
   */
  object OnSpecial : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon.OnSpecial> {
    val RESPONSE_NAMES: List<String> = listOf("id", "slug", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon.OnSpecial {
      var id: String? = null
      var slug: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! fails the same way as in OnSeries when "id" is missing.
      return com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon.OnSpecial(
        id = id!!,
        slug = slug,
        title = title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon.OnSpecial) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * This adapter has the same structure as OnSeries. Doc uses it only for __typename matching
   * "Movie".
   */
  object OnMovie : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon.OnMovie> {
    val RESPONSE_NAMES: List<String> = listOf("id", "slug", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon.OnMovie {
      var id: String? = null
      var slug: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The "id" key is still required here, and a missing one throws on the !! unwrap.
      return com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon.OnMovie(
        id = id!!,
        slug = slug,
        title = title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon.OnMovie) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * This adapter has the same structure as OnSeries. Doc uses it only for __typename matching
   * "Screens".
   */
  object OnScreens : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon.OnScreens> {
    val RESPONSE_NAMES: List<String> = listOf("id", "slug", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon.OnScreens {
      var id: String? = null
      var slug: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon.OnScreens(
        id = id!!,
        slug = slug,
        title = title
      )
    }

    /**
     * As in the other branch adapters, these keys are written flat into the object that Doc.toJson
     * opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon.OnScreens) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
