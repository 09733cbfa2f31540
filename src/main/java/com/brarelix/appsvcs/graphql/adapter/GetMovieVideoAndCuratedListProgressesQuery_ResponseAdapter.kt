/*
 * Converts the JSON response of the movie-progress query into its Kotlin data classes and back,
 * using Apollo's Adapter interface. Reading runs top-down from Data through Movie, MovieExtras,
 * List, OnListMapCuratedList, Doc and Item, and from Item into one of the five list-item branches,
 * each of which hands its fields to a progress fragment adapter in another package. Wherever a
 * branch or fragment must reread an object from its start, the adapter rewinds the reader. That
 * only works because the caller wrapped it with obj(true), which buffers the object first. On
 * writing, each adapter emits only its fields; the obj() wrapper opens and closes the enclosing
 * JSON object, so fragment fields join the same object.
 */
package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetMovieVideoAndCuratedListProgressesQuery
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.VideoDetailsProgressImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds one stateless adapter per object level of the response; no state is shared between
 * adapters except the reader or writer passed down through each call.
 */
object GetMovieVideoAndCuratedListProgressesQuery_ResponseAdapter {
  /**
   * Entry point for the whole response: reads the top-level data object, which holds only the
   * movie field.
   */
  object Data : Adapter<GetMovieVideoAndCuratedListProgressesQuery.Data> {
    /**
     * Field names matched by selectName; a field's index in this list is the branch number used in
     * fromJson.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("movie")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieVideoAndCuratedListProgressesQuery.Data {
      var _movie: GetMovieVideoAndCuratedListProgressesQuery.Movie? = null
      // selectName returns the index in RESPONSE_NAMES of the next matching field, or -1 once the
      // object has no more of them, which ends the loop; a field missing from the JSON leaves its
      // variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the JSON object around Movie.fromJson, and nullable() turns a
          // JSON null into a Kotlin null instead of calling Movie.
          0 -> _movie = Movie.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response has no movie field, or it is null, the result is Data(movie = null) rather
      // than an error.
      return GetMovieVideoAndCuratedListProgressesQuery.Data(
        movie = _movie
      )
    }

    /**
     * Writes field names and values only; the surrounding braces come from whoever wraps this
     * adapter, such as obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieVideoAndCuratedListProgressesQuery.Data) {
      writer.name("movie")
      Movie.obj().nullable().toJson(writer, customScalarAdapters, value.movie)
    }
  }

  /**
   * Reads the movie object with its extras, its clip list and its two video fields; every one of
   * them may be null or absent.
   */
  object Movie : Adapter<GetMovieVideoAndCuratedListProgressesQuery.Movie> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("movieExtras", "clips", "primaryVideo", "previewVideo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieVideoAndCuratedListProgressesQuery.Movie {
      var _movieExtras: GetMovieVideoAndCuratedListProgressesQuery.MovieExtras? = null
      var _clips: kotlin.collections.List<GetMovieVideoAndCuratedListProgressesQuery.Clip?>? = null
      var _primaryVideo: GetMovieVideoAndCuratedListProgressesQuery.PrimaryVideo? = null
      var _previewVideo: GetMovieVideoAndCuratedListProgressesQuery.PreviewVideo? = null
      // Fields may arrive in any order; each match fills its variable, and the loop ends on the
      // first -1 from selectName.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // MovieExtras never rewinds, so a plain unbuffered obj() is enough here.
          0 -> _movieExtras = MovieExtras.obj().nullable().fromJson(reader, customScalarAdapters)
          // Reads a nullable JSON array whose elements may each be null; for example [null, {...}]
          // gives a two-element list whose first entry is null. obj(true) buffers each clip object
          // because Clip.fromJson rewinds it.
          1 -> _clips = Clip.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Buffered for the same reason as the clips: PrimaryVideo.fromJson rewinds the object to
          // pass it to its fragment adapter.
          2 -> _primaryVideo = PrimaryVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // PreviewVideo also rewinds, so it needs the buffered obj(true) wrapper as well.
          3 -> _previewVideo = PreviewVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMovieVideoAndCuratedListProgressesQuery.Movie(
        movieExtras = _movieExtras,
        clips = _clips,
        primaryVideo = _primaryVideo,
        previewVideo = _previewVideo
      )
    }

