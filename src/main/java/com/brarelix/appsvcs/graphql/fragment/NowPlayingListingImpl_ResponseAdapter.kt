/*
 * Converts a now-playing listing fragment between JSON and typed objects, using Apollo's streaming
 * JsonReader and JsonWriter. The listing adapter reads its flat fields and hands the nested
 * program to Program. Program reads __typename first, then, for each type condition that matches,
 * rewinds the same object and lets OnMovie, OnSpecial or OnEpisode read it again. Each of those
 * rewinds once more so that the NowPlayingProgramDetails adapter can pick its own fields out of
 * that same JSON object. Writing mirrors this: each adapter writes names into an object the caller
 * has already opened, so variant and detail fields sit flat beside the outer ones.
 */
package com.brarelix.appsvcs.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

internal object NowPlayingListingImpl_ResponseAdapter {
    object NowPlayingListing : Adapter<com.brarelix.appsvcs.graphql.fragment.NowPlayingListing> {
        /**
         * Order matters here: selectName returns the position of the matched name in this list,
         * and the when branches in fromJson use 0 to 3 in this same order. Reordering the list
         * without renumbering the branches would store values in the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "startTime", "endTime", "program")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.brarelix.appsvcs.graphql.fragment.NowPlayingListing {
            var id: String? = null
            var startTime: Int? = null
            var endTime: Int? = null
            var program: com.brarelix.appsvcs.graphql.fragment.NowPlayingListing.Program? = null

            // Fields may arrive in any order, and each is stored when its name matches. The loop
            // stops once selectName yields an index outside 0..3. A field that never appears keeps
            // its null starting value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> startTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> endTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the program object so that Program.fromJson can call
                    // rewind on it. Without buffering, the repeated passes over that object would
                    // not be possible.
                    3 -> program = Program.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id is required: if the JSON had no "id" key, id is still null here and !! throws
            // NullPointerException. The other three values stay nullable in the result.
            return com.brarelix.appsvcs.graphql.fragment.NowPlayingListing(
                id = id!!,
                startTime = startTime,
                endTime = endTime,
                program = program
            )
        }

        /**
         * Writes the four keys into an object the caller has opened. A null startTime, endTime or
         * program is written as JSON null rather than left out, so the output always has all four
         * names.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.brarelix.appsvcs.graphql.fragment.NowPlayingListing
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("startTime")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.startTime)
            writer.name("endTime")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.endTime)
            writer.name("program")
            Program.obj(true).nullable().toJson(writer, customScalarAdapters, value.program)
        }
    }

    object OnEpisode : Adapter<com.brarelix.appsvcs.graphql.fragment.NowPlayingListing.OnEpisode> {
        val RESPONSE_NAMES: List<String> = listOf("__typename","seriesId", "tvSeasonEpisodeNumber", "tvSeasonNumber", "series")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.brarelix.appsvcs.graphql.fragment.NowPlayingListing.OnEpisode {
            var __typename: String? = null
            var seriesId: String? = null
            var tvSeasonEpisodeNumber: Int? = null
            var tvSeasonNumber: Int? = null
            var series: com.brarelix.appsvcs.graphql.fragment.NowPlayingListing.Series? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> seriesId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> tvSeasonEpisodeNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> tvSeasonNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // Series.obj() is not buffered, which is enough because Series.fromJson reads
                    // its fields in one pass and never rewinds.
                    4 -> series = Series.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }


            // The loop above has consumed this object's fields. rewind returns the reader to the
            // start of the object so that the details adapter can read the same fields again and
            // keep the ones it selects.
            reader.rewind()

            // Runs only after the episode fields are collected, so each pass sees the whole
            // object. A field named by both adapters is read once by each pass.
            val nowPlayingProgramDetails = NowPlayingProgramDetailsImpl_ResponseAdapter.NowPlayingProgramDetails.fromJson(reader, customScalarAdapters)

            return com.brarelix.appsvcs.graphql.fragment.NowPlayingListing.OnEpisode(
                __typename = __typename!!,
                seriesId = seriesId,
                tvSeasonEpisodeNumber = tvSeasonEpisodeNumber,
                tvSeasonNumber = tvSeasonNumber,
                series = series,
                nowPlayingProgramDetails = nowPlayingProgramDetails
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.brarelix.appsvcs.graphql.fragment.NowPlayingListing.OnEpisode
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("seriesId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.seriesId)
            writer.name("tvSeasonEpisodeNumber")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.tvSeasonEpisodeNumber)
            writer.name("tvSeasonNumber")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.tvSeasonNumber)
            writer.name("series")
            Series.obj().nullable().toJson(writer, customScalarAdapters, value.series)
            // No name is written before this call: the details adapter adds its fields directly
            // into the episode object, the same object fromJson read them from.
            NowPlayingProgramDetailsImpl_ResponseAdapter.NowPlayingProgramDetails.toJson(writer, customScalarAdapters, value.nowPlayingProgramDetails)
        }
    }

    object OnMovie : Adapter<com.brarelix.appsvcs.graphql.fragment.NowPlayingListing.OnMovie> {
        /**
         * Only __typename is selected directly; every other movie field comes from the details
         * fragment read after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.brarelix.appsvcs.graphql.fragment.NowPlayingListing.OnMovie {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Same two-pass read as OnEpisode: go back to the start of the object and let the
            // details adapter read its own fields.
            reader.rewind()

            val nowPlayingProgramDetails = NowPlayingProgramDetailsImpl_ResponseAdapter.NowPlayingProgramDetails.fromJson(reader, customScalarAdapters)

            return com.brarelix.appsvcs.graphql.fragment.NowPlayingListing.OnMovie(
                __typename = __typename!!,
                nowPlayingProgramDetails = nowPlayingProgramDetails
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.brarelix.appsvcs.graphql.fragment.NowPlayingListing.OnMovie
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            NowPlayingProgramDetailsImpl_ResponseAdapter.NowPlayingProgramDetails.toJson(writer, customScalarAdapters, value.nowPlayingProgramDetails)
        }
    }

    object OnSpecial : Adapter<com.brarelix.appsvcs.graphql.fragment.NowPlayingListing.OnSpecial> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.brarelix.appsvcs.graphql.fragment.NowPlayingListing.OnSpecial {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds so that the details adapter reads this special's fields from the start of
            // the object.
            reader.rewind()

            val nowPlayingProgramDetails = NowPlayingProgramDetailsImpl_ResponseAdapter.NowPlayingProgramDetails.fromJson(reader, customScalarAdapters)

            return com.brarelix.appsvcs.graphql.fragment.NowPlayingListing.OnSpecial(
                __typename = __typename!!,
                nowPlayingProgramDetails = nowPlayingProgramDetails
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.brarelix.appsvcs.graphql.fragment.NowPlayingListing.OnSpecial
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            NowPlayingProgramDetailsImpl_ResponseAdapter.NowPlayingProgramDetails.toJson(writer, customScalarAdapters, value.nowPlayingProgramDetails)
        }
    }

    object Program : Adapter<com.brarelix.appsvcs.graphql.fragment.NowPlayingListing.Program> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Needs a reader that can rewind, which the buffered obj(true) wrapper in
         * NowPlayingListing provides. This method rewinds once for each type condition that
         * matches.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.brarelix.appsvcs.graphql.fragment.NowPlayingListing.Program {
            var __typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A program object without __typename cannot be sent to a variant, so parsing stops
            // here with an IllegalStateException carrying this message.
            check(__typename != null) { "__typename was not found" }
            var onMovie: com.brarelix.appsvcs.graphql.fragment.NowPlayingListing.OnMovie? = null
            // Each type condition is checked on its own against __typename and the request
            // variables. For example, __typename "Episode" fails the Movie and Special checks, so
            // onMovie and onSpecial stay null and only onEpisode is filled. A type name that
            // matches none of the three leaves all three null.
            if (possibleTypes("Movie").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null)){
                // The first loop has already moved past __typename; rewinding lets OnMovie read
                // the object again from its first field.
                reader.rewind()
                onMovie = OnMovie.fromJson(reader, customScalarAdapters)
            }

            var onSpecial: com.brarelix.appsvcs.graphql.fragment.NowPlayingListing.OnSpecial? = null
            if (possibleTypes("Special").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null)){
                reader.rewind()
                onSpecial = OnSpecial.fromJson(reader, customScalarAdapters)
            }
            var onEpisode: com.brarelix.appsvcs.graphql.fragment.NowPlayingListing.OnEpisode? = null
            if (possibleTypes("Episode").evaluate(
                    customScalarAdapters.adapterContext.variables(),
                    __typename,
                    customScalarAdapters.adapterContext,
                    null)){
                reader.rewind()
                onEpisode = OnEpisode.fromJson(reader, customScalarAdapters)
            }

            // __typename is known to be non-null here because of the check above, so no !! is
            // needed.
            return com.brarelix.appsvcs.graphql.fragment.NowPlayingListing.Program(
                __typename = __typename,
                onMovie = onMovie,
                onSpecial = onSpecial,
                onEpisode = onEpisode
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.brarelix.appsvcs.graphql.fragment.NowPlayingListing.Program
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Each variant that is present writes its fields into the same object after
            // __typename, without an object of its own. Every variant adapter also writes
            // __typename, so that name is written again whenever a variant is set.
            if (value.onMovie != null) {
                OnMovie.toJson(writer, customScalarAdapters, value.onMovie)
            }
            if (value.onSpecial != null) {
                OnSpecial.toJson(writer, customScalarAdapters, value.onSpecial)
            }
            if (value.onEpisode != null) {
                OnEpisode.toJson(writer, customScalarAdapters, value.onEpisode)
            }
        }
    }

    object Series : Adapter<com.brarelix.appsvcs.graphql.fragment.NowPlayingListing.Series> {
        /**
         * Same ordering rule as the listing: 0 is id, 1 is title and 2 is analyticsTitle, matching
         * the when branches below.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "title", "analyticsTitle")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.brarelix.appsvcs.graphql.fragment.NowPlayingListing.Series {
            var id: String? = null
            var title: String? = null
            var analyticsTitle: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> analyticsTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A series must carry an id: a missing "id" leaves it null and !! throws. A missing
            // title or analyticsTitle just stays null.
            return com.brarelix.appsvcs.graphql.fragment.NowPlayingListing.Series(
                id = id!!,
                title = title,
                analyticsTitle = analyticsTitle
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.brarelix.appsvcs.graphql.fragment.NowPlayingListing.Series
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("analyticsTitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTitle)
        }
    }
}
