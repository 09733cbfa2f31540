/*
 * Converts the FeatureHubEventBanner GraphQL fragment between JSON and its model classes, with one
 * Apollo Adapter object for the fragment and one for each nested selection. Reading starts at the
 * FeatureHubEventBanner adapter, which parses the banner fields and hands bannerDoc to BannerDoc
 * through a buffered obj(true) wrapper. BannerDoc reads __typename, rewinds the buffered object
 * and re-reads it with whichever inline-fragment adapter (OnSeries, OnSpecial, OnMovie, OnScreens,
 * OnEpisode, OnVideo) matches that typename. Those adapters in turn read nested objects through
 * obj().nullable() wrappers. Writing mirrors the same tree, so the outer adapter must keep its
 * buffered wrapper for the typename switch below it to work.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * Namespace object holding every adapter for the fragment; the nested objects are stateless
 * singletons, so one instance serves all reads and writes concurrently as long as each call gets
 * its own reader or writer.
 */
object FeatureHubEventBannerImpl_ResponseAdapter {
  /**
   * Polymorphic adapter for bannerDoc: it decides which inline fragment applies from __typename
   * and fills at most one on* field, because the six type names tested below are distinct and a
   * response carries one typename.
   */
  object BannerDoc : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.BannerDoc> {
    /**
     * Only __typename is selected directly; every other field of bannerDoc is read later by the
     * inline-fragment adapters after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "__typename"
    )

    /**
     * First pass finds __typename, then each matching inline fragment re-reads the same object
     * from its start, so the reader passed in must support rewind(), which the obj(true) wrapper
     * in FeatureHubEventBanner provides.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.BannerDoc {
      // Stays null if the object has no __typename key, which the check below turns into an error.
      var __typename: String? = null
      // selectName returns the index of the next key found in RESPONSE_NAMES; any other result
      // ends the loop, so keys such as id or title are passed over in this pass and left for the
      // fragment adapters.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated __typename key would simply overwrite the earlier value, because the last
          // read wins.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with IllegalStateException before any fragment is chosen, since the type switch
      // below cannot work without a typename.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each on* slot stays null unless its type test passes; with a typename of "Movie", only
      // onMovie ends up non-null.
      var onSeries: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.OnSeries? = null
      var onSpecial: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.OnSpecial? = null
      var onMovie: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.OnMovie? = null
      var onScreens: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.OnScreens? = null
      var onEpisode: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.OnEpisode? = null
      var onVideo: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.OnVideo? = null
      // possibleTypes builds a set of type names and evaluate returns true when __typename is in
      // it; the variables and adapter context are passed through because evaluate takes them for
      // every kind of boolean expression.
      if (possibleTypes("Series").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // rewind
        reader.rewind()
        // rewind() above moved the reader back to the start of this object, so OnSeries sees id,
        // title and network even though the first pass already went past them.
        onSeries = OnSeries.fromJson(reader, customScalarAdapters)
      }
      // Same rewind-and-read step as for Series; the order of these tests does not matter because
      // at most one of them can match a single typename.
      if (possibleTypes("Special").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // rewind
        reader.rewind()
        onSpecial = OnSpecial.fromJson(reader, customScalarAdapters)
      }
      // For {"__typename":"Movie","id":"m1"} this branch runs and yields OnMovie(id="m1",
      // title=null, primaryVideo=null, previewVideo=null).
      if (possibleTypes("Movie").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // rewind
        reader.rewind()
        onMovie = OnMovie.fromJson(reader, customScalarAdapters)
      }
      // Screens objects only carry id and title, so OnScreens reads just those two.
      if (possibleTypes("Screens").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // rewind
        reader.rewind()
        onScreens = OnScreens.fromJson(reader, customScalarAdapters)
      }
      // Episode objects take the widest read among the inline fragments except Video, including
      // nested video, metadata and series objects.
      if (possibleTypes("Episode").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // rewind
        reader.rewind()
        onEpisode = OnEpisode.fromJson(reader, customScalarAdapters)
      }
      // Last type test; a typename that matches none of the six still yields a BannerDoc, with
      // every on* field null.
      if (possibleTypes("Video").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // rewind
        reader.rewind()
        onVideo = OnVideo.fromJson(reader, customScalarAdapters)
      }
      // __typename is smart-cast to non-null here because the check above would have thrown
      // otherwise.
      return com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.BannerDoc(
        __typename = __typename,
        onSeries = onSeries,
        onSpecial = onSpecial,
        onMovie = onMovie,
        onScreens = onScreens,
        onEpisode = onEpisode,
        onVideo = onVideo
      )
    }

    /**
     * Writes the object flat: __typename first, then the fields of any non-null inline fragment
     * directly into the same object, with no extra key wrapping them, matching the shape fromJson
     * reads.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.BannerDoc,
    ) {
      // The surrounding braces are not written here; they come from the obj wrapper used by the
      // caller.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each fragment writes its own name/value pairs; if more than one on* field were set, shared
      // keys such as id would be written once per fragment.
      value.onSeries?.let { OnSeries.toJson(writer, customScalarAdapters, it) }
      value.onSpecial?.let { OnSpecial.toJson(writer, customScalarAdapters, it) }
      value.onMovie?.let { OnMovie.toJson(writer, customScalarAdapters, it) }
      value.onScreens?.let { OnScreens.toJson(writer, customScalarAdapters, it) }
      value.onEpisode?.let { OnEpisode.toJson(writer, customScalarAdapters, it) }
      value.onVideo?.let { OnVideo.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Reads the Series inline fragment of bannerDoc; id is required while title and network may be
   * null or absent.
   */
  object OnSeries : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.OnSeries> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "id",
      "title",
      "network"
    )

