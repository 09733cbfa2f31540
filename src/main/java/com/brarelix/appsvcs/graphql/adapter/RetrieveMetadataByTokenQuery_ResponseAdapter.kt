/*
 * Converts the response of the metadata-by-token query into RetrieveMetadataByTokenQuery.Data and
 * back. Data reads the one top-level field and passes its object to RetrieveMetadataByToken
 * through obj().nullable(), so the whole object may be null. RetrieveMetadataByToken decodes seven
 * optional fields by matching each JSON name to its index in RESPONSE_NAMES. Because none of these
 * fields is required, a partial object still produces a result, with the missing fields set to
 * null.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.RetrieveMetadataByTokenQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RetrieveMetadataByTokenQuery_ResponseAdapter {
  object Data : Adapter<RetrieveMetadataByTokenQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetrieveMetadataByTokenQuery.Data {
      var _retrieveMetadataByToken: RetrieveMetadataByTokenQuery.RetrieveMetadataByToken? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the JSON object around RetrieveMetadataByToken.fromJson.
          // nullable() accepts a JSON null and turns it into a null retrieveMetadataByToken.
          0 -> _retrieveMetadataByToken = RetrieveMetadataByToken.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return RetrieveMetadataByTokenQuery.Data(
        retrieveMetadataByToken = _retrieveMetadataByToken
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RetrieveMetadataByTokenQuery.Data) {
      writer.name("retrieveMetadataByToken")
      RetrieveMetadataByToken.obj().nullable().toJson(writer, customScalarAdapters, value.retrieveMetadataByToken)
    }

    val RESPONSE_NAMES = listOf("retrieveMetadataByToken")
  }

  object RetrieveMetadataByToken : Adapter<RetrieveMetadataByTokenQuery.RetrieveMetadataByToken> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RetrieveMetadataByTokenQuery.RetrieveMetadataByToken {
      // All seven variables start as null and change only when their name is selected, so an
      // absent field and an explicit JSON null give the same result.
      var authorized: Boolean? = null
      var client: String? = null
      var device_type: String? = null
      var rdid: String? = null
      var signature: String? = null
      var signature_timestamp: String? = null
      var uuid: String? = null
      loop@while (true) {
        // Indices 0 to 6 follow the order of RESPONSE_NAMES. For example, "rdid" is at position 3,
        // so selectName returns 3 and the value is stored in rdid.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> authorized = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> client = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> device_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> rdid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> signature = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> signature_timestamp = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> uuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // No field is forced non-null, so an empty object {} gives an instance whose seven fields
      // are all null.
      return RetrieveMetadataByTokenQuery.RetrieveMetadataByToken(
        authorized = authorized,
        client = client,
        device_type = device_type,
        rdid = rdid,
        signature = signature,
        signature_timestamp = signature_timestamp,
        uuid = uuid
      )
    }

    /**
     * Writes all seven names in the same order as RESPONSE_NAMES, with JSON null for absent
     * values, so fromJson can read every field back under the same names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RetrieveMetadataByTokenQuery.RetrieveMetadataByToken) {
      writer.name("authorized")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.authorized)

      writer.name("client")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.client)

      writer.name("device_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.device_type)

      writer.name("rdid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rdid)

      writer.name("signature")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.signature)

      writer.name("signature_timestamp")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.signature_timestamp)

      writer.name("uuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    }

    /**
     * Each entry's position is the index that its branch in fromJson expects. To add a field,
     * append it here and add a branch with the matching number.
     */
    val RESPONSE_NAMES = listOf("authorized", "client", "device_type", "rdid", "signature", "signature_timestamp", "uuid")
  }
}
