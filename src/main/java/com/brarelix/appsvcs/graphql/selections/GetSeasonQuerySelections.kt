/*
 * Describes, as a static tree of Apollo compiled selections, the shape of a season lookup. The
 * root field "season" takes its id argument from the operation variable "id". It selects the
 * season's id and number, its extras lists, a count summary and its episodes. Each private list is
 * the sub-selection of one field or one type-conditioned fragment, and a parent embeds its
 * children by reference, so the tree is built from the leaves up. Polymorphic levels request
 * __typename next to their fragments so each returned object can be matched to the fragment whose
 * type condition it meets. Only __root is public, and every other list exists only to be nested
 * into it.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.EpisodeDetailsNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListEpisodeItemNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListMovieItemNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSeriesItemNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListSpecialItemNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListTopicItemSelections
import com.brarelix.appsvcs.graphql.fragment.selections.ListVideoItemNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.SeasonListDetailsNoProgressSelections
import com.brarelix.appsvcs.graphql.fragment.selections.SummaryPreviewSelections
import com.brarelix.appsvcs.graphql.type.Episode
import com.brarelix.appsvcs.graphql.type.GraphQLBoolean
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLInt
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.List
import com.brarelix.appsvcs.graphql.type.ListItem
import com.brarelix.appsvcs.graphql.type.ListMap
import com.brarelix.appsvcs.graphql.type.Season
import com.brarelix.appsvcs.graphql.type.SeasonExtras
import com.brarelix.appsvcs.graphql.type.VideoCountSummary
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Kotlin runs these property initializers in declaration order when the object is first used. Each
 * list must therefore be declared above every list that embeds it. Moving a child below its parent
 * would hand the parent an uninitialized reference.
 */
