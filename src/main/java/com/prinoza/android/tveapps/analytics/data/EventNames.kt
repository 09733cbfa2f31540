/*
 * Lists every analytics event the app can emit, pairing each Kotlin constant with the exact
 * event-name string that is reported. The params classes take a Set of these constants as
 * allowedEvents, so this enum is also the vocabulary each client filters by. Only value is
 * reported. Renaming a constant stays inside the code, but editing a value string changes the
 * reported event name.
 */
package com.prinoza.android.tveapps.analytics.data

/**
 * [EventName][value] enumerations for instrumentation tracking events.
 */
@Suppress("unused")
enum class EventNames(val value: String) {
    /**
     * Constant names and value strings do not always match: PlayerExit reports "Video Player Exit"
     * and SsoSignUpComplete reports "ACQ Create Your Profile". When tracing a reported event back
     * to code, search by value rather than by constant name.
     */
    VideoResume("Video Resume"),
    ChapterComplete("Chapter Complete"),
    ChapterStart("Chapter Start"),
    VideoStart("Video Start"),
    VideoComplete("Video Complete"),
    VideoContentComplete("Video Content Complete"),
    VideoPaused("Video Paused"),
    VideoEngagement("Video Engagement"),
    AdPodStart("Ad Pod Start"),
    AdPodEnd("Ad Pod End"),
    AdStarted("Ad Started"),
    AdComplete("Ad Complete"),
    AdProgress("Ad Progress"),
    PlayerExit("Video Player Exit"),
    BufferStart("Video Buffer Start"),
    BufferComplete("Video Buffer Complete"),
    BitrateChange("Video Bitrate Change"),
    VolumeChange("Volume Change"),
    LiveStreamProgramChange("Live Stream Program Change"),
    VideoError("Video Error"),
    SearchButtonSelect("Search Button Select"),
    Search("Search"),
    AddToMyList("Add to My List"),
    RemoveFromMyList("Remove from My List"),
    PlayFromMyList("Play From My List"),
    NavigationSelect("Navigation Select"),
    SeriesTileSelect("Series Tile Select"),
    TileSelect("Tile Select"),
    MvpdSignInStart("Mvpd Sign In Start"),
    MvpdAuthentication("MVPD Authentication"),
    MvpdCta("MVPD CTA"),
    MvpdError("MVPD Error"),
    SsoSignIn("SSO Sign In"),
    SsoSignOut("SSO Sign Out"),
    SsoSignUpComplete("ACQ Create Your Profile"),
    SignUp("Profile Sign Up"),
    ProfileUpdated("Profile Updated"),
    HomeScreenLoad("Home Screen Load"),
    ContinueWatchingClicked("Continue Watching Clicked"),
    RoadblockScreenLoad("Roadblock Screen Load"),
    HomeNavigationSelect("Home Navigation Select"),
    HubNavigationSelect("Hub Navigation Select"),
    MovieIndexNavigationSelect("Movie Index Navigation Select"),
    DocumentariesScreenLoad("Documentaries Screen Load"),
    DocumentariesNavigationSelect("Documentaries Navigation Select"),
    DocumentariesDetailScreenLoad("Documentaries Detail Screen Load"),
    DocumentariesAssetDetailScreenLoad("Documentaries Asset Detail Screen Load"),
    SeriesScreenLoad("Series Screen Load"),
    SeriesNavigationSelect("Series Navigation Select"),
    SeriesDetailNavigationSelect("Series Detail Navigation Select"),
    SeriesDetailScreenLoad("Series Detail Screen Load"),
    /**
     * Value strings are matched exactly and are not uniformly capitalized ("Series info tap",
     * "Seek start", "SignIn Screen Load"), so copy them character for character.
     */
    SeriesInfoTap("Series info tap"),
    EpisodeDetailScreenLoad("Episode Detail Screen Load"),
    MovieDetailScreenLoad("Movie Detail Screen Load"),
    MoviesScreenLoad("Movies Screen Load"),
    HubScreenLoad("Hub Screen Load"),
    MoviesGenreSelect("Movies Genre Select"),
    SearchItemSelect("Search Item Select"),
    SearchScreenLoad("Search Screen Load"),
    ActivationCodeEntered("Activation Code Entered"),
    StartFreeTrialScreenLoad("Start Free Trial Screen Load"),
    TrialSignUpComplete("Trial Sign Up Complete"),
    SignInScreenLoad("SignIn Screen Load"),
    SettingsScreenLoad("Settings Screen Load"),
    SettingsSelectionLoad("Settings Selection Load"),

