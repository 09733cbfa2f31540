package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetDocumentaryScreenQuery
import com.brarelix.appsvcs.graphql.fragment.SpecialPreviewNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.TopicPreviewImpl_ResponseAdapter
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

/**
 * Response adapters for [GetDocumentaryScreenQuery]
 * Handles conversion of GraphQL response data to and from the model classes
 */
public object GetDocumentaryScreenQuery_ResponseAdapter {
  /**
   * Adapter object for [GetDocumentaryScreenQuery.Data] from JSON/Map data
   * Handles serialization and deserialization specific to the [Data] object
   */
  public object Data : Adapter<GetDocumentaryScreenQuery.Data> {
    /**
     * List of [kotlin.String] containing the names of all fields being deserialized in [Data]
     * All of these fields may be present in the JSON data, but some may be missing
     */
    public val RESPONSE_NAMES: List<String> = listOf("screens")

    /**
     * Deserializes a complete JSON/Map response into a [GetDocumentaryScreenQuery.Data] object
     * @param reader JsonReader to read data from
     * @param customScalarAdapters Adapters for custom scalar types
     * @return A fully constructed [GetDocumentaryScreenQuery.Data] object
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDocumentaryScreenQuery.Data {
      var _screens: GetDocumentaryScreenQuery.Screens? = null

      while(true) {
        // selectName returns the index of the matching key in RESPONSE_NAMES, skips keys not in
        // that list, and returns -1 at the end of the object, which ends the loop. If a key
        // repeats, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent "screens" key or a JSON null both leave screens null. A plain obj() without
          // buffering is enough here because Screens.fromJson never rewinds the reader.
          0 -> _screens = Screens.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetDocumentaryScreenQuery.Data(
        screens = _screens
      )
    }

    /**
     * Serializes a [GetDocumentaryScreenQuery.Data] object into a JSON output
     * @param writer JsonWriter to write JSON data into
     * @param customScalarAdapters Adapters for custom scalar types
     * @param value [GetDocumentaryScreenQuery.Data] object to serialize
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDocumentaryScreenQuery.Data) {
      // There is no beginObject or endObject here. The obj() wrapper around this adapter opens and
      // closes the enclosing object, so this writes only name/value pairs. The key is written even
      // when screens is null, giving "screens": null.
      writer.name("screens")
      Screens.obj().nullable().toJson(writer, customScalarAdapters,
        value.screens
        )
    }
  }

  /**
   * Adapter object for [GetDocumentaryScreenQuery.Item] from JSON/Map data
   * Handles serialization and deserialization specific to the [Item] object
   */
  public object Item : Adapter<GetDocumentaryScreenQuery.Item> {
    /**
     * List of [kotlin.String] containing the names of all fields being deserialized in [Item]
     * All of these fields may be present in the JSON data, but some may be missing
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Deserializes a complete JSON/Map response into a [GetDocumentaryScreenQuery.Item] object
     * @param reader JsonReader to read data from
     * @param customScalarAdapters Adapters for custom scalar types
     * @return A fully constructed [GetDocumentaryScreenQuery.Item] object
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDocumentaryScreenQuery.Item {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // By this point the loop has consumed the object to its end. Rewinding returns to its first
      // field, so the TopicPreview fragment adapter reads every field again. A streaming reader
      // does not support rewind, which is why Item is only wrapped with obj(true) in this file.
      reader.rewind()
      val _topicPreview = TopicPreviewImpl_ResponseAdapter.TopicPreview.fromJson(reader, customScalarAdapters)

      // A missing "__typename" fails here with a NullPointerException instead of producing a null
      // field.
      return GetDocumentaryScreenQuery.Item(
        __typename = __typename!!,
        topicPreview = _topicPreview
      )
    }

    /**
     * Serializes a [GetDocumentaryScreenQuery.Item] object into a JSON output
     * @param writer JsonWriter to write JSON data into
     * @param customScalarAdapters Adapters for custom scalar types
     * @param value [GetDocumentaryScreenQuery.Item] object to serialize
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDocumentaryScreenQuery.Item) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same object right after __typename, so the output
      // is one flat JSON object rather than a nested one.
      TopicPreviewImpl_ResponseAdapter.TopicPreview.toJson(writer, customScalarAdapters, value.topicPreview)
    }
  }

  /**
   * Adapter object for [GetDocumentaryScreenQuery.Item1] from JSON/Map data
   * Handles serialization and deserialization specific to the [Item1] object
   */
  public object Item1 : Adapter<GetDocumentaryScreenQuery.Item1> {
    /**
     * List of [kotlin.String] containing the names of all fields being deserialized in [Item1]
     * All of these fields may be present in the JSON data, but some may be missing
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Deserializes a complete JSON/Map response into a [GetDocumentaryScreenQuery.Item1] object
     * @param reader JsonReader to read data from
     * @param customScalarAdapters Adapters for custom scalar types
     * @return A fully constructed [GetDocumentaryScreenQuery.Item1] object
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDocumentaryScreenQuery.Item1 {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This follows the same pattern as Item: rewind, then let the SpecialPreviewNoProgress
      // fragment read the whole object. It relies on the obj(true) buffering in
      // OnDynamicSectionAllSpecialsFilteredByGenre.
      reader.rewind()
      val _specialPreviewNoProgress = SpecialPreviewNoProgressImpl_ResponseAdapter.SpecialPreviewNoProgress.fromJson(reader, customScalarAdapters)

      // A missing "__typename" throws a NullPointerException.
      return GetDocumentaryScreenQuery.Item1(
        __typename = __typename!!,
        specialPreviewNoProgress = _specialPreviewNoProgress
      )
    }

    /**
     * Serializes a [GetDocumentaryScreenQuery.Item1] object into a JSON output
     * @param writer JsonWriter to write JSON data into
     * @param customScalarAdapters Adapters for custom scalar types
     * @param value [GetDocumentaryScreenQuery.Item1] object to serialize
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDocumentaryScreenQuery.Item1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      SpecialPreviewNoProgressImpl_ResponseAdapter.SpecialPreviewNoProgress.toJson(writer, customScalarAdapters, value.specialPreviewNoProgress)
    }
  }

  /**
   * Adapter object for [GetDocumentaryScreenQuery.OnDynamicSectionAllSpecialsFilteredByGenre] from JSON/Map data
   * Handles serialization and deserialization specific to the [OnDynamicSectionAllSpecialsFilteredByGenre] object
   */
  public object OnDynamicSectionAllSpecialsFilteredByGenre :
      Adapter<GetDocumentaryScreenQuery.OnDynamicSectionAllSpecialsFilteredByGenre> {
    /**
     * List of [kotlin.String] containing the names of all fields being deserialized in
     * [OnDynamicSectionAllSpecialsFilteredByGenre]
     * All of these fields may be present in the JSON data, but some may be missing
     */
    public val RESPONSE_NAMES: List<String> = listOf("items")

    /**
     * Deserializes a complete JSON/Map response into a
     * [GetDocumentaryScreenQuery.OnDynamicSectionAllSpecialsFilteredByGenre] object
     * @param reader JsonReader to read data from
     * @param customScalarAdapters Adapters for custom scalar types
     * @return A fully constructed [GetDocumentaryScreenQuery.OnDynamicSectionAllSpecialsFilteredByGenre] object
     */
    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDocumentaryScreenQuery.OnDynamicSectionAllSpecialsFilteredByGenre {
      // Both the list and each of its entries may be null. The inner nullable() accepts [null,
      // {...}], and the outer nullable() accepts "items": null or an absent key.
      var _items: List<GetDocumentaryScreenQuery.Item1?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element in memory so that Item1.fromJson can rewind within it.
          // A plain obj() would leave a streaming reader that cannot rewind.
          0 -> _items =
              Item1.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetDocumentaryScreenQuery.OnDynamicSectionAllSpecialsFilteredByGenre(
        items = _items
      )
    }

    /**
     * Serializes a [GetDocumentaryScreenQuery.OnDynamicSectionAllSpecialsFilteredByGenre] object into a JSON output
     * @param writer JsonWriter to write JSON data into
     * @param customScalarAdapters Adapters for custom scalar types
     * @param value [GetDocumentaryScreenQuery.OnDynamicSectionAllSpecialsFilteredByGenre] object to serialize
     */
    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDocumentaryScreenQuery.OnDynamicSectionAllSpecialsFilteredByGenre,
    ) {
      // The key is always written, so a null list becomes "items": null rather than being left
      // out.
      writer.name("items")
      Item1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Adapter object for [GetDocumentaryScreenQuery.OnDynamicSectionAllTopics] from JSON/Map data
   * Handles serialization and deserialization specific to the [OnDynamicSectionAllTopics] object
   */
  public object OnDynamicSectionAllTopics :
      Adapter<GetDocumentaryScreenQuery.OnDynamicSectionAllTopics> {
    /**
     * List of [kotlin.String] containing the names of all fields being deserialized in
     * [OnDynamicSectionAllTopics]
     * All of these fields may be present in the JSON data, but some may be missing
     */
    public val RESPONSE_NAMES: List<String> = listOf("items")

    /**
     * Deserializes a complete JSON/Map response into a
     * [GetDocumentaryScreenQuery.OnDynamicSectionAllTopics] object
     * @param reader JsonReader to read data from
     * @param customScalarAdapters Adapters for custom scalar types
     * @return A fully constructed [GetDocumentaryScreenQuery.OnDynamicSectionAllTopics] object
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetDocumentaryScreenQuery.OnDynamicSectionAllTopics {
      // Both the list and its entries may be null, as in
      // OnDynamicSectionAllSpecialsFilteredByGenre.
      var _items: List<GetDocumentaryScreenQuery.Item?>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is required because Item.fromJson rewinds the reader.
          0 -> _items =
              Item.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetDocumentaryScreenQuery.OnDynamicSectionAllTopics(
        items = _items
      )
    }

    /**
     * Serializes a [GetDocumentaryScreenQuery.OnDynamicSectionAllTopics] object into a JSON output
     * @param writer JsonWriter to write JSON data into
     * @param customScalarAdapters Adapters for custom scalar types
     * @param value [GetDocumentaryScreenQuery.OnDynamicSectionAllTopics] object to serialize
     */
    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDocumentaryScreenQuery.OnDynamicSectionAllTopics,
    ) {
      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Adapter object for [GetDocumentaryScreenQuery.ScreenItem] from JSON/Map data
   * Handles serialization and deserialization specific to the [ScreenItem] object
   */
  public object ScreenItem : Adapter<GetDocumentaryScreenQuery.ScreenItem> {
    /**
     * List of [kotlin.String] containing the names of all fields being deserialized in [ScreenItem]
     * All of these fields may be present in the JSON data, but some may be missing
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Deserializes a complete JSON/Map response into a [GetDocumentaryScreenQuery.ScreenItem] object
     * @param reader JsonReader to read data from
     * @param customScalarAdapters Adapters for custom scalar types
     * @return A fully constructed [GetDocumentaryScreenQuery.ScreenItem] object
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDocumentaryScreenQuery.ScreenItem {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The typename is checked explicitly because the fragment matching below depends on it. A
      // missing value fails with IllegalStateException rather than the NullPointerException that
      // Item and Item1 throw.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found".toString())
      }

      // Each inline fragment is read again from the start of the object when the typename matches
      val _onDynamicSectionAllTopics = if(possibleTypes("DynamicSectionAllTopics").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The loop above already consumed this object, so reading the fragment must start over.
        reader.rewind()
        OnDynamicSectionAllTopics.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      // Each possibleTypes set names a single typename, so at most one of the two fragments is
      // non-null. A typename that matches neither leaves both null, and the item keeps only
      // __typename.
      val _onDynamicSectionAllSpecialsFilteredByGenre = if(possibleTypes("DynamicSectionAllSpecialsFilteredByGenre").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        OnDynamicSectionAllSpecialsFilteredByGenre.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      return GetDocumentaryScreenQuery.ScreenItem(
        __typename = __typename,
        onDynamicSectionAllTopics = _onDynamicSectionAllTopics,
        onDynamicSectionAllSpecialsFilteredByGenre = _onDynamicSectionAllSpecialsFilteredByGenre
      )
    }

    /**
     * Serializes a [GetDocumentaryScreenQuery.ScreenItem] object into a JSON output
     * @param writer JsonWriter to write JSON data into
     * @param customScalarAdapters Adapters for custom scalar types
     * @param value [GetDocumentaryScreenQuery.ScreenItem] object to serialize
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDocumentaryScreenQuery.ScreenItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Null fragments are skipped, so an item that matched neither fragment serializes as just
      // its __typename.
      if(value.onDynamicSectionAllTopics != null) {
        OnDynamicSectionAllTopics.toJson(writer, customScalarAdapters, value.onDynamicSectionAllTopics)
      }
      if(value.onDynamicSectionAllSpecialsFilteredByGenre != null) {
        OnDynamicSectionAllSpecialsFilteredByGenre.toJson(writer, customScalarAdapters, value.onDynamicSectionAllSpecialsFilteredByGenre)
      }
    }
  }

  /**
   * Adapter object for [GetDocumentaryScreenQuery.Screens] from JSON/Map data
   * Handles serialization and deserialization specific to the [Screens] object
   */
  public object Screens : Adapter<GetDocumentaryScreenQuery.Screens> {
    /**
     * List of [kotlin.String] containing the names of all fields being deserialized in [Screens]
     * All of these fields may be present in the JSON data, but some may be missing
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "screenItems")

    /**
     * Deserializes a complete JSON/Map response into a [GetDocumentaryScreenQuery.Screens] object
     * @param reader JsonReader to read data from
     * @param customScalarAdapters Adapters for custom scalar types
     * @return A fully constructed [GetDocumentaryScreenQuery.Screens] object
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDocumentaryScreenQuery.Screens {
      var _id: String? = null
      var _screenItems: List<GetDocumentaryScreenQuery.ScreenItem?>? = null

      while(true) {
        // Keys are matched by name, so "id" and "screenItems" may appear in either order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // ScreenItem rewinds its element to read fragments, so each element must be buffered
          // with obj(true).
          1 -> _screenItems =
              ScreenItem.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // A missing "id" throws a NullPointerException, while a missing "screenItems" just yields
      // null.
      return GetDocumentaryScreenQuery.Screens(
        id = _id!!,
        screenItems = _screenItems
      )
    }

    /**
     * Serializes a [GetDocumentaryScreenQuery.Screens] object into a JSON output
     * @param writer JsonWriter to write JSON data into
     * @param customScalarAdapters Adapters for custom scalar types
     * @param value [GetDocumentaryScreenQuery.Screens] object to serialize
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetDocumentaryScreenQuery.Screens) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      // The key is written even when screenItems is null.
      writer.name("screenItems")
      ScreenItem.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.screenItems)
    }
  }
}
