/*
 * Converts the JSON of a streaming-banner GraphQL fragment to and from its Kotlin model through a
 * tree of Apollo adapters, one for each nested selection. The top FeatureStreamingBanner adapter
 * reads plain string fields itself and hands four nested objects to smaller adapters. Doc then
 * picks one of six type-specific adapters by comparing the object's __typename against each type
 * name. Any adapter that reads __typename and then rereads the same object needs a buffered
 * reader, so its caller wraps it in obj(true); the others use obj(). Each fromJson walks keys with
 * selectName against its RESPONSE_NAMES and builds the model at the end. Each toJson writes fields
 * in the same order and leaves opening and closing the object to the obj wrapper.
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
 * Holds one stateless adapter object for each selection of the fragment. The suppression only
 * silences compiler warnings about shadowed names and unused lambda parameters and does not change
 * behavior.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object FeatureStreamingBannerImpl_ResponseAdapter {
  /**
   * Maps the titleUrl object, which holds a single nullable url. It reads straight through without
   * rewinding, so the banner adapter wraps it in the unbuffered obj().
   */
  public object TitleUrl : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.TitleUrl> {
    /**
     * Lists field names in the index order that selectName reports, so url is index 0. Adding a
     * name here also needs a matching when branch in fromJson and a write in toJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.TitleUrl {
      // Stays null when the key is absent or holds JSON null, so an empty object {} yields
      // TitleUrl(url = null).
      var url: String? = null
      // Loops until selectName returns anything other than 0, which ends the loop. A repeated url
      // key overwrites the value read earlier.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.TitleUrl(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.TitleUrl
    ) {
      // Writes only the name and value pair. The braces come from the obj() wrapper the caller
      // uses, so toJson must run inside an object the writer has already begun.
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Has the same single-url shape as TitleUrl, for the banner's backgroundImage field. A missing
   * or null url leaves the model's url null.
   */
  public object BackgroundImage : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.BackgroundImage> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.BackgroundImage {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.BackgroundImage(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.BackgroundImage
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Has the single-url shape again, for mobileBackgroundImage. These three url adapters differ
   * only in the model type they build.
   */
  public object MobileBackgroundImage : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.MobileBackgroundImage> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.MobileBackgroundImage {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.MobileBackgroundImage(
        url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.MobileBackgroundImage
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the polymorphic doc object in two passes. The first pass takes only __typename; then,
   * after a rewind, the adapter for the matching concrete type reads the full object again.
   * Rewinding needs the object buffered, which is why the banner adapter wraps Doc in obj(true).
   */
  public object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Doc> {
    /**
     * Lists only __typename, so the first pass picks out that key and moves past every other key
     * of the doc.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Doc {
      // Has to be known before any branch runs, because every possibleTypes check below compares
      // against it.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the non-null StringAdapter because a concrete type name is required to choose a
          // branch.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Makes an object with no __typename key fail here with IllegalStateException and the
      // message "__typename was not found". Otherwise a Doc with every branch null would be built
      // silently.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each of the six blocks below tests one type name. Because __typename is one string and the
      // six names all differ, at most one branch is filled. An unknown name such as "Article"
      // leaves all six null. Example: for {"__typename":"Movie","id":"m1"} only the Movie check
      // passes, the reader rewinds, and OnMovie reads id "m1".
      var onSeries: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.OnSeries? = null
      // Returns true when __typename is one of the listed possible types, here only "Series". The
      // variables and the adapter context from customScalarAdapters are passed along to the
      // evaluation.
      if (possibleTypes("Series").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Moves the reader back to the start of the buffered doc object, because the __typename
        // pass already reached its end. Without this step OnSeries would see no keys, and id!!
        // would throw.
        reader.rewind()
        onSeries = OnSeries.fromJson(reader, customScalarAdapters)
      }

      var onSpecial: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.OnSpecial? = null
      if (possibleTypes("Special").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinds inside every matching branch, so each type adapter starts from the first key
        // whatever the order of these blocks.
        reader.rewind()
        onSpecial = OnSpecial.fromJson(reader, customScalarAdapters)
      }

      var onMovie: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.OnMovie? = null
      if (possibleTypes("Movie").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMovie = OnMovie.fromJson(reader, customScalarAdapters)
      }

      var onEpisode: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.OnEpisode? = null
      if (possibleTypes("Episode").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Gives the Episode branch the same fresh start; OnEpisode then also reads the nested
        // series object.
        reader.rewind()
        onEpisode = OnEpisode.fromJson(reader, customScalarAdapters)
      }

      var onScreens: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.OnScreens? = null
      if (possibleTypes("Screens").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Reads only id, slug and title for a Screens doc; any other keys in that object are
        // passed over.
        reader.rewind()
        onScreens = OnScreens.fromJson(reader, customScalarAdapters)
      }

      var onLiveChannels_Channel: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.OnLiveChannels_Channel? = null
      // Matches the type name exactly as written, underscore included.
      if (possibleTypes("LiveChannels_Channel").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onLiveChannels_Channel = OnLiveChannels_Channel.fromJson(reader, customScalarAdapters)
      }

      // Leaves every branch that did not match as null. After check(), __typename is smart-cast to
      // non-null.
      return com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Doc(
        __typename = __typename,
        onSeries = onSeries,
        onSpecial = onSpecial,
        onMovie = onMovie,
        onEpisode = onEpisode,
        onScreens = onScreens,
        onLiveChannels_Channel = onLiveChannels_Channel
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Doc
    ) {
      // Writes __typename first, then spreads the fields of the non-null branch into this same
      // object. The result is one flat JSON object such as {"__typename":"Movie","id":"m1",...}
      // rather than a nested object per branch.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes nothing for a null branch, so a Doc for an unknown type serializes to just its
      // __typename.
      if (value.onSeries != null) {
        OnSeries.toJson(writer, customScalarAdapters, value.onSeries)
      }
      if (value.onSpecial != null) {
        OnSpecial.toJson(writer, customScalarAdapters, value.onSpecial)
      }
      if (value.onMovie != null) {
        OnMovie.toJson(writer, customScalarAdapters, value.onMovie)
      }
      if (value.onEpisode != null) {
        OnEpisode.toJson(writer, customScalarAdapters, value.onEpisode)
      }
      if (value.onScreens != null) {
        OnScreens.toJson(writer, customScalarAdapters, value.onScreens)
      }
      if (value.onLiveChannels_Channel != null) {
        OnLiveChannels_Channel.toJson(writer, customScalarAdapters, value.onLiveChannels_Channel)
      }
    }
  }

  /**
   * Reads a video object whose other fields belong to the VideoPreviewBase fragment. The first
   * pass takes __typename, then VideoPreviewBaseImpl_ResponseAdapter rereads the whole object.
   * OnSpecial uses this type, and PrimaryVideo1 and PrimaryVideo2 repeat the same steps for
   * OnMovie and OnEpisode.
   */
  public object PrimaryVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.PrimaryVideo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.PrimaryVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Has to rewind before the fragment adapter runs, because the __typename loop already walked
      // to the end of the object. This only works on the buffered reader that the caller's
      // obj(true) supplies.
      reader.rewind()
      val videoPreviewBase = VideoPreviewBaseImpl_ResponseAdapter.VideoPreviewBase.fromJson(reader,
          customScalarAdapters)
      // Throws NullPointerException at !! when the video object lacks __typename, unlike Doc,
      // which reports a named check failure.
      return com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.PrimaryVideo(
        __typename = __typename!!,
        videoPreviewBase = videoPreviewBase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.PrimaryVideo
    ) {
      // Writes __typename, then lets the fragment adapter add its own fields to the same open
      // object, mirroring the two-pass read.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoPreviewBaseImpl_ResponseAdapter.VideoPreviewBase.toJson(writer, customScalarAdapters,
          value.videoPreviewBase)
    }
  }

  /**
   * Uses the same two-pass read for OnSpecial's previewVideo field and also delegates the
   * remaining fields to VideoPreviewBaseImpl_ResponseAdapter.
   */
  public object PreviewVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.PreviewVideo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.PreviewVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val videoPreviewBase = VideoPreviewBaseImpl_ResponseAdapter.VideoPreviewBase.fromJson(reader,
          customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.PreviewVideo(
        __typename = __typename!!,
        videoPreviewBase = videoPreviewBase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.PreviewVideo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoPreviewBaseImpl_ResponseAdapter.VideoPreviewBase.toJson(writer, customScalarAdapters,
          value.videoPreviewBase)
    }
  }

  /**
   * Follows the same two-pass pattern, but the object's fields come from
   * ImagesPreviewImpl_ResponseAdapter. OnSeries uses this type for images, while Images1 to
   * Images4 serve OnSpecial, OnMovie, OnEpisode and Series.
   */
  public object Images : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Images> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Images {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the images fragment adapter sees the keys that the __typename pass skipped.
      reader.rewind()
      val imagesPreview = ImagesPreviewImpl_ResponseAdapter.ImagesPreview.fromJson(reader,
          customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Images(
        __typename = __typename!!,
        imagesPreview = imagesPreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Images
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagesPreviewImpl_ResponseAdapter.ImagesPreview.toJson(writer, customScalarAdapters,
          value.imagesPreview)
    }
  }

  /**
   * Reads a live channel's metadata in two passes; the fields after __typename come from
   * ChannelMetadataImpl_ResponseAdapter. Only OnLiveChannels_Channel uses it, always through
   * obj(true).
   */
  public object Metadata : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Metadata> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Metadata {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the channel metadata adapter can read the object from its first key.
      reader.rewind()
      val channelMetadata = ChannelMetadataImpl_ResponseAdapter.ChannelMetadata.fromJson(reader,
          customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Metadata(
        __typename = __typename!!,
        channelMetadata = channelMetadata
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Metadata
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ChannelMetadataImpl_ResponseAdapter.ChannelMetadata.toJson(writer, customScalarAdapters,
          value.channelMetadata)
    }
  }

  /**
   * Takes the same steps as PrimaryVideo but builds the PrimaryVideo1 model that OnMovie holds.
   */
  public object PrimaryVideo1 : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.PrimaryVideo1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.PrimaryVideo1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val videoPreviewBase = VideoPreviewBaseImpl_ResponseAdapter.VideoPreviewBase.fromJson(reader,
          customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.PrimaryVideo1(
        __typename = __typename!!,
        videoPreviewBase = videoPreviewBase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.PrimaryVideo1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoPreviewBaseImpl_ResponseAdapter.VideoPreviewBase.toJson(writer, customScalarAdapters,
          value.videoPreviewBase)
    }
  }

  /**
   * Takes the same steps as PreviewVideo for OnMovie's previewVideo, building PreviewVideo1.
   */
  public object PreviewVideo1 : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.PreviewVideo1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.PreviewVideo1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val videoPreviewBase = VideoPreviewBaseImpl_ResponseAdapter.VideoPreviewBase.fromJson(reader,
          customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.PreviewVideo1(
        __typename = __typename!!,
        videoPreviewBase = videoPreviewBase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.PreviewVideo1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoPreviewBaseImpl_ResponseAdapter.VideoPreviewBase.toJson(writer, customScalarAdapters,
          value.videoPreviewBase)
    }
  }

  /**
   * Does the images two-pass read for OnSpecial, building Images1.
   */
  public object Images1 : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Images1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Images1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val imagesPreview = ImagesPreviewImpl_ResponseAdapter.ImagesPreview.fromJson(reader,
          customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Images1(
        __typename = __typename!!,
        imagesPreview = imagesPreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Images1
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagesPreviewImpl_ResponseAdapter.ImagesPreview.toJson(writer, customScalarAdapters,
          value.imagesPreview)
    }
  }

  /**
   * Does the video two-pass read for OnEpisode's primaryVideo, building PrimaryVideo2.
   */
  public object PrimaryVideo2 : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.PrimaryVideo2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.PrimaryVideo2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val videoPreviewBase = VideoPreviewBaseImpl_ResponseAdapter.VideoPreviewBase.fromJson(reader,
          customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.PrimaryVideo2(
        __typename = __typename!!,
        videoPreviewBase = videoPreviewBase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.PrimaryVideo2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoPreviewBaseImpl_ResponseAdapter.VideoPreviewBase.toJson(writer, customScalarAdapters,
          value.videoPreviewBase)
    }
  }

  /**
   * Does the video two-pass read for OnEpisode's previewVideo, building PreviewVideo2.
   */
  public object PreviewVideo2 : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.PreviewVideo2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.PreviewVideo2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val videoPreviewBase = VideoPreviewBaseImpl_ResponseAdapter.VideoPreviewBase.fromJson(reader,
          customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.PreviewVideo2(
        __typename = __typename!!,
        videoPreviewBase = videoPreviewBase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.PreviewVideo2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoPreviewBaseImpl_ResponseAdapter.VideoPreviewBase.toJson(writer, customScalarAdapters,
          value.videoPreviewBase)
    }
  }

  /**
   * Does the images two-pass read for OnMovie, building Images2.
   */
  public object Images2 : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Images2> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Images2 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val imagesPreview = ImagesPreviewImpl_ResponseAdapter.ImagesPreview.fromJson(reader,
          customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Images2(
        __typename = __typename!!,
        imagesPreview = imagesPreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Images2
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagesPreviewImpl_ResponseAdapter.ImagesPreview.toJson(writer, customScalarAdapters,
          value.imagesPreview)
    }
  }

  /**
   * Does the images two-pass read for OnEpisode, building Images3.
   */
  public object Images3 : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Images3> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Images3 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val imagesPreview = ImagesPreviewImpl_ResponseAdapter.ImagesPreview.fromJson(reader,
          customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Images3(
        __typename = __typename!!,
        imagesPreview = imagesPreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Images3
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagesPreviewImpl_ResponseAdapter.ImagesPreview.toJson(writer, customScalarAdapters,
          value.imagesPreview)
    }
  }

  /**
   * Does the images two-pass read for the nested Series object, building Images4.
   */
  public object Images4 : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Images4> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Images4 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val imagesPreview = ImagesPreviewImpl_ResponseAdapter.ImagesPreview.fromJson(reader,
          customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Images4(
        __typename = __typename!!,
        imagesPreview = imagesPreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Images4
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagesPreviewImpl_ResponseAdapter.ImagesPreview.toJson(writer, customScalarAdapters,
          value.imagesPreview)
    }
  }

  /**
   * Reads the series that an episode belongs to: id, title and images. It does not rewind itself,
   * so OnEpisode wraps it in plain obj(). Its images field still goes through Images4.obj(true),
   * because Images4 does rewind.
   */
  public object Series : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Series> {
    /**
     * Sets index 0 to id, 1 to title and 2 to images; the when branches below use the same
     * numbers.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "images")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Series {
      var id: String? = null
      var title: String? = null
      var images: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Images4? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads id with the non-null StringAdapter; it is the only required field of a series.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Wraps Images4 in obj(true) so its rewind stays inside the images object. nullable()
          // turns a JSON null into a null images value.
          2 -> images = Images4.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException at id!! when a series object lacks id. A missing title or
      // images just stays null.
      return com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Series(
        id = id!!,
        title = title,
        images = images
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Series
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("images")
      // Writes with the same obj(true) wrapper as fromJson, so the images fields get their own
      // nested object and null is written as JSON null.
      Images4.obj(true).nullable().toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * Acts as the entry adapter for the fragment itself, reading six nullable strings and four
   * nested objects. It has no required field, so any subset of keys, even an empty object, yields
   * a model with the missing values null.
   */
  public object FeatureStreamingBanner : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner> {
    /**
     * Fixes the selectName index of each key by its position, so title is 0 and doc is 9.
     * Reordering this list without renumbering the when branches would store values in the wrong
     * fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "callToAction",
      "label",
      "sponsorLogo",
      "description",
      "sponsorLogoText",
      "titleUrl",
      "backgroundImage",
      "mobileBackgroundImage",
      "doc"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner {
      var title: String? = null
      var callToAction: String? = null
      var label: String? = null
      var sponsorLogo: String? = null
      var description: String? = null
      var sponsorLogoText: String? = null
      var titleUrl: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.TitleUrl? = null
      var backgroundImage: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.BackgroundImage? = null
      var mobileBackgroundImage: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.MobileBackgroundImage? = null
      var doc: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Doc? = null
      // Accepts keys in any order: each listed key fills its variable, a repeated key overwrites
      // the earlier value, and any result outside 0..9 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> callToAction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> sponsorLogo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> sponsorLogoText =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Wraps the three url holders in unbuffered obj(), because their adapters read straight
          // through without rewinding.
          6 -> titleUrl = TitleUrl.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> backgroundImage = BackgroundImage.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> mobileBackgroundImage = MobileBackgroundImage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Needs obj(true) for doc, because Doc reads __typename, rewinds, and rereads the
          // object, and that requires the object buffered first.
          9 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Uses no !! here, since every field of the banner model is nullable, so building the model
      // cannot fail on a missing key.
      return com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner(
        title = title,
        callToAction = callToAction,
        label = label,
        sponsorLogo = sponsorLogo,
        description = description,
        sponsorLogoText = sponsorLogoText,
        titleUrl = titleUrl,
        backgroundImage = backgroundImage,
        mobileBackgroundImage = mobileBackgroundImage,
        doc = doc
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner
    ) {
      // Writes fields in RESPONSE_NAMES order. The nullable adapters write JSON null for a null
      // value instead of leaving the key out.
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("callToAction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToAction)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("sponsorLogo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sponsorLogo)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("sponsorLogoText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sponsorLogoText)
      writer.name("titleUrl")
      TitleUrl.obj().nullable().toJson(writer, customScalarAdapters, value.titleUrl)
      writer.name("backgroundImage")
      BackgroundImage.obj().nullable().toJson(writer, customScalarAdapters, value.backgroundImage)
      writer.name("mobileBackgroundImage")
      MobileBackgroundImage.obj().nullable().toJson(writer, customScalarAdapters, value.mobileBackgroundImage)
      // Writes doc through obj(true), matching the read side; Doc's toJson flattens the chosen
      // type's fields into this nested object.
      writer.name("doc")
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * Reads the fields used when doc's __typename is "Series". It receives the rewound doc object,
   * so it also meets the __typename key, which is not in its RESPONSE_NAMES, and selectName moves
   * past it.
   */
  public object OnSeries : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.OnSeries> {
    /**
     * Sets index 4, isBehindWall, as the only boolean, and index 5 reads images through the
     * buffered Images adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "slug",
      "title",
      "shortDescription",
      "isBehindWall",
      "images"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.OnSeries {
      var id: String? = null
      var slug: String? = null
      var title: String? = null
      var shortDescription: String? = null
      var isBehindWall: Boolean? = null
      var images: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Images? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Makes id required, so a Series doc without it throws at id!! when the model is built.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> shortDescription =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Keeps three states in NullableBooleanAdapter: true, false, or null when the key is
          // absent or null.
          4 -> isBehindWall = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Gives Images its own buffered copy of the nested object through obj(true), so its
          // rewind goes back to the start of images and not of the doc.
          5 -> images = Images.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.OnSeries(
        id = id!!,
        slug = slug,
        title = title,
        shortDescription = shortDescription,
        isBehindWall = isBehindWall,
        images = images
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.OnSeries
    ) {
      // Writes no __typename, because Doc's toJson has already written it just before calling this
      // adapter.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("shortDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.shortDescription)
      writer.name("isBehindWall")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBehindWall)
      writer.name("images")
      Images.obj(true).nullable().toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * Reads the fields used when doc's __typename is "Special": the same four strings as OnSeries
   * plus two video objects and images, each through its own buffered adapter.
   */
  public object OnSpecial : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.OnSpecial> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "slug",
      "title",
      "shortDescription",
      "primaryVideo",
      "previewVideo",
      "images"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.OnSpecial {
      var id: String? = null
      var slug: String? = null
      var title: String? = null
      var shortDescription: String? = null
      var primaryVideo: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.PrimaryVideo? = null
      var previewVideo: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.PreviewVideo? = null
      var images: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Images1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> shortDescription =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Wraps both video adapters in obj(true), because each of them rewinds within its own
          // object.
          4 -> primaryVideo = PrimaryVideo.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          5 -> previewVideo = PreviewVideo.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          6 -> images = Images1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Makes only id required; an absent or null video or images value leaves that field null.
      return com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.OnSpecial(
        id = id!!,
        slug = slug,
        title = title,
        shortDescription = shortDescription,
        primaryVideo = primaryVideo,
        previewVideo = previewVideo,
        images = images
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.OnSpecial
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("shortDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.shortDescription)
      writer.name("primaryVideo")
      PrimaryVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryVideo)
      writer.name("previewVideo")
      PreviewVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.previewVideo)
      writer.name("images")
      Images1.obj(true).nullable().toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * Reads the Movie branch, with the same keys and index order as OnSpecial. It uses the
   * PrimaryVideo1, PreviewVideo1 and Images2 adapters so that it builds the OnMovie model's own
   * nested types.
   */
  public object OnMovie : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.OnMovie> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "slug",
      "title",
      "shortDescription",
      "primaryVideo",
      "previewVideo",
      "images"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.OnMovie {
      var id: String? = null
      var slug: String? = null
      var title: String? = null
      var shortDescription: String? = null
      var primaryVideo: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.PrimaryVideo1? = null
      var previewVideo: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.PreviewVideo1? = null
      var images: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Images2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> shortDescription =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> primaryVideo = PrimaryVideo1.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          5 -> previewVideo = PreviewVideo1.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          6 -> images = Images2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException at id!! when a Movie doc lacks id, as the other id-bearing
      // branches do.
      return com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.OnMovie(
        id = id!!,
        slug = slug,
        title = title,
        shortDescription = shortDescription,
        primaryVideo = primaryVideo,
        previewVideo = previewVideo,
        images = images
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.OnMovie
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("shortDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.shortDescription)
      writer.name("primaryVideo")
      PrimaryVideo1.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryVideo)
      writer.name("previewVideo")
      PreviewVideo1.obj(true).nullable().toJson(writer, customScalarAdapters, value.previewVideo)
      writer.name("images")
      Images2.obj(true).nullable().toJson(writer, customScalarAdapters, value.images)
    }
  }

  /**
   * Reads the Episode branch: OnMovie's keys plus a season number, an episode number and the
   * parent series.
   */
  public object OnEpisode : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.OnEpisode> {
    /**
     * Sets indexes 7 and 8 to the two integers and index 9 to series; the when below uses the same
     * numbering.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "slug",
      "title",
      "shortDescription",
      "primaryVideo",
      "previewVideo",
      "images",
      "tvSeasonEpisodeNumber",
      "tvSeasonNumber",
      "series"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.OnEpisode {
      var id: String? = null
      var slug: String? = null
      var title: String? = null
      var shortDescription: String? = null
      var primaryVideo: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.PrimaryVideo2? = null
      var previewVideo: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.PreviewVideo2? = null
      var images: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Images3? = null
      var tvSeasonEpisodeNumber: Int? = null
      var tvSeasonNumber: Int? = null
      var series: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Series? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> shortDescription =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> primaryVideo = PrimaryVideo2.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          5 -> previewVideo = PreviewVideo2.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          6 -> images = Images3.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Reads the number as an Int with NullableIntAdapter; an absent or null value stays
          // null, so an episode without numbers is accepted.
          7 -> tvSeasonEpisodeNumber =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> tvSeasonNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Reads series with plain obj(), because the Series adapter reads straight through; the
          // buffering for its images field is set up inside Series.
          9 -> series = Series.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"__typename":"Episode","id":"e7","tvSeasonNumber":2,"tvSeasonEpisodeNumber":5}
      // yields id "e7", tvSeasonNumber 2, tvSeasonEpisodeNumber 5 and every other field null.
      return com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.OnEpisode(
        id = id!!,
        slug = slug,
        title = title,
        shortDescription = shortDescription,
        primaryVideo = primaryVideo,
        previewVideo = previewVideo,
        images = images,
        tvSeasonEpisodeNumber = tvSeasonEpisodeNumber,
        tvSeasonNumber = tvSeasonNumber,
        series = series
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.OnEpisode
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("shortDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.shortDescription)
      writer.name("primaryVideo")
      PrimaryVideo2.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryVideo)
      writer.name("previewVideo")
      PreviewVideo2.obj(true).nullable().toJson(writer, customScalarAdapters, value.previewVideo)
      writer.name("images")
      Images3.obj(true).nullable().toJson(writer, customScalarAdapters, value.images)
      writer.name("tvSeasonEpisodeNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tvSeasonEpisodeNumber)
      writer.name("tvSeasonNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tvSeasonNumber)
      // Writes series with the same plain obj() wrapper used on reading, so the series fields sit
      // in their own nested object.
      writer.name("series")
      Series.obj().nullable().toJson(writer, customScalarAdapters, value.series)
    }
  }

  /**
   * Reads the Screens branch: only id, slug and title, with id required.
   */
  public object OnScreens : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.OnScreens> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "slug", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.OnScreens {
      var id: String? = null
      var slug: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException at id!! when a Screens doc lacks id; slug and title may be
      // missing.
      return com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.OnScreens(
        id = id!!,
        slug = slug,
        title = title
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.OnScreens
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads the live channel branch, which holds only metadata. Unlike the other branches it has no
   * id and so no required field of its own.
   */
  public object OnLiveChannels_Channel : Adapter<com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.OnLiveChannels_Channel> {
    public val RESPONSE_NAMES: List<String> = listOf("metadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.OnLiveChannels_Channel {
      var metadata: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.Metadata? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wraps Metadata in obj(true), because it rewinds to hand the object to the channel
          // metadata fragment adapter.
          0 -> metadata = Metadata.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.OnLiveChannels_Channel(
        metadata = metadata
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner.OnLiveChannels_Channel
    ) {
      // Writes metadata with the same buffered wrapper as on reading; a null value is written as
      // JSON null.
      writer.name("metadata")
      Metadata.obj(true).nullable().toJson(writer, customScalarAdapters, value.metadata)
    }
  }
}
