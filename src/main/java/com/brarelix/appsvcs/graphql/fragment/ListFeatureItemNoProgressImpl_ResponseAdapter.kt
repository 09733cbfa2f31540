/*
 * Converts the JSON of a list feature item to and from generated Kotlin model classes. Reading
 * starts at the ListFeatureItemNoProgress adapter, which takes an id and a nullable doc. Doc reads
 * its __typename and a nullable featureDetail, then rewinds and hands the same object to the doc
 * base fragment adapter. FeatureDetail reads only __typename; if that name matches one of the
 * listed types, it rewinds and calls the matching On adapter, which rewinds again and delegates to
 * that type's fragment adapter. Because of these rewinds, Doc and FeatureDetail are read through
 * obj(true), which buffers each nested object so it can be read more than once. Writing follows
 * the same path, and each adapter writes names and values into an object its caller has already
 * opened.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * Groups one stateless adapter object per model class; they share nothing but the reader, writer
 * and CustomScalarAdapters passed to each call.
 */
object ListFeatureItemNoProgressImpl_ResponseAdapter {
  /**
   * Adapter for the item itself; it neither begins nor ends a JSON object, so whoever reads or
   * writes the enclosing field must open and close the object around it.
   */
  object ListFeatureItemNoProgress : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress> {
    /**
     * selectName reports a matched field by its position in this list, so index 0 means id and 1
     * means doc in the when below; reordering the list without changing the branches would swap
     * the fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "doc")

    /**
     * Matched fields are stored in locals as they arrive, whatever their order. Example:
     * {"id":"a1","doc":null} gives index 0 and then 1, so the result has id "a1" and doc null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress {
      var _id: String? = null
      var _doc: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.Doc? = null

      // The loop runs until selectName returns something other than 0 or 1, and that is how the
      // adapter stops reading.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null doc, and obj(true) buffers a non-null doc so
          // that Doc.fromJson can rewind over it.
          1 -> _doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id makes the !! throw NullPointerException, while a missing doc just stays null.
      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress(
        id = _id!!,
        doc = _doc,
      )
    }

    /**
     * Writes id before doc, and each name comes just before its value because JsonWriter pairs a
     * value with the name written last.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("doc")
      // A null doc is written as JSON null; otherwise obj(true) writes the nested object through
      // Doc.toJson.
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * FeatureDetail calls this adapter when __typename is FeatureSeries. It reads the same object
   * twice: first for __typename, then after a rewind through the series fragment adapter.
   */
  object OnFeatureSeries : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureSeries> {
    /**
     * Only __typename is selected here, and all other fields are left to the fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureSeries {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind moves the reader back to the start of the current object, so the fragment adapter
      // begins at the first field and not where the loop stopped; this depends on FeatureDetail
      // having been read through obj(true).
      reader.rewind()
      // The fragment adapter picks its own fields from the whole object, and its result is stored
      // next to __typename, not merged into it.
      val featureSeriesNoProgress = FeatureSeriesNoProgressImpl_ResponseAdapter.FeatureSeriesNoProgress.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException if the field was absent, although FeatureDetail
      // has already checked it before calling here.
      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureSeries(
        __typename = __typename!!,
        featureSeriesNoProgress = featureSeriesNoProgress
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter add its fields to the same open object,
     * so the fragment's fields sit flat beside __typename in the JSON.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureSeries) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureSeriesNoProgressImpl_ResponseAdapter.FeatureSeriesNoProgress.toJson(writer, customScalarAdapters, value.featureSeriesNoProgress)
    }
  }

  /**
   * Same two-pass reading as OnFeatureSeries, with the rest of a FeatureSpecial object going to
   * the special fragment adapter.
   */
  object OnFeatureSpecial : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureSpecial> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureSpecial {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val featureSpecialNoProgress = FeatureSpecialNoProgressImpl_ResponseAdapter.FeatureSpecialNoProgress.fromJson(reader, customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureSpecial(
        __typename = __typename!!,
        featureSpecialNoProgress = featureSpecialNoProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureSpecial) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureSpecialNoProgressImpl_ResponseAdapter.FeatureSpecialNoProgress.toJson(writer, customScalarAdapters, value.featureSpecialNoProgress)
    }
  }

