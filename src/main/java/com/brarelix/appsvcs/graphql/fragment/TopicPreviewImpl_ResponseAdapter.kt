/*
 * Reads and writes TopicPreview JSON. The root adapter reads id, title, images and displayMetadata
 * in one pass, and only id is required. Images reads its __typename, then rewinds and parses the
 * same object again as ImagesPreview, so it is called through obj(true). DisplayMetadata reads two
 * nullable strings once and uses plain obj(). Each toJson writes into an object its caller opened
 * and emits every key even when the value is null.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TopicPreviewImpl_ResponseAdapter {
  object TopicPreview : Adapter<com.brarelix.appsvcs.graphql.fragment.TopicPreview> {
    /**
     * Index order maps to the when branches: 0 is id, 1 title, 2 images and 3 displayMetadata.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "images", "displayMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.TopicPreview {
      var id: String? = null
      var title: String? = null
      var images: com.brarelix.appsvcs.graphql.fragment.TopicPreview.Images? = null
      var displayMetadata: com.brarelix.appsvcs.graphql.fragment.TopicPreview.DisplayMetadata? = null
      // Example: {"id":"t1","title":null,"images":null} sets id through index 0, title through
      // index 1 and images to null through index 2, then ends. displayMetadata stays null because
      // its key never came.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the images object so that Images.fromJson can rewind it; nullable()
          // turns a JSON null into null before the inner adapter runs.
          2 -> images = Images.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> displayMetadata = DisplayMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is forced with !!, so a response without id throws NullPointerException; every
      // other property may be null.
      return com.brarelix.appsvcs.graphql.fragment.TopicPreview(
        id = id!!,
        title = title,
        images = images,
        displayMetadata = displayMetadata
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.TopicPreview) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("images")
      Images.obj(true).nullable().toJson(writer, customScalarAdapters, value.images)
      writer.name("displayMetadata")
      DisplayMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.displayMetadata)
    }
  }

  object Images : Adapter<com.brarelix.appsvcs.graphql.fragment.TopicPreview.Images> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.TopicPreview.Images {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds to the start of the buffered images object, so ImagesPreviewImpl_ResponseAdapter
      // reads it from its first key, including the __typename already read here.
      reader.rewind()
      val imagesPreview = ImagesPreviewImpl_ResponseAdapter.ImagesPreview.fromJson(reader, customScalarAdapters)
      return com.brarelix.appsvcs.graphql.fragment.TopicPreview.Images(
        __typename = __typename!!,
        imagesPreview = imagesPreview
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.TopicPreview.Images) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // ImagesPreview fields go into the same object after __typename, not under a key of their
      // own.
      ImagesPreviewImpl_ResponseAdapter.ImagesPreview.toJson(writer, customScalarAdapters, value.imagesPreview)
    }
  }

  object DisplayMetadata : Adapter<com.brarelix.appsvcs.graphql.fragment.TopicPreview.DisplayMetadata> {
    val RESPONSE_NAMES: List<String> = listOf("logline", "videoCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.TopicPreview.DisplayMetadata {
      var logline: String? = null
      var videoCount: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> logline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> videoCount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both strings are optional, so an empty displayMetadata object becomes
      // DisplayMetadata(null, null).
      return com.brarelix.appsvcs.graphql.fragment.TopicPreview.DisplayMetadata(
        logline = logline,
        videoCount = videoCount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.TopicPreview.DisplayMetadata) {
      writer.name("logline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logline)
      writer.name("videoCount")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.videoCount)
    }
  }
}
