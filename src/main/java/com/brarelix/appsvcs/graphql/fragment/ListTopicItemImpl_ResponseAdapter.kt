/*
 * Converts the ListTopicItem fragment between JSON and its Kotlin data classes. The outer adapter
 * reads id, a nullable type and a nullable doc, and passes the doc object to the Doc adapter
 * through a buffered obj(true) wrapper. Doc reads __typename, rewinds, and lets
 * TopicPreviewImpl_ResponseAdapter read the same object into the TopicPreview it holds. Output
 * uses the same adapters and field order.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ListTopicItemImpl_ResponseAdapter {
  object ListTopicItem : Adapter<com.brarelix.appsvcs.graphql.fragment.ListTopicItem> {
    /**
     * The when branches in fromJson rely on this order: id is 0, type is 1, doc is 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "type", "doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListTopicItem {
      var id: String? = null
      var type: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.ListTopicItem.Doc? = null

      // Reading stops once selectName gives anything but 0..2. A missing key leaves its variable
      // null.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter lets a JSON null type come through as null, unlike the
          // StringAdapter used for id.
          1 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The true flag on obj asks for a buffered object, which Doc needs for its rewind.
          2 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id is forced with !!, so a response without id throws here, while a missing type or
      // doc gives null.
      return com.brarelix.appsvcs.graphql.fragment.ListTopicItem(
        id = id!!,
        type = type,
        doc = doc
      )
    }

    /**
     * Writes bare name/value pairs; the caller owns the surrounding begin and end of the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.ListTopicItem) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("doc")
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.ListTopicItem.Doc> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListTopicItem.Doc {
      var __typename: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields live on the same object, so read it again from the start
      reader.rewind()
      // The rewind above lets this adapter start from the first key of the same doc object, so
      // __typename is visible to it as well.
      val topicPreview = TopicPreviewImpl_ResponseAdapter.TopicPreview.fromJson(reader,
          customScalarAdapters = customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.ListTopicItem.Doc(
        __typename = __typename!!,
        topicPreview = topicPreview
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.ListTopicItem.Doc) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The preview's fields are written into the doc object itself, with no separate key around
      // them.
      TopicPreviewImpl_ResponseAdapter.TopicPreview.toJson(writer, customScalarAdapters,
          value.topicPreview)
    }
  }
}
