/*
 * Converts the JSON of a feature carousel and its nested objects to and from Kotlin model
 * instances, with one Adapter object per model class. FeatureCarousel.fromJson reads the top-level
 * keys and hands the doc object to Doc. Doc reads __typename first, rewinds, and lets the matching
 * On* adapter read the same object again into its own fields. Adapters that rewind (Doc, Images*,
 * Metadata, PrimaryVideo*) are reached here only through obj(true), which buffers the object so it
 * can be re-read. Every toJson writes its keys in the order of its RESPONSE_NAMES, using the same
 * wrappers as the read side.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds the adapters, each nested object handling one model class. They refer to one another by
 * simple name, so renaming a nested object means updating every obj() call that names it.
 */
public object FeatureCarouselImpl_ResponseAdapter {
  /**
   * Adapter for the single-field display metadata of a series, used by OnSeries. It reads and
   * writes bare name/value pairs; the surrounding braces come from the obj() wrapper at its call
   * site.
   */
  public object DisplayMetadata :
      Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.DisplayMetadata> {
    /**
     * The position of each name is the index that selectName returns and that the when branches
     * key on. Reordering or inserting names must be matched by the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "episodeCount"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.DisplayMetadata {
      var _episodeCount: String? = null

      // Loops over the object's keys. selectName yields the index of a listed key, and any other
      // result breaks out. With an empty object the loop exits at once and episodeCount stays
      // null.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _episodeCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key and a JSON null both end up as a null episodeCount, since the field is
      // nullable and no presence check is made.
      return com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.DisplayMetadata(_episodeCount)
    }

    /**
     * Writes the key even when the value is null, so the output always contains episodeCount;
     * NullableStringAdapter emits JSON null in that case.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.DisplayMetadata
    ) {
      writer.name("episodeCount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.episodeCount)
    }
  }

  /**
   * Same shape as DisplayMetadata but for the seasonEpisode key, and used by OnEpisode. The two
   * adapters are not interchangeable because they build different model classes.
   */
  public object DisplayMetadata1 :
      Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.DisplayMetadata1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "seasonEpisode"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.DisplayMetadata1 {
      var _seasonEpisode: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _seasonEpisode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent key gives a null seasonEpisode, so {} yields DisplayMetadata1(null).
      return com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.DisplayMetadata1(_seasonEpisode)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.DisplayMetadata1
    ) {
      writer.name("seasonEpisode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.seasonEpisode)
    }
  }

  /**
   * Reads the polymorphic doc object in two passes over the same JSON: one for __typename, then
   * one for the matching type condition. Its call sites wrap it with obj(true) for that reason.
   */
  public object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Doc> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Doc {
      var __typename: String? = null
      // Each On* holder stays null unless its type check below matches. Each check names a
      // different type, so at most one of them is filled for a given __typename.
      var _onSeries: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.OnSeries? = null
      var _onSpecial: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.OnSpecial? = null
      var _onMovie: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.OnMovie? = null
      var _onScreens: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.OnScreens? = null
      var _onEpisode: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.OnEpisode? = null
      var _onLiveChannels_Channel: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.OnLiveChannels_Channel? = null

      // This first pass lists only __typename, so every other key is passed over. The reader ends
      // after the last key, and the rewinds below return it to the object's start.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no branch can be chosen, so this throws IllegalStateException with the
      // given message rather than building an empty Doc.
      check(__typename != null) {
        "__typename was not found"
      }

      // evaluate gets the context's variables and the __typename just read. For example, with
      // {"__typename":"Series","id":"s1"} only this check passes, and OnSeries re-reads the object
      // and yields id "s1". The other five checks fail and their fields stay null.
      if (possibleTypes("Series").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The rewind before each type-specific read is required because the first pass has already
        // consumed the object. Without it OnSeries would find no keys and throw at its id!!.
        reader.rewind()
        _onSeries = OnSeries.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Special").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onSpecial = OnSpecial.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Movie").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onMovie = OnMovie.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Screens").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onScreens = OnScreens.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("Episode").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onEpisode = OnEpisode.fromJson(reader, customScalarAdapters)
      }

      // A __typename that matches none of the six names, such as "Article", leaves every On* field
      // null. The Doc then holds only the type name, and no error is raised.
      if (possibleTypes("LiveChannels_Channel").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLiveChannels_Channel = OnLiveChannels_Channel.fromJson(reader, customScalarAdapters)
      }

      return com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Doc(
        __typename = __typename,
        onSeries = _onSeries,
        onSpecial = _onSpecial,
        onMovie = _onMovie,
        onScreens = _onScreens,
        onEpisode = _onEpisode,
        onLiveChannels_Channel = _onLiveChannels_Channel
      )
    }

