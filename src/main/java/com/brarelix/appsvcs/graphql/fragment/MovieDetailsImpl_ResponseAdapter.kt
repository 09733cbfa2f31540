/*
 * Converts one movie-details JSON object to and from its MovieDetails model, using a nested
 * adapter object for each sub-object of the response. Parsing starts in MovieDetails.fromJson,
 * which reads its own fields and then passes nested objects down to MovieExtras, List, Doc, Item
 * and the video adapters. Several adapters read the same JSON object twice: first for their own
 * fields, then again after reader.rewind() for a shared fragment's fields. Any adapter that
 * rewinds is wrapped with obj(true) by its caller, so the object is buffered and the rewind can
 * work. Serialization mirrors this, writing each adapter's own fields first and then the
 * fragment's fields into the same JSON object.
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
 * Inside this object the nested adapter named List hides the standard List type, so every field
 * typed as a Kotlin list below has to spell out kotlin.collections.List in full.
 */
object MovieDetailsImpl_ResponseAdapter {
  /**
   * Top-level adapter. It mixes its own fields with the fields of the MovieDetailsBase fragment,
   * which is parsed from the same JSON object.
   */
  object MovieDetails : Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetails> {
    /**
     * The position of each name is the number matched in fromJson's when branches, so reordering
     * or inserting names here means renumbering those branches too.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename", "movieExtras", "clips",
        "primaryVideo", "previewVideo")

    /**
     * Loops over the object's fields, storing each recognised one. When the reader has no more
     * listed fields, it switches to the fragment pass in the else branch and builds the result
     * there, so the only exit from the loop is that return.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.MovieDetails {
      // Fields that are absent from the JSON keep these null starting values. For the optional
      // fields that null is passed straight into the model.
      var __typename: String? = null
      var movieExtras: com.brarelix.appsvcs.graphql.fragment.MovieDetails.MovieExtras? = null
      var clips: kotlin.collections.List<com.brarelix.appsvcs.graphql.fragment.MovieDetails.Clip?>? = null
      var primaryVideo: com.brarelix.appsvcs.graphql.fragment.MovieDetails.PrimaryVideo? = null
      var previewVideo: com.brarelix.appsvcs.graphql.fragment.MovieDetails.PreviewVideo? = null
      while (true) {
        // The reader skips names that are not listed, and it returns -1 once the object has no
        // more fields. That -1 is what reaches the else branch.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> movieExtras =
              MovieExtras.obj().nullable().fromJson(reader, customScalarAdapters)
          // The chain is read from the inside out: obj(true) buffers each clip so that Clip's own
          // rewind can work, the first nullable() allows null elements, list() reads the array,
          // and the outer nullable() allows the whole field to be null. That matches the
          // List<Clip?>? type.
          2 -> clips =
              Clip.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> primaryVideo =
              PrimaryVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> previewVideo =
              PreviewVideo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> {
            // Goes back to the start of this same object so that the fragment adapter can find its
            // fields. That adapter may need fields this loop already went past, so leaving out the
            // rewind would make it read from the end of the object.
            reader.rewind()
            val movieDetailsBase = MovieDetailsBaseImpl_ResponseAdapter.MovieDetailsBase.fromJson(
                reader, customScalarAdapters)
            // If the JSON had no __typename field, the !! below throws NullPointerException and
            // parsing fails. The List and Item adapters instead fail with an IllegalStateException
            // that has a message.
            return com.brarelix.appsvcs.graphql.fragment.MovieDetails(
              __typename = __typename!!,
              movieExtras = movieExtras,
              clips = clips,
              primaryVideo = primaryVideo,
              previewVideo = previewVideo,
              movieDetailsBase = movieDetailsBase
            )
          }
        }
      }
    }

    /**
     * Writes only name/value pairs, in the same order as RESPONSE_NAMES, and never opens or closes
     * an object itself. The enclosing object must already be open, which obj() does for the nested
     * adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.MovieDetails,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("movieExtras")
      MovieExtras.obj().nullable().toJson(writer, customScalarAdapters,
          value.movieExtras)
      writer.name("clips")
      // A null clips field is written as JSON null, and so is each null element inside a non-null
      // list. Non-null clips are written through Clip.toJson.
      Clip.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.clips)
      writer.name("primaryVideo")
      PrimaryVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.primaryVideo)
      writer.name("previewVideo")
      PreviewVideo.obj(true).nullable().toJson(writer, customScalarAdapters, value.previewVideo)
      // The fragment's fields go last, into the same JSON object, so that the output is one flat
      // object holding both sets of fields.
      MovieDetailsBaseImpl_ResponseAdapter.MovieDetailsBase.toJson(writer, customScalarAdapters,
          value.movieDetailsBase)
    }
  }

  /**
   * Holds the optional lists and tune-in text. It has no __typename, and it never rewinds, which
   * is why MovieDetails wraps it with plain obj() and no buffering.
   */
  object MovieExtras : Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetails.MovieExtras> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("lists", "tuneInInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.MovieDetails.MovieExtras {
      // Both fields are nullable, so an empty JSON object gives a MovieExtras with both values
      // null, not an error.
      var lists: kotlin.collections.List<com.brarelix.appsvcs.graphql.fragment.MovieDetails.List?>? = null
      var tuneInInfo: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered with obj(true) because List.fromJson rewinds each element once for every type
          // condition that matches.
          0 -> lists =
              List.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null here. That is unlike the plain StringAdapter
          // used for __typename.
          1 -> tuneInInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> return com.brarelix.appsvcs.graphql.fragment.MovieDetails.MovieExtras(
            lists = lists,
            tuneInInfo = tuneInInfo
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.MovieDetails.MovieExtras,
    ) {
      // List.toJson writes each element's __typename and then its matching type-condition fields,
      // all inside one element object.
      writer.name("lists")
      List.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.lists)
      writer.name("tuneInInfo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tuneInInfo)
    }
  }

