/*
 * Turns a newsletter-subscribe parameter object into request JSON and refuses to read one back.
 * The email and lid keys are always written. Every other key is written only when its field is
 * Optional.Present, so an Absent field leaves no key at all. The data and event values go through
 * the two sibling input adapters, each wrapped so its fields land in their own nested JSON object.
 */
package com.brarelix.appsvcs.graphql.type.adapter

import com.brarelix.appsvcs.graphql.type.NewsletterMutationSubscribe_Params
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object NewsletterMutationSubscribe_Params_InputAdapter : Adapter<NewsletterMutationSubscribe_Params> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsletterMutationSubscribe_Params {
    // Input types only travel from client to server, so parsing one fails immediately.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NewsletterMutationSubscribe_Params,
  ) {
    // Only name/value pairs are written here, so the writer must already be inside an open JSON
    // object.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)

    writer.name("lid")
    // list() emits lid as a JSON array, with one StringAdapter string per element.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.lid)

    if (value.zipcode is Optional.Present) {
      writer.name("zipcode")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.zipcode)
    }

    if (value.state is Optional.Present) {
      writer.name("state")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.state)
    }

    if (value.data is Optional.Present) {
      writer.name("data")
      // obj() supplies the braces around the bare name/value pairs that the Data adapter writes.
      NewsletterMutation_Data_InputAdapter.obj().present()
          .toJson(writer, customScalarAdapters, value.data)
    }

    if (value.event is Optional.Present) {
      writer.name("event")
      NewsletterMutation_Event_InputAdapter.obj().present()
          .toJson(writer, customScalarAdapters, value.event)
    }
  }
}
