/*
 * Models the getHubScreen GraphQL operation for Apollo Kotlin: a query object that carries the
 * screen id variable, the operation text sent to the server, and the nested data classes the reply
 * is parsed into. A caller builds GetHubScreenQuery(id) and passes it to an Apollo client. The
 * client calls serializeVariables to write the variables, sends the document or its id, and
 * decodes the JSON reply with adapter() into Data. rootField() exposes the same selection tree for
 * the normalized cache. Data holds one Screens, whose screenItems are Locations or List entries,
 * each holding items told apart by __typename.
 */
package com.brarelix.appsvcs.graphql

import com.brarelix.appsvcs.graphql.adapter.GetHubScreenQuery_ResponseAdapter
import com.brarelix.appsvcs.graphql.adapter.GetHubScreenQuery_VariablesAdapter
import com.brarelix.appsvcs.graphql.fragment.FeatureHubEventBanner
import com.brarelix.appsvcs.graphql.fragment.FeatureHubPriority
import com.brarelix.appsvcs.graphql.fragment.FeatureLink
import com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner
import com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon
import com.brarelix.appsvcs.graphql.fragment.ListEpisodeItem
import com.brarelix.appsvcs.graphql.fragment.ListFeatureItem
import com.brarelix.appsvcs.graphql.fragment.ListMovieItem
import com.brarelix.appsvcs.graphql.fragment.ListSeriesItem
import com.brarelix.appsvcs.graphql.fragment.ListSpecialItem
import com.brarelix.appsvcs.graphql.fragment.ListTopicItem
import com.brarelix.appsvcs.graphql.fragment.ListVideoItem
import com.brarelix.appsvcs.graphql.selections.GetHubScreenQuerySelections
import com.brarelix.appsvcs.graphql.type.FeatureType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Being a data class, two queries built with the same id are equal and hash alike, so Apollo can
 * treat them as the same operation when it deduplicates or watches. The id is the only variable
 * and fills the non-null $id: ID! argument of the screens field.
 */
