/*
 * Converts JSON for a movie's details to and from the MovieDetailsNoProgress types, with one
 * adapter object per nested type. Reading starts at the MovieDetailsNoProgress adapter and
 * descends through MovieExtras to List, then to OnListMapCuratedList, Doc, SponsorLogo and Item.
 * It also descends through Clip, PrimaryVideo and PreviewVideo, and writing follows the same path
 * field by field. Where a type also holds a fragment or a type-conditioned branch, its adapter
 * first reads __typename, then rewinds the reader to the object's start and hands it to another
 * adapter, so one JSON object is read more than once. Each adapter that rewinds is reached,
 * directly or through its parent, via obj(true), which buffers the object so that rewinding works;
 * the top-level adapter depends on its caller for that.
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
 * Silences warnings for patterns that recur below, such as locals named __typename and names that
 * shadow outer ones.
 */
@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "USELESS_CAST",
)
/**
 * Holds only stateless adapter objects whose RESPONSE_NAMES are read-only lists. The same
 * instances can serve every call, and they share nothing but the reader or writer passed in.
 */
public object MovieDetailsNoProgressImpl_ResponseAdapter {
  /**
   * Entry adapter for the whole selection: five own fields plus the MovieDetailsBase fragment, all
   * read from one JSON object.
   */
  public object MovieDetailsNoProgress : Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress> {
    /**
     * Order matters here. selectName returns an index into this list, and the when branches in
     * fromJson map index 0 to __typename, 1 to movieExtras and so on, so inserting a name shifts
     * every later branch.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename", "movieExtras", "clips",
        "primaryVideo", "previewVideo")

    /**
     * Expects the reader to be inside an object that is already open and can be rewound. It
     * collects the five own fields, rewinds, then lets the MovieDetailsBase adapter read the same
     * object again for the fragment's fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress {
      // Each local stays null until its field is seen. A field missing from the JSON leaves it
      // null, which the constructor below accepts for every field except __typename.
      var __typename: String? = null
      var movieExtras: com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.MovieExtras? = null
      var clips: kotlin.collections.List<com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.Clip?>? = null
      var primaryVideo: com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.PrimaryVideo? = null
      var previewVideo: com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.PreviewVideo? = null
      // selectName skips names not in RESPONSE_NAMES and returns the index of the next listed one;
      // any other result, such as reaching the end of the object, ends the loop. A repeated name
      // is simply read again, and the later value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unbuffered obj() is enough because MovieExtras reads its fields in one pass and never
          // rewinds. A JSON null gives a null movieExtras.
          1 -> movieExtras = MovieExtras.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // The outer nullable lets clips itself be null, and the inner one lets any element be
          // null. For example, [null, {...}] gives a two-element list whose first entry is null.
          // obj(true) buffers each element because the Clip adapter rewinds.
          2 -> clips = Clip.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Buffered for the same reason as clips: PrimaryVideo rewinds to read its video
          // fragment.
          3 -> primaryVideo = PrimaryVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> previewVideo = PreviewVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the object's start so the fragment adapter sees every field, including those
      // the loop consumed or skipped; without this, the base fragment would begin reading at the
      // end of the object. Rewinding needs a reader that supports it, such as the map-backed one
      // that obj(true) supplies, and this adapter's own caller must provide one.
      reader.rewind()
      val movieDetailsBase =
          MovieDetailsBaseImpl_ResponseAdapter.MovieDetailsBase.fromJson(reader, customScalarAdapters)

      // If the name never appeared, __typename!! throws NullPointerException, and it does so only
      // after the base fragment has already been read.
      return com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress(
        __typename = __typename!!,
        movieExtras = movieExtras,
        clips = clips,
        primaryVideo = primaryVideo,
        previewVideo = previewVideo,
        movieDetailsBase = movieDetailsBase
      )
    }

    /**
     * Writes into an object that the caller has already opened, in RESPONSE_NAMES order. The
     * nullable adapters emit a JSON null for a null field rather than leaving the name out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("movieExtras")
      MovieExtras.obj().nullable().toJson(writer, customScalarAdapters,
          value.movieExtras)

      writer.name("clips")
      Clip.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.clips)

      writer.name("primaryVideo")
      PrimaryVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryVideo)

      writer.name("previewVideo")
      PreviewVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.previewVideo)

      // The fragment's fields go straight into the same object with no name of their own,
      // mirroring how fromJson read them from that same object after the rewind.
      MovieDetailsBaseImpl_ResponseAdapter.MovieDetailsBase.toJson(writer, customScalarAdapters,
          value.movieDetailsBase)
    }
  }

  /**
   * One-pass adapter with no required field, so an empty object yields MovieExtras with lists and
   * tuneInInfo both null.
   */
  public object MovieExtras : Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.MovieExtras> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("lists", "tuneInInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.MovieExtras {
      var lists: kotlin.collections.List<com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.List?>? = null
      var tuneInInfo: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element goes through the List adapter, which rewinds, hence obj(true). The list
          // and its elements may both be null.
          0 -> lists = List.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> tuneInInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.MovieExtras(
        lists = lists,
        tuneInInfo = tuneInInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.MovieExtras,
    ) {
      writer.name("lists")
      List.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.lists)

      writer.name("tuneInInfo")
      // tuneInInfo is written even when null, as an explicit JSON null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tuneInInfo)
    }
  }