    /**
     * Writes __typename, then lets each non-null On* adapter append its keys to the same object.
     * The typed fields therefore appear as siblings of __typename, the flat layout that fromJson
     * reads back.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Doc
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null On* value writes nothing at all. The nullable fields of the other adapters behave
      // differently: they are written as JSON null.
      if (value.onSeries != null) {
        OnSeries.toJson(writer, customScalarAdapters, value.onSeries)
      }
      if (value.onSpecial != null) {
        OnSpecial.toJson(writer, customScalarAdapters, value.onSpecial)
      }
      if (value.onMovie != null) {
        OnMovie.toJson(writer, customScalarAdapters, value.onMovie)
      }
      if (value.onScreens != null) {
        OnScreens.toJson(writer, customScalarAdapters, value.onScreens)
      }
      if (value.onEpisode != null) {
        OnEpisode.toJson(writer, customScalarAdapters, value.onEpisode)
      }
      if (value.onLiveChannels_Channel != null) {
        OnLiveChannels_Channel.toJson(writer, customScalarAdapters,
            value.onLiveChannels_Channel)
      }
    }
  }

  /**
   * Adapter for the carousel fragment itself. It reads the keys of an object the caller has
   * already entered and never calls beginObject or endObject, so the caller owns the object
   * boundaries.
   */
  public object FeatureCarousel : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureCarousel> {
    /**
     * The order here defines the when branches 0 to 12 below; for example, "doc" is index 12. Keys
     * not in this list are not stored.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "title",
        "label",
        "callToAction",
        "shortDescription",
        "clickThroughTargetType",
        "description",
        "imageMobileUrl",
        "imageUrl",
        "logoUrl",
        "sponsorLogo",
        "sponsorLogoText",
        "url",
        "doc"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureCarousel {
      var _title: String? = null
      var _label: String? = null
      var _callToAction: String? = null
      var _shortDescription: String? = null
      var _clickThroughTargetType: String? = null
      var _description: String? = null
      var _imageMobileUrl: String? = null
      var _imageUrl: String? = null
      var _logoUrl: String? = null
      var _sponsorLogo: String? = null
      var _sponsorLogoText: String? = null
      var _url: String? = null
      var _doc: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Doc? = null

      // Trace: for {"title":"A","clickThroughTargetType":"X"}, selectName gives 0, then 4, then a
      // non-index result. So title is "A", clickThroughTargetType is "X", and the other eleven
      // fields stay null. Each match reassigns its variable, so if the reader reports a key twice,
      // the later value wins.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _callToAction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _shortDescription =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // This is the only key read with StringAdapter instead of its nullable wrapper, so a
          // JSON null here is not turned into a Kotlin null.
          4 -> _clickThroughTargetType = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _imageMobileUrl =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _sponsorLogo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _sponsorLogoText =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the doc object before Doc runs, which lets Doc rewind. nullable()
          // maps a JSON null doc to a null property.
          12 -> _doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! makes clickThroughTargetType mandatory: if the key never appeared, construction
      // throws NullPointerException instead of returning a partial carousel.
      return com.brarelix.appsvcs.graphql.fragment.FeatureCarousel(
        title = _title,
        label = _label,
        callToAction = _callToAction,
        shortDescription = _shortDescription,
        clickThroughTargetType = _clickThroughTargetType!!,
        description = _description,
        imageMobileUrl = _imageMobileUrl,
        imageUrl = _imageUrl,
        logoUrl = _logoUrl,
        sponsorLogo = _sponsorLogo,
        sponsorLogoText = _sponsorLogoText,
        url = _url,
        doc = _doc
      )
    }

    /**
     * Writes all thirteen keys in RESPONSE_NAMES order, including those whose value is null, which
     * appear as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)

      writer.name("callToAction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToAction)

      writer.name("shortDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)

      // This is the write side of index 4. The model property is non-nullable, so the plain
      // StringAdapter is used.
      writer.name("clickThroughTargetType")
      StringAdapter.toJson(writer, customScalarAdapters, value.clickThroughTargetType)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("imageMobileUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageMobileUrl)

      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)

      writer.name("sponsorLogo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sponsorLogo)

      writer.name("sponsorLogoText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sponsorLogoText)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)

      // nullable() writes JSON null for a null doc. Otherwise obj opens the object, which
      // Doc.toJson then fills.
      writer.name("doc")
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * Adapter for series images, used by OnSeries. The model keeps __typename next to the value that
   * ImagesPreviewImpl_ResponseAdapter.ImagesPreview builds by reading the same object a second
   * time.
   */
  public object Images : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Images> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Images {
      var __typename: String? = null

