/*
 * Reads and writes the JSON for the ListFeatureItem fragment: an id, plus an optional doc whose
 * featureDetail can take one of ten concrete feature shapes. ListFeatureItem hands doc to Doc. Doc
 * hands featureDetail to FeatureDetail and then rewinds so the shared ListFeatureItemDocBase
 * adapter can read the same object again. FeatureDetail reads only __typename, picks the matching
 * On* adapter, rewinds, and lets that adapter read the object from its start. Each On* adapter
 * reads __typename, rewinds once more, and passes the whole object to the fragment adapter for
 * that type. Because of these rewinds, the nested objects are read through obj(true), which
 * buffers each one so the reader can move back to its start.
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
 * Holds one adapter object per generated model type; none of them keeps any state between calls,
 * so the same objects serve every read and write.
 */
public object ListFeatureItemImpl_ResponseAdapter {
  /**
   * Adapter for the polymorphic featureDetail object: the result holds the object's __typename and
   * at most one filled inline-fragment field, chosen by that name.
   */
  public object FeatureDetail : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.FeatureDetail> {
    /**
     * Only __typename is listed, so the first read pass takes nothing else from the object; every
     * other field is left for the fragment adapter chosen afterwards.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Reads __typename first and then, for each of the ten candidate types whose name matches,
     * rewinds the reader and decodes the same object again with that type's On* adapter. The
     * reader must be able to rewind to the start of this object, which the obj(true) wrapper used
     * by Doc provides.
     */
    @Suppress("NAME_SHADOWING")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.FeatureDetail {
      var __typename: String? = null

      // These ten slots stay null unless their type condition holds below; the constructor call at
      // the end receives all of them, null or filled.
      var onFeaturePriority: com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeaturePriority? = null

      var onFeatureSeries: com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureSeries? = null

      var onFeatureSpecial: com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureSpecial? = null

      var onFeatureVideo: com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureVideo? = null

      var onFeatureMovie: com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureMovie? = null

      var onFeatureEpisode: com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureEpisode? = null

      var onFeatureMVPDMessaging: com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureMVPDMessaging? = null

      var onFeatureHubPriority: com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureHubPriority? = null

      var onFeatureHubPriorityTile: com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureHubPriorityTile? = null

      var onFeatureCarousel: com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureCarousel? = null

      // Any result of selectName that is not index 0 ends this pass; the fields after that point
      // are read later by the fragment adapters, after a rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without a type name no fragment can be chosen, so a missing __typename throws
      // IllegalStateException with this message, before any rewind happens.
      check(__typename != null) {
        "__typename was not found"
      }

      // evaluate is true when __typename is among the listed possible types. Each condition names
      // a different single type, so at most one of the ten holds. For example, __typename
      // "FeatureMovie" makes only condition_onFeatureMovie true, and the other nine fields stay
      // null.
      val condition_onFeaturePriority = possibleTypes("FeaturePriority").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null )
      if (condition_onFeaturePriority) {
        // The first pass has already moved past __typename and possibly further, so the reader
        // goes back to the start of the object so the fragment adapter sees every field,
        // __typename included.
        reader.rewind()
        onFeaturePriority = OnFeaturePriority.fromJson(reader, customScalarAdapters)
      }

      val condition_onFeatureSeries = possibleTypes("FeatureSeries").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null )
      if (condition_onFeatureSeries) {
        reader.rewind()
        onFeatureSeries = OnFeatureSeries.fromJson(reader, customScalarAdapters)
      }

