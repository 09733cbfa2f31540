/*
 * Converts the JSON response of the registration-code validation query into ValidateRegCodeQuery
 * objects and back. Data reads one optional "authenticateRegCode" object through
 * AuthenticateRegCode. That adapter reads nine scalar fields, every one nullable, so a missing or
 * null field yields null instead of an error. toJson writes the same fields in RESPONSE_NAMES
 * order. No adapter rewinds, so the nested object is read unbuffered.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.ValidateRegCodeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ValidateRegCodeQuery_ResponseAdapter {
  object Data : Adapter<ValidateRegCodeQuery.Data> {
    /**
     * selectName returns the position in this list, so index 0 in fromJson means
     * "authenticateRegCode".
     */
    val RESPONSE_NAMES: List<String> = listOf("authenticateRegCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ValidateRegCodeQuery.Data {
      var _authenticateRegCode: ValidateRegCodeQuery.AuthenticateRegCode? = null
      // Unknown names are skipped by selectName, and its -1 at the end of the object hits the else
      // branch and stops the loop.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unbuffered is enough because AuthenticateRegCode reads its fields in a single pass;
          // nullable maps a JSON null to a null property.
          0 -> _authenticateRegCode =
              AuthenticateRegCode.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A response without the "authenticateRegCode" key gives Data with a null
      // authenticateRegCode.
      return ValidateRegCodeQuery.Data(
        authenticateRegCode = _authenticateRegCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ValidateRegCodeQuery.Data
    ) {
      // Writes the name and then the object, or JSON null when authenticateRegCode is null.
      writer.name("authenticateRegCode")
      AuthenticateRegCode.obj(false).nullable().toJson(writer,
          customScalarAdapters, value.authenticateRegCode)
    }
  }

  object AuthenticateRegCode : Adapter<ValidateRegCodeQuery.AuthenticateRegCode> {
    /**
     * The when branches in fromJson depend on this order: for example "code" sits at index 5 and
     * is read as an Int, and "deviceId" at index 8.
     */
    val RESPONSE_NAMES: List<String> = listOf("regcode", "email", "firstname", "uid",
        "aetn", "code", "signature", "signature_timestamp", "deviceId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ValidateRegCodeQuery.AuthenticateRegCode {
      // Every local starts null and keeps that value if its key never appears, so field order in
      // the JSON does not matter.
      var _regcode: String? = null
      var _email: String? = null
      var _firstname: String? = null
      var _uid: String? = null
      var _aetn: String? = null
      var _code: Int? = null
      var _signature: String? = null
      var _signature_timestamp: String? = null
      var _deviceId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _regcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _firstname = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _uid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _aetn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // code is the only integer field, so it uses the integer adapter while all the other
          // fields are read as strings.
          5 -> _code = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _signature = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _signature_timestamp =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _deviceId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field is asserted non-null, so a sparse or empty object still builds an instance with
      // null fields.
      return ValidateRegCodeQuery.AuthenticateRegCode(
        regcode = _regcode,
        email = _email,
        firstname = _firstname,
        uid = _uid,
        aetn = _aetn,
        code = _code,
        signature = _signature,
        signature_timestamp = _signature_timestamp,
        deviceId = _deviceId
      )
    }

    /**
     * All nine names are always written, and null values come out as JSON null rather than being
     * left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ValidateRegCodeQuery.AuthenticateRegCode
    ) {
      writer.name("regcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.regcode)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("firstname")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstname)
      writer.name("uid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.uid)
      writer.name("aetn")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.aetn)
      writer.name("code")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("signature")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.signature)
      writer.name("signature_timestamp")
      // The JSON key keeps its underscore form, "signature_timestamp", the same name used when
      // reading.
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.signature_timestamp)
      writer.name("deviceId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
    }
  }
}
