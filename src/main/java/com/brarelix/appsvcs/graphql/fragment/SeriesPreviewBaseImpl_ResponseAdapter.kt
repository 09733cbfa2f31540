/*
 * Converts the JSON object of the SeriesPreviewBase fragment to and from its Kotlin model, with
 * one adapter object for each nested object. Each fromJson walks the object's keys with
 * reader.selectName against its RESPONSE_NAMES and stores each value in a local. It builds the
 * model once the loop ends. Each toJson writes the same keys in the same order. The Images adapter
 * reads its object twice: once for __typename, then again after rewind() for the ImagesPreview
 * fragment. For that reason the parent wraps it in obj(true), a buffered reader that can rewind.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SeriesPreviewBaseImpl_ResponseAdapter {
  object SeriesPreviewBase : Adapter<com.brarelix.appsvcs.graphql.fragment.SeriesPreviewBase> {
    /**
     * The position in this list is the case number in fromJson: for example, a "network" key
     * yields 11. Reordering or inserting names shifts every case after it, so the when branches
     * must be kept in step with this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "description", "shortDescription",
        "longDescription", "isBehindWall", "images", "seriesExtras", "displayMetadata", "summary",
        "genres", "network")


    /**
     * Keys are accepted in any order because each case only assigns its own local. Fields absent
     * from the JSON stay null, except id, which is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.SeriesPreviewBase {
      var id: String? = null
      var title: String? = null
      var description: String? = null
      var shortDescription: String? = null
      var longDescription: String? = null
      var isBehindWall: Boolean? = null
      var images: com.brarelix.appsvcs.graphql.fragment.SeriesPreviewBase.Images? = null
      var seriesExtras: com.brarelix.appsvcs.graphql.fragment.SeriesPreviewBase.SeriesExtras? = null
      var displayMetadata: com.brarelix.appsvcs.graphql.fragment.SeriesPreviewBase.DisplayMetadata? =
          null
      var summary: com.brarelix.appsvcs.graphql.fragment.SeriesPreviewBase.Summary? = null
      var genres: List<String?>? = null
      var network: String? = null

      // Runs until selectName returns an index with no matching case, which ends the object. A
      // repeated key overwrites the earlier value.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter, unlike the nullable adapters, does not accept a JSON null, so id must
          // be present as a non-null string.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> isBehindWall = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the images object so that Images.fromJson can call reader.rewind()
          // and parse it a second time. nullable() lets a JSON null yield a null images value.
          6 -> images = Images.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // These nested adapters never rewind, so plain obj() streams them directly from the
          // reader.
          7 -> seriesExtras = SeriesExtras.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> displayMetadata = DisplayMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> summary = Summary.obj().nullable().fromJson(reader, customScalarAdapters)
          // Nullable at both levels: a null or absent genres gives null, while ["Drama", null]
          // gives a two-element list whose second entry is null.
          10 -> genres = NullableStringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          11 -> network = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id!! throws NullPointerException when no "id" key was seen. Every other property passes
      // through as read, null included.
      return com.brarelix.appsvcs.graphql.fragment.SeriesPreviewBase(
        id = id!!,
        title = title,
        description = description,
        shortDescription = shortDescription,
        longDescription = longDescription,
        isBehindWall = isBehindWall,
        images = images,
        seriesExtras = seriesExtras,
        displayMetadata = displayMetadata,
        summary = summary,
        genres = genres,
        network = network
      )
    }

    /**
     * Writes keys in the same order as RESPONSE_NAMES and writes explicit nulls for absent values,
     * so the output always carries all twelve keys. Opening and closing the enclosing object is
     * left to the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SeriesPreviewBase,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("shortDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.shortDescription)
      writer.name("longDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.longDescription)
      writer.name("isBehindWall")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBehindWall)
      writer.name("images")
      // Must use the same obj(true) wrapper as fromJson. The wrapper opens and closes the images
      // object around Images.toJson.
      Images.obj(true).nullable().toJson(writer, customScalarAdapters, value.images)
      writer.name("seriesExtras")
      SeriesExtras.obj().nullable().toJson(writer, customScalarAdapters, value.seriesExtras)
      writer.name("displayMetadata")
      DisplayMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.displayMetadata)
      writer.name("summary")
      Summary.obj().nullable().toJson(writer, customScalarAdapters, value.summary)
      writer.name("genres")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.genres)
      writer.name("network")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.network)
    }
  }

  /**
   * Reads two optional strings. episodeCount is held as a String, not a number, in this model.
   */
  object DisplayMetadata :
      Adapter<com.brarelix.appsvcs.graphql.fragment.SeriesPreviewBase.DisplayMetadata> {
    val RESPONSE_NAMES: List<String> = listOf("episodeCount", "callToAction")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.SeriesPreviewBase.DisplayMetadata {
      var episodeCount: String? = null
      var callToAction: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> episodeCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> callToAction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The arguments are positional, so they must stay in the model constructor's order:
      // episodeCount, then callToAction.
      return com.brarelix.appsvcs.graphql.fragment.SeriesPreviewBase.DisplayMetadata(episodeCount,callToAction)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SeriesPreviewBase.DisplayMetadata,
    ) {
      writer.name("episodeCount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.episodeCount)
      writer.name("callToAction")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.callToAction)
    }
  }

  /**
   * Handles only __typename itself and delegates every other field to the ImagesPreview fragment
   * adapter, which reads and writes the same JSON object.
   */
  object Images : Adapter<com.brarelix.appsvcs.graphql.fragment.SeriesPreviewBase.Images> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.SeriesPreviewBase.Images {
      var __typename: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Other keys are skipped in this pass; ImagesPreview reads them after the rewind.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the reader back to the start of this object. This works only because the caller
      // wraps this adapter with obj(true).
      reader.rewind()
      val imagesPreview =
          ImagesPreviewImpl_ResponseAdapter.ImagesPreview.fromJson(reader, customScalarAdapters)


      // __typename!! throws NullPointerException if the object had no __typename key.
      return com.brarelix.appsvcs.graphql.fragment.SeriesPreviewBase.Images(
        __typename = __typename!!,
        imagesPreview = imagesPreview
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SeriesPreviewBase.Images,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same open object right after __typename, without
      // nesting them under a key.
      ImagesPreviewImpl_ResponseAdapter.ImagesPreview.toJson(writer, customScalarAdapters,
          value.imagesPreview)
    }
  }

  object SeriesExtras :
      Adapter<com.brarelix.appsvcs.graphql.fragment.SeriesPreviewBase.SeriesExtras> {
    val RESPONSE_NAMES: List<String> = listOf("tuneInInfo")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.SeriesPreviewBase.SeriesExtras {
      var tuneInInfo: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tuneInInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.brarelix.appsvcs.graphql.fragment.SeriesPreviewBase.SeriesExtras(
        tuneInInfo = tuneInInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SeriesPreviewBase.SeriesExtras,
    ) {
      writer.name("tuneInInfo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tuneInInfo)
    }
  }

  /**
   * episodesFrontWall is read as a nullable Int. Both a JSON null and a missing key give null.
   */
  object Summary : Adapter<com.brarelix.appsvcs.graphql.fragment.SeriesPreviewBase.Summary> {
    val RESPONSE_NAMES: List<String> = listOf("episodesFrontWall")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.brarelix.appsvcs.graphql.fragment.SeriesPreviewBase.Summary {
      var episodesFrontWall: Int? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> episodesFrontWall = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return com.brarelix.appsvcs.graphql.fragment.SeriesPreviewBase.Summary(
        episodesFrontWall = episodesFrontWall
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.brarelix.appsvcs.graphql.fragment.SeriesPreviewBase.Summary,
    ) {
      writer.name("episodesFrontWall")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.episodesFrontWall)
    }
  }
}