    /**
     * Writes all four fields in a fixed order, emitting JSON null for any field whose value is
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieVideoAndCuratedListProgressesQuery.Movie) {
      writer.name("movieExtras")
      MovieExtras.obj().nullable().toJson(writer, customScalarAdapters, value.movieExtras)

      writer.name("clips")
      Clip.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.clips)

      writer.name("primaryVideo")
      PrimaryVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryVideo)

      writer.name("previewVideo")
      PreviewVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.previewVideo)
    }
  }

  /**
   * Reads the movie extras, which hold only a nullable list of curated lists.
   */
  object MovieExtras : Adapter<GetMovieVideoAndCuratedListProgressesQuery.MovieExtras> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("lists")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieVideoAndCuratedListProgressesQuery.MovieExtras {
      var _lists: kotlin.collections.List<GetMovieVideoAndCuratedListProgressesQuery.List?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list element is buffered with obj(true) because List.fromJson rewinds to read the
          // curated-list branch; a null element stays null in the resulting list.
          0 -> _lists = List.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMovieVideoAndCuratedListProgressesQuery.MovieExtras(
        lists = _lists
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieVideoAndCuratedListProgressesQuery.MovieExtras) {
      writer.name("lists")
      List.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.lists)
    }
  }

  /**
   * Reads one element of the extras' lists and fills the curated-list branch only when the
   * element's __typename matches it.
   */
  object List : Adapter<GetMovieVideoAndCuratedListProgressesQuery.List> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieVideoAndCuratedListProgressesQuery.List {
      // __typename is required to choose the branch, so it is read first and checked below.
      var __typename: String? = null
      // Stays null unless the typename test below succeeds.
      var onListMapCuratedList: GetMovieVideoAndCuratedListProgressesQuery.OnListMapCuratedList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A list element without __typename cannot be matched to a branch, so reading fails here
      // with a message instead of returning a partial object.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Asks Apollo whether the element's __typename is among the possible types named here;
      // "ListMapCuratedList" yields true, while any other typename leaves onListMapCuratedList
      // null.
      if (possibleTypes("ListMapCuratedList").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // The loop above has already read to the end of the object, so the buffered reader must
        // return to its start before the branch adapter reads the doc field.
        reader.rewind()
        onListMapCuratedList = OnListMapCuratedList.fromJson(reader, customScalarAdapters)
      }
      return GetMovieVideoAndCuratedListProgressesQuery.List(
        __typename = __typename,
        onListMapCuratedList = onListMapCuratedList
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieVideoAndCuratedListProgressesQuery.List) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The branch's fields are written into the same object right after __typename, which is how
      // the branch was read.
      if (value.onListMapCuratedList != null) {
        OnListMapCuratedList.toJson(writer, customScalarAdapters, value.onListMapCuratedList)
      }
    }
  }

  /**
   * Reads a clip: its __typename plus every field of the video-progress fragment taken from the
   * same JSON object.
   */
  object Clip : Adapter<GetMovieVideoAndCuratedListProgressesQuery.Clip> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieVideoAndCuratedListProgressesQuery.Clip {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the fragment adapter sees the whole clip object, including fields the loop
      // above skipped; this only works on the buffered reader from obj(true).
      reader.rewind()
      // The fragment adapter reads the clip's own fields from the rewound object; the clip type
      // adds only __typename.
      val videoDetailsProgress = VideoDetailsProgressImpl_ResponseAdapter.VideoDetailsProgress.fromJson(reader, customScalarAdapters)
      // Unlike List and Item, a missing __typename here fails through the !! with a
      // NullPointerException rather than a descriptive message.
      return GetMovieVideoAndCuratedListProgressesQuery.Clip(
        __typename = __typename!!,
        videoDetailsProgress = videoDetailsProgress
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter append its fields into the same JSON
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieVideoAndCuratedListProgressesQuery.Clip) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoDetailsProgressImpl_ResponseAdapter.VideoDetailsProgress.toJson(writer, customScalarAdapters, value.videoDetailsProgress)
    }
  }

  /**
   * Same two-pass read as Clip: take __typename, rewind, then parse the video-progress fragment
   * from the start of the object.
   */
  object PrimaryVideo : Adapter<GetMovieVideoAndCuratedListProgressesQuery.PrimaryVideo> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieVideoAndCuratedListProgressesQuery.PrimaryVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind relies on Movie having read this field through obj(true); without the buffering,
      // rewinding would fail.
      reader.rewind()
      val videoDetailsProgress = VideoDetailsProgressImpl_ResponseAdapter.VideoDetailsProgress.fromJson(reader, customScalarAdapters)
      return GetMovieVideoAndCuratedListProgressesQuery.PrimaryVideo(
        __typename = __typename!!,
        videoDetailsProgress = videoDetailsProgress
      )
    }

    /**
     * Fragment fields are written straight after __typename, inside the object opened by the obj()
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieVideoAndCuratedListProgressesQuery.PrimaryVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoDetailsProgressImpl_ResponseAdapter.VideoDetailsProgress.toJson(writer, customScalarAdapters, value.videoDetailsProgress)
    }
  }

  /**
   * Same two-pass read as Clip and PrimaryVideo, applied to the movie's preview video.
   */
  object PreviewVideo : Adapter<GetMovieVideoAndCuratedListProgressesQuery.PreviewVideo> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieVideoAndCuratedListProgressesQuery.PreviewVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds the buffered object so the fragment adapter can read every field from the start.
      reader.rewind()
      val videoDetailsProgress = VideoDetailsProgressImpl_ResponseAdapter.VideoDetailsProgress.fromJson(reader, customScalarAdapters)
      return GetMovieVideoAndCuratedListProgressesQuery.PreviewVideo(
        __typename = __typename!!,
        videoDetailsProgress = videoDetailsProgress
      )
    }

    /**
     * Output mirrors the input: __typename followed by the fragment's fields in one object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieVideoAndCuratedListProgressesQuery.PreviewVideo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoDetailsProgressImpl_ResponseAdapter.VideoDetailsProgress.toJson(writer, customScalarAdapters, value.videoDetailsProgress)
    }
  }

  /**
   * Reads the curated-list branch from the rewound element object; only the doc field matters
   * here, and selectName passes over __typename.
   */
  object OnListMapCuratedList : Adapter<GetMovieVideoAndCuratedListProgressesQuery.OnListMapCuratedList> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieVideoAndCuratedListProgressesQuery.OnListMapCuratedList {
      var _doc: GetMovieVideoAndCuratedListProgressesQuery.Doc? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Doc never rewinds, so it is read through a plain obj(); a null or missing doc gives
          // doc = null.
          0 -> _doc = Doc.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMovieVideoAndCuratedListProgressesQuery.OnListMapCuratedList(
        doc = _doc
      )
    }

    /**
     * Writes only the doc field; List.toJson has already written __typename into the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieVideoAndCuratedListProgressesQuery.OnListMapCuratedList) {
      writer.name("doc")
      Doc.obj().nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * Reads a curated-list document: a required id and a nullable list of items.
   */
  object Doc : Adapter<GetMovieVideoAndCuratedListProgressesQuery.Doc> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieVideoAndCuratedListProgressesQuery.Doc {
      var _id: String? = null
      var _items: kotlin.collections.List<GetMovieVideoAndCuratedListProgressesQuery.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads id as a plain JSON string.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each item is buffered with obj(true) because Item.fromJson rewinds once for each
          // branch whose typename matches; a null item stays null in the list.
          1 -> _items = Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id is required: if the JSON has no id field, the !! throws a NullPointerException, while a
      // missing items field just gives null.
      return GetMovieVideoAndCuratedListProgressesQuery.Doc(
        id = _id!!,
        items = _items
      )
    }

    /**
     * Writes id, then items, with JSON null for a null items list.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieVideoAndCuratedListProgressesQuery.Doc) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("items")
      Item.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Reads one curated-list item and fills whichever of the five item-type branches matches its
   * __typename, leaving the other four null.
   */
  object Item : Adapter<GetMovieVideoAndCuratedListProgressesQuery.Item> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieVideoAndCuratedListProgressesQuery.Item {
      var __typename: String? = null
      var onListMovieItem: GetMovieVideoAndCuratedListProgressesQuery.OnListMovieItem? = null
      var onListVideoItem: GetMovieVideoAndCuratedListProgressesQuery.OnListVideoItem? = null
      var onListEpisodeItem: GetMovieVideoAndCuratedListProgressesQuery.OnListEpisodeItem? = null
      var onListSeriesItem: GetMovieVideoAndCuratedListProgressesQuery.OnListSeriesItem? = null
      var onListSpecialItem: GetMovieVideoAndCuratedListProgressesQuery.OnListSpecialItem? = null
      // Only __typename is wanted on this pass; the branch adapters below read the other fields
      // after rewinding.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no branch can be chosen, so reading fails with a message.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each branch is tested on its own against one type name; with __typename "ListEpisodeItem",
      // only the third test passes, so only onListEpisodeItem is set. A typename matching none of
      // the five, such as an unknown item type, still yields an Item with all five branches null.
      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Every matching branch rewinds first, because the previous read, whether the loop or an
        // earlier branch, left the reader at the end of the object.
        reader.rewind()
        onListMovieItem = OnListMovieItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListEpisodeItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListEpisodeItem = OnListEpisodeItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSeriesItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSeriesItem = OnListSeriesItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ListSpecialItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem.fromJson(reader, customScalarAdapters)
      }
      // __typename is already known to be non-null here because of the check above, so no !! is
      // needed.
      return GetMovieVideoAndCuratedListProgressesQuery.Item(
        __typename = __typename,
        onListMovieItem = onListMovieItem,
        onListVideoItem = onListVideoItem,
        onListEpisodeItem = onListEpisodeItem,
        onListSeriesItem = onListSeriesItem,
        onListSpecialItem = onListSpecialItem
      )
    }

    /**
     * Writes __typename, then the fields of every non-null branch into this same object; a branch
     * left null by fromJson writes nothing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieVideoAndCuratedListProgressesQuery.Item) {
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
      if (value.onListSpecialItem != null) {
        OnListSpecialItem.toJson(writer, customScalarAdapters, value.onListSpecialItem)
      }
    }
  }

  /**
   * Reads a movie-type list item. It is called directly by Item on a reader that is already
   * buffered and rewound, so it takes no obj() wrapper of its own.
   */
  object OnListMovieItem : Adapter<GetMovieVideoAndCuratedListProgressesQuery.OnListMovieItem> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieVideoAndCuratedListProgressesQuery.OnListMovieItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds again so the movie-item progress fragment reads the whole object, not just what
      // follows __typename.
      reader.rewind()
      // The fragment adapter supplies every field of the branch except __typename.
      val listMovieItemProgress = ListMovieItemProgressImpl_ResponseAdapter.ListMovieItemProgress.fromJson(reader, customScalarAdapters)
      return GetMovieVideoAndCuratedListProgressesQuery.OnListMovieItem(
        __typename = __typename!!,
        listMovieItemProgress = listMovieItemProgress
      )
    }

    /**
     * Writes the branch's __typename and then the fragment's fields, inside the object Item.toJson
     * is writing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieVideoAndCuratedListProgressesQuery.OnListMovieItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMovieItemProgressImpl_ResponseAdapter.ListMovieItemProgress.toJson(writer, customScalarAdapters, value.listMovieItemProgress)
    }
  }

  /**
   * Reads a video-type list item with the same two-pass pattern: __typename, rewind, then the
   * video-item progress fragment.
   */
  object OnListVideoItem : Adapter<GetMovieVideoAndCuratedListProgressesQuery.OnListVideoItem> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieVideoAndCuratedListProgressesQuery.OnListVideoItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind depends on the obj(true) buffering applied to each element of Doc's items list.
      reader.rewind()
      val listVideoItemProgress = ListVideoItemProgressImpl_ResponseAdapter.ListVideoItemProgress.fromJson(reader, customScalarAdapters)
      return GetMovieVideoAndCuratedListProgressesQuery.OnListVideoItem(
        __typename = __typename!!,
        listVideoItemProgress = listVideoItemProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieVideoAndCuratedListProgressesQuery.OnListVideoItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemProgressImpl_ResponseAdapter.ListVideoItemProgress.toJson(writer, customScalarAdapters, value.listVideoItemProgress)
    }
  }

  /**
   * Reads an episode-type list item: __typename, then the episode-item progress fragment from the
   * rewound object.
   */
  object OnListEpisodeItem : Adapter<GetMovieVideoAndCuratedListProgressesQuery.OnListEpisodeItem> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieVideoAndCuratedListProgressesQuery.OnListEpisodeItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the fragment adapter starts from the beginning of the item object.
      reader.rewind()
      val listEpisodeItemProgress = ListEpisodeItemProgressImpl_ResponseAdapter.ListEpisodeItemProgress.fromJson(reader, customScalarAdapters)
      return GetMovieVideoAndCuratedListProgressesQuery.OnListEpisodeItem(
        __typename = __typename!!,
        listEpisodeItemProgress = listEpisodeItemProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieVideoAndCuratedListProgressesQuery.OnListEpisodeItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListEpisodeItemProgressImpl_ResponseAdapter.ListEpisodeItemProgress.toJson(writer, customScalarAdapters, value.listEpisodeItemProgress)
    }
  }

  /**
   * Reads a series-type list item: __typename, then the series-item progress fragment from the
   * rewound object.
   */
  object OnListSeriesItem : Adapter<GetMovieVideoAndCuratedListProgressesQuery.OnListSeriesItem> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieVideoAndCuratedListProgressesQuery.OnListSeriesItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the fragment adapter starts from the beginning of the item object.
      reader.rewind()
      val listSeriesItemProgress = ListSeriesItemProgressImpl_ResponseAdapter.ListSeriesItemProgress.fromJson(reader, customScalarAdapters)
      return GetMovieVideoAndCuratedListProgressesQuery.OnListSeriesItem(
        __typename = __typename!!,
        listSeriesItemProgress = listSeriesItemProgress
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieVideoAndCuratedListProgressesQuery.OnListSeriesItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSeriesItemProgressImpl_ResponseAdapter.ListSeriesItemProgress.toJson(writer, customScalarAdapters, value.listSeriesItemProgress)
    }
  }

  /**
   * Reads a special-type list item: __typename, then the special-item progress fragment from the
   * rewound object.
   */
  object OnListSpecialItem : Adapter<GetMovieVideoAndCuratedListProgressesQuery.OnListSpecialItem> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMovieVideoAndCuratedListProgressesQuery.OnListSpecialItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so the fragment adapter starts from the beginning of the item object.
      reader.rewind()
      val listSpecialItemProgress = ListSpecialItemProgressImpl_ResponseAdapter.ListSpecialItemProgress.fromJson(reader, customScalarAdapters)
      return GetMovieVideoAndCuratedListProgressesQuery.OnListSpecialItem(
        __typename = __typename!!,
        listSpecialItemProgress = listSpecialItemProgress
      )
    }

    /**
     * Writes __typename and the special-item fragment's fields into the item object opened by the
     * caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMovieVideoAndCuratedListProgressesQuery.OnListSpecialItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSpecialItemProgressImpl_ResponseAdapter.ListSpecialItemProgress.toJson(writer, customScalarAdapters, value.listSpecialItemProgress)
    }
  }
}
