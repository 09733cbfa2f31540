/*
 * Converts the JSON response of NewslettersSubscribeMutation into its model objects and back. The
 * objects nest as Data, then "newsletters", then "subscribe", and the innermost object holds a
 * status enum and an error code string. Each adapter reads its object in one pass, and every field
 * goes through a nullable adapter, so a missing or null field yields null rather than an error.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.NewslettersSubscribeMutation
import com.brarelix.appsvcs.graphql.type.NewsletterMutationResponse_Status
import com.brarelix.appsvcs.graphql.type.adapter.NewsletterMutationResponse_Status_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveRedundantQualifierName")
object NewslettersSubscribeMutation_ResponseAdapter {
  object Data : Adapter<NewslettersSubscribeMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "newsletters"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewslettersSubscribeMutation.Data {
      var newsletters: NewslettersSubscribeMutation.Newsletters? = null
      // selectName skips unknown names and returns -1 at the end of the object; a repeated name
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No fragment is read and no rewind happens here, so obj() is used without buffering.
          0 -> newsletters =
              Newsletters.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NewslettersSubscribeMutation.Data(
        newsletters = newsletters
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NewslettersSubscribeMutation.Data,
    ) {
      writer.name("newsletters")
      // obj() opens and closes a JSON object around the nested fields, and a null value is written
      // as JSON null instead.
      Newsletters.obj().nullable()
          .toJson(writer, customScalarAdapters, value.newsletters)
    }
  }

  object Newsletters : Adapter<NewslettersSubscribeMutation.Newsletters> {
    val RESPONSE_NAMES: List<String> = listOf(
      "subscribe"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewslettersSubscribeMutation.Newsletters {
      var subscribe: NewslettersSubscribeMutation.Subscribe? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> subscribe =
              Subscribe.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NewslettersSubscribeMutation.Newsletters(
        subscribe = subscribe
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NewslettersSubscribeMutation.Newsletters,
    ) {
      writer.name("subscribe")
      Subscribe.obj().nullable()
          .toJson(writer, customScalarAdapters, value.subscribe)
    }
  }

  object Subscribe : Adapter<NewslettersSubscribeMutation.Subscribe> {
    /**
     * Index 0 maps to status and index 1 to errorCode in fromJson, so this order must match the
     * when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "status",
      "errorCode"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewslettersSubscribeMutation.Subscribe {
      var status: NewsletterMutationResponse_Status? = null
      var errorCode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() passes a JSON null through as null; any other value is decoded by
          // NewsletterMutationResponse_Status_ResponseAdapter.
          0 -> status =
              NewsletterMutationResponse_Status_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> errorCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"errorCode":"E1"} the loop sets only errorCode, so the result has a null status and
      // errorCode "E1".
      return NewslettersSubscribeMutation.Subscribe(
        status = status,
        errorCode = errorCode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NewslettersSubscribeMutation.Subscribe,
    ) {
      // Both keys are always written, null or not, so the output has the same two fields that
      // fromJson reads.
      writer.name("status")
      NewsletterMutationResponse_Status_ResponseAdapter.nullable()
          .toJson(writer, customScalarAdapters, value.status)
      writer.name("errorCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorCode)
    }
  }
}
