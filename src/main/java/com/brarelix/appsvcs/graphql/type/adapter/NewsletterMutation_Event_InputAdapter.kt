/*
 * Writes the optional event fields of a newsletter mutation as bare JSON pairs, inside braces
 * added by the caller's obj() wrapper; parsing always throws. Each of the four string fields is
 * written only when it is Optional.Present. For example, if only source is Present, the output is
 * {"source": ...}.
 */
package com.brarelix.appsvcs.graphql.type.adapter

import com.brarelix.appsvcs.graphql.type.NewsletterMutation_Event
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object NewsletterMutation_Event_InputAdapter : Adapter<NewsletterMutation_Event> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsletterMutation_Event {
    // Only the serialize direction exists for input types.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NewsletterMutation_Event,
  ) {
    if (value.source is Optional.Present) {
      writer.name("source")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.source)
    }

    if (value.type is Optional.Present) {
      writer.name("type")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.type)
    }

    if (value.statusNote is Optional.Present) {
      writer.name("statusNote")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.statusNote)
    }

    // meta goes out as a plain string, and no structured encoding is applied here.
    if (value.meta is Optional.Present) {
      writer.name("meta")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.meta)
    }
  }
}