  /**
   * Adapter for an object whose concrete type decides which fields exist. __typename picks which
   * of the two type-condition adapters are run.
   */
  object List : Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetails.List> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * Works in two passes. First it scans only for __typename. Then, for each type-condition check
     * that matches, it rewinds and runs that condition's adapter over the whole object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.MovieDetails.List {
      var __typename: String? = null
      while (true) {
        // The loop ends at the reader's -1. Fields other than __typename are skipped in this pass
        // and are read later, after the rewind.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both branches begin as null, and a branch stays null unless its check below matches the
      // typename.
      var onListMapCuratedList: com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListMapCuratedList? = null
      var onListMapStreamingRibbon: com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListMapStreamingRibbon? = null
      // Without a typename neither type condition can be evaluated, so a missing field is a hard
      // failure here rather than a null branch.
      if (__typename == null) throw IllegalStateException("__typename was not found")

      // Each matching type condition re-reads the object from its start
      if (possibleTypes("ListMapCuratedList").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Every type-condition adapter starts reading from the first field of the object, so the
        // rewind is needed even though the first pass has already reached the end.
        reader.rewind()
        onListMapCuratedList = OnListMapCuratedList.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ListMapStreamingRibbon").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        // Each check lists a single type name, and __typename is one string. So at most one of the
        // two branches is filled.
        onListMapStreamingRibbon = OnListMapStreamingRibbon.fromJson(reader, customScalarAdapters)
      }

      // Example: for __typename "ListMapCuratedList", only onListMapCuratedList is set. For
      // "ListMapStreamingRibbon", only onListMapStreamingRibbon is set. Any other typename gives a
      // List holding just __typename, with both branches null.
      return com.brarelix.appsvcs.graphql.fragment.MovieDetails.List(
        __typename = __typename,
        onListMapCuratedList = onListMapCuratedList,
        onListMapStreamingRibbon = onListMapStreamingRibbon
      )
    }

