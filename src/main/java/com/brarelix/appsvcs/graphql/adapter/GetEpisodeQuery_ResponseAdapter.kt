/*
 * Converts the GetEpisodeQuery response between JSON and its Data and Episode models. Data reads
 * the nullable "episode" object through Episode, wrapped with obj(true) so the object is buffered.
 * Episode reads "__typename", rewinds, and gives the same object to the EpisodeDetailsNoProgress
 * fragment adapter, which fills in the rest of the episode.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetEpisodeQuery
import com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsNoProgressImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetEpisodeQuery_ResponseAdapter {
  object Data : Adapter<GetEpisodeQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "episode"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEpisodeQuery.Data {
      var _episode: GetEpisodeQuery.Episode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the episode object, which the rewind in Episode.fromJson needs;
          // nullable() lets a JSON null episode through as null.
          0 -> _episode = Episode.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEpisodeQuery.Data(
        episode = _episode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEpisodeQuery.Data) {
      writer.name("episode")
      Episode.obj(true).nullable().toJson(writer, customScalarAdapters, value.episode)
    }
  }

  object Episode : Adapter<GetEpisodeQuery.Episode> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEpisodeQuery.Episode {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      // After the rewind the fragment adapter reads this object again from its first field, so
      // __typename and the fragment's fields come from one episode object.
      val episodeDetailsNoProgress = EpisodeDetailsNoProgressImpl_ResponseAdapter.EpisodeDetailsNoProgress.fromJson(reader, customScalarAdapters)
      // __typename!! throws NullPointerException if the episode had no "__typename".
      return GetEpisodeQuery.Episode(
        __typename = __typename!!,
        episodeDetailsNoProgress = episodeDetailsNoProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEpisodeQuery.Episode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same episode object after __typename, with no field name
      // of their own.
      EpisodeDetailsNoProgressImpl_ResponseAdapter.EpisodeDetailsNoProgress.toJson(writer, customScalarAdapters, value.episodeDetailsNoProgress)
    }
  }
}
