/*
 * Converts the JSON of a SpecialPreview fragment to and from its Kotlin data class. Each adapter
 * first reads the fields it lists by name. It then rewinds the reader to the start of the same
 * object and passes it to the adapter of a nested fragment, so both read one JSON object. The
 * PrimaryVideo and PreviewVideo adapters handle the nested video objects and repeat this pattern
 * with ProgramVideoPreview. Writing mirrors reading: own fields first, then the nested fragment's
 * fields in the same open object.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object SpecialPreviewImpl_ResponseAdapter {
    object SpecialPreview : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialPreview> {
        /**
         * Order matters: selectName returns a position in this list, and the when branches below
         * match it as 0, 1 and 2.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "primaryVideo", "previewVideo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.brarelix.appsvcs.graphql.fragment.SpecialPreview {
            var __typename: String? = null
            var primaryVideo: com.brarelix.appsvcs.graphql.fragment.SpecialPreview.PrimaryVideo? = null
            var previewVideo: com.brarelix.appsvcs.graphql.fragment.SpecialPreview.PreviewVideo? = null
            // Loops until selectName gives an index not in the list, which ends the scan; a field
            // that never appears stays null.
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) reads the nested object in buffered form so PrimaryVideo.fromJson
                    // can rewind inside it; nullable() turns a JSON null into null, so
                    // "primaryVideo": null gives primaryVideo = null.
                    1 -> primaryVideo =
                        PrimaryVideo.obj(true).nullable().fromJson(reader,
                                customScalarAdapters)
                    2 -> previewVideo =
                        PreviewVideo.obj(true).nullable().fromJson(reader,
                                customScalarAdapters)
                    else -> break
                }
            }
            // Read the fragment's own fields again from the start of the same object
            reader.rewind()
            // This must come after the rewind; otherwise the reader would sit at the end of the
            // object and the base fragment would find no fields.
            val specialPreviewBase =
                SpecialPreviewBaseImpl_ResponseAdapter.SpecialPreviewBase.fromJson(reader,
                        customScalarAdapters)
            return com.brarelix.appsvcs.graphql.fragment.SpecialPreview(
                __typename = __typename!!,
                primaryVideo = primaryVideo,
                previewVideo = previewVideo,
                specialPreviewBase = specialPreviewBase
            )
        }

        /**
         * Writes only names and values, with no object start or end; the caller opens and closes
         * the enclosing object, and obj wraps the nested ones.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: com.brarelix.appsvcs.graphql.fragment.SpecialPreview,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("primaryVideo")
            PrimaryVideo.obj(true).nullable().toJson(writer, customScalarAdapters,
                    value.primaryVideo)
            writer.name("previewVideo")
            PreviewVideo.obj(true).nullable().toJson(writer, customScalarAdapters,
                    value.previewVideo)
            // Writes the base fragment's fields into the same object, so the output is one flat
            // object rather than a nested specialPreviewBase key.
            SpecialPreviewBaseImpl_ResponseAdapter.SpecialPreviewBase.toJson(writer,
                    customScalarAdapters, value.specialPreviewBase)
        }
    }

    /**
     * Reads one primaryVideo object: only __typename is taken by name, and ProgramVideoPreview
     * supplies the rest after the rewind.
     */
    object PrimaryVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialPreview.PrimaryVideo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.brarelix.appsvcs.graphql.fragment.SpecialPreview.PrimaryVideo {
            var __typename: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Relies on the buffered reader that obj(true) sets up in the caller, and returns to
            // the object's first field.
            reader.rewind()
            val programVideoPreview =
                ProgramVideoPreviewImpl_ResponseAdapter.ProgramVideoPreview.fromJson(reader,
                        customScalarAdapters)
            return com.brarelix.appsvcs.graphql.fragment.SpecialPreview.PrimaryVideo(
                __typename = __typename!!,
                programVideoPreview = programVideoPreview
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: com.brarelix.appsvcs.graphql.fragment.SpecialPreview.PrimaryVideo,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ProgramVideoPreviewImpl_ResponseAdapter.ProgramVideoPreview.toJson(writer,
                    customScalarAdapters, value.programVideoPreview)
        }
    }

    /**
     * Follows the same steps as PrimaryVideo, but for previewVideo and its own result type.
     */
    object PreviewVideo : Adapter<com.brarelix.appsvcs.graphql.fragment.SpecialPreview.PreviewVideo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                com.brarelix.appsvcs.graphql.fragment.SpecialPreview.PreviewVideo {
            var __typename: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val programVideoPreview =
                ProgramVideoPreviewImpl_ResponseAdapter.ProgramVideoPreview.fromJson(reader,
                        customScalarAdapters)
            return com.brarelix.appsvcs.graphql.fragment.SpecialPreview.PreviewVideo(
                __typename = __typename!!,
                programVideoPreview = programVideoPreview
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: com.brarelix.appsvcs.graphql.fragment.SpecialPreview.PreviewVideo,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Appends the ProgramVideoPreview fields after __typename in the same object.
            ProgramVideoPreviewImpl_ResponseAdapter.ProgramVideoPreview.toJson(writer,
                    customScalarAdapters, value.programVideoPreview)
        }
    }
}
