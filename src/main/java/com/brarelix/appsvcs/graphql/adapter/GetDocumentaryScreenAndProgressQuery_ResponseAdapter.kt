/*
 * Converts the JSON response of the documentary screen query to and from its Kotlin model objects,
 * with one adapter object per nested model type. Parsing descends from Data to Screens to a list
 * of ScreenItem entries. Each entry is turned into zero or more inline-fragment objects, chosen by
 * its __typename. The items inside those fragments hand their fields to the shared topic and
 * special preview fragment adapters. Several fromJson methods call reader.rewind() to read the
 * same JSON object twice, and toJson writes the fields back in the same shape.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetDocumentaryScreenAndProgressQuery
import com.brarelix.appsvcs.graphql.fragment.SpecialPreview
import com.brarelix.appsvcs.graphql.fragment.SpecialPreviewImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.TopicPreview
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

object GetDocumentaryScreenAndProgressQuery_ResponseAdapter {
  /**
   * Adapter for the top-level result, which has only the "screens" field.
   */
  object Data : Adapter<GetDocumentaryScreenAndProgressQuery.Data> {
    /**
     * selectName returns an index into this list, and the when branches rely on that index, so
     * reordering the names would send values to the wrong variables.
     */
    val RESPONSE_NAMES: List<String> =
        listOf(
            "screens",
        )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetDocumentaryScreenAndProgressQuery.Data {
      var _screens: GetDocumentaryScreenAndProgressQuery.Screens? = null
      // The loop ends through the else branch once selectName finds none of the listed names left
      // in the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null "screens" leaves the result's screens as null rather than failing.
          0 -> _screens = Screens.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetDocumentaryScreenAndProgressQuery.Data(
        screens = _screens
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetDocumentaryScreenAndProgressQuery.Data,
    ) {
      // The key is always written, so a null screens value comes out as an explicit JSON null.
      writer.name("screens")
      Screens.obj().nullable().toJson(writer, customScalarAdapters, value.screens)
    }
  }

  /**
   * Reads one polymorphic screen entry: only __typename is read by name, and each matching inline
   * fragment is then filled from the same object.
   */
  object ScreenItem : Adapter<GetDocumentaryScreenAndProgressQuery.ScreenItem> {
    val RESPONSE_NAMES: List<String> =
        listOf(
            "__typename",
        )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetDocumentaryScreenAndProgressQuery.ScreenItem {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike Item and Item1, which use !!, a missing typename here fails with an
      // IllegalStateException carrying this message.
      check(_typename != null) {
        "__typename was not found"
      }

      // Each inline fragment re-reads the object from the start when the typename matches.
      var _onDynamicSectionAllTopics: GetDocumentaryScreenAndProgressQuery.OnDynamicSectionAllTopics? = null
      // For typename "DynamicSectionAllTopics" this is true and the topics fragment is parsed; for
      // any other typename the fragment stays null.
      if (possibleTypes("DynamicSectionAllTopics").evaluate(customScalarAdapters.adapterContext.variables(),
          _typename, customScalarAdapters.adapterContext, null)) {
        // The name loop above has already read to the end of the object, so without rewinding the
        // fragment adapter would see no fields.
        reader.rewind()
        _onDynamicSectionAllTopics = OnDynamicSectionAllTopics.fromJson(reader, customScalarAdapters)
      }

      var _onDynamicSectionAllSpecialsFilteredByGenre: GetDocumentaryScreenAndProgressQuery.OnDynamicSectionAllSpecialsFilteredByGenre? = null
      // This is a separate check, not an else branch, but each check names a single type, so for
      // any one typename at most one of the two fragments is non-null.
      if (possibleTypes("DynamicSectionAllSpecialsFilteredByGenre").evaluate(customScalarAdapters.adapterContext.variables(),
          _typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onDynamicSectionAllSpecialsFilteredByGenre =
            OnDynamicSectionAllSpecialsFilteredByGenre.fromJson(reader, customScalarAdapters)
      }

      return GetDocumentaryScreenAndProgressQuery.ScreenItem(
        __typename = _typename,
        onDynamicSectionAllTopics = _onDynamicSectionAllTopics,
        onDynamicSectionAllSpecialsFilteredByGenre = _onDynamicSectionAllSpecialsFilteredByGenre
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetDocumentaryScreenAndProgressQuery.ScreenItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields are written into the same open object after __typename, not under a nested
      // key, which keeps the flat shape that fromJson reads back.
      if (value.onDynamicSectionAllTopics != null) {
        OnDynamicSectionAllTopics.toJson(writer, customScalarAdapters, value.onDynamicSectionAllTopics)
      }

      if (value.onDynamicSectionAllSpecialsFilteredByGenre != null) {
        OnDynamicSectionAllSpecialsFilteredByGenre.toJson(writer, customScalarAdapters,
            value.onDynamicSectionAllSpecialsFilteredByGenre)
      }
    }
  }

  /**
   * Handles the specials-by-genre section, whose only field is a list of special items.
   */
  object OnDynamicSectionAllSpecialsFilteredByGenre :
      Adapter<GetDocumentaryScreenAndProgressQuery.OnDynamicSectionAllSpecialsFilteredByGenre> {
    val RESPONSE_NAMES: List<String> =
        listOf(
            "items",
        )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetDocumentaryScreenAndProgressQuery.OnDynamicSectionAllSpecialsFilteredByGenre {
      var _items: List<GetDocumentaryScreenAndProgressQuery.Item1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from the inside out: each Item1 object is buffered by obj(true), each
          // element may be null, and the whole list may be null.
          0 -> _items =
              Item1.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetDocumentaryScreenAndProgressQuery.OnDynamicSectionAllSpecialsFilteredByGenre(
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetDocumentaryScreenAndProgressQuery.OnDynamicSectionAllSpecialsFilteredByGenre,
    ) {
      writer.name("items")
      // Uses the same adapter chain as fromJson, so null elements and a null list come out as JSON
      // nulls.
      Item1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Reads one special entry: __typename is read by name, and every other field is left to the
   * SpecialPreview fragment adapter.
   */
  object Item1 : Adapter<GetDocumentaryScreenAndProgressQuery.Item1> {
    val RESPONSE_NAMES: List<String> =
        listOf(
            "__typename",
        )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetDocumentaryScreenAndProgressQuery.Item1 {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the start of the same object.
      reader.rewind()
      // The fragment adapter reads the rewound object on its own and ignores __typename unless it
      // also lists that field.
      val _specialPreview: SpecialPreview =
          SpecialPreviewImpl_ResponseAdapter.SpecialPreview.fromJson(reader, customScalarAdapters)

      // If the object had no __typename, the !! below throws a NullPointerException instead of
      // building the entry.
      return GetDocumentaryScreenAndProgressQuery.Item1(
        __typename = _typename!!,
        specialPreview = _specialPreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetDocumentaryScreenAndProgressQuery.Item1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the object that is already open, directly
      // after __typename.
      SpecialPreviewImpl_ResponseAdapter.SpecialPreview.toJson(writer, customScalarAdapters,
          value.specialPreview)
    }
  }

  /**
   * Handles the all-topics section, whose only field is a list of topic items.
   */
  object OnDynamicSectionAllTopics :
      Adapter<GetDocumentaryScreenAndProgressQuery.OnDynamicSectionAllTopics> {
    val RESPONSE_NAMES: List<String> =
        listOf(
            "items",
        )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetDocumentaryScreenAndProgressQuery.OnDynamicSectionAllTopics {
      var _items: List<GetDocumentaryScreenAndProgressQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Works like the specials list, but its elements are Item objects parsed through the
          // TopicPreview fragment.
          0 -> _items = Item.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetDocumentaryScreenAndProgressQuery.OnDynamicSectionAllTopics(
        items = _items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetDocumentaryScreenAndProgressQuery.OnDynamicSectionAllTopics,
    ) {
      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Reads one topic entry in the same way Item1 reads a special entry, but through the
   * TopicPreview fragment adapter.
   */
  object Item : Adapter<GetDocumentaryScreenAndProgressQuery.Item> {
    val RESPONSE_NAMES: List<String> =
        listOf(
            "__typename",
        )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetDocumentaryScreenAndProgressQuery.Item {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment fields are read from the start of the same object.
      reader.rewind()
      val _topicPreview: TopicPreview =
          TopicPreviewImpl_ResponseAdapter.TopicPreview.fromJson(reader, customScalarAdapters)

      // As in Item1, a missing __typename makes the !! below throw.
      return GetDocumentaryScreenAndProgressQuery.Item(
        __typename = _typename!!,
        topicPreview = _topicPreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetDocumentaryScreenAndProgressQuery.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      TopicPreviewImpl_ResponseAdapter.TopicPreview.toJson(writer, customScalarAdapters,
          value.topicPreview)
    }
  }

  /**
   * Reads the screen object, which holds its id and the ordered list of polymorphic screen items.
   */
  object Screens : Adapter<GetDocumentaryScreenAndProgressQuery.Screens> {
    val RESPONSE_NAMES: List<String> =
        listOf(
            "id",
            "screenItems",
        )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetDocumentaryScreenAndProgressQuery.Screens {
      var _id: String? = null
      var _screenItems: List<GetDocumentaryScreenAndProgressQuery.ScreenItem?>? = null
      // Fields may arrive in any order, because each match assigns only its own variable, and a
      // repeated name simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _screenItems =
              ScreenItem.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id is required: if "id" never appeared, _id is still null and the !! throws.
      return GetDocumentaryScreenAndProgressQuery.Screens(
        id = _id!!,
        screenItems = _screenItems
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetDocumentaryScreenAndProgressQuery.Screens,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("screenItems")
      // obj(true) buffers each ScreenItem object, and this is what lets the rewind calls in
      // ScreenItem.fromJson replay it for each fragment.
      ScreenItem.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.screenItems)
    }
  }
}
