/*
 * Reads and writes NewsletterMutationResponse_Status as a JSON string: fromJson hands the raw
 * string to NewsletterMutationResponse_Status.safeValueOf, and toJson writes the value's rawValue
 * back out.
 */
package com.brarelix.appsvcs.graphql.type.adapter

import com.brarelix.appsvcs.graphql.type.NewsletterMutationResponse_Status
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NewsletterMutationResponse_Status_ResponseAdapter : Adapter<NewsletterMutationResponse_Status> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsletterMutationResponse_Status {
    // The non-null assertion throws on a JSON null instead of returning a value.
    val rawValue = reader.nextString()!!
    return NewsletterMutationResponse_Status.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NewsletterMutationResponse_Status) {
    writer.value(value.rawValue)
  }
}
