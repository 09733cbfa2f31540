/*
 * Describes one GraphQL query that fetches a screen, by id or by slug, and the Kotlin shape its
 * response is read into. Apollo takes the operation's text, id and name from the companion
 * constants, writes the two optional variables through serializeVariables, and reads the response
 * JSON through adapter() into Data. Data holds Screens, and Screens holds a list of ScreenItem.
 * Each ScreenItem carries a __typename and one nullable member per type condition: Locations and
 * List items lead down to list entries, while the four dynamic sections lead straight to series,
 * video or special previews. The shared shapes, such as ListMovieItemNoProgress or
 * SeriesPreviewWithSeasonPreview, are imported fragment classes that have their own adapters.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetSeriesScreenQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetSeriesScreenQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.SeriesPreviewWithSeasonPreview
import com.brarelix.appsvcs.graphql.fragment.SpecialPreviewNoProgress
import com.brarelix.appsvcs.graphql.fragment.FeaturePriority
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListFeatureItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListMovieItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.ListTopicItem
import com.brarelix.appsvcs.graphql.fragment.ListVideoItemNoProgress
import com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase
import com.brarelix.appsvcs.graphql.selections.GetSeriesScreenQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both variables default to Optional.Absent, which Apollo leaves out of the request entirely;
 * Optional.Present(null) would send an explicit null instead. As a data class, two queries with
 * equal variables compare equal.
 */
data class GetSeriesScreenQuery(val screenId: Optional<String?> = Optional.Absent, val screenSlug: Optional<String?> = Optional.Absent) : Query<GetSeriesScreenQuery.Data> {
  /**
   * Returns OPERATION_ID, a fixed opaque id for this operation that Apollo can send with or in
   * place of the document, so it must stay paired with OPERATION_DOCUMENT.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The full text sent to the server, holding the operation and every fragment it spreads, since
   * fragment definitions must travel in the same request.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must match the operation name inside OPERATION_DOCUMENT ("query getSeriesScreen").
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which writes screenId and screenSlug; a variable still
   * Absent is skipped, so with both Absent the variables object carries neither.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    GetSeriesScreenQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the field-by-field Data adapter so it reads one JSON object; the response adapter,
   * the selections and these data classes have to describe the same fields.
   */
  override fun adapter(): Adapter<Data> = GetSeriesScreenQuery_ResponseAdapter.Data.obj()

  /**
   * The selection tree rooted at a field named "data" of the schema's Query type, which Apollo's
   * cache uses to know which fields this operation reads and writes.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.brarelix.appsvcs.graphql.type.Query.type
  ).selections(GetSeriesScreenQuerySelections.__root).build()

  /**
   * screens is nullable, so a caller must handle a response that carries no screen.
   */
  data class Data(
    val screens: Screens?,
  ) : Query.Data

  /**
   * Both the list and each element are nullable, so callers skip null entries; for example [item,
   * null, item] yields two usable rows.
   */
  data class Screens(
    val id: String,
    val screenItems: List<ScreenItem?>?,
  )

  /**
   * Apollo fills only the on* member whose type condition matches __typename and leaves the rest
   * null. For example, __typename "List" sets onList, while a type outside these six leaves all of
   * them null and carries only the name.
   */
  data class ScreenItem(
    val __typename: String,
    val onLocations: OnLocations?,
    val onList: OnList?,
    val onDynamicSectionAllSeries: OnDynamicSectionAllSeries?,
    val onDynamicSectionShowsSpecialsPreviews: OnDynamicSectionShowsSpecialsPreviews?,
    val onDynamicSectionAllSeriesAndSpecials: OnDynamicSectionAllSeriesAndSpecials?,
    val onDynamicSectionAllShowsFilteredByGenre: OnDynamicSectionAllShowsFilteredByGenre?,
  )

  /**
   * locationId is the item's id, aliased as "locationId: id" in the document; slug and title may
   * be null.
   */
  data class OnLocations(
    val locationId: String,
    val title: String?,
    val slug: String?,
    val location: Location?,
  )

  /**
   * lists is a single Lists object, not a collection; its items are the tiles of the location's
   * row.
   */
  data class Location(
    val id: String,
    val lists: Lists?,
  )

  /**
   * Unlike OnList, this selection has no subtitle, slug or sponsor logo.
   */
  data class Lists(
    val id: String,
    val displayTitle: String?,
    val title: String?,
    val directPlay: Boolean?,
    val continuouslyPlay: Boolean?,
    val listType: String?,
    val items: List<Item?>?,
  )

