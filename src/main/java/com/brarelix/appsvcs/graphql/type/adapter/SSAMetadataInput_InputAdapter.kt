/*
 * Serializes SSAMetadataInput into GraphQL request JSON and refuses to parse it. Nine fields,
 * eight strings and one Boolean, are checked in a fixed order. Each is written only when its
 * Optional is Present, so Absent fields produce no key. No braces are written here, so the caller
 * of toJson must already have opened the enclosing JSON object.
 */
package com.brarelix.appsvcs.graphql.type.adapter

import com.brarelix.appsvcs.graphql.type.SSAMetadataInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object SSAMetadataInput_InputAdapter : Adapter<SSAMetadataInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SSAMetadataInput {
    // Input objects are only sent and never received, so this direction fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SSAMetadataInput,
  ) {
    // Every field follows the same pattern: check Present, write the key, then unwrap the value
    // with the present() adapter. The key is written only after the check passes, so a name never
    // appears without its value.
    if (value.uuid is Optional.Present) {
      writer.name("uuid")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.uuid)
    }

    if (value.signature is Optional.Present) {
      writer.name("signature")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.signature)
    }

    if (value.signature_timestamp is Optional.Present) {
      writer.name("signature_timestamp")
      // signature_timestamp is encoded through StringAdapter, so it goes out as a JSON string, not
      // a number.
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.signature_timestamp)
    }

    if (value.device_type is Optional.Present) {
      writer.name("device_type")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.device_type)
    }

    if (value.rdid is Optional.Present) {
      writer.name("rdid")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.rdid)
    }

    if (value.model is Optional.Present) {
      writer.name("model")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.model)
    }

    if (value.client is Optional.Present) {
      writer.name("client")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.client)
    }

    if (value.firmware is Optional.Present) {
      writer.name("firmware")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.firmware)
    }

    if (value.authorized is Optional.Present) {
      writer.name("authorized")
      // authorized is the only Boolean, so it uses BooleanAdapter and is written as a JSON true or
      // false literal.
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.authorized)
    }
  }
}
