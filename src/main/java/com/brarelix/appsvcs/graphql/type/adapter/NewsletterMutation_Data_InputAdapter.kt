/*
 * Writes the optional name and origin fields of a newsletter signup as bare JSON name/value pairs
 * in a fixed order, and rejects parsing. Each of the five fields is checked for Optional.Present
 * and skipped otherwise. An all-Absent value therefore writes nothing between the braces added by
 * the calling obj() wrapper, which gives {}.
 */
package com.brarelix.appsvcs.graphql.type.adapter

import com.brarelix.appsvcs.graphql.type.NewsletterMutation_Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object NewsletterMutation_Data_InputAdapter : Adapter<NewsletterMutation_Data> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsletterMutation_Data {
    // Reading is never supported, because this type only appears as mutation input.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NewsletterMutation_Data,
  ) {
    // Checking Present before writer.name keeps each key and its value together, since a name
    // written alone would leave the JSON broken.
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.firstName)
    }

    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.lastName)
    }

    if (value.location is Optional.Present) {
      writer.name("location")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.location)
    }

    if (value.platform is Optional.Present) {
      writer.name("platform")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.platform)
    }

    if (value.tactic is Optional.Present) {
      writer.name("tactic")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.tactic)
    }
  }
}