  /**
   * Same two-pass reading, with a FeatureVideo object going to the video fragment adapter after
   * the rewind.
   */
  object OnFeatureVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureVideo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureVideo {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val featureVideoNoProgress = FeatureVideoNoProgressImpl_ResponseAdapter.FeatureVideoNoProgress.fromJson(reader, customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureVideo(
        __typename = __typename!!,
        featureVideoNoProgress = featureVideoNoProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureVideoNoProgressImpl_ResponseAdapter.FeatureVideoNoProgress.toJson(writer, customScalarAdapters, value.featureVideoNoProgress)
    }
  }

  /**
   * Same two-pass reading, with a FeatureMovie object going to the movie fragment adapter after
   * the rewind.
   */
  object OnFeatureMovie : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureMovie> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureMovie {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val featureMovieNoProgress = FeatureMovieNoProgressImpl_ResponseAdapter.FeatureMovieNoProgress.fromJson(reader, customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureMovie(
        __typename = __typename!!,
        featureMovieNoProgress = featureMovieNoProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureMovie) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureMovieNoProgressImpl_ResponseAdapter.FeatureMovieNoProgress.toJson(writer, customScalarAdapters, value.featureMovieNoProgress)
    }
  }

  /**
   * Same two-pass reading, with a FeatureEpisode object going to the episode fragment adapter
   * after the rewind.
   */
  object OnFeatureEpisode : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureEpisode> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureEpisode {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val featureEpisodeNoProgress = FeatureEpisodeNoProgressImpl_ResponseAdapter.FeatureEpisodeNoProgress.fromJson(reader, customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureEpisode(
        __typename = __typename!!,
        featureEpisodeNoProgress = featureEpisodeNoProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureEpisode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureEpisodeNoProgressImpl_ResponseAdapter.FeatureEpisodeNoProgress.toJson(writer, customScalarAdapters, value.featureEpisodeNoProgress)
    }
  }

  /**
   * Same two-pass reading, with a FeatureMVPDMessaging object going to
   * FeatureMVPDMessagingImpl_ResponseAdapter after the rewind.
   */
  object OnFeatureMVPDMessaging : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureMVPDMessaging> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureMVPDMessaging {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val featureMVPDMessaging = FeatureMVPDMessagingImpl_ResponseAdapter.FeatureMVPDMessaging.fromJson(reader, customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureMVPDMessaging(
        __typename = __typename!!,
        featureMVPDMessaging = featureMVPDMessaging
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureMVPDMessaging) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureMVPDMessagingImpl_ResponseAdapter.FeatureMVPDMessaging.toJson(writer, customScalarAdapters, value.featureMVPDMessaging)
    }
  }

  /**
   * Same two-pass reading, with a FeatureHubPriority object going to
   * FeatureHubPriorityImpl_ResponseAdapter after the rewind.
   */
  object OnFeatureHubPriority : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureHubPriority> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureHubPriority {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val featureHubPriority = FeatureHubPriorityImpl_ResponseAdapter.FeatureHubPriority.fromJson(reader, customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureHubPriority(
        __typename = __typename!!,
        featureHubPriority = featureHubPriority
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureHubPriority) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureHubPriorityImpl_ResponseAdapter.FeatureHubPriority.toJson(writer, customScalarAdapters, value.featureHubPriority)
    }
  }

