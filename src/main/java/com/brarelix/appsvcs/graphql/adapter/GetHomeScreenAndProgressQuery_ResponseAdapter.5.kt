package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetHomeScreenAndProgressQuery
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListFeatureItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetHomeScreenAndProgressQuery_ResponseAdapter {
  /**
   * @see GetHomeScreenAndProgressQuery.OnList
   */
  object OnList : Adapter<GetHomeScreenAndProgressQuery.OnList> {
    /**
     * Each when branch matches a position in this list. Reordering or inserting a name without
     * renumbering the branches would read the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf("listId", "displayTitle", "slug", "subtitle", "directPlay", "continuouslyPlay", "sponsorLogo", "orderedList", "listType", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnList {
      var listId: String? = null
      var displayTitle: String? = null
      var slug: String? = null
      var subtitle: String? = null
      var directPlay: Boolean? = null
      var continuouslyPlay: Boolean? = null
      var sponsorLogo: GetHomeScreenAndProgressQuery.SponsorLogo? = null
      var orderedList: Boolean? = null
      var listType: String? = null
      var items: List<GetHomeScreenAndProgressQuery.Item1?>? = null
      while (true) {
        // Any result outside 0..9 hits the else branch and ends the loop. Fields never seen keep
        // their null defaults.
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter takes a non-null value, unlike the Nullable* adapters used for the other
          // fields.
          0 -> listId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> directPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> continuouslyPlay = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // A null sponsorLogo is read as null. Otherwise the SponsorLogo adapter parses the
          // nested object.
          6 -> sponsorLogo = SponsorLogo.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> orderedList = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> listType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Two nullable layers: the whole list may be null, and so may each element. For example,
          // "items": [null, {...}] gives a two-element list whose first entry is null. obj(true)
          // buffers each element first, so an element adapter that rewinds can re-read it.
          9 -> items = Item1.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // listId is the only required field. If the response has no listId, the loop leaves it null
      // and the !! throws NullPointerException instead of building an OnList.
      return GetHomeScreenAndProgressQuery.OnList(
        listId = listId!!,
        displayTitle = displayTitle,
        slug = slug,
        subtitle = subtitle,
        directPlay = directPlay,
        continuouslyPlay = continuouslyPlay,
        sponsorLogo = sponsorLogo,
        orderedList = orderedList,
        listType = listType,
        items = items
      )
    }

    /**
     * Every field is written, including nulls, in the same order as RESPONSE_NAMES. listId goes
     * through StringAdapter because it can never be null here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnList) {
      writer.name("listId")
      StringAdapter.toJson(writer, customScalarAdapters, value.listId)
      writer.name("displayTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayTitle)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("subtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
      writer.name("directPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.directPlay)
      writer.name("continuouslyPlay")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.continuouslyPlay)
      writer.name("sponsorLogo")
      SponsorLogo.obj().nullable().toJson(writer, customScalarAdapters, value.sponsorLogo)
      writer.name("orderedList")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.orderedList)
      writer.name("listType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listType)
      writer.name("items")
      Item1.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * @see GetHomeScreenAndProgressQuery.OnListEpisodeItem
   */
  object OnListEpisodeItem : Adapter<GetHomeScreenAndProgressQuery.OnListEpisodeItem> {
    /**
     * Only __typename is matched by name. All other fields are left to the ListEpisodeItem
     * fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnListEpisodeItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of this object so the fragment adapter reads every field, not only
      // what comes after __typename. Without it, fragment fields that appeared earlier in the
      // object would be lost.
      reader.rewind()
      // The fragment is parsed from the same object as __typename, not from a nested key.
      val listEpisodeItem = ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the object had no __typename, even when the fragment parsed.
      return GetHomeScreenAndProgressQuery.OnListEpisodeItem(
        __typename = __typename!!,
        listEpisodeItem = listEpisodeItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnListEpisodeItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into this same object after __typename, with no wrapping
      // name. The result is one flat object, matching what fromJson reads.
      ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.toJson(writer, customScalarAdapters, value.listEpisodeItem)
    }
  }

  /**
   * @see GetHomeScreenAndProgressQuery.OnListEpisodeItem1
   */
  object OnListEpisodeItem1 : Adapter<GetHomeScreenAndProgressQuery.OnListEpisodeItem1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnListEpisodeItem1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in OnListEpisodeItem, rewinding lets the fragment adapter see fields placed before
      // __typename.
      reader.rewind()
      val listEpisodeItem = ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.fromJson(reader, customScalarAdapters)
      return GetHomeScreenAndProgressQuery.OnListEpisodeItem1(
        __typename = __typename!!,
        listEpisodeItem = listEpisodeItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnListEpisodeItem1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListEpisodeItemImpl_ResponseAdapter.ListEpisodeItem.toJson(writer, customScalarAdapters, value.listEpisodeItem)
    }
  }

  /**
   * @see GetHomeScreenAndProgressQuery.OnListFeatureItem
   */
  object OnListFeatureItem : Adapter<GetHomeScreenAndProgressQuery.OnListFeatureItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnListFeatureItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so ListFeatureItem reads the object from its first field.
      reader.rewind()
      val listFeatureItem = ListFeatureItemImpl_ResponseAdapter.ListFeatureItem.fromJson(reader, customScalarAdapters)
      return GetHomeScreenAndProgressQuery.OnListFeatureItem(
        __typename = __typename!!,
        listFeatureItem = listFeatureItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnListFeatureItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListFeatureItemImpl_ResponseAdapter.ListFeatureItem.toJson(writer, customScalarAdapters, value.listFeatureItem)
    }
  }

  /**
   * @see GetHomeScreenAndProgressQuery.OnListFeatureItem1
   */
  object OnListFeatureItem1 : Adapter<GetHomeScreenAndProgressQuery.OnListFeatureItem1> {
    /**
     * Unlike its siblings, this adapter reads no __typename and does not rewind. Only doc is taken
     * from the object.
     */
    val RESPONSE_NAMES: List<String> = listOf("doc")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnListFeatureItem1 {
      var doc: GetHomeScreenAndProgressQuery.Doc? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the doc object so its adapter can re-read it. A missing or null doc
          // leaves the value null.
          0 -> doc = Doc.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetHomeScreenAndProgressQuery.OnListFeatureItem1(
        doc = doc
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnListFeatureItem1) {
      writer.name("doc")
      Doc.obj(true).nullable().toJson(writer, customScalarAdapters, value.doc)
    }
  }

  /**
   * @see GetHomeScreenAndProgressQuery.OnListMovieItem
   */
  object OnListMovieItem : Adapter<GetHomeScreenAndProgressQuery.OnListMovieItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnListMovieItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so ListMovieItem reads the whole object, including fields before __typename.
      reader.rewind()
      val listMovieItem = ListMovieItemImpl_ResponseAdapter.ListMovieItem.fromJson(reader, customScalarAdapters)
      return GetHomeScreenAndProgressQuery.OnListMovieItem(
        __typename = __typename!!,
        listMovieItem = listMovieItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnListMovieItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMovieItemImpl_ResponseAdapter.ListMovieItem.toJson(writer, customScalarAdapters, value.listMovieItem)
    }
  }

  /**
   * @see GetHomeScreenAndProgressQuery.OnListMovieItem1
   */
  object OnListMovieItem1 : Adapter<GetHomeScreenAndProgressQuery.OnListMovieItem1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnListMovieItem1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so ListMovieItem reads the whole object, including fields before __typename.
      reader.rewind()
      val listMovieItem = ListMovieItemImpl_ResponseAdapter.ListMovieItem.fromJson(reader, customScalarAdapters)
      return GetHomeScreenAndProgressQuery.OnListMovieItem1(
        __typename = __typename!!,
        listMovieItem = listMovieItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnListMovieItem1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListMovieItemImpl_ResponseAdapter.ListMovieItem.toJson(writer, customScalarAdapters, value.listMovieItem)
    }
  }

  /**
   * @see GetHomeScreenAndProgressQuery.OnListSeriesItem
   */
  object OnListSeriesItem : Adapter<GetHomeScreenAndProgressQuery.OnListSeriesItem> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnListSeriesItem {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so ListSeriesItem reads the whole object, including fields before __typename.
      reader.rewind()
      val listSeriesItem = ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.fromJson(reader, customScalarAdapters)
      return GetHomeScreenAndProgressQuery.OnListSeriesItem(
        __typename = __typename!!,
        listSeriesItem = listSeriesItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnListSeriesItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields flat into this object, after __typename.
      ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.toJson(writer, customScalarAdapters, value.listSeriesItem)
    }
  }

  /**
   * @see GetHomeScreenAndProgressQuery.OnListSeriesItem1
   */
  object OnListSeriesItem1 : Adapter<GetHomeScreenAndProgressQuery.OnListSeriesItem1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenAndProgressQuery.OnListSeriesItem1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds so ListSeriesItem reads the whole object, including fields before __typename.
      reader.rewind()
      val listSeriesItem = ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.fromJson(reader, customScalarAdapters)
      return GetHomeScreenAndProgressQuery.OnListSeriesItem1(
        __typename = __typename!!,
        listSeriesItem = listSeriesItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenAndProgressQuery.OnListSeriesItem1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ListSeriesItemImpl_ResponseAdapter.ListSeriesItem.toJson(writer, customScalarAdapters, value.listSeriesItem)
    }
  }
}
