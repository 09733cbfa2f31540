/*
 * Defines a GraphQL read of one screen, looked up by an optional id or slug, and the typed tree
 * its response is parsed into for the Apollo Kotlin client. The query object gives the client its
 * document text, identifier and name. It writes its two variables through the variables adapter
 * and returns the response adapter that builds Data. Parsed data runs Data → Screens → a list of
 * ScreenItem, where the item's __typename decides which of seven branch fields are filled. Each
 * branch nests further item wrappers that end in shared fragment classes such as MoviePreview or
 * ListSeriesItem.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetScreensQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetScreensQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.EpisodePreview
import com.brarelix.appsvcs.graphql.fragment.FeaturePriority
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItem
import com.brarelix.appsvcs.graphql.fragment.ListFeatureItem
import com.brarelix.appsvcs.graphql.fragment.ListMovieItem
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItem
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItem
import com.brarelix.appsvcs.graphql.fragment.ListTopicItem
import com.brarelix.appsvcs.graphql.fragment.ListVideoItem
import com.brarelix.appsvcs.graphql.fragment.MoviePreview
import com.brarelix.appsvcs.graphql.fragment.SeriesPreview
import com.brarelix.appsvcs.graphql.fragment.SpecialPreview
import com.brarelix.appsvcs.graphql.fragment.TopicPreview
import com.brarelix.appsvcs.graphql.fragment.VideoPreview
import com.brarelix.appsvcs.graphql.selections.GetScreensQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both variables default to Optional.Absent, which Apollo treats as leaving the variable out of
 * the request, while Optional.Present(null) sends an explicit null. The document passes both to
 * screens(id:, slug:). As a data class, two queries built with the same arguments compare equal.
 */