  /**
   * Inside the enclosing object, the name List refers to this adapter and hides
   * kotlin.collections.List, so the collection type is spelled out in full wherever it is needed.
   * The adapter reads a list entry whose shape depends on __typename: it reads the typename alone
   * first, and each matching type condition then parses the whole object again into its own
   * branch.
   */
  public object List : Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.List> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * The two branch locals are never set in the loop; they are filled only by the type tests
     * after it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.List {
      var __typename: String? = null
      var onListMapCuratedList: com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListMapCuratedList? = null
      var onListMapStreamingRibbon: com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListMapStreamingRibbon? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // When __typename is absent, check throws IllegalStateException with this message. Past this
      // point __typename is smart-cast to non-null for the type tests and the constructor.
      check(__typename != null) {
        "__typename was not found"
      }
      // True when the typename read is ListMapCuratedList; the variables and adapter context are
      // passed along, but the condition names only a type. For example, "ListMapStreamingRibbon"
      // skips this branch and fills only onListMapStreamingRibbon, while an unrecognised typename
      // leaves both branches null and still returns a List.
      if (possibleTypes("ListMapCuratedList").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The branch adapter reads from the object's start, and the loop above has already moved
        // past __typename, so the reader must go back first.
        reader.rewind()
        onListMapCuratedList = OnListMapCuratedList.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ListMapStreamingRibbon").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListMapStreamingRibbon = OnListMapStreamingRibbon.fromJson(reader, customScalarAdapters)
      }

      return com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.List(
        __typename = __typename,
        onListMapCuratedList = onListMapCuratedList,
        onListMapStreamingRibbon = onListMapStreamingRibbon
      )
    }

