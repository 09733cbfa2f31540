/*
 * Describes, as Apollo compiled selection lists, every field the video details base fragment reads
 * from a video. Each private list holds the sub-selection of one object-typed field, and __root
 * puts them together into the top-level selection set. A field built with .alias appears in the
 * response under the alias instead of its schema name. So under episode the sponsor comes back as
 * sponsorLogo, with keys img and text. The special and movie branches instead spread
 * SponsorLogoBaseSelections.__root behind a Sponsor type condition, so they also ask for
 * __typename.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.Chapters
import com.brarelix.appsvcs.graphql.type.Episode
import com.brarelix.appsvcs.graphql.type.EpisodeDisplayMetadata
import com.brarelix.appsvcs.graphql.type.GraphQLBoolean
import com.brarelix.appsvcs.graphql.type.GraphQLFloat
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLInt
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.ImageSizes
import com.brarelix.appsvcs.graphql.type.Images
import com.brarelix.appsvcs.graphql.type.Movie
import com.brarelix.appsvcs.graphql.type.Series
import com.brarelix.appsvcs.graphql.type.Special
import com.brarelix.appsvcs.graphql.type.Sponsor
import com.brarelix.appsvcs.graphql.type.VideoDisplayMetadata
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Holds only immutable lists, built once on the first access to the object, and it runs no queries
 * itself.
 */
public object VideoDetailsBaseSelections {
  /**
   * Each chapter gives only its nullable startTime. The list wrapping comes from the chapters
   * field in __root, which uses Chapters.type.list().
   */
  private val __chapters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startTime",
      type = GraphQLFloat.type
    )
    .build()
  )

  /**
   * id is wrapped in notNull, so a series object in the response is expected to carry an id. title
   * is nullable and may be absent.
   */
  private val __series: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The aliases rename the response keys: the schema field logo is read as img and description as
   * text. Both are notNull, so a sponsor selected through this list must supply both values.
   */
  private val __sponsor: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "logo",
      type = GraphQLString.type.notNull()
    )
    .alias("img")
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    )
    .alias("text")
    .build()
  )

  /**
   * Selected under the episode's displayMetadata, of type EpisodeDisplayMetadata. It is a
   * different field set from __displayMetadata1, which serves the video-level displayMetadata.
   */
  private val __displayMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pubDateMsg",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "seasonEpisode",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Here sponsor is aliased sponsorLogo and uses the inline __sponsor list rather than the shared
   * fragment, so no __typename is asked for at this level. Every list this one references is
   * declared above it. Object properties initialize top to bottom, so a list declared later would
   * still be null when this one is built.
   */
  private val __episode: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "genres",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "sponsor",
      type = Sponsor.type
    )
    .alias("sponsorLogo")
    .selections(__sponsor)
    .build(),
    CompiledField.Builder(
      name = "displayMetadata",
      type = EpisodeDisplayMetadata.type
    )
    .selections(__displayMetadata)
    .build()
  )

  /**
   * Only these four 16x9 keys are fetched, each nullable, so any other size the schema might offer
   * is absent from the response.
   */
  private val __sizes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "priorityFeature16x9",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "video16x9",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "noTitle16x9",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "primary16x9",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Images contributes nothing but its nested sizes object, so images.sizes is the only path to
   * the keys in __sizes.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sizes",
      type = ImageSizes.type
    )
    .selections(__sizes)
    .build()
  )

  /**
   * Video-level display metadata, selected from VideoDisplayMetadata at the root. It is separate
   * from the episode-level __displayMetadata.
   */
  private val __displayMetadata1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "originalAirDateMsg",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "detailedDesc",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * __typename is selected next to the fragment so the Sponsor type condition can be matched
   * against the object's reported type. With possibleTypes holding only Sponsor, the
   * SponsorLogoBaseSelections fields apply when the typename is Sponsor.
   */
  private val __sponsor1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Sponsor",
      possibleTypes = listOf("Sponsor")
    )
    .selections(SponsorLogoBaseSelections.__root)
    .build()
  )

  /**
   * Like __episode but without title or displayMetadata. Its sponsorLogo goes through the shared
   * fragment via __sponsor1 instead of the inline img and text aliases.
   */
  private val __special: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "genres",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "sponsor",
      type = Sponsor.type
    )
    .alias("sponsorLogo")
    .selections(__sponsor1)
    .build()
  )

  /**
   * Same entries as __sponsor1, kept as a separate list so that __movie has its own sponsor
   * sub-selection.
   */
  private val __sponsor2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Sponsor",
      possibleTypes = listOf("Sponsor")
    )
    .selections(SponsorLogoBaseSelections.__root)
    .build()
  )

  /**
   * Same shape as __special: a non-null id, nullable genres, and sponsor aliased sponsorLogo using
   * __sponsor2.
   */
  private val __movie: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "genres",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "sponsor",
      type = Sponsor.type
    )
    .alias("sponsorLogo")
    .selections(__sponsor2)
    .build()
  )

  /**
   * Must stay the last property, because building it reads every private list above. If it were
   * moved up, those sub-selections would still be null when it is built. genres is selected here
   * and again under episode, special and movie, each at its own path. Fields built with .list()
   * are nullable lists of nullable items.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "availableDate",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "expirationDate",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "rating",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "chapters",
      type = Chapters.type.list()
    )
    .selections(__chapters)
    .build(),
    CompiledField.Builder(
      name = "series",
      type = Series.type
    )
    .selections(__series)
    .build(),
    CompiledField.Builder(
      name = "episode",
      type = Episode.type
    )
    .selections(__episode)
    .build(),
    CompiledField.Builder(
      name = "secondaryProgramId",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "analyticsMediaTitle",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "analyticsVideoCategory",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "seriesId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "programId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "isAudioOnly",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "isBehindWall",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "isEmbeddable",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "isFastFollow",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "isHD",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "isLongForm",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "mrssLengthType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "network",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "originalAirDate",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "tvNtvMix",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "clipType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "videoType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "omnitureTag",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "publicUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "endCreditsStartTime",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
    .selections(__images)
    .build(),
    CompiledField.Builder(
      name = "subRatings",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "authenticationStartDate",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "authenticationEndDate",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "canonical",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "displayMetadata",
      type = VideoDisplayMetadata.type
    )
    .selections(__displayMetadata1)
    .build(),
    CompiledField.Builder(
      name = "tvSeasonNumber",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "tvSeasonEpisodeNumber",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "supplierName",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "categories",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "genres",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "restrictionId",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "isClosedCaption",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "amazonA9Genres",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "special",
      type = Special.type
    )
    .selections(__special)
    .build(),
    CompiledField.Builder(
      name = "movie",
      type = Movie.type
    )
    .selections(__movie)
    .build(),
    CompiledField.Builder(
      name = "vdsEnabled",
      type = GraphQLBoolean.type
    )
    .build()
  )
}
