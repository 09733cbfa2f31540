/*
 * Converts the JSON object for the SpecialDetailsNoProgress fragment to its Kotlin model and back,
 * with one nested adapter object for each nested selection. Parsing starts in
 * SpecialDetailsNoProgress.fromJson. It reads its own fields, rewinds the same reader and hands it
 * to the ProgramDetails adapter, then descends through SpecialExtras, List, Doc and Item down to
 * the adapters for each inline fragment. List, Item and the video adapters read __typename first
 * and then read the same object again with another adapter, so those objects are wrapped with
 * obj(true) to make them rewindable. Writing follows the same order, and fragment fields are
 * written into the enclosing object rather than under a key of their own.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * Groups the adapters as nested singleton objects whose only state is a fixed RESPONSE_NAMES list.
 * Because one object here is named List, every type in this file spells out
 * kotlin.collections.List when it means the standard list type.
 */
public object SpecialDetailsNoProgressImpl_ResponseAdapter {
  /**
   * Adapter for the top-level fragment object. It never calls beginObject or endObject itself, so
   * the caller must already have the reader positioned inside the object and the writer inside an
   * open object.
   */
  public object SpecialDetailsNoProgress :
      Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress> {
    /**
     * Order matters here: selectName returns the position of the matched name in this list, and
     * the when branches in fromJson are keyed on those positions. Inserting or reordering a name
     * means renumbering the branches to match.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> =
        listOf("__typename", "displayMetadata", "primaryVideo", "previewVideo", "specialExtras")

    /**
     * Reads the fragment's own five fields in whatever order they arrive, then rewinds and parses
     * the whole object a second time as ProgramDetails. The reader passed in must therefore
     * support rewind, as the buffered reader produced by obj(true) does.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress {
      // Each field starts as null and stays null when its key never appears. For the nullable
      // fields, a missing key and an explicit JSON null give the same result.
      var _typename: String? = null
      var displayMetadata: com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.DisplayMetadata? = null
      var primaryVideo: com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.PrimaryVideo? = null
      var previewVideo: com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.PreviewVideo? = null
      var specialExtras: com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.SpecialExtras? = null
      // The loop ends on any selectName result outside 0 to 4. If a listed key appears twice, its
      // branch runs twice and the later value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename goes through the non-null StringAdapter, unlike the fields below, which are
          // wrapped in nullable().
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> displayMetadata =
              DisplayMetadata.obj().nullable().fromJson(reader, customScalarAdapters)

          // Wrapped with obj(true) because the PrimaryVideo adapter rewinds to read the object
          // again as VideoDetailsBase. DisplayMetadata and SpecialExtras never rewind and are read
          // unbuffered with obj().
          2 -> primaryVideo =
              PrimaryVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)

          3 -> previewVideo =
              PreviewVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)

          // SpecialExtras itself never rewinds, but each element of its lists array does, so
          // buffering happens per element through List.obj(true) inside it.
          4 -> specialExtras =
              SpecialExtras.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // Read the object again for the ProgramDetails fragment fields
      reader.rewind()
      // After the loop the reader sits at the end of the object, so without the rewind above,
      // ProgramDetails would find none of its names. Its fields come only from this second pass,
      // not from the five locals.
      val programDetails = ProgramDetailsImpl_ResponseAdapter.ProgramDetails.fromJson(reader,
          customScalarAdapters)

      // _typename!! throws a NullPointerException when the object had no __typename key, since
      // nothing else assigns it.
      return com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress(
        __typename = _typename!!,
        displayMetadata = displayMetadata,
        primaryVideo = primaryVideo,
        previewVideo = previewVideo,
        specialExtras = specialExtras,
        programDetails = programDetails
      )
    }

    /**
     * Writes the five fields in RESPONSE_NAMES order and then lets ProgramDetails append its
     * fields to the same open object, so the output is one flat object, as fromJson expects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("displayMetadata")
      DisplayMetadata.obj().nullable().toJson(writer, customScalarAdapters,
          value.displayMetadata)

      writer.name("primaryVideo")
      PrimaryVideo.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.primaryVideo)

      writer.name("previewVideo")
      PreviewVideo.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.previewVideo)

      writer.name("specialExtras")
      SpecialExtras.obj().nullable().toJson(writer, customScalarAdapters,
          value.specialExtras)

      // No writer.name call precedes this, so the ProgramDetails fields land beside __typename and
      // the others, matching how fromJson read them from the same object after rewinding.
      ProgramDetailsImpl_ResponseAdapter.ProgramDetails.toJson(writer, customScalarAdapters,
          value.programDetails)
    }
  }

  /**
   * Adapter for the specialExtras object. It is read without buffering because nothing in it
   * rewinds at this level.
   */
  public object SpecialExtras :
      Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.SpecialExtras> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("lists", "tuneInInfo")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.SpecialExtras {
      // An outer null means the lists key was missing or null. Each element can also be null on
      // its own, so [null, {...}] gives a two-entry list whose first entry is null.
      var lists: kotlin.collections.List<com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.List?>? = null
      var tuneInInfo: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers compose from the inside out: List.obj(true) buffers each element object,
          // the first nullable lets an element be null, list() reads the array, and the last
          // nullable lets the whole array be null.
          0 -> lists =
              List.obj(true).nullable().list().nullable().fromJson(reader,
                  customScalarAdapters)

          1 -> tuneInInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.SpecialExtras(
        lists = lists,
        tuneInInfo = tuneInInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.SpecialExtras,
    ) {
      // Uses the same chain as the read, so a null lists value is written as JSON null and null
      // elements as null entries.
      writer.name("lists")
      List.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.lists)

      writer.name("tuneInInfo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tuneInInfo)
    }
  }

  /**
   * Adapter for one entry of specialExtras.lists, a polymorphic object whose extra fields are
   * chosen by __typename.
   */
  public object List : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.List> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * Reads __typename first. Then, for each inline fragment whose type condition matches, it
     * rewinds and parses the whole element again with that fragment's adapter, which relies on the
     * buffering that List.obj(true) in SpecialExtras supplies.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.List {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // A missing __typename throws an IllegalStateException with this message before any type
      // condition is evaluated.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each inline fragment is read only when its type condition matches __typename
      var onListMapCuratedList: com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListMapCuratedList? = null
      // possibleTypes with a single name is true only when __typename equals that name. For
      // example, "ListMapCuratedList" fills onListMapCuratedList and leaves
      // onListMapStreamingRibbon null, and any other typename leaves both null.
      if (possibleTypes("ListMapCuratedList").evaluate(
            customScalarAdapters.adapterContext.variables(), __typename,
            customScalarAdapters.adapterContext, null)) {
        // The name loop above has already consumed the object, so this rewind is required before
        // the fragment adapter can find its own fields.
        reader.rewind()
        onListMapCuratedList = OnListMapCuratedList.fromJson(reader, customScalarAdapters)
      }

      var onListMapStreamingRibbon: com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListMapStreamingRibbon? = null
      // The two conditions name different types, so at most one of the two fragments is non-null
      // for any given element.
      if (possibleTypes("ListMapStreamingRibbon").evaluate(
            customScalarAdapters.adapterContext.variables(), __typename,
            customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListMapStreamingRibbon = OnListMapStreamingRibbon.fromJson(reader, customScalarAdapters)
      }

      return com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.List(
        __typename = __typename,
        onListMapCuratedList = onListMapCuratedList,
        onListMapStreamingRibbon = onListMapStreamingRibbon
      )
    }

    /**
     * Writes __typename and then only the fragments that are set, all into the same object. A
     * value built by fromJson has at most one of them set.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.List,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onListMapCuratedList != null) {
        OnListMapCuratedList.toJson(writer, customScalarAdapters, value.onListMapCuratedList)
      }
      if (value.onListMapStreamingRibbon != null) {
        OnListMapStreamingRibbon.toJson(writer, customScalarAdapters, value.onListMapStreamingRibbon)
      }
    }
  }

  /**
   * Adapter for the fields selected on ListMapCuratedList. List calls it after a rewind, and it
   * collects only the doc key.
   */
  public object OnListMapCuratedList :
      Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListMapCuratedList> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("doc")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListMapCuratedList {
      var doc: com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.Doc? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Doc never rewinds, so it is read with the unbuffered obj(); doc stays null when the
          // key is missing or null.
          0 -> doc =
              Doc.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListMapCuratedList(
        doc = doc
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListMapCuratedList,
    ) {
      writer.name("doc")
      // A null doc is still written under the doc key as JSON null rather than the key being left
      // out.
      Doc.obj().nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * Adapter for the doc object of a curated list, where id is the only field required to be
   * present.
   */
  public object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.Doc> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "displayTitle", "directPlay",
        "continuouslyPlay", "sponsorLogo", "slug", "items")

    /**
     * Collects up to seven fields in a single pass with no rewind, and checks only id for presence
     * when the model is built.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.Doc {
      var id: String? = null
      var displayTitle: String? = null
      var directPlay: Boolean? = null
      var continuouslyPlay: Boolean? = null
      var sponsorLogo: com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.SponsorLogo? = null
      var slug: String? = null
      var items: kotlin.collections.List<com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads id with the non-null StringAdapter; separately, id!! below rejects an object in
          // which the id key never appears.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          2 -> directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

          3 -> continuouslyPlay =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

          4 -> sponsorLogo =
              SponsorLogo.obj().nullable().fromJson(reader, customScalarAdapters)

          5 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          // Each item is buffered with obj(true) because Item.fromJson rewinds to read its inline
          // fragments. The two nullable wrappers allow both a null array and null entries.
          6 -> items =
              Item.obj(true).nullable().list().nullable().fromJson(reader,
                  customScalarAdapters)

          else -> break
        }
      }

      return com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.Doc(
        id = id!!,
        displayTitle = displayTitle,
        directPlay = directPlay,
        continuouslyPlay = continuouslyPlay,
        sponsorLogo = sponsorLogo,
        slug = slug,
        items = items
      )
    }

    /**
     * Emits all seven keys every time, writing JSON null for unset nullable fields. Keys that were
     * absent in the input therefore come back out as explicit nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.Doc,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("displayTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)

      writer.name("directPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.directPlay)

      writer.name("continuouslyPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.continuouslyPlay)

      writer.name("sponsorLogo")
      SponsorLogo.obj().nullable().toJson(writer, customScalarAdapters,
          value.sponsorLogo)

      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)

      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }

  /**
   * Both fields are optional strings, so an empty object gives a SponsorLogo with img and text
   * null rather than a null sponsorLogo.
   */
  public object SponsorLogo :
      Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.SponsorLogo> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("img", "text")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.SponsorLogo {
      var img: String? = null
      var text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> img = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.SponsorLogo(
        img = img,
        text = text
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.SponsorLogo,
    ) {
      writer.name("img")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.img)

      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Adapter for one entry of Doc.items. It is resolved by __typename in the same way as List, but
   * against six item types.
   */
  public object Item : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.Item> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * Uses the same two-phase read as List.fromJson: one pass for __typename, then a rewind and a
     * full re-read for each matching fragment, with six checks in a fixed order.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.Item {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // A missing __typename throws here, before any of the six fragments is tried.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each inline fragment is read only when its type condition matches __typename
      var onListMovieItem: com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListMovieItem? = null
      // Each condition names a different type, so at most one of the six checks succeeds. For
      // example, "ListSeriesItem" skips movie, video and episode, fills onListSeriesItem, and
      // leaves topic and special null.
      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename, customScalarAdapters.adapterContext, null)) {
        // The rewind is needed even for the first check, because the __typename loop has already
        // consumed the element.
        reader.rewind()
        onListMovieItem = OnListMovieItem.fromJson(reader, customScalarAdapters)
      }

      var onListVideoItem: com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListVideoItem? = null
      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem.fromJson(reader, customScalarAdapters)
      }

      var onListEpisodeItem: com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListEpisodeItem? = null
      if (possibleTypes("ListEpisodeItem").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListEpisodeItem = OnListEpisodeItem.fromJson(reader, customScalarAdapters)
      }

      var onListSeriesItem: com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListSeriesItem? = null
      if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSeriesItem = OnListSeriesItem.fromJson(reader, customScalarAdapters)
      }

      var onListTopicItem: com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListTopicItem? = null
      if (possibleTypes("ListTopicItem").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListTopicItem = OnListTopicItem.fromJson(reader, customScalarAdapters)
      }

      var onListSpecialItem: com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListSpecialItem? = null
      if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(),
            __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem.fromJson(reader, customScalarAdapters)
      }

