/*
 * Reads and writes SponsorLogoBase as a flat object with the keys img and text, both required.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SponsorLogoBaseImpl_ResponseAdapter {
  object SponsorLogoBase : Adapter<com.brarelix.appsvcs.graphql.fragment.SponsorLogoBase> {
    /**
     * These are the response keys that the alias entries in EpisodeDetailsNoProgressSelections
     * give to the server fields logo and description.
     */
    val RESPONSE_NAMES: List<String> = listOf("img", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.SponsorLogoBase {
      var img: String? = null
      var text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> img = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either key is missing, the matching !! throws NullPointerException.
      return com.brarelix.appsvcs.graphql.fragment.SponsorLogoBase(
        img = img!!,
        text = text!!
      )
    }

    /**
     * Writes only the two keys; the caller opens and closes the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.SponsorLogoBase) {
      writer.name("img")
      StringAdapter.toJson(writer, customScalarAdapters, value.img)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
