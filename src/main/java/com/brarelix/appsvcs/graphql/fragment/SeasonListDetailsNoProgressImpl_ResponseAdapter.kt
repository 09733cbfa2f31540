/*
 * Reads and writes the SeasonListDetailsNoProgress fragment: a __typename, an optional list of
 * items, and the SeasonListDetailsBase fragment merged into the same object. Each item is
 * buffered, so Item can read its __typename and test it against ListVideoItem. On a match, Item
 * rewinds and parses the video fields with OnListVideoItem. That item's doc is buffered in turn,
 * so Doc can rewind and hand the object to VideoDetailsBase. Writing follows the same path and
 * emits fragment fields into the enclosing object rather than under a key.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object SeasonListDetailsNoProgressImpl_ResponseAdapter {
  object SeasonListDetailsNoProgress : Adapter<com.brarelix.appsvcs.graphql.fragment.SeasonListDetailsNoProgress> {
    /**
     * Matched by index: 0 is __typename and 1 is items.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.SeasonListDetailsNoProgress {
      var __typename: String? = null
      var items: List<com.brarelix.appsvcs.graphql.fragment.SeasonListDetailsNoProgress.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each element is read with obj(true) so that Item can rewind it. list() reads a JSON
          // array whose elements are non-null Items, and nullable() lets the whole list be null.
          1 -> items = Item.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the first key of the current object so SeasonListDetailsBase reads it from
      // the start; this needs the caller to pass a reader that can rewind this object.
      reader.rewind()
      val seasonListDetailsBase = SeasonListDetailsBaseImpl_ResponseAdapter.SeasonListDetailsBase.fromJson(reader, customScalarAdapters)
      // __typename goes through !! and throws if it was missing, while items may be null.
      return com.brarelix.appsvcs.graphql.fragment.SeasonListDetailsNoProgress(
        __typename = __typename!!,
        items = items,
        seasonListDetailsBase = seasonListDetailsBase
      )
    }

    /**
     * Writes into an object the caller opened; the base fragment's fields follow items in that
     * same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.SeasonListDetailsNoProgress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("items")
      Item.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.items)
      SeasonListDetailsBaseImpl_ResponseAdapter.SeasonListDetailsBase.toJson(writer, customScalarAdapters, value.seasonListDetailsBase)
    }
  }

  object Item : Adapter<com.brarelix.appsvcs.graphql.fragment.SeasonListDetailsNoProgress.Item> {
    /**
     * Only __typename is needed before deciding which type-specific branch to parse.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.SeasonListDetailsNoProgress.Item {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var onListVideoItem: com.brarelix.appsvcs.graphql.fragment.SeasonListDetailsNoProgress.OnListVideoItem? = null
      // Checks __typename against the ListVideoItem possible type. For "ListVideoItem" the branch
      // is parsed; for any other name onListVideoItem stays null. Query variables and the adapter
      // context are passed through to evaluate.
      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinds this element, which the parent buffered with obj(true), so OnListVideoItem
        // starts at its first key.
        reader.rewind()
        onListVideoItem = OnListVideoItem.fromJson(reader, customScalarAdapters)
      }
      // The !! on __typename runs after the type check, so a missing __typename throws here.
      return com.brarelix.appsvcs.graphql.fragment.SeasonListDetailsNoProgress.Item(
        __typename = __typename!!,
        onListVideoItem = onListVideoItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.SeasonListDetailsNoProgress.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Branch fields go into the same object after __typename, and only when present, which
      // mirrors how fromJson filled them.
      if (value.onListVideoItem != null) {
        OnListVideoItem.toJson(writer, customScalarAdapters, value.onListVideoItem)
      }
    }
  }

  object OnListVideoItem : Adapter<com.brarelix.appsvcs.graphql.fragment.SeasonListDetailsNoProgress.OnListVideoItem> {
    /**
     * id and doc are the only keys read in this branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.SeasonListDetailsNoProgress.OnListVideoItem {
      var id: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.SeasonListDetailsNoProgress.Doc? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered so Doc can rewind and pass the whole object to VideoDetailsBase.
          1 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required; doc is null when absent or JSON null.
      return com.brarelix.appsvcs.graphql.fragment.SeasonListDetailsNoProgress.OnListVideoItem(
        id = id!!,
        doc = doc
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.SeasonListDetailsNoProgress.OnListVideoItem) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("doc")
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.SeasonListDetailsNoProgress.Doc> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.SeasonListDetailsNoProgress.Doc {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A second pass over the same doc object for the VideoDetailsBase fragment, which depends on
      // the obj(true) above.
      reader.rewind()
      val videoDetailsBase = VideoDetailsBaseImpl_ResponseAdapter.VideoDetailsBase.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.SeasonListDetailsNoProgress.Doc(
        __typename = __typename!!,
        videoDetailsBase = videoDetailsBase
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.SeasonListDetailsNoProgress.Doc) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The base fragment's fields are appended into this object right after __typename.
      VideoDetailsBaseImpl_ResponseAdapter.VideoDetailsBase.toJson(writer, customScalarAdapters, value.videoDetailsBase)
    }
  }
}
