/*
 * Defines the shared vocabulary for analytics: string keys for attributes, names for events and
 * screens, and a few fixed values, plus two enums that classify analytics targets and event kinds.
 * Nothing here holds state or runs logic, so changing a string changes the exact key or name
 * wherever it is used. VideoDataToAnalyticsDataTransformer reads the VIDEO_* keys and the
 * VIDEO_ANALYTICS_* keys, VIDEO_ID and VIDEO_TOTAL_CHAPTERS from here, and tags each entry it
 * builds with EventType.VIDEO_DATA.
 */
package com.prinoza.mobile.domain.entities.analytics;

/**
 * Being final with a private constructor, the class is only a namespace of constants and cannot be
 * subclassed or instantiated.
 */
public final class AnalyticsEvents {
    /**
     * Like the other String constants, this is a compile-time constant, so code compiled against
     * it keeps the literal inlined until that code is rebuilt.
     */
    public static final String ANALYTICS_APP_VERSION = "analyticsAppVersion";

    /**
     * Private so that no instance can be created from outside the class.
     */
    private AnalyticsEvents() {}

    // Supported Executors
    public enum SUPPORTED_EXECUTORS {
        /**
         * Each constant's name() string and ordinal come from its spelling and position, so
         * renaming or reordering changes both for any code that switches on or stores them.
         */
        HEARTBEAT, FACEBOOK, BRANCH_IO, OMNITURE, COMSCORE, KRUX, AMPLITUDE, NIELSEN, META_ROUTER, ITERABLE
    }

    public enum EventType {
        /**
         * VIDEO_DATA is the type the transformer passes for every video attribute it creates; the
         * other kinds let callers file entries under other categories.
         */
        GLOBAL, PRIMARY, STANDARD, SCREEN, ACTION, VIDEO_DATA
    }

    // Session Event
    public static final String EVENT_SESSION_START = "Session Start";
    /**
     * The three session names are spaced, capitalized phrases, while the lifetime and push names
     * below are camelCase or snake_case, so each must be copied exactly rather than built from a
     * pattern.
     */
    public static final String EVENT_SESSION_RESUME = "Session Resume";
    public static final String EVENT_SESSION_END = "Session End";
    public static final String EVENT_LIFETIME_NETWORK_TOGGLE = "networkFilterSelect";
    public static final String EVENT_PUSH_OPT_IN = "push_opt_in";
    public static final String EVENT_PUSH_OPT_OUT = "push_opt_out";
    public static final String EVENT_ASSET_DETAIL_OPEN = "Asset Detail Open";

    // App Prefix
    public static final String APP_ID = "appID";

    // App Version
    public static final String APP_VERSION = "appVersion";


    // Global attributes
    public static final String GLOBAL_BRAND_PREFIX = "brandPrefix";
    /**
     * The GLOBAL_* values are keys for attributes that describe the user or device as a whole, as
     * opposed to the per-video keys further down.
     */
    public static final String GLOBAL_ADOBE_ID = "adobeId";
    public static final String GLOBAL_GIGYA_ID = "gigyaId";
    public static final String GLOBAL_NETWORK = "network";
    public static final String GLOBAL_PLATFORM = "platform";
    public static final String GLOBAL_PLATFORM_BRAND = "platformBrand";
    public static final String GLOBAL_MVPD_PROVIDER_NAME = "mvpdProviderName";
    public static final String GLOBAL_AUTHENTICATION_STATE = "authenticationState";
    public static final String GLOBAL_IS_TVE_AUTHENTICATED = "isTveAuthenticated";
    /**
     * The key string differs from the constant name, so anything matching on the key must use this
     * literal as written.
     */
    public static final String GLOBAL_CAST_SESSION_ID = "chomecastSessionId";
    public static final String GLOBAL_EXPERIMENT_TEST_NAME = "experimentTestName";
    public static final String GLOBAL_OPTIMIZELY_TEST_NAME = "optimizelyTestName";
    public static final String GLOBAL_GOOGLE_AD_ID = "googleAdID";
    public static final String GLOBAL_GOOGLE_AD_ENABLED = "googleAdEnabled";
    public static final String GLOBAL_PUBLISHER_BRAND_NAME = "attributePublisherBrandName";
    public static final String GLOBAL_EMAIL_STATUS = "emailStatus";
    /**
     * These two hold phrases in the style of values rather than camelCase keys, sitting next to
     * the GLOBAL_EMAIL_STATUS key.
     */
    public static final String EMAIL_STATUS_SUBSCRIBED = "Subscribed";
    public static final String EMAIL_STATUS_UNSUBSCIRBED = "Not-Subscribed";

