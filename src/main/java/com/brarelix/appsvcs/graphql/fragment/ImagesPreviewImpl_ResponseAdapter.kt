/*
 * Converts ImagesPreview between JSON and Kotlin objects for the Apollo runtime. The outer adapter
 * reads or writes the single "sizes" key and passes its nested object, or null, to the Sizes
 * adapter, which maps twelve string keys onto the matching fields. Key spellings appear twice in
 * each adapter: once in RESPONSE_NAMES for reading and again as literals for writing, so renaming
 * a key means changing both places. Neither adapter fails on missing keys, because every field
 * starts as null and stays null if its key never appears.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ImagesPreviewImpl_ResponseAdapter {
  object ImagesPreview : Adapter<com.brarelix.appsvcs.graphql.fragment.ImagesPreview> {
    /**
     * Position matters: selectName returns the index of the matched entry, and the when branch
     * below treats index 0 as "sizes".
     */
    val RESPONSE_NAMES: List<String> = listOf("sizes")

    /**
     * Loops over the object's keys until selectName returns an index with no branch, then builds
     * the result; for the input {} sizes stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ImagesPreview {
      var sizes: com.brarelix.appsvcs.graphql.fragment.ImagesPreview.Sizes? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested braces, and nullable() turns a JSON null into a Kotlin null
          // before the Sizes adapter is called.
          0 -> sizes = Sizes.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.ImagesPreview(
        sizes = sizes
      )
    }

    /**
     * Writes no braces of its own, so the caller must open and close the enclosing object, in the
     * same way obj() does for Sizes below.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.ImagesPreview) {
      writer.name("sizes")
      // A null sizes is written as a JSON null rather than being left out.
      Sizes.obj().nullable().toJson(writer, customScalarAdapters, value.sizes)
    }
  }

  object Sizes : Adapter<com.brarelix.appsvcs.graphql.fragment.ImagesPreview.Sizes> {
    /**
     * Each position must match its branch number in fromJson; for example, index 4 is read into
     * boxart1188x904. Inserting a name in the middle would shift every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("noTitle16x9", "featured16x9", "video16x9", "priorityFeatureTitleLogo", "boxart1188x904", "priorityFeature16x9", "primary16x9", "primary2x3", "primary1x1", "hero16x9", "hero1x1", "noTitle1x1")

    /**
     * All twelve fields are optional. For the input {"hero1x1": "a"} the loop fills only hero1x1
     * and returns the other eleven as null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.brarelix.appsvcs.graphql.fragment.ImagesPreview.Sizes {
      var noTitle16x9: String? = null
      var featured16x9: String? = null
      var video16x9: String? = null
      var priorityFeatureTitleLogo: String? = null
      var boxart1188x904: String? = null
      var priorityFeature16x9: String? = null
      var primary16x9: String? = null
      var primary2x3: String? = null
      var primary1x1: String? = null
      var hero16x9: String? = null
      var hero1x1: String? = null
      var noTitle1x1: String? = null
      // Keys may arrive in any order; each selectName call matches the next key against the list
      // and returns its index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> noTitle16x9 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> featured16x9 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> video16x9 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> priorityFeatureTitleLogo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> boxart1188x904 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> priorityFeature16x9 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> primary16x9 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> primary2x3 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> primary1x1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> hero16x9 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> hero1x1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> noTitle1x1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.brarelix.appsvcs.graphql.fragment.ImagesPreview.Sizes(
        noTitle16x9 = noTitle16x9,
        featured16x9 = featured16x9,
        video16x9 = video16x9,
        priorityFeatureTitleLogo = priorityFeatureTitleLogo,
        boxart1188x904 = boxart1188x904,
        priorityFeature16x9 = priorityFeature16x9,
        primary16x9 = primary16x9,
        primary2x3 = primary2x3,
        primary1x1 = primary1x1,
        hero16x9 = hero16x9,
        hero1x1 = hero1x1,
        noTitle1x1 = noTitle1x1
      )
    }

    /**
     * Writes every key in list order, including keys whose value is null, so writing out the
     * one-key example above produces twelve keys, eleven of them null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.brarelix.appsvcs.graphql.fragment.ImagesPreview.Sizes) {
      writer.name("noTitle16x9")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.noTitle16x9)
      writer.name("featured16x9")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.featured16x9)
      writer.name("video16x9")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.video16x9)
      writer.name("priorityFeatureTitleLogo")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.priorityFeatureTitleLogo)
      writer.name("boxart1188x904")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.boxart1188x904)
      writer.name("priorityFeature16x9")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.priorityFeature16x9)
      writer.name("primary16x9")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primary16x9)
      writer.name("primary2x3")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primary2x3)
      writer.name("primary1x1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primary1x1)
      writer.name("hero16x9")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hero16x9)
      writer.name("hero1x1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hero1x1)
      writer.name("noTitle1x1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.noTitle1x1)
    }
  }
}
