/*
 * Converts between JSON and the MovieVideoBase tree using three Apollo adapters. The
 * MovieVideoBase adapter hands the "images" value to the Images adapter, which hands "sizes" to
 * the Sizes adapter. Each fromJson loops on reader.selectName against its RESPONSE_NAMES, and the
 * returned index picks the when branch that fills a local variable. Any index not listed ends the
 * loop, and the data class is then built from the collected values. Each toJson writes the same
 * names in the same order, so reading back its output gives the same values.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName", "WildcardImport", "UNCHECKED_CAST", "SpellCheckingInspection")
object MovieVideoBaseImpl_ResponseAdapter {
  object Images : Adapter<com.brarelix.appsvcs.graphql.fragment.MovieVideoBase.Images> {
    /**
     * The list position of each name is the branch number in fromJson, so the two must change
     * together.
     */
    val RESPONSE_NAMES: List<String> = listOf("sizes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.MovieVideoBase.Images {
      var sizes: com.brarelix.appsvcs.graphql.fragment.MovieVideoBase.Sizes? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces of the nested object, and nullable() turns a JSON null into a
          // null Sizes instead of failing.
          0 -> sizes = Sizes.obj().nullable().fromJson(reader,
                customScalarAdapters)
          else -> break
        }
      }
      // If "sizes" never appears, it stays null.
      return com.brarelix.appsvcs.graphql.fragment.MovieVideoBase.Images(
              sizes = sizes
      )
    }

    /**
     * Only the name/value pair is written here; the surrounding braces come from the obj() wrapper
     * used by the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.MovieVideoBase.Images) {
      writer.name("sizes")
      Sizes.obj().nullable().toJson(writer, customScalarAdapters, value.sizes)
    }
  }

  object Sizes : Adapter<com.brarelix.appsvcs.graphql.fragment.MovieVideoBase.Sizes> {
    val RESPONSE_NAMES: List<String> = listOf("boxart1188x904")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.MovieVideoBase.Sizes {
      var boxart1188x904: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or a missing key both leave the URL null.
          0 -> boxart1188x904 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.MovieVideoBase.Sizes(
              boxart1188x904 = boxart1188x904
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.MovieVideoBase.Sizes) {
      writer.name("boxart1188x904")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxart1188x904)
    }
  }

  object MovieVideoBase : Adapter<com.brarelix.appsvcs.graphql.fragment.MovieVideoBase> {
    /**
     * For example, "genres" is at index 8, so selectName returns 8 and branch 8 reads the list.
     * Reordering this list without the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "videoType", "isBehindWall", "duration",
        "endCreditsStartTime", "isLongForm", "images", "isClosedCaption", "genres", "network",
        "originalAirDate", "expirationDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.MovieVideoBase {
      // All locals start null so that absent keys stay null. id is nullable here only until the
      // check at construction.
      var id: String? = null
      var videoType: String? = null
      var isBehindWall: Boolean? = null
      var duration: Int? = null
      var endCreditsStartTime: Double? = null
      var isLongForm: Boolean? = null
      var images: com.brarelix.appsvcs.graphql.fragment.MovieVideoBase.Images? = null
      var isClosedCaption: Boolean? = null
      var genres: List<String?>? = null
      var network: String? = null
      var originalAirDate: Double? = null
      var expirationDate: Double? = null
      // If a key appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The non-nullable StringAdapter is used because id is the one required field.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> videoType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isBehindWall = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> endCreditsStartTime = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> isLongForm = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // Images.obj() handles the nested object's braces, and nullable() accepts a JSON null
          // for images.
          6 -> images = Images.obj().nullable().fromJson(reader,
                customScalarAdapters)
          7 -> isClosedCaption = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // Both the list and each of its entries may be null, for example ["drama", null].
          8 -> genres = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          9 -> network = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> originalAirDate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> expirationDate = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.MovieVideoBase(
              id = id!!,
              videoType = videoType,
              isBehindWall = isBehindWall,
              duration = duration,
              endCreditsStartTime = endCreditsStartTime,
              isLongForm = isLongForm,
              images = images,
              isClosedCaption = isClosedCaption,
              genres = genres,
              network = network,
              originalAirDate = originalAirDate,
              expirationDate = expirationDate
      )
    }

    /**
     * Every field is written, including nulls, so the output always has all twelve keys in
     * RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.brarelix.appsvcs.graphql.fragment.MovieVideoBase) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("videoType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoType)
      writer.name("isBehindWall")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBehindWall)
      writer.name("duration")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
      writer.name("endCreditsStartTime")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.endCreditsStartTime)
      writer.name("isLongForm")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLongForm)
      writer.name("images")
      // This mirrors the read path: a null images value is written as JSON null, and a non-null
      // one is written as a nested object with its "sizes" key.
      Images.obj().nullable().toJson(writer, customScalarAdapters, value.images)
      writer.name("isClosedCaption")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isClosedCaption)
      writer.name("genres")
      // The list wrapper writes a JSON array with a null element for each null genre.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.genres)
      writer.name("network")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.network)
      writer.name("originalAirDate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.originalAirDate)
      writer.name("expirationDate")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.expirationDate)
    }
  }
}
