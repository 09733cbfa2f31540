/*
 * Defines every analytics event as a subtype of a sealed class, where each subtype fixes one
 * EventNames value and builds an ordered list of EventProperty values. Properties come either from
 * constructor arguments wrapped one by one or, for playback, ad and similar events, from
 * AnalyticsMetadata.toEventProperties(). Events with no payload are mostly singleton objects,
 * though some are plain classes built fresh each time. Equality and hashing use only the name and
 * the property list, so two separately built events with the same name and the same properties
 * compare equal whatever their runtime subtype.
 */
package com.prinoza.android.tveapps.analytics.data

import android.app.Activity
import androidx.media3.exoplayer.ExoPlayer
import com.prinoza.android.tveapps.analytics.toEventProperties
import com.prinoza.android.tveapps.utils.extentions.takeIfNotEmpty
import com.prinoza.android.tveapps.utils.extentions.toSecond
import com.prinoza.android.tveapps.utils.model.Millisecond
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.StreamManager

/**
 * Root of the event hierarchy: each subtype passes its name and its properties to this
 * constructor, and the base class stores both with no further checks.
 */
sealed class Event(
  internal val name: EventNames,
  eventProperties: List<EventProperty<*>> = emptyList()
) {
  /**
   * String value of [name]
   */
  internal val eventName: String

  /**
   * Runs before the second initializer, so eventName is set by the time eventProperties is
   * assigned.
   */
  init {
    // Always mirrors name, so it cannot differ from name.value for the life of the event.
    eventName = name.value
  }

  /**
   * Same list instance that the subtype passed in, viewed with Any as the value type so that
   * readers can take each value without knowing its concrete type.
   */
  internal val eventProperties: List<EventProperty<Any>>

  init {
    // Unchecked cast: generic arguments are erased at runtime, so this never throws here and
    // performs no per-element check.
    this.eventProperties = eventProperties as List<EventProperty<Any>>
  }

  /**
   * Renders the name in parentheses followed by the list's own toString in brackets, so the
   * property text depends on how EventProperty prints itself.
   */
  override fun toString(): String {
    return "($eventName)[$eventProperties]"
  }

  /**
   * Subtype identity is never compared, only name, the property list (element by element, using
   * EventProperty.equals) and the derived string. For example, two separate SignInScreenLoad()
   * instances are equal because both have the same name and an empty list.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Event) return false

    if (name != other.name) return false
    if (eventProperties != other.eventProperties) return false
    if (eventName != other.eventName) return false

    return true
  }

  /**
   * Combines the same three fields that equals compares with the usual 31 multiplier, keeping
   * hashCode consistent with equals.
   */
  override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + eventProperties.hashCode()
    result = 31 * result + eventName.hashCode()
    return result
  }

  /**
   * Shares its single AppStartSource property with AppStart, so only the event name tells the two
   * apart.
   */
  class AppLaunch(source: AppLaunchSource) : Event(
    EventNames.AppLaunch,
    listOf(EventProperty.AppStartSource(source))
  )

  class AppStart(source: AppLaunchSource) : Event(
    EventNames.AppStart,
    listOf(EventProperty.AppStartSource(source))
  )

  /**
   * Single-property event: the screen string is wrapped as SourceScreen and always sent.
   */
  class ScreenAppearance(
    sourceScreen: String
  ) : Event(
    EventNames.ScreenAppearance, listOf(
      EventProperty.SourceScreen(sourceScreen)
    )
  )

  /**
   * Has no arguments, so one shared object stands for every occurrence.
   */
  object AppBackgrounded : Event(EventNames.AppBackgrounded)

  object AppForegrounded : Event(EventNames.AppForegrounded)

  object AppExit : Event(EventNames.AppExit)

  /**
   * Built as a class rather than an object, so each call gives a new instance, though all
   * instances are equal under equals.
   */
  class SignInScreenLoad : Event(EventNames.SignInScreenLoad)

  /**
   * Always attaches ProfileStatus.SIGNED_IN next to the chosen method, whatever the caller passes.
   */
  class SignIn(
    signInMethod: SignInMethodType
  ) : Event(
    EventNames.SignIn,
    listOf(
      EventProperty.SignInMethod(signInMethod),
      EventProperty.ProfileStatusProperty(ProfileStatus.SIGNED_IN)
    )
  )

  class HomeScreenLoad : Event(EventNames.HomeScreenLoad)

  /**
   * Properties come entirely from AnalyticsMetadata.toEventProperties(), so the content and order
   * of the list are decided there rather than in this class.
   */
  class VideoStarted(
    params: AnalyticsMetadata
  ) : Event(
    EventNames.VideoStart,
    params.toEventProperties()
  )

  /**
   * Takes SvodAnalyticsMetadata instead of AnalyticsMetadata, so a different toEventProperties
   * receiver builds its property list.
   */
  class VideoPlay(
    params: SvodAnalyticsMetadata
  ) : Event(
    EventNames.VideoPlay,
    params.toEventProperties()
  )

  class VideoPaused(params: AnalyticsMetadata) : Event(
    EventNames.VideoPaused,
    params.toEventProperties()
  )

  class VideoResumed(params: AnalyticsMetadata) : Event(
    EventNames.VideoResume,
    params.toEventProperties()
  )

  class VideoCompleted(
    params: AnalyticsMetadata
  ) : Event(
    EventNames.VideoComplete,
    params.toEventProperties()
  )

  class VideoEngagement(
    params: AnalyticsMetadata
  ) : Event(
    EventNames.VideoEngagement,
    params.toEventProperties()
  )

  class VideoContentCompleted(
    params: AnalyticsMetadata
  ) : Event(
    EventNames.VideoContentComplete,
    params.toEventProperties()
  )

  class VideoSessionStart(
    params: AnalyticsMetadata
  ) : Event(
    EventNames.VideoSessionStart,
    params.toEventProperties()
  )

  class VideoSessionEnd(
    params: AnalyticsMetadata
  ) : Event(
    EventNames.VideoSessionEnd,
    params.toEventProperties()
  )

  class SettingsScreenLoad : Event(EventNames.SettingsScreenLoad)

  object AddName : Event(EventNames.AddName)

  object ProfileUpdated : Event(
    EventNames.ProfileUpdated,
  )

  class ProfileCTA(
    action: String
  ) : Event(
    EventNames.ProfileCTA,
    listOf(
      EventProperty.CTA(action)
    )
  )

  /**
   * Uses listOf, so both properties are always present even when their screen strings are null.
   */
  class NavigationSelect(
    sourceScreen: String?,
    targetScreen: String?
  ) : Event(
    EventNames.NavigationSelect,
    listOf(EventProperty.SourceScreen(sourceScreen), EventProperty.TargetScreen(targetScreen))
  )

  class NavSubtopic(
    targetScreenSubtopic: String,
    targetScreenTopic: String
  ) : Event(
    EventNames.NavSubtopic,
    listOf(
      EventProperty.TargetScreenSubtopic(targetScreenSubtopic),
      EventProperty.TargetScreenTopic(targetScreenTopic)
    )
  )

  class TermsAccepted(
    version: String
  ) : Event(
    EventNames.TermsAccepted,
    listOf(
      EventProperty.TermsVersion(version)
    )
  )

  /**
   * Every parameter defaults to null, so callers name only what they know. TileType, TargetScreen,
   * ListTitle, SourceScreen, SourceScreenType, SourceType and SourceScreenSubNav are always
   * included even when their value is null. Title falls back to an empty string, and every other
   * field is dropped when null. For example, TileSelect(listIndex = 3) yields the eight
   * always-present properties plus ListIndex(3), in the order shown below.
   */
  class TileSelect(
    tileType: String? = null,
    title: String? = null,
    targetScreen: String? = null,
    season: String? = null,
    link: String? = null,
    listTitle: String? = null,
    isBehindWall: Boolean? = null,
    sourceScreen: String? = null,
    screenIndex: Int? = null,
    listIndex: Int? = null,
    clickActionType: ClickActionType? = null,
    isDynamic: Boolean? = null,
    sourceScreenType: String? = null,
    sourceType: String? = null,
    sourceScreenSubNav: String? = null,
    series: String? = null,
    episodeNumber: String? = null,
    isSponsored: Boolean? = null,
    sponsorName: String? = null,
    listStyle: String? = null,
    isContinuousPlayEnabled: Boolean? = null,
    isDirectPlayEnabled: Boolean? = null,
    programId: String? = null,
    topicName: String? = null,
    seriesId: String? = null,
    videoPplId: String? = null
  ) : Event(
    EventNames.TileSelect,
    listOfNotNull(
      EventProperty.TileType(tileType),
      EventProperty.Title(title ?: ""),
      EventProperty.TargetScreen(targetScreen),
      season?.takeIfNotEmpty()?.let { EventProperty.Season(it) },
      link?.let { EventProperty.Link(it) },
      EventProperty.ListTitle(listTitle),
      isBehindWall?.let { EventProperty.IsBehindWall(it) },
      EventProperty.SourceScreen(sourceScreen),
      screenIndex?.let { EventProperty.ScreenIndex(it) },
      listIndex?.let { EventProperty.ListIndex(it) },
      clickActionType?.let { EventProperty.ClickAction(it) },
      isDynamic?.let { EventProperty.DynamicRecommendation(it) },
      EventProperty.SourceScreenType(sourceScreenType),
      EventProperty.SourceType(sourceType),
      EventProperty.SourceScreenSubNav(sourceScreenSubNav),
      series?.takeIfNotEmpty()?.let { EventProperty.SeriesTitle(it) },
      episodeNumber?.let { EventProperty.EpisodeNumber(it) },
      isSponsored?.let { EventProperty.IsSponsored(it) },
      sponsorName?.let { EventProperty.SponsorName(it) },
      listStyle?.let { EventProperty.ListStyle(it) },
      isContinuousPlayEnabled?.let { EventProperty.IsContinuousPlayEnabled(it) },
      isDirectPlayEnabled?.let { EventProperty.IsDirectPlayEnabled(it) },
      programId?.let { EventProperty.ProgramId(it) },
      topicName?.let { EventProperty.TopicName(it) },
      seriesId?.let { EventProperty.SeriesId(it) },
      videoPplId?.let { EventProperty.VideoPplId(it) }
    )
  )

  class PlaybackSessionStart(
    params: AnalyticsMetadata
  ) : Event(
    EventNames.PlaybackSessionStart,
    params.toEventProperties()
  )

  class PlaybackSessionEnd(
    params: AnalyticsMetadata
  ) : Event(
    EventNames.PlaybackSessionEnd,
    params.toEventProperties()
  )

  /**
   * Only the query method is optional; result count and found flag are always sent, even when the
   * count is 0.
   */
  class Search(
    searchResultSelected: String,
    searchTermEntered: String,
    areSearchResultsFound: Boolean,
    searchResultCount: Int,
    searchQueryMethod: SearchQueryMethodType?
  ) : Event(
    EventNames.Search,
    listOfNotNull(
      EventProperty.SearchResultSelected(searchResultSelected),
      EventProperty.SearchTermEntered(searchTermEntered),
      EventProperty.SearchResultFound(areSearchResultsFound),
      EventProperty.SearchResultCount(searchResultCount),
      searchQueryMethod?.let { EventProperty.SearchQueryMethod(it) }
    )
  )

  /**
   * Carries only the term, wrapped the same way as Search, SearchButtonSelect and CancelSearch do.
   */
  class SearchResult(searchTerm: String) : Event(
    EventNames.SearchResult, listOf(
      EventProperty.SearchTermEntered(searchTerm)
    )
  )

  class SearchScreenLoad : Event(EventNames.SearchScreenLoad)

  class SettingsSelectionLoad(name: String, type: AnalyticSettingItem) : Event(
    EventNames.SettingsSelectionLoad,
    listOf(
      EventProperty.Name(name),
      EventProperty.SettingItemType(type)
    )
  )

  object SignUp : Event(
    EventNames.SignUp,
    emptyList()
  )

  class PurchaseSubscription(
    isPromoRedeemed: Boolean
  ) : Event(
    EventNames.PurchaseSubscription,
    listOf(EventProperty.PromoRedeemed(isPromoRedeemed))
  )

  /**
   * The first three properties are always present even when null, while ScreenLocation is omitted
   * when no location is given.
   */
  class OpenAssetDetail(
    targetScreenTopic: String?,
    targetScreen: String?,
    sourceScreen: String?,
    sourceScreenLocation: String?
  ) : Event(
    EventNames.OpenAssetDetail, listOfNotNull(
      EventProperty.TargetScreenTopic(targetScreenTopic),
      EventProperty.TargetScreen(targetScreen),
      EventProperty.SourceScreen(sourceScreen),
      sourceScreenLocation?.let { EventProperty.ScreenLocation(it) }
    )
  )

  /**
   * The asset id is reported under the ProgramId property, and topic and list index are dropped
   * when null.
   */
  class OpenSearchResult(
    videoTitle: String,
    searchTerm: String,
    assetId: String,
    contentType: AnalyticContentType,
    topicName: String?,
    searchResultCount: Int,
    listIndex: Int?
  ) : Event(
    EventNames.OpenSearchResult, listOfNotNull(
      EventProperty.VideoTitle(videoTitle),
      EventProperty.SearchTermEntered(searchTerm),
      EventProperty.ProgramId(assetId),
      EventProperty.AssetType(contentType),
      topicName?.let { EventProperty.TopicName(it) },
      EventProperty.SearchResultCount(searchResultCount),
      listIndex?.let { EventProperty.ListIndex(it) }
    )
  )

  /**
   * Screen type and title are always included, and the three defaulted fields appear only when not
   * null.
   */
  class OpenScreen(
    type: String?,
    title: String?,
    programId: String? = null,
    topicName: String? = null,
    tileType: String? = null
  ) : Event(
    EventNames.OpenScreen, listOfNotNull(
      EventProperty.ScreenType(type),
      EventProperty.Title(title),
      programId?.let { EventProperty.ProgramId(it) },
      topicName?.let { EventProperty.TopicName(it) },
      tileType?.let { EventProperty.TileType(it) }
    )
  )

  class OpenPlaylistDetail(title: String, type: EPlaylistType) : Event(
    EventNames.OpenPlaylistDetail, listOf(
      EventProperty.PlaylistTitle(title),
      EventProperty.PlaylistType(type)
    )
  )

  /**
   * ScreenType comes before Title in the list, the reverse of the constructor order, which matters
   * wherever properties are read in order.
   */
  class CastScreen(title: String, screenType: String?) : Event(
    EventNames.CastScreen, listOf(
      EventProperty.ScreenType(screenType),
      EventProperty.Title(title)
    )
  )

  class SeriesScreenLoad : Event(EventNames.SeriesScreenLoad)

  class MoviesScreenLoad : Event(EventNames.MoviesScreenLoad)

  class DocumentariesScreenLoad : Event(EventNames.DocumentariesScreenLoad)

  /**
   * Reports the hub name under the HubTileName property.
   */
  class HubScreenLoad(name: String) : Event(
    EventNames.HubScreenLoad, listOf(
      EventProperty.HubTileName(name)
    )
  )

  /**
   * Genres are passed as one property holding the whole list, not as one property per genre.
   */
  class MovieDetailScreenLoad(
    movieName: String,
    genres: List<String>,
  ) : Event(
    EventNames.MovieDetailScreenLoad, listOf(
      EventProperty.MovieName(movieName),
      EventProperty.Genres(genres)
    )
  )


  /**
   * Both properties are always present, and the docu-series flag is sent even when false.
   */
  class SeriesDetailScreenLoad(
    seriesName: String,
    isDocuSeries: Boolean,
  ) : Event(
    EventNames.SeriesDetailScreenLoad, listOf(
      EventProperty.SeriesTileName(seriesName),
      EventProperty.IsDocuSeries(isDocuSeries)
    )
  )


  class EpisodeDetailScreenLoad(
    seriesName: String,
    episodeName: String,
    genres: List<String>,
    isDocuSeries: Boolean,
  ) : Event(
    EventNames.EpisodeDetailScreenLoad, listOf(
      EventProperty.SeriesTileName(seriesName),
      EventProperty.EpisodeName(episodeName),
      EventProperty.Genres(genres),
      EventProperty.IsDocuSeries(isDocuSeries)
    )
  )

  /**
   * Parameterless class: each construction is a new instance, all equal to one another.
   */
  class PlayerExit() : Event(EventNames.PlayerExit)

  /**
   * Same property layout as RemoveFromMyList, so only the event name separates adding from
   * removing.
   */
  class AddToMyList(
    videoTitle: String,
    assetType: AnalyticContentType,
    sourceScreenType: String?
  ) : Event(
    EventNames.AddToMyList, listOf(
      EventProperty.AssetType(assetType),
      EventProperty.Title(videoTitle),
      EventProperty.SourceScreenType(sourceScreenType)
    )
  )

  class RemoveFromMyList(
    videoTitle: String,
    assetType: AnalyticContentType,
    sourceScreenType: String?
  ) : Event(
    EventNames.RemoveFromMyList, listOf(
      EventProperty.AssetType(assetType),
      EventProperty.Title(videoTitle),
      EventProperty.SourceScreenType(sourceScreenType)
    )
  )

  /**
   * Carries the live Activity as a property value, so the event holds a reference to it for as
   * long as the event is kept.
   */
  class BranchInitSession(activity: Activity) : Event(
    EventNames.BranchInitSession, listOf(
      EventProperty.BranchInitSession(activity)
    )
  )

  /**
   * Wraps the Activity in BranchReInitSession rather than BranchInitSession, which separates the
   * new-intent path from the first session start.
   */
  class BranchOnNewIntent(activity: Activity) : Event(
    EventNames.BranchOnNewIntent, listOf(
      EventProperty.BranchReInitSession(activity)
    )
  )

  /**
   * Single Campaign property holding the given string.
   */
  class DeepLinkReferral(campaign: String) : Event(
    EventNames.DeepLinkReferral, listOf(
      EventProperty.Campaign(campaign)
    )
  )

  class SearchButtonSelect(searchTerm: String) : Event(
    EventNames.SearchButtonSelect, listOf(
      EventProperty.SearchTermEntered(searchTerm)
    )
  )

  class CancelSearch(searchTerm: String) : Event(
    EventNames.CancelSearch, listOf(
      EventProperty.SearchTermEntered(searchTerm)
    )
  )

  class Cast(
    params: AnalyticsMetadata
  ) : Event(
    EventNames.Cast,
    params.toEventProperties()
  )

  /**
   * The provider property is always added, holding null when no name is given.
   */
  class MvpdAuthentication(
    mvpdProviderName: String? = null
  ) : Event(
    EventNames.MvpdAuthentication,
    listOf(EventProperty.MvpdProviderName(mvpdProviderName))
  )

  /**
   * Wraps the placement enum in the MvpdPlacement property.
   */
  class MvpdCta(
    placementType: MvpdPlacementType
  ) : Event(
    EventNames.MvpdCta,
    listOf(EventProperty.MvpdPlacement(placementType))
  )

  class MvpdError : Event(EventNames.MvpdError)

  class MvpdSignInStart : Event(EventNames.MvpdSignInStart)

  class VoiceCommand(
    params: AnalyticsMetadata
  ) : Event(
    EventNames.VoiceCommand,
    params.toEventProperties()
  )

  class OfflineVideoStarted(
    params: AnalyticsMetadata
  ) : Event(
    EventNames.OfflineVideoStarted,
    params.toEventProperties()
  )

  class OfflineVideoResume(
    params: AnalyticsMetadata
  ) : Event(
    EventNames.OfflineVideoResume,
    params.toEventProperties()
  )

  class ContinueWatchingClicked() : Event(EventNames.ContinueWatchingClicked)

  /**
   * Wraps the placement enum in the SsoPlacement property.
   */
  class SsoSignIn(
    placementType: SsoPlacementType
  ) : Event(
    EventNames.SsoSignIn,
    listOf(EventProperty.SsoPlacement(placementType))
  )

  /**
   * Playback-chapter and buffering events below all delegate their property list to
   * AnalyticsMetadata.toEventProperties().
   */
  class ChapterStarted(
    params: AnalyticsMetadata
  ) : Event(
    EventNames.ChapterStart,
    params.toEventProperties()
  )

  class BufferStart(
    params: AnalyticsMetadata
  ) : Event(
    EventNames.BufferStart,
    params.toEventProperties()
  )

  class BufferComplete(
    params: AnalyticsMetadata
  ) : Event(
    EventNames.BufferComplete,
    params.toEventProperties()
  )

  class BitrateChange(
    params: AnalyticsMetadata
  ) : Event(
    EventNames.BitrateChange,
    params.toEventProperties()
  )

  class ChapterCompleted(
    params: AnalyticsMetadata
  ) : Event(
    EventNames.ChapterComplete,
    params.toEventProperties()
  )

  class StartFreeTrialScreenLoad() : Event(EventNames.StartFreeTrialScreenLoad)

  object SsoSignUpComplete : Event(
    EventNames.SsoSignUpComplete,
  )

  object SsoSignOut : Event(
    EventNames.SsoSignOut,
  )

  object TrialSignUpComplete : Event(EventNames.TrialSignUpComplete)

  /**
   * Sent under EventNames.ChosePlan, a name that differs from the class name.
   */
  class ChoseSubscribePlan(
    type: PlanType,
    subscriptionProduct: String,
  ) : Event(
    EventNames.ChosePlan, listOf(
      EventProperty.SubscriptionPlanType(type),
      EventProperty.SubscriptionProduct(subscriptionProduct)
    )
  )

  class SeriesInfoTap(title: String) : Event(
    EventNames.SeriesInfoTap, listOf(
      EventProperty.Title(title)
    )
  )

  class PrivacyStringChange(value: String) : Event(
    EventNames.PrivacyStringChange, listOf(
      EventProperty.PrivacyString(value)
    )
  )

  /**
   * Carries the consent flag as a Boolean property, unlike PrivacyStringChange, which carries a
   * string.
   */
  class CcpaConsentChange(consent: Boolean) : Event(
    EventNames.CcpaConsentChange, listOf(
      EventProperty.CcpaConsent(consent)
    )
  )

  class VolumeChange(
    params: AnalyticsMetadata
  ) : Event(
    EventNames.VolumeChange,
    params.toEventProperties()
  )

  class LiveStreamProgramChange(
    params: AnalyticsMetadata
  ) : Event(
    EventNames.LiveStreamProgramChange,
    params.toEventProperties()
  )

  /**
   * Payload-free conversion markers are singletons like the other parameterless objects.
   */
  object ConversionToPaidSubscriber :
    Event(EventNames.ConversionToPaidSubscriber)

  object ConversionToSubscriptionCancel :
    Event(EventNames.ConversionToSubscriptionCancel)

  /**
   * The Int location is reported as ScreenIndex and dropped when null, while the screen fields
   * stay even when null.
   */
  class SeriesTileSelect(
    targetScreenTopic: String?,
    targetScreen: String?,
    sourceScreen: String?,
    sourceScreenLocation: Int?,
    seriesType: AnalyticContentType
  ) : Event(
    EventNames.SeriesTileSelect, listOfNotNull(
      EventProperty.TargetScreenTopic(targetScreenTopic),
      EventProperty.TargetScreen(targetScreen),
      EventProperty.SourceScreen(sourceScreen),
      sourceScreenLocation?.let { EventProperty.ScreenIndex(it) },
      EventProperty.SeriesType(seriesType)
    )
  )

  /**
   * Delegates entirely to IndexNavigationSelect, adding only the HomeNavigationSelect name and
   * null defaults for the sponsor fields.
   */
  class HomeNavigationSelect(
    rowPosition: Int,
    columnPosition: Int,
    playlistName: String?,
    itemName: String?,
    contentType: AnalyticContentType,
    tileValue: String?,
    myListPresent: Boolean = false,
    continueWatchingPresent: Boolean = false,
    isSponsored: Boolean? = null,
    sponsorName: String? = null
  ) : IndexNavigationSelect(
    EventNames.HomeNavigationSelect,
    rowPosition,
    columnPosition,
    playlistName,
    itemName,
    contentType,
    tileValue,
    myListPresent,
    continueWatchingPresent,
    isSponsored,
    sponsorName
  )

  /**
   * Properties are listed in a different order from the parameters, with the tile name last, so
   * positional readers see list name, tile position, row position, then tile name.
   */
  class SeriesNavigationSelect(
    seriesTileName: String,
    seriesListName: String,
    listTilePos: Int,
    listRowPos: Int,
  ) : Event(
    EventNames.SeriesNavigationSelect, listOf(
      EventProperty.SeriesListName(seriesListName),
      EventProperty.ListTilePosition(listTilePos),
      EventProperty.ListRowPosition(listRowPos),
      EventProperty.SeriesTileName(seriesTileName)
    )
  )

  /**
   * Sponsor fields are dropped when null; the other six properties are always present.
   */
  class SeriesDetailNavigationSelect(
    seriesTileName: String,
    seriesListName: String,
    listTilePos: Int,
    listRowPos: Int,
    contentType: AnalyticContentType,
    tileValue: String?,
    isSponsored: Boolean? = null,
    sponsorName: String? = null
  ) : Event(
    EventNames.SeriesDetailNavigationSelect, listOfNotNull(
      EventProperty.SeriesListName(seriesListName),
      EventProperty.ListTilePosition(listTilePos),
      EventProperty.ListRowPosition(listRowPos),
      EventProperty.SeriesTileName(seriesTileName),
      EventProperty.AssetType(contentType),
      EventProperty.TileValue(tileValue),
      isSponsored?.let { EventProperty.IsSponsored(it) },
      sponsorName?.let { EventProperty.SponsorName(it) }
    )
  )

  /**
   * Unlike IndexNavigationSelect, the sponsor fields default to false and "" and are therefore
   * always sent, and no my-list or continue-watching flags are added.
   */
  class HubNavigationSelect(
    rowPosition: Int,
    columnPosition: Int,
    playlistName: String?,
    itemName: String?,
    carouselTileType: AnalyticContentType,
    tileValue: String?,
    isSponsored: Boolean = false,
    sponsorName: String = ""
  ) : Event(
    EventNames.HubNavigationSelect, listOf(
      EventProperty.PlaylistTitle(playlistName),
      EventProperty.VerticalPosition(rowPosition),
      EventProperty.HorizontalPosition(columnPosition),
      EventProperty.ScreenLocation(itemName ?: ""),
      EventProperty.AssetType(carouselTileType),
      EventProperty.TileValue(tileValue),
      EventProperty.IsSponsored(isSponsored),
      EventProperty.SponsorName(sponsorName)
    )
  )

  /**
   * Open base shared by HomeNavigationSelect and MovieIndexNavigationSelect. Row maps to
   * VerticalPosition and column maps to HorizontalPosition. A null itemName becomes an empty
   * ScreenLocation, and the two presence flags are encoded as the strings "1" or "0". For example,
   * row 2, column 5 and myListPresent true give VerticalPosition(2), HorizontalPosition(5) and
   * MyListPresentValue("1").
   */
  open class IndexNavigationSelect(
    event: EventNames,
    rowPosition: Int,
    columnPosition: Int,
    playlistName: String?,
    itemName: String?,
    contentType: AnalyticContentType,
    tileValue: String?,
    myListPresent: Boolean = false,
    continueWatchingPresent: Boolean = false,
    isSponsored: Boolean?,
    sponsorName: String?
  ) : Event(
    event, listOfNotNull(
      EventProperty.PlaylistTitle(playlistName),
      EventProperty.VerticalPosition(rowPosition),
      EventProperty.HorizontalPosition(columnPosition),
      EventProperty.ScreenLocation(itemName ?: ""),
      EventProperty.AssetType(contentType),
      EventProperty.TileValue(tileValue),
      EventProperty.MyListPresentValue(
        if (myListPresent) {
          "1"
        } else {
          "0"
        }
      ),
      EventProperty.ContinueWatchingPresentValue(
        if (continueWatchingPresent) {
          "1"
        } else {
          "0"
        }
      ),
      isSponsored?.let { EventProperty.IsSponsored(it) },
      sponsorName?.let { EventProperty.SponsorName(it) }
    )
  )

  /**
   * Title, type, program id and the long-form flag are always sent. Each series field is kept only
   * when the type is EPISODE and the value is neither null nor empty. For example, a MOVIE with
   * seriesTitle "S" drops SeriesTitle.
   */
  class DownloadVideo(
    title: String,
    videoType: AnalyticVideoContentType,
    programId: String,
    isLongForm: Boolean,
    seriesTitle: String? = null,
    seasonNumber: String? = null,
    episodeNumber: String? = null,
    seriesId: String? = null
  ) : Event(
    EventNames.DownloadVideo,
    listOfNotNull(
      EventProperty.VideoTitle(title),
      EventProperty.VideoContentType(videoType),
      EventProperty.ProgramId(programId),
      seriesTitle.takeIf {
        // The predicate tests the outer parameter rather than the lambda argument; the two are the
        // same value here, so the result matches.
        videoType == AnalyticVideoContentType.EPISODE && !seriesTitle.isNullOrEmpty()
      }?.run { EventProperty.SeriesTitle(this) },
      seasonNumber.takeIf {
        videoType == AnalyticVideoContentType.EPISODE && !seasonNumber.isNullOrEmpty()
      }?.run { EventProperty.SeasonNumber(this) },
      episodeNumber.takeIf {
        videoType == AnalyticVideoContentType.EPISODE && !episodeNumber.isNullOrEmpty()
      }?.run { EventProperty.EpisodeNumber(this) },
      seriesId.takeIf {
        videoType == AnalyticVideoContentType.EPISODE && !seriesId.isNullOrEmpty()
      }?.run { EventProperty.SeriesId(this) },
      EventProperty.IsLongForm(isLongForm)
    )
  )

  /**
   * Wraps the CTA string in the TrialCTA property.
   */
  class TrialCTA(cta: String) : Event(
    EventNames.TrialCTA,
    listOf(EventProperty.TrialCTA(cta))
  )

  /**
   * All five newsletter fields are required and always sent in parameter order.
   */
  class EmailSignUp(
    newsletterEmail: String,
    newsletterSubscriptionLocation: String,
    newsletterType: String,
    newsletterFormTypeName: String,
    newsletterFormTypeId: String
  ) : Event(
    EventNames.EmailSignUp,
    listOf(
      EventProperty.NewsletterEmail(newsletterEmail),
      EventProperty.NewsletterSubscriptionLocation(newsletterSubscriptionLocation),
      EventProperty.NewsletterType(newsletterType),
      EventProperty.NewsletterFormTypeName(newsletterFormTypeName),
      EventProperty.NewsletterFormTypeId(newsletterFormTypeId)
    )
  )

  /**
   * Both fields are required strings and are always sent.
   */
  class ActivationCodeEntered(
    codeType: String,
    sourcePlatform: String
  ) : Event(
    EventNames.ActivationCodeEntered,
    listOf(
      EventProperty.CodeType(codeType),
      EventProperty.SourcePlatform(sourcePlatform)
    )
  )

  class RoadblockScreenLoad : Event(EventNames.RoadblockScreenLoad)

  /**
   * Trial length is sent as a plain Int, along with the billing platform, the status enum and the
   * plan.
   */
  class TrialStart(
    days: Int,
    billingPlatform: String,
    statusType: TrialStatusType,
    membershipPlan: PlanType
  ) : Event(
    EventNames.TrialStart,
    listOf(
      EventProperty.TrialDays(days),
      EventProperty.BillingPlatform(billingPlatform),
      EventProperty.TrialStatus(statusType),
      EventProperty.MembershipPlan(membershipPlan)
    )
  )

  /**
   * Parameterless class, so each instance is new but all compare equal.
   */
  class ThreeVideoViews : Event(EventNames.ThreeVideoViews)

  object UserAuthStateChecked : Event(EventNames.UserAuthStateChecked)

  object PassiveSignIn : Event(EventNames.PassiveSignIn)

  /**
   * Carries the player instance itself, so equality between two such events depends on how
   * EventProperty.ExoPlayer compares players.
   */
  class ExoPlayerInit(
    exoPlayer: ExoPlayer
  ) : Event(EventNames.ExoPlayerInit, listOf(EventProperty.ExoPlayer(exoPlayer)))

  class ExoPlayerRelease : Event(EventNames.ExoPlayerRelease)

  class DocumentariesNavigationSelect(
    documentaryName: String
  ) : Event(
    EventNames.DocumentariesNavigationSelect, listOf(
      EventProperty.TopicName(documentaryName)
    )
  )

  /**
   * Filters are sent as a single property holding the whole list.
   */
  class DocumentariesDetailScreenLoad(
    topicName: String,
    filters: List<String>
  ) : Event(
    EventNames.DocumentariesDetailScreenLoad, listOf(
      EventProperty.TopicName(topicName),
      EventProperty.Filters(filters)
    )
  )

  class MoviesGenreSelect(
    genre: String
  ) : Event(
    EventNames.MoviesGenreSelect, listOf(
      EventProperty.Genre(genre)
    )
  )

  class SearchItemSelect(
    name: String
  ) : Event(
    EventNames.SearchItemSelect, listOf(
      EventProperty.Name(name)
    )
  )

  /**
   * Same as HomeNavigationSelect except for the event name, so both share the
   * IndexNavigationSelect property layout.
   */
  class MovieIndexNavigationSelect(
    rowPosition: Int,
    columnPosition: Int,
    playlistName: String?,
    itemName: String?,
    contentType: AnalyticContentType,
    tileValue: String?,
    myListPresent: Boolean = false,
    continueWatchingPresent: Boolean = false,
    isSponsored: Boolean? = null,
    sponsorName: String? = null
  ) : IndexNavigationSelect(
    EventNames.MovieIndexNavigationSelect,
    rowPosition,
    columnPosition,
    playlistName,
    itemName,
    contentType,
    tileValue,
    myListPresent,
    continueWatchingPresent,
    isSponsored,
    sponsorName
  )

  /**
   * Sends the documentary name and its topic as two properties.
   */
  class DocumentariesAssetDetailScreenLoad(
    documentaryName: String,
    topicName: String
  ) : Event(
    EventNames.DocumentariesAssetDetailScreenLoad,
    listOf(
      EventProperty.DocumentaryName(documentaryName),
      EventProperty.TopicName(topicName)
    )
  )

  class NonEpisodeTapped(
    seriesName: String
  ) : Event(
    EventNames.NonEpisodeTapped,
    listOf(
      EventProperty.SeriesTileName(seriesName)
    )
  )

  /**
   * Duration is passed as a Millisecond value with no conversion, and every field is required.
   */
  class EpisodeTapped(
    episodeName: String,
    seasonNumber: String,
    episodeNumber: String,
    videoPplId: String,
    videoDuration: Millisecond
  ) : Event(
    EventNames.EpisodeTapped,
    listOf(
      EventProperty.EpisodeName(episodeName),
      EventProperty.SeasonNumber(seasonNumber),
      EventProperty.EpisodeNumber(episodeNumber),
      EventProperty.VideoPplId(videoPplId),
      EventProperty.VideoDuration(videoDuration),
    )
  )

  /**
   * Follows the IndexNavigationSelect mapping, with row going to VerticalPosition and tile going
   * to HorizontalPosition, and the row name reported as PlaylistTitle.
   */
  class EpisodeScreenNavAction(
    rowName: String,
    tilePosition: Int,
    rowPosition: Int,
    title: String,
    tileType: EpisodeTileType,
    episodeTileValue: String,
  ) : Event(
    EventNames.EpisodeScreenNavAction,
    listOf(
      EventProperty.PlaylistTitle(rowName),
      EventProperty.VerticalPosition(rowPosition),
      EventProperty.HorizontalPosition(tilePosition),
      EventProperty.Title(title),
      EventProperty.EpisodeTitleTypeProperty(tileType),
      EventProperty.TileValue(episodeTileValue)
    )
  )

  /**
   * Carries the ad loader instance itself rather than data about it.
   */
  class AdsLoaderReady(
    adsLoader: AdsLoader
  ) : Event(EventNames.AdsLoaderReady, listOf(EventProperty.AdsLoader(adsLoader)))

  /**
   * Carries the stream manager instance itself, in the same way as AdsLoaderReady.
   */
  class StreamManagerReady(
    streamManager: StreamManager
  ) : Event(EventNames.StreamManagerReady, listOf(EventProperty.StreamManager(streamManager)))

  /**
   * Ad pod and ad lifecycle events take their properties from
   * AnalyticsMetadata.toEventProperties().
   */
  class AdPodEnded(
    params: AnalyticsMetadata
  ) : Event(
    EventNames.AdPodEnd,
    params.toEventProperties()
  )

  class AdPodStarted(
    params: AnalyticsMetadata
  ) : Event(
    EventNames.AdPodStart,
    params.toEventProperties()
  )

  class AdStarted(
    params: AnalyticsMetadata
  ) : Event(
    EventNames.AdStarted,
    params.toEventProperties()
  )

  /**
   * Both millisecond positions are converted with toSecond before being wrapped, so these
   * properties hold seconds rather than the raw millisecond values.
   */
  class AdProgress(
    adProgressPosition: ViewProgressPositionInMillis,
    adPodProgressPosition: ViewProgressPositionInMillis,
  ) : Event(
    EventNames.AdProgress,
    listOf(
      EventProperty.AdProgressPosition(adProgressPosition.toSecond()),
      EventProperty.AdPodProgressPosition(adPodProgressPosition.toSecond()),
    )
  )

  class AdComplete(
    params: AnalyticsMetadata
  ) : Event(
    EventNames.AdComplete,
    params.toEventProperties()
  )

  /**
   * Sent under EventNames.PushEnable whatever the response is, and the response value
   * distinguishes the outcomes.
   */
  class PushResponse(
    response: PushResponseType
  ) : Event(
    EventNames.PushEnable,
    listOf(EventProperty.PushResponse(response))
  )

  /**
   * Wraps the error text in a single Error property.
   */
  class VideoError(error: String) : Event(
    EventNames.VideoError,
    listOf(EventProperty.Error(error))
  )

  /**
   * Unlike AdProgress, the position is kept in milliseconds and not converted.
   */
  class SeekComplete(
    position: ViewProgressPositionInMillis,
  ) : Event(
    EventNames.SeekComplete,
    listOf(EventProperty.VideoProgressPositionInMillis(position))
  )

  /**
   * Carries no position, so only SeekComplete reports where the seek ended.
   */
  object SeekStart : Event(EventNames.SeekStart)
}