   /**
    * Grouped with the global attribute keys although it follows the email status values.
    */
   public static final String GLOBAL_PUSH_NOTIFICATION_STATUS =  "pushNotificationStatus";

    // Event names
    public static final String EVENT_NAME_ACTION = "Action";

    // Screen names
    public static final String SCREEN_SIGN_IN = "SignIn";
    public static final String SCREEN_SETTINGS = "Settings";
    public static final String SCREEN_SEARCH = "Search";

    // Action names
    public static final String ATTRIBUTE_LOGOUT = "attributeLogout";
    /**
     * Several action names here are prefixed "mvpd" in their value, while their constant names use
     * EVENT_..._ACTION.
     */
    public static final String EVENT_LOGOUT_ACTION = "mvpdLogout";
    public static final String EVENT_AUTH_START_ACTION = "mvpdAuthStart";
    public static final String EVENT_AUTH_END_ACTION = "mvpdAuthEnd";
    public static final String EVENT_CLOSE_ACTION = "mvpdClose";
    /**
     * "eventPlay" and "eventPause" are separate strings from the spaced player event names such as
     * "Playing" further down; the two must not be mixed up.
     */
    public static final String EVENT_PLAY = "eventPlay";
    public static final String EVENT_PAUSE = "eventPause";

    public static final String EVENT_VIDEO_CONTROLLER_ACTION = "videoController";
    public static final String EVENT_SERIES_INFO_TAP = "seriesInfoTap";
    public static final String ATTRIBUTE_TAP_POSITION = "attributeTapPosition";
    public static final String ATTRIBUTE_TAP_SOURCE = "attributeTapSource";
    public static final String EVENT_SHORT_FORM_LIST_TAP = "shortFormListTap";

    // Video Action names
    public static final String EVENT_VIDEO_CLOSE = "Video Close";
    public static final String ATTRIBUTE_CLOSE = "close";
    public static final String ATTRIBUTE_EXPAND_VIDEO = "expand";
    public static final String VIDEO_CLOSE = "videoClose";
    public static final String VIDEO_GO_TO_BACKGROUND = "videoGoToBackground";


    // Source Values
    public static final String VALUE_SOURCE_SCREEN_HOME = "Home Screen";


    // Attributes
    public static final String AD_BREAK_NAME = "adBreakName";
    /**
     * These ad keys are plain words; AD_LENGTH's value is just "length" with no ad prefix.
     */
    public static final String AD_NAME = "adName";
    public static final String AD_TYPE = "adType";
    public static final String AD_POSITION = "adPosition";
    public static final String AD_LENGTH = "length";
    public static final String AD_ID = "adId";
    public static final String VIDEO_AD_NAME = "videoAdName";
    public static final String VIDEO_AD_ID = "videoAdId";
    /**
     * The transformer fills the three VIDEO_ANALYTICS_* keys from the entity's analytics category
     * and media title; the media title is used for both the clip and the episode key.
     */
    public static final String VIDEO_ANALYTICS_SERIES_NAME = "analyticsSeriesName";
    public static final String VIDEO_ANALYTICS_CLIP_TITLE = "analyticsClipTitle";
    public static final String VIDEO_ANALYTICS_EPISODE_TITLE = "analyticsEpisodeTitle";
    /**
     * The transformer sets VIDEO_ID from the entity id and VIDEO_TOTAL_CHAPTERS from the count of
     * cue points.
     */
    public static final String VIDEO_ID = "videoId";
    public static final String VIDEO_CDN = "videoCDN";
    public static final String VIDEO_TOTAL_CHAPTERS = "videoTotalChapters";