      val condition_onFeatureSpecial = possibleTypes("FeatureSpecial").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null )
      if (condition_onFeatureSpecial) {
        reader.rewind()
        onFeatureSpecial = OnFeatureSpecial.fromJson(reader, customScalarAdapters)
      }

      val condition_onFeatureVideo = possibleTypes("FeatureVideo").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null )
      if (condition_onFeatureVideo) {
        reader.rewind()
        onFeatureVideo = OnFeatureVideo.fromJson(reader, customScalarAdapters)
      }

      val condition_onFeatureMovie = possibleTypes("FeatureMovie").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null )
      if (condition_onFeatureMovie) {
        reader.rewind()
        onFeatureMovie = OnFeatureMovie.fromJson(reader, customScalarAdapters)
      }

      val condition_onFeatureEpisode = possibleTypes("FeatureEpisode").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null )
      if (condition_onFeatureEpisode) {
        reader.rewind()
        onFeatureEpisode = OnFeatureEpisode.fromJson(reader, customScalarAdapters)
      }

      val condition_onFeatureMVPDMessaging = possibleTypes("FeatureMVPDMessaging").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null )
      if (condition_onFeatureMVPDMessaging) {
        reader.rewind()
        onFeatureMVPDMessaging = OnFeatureMVPDMessaging.fromJson(reader, customScalarAdapters)
      }

      val condition_onFeatureHubPriority = possibleTypes("FeatureHubPriority").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null )
      if (condition_onFeatureHubPriority) {
        reader.rewind()
        onFeatureHubPriority = OnFeatureHubPriority.fromJson(reader, customScalarAdapters)
      }

      val condition_onFeatureHubPriorityTile = possibleTypes("FeatureHubPriorityTile").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null )
      if (condition_onFeatureHubPriorityTile) {
        reader.rewind()
        onFeatureHubPriorityTile = OnFeatureHubPriorityTile.fromJson(reader, customScalarAdapters)
      }

      // An unknown __typename matches none of the ten conditions; the result then carries only the
      // type name, and every fragment field is null.
      val condition_onFeatureCarousel = possibleTypes("FeatureCarousel").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null )
      if (condition_onFeatureCarousel) {
        reader.rewind()
        onFeatureCarousel = OnFeatureCarousel.fromJson(reader, customScalarAdapters)
      }

      // __typename is already known to be non-null after the check above, so it needs no further
      // assertion here.
      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.FeatureDetail(
        __typename = __typename,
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
     * Writes only the fields: __typename, then the fields of each present fragment, in the same
     * order as the reads. Opening and closing the JSON object is left to the caller, such as the
     * obj wrapper used in Doc.toJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.FeatureDetail,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing. Each present fragment adapter writes its fields into the
      // same object as the type name written above.
      if (value.onFeaturePriority != null) {
        OnFeaturePriority.toJson(writer, customScalarAdapters, value.onFeaturePriority)
      }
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
      if (value.onFeatureMVPDMessaging != null) {
        OnFeatureMVPDMessaging.toJson(writer, customScalarAdapters, value.onFeatureMVPDMessaging)
      }
      if (value.onFeatureHubPriority != null) {
        OnFeatureHubPriority.toJson(writer, customScalarAdapters, value.onFeatureHubPriority)
      }
      if (value.onFeatureHubPriorityTile != null) {
        OnFeatureHubPriorityTile.toJson(writer, customScalarAdapters, value.onFeatureHubPriorityTile)
      }
      if (value.onFeatureCarousel != null) {
        OnFeatureCarousel.toJson(writer, customScalarAdapters, value.onFeatureCarousel)
      }
    }
  }

  /**
   * Adapter for the fragment root: a required id string and a nullable doc object.
   */
  public object ListFeatureItem : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItem> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "doc",
    )

    /**
     * The loop fills id and doc in whatever order they come and stops at the first name selectName
     * does not match.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ListFeatureItem {
      var id: String? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.Doc? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null doc. obj(true) buffers a non-null doc object,
          // because Doc and the adapters below it rewind to re-read it.
          1 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response has no id, this !! throws NullPointerException; a missing doc just stays
      // null.
      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItem(
        id = id!!,
        doc = doc
      )
    }

    /**
     * The doc key is always written; a null doc comes out as a JSON null through the nullable
     * wrapper.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.ListFeatureItem,
    ): Unit {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("doc")
      // Goes through the same obj(true).nullable() chain as fromJson, so the object braces and the
      // null case are handled here and not in Doc.toJson.
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * Adapter for the doc object. It joins its own two fields with the ListFeatureItemDocBase
   * fragment, which is read from the same JSON object.
   */
  public object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.Doc> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "featureDetail",
    )

    /**
     * First pass: read __typename and featureDetail. Then rewind, and let ListFeatureItemDocBase
     * read the whole object again for the fields it selects. Both passes depend on the object
     * having been buffered by the obj(true) wrapper in ListFeatureItem.
     */
    @Suppress("NAME_SHADOWING")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.Doc {
      var __typename: String? = null
      var featureDetail: com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.FeatureDetail? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // featureDetail is itself buffered with obj(true), because FeatureDetail rewinds within
          // that nested object once for each matching type.
          1 -> featureDetail =
              FeatureDetail.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the base fragment adapter would start wherever the first pass
      // stopped, and it would miss any of its fields that came earlier.
      reader.rewind()
      val __doc = ListFeatureItemDocBaseImpl_ResponseAdapter.ListFeatureItemDocBase.fromJson(reader,
          customScalarAdapters)

      // A doc without __typename throws NullPointerException here; a missing featureDetail is
      // allowed and stays null.
      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.Doc(
        __typename = __typename!!,
        featureDetail = featureDetail,
        listFeatureItemDocBase = __doc
      )
    }

    /**
     * The fields of ListFeatureItemDocBase are written last, into the same JSON object, after
     * __typename and featureDetail.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.Doc,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("featureDetail")
      FeatureDetail.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.featureDetail)

      // The base fragment adapter writes its fields directly, without opening a nested object, so
      // they sit beside this object's own keys.
      ListFeatureItemDocBaseImpl_ResponseAdapter.ListFeatureItemDocBase.toJson(writer,
          customScalarAdapters, value.listFeatureItemDocBase)
    }
  }

  /**
   * Wraps the FeaturePriority fragment: it keeps the type name, and
   * FeaturePriorityImpl_ResponseAdapter decodes the object's full contents.
   */
  public object OnFeaturePriority : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeaturePriority> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    /**
     * Called by FeatureDetail only after a rewind and only when __typename is "FeaturePriority",
     * so the reader starts at the beginning of the object.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeaturePriority {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This second rewind lets the fragment adapter read from the first field onward, including
      // any fields that came before __typename.
      reader.rewind()
      val __fragment = FeaturePriorityImpl_ResponseAdapter.FeaturePriority.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws NullPointerException if the type name was absent on this pass.
      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeaturePriority(
        __typename = __typename!!,
        featurePriority = __fragment
      )
    }

    /**
     * Writes the type name, then the fragment's own fields, unwrapped, into the object that the
     * caller already has open.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeaturePriority,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter receives the value held in featurePriority, the same model that
      // fromJson built.
      FeaturePriorityImpl_ResponseAdapter.FeaturePriority.toJson(writer, customScalarAdapters,
          value.featurePriority)
    }
  }

  /**
   * Same pattern as OnFeaturePriority: the type name plus a FeatureSeries fragment decoded from
   * the same object.
   */
  public object OnFeatureSeries : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureSeries> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureSeries {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the object so FeatureSeriesImpl_ResponseAdapter reads it whole.
      reader.rewind()
      val __fragment = FeatureSeriesImpl_ResponseAdapter.FeatureSeries.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureSeries(
        __typename = __typename!!,
        featureSeries = __fragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureSeries,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureSeriesImpl_ResponseAdapter.FeatureSeries.toJson(writer, customScalarAdapters,
          value.featureSeries)
    }
  }

  /**
   * Pairs the type name with the FeatureSpecial fragment; FeatureDetail chooses it only for
   * __typename "FeatureSpecial".
   */
  public object OnFeatureSpecial : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureSpecial> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureSpecial {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter needs the full object, so the reader returns to its first field.
      reader.rewind()
      val __fragment = FeatureSpecialImpl_ResponseAdapter.FeatureSpecial.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureSpecial(
        __typename = __typename!!,
        featureSpecial = __fragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureSpecial,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureSpecialImpl_ResponseAdapter.FeatureSpecial.toJson(writer, customScalarAdapters,
          value.featureSpecial)
    }
  }

  /**
   * Pairs the type name with the FeatureVideo fragment, read in two passes over one buffered
   * object.
   */
  public object OnFeatureVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureVideo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so that FeatureVideoImpl_ResponseAdapter.FeatureVideo starts at the first field of
      // the object.
      reader.rewind()
      val __fragment = FeatureVideoImpl_ResponseAdapter.FeatureVideo.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureVideo(
        __typename = __typename!!,
        featureVideo = __fragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureVideo,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureVideoImpl_ResponseAdapter.FeatureVideo.toJson(writer, customScalarAdapters,
          value.featureVideo)
    }
  }

  /**
   * Pairs the type name with the FeatureMovie fragment. In the worked case above, this is the only
   * On* adapter that runs.
   */
  public object OnFeatureMovie : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureMovie> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureMovie {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in the other On* adapters, the fragment adapter reads the object again from its first
      // field.
      reader.rewind()
      val __fragment = FeatureMovieImpl_ResponseAdapter.FeatureMovie.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureMovie(
        __typename = __typename!!,
        featureMovie = __fragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureMovie,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureMovieImpl_ResponseAdapter.FeatureMovie.toJson(writer, customScalarAdapters,
          value.featureMovie)
    }
  }

  /**
   * Pairs the type name with the FeatureEpisode fragment; it is chosen only for __typename
   * "FeatureEpisode".
   */
  public object OnFeatureEpisode : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureEpisode> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureEpisode {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the object before FeatureEpisodeImpl_ResponseAdapter decodes it.
      reader.rewind()
      val __fragment = FeatureEpisodeImpl_ResponseAdapter.FeatureEpisode.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureEpisode(
        __typename = __typename!!,
        featureEpisode = __fragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureEpisode,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureEpisodeImpl_ResponseAdapter.FeatureEpisode.toJson(writer, customScalarAdapters,
          value.featureEpisode)
    }
  }

  /**
   * Pairs the type name with the FeatureMVPDMessaging fragment, read from the same buffered object
   * after a rewind.
   */
  public object OnFeatureMVPDMessaging : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureMVPDMessaging> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureMVPDMessaging {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The reader returns to the start so the messaging fragment can read its fields in any
      // position.
      reader.rewind()
      val __fragment = FeatureMVPDMessagingImpl_ResponseAdapter.FeatureMVPDMessaging.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureMVPDMessaging(
        __typename = __typename!!,
        featureMVPDMessaging = __fragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureMVPDMessaging,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureMVPDMessagingImpl_ResponseAdapter.FeatureMVPDMessaging.toJson(writer,
          customScalarAdapters, value.featureMVPDMessaging)
    }
  }

  /**
   * Pairs the type name with the FeatureHubPriority fragment; FeatureDetail chooses it only on an
   * exact match with "FeatureHubPriority".
   */
  public object OnFeatureHubPriority : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureHubPriority> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureHubPriority {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the first field before FeatureHubPriorityImpl_ResponseAdapter reads the
      // object.
      reader.rewind()
      val __fragment = FeatureHubPriorityImpl_ResponseAdapter.FeatureHubPriority.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureHubPriority(
        __typename = __typename!!,
        featureHubPriority = __fragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureHubPriority,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureHubPriorityImpl_ResponseAdapter.FeatureHubPriority.toJson(writer, customScalarAdapters,
          value.featureHubPriority)
    }
  }

  /**
   * Pairs the type name with the FeatureHubPriorityTile fragment, which is separate from the
   * FeatureHubPriority condition above.
   */
  public object OnFeatureHubPriorityTile : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureHubPriorityTile> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureHubPriorityTile {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind gives the tile fragment adapter the whole object, not just the part after
      // __typename.
      reader.rewind()
      val __fragment = FeatureHubPriorityTileImpl_ResponseAdapter.FeatureHubPriorityTile.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureHubPriorityTile(
        __typename = __typename!!,
        featureHubPriorityTile = __fragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureHubPriorityTile,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureHubPriorityTileImpl_ResponseAdapter.FeatureHubPriorityTile.toJson(writer,
          customScalarAdapters, value.featureHubPriorityTile)
    }
  }

  /**
   * Pairs the type name with the FeatureCarousel fragment, the last of the ten types that
   * FeatureDetail checks.
   */
  public object OnFeatureCarousel : Adapter<com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureCarousel> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureCarousel {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the object so FeatureCarouselImpl_ResponseAdapter reads every
      // field.
      reader.rewind()
      val __fragment = FeatureCarouselImpl_ResponseAdapter.FeatureCarousel.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureCarousel(
        __typename = __typename!!,
        featureCarousel = __fragment
      )
    }

    /**
     * Writes __typename, then the carousel fragment's fields, into the object that the caller
     * opened.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.ListFeatureItem.OnFeatureCarousel,
    ): Unit {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      FeatureCarouselImpl_ResponseAdapter.FeatureCarousel.toJson(writer, customScalarAdapters,
          value.featureCarousel)
    }
  }
}
