package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GenerateMetadataTokenMutation
import com.brarelix.appsvcs.graphql.type.adapter.SSAMetadataInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

// @generated

/**
 * @see [com.brarelix.appsvcs.graphql.GenerateMetadataTokenMutation]
 */
object GenerateMetadataTokenMutation_VariablesAdapter : Adapter<GenerateMetadataTokenMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateMetadataTokenMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GenerateMetadataTokenMutation) {
    if (value.params is Optional.Present) {
      writer.name("params")
      SSAMetadataInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.params)
    }
  }
}