    // Ad Attributes related to video
    public static final String AD_BREAK_POSITION = "adBreakPosition";
    public static final String AD_BREAK_START_TIME = "adBreakStartTime";
    public static final String ADVERTISER_NAME = "advertiserName";
    public static final String OCR_TAG = "ocrTag";
    /**
     * The constant names say creative, while the values carry a videoAd prefix.
     */
    public static final String CREATIVE_ID = "videoAdCreativeId";
    public static final String CREATIVE_NAME = "videoAdCreativeName";

    /**
     * The capitalized "PlaylistName" here and the lowercase "playlistName" of
     * ATTRIBUTE_VIDEO_PLAYLIST_NAME are different keys, because string comparison is
     * case-sensitive.
     */
    public static final String ATTRIBUTE_PLAYLIST_NAME = "PlaylistName";
    public static final String ATTRIBUTE_PLAYER_NAME = "playerName";
    public static final String ATTRIBUTE_CC = "cc";

    /**
     * A fixed "none" string for filling an attribute that has no value.
     */
    public static final String DEFAULT_VALUE = "none";

    public static  final String ATTRIBUTE_DEVICE_MVPD_AUTH = "deviceMVPDAuth";

    // Deep link attributes
    public static final String VALUE_MOVIES_TOGGLE = "Movies Toggle";
    public static final String ATTRIBUTE_CAROUSEL = "attributeCarousel";
    public static final String ATTRIBUTE_CAROUSEL_NAME = "carouselName";
    public static final String ATTRIBUTE_CAROUSEL_POSITION = "carouselPosition";
    public static final String ATTRIBUTE_CAROUSEL_ROW_POSITION = "carouselRowPosition";
    public static final String ATTRIBUTE_CAROUSEL_TILENAME = "carouselTileName";
    public static final String ATTRIBUTE_CAROUSEL_TILE_POSITION = "carouselTilePosition";
    public static final String ATTRIBUTE_AUTH_START = "attributeAuthStart";
    public static final String ATTRIBUTE_AUTH_END = "attributeAuthEnd";
    public static final String ATTRIBUTE_CAST_CONNECT = "chromecastConnect";
    public static final String ATTRIBUTE_CAST_DISCONNECT = "chromecastDisconnect";
    public static final String ATTRIBUTE_CAST_EXPANDED = "attributeMiniControllerExpanded";

    // Video Attributes
    public static final String ATTRIBUTE_VIDEO_PROGRESS = "videoProgress";
    public static final String ATTRIBUTE_VIDEO_USER_ACTION = "videoUserAction";
    public static final String ATTRIBUTE_VIDEO_VIEW_SOURCE = "videoViewSource";
    /**
     * The keys from ATTRIBUTE_CHOSEN_NETWORK on use a spaced, "Attribute: " style that differs
     * from the camelCase keys above them.
     */
    public static final String ATTRIBUTE_VIDEO_CONTINUOUS_PLAY = "continuousPlay";
    public static final String ATTRIBUTE_VIDEO_PLAYLIST_NAME = "playlistName";
    public static final String ATTRIBUTE_CHOSEN_NETWORK = "Chosen Network";
    public static final String ATTRIBUTE_NUMBER_OF_SEASONS = "Attribute: Number of Seasons";
    public static final String ATTRIBUTE_SEASON = "Attribute: Season";
    public static final String ATTRIBUTE_SERIES_NAME = "Attribute: Series Name";
    public static final String ATTRIBUTE_CELL_LOCKED = "Attribute: Cell Locked";

    public static final String ATTRIBUTE_DYNAMIC_OR_FEED_TILE = "tileType";

    /**
     * Like ATTRIBUTE_CELL_LOCKED, a key in the "Attribute: " style.
     */
    public static final String ATTRIBUTE_SERIES_VIEWER = "SeriesViewer";
    public static final String ATTRIBUTE_CELL_EXPANDED = "Attribute: Cell Expanded";

