/*
 * Defines the typed key/value pairs attached to analytics events. Each EventProperty subclass
 * fixes the reported key in name and normalizes its constructor argument into value. Depending on
 * the entry, a null becomes an empty string, goes through orNone, or becomes 0, -1, false, an
 * empty list, a NONE enum entry or a unit type's Zero constant. Some entries unwrap their argument
 * (Second.rawValue, an enum's value string), while others keep the typed object. Equality, hashing
 * and toString use only the name/value pair, and toSignInMethodType turns a stored sign-in string
 * back into its SignInMethodType.
 */
package com.prinoza.android.tveapps.analytics.data

import android.app.Activity

import com.prinoza.android.tveapps.analytics.fromHtml
import com.prinoza.android.tveapps.analytics.orNone
import com.prinoza.android.tveapps.utils.model.Millisecond
import com.prinoza.android.tveapps.utils.model.Minute
import com.prinoza.android.tveapps.utils.model.Second

/**
 * Attempts to cast a [String] to a [SignInMethodType]
 */
internal fun String.toSignInMethodType(): SignInMethodType? {
    // Compares the receiver exactly, case-sensitively, against the value of ON_SCREEN_SIGN_IN,
    // then SECOND_SCREEN_SIGN_IN, then PASSIVE_SIGN_IN. Any other string, including an empty one,
    // yields null, so callers must handle an unrecognized method. It reverses SignInMethod, which
    // stores value.value.
    return when {
        this == SignInMethodType.ON_SCREEN_SIGN_IN.value -> {
            SignInMethodType.ON_SCREEN_SIGN_IN
        }
        this == SignInMethodType.SECOND_SCREEN_SIGN_IN.value -> {
            SignInMethodType.SECOND_SCREEN_SIGN_IN
        }
        this == SignInMethodType.PASSIVE_SIGN_IN.value -> {
            SignInMethodType.PASSIVE_SIGN_IN
        }
        else -> null
    }
}

/**
 * Base for every event property: name is the key reported with the event, and value is the
 * already-normalized payload. Because the class is sealed, every key lives in this file. A new
 * subclass that reuses an existing key will compare equal to the old one whenever the values
 * match.
 */
