package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetHomeScreenQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Each nested object adapts one polymorphic list element of GetHomeScreenQuery. It reads
 * `__typename` first, then decodes the fragment whose type name matches.
 */
class GetHomeScreenQuery_ResponseAdapter {
  /**
   * The element is always built, whatever its type. A `__typename` not named in any check below
   * yields an Item1 whose seven fragment fields are all null.
   */
  object Item1 : Adapter<GetHomeScreenQuery.Item1> {
    /**
     * Only `__typename` is selected here. Every other field of the object is left for the fragment
     * adapters, which read it after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.Item1 {
      var __typename: String? = null
      // Any result other than index 0 ends the loop, so at most the one `__typename` value is
      // taken here before the type checks run.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->           __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every fragment check below keys on this value, so an object without it cannot be decoded
      // at all and fails here instead of yielding an empty item.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each check names one type, so at most one of the seven fragment fields is non-null for a
      // given `__typename`. The checks do not depend on one another, so their order does not
      // change the result.
      val onListMovieItem: GetHomeScreenQuery.OnListMovieItem1?
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ListMovieItem"), customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // Rewinding returns the reader to the start of the current object, so the fragment adapter
        // sees all fields, including those before and after `__typename`. Without it the fragment
        // would read from wherever the name loop stopped.
        reader.rewind()
        onListMovieItem = OnListMovieItem1.fromJson(reader, customScalarAdapters)
      } else {
        onListMovieItem = null
      }
      val onListVideoItem: GetHomeScreenQuery.OnListVideoItem1?
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ListVideoItem"), customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem1.fromJson(reader, customScalarAdapters)
      } else {
        onListVideoItem = null
      }
      val onListEpisodeItem: GetHomeScreenQuery.OnListEpisodeItem1?
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ListEpisodeItem"), customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListEpisodeItem = OnListEpisodeItem1.fromJson(reader, customScalarAdapters)
      } else {
        onListEpisodeItem = null
      }
      val onListSeriesItem: GetHomeScreenQuery.OnListSeriesItem1?
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ListSeriesItem"), customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSeriesItem = OnListSeriesItem1.fromJson(reader, customScalarAdapters)
      } else {
        onListSeriesItem = null
      }
      val onListTopicItem: GetHomeScreenQuery.OnListTopicItem1?
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ListTopicItem"), customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListTopicItem = OnListTopicItem1.fromJson(reader, customScalarAdapters)
      } else {
        onListTopicItem = null
      }
      val onListSpecialItem: GetHomeScreenQuery.OnListSpecialItem1?
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ListSpecialItem"), customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem1.fromJson(reader, customScalarAdapters)
      } else {
        onListSpecialItem = null
      }
      val onListFeatureItem: GetHomeScreenQuery.OnListFeatureItem1?
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ListFeatureItem"), customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListFeatureItem = OnListFeatureItem1.fromJson(reader, customScalarAdapters)
      } else {
        onListFeatureItem = null
      }
      // Fragments that did not match stay null. Callers tell the element's type apart by which
      // fragment field is set, or by `__typename`.
      return GetHomeScreenQuery.Item1(
        __typename = __typename,
        onListMovieItem = onListMovieItem,
        onListVideoItem = onListVideoItem,
        onListEpisodeItem = onListEpisodeItem,
        onListSeriesItem = onListSeriesItem,
        onListTopicItem = onListTopicItem,
        onListSpecialItem = onListSpecialItem,
        onListFeatureItem = onListFeatureItem
      )
    }

    /**
     * This writes the fields into an object the caller has already opened. No begin or end of
     * object is written here, so the caller must bracket this call.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.Item1,
    ) {
      // `__typename` is written first and unconditionally, so the output can be read back by
      // fromJson, which throws without it.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Only the matching fragment is written, and it adds its fields to the same object rather
      // than nesting a new one. A null fragment writes nothing.
      if (value.onListMovieItem != null) {
        OnListMovieItem1.toJson(writer, customScalarAdapters, value.onListMovieItem)
      }
      if (value.onListVideoItem != null) {
        OnListVideoItem1.toJson(writer, customScalarAdapters, value.onListVideoItem)
      }
      if (value.onListEpisodeItem != null) {
        OnListEpisodeItem1.toJson(writer, customScalarAdapters, value.onListEpisodeItem)
      }
      if (value.onListSeriesItem != null) {
        OnListSeriesItem1.toJson(writer, customScalarAdapters, value.onListSeriesItem)
      }
      if (value.onListTopicItem != null) {
        OnListTopicItem1.toJson(writer, customScalarAdapters, value.onListTopicItem)
      }
      if (value.onListSpecialItem != null) {
        OnListSpecialItem1.toJson(writer, customScalarAdapters, value.onListSpecialItem)
      }
      if (value.onListFeatureItem != null) {
        OnListFeatureItem1.toJson(writer, customScalarAdapters, value.onListFeatureItem)
      }
    }
  }

  /**
   * This element type checks only four fragments. A `ListEpisodeItem`, `ListTopicItem` or
   * `ListFeatureItem` decodes here with every fragment field null, even though Item1 decodes those
   * types.
   */
  object Item10 : Adapter<GetHomeScreenQuery.Item10> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.Item10 {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->           __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      val onListMovieItem: GetHomeScreenQuery.OnListMovieItem5?
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ListMovieItem"), customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // Each matching branch reads the whole object again from its start, as in Item1.
        reader.rewind()
        onListMovieItem = OnListMovieItem5.fromJson(reader, customScalarAdapters)
      } else {
        onListMovieItem = null
      }
      val onListVideoItem: GetHomeScreenQuery.OnListVideoItem5?
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ListVideoItem"), customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListVideoItem = OnListVideoItem5.fromJson(reader, customScalarAdapters)
      } else {
        onListVideoItem = null
      }
      val onListSeriesItem: GetHomeScreenQuery.OnListSeriesItem5?
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ListSeriesItem"), customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSeriesItem = OnListSeriesItem5.fromJson(reader, customScalarAdapters)
      } else {
        onListSeriesItem = null
      }
      val onListSpecialItem: GetHomeScreenQuery.OnListSpecialItem5?
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ListSpecialItem"), customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onListSpecialItem = OnListSpecialItem5.fromJson(reader, customScalarAdapters)
      } else {
        onListSpecialItem = null
      }
      // The result has four fragment fields, in the same order as the checks above. `__typename`
      // is already known to be non-null at this point.
      return GetHomeScreenQuery.Item10(
        __typename = __typename,
        onListMovieItem = onListMovieItem,
        onListVideoItem = onListVideoItem,
        onListSeriesItem = onListSeriesItem,
        onListSpecialItem = onListSpecialItem
      )
    }

    /**
     * This writes into an already opened object, as Item1.toJson does. Only the single non-null
     * fragment adds fields after `__typename`.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.Item10,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onListMovieItem != null) {
        OnListMovieItem5.toJson(writer, customScalarAdapters, value.onListMovieItem)
      }
      if (value.onListVideoItem != null) {
        OnListVideoItem5.toJson(writer, customScalarAdapters, value.onListVideoItem)
      }
      if (value.onListSeriesItem != null) {
        OnListSeriesItem5.toJson(writer, customScalarAdapters, value.onListSeriesItem)
      }
      if (value.onListSpecialItem != null) {
        OnListSpecialItem5.toJson(writer, customScalarAdapters, value.onListSpecialItem)
      }
    }
  }

  /**
   * This adapts elements typed by `Series`, `Special`, `Movie` and `Episode`, not by the
   * `List…Item` names. A `__typename` outside these four gives an Item2 with all fragments null.
   */
  object Item2 : Adapter<GetHomeScreenQuery.Item2> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.Item2 {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->           __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The fragment adapters here carry no number suffix. Item3 and Item4 check the same type
      // names but use their own numbered adapters, and each adapter must match the field type it
      // fills.
      val onSeries: GetHomeScreenQuery.OnSeries?
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Series"), customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSeries = OnSeries.fromJson(reader, customScalarAdapters)
      } else {
        onSeries = null
      }
      val onSpecial: GetHomeScreenQuery.OnSpecial?
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Special"), customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        // The rewind is needed before each matching fragment, because the name loop has already
        // consumed `__typename`.
        reader.rewind()
        onSpecial = OnSpecial.fromJson(reader, customScalarAdapters)
      } else {
        onSpecial = null
      }
      val onMovie: GetHomeScreenQuery.OnMovie?
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Movie"), customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMovie = OnMovie.fromJson(reader, customScalarAdapters)
      } else {
        onMovie = null
      }
      val onEpisode: GetHomeScreenQuery.OnEpisode?
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Episode"), customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onEpisode = OnEpisode.fromJson(reader, customScalarAdapters)
      } else {
        onEpisode = null
      }
      return GetHomeScreenQuery.Item2(
        __typename = __typename,
        onSeries = onSeries,
        onSpecial = onSpecial,
        onMovie = onMovie,
        onEpisode = onEpisode
      )
    }

    /**
     * This writes `__typename` and then the one matching fragment's fields into the caller's open
     * object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.Item2,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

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
    }
  }

  /**
   * This follows the same four-type layout as Item2, but decodes into the Series1, Special1,
   * Movie1 and Episode1 fragment shapes.
   */
  object Item3 : Adapter<GetHomeScreenQuery.Item3> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.Item3 {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->           __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The suffix 1 on OnSeries1 is required. Reading into OnSeries here would produce the wrong
      // type for the Item3 field.
      val onSeries: GetHomeScreenQuery.OnSeries1?
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Series"), customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSeries = OnSeries1.fromJson(reader, customScalarAdapters)
      } else {
        onSeries = null
      }
      val onSpecial: GetHomeScreenQuery.OnSpecial1?
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Special"), customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSpecial = OnSpecial1.fromJson(reader, customScalarAdapters)
      } else {
        onSpecial = null
      }
      val onMovie: GetHomeScreenQuery.OnMovie1?
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Movie"), customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMovie = OnMovie1.fromJson(reader, customScalarAdapters)
      } else {
        onMovie = null
      }
      val onEpisode: GetHomeScreenQuery.OnEpisode1?
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Episode"), customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onEpisode = OnEpisode1.fromJson(reader, customScalarAdapters)
      } else {
        onEpisode = null
      }
      return GetHomeScreenQuery.Item3(
        __typename = __typename,
        onSeries = onSeries,
        onSpecial = onSpecial,
        onMovie = onMovie,
        onEpisode = onEpisode
      )
    }

    /**
     * The output matches what fromJson expects: `__typename` first, followed by the flattened
     * fields of at most one fragment.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.Item3,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onSeries != null) {
        OnSeries1.toJson(writer, customScalarAdapters, value.onSeries)
      }
      if (value.onSpecial != null) {
        OnSpecial1.toJson(writer, customScalarAdapters, value.onSpecial)
      }
      if (value.onMovie != null) {
        OnMovie1.toJson(writer, customScalarAdapters, value.onMovie)
      }
      if (value.onEpisode != null) {
        OnEpisode1.toJson(writer, customScalarAdapters, value.onEpisode)
      }
    }
  }

  /**
   * This follows the same four-type layout as Item2 and Item3, with the suffix-2 fragment
   * adapters. Replacing any adapter with another suffix breaks the declared Item4 field types.
   */
  object Item4 : Adapter<GetHomeScreenQuery.Item4> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.Item4 {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->           __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      val onSeries: GetHomeScreenQuery.OnSeries2?
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Series"), customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSeries = OnSeries2.fromJson(reader, customScalarAdapters)
      } else {
        onSeries = null
      }
      val onSpecial: GetHomeScreenQuery.OnSpecial2?
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Special"), customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onSpecial = OnSpecial2.fromJson(reader, customScalarAdapters)
      } else {
        onSpecial = null
      }
      val onMovie: GetHomeScreenQuery.OnMovie2?
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Movie"), customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onMovie = OnMovie2.fromJson(reader, customScalarAdapters)
      } else {
        onMovie = null
      }
      val onEpisode: GetHomeScreenQuery.OnEpisode2?
      if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Episode"), customScalarAdapters.adapterContext.variables(), __typename,
          customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onEpisode = OnEpisode2.fromJson(reader, customScalarAdapters)
      } else {
        onEpisode = null
      }
      // Unmatched types still produce an Item4, and only its `__typename` is set.
      return GetHomeScreenQuery.Item4(
        __typename = __typename,
        onSeries = onSeries,
        onSpecial = onSpecial,
        onMovie = onMovie,
        onEpisode = onEpisode
      )
    }

    /**
     * As in the other items, this writes nothing outside the fields themselves, so the caller owns
     * the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetHomeScreenQuery.Item4,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onSeries != null) {
        OnSeries2.toJson(writer, customScalarAdapters, value.onSeries)
      }
      if (value.onSpecial != null) {
        OnSpecial2.toJson(writer, customScalarAdapters, value.onSpecial)
      }
      if (value.onMovie != null) {
        OnMovie2.toJson(writer, customScalarAdapters, value.onMovie)
      }
      if (value.onEpisode != null) {
        OnEpisode2.toJson(writer, customScalarAdapters, value.onEpisode)
      }
    }
  }

}
