/*
 * Converts the ListSpecialItemProgress fragment between JSON and its Kotlin data classes. The
 * outer adapter reads __typename, id and a nullable doc, and hands the doc object to the Doc
 * adapter through obj(true).nullable(). Doc first takes its own __typename. It then rewinds the
 * buffered object so SpecialPreviewProgressImpl_ResponseAdapter can parse the same keys into the
 * nested fragment value. Writing goes the same way, except that Doc's fields and the fragment's
 * fields go into one JSON object.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ListSpecialItemProgressImpl_ResponseAdapter {
  object ListSpecialItemProgress : Adapter<com.brarelix.appsvcs.graphql.fragment.ListSpecialItemProgress> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches in fromJson
     * match those positions as 0, 1 and 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListSpecialItemProgress {
      var __typename: String? = null
      var id: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.ListSpecialItemProgress.Doc? = null

      // Keys may come in any order, and the loop ends once selectName gives anything but 0..2. For
      // {"id":"7","__typename":"T"}, doc stays null.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! checks make __typename and id required: if either key never appeared, this throws a
      // NullPointerException instead of returning a partial object.
      return com.brarelix.appsvcs.graphql.fragment.ListSpecialItemProgress(
        __typename = __typename!!,
        id = id!!,
        doc = doc
      )
    }

    /**
     * Only name/value pairs are written here, so the caller must already have opened the enclosing
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.ListSpecialItemProgress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("doc")
      // A null doc is written as JSON null; otherwise obj opens and closes the object around
      // Doc.toJson.
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.ListSpecialItemProgress.Doc> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListSpecialItemProgress.Doc {
      var __typename: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields live on the same object, so read it again from the start
      reader.rewind()
      // The fragment adapter sees the whole object again, __typename included, and builds its
      // value from the same keys.
      val specialPreviewProgress =
          SpecialPreviewProgressImpl_ResponseAdapter.SpecialPreviewProgress.fromJson(reader,
          customScalarAdapters = customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.ListSpecialItemProgress.Doc(
        __typename = __typename!!,
        specialPreviewProgress = specialPreviewProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.ListSpecialItemProgress.Doc) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No key name comes first: the fragment's fields are written straight into this object
      // beside __typename.
      SpecialPreviewProgressImpl_ResponseAdapter.SpecialPreviewProgress.toJson(writer,
          customScalarAdapters, value.specialPreviewProgress)
    }
  }
}