    /**
     * Writes __typename, then each non-null branch directly into the same object. An entry whose
     * type matched neither condition is written as its __typename alone.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.List,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onListMapCuratedList != null) {
// This branch writes only its doc field; the typename came from the line above.
OnListMapCuratedList.toJson(writer, customScalarAdapters, value.onListMapCuratedList)
      }

      if (value.onListMapStreamingRibbon != null) {
OnListMapStreamingRibbon.toJson(writer, customScalarAdapters, value.onListMapStreamingRibbon)
      }
    }
  }

  /**
   * Curated-list branch, reached from List after a rewind. It reads only doc and ignores
   * __typename and every other name, and a missing doc gives null.
   */
  public object OnListMapCuratedList :
      Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListMapCuratedList> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListMapCuratedList {
      var doc: com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.Doc? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Doc itself reads in one pass and needs no buffering, though its items list is buffered
          // further down.
          0 -> doc = Doc.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListMapCuratedList(
        doc = doc
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListMapCuratedList,
    ) {
      writer.name("doc")
      Doc.obj().nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * Follows the same typename-first pattern as List, but with six type conditions. Here it is
   * reached from Doc's items field, through obj(true).
   */
  public object Item : Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.Item> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.Item {
      var __typename: String? = null
      var onListMovieItem: com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListMovieItem? = null
      var onListVideoItem: com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListVideoItem? = null
      var onListEpisodeItem: com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListEpisodeItem? = null
      var onListSeriesItem: com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListSeriesItem? = null
      var onListTopicItem: com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListTopicItem? = null
      var onListSpecialItem: com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListSpecialItem? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with IllegalStateException and this message when __typename is absent, like the
      // check in List, and lets the type tests below use it as non-null.
      checkNotNull(__typename) {
        "__typename was not found"
      }
      // Each of the six tests compares the typename with a single item type, so at most one branch
      // is filled for a given typename. For example, "ListSeriesItem" fills onListSeriesItem and
      // leaves the other five null.
      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Every branch rewinds first, since its adapter rereads the object from the start to find
        // its own fields.
        reader.rewind()
        onListMovieItem = OnListMovieItem.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ListEpisodeItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListEpisodeItem = OnListEpisodeItem.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSeriesItem = OnListSeriesItem.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ListTopicItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListTopicItem = OnListTopicItem.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem.fromJson(reader, customScalarAdapters)
      }

      return com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.Item(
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
     * Writes __typename, then whichever branches are non-null, each flattened into the same
     * object, in the same order as they are read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.Item,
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
   * Reads __typename, then rewinds and passes the whole object to the ListMapStreamingRibbon
   * adapter. It is called right after List has rewound, so the reader here is the buffered one
   * that List received.
   */
  public object OnListMapStreamingRibbon :
      Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListMapStreamingRibbon> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListMapStreamingRibbon {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A second rewind is needed because the loop above has moved past fields that the fragment
      // adapter must read.
      reader.rewind()
      val streamingRibbon =
          ListMapStreamingRibbonImpl_ResponseAdapter.ListMapStreamingRibbon.fromJson(reader, customScalarAdapters)

      // A missing __typename throws NullPointerException here, whereas List fails earlier with
      // IllegalStateException.
      return com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListMapStreamingRibbon(
        __typename = __typename!!,
        listMapStreamingRibbon = streamingRibbon
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListMapStreamingRibbon,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListMapStreamingRibbonImpl_ResponseAdapter.ListMapStreamingRibbon.toJson(writer,
          customScalarAdapters, value.listMapStreamingRibbon)
    }
  }

  /**
   * Movie-item branch with the same read, rewind and delegate shape, handing the object to
   * ListMovieItemNoProgress; the reader is the one buffered for Item.
   */
  public object OnListMovieItem :
      Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListMovieItem> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListMovieItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so ListMovieItemNoProgress starts at the first field, not after __typename.
      reader.rewind()
      val listMovieItem = ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListMovieItem(
        __typename = __typename!!,
        listMovieItemNoProgress = listMovieItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListMovieItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListMovieItemNoProgressImpl_ResponseAdapter.ListMovieItemNoProgress.toJson(writer, customScalarAdapters, value.listMovieItemNoProgress)
    }
  }

  /**
   * Video-item branch: after __typename, ListVideoItemNoProgress rereads the whole object, and its
   * result is stored alongside the typename.
   */
  public object OnListVideoItem :
      Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListVideoItem> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListVideoItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listVideoItem = ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListVideoItem(
        __typename = __typename!!,
        listVideoItemNoProgress = listVideoItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListVideoItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListVideoItemNoProgressImpl_ResponseAdapter.ListVideoItemNoProgress.toJson(writer,
          customScalarAdapters, value.listVideoItemNoProgress)
    }
  }

  /**
   * Episode-item branch: the object is reread by ListEpisodeItemNoProgress after the rewind below.
   */
  public object OnListEpisodeItem :
      Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListEpisodeItem> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListEpisodeItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listEpisodeItem = ListEpisodeItemNoProgressImpl_ResponseAdapter.ListEpisodeItemNoProgress.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListEpisodeItem(
        __typename = __typename!!,
        listEpisodeItemNoProgress = listEpisodeItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListEpisodeItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListEpisodeItemNoProgressImpl_ResponseAdapter.ListEpisodeItemNoProgress.toJson(writer,
          customScalarAdapters, value.listEpisodeItemNoProgress)
    }
  }

