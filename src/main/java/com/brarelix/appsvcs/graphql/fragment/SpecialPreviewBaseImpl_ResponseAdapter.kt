/*
 * Converts the SpecialPreviewBase fragment, and the objects nested in it, between Apollo JSON
 * readers and writers and the Kotlin model classes. Each adapter's fromJson loops over the keys of
 * the current JSON object and uses the index from RESPONSE_NAMES to choose a scalar, enum or
 * nested-object adapter for each value. It then builds the model from whatever was collected. Each
 * toJson writes every field in a fixed order, nulls included. The Images adapter differs from the
 * others: it reads __typename, rewinds the reader and hands the same object to the ImagesPreview
 * fragment adapter.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.brarelix.appsvcs.graphql.type.ProgramType
import com.brarelix.appsvcs.graphql.type.adapter.ProgramType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds one adapter object per JSON object level: the fragment root plus its SponsorLogo,
 * DisplayMetadata, SpecialExtras and Images children, which the root reaches through obj().
 */
public object SpecialPreviewBaseImpl_ResponseAdapter {
  public object SpecialPreviewBase : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialPreviewBase> {
    /**
     * The position of each name is the number that selectName returns and that the when branches
     * in fromJson match on. Inserting or reordering a name without renumbering the branches sends
     * values to the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "description",
      "shortDescription",
      "longDescription",
      "genres",
      "slug",
      "analyticsTitle",
      "programType",
      "images",
      "specialExtras",
      "displayMetadata",
      "sponsorLogo"
    )

    /**
     * Any key that never appears leaves its local at null. Only id is required; every other field
     * may be absent or null in the response.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.SpecialPreviewBase {
      var _id: String? = null
      var _title: String? = null
      var _description: String? = null
      var _shortDescription: String? = null
      var _longDescription: String? = null
      var _genres: List<String?>? = null
      var _slug: String? = null
      var _analyticsTitle: String? = null
      var _programType: ProgramType? = null
      var _images: com.brarelix.appsvcs.graphql.fragment.SpecialPreviewBase.Images? = null
      var _specialExtras: com.brarelix.appsvcs.graphql.fragment.SpecialPreviewBase.SpecialExtras? = null
      var _displayMetadata: com.brarelix.appsvcs.graphql.fragment.SpecialPreviewBase.DisplayMetadata? = null
      var _sponsorLogo: com.brarelix.appsvcs.graphql.fragment.SpecialPreviewBase.SponsorLogo? = null
      // Each pass reads one key and its value. For example, the key "genres" gives index 5 and is
      // parsed as a list. The else branch ends the loop once selectName returns an index outside 0
      // to 12.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the non-null StringAdapter, unlike the other string fields, because the model
          // declares it as a non-null String.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and its elements may be null. For example, ["Drama", null] becomes
          // listOf("Drama", null), while a JSON null becomes a null list.
          5 -> _genres = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          6 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _analyticsTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // programType goes through the generated enum adapter, wrapped in nullable() so that a
          // missing or null value stays null.
          8 -> _programType = ProgramType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // This is the only obj(true) call, which requests a buffered object. Images.fromJson
          // needs it because it calls reader.rewind() to read the same object twice.
          9 -> _images = Images.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The remaining nested objects use unbuffered obj(), since their adapters read each key
          // exactly once.
          10 -> _specialExtras = SpecialExtras.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> _displayMetadata = DisplayMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> _sponsorLogo = SponsorLogo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on _id throws a NullPointerException when the response carried no id key, so the
      // failure surfaces here rather than later in the model.
      return com.brarelix.appsvcs.graphql.fragment.SpecialPreviewBase(
        id = _id!!,
        title = _title,
        description = _description,
        shortDescription = _shortDescription,
        longDescription = _longDescription,
        genres = _genres,
        slug = _slug,
        analyticsTitle = _analyticsTitle,
        programType = _programType,
        images = _images,
        specialExtras = _specialExtras,
        displayMetadata = _displayMetadata,
        sponsorLogo = _sponsorLogo
      )
    }

    /**
     * Writes all thirteen names in RESPONSE_NAMES order, including fields whose value is null. It
     * opens and closes no object itself, so the caller's wrapper must supply the surrounding
     * braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialPreviewBase,
    ) {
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
      writer.name("genres")
      // This must mirror the reader's adapter chain exactly, or the values written could not be
      // read back into the same types.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.genres)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("analyticsTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTitle)
      writer.name("programType")
      ProgramType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.programType)
      writer.name("images")
      // Must stay obj(true) to match fromJson, so that a value written here and later read back
      // gets the same buffered handling.
      Images.obj(true).nullable().toJson(writer, customScalarAdapters, value.images)
      writer.name("specialExtras")
      SpecialExtras.obj().nullable().toJson(writer, customScalarAdapters, value.specialExtras)
      writer.name("displayMetadata")
      DisplayMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.displayMetadata)
      writer.name("sponsorLogo")
      SponsorLogo.obj().nullable().toJson(writer, customScalarAdapters, value.sponsorLogo)
    }
  }

  /**
   * Both img and text are read with the non-null StringAdapter, so a sponsor logo object must
   * carry both keys.
   */
  public object SponsorLogo : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialPreviewBase.SponsorLogo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "img",
      "text"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.SpecialPreviewBase.SponsorLogo {
      var _img: String? = null
      var _text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _img = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either key was missing, the !! here throws. A partial sponsor logo therefore fails the
      // whole parse rather than producing a half-filled object.
      return com.brarelix.appsvcs.graphql.fragment.SpecialPreviewBase.SponsorLogo(
        img = _img!!,
        text = _text!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialPreviewBase.SponsorLogo,
    ) {
      writer.name("img")
      StringAdapter.toJson(writer, customScalarAdapters, value.img)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * videoCount is read as a nullable string rather than a number, so the value is kept as the text
   * the response sent.
   */
  public object DisplayMetadata : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialPreviewBase.DisplayMetadata> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "videoCount",
      "callToAction"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.SpecialPreviewBase.DisplayMetadata {
      var _videoCount: String? = null
      var _callToAction: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _videoCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _callToAction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.SpecialPreviewBase.DisplayMetadata(
        videoCount = _videoCount,
        callToAction = _callToAction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialPreviewBase.DisplayMetadata,
    ) {
      writer.name("videoCount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoCount)
      writer.name("callToAction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToAction)
    }
  }

  /**
   * Has a single optional key. An empty JSON object still yields a SpecialExtras with tuneInInfo
   * set to null.
   */
  public object SpecialExtras : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialPreviewBase.SpecialExtras> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "tuneInInfo"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.SpecialPreviewBase.SpecialExtras {
      var _tuneInInfo: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tuneInInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.SpecialPreviewBase.SpecialExtras(
        tuneInInfo = _tuneInInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialPreviewBase.SpecialExtras,
    ) {
      writer.name("tuneInInfo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tuneInInfo)
    }
  }

  /**
   * Reads only __typename on its own account. All other image fields come from the ImagesPreview
   * fragment adapter, which parses the same JSON object.
   */
  public object Images : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialPreviewBase.Images> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.SpecialPreviewBase.Images {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is required; its absence makes the !! below throw after the fragment has
          // been parsed.
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter reads the same object again
      reader.rewind()
      // Because of the rewind, this call starts again from the first key of the object, so it sees
      // __typename and every image field.
      val imagesPreview = ImagesPreviewImpl_ResponseAdapter.ImagesPreview.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.SpecialPreviewBase.Images(
        __typename = _typename!!,
        imagesPreview = imagesPreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SpecialPreviewBase.Images,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same JSON object right after __typename, without
      // opening a nested object. This matches how fromJson reads both from one object.
      ImagesPreviewImpl_ResponseAdapter.ImagesPreview.toJson(writer, customScalarAdapters, value.imagesPreview)
    }
  }
}