      // Only __typename is picked up here; all other keys are left for the fragment adapter after
      // the rewind.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the object so the fragment adapter sees every key, including those
      // this first pass skipped. It relies on the buffering that obj(true) supplies at the call
      // site.
      reader.rewind()
      val imagesPreview = ImagesPreviewImpl_ResponseAdapter.ImagesPreview.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws NullPointerException when the key was absent, and does so only after
      // the fragment has already been read.
      return com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Images(
        __typename = __typename!!,
        imagesPreview = imagesPreview
      )
    }

    /**
     * Writes __typename, then the fragment's keys, into the same open object. This gives the flat
     * shape that fromJson reads back.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Images
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagesPreviewImpl_ResponseAdapter.ImagesPreview.toJson(writer, customScalarAdapters,
          value.imagesPreview)
    }
  }

  /**
   * Same two-pass read and flat write as Images, here for the images of OnSpecial; only the model
   * class built differs.
   */
  public object Images1 : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Images1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Images1 {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val imagesPreview = ImagesPreviewImpl_ResponseAdapter.ImagesPreview.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Images1(
        __typename = __typename!!,
        imagesPreview = imagesPreview
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Images1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagesPreviewImpl_ResponseAdapter.ImagesPreview.toJson(writer, customScalarAdapters,
          value.imagesPreview)
    }
  }

  /**
   * Same two-pass read and flat write as Images, here for the images of OnMovie.
   */
  public object Images2 : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Images2> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Images2 {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val imagesPreview = ImagesPreviewImpl_ResponseAdapter.ImagesPreview.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Images2(
        __typename = __typename!!,
        imagesPreview = imagesPreview
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Images2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagesPreviewImpl_ResponseAdapter.ImagesPreview.toJson(writer, customScalarAdapters,
          value.imagesPreview)
    }
  }

  /**
   * Same two-pass read and flat write as Images, here for the images of OnEpisode.
   */
  public object Images3 : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Images3> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Images3 {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val imagesPreview = ImagesPreviewImpl_ResponseAdapter.ImagesPreview.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Images3(
        __typename = __typename!!,
        imagesPreview = imagesPreview
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Images3
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagesPreviewImpl_ResponseAdapter.ImagesPreview.toJson(writer, customScalarAdapters,
          value.imagesPreview)
    }
  }

  /**
   * Same two-pass read and flat write as Images, here for the images of the nested Series.
   */
  public object Images4 : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Images4> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Images4 {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val imagesPreview = ImagesPreviewImpl_ResponseAdapter.ImagesPreview.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Images4(
        __typename = __typename!!,
        imagesPreview = imagesPreview
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Images4
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagesPreviewImpl_ResponseAdapter.ImagesPreview.toJson(writer, customScalarAdapters,
          value.imagesPreview)
    }
  }

  /**
   * Adapter for live channel metadata, used by OnLiveChannels_Channel. Like the Images adapters,
   * it reads __typename, rewinds, and passes the whole object to
   * ChannelMetadataImpl_ResponseAdapter.ChannelMetadata.
   */
  public object Metadata : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Metadata> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Metadata {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets the fragment adapter start from the first key. It works because Metadata
      // is reached through obj(true).
      reader.rewind()
      val channelMetadata = ChannelMetadataImpl_ResponseAdapter.ChannelMetadata.fromJson(reader,
          customScalarAdapters)

      // A missing __typename throws NullPointerException here, after channelMetadata has been
      // read.
      return com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Metadata(
        __typename = __typename!!,
        channelMetadata = channelMetadata
      )
    }