  /**
   * Same two-pass reading, with a FeatureHubPriorityTile object going to
   * FeatureHubPriorityTileImpl_ResponseAdapter after the rewind.
   */
  object OnFeatureHubPriorityTile : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureHubPriorityTile> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureHubPriorityTile {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val featureHubPriorityTile = FeatureHubPriorityTileImpl_ResponseAdapter.FeatureHubPriorityTile.fromJson(reader, customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureHubPriorityTile(
        __typename = __typename!!,
        featureHubPriorityTile = featureHubPriorityTile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureHubPriorityTile) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureHubPriorityTileImpl_ResponseAdapter.FeatureHubPriorityTile.toJson(writer, customScalarAdapters, value.featureHubPriorityTile)
    }
  }

  /**
   * Same two-pass reading, with a FeatureCarousel object going to
   * FeatureCarouselImpl_ResponseAdapter after the rewind.
   */
  object OnFeatureCarousel : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureCarousel> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureCarousel {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val featureCarousel = FeatureCarouselImpl_ResponseAdapter.FeatureCarousel.fromJson(reader, customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureCarousel(
        __typename = __typename!!,
        featureCarousel = featureCarousel
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureCarousel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeatureCarouselImpl_ResponseAdapter.FeatureCarousel.toJson(writer, customScalarAdapters, value.featureCarousel)
    }
  }

  /**
   * Same two-pass reading, with a FeaturePriority object going to
   * FeaturePriorityImpl_ResponseAdapter after the rewind; FeatureDetail checks this type before
   * the others.
   */
  object OnFeaturePriority : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeaturePriority> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeaturePriority {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val featurePriority = FeaturePriorityImpl_ResponseAdapter.FeaturePriority.fromJson(reader, customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeaturePriority(
        __typename = __typename!!,
        featurePriority = featurePriority
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeaturePriority) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeaturePriorityImpl_ResponseAdapter.FeaturePriority.toJson(writer, customScalarAdapters, value.featurePriority)
    }
  }

  /**
   * Adapter for the item's doc. It combines the doc's own featureDetail with the doc base
   * fragment's fields, all read from one JSON object.
   */
  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.Doc> {
    /**
     * Index 0 is __typename and 1 is featureDetail; the base fragment's fields are not listed here
     * because that adapter reads them after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "featureDetail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.Doc {
      var __typename: String? = null
      var _featureDetail: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.FeatureDetail? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the detail object, which FeatureDetail.fromJson rewinds once for its
          // type check and which the chosen On adapter rewinds again.
          1 -> _featureDetail = FeatureDetail.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the doc so the base fragment reads from the first field,
      // including fields already read above; this relies on the parent having read the doc through
      // obj(true).
      reader.rewind()
      val listFeatureItemDocBase = ListFeatureItemDocBaseImpl_ResponseAdapter.ListFeatureItemDocBase.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException if the doc had no __typename, while featureDetail
      // stays null when it is absent or JSON null.
      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.Doc(
        __typename = __typename!!,
        featureDetail = _featureDetail,
        listFeatureItemDocBase = listFeatureItemDocBase
      )
    }

    /**
     * Writes __typename and featureDetail first, then the base fragment's fields into the same
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.Doc) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("featureDetail")
      // A null featureDetail is written as JSON null; otherwise the buffered wrapper writes the
      // nested object through FeatureDetail.toJson.
      FeatureDetail.obj(true).nullable().toJson(writer, customScalarAdapters, value.featureDetail)
      ListFeatureItemDocBaseImpl_ResponseAdapter.ListFeatureItemDocBase.toJson(writer, customScalarAdapters, value.listFeatureItemDocBase)
    }
  }

  /**
   * Adapter for the polymorphic feature detail. It reads __typename and then fills at most one of
   * ten On properties, chosen by that name.
   */
  object FeatureDetail : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.FeatureDetail> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Each On local starts as null and is set only by its own branch below, so an unmatched type
     * leaves all ten null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.FeatureDetail {
      var onFeaturePriority: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeaturePriority? = null
      var onFeatureSeries: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureSeries? = null
      var onFeatureSpecial: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureSpecial? = null
      var onFeatureVideo: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureVideo? = null
      var onFeatureMovie: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureMovie? = null
      var onFeatureEpisode: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureEpisode? = null
      var onFeatureMVPDMessaging: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureMVPDMessaging? = null
      var onFeatureHubPriority: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureHubPriority? = null
      var onFeatureHubPriorityTile: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureHubPriorityTile? = null
      var onFeatureCarousel: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.OnFeatureCarousel? = null

      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException with this message when the loop read no __typename, before
      // any type check depends on it.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each branch asks whether __typename is in a set holding a single name. The ten names
      // differ, so at most one branch runs. Example: "FeatureMovie" fails the first four checks,
      // passes the fifth, rewinds and fills onFeatureMovie; "FeatureUnknown" passes none.
      if (possibleTypes("FeaturePriority").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The rewind is needed on every match because the loop above has already read past
        // __typename, and the On adapter has to read it again.
        reader.rewind()
        onFeaturePriority = OnFeaturePriority.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FeatureSeries").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeatureSeries = OnFeatureSeries.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FeatureSpecial").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeatureSpecial = OnFeatureSpecial.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FeatureVideo").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeatureVideo = OnFeatureVideo.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FeatureMovie").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeatureMovie = OnFeatureMovie.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FeatureEpisode").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeatureEpisode = OnFeatureEpisode.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FeatureMVPDMessaging").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeatureMVPDMessaging = OnFeatureMVPDMessaging.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FeatureHubPriority").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeatureHubPriority = OnFeatureHubPriority.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FeatureHubPriorityTile").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeatureHubPriorityTile = OnFeatureHubPriorityTile.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FeatureCarousel").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onFeatureCarousel = OnFeatureCarousel.fromJson(reader, customScalarAdapters)
      }

