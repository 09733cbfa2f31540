/*
 * Describes, as Apollo compiled selection sets, the shape of the video query, so the runtime can
 * walk a response or cache record field by field. __root selects video, binds its id argument to
 * the videoId variable, and nests __video beneath it; __video in turn nests one small list per
 * related program field. Every private list is declared above the list that uses it, because the
 * object's initializers run top to bottom and each parent holds a direct reference to its child.
 * Only __root is public, and the other lists are reachable only through it.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.EpisodeDetailsSelections
import com.brarelix.appsvcs.graphql.fragment.selections.MovieDetailsSelections
import com.brarelix.appsvcs.graphql.fragment.selections.SeriesDetailsSelections
import com.brarelix.appsvcs.graphql.fragment.selections.SpecialDetailsSelections
import com.brarelix.appsvcs.graphql.fragment.selections.VideoDetailsSelections
import com.brarelix.appsvcs.graphql.type.Episode
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Movie
import com.brarelix.appsvcs.graphql.type.Series
import com.brarelix.appsvcs.graphql.type.Special
import com.brarelix.appsvcs.graphql.type.Video
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object GetVideoQuerySelections {
  /**
   * Pairs the non-null __typename with a fragment whose possible types name only Series, so the
   * SeriesDetailsSelections fields apply only when __typename is exactly Series; __movie,
   * __episode and __special repeat this pattern with their own detail selections.
   */
  private val __series: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Series",
      possibleTypes = listOf("Series")
    )
    .selections(SeriesDetailsSelections.__root)
    .build()
  )

  private val __movie: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Movie",
      possibleTypes = listOf("Movie")
    )
    .selections(MovieDetailsSelections.__root)
    .build()
  )

  private val __episode: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Episode",
      possibleTypes = listOf("Episode")
    )
    .selections(EpisodeDetailsSelections.__root)
    .build()
  )

  private val __special: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Special",
      possibleTypes = listOf("Special")
    )
    .selections(SpecialDetailsSelections.__root)
    .build()
  )

  /**
   * Selections on the video object: __typename, the VideoDetailsSelections fields when the object
   * is a Video, then four fields (series, movie, episode, special) whose types carry no notNull,
   * so any of them may be null in a response.
   */
  private val __video: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    )
    .selections(VideoDetailsSelections.__root)
    .build(),
    CompiledField.Builder(
      name = "series",
      type = Series.type
    )
    .selections(__series)
    .build(),
    CompiledField.Builder(
      name = "movie",
      type = Movie.type
    )
    .selections(__movie)
    .build(),
    CompiledField.Builder(
      name = "episode",
      type = Episode.type
    )
    .selections(__episode)
    .build(),
    CompiledField.Builder(
      name = "special",
      type = Special.type
    )
    .selections(__special)
    .build()
  )

  /**
   * The entry point is one nullable field, video, whose id argument is the videoId variable rather
   * than a literal, so it is resolved from the operation's variables; two different videoId values
   * address two distinct video entries.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "video",
      type = Video.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(name = "id", value = CompiledVariable("videoId")).build()
    ))
    .selections(__video)
    .build()
  )
}
