/*
 * Converts the registration-code mutation's JSON response to and from its Kotlin model. Data reads
 * the top-level object and passes the generateRegCode field to GenerateRegCode through obj(),
 * which opens and closes the nested JSON object, and nullable(), which turns a JSON null into a
 * null field. GenerateRegCode reads two optional string fields. Both toJson methods write fields
 * in RESPONSE_NAMES order, while fromJson accepts them in any order.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GenerateRegCodeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object GenerateRegCodeMutation_ResponseAdapter {
    public object Data : Adapter<GenerateRegCodeMutation.Data> {
        /**
         * Each position in this list is the branch number matched in fromJson, so reordering it
         * without changing the when branches would assign values to the wrong fields.
         */
        public val RESPONSE_NAMES: List<String> = listOf(
            "generateRegCode",
        )

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateRegCodeMutation.Data {
          var _generateRegCode: GenerateRegCodeMutation.GenerateRegCode? = null
          // The loop ends when selectName gives an index with no branch; if the key never appears,
          // generateRegCode stays null instead of causing a failure.
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _generateRegCode =
                  GenerateRegCode.obj().nullable().fromJson(reader,
                      customScalarAdapters)
              else -> break
            }
          }
          return GenerateRegCodeMutation.Data(
              generateRegCode = _generateRegCode,
          )
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GenerateRegCodeMutation.Data) {
          writer.name("generateRegCode")
          GenerateRegCode.obj().nullable().toJson(writer, customScalarAdapters,
              value.generateRegCode)
        }
    }

    public object GenerateRegCode : Adapter<GenerateRegCodeMutation.GenerateRegCode> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "regcode",
            "deviceId",
        )

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateRegCodeMutation.GenerateRegCode {
          // Both fields start as null, so a response that carries only regcode produces a model
          // whose deviceId is null.
          var _regcode: String? = null
          var _deviceId: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _regcode = NullableStringAdapter.fromJson(reader,
                  customScalarAdapters)
              1 -> _deviceId = NullableStringAdapter.fromJson(reader,
                  customScalarAdapters)
              else -> break
            }
          }
          return GenerateRegCodeMutation.GenerateRegCode(
              regcode = _regcode,
              deviceId = _deviceId,
          )
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GenerateRegCodeMutation.GenerateRegCode) {
          // Each name is written before its value, and a null field is written as JSON null rather
          // than left out.
          writer.name("regcode")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.regcode)
          writer.name("deviceId")
          NullableStringAdapter.toJson(writer, customScalarAdapters,
              value.deviceId)
        }
    }
}