  /**
   * Series-item branch: the object is reread by ListSeriesItemNoProgress after the rewind below.
   */
  public object OnListSeriesItem :
      Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListSeriesItem> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListSeriesItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listSeriesItem = ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListSeriesItem(
        __typename = __typename!!,
        listSeriesItemNoProgress = listSeriesItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListSeriesItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSeriesItemNoProgressImpl_ResponseAdapter.ListSeriesItemNoProgress.toJson(writer,
          customScalarAdapters, value.listSeriesItemNoProgress)
    }
  }

  /**
   * Topic-item branch. Unlike its siblings, it delegates to ListTopicItem rather than a NoProgress
   * adapter, and the result is held in listTopicItem.
   */
  public object OnListTopicItem :
      Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListTopicItem> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListTopicItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listTopicItem =
          ListTopicItemImpl_ResponseAdapter.ListTopicItem.fromJson(reader, customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListTopicItem(
        __typename = __typename!!,
        listTopicItem = listTopicItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListTopicItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListTopicItemImpl_ResponseAdapter.ListTopicItem.toJson(writer, customScalarAdapters,
          value.listTopicItem)
    }
  }

  /**
   * Special-item branch: the object is reread by ListSpecialItemNoProgress after the rewind below.
   */
  public object OnListSpecialItem :
      Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListSpecialItem> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListSpecialItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val listSpecialItem = ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListSpecialItem(
        __typename = __typename!!,
        listSpecialItemNoProgress = listSpecialItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.OnListSpecialItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      ListSpecialItemNoProgressImpl_ResponseAdapter.ListSpecialItemNoProgress.toJson(writer,
          customScalarAdapters, value.listSpecialItemNoProgress)
    }
  }

  /**
   * Reads a curated list's document in one pass. Only id is required; every other field may be
   * missing or null.
   */
  public object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.Doc> {
    /**
     * Seven names, matched to indices 0 through 6 in the when below.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "displayTitle", "slug", "directPlay",
        "continuouslyPlay", "sponsorLogo", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.Doc {
      var id: String? = null
      var displayTitle: String? = null
      var slug: String? = null
      var directPlay: Boolean? = null
      var continuouslyPlay: Boolean? = null
      var sponsorLogo: com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.SponsorLogo? = null
      var items: kotlin.collections.List<com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter, unlike the NullableStringAdapter used for the other strings, does not
          // take a JSON null here. A missing id fails only later, at id!! when the Doc is built.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // These nullable booleans keep three states: true, false, or null when the field is
          // absent or null in the JSON.
          3 -> directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> continuouslyPlay = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // Not buffered, since SponsorLogo reads its two strings in one pass.
          5 -> sponsorLogo = SponsorLogo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Items are buffered because the Item adapter rewinds to test its type conditions. Null
          // elements are kept in their positions.
          6 -> items = Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws NullPointerException when no id field was read.
      return com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.Doc(
        id = id!!,
        displayTitle = displayTitle,
        slug = slug,
        directPlay = directPlay,
        continuouslyPlay = continuouslyPlay,
        sponsorLogo = sponsorLogo,
        items = items
      )
    }

    /**
     * Writes all seven names, with JSON null for null values. A Doc read from an object that
     * lacked slug is therefore written back with "slug": null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.Doc,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("displayTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)

      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)

      writer.name("directPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.directPlay)

      writer.name("continuouslyPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.continuouslyPlay)

      writer.name("sponsorLogo")
      SponsorLogo.obj().nullable().toJson(writer, customScalarAdapters,
          value.sponsorLogo)

      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Both fields are optional, so an empty object gives a SponsorLogo with img and text null.
   */
  public object SponsorLogo : Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.SponsorLogo> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("img", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.SponsorLogo {
      var img: String? = null
      var text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> img = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.SponsorLogo(
        img = img,
        text = text
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.SponsorLogo,
    ) {
      writer.name("img")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.img)

      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Reads only __typename itself and leaves all video data to VideoDetailsBase after rewinding;
   * PreviewVideo and Clip repeat this shape with the same base adapter.
   */
  public object PrimaryVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.PrimaryVideo> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.PrimaryVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so VideoDetailsBase sees the object from its first field.
      reader.rewind()
      val videoDetailsBase =
          VideoDetailsBaseImpl_ResponseAdapter.VideoDetailsBase.fromJson(reader, customScalarAdapters)

      // A missing __typename throws NullPointerException here.
      return com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.PrimaryVideo(
        __typename = __typename!!,
        videoDetailsBase = videoDetailsBase
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.PrimaryVideo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      VideoDetailsBaseImpl_ResponseAdapter.VideoDetailsBase.toJson(writer, customScalarAdapters,
          value.videoDetailsBase)
    }
  }

  /**
   * Same shape as PrimaryVideo. The local named previewVideo holds the VideoDetailsBase result,
   * which is stored as videoDetailsBase.
   */
  public object PreviewVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.PreviewVideo> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.PreviewVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind works because MovieDetailsNoProgress reaches this adapter through obj(true).
      reader.rewind()
      val previewVideo = VideoDetailsBaseImpl_ResponseAdapter.VideoDetailsBase.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.PreviewVideo(
        __typename = __typename!!,
        videoDetailsBase = previewVideo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.PreviewVideo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      VideoDetailsBaseImpl_ResponseAdapter.VideoDetailsBase.toJson(writer, customScalarAdapters,
          value.videoDetailsBase)
    }
  }

  /**
   * Adapter for each element of clips. A null element is handled by the nullable() wrapper in
   * MovieDetailsNoProgress before this runs, so here an object is present.
   */
  public object Clip : Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.Clip> {
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.Clip {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds before the base fragment reads, as in PrimaryVideo and PreviewVideo.
      reader.rewind()
      val videoDetailsBase =
          VideoDetailsBaseImpl_ResponseAdapter.VideoDetailsBase.fromJson(reader, customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.Clip(
        __typename = __typename!!,
        videoDetailsBase = videoDetailsBase
      )
    }

    /**
     * Like the other fragment holders, writes __typename first, then the base fragment's fields
     * into the same object with no extra nesting.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.MovieDetailsNoProgress.Clip,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      VideoDetailsBaseImpl_ResponseAdapter.VideoDetailsBase.toJson(writer, customScalarAdapters,
          value.videoDetailsBase)
    }
  }
}