      // An unrecognised __typename still yields an Item, with only __typename set and all six
      // fragment fields null.
      return com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.Item(
        __typename = __typename,
        onListMovieItem = onListMovieItem,
        onListVideoItem = onListVideoItem,
        onListEpisodeItem = onListEpisodeItem,
        onListSeriesItem = onListSeriesItem,
        onListTopicItem = onListTopicItem,
        onListSpecialItem = onListSpecialItem
      )
    }

    /**
     * Each fragment that is set writes into the same object after __typename, with no nested key,
     * in the same order as the checks in fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onListMovieItem != null) {
        OnListMovieItem.toJson(writer, customScalarAdapters, value.onListMovieItem)
      }
      if (value.onListVideoItem != null) {
        OnListVideoItem.toJson(writer, customScalarAdapters, value.onListVideoItem)
      }
      if (value.onListEpisodeItem != null) {
        OnListEpisodeItem.toJson(writer, customScalarAdapters, value.onListEpisodeItem)
      }
      if (value.onListSeriesItem != null) {
        OnListSeriesItem.toJson(writer, customScalarAdapters, value.onListSeriesItem)
      }
      if (value.onListTopicItem != null) {
        OnListTopicItem.toJson(writer, customScalarAdapters, value.onListTopicItem)
      }
      if (value.onListSpecialItem != null) {
        OnListSpecialItem.toJson(writer, customScalarAdapters, value.onListSpecialItem)
      }
    }
  }

  /**
   * Handles items typed ListSpecialItem by pairing __typename with the ListSpecialItemNoProgress
   * fragment read from the same element.
   */
  public object OnListSpecialItem :
      Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListSpecialItem> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * Reads __typename, then rewinds and passes the whole element to the ListSpecialItemNoProgress
     * adapter, which is one reason Item elements must be buffered.
     */
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListSpecialItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // Without this rewind, the delegated adapter would start at the end of the object and find
      // no fields.
      reader.rewind()
      val listSpecialItemNoProgress =
          ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListSpecialItem(
        __typename = __typename!!,
        listSpecialItemNoProgress = listSpecialItemNoProgress
      )
    }

    /**
     * Writes __typename and then the fragment's fields into the same object, without a nested key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListSpecialItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.toJson(writer,
          customScalarAdapters, value.listSpecialItemNoProgress)
    }
  }

  /**
   * Handles items typed ListTopicItem by reading __typename and delegating the rest of the element
   * to the ListTopicItem fragment adapter.
   */
  public object OnListTopicItem :
      Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListTopicItem> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListTopicItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // Moves back to the start of the element so ListTopicItem reads the same fields, __typename
      // included.
      reader.rewind()
      val listTopicItem =
          ListTopicItemImpl_ResponseAdapter.ListTopicItem.fromJson(reader, customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListTopicItem(
        __typename = __typename!!,
        listTopicItem = listTopicItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListTopicItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListTopicItemImpl_ResponseAdapter.ListTopicItem.toJson(writer, customScalarAdapters,
          value.listTopicItem)
    }
  }

  /**
   * Handles items typed ListSeriesItem. The series data is parsed only by ListSeriesItemNoProgress
   * after the rewind, not in this loop.
   */
  public object OnListSeriesItem :
      Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListSeriesItem> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListSeriesItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      reader.rewind()
      // This second pass sees the element from its first key again, so its result does not depend
      // on how far the __typename loop read.
      val listSeriesItemNoProgress =
          ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListSeriesItem(
        __typename = __typename!!,
        listSeriesItemNoProgress = listSeriesItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListSeriesItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.toJson(writer,
          customScalarAdapters, value.listSeriesItemNoProgress)
    }
  }

  /**
   * Handles items typed ListEpisodeItem, using the same read-typename, rewind and delegate
   * sequence as the other item wrappers.
   */
  public object OnListEpisodeItem :
      Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListEpisodeItem> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListEpisodeItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      reader.rewind()
      val listEpisodeItemNoProgress =
          ListEpisodeItemNoProgressImpl_ResponseAdapter.ListEpisodeItemNoProgress.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListEpisodeItem(
        __typename = __typename!!,
        listEpisodeItemNoProgress = listEpisodeItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListEpisodeItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListEpisodeItemNoProgressImpl_ResponseAdapter.ListEpisodeItemNoProgress.toJson(writer,
          customScalarAdapters, value.listEpisodeItemNoProgress)
    }
  }

  /**
   * Handles items typed ListVideoItem, delegating the element's fields to ListVideoItemNoProgress
   * after a rewind.
   */
  public object OnListVideoItem :
      Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListVideoItem> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListVideoItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      reader.rewind()
      val listVideoItemNoProgress =
          ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListVideoItem(
        __typename = __typename!!,
        listVideoItemNoProgress = listVideoItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListVideoItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.toJson(writer,
          customScalarAdapters, value.listVideoItemNoProgress)
    }
  }

  /**
   * Handles items typed ListMovieItem, delegating the element's fields to ListMovieItemNoProgress
   * after a rewind.
   */
  public object OnListMovieItem :
      Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListMovieItem> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListMovieItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      reader.rewind()
      val listMovieItemNoProgress =
          ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListMovieItem(
        __typename = __typename!!,
        listMovieItemNoProgress = listMovieItemNoProgress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListMovieItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.toJson(writer,
          customScalarAdapters, value.listMovieItemNoProgress)
    }
  }

  /**
   * Handles List entries typed ListMapStreamingRibbon. Unlike OnListMapCuratedList, which reads
   * doc itself, it collects nothing beyond __typename and leaves the rest to
   * ListMapStreamingRibbon.
   */
  public object OnListMapStreamingRibbon :
      Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListMapStreamingRibbon> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListMapStreamingRibbon {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      reader.rewind()
      val listMapStreamingRibbon =
          ListMapStreamingRibbonImpl_ResponseAdapter.ListMapStreamingRibbon.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListMapStreamingRibbon(
        __typename = __typename!!,
        listMapStreamingRibbon = listMapStreamingRibbon
      )
    }

    /**
     * Writes __typename and then the ListMapStreamingRibbon fields flat into the entry's object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.OnListMapStreamingRibbon,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListMapStreamingRibbonImpl_ResponseAdapter.ListMapStreamingRibbon.toJson(writer,
          customScalarAdapters, value.listMapStreamingRibbon)
    }
  }

  /**
   * Adapter for displayMetadata. Both fields are optional strings, and an object missing either
   * key still builds a DisplayMetadata.
   */
  public object DisplayMetadata :
      Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.DisplayMetadata> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("callToAction", "videoCount")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.DisplayMetadata {
      var callToAction: String? = null
      var videoCount: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> callToAction = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          1 -> videoCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.DisplayMetadata(
        callToAction = callToAction,
        videoCount = videoCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.DisplayMetadata,
    ) {
      writer.name("callToAction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToAction)

      writer.name("videoCount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoCount)
    }
  }

  /**
   * Reads the primaryVideo object as __typename plus the VideoDetailsBase fragment. The root reads
   * it through obj(true), so the rewind here has a buffered object to return to.
   */
  public object PrimaryVideo :
      Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.PrimaryVideo> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.PrimaryVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // The rewind lets VideoDetailsBase read the whole object from its start; without it, that
      // adapter would see only the end of the object.
      reader.rewind()
      val videoDetailsBase =
          VideoDetailsBaseImpl_ResponseAdapter.VideoDetailsBase.fromJson(reader, customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.PrimaryVideo(
        __typename = __typename!!,
        videoDetailsBase = videoDetailsBase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.PrimaryVideo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      VideoDetailsBaseImpl_ResponseAdapter.VideoDetailsBase.toJson(writer, customScalarAdapters,
          value.videoDetailsBase)
    }
  }

  /**
   * Built the same way as PrimaryVideo and parsed through VideoDetailsBase, but used for the
   * previewVideo key.
   */
  public object PreviewVideo :
      Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.PreviewVideo> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.PreviewVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      reader.rewind()
      val videoDetailsBase =
          VideoDetailsBaseImpl_ResponseAdapter.VideoDetailsBase.fromJson(reader, customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.PreviewVideo(
        __typename = __typename!!,
        videoDetailsBase = videoDetailsBase
      )
    }

    /**
     * Writes __typename and then the VideoDetailsBase fields flat into the previewVideo object,
     * mirroring the two passes in fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetailsNoProgress.PreviewVideo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      VideoDetailsBaseImpl_ResponseAdapter.VideoDetailsBase.toJson(writer, customScalarAdapters,
          value.videoDetailsBase)
    }
  }
}
