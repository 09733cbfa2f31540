/*
 * Converts the JSON response of the topic query to and from GetTopicQuery model objects, with one
 * Adapter object for each level of the selection. Reading starts at Data, which passes the "topic"
 * object to Topic. Topic reads its sub-topics through SubTopic and its own program list through
 * Program1, while each SubTopic reads its programs through Program. Program and Program1 first
 * read only __typename, then rewind the buffered object so the matching On* adapter can rewind
 * again and hand the same object to a shared preview fragment adapter. Writing follows the same
 * tree: each adapter emits only its own keys and values, and the enclosing braces come from its
 * caller, such as an obj() wrapper.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetTopicQuery
import com.brarelix.appsvcs.graphql.fragment.EpisodePreviewImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.SeriesPreviewImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.SpecialPreviewImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

public object GetTopicQuery_ResponseAdapter {
  /**
   * Root adapter. Neither method opens or closes braces itself, so the caller must already have
   * the reader or writer positioned inside the response's data object.
   */
  public object Data : Adapter<GetTopicQuery.Data> {
    /**
     * The position of each name in this list is the index that selectName returns, so 0 means
     * "topic". Reordering the list without changing the when branches would send values into the
     * wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("topic")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTopicQuery.Data {
      var _topic: GetTopicQuery.Topic? = null

      // selectName returns the index of the next key found in RESPONSE_NAMES and skips keys that
      // are not in the list. Any other result, reached at the end of the object, leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing "topic" key leaves _topic null, and nullable() turns a JSON null into null,
          // so Data is still built when no topic is present.
          0 -> _topic = GetTopicQuery_ResponseAdapter.Topic.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetTopicQuery.Data(_topic)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTopicQuery.Data,
    ) {
      // The key is always written; when topic is null, nullable() writes a JSON null as its value.
      writer.name("topic")
      GetTopicQuery_ResponseAdapter.Topic.obj().nullable().toJson(writer, customScalarAdapters,
          value.topic)
    }
  }

  /**
   * Holds the Series-only part of a sub-topic program: the __typename plus the SeriesPreview
   * fields, both read from the same JSON object.
   */
  public object OnSeries : Adapter<GetTopicQuery.OnSeries> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTopicQuery.OnSeries {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has consumed the object, so the reader rewinds to its start before the
      // fragment reads it. This needs a rewindable reader, which the obj(true) wrapper around
      // SubTopic's program elements supplies.
      reader.rewind()
      val seriesPreview = SeriesPreviewImpl_ResponseAdapter.SeriesPreview.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws if the key was absent. Program rejects that case before it ever calls
      // this adapter.
      return GetTopicQuery.OnSeries(
        __typename = __typename!!,
        seriesPreview = seriesPreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTopicQuery.OnSeries,
    ) {
      // The fragment's fields go into the same object right after __typename, with no nesting,
      // mirroring how they were read from one flat object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SeriesPreviewImpl_ResponseAdapter.SeriesPreview.toJson(writer, customScalarAdapters,
          value.seriesPreview)
    }
  }

  /**
   * Same shape as OnSeries, except that the replayed object is read by the SpecialPreview fragment
   * adapter.
   */
  public object OnSpecial : Adapter<GetTopicQuery.OnSpecial> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTopicQuery.OnSpecial {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the same rewindable reader as OnSeries, since the __typename loop has already
      // reached the end of the object.
      reader.rewind()
      val specialPreview = SpecialPreviewImpl_ResponseAdapter.SpecialPreview.fromJson(reader,
          customScalarAdapters)

      return GetTopicQuery.OnSpecial(
        __typename = __typename!!,
        specialPreview = specialPreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTopicQuery.OnSpecial,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SpecialPreviewImpl_ResponseAdapter.SpecialPreview.toJson(writer, customScalarAdapters,
          value.specialPreview)
    }
  }

  /**
   * Same shape as OnSeries, except that the replayed object is read by the EpisodePreview fragment
   * adapter.
   */
  public object OnEpisode : Adapter<GetTopicQuery.OnEpisode> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTopicQuery.OnEpisode {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val episodePreview = EpisodePreviewImpl_ResponseAdapter.EpisodePreview.fromJson(reader,
          customScalarAdapters)

      return GetTopicQuery.OnEpisode(
        __typename = __typename!!,
        episodePreview = episodePreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTopicQuery.OnEpisode,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EpisodePreviewImpl_ResponseAdapter.EpisodePreview.toJson(writer, customScalarAdapters,
          value.episodePreview)
    }
  }

  /**
   * Reads one element of a sub-topic's programs list. The element's concrete type is known only
   * from its __typename.
   */
  public object Program : Adapter<GetTopicQuery.Program> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTopicQuery.Program {
      var __typename: String? = null

      // Only __typename is selected, and selectName skips every other key, so this pass just scans
      // the object for the type name.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing type fails here with a clear message before any fragment is tried. This guard
      // also means the later __typename!! cannot fail.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      var onSeries: GetTopicQuery.OnSeries? = null
      // possibleTypes("Series") evaluates to true when __typename is "Series". For example,
      // __typename "Episode" leaves onSeries and onSpecial null and fills only onEpisode.
      if (possibleTypes("Series").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        // Each branch rewinds before delegating, because the __typename scan or an earlier branch
        // may have left the reader at the end of the object.
        reader.rewind()
        onSeries = GetTopicQuery_ResponseAdapter.OnSeries.fromJson(reader,
            customScalarAdapters)
      }

      var onSpecial: GetTopicQuery.OnSpecial? = null
      if (possibleTypes("Special").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSpecial = GetTopicQuery_ResponseAdapter.OnSpecial.fromJson(reader,
            customScalarAdapters)
      }

      var onEpisode: GetTopicQuery.OnEpisode? = null
      // If __typename matches none of the three names, all three fields stay null and the result
      // carries only the type name.
      if (possibleTypes("Episode").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onEpisode = GetTopicQuery_ResponseAdapter.OnEpisode.fromJson(reader,
            customScalarAdapters)
      }

      return GetTopicQuery.Program(
        __typename = __typename!!,
        onSeries = onSeries,
        onSpecial = onSpecial,
        onEpisode = onEpisode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTopicQuery.Program,
    ) {
      // Only the fragment adapters whose fields are present run. With __typename "Series" and the
      // other two null, only OnSeries adds fields after the type name.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onSeries != null) {
        GetTopicQuery_ResponseAdapter.OnSeries.toJson(writer, customScalarAdapters,
            value.onSeries)
      }
      if (value.onSpecial != null) {
        GetTopicQuery_ResponseAdapter.OnSpecial.toJson(writer, customScalarAdapters,
            value.onSpecial)
      }
      if (value.onEpisode != null) {
        GetTopicQuery_ResponseAdapter.OnEpisode.toJson(writer, customScalarAdapters,
            value.onEpisode)
      }
    }
  }

  /**
   * Reads a sub-topic field by field. Unlike Program, it never rewinds, so it reads the stream in
   * a single pass.
   */
  public object SubTopic : Adapter<GetTopicQuery.SubTopic> {
    /**
     * id, title, parentTopicId and programs map to selectName results 0 to 3 in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "parentTopicId", "programs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTopicQuery.SubTopic {
      var id: String? = null
      var title: String? = null
      var parentTopicId: String? = null
      var programs: List<GetTopicQuery.Program?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> parentTopicId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each element is buffered with obj(true) so that Program can rewind into it. A null
          // element or a null list stays null, which gives List<Program?>?.
          3 -> programs = GetTopicQuery_ResponseAdapter.Program.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws when the id key was missing, while title, parentTopicId and programs are left
      // null when absent.
      return GetTopicQuery.SubTopic(id!!, title, parentTopicId, programs)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTopicQuery.SubTopic,
    ) {
      // All four keys are always written, null values included, in the same order as
      // RESPONSE_NAMES.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("parentTopicId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentTopicId)
      writer.name("programs")
      GetTopicQuery_ResponseAdapter.Program.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.programs)
    }
  }

  /**
   * Reads the single topic. It nests SubTopic for subTopics and uses Program1, not Program, for
   * the topic's own programs.
   */
  public object Topic : Adapter<GetTopicQuery.Topic> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "subTopics", "programs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTopicQuery.Topic {
      var id: String? = null
      var title: String? = null
      var subTopics: List<GetTopicQuery.SubTopic?>? = null
      var programs: List<GetTopicQuery.Program1?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Sub-topics use plain obj() because SubTopic never rewinds. A null entry in the array
          // becomes a null element of the list.
          2 -> subTopics = GetTopicQuery_ResponseAdapter.SubTopic.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Buffered like SubTopic's programs, so that Program1 and its On*1 adapters can rewind
          // into each element.
          3 -> programs = GetTopicQuery_ResponseAdapter.Program1.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required and throws if absent; the other three fields are nullable and default to
      // null.
      return GetTopicQuery.Topic(id!!, title, subTopics, programs)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTopicQuery.Topic,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("subTopics")
      GetTopicQuery_ResponseAdapter.SubTopic.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.subTopics)
      // Written through the same Program1 adapter chain that reads it, so the buffered obj(true)
      // wrapper is kept on both sides.
      writer.name("programs")
      GetTopicQuery_ResponseAdapter.Program1.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.programs)
    }
  }

  /**
   * Counterpart of OnSeries for Program1. It reads and writes the same keys but builds
   * GetTopicQuery.OnSeries1.
   */
  public object OnSeries1 : Adapter<GetTopicQuery.OnSeries1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTopicQuery.OnSeries1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs a rewindable reader, which the obj(true) wrapper on Topic's programs list supplies.
      reader.rewind()
      val seriesPreview = SeriesPreviewImpl_ResponseAdapter.SeriesPreview.fromJson(reader,
          customScalarAdapters)

      return GetTopicQuery.OnSeries1(
        __typename = __typename!!,
        seriesPreview = seriesPreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTopicQuery.OnSeries1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SeriesPreviewImpl_ResponseAdapter.SeriesPreview.toJson(writer, customScalarAdapters,
          value.seriesPreview)
    }
  }

  /**
   * Counterpart of OnSpecial for Program1, building GetTopicQuery.OnSpecial1 from the
   * SpecialPreview fragment.
   */
  public object OnSpecial1 : Adapter<GetTopicQuery.OnSpecial1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTopicQuery.OnSpecial1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val specialPreview = SpecialPreviewImpl_ResponseAdapter.SpecialPreview.fromJson(reader,
          customScalarAdapters)

      return GetTopicQuery.OnSpecial1(
        __typename = __typename!!,
        specialPreview = specialPreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTopicQuery.OnSpecial1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SpecialPreviewImpl_ResponseAdapter.SpecialPreview.toJson(writer, customScalarAdapters,
          value.specialPreview)
    }
  }

  /**
   * Counterpart of OnEpisode for Program1, building GetTopicQuery.OnEpisode1 from the
   * EpisodePreview fragment.
   */
  public object OnEpisode1 : Adapter<GetTopicQuery.OnEpisode1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTopicQuery.OnEpisode1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val episodePreview = EpisodePreviewImpl_ResponseAdapter.EpisodePreview.fromJson(reader,
          customScalarAdapters)

      return GetTopicQuery.OnEpisode1(
        __typename = __typename!!,
        episodePreview = episodePreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTopicQuery.OnEpisode1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EpisodePreviewImpl_ResponseAdapter.EpisodePreview.toJson(writer, customScalarAdapters,
          value.episodePreview)
    }
  }

  /**
   * Same dispatch as Program, but for the topic's top-level programs list, and it builds Program1
   * through the OnSeries1, OnSpecial1 and OnEpisode1 adapters.
   */
  public object Program1 : Adapter<GetTopicQuery.Program1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTopicQuery.Program1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same guard as in Program: a missing __typename fails before any rewind happens.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      var onSeries: GetTopicQuery.OnSeries1? = null
      if (possibleTypes("Series").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        // The rewind puts the reader back at the start of the buffered element so OnSeries1 can
        // scan it again from its first key.
        reader.rewind()
        onSeries = GetTopicQuery_ResponseAdapter.OnSeries1.fromJson(reader,
            customScalarAdapters)
      }

      var onSpecial: GetTopicQuery.OnSpecial1? = null
      if (possibleTypes("Special").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSpecial = GetTopicQuery_ResponseAdapter.OnSpecial1.fromJson(reader,
            customScalarAdapters)
      }

      var onEpisode: GetTopicQuery.OnEpisode1? = null
      if (possibleTypes("Episode").evaluate(customScalarAdapters.adapterContext.variables(),
              __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onEpisode = GetTopicQuery_ResponseAdapter.OnEpisode1.fromJson(reader,
            customScalarAdapters)
      }

      // At most one fragment field is set when the three type names differ, because each check
      // compares against the single __typename.
      return GetTopicQuery.Program1(
        __typename = __typename!!,
        onSeries = onSeries,
        onSpecial = onSpecial,
        onEpisode = onEpisode
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetTopicQuery.Program1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each non-null fragment writes its fields into the same flat object that follows
      // __typename.
      if (value.onSeries != null) {
        GetTopicQuery_ResponseAdapter.OnSeries1.toJson(writer, customScalarAdapters,
            value.onSeries)
      }
      if (value.onSpecial != null) {
        GetTopicQuery_ResponseAdapter.OnSpecial1.toJson(writer, customScalarAdapters,
            value.onSpecial)
      }
      if (value.onEpisode != null) {
        GetTopicQuery_ResponseAdapter.OnEpisode1.toJson(writer, customScalarAdapters,
            value.onEpisode)
      }
    }
  }
}