    /**
     * Keys not in RESPONSE_NAMES, such as the __typename already consumed by BannerDoc, do not
     * stop the loop; only the end of the listed keys does.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.OnSeries {
      var id: String? = null
      var title: String? = null
      var network: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with the non-null StringAdapter, so a JSON null there fails during reading
          // rather than at construction.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> network = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws NullPointerException when the id key is missing; a missing title or network
      // just stays null.
      return com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.OnSeries(
        id = id!!,
        title = title,
        network = network
      )
    }

    /**
     * Emits id, title and network in that fixed order, writing JSON null for absent optional
     * fields instead of leaving them out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.OnSeries,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("network")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.network)
    }
  }

  /**
   * Reads the Special inline fragment: id and title plus two optional nested video objects.
   */
  object OnSpecial : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.OnSpecial> {
    /**
     * Indices 0 to 3 here are the values selectName returns and the when branches below depend on
     * this order; reordering the list without renumbering the branches would put values in the
     * wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "id",
      "title",
      "primaryVideo",
      "previewVideo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.OnSpecial {
      var id: String? = null
      var title: String? = null
      var primaryVideo: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.PrimaryVideo? = null
      var previewVideo: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.PreviewVideo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the nested braces and hands the inner fields to PrimaryVideo; nullable()
          // turns a JSON null into a null field instead of an error.
          2 ->
              primaryVideo =
                  PrimaryVideo.obj().nullable().fromJson(
                      reader,
                      customScalarAdapters
                  )
          // Same nested read for previewVideo, using the PreviewVideo adapter bound to this
          // fragment's own model class.
          3 ->
              previewVideo =
                  PreviewVideo.obj().nullable().fromJson(
                      reader,
                      customScalarAdapters
                  )
          else -> break
        }
      }
      // Only id is mandatory; both video objects stay null when their keys are missing or hold
      // JSON null.
      return com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.OnSpecial(
        id = id!!,
        title = title,
        primaryVideo = primaryVideo,
        previewVideo = previewVideo
      )
    }

    /**
     * The nested videos are written through the same obj().nullable() wrappers, so a null field
     * becomes JSON null and a present one a nested object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.OnSpecial,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("primaryVideo")
      PrimaryVideo.obj().nullable().toJson(writer, customScalarAdapters, value.primaryVideo)
      writer.name("previewVideo")
      PreviewVideo.obj().nullable().toJson(writer, customScalarAdapters, value.previewVideo)
    }
  }

  /**
   * Adapter for the primaryVideo object under the Special fragment; it has the same three fields
   * as the other video adapters but targets a separate model class.
   */
  object PrimaryVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.PrimaryVideo> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "id",
      "isBehindWall",
      "network"
    )

