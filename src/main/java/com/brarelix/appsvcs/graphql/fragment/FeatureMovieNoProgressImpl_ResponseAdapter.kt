/*
 * Converts the movie fragment without progress between JSON and its data classes, reading each
 * object twice. The top adapter takes __typename and doc from the object, then rewinds so the base
 * fragment adapter reads that same object; the Doc adapter does the same for the nested preview.
 * Writing mirrors this, emitting its own fields and then delegating into the same open object.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FeatureMovieNoProgressImpl_ResponseAdapter {
  object FeatureMovieNoProgress : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureMovieNoProgress> {
    /**
     * The order of this list fixes the indices matched in fromJson: 0 is __typename, 1 is doc.
     */
    val RESPONSE_NAMES = listOf("__typename", "doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureMovieNoProgress {
      var __typename: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.FeatureMovieNoProgress.Doc? = null
      while (true) {
        // The loop ends when selectName returns a value other than 0 or 1, so fields are taken in
        // whatever order the JSON gives them.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so Doc.fromJson can rewind inside it; nullable()
          // turns a JSON null into a null doc.
          1 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding to the start of this object lets the base adapter see every field again,
      // including ones this loop already read; the reader passed in must support rewinding.
      reader.rewind()
      val featureMovieBase = FeatureMovieBaseImpl_ResponseAdapter.FeatureMovieBase.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.FeatureMovieNoProgress(
        __typename = __typename!!,
        doc = doc,
        featureMovieBase = featureMovieBase
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.FeatureMovieNoProgress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("doc")
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
      // The base adapter writes its fields into the same object, with no separate key around them,
      // and this method writes no braces itself.
      FeatureMovieBaseImpl_ResponseAdapter.FeatureMovieBase.toJson(writer, customScalarAdapters, value.featureMovieBase)
    }
  }

  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureMovieNoProgress.Doc> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.FeatureMovieNoProgress.Doc {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in the parent, the preview adapter rereads this doc object from its start.
      reader.rewind()
      val moviePreviewNoProgress = MoviePreviewNoProgressImpl_ResponseAdapter.MoviePreviewNoProgress.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.FeatureMovieNoProgress.Doc(
        __typename = __typename!!,
        moviePreviewNoProgress = moviePreviewNoProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.FeatureMovieNoProgress.Doc) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Preview fields go beside __typename in one doc object, matching how fromJson read them
      // from that single object.
      MoviePreviewNoProgressImpl_ResponseAdapter.MoviePreviewNoProgress.toJson(writer, customScalarAdapters, value.moviePreviewNoProgress)
    }
  }
}
