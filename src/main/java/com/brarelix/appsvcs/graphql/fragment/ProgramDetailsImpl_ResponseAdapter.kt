/*
 * Converts the ProgramDetails fragment between GraphQL response JSON and its Kotlin data classes,
 * with one adapter object for each nested type. ProgramDetails.fromJson reads the top-level fields
 * and hands each nested object to the Images, SponsorLogo and Summary adapters; Images in turn
 * uses Sizes. Summary and SponsorLogo read __typename, then rewind and let another fragment's
 * adapter read the same object again, so their callers wrap them with obj(true). Every toJson
 * writes its keys in a fixed order, and writes JSON null for absent nullable values.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.brarelix.appsvcs.graphql.type.ProgramType
import com.brarelix.appsvcs.graphql.type.adapter.ProgramType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object ProgramDetailsImpl_ResponseAdapter {
  /**
   * Reads and writes the images object, whose only selected field is the sizes object.
   */
  public object Images : Adapter<com.brarelix.appsvcs.graphql.fragment.ProgramDetails.Images> {
    /**
     * The position of each name here is the index that selectName returns, so this list and the
     * when branches in fromJson must stay in the same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "sizes"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ProgramDetails.Images {
      var _sizes: com.brarelix.appsvcs.graphql.fragment.ProgramDetails.Sizes? = null
      // Each pass moves the reader to the next listed name and reads its value; any other result,
      // such as the end of the object, falls to else and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough here because Sizes.fromJson reads its object once
          // and never rewinds.
          0 -> _sizes = ProgramDetailsImpl_ResponseAdapter.Sizes.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the response has no sizes key, _sizes keeps its initial null.
      return com.brarelix.appsvcs.graphql.fragment.ProgramDetails.Images(
        sizes = _sizes
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.ProgramDetails.Images
    ) {
      // No beginObject here: the obj() wrapper that callers use opens and closes the object around
      // this call.
      writer.name("sizes")
      ProgramDetailsImpl_ResponseAdapter.Sizes.obj().nullable().toJson(writer, customScalarAdapters,
          value.sizes)
    }
  }

  public object Sizes : Adapter<com.brarelix.appsvcs.graphql.fragment.ProgramDetails.Sizes> {
    /**
     * Eight image-size keys, indexed 0 to 7 in the when in fromJson below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "featured16x9",
      "noTitle16x9",
      "primary16x9",
      "video16x9",
      "boxart1188x904",
      "priorityFeature16x9",
      "priorityFeatureTitleLogo",
      "primary1x1"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ProgramDetails.Sizes {
      var _featured16x9: String? = null
      var _noTitle16x9: String? = null
      var _primary16x9: String? = null
      var _video16x9: String? = null
      var _boxart1188x904: String? = null
      var _priorityFeature16x9: String? = null
      var _priorityFeatureTitleLogo: String? = null
      var _primary1x1: String? = null
      // Example: for {"primary16x9": "a", "video16x9": null}, selectName returns 2 and then 3, so
      // _primary16x9 is "a" and _video16x9 is null; the loop then ends, and every other field
      // stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _featured16x9 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _noTitle16x9 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _primary16x9 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _video16x9 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _boxart1188x904 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _priorityFeature16x9 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _priorityFeatureTitleLogo = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          7 -> _primary1x1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.ProgramDetails.Sizes(
        featured16x9 = _featured16x9,
        noTitle16x9 = _noTitle16x9,
        primary16x9 = _primary16x9,
        video16x9 = _video16x9,
        boxart1188x904 = _boxart1188x904,
        priorityFeature16x9 = _priorityFeature16x9,
        priorityFeatureTitleLogo = _priorityFeatureTitleLogo,
        primary1x1 = _primary1x1
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.ProgramDetails.Sizes
    ) {
      // All eight keys are written every time, each as JSON null when the value is null, so the
      // output shape does not depend on which sizes are present.
      writer.name("featured16x9")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.featured16x9)
      writer.name("noTitle16x9")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.noTitle16x9)
      writer.name("primary16x9")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primary16x9)
      writer.name("video16x9")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.video16x9)
      writer.name("boxart1188x904")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxart1188x904)
      writer.name("priorityFeature16x9")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.priorityFeature16x9)
      writer.name("priorityFeatureTitleLogo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.priorityFeatureTitleLogo)
      writer.name("primary1x1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primary1x1)
    }
  }

  public object Summary : Adapter<com.brarelix.appsvcs.graphql.fragment.ProgramDetails.Summary> {
    /**
     * Only __typename is read in the first pass; the summary fields are read in a second pass by
     * the SummaryPreview adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ProgramDetails.Summary {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() returns the reader to the start of the current object, so SummaryPreview can read
      // its own fields from the same JSON. This works only because ProgramDetails reads summary
      // through obj(true), which buffers the object first.
      reader.rewind()
      val summaryPreview = SummaryPreviewImpl_ResponseAdapter.SummaryPreview.fromJson(reader,
          customScalarAdapters)
      // __typename!! throws if the object had no __typename key.
      return com.brarelix.appsvcs.graphql.fragment.ProgramDetails.Summary(
        __typename = __typename!!,
        summaryPreview = summaryPreview
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.ProgramDetails.Summary
    ) {
      // SummaryPreview writes into the same open object, with no key of its own, so its fields sit
      // beside __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SummaryPreviewImpl_ResponseAdapter.SummaryPreview.toJson(writer, customScalarAdapters,
          value.summaryPreview)
    }
  }

  public object SponsorLogo : Adapter<com.brarelix.appsvcs.graphql.fragment.ProgramDetails.SponsorLogo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ProgramDetails.SponsorLogo {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same two-pass read as Summary: rewind, then the SponsorLogoBase adapter reads the buffered
      // object again.
      reader.rewind()
      val sponsorLogoBase = SponsorLogoBaseImpl_ResponseAdapter.SponsorLogoBase.fromJson(reader,
          customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.ProgramDetails.SponsorLogo(
        __typename = __typename!!,
        sponsorLogoBase = sponsorLogoBase
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.ProgramDetails.SponsorLogo
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SponsorLogoBaseImpl_ResponseAdapter.SponsorLogoBase.toJson(writer, customScalarAdapters,
          value.sponsorLogoBase)
    }
  }

  public object ProgramDetails : Adapter<com.brarelix.appsvcs.graphql.fragment.ProgramDetails> {
    /**
     * Twelve selected fields. Index 0 (id) is the only one read with a non-null adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "description",
      "shortDescription",
      "longDescription",
      "slug",
      "genres",
      "analyticsTitle",
      "programType",
      "sponsorLogo",
      "images",
      "summary"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.ProgramDetails {
      var _id: String? = null
      var _title: String? = null
      var _description: String? = null
      var _shortDescription: String? = null
      var _longDescription: String? = null
      var _slug: String? = null
      var _genres: List<String?>? = null
      var _analyticsTitle: String? = null
      var _programType: ProgramType? = null
      var _sponsorLogo: com.brarelix.appsvcs.graphql.fragment.ProgramDetails.SponsorLogo? = null
      var _images: com.brarelix.appsvcs.graphql.fragment.ProgramDetails.Images? = null
      var _summary: com.brarelix.appsvcs.graphql.fragment.ProgramDetails.Summary? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses StringAdapter, not the nullable adapter, and is checked with !! when the
          // result is built.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and its items may be null, so [null, "Drama"] keeps its null entry.
          6 -> _genres = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          7 -> _analyticsTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // programType is decoded by the generated ProgramType adapter; a JSON null becomes a
          // null _programType.
          8 -> _programType = ProgramType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the sponsorLogo object before SponsorLogo.fromJson runs, and that
          // method needs the buffer for its rewind and second read.
          9 -> _sponsorLogo = ProgramDetailsImpl_ResponseAdapter.SponsorLogo.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          10 -> _images = ProgramDetailsImpl_ResponseAdapter.Images.obj().nullable().fromJson(reader,
              customScalarAdapters)
          11 -> _summary = ProgramDetailsImpl_ResponseAdapter.Summary.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Building the result throws if id never appeared, while every other missing field stays
      // null.
      return com.brarelix.appsvcs.graphql.fragment.ProgramDetails(
        id = _id!!,
        title = _title,
        description = _description,
        shortDescription = _shortDescription,
        longDescription = _longDescription,
        slug = _slug,
        genres = _genres,
        analyticsTitle = _analyticsTitle,
        programType = _programType,
        sponsorLogo = _sponsorLogo,
        images = _images,
        summary = _summary
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.brarelix.appsvcs.graphql.fragment.ProgramDetails
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, including id.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("shortDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)
      writer.name("longDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.genres)
      writer.name("analyticsTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTitle)
      writer.name("programType")
      ProgramType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.programType)
      writer.name("sponsorLogo")
      // This write uses the same obj(true).nullable() wrapper as the read, so SponsorLogo's two
      // writers fill one object.
      ProgramDetailsImpl_ResponseAdapter.SponsorLogo.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.sponsorLogo)
      writer.name("images")
      ProgramDetailsImpl_ResponseAdapter.Images.obj().nullable().toJson(writer, customScalarAdapters,
          value.images)
      writer.name("summary")
      ProgramDetailsImpl_ResponseAdapter.Summary.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.summary)
    }
  }
}