    /**
     * Many values from here on carry prefixes such as "ACQ", "ENG", "ACC" or "Nav:". The prefix is
     * part of the reported name itself, not something added later.
     */
    TrialCTA("ACQ Trial CTA"),
    NavSubtopic("Nav: Subtopic"),
    OpenSearchResult("ENG Open Search Result"),
    CancelSearch("ENG Cancel Search"),
    TopicTileSelect("Topic Tile Select"),
    OpenAssetDetail("ENG Open Asset Detail"),
    VideoPlay("ENG Video Play"),
    VideoSessionStart("Video Session Start"),
    VideoSessionEnd("Video Session End"),
    PlaybackSessionStart("Playback Session Start"),
    PlaybackSessionEnd("Playback Session End"),
    BranchInitSession("Branch init session"),
    BranchOnNewIntent("Branch reinit session"),
    VoiceCommand("Voice Assistant Command"),
    ThreeVideoViews("Three Video Views"),
    /**
     * ExoPlayerInit, ExoPlayerRelease, AdsLoaderReady and StreamManagerReady share names with
     * EventProperty entries that hold the live player, ads loader and stream manager objects
     * rather than reportable values.
     */
    ExoPlayerInit("Exo Player Init"),
    ExoPlayerRelease("Exo Player Release"),

    PassiveSignIn("ACC Passive Sign In"),
    UserAuthStateChecked("User Auth State Checked"),
    SignIn("Sign In"),

    AddName("ACQ Add Name"),
    Cast("Cast Video"),
    CastScreen("Cast Screen"),
    ChosePlan("ACQ Choose A Plan"),
    PurchaseSubscription("Purchase Subscription"),
    DownloadVideo("ENG Download Video"),
    OpenPlaylistDetail("ENG Open Playlist Detail"),
    PushEnable("ACQ Push Enable"),
    TrialStart("ACQ Trial Start"),
    AdsLoaderReady("Ads Loader Ready"),
    StreamManagerReady("Stream Manager Ready"),

    /**
     * The conversion constants report without the "Conversion" prefix. For example,
     * ConversionToPaidSubscriber sends "Paid Subscriber" and ConversionToSubscriptionCancel sends
     * "Subscription Cancel".
     */
    ConversionToPaidSubscriber("Paid Subscriber"),
    ConversionToSubscriptionCancel("Subscription Cancel"),
    ScreenAppearance("Screen Appearance"),
    SearchResult("Search Result"),
    EpisodeTapped("Episode Tapped"),
    NonEpisodeTapped("Non Episode Tapped"),
    OfflineVideoStarted("Offline Video Start"),
    OfflineVideoResume("Offline Video Resume"),
    OpenScreen("Open Screen"),
    EmailSignUp("Email Sign Up"),
    DeepLinkReferral("Deep Link Referral"),
    SeekStart("Seek start"),
    SeekComplete("Seek complete"),
    CcpaConsentChange("CCPA Consent Change"),
    PrivacyStringChange("GPP/US privacy string change"),
    EpisodeScreenNavAction("Episode Screen Nav Action"),

    // App Lifecycle
    AppStart("App Start"),
    AppLaunch("App Launch"),
    AppForegrounded("App Foregrounded"),
    AppBackgrounded("App Backgrounded"),
    AppExit("App Exit"),

    /**
     * TermsAccepted reports "TOU Acceptance". The final constant needs no trailing semicolon
     * because the enum declares no members after its entries.
     */
    TermsAccepted("TOU Acceptance"),
    ProfileCTA("Profile CTA")
}