  /**
   * The same pattern as ScreenItem, applied to one entry of a location's list; each branch carries
   * the matching NoProgress fragment in full.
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
   * Carries the full ListFeatureItemNoProgress fragment, covering every feature detail type,
   * whereas the List branch's OnListFeatureItem1 reads only priority features.
   */
  data class OnListFeatureItem(
    val __typename: String,
    val listFeatureItemNoProgress: ListFeatureItemNoProgress,
  )

  data class OnListMovieItem(
    val __typename: String,
    val listMovieItemNoProgress: ListMovieItemNoProgress,
  )

  data class OnListVideoItem(
    val __typename: String,
    val listVideoItemNoProgress: ListVideoItemNoProgress,
  )

  data class OnListEpisodeItem(
    val __typename: String,
    val listEpisodeItemNoProgress: ListEpisodeItemNoProgress,
  )

  data class OnListSeriesItem(
    val __typename: String,
    val listSeriesItemNoProgress: ListSeriesItemNoProgress,
  )

  data class OnListTopicItem(
    val __typename: String,
    val listTopicItem: ListTopicItem,
  )

  data class OnListSpecialItem(
    val __typename: String,
    val listSpecialItemNoProgress: ListSpecialItemNoProgress,
  )

  /**
   * listId is the List's id aliased in the document; items use the Item1 family because this
   * branch selects feature items differently from a location's list.
   */
  data class OnList(
    val listId: String,
    val displayTitle: String?,
    val slug: String?,
    val subtitle: String?,
    val directPlay: Boolean?,
    val continuouslyPlay: Boolean?,
    val sponsorLogo: SponsorLogo?,
    val listType: String?,
    val items: List<Item1?>?,
  )

  /**
   * Both fields are nullable; img and text are selected directly here, not through the sponsor
   * aliases the fragments use.
   */
  data class SponsorLogo(
    val img: String?,
    val text: String?,
  )

  /**
   * The numbered classes (Item1, OnListFeatureItem1 and so on) belong to the List branch; apart
   * from the feature item, they hold the same fragments as their unnumbered twins.
   */
  data class Item1(
    val __typename: String,
    val onListFeatureItem: OnListFeatureItem1?,
    val onListMovieItem: OnListMovieItem1?,
    val onListVideoItem: OnListVideoItem1?,
    val onListEpisodeItem: OnListEpisodeItem1?,
    val onListSeriesItem: OnListSeriesItem1?,
    val onListTopicItem: OnListTopicItem1?,
    val onListSpecialItem: OnListSpecialItem1?,
  )

  /**
   * Holds only doc, with no __typename and no list-item fragment, because the List branch selects
   * just doc.featureDetail for feature items.
   */
  data class OnListFeatureItem1(
    val doc: Doc?,
  )

  /**
   * onFeature is non-nullable here, so the adapter expects every doc to yield Feature's selection;
   * only its id and featureDetail are read.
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
   * onFeaturePriority is null for any feature detail whose __typename is not FeaturePriority;
   * those details carry only their type name.
   */
  data class FeatureDetail(
    val __typename: String,
    val onFeaturePriority: OnFeaturePriority?,
  )

  /**
   * The FeaturePriority fragment supplies the title, images and call-to-action fields, including
   * the linked video's series, movie or special ids.
   */
  data class OnFeaturePriority(
    val __typename: String,
    val featurePriority: FeaturePriority,
  )

  data class OnListMovieItem1(
    val __typename: String,
    val listMovieItemNoProgress: ListMovieItemNoProgress,
  )

  data class OnListVideoItem1(
    val __typename: String,
    val listVideoItemNoProgress: ListVideoItemNoProgress,
  )

  data class OnListEpisodeItem1(
    val __typename: String,
    val listEpisodeItemNoProgress: ListEpisodeItemNoProgress,
  )

  data class OnListSeriesItem1(
    val __typename: String,
    val listSeriesItemNoProgress: ListSeriesItemNoProgress,
  )

  data class OnListTopicItem1(
    val __typename: String,
    val listTopicItem: ListTopicItem,
  )

  data class OnListSpecialItem1(
    val __typename: String,
    val listSpecialItemNoProgress: ListSpecialItemNoProgress,
  )

  /**
   * Entries of DynamicSectionAllSeries; the fragment is non-nullable, so every entry is read as a
   * series preview with its seasons' preview lists.
   */
  data class Item2(
    val __typename: String,
    val seriesPreviewWithSeasonPreview: SeriesPreviewWithSeasonPreview,
  )

  /**
   * Both the list and its entries are nullable, as in every dynamic section below.
   */
  data class OnDynamicSectionAllSeries(
    val items: List<Item2?>?,
  )

