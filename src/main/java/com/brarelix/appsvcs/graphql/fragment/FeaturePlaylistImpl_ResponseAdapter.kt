/*
 * Converts the FeaturePlaylist fragment, with its nested image, doc and list of items, between
 * Apollo JSON streams and the generated Kotlin model classes. Each nested object is a stateless
 * Adapter. Its fromJson walks the current object's fields by their index in its RESPONSE_NAMES
 * list, and its toJson writes the same fields back in a fixed order; opening and closing each JSON
 * object is left to the obj() wrapper or the caller. Items are polymorphic: Item reads __typename,
 * then for each matching list item type it rewinds the reader and hands the whole object to an On*
 * adapter, which rewinds again and delegates to that type's fragment adapter. The item list is
 * read through obj(true), which buffers each item object so these rewinds can re-read it.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
/**
 * Groups one adapter object per model type, and they call each other by name: FeaturePlaylist
 * reaches Image and Doc, Doc reaches Item, and Item reaches the six On* adapters.
 */
object FeaturePlaylistImpl_ResponseAdapter {
  object FeaturePlaylist : Adapter<com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist> {
    /**
     * Every field of the model is nullable and starts as null, so any field missing from the
     * response stays null, and an empty object yields a FeaturePlaylist with all six fields null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist {
      var image: com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.Image? = null
      var subheading: String? = null
      var labelText: String? = null
      var callToAction: String? = null
      var callToActionOverrideLong: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.Doc? = null
      while (true) {
        // The index returned by selectName picks the branch, so the branch numbers must match the
        // positions in RESPONSE_NAMES; any other result ends the loop. A repeated key overwrites
        // the earlier value. Example: {"subheading":"A","doc":null} takes branches 1 and 5, giving
        // subheading "A" and null for the rest.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Image.fromJson, and nullable()
          // turns a JSON null into a null image without calling Image at all.
          0 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> subheading = NullableStringAdapter.fromJson(reader, customScalarAdapters);
          2 -> labelText = NullableStringAdapter.fromJson(reader, customScalarAdapters);
          3 -> callToAction = NullableStringAdapter.fromJson(reader, customScalarAdapters);
          4 -> callToActionOverrideLong = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> doc = Doc.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist(
        image = image,
        subheading = subheading,
        labelText = labelText,
        callToAction = callToAction,
        callToActionOverrideLong = callToActionOverrideLong,
        doc = doc
      )
    }

    /**
     * Writes all six fields in the same order as RESPONSE_NAMES, each name followed by its value,
     * and writes an explicit JSON null for a null field rather than leaving it out; the caller
     * must already have begun the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist
    ) {
      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters,
          value.image)
      writer.name("subheading")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subheading)
      writer.name("labelText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelText)
      writer.name("callToAction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToAction)
      writer.name("callToActionOverrideLong")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.callToActionOverrideLong)
      writer.name("doc")
      Doc.obj().nullable().toJson(writer, customScalarAdapters, value.doc)
    }

    /**
     * Positions 0 to 5 of this list are the indexes that fromJson's when branches test, so
     * reordering it without renumbering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
            "image", "subheading", "labelText", "callToAction", "callToActionOverrideLong", "doc")
  }

  object Image : Adapter<com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.Image> {
    /**
     * Only url is recognised, so a response without it gives an Image whose url is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.Image {
      var url: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.Image(
        url = url
      )
    }

    /**
     * Like the other nested adapters, writes only the field and leaves the object's braces to the
     * obj() wrapper in FeaturePlaylist.toJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.Image
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    val RESPONSE_NAMES: List<String> = listOf(
            "url")
  }

  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.Doc> {
    /**
     * Reads the four Doc fields in any order; a field that never appears stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.Doc {
      var displayTitle: String? = null
      var slug: String? = null
      var title: String? = null
      // Two levels of nullability: the list itself may be null, and so may each element inside it.
      var items: List<com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.Item?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read from the outside in: nullable() accepts a JSON null for the whole list, list()
          // walks the array, the inner nullable() accepts null elements, and obj(true) buffers
          // each non-null element so Item.fromJson can rewind it. Example: [null,
          // {"__typename":"ListTopicItem"}] gives a two-element list whose first element is null.
          3 -> items = Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.Doc(
        displayTitle = displayTitle,
        slug = slug,
        title = title,
        items = items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.Doc
    ) {
      writer.name("displayTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("items")
      // Uses the same adapter chain as the read path, so the written list has the shape fromJson
      // accepts, including null elements.
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }

    /**
     * Indexes 0 to 3 correspond to the four when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
            "displayTitle", "slug", "title", "items")
  }

  object Item : Adapter<com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.Item> {
    /**
     * First pass over the item object: only __typename is picked out; the type-specific fields are
     * read later, after rewinds.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.Item {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter does not accept a JSON null here, unlike the NullableStringAdapter used
          // for the Doc fields.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An item without __typename cannot be matched to any type, so parsing stops with an
      // exception instead of returning an Item.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each branch tests the type name against one concrete list item type, so a given __typename
      // matches at most one of the six. Example: "ListVideoItem" leaves every result null except
      // onListVideoItem. The rewind is needed because the loop above has already consumed the
      // object's fields.
      val onListMovieItem = if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnListMovieItem.fromJson(reader, customScalarAdapters)
      } else null

      // If no branch matches, for example for a type name outside these six, Item is still
      // returned with its __typename and all six fragment fields null.
      val onListVideoItem = if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnListVideoItem.fromJson(reader, customScalarAdapters)
      } else null

      val onListEpisodeItem = if (possibleTypes("ListEpisodeItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnListEpisodeItem.fromJson(reader, customScalarAdapters)
      } else null

      val onListSeriesItem = if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnListSeriesItem.fromJson(reader, customScalarAdapters)
      } else null

      val onListTopicItem = if (possibleTypes("ListTopicItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnListTopicItem.fromJson(reader, customScalarAdapters)
      } else null

      val onListSpecialItem = if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnListSpecialItem.fromJson(reader, customScalarAdapters)
      } else null

      // __typename is known to be non-null here because of the check above.
      return com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.Item(
        __typename = __typename,
        onListMovieItem = onListMovieItem,
        onListVideoItem = onListVideoItem,
        onListEpisodeItem = onListEpisodeItem,
        onListSeriesItem = onListSeriesItem,
        onListTopicItem = onListTopicItem,
        onListSpecialItem = onListSpecialItem
      )
    }

    /**
     * Writes __typename, then lets each non-null fragment adapter write its fields into the same
     * object, so the output is one flat JSON object and not a nested one per fragment.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onListMovieItem != null) {
        OnListMovieItem.toJson(writer, customScalarAdapters, value.onListMovieItem)
      }
      if (value.onListVideoItem != null) {
        OnListVideoItem.toJson(writer, customScalarAdapters, value.onListVideoItem)
      }
      if (value.onListEpisodeItem != null) {
        OnListEpisodeItem.toJson(writer, customScalarAdapters, value.onListEpisodeItem)
      }
      if (value.onListSeriesItem != null) {
        OnListSeriesItem.toJson(writer, customScalarAdapters, value.onListSeriesItem)
      }
      if (value.onListTopicItem != null) {
        OnListTopicItem.toJson(writer, customScalarAdapters, value.onListTopicItem)
      }
      if (value.onListSpecialItem != null) {
        OnListSpecialItem.toJson(writer, customScalarAdapters, value.onListSpecialItem)
      }
    }

    /**
     * Only __typename is selected directly; every other field is read by the On* adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf(
            "__typename")
  }

  /**
   * Two-pass reader for ListMovieItem items: the first pass only collects __typename, then after a
   * rewind the ListMovieItem fragment adapter parses the complete object from its start.
   */
  object OnListMovieItem : Adapter<com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.OnListMovieItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.OnListMovieItem {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns the reader to the start of the current object, which works because the item was
      // buffered by obj(true) in Doc.
      reader.rewind()
      val listMovieItem = ListMovieItemImpl_ResponseAdapter.ListMovieItem.fromJson(reader, customScalarAdapters)

