/*
 * Describes the shape of the fast screen query as nested Apollo compiled selections. The screens
 * field, keyed by the screenSlug variable, selects screen items. Items typed LiveChannels_Channel
 * expand into channel metadata plus nowPlaying and upNext schedule entries. Each private list is a
 * child selection set that its parent passes to selections, so leaf sets are declared before the
 * sets that use them, ending in rootSelections. The nowPlaying and upNext trees are built from
 * separate but matching lists and differ only in that upNext has no Fast fragment.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.FastProgramSelections
import com.brarelix.appsvcs.graphql.type.DateTime
import com.brarelix.appsvcs.graphql.type.GraphQLFloat
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLInt
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.ILiveChannels_ScheduleProgram
import com.brarelix.appsvcs.graphql.type.IProgram
import com.brarelix.appsvcs.graphql.type.LiveChannels_Channel_Logo
import com.brarelix.appsvcs.graphql.type.LiveChannels_Channel_Metadata
import com.brarelix.appsvcs.graphql.type.LiveChannels_Channel_Type
import com.brarelix.appsvcs.graphql.type.LiveChannels_ScheduleProgram_EpisodeInfo
import com.brarelix.appsvcs.graphql.type.LiveChannels_ScheduleProgram_SeasonInfo
import com.brarelix.appsvcs.graphql.type.LiveChannels_ScheduleProgram_TimeSlot
import com.brarelix.appsvcs.graphql.type.ScreenItem
import com.brarelix.appsvcs.graphql.type.Screens
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object GetFastScreenQuerySelections {
    /**
     * The logo object is nullable in metadata, but a logo that is present must carry a non-null
     * url.
     */
    private val logo: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Only id and slug are non-null here; every other metadata field, including the logo object
     * and the type enum, may come back null.
     */
    private val metadata: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "slug",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "epgUrl",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "logo",
            type = LiveChannels_Channel_Logo.type
        ).selections(logo)
            .build(),
        CompiledField.Builder(
            name = "source",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "streamUrl",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "type",
            type = LiveChannels_Channel_Type.type
        ).build()
    )

    /**
     * Once an episode object is present its number is required, while its title may still be null.
     */
    private val episode: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "number",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        ).build()
    )

    private val season: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "number",
            type = GraphQLInt.type.notNull()
        ).build()
    )

    /**
     * startTime and endTime select the same two non-null values: an ISO string and a millisecond
     * timestamp held as a Float.
     */
    private val startTime: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "iso",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "millisTimestamp",
            type = GraphQLFloat.type.notNull()
        ).build()
    )

    private val endTime: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "iso",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "millisTimestamp",
            type = GraphQLFloat.type.notNull()
        ).build()
    )

    /**
     * Every field the time slot uses is non-null: both DateTime objects and the integer duration.
     * The time slot itself is also non-null in nowPlaying, so a schedule entry without one does
     * not fit these types.
     */
    private val timeSlot: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "startTime",
            type = DateTime.type.notNull()
        ).selections(startTime)
            .build(),
        CompiledField.Builder(
            name = "endTime",
            type = DateTime.type.notNull()
        ).selections(endTime)
            .build(),
        CompiledField.Builder(
            name = "duration",
            type = GraphQLInt.type.notNull()
        ).build()
    )

    /**
     * __typename is selected so the fragment's type condition can be tested. FastProgramSelections
     * fields are read only when it names one of the four listed types, and any other IProgram
     * implementer yields just __typename.
     */
    private val program: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "IProgram",
            possibleTypes = listOf(
                "Movie",
                "Episode",
                "Series",
                "Special"
            )
        ).selections(FastProgramSelections.__root)
            .build()
    )

    /**
     * This is reachable only through the Linear fragment, so program is read only for entries
     * whose __typename is LiveChannels_ScheduleProgram_Linear.
     */
    private val linearProgram: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "program",
            type = IProgram.type
        ).selections(program)
            .build()
    )

    /**
     * In the Fast counterpart, a nullable fastProgramId takes the place of the nested program
     * object.
     */
    private val fastProgram: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "fastProgramId",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Common fields are selected for any ILiveChannels_ScheduleProgram, and then at most one of
     * two type-conditioned fragments adds type-specific data. For example, an entry whose
     * __typename is LiveChannels_ScheduleProgram_Fast gets description, episode, rating, season,
     * timeSlot and title plus fastProgramId, and the Linear fragment is skipped.
     */
    private val nowPlaying: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "episode",
            type = LiveChannels_ScheduleProgram_EpisodeInfo.type
        ).selections(episode)
            .build(),
        CompiledField.Builder(
            name = "rating",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "season",
            type = LiveChannels_ScheduleProgram_SeasonInfo.type
        ).selections(season)
            .build(),
        CompiledField.Builder(
            name = "timeSlot",
            type = LiveChannels_ScheduleProgram_TimeSlot.type.notNull()
        ).selections(timeSlot)
            .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LiveChannels_ScheduleProgram_Linear",
            possibleTypes = listOf("LiveChannels_ScheduleProgram_Linear")
        ).selections(linearProgram)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "LiveChannels_ScheduleProgram_Fast",
            possibleTypes = listOf("LiveChannels_ScheduleProgram_Fast")
        ).selections(fastProgram)
            .build()
    )

    /**
     * The UpNext lists mirror episode, season, startTime, endTime and timeSlot field for field.
     * They are separate values, so keeping both trees asking for the same data means changing both
     * copies.
     */
    private val episodeUpNext: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "number",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        ).build()
    )

    private val seasonUpNext: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "number",
            type = GraphQLInt.type.notNull()
        ).build()
    )

    private val startTimeUpNext: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "iso",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "millisTimestamp",
            type = GraphQLFloat.type.notNull()
        ).build()
    )

    private val endTimeUpNext: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "iso",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "millisTimestamp",
            type = GraphQLFloat.type.notNull()
        ).build()
    )

    private val timeSlotUpNext: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "startTime",
            type = DateTime.type.notNull()
        ).selections(startTimeUpNext)
            .build(),
        CompiledField.Builder(
            name = "endTime",
            type = DateTime.type.notNull()
        ).selections(endTimeUpNext)
            .build(),
        CompiledField.Builder(
            name = "duration",
            type = GraphQLInt.type.notNull()
        ).build()
    )

    /**
     * This uses the same type condition and possible types as program, reading
     * FastProgramSelections for Movie, Episode, Series or Special.
     */
    private val programUpNext: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "IProgram",
            possibleTypes = listOf(
                "Movie",
                "Episode",
                "Series",
                "Special"
            )
        ).selections(FastProgramSelections.__root)
            .build()
    )

    private val linearProgramUpNext: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "program",
            type = IProgram.type
        ).selections(programUpNext)
            .build()
    )

    /**
     * This matches nowPlaying except that only the Linear fragment is present. An upNext entry of
     * type LiveChannels_ScheduleProgram_Fast therefore selects no fastProgramId and reads only the
     * common fields.
     */
    private val upNext: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "episode",
            type = LiveChannels_ScheduleProgram_EpisodeInfo.type
        ).selections(episodeUpNext)
            .build(),
        CompiledField.Builder(
            name = "rating",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "season",
            type = LiveChannels_ScheduleProgram_SeasonInfo.type
        ).selections(seasonUpNext)
            .build(),
        CompiledField.Builder(
            name = "timeSlot",
            type = LiveChannels_ScheduleProgram_TimeSlot.type.notNull()
        ).selections(timeSlotUpNext)
            .build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LiveChannels_ScheduleProgram_Linear",
            possibleTypes = listOf("LiveChannels_ScheduleProgram_Linear")
        ).selections(linearProgramUpNext)
            .build()
    )

    /**
     * Channel-level fields metadata, nowPlaying and upNext are each nullable, so a channel may
     * lack any of them.
     */
    private val channel: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "metadata",
            type = LiveChannels_Channel_Metadata.type
        ).selections(metadata)
            .build(),
        CompiledField.Builder(
            name = "nowPlaying",
            type = ILiveChannels_ScheduleProgram.type
        ).selections(nowPlaying)
            .build(),
        CompiledField.Builder(
            name = "upNext",
            type = ILiveChannels_ScheduleProgram.type
        ).selections(upNext)
            .build()
    )

    /**
     * Screen items are polymorphic. Only those whose __typename is LiveChannels_Channel get
     * channel fields, and any other item type is reduced to __typename.
     */
    private val screenItems: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "LiveChannels_Channel",
            possibleTypes = listOf("LiveChannels_Channel")
        ).selections(channel)
            .build()
    )

    /**
     * screenItems is a nullable list whose elements are also nullable, because list() wraps the
     * type without notNull at either level.
     */
    private val screens: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "screenItems",
            type = ScreenItem.type.list()
        ).selections(screenItems)
            .build()
    )

    /**
     * The slug argument is bound to the variable named screenSlug. Because the argument and
     * variable names differ, renaming the variable means updating this reference rather than the
     * argument name.
     */
    private val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "screens",
            type = Screens.type
        ).arguments(listOf(
            CompiledArgument.Builder("slug",
            CompiledVariable("screenSlug")
        ).build()))
            .selections(screens)
            .build()
    )

    /**
     * This is the entry point for the selection tree and returns the same list instance on each
     * access.
     */
    public val __root: List<CompiledSelection>
        get() = rootSelections
}