    /**
     * Writes __typename first, then lets the fragment write its own keys into the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Metadata
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ChannelMetadataImpl_ResponseAdapter.ChannelMetadata.toJson(writer, customScalarAdapters,
          value.channelMetadata)
    }
  }

  /**
   * Adapter for the episode branch of Doc, filled when __typename matches Episode. Plain nested
   * objects (sponsorLogo, displayMetadata, series) use obj(), while images and primaryVideo use
   * obj(true) because their adapters rewind.
   */
  public object OnEpisode : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.OnEpisode> {
    /**
     * Ten keys; the when branches 0 to 9 depend on this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "title",
        "sponsorLogo",
        "displayMetadata",
        "tvSeasonNumber",
        "tvSeasonEpisodeNumber",
        "seriesId",
        "images",
        "primaryVideo",
        "series"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.OnEpisode {
      var _id: String? = null
      var _title: String? = null
      var _sponsorLogo: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.SponsorLogo? = null
      var _displayMetadata: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.DisplayMetadata1? = null
      var _tvSeasonNumber: Int? = null
      var _tvSeasonEpisodeNumber: Int? = null
      var _seriesId: String? = null
      var _images: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Images3? = null
      var _primaryVideo: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.PrimaryVideo2? = null
      var _series: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Series? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() without buffering is enough here, because SponsorLogo reads its keys in one pass
          // and never rewinds.
          2 -> _sponsorLogo = SponsorLogo.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _displayMetadata = DisplayMetadata1.obj().nullable().fromJson(reader, customScalarAdapters)
          // Season and episode numbers are nullable ints, so a missing key and a JSON null both
          // give null.
          4 -> _tvSeasonNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _tvSeasonEpisodeNumber =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _seriesId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered because Images3 rewinds; PrimaryVideo2 on the next branch needs the same for
          // the same reason.
          7 -> _images = Images3.obj(true).nullable().fromJson(reader, customScalarAdapters)
          8 -> _primaryVideo = PrimaryVideo2.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // Series is read with obj() because it does not rewind itself; its own images field is
          // buffered inside Series.
          9 -> _series = Series.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required: an absent id throws NullPointerException. Every other field may be null.
      return com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.OnEpisode(
        id = _id!!,
        title = _title,
        sponsorLogo = _sponsorLogo,
        displayMetadata = _displayMetadata,
        tvSeasonNumber = _tvSeasonNumber,
        tvSeasonEpisodeNumber = _tvSeasonEpisodeNumber,
        seriesId = _seriesId,
        images = _images,
        primaryVideo = _primaryVideo,
        series = _series
      )
    }

    /**
     * Writes all ten keys in RESPONSE_NAMES order, using the same wrappers as fromJson, so nested
     * objects come out in the shape that fromJson reads.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.OnEpisode
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("sponsorLogo")
      SponsorLogo.obj().nullable().toJson(writer, customScalarAdapters, value.sponsorLogo)

      writer.name("displayMetadata")
      DisplayMetadata1.obj().nullable().toJson(writer, customScalarAdapters, value.displayMetadata)

      writer.name("tvSeasonNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tvSeasonNumber)

      writer.name("tvSeasonEpisodeNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tvSeasonEpisodeNumber)

      writer.name("seriesId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.seriesId)

      writer.name("images")
      Images3.obj(true).nullable().toJson(writer, customScalarAdapters, value.images)

      writer.name("primaryVideo")
      PrimaryVideo2.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.primaryVideo)

      writer.name("series")
      Series.obj().nullable().toJson(writer, customScalarAdapters, value.series)
    }
  }

  /**
   * Adapter for the live channel branch of Doc. Its only key is metadata, handled by the buffered
   * Metadata adapter. It requires no key of its own, so an empty object gives a null metadata.
   */
  public object OnLiveChannels_Channel :
      Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.OnLiveChannels_Channel> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "metadata"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.OnLiveChannels_Channel {
      var _metadata: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Metadata? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the metadata object so Metadata can rewind; nullable() gives null
          // for a JSON null.
          0 -> _metadata = Metadata.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.OnLiveChannels_Channel(
        metadata = _metadata
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.OnLiveChannels_Channel
    ) {
      // Always writes the metadata key, as JSON null when the value is null.
      writer.name("metadata")
      Metadata.obj(true).nullable().toJson(writer, customScalarAdapters, value.metadata)
    }
  }