sealed class EventProperty<T>(
    val name: String,
    val value: T
) {

    class CurrentTime(currentTime: Int) : EventProperty<Int>("Current Time", currentTime)

    class Bitrate(bitrate: Int) : EventProperty<Int>("Video Bitrate", bitrate)

    /**
     * A null link becomes an empty string rather than going through orNone, so Link(null).value is
     * "". Entries in this file differ in which fallback they use, and changing one changes what
     * the event records for a missing input.
     */
    class Link(link: String?) : EventProperty<String>("Link", link ?: "")

    class Present(isPresent: Boolean) : EventProperty<Boolean>("Is Present", isPresent)

    class Name(name: String) : EventProperty<String>("Name", name)

    class CTA(action: String) : EventProperty<String>("Call to action", action)

    class TileType(tileType: String?) : EventProperty<String>("Tile Type", tileType ?: "")

    class MediaTitle(showName: String?) : EventProperty<String>("Media title", showName ?: "")

    class StreamId(streamId: String?) : EventProperty<String>("Stream Id", streamId ?: "")

    /**
     * CodeType takes a non-null String yet still passes it through orNone, so any substitution
     * orNone makes for its input applies here as well.
     */
    class CodeType(codeType: String) : EventProperty<String>("Code Type", orNone(codeType))

    class VideoResume(isVideoResume: Boolean) : EventProperty<Boolean>("Video Resume", isVideoResume)

    class VideoSeries(videoSeries: String?) : EventProperty<String>("Video Series", orNone(videoSeries))

    class PlaybackSessionId(playbackSessionId: String) : EventProperty<String>("Playback Session Id", playbackSessionId)

    /**
     * Takes a Second and keeps only rawValue as a Long, so the unit is dropped from value; a
     * Second whose raw value is 42 gives 42L. VideoProgressPositionInMillis does the same for
     * Millisecond under its own key.
     */
    class VideoProgressPosition(position: Second) : EventProperty<Long>("Progress position", position.rawValue)

    class VideoProgressPositionInMillis(position: Millisecond) : EventProperty<Long>("Progress position in milliseconds", position.rawValue)

    class Position(position: Int) : EventProperty<Int>("Position", position)

    /**
     * Filters is reported under the key "Event Property", and the list becomes value exactly as
     * passed.
     */
    class Filters(filters: List<String>) : EventProperty<List<String>>("Event Property", filters)

    class SeriesTileName(name: String) : EventProperty<String>("Series Name", name)

    class MovieName(name: String) : EventProperty<String>("Movie Name", name)

    class ChapterNumber(chapterNumber: Int) : EventProperty<Int>("Chapter Number", chapterNumber)

    class ChapterName(name: String) : EventProperty<String>("Chapter Name", name)

    /**
     * A null chapter count becomes 0, which cannot be told apart from a real count of zero.
     */
    class TotalChapters(totalChapters: Int?) : EventProperty<Int>("Total Chapters", totalChapters ?: 0)

    class DocumentaryName(name: String) : EventProperty<String>("Documentary Name", name)

    /**
     * TopicName uses the key "DocumentaryName", while DocumentaryName uses "Documentary Name".
     * They are therefore separate keys and never compare equal.
     */
    class TopicName(name: String) : EventProperty<String>("DocumentaryName", name)

    class Genre(name: String) : EventProperty<String>("Genre", name)

    class SeriesListName(name: String) : EventProperty<String>("Series List Name", name)

    class HubTileName(name: String) : EventProperty<String>("Hub Name", name)

    class Error(error: String) : EventProperty<String>("Error", error)

    class Campaign(id: String) : EventProperty<String>("Campaign", id)

    class Volume(volume: Float) : EventProperty<Float>("Video Volume", volume)

    /**
     * RunTime keeps the Minute wrapper and turns null into Minute.Zero. VideoDuration below uses
     * the same "Run Time" key but carries a Millisecond.
     */
    class RunTime(runtime: Minute?) : EventProperty<Minute>("Run Time", runtime ?: Minute.Zero)

    class VideoType(type: AnalyticStreamType) : EventProperty<AnalyticStreamType>("Video Type", type)

    /**
     * IsTrueXAd and SeriesViewer both use the key "Enabled". Since equals ignores the subclass,
     * IsTrueXAd(true) equals SeriesViewer(true).
     */
    class IsTrueXAd(enabled: Boolean) : EventProperty<Boolean>("Enabled", enabled)

    class SeriesViewer(enabled: Boolean) : EventProperty<Boolean>("Enabled", enabled)

    /**
     * A null ad length falls back to Millisecond.Zero, so value is never null.
     */
    class AdLength(adLength: Millisecond?) : EventProperty<Millisecond>("Ad Length", adLength ?: Millisecond.Zero)

    class AdBreakStartTime(time: Millisecond) : EventProperty<Millisecond>("Ad Break Start Time", time)

    class AdBreakId(adBreakId: String?) : EventProperty<String>("Ad Break Id", adBreakId ?: "")

    class AdBreakName(adBreakName: String?) : EventProperty<String>("Ad Break Name", adBreakName ?: "")

    class AdId(adId: String?) : EventProperty<String>("Ad Id", adId ?: "")

    /**
     * AdCreativeId, AdName and AdAdvertiserName fall back through orNone for null, whereas AdId,
     * AdBreakId and AdBreakName above fall back to an empty string.
     */
    class AdCreativeId(adCreativeId: String?) : EventProperty<String>("Ad Creative Id", orNone(adCreativeId))

    class AdName(name : String?) : EventProperty<String>("Ad Name", orNone(name))

    class AdAdvertiserName(name : String?) : EventProperty<String>("Ad Advertiser Name", orNone(name))

    /**
     * A null linearity flag is recorded as false, the same as a known non-linear ad.
     */
    class AdIsLinear(isLinear: Boolean?) : EventProperty<Boolean>("Ad Is Linear", isLinear ?: false)

    class AdPosition(position: Int) : EventProperty<Int>("Ad Position", position)

    class AdQuartile(quartile: Int) : EventProperty<Int>("Ad Quartile", quartile)

    class NewsletterSubscriptionLocation(subscriptionLocation: String) : EventProperty<String>("Subscription Location", subscriptionLocation)

    class NewsletterType(newsletterType: String) : EventProperty<String>("Newsletter Type", newsletterType)

    class NewsletterFormTypeId(newsletterFormTypeId: String) : EventProperty<String>("Newsletter Form Type Id", newsletterFormTypeId)

    class NewsletterFormTypeName(newsletterFormTypeName: String) : EventProperty<String>("Newsletter Form Type Name", newsletterFormTypeName)

    class NewsletterEmail(newsletterEmail: String) : EventProperty<String>("Newsletter Email", newsletterEmail)

    class PromoRedeemed(isPromoRedeemed: Boolean) : EventProperty<Boolean>("Promo Redeemed", isPromoRedeemed)

    class VideoId(videoId: String?) : EventProperty<String>("Video ID", orNone(videoId))

    class VideoPplId(id: String?) : EventProperty<String>("Video PplId", id ?: "")

    class EpisodeNumber(episodeNumber: String?) : EventProperty<String>("Episode Number", episodeNumber ?: "")

    class EpisodeName(episodeName: String?) : EventProperty<String>("Episode Name", episodeName ?: "")

    class Season(season: String?) : EventProperty<String>("Season", season ?: "")

    class VideoCategory(showName: String?) : EventProperty<String>("Video Category", showName ?: "")

    /**
     * Duration keeps the Second wrapper instead of rawValue, unlike VideoProgressPosition, and
     * turns null into Second.Zero under the key "DurationSec".
     */
    class Duration(duration: Second?) : EventProperty<Second>("DurationSec", duration ?: Second.Zero)

    class VideoDuration(duration: Millisecond?) : EventProperty<Millisecond>("Run Time", duration ?: Millisecond.Zero)

    class VideoTitle(videoTitle : String?) : EventProperty<String>("Video Title", videoTitle ?: "")

    class PushResponse(type : PushResponseType) : EventProperty<PushResponseType>("Push Response", type)

    class SsoPlacement(placementType : SsoPlacementType) : EventProperty<SsoPlacementType>("SSO Placement", placementType)

    class SubscriptionProduct(product : String) : EventProperty<String>("Selected Subscription Product", product)

    class IsSponsored(isSponsored : Boolean) : EventProperty<Boolean>("Is Sponsored", isSponsored)

    class SponsorName(sponsorName : String?) : EventProperty<String>("Sponsor", sponsorName ?: "")

    class StartingPercentage(startingPercentage : Int?) : EventProperty<Int>("Starting Percentage", startingPercentage ?: 0)

    class ListIndex(listIndex: Int) : EventProperty<Int>("List Index", listIndex)

    class ListRowPosition(position: Int) : EventProperty<Int>("List Row Position", position)

    class AssetType(assetType: AnalyticContentType) : EventProperty<AnalyticContentType>("Asset Type", assetType)

    class ListTitle(listTitle : String?) : EventProperty<String>("List Title", listTitle ?: "")

    class SearchTermEntered(searchTerm : String) : EventProperty<String>("Search Term Entered", orNone(searchTerm))

    class SearchResultFound(isSearchResultFound : Boolean) : EventProperty<Boolean>("Search Result Found", isSearchResultFound)

    class SearchResultSelected(searchResult : String) : EventProperty<String>("Search Result Selected", orNone(searchResult))

    class SourceScreen(sourceScreen : String?) : EventProperty<String>("Source Screen", orNone(sourceScreen))

    class SourceScreenType(sourceScreenType : String?) : EventProperty<String>("Source Screen Type", orNone(sourceScreenType))

    class SourcePlatform(sourcePlatform : String) : EventProperty<String>("Source Platform", orNone(sourcePlatform))

    /**
     * AdsLoader, ExoPlayer, StreamManager and the two Branch entries hold live objects rather than
     * reportable values. Their toString, equals and hashCode come from those objects.
     */
    class AdsLoader(adsLoader: com.google.ads.interactivemedia.v3.api.AdsLoader) : EventProperty<com.google.ads.interactivemedia.v3.api.AdsLoader>("Ads Loader", adsLoader)

    class ExoPlayer(exoPlayer: androidx.media3.exoplayer.ExoPlayer) : EventProperty<androidx.media3.exoplayer.ExoPlayer>("Exo Player", exoPlayer)

    /**
     * BranchInitSession and BranchReInitSession share the key "Launcher Activity", so two
     * instances holding the same Activity compare equal even across the two subclasses.
     */
    class BranchInitSession(value : Activity) : EventProperty<Activity>("Launcher Activity", value)

    class BranchReInitSession(value : Activity) : EventProperty<Activity>("Launcher Activity", value)

    class AppStartSource(value : AppLaunchSource) : EventProperty<AppLaunchSource>("Source", value)

    class IsPlaylistIsMyList(value : Boolean) : EventProperty<Boolean>("Is Playlist Is My List", value)

    class ChannelName(value : String?) : EventProperty<String>("Channel Title", value ?: "")

    class ProgramId(value : String?) : EventProperty<String>("Program Id", value ?: "")

    class StreamManager(value : com.google.ads.interactivemedia.v3.api.StreamManager) : EventProperty<com.google.ads.interactivemedia.v3.api.StreamManager>("Stream Manager", value)

    /**
     * A null play source becomes ContinuousPlaySource.NONE.
     */
    class ContinuousPlay(playSource : ContinuousPlaySource?) : EventProperty<ContinuousPlaySource>("ContinuousPlay", playSource ?: ContinuousPlaySource.NONE)

    class Finished(value: Boolean) : EventProperty<Boolean>("Finished", value)

    class SeriesTitle(value: String?) : EventProperty<String>("Series Title", orNone(value))

    class TrialDays(value: Int) : EventProperty<Int>("Trial Days", value)

    class TrialCTA(value: String) : EventProperty<String>("Button Text", value)

    /**
     * Stores the plan's value string rather than the PlanType itself. SubscriptionPlanType does
     * the same under the key "Plan Type".
     */
    class MembershipPlan(value: PlanType) : EventProperty<String>("Membership Plan", value.value)

    class TrialStatus(value: TrialStatusType) : EventProperty<String>("Status", value.value)

    class Title(value: String?) : EventProperty<String>("Title", orNone(value))

    class SeriesType(type: AnalyticContentType?) : EventProperty<AnalyticContentType>("Series Type", type ?: AnalyticContentType.NONE)

    class VideoContentType(type: AnalyticVideoContentType?) : EventProperty<AnalyticVideoContentType>("Video Content Type", type ?: AnalyticVideoContentType.NONE)

    /**
     * Stores value.value, which toSignInMethodType can turn back into the enum for the three types
     * it matches.
     */
    class SignInMethod(value: SignInMethodType) : EventProperty<String>("Sign In Method", value.value)

    /**
     * Null becomes -1 so that a missing value stays distinct from zero days:
     * DaysSinceAvailable(null).value is -1, while DaysSinceAvailable(0).value is 0.
     * DaysSincePremiere follows the same rule.
     */
    class DaysSinceAvailable(value: Int?) : EventProperty<Int>("Days Since Available", value ?: -1)

    class DaysSincePremiere(value: Int?) : EventProperty<Int>("Days Since Premiere", value ?: -1)

    class SeriesId(value: String?) : EventProperty<String>("Series Id", value ?: "")

    class SourceScreenSubNav(value: String?) : EventProperty<String>("Source Screen Sub Nav", value ?: "")

    class AdPodPosition(value: Int?) : EventProperty<Int>("Ad Pod Position", value ?: 0)

    class ProfileStatusProperty(value: ProfileStatus) : EventProperty<String>("Profile Status", value.value)

    class FeatureType(value: String?) : EventProperty<String>("Feature Type", value ?: "")

    class EpisodeTitleTypeProperty(value: EpisodeTileType) : EventProperty<EpisodeTileType>("Episode Title Type", value)

    class ListTilePosition(value: Int) : EventProperty<Int>("List Tile Position", value)

    class PercentComplete(value: Int?) : EventProperty<Int>("Percent Complete", value ?: 0)

    class IsWatchAgain(value: Boolean?) : EventProperty<Boolean>("Is Watch Again", value ?: false)

    class ListStyle(value: String) : EventProperty<String>("List Style", value)

    class ViewedFrom(value: String?) : EventProperty<String>("Viewed From", orNone(value))

    class ScreenLocation(value: String) : EventProperty<String>("Screen Location", value)

    class ClickAction(value: ClickActionType) : EventProperty<ClickActionType>("Click Action", value)

    class ShowName(value: String?) : EventProperty<String>("Show Name", value ?: "")

    class SupplierName(value: String?) : EventProperty<String>("Supplier Name", orNone(value))

    class IsDirectPlayEnabled(value: Boolean) : EventProperty<Boolean>("Is Direct Play", value)

    class PlaylistType(value: EPlaylistType) : EventProperty<String>("Playlist Type", value.value)

    class SourceType(value: String?) : EventProperty<String>("Source Type", orNone(value))

    class ViewType(value: String?) : EventProperty<String>("View Type", orNone(value))

    class MvpdPlacement(value: MvpdPlacementType) : EventProperty<MvpdPlacementType>("MVPD Placement", value)

    class MvpdProviderName(value: String?) : EventProperty<String>("MVPD Provider Name", value ?: "")

    class BillingPlatform(value: String?) : EventProperty<String>("Billing Platform", orNone(value))

    /**
     * IsPreRoll writes its Boolean under the key "Advertisement Type".
     */
    class IsPreRoll(value: Boolean) : EventProperty<Boolean>("Advertisement Type", value)

    class SubscriptionPlanType(value: PlanType) : EventProperty<String>("Plan Type", value.value)

    /**
     * A null genre list becomes an empty list.
     */
    class Genres(value: List<String>?) : EventProperty<List<String>>("Genres", value ?: emptyList())

    /**
     * A non-null title is first run through fromHtml and then through orNone. A null title skips
     * fromHtml and goes straight to orNone(null).
     */
    class PlaylistTitle(value: String?) : EventProperty<String>("Playlist Title", orNone(value?.fromHtml()))

    class IsLongForm(value: Boolean) : EventProperty<Boolean>("LF vs SF", value)

    class IsFastFollow(value: Boolean) : EventProperty<Boolean>("FF vs Archive", value)

    class IsLiveStream(value: Boolean) : EventProperty<Boolean>("Live Stream", value)

    /**
     * A null air date becomes 0L, the same value a real 0 would give.
     */
    class DigitalAirDate(value: Long?) : EventProperty<Long>("Original Air Date", value ?: 0)

    class IsBehindWall(value: Boolean) : EventProperty<Boolean>("Is Behind Wall", value)

    class ContinueWatchingPresentValue(value: String?) : EventProperty<String>("continueWatchingPresent", orNone(value))

    class MyListPresentValue(value: String?) : EventProperty<String>("mylistPresent", orNone(value))

    class SearchResultCount(value: Int) : EventProperty<Int>("Search Result Count", value)

    class SearchQueryMethod(value: SearchQueryMethodType) : EventProperty<SearchQueryMethodType>("Search Query Method", value)

    class SettingItemType(value: AnalyticSettingItem) : EventProperty<AnalyticSettingItem>("Analytic Setting Item", value)

    class TermsVersion(value: String) : EventProperty<String>("Terms of Use Version", value)

    class CcpaConsent(value: Boolean) : EventProperty<Boolean>("CCPA Consent", value)

    class PrivacyString(value: String) : EventProperty<String>("GPP String", value)

    class VideoUrl(videoUrl: String?) : EventProperty<String>("Video Url", videoUrl ?: "")

    class VideoPublisherBrand(publisherBrand: String?) : EventProperty<String>("publisher brand name", publisherBrand ?: "")

    class VideoGenre(videoGenre: String? ) : EventProperty<String>("Video Genre", videoGenre ?: "")

    class TileValue(value: String?) : EventProperty<String>("Tile Value", orNone(value))


    class VideoViewMode(videoViewingMode: VideoViewingMode) : EventProperty<VideoViewingMode>("Video View Mode", videoViewingMode)

    /**
     * Both ad progress entries unwrap Second to rawValue, while ChapterStartTime below keeps the
     * Second.
     */
    class AdPodProgressPosition(value: Second) : EventProperty<Long>("Ad Pod Progress Position", value.rawValue)

    class AdProgressPosition(value: Second) : EventProperty<Long>("Ad Progress Position", value.rawValue)

    class IsDocuSeries(value: Boolean) : EventProperty<Boolean>("Is DocuSeries", value)

    class TargetScreen(value: String?) : EventProperty<String>("Target Screen", orNone(value))

    class HorizontalPosition(value: Int) : EventProperty<Int>("Horizontal Position", value)

    class VerticalPosition(value: Int) : EventProperty<Int>("Vertical Position", value)

    class ChapterStartTime(value: Second) : EventProperty<Second>("Chapter Start Time", value)

    class ScreenIndex(value: Int) : EventProperty<Int>("Screen Index", value)

    class ScreenType(value: String?) : EventProperty<String>("Screen Type", orNone(value))

    class SeasonNumber(value : String?) : EventProperty<String>("Season Number", value ?: "")

    class VoiceCommand(value : String) : EventProperty<String>("Voice Command", value)

    class VideoViewSource(value : String?) : EventProperty<String>("Video View Source", orNone(value))

    class IsContinuousPlayEnabled(value : Boolean) : EventProperty<Boolean>("Is Continuous Play", value)

    class DynamicRecommendation(value : Boolean) : EventProperty<Boolean>("Dynamic Recommendation", value)

    class TargetScreenTopic(value : String?) : EventProperty<String>("Target Screen Topic", orNone(value))

    /**
     * Unlike TargetScreenTopic, the subtopic parameter is non-null, yet it still goes through
     * orNone.
     */
    class TargetScreenSubtopic(value : String) : EventProperty<String>("Target Screen Subtopic", orNone(value))


    /**
     * Equality looks only at name and value, not at the runtime subclass or the type argument. The
     * value comparison uses the value's own equals, so wrapper types and enums decide equality for
     * themselves.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is EventProperty<*>) return false

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    /**
     * Combines the same two fields that equals uses, which keeps equals and hashCode consistent.
     * The hash is 31 * name.hashCode() + value.hashCode(), with 0 used for a null value.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    /**
     * Renders as key=value in brackets; for example, CurrentTime(12) prints [Current Time=12].
     */
    override fun toString(): String {
        return "[$name=$value]"
    }
}
