package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetEpisodeAndProgressQuery
import com.brarelix.appsvcs.graphql.fragment.EpisodeDetailsImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Response adapters for [GetEpisodeAndProgressQuery]
 * Handles conversion of GraphQL response data to and from the model classes
 */
public object GetEpisodeAndProgressQuery_ResponseAdapter {
  /**
   * Adapter object for [GetEpisodeAndProgressQuery.Data] from JSON/Map data
   * Handles serialization and deserialization specific to the [Data] object
   */
  public object Data : Adapter<GetEpisodeAndProgressQuery.Data> {
    /**
     * List of [kotlin.String] containing the names of all fields being deserialized in [Data]
     * All of these fields may be present in the JSON data, but some may be missing
     */
    public val RESPONSE_NAMES: List<String> = listOf("episode")

    /**
     * Deserializes a complete JSON/Map response into a [GetEpisodeAndProgressQuery.Data] object
     * @param reader JsonReader to read data from
     * @param customScalarAdapters Adapters for custom scalar types
     * @return A fully constructed [GetEpisodeAndProgressQuery.Data] object
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEpisodeAndProgressQuery.Data {
      var _episode: GetEpisodeAndProgressQuery.Episode? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object because Episode.fromJson rewinds it. An absent or null
          // "episode" yields null.
          0 -> _episode = Episode.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetEpisodeAndProgressQuery.Data(
        episode = _episode
      )
    }

    /**
     * Serializes a [GetEpisodeAndProgressQuery.Data] object into a JSON output
     * @param writer JsonWriter to write JSON data into
     * @param customScalarAdapters Adapters for custom scalar types
     * @param value [GetEpisodeAndProgressQuery.Data] object to serialize
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEpisodeAndProgressQuery.Data) {
      // The key is written even when episode is null, producing "episode": null.
      writer.name("episode")
      Episode.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.episode)
    }
  }

  /**
   * Adapter object for [GetEpisodeAndProgressQuery.Episode] from JSON/Map data
   * Handles serialization and deserialization specific to the [Episode] object
   */
  public object Episode : Adapter<GetEpisodeAndProgressQuery.Episode> {
    /**
     * List of [kotlin.String] containing the names of all fields being deserialized in [Episode]
     * All of these fields may be present in the JSON data, but some may be missing
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Deserializes a complete JSON/Map response into a [GetEpisodeAndProgressQuery.Episode] object
     * @param reader JsonReader to read data from
     * @param customScalarAdapters Adapters for custom scalar types
     * @return A fully constructed [GetEpisodeAndProgressQuery.Episode] object
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEpisodeAndProgressQuery.Episode {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop has read to the end of the object. Rewinding lets the EpisodeDetails fragment
      // read every field from the start, and this works only because Data wraps Episode with
      // obj(true).
      reader.rewind()
      val _episodeDetails = EpisodeDetailsImpl_ResponseAdapter.EpisodeDetails.fromJson(reader,
          customScalarAdapters)

      // A missing "__typename" throws a NullPointerException.
      return GetEpisodeAndProgressQuery.Episode(
        __typename = __typename!!,
        episodeDetails = _episodeDetails
      )
    }

    /**
     * Serializes a [GetEpisodeAndProgressQuery.Episode] object into a JSON output
     * @param writer JsonWriter to write JSON data into
     * @param customScalarAdapters Adapters for custom scalar types
     * @param value [GetEpisodeAndProgressQuery.Episode] object to serialize
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEpisodeAndProgressQuery.Episode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same object after __typename, keeping the JSON flat.
      EpisodeDetailsImpl_ResponseAdapter.EpisodeDetails.toJson(writer, customScalarAdapters,
          value.episodeDetails)
    }
  }
}