      // __typename!! throws if the object had no __typename; when called from Item.fromJson the
      // name has already been checked there.
      return com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.OnListMovieItem(__typename!!, listMovieItem)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.OnListMovieItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same object as __typename, with no object
      // of its own.
      ListMovieItemImpl_ResponseAdapter.ListMovieItem.toJson(writer, customScalarAdapters, value.listMovieItem)
    }

    val RESPONSE_NAMES: List<String> = listOf(
            "__typename")
  }

  /**
   * Same two-pass shape as OnListMovieItem, delegating the full object to the ListVideoItem
   * fragment adapter.
   */
  object OnListVideoItem : Adapter<com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.OnListVideoItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.OnListVideoItem {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinds past the __typename pass so the fragment adapter sees every field of the object.
      reader.rewind()
      val listVideoItem = ListVideoItemImpl_ResponseAdapter.ListVideoItem.fromJson(reader, customScalarAdapters)

      // Throws if __typename was absent, as in the other On* adapters.
      return com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.OnListVideoItem(__typename!!, listVideoItem)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.OnListVideoItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemImpl_ResponseAdapter.ListVideoItem.toJson(writer, customScalarAdapters, value.listVideoItem)
    }

    val RESPONSE_NAMES: List<String> = listOf(
            "__typename")
  }

  /**
   * Same two-pass shape, delegating to the ListEpisodeItem fragment adapter.
   */
  object OnListEpisodeItem : Adapter<com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.OnListEpisodeItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.OnListEpisodeItem {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Without this rewind the fragment adapter would start at the end of the object and find no
      // fields.
      reader.rewind()
      val listEpisodeItem = ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.fromJson(reader, customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.OnListEpisodeItem(__typename!!, listEpisodeItem)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.OnListEpisodeItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields follow __typename in the same JSON object.
      ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.toJson(writer, customScalarAdapters, value.listEpisodeItem)
    }

    val RESPONSE_NAMES: List<String> = listOf(
            "__typename")
  }

  /**
   * Same two-pass shape, delegating to the ListSeriesItem fragment adapter.
   */
  object OnListSeriesItem : Adapter<com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.OnListSeriesItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.OnListSeriesItem {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding again is safe because the object is buffered, and Item.fromJson may already have
      // rewound it.
      reader.rewind()
      val listSeriesItem = ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.fromJson(reader, customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.OnListSeriesItem(__typename!!, listSeriesItem)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.OnListSeriesItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.toJson(writer, customScalarAdapters, value.listSeriesItem)
    }

    val RESPONSE_NAMES: List<String> = listOf(
            "__typename")
  }

  /**
   * Same two-pass shape, delegating to the ListTopicItem fragment adapter.
   */
  object OnListTopicItem : Adapter<com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.OnListTopicItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.OnListTopicItem {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Returns to the start of the buffered item object before the fragment adapter reads it.
      reader.rewind()
      val listTopicItem = ListTopicItemImpl_ResponseAdapter.ListTopicItem.fromJson(reader, customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.OnListTopicItem(__typename!!, listTopicItem)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.OnListTopicItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListTopicItemImpl_ResponseAdapter.ListTopicItem.toJson(writer, customScalarAdapters, value.listTopicItem)
    }

    val RESPONSE_NAMES: List<String> = listOf(
            "__typename")
  }

  /**
   * Same two-pass shape, delegating to the ListSpecialItem fragment adapter.
   */
  object OnListSpecialItem : Adapter<com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.OnListSpecialItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.OnListSpecialItem {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment adapter expects to start at the first field of the item object, so the
      // earlier pass is undone here.
      reader.rewind()
      val listSpecialItem = ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.fromJson(reader, customScalarAdapters)

      // Pairs the type name with the parsed fragment; throws if the object had no __typename.
      return com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.OnListSpecialItem(__typename!!, listSpecialItem)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeaturePlaylist.OnListSpecialItem
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Completes the flat item object that Item.toJson began, after this adapter has written
      // __typename.
      ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.toJson(writer, customScalarAdapters, value.listSpecialItem)
    }

    val RESPONSE_NAMES: List<String> = listOf(
            "__typename")
  }
}