      // The result keeps __typename even when no branch matched, so the type name is kept while
      // all ten On properties are null.
      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.FeatureDetail(
        __typename = __typename!!,
        onFeaturePriority = onFeaturePriority,
        onFeatureSeries = onFeatureSeries,
        onFeatureSpecial = onFeatureSpecial,
        onFeatureVideo = onFeatureVideo,
        onFeatureMovie = onFeatureMovie,
        onFeatureEpisode = onFeatureEpisode,
        onFeatureMVPDMessaging = onFeatureMVPDMessaging,
        onFeatureHubPriority = onFeatureHubPriority,
        onFeatureHubPriorityTile = onFeatureHubPriorityTile,
        onFeatureCarousel = onFeatureCarousel
      )
    }

    /**
     * Writes __typename, then each On value that is not null; null ones write nothing, so an
     * unmatched type produces an object with only __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress.FeatureDetail) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onFeaturePriority?.let { OnFeaturePriority.toJson(writer, customScalarAdapters, it) }
      value.onFeatureSeries?.let { OnFeatureSeries.toJson(writer, customScalarAdapters, it) }
      value.onFeatureSpecial?.let { OnFeatureSpecial.toJson(writer, customScalarAdapters, it) }
      value.onFeatureVideo?.let { OnFeatureVideo.toJson(writer, customScalarAdapters, it) }
      value.onFeatureMovie?.let { OnFeatureMovie.toJson(writer, customScalarAdapters, it) }
      value.onFeatureEpisode?.let { OnFeatureEpisode.toJson(writer, customScalarAdapters, it) }
      value.onFeatureMVPDMessaging?.let { OnFeatureMVPDMessaging.toJson(writer, customScalarAdapters, it) }
      value.onFeatureHubPriority?.let { OnFeatureHubPriority.toJson(writer, customScalarAdapters, it) }
      value.onFeatureHubPriorityTile?.let { OnFeatureHubPriorityTile.toJson(writer, customScalarAdapters, it) }
      value.onFeatureCarousel?.let { OnFeatureCarousel.toJson(writer, customScalarAdapters, it) }
    }
  }
}