    /**
     * Writes __typename and then the fields of each non-null branch, all into the same object.
     * Nothing is written for a null branch, so re-reading the output restores the same null
     * branches.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.MovieDetails.List,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The branch adapter writes its fields directly, with no field name wrapped around them, so
      // they end up beside __typename in one object.
      if (value.onListMapCuratedList != null) {
        OnListMapCuratedList.toJson(writer, customScalarAdapters, value.onListMapCuratedList)
      }
      if (value.onListMapStreamingRibbon != null) {
        OnListMapStreamingRibbon.toJson(writer, customScalarAdapters, value.onListMapStreamingRibbon)
      }
    }
  }

  /**
   * Type-condition adapter for the curated-list case. It reads only the doc field and is started
   * from the beginning of the object by List.fromJson.
   */
  object OnListMapCuratedList :
      Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListMapCuratedList> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListMapCuratedList {
      // Other fields of the list object are skipped by the reader. A missing doc leaves this null,
      // and the branch is still created.
      var doc: com.brarelix.appsvcs.graphql.fragment.MovieDetails.Doc? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Doc never rewinds, so plain obj() is enough here and no buffering is needed.
          0 -> doc = Doc.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> return com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListMapCuratedList(
            doc = doc
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListMapCuratedList,
    ) {
      // Doc.obj() opens and closes the nested doc object around Doc.toJson, or writes JSON null
      // when doc is null.
      writer.name("doc")
      Doc.obj().nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * Adapter for the document inside a curated list. It has scalar fields, an optional sponsor logo
   * and a list of polymorphic items.
   */
  object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetails.Doc> {
    /**
     * Seven names, matched to the when branches 0 to 6 below. The two lists must stay in step.
     */
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "displayTitle", "slug", "directPlay",
        "continuouslyPlay", "sponsorLogo", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.MovieDetails.Doc {
      // Of these, only id is required. Every other field may be missing or null and stays null in
      // the model.
      var id: String? = null
      var displayTitle: String? = null
      var slug: String? = null
      var directPlay: Boolean? = null
      var continuouslyPlay: Boolean? = null
      var sponsorLogo: com.brarelix.appsvcs.graphql.fragment.MovieDetails.SponsorLogo? = null
      var items: kotlin.collections.List<com.brarelix.appsvcs.graphql.fragment.MovieDetails.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the non-null StringAdapter, and the constructor below applies id!!, so a Doc
          // without an id fails to parse.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A nullable Boolean keeps "absent" (null) apart from false. Code that reads directPlay
          // or continuouslyPlay must handle all three states.
          3 -> directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> continuouslyPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> sponsorLogo =
              SponsorLogo.obj().nullable().fromJson(reader, customScalarAdapters)
          // Items are buffered with obj(true) because Item.fromJson rewinds once for each matching
          // type condition.
          6 -> items =
              Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> return com.brarelix.appsvcs.graphql.fragment.MovieDetails.Doc(
            id = id!!,
            displayTitle = displayTitle,
            slug = slug,
            directPlay = directPlay,
            continuouslyPlay = continuouslyPlay,
            sponsorLogo = sponsorLogo,
            items = items
          )
        }
      }
    }

    /**
     * Writes all seven fields in RESPONSE_NAMES order, writing JSON null for each null field, so
     * the keys in the output are always the same whatever values are present.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.MovieDetails.Doc,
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
   * A pair of optional strings. An object with neither field still gives a SponsorLogo with img
   * and text both null.
   */
  object SponsorLogo : Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetails.SponsorLogo> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("img", "text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.MovieDetails.SponsorLogo {
      var img: String? = null
      var text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both fields go through NullableStringAdapter, so a JSON null or a missing field gives
          // null.
          0 -> img = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> return com.brarelix.appsvcs.graphql.fragment.MovieDetails.SponsorLogo(
            img = img,
            text = text
          )
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.MovieDetails.SponsorLogo,
    ) {
      writer.name("img")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.img)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * Polymorphic list item. __typename is checked against six single-type conditions, and any
   * matching condition is parsed from the start of the same object.
   */
  object Item : Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetails.Item> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.MovieDetails.Item {
      var __typename: String? = null
      // First pass: only __typename is taken. All other fields are skipped until one of the
      // rewinds below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Six branch results, all starting as null. Only a branch whose check matches is filled.
      var onListMovieItem: com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListMovieItem? = null
      var onListVideoItem: com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListVideoItem? = null
      var onListEpisodeItem: com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListEpisodeItem? = null
      var onListSeriesItem: com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListSeriesItem? = null
      var onListTopicItem: com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListTopicItem? = null
      var onListSpecialItem: com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListSpecialItem? =
          null
      // A missing __typename ends parsing here, before any type condition is checked.
      if (__typename == null) throw IllegalStateException("__typename was not found")

      // Each matching type condition re-reads the object from its start
      if (possibleTypes("ListMovieItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Goes back to the object's first field so that OnListMovieItem, and through it the shared
        // item fragment, sees every field.
        reader.rewind()
        onListMovieItem = OnListMovieItem.fromJson(reader, customScalarAdapters)
      }

      if (possibleTypes("ListVideoItem").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        // For example, __typename "ListVideoItem" fails the first check and passes this one, so
        // only onListVideoItem is set and the other five stay null.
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
        // Six distinct single-type checks against one typename mean that at most one branch is
        // filled, and none for an unknown typename.
        onListSpecialItem = OnListSpecialItem.fromJson(reader, customScalarAdapters)
      }

      // An Item with an unrecognised typename is still returned, carrying only __typename with all
      // six branches null. It is not rejected.
      return com.brarelix.appsvcs.graphql.fragment.MovieDetails.Item(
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
     * Mirrors fromJson: __typename first, then the fields of whichever branches are non-null, all
     * in one object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.MovieDetails.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Each branch adapter writes its own __typename and fragment fields into the current object,
      // after the __typename written above.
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
   * Type-condition wrapper that pairs __typename with the ListMovieItem fragment parsed from the
   * same object.
   */
  object OnListMovieItem : Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListMovieItem>
      {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListMovieItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only __typename is kept in this pass. The fragment adapter reads everything else after
          // the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needed because the loop above has already reached the end of the object. Item.fromJson has
      // also rewound before calling this, so the object is read once more here.
      reader.rewind()
      val listMovieItem = ListMovieItemImpl_ResponseAdapter.ListMovieItem.fromJson(reader,
          customScalarAdapters)

      // Item.fromJson only calls this adapter after reading a non-null __typename, so on that path
      // the !! holds.
      return com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListMovieItem(
        __typename = __typename!!,
        listMovieItem = listMovieItem
      )
    }

    /**
     * Writes __typename and then the fragment's fields straight into the open object, with no
     * nested key of their own.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListMovieItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMovieItemImpl_ResponseAdapter.ListMovieItem.toJson(writer, customScalarAdapters,
          value.listMovieItem)
    }
  }

  /**
   * Same pattern as OnListMovieItem, with the ListVideoItem fragment in place of ListMovieItem.
   */
  object OnListVideoItem : Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListVideoItem>
      {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListVideoItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Sends the reader back to the object's start so that the video fragment can read fields
      // that this pass skipped.
      reader.rewind()
      val listVideoItem = ListVideoItemImpl_ResponseAdapter.ListVideoItem.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListVideoItem(
        __typename = __typename!!,
        listVideoItem = listVideoItem
      )
    }

    /**
     * The fragment adapter adds its fields beside __typename, and the caller is expected to have
     * opened the object already.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListVideoItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemImpl_ResponseAdapter.ListVideoItem.toJson(writer, customScalarAdapters,
          value.listVideoItem)
    }
  }

  /**
   * Type-condition wrapper for episode items. __typename is read first, and then the
   * ListEpisodeItem fragment re-reads the same object.
   */
  object OnListEpisodeItem :
      Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListEpisodeItem> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListEpisodeItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would start at the end of the object.
      reader.rewind()
      val listEpisodeItem =
          ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListEpisodeItem(
        __typename = __typename!!,
        listEpisodeItem = listEpisodeItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListEpisodeItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.toJson(writer, customScalarAdapters,
          value.listEpisodeItem)
    }
  }

  /**
   * Type-condition wrapper for series items, built from __typename and the ListSeriesItem
   * fragment.
   */
  object OnListSeriesItem :
      Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListSeriesItem> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListSeriesItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so that the series fragment starts reading from the first field, not from the end
      // left by the loop above.
      reader.rewind()
      val listSeriesItem = ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListSeriesItem(
        __typename = __typename!!,
        listSeriesItem = listSeriesItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListSeriesItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.toJson(writer, customScalarAdapters,
          value.listSeriesItem)
    }
  }

  /**
   * Type-condition wrapper for topic items, pairing __typename with the ListTopicItem fragment.
   */
  object OnListTopicItem :
      Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListTopicItem> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListTopicItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This rewind relies on the buffering from Item.obj(true). A reader that cannot rewind would
      // fail here.
      reader.rewind()
      val listTopicItem = ListTopicItemImpl_ResponseAdapter.ListTopicItem.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListTopicItem(
        __typename = __typename!!,
        listTopicItem = listTopicItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListTopicItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListTopicItemImpl_ResponseAdapter.ListTopicItem.toJson(writer, customScalarAdapters,
          value.listTopicItem)
    }
  }

  /**
   * Type-condition wrapper for special items, pairing __typename with the ListSpecialItem
   * fragment.
   */
  object OnListSpecialItem :
      Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListSpecialItem> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListSpecialItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the item object, so that ListSpecialItem parses the full set of
      // fields.
      reader.rewind()
      val listSpecialItem =
          ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListSpecialItem(
        __typename = __typename!!,
        listSpecialItem = listSpecialItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListSpecialItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.toJson(writer, customScalarAdapters,
          value.listSpecialItem)
    }
  }