  /**
   * Adapter for the movie branch of Doc. Only id is required. images and primaryVideo go through
   * buffered wrappers because Images2 and PrimaryVideo1 rewind.
   */
  public object OnMovie : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.OnMovie> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "title",
        "shortDescription",
        "description",
        "longDescription",
        "images",
        "primaryVideo"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.OnMovie {
      var _id: String? = null
      var _title: String? = null
      var _shortDescription: String? = null
      var _description: String? = null
      var _longDescription: String? = null
      var _images: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Images2? = null
      var _primaryVideo: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.PrimaryVideo1? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _shortDescription =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _longDescription =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _images = Images2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> _primaryVideo = PrimaryVideo1.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Example: {"id":"m1","title":null} gives OnMovie(id="m1", title=null) with the other five
      // fields null, while {} throws NullPointerException at id!!.
      return com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.OnMovie(
        id = _id!!,
        title = _title,
        shortDescription = _shortDescription,
        description = _description,
        longDescription = _longDescription,
        images = _images,
        primaryVideo = _primaryVideo
      )
    }

    /**
     * Mirrors fromJson in key order. Nullable fields are written as JSON null rather than left
     * out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.OnMovie
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("shortDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("longDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)

      writer.name("images")
      Images2.obj(true).nullable().toJson(writer, customScalarAdapters, value.images)

      writer.name("primaryVideo")
      PrimaryVideo1.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.primaryVideo)
    }
  }

  /**
   * Adapter for the screens branch of Doc: id is required, and title and slug may be absent or
   * null.
   */
  public object OnScreens : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.OnScreens> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "title",
        "slug"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.OnScreens {
      var _id: String? = null
      var _title: String? = null
      var _slug: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id throws NullPointerException here. A missing slug or title simply stays null.
      return com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.OnScreens(
        id = _id!!,
        title = _title,
        slug = _slug
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.OnScreens
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
  }

  /**
   * Adapter for the series branch of Doc. Besides the text fields, it reads the nullable
   * isBehindWall flag, images through the buffered Images adapter, and displayMetadata through the
   * unbuffered DisplayMetadata adapter, which reads episodeCount in one pass.
   */
  public object OnSeries : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.OnSeries> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "title",
        "isBehindWall",
        "shortDescription",
        "description",
        "longDescription",
        "images",
        "displayMetadata"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.OnSeries {
      var _id: String? = null
      var _title: String? = null
      var _isBehindWall: Boolean? = null
      var _shortDescription: String? = null
      var _description: String? = null
      var _longDescription: String? = null
      var _images: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Images? = null
      var _displayMetadata: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.DisplayMetadata? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A missing isBehindWall gives null rather than false, so null and false stay
          // distinguishable in the model.
          2 -> _isBehindWall =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _shortDescription =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _longDescription =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _images = Images.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> _displayMetadata = DisplayMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws NullPointerException when the series has no id key.
      return com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.OnSeries(
        id = _id!!,
        title = _title,
        isBehindWall = _isBehindWall,
        shortDescription = _shortDescription,
        description = _description,
        longDescription = _longDescription,
        images = _images,
        displayMetadata = _displayMetadata
      )
    }

    /**
     * Writes the keys in RESPONSE_NAMES order, using the same wrappers as for reading.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.OnSeries
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("isBehindWall")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBehindWall)

      writer.name("shortDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("longDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)

      writer.name("images")
      Images.obj(true).nullable().toJson(writer, customScalarAdapters, value.images)

      writer.name("displayMetadata")
      DisplayMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.displayMetadata)
    }
  }

  /**
   * Adapter for the special branch of Doc. It has the same keys as OnMovie but builds OnSpecial
   * with Images1 and PrimaryVideo.
   */
  public object OnSpecial : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.OnSpecial> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "title",
        "shortDescription",
        "description",
        "longDescription",
        "images",
        "primaryVideo"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.OnSpecial {
      var _id: String? = null
      var _title: String? = null
      var _shortDescription: String? = null
      var _description: String? = null
      var _longDescription: String? = null
      var _images: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Images1? = null
      var _primaryVideo: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.PrimaryVideo? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _shortDescription =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _longDescription =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both nested objects are buffered because Images1 and PrimaryVideo rewind.
          5 -> _images = Images1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> _primaryVideo = PrimaryVideo.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only id is checked with !!, so a missing id throws NullPointerException.
      return com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.OnSpecial(
        id = _id!!,
        title = _title,
        shortDescription = _shortDescription,
        description = _description,
        longDescription = _longDescription,
        images = _images,
        primaryVideo = _primaryVideo
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.OnSpecial
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("shortDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("longDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)

      writer.name("images")
      Images1.obj(true).nullable().toJson(writer, customScalarAdapters, value.images)

      writer.name("primaryVideo")
      PrimaryVideo.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.primaryVideo)
    }
  }