    //Video Events
    public static final String VIDEO_METADATA = "videoMetaData";
    public static final String VIDEO_IS_FULL_EPISODE = "isFullEpisode";
    public static final String VIDEO_IS_BEHIND_WALL = "isBehindWall";
    /**
     * Carries "seriesName", a separate key from ATTRIBUTE_SERIES_NAME's "Attribute: Series Name".
     */
    public static final String VIDEO_SERIES_TITLE = "seriesName";
    public static final String VIDEO_SERIES_TYPE = "seriesType";
    public static final String VIDEO_CLIP_TITLE = "clipTitle";
    public static final String VIDEO_EPISODE_TITLE = "episodeTitle";
    public static final String VIDEO_SEASON = "season";
    /**
     * The plain key receives the raw millisecond value as text, while the Nielsen key receives the
     * same instant formatted as yyyyMMddHH:mm:ss.
     */
    public static final String VIDEO_ORIGINAL_AIR_DATE = "originalAirDate";
    public static final String VIDEO_ORIGINAL_AIR_DATE_NIELSEN = "originalAirDateNielsen";
    public static final String VIDEO_EPISODE_NUMBER = "episodeNumber";
    public static final String VIDEO_DAYS_SINCE_PREMIERE = "daysSincePremiere";
    public static final String VIDEO_DIGITAL_AIR_DATE = "digitalAirDate";
    public static final String VIDEO_DURATION = "videoDuration";
    public static final String VIDEO_TYPE = "videoType";
    public static final String VIDEO_PPLID = "videoPPLID";
    public static final String VIDEO_SUPPLIER_NAME = "supplierName";
    public static final String VIDEO_CATEGORIES = "videoCategories";
    public static final String VIDEO_GENRES = "videoGenres";
    public static final String VIDEO_CONTENT_TYPE = "videoContentType";
    public static final String VIDEO_TVE_PROVIDER_NAME = "tveProviderName";
    /**
     * Under this key the transformer writes "Longform" or "Shortform".
     */
    public static final String VIDEO_LONG_FORM = "longForm";
    /**
     * Under this key the transformer writes "FastFollow", "Archive", or "Shortform" for short-form
     * videos.
     */
    public static final String VIDEO_FAST_FOLLOW_VS_ARCHIVE = "fastFollowVsArchive";
    /**
     * This key and VIDEO_RESUME both come from the same progress check (more than one second),
     * written as "1"/"0" and "true"/"false" respectively.
     */
    public static final String VIDEO_IS_RESUME_FROM_SAVED_PROGRESS = "isResumeFromSavedProgress";
    public static final String VIDEO_RESUME = "videoResume";
    public static final String VIDEO_SOURCE_TYPE = "sourceType";

    // Chapter Events
    public static final String EVENT_CHAPTER_COMPLETE = "Chapter Complete";
    public static final String ATTRIBUTE_CHAPTER_POSITION = "Chapter Position";
    public static final String ATTRIBUTE_CHAPTER_START_TIME = "Chapter Start Time";
    public static final String ATTRIBUTE_CHAPTER_NAME = "Chapter Name";

    public static final String EVENT_VIDEO_SEEK_START = "Video Seek Start";
    public static final String EVENT_VIDEO_SEEK_COMPLETE = "Video Seek Complete";
    public static final String EVENT_VIDEO_LOAD = "Video Load";
    public static final String EVENT_VIDEO_ERROR = "Video Error";
    public static final String EVENT_CHAPTER_START = "Chapter Start";
    /**
     * The lowercase "change" in this value differs from the title case of the surrounding names.
     */
    public static final String EVENT_BITRATE_CHANGE = "Bitrate change";
    public static final String EVENT_AD_START = "Ad Start";
    public static final String EVENT_AD_COMPLETE = "Ad Complete";
    public static final String EVENT_AD_BREAK_START = "Ad Break Start";
    public static final String EVENT_AD_BREAK_COMPLETE = "Ad Break Complete";
    public static final String EVENT_MOVIE_TILE_SELECT = "Movie Tile Select";
    public static final String EVENT_PLAYING = "Playing";
    public static final String EVENT_COMPLETE = "Complete";
    public static final String EVENT_STOP = "Stop";
    public static final String EVENT_RESUME = "Resume";
    public static final String EVENT_SELECT_LIVE_STREAM = "Live TV Select";
    public static final String EVENT_SERIES_TILE_SELECT = "Series Tile Select";
    public static final String EVENT_SPECIAL_TILE_SELECT = "Special Tile Select";

    // Facebook events
    public static final String EVENT_EMAIL_SIGN_UP = "EmailSignUp";

