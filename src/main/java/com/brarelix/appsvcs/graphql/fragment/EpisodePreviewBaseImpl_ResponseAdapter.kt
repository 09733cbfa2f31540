/*
 * Converts the JSON of an episode preview response to and from Kotlin objects, one adapter object
 * per nested type. EpisodePreviewBase is the entry point: its reader hands the nested series,
 * displayMetadata, images and sponsorLogo objects to their own adapters, wrapped in obj() and
 * nullable(). Each reader walks an object's keys through selectName against its RESPONSE_NAMES
 * list and then builds the model, and fields declared non-null fail with a NullPointerException if
 * they never arrived. The two image adapters read an object twice: once for __typename, then again
 * from the start for the ImagesPreview fragment, which needs a reader that can rewind.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.brarelix.appsvcs.graphql.type.ProgramType
import com.brarelix.appsvcs.graphql.type.adapter.ProgramType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EpisodePreviewBaseImpl_ResponseAdapter {
  /**
   * Every field of DisplayMetadata is a nullable string, so a missing key and an explicit JSON
   * null both end up as null and this reader never throws for absent data.
   */
  object DisplayMetadata : Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodePreviewBase.DisplayMetadata> {
    /**
     * The position of each name is the number matched in the when branches of fromJson, so
     * reordering or inserting names here requires renumbering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "pubDateMsg",
      "seasonEpisode",
      "callToAction",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.EpisodePreviewBase.DisplayMetadata {
      var pubDateMsg: String? = null
      var seasonEpisode: String? = null
      var callToAction: String? = null

      // selectName gives the index of the next key found in RESPONSE_NAMES, and any other result
      // falls into else and ends the loop, so keys can arrive in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pubDateMsg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> seasonEpisode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> callToAction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.brarelix.appsvcs.graphql.fragment.EpisodePreviewBase.DisplayMetadata(
        pubDateMsg = pubDateMsg,
        seasonEpisode = seasonEpisode,
        callToAction = callToAction
      )
    }

    /**
     * Only the three name/value pairs are written here, with no begin or end of object, so a
     * caller such as the obj() wrapper must open and close the enclosing JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.EpisodePreviewBase.DisplayMetadata,
    ) {
      writer.name("pubDateMsg")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.pubDateMsg)
      writer.name("seasonEpisode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.seasonEpisode)
      writer.name("callToAction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToAction)
    }
  }

  /**
   * Adapter for the top-level fragment, which combines scalar fields with four nested objects that
   * are each delegated to a sibling adapter in this object.
   */
  object EpisodePreviewBase : Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodePreviewBase> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "programType",
      "tvSeasonNumber",
      "tvSeasonEpisodeNumber",
      "genres",
      "series",
      "shortDescription",
      "longDescription",
      "description",
      "displayMetadata",
      "images",
      "sponsorLogo",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.EpisodePreviewBase {
      // All locals start as null so that keys absent from the response stay null; only id is
      // checked afterwards.
      var id: String? = null
      var title: String? = null
      var programType: ProgramType? = null
      var tvSeasonNumber: Int? = null
      var tvSeasonEpisodeNumber: Int? = null
      var genres: List<String?>? = null
      var series: com.brarelix.appsvcs.graphql.fragment.EpisodePreviewBase.Series? = null
      var shortDescription: String? = null
      var longDescription: String? = null
      var description: String? = null
      var displayMetadata: com.brarelix.appsvcs.graphql.fragment.EpisodePreviewBase.DisplayMetadata? = null
      var images: com.brarelix.appsvcs.graphql.fragment.EpisodePreviewBase.Images1? = null
      var sponsorLogo: com.brarelix.appsvcs.graphql.fragment.EpisodePreviewBase.SponsorLogo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the non-null StringAdapter, so an explicit JSON null here is rejected, unlike
          // the nullable fields below.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> programType = ProgramType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> tvSeasonNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> tvSeasonEpisodeNumber =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each of its entries may be null, for example ["Drama", null] decodes
          // to a two-element list with a null second element.
          5 -> genres =
              NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // obj() wraps the Series adapter so the nested JSON object is opened and closed around
          // it, and nullable() lets a JSON null yield a null series instead of failing.
          6 -> series = EpisodePreviewBaseImpl_ResponseAdapter.Series.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          7 -> shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> displayMetadata = EpisodePreviewBaseImpl_ResponseAdapter.DisplayMetadata.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole images object before Images1 reads it, which is what
          // allows Images1.fromJson to rewind and read the same object a second time.
          11 -> images = EpisodePreviewBaseImpl_ResponseAdapter.Images1.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          12 -> sponsorLogo = EpisodePreviewBaseImpl_ResponseAdapter.SponsorLogo.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id!! throws a NullPointerException when the response had no id key, since the loop leaves
      // id null in that case.
      return com.brarelix.appsvcs.graphql.fragment.EpisodePreviewBase(
        id = id!!,
        title = title,
        programType = programType,
        tvSeasonNumber = tvSeasonNumber,
        tvSeasonEpisodeNumber = tvSeasonEpisodeNumber,
        genres = genres,
        series = series,
        shortDescription = shortDescription,
        longDescription = longDescription,
        description = description,
        displayMetadata = displayMetadata,
        images = images,
        sponsorLogo = sponsorLogo
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES, each with the same adapter chain used
     * for reading, so output written here can be read back by fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.EpisodePreviewBase,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("programType")
      ProgramType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.programType)
      writer.name("tvSeasonNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tvSeasonNumber)
      writer.name("tvSeasonEpisodeNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.tvSeasonEpisodeNumber)
      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.genres)
      writer.name("series")
      EpisodePreviewBaseImpl_ResponseAdapter.Series.obj().nullable().toJson(writer, customScalarAdapters,
          value.series)
      writer.name("shortDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)
      writer.name("longDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("displayMetadata")
      EpisodePreviewBaseImpl_ResponseAdapter.DisplayMetadata.obj().nullable().toJson(writer,
          customScalarAdapters, value.displayMetadata)
      // obj(true) is kept on the write side too, so the same wrapped adapter shape is used in both
      // directions.
      writer.name("images")
      EpisodePreviewBaseImpl_ResponseAdapter.Images1.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.images)
      writer.name("sponsorLogo")
      EpisodePreviewBaseImpl_ResponseAdapter.SponsorLogo.obj().nullable().toJson(writer,
          customScalarAdapters, value.sponsorLogo)
    }
  }

  /**
   * Adapter for the images object nested inside series; apart from its target type it matches
   * Images1.
   */
  object Images : Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodePreviewBase.Images> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.EpisodePreviewBase.Images {
      var __typename: String? = null
      // The first pass picks up only __typename; the fragment's own fields are read by the second
      // pass after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the whole object again for the ImagesPreview fragment
      reader.rewind()
      // The fragment adapter reads the rewound object from its start, so this only works when the
      // caller supplied a buffered reader, as Series does through obj(true).
      val imagesPreview = ImagesPreviewImpl_ResponseAdapter.ImagesPreview.fromJson(reader,
          customScalarAdapters)
      // __typename!! fails with a NullPointerException if the first pass never saw a __typename
      // key.
      return com.brarelix.appsvcs.graphql.fragment.EpisodePreviewBase.Images(
        __typename = __typename!!,
        imagesPreview = imagesPreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.EpisodePreviewBase.Images,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment, so its fields go into the same JSON object right
      // after __typename rather than into a nested object.
      ImagesPreviewImpl_ResponseAdapter.ImagesPreview.toJson(writer, customScalarAdapters,
          value.imagesPreview)
    }
  }

  /**
   * Adapter for the top-level images field; it reads __typename, rewinds and hands the same object
   * to the ImagesPreview fragment adapter, exactly like Images.
   */
  object Images1 : Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodePreviewBase.Images1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.EpisodePreviewBase.Images1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the whole object again for the ImagesPreview fragment
      reader.rewind()
      val imagesPreview = ImagesPreviewImpl_ResponseAdapter.ImagesPreview.fromJson(reader,
          customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.EpisodePreviewBase.Images1(
        __typename = __typename!!,
        imagesPreview = imagesPreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.EpisodePreviewBase.Images1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ImagesPreviewImpl_ResponseAdapter.ImagesPreview.toJson(writer, customScalarAdapters,
          value.imagesPreview)
    }
  }

  /**
   * Reads the series an episode belongs to, where only id is required and images goes through the
   * buffered Images adapter.
   */
  object Series : Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodePreviewBase.Series> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "images",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.EpisodePreviewBase.Series {
      var id: String? = null
      var title: String? = null
      var images: com.brarelix.appsvcs.graphql.fragment.EpisodePreviewBase.Images? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Buffering with obj(true) is needed here because Images.fromJson calls rewind on the
          // reader it receives.
          2 -> images = EpisodePreviewBaseImpl_ResponseAdapter.Images.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A series without an id key throws a NullPointerException here even though title and images
      // may be missing.
      return com.brarelix.appsvcs.graphql.fragment.EpisodePreviewBase.Series(
        id = id!!,
        title = title,
        images = images
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.EpisodePreviewBase.Series,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("images")
      EpisodePreviewBaseImpl_ResponseAdapter.Images.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.images)
    }
  }

  /**
   * Both sponsor fields are read with the non-null StringAdapter, so a JSON null for either value
   * is rejected while reading.
   */
  object SponsorLogo : Adapter<com.brarelix.appsvcs.graphql.fragment.EpisodePreviewBase.SponsorLogo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "img",
      "text",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.EpisodePreviewBase.SponsorLogo {
      var img: String? = null
      var text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> img = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If either key is absent the matching local is still null and the !! throws a
      // NullPointerException, so a sponsorLogo object needs both img and text.
      return com.brarelix.appsvcs.graphql.fragment.EpisodePreviewBase.SponsorLogo(
        img = img!!,
        text = text!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.EpisodePreviewBase.SponsorLogo,
    ) {
      // img and text are written in the same order as RESPONSE_NAMES, with the non-null adapter,
      // matching how they are read.
      writer.name("img")
      StringAdapter.toJson(writer, customScalarAdapters, value.img)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
