/*
 * Converts JSON objects to and from the SpecialDetails fragment model and its nested types, with
 * one Adapter object per type. SpecialDetails.fromJson scans its own keys and hands nested objects
 * to the sibling adapters. It then rewinds and passes the same object to the ProgramDetails
 * adapter. List and Item test __typename to decide which type-conditioned branches to fill, and
 * most On* wrappers rewind again to delegate to a per-type adapter. Each toJson writes its keys,
 * then any delegated fields, into the object its caller opened; the adapters hold no state apart
 * from RESPONSE_NAMES, so only the reader's position is shared.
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
 * Inside this object the nested adapter named List shadows Kotlin's List, so every RESPONSE_NAMES
 * type is written out as kotlin.collections.List; a bare List here means the adapter.
 */
public object SpecialDetailsImpl_ResponseAdapter {
  /**
   * @see [com.brarelix.appsvcs.graphql.fragment.SpecialDetails]
   */
  public object SpecialDetails : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetails> {
    /**
     * The index of each name is what selectName returns and what the when branches below match on,
     * so reordering or inserting names without renumbering the branches would store values in the
     * wrong variables.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename", "displayMetadata", "primaryVideo", "previewVideo", "specialExtras")

    /**
     * Works in two passes over one JSON object: first it picks out the five keys listed above,
     * then it rewinds and lets the ProgramDetails adapter read the object again from its start.
     * The reader must therefore be able to rewind.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.SpecialDetails {
      // Each local stays null until its key is met, so a key missing from the response leaves the
      // matching property null, except __typename, which is asserted non-null when the result is
      // built.
      var __typename: String? = null
      var displayMetadata: com.brarelix.appsvcs.graphql.fragment.SpecialDetails.DisplayMetadata? =
          null
      var primaryVideo: com.brarelix.appsvcs.graphql.fragment.SpecialDetails.PrimaryVideo? = null
      var previewVideo: com.brarelix.appsvcs.graphql.fragment.SpecialDetails.PreviewVideo? = null
      var specialExtras: com.brarelix.appsvcs.graphql.fragment.SpecialDetails.SpecialExtras? = null
      while (true) {
        // selectName yields the index of the next key found in RESPONSE_NAMES, skipping keys not
        // listed, and returns -1 at the end of the object, which reaches else and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the nested object in one pass without buffering, which is enough here
          // because DisplayMetadata.fromJson never rewinds; nullable() turns a JSON null into a
          // null property.
          1 -> displayMetadata = DisplayMetadata.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the nested object so that PrimaryVideo.fromJson can rewind within
          // it; switching to obj() would leave that rewind without a buffered object to return to.
          2 -> primaryVideo = PrimaryVideo.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          3 -> previewVideo = PreviewVideo.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          4 -> specialExtras = SpecialExtras.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The loop above has already consumed keys, and the reader sits at the end of the object, so
      // rewinding to its start is what lets the next adapter see every key, including ones this
      // method already read.
      reader.rewind()
      // The ProgramDetails part is parsed from the same object, not a nested one, and is kept as a
      // separate property of the result.
      val programDetails = ProgramDetailsImpl_ResponseAdapter.ProgramDetails.fromJson(reader,
          customScalarAdapters)
      // The `!!` throws NullPointerException when the object has no __typename key; the other four
      // properties may legitimately be null.
      return com.brarelix.appsvcs.graphql.fragment.SpecialDetails(
        __typename = __typename!!,
        displayMetadata = displayMetadata,
        primaryVideo = primaryVideo,
        previewVideo = previewVideo,
        specialExtras = specialExtras,
        programDetails = programDetails
      )
    }

    /**
     * Writes only names and values; opening and closing the enclosing object is left to the
     * caller, as the obj() wrapper does when this adapter is nested.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetails,
    ) {
      // Keys come out in the same order as RESPONSE_NAMES, and nullable properties are written as
      // explicit JSON nulls rather than omitted.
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
      // The ProgramDetails fields go into the same JSON object after the five keys above,
      // mirroring how fromJson read them from the same object after a rewind.
      ProgramDetailsImpl_ResponseAdapter.ProgramDetails.toJson(writer, customScalarAdapters,
          value.programDetails)
    }
  }

  /**
   * @see [com.brarelix.appsvcs.graphql.fragment.SpecialDetails.DisplayMetadata]
   */
  public object DisplayMetadata : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetails.DisplayMetadata> {
    /**
     * Two optional string keys; indices 0 and 1 select the branches in fromJson.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("callToAction", "videoCount")

    /**
     * Single pass with no rewind. For {"videoCount":"3","other":1} the loop skips "other",
     * callToAction stays null and videoCount becomes the string "3", since the key is read as a
     * string and not a number.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.SpecialDetails.DisplayMetadata {
      var callToAction: String? = null
      var videoCount: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> callToAction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> videoCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.SpecialDetails.DisplayMetadata(
        callToAction = callToAction,
        videoCount = videoCount
      )
    }

    /**
     * Both keys are always written, with JSON null for absent values, so a round trip keeps the
     * key set stable.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetails.DisplayMetadata,
    ) {
      writer.name("callToAction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToAction)
      writer.name("videoCount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoCount)
    }
  }

  /**
   * @see [com.brarelix.appsvcs.graphql.fragment.SpecialDetails.PrimaryVideo]
   */
  public object PrimaryVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetails.PrimaryVideo> {
    /**
     * Only __typename is read directly; everything else in this object belongs to the VideoDetails
     * part.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * Same two-pass pattern as SpecialDetails.fromJson: collect __typename, rewind, then delegate
     * the whole object to the VideoDetails adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.SpecialDetails.PrimaryVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Depends on the caller having wrapped this adapter with obj(true), as SpecialDetails does,
      // so the object can be re-read from its start.
      reader.rewind()
      val videoDetails = VideoDetailsImpl_ResponseAdapter.VideoDetails.fromJson(reader,
          customScalarAdapters)
      // The `!!` throws if the video object lacks __typename.
      return com.brarelix.appsvcs.graphql.fragment.SpecialDetails.PrimaryVideo(
        __typename = __typename!!,
        videoDetails = videoDetails
      )
    }

    /**
     * Writes __typename, then lets the VideoDetails adapter add its fields to the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetails.PrimaryVideo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoDetailsImpl_ResponseAdapter.VideoDetails.toJson(writer, customScalarAdapters,
          value.videoDetails)
    }
  }

  /**
   * @see [com.brarelix.appsvcs.graphql.fragment.SpecialDetails.PreviewVideo]
   */
  public object PreviewVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetails.PreviewVideo> {
    /**
     * Mirrors PrimaryVideo exactly: __typename plus a VideoDetails part read from the same object.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.SpecialDetails.PreviewVideo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Needs the buffered reader from obj(true) in the caller, as at the SpecialDetails preview
      // branch.
      reader.rewind()
      val videoDetails = VideoDetailsImpl_ResponseAdapter.VideoDetails.fromJson(reader,
          customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.SpecialDetails.PreviewVideo(
        __typename = __typename!!,
        videoDetails = videoDetails
      )
    }

    /**
     * Same layout as PrimaryVideo.toJson: __typename first, then the VideoDetails fields merged
     * into this object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetails.PreviewVideo,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VideoDetailsImpl_ResponseAdapter.VideoDetails.toJson(writer, customScalarAdapters,
          value.videoDetails)
    }
  }

  /**
   * @see [com.brarelix.appsvcs.graphql.fragment.SpecialDetails.SpecialExtras]
   */
  public object SpecialExtras : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetails.SpecialExtras> {
    /**
     * Both keys are optional; lists holds the polymorphic List entries, and tuneInInfo is a plain
     * nullable string.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("lists", "tuneInInfo")

    /**
     * One pass with no rewind; a missing key leaves its property null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.SpecialDetails.SpecialExtras {
      var lists: kotlin.collections.List<com.brarelix.appsvcs.graphql.fragment.SpecialDetails.List?>? = null
      var tuneInInfo: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads outward: each element may be null, the array itself may be null, and
          // each element object is buffered because List.fromJson rewinds. For
          // "lists":[null,{"__typename":"ListMapCuratedList",...}] the result is a two-element
          // list whose first entry is null.
          0 -> lists = List.obj(
              true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> tuneInInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.SpecialDetails.SpecialExtras(
        lists = lists,
        tuneInInfo = tuneInInfo
      )
    }

    /**
     * Writes both keys in RESPONSE_NAMES order, passing nulls through as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetails.SpecialExtras,
    ) {
      writer.name("lists")
      // Must use the same adapter chain as fromJson so that nulls inside and around the array
      // round-trip identically.
      List.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.lists)
      writer.name("tuneInInfo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tuneInInfo)
    }
  }

  /**
   * @see [com.brarelix.appsvcs.graphql.fragment.SpecialDetails.List]
   */
  public object List : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetails.List> {
    /**
     * Polymorphic entry: __typename is read first, and the remaining keys are interpreted by
     * whichever type branch matches.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * Reads __typename, then for each candidate type rewinds and re-reads the object with that
     * type's adapter, leaving unmatched branches null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.SpecialDetails.List {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with IllegalStateException and a readable message instead of a bare
      // NullPointerException, because the type tests below cannot run without a typename.
      check(__typename != null) {
        "__typename was not found"
      }

      var _onListMapCuratedList: com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListMapCuratedList? = null
      // possibleTypes evaluates true only when __typename is one of the names given. With
      // __typename "ListMapStreamingRibbon", this test fails and onListMapCuratedList stays null,
      // while the next test succeeds.
      if (possibleTypes("ListMapCuratedList").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        // The typename loop left the reader at the end of the object, so the branch adapter needs
        // to start again from the first key.
        reader.rewind()
        _onListMapCuratedList = OnListMapCuratedList.fromJson(reader, customScalarAdapters)
      }

      var _onListMapStreamingRibbon: com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListMapStreamingRibbon? = null
      // Tested independently of the previous branch; each test compares __typename against its own
      // single type name.
      if (possibleTypes("ListMapStreamingRibbon").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        // A second rewind is needed because a matching curated-list branch above would already
        // have consumed the object.
        reader.rewind()
        _onListMapStreamingRibbon = OnListMapStreamingRibbon.fromJson(reader,
            customScalarAdapters)
      }
      // At most one branch is non-null here, since each test names a different single type and
      // __typename has one value; an unknown typename yields both null.
      return com.brarelix.appsvcs.graphql.fragment.SpecialDetails.List(
        __typename = __typename!!,
        onListMapCuratedList = _onListMapCuratedList,
        onListMapStreamingRibbon = _onListMapStreamingRibbon
      )
    }

    /**
     * Writes __typename, then the fields of whichever branch is non-null, merged into this same
     * object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetails.List,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null branches are skipped entirely, so an entry of an unrecognised type serialises to just
      // its __typename.
      if (value.onListMapCuratedList != null) {
        OnListMapCuratedList.toJson(writer, customScalarAdapters, value.onListMapCuratedList)
      }
      if (value.onListMapStreamingRibbon != null) {
        OnListMapStreamingRibbon.toJson(writer, customScalarAdapters,
            value.onListMapStreamingRibbon)
      }
    }
  }

  /**
   * @see [com.brarelix.appsvcs.graphql.fragment.SpecialDetails.Doc]
   */
  public object Doc : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetails.Doc> {
    /**
     * id is the only required key; the other six may be absent or null.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("id", "displayTitle", "directPlay",
        "continuouslyPlay", "sponsorLogo", "slug", "items")

    /**
     * Single pass with no rewind, so callers can wrap this adapter with an unbuffered obj().
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.SpecialDetails.Doc {
      var id: String? = null
      var displayTitle: String? = null
      var directPlay: Boolean? = null
      var continuouslyPlay: Boolean? = null
      var sponsorLogo: com.brarelix.appsvcs.graphql.fragment.SpecialDetails.SponsorLogo? = null
      var slug: String? = null
      var items: kotlin.collections.List<com.brarelix.appsvcs.graphql.fragment.SpecialDetails.Item?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter, unlike NullableStringAdapter, expects a non-null string for id.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> continuouslyPlay = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // sponsorLogo is read unbuffered because SponsorLogo.fromJson reads straight through.
          4 -> sponsorLogo = SponsorLogo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Elements are buffered for Item.fromJson's rewinds. "items":null gives null, and [null]
          // gives a one-element list holding null.
          6 -> items = Item.obj(
              true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The `!!` throws when the doc object has no id key.
      return com.brarelix.appsvcs.graphql.fragment.SpecialDetails.Doc(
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
     * Keys are written in RESPONSE_NAMES order, with nullable values emitted as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetails.Doc,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)
      writer.name("directPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.directPlay)
      writer.name("continuouslyPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.continuouslyPlay)
      writer.name("sponsorLogo")
      SponsorLogo.obj().nullable().toJson(writer, customScalarAdapters,
          value.sponsorLogo)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("items")
      // Must match the chain used in fromJson, including buffering, so the element adapters see
      // the same shape both ways.
      Item.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }

  /**
   * @see [com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListMapCuratedList]
   */
  public object OnListMapCuratedList : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListMapCuratedList> {
    /**
     * Reads the single nested doc object; unlike the other On* wrappers here, it does not rewind.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("doc")

    /**
     * One pass: a missing or null doc yields a wrapper holding null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListMapCuratedList {
      var doc: com.brarelix.appsvcs.graphql.fragment.SpecialDetails.Doc? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough because Doc.fromJson never rewinds.
          0 -> doc = Doc.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListMapCuratedList(
        doc = doc
      )
    }

    /**
     * Emits only the doc key; List.toJson has already written __typename into the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListMapCuratedList,
    ) {
      writer.name("doc")
      Doc.obj().nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * @see [com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListMapStreamingRibbon]
   */
  public object OnListMapStreamingRibbon : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListMapStreamingRibbon> {
    /**
     * Only __typename is read directly; the rest of the object belongs to the
     * ListMapStreamingRibbon part.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * Collects __typename, rewinds, then delegates the whole object to the ListMapStreamingRibbon
     * adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListMapStreamingRibbon {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Works because List.fromJson received this object through obj(true) and List itself rewound
      // before calling here.
      reader.rewind()
      val listMapStreamingRibbon =
          ListMapStreamingRibbonImpl_ResponseAdapter.ListMapStreamingRibbon.fromJson(reader,
          customScalarAdapters)
      // The `!!` throws if __typename is absent, though List.fromJson has already checked for it
      // on the same object.
      return com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListMapStreamingRibbon(
        __typename = __typename!!,
        listMapStreamingRibbon = listMapStreamingRibbon
      )
    }

    /**
     * List.toJson also writes __typename before calling here, so this object gets the key from
     * both.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListMapStreamingRibbon,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMapStreamingRibbonImpl_ResponseAdapter.ListMapStreamingRibbon.toJson(writer,
          customScalarAdapters, value.listMapStreamingRibbon)
    }
  }

  /**
   * @see [com.brarelix.appsvcs.graphql.fragment.SpecialDetails.Item]
   */
  public object Item : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetails.Item> {
    /**
     * Polymorphic list item with six possible type branches, selected by __typename in the same
     * way as the List adapter.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * Reads __typename once, then runs six independent type tests, rewinding before each matching
     * branch's adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.SpecialDetails.Item {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Stops with a clear message before any type test if __typename is missing.
      check(__typename != null) {
        "__typename was not found"
      }

      // For __typename "ListEpisodeItem", only this third test passes, so onListEpisodeItem is
      // filled and the other five stay null.
      var _onListMovieItem: com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListMovieItem? = null
      if (possibleTypes("ListMovieItem").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        // Each matching branch reads from the object's start; without the rewind it would see only
        // the end of the object.
        reader.rewind()
        _onListMovieItem = OnListMovieItem.fromJson(reader, customScalarAdapters)
      }

      var _onListVideoItem: com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListVideoItem? = null
      if (possibleTypes("ListVideoItem").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        _onListVideoItem = OnListVideoItem.fromJson(reader, customScalarAdapters)
      }

      var _onListEpisodeItem: com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListEpisodeItem? = null
      if (possibleTypes("ListEpisodeItem").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        _onListEpisodeItem = OnListEpisodeItem.fromJson(reader, customScalarAdapters)
      }

      var _onListSeriesItem: com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListSeriesItem? = null
      if (possibleTypes("ListSeriesItem").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        _onListSeriesItem = OnListSeriesItem.fromJson(reader, customScalarAdapters)
      }

      var _onListTopicItem: com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListTopicItem? = null
      if (possibleTypes("ListTopicItem").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        _onListTopicItem = OnListTopicItem.fromJson(reader, customScalarAdapters)
      }

      var _onListSpecialItem: com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListSpecialItem? = null
      if (possibleTypes("ListSpecialItem").evaluate(
          customScalarAdapters.adapterContext.variables(),
          __typename,
          customScalarAdapters.adapterContext,
          null)) {
        reader.rewind()
        _onListSpecialItem = OnListSpecialItem.fromJson(reader, customScalarAdapters)
      }
      // An item whose typename matches none of the six names still parses, with every branch null.
      return com.brarelix.appsvcs.graphql.fragment.SpecialDetails.Item(
        __typename = __typename!!,
        onListMovieItem = _onListMovieItem,
        onListVideoItem = _onListVideoItem,
        onListEpisodeItem = _onListEpisodeItem,
        onListSeriesItem = _onListSeriesItem,
        onListTopicItem = _onListTopicItem,
        onListSpecialItem = _onListSpecialItem
      )
    }

    /**
     * Writes __typename, then the fields of each non-null branch into the same object, in the same
     * order as the fromJson tests.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetails.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Skipping null branches keeps absent type data out of the output instead of writing empty
      // fields.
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
   * @see [com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListMovieItem]
   */
  public object OnListMovieItem : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListMovieItem> {
    /**
     * Wraps a ListMovieItem part read from the same object, with __typename read first.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    /**
     * Collects __typename, rewinds, and delegates to the ListMovieItem adapter; Item.fromJson's
     * rewind and the obj(true) buffering in Doc make this possible.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListMovieItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the object's start after the typename loop, so the delegate can read all keys.
      reader.rewind()
      val listMovieItem = ListMovieItemImpl_ResponseAdapter.ListMovieItem.fromJson(reader,
          customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListMovieItem(
        __typename = __typename!!,
        listMovieItem = listMovieItem
      )
    }

    /**
     * Item.toJson has already written __typename into this object before calling here, so the key
     * is written twice.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListMovieItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMovieItemImpl_ResponseAdapter.ListMovieItem.toJson(writer, customScalarAdapters,
          value.listMovieItem)
    }
  }

  /**
   * @see [com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListVideoItem]
   */
  public object OnListVideoItem : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListVideoItem> {
    /**
     * Wraps a ListVideoItem part read from the same object.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListVideoItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind for the same reason as in OnListMovieItem: the typename loop has consumed the
      // object.
      reader.rewind()
      val listVideoItem = ListVideoItemImpl_ResponseAdapter.ListVideoItem.fromJson(reader,
          customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListVideoItem(
        __typename = __typename!!,
        listVideoItem = listVideoItem
      )
    }

    /**
     * __typename is written here in addition to the copy Item.toJson writes, followed by the
     * ListVideoItem fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListVideoItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListVideoItemImpl_ResponseAdapter.ListVideoItem.toJson(writer, customScalarAdapters,
          value.listVideoItem)
    }
  }

  /**
   * @see [com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListEpisodeItem]
   */
  public object OnListEpisodeItem : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListEpisodeItem> {
    /**
     * Wraps a ListEpisodeItem part read from the same object.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListEpisodeItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets the ListEpisodeItem adapter start from the first key.
      reader.rewind()
      val listEpisodeItem = ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.fromJson(reader,
          customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListEpisodeItem(
        __typename = __typename!!,
        listEpisodeItem = listEpisodeItem
      )
    }

    /**
     * Writes __typename, then the ListEpisodeItem fields into the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListEpisodeItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.toJson(writer, customScalarAdapters,
          value.listEpisodeItem)
    }
  }

  /**
   * @see [com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListSeriesItem]
   */
  public object OnListSeriesItem : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListSeriesItem> {
    /**
     * Wraps a ListSeriesItem part read from the same object.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListSeriesItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets the ListSeriesItem adapter start from the first key.
      reader.rewind()
      val listSeriesItem = ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.fromJson(reader,
          customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListSeriesItem(
        __typename = __typename!!,
        listSeriesItem = listSeriesItem
      )
    }

    /**
     * Writes __typename, then the ListSeriesItem fields into the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListSeriesItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.toJson(writer, customScalarAdapters,
          value.listSeriesItem)
    }
  }

  /**
   * @see [com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListTopicItem]
   */
  public object OnListTopicItem : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListTopicItem> {
    /**
     * Wraps a ListTopicItem part read from the same object.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListTopicItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets the ListTopicItem adapter start from the first key.
      reader.rewind()
      val listTopicItem = ListTopicItemImpl_ResponseAdapter.ListTopicItem.fromJson(reader,
          customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListTopicItem(
        __typename = __typename!!,
        listTopicItem = listTopicItem
      )
    }

    /**
     * Writes __typename, then the ListTopicItem fields into the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListTopicItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListTopicItemImpl_ResponseAdapter.ListTopicItem.toJson(writer, customScalarAdapters,
          value.listTopicItem)
    }
  }

  /**
   * @see [com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListSpecialItem]
   */
  public object OnListSpecialItem : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListSpecialItem> {
    /**
     * Wraps a ListSpecialItem part read from the same object.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListSpecialItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind lets the ListSpecialItem adapter start from the first key.
      reader.rewind()
      val listSpecialItem = ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.fromJson(reader,
          customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListSpecialItem(
        __typename = __typename!!,
        listSpecialItem = listSpecialItem
      )
    }

    /**
     * Writes __typename, then the ListSpecialItem fields into the same object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetails.OnListSpecialItem,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSpecialItemImpl_ResponseAdapter.ListSpecialItem.toJson(writer, customScalarAdapters,
          value.listSpecialItem)
    }
  }

  /**
   * @see [com.brarelix.appsvcs.graphql.fragment.SpecialDetails.SponsorLogo]
   */
  public object SponsorLogo : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialDetails.SponsorLogo> {
    /**
     * Two optional string keys; Doc reads this object unbuffered.
     */
    public val RESPONSE_NAMES: kotlin.collections.List<String> = listOf("img", "text")

    /**
     * Single pass. For {"text":"x"}, img stays null and text becomes "x"; a JSON null for either
     * key also gives null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.SpecialDetails.SponsorLogo {
      var img: String? = null
      var text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> img = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.SpecialDetails.SponsorLogo(
        img = img,
        text = text
      )
    }

    /**
     * Both keys are always written, with JSON null for absent values.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialDetails.SponsorLogo,
    ) {
      writer.name("img")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.img)
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
