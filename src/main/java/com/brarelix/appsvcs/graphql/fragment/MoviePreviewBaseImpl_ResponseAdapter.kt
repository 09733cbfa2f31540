/*
 * Converts between JSON and the MoviePreviewBase fragment model and its three nested objects,
 * Images, DisplayMetadata and SponsorLogo. Each fromJson collects fields by name into local
 * variables, in whatever order the JSON gives them, and then builds the model. Each toJson writes
 * the same keys in the order of RESPONSE_NAMES. MoviePreviewBase hands its nested objects to the
 * sibling adapters through obj() and nullable() wrappers. Images reads its JSON object twice: once
 * for __typename, then again after a rewind to fill the ImagesPreview fragment from the same
 * fields.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.brarelix.appsvcs.graphql.type.ProgramType
import com.brarelix.appsvcs.graphql.type.adapter.ProgramType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object MoviePreviewBaseImpl_ResponseAdapter {
  public object MoviePreviewBase : Adapter<com.brarelix.appsvcs.graphql.fragment.MoviePreviewBase> {
    /**
     * The position of each name in this list is the number matched in the when branches of
     * fromJson, so reordering or inserting a name must be mirrored there.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "programType",
      "description",
      "shortDescription",
      "longDescription",
      "runtime",
      "genres",
      "images",
      "displayMetadata",
      "sponsorLogo"
    )

    /**
     * Any subset of keys may appear, in any order, and keys never seen leave their variable null.
     * For example, {"id":"m1","runtime":95} selects 0 and then 6, giving id "m1", runtime 95 and
     * every other field null. A key that appears twice overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.MoviePreviewBase {
      var id: String? = null
      var title: String? = null
      var programType: ProgramType? = null
      var description: String? = null
      var shortDescription: String? = null
      var longDescription: String? = null
      var runtime: Int? = null
      var genres: List<String?>? = null
      var images: com.brarelix.appsvcs.graphql.fragment.MoviePreviewBase.Images? = null
      var displayMetadata: com.brarelix.appsvcs.graphql.fragment.MoviePreviewBase.DisplayMetadata? = null
      var sponsorLogo: com.brarelix.appsvcs.graphql.fragment.MoviePreviewBase.SponsorLogo? = null
      while (true) {
        // Any index not matched by a branch ends the loop, so reading stops once selectName
        // reports no further listed field.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> programType = ProgramType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> runtime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and each element may be null, so ["Drama", null] yields listOf("Drama",
          // null).
          7 -> genres = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the object so that Images.fromJson can rewind and read it a second
          // time. DisplayMetadata and SponsorLogo are read only once, so they use plain obj().
          8 -> images = Images.obj(true).nullable().fromJson(reader, customScalarAdapters)
          9 -> displayMetadata = DisplayMetadata.obj().nullable().fromJson(reader,
              customScalarAdapters)
          10 -> sponsorLogo = SponsorLogo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! makes id the only required field here: a response without an id throws at this point
      // instead of producing a model.
      return com.brarelix.appsvcs.graphql.fragment.MoviePreviewBase(
        id = id!!,
        title = title,
        programType = programType,
        description = description,
        shortDescription = shortDescription,
        longDescription = longDescription,
        runtime = runtime,
        genres = genres,
        images = images,
        displayMetadata = displayMetadata,
        sponsorLogo = sponsorLogo
      )
    }

    /**
     * Writes every field in a fixed order, emitting JSON null for null values. No beginObject or
     * endObject appears here, so the caller opens and closes the enclosing object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.MoviePreviewBase,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("programType")
      ProgramType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.programType)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("shortDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)
      writer.name("longDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)
      writer.name("runtime")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.runtime)
      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.genres)
      writer.name("images")
      Images.obj(true).nullable().toJson(writer, customScalarAdapters, value.images)
      writer.name("displayMetadata")
      DisplayMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.displayMetadata)
      writer.name("sponsorLogo")
      SponsorLogo.obj().nullable().toJson(writer, customScalarAdapters, value.sponsorLogo)
    }
  }

  public object Images : Adapter<com.brarelix.appsvcs.graphql.fragment.MoviePreviewBase.Images> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Scans only for __typename, then rewinds so ImagesPreview can read its own fields from the
     * same object. This needs a reader that can replay the object, which the obj(true) wrapper in
     * MoviePreviewBase provides.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.MoviePreviewBase.Images {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the fragment adapter would start after the fields already consumed
      // and miss them.
      reader.rewind()
      val imagesPreview = ImagesPreviewImpl_ResponseAdapter.ImagesPreview.fromJson(reader,
          customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.MoviePreviewBase.Images(
        __typename = __typename!!,
        imagesPreview = imagesPreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.MoviePreviewBase.Images,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object as __typename, under no key of their
      // own, which mirrors how fromJson reads both from one object.
      ImagesPreviewImpl_ResponseAdapter.ImagesPreview.toJson(writer, customScalarAdapters,
          value.imagesPreview)
    }
  }

  /**
   * Read without buffering because it has no fragment to re-read. A missing callToAction stays
   * null.
   */
  public object DisplayMetadata :
      Adapter<com.brarelix.appsvcs.graphql.fragment.MoviePreviewBase.DisplayMetadata> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "callToAction"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.MoviePreviewBase.DisplayMetadata {
      var callToAction: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> callToAction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.MoviePreviewBase.DisplayMetadata(
        callToAction = callToAction
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.MoviePreviewBase.DisplayMetadata,
    ) {
      writer.name("callToAction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToAction)
    }
  }

  public object SponsorLogo :
      Adapter<com.brarelix.appsvcs.graphql.fragment.MoviePreviewBase.SponsorLogo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "img",
      "text"
    )

    /**
     * Unlike DisplayMetadata, both img and text are required: if either key is missing, the !! in
     * the constructor call throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.MoviePreviewBase.SponsorLogo {
      var img: String? = null
      var text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> img = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.MoviePreviewBase.SponsorLogo(
        img = img!!,
        text = text!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.MoviePreviewBase.SponsorLogo,
    ) {
      writer.name("img")
      StringAdapter.toJson(writer, customScalarAdapters, value.img)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
