/*
 * Reads and writes the ListFeatureItemDocBase fragment as a flat JSON object with fields id, title
 * and featureType. Nothing is nested or rewound. Only id is required; the other two pass through
 * nullable adapters, and featureType goes through FeatureType_ResponseAdapter.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.brarelix.appsvcs.graphql.type.FeatureType
import com.brarelix.appsvcs.graphql.type.adapter.FeatureType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object ListFeatureItemDocBaseImpl_ResponseAdapter {
  object ListFeatureItemDocBase :
      Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItemDocBase> {
    /**
     * Each name's position is its branch number in fromJson, so this order must match that when
     * block.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "featureType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ListFeatureItemDocBase {
      var id: String? = null
      var title: String? = null
      var featureType: FeatureType? = null

      // Keys may arrive in any order; any selectName result outside 0 to 2 ends the loop, e.g.
      // {"title":"T","id":"f1"} gives id "f1", title "T" and a null featureType.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> featureType = FeatureType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Throws on id!! when the response had no id; absent title or featureType become null.
      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItemDocBase(
        id = id!!,
        title = title,
        featureType = featureType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        com.brarelix.appsvcs.graphql.fragment.ListFeatureItemDocBase) {
      // Writes all three names every time, emitting null values for missing title or featureType
      // rather than leaving them out.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("featureType")
      FeatureType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.featureType)
    }
  }
}