  /**
   * Adapter for the primary video of OnSpecial. It reads __typename, rewinds, and hands the object
   * to VideoPreviewBaseImpl_ResponseAdapter.VideoPreviewBase.
   */
  public object PrimaryVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.PrimaryVideo> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.PrimaryVideo {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets the fragment adapter read from the first key. The obj(true) at the call
      // site provides the buffered object this needs.
      reader.rewind()
      val videoPreviewBase =
          VideoPreviewBaseImpl_ResponseAdapter.VideoPreviewBase.fromJson(reader,
          customScalarAdapters)

      // __typename!! throws NullPointerException when the key is missing, after the fragment read
      // has already run.
      return com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.PrimaryVideo(
        __typename = __typename!!,
        videoPreviewBase = videoPreviewBase
      )
    }

    /**
     * Writes __typename before the fragment's own keys, both into one object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.PrimaryVideo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoPreviewBaseImpl_ResponseAdapter.VideoPreviewBase.toJson(writer, customScalarAdapters,
          value.videoPreviewBase)
    }
  }

  /**
   * Same read and write as PrimaryVideo, here for the primary video of OnMovie.
   */
  public object PrimaryVideo1 : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.PrimaryVideo1> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.PrimaryVideo1 {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val videoPreviewBase =
          VideoPreviewBaseImpl_ResponseAdapter.VideoPreviewBase.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.PrimaryVideo1(
        __typename = __typename!!,
        videoPreviewBase = videoPreviewBase
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.PrimaryVideo1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoPreviewBaseImpl_ResponseAdapter.VideoPreviewBase.toJson(writer, customScalarAdapters,
          value.videoPreviewBase)
    }
  }

  /**
   * Same read and write as PrimaryVideo, here for the primary video of OnEpisode.
   */
  public object PrimaryVideo2 : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.PrimaryVideo2>
      {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.PrimaryVideo2 {
      var __typename: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val videoPreviewBase =
          VideoPreviewBaseImpl_ResponseAdapter.VideoPreviewBase.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.PrimaryVideo2(
        __typename = __typename!!,
        videoPreviewBase = videoPreviewBase
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.PrimaryVideo2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoPreviewBaseImpl_ResponseAdapter.VideoPreviewBase.toJson(writer, customScalarAdapters,
          value.videoPreviewBase)
    }
  }

  /**
   * Adapter for the series an episode belongs to, OnEpisode.series. id is required, and images
   * uses the buffered Images4 adapter.
   */
  public object Series : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Series> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "title",
        "isBehindWall",
        "images"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Series {
      var _id: String? = null
      var _title: String? = null
      var _isBehindWall: Boolean? = null
      var _images: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Images4? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isBehindWall =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is needed here even though Series itself is read unbuffered, because Images4
          // rewinds within the images object.
          3 -> _images = Images4.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id throws NullPointerException; title, isBehindWall and images may be null.
      return com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Series(
        id = _id!!,
        title = _title,
        isBehindWall = _isBehindWall,
        images = _images
      )
    }

    /**
     * Writes the four keys in RESPONSE_NAMES order, with images written as JSON null when absent.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.Series
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("isBehindWall")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBehindWall)

      writer.name("images")
      Images4.obj(true).nullable().toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * Adapter for the sponsor logo of an episode, in which both img and text are required strings.
   */
  public object SponsorLogo : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.SponsorLogo> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "img",
        "text"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.SponsorLogo {
      var _img: String? = null
      var _text: String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Uses StringAdapter rather than the nullable one, so a JSON null is not turned into a
          // Kotlin null for these keys.
          0 -> _img = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either key missing throws NullPointerException at !!; for example, {"img":"a"} fails on
      // text. The exception propagates out of the OnEpisode read instead of yielding a null
      // sponsorLogo.
      return com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.SponsorLogo(
        img = _img!!,
        text = _text!!
      )
    }

    /**
     * Writes img then text. Both are non-null in the model, so no null handling is needed.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.FeatureCarousel.SponsorLogo
    ) {
      writer.name("img")
      StringAdapter.toJson(writer, customScalarAdapters, value.img)

      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