  /**
   * Entries of DynamicSectionShowsSpecialsPreviews, each read as a video preview through
   * VideoPreviewBase.
   */
  data class Item3(
    val __typename: String,
    val videoPreviewBase: VideoPreviewBase,
  )

  data class OnDynamicSectionShowsSpecialsPreviews(
    val items: List<Item3?>?,
  )

  /**
   * Entries of DynamicSectionAllSeriesAndSpecials; both fragments are nullable because Apollo
   * fills only the one whose type (Series or Special) matches __typename.
   */
  data class Item4(
    val __typename: String,
    val seriesPreviewWithSeasonPreview: SeriesPreviewWithSeasonPreview?,
    val specialPreviewNoProgress: SpecialPreviewNoProgress?,
  )

  data class OnDynamicSectionAllSeriesAndSpecials(
    val items: List<Item4?>?,
  )

  /**
   * Same shape as Item2, kept as its own class for the genre-filtered section.
   */
  data class Item5(
    val __typename: String,
    val seriesPreviewWithSeasonPreview: SeriesPreviewWithSeasonPreview,
  )

  data class OnDynamicSectionAllShowsFilteredByGenre(
    val items: List<Item5?>?,
  )

  /**
   * Holds the values that id(), document() and name() return.
   */
  companion object {
    // Opaque; compared as a whole and never parsed.
    const val OPERATION_ID: String =
        "7daf39b9c725f920ca27b16ce67cc7aeb07a966d8ff629eb315721af817ce382"

    // The dollar signs are escaped so that Kotlin does not treat $screenId and $screenSlug as
    // templates. The aliases it uses (locationId, listId, sponsorLogo, img, text, featureImage and
    // others) are the names the data classes and fragments expect, so any edit here has to be
    // matched by the adapters, the selections and OPERATION_ID.
    val OPERATION_DOCUMENT: String =
        "query getSeriesScreen(\$screenId: ID, \$screenSlug: String) { screens(id: \$screenId, slug: \$screenSlug) { id screenItems { __typename ... on Locations { locationId: id title slug location { id lists { id displayTitle title directPlay continuouslyPlay listType items { __typename ... on ListFeatureItem { __typename ...ListFeatureItemNoProgress } ... on ListMovieItem { __typename ...ListMovieItemNoProgress } ... on ListVideoItem { __typename ...ListVideoItemNoProgress } ... on ListEpisodeItem { __typename ...ListEpisodeItemNoProgress } ... on ListSeriesItem { __typename ...ListSeriesItemNoProgress } ... on ListTopicItem { __typename ...ListTopicItem } ... on ListSpecialItem { __typename ...ListSpecialItemNoProgress } } } } } ... on List { listId: id displayTitle slug subtitle directPlay continuouslyPlay sponsorLogo { img text } listType items { __typename ... on ListMovieItem { __typename ...ListMovieItemNoProgress } ... on ListVideoItem { __typename ...ListVideoItemNoProgress } ... on ListEpisodeItem { __typename ...ListEpisodeItemNoProgress } ... on ListSeriesItem { __typename ...ListSeriesItemNoProgress } ... on ListTopicItem { __typename ...ListTopicItem } ... on ListSpecialItem { __typename ...ListSpecialItemNoProgress } ... on ListFeatureItem { doc { __typename id ... on Feature { featureDetail { __typename ... on FeaturePriority { __typename ...FeaturePriority } } } } } } } ... on DynamicSectionAllSeries { items { __typename ...SeriesPreviewWithSeasonPreview } } ... on DynamicSectionShowsSpecialsPreviews { items { __typename ...VideoPreviewBase } } ... on DynamicSectionAllSeriesAndSpecials { items { __typename ...SeriesPreviewWithSeasonPreview ...SpecialPreviewNoProgress } } ... on DynamicSectionAllShowsFilteredByGenre { items { __typename ...SeriesPreviewWithSeasonPreview } } } } }  fragment ListMovieItemNoProgress on ListMovieItem { id type doc { __typename ...MoviePreviewNoProgress } }  fragment ListVideoItemNoProgress on ListVideoItem { id type doc { __typename ...VideoPreviewBase } }  fragment ListEpisodeItemNoProgress on ListEpisodeItem { id type doc { __typename ...EpisodePreviewNoProgress } }  fragment ListSeriesItemNoProgress on ListSeriesItem { id type doc { __typename ...SeriesPreviewNoProgress } }  fragment ListTopicItem on ListTopicItem { id type doc { __typename ...TopicPreview } }  fragment ListSpecialItemNoProgress on ListSpecialItem { id type doc { __typename ...SpecialPreviewNoProgress } }  fragment SeriesPreviewWithSeasonPreview on Series { id title inPremiere description isBehindWall images { __typename ...ImagesPreview } displayMetadata { episodeCount callToAction } summary { episodesFrontWall episodesUnsuppressWA } genres network seasons { id seasonPreviewVideosLists { __typename id title displayTitle items { __typename ... on ListVideoItem { id doc { title publicUrl id } } ... on ListTopicItem { id doc { id title } } ... on ListSpecialItem { id doc { id title previewVideo { id title } } } ... on ListSeriesItem { id doc { id title } } ... on ListSeasonItem { id doc { id title } } ... on ListMovieItem { id doc { id title previewVideo { id title } } } ... on ListFeatureItem { id doc { id title } } ... on ListEpisodeItem { id doc { id title previewVideo { id title } } } } } } }  fragment VideoPreviewBase on Video { id secondaryProgramId title videoType duration genres description endCreditsStartTime images { __typename ...ImagesPreview } displayMetadata { seasonEpisode durationSkipSecs callToAction } series { id title images { __typename ...ImagesPreview } } movie { id images { __typename ...ImagesPreview } } special { id images { __typename ...ImagesPreview } } tvSeasonNumber tvSeasonEpisodeNumber episode { id title images { __typename ...ImagesPreview } displayMetadata { seasonEpisode } sponsorLogo: sponsor { img: logo text: description } } isBehindWall isClosedCaption genres network originalAirDate expirationDate isLongForm }  fragment SpecialPreviewNoProgress on Special { __typename ...SpecialPreviewBase primaryVideo { __typename ...ProgramVideoPreviewBase } previewVideo { __typename ...ProgramVideoPreviewBase } }  fragment MoviePreviewNoProgress on Movie { __typename ...MoviePreviewBase primaryVideo { __typename ...MovieVideoBase } previewVideo { __typename ...ProgramVideoPreviewBase } }  fragment EpisodePreviewNoProgress on Episode { __typename ...EpisodePreviewBase primaryVideo { __typename ...ProgramVideoPreviewBase } previewVideo { __typename ...ProgramVideoPreviewBase } }  fragment SeriesPreviewNoProgress on Series { __typename ...SeriesPreviewBase latestEpisode { __typename ...LatestEpisodeNoProgress } }  fragment TopicPreview on Topic { id title images { __typename ...ImagesPreview } displayMetadata { logline videoCount } }  fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } }  fragment SpecialPreviewBase on Special { id title description shortDescription longDescription genres slug analyticsTitle programType images { __typename ...ImagesPreview } specialExtras { tuneInInfo } displayMetadata { videoCount callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment ProgramVideoPreviewBase on Video { id title videoType isBehindWall duration isLongForm endCreditsStartTime originalAirDate rating tvSeasonNumber tvSeasonEpisodeNumber isClosedCaption genres network }  fragment MoviePreviewBase on Movie { id title programType description shortDescription longDescription runtime genres images { __typename ...ImagesPreview } displayMetadata { callToAction } sponsorLogo: sponsor { img: logo text: description } }  fragment MovieVideoBase on Video { id videoType isBehindWall duration endCreditsStartTime isLongForm images { sizes { boxart1188x904 } } isClosedCaption genres network originalAirDate expirationDate }  fragment EpisodePreviewBase on Episode { id title programType tvSeasonNumber tvSeasonEpisodeNumber genres series { id title images { __typename ...ImagesPreview } } shortDescription longDescription description displayMetadata { pubDateMsg seasonEpisode callToAction } images { __typename ...ImagesPreview } sponsorLogo: sponsor { img: logo text: description } }  fragment SeriesPreviewBase on Series { id title description shortDescription longDescription isBehindWall images { __typename ...ImagesPreview } seriesExtras { tuneInInfo } displayMetadata { episodeCount callToAction } summary { episodesFrontWall } genres network }  fragment LatestEpisodeNoProgress on Episode { __typename ...LatestEpisodeBase primaryVideo { __typename ...LatestEpisodeVideo } }  fragment LatestEpisodeBase on Episode { sponsorLogo: sponsor { img: logo text: description } id }  fragment LatestEpisodeVideo on Video { id isLongForm endCreditsStartTime network originalAirDate expirationDate }  fragment FeaturePriority on FeaturePriority { id title subtext description mode emailMe imageUrl mainImageMobile: imageMobileUrl logo call_to_action_url call_to_action_text call_to_action_video { canonical id genres network movie { id canonical } special { id canonical } series { id canonical } } }  fragment ListFeatureItemNoProgress on ListFeatureItem { id doc { __typename featureDetail { __typename ... on FeaturePriority { __typename ...FeaturePriority } ... on FeatureSeries { __typename ...FeatureSeriesNoProgress } ... on FeatureSpecial { __typename ...FeatureSpecialNoProgress } ... on FeatureVideo { __typename ...FeatureVideoNoProgress } ... on FeatureMovie { __typename ...FeatureMovieNoProgress } ... on FeatureEpisode { __typename ...FeatureEpisodeNoProgress } ... on FeatureMVPDMessaging { __typename ...FeatureMVPDMessaging } ... on FeatureHubPriority { __typename ...FeatureHubPriority } ... on FeatureHubPriorityTile { __typename ...FeatureHubPriorityTile } ... on FeatureCarousel { __typename ...FeatureCarousel } } ...ListFeatureItemDocBase } }  fragment FeatureSeriesNoProgress on FeatureSeries { __typename doc { __typename ...SeriesPreviewNoProgress } ...FeatureSeriesBase }  fragment FeatureSpecialNoProgress on FeatureSpecial { __typename doc { __typename ...SpecialPreviewNoProgress } ...FeatureSpecialBase }  fragment FeatureVideoNoProgress on FeatureVideo { __typename doc { __typename ...VideoPreviewBase } ...FeatureVideoBase }  fragment FeatureMovieNoProgress on FeatureMovie { __typename ...FeatureMovieBase doc { __typename ...MoviePreviewNoProgress } }  fragment FeatureEpisodeNoProgress on FeatureEpisode { __typename doc { __typename ...EpisodePreviewNoProgress } ...FeatureEpisodeBase }  fragment FeatureMVPDMessaging on FeatureMVPDMessaging { title mvpdProviderId featureImage: image { url } imageMobile { url } href }  fragment FeatureHubPriority on FeatureHubPriority { title description sponsorLogo imageUrl hubImageMobile: imageMobileUrl logoUrl contentStatusText customText doc { id } }  fragment FeatureHubPriorityTile on FeatureHubPriorityTile { callToActionOverride description hubTitle logoUrl tvImageUrl: imageUrl mobileImageUrl: imageMobileUrl sponsorLogo hubDoc: doc { __typename ... on Screens { id slug title } } }  fragment FeatureCarousel on FeatureCarousel { title label callToAction shortDescription clickThroughTargetType description imageMobileUrl imageUrl logoUrl sponsorLogo sponsorLogoText url doc { __typename ... on Series { id title isBehindWall shortDescription description longDescription images { __typename ...ImagesPreview } displayMetadata { episodeCount } } ... on Special { id title shortDescription description longDescription images { __typename ...ImagesPreview } primaryVideo { __typename ...VideoPreviewBase } } ... on Movie { id title shortDescription description longDescription images { __typename ...ImagesPreview } primaryVideo { __typename ...VideoPreviewBase } } ... on Screens { id title slug } ... on Episode { id title sponsorLogo: sponsor { img: logo text: description } displayMetadata { seasonEpisode } tvSeasonNumber tvSeasonEpisodeNumber seriesId images { __typename ...ImagesPreview } primaryVideo { __typename ...VideoPreviewBase } series { id title isBehindWall images { __typename ...ImagesPreview } } } ... on LiveChannels_Channel { metadata { __typename ...ChannelMetadata } } } }  fragment ListFeatureItemDocBase on Feature { id title featureType }  fragment FeatureSeriesBase on FeatureSeries { id featureImage: image { url } mobileImage { url } callToAction callToActionOverrideLong subheading description }  fragment FeatureSpecialBase on FeatureSpecial { featureImage: image { url } mobileImage { url } callToAction callToActionOverrideLong subheading style description }  fragment FeatureVideoBase on FeatureVideo { featureImage: image { url } mobileImage { url } callToAction callToActionOverrideLong }  fragment FeatureMovieBase on FeatureMovie { featureImage: image { url } mobileImage { url } callToAction callToActionOverrideLong subheading style description }  fragment FeatureEpisodeBase on FeatureEpisode { featureImage: image { url } mobileImage { url } callToAction callToActionOverrideLong suppressSeasonNumberEpisodeNumber subheading style description }  fragment ChannelMetadata on LiveChannels_Channel_Metadata { id slug epgUrl logo { url } source streamUrl title type }"

    // The same name that the document declares after "query".
    const val OPERATION_NAME: String = "getSeriesScreen"
  }
}