  /**
   * Type-condition wrapper for the streaming-ribbon case of List. It reads __typename and then the
   * ListMapStreamingRibbon fragment from the same object.
   */
  object OnListMapStreamingRibbon :
      Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListMapStreamingRibbon> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListMapStreamingRibbon {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // List.fromJson rewound before calling this adapter, and this second rewind lets the
      // fragment scan the object again after the __typename pass.
      reader.rewind()
      val listMapStreamingRibbon =
          ListMapStreamingRibbonImpl_ResponseAdapter.ListMapStreamingRibbon.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListMapStreamingRibbon(
        __typename = __typename!!,
        listMapStreamingRibbon = listMapStreamingRibbon
      )
    }

    /**
     * Output is __typename followed by the ribbon fragment's fields, with no nesting, inside the
     * element object that List.toJson writes into.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.MovieDetails.OnListMapStreamingRibbon,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMapStreamingRibbonImpl_ResponseAdapter.ListMapStreamingRibbon.toJson(writer,
          customScalarAdapters, value.listMapStreamingRibbon)
    }
  }

  /**
   * Each clip is only __typename plus the VideoDetails fragment. MovieDetails wraps it with
   * obj(true) so that the rewind below can work.
   */
  object Clip : Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetails.Clip> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.MovieDetails.Clip {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so that VideoDetails reads the whole clip object, including fields skipped while
      // looking for __typename.
      reader.rewind()
      val videoDetails = VideoDetailsImpl_ResponseAdapter.VideoDetails.fromJson(reader,
          customScalarAdapters)