    // SSO Events
    public static final String EVENT_SSO_CREATE_ACCOUNT = "SSO Create Account";
    /**
     * GLOBAL_SSO_SIGN_IN_STATUS is defined in this SSO group rather than with the other GLOBAL_*
     * keys.
     */
    public static final String EVENT_SSO_SIGN_IN = "SSO Sign In";
    public static final String EVENT_SSO_SIGN_OUT = "SSO Sign Out";
    public static final String SSO_SIGN_UP_METHOD = "ssoSignUpMethod";
    public static final String GLOBAL_SSO_SIGN_IN_STATUS = "ssoSignInStatus";
    public static final String ATTRIBUTE_SSO_PROMPT_INSTANCE = "ssoPromptInstance";
    public static final String ATTRIBUTE_SSO_PLACEMENT = "SSO Placement";

    // Home Screen Nav events
    public static final String EVENT_HOME_SCREEN_NAV_ACTION = "homeScreenNavAction";
    /**
     * The VALUE_SOURCE_SCREEN_* strings are values, not keys, and VALUE_SOURCE_SCREEN_HOME above
     * belongs to the same set.
     */
    public static final String ATTRIBUTE_HOME_SCREEN_LOCATION = "homeScreenLocation";
    public static final String VALUE_SOURCE_SCREEN_MOVIES = "Movies Screen";
    public static final String VALUE_SOURCE_SCREEN_SHOWS = "Shows Screen";
    public static final String VALUE_SOURCE_SCREEN_SEARCH = "Search Screen";
    public static final String VALUE_SOURCE_SCREEN_SEE_ALL = "See All Screen";
    public static final String VALUE_SOURCE_SCREEN_LOCATION_CAROUSEL = "Carousel";
    public static final String VALUE_SOURCE_SCREEN_LOCATION_GRID = "Show Grid";

    // Search events
    public static final String EVENT_SEARCH_TERM = "searchTerm";
    /**
     * Three separate search event names; each is a camelCase word.
     */
    public static final String EVENT_SEARCH_RESULT = "searchResult";
    public static final String EVENT_SEARCH_HISTORY = "searchHistory";

    // Experience Events
    public static final String ATTRIBUTE_SCREEN_LEVEL_ONE = "screenLevelOne";
    /**
     * Three keys for a three-level screen hierarchy, ordered one to three.
     */
    public static final String ATTRIBUTE_SCREEN_LEVEL_TWO = "screenLevelTwo";
    public static final String ATTRIBUTE_SCREEN_LEVEL_THREE = "screenLevelThree";

    public static final String ATTRIBUTE_MVPD_PLACEMENT = "mvpdPlacement";
    public static final String EVENT_MVPD_ERROR = "mvpdErrorEvent";
    public static final String ATTRIBUTE_MVPD_ERROR_MESSAGE = "mvpdErrorMessage";
    /**
     * These two are spaced keys, unlike the camelCase mvpd keys just above.
     */
    public static final String ATTRIBUTE_SOURCE_SCREEN = "Source Screen";
    public static final String ATTRIBUTE_SOURCE_SCREEN_LOCATION = "Source Screen Location";

    // Referrer Campaign ID
    public static final String ATTRIBUTE_REFERRER_CAMPAIGN_ID = "campaignId";

    /**
     * Keys for user metadata; the value of USER_META_DATA_ID ends in uppercase "ID".
     */
    public static final String USER_META_DATA_NAME = "userName";
    public static final String USER_META_DATA_EMAIL = "userEmail";
    public static final String USER_META_DATA_ID = "userID";

    public static final String VALUE_FAQ = "FAQ";


    // App Shortcuts
    public static final String ATTRIBUTE_SCREEN_NAME = "screenName";

    // Live TV events
    public static final String EVENT_LIVE_STREAM_START = "LiveTVStart";
    /**
     * The live TV names use PascalCase without spaces, unlike the spaced "Live TV Select" event.
     */
    public static final String EVENT_LIVE_STREAM_CLOSE = "LiveTVClose";
    public static final String EVENT_LIVE_STREAM_PROGRAM_CHANGE = "LiveTVProgramChange";
}
