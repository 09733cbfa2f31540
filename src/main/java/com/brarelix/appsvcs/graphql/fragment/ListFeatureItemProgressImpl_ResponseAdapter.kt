/*
 * Reads and writes ListFeatureItemProgress JSON, a three-level tree whose innermost level is
 * polymorphic. ListFeatureItemProgress holds a doc, Doc holds a featureDetail, and FeatureDetail
 * reads __typename; then, for each of five type conditions that matches, it rewinds and lets the
 * matching On* adapter read the same object again. Each On* adapter rewinds once more, so that a
 * progress adapter such as FeatureSeriesProgressImpl_ResponseAdapter can read its own fields from
 * that object. These rewinds depend on Doc wrapping FeatureDetail with obj(true), which buffers
 * the whole object. On write, every branch puts its fields into the one enclosing object.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object ListFeatureItemProgressImpl_ResponseAdapter {
  object ListFeatureItemProgress : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress> {
    /**
     * __typename and id are required: fromJson reads them with the non-null StringAdapter and
     * asserts them with !! after the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "doc")

    /**
     * Fields may arrive in any order, and the loop stops when selectName matches none of the three
     * names. If __typename or id never appears, the !! in the constructor call throws
     * NullPointerException; a missing or null doc only gives doc = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress {
      var __typename: String? = null
      var id: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.Doc? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter fails on a JSON null here, unlike the nullable wrapper used for doc.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> doc = Doc.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress(
        __typename = __typename!!,
        id = id!!,
        doc = doc
      )
    }

    /**
     * Writes the fields in the fixed order __typename, id, doc, whatever order they were read in;
     * a null doc is written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("doc")
      Doc.obj().nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.Doc> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "featureDetail")

    /**
     * Follows the outer adapter's pattern: __typename and id must be present or the !! throws,
     * while featureDetail may be missing or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.Doc {
      var __typename: String? = null
      var id: String? = null
      var featureDetail: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.FeatureDetail? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole featureDetail object before FeatureDetail.fromJson runs.
          // The rewinds in FeatureDetail and in every On* adapter rely on this buffering to read
          // the same fields several times.
          2 -> featureDetail = FeatureDetail.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.Doc(
        __typename = __typename!!,
        id = id!!,
        featureDetail = featureDetail
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.Doc) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("featureDetail")
      // The write side uses the same obj(true) wrapper, which puts the enclosing braces around the
      // flat fields that FeatureDetail and its branches write.
      FeatureDetail.obj(true).nullable().toJson(writer, customScalarAdapters, value.featureDetail)
    }
  }

  object FeatureDetail : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.FeatureDetail> {
    /**
     * Only __typename is read directly here; the rest of the object is left to the On* adapters
     * after the rewinds below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Chooses branches from __typename. Each possibleTypes check below is true when __typename
     * equals its one listed name, so for "FeatureMovie" only onFeatureMovie is filled and the
     * other four stay null. A typename not listed leaves all five null but still keeps __typename.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.FeatureDetail {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      var onFeatureSeries: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.OnFeatureSeries? = null
      // The five checks are independent and run in a fixed order, so every condition that matches
      // reads its branch from the same buffered object.
      if (possibleTypes("FeatureSeries").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Required because the loop above has already consumed keys; without the rewind the branch
        // adapter would start partway through the object and miss fields.
        reader.rewind()
        onFeatureSeries = OnFeatureSeries.fromJson(reader, customScalarAdapters)
      }
      var onFeatureSpecial: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.OnFeatureSpecial? = null
      if (possibleTypes("FeatureSpecial").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeatureSpecial = OnFeatureSpecial.fromJson(reader, customScalarAdapters)
      }
      var onFeatureVideo: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.OnFeatureVideo? = null
      if (possibleTypes("FeatureVideo").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeatureVideo = OnFeatureVideo.fromJson(reader, customScalarAdapters)
      }
      var onFeatureMovie: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.OnFeatureMovie? = null
      if (possibleTypes("FeatureMovie").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeatureMovie = OnFeatureMovie.fromJson(reader, customScalarAdapters)
      }
      var onFeatureEpisode: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.OnFeatureEpisode? = null
      if (possibleTypes("FeatureEpisode").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeatureEpisode = OnFeatureEpisode.fromJson(reader, customScalarAdapters)
      }
      // __typename!! throws if the object had no __typename, so every featureDetail must carry one
      // even when no branch matches.
      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.FeatureDetail(
        __typename = __typename!!,
        onFeatureSeries = onFeatureSeries,
        onFeatureSpecial = onFeatureSpecial,
        onFeatureVideo = onFeatureVideo,
        onFeatureMovie = onFeatureMovie,
        onFeatureEpisode = onFeatureEpisode
      )
    }

    /**
     * Writes __typename, then lets each non-null branch add its fields to the same object with no
     * key of its own. A parsed "FeatureMovie" object is therefore written back as __typename
     * followed by the movie branch's fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.FeatureDetail) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onFeatureSeries != null) {
        OnFeatureSeries.toJson(writer, customScalarAdapters, value.onFeatureSeries)
      }
      if (value.onFeatureSpecial != null) {
        OnFeatureSpecial.toJson(writer, customScalarAdapters, value.onFeatureSpecial)
      }
      if (value.onFeatureVideo != null) {
        OnFeatureVideo.toJson(writer, customScalarAdapters, value.onFeatureVideo)
      }
      if (value.onFeatureMovie != null) {
        OnFeatureMovie.toJson(writer, customScalarAdapters, value.onFeatureMovie)
      }
      if (value.onFeatureEpisode != null) {
        OnFeatureEpisode.toJson(writer, customScalarAdapters, value.onFeatureEpisode)
      }
    }
  }

  /**
   * Each of the five On* adapters uses the same two-pass read: it takes __typename, rewinds, and
   * then hands the whole object to the matching progress fragment adapter, keeping both results.
   */
  object OnFeatureSeries : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.OnFeatureSeries> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * __typename is asserted non-null with !!; the fragment's own fields come from
     * FeatureSeriesProgressImpl_ResponseAdapter reading the object a second time.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.OnFeatureSeries {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has already consumed keys, so the fragment adapter must start again from the
      // object's first key.
      reader.rewind()
      val featureSeriesProgress = FeatureSeriesProgressImpl_ResponseAdapter.FeatureSeriesProgress.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.OnFeatureSeries(
        __typename = __typename!!,
        featureSeriesProgress = featureSeriesProgress
      )
    }

    /**
     * Fragment fields are written flat after __typename with no key of their own, matching how
     * they were read from the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.OnFeatureSeries) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureSeriesProgressImpl_ResponseAdapter.FeatureSeriesProgress.toJson(writer, customScalarAdapters, value.featureSeriesProgress)
    }
  }

  /**
   * Same two-pass read as OnFeatureSeries, but delegating to
   * FeatureSpecialProgressImpl_ResponseAdapter.
   */
  object OnFeatureSpecial : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.OnFeatureSpecial> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.OnFeatureSpecial {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object so that FeatureSpecialProgress sees every key,
      // including __typename.
      reader.rewind()
      val featureSpecialProgress = FeatureSpecialProgressImpl_ResponseAdapter.FeatureSpecialProgress.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.OnFeatureSpecial(
        __typename = __typename!!,
        featureSpecialProgress = featureSpecialProgress
      )
    }

    /**
     * Writes __typename and then the special progress fields flat into the caller's object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.OnFeatureSpecial) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureSpecialProgressImpl_ResponseAdapter.FeatureSpecialProgress.toJson(writer, customScalarAdapters, value.featureSpecialProgress)
    }
  }

  /**
   * Same two-pass read, this time handing the object to FeatureVideoProgressImpl_ResponseAdapter.
   */
  object OnFeatureVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.OnFeatureVideo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.OnFeatureVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets FeatureVideoProgress read the object from its first key, because the loop
      // above has already passed over keys.
      reader.rewind()
      val featureVideoProgress = FeatureVideoProgressImpl_ResponseAdapter.FeatureVideoProgress.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.OnFeatureVideo(
        __typename = __typename!!,
        featureVideoProgress = featureVideoProgress
      )
    }

    /**
     * The video progress fields follow __typename directly in the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.OnFeatureVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureVideoProgressImpl_ResponseAdapter.FeatureVideoProgress.toJson(writer, customScalarAdapters, value.featureVideoProgress)
    }
  }

  /**
   * Same two-pass read, handing the object to FeatureMovieProgressImpl_ResponseAdapter;
   * FeatureDetail calls it only when __typename is "FeatureMovie".
   */
  object OnFeatureMovie : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.OnFeatureMovie> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.OnFeatureMovie {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind FeatureMovieProgress would start after the keys the loop has already
      // read.
      reader.rewind()
      val featureMovieProgress = FeatureMovieProgressImpl_ResponseAdapter.FeatureMovieProgress.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.OnFeatureMovie(
        __typename = __typename!!,
        featureMovieProgress = featureMovieProgress
      )
    }

    /**
     * The movie progress fields are written flat, the same way FeatureDetail.toJson expects for
     * every branch.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.OnFeatureMovie) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureMovieProgressImpl_ResponseAdapter.FeatureMovieProgress.toJson(writer, customScalarAdapters, value.featureMovieProgress)
    }
  }

  /**
   * Same two-pass read, handing the object to FeatureEpisodeProgressImpl_ResponseAdapter;
   * FeatureDetail calls it only when __typename is "FeatureEpisode".
   */
  object OnFeatureEpisode : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.OnFeatureEpisode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.OnFeatureEpisode {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the object's start so that FeatureEpisodeProgress can read all of its fields.
      reader.rewind()
      val featureEpisodeProgress = FeatureEpisodeProgressImpl_ResponseAdapter.FeatureEpisodeProgress.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.OnFeatureEpisode(
        __typename = __typename!!,
        featureEpisodeProgress = featureEpisodeProgress
      )
    }

    /**
     * Writes __typename and then the episode progress fields into the caller's open object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemProgress.OnFeatureEpisode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureEpisodeProgressImpl_ResponseAdapter.FeatureEpisodeProgress.toJson(writer, customScalarAdapters, value.featureEpisodeProgress)
    }
  }
}
