/*
 * Converts a list fragment between JSON and its Kotlin model, in both directions. Reading starts
 * at the root ListMapStreamingRibbon adapter and goes down through Doc, OnList, Item,
 * OnListFeatureItem, Doc1 and FeatureDetail, ending at either the streaming-ribbon branch (with
 * its own Doc2 and OnScreens) or the feature-link branch. Wherever a type depends on `__typename`,
 * the adapter first scans the object for that one field. It then rewinds the reader and reads the
 * same object again with the adapter for the matching fragment. That rewind only works because
 * every such adapter is wrapped with `obj(true)` by its parent, which buffers the object. Writing
 * runs the same chain in reverse and puts each fragment's fields into the enclosing object.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.brarelix.appsvcs.graphql.type.FeatureType
import com.brarelix.appsvcs.graphql.type.adapter.FeatureType_ResponseAdapter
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

/**
 * Holds one stateless adapter object per selection in the fragment. Nested objects are reached by
 * wrapping these adapters with `obj`, `nullable` and `list`, never by calling `beginObject` here,
 * so every `fromJson` and `toJson` expects the reader or writer to already be inside the object.
 */
internal object ListMapStreamingRibbonImpl_ResponseAdapter {
  /**
   * Reads the Screens selection of a streaming ribbon's doc; only Doc2 calls it, after rewinding
   * the reader.
   */
  object OnScreens : Adapter<com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.OnScreens> {
    /**
     * The position of each name must match its branch in `fromJson`: `selectName` returns 0 for
     * "title", 1 for "slug" and 2 for "id".
     */
    val RESPONSE_NAMES: List<String> = listOf("title", "slug", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.OnScreens {
      var title: String? = null
      var slug: String? = null
      var id: String? = null

      // Field order in the JSON does not matter, because each name found is sent to its branch by
      // index. The loop stops as soon as `selectName` returns a value that no branch handles.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // `id` is declared non-null, so a response with no "id" field fails here with a
      // NullPointerException. A missing title or slug just stays null.
      return com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.OnScreens(
        title = title,
        slug = slug,
        id = id!!
      )
    }

    /**
     * Writes only the three fields. The wrapping adapter (or Doc2, for fragment fields it places
     * in its own object) opens and closes the object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.OnScreens,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Adapter for the fragment's root doc. It always reads the List fields, whatever the
   * `__typename` is, so a doc whose typename is not List still goes through OnList and needs its
   * "id".
   */
  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.Doc> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.Doc {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The first pass has used up the object while looking for `__typename`. Rewinding lets
      // OnList read "id" and "items" from the start of that same object. This only works because
      // the root adapter reads Doc through `obj(true)`.
      reader.rewind()
      val onList = OnList.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.Doc(
        __typename = __typename!!,
        onList = onList
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.Doc,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The List fields go straight after `__typename` in the same JSON object, not under a nested
      // key, which matches how `fromJson` reads them.
      OnList.toJson(writer, customScalarAdapters, value.onList)
    }
  }

  /**
   * Adapter for a streaming ribbon's doc, where the Screens fields are optional and depend on the
   * runtime `__typename`.
   */
  object Doc2 : Adapter<com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.Doc2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.Doc2 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike Doc, this adapter needs the typename to choose a branch, so a missing `__typename`
      // stops the read with an IllegalStateException carrying this message, not a
      // NullPointerException.
      check(__typename != null) {
        "__typename was not found"
      }

      // The Screens fields are only read when the typename matches
      var onScreens: com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.OnScreens? = null
      // Example: {"__typename":"Screens","title":"A","slug":null,"id":"7"} evaluates true and
      // yields onScreens with title "A", slug null and id "7". With "__typename":"Video" the
      // result is false and onScreens stays null, while the other fields are skipped without being
      // read.
      if (possibleTypes("Screens").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // The rewind needs the buffering from `Doc2.obj(true)` in OnFeatureStreamingRibbon.
        reader.rewind()
        onScreens = OnScreens.fromJson(reader, customScalarAdapters)
      }

      return com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.Doc2(
        __typename = __typename,
        onScreens = onScreens
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.Doc2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // When onScreens is null, only `__typename` is written. Reading that output back then gives
      // a null onScreens, unless the typename says Screens, in which case the missing "id" makes
      // the read fail.
      value.onScreens?.let { OnScreens.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Adapter for a list item's doc: a required id, an optional feature type and an optional
   * polymorphic featureDetail.
   */
  object Doc1 : Adapter<com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.Doc1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "featureType", "featureDetail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.Doc1 {
      var id: String? = null
      var featureType: FeatureType? = null
      var featureDetail: com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.FeatureDetail? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> featureType = FeatureType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // FeatureDetail rewinds the reader, so it has to be buffered with `obj(true)`.
          // `nullable` turns a JSON null into a null featureDetail without calling FeatureDetail
          // at all.
          2 -> featureDetail = FeatureDetail.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.Doc1(
        id = id!!,
        featureType = featureType,
        featureDetail = featureDetail
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.Doc1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("featureType")
      FeatureType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.featureType)

      writer.name("featureDetail")
      // This uses the same wrapper chain as reading, so a null featureDetail is written as a JSON
      // null and is not left out.
      FeatureDetail.obj(true).nullable().toJson(writer, customScalarAdapters, value.featureDetail)
    }
  }

  /**
   * Reads the FeatureLink branch of a feature detail; the link fields themselves come from
   * FeatureLinkImpl_ResponseAdapter.
   */
  object OnFeatureLink : Adapter<com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.OnFeatureLink> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.OnFeatureLink {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This is the second rewind of the same buffered FeatureDetail object. FeatureDetail has
      // already rewound it once before calling this adapter, so this works only because rewinding
      // always goes back to the object's start.
      reader.rewind()
      val featureLink = FeatureLinkImpl_ResponseAdapter.FeatureLink.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.OnFeatureLink(
        __typename = __typename!!,
        featureLink = featureLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.OnFeatureLink,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The link fragment's fields are added to the same object after `__typename`, the same way
      // Doc adds the List fields.
      FeatureLinkImpl_ResponseAdapter.FeatureLink.toJson(writer, customScalarAdapters, value.featureLink)
    }
  }

  /**
   * Reads the FeatureStreamingRibbon branch: three optional strings and an optional nested doc.
   */
  object OnFeatureStreamingRibbon : Adapter<com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.OnFeatureStreamingRibbon> {
    val RESPONSE_NAMES: List<String> = listOf("imageUrl", "ribbonImageUrl", "text", "doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.OnFeatureStreamingRibbon {
      var imageUrl: String? = null
      var ribbonImageUrl: String? = null
      var text: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.Doc2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ribbonImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A null "doc" gives a null doc. An object is buffered so that Doc2 can rewind when it
          // tests for Screens.
          3 -> doc = Doc2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.OnFeatureStreamingRibbon(
        imageUrl = imageUrl,
        ribbonImageUrl = ribbonImageUrl,
        text = text,
        doc = doc
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.OnFeatureStreamingRibbon,
    ) {
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.name("ribbonImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ribbonImageUrl)

      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("doc")
      Doc2.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * Adapter for the polymorphic featureDetail, which has two inline fragments chosen by
   * `__typename`.
   */
  object FeatureDetail : Adapter<com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.FeatureDetail> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.FeatureDetail {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      // Each inline fragment is only read when the typename matches
      var onFeatureStreamingRibbon: com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.OnFeatureStreamingRibbon? = null
      // Each test is separate from the other. With `__typename` "FeatureStreamingRibbon" only the
      // first test matches and onFeatureLink stays null. With "FeatureLink" only the second
      // matches. Any other typename leaves both null.
      if (possibleTypes("FeatureStreamingRibbon").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeatureStreamingRibbon = OnFeatureStreamingRibbon.fromJson(reader, customScalarAdapters)
      }

      var onFeatureLink: com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.OnFeatureLink? = null
      if (possibleTypes("FeatureLink").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // The reader is rewound before each matching branch, because the scan for `__typename` and
        // any earlier branch leave it at the end of the object.
        reader.rewind()
        onFeatureLink = OnFeatureLink.fromJson(reader, customScalarAdapters)
      }

      return com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.FeatureDetail(
        __typename = __typename,
        onFeatureStreamingRibbon = onFeatureStreamingRibbon,
        onFeatureLink = onFeatureLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.FeatureDetail,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each fragment that is present writes its fields into this one object, after `__typename`.
      value.onFeatureStreamingRibbon?.let { OnFeatureStreamingRibbon.toJson(writer, customScalarAdapters, it) }
      value.onFeatureLink?.let { OnFeatureLink.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Reads the ListFeatureItem fields of an item, which are just an optional doc.
   */
  object OnListFeatureItem : Adapter<com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.OnListFeatureItem> {
    val RESPONSE_NAMES: List<String> = listOf("doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.OnListFeatureItem {
      var doc: com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.Doc1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain `obj()` without buffering is enough here, because Doc1 reads its fields in one
          // pass and never rewinds.
          0 -> doc = Doc1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.OnListFeatureItem(
        doc = doc
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.OnListFeatureItem,
    ) {
      writer.name("doc")
      Doc1.obj().nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * Adapter for one entry in a list's items. The ListFeatureItem fields are kept only when the
   * `__typename` matches; otherwise onListFeatureItem is null.
   */
  object Item : Adapter<com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.Item> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.Item {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      var onListFeatureItem: com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.OnListFeatureItem? = null
      // For example, an item with "__typename":"ListFeatureItem" has its "doc" read by
      // OnListFeatureItem. An item of any other type keeps only its typename.
      if (possibleTypes("ListFeatureItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListFeatureItem = OnListFeatureItem.fromJson(reader, customScalarAdapters)
      }

      return com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.Item(
        __typename = __typename,
        onListFeatureItem = onListFeatureItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onListFeatureItem?.let { OnListFeatureItem.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Reads the List fields of the root doc: a required id and an optional list of optional items.
   */
  object OnList : Adapter<com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.OnList> {
    val RESPONSE_NAMES: List<String> = listOf("id", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.OnList {
      var id: String? = null
      var items: List<com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.Item?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Read the chain from left to right, inner to outer: each element is buffered for Item's
          // rewind, each element may be null, the value is an array, and the whole array may be
          // null. So "items":null gives null, and "items":[null,{"__typename":"ListFeatureItem"}]
          // gives a two-element list whose first entry is null.
          1 -> items = Item.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.OnList(
        id = id!!,
        items = items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.OnList,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("items")
      // The same chain writes a null list or null elements back as JSON nulls.
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Entry adapter for the whole fragment, which has a single optional "doc" field.
   */
  object ListMapStreamingRibbon : Adapter<com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon> {
    val RESPONSE_NAMES: List<String> = listOf("doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon {
      var doc: com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon.Doc? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // `obj(true)` buffers the doc object so that Doc can rewind it and read the List fields
          // after finding `__typename`.
          0 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon(
        doc = doc
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.ListMapStreamingRibbon,
    ) {
      writer.name("doc")
      // A null doc is written as "doc":null. Otherwise Doc writes `__typename` followed by the
      // List fields inside the object that this wrapper opens.
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }
}