    /**
     * The loop fills id, isBehindWall and network in whatever order the keys arrive and ends once
     * no listed key remains.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.PrimaryVideo {
      var id: String? = null
      var isBehindWall: Boolean? = null
      var network: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // isBehindWall is a nullable Boolean, so a missing key and a JSON null both give null
          // rather than false.
          1 -> isBehindWall = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> network = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException through id!! if the video object had no id.
      return com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.PrimaryVideo(
        id = id!!,
        isBehindWall = isBehindWall,
        network = network
      )
    }

    /**
     * Writes the three fields in list order; isBehindWall is written as JSON null when it is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.PrimaryVideo,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isBehindWall")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBehindWall)
      writer.name("network")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.network)
    }
  }

  /**
   * Adapter for the previewVideo object under the Special fragment; it matches PrimaryVideo field
   * for field but produces its own model type.
   */
  object PreviewVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.PreviewVideo> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "id",
      "isBehindWall",
      "network"
    )

    /**
     * Reads id, isBehindWall and network; only id is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.PreviewVideo {
      var id: String? = null
      var isBehindWall: Boolean? = null
      var network: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isBehindWall = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> network = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing id fails with NullPointerException; the other two fields default to null.
      return com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.PreviewVideo(
        id = id!!,
        isBehindWall = isBehindWall,
        network = network
      )
    }

    /**
     * Field order here matches RESPONSE_NAMES, which is also the order fromJson expects to index
     * by.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.PreviewVideo,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isBehindWall")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBehindWall)
      writer.name("network")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.network)
    }
  }

  /**
   * Reads the Movie inline fragment; its shape is the same as OnSpecial, but nested videos map to
   * the PrimaryVideo1 and PreviewVideo1 classes.
   */
  object OnMovie : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.OnMovie> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "id",
      "title",
      "primaryVideo",
      "previewVideo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.OnMovie {
      var id: String? = null
      var title: String? = null
      // The numbered types keep Movie's nested videos apart from Special's and Episode's, even
      // though all three carry id, isBehindWall and network.
      var primaryVideo: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.PrimaryVideo1? = null
      var previewVideo: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.PreviewVideo1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj().nullable() lets primaryVideo be JSON null or a nested object read by
          // PrimaryVideo1.
          2 ->
              primaryVideo =
                  PrimaryVideo1.obj().nullable().fromJson(
                      reader,
                      customScalarAdapters
                  )
          3 ->
              previewVideo =
                  PreviewVideo1.obj().nullable().fromJson(
                      reader,
                      customScalarAdapters
                  )
          else -> break
        }
      }
      // Built once the loop ends; id!! is the only step that can fail here.
      return com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.OnMovie(
        id = id!!,
        title = title,
        primaryVideo = primaryVideo,
        previewVideo = previewVideo
      )
    }

    /**
     * Writes id, title and both nested videos, using JSON null for any absent value.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.OnMovie,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("primaryVideo")
      PrimaryVideo1.obj().nullable().toJson(writer, customScalarAdapters, value.primaryVideo)
      writer.name("previewVideo")
      PreviewVideo1.obj().nullable().toJson(writer, customScalarAdapters, value.previewVideo)
    }
  }

  /**
   * Adapter for primaryVideo inside the Movie fragment; id is required, isBehindWall and network
   * are optional.
   */
  object PrimaryVideo1 : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.PrimaryVideo1> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "id",
      "isBehindWall",
      "network"
    )

    /**
     * Same three-key loop as the other video adapters; a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.PrimaryVideo1 {
      var id: String? = null
      var isBehindWall: Boolean? = null
      var network: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isBehindWall = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> network = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws NullPointerException if the object lacked id.
      return com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.PrimaryVideo1(
        id = id!!,
        isBehindWall = isBehindWall,
        network = network
      )
    }

    /**
     * Writes id, isBehindWall and network in that order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.PrimaryVideo1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isBehindWall")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBehindWall)
      writer.name("network")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.network)
    }
  }

  /**
   * Adapter for previewVideo inside the Movie fragment, field for field the same as PrimaryVideo1.
   */
  object PreviewVideo1 : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.PreviewVideo1> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "id",
      "isBehindWall",
      "network"
    )

    /**
     * Reads id, isBehindWall and network; only id must be present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.PreviewVideo1 {
      var id: String? = null
      var isBehindWall: Boolean? = null
      var network: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isBehindWall = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> network = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id throws NullPointerException; optional values stay null.
      return com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.PreviewVideo1(
        id = id!!,
        isBehindWall = isBehindWall,
        network = network
      )
    }

    /**
     * Output order matches RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.PreviewVideo1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isBehindWall")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBehindWall)
      writer.name("network")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.network)
    }
  }

  /**
   * Reads the Screens inline fragment, which carries only id and title.
   */
  object OnScreens : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.OnScreens> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "id",
      "title"
    )

    /**
     * Loops until no listed key remains; id must come out non-null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.OnScreens {
      var id: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"id":"s1"} the result is OnScreens(id="s1", title=null); without id it throws
      // NullPointerException.
      return com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.OnScreens(
        id = id!!,
        title = title
      )
    }

    /**
     * Writes id then title, with title as JSON null when absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.OnScreens,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads the Episode inline fragment, the richest shape besides Video: season numbers, display
   * metadata, two nested videos, a series id and a nested series object.
   */
  object OnEpisode : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.OnEpisode> {
    /**
     * selectName returns these positions, 0 for id up to 8 for series, and the when branches below
     * are numbered to match.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "id",
      "title",
      "displayMetadata",
      "tvSeasonNumber",
      "tvSeasonEpisodeNumber",
      "primaryVideo",
      "previewVideo",
      "seriesId",
      "series"
    )

    /**
     * Only id is mandatory; the eight other fields are nullable and stay null when their keys are
     * missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.OnEpisode {
      var id: String? = null
      var title: String? = null
      var displayMetadata: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.DisplayMetadata? = null
      var tvSeasonNumber: Int? = null
      var tvSeasonEpisodeNumber: Int? = null
      var primaryVideo: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.PrimaryVideo2? = null
      var previewVideo: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.PreviewVideo2? = null
      var seriesId: String? = null
      var series: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.Series? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with the non-null StringAdapter, so it must be a JSON string.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // displayMetadata is a nested object read by DisplayMetadata; JSON null gives a null
          // field.
          2 ->
              displayMetadata =
                  DisplayMetadata.obj().nullable().fromJson(
                      reader,
                      customScalarAdapters
                  )
          // Season numbers are read as nullable Ints, so {"tvSeasonNumber":2} gives 2 and a
          // missing key gives null.
          3 -> tvSeasonNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 ->
              tvSeasonEpisodeNumber = NullableIntAdapter.fromJson(reader,
                  customScalarAdapters)
          // Nested videos here use the PrimaryVideo2 and PreviewVideo2 adapters, which target
          // Episode's own model classes.
          5 ->
              primaryVideo =
                  PrimaryVideo2.obj().nullable().fromJson(
                      reader,
                      customScalarAdapters
                  )
          6 ->
              previewVideo =
                  PreviewVideo2.obj().nullable().fromJson(
                      reader,
                      customScalarAdapters
                  )
          // seriesId is a plain nullable string and is read separately from the nested series
          // object; neither depends on the other.
          7 -> seriesId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nested series object only carries a title, read by the Series adapter.
          8 -> series = Series.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A missing id throws NullPointerException here; everything else passes through as read.
      return com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.OnEpisode(
        id = id!!,
        title = title,
        displayMetadata = displayMetadata,
        tvSeasonNumber = tvSeasonNumber,
        tvSeasonEpisodeNumber = tvSeasonEpisodeNumber,
        primaryVideo = primaryVideo,
        previewVideo = previewVideo,
        seriesId = seriesId,
        series = series
      )
    }

    /**
     * Writes all nine fields in RESPONSE_NAMES order; each absent optional value comes out as JSON
     * null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.OnEpisode,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("displayMetadata")
      // The nested object is written through the same obj().nullable() wrapper used when reading,
      // keeping the shape symmetric.
      DisplayMetadata.obj().nullable().toJson(writer,
          customScalarAdapters, value.displayMetadata)
      writer.name("tvSeasonNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tvSeasonNumber)
      writer.name("tvSeasonEpisodeNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tvSeasonEpisodeNumber)
      writer.name("primaryVideo")
      PrimaryVideo2.obj().nullable().toJson(writer,
          customScalarAdapters, value.primaryVideo)
      writer.name("previewVideo")
      PreviewVideo2.obj().nullable().toJson(writer,
          customScalarAdapters, value.previewVideo)
      writer.name("seriesId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.seriesId)
      writer.name("series")
      // series is written as a nested object with a title, or as JSON null.
      Series.obj().nullable().toJson(writer, customScalarAdapters,
          value.series)
    }
  }

  /**
   * Adapter for the displayMetadata object under the Episode fragment, holding one optional
   * seasonEpisode string.
   */
  object DisplayMetadata : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.DisplayMetadata> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "seasonEpisode"
    )

    /**
     * With no required fields, this never fails on missing keys; an empty object gives
     * DisplayMetadata(seasonEpisode=null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.DisplayMetadata {
      var seasonEpisode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // seasonEpisode is read as a nullable string; JSON null and an absent key both give
          // null.
          0 -> seasonEpisode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.DisplayMetadata(
        seasonEpisode = seasonEpisode
      )
    }

    /**
     * Writes the single seasonEpisode field, as JSON null when absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.DisplayMetadata,
    ) {
      writer.name("seasonEpisode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.seasonEpisode)
    }
  }

  /**
   * Adapter for primaryVideo inside the Episode fragment; the fields match the other video
   * adapters but the target class is PrimaryVideo2.
   */
  object PrimaryVideo2 : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.PrimaryVideo2> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "id",
      "isBehindWall",
      "network"
    )

    /**
     * Reads id, isBehindWall and network; the loop ends once no listed key remains.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.PrimaryVideo2 {
      var id: String? = null
      var isBehindWall: Boolean? = null
      var network: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isBehindWall = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> network = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws NullPointerException if the object lacked id.
      return com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.PrimaryVideo2(
        id = id!!,
        isBehindWall = isBehindWall,
        network = network
      )
    }

    /**
     * Writes the three fields in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.PrimaryVideo2,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isBehindWall")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBehindWall)
      writer.name("network")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.network)
    }
  }

  /**
   * Adapter for previewVideo inside the Episode fragment, producing PreviewVideo2.
   */
  object PreviewVideo2 : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.PreviewVideo2> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "id",
      "isBehindWall",
      "network"
    )

    /**
     * Same three-field read as PrimaryVideo2; only id is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.PreviewVideo2 {
      var id: String? = null
      var isBehindWall: Boolean? = null
      var network: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isBehindWall = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> network = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id fails with NullPointerException.
      return com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.PreviewVideo2(
        id = id!!,
        isBehindWall = isBehindWall,
        network = network
      )
    }

    /**
     * Writes id, isBehindWall and network in that order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.PreviewVideo2,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isBehindWall")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBehindWall)
      writer.name("network")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.network)
    }
  }

  /**
   * Adapter for the series object nested in the Episode fragment; it carries only an optional
   * title, unlike Series1 under Video, which also has id and network.
   */
  object Series : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.Series> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "title"
    )

    /**
     * No field is required, so an empty object yields Series(title=null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.Series {
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.Series(
        title = title
      )
    }

    /**
     * Writes title, or JSON null when absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.Series,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads the Video inline fragment: scalar video details plus optional nested displayMetadata,
   * movie, series and special objects.
   */
  object OnVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.OnVideo> {
    /**
     * The ten names map to indices 0 to 9 in the when below; the two lists must stay in step.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "id",
      "title",
      "videoType",
      "isBehindWall",
      "tvSeasonNumber",
      "tvSeasonEpisodeNumber",
      "displayMetadata",
      "movie",
      "series",
      "special"
    )

    /**
     * Only id is required; the nine other fields are nullable and default to null when their keys
     * are absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.OnVideo {
      var id: String? = null
      var title: String? = null
      var videoType: String? = null
      var isBehindWall: Boolean? = null
      var tvSeasonNumber: Int? = null
      var tvSeasonEpisodeNumber: Int? = null
      var displayMetadata: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.DisplayMetadata1? = null
      var movie: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.Movie? = null
      var series: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.Series1? = null
      var special: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.Special? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> videoType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // isBehindWall is a nullable Boolean here, as in the video adapters.
          3 -> isBehindWall = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> tvSeasonNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 ->
              tvSeasonEpisodeNumber = NullableIntAdapter.fromJson(reader,
                  customScalarAdapters)
          // displayMetadata under Video uses DisplayMetadata1, a separate class from Episode's
          // DisplayMetadata although the field is the same.
          6 ->
              displayMetadata =
                  DisplayMetadata1.obj().nullable().fromJson(
                      reader,
                      customScalarAdapters
                  )
          // movie, series and special are each optional nested objects with id, title and network;
          // any of them can be present or null on its own.
          7 -> movie = Movie.obj().nullable().fromJson(reader,
              customScalarAdapters)
          8 ->
              series =
                  Series1.obj().nullable().fromJson(reader,
                      customScalarAdapters)
          9 -> special = Special.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id!! throws NullPointerException when the Video object had no id.
      return com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.OnVideo(
        id = id!!,
        title = title,
        videoType = videoType,
        isBehindWall = isBehindWall,
        tvSeasonNumber = tvSeasonNumber,
        tvSeasonEpisodeNumber = tvSeasonEpisodeNumber,
        displayMetadata = displayMetadata,
        movie = movie,
        series = series,
        special = special
      )
    }

    /**
     * Writes all ten fields in RESPONSE_NAMES order; null values come out as JSON null rather than
     * being left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.OnVideo,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("videoType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoType)
      writer.name("isBehindWall")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBehindWall)
      writer.name("tvSeasonNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tvSeasonNumber)
      writer.name("tvSeasonEpisodeNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tvSeasonEpisodeNumber)
      writer.name("displayMetadata")
      // Nested objects are written through obj().nullable(), matching the wrappers used when
      // reading.
      DisplayMetadata1.obj().nullable().toJson(writer,
          customScalarAdapters, value.displayMetadata)
      writer.name("movie")
      Movie.obj().nullable().toJson(writer, customScalarAdapters,
          value.movie)
      writer.name("series")
      Series1.obj().nullable().toJson(writer, customScalarAdapters,
          value.series)
      writer.name("special")
      Special.obj().nullable().toJson(writer, customScalarAdapters,
          value.special)
    }
  }

  /**
   * Adapter for displayMetadata under the Video fragment; it has the same single optional
   * seasonEpisode field as DisplayMetadata.
   */
  object DisplayMetadata1 : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.DisplayMetadata1> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "seasonEpisode"
    )

    /**
     * With nothing required, an empty object gives DisplayMetadata1(seasonEpisode=null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.DisplayMetadata1 {
      var seasonEpisode: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> seasonEpisode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.DisplayMetadata1(
        seasonEpisode = seasonEpisode
      )
    }

    /**
     * Writes seasonEpisode, as JSON null when absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.DisplayMetadata1,
    ) {
      writer.name("seasonEpisode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.seasonEpisode)
    }
  }

  /**
   * Adapter for the movie object nested in the Video fragment; id is required, title and network
   * are optional.
   */
  object Movie : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.Movie> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "id",
      "title",
      "network"
    )

    /**
     * Three-key loop; a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.Movie {
      var id: String? = null
      var title: String? = null
      var network: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> network = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws NullPointerException if id was missing.
      return com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.Movie(
        id = id!!,
        title = title,
        network = network
      )
    }

    /**
     * Writes id, title and network in that order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.Movie,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("network")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.network)
    }
  }

  /**
   * Adapter for the series object nested in the Video fragment; unlike Series it also carries a
   * required id and an optional network.
   */
  object Series1 : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.Series1> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "id",
      "title",
      "network"
    )

    /**
     * Reads id, title and network until no listed key remains.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.Series1 {
      var id: String? = null
      var title: String? = null
      var network: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> network = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id throws NullPointerException; title and network may be null.
      return com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.Series1(
        id = id!!,
        title = title,
        network = network
      )
    }

    /**
     * Writes the three fields in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.Series1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("network")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.network)
    }
  }

  /**
   * Adapter for the special object nested in the Video fragment, with a required id and optional
   * title and network.
   */
  object Special : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.Special> {
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "id",
      "title",
      "network"
    )

    /**
     * Same three-key read as Movie and Series1.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.Special {
      var id: String? = null
      var title: String? = null
      var network: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> network = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws NullPointerException when id is absent.
      return com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.Special(
        id = id!!,
        title = title,
        network = network
      )
    }

    /**
     * Writes id, title and network in that order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.Special,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("network")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.network)
    }
  }

  /**
   * Entry adapter for the whole fragment: it reads the banner's own fields and hands bannerDoc to
   * the polymorphic BannerDoc adapter.
   */
  object FeatureHubEventBanner : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner> {
    /**
     * Indices 0 to 5 drive the when below; eventTitle, backgroundImageUrl and bannerDoc are the
     * required entries.
     */
    val RESPONSE_NAMES: List<String> = listOf<String>(
      "eventTitle",
      "sponsorLogo",
      "backgroundImageUrl",
      "imageMobileUrl",
      "callToAction",
      "bannerDoc"
    )

    /**
     * eventTitle, backgroundImageUrl and bannerDoc must all be present; sponsorLogo,
     * imageMobileUrl and callToAction may be null or missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner {
      var eventTitle: String? = null
      var sponsorLogo: String? = null
      var backgroundImageUrl: String? = null
      var imageMobileUrl: String? = null
      var callToAction: String? = null
      var bannerDoc: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner.BannerDoc? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // eventTitle uses the non-null StringAdapter, so it must be a JSON string.
          0 -> eventTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> sponsorLogo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // backgroundImageUrl is required too, while the mobile image URL at index 3 is optional.
          2 ->
              backgroundImageUrl = StringAdapter.fromJson(reader,
                  customScalarAdapters)
          3 -> imageMobileUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> callToAction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole bannerDoc object before BannerDoc runs, which is what lets
          // BannerDoc call rewind() and re-read the object for its inline fragment; with a plain
          // obj() that rewind would not work.
          5 ->
              bannerDoc =
                  BannerDoc.obj(true).fromJson(reader,
                      customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException if its required key never appeared; for input with
      // eventTitle and bannerDoc but no backgroundImageUrl, construction fails at
      // backgroundImageUrl.
      return com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner(
        eventTitle = eventTitle!!,
        sponsorLogo = sponsorLogo,
        backgroundImageUrl = backgroundImageUrl!!,
        imageMobileUrl = imageMobileUrl,
        callToAction = callToAction,
        bannerDoc = bannerDoc!!
      )
    }

    /**
     * Writes the six banner fields in RESPONSE_NAMES order, with optional strings as JSON null
     * when absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner,
    ) {
      writer.name("eventTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.eventTitle)
      writer.name("sponsorLogo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sponsorLogo)
      writer.name("backgroundImageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.backgroundImageUrl)
      writer.name("imageMobileUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageMobileUrl)
      writer.name("callToAction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToAction)
      // bannerDoc goes through the same buffered obj(true) wrapper as on read, so BannerDoc's flat
      // output of __typename plus fragment fields lands inside one nested object.
      writer.name("bannerDoc")
      BannerDoc.obj(true).toJson(writer,
          customScalarAdapters, value.bannerDoc)
    }
  }
}
