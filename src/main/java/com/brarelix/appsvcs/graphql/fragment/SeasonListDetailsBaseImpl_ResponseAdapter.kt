/*
 * Converts SeasonListDetailsBase between JSON and its data class. fromJson gathers the four fields
 * into nullable locals while the reader matches names from RESPONSE_NAMES, stops on any other
 * result, and then builds the object. toJson writes the same four fields in list order. Only id
 * goes through the non-null StringAdapter; the three title fields use the nullable adapter.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SeasonListDetailsBaseImpl_ResponseAdapter {
  object SeasonListDetailsBase : Adapter<com.brarelix.appsvcs.graphql.fragment.SeasonListDetailsBase> {
    /**
     * selectName returns a position in this list, so the branches 0 to 3 in fromJson depend on
     * this exact order, and adding a field means extending both.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "displayTitle",
      "subtitle"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.SeasonListDetailsBase {
      var _id: String? = null
      var _title: String? = null
      var _displayTitle: String? = null
      var _subtitle: String? = null
      // Names may arrive in any order, and a repeated name overwrites the earlier value.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing "id" leaves _id null and the !! throws a NullPointerException, while a missing
      // title, displayTitle or subtitle simply stays null.
      return com.brarelix.appsvcs.graphql.fragment.SeasonListDetailsBase(
        id = _id!!,
        title = _title,
        displayTitle = _displayTitle,
        subtitle = _subtitle
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.SeasonListDetailsBase) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("displayTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
    }
  }
}
