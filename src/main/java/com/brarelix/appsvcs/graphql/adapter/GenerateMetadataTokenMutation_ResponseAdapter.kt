/*
 * Reads and writes the response data of GenerateMetadataTokenMutation, which holds only a nullable
 * generateMetadataToken string.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GenerateMetadataTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Used to coerce deserialized responses to their appropriate types.
object GenerateMetadataTokenMutation_ResponseAdapter {
  object Data : Adapter<GenerateMetadataTokenMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateMetadataTokenMutation.Data {
      var generateMetadataToken: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no !! here, so a missing field and a JSON null both give a null token, unlike
          // the required strings in other adapters.
          0 -> generateMetadataToken =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GenerateMetadataTokenMutation.Data(
        generateMetadataToken = generateMetadataToken
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GenerateMetadataTokenMutation.Data) {
      writer.name("generateMetadataToken")
          .apply {
            // The key is always written, and a null token becomes a JSON null so that rereading it
            // gives a null token again.
            NullableStringAdapter.toJson(this, customScalarAdapters,
          value.generateMetadataToken)
          }
    }

    val RESPONSE_NAMES: List<String> = listOf("generateMetadataToken")
  }
}
