/*
 * Maps the topic search response field "searchTopics" to GetTopicsSearchResultsQuery.Data and
 * back. SearchTopic parses each entry in the list: it reads the required __typename, rewinds, and
 * passes the same entry to TopicPreviewImpl_ResponseAdapter. One JSON object therefore feeds both
 * the typename and the preview fragment.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetTopicsSearchResultsQuery
import com.brarelix.appsvcs.graphql.fragment.TopicPreviewImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetTopicsSearchResultsQuery_ResponseAdapter {
  object Data : Adapter<GetTopicsSearchResultsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("searchTopics")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTopicsSearchResultsQuery.Data {
      var searchTopics: List<GetTopicsSearchResultsQuery.SearchTopic?>? = null
      while (true) {
        // searchTopics stays null both when the field is absent and when it is JSON null, and
        // items in the list may also be null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> searchTopics =
              SearchTopic.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTopicsSearchResultsQuery.Data(
          searchTopics = searchTopics
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTopicsSearchResultsQuery.Data,
    ) {
      writer.name("searchTopics")
      SearchTopic.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.searchTopics)
    }
  }

  object SearchTopic : Adapter<GetTopicsSearchResultsQuery.SearchTopic> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTopicsSearchResultsQuery.SearchTopic {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing __typename leaves this null, and the !! below then throws instead of
          // building a SearchTopic.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The preview adapter reads from the current position, so this rewind makes it read again
      // the fields the loop above already passed; the obj(true) wrapper in Data buffers each entry
      // so it can be rewound.
      reader.rewind()
      val topicPreview =
          TopicPreviewImpl_ResponseAdapter.TopicPreview.fromJson(reader, customScalarAdapters)
      return GetTopicsSearchResultsQuery.SearchTopic(
          __typename = __typename!!,
          topicPreview = topicPreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTopicsSearchResultsQuery.SearchTopic,
    ) {
      // The typename is written first, then the preview adapter adds its fields to the same object
      // without opening a new one.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TopicPreviewImpl_ResponseAdapter.TopicPreview.toJson(writer, customScalarAdapters,
          value.topicPreview)
    }
  }
}