object GetSeasonQuerySelections {
    /**
     * Selects the play flags and the shared list-details fragment for a List document, and is
     * reached only through the ListMapSeasonPreview branch of __lists. The fragment's type
     * condition is the same List type declared on the enclosing doc field, so its fields apply
     * whenever doc is non-null.
     */
    private val __doc: kotlin.collections.List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "directPlay",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "continuouslyPlay",
            type = GraphQLBoolean.type
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "List",
            possibleTypes = listOf("List")
        ).selections(SeasonListDetailsNoProgressSelections.__root)
                .build()
    )

    /**
     * Wraps __doc under the nullable doc field. __onListMapCuratedList also selects doc but with
     * __doc1. The two can differ because they sit under different concrete type conditions, and
     * one returned object has only one __typename.
     */
    private val __onListMapSeasonPreview: kotlin.collections.List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "doc",
            type = List.type
        ).selections(__doc)
                .build()
    )

    /**
     * Each of the six per-item lists from here down pairs __typename with one shared fragment.
     * Five of those fragments are no-progress variants, and the topic item uses
     * ListTopicItemSelections. Each fragment's type condition repeats the enclosing one, so its
     * fields are read exactly when the item's __typename is that type.
     */
    private val __onListMovieItem: kotlin.collections.List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ListMovieItem",
            possibleTypes = listOf("ListMovieItem")
        ).selections(ListMovieItemNoProgressSelections.__root)
                .build()
    )

    private val __onListVideoItem: kotlin.collections.List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ListVideoItem",
            possibleTypes = listOf("ListVideoItem")
        ).selections(ListVideoItemNoProgressSelections.__root)
                .build()
    )

    private val __onListEpisodeItem: kotlin.collections.List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ListEpisodeItem",
            possibleTypes = listOf("ListEpisodeItem")
        ).selections(ListEpisodeItemNoProgressSelections.__root)
                .build()
    )

    private val __onListSeriesItem: kotlin.collections.List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ListSeriesItem",
            possibleTypes = listOf("ListSeriesItem")
        ).selections(ListSeriesItemNoProgressSelections.__root)
                .build()
    )

    private val __onListTopicItem: kotlin.collections.List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ListTopicItem",
            possibleTypes = listOf("ListTopicItem")
        ).selections(ListTopicItemSelections.__root)
                .build()
    )

    private val __onListSpecialItem: kotlin.collections.List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ListSpecialItem",
            possibleTypes = listOf("ListSpecialItem")
        ).selections(ListSpecialItemNoProgressSelections.__root)
                .build()
    )

    /**
     * Selections for each element of a curated list's items. The element type ListItem is
     * polymorphic, so __typename decides which of the six concrete item branches applies. An
     * element whose __typename matches none of them yields only __typename.
     */
    private val __items: kotlin.collections.List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ListMovieItem",
            possibleTypes = listOf("ListMovieItem")
        ).selections(__onListMovieItem)
                .build(),
        CompiledFragment.Builder(
            typeCondition = "ListVideoItem",
            possibleTypes = listOf("ListVideoItem")
        ).selections(__onListVideoItem)
                .build(),
        CompiledFragment.Builder(
            typeCondition = "ListEpisodeItem",
            possibleTypes = listOf("ListEpisodeItem")
        ).selections(__onListEpisodeItem)
                .build(),
        CompiledFragment.Builder(
            typeCondition = "ListSeriesItem",
            possibleTypes = listOf("ListSeriesItem")
        ).selections(__onListSeriesItem)
                .build(),
        CompiledFragment.Builder(
            typeCondition = "ListTopicItem",
            possibleTypes = listOf("ListTopicItem")
        ).selections(__onListTopicItem)
                .build(),
        CompiledFragment.Builder(
            typeCondition = "ListSpecialItem",
            possibleTypes = listOf("ListSpecialItem")
        ).selections(__onListSpecialItem)
                .build()
    )

    /**
     * The curated-list document carries identity, display text, play flags and the item array. id
     * is the only non-null field here. items is a nullable list whose elements are not marked
     * non-null, so both the list and any entry in it may be null.
     */
    private val __doc1: kotlin.collections.List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "slug",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "displayTitle",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "subtitle",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "directPlay",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "continuouslyPlay",
            type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
            name = "items",
            type = ListItem.type.list()
        ).selections(__items)
                .build()
    )

    /**
     * Routes a ListMapCuratedList's doc through __doc1. Because of this, curated lists get titles
     * and items, while season previews get only the __doc selection.
     */
    private val __onListMapCuratedList: kotlin.collections.List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "doc",
            type = List.type
        ).selections(__doc1)
                .build()
    )

    /**
     * Element selection for seasonExtras.lists. An entry is handled as a season preview or as a
     * curated list according to its __typename. An entry of any other type contributes only
     * __typename.
     */
    private val __lists: kotlin.collections.List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ListMapSeasonPreview",
            possibleTypes = listOf("ListMapSeasonPreview")
        ).selections(__onListMapSeasonPreview)
                .build(),
        CompiledFragment.Builder(
            typeCondition = "ListMapCuratedList",
            possibleTypes = listOf("ListMapCuratedList")
        ).selections(__onListMapCuratedList)
                .build()
    )

    /**
     * seasonExtras and its lists field are both nullable, and the list elements are nullable too.
     * A season can therefore have no extras, no lists, or null entries inside lists.
     */
    private val __seasonExtras: kotlin.collections.List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "lists",
            type = ListMap.type.list()
        ).selections(__lists)
                .build()
    )

    /**
     * The fragment's type condition equals the declared type of the summary field. Any non-null
     * summary therefore satisfies it, and __typename is still fetched alongside.
     */
    private val __summary: kotlin.collections.List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "VideoCountSummary",
            possibleTypes = listOf("VideoCountSummary")
        ).selections(SummaryPreviewSelections.__root)
                .build()
    )

    /**
     * Per-episode selection follows the same pattern as the summary. __typename sits next to a
     * no-progress episode-details fragment conditioned on the field's own Episode type. The
     * episodes list and each entry in it are nullable.
     */
    private val __episodes: kotlin.collections.List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Episode",
            possibleTypes = listOf("Episode")
        ).selections(EpisodeDetailsNoProgressSelections.__root)
                .build()
    )

    /**
     * Fields read on the season object itself. id is declared non-null, so a returned season must
     * carry one, while tvSeasonNumber may be null.
     */
    private val __season: kotlin.collections.List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "tvSeasonNumber",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "seasonExtras",
            type = SeasonExtras.type
        ).selections(__seasonExtras)
                .build(),
        CompiledField.Builder(
            name = "summary",
            type = VideoCountSummary.type
        ).selections(__summary)
                .build(),
        CompiledField.Builder(
            name = "episodes",
            type = Episode.type.list()
        ).selections(__episodes)
                .build()
    )

    /**
     * The season field's id argument is bound to the operation variable named id, so the caller's
     * variable value selects the season rather than a literal. season is nullable, which lets the
     * response hold null here for an id with no match.
     */
    val __root: kotlin.collections.List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "season",
            type = Season.type
        ).arguments(
                listOf(
            CompiledArgument.Builder(
                        name = "id", value = CompiledVariable("id")
            ).build()
                )
        ).selections(__season)
                .build()
    )
}
