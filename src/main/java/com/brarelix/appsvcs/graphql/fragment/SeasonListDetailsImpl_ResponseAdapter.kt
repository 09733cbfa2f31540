/*
 * Converts between JSON and the SeasonListDetails fragment model, with one nested adapter object
 * per level: the list, each item, the ListVideoItem inline fragment and its doc. Reading flows top
 * down. SeasonListDetails reads items through Item, and Item reads __typename and hands matching
 * objects to OnListVideoItem, which reads doc through Doc. At the list and doc levels the reader
 * is rewound, so another fragment adapter (SeasonListDetailsBase or VideoDetails) can read its own
 * fields from the same JSON object. Writing mirrors this by appending that fragment's fields to
 * the object being written.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SeasonListDetailsImpl_ResponseAdapter {
  object SeasonListDetails: Adapter<com.brarelix.appsvcs.graphql.fragment.SeasonListDetails> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "items"
    )

    /**
     * Collects the listed fields in whatever order they arrive and stops once selectName returns
     * anything other than 0 or 1; a value stays null if its key never appears.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.SeasonListDetails {
      var __typename: String? = null
      var items: List<com.brarelix.appsvcs.graphql.fragment.SeasonListDetails.Item?>? = null
      var _reader: JsonReader = reader
      var _customScalarAdapters: CustomScalarAdapters = customScalarAdapters
      while(true) {
        when (_reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(_reader, _customScalarAdapters)
          // The outer nullable accepts "items": null, list() reads the array, and the inner
          // nullable accepts null entries, so [null, {...}] yields a two-element list whose first
          // entry is null; obj(true) buffers each element so Item can rewind it.
          1 -> items = Item.obj(true).nullable().list().nullable().fromJson(_reader, _customScalarAdapters)
          else -> break
        }
      }
      // The base fragment is read from the same object again
      _reader.rewind()
      // __typename is required, so an absent key makes the !! throw a NullPointerException, while
      // a missing items is passed through as null.
      return com.brarelix.appsvcs.graphql.fragment.SeasonListDetails(
        __typename = __typename!!,
        items = items,
        seasonListDetailsBase = SeasonListDetailsBaseImpl_ResponseAdapter.SeasonListDetailsBase.fromJson(_reader, customScalarAdapters)
      )
    }

    /**
     * Writes only names and values, not the enclosing braces, so the caller must already have
     * opened the object; the field order matches RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.SeasonListDetails) {
      var _writer: JsonWriter = writer
      var _customScalarAdapters: CustomScalarAdapters = customScalarAdapters
      writer.name("__typename")
      StringAdapter.toJson(_writer, _customScalarAdapters, value.__typename)
      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(_writer, _customScalarAdapters, value.items)
      // The base fragment's fields go into this same JSON object rather than a nested one,
      // matching how fromJson reads them from the rewound reader.
      SeasonListDetailsBaseImpl_ResponseAdapter.SeasonListDetailsBase.toJson(_writer, _customScalarAdapters, value.seasonListDetailsBase)
    }
  }

  object Item: Adapter<com.brarelix.appsvcs.graphql.fragment.SeasonListDetails.Item> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads __typename first to decide whether the inline fragment applies, and fails with
     * IllegalStateException if the name is absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.SeasonListDetails.Item {
      var onListVideoItem: com.brarelix.appsvcs.graphql.fragment.SeasonListDetails.OnListVideoItem? = null
      var __typename: String? = null
      var _reader: JsonReader = reader
      var _customScalarAdapters: CustomScalarAdapters = customScalarAdapters
      while(true) {
        when (_reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(_reader, _customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Only ListVideoItem objects carry the inline fragment
      if (possibleTypes("ListVideoItem").evaluate(_customScalarAdapters.adapterContext.variables(), __typename,
          _customScalarAdapters.adapterContext, null)) {
        // The loop above already consumed fields, so OnListVideoItem needs to restart from the
        // first one; for example, __typename "ListVideoItem" gives a filled onListVideoItem, while
        // any other type leaves it null.
        _reader.rewind()
        onListVideoItem = OnListVideoItem.fromJson(_reader, _customScalarAdapters)
      }
      return com.brarelix.appsvcs.graphql.fragment.SeasonListDetails.Item(
        __typename = __typename,
        onListVideoItem = onListVideoItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.SeasonListDetails.Item) {
      var _writer: JsonWriter = writer
      var _customScalarAdapters: CustomScalarAdapters = customScalarAdapters
      writer.name("__typename")
      StringAdapter.toJson(_writer, _customScalarAdapters, value.__typename)
      // A null inline fragment writes nothing, so an item that is not a ListVideoItem comes out
      // with only __typename.
      value.onListVideoItem?.let { OnListVideoItem.toJson(_writer, _customScalarAdapters, it) }
    }
  }

  object OnListVideoItem: Adapter<com.brarelix.appsvcs.graphql.fragment.SeasonListDetails.OnListVideoItem> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "doc"
    )

    /**
     * Reads id and doc from the object Item rewound; id must be present or the !! below throws,
     * whereas doc may be missing or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.SeasonListDetails.OnListVideoItem {
      var id: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.SeasonListDetails.Doc? = null
      var _reader: JsonReader = reader
      var _customScalarAdapters: CustomScalarAdapters = customScalarAdapters
      while(true) {
        when (_reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(_reader, _customScalarAdapters)
          // obj(true) buffers the doc object so Doc can rewind it for the VideoDetails fragment.
          1 -> doc = Doc.obj(true).nullable().fromJson(_reader, _customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.SeasonListDetails.OnListVideoItem(
        id = id!!,
        doc = doc
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.SeasonListDetails.OnListVideoItem) {
      var _writer: JsonWriter = writer
      var _customScalarAdapters: CustomScalarAdapters = customScalarAdapters
      writer.name("id")
      StringAdapter.toJson(_writer, _customScalarAdapters, value.id)
      writer.name("doc")
      Doc.obj(true).nullable().toJson(_writer, _customScalarAdapters, value.doc)
    }
  }

  object Doc: Adapter<com.brarelix.appsvcs.graphql.fragment.SeasonListDetails.Doc> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.SeasonListDetails.Doc {
      var __typename: String? = null
      var _reader: JsonReader = reader
      var _customScalarAdapters: CustomScalarAdapters = customScalarAdapters
      while(true) {
        when (_reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(_reader, _customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets VideoDetails read the doc object from its first field after this loop has
      // consumed __typename.
      _reader.rewind()
      return com.brarelix.appsvcs.graphql.fragment.SeasonListDetails.Doc(
        __typename = __typename!!,
        videoDetails = VideoDetailsImpl_ResponseAdapter.VideoDetails.fromJson(_reader, customScalarAdapters)
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.SeasonListDetails.Doc) {
      var _writer: JsonWriter = writer
      var _customScalarAdapters: CustomScalarAdapters = customScalarAdapters
      writer.name("__typename")
      StringAdapter.toJson(_writer, _customScalarAdapters, value.__typename)
      // VideoDetails fields are appended to the doc object after __typename, mirroring the
      // combined read in fromJson.
      VideoDetailsImpl_ResponseAdapter.VideoDetails.toJson(_writer, _customScalarAdapters, value.videoDetails)
    }
  }
}
