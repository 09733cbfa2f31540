/*
 * Converts the movie fragment with progress between JSON and its data classes. The top adapter
 * reads only __typename and doc in a single pass with no rewind, since it delegates to no base
 * fragment. The Doc adapter reads __typename, rewinds, and hands the same object to the progress
 * preview adapter. Writing follows the same path in the same order.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeatureMovieProgressImpl_ResponseAdapter {
  object FeatureMovieProgress : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureMovieProgress> {
    /**
     * Index 0 maps to __typename and index 1 to doc in the when below.
     */
    val RESPONSE_NAMES = listOf("__typename", "doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureMovieProgress {
      var __typename: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.FeatureMovieProgress.Doc? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers doc so Doc.fromJson can rewind inside it; a JSON null yields a null
          // doc.
          1 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No rewind is needed here because the loop has already read every field of this type; a
      // missing __typename throws at the !!.
      return com.brarelix.appsvcs.graphql.fragment.FeatureMovieProgress(
        __typename = __typename!!,
        doc = doc
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.FeatureMovieProgress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("doc")
      // Only these two keys are written; this method writes no braces, so the caller must open and
      // close the object.
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureMovieProgress.Doc> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureMovieProgress.Doc {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the start of doc lets the preview adapter read its fields, __typename
      // included, from the same object.
      reader.rewind()
      val moviePreviewProgress = MoviePreviewProgressImpl_ResponseAdapter.MoviePreviewProgress.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.FeatureMovieProgress.Doc(
        __typename = __typename!!,
        moviePreviewProgress = moviePreviewProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.FeatureMovieProgress.Doc) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The preview adapter adds its fields beside __typename inside the one doc object.
      MoviePreviewProgressImpl_ResponseAdapter.MoviePreviewProgress.toJson(writer, customScalarAdapters, value.moviePreviewProgress)
    }
  }
}