      // A clip without __typename fails at the !! with NullPointerException, and that error ends
      // the parse of the whole clips list.
      return com.brarelix.appsvcs.graphql.fragment.MovieDetails.Clip(
        __typename = __typename!!,
        videoDetails = videoDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.MovieDetails.Clip,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoDetailsImpl_ResponseAdapter.VideoDetails.toJson(writer, customScalarAdapters,
          value.videoDetails)
    }
  }

  /**
   * Same structure as Clip: __typename plus the VideoDetails fragment, kept as a separate adapter
   * for the primaryVideo field.
   */
  object PrimaryVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetails.PrimaryVideo> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.MovieDetails.PrimaryVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind needs the buffered reader that MovieDetails supplies through
      // PrimaryVideo.obj(true).
      reader.rewind()
      val videoDetails = VideoDetailsImpl_ResponseAdapter.VideoDetails.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.MovieDetails.PrimaryVideo(
        __typename = __typename!!,
        videoDetails = videoDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.MovieDetails.PrimaryVideo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoDetailsImpl_ResponseAdapter.VideoDetails.toJson(writer, customScalarAdapters,
          value.videoDetails)
    }
  }

  /**
   * Same structure as Clip and PrimaryVideo, used for the previewVideo field of MovieDetails.
   */
  object PreviewVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.MovieDetails.PreviewVideo> {
    val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.MovieDetails.PreviewVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Sends the reader back to the first field of the preview object before VideoDetails parses
      // it.
      reader.rewind()
      val videoDetails = VideoDetailsImpl_ResponseAdapter.VideoDetails.fromJson(reader,
          customScalarAdapters)

      return com.brarelix.appsvcs.graphql.fragment.MovieDetails.PreviewVideo(
        __typename = __typename!!,
        videoDetails = videoDetails
      )
    }

    /**
     * Writes __typename and then the VideoDetails fields into the object that
     * PreviewVideo.obj(true) opens in MovieDetails.toJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.MovieDetails.PreviewVideo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoDetailsImpl_ResponseAdapter.VideoDetails.toJson(writer, customScalarAdapters,
          value.videoDetails)
    }
  }
}
