/*
 * Converts the JSON response of the documentary screen progresses query into typed objects and
 * back, with one adapter object per nesting level. Data reads the optional "screens" object.
 * Screens reads its typename, id and a nullable list of screen items. ScreenItem parses the
 * genre-filtered section fragment only when its typename matches, and that fragment reads a
 * nullable list of items, each of which hands its whole object to the shared special preview
 * progress fragment adapter. ScreenItem and Item read "__typename" first and then rewind to
 * re-read the same object, so their list elements must be read through buffered obj(true)
 * adapters.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetDocumentaryScreenProgressesQuery
import com.brarelix.appsvcs.graphql.fragment.SpecialPreviewProgressImpl_ResponseAdapter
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
 * @see [com.brarelix.appsvcs.graphql.GetDocumentaryScreenProgressesQuery.Data]
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetDocumentaryScreenProgressesQuery_ResponseAdapter {
  /**
   * @see [com.brarelix.appsvcs.graphql.GetDocumentaryScreenProgressesQuery.Data]
   */
  object Data : Adapter<GetDocumentaryScreenProgressesQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns, so the when branches
     * in fromJson must keep the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "screens"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDocumentaryScreenProgressesQuery.Data {
      var screens: GetDocumentaryScreenProgressesQuery.Screens? = null
      while (true) {
        // Any index outside the listed names hits the else branch, which ends the loop and so ends
        // reading of this object.
        when (reader.selectName(RESPONSE_NAMES)) {
          // When "screens" is JSON null or missing, screens stays null and Data is built with a
          // null value.
          0 -> screens = Screens.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetDocumentaryScreenProgressesQuery.Data(
          screens = screens
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDocumentaryScreenProgressesQuery.Data,
    ) {
      writer.name("screens")
      Screens.obj().nullable().toJson(writer, customScalarAdapters, value.screens)
    }
  }

  /**
   * @see [com.brarelix.appsvcs.graphql.GetDocumentaryScreenProgressesQuery.Screens]
   */
  object Screens : Adapter<GetDocumentaryScreenProgressesQuery.Screens> {
    /**
     * Indices 0, 1 and 2 here match the when branches below, in this order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "screenItems"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDocumentaryScreenProgressesQuery.Screens {
      var __typename: String? = null
      var id: String? = null
      var screenItems: List<GetDocumentaryScreenProgressesQuery.ScreenItem?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each element so ScreenItem can rewind it. The inner nullable allows
          // null elements and the outer one allows a null list.
          2 -> screenItems = ScreenItem.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The !! operators throw when the object held no "__typename" or "id" value, while
      // screenItems may stay null.
      return GetDocumentaryScreenProgressesQuery.Screens(
        __typename = __typename!!,
        id = id!!,
        screenItems = screenItems
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDocumentaryScreenProgressesQuery.Screens,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("screenItems")
      // Uses the same adapter chain as fromJson, so the written JSON has the shape that fromJson
      // reads back.
      ScreenItem.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.screenItems)
    }
  }

  /**
   * @see [com.brarelix.appsvcs.graphql.GetDocumentaryScreenProgressesQuery.ScreenItem]
   */
  object ScreenItem : Adapter<GetDocumentaryScreenProgressesQuery.ScreenItem> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDocumentaryScreenProgressesQuery.ScreenItem {
      var __typename: String? = null
      var onDynamicSectionAllSpecialsFilteredByGenre: GetDocumentaryScreenProgressesQuery.OnDynamicSectionAllSpecialsFilteredByGenre? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only "__typename" is taken in this pass; the fragment's fields are read afterwards,
          // from the rewound object.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This explicit check gives a named error before the !! below could throw a bare
      // NullPointerException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Chooses the fragment by runtime type. For example, a __typename of
      // "DynamicSectionAllSpecialsFilteredByGenre" leads to the fragment being parsed, while a
      // different typename leaves onDynamicSectionAllSpecialsFilteredByGenre null.
      if (possibleTypes("DynamicSectionAllSpecialsFilteredByGenre").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null
      )) {
        // Rewinding returns to the start of the buffered object so the fragment adapter sees
        // "items" even if it came before "__typename". This only works because the element was
        // read with obj(true).
        reader.rewind()
        onDynamicSectionAllSpecialsFilteredByGenre = OnDynamicSectionAllSpecialsFilteredByGenre.fromJson(reader, customScalarAdapters)
      }
      return GetDocumentaryScreenProgressesQuery.ScreenItem(
        __typename = __typename!!,
        onDynamicSectionAllSpecialsFilteredByGenre = onDynamicSectionAllSpecialsFilteredByGenre
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDocumentaryScreenProgressesQuery.ScreenItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written flat into the same object as "__typename", mirroring how
      // fromJson read them from that one object.
      if (value.onDynamicSectionAllSpecialsFilteredByGenre != null) {
        OnDynamicSectionAllSpecialsFilteredByGenre.toJson(writer, customScalarAdapters, value.onDynamicSectionAllSpecialsFilteredByGenre)
      }
    }
  }

  /**
   * @see [com.brarelix.appsvcs.graphql.GetDocumentaryScreenProgressesQuery.OnDynamicSectionAllSpecialsFilteredByGenre]
   */
  object OnDynamicSectionAllSpecialsFilteredByGenre :
      Adapter<GetDocumentaryScreenProgressesQuery.OnDynamicSectionAllSpecialsFilteredByGenre> {
    val RESPONSE_NAMES: List<String> = listOf(
      "items"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDocumentaryScreenProgressesQuery.OnDynamicSectionAllSpecialsFilteredByGenre {
      var items: List<GetDocumentaryScreenProgressesQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each item so Item.fromJson can rewind it. Both null elements and a
          // null list are accepted.
          0 -> items = Item.obj(true).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // items is null when the key was absent or JSON null.
      return GetDocumentaryScreenProgressesQuery.OnDynamicSectionAllSpecialsFilteredByGenre(
        items = items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDocumentaryScreenProgressesQuery.OnDynamicSectionAllSpecialsFilteredByGenre,
    ) {
      // Writes the list with the same nullable, list and buffered chain used when reading.
      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * @see [com.brarelix.appsvcs.graphql.GetDocumentaryScreenProgressesQuery.Item]
   */
  object Item : Adapter<GetDocumentaryScreenProgressesQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDocumentaryScreenProgressesQuery.Item {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike ScreenItem, Item parses its fragment for every typename, so each item object must
      // satisfy the special preview progress adapter.
      reader.rewind()
      val specialPreviewProgress = SpecialPreviewProgressImpl_ResponseAdapter.SpecialPreviewProgress.fromJson(reader, customScalarAdapters)
      // The !! throws if the first pass found no "__typename".
      return GetDocumentaryScreenProgressesQuery.Item(
        __typename = __typename!!,
        specialPreviewProgress = specialPreviewProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDocumentaryScreenProgressesQuery.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the current object next to "__typename", with
      // no nested key of its own.
      SpecialPreviewProgressImpl_ResponseAdapter.SpecialPreviewProgress.toJson(writer, customScalarAdapters, value.specialPreviewProgress)
    }
  }
}
