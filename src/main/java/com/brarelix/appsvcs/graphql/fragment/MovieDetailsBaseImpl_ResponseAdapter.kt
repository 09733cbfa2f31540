/*
 * Converts MovieDetailsBase between JSON and Kotlin in two passes over one object. The main
 * adapter reads __typename and displayMetadata, rewinds, and lets
 * ProgramDetailsImpl_ResponseAdapter read the same object into programDetails. On write it emits
 * its two keys, then the program details' fields flat in the same object. DisplayMetadata handles
 * the nested object that holds a single optional callToAction string.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MovieDetailsBaseImpl_ResponseAdapter {
  object MovieDetailsBase : Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetailsBase> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "displayMetadata")

    /**
     * __typename is required and asserted with !! after the loop, while displayMetadata may be
     * missing or null. For {"__typename":"Movie","displayMetadata":null} the loop sets __typename
     * and leaves displayMetadata null, and the second pass then fills programDetails from the same
     * object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.MovieDetailsBase {
      var __typename: String? = null
      var displayMetadata: com.brarelix.appsvcs.graphql.fragment.MovieDetailsBase.DisplayMetadata? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayMetadata = DisplayMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind sends the reader back to the object's start, so ProgramDetails reads every key
      // again, including the ones this loop has already taken.
      reader.rewind()
      val programDetails = ProgramDetailsImpl_ResponseAdapter.ProgramDetails.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.MovieDetailsBase(
        __typename = __typename!!,
        displayMetadata = displayMetadata,
        programDetails = programDetails
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.MovieDetailsBase) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("displayMetadata")
      DisplayMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.displayMetadata)
      // Writes the program details without a key of their own, so their fields sit beside
      // __typename and displayMetadata, mirroring the read.
      ProgramDetailsImpl_ResponseAdapter.ProgramDetails.toJson(writer, customScalarAdapters, value.programDetails)
    }
  }

  object DisplayMetadata : Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetailsBase.DisplayMetadata> {
    val RESPONSE_NAMES: List<String> = listOf("callToAction")

    /**
     * Returns a DisplayMetadata whose callToAction is null when the key is absent or set to a JSON
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.MovieDetailsBase.DisplayMetadata {
      var callToAction: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> callToAction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.MovieDetailsBase.DisplayMetadata(
        callToAction = callToAction
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.MovieDetailsBase.DisplayMetadata) {
      writer.name("callToAction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToAction)
    }
  }
}
