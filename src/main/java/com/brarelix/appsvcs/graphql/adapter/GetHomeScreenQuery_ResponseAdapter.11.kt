package com.brarelix.appsvcs.graphql.adapter

import com.brarelix.appsvcs.graphql.GetHomeScreenQuery
import com.brarelix.appsvcs.graphql.fragment.SpecialPreviewNoProgress
import com.brarelix.appsvcs.graphql.fragment.SpecialPreviewNoProgressImpl_ResponseAdapter
import com.brarelix.appsvcs.graphql.fragment.VideoDetailsBase
import com.brarelix.appsvcs.graphql.fragment.VideoDetailsBaseImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.BooleanExpressions
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetHomeScreenQuery_ResponseAdapter {

    object OnSpecial1: Adapter<GetHomeScreenQuery.OnSpecial1> {
        /**
         * Each index returned by selectName is a position in this list, and the when branches
         * match on those positions. Reordering the list without renumbering the branches would
         * send values to the wrong variables.
         */
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.OnSpecial1 {
            var __typename: String? = null
            while (true) {
                val responseName = reader.selectName(RESPONSE_NAMES)
                when (responseName) {
                    0 ->
                        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The name loop stops at the first name other than "__typename", so the reader may sit
            // in the middle of the object. Rewinding lets the fragment adapter read every field
            // from the start, including ones already passed. Removing it would leave the fragment
            // with only part of the object.
            reader.rewind()
            // The fragment is parsed before the __typename check below. A malformed object
            // therefore fails inside the fragment adapter before the missing-typename case is
            // reached.
            val specialPreviewNoProgress = SpecialPreviewNoProgressImpl_ResponseAdapter.SpecialPreviewNoProgress.fromJson(reader, customScalarAdapters)
            // This throws NullPointerException when the object has no "__typename". The parsed
            // fragment is then discarded.
            __typename!!

            return GetHomeScreenQuery.OnSpecial1(
                __typename = __typename,
                specialPreviewNoProgress = specialPreviewNoProgress
            )
        }

        /**
         * This writes names and values only, with no beginObject or endObject. The caller must
         * already have opened the enclosing object. The fragment's fields are written into the
         * same object after "__typename".
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenQuery.OnSpecial1) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SpecialPreviewNoProgressImpl_ResponseAdapter.SpecialPreviewNoProgress.toJson(writer, customScalarAdapters, value.specialPreviewNoProgress)
        }
    }

    /**
     * This follows the same rewind-then-fragment steps as OnSpecial1, with its own result type.
     */
    object OnSpecial2: Adapter<GetHomeScreenQuery.OnSpecial2> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.OnSpecial2 {
            var __typename: String? = null
            while (true) {
                val responseName = reader.selectName(RESPONSE_NAMES)
                when (responseName) {
                    0 ->
                        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val specialPreviewNoProgress = SpecialPreviewNoProgressImpl_ResponseAdapter.SpecialPreviewNoProgress.fromJson(reader, customScalarAdapters)
            __typename!!

            return GetHomeScreenQuery.OnSpecial2(
                __typename = __typename,
                specialPreviewNoProgress = specialPreviewNoProgress
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenQuery.OnSpecial2) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SpecialPreviewNoProgressImpl_ResponseAdapter.SpecialPreviewNoProgress.toJson(writer, customScalarAdapters, value.specialPreviewNoProgress)
        }
    }

    /**
     * This follows the same steps as OnSpecial1, but its fragment is VideoDetailsBase.
     */
    object OnVideo: Adapter<GetHomeScreenQuery.OnVideo> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.OnVideo {
            var __typename: String? = null
            while (true) {
                val responseName = reader.selectName(RESPONSE_NAMES)
                when (responseName) {
                    0 ->
                        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val videoDetailsBase = VideoDetailsBaseImpl_ResponseAdapter.VideoDetailsBase.fromJson(reader, customScalarAdapters)
            __typename!!

            return GetHomeScreenQuery.OnVideo(
                __typename = __typename,
                videoDetailsBase = videoDetailsBase
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenQuery.OnVideo) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            VideoDetailsBaseImpl_ResponseAdapter.VideoDetailsBase.toJson(writer, customScalarAdapters, value.videoDetailsBase)
        }
    }

    /**
     * A ScreenItem holds one nullable slot per type condition. A slot is filled only when that
     * condition matches __typename. If no condition matches, the result has only __typename.
     */
    object ScreenItem: Adapter<GetHomeScreenQuery.ScreenItem> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.ScreenItem {
            var __typename: String? = null

            var onLocations: GetHomeScreenQuery.OnLocations? = null

            var onList: GetHomeScreenQuery.OnList? = null

            var onDynamicSectionPremieresPrograms: GetHomeScreenQuery.OnDynamicSectionPremieresPrograms? = null

            var onDynamicSectionLeavingSoon: GetHomeScreenQuery.OnDynamicSectionLeavingSoon? = null

            var onDynamicSectionRecentlyAdded: GetHomeScreenQuery.OnDynamicSectionRecentlyAdded? = null

            var onDynamicSectionTrendingRecommendations: GetHomeScreenQuery.OnDynamicSectionTrendingRecommendations? = null

            var onDynamicSectionPopularRecommendations: GetHomeScreenQuery.OnDynamicSectionPopularRecommendations? = null

            var onDynamicSectionMyList: GetHomeScreenQuery.OnDynamicSectionMyList? = null

            var onDynamicSectionContinueWatching: GetHomeScreenQuery.OnDynamicSectionContinueWatching? = null

            var onDynamicSectionPersonalizedRecommendations: GetHomeScreenQuery.OnDynamicSectionPersonalizedRecommendations? = null

            while (true) {
                val responseName = reader.selectName(RESPONSE_NAMES)
                when (responseName) {
                    0 ->
                        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Unlike the inline-fragment adapters, a missing typename fails here with
            // IllegalStateException, before any fragment is read. Every condition below needs a
            // non-null __typename.
            check(__typename != null) {
                "__typename was not found"
            }

            // Each matching type condition re-reads the object from the start
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Locations"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onLocations = OnLocations.fromJson(reader, customScalarAdapters)
            }

            // Each condition is tested on its own, not as else-if. If more than one possible type
            // matched the same __typename, every matching slot would be filled, each from a fresh
            // rewind.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("List"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onList = OnList.fromJson(reader, customScalarAdapters)
            }

            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("DynamicSectionPremieresPrograms"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onDynamicSectionPremieresPrograms = OnDynamicSectionPremieresPrograms.fromJson(reader, customScalarAdapters)
            }

            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("DynamicSectionLeavingSoon"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onDynamicSectionLeavingSoon = OnDynamicSectionLeavingSoon.fromJson(reader, customScalarAdapters)
            }

            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("DynamicSectionRecentlyAdded"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onDynamicSectionRecentlyAdded = OnDynamicSectionRecentlyAdded.fromJson(reader, customScalarAdapters)
            }

            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("DynamicSectionTrendingRecommendations"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onDynamicSectionTrendingRecommendations = OnDynamicSectionTrendingRecommendations.fromJson(reader, customScalarAdapters)
            }

            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("DynamicSectionPopularRecommendations"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onDynamicSectionPopularRecommendations = OnDynamicSectionPopularRecommendations.fromJson(reader, customScalarAdapters)
            }

            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("DynamicSectionMyList"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onDynamicSectionMyList = OnDynamicSectionMyList.fromJson(reader, customScalarAdapters)
            }

            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("DynamicSectionContinueWatching"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onDynamicSectionContinueWatching = OnDynamicSectionContinueWatching.fromJson(reader, customScalarAdapters)
            }

            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("DynamicSectionPersonalizedRecommendations"), customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                onDynamicSectionPersonalizedRecommendations = OnDynamicSectionPersonalizedRecommendations.fromJson(reader, customScalarAdapters)
            }

            return GetHomeScreenQuery.ScreenItem(
                __typename = __typename,
                onLocations = onLocations,
                onList = onList,
                onDynamicSectionPremieresPrograms = onDynamicSectionPremieresPrograms,
                onDynamicSectionLeavingSoon = onDynamicSectionLeavingSoon,
                onDynamicSectionRecentlyAdded = onDynamicSectionRecentlyAdded,
                onDynamicSectionTrendingRecommendations = onDynamicSectionTrendingRecommendations,
                onDynamicSectionPopularRecommendations = onDynamicSectionPopularRecommendations,
                onDynamicSectionMyList = onDynamicSectionMyList,
                onDynamicSectionContinueWatching = onDynamicSectionContinueWatching,
                onDynamicSectionPersonalizedRecommendations = onDynamicSectionPersonalizedRecommendations
            )
        }

        /**
         * Only non-null slots are written. Each one writes its fields straight after "__typename"
         * into the same open object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenQuery.ScreenItem) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onLocations != null) {
              OnLocations.toJson(writer, customScalarAdapters, value.onLocations)
            }
            if (value.onList != null) {
              OnList.toJson(writer, customScalarAdapters, value.onList)
            }
            if (value.onDynamicSectionPremieresPrograms != null) {
              OnDynamicSectionPremieresPrograms.toJson(writer, customScalarAdapters, value.onDynamicSectionPremieresPrograms)
            }
            if (value.onDynamicSectionLeavingSoon != null) {
              OnDynamicSectionLeavingSoon.toJson(writer, customScalarAdapters, value.onDynamicSectionLeavingSoon)
            }
            if (value.onDynamicSectionRecentlyAdded != null) {
              OnDynamicSectionRecentlyAdded.toJson(writer, customScalarAdapters, value.onDynamicSectionRecentlyAdded)
            }
            if (value.onDynamicSectionTrendingRecommendations != null) {
              OnDynamicSectionTrendingRecommendations.toJson(writer, customScalarAdapters, value.onDynamicSectionTrendingRecommendations)
            }
            if (value.onDynamicSectionPopularRecommendations != null) {
              OnDynamicSectionPopularRecommendations.toJson(writer, customScalarAdapters, value.onDynamicSectionPopularRecommendations)
            }
            if (value.onDynamicSectionMyList != null) {
              OnDynamicSectionMyList.toJson(writer, customScalarAdapters, value.onDynamicSectionMyList)
            }
            if (value.onDynamicSectionContinueWatching != null) {
              OnDynamicSectionContinueWatching.toJson(writer, customScalarAdapters, value.onDynamicSectionContinueWatching)
            }
            if (value.onDynamicSectionPersonalizedRecommendations != null) {
              OnDynamicSectionPersonalizedRecommendations.toJson(writer, customScalarAdapters, value.onDynamicSectionPersonalizedRecommendations)
            }
        }
    }

    /**
     * "id" is required, but "screenItems" may be absent or null.
     */
    object Screens: Adapter<GetHomeScreenQuery.Screens> {
        val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "screenItems"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.Screens {
            var id: String? = null

            var screenItems: List<GetHomeScreenQuery.ScreenItem?>? = null

            // Fields may arrive in any order. Each known name is read as it comes, and the loop
            // ends once selectName returns no listed index.
            while (true) {
                val responseName = reader.selectName(RESPONSE_NAMES)
                when (responseName) {
                    0 ->
                        id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    // The outer nullable() lets the whole list be null, and the inner nullable()
                    // lets single entries be null. For example, [{...}, null] becomes a
                    // two-element list whose second element is null. obj(true) buffers each
                    // element so that ScreenItem's rewind calls can read it again.
                    1 ->
                        screenItems = ScreenItem.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If "id" never appeared, this throws NullPointerException. A missing "screenItems"
            // only leaves the property null.
            return GetHomeScreenQuery.Screens(
                id = id!!,
                screenItems = screenItems
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenQuery.Screens) {
            writer.name("id")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("screenItems")
            // This must use the same adapter chain as fromJson, so that a null list and null
            // entries are written back as JSON null.
            ScreenItem.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.screenItems)
        }
    }

    /**
     * Both fields are optional. A missing key and an explicit JSON null both give null.
     */
    object SponsorLogo: Adapter<GetHomeScreenQuery.SponsorLogo> {
        val RESPONSE_NAMES: List<String> = listOf(
            "img",
            "text"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetHomeScreenQuery.SponsorLogo {
            var img: String? = null

            var text: String? = null

            while (true) {
                val responseName = reader.selectName(RESPONSE_NAMES)
                when (responseName) {
                    // NullableStringAdapter is used here rather than StringAdapter, so a JSON null
                    // does not fail the read.
                    0 ->
                        img = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 ->
                        text = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetHomeScreenQuery.SponsorLogo(
                img = img,
                text = text
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetHomeScreenQuery.SponsorLogo) {
            // Both names are always written, even when the value is null, so a null field is
            // written as an explicit JSON null.
            writer.name("img")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.img)

            writer.name("text")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
        }
    }
}