data class GetScreensQuery(val screenId: Optional<String?> = Optional.Absent, val screenSlug: Optional<String?> = Optional.Absent) : Query<GetScreensQuery.Data> {
  /**
   * Returns OPERATION_ID. Apollo can send this identifier instead of the document text when
   * persisted queries are in use, so it has to stay paired with OPERATION_DOCUMENT whenever the
   * document changes.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the query text with every fragment definition it spreads, because named spreads
   * resolve only against definitions in the same document.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the name after the query keyword in OPERATION_DOCUMENT.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Passes this query to the variables adapter, which reads screenId and screenSlug from it to
   * write the variables object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    GetScreensQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data response adapter so it reads and writes Data as one JSON object. The
   * client uses the result to turn the response's data field into Data.
   */
  override fun adapter(): Adapter<Data> = GetScreensQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root selection: a field named data of the schema's Query type, with the tree
   * from GetScreensQuerySelections.__root. Apollo's normalized cache walks this tree, so it has to
   * describe the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  ).selections(GetScreensQuerySelections.__root).build()

  /**
   * Top of the parsed response. screens is null when the server returns null for the screens
   * field, so callers check it before reading any screen items.
   */
  data class Data(
    val screens: Screens?,
  ) : Query.Data

  /**
   * screenItems can be null, and so can each element in it, so both levels need a check. id is the
   * only non-null field.
   */
  data class Screens(
    val id: String,
    val screenItems: List<ScreenItem?>?,
  )

  /**
   * The parser fills an on* field only when __typename matches that branch's type condition and
   * leaves the rest null. For example, an item with __typename List gets onList set and the other
   * six null. A type the document does not name keeps only __typename, with every branch null.
   */
  data class ScreenItem(
    val __typename: String,
    val onLocations: OnLocations?,
    val onList: OnList?,
    val onDynamicSectionPremieresPrograms: OnDynamicSectionPremieresPrograms?,
    val onDynamicSectionAllMovies: OnDynamicSectionAllMovies?,
    val onDynamicSectionMoviePreviews: OnDynamicSectionMoviePreviews?,
    val onDynamicSectionAllTopics: OnDynamicSectionAllTopics?,
    val onDynamicSectionAllMoviesFilteredByGenre: OnDynamicSectionAllMoviesFilteredByGenre?,
  )

  /**
   * Fields selected on a Locations item. locationId comes from the alias locationId: id in the
   * document, so the JSON key and this property are locationId rather than id.
   */
  data class OnLocations(
    val locationId: String,
    val title: String?,
    val slug: String?,
    val location: Location?,
  )

  /**
   * lists is a single Lists object, not a collection, so a location carries at most one list in
   * this response.
   */
  data class Location(
    val id: String,
    val lists: Lists?,
  )

  /**
   * The list under a location. Its items use Item, which selects the full fragment for every list
   * item kind, ListFeatureItem included.
   */
  data class Lists(
    val id: String,
    val displayTitle: String?,
    val title: String?,
    val items: List<Item?>?,
  )

  /**
   * Entry of Lists.items in the Locations branch. As in ScreenItem, __typename picks which of the
   * seven on* fields are non-null, and each non-null one wraps the matching List*Item fragment.
   */
  data class Item(
    val __typename: String,
    val onListFeatureItem: OnListFeatureItem?,
    val onListMovieItem: OnListMovieItem?,
    val onListVideoItem: OnListVideoItem?,
    val onListEpisodeItem: OnListEpisodeItem?,
    val onListSeriesItem: OnListSeriesItem?,
    val onListTopicItem: OnListTopicItem?,
    val onListSpecialItem: OnListSpecialItem?,
  )

  /**
   * __typename is repeated here because the document requests it beside the fragment spread.
   * listFeatureItem holds the fragment's fields, and its featureDetail covers ten feature types.
   */
  data class OnListFeatureItem(
    val __typename: String,
    val listFeatureItem: ListFeatureItem,
  )

  data class OnListMovieItem(
    val __typename: String,
    val listMovieItem: ListMovieItem,
  )

  data class OnListVideoItem(
    val __typename: String,
    val listVideoItem: ListVideoItem,
  )

  data class OnListEpisodeItem(
    val __typename: String,
    val listEpisodeItem: ListEpisodeItem,
  )

  data class OnListSeriesItem(
    val __typename: String,
    val listSeriesItem: ListSeriesItem,
  )

  data class OnListTopicItem(
    val __typename: String,
    val listTopicItem: ListTopicItem,
  )

  data class OnListSpecialItem(
    val __typename: String,
    val listSpecialItem: ListSpecialItem,
  )

  /**
   * Fields selected on a List item. listId comes from the alias listId: id. Its items use Item1
   * rather than Item because the feature branch selects fewer fields here.
   */
  data class OnList(
    val listId: String,
    val displayTitle: String?,
    val slug: String?,
    val items: List<Item1?>?,
  )

  /**
   * Has the same seven branches as Item, but OnListFeatureItem1 holds only doc instead of the
   * ListFeatureItem fragment. Field order follows the order of the inline fragments in the
   * document, with the feature branch last.
   */
  data class Item1(
    val __typename: String,
    val onListMovieItem: OnListMovieItem1?,
    val onListVideoItem: OnListVideoItem1?,
    val onListEpisodeItem: OnListEpisodeItem1?,
    val onListSeriesItem: OnListSeriesItem1?,
    val onListTopicItem: OnListTopicItem1?,
    val onListSpecialItem: OnListSpecialItem1?,
    val onListFeatureItem: OnListFeatureItem1?,
  )

  /**
   * Has no __typename, since the ListFeatureItem branch under List selects only doc at this level.
   */
  data class OnListFeatureItem1(
    val doc: Doc?,
  )

  /**
   * onFeature is non-null, so every parsed Doc carries one. Only its featureDetail can be missing.
   */
  data class Doc(
    val __typename: String,
    val id: String,
    val onFeature: OnFeature,
  )

  data class OnFeature(
    val featureDetail: FeatureDetail?,
  )

  /**
   * This path selects only the FeaturePriority case. onFeaturePriority is therefore null for any
   * other detail type, for example FeatureCarousel, even though the fuller ListFeatureItem
   * fragment would parse that type.
   */
  data class FeatureDetail(
    val __typename: String,
    val onFeaturePriority: OnFeaturePriority?,
  )

  data class OnFeaturePriority(
    val __typename: String,
    val featurePriority: FeaturePriority,
  )

  /**
   * OnListMovieItem1 through OnListSpecialItem1 match the shapes of the unnumbered wrappers but
   * are separate types tied to Item1. A value from one path cannot be assigned where the other is
   * expected.
   */
  data class OnListMovieItem1(
    val __typename: String,
    val listMovieItem: ListMovieItem,
  )

  data class OnListVideoItem1(
    val __typename: String,
    val listVideoItem: ListVideoItem,
  )

  data class OnListEpisodeItem1(
    val __typename: String,
    val listEpisodeItem: ListEpisodeItem,
  )

  data class OnListSeriesItem1(
    val __typename: String,
    val listSeriesItem: ListSeriesItem,
  )

  data class OnListTopicItem1(
    val __typename: String,
    val listTopicItem: ListTopicItem,
  )

  data class OnListSpecialItem1(
    val __typename: String,
    val listSpecialItem: ListSpecialItem,
  )

  /**
   * Entry of DynamicSectionPremieresPrograms. __typename picks which of the Series, Special, Movie
   * and Episode branches is filled, and any other type leaves all four null.
   */
  data class Item2(
    val __typename: String,
    val onSeries: OnSeries?,
    val onSpecial: OnSpecial?,
    val onMovie: OnMovie?,
    val onEpisode: OnEpisode?,
  )

  data class OnSeries(
    val __typename: String,
    val seriesPreview: SeriesPreview,
  )

  data class OnSpecial(
    val __typename: String,
    val specialPreview: SpecialPreview,
  )

  data class OnMovie(
    val __typename: String,
    val moviePreview: MoviePreview,
  )

  data class OnEpisode(
    val __typename: String,
    val episodePreview: EpisodePreview,
  )

  /**
   * Entry of DynamicSectionAllMovies. The fragment is spread with no type condition, so
   * moviePreview is non-null on every parsed item.
   */
  data class Item3(
    val __typename: String,
    val moviePreview: MoviePreview,
  )

  /**
   * Entry of DynamicSectionMoviePreviews. The document selects these items with the VideoPreview
   * fragment, so they carry video and progress fields, not MoviePreview.
   */
  data class Item4(
    val __typename: String,
    val videoPreview: VideoPreview,
  )

  /**
   * Entry of DynamicSectionAllTopics. The document passes parentsOnly: true to items as a fixed
   * argument, not as a variable.
   */
  data class Item5(
    val __typename: String,
    val topicPreview: TopicPreview,
  )

  /**
   * Same shape as Item3 but a separate type, used for items of
   * DynamicSectionAllMoviesFilteredByGenre.
   */
  data class Item6(
    val __typename: String,
    val moviePreview: MoviePreview,
  )

  /**
   * Each of the five section classes from here on holds only a nullable list of nullable items,
   * because the document selects nothing but items on those section types.
   */
  data class OnDynamicSectionPremieresPrograms(
    val items: List<Item2?>?,
  )

  data class OnDynamicSectionAllMovies(
    val items: List<Item3?>?,
  )

  data class OnDynamicSectionMoviePreviews(
    val items: List<Item4?>?,
  )

  data class OnDynamicSectionAllTopics(
    val items: List<Item5?>?,
  )

  data class OnDynamicSectionAllMoviesFilteredByGenre(
    val items: List<Item6?>?,
  )

  companion object {
    // Kept as an opaque literal. Nothing in this file computes it from OPERATION_DOCUMENT.
    const val OPERATION_ID: String =
        "cff9568821adf1442f61e1651b5829dd4041c27d8dd87c0bc4daf3b6702077a1"

    // The query text is followed by every fragment it reaches, directly or through other
    // fragments; for example, ListFeatureItem pulls in FeaturePriority and FeatureCarousel. The
    // response adapters read the keys it names, including aliases such as locationId and
    // hubImageMobile. Editing a selection here therefore needs matching changes in the data
    // classes, adapters and selections.
    val OPERATION_DOCUMENT: String =
        "query getScreens(\$screenId: ID, \$screenSlug: String) { screens(id: \$screenId, slug: \$screenSlug) { id screenItems { __typename ... on Locations { locationId: id title slug location { id lists { id displayTitle title items { __typename ... on ListFeatureItem { __typename ...ListFeatureItem } ... on ListMovieItem { __typename ...ListMovieItem } ... on ListVideoItem { __typename ...ListVideoItem } ... on ListEpisodeItem { __typename ...ListEpisodeItem } ... on ListSeriesItem { __typename ...ListSeriesItem } ... on ListTopicItem { __typename ...ListTopicItem } ... on ListSpecialItem { __typename ...ListSpecialItem } } } } } ... on List { listId: id displayTitle slug items { __typename ... on ListMovieItem { __typename ...ListMovieItem } ... on ListVideoItem { __typename ...ListVideoItem } ... on ListEpisodeItem { __typename ...ListEpisodeItem } ... on ListSeriesItem { __typename ...ListSeriesItem } ... on ListTopicItem { __typename ...ListTopicItem } ... on ListSpecialItem { __typename ...ListSpecialItem } ... on ListFeatureItem { doc { __typename id ... on Feature { featureDetail { __typename ... on FeaturePriority { __typename ...FeaturePriority } } } } } } } ... on DynamicSectionPremieresPrograms { items { __typename ... on Series { __typename ...SeriesPreview } ... on Special { __typename ...SpecialPreview } ... on Movie { __typename ...MoviePreview } ... on Episode { __typename ...EpisodePreview } } } ... on DynamicSectionAllMovies { items { __typename ...MoviePreview } } ... on DynamicSectionMoviePreviews { items { __typename ...VideoPreview } } ... on DynamicSectionAllTopics { items(parentsOnly: true) { __typename ...TopicPreview } } ... on DynamicSectionAllMoviesFilteredByGenre { items { __typename ...MoviePreview } } } } }  fragment ListFeatureItem on ListFeatureItem { id doc { __typename ...ListFeatureItemDocBase featureDetail { __typename ... on FeaturePriority { __typename ...FeaturePriority } ... on FeatureSeries { __typename ...FeatureSeries } ... on FeatureSpecial { __typename ...FeatureSpecial } ... on FeatureVideo { __typename ...FeatureVideo } ... on FeatureMovie { __typename ...FeatureMovie } ... on FeatureEpisode { __typename ...FeatureEpisode } ... on FeatureMVPDMessaging { __typename ...FeatureMVPDMessaging } ... on FeatureHubPriority { __typename ...FeatureHubPriority } ... on FeatureHubPriorityTile { __typename ...FeatureHubPriorityTile } ... on FeatureCarousel { __typename ...FeatureCarousel } } } }  fragment ListMovieItem on ListMovieItem { id type doc { __typename ...MoviePreview } }  fragment ListVideoItem on ListVideoItem { id type doc { __typename ...VideoPreview } }  fragment ListEpisodeItem on ListEpisodeItem { id type doc { __typename ...EpisodePreview } }  fragment ListSeriesItem on ListSeriesItem { id type doc { __typename ...SeriesPreview } }  fragment ListTopicItem on ListTopicItem { id type doc { __typename ...TopicPreview } }  fragment ListSpecialItem on ListSpecialItem { id type doc { __typename ...SpecialPreview } }  fragment SeriesPreview on Series { __typename ...SeriesPreviewBase latestEpisode { __typename ...LatestEpisode } }  fragment SpecialPreview on Special { __typename ...SpecialPreviewBase primaryVideo { __typename ...ProgramVideoPreview } previewVideo { __typename ...ProgramVideoPreview } }  fragment MoviePreview on Movie { __typename ...MoviePreviewBase primaryVideo { __typename ...MovieVideoBase progress { id position runtime } } previewVideo { __typename ...ProgramVideoPreview } }  fragment EpisodePreview on Episode { __typename ...EpisodePreviewBase primaryVideo { __typename ...ProgramVideoPreview } previewVideo { __typename ...ProgramVideoPreview } }  fragment VideoPreview on Video { __typename ...VideoPreviewBase progress { __typename ...Progress } }  fragment TopicPreview on Topic { id title images { __typename ...ImagesPreview } displayMetadata { logline videoCount } }  fragment FeatureSeries on FeatureSeries { __typename ...FeatureSeriesBase doc { __typename ...SeriesPreview } }  fragment FeatureSpecial on FeatureSpecial { __typename ...FeatureSpecialBase doc { __typename ...SpecialPreview } }  fragment FeatureVideo on FeatureVideo { __typename ...FeatureVideoBase doc { __typename ...VideoPreview } }  fragment FeatureEpisode on FeatureEpisode { __typename ...FeatureEpisodeBase doc { __typename ...EpisodePreview } }  fragment FeatureHubPriority on FeatureHubPriority { title description sponsorLogo imageUrl hubImageMobile: imageMobileUrl logoUrl contentStatusText customText doc { id } }  fragment FeatureHubPriorityTile on FeatureHubPriorityTile { callToActionOverride description hubTitle logoUrl tvImageUrl: imageUrl mobileImageUrl: imageMobileUrl sponsorLogo hubDoc: doc { __typename ... on Screens { id slug title } } }  fragment FeatureCarousel on FeatureCarousel { title label callToAction shortDescription clickThroughTargetType description imageMobileUrl imageUrl logoUrl sponsorLogo sponsorLogoText url doc { __typename ... on Series { id title isBehindWall shortDescription description longDescription images { __typename ...ImagesPreview } displayMetadata { episodeCount } } ... on Special { id title shortDescription description longDescription images { __typename ...ImagesPreview } primaryVideo { __typename ...VideoPreviewBase } } ... on Movie { id title shortDescription description longDescription images { __typename ...ImagesPreview } primaryVideo { __typename ...VideoPreviewBase } } ... on Screens { id title slug } ... on Episode { id title sponsorLogo: sponsor { img: logo text: description } displayMetadata { seasonEpisode } tvSeasonNumber tvSeasonEpisodeNumber seriesId images { __typename ...ImagesPreview } primaryVideo { __typename ...VideoPreviewBase } series { id title isBehindWall images { __typename ...ImagesPreview } } } ... on LiveChannels_Channel { metadata { __typename ...ChannelMetadata } } } }  fragment ListFeatureItemDocBase on Feature { id title featureType }  fragment SeriesPreviewBase on Series { id title description shortDescription longDescription isBehindWall images { __typename ...ImagesPreview } seriesExtras { tuneInInfo } displayMetadata { episodeCount callToAction } summary { episodesFrontWall } genres network }  fragment LatestEpisode on Episode { __typename ...LatestEpisodeBase primaryVideo { __typename ...LatestEpisodeVideo progress { id position runtime } } }  fragment SpecialPreviewBase on Special { id title description shortDescription longDescription genres slug analyticsTitle programType images { __typename ...ImagesPreview } specialExtras { tuneInInfo } displayMetadata { videoCount callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment ProgramVideoPreview on Video { __typename ...ProgramVideoPreviewBase progress { id position runtime } }  fragment MoviePreviewBase on Movie { id title programType description shortDescription longDescription runtime genres images { __typename ...ImagesPreview } displayMetadata { callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment MovieVideoBase on Video { id videoType isBehindWall duration endCreditsStartTime isLongForm images { sizes { boxart1188x904 } } isClosedCaption genres network originalAirDate expirationDate }  fragment EpisodePreviewBase on Episode { id title programType tvSeasonNumber tvSeasonEpisodeNumber genres series { id title images { __typename ...ImagesPreview } } shortDescription longDescription description displayMetadata { pubDateMsg seasonEpisode callToAction } images { __typename ...ImagesPreview } sponsorLogo: sponsor { img: logo text: description } }  fragment VideoPreviewBase on Video { id secondaryProgramId title videoType duration genres description endCreditsStartTime images { __typename ...ImagesPreview } displayMetadata { seasonEpisode durationSkipSecs callToAction } series { id title images { __typename ...ImagesPreview } } movie { id images { __typename ...ImagesPreview } } special { id images { __typename ...ImagesPreview } } tvSeasonNumber tvSeasonEpisodeNumber episode { id title images { __typename ...ImagesPreview } displayMetadata { seasonEpisode } sponsorLogo: sponsor { img: logo text: description } } isBehindWall isClosedCaption genres network originalAirDate expirationDate isLongForm }  fragment Progress on Progress { id position runtime percentage displayMetadata { resume } }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }  fragment FeatureSeriesBase on FeatureSeries { id featureImage: image { url } mobileImage { url } callToAction callToActionOverrideLong subheading description }  fragment FeatureSpecialBase on FeatureSpecial { featureImage: image { url } mobileImage { url } callToAction callToActionOverrideLong subheading style description }  fragment FeatureVideoBase on FeatureVideo { featureImage: image { url } mobileImage { url } callToAction callToActionOverrideLong }  fragment FeatureEpisodeBase on FeatureEpisode { featureImage: image { url } mobileImage { url } callToAction callToActionOverrideLong suppressSeasonNumberEpisodeNumber subheading style description }  fragment ChannelMetadata on LiveChannels_Channel_Metadata { id slug epgUrl logo { url } source streamUrl title type }  fragment LatestEpisodeBase on Episode { sponsorLogo: sponsor { img: logo text: description } id }  fragment LatestEpisodeVideo on Video { id isLongForm endCreditsStartTime network originalAirDate expirationDate }  fragment ProgramVideoPreviewBase on Video { id title videoType isBehindWall duration isLongForm endCreditsStartTime originalAirDate rating tvSeasonNumber tvSeasonEpisodeNumber isClosedCaption genres network }  fragment FeaturePriority on FeaturePriority { id title subtext description mode emailMe imageUrl mainImageMobile: imageMobileUrl logo call_to_action_url call_to_action_text call_to_action_video { canonical id genres network movie { id canonical } special { id canonical } series { id canonical } } }  fragment FeatureMovie on FeatureMovie { __typename ...FeatureMovieBase doc { __typename ...MoviePreview } }  fragment FeatureMVPDMessaging on FeatureMVPDMessaging { title mvpdProviderId featureImage: image { url } imageMobile { url } href }  fragment FeatureMovieBase on FeatureMovie { featureImage: image { url } mobileImage { url } callToAction callToActionOverrideLong subheading style description }"

    // Returned by name() and equal to the operation name declared in the document.
    const val OPERATION_NAME: String = "getScreens"
  }
}