data class GetHubScreenQuery(
  val id: String
) : Query<GetHubScreenQuery.Data> {
  /**
   * Returns the fixed identifier from the companion object rather than the document text, which
   * Apollo can send in place of the full query when persisted queries are used.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the full operation plus every fragment it reaches, as one string that goes to the
   * server when the document itself is sent.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must match the operation name written in OPERATION_DOCUMENT ("getHubScreen"), since the server
   * picks the operation by this name.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Writes the variables object, which here holds only the id, through the generated variables
   * adapter, reading this instance's id property.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetHubScreenQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated object adapter so it reads a JSON object, producing Data from the
   * "data" member of the reply. Any change to the document needs the adapter to match it, or
   * parsing fails on missing or unexpected fields.
   */
  override fun adapter(): Adapter<Data> = GetHubScreenQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a synthetic root field named "data" of the schema's Query type, with the generated
   * selection tree attached. The normalized cache walks this tree to store or read the response
   * without the JSON. It must describe the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.brarelix.appsvcs.graphql.type.Query.type
    )
    .selections(GetHubScreenQuerySelections.__root)
    .build()
  }

  companion object {
    /**
     * Constant identifier for this operation, returned from id(); treat it as opaque and keep it
     * paired with the document.
     */
    const val OPERATION_ID: String =
        "c49899efd371905bdd394b653fbc14a3cc8036433a2a65946b545f9efcb997f7"

    /**
     * The \$ escapes keep Kotlin from treating $id as a string template, so the server receives
     * the literal variable $id. Strings are joined with a leading space in each piece so that
     * fragment definitions stay separated. Every fragment spread used anywhere, including spreads
     * nested inside other fragments such as ...ImagesPreview, must have its definition appended
     * here, or the server rejects the document. Under List items, the ListFeatureItem case selects
     * doc fields inline, while the Locations branch uses the full ...ListFeatureItem fragment; the
     * two branches therefore decode to different classes.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getHubScreen(\$id: ID!) { screens(id: \$id) { id title screenItems { __typename ... on Locations { locationId: id title slug location { id lists { id displayTitle subtitle title directPlay continuouslyPlay items { __typename ... on ListFeatureItem { __typename ...ListFeatureItem } } } } } ... on List { listId: id displayTitle slug subtitle logo directPlay continuouslyPlay sponsorLogo { img text } listType items { __typename ... on ListMovieItem { __typename ...ListMovieItem } ... on ListVideoItem { __typename ...ListVideoItem } ... on ListEpisodeItem { __typename ...ListEpisodeItem } ... on ListSeriesItem { __typename ...ListSeriesItem } ... on ListTopicItem { __typename ...ListTopicItem } ... on ListSpecialItem { __typename ...ListSpecialItem } ... on ListFeatureItem { doc { id featureType featureDetail { __typename ... on FeatureHubEventBanner { __typename ...FeatureHubEventBanner } ... on FeatureStreamingRibbon { __typename ...FeatureStreamingRibbon } ... on FeatureHubPriority { __typename ...FeatureHubPriority } ... on FeatureStreamingBanner { __typename ...FeatureStreamingBanner } ...FeatureLink } } } } } } } } " + 
          " fragment ListFeatureItemDocBase on Feature { id title featureType } " + 
          " fragment FeaturePriority on FeaturePriority { id title subtext description mode emailMe imageUrl mainImageMobile: imageMobileUrl logo call_to_action_url call_to_action_text call_to_action_video { canonical id genres network movie { id canonical } special { id canonical } series { id canonical } } } " + 
          " fragment FeatureSeriesBase on FeatureSeries { id featureImage: image { url } mobileImage { url } callToAction callToActionOverrideLong subheading description } " + 
          " fragment ImagesPreview on Images { sizes { noTitle16x9 featured16x9 video16x9 priorityFeatureTitleLogo boxart1188x904 priorityFeature16x9 primary16x9 primary2x3 primary1x1 hero16x9 hero1x1 noTitle1x1 } } " + 
          " fragment SeriesPreviewBase on Series { id title description shortDescription longDescription isBehindWall images { __typename ...ImagesPreview } seriesExtras { tuneInInfo } displayMetadata { episodeCount callToAction } summary { episodesFrontWall } genres network } " + 
          " fragment LatestEpisodeBase on Episode { sponsorLogo: sponsor { img: logo text: description } id } " + 
          " fragment LatestEpisodeVideo on Video { id isLongForm endCreditsStartTime network originalAirDate expirationDate } " + 
          " fragment LatestEpisode on Episode { __typename ...LatestEpisodeBase primaryVideo { __typename ...LatestEpisodeVideo progress { id position runtime } } } " + 
          " fragment SeriesPreview on Series { __typename ...SeriesPreviewBase latestEpisode { __typename ...LatestEpisode } } " + 
          " fragment FeatureSeries on FeatureSeries { __typename ...FeatureSeriesBase doc { __typename ...SeriesPreview } } " + 
          " fragment FeatureSpecialBase on FeatureSpecial { featureImage: image { url } mobileImage { url } callToAction callToActionOverrideLong subheading style description } " + 
          " fragment SpecialPreviewBase on Special { id title description shortDescription longDescription genres slug analyticsTitle programType images { __typename ...ImagesPreview } specialExtras { tuneInInfo } displayMetadata { videoCount callToAction } sponsorLogo: sponsor { img: logo text: description } } " + 
          " fragment ProgramVideoPreviewBase on Video { id title videoType isBehindWall duration isLongForm endCreditsStartTime originalAirDate rating tvSeasonNumber tvSeasonEpisodeNumber isClosedCaption genres network } " + 
          " fragment ProgramVideoPreview on Video { __typename ...ProgramVideoPreviewBase progress { id position runtime } } " + 
          " fragment SpecialPreview on Special { __typename ...SpecialPreviewBase primaryVideo { __typename ...ProgramVideoPreview } previewVideo { __typename ...ProgramVideoPreview } } " + 
          " fragment FeatureSpecial on FeatureSpecial { __typename ...FeatureSpecialBase doc { __typename ...SpecialPreview } } " + 
          " fragment FeatureVideoBase on FeatureVideo { featureImage: image { url } mobileImage { url } callToAction callToActionOverrideLong } " + 
          " fragment VideoPreviewBase on Video { id secondaryProgramId title videoType duration genres description endCreditsStartTime images { __typename ...ImagesPreview } displayMetadata { seasonEpisode durationSkipSecs callToAction } series { id title images { __typename ...ImagesPreview } } movie { id images { __typename ...ImagesPreview } } special { id images { __typename ...ImagesPreview } } tvSeasonNumber tvSeasonEpisodeNumber episode { id title images { __typename ...ImagesPreview } displayMetadata { seasonEpisode } sponsorLogo: sponsor { img: logo text: description } } isBehindWall isClosedCaption genres network originalAirDate expirationDate isLongForm } " + 
          " fragment Progress on Progress { id position runtime percentage displayMetadata { resume } } " + 
          " fragment VideoPreview on Video { __typename ...VideoPreviewBase progress { __typename ...Progress } } " + 
          " fragment FeatureVideo on FeatureVideo { __typename ...FeatureVideoBase doc { __typename ...VideoPreview } } " + 
          " fragment FeatureMovieBase on FeatureMovie { featureImage: image { url } mobileImage { url } callToAction callToActionOverrideLong subheading style description } " + 
          " fragment MoviePreviewBase on Movie { id title programType description shortDescription longDescription runtime genres images { __typename ...ImagesPreview } displayMetadata { callToAction } sponsorLogo: sponsor { img: logo text: description } } " + 
          " fragment MovieVideoBase on Video { id videoType isBehindWall duration endCreditsStartTime isLongForm images { sizes { boxart1188x904 } } isClosedCaption genres network originalAirDate expirationDate } " + 
          " fragment MoviePreview on Movie { __typename ...MoviePreviewBase primaryVideo { __typename ...MovieVideoBase progress { id position runtime } } previewVideo { __typename ...ProgramVideoPreview } } " + 
          " fragment FeatureMovie on FeatureMovie { __typename ...FeatureMovieBase doc { __typename ...MoviePreview } } " + 
          " fragment FeatureEpisodeBase on FeatureEpisode { featureImage: image { url } mobileImage { url } callToAction callToActionOverrideLong suppressSeasonNumberEpisodeNumber subheading style description } " + 
          " fragment EpisodePreviewBase on Episode { id title programType tvSeasonNumber tvSeasonEpisodeNumber genres series { id title images { __typename ...ImagesPreview } } shortDescription longDescription description displayMetadata { pubDateMsg seasonEpisode callToAction } images { __typename ...ImagesPreview } sponsorLogo: sponsor { img: logo text: description } } " + 
          " fragment EpisodePreview on Episode { __typename ...EpisodePreviewBase primaryVideo { __typename ...ProgramVideoPreview } previewVideo { __typename ...ProgramVideoPreview } } " + 
          " fragment FeatureEpisode on FeatureEpisode { __typename ...FeatureEpisodeBase doc { __typename ...EpisodePreview } } " + 
          " fragment FeatureMVPDMessaging on FeatureMVPDMessaging { title mvpdProviderId featureImage: image { url } imageMobile { url } href } " + 
          " fragment FeatureHubPriority on FeatureHubPriority { title description sponsorLogo imageUrl hubImageMobile: imageMobileUrl logoUrl contentStatusText customText doc { id } } " + 
          " fragment FeatureHubPriorityTile on FeatureHubPriorityTile { callToActionOverride description hubTitle logoUrl tvImageUrl: imageUrl mobileImageUrl: imageMobileUrl sponsorLogo hubDoc: doc { __typename ... on Screens { id slug title } } } " + 
          " fragment ChannelMetadata on LiveChannels_Channel_Metadata { id slug epgUrl logo { url } source streamUrl title type } " + 
          " fragment FeatureCarousel on FeatureCarousel { title label callToAction shortDescription clickThroughTargetType description imageMobileUrl imageUrl logoUrl sponsorLogo sponsorLogoText url doc { __typename ... on Series { id title isBehindWall shortDescription description longDescription images { __typename ...ImagesPreview } displayMetadata { episodeCount } } ... on Special { id title shortDescription description longDescription images { __typename ...ImagesPreview } primaryVideo { __typename ...VideoPreviewBase } } ... on Movie { id title shortDescription description longDescription images { __typename ...ImagesPreview } primaryVideo { __typename ...VideoPreviewBase } } ... on Screens { id title slug } ... on Episode { id title sponsorLogo: sponsor { img: logo text: description } displayMetadata { seasonEpisode } tvSeasonNumber tvSeasonEpisodeNumber seriesId images { __typename ...ImagesPreview } primaryVideo { __typename ...VideoPreviewBase } series { id title isBehindWall images { __typename ...ImagesPreview } } } ... on LiveChannels_Channel { metadata { __typename ...ChannelMetadata } } } } " + 
          " fragment ListFeatureItem on ListFeatureItem { id doc { __typename ...ListFeatureItemDocBase featureDetail { __typename ... on FeaturePriority { __typename ...FeaturePriority } ... on FeatureSeries { __typename ...FeatureSeries } ... on FeatureSpecial { __typename ...FeatureSpecial } ... on FeatureVideo { __typename ...FeatureVideo } ... on FeatureMovie { __typename ...FeatureMovie } ... on FeatureEpisode { __typename ...FeatureEpisode } ... on FeatureMVPDMessaging { __typename ...FeatureMVPDMessaging } ... on FeatureHubPriority { __typename ...FeatureHubPriority } ... on FeatureHubPriorityTile { __typename ...FeatureHubPriorityTile } ... on FeatureCarousel { __typename ...FeatureCarousel } } } } " + 
          " fragment ListMovieItem on ListMovieItem { id type doc { __typename ...MoviePreview } } " + 
          " fragment ListVideoItem on ListVideoItem { id type doc { __typename ...VideoPreview } } " + 
          " fragment ListEpisodeItem on ListEpisodeItem { id type doc { __typename ...EpisodePreview } } " + 
          " fragment ListSeriesItem on ListSeriesItem { id type doc { __typename ...SeriesPreview } } " + 
          " fragment TopicPreview on Topic { id title images { __typename ...ImagesPreview } displayMetadata { logline videoCount } } " + 
          " fragment ListTopicItem on ListTopicItem { id type doc { __typename ...TopicPreview } } " + 
          " fragment ListSpecialItem on ListSpecialItem { id type doc { __typename ...SpecialPreview } } " + 
          " fragment FeatureHubEventBanner on FeatureHubEventBanner { eventTitle sponsorLogo backgroundImageUrl imageMobileUrl callToAction bannerDoc: doc { __typename ... on Series { id title network } ... on Special { id title primaryVideo { id isBehindWall network } previewVideo { id isBehindWall network } } ... on Movie { id title primaryVideo { id isBehindWall network } previewVideo { id isBehindWall network } } ... on Screens { id title } ... on Episode { id title displayMetadata { seasonEpisode } tvSeasonNumber tvSeasonEpisodeNumber primaryVideo { id isBehindWall network } previewVideo { id isBehindWall network } seriesId series { title } } ... on Video { id title videoType isBehindWall tvSeasonNumber tvSeasonEpisodeNumber displayMetadata { seasonEpisode } movie { id title network } series { id title network } special { id title network } } } } " + 
          " fragment FeatureStreamingRibbon on FeatureStreamingRibbon { imageUrl ribbonImageUrl: mobileImageUrl text doc { __typename ... on Series { id slug title } ... on Special { id slug title } ... on Movie { id slug title } ... on Screens { id slug title } } } " + 
          " fragment FeatureStreamingBanner on FeatureStreamingBanner { title callToAction label sponsorLogo description sponsorLogoText titleUrl: logo { url } backgroundImage { url } mobileBackgroundImage { url } doc { __typename ... on Series { id slug title shortDescription isBehindWall images { __typename ...ImagesPreview } } ... on Special { id slug title shortDescription primaryVideo { __typename ...VideoPreviewBase } previewVideo { __typename ...VideoPreviewBase } images { __typename ...ImagesPreview } } ... on Movie { id slug title shortDescription primaryVideo { __typename ...VideoPreviewBase } previewVideo { __typename ...VideoPreviewBase } images { __typename ...ImagesPreview } } ... on Episode { id slug title shortDescription primaryVideo { __typename ...VideoPreviewBase } previewVideo { __typename ...VideoPreviewBase } images { __typename ...ImagesPreview } tvSeasonEpisodeNumber tvSeasonNumber series { id title images { __typename ...ImagesPreview } } } ... on Screens { id slug title } ... on LiveChannels_Channel { metadata { __typename ...ChannelMetadata } } } } " + 
          " fragment FeatureLink on FeatureLink { title linkImageUrl: image { url } linkCallToAction: callToAction callToActionOverrideLong buttonText external_url subheading imageSecondary { url } linkCtvImageUrl: image { url } }"

    /**
     * Sent with the request to pick the operation from the document; it is the same as the name
     * after the query keyword.
     */
    const val OPERATION_NAME: String = "getHubScreen"
  }

  /**
   * Root of the parsed reply; screens is null when the server returns no screen for the given id.
   */
  data class Data(
    val screens: Screens?
  ) : Query.Data

  /**
   * Only id is non-null, mirroring the ID field selected under screens. The screenItems list and
   * each of its entries may be null, so callers must check both.
   */
  data class Screens(
    val id: String,
    val title: String?,
    val screenItems: List<ScreenItem?>?
  )

  /**
   * Follows Apollo's pattern for unions and interfaces: __typename is always present, and each on*
   * field is filled only when __typename satisfies that inline fragment's type condition in the
   * document. For example, an item with __typename "List" yields onList set and onLocations null.
   * A type matching neither condition leaves both null, so callers should handle that case.
   */
  data class ScreenItem(
    val __typename: String,
    val onLocations: OnLocations?,
    val onList: OnList?
  )

  /**
   * listId is the alias listId: id from the document; it is renamed so that it does not clash with
   * other id fields in the same selection. The items entries are decoded by __typename into Item1.
   */
  data class OnList(
    val listId: String,
    val displayTitle: String?,
    val slug: String?,
    val subtitle: String?,
    val logo: String?,
    val directPlay: Boolean?,
    val continuouslyPlay: Boolean?,
    val sponsorLogo: SponsorLogo?,
    val listType: String?,
    val items: List<Item1?>?
  )

  /**
   * Holds the img and text subfields selected under the List's sponsorLogo object; both may be
   * null.
   */
  data class SponsorLogo(
    val img: String?,
    val text: String?
  )

  /**
   * One typed slot exists per inline fragment in the List items selection. A Movie item, for
   * example, fills onListMovieItem and leaves the other six null. onListFeatureItem uses
   * OnListFeatureItem1 because this branch selects doc fields directly instead of spreading the
   * ListFeatureItem fragment.
   */
  data class Item1(
    val __typename: String,
    val onListMovieItem: OnListMovieItem?,
    val onListVideoItem: OnListVideoItem?,
    val onListEpisodeItem: OnListEpisodeItem?,
    val onListSeriesItem: OnListSeriesItem?,
    val onListTopicItem: OnListTopicItem?,
    val onListSpecialItem: OnListSpecialItem?,
    val onListFeatureItem: OnListFeatureItem1?
  )

  /**
   * The __typename wrappers each pair the type name with the generated fragment model of the same
   * name, here the ListMovieItem fragment selected as id, type and a MoviePreview doc.
   */
  data class OnListMovieItem(
    val __typename: String,
    val listMovieItem: ListMovieItem
  )

  data class OnListVideoItem(
    val __typename: String,
    val listVideoItem: ListVideoItem
  )

  data class OnListEpisodeItem(
    val __typename: String,
    val listEpisodeItem: ListEpisodeItem
  )

  data class OnListSeriesItem(
    val __typename: String,
    val listSeriesItem: ListSeriesItem
  )

  data class OnListTopicItem(
    val __typename: String,
    val listTopicItem: ListTopicItem
  )

  data class OnListSpecialItem(
    val __typename: String,
    val listSpecialItem: ListSpecialItem
  )

  /**
   * Has no __typename or fragment model, since the document selects only doc here; compare
   * OnListFeatureItem, used under Locations.
   */
  data class OnListFeatureItem1(
    val doc: Doc?
  )

  /**
   * id is non-null per the selection. featureType is decoded into the generated FeatureType enum,
   * and featureDetail into FeatureDetail.
   */
  data class Doc(
    val id: String,
    val featureType: FeatureType?,
    val featureDetail: FeatureDetail?
  )

  /**
   * The four on* fields follow the inline fragments on the banner, ribbon, priority and streaming
   * banner types. featureLink comes from a bare ...FeatureLink spread without an enclosing inline
   * fragment, so it is held directly as the fragment model rather than wrapped. It is filled only
   * when the detail's type satisfies the FeatureLink condition, and is null otherwise. In the
   * FeatureLink fragment, image { url } is fetched twice, under the aliases linkImageUrl and
   * linkCtvImageUrl.
   */
  data class FeatureDetail(
    val __typename: String,
    val onFeatureHubEventBanner: OnFeatureHubEventBanner?,
    val onFeatureStreamingRibbon: OnFeatureStreamingRibbon?,
    val onFeatureHubPriority: OnFeatureHubPriority?,
    val onFeatureStreamingBanner: OnFeatureStreamingBanner?,
    val featureLink: FeatureLink?
  )

  /**
   * Wraps the FeatureHubEventBanner fragment model; its bannerDoc field is itself polymorphic over
   * Series, Special, Movie, Screens, Episode and Video.
   */
  data class OnFeatureHubEventBanner(
    val __typename: String,
    val featureHubEventBanner: FeatureHubEventBanner
  )

  data class OnFeatureStreamingRibbon(
    val __typename: String,
    val featureStreamingRibbon: FeatureStreamingRibbon
  )

  data class OnFeatureHubPriority(
    val __typename: String,
    val featureHubPriority: FeatureHubPriority
  )

  data class OnFeatureStreamingBanner(
    val __typename: String,
    val featureStreamingBanner: FeatureStreamingBanner
  )

  /**
   * locationId is the alias locationId: id. location and its lists may each be null.
   */
  data class OnLocations(
    val locationId: String,
    val title: String?,
    val slug: String?,
    val location: Location?
  )

  /**
   * In the document, lists is a single object rather than an array, which is why the field is
   * typed Lists? and not a List.
   */
  data class Location(
    val id: String,
    val lists: Lists?
  )

  /**
   * Unlike the List branch, this selection has no slug, logo, sponsorLogo or listType. Its items
   * only distinguish ListFeatureItem entries.
   */
  data class Lists(
    val id: String,
    val displayTitle: String?,
    val subtitle: String?,
    val title: String?,
    val directPlay: Boolean?,
    val continuouslyPlay: Boolean?,
    val items: List<Item?>?
  )

  /**
   * Only the ListFeatureItem inline fragment is selected here. Items of any other __typename
   * arrive with onListFeatureItem null, so they hold no data beyond the type name.
   */
  data class Item(
    val __typename: String,
    val onListFeatureItem: OnListFeatureItem?
  )

  /**
   * Carries the complete ListFeatureItem fragment model, including its featureDetail variants such
   * as priority, series, carousel and MVPD messaging. It is the full counterpart of the slimmer
   * OnListFeatureItem1 used under List.
   */
  data class OnListFeatureItem(
    val __typename: String,
    val listFeatureItem: ListFeatureItem
  )
}
