/*
 * Base task that parses a manifest into a segmented asset. The constructor fixes the asset and the
 * request values, and configure supplies the services, so configure must run before populateAsset
 * or createDownloadRequestedEvent. populateAsset runs the subclass's executePopulate. If that
 * throws, it marks the asset, sends a cancel-parse content notification and returns false. While
 * parsing, the engine calls back through populateObserver, which forwards each segment to the
 * parser observer. It also stores the download-start observer's permission result, which
 * getPermissionResult later returns. createDownloadRequestedEvent turns the settings, request
 * parameters and asset properties into one recorded event.
 */
package com.briridor.virtuososdk.manifestparsing;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.briridor.common.data.events.serialized.DownloadRequestedEventData;
import com.briridor.common.internal.interfaces.IEngVAsset;
import com.briridor.common.repository.interfaces.IEventRepository;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.client.IManifestParserObserver;
import com.briridor.virtuososdk.client.ISegment;
import com.briridor.virtuososdk.client.builders.AssetParams;
import com.briridor.virtuososdk.client.drm.UUIDS;
import com.briridor.virtuososdk.exceptions.AssetCreationFailedException;
import com.briridor.virtuososdk.internal.interfaces.IEngVAdParserManager;
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile;
import com.briridor.virtuososdk.internal.interfaces.IInternalAssetManager;
import com.briridor.virtuososdk.internal.interfaces.IInternalLanguageSettings;
import com.briridor.virtuososdk.internal.interfaces.IInternalSettings;
import com.briridor.virtuososdk.utility.CommonUtil;

/**
 * Abstract representation of an asset population task.
 * Parses a manifest file.
 */
@SuppressWarnings("WeakerAccess")
abstract class PopulateTask
{
    /**
     * The asset being populated.
     * Used to clean up the asset if populating it fails.
     */
    protected IEngVSegmentedFile asset;
    /**
     * Ad manager for parsing asset-specific ad data.
     */
    protected IEngVAdParserManager adsManager;
    /**
     * Context used for content provider notifications.
     */
    protected Context context;
    /**
     * Cross process authority for content provider broadcasts.
     */
    protected String authority;
    /**
     * The SDK settings.
     */
    protected IInternalSettings settings;
    /**
     * The asset manager.
     */
    protected IInternalAssetManager assetManager;
    /**
     * The content prefix.
     */
    protected String contentPrefix;
    /**
     * The content endpoint.
     */
    protected String contentEndpoint;
    /**
     * Client observer to manage download start.
     */
    protected DownloadStartObserver downloadStartObserver;
    /**
     * Client observer of the manifest parsing.
     */
    protected IManifestParserObserver parserObserver;
    /**
     * Result of the permission check signalled when the initial segments are added.
     */
    protected PermissionResult permissionResult = null;
    /**
     * The parameters the asset was created with.
     */
    protected final AssetParams assetParams;
    /**
     * Video bitrate
     */
    protected final long videoBitrate;
    /**
     * Audio bitrate
     */
    protected final long audioBitrate;
    /**
     * Indicates this asset is for download
     */
    protected final boolean forDownload;
    /**
     * Indicates this asset was created for fast playback
     */
    protected final boolean forFastPlay;

    /**
     * Metadata passed to the constructor; it is protected so subclasses can read it.
     */
    protected final String metadata;

    /**
     * Sets only the values fixed for one request. Until configure runs, settings, assetManager,
     * context and the observers stay null.
     */
    protected PopulateTask(IEngVSegmentedFile asset, AssetParams params, String metadata, long videoRate, long audioRate, boolean forDownload, boolean forFastPlay) {
        this.asset = asset;
        this.assetParams = params;
        this.videoBitrate = videoRate;
        this.audioBitrate = audioRate;
        this.forDownload = forDownload;
        this.forFastPlay = forFastPlay;
        this.metadata = metadata;
    }

    /**
     * Supplies the collaborators used later. populateAsset cleanup needs assetManager, context and
     * authority; event creation needs settings and adsManager.
     */
    protected void configure(IEngVAdParserManager adsManager, Context context, String authority, IInternalSettings settings, IInternalAssetManager assetManager, String contentPrefix, String contentEndpoint, DownloadStartObserver downloadStartObserver, IManifestParserObserver parserObserver) {
        this.adsManager = adsManager;
        this.context = context;
        this.authority = authority;
        this.settings = settings;
        this.assetManager = assetManager;
        this.contentPrefix = contentPrefix;
        this.contentEndpoint = contentEndpoint;
        this.downloadStartObserver = downloadStartObserver;
        this.parserObserver = parserObserver;

    }

    /**
     * Collects the asset and settings into a DownloadRequestedEventData and stores it through the
     * event repository. It always returns true when it completes, and exceptions from settings or
     * the repository propagate. averageVideoRate only changes the result for HLS assets.
     */
    protected boolean createDownloadRequestedEvent(IEngVAsset asset, AssetParams params, boolean averageVideoRate) {
        IInternalLanguageSettings langSettings = settings.getInternalLanguageSettings();
        String[] codecs = settings.getAudioCodecsToDownload();
        boolean hasAdSupport = asset.adSupport() != 0;
        IEventRepository.AdsProvider adsProvider = IEventRepository.AdsProvider.UNKNOWN;
        // A null or empty codec list is reported as "All"; for example {"ac-3","mp4a"} becomes
        // "ac-3,mp4a". Languages use the same rule.
        String codecsString = codecs != null && codecs.length > 0 ? android.text.TextUtils.join(",", codecs) : "All";
        String audioLangString = langSettings.hasAudioLanguagesConfigured() ? android.text.TextUtils.join(",", langSettings.getConfiguredAudioLanguages()) : "All";
        String ccLangString = langSettings.hasCCLanguagesConfigured() ? android.text.TextUtils.join(",", langSettings.getConfiguredCCLanguages()) : "All";
        IEventRepository.AssetCreateReason creationReason = IEventRepository.AssetCreateReason.USER;
        // The sentinels -1 for ead and eap, and Long.MAX_VALUE for the end window, mean "not set"
        // and are reported as null.
        Long ead = asset.getEad() != -1 ? asset.getEad() : null;
        Long eap = asset.getEap() != -1? asset.getEap() : null;
        Long endWindow = asset.getEndWindow() != Long.MAX_VALUE ? asset.getEndWindow() : null;
        IEventRepository.AssetProtectionType protectionType = IEventRepository.AssetProtectionType.PASSTHROUGH;
        Long desiredAudioBitrate = null;
        // For non-segmented assets the desired video bitrate is reported as 0, while the other
        // bitrates stay null.
        Long desiredVideoBitrate = 0l;
        Long selectedAudioBitrate = null;
        Long selectedVideoBitrate = null;
        IEventRepository.AssetSelectedVideoBitrateSelectionType videoRateType = IEventRepository.AssetSelectedVideoBitrateSelectionType.PEAK;
        IEventRepository.AssetType assetType = IEventRepository.AssetType.NON_SEGMENTED;
        String resolution = "";
        String resolutionFilters = null;
        String assetUrl = "";
        boolean fastPlayRequest = params.supportsFastPlay();

        // Only an auto-created asset that names a playlist counts as playlist-created. An
        // auto-created asset with an empty playlist name stays USER.
        if (params.isAutoCreated() && !TextUtils.isEmpty(params.getPlaylistName()))
        {
            creationReason = IEventRepository.AssetCreateReason.PLAYLIST;
        }

        if (asset instanceof IEngVSegmentedFile)
        {
            IEngVSegmentedFile sf = (IEngVSegmentedFile)asset;
            assetUrl = sf.getAssetURL();

            // adSupport 1 maps to server-side ads. 2 maps to client-side ads only when the ads
            // manager has a resolver for the asset. Any other nonzero value leaves the provider
            // UNKNOWN even though hasAdSupport is true.
            if (asset.adSupport() != 0) {
                if (asset.adSupport() == 1) {
                    adsProvider = IEventRepository.AdsProvider.GOOGLE_SERVER_SIDE;
                } else if (asset.adSupport() == 2 && adsManager.adResolverForAsset(asset) != null) {
                    adsProvider = IEventRepository.AdsProvider.GOOGLE_CLIENT_SIDE;
                }
            }

            // The protection UUID is matched as a string against the known DRM UUIDs. A protected
            // asset with no UUID, or an unprotected one, stays PASSTHROUGH.
            if (sf.isContentProtected() && sf.contentProtectionUuid() != null)
            {
                if (sf.contentProtectionUuid().equals(UUIDS.WIDEVINE_UUID.toString())) {
                    protectionType = IEventRepository.AssetProtectionType.WIDEVINE;
                } else if (sf.contentProtectionUuid().equals(UUIDS.CLEARKEY_UUID.toString())) {
                    protectionType = IEventRepository.AssetProtectionType.CLEARKEY;
                } else if (sf.contentProtectionUuid().equals(UUIDS.PLAYREADY_UUID.toString())) {
                    protectionType = IEventRepository.AssetProtectionType.PLAYREADY;
                } else {
                    protectionType = IEventRepository.AssetProtectionType.UNKNOWN;
                }
            }

            desiredAudioBitrate = params.getDesiredAudioBitrate();
            desiredVideoBitrate = params.getDesiredVideoBitrate();

            selectedAudioBitrate = sf.getAudioBitRate();
            selectedVideoBitrate = sf.getBitRate();

            // Integer.MAX_VALUE as the selected video bitrate is treated as no selection and
            // reported as null.
            if (selectedVideoBitrate == Integer.MAX_VALUE)
                selectedVideoBitrate = null;

            // Filters are joined with commas; for example ["720p","1080p"] becomes "720p,1080p". A
            // null or empty list leaves the field null.
            if (params.getResolutionFilters() != null && params.getResolutionFilters().size() > 0)
            {
                StringBuffer buffer = new StringBuffer();
                for (String filter : params.getResolutionFilters())
                {
                    if (buffer.length() > 0)
                        buffer.append(',');
                    buffer.append(filter);
                }

                resolutionFilters = buffer.toString();
            }

            resolution = sf.getResolution();
            // A null or empty resolution is reported as "unknown".
            if (TextUtils.isEmpty(resolution))
                resolution = "unknown";

            // Type codes 6, 8 and 7 map to HLS, DASH and HSS, and any other code maps to UNKNOWN.
            // Only HLS uses averageVideoRate; the other types keep PEAK.
            switch (sf.segmentedFileType())
            {
                case 6:
                {
                    // HLS: audio bitrates are not reported
                    assetType = IEventRepository.AssetType.HLS;
                    videoRateType = averageVideoRate ? IEventRepository.AssetSelectedVideoBitrateSelectionType.AVERAGE : IEventRepository.AssetSelectedVideoBitrateSelectionType.PEAK;
                    desiredAudioBitrate = null;
                    selectedAudioBitrate = null;
                    break;
                }
                case 8:
                {
                    assetType = IEventRepository.AssetType.DASH;
                    break;
                }
                case 7:
                {
                    assetType = IEventRepository.AssetType.HSS;
                    break;
                }
                default:
                {
                    assetType = IEventRepository.AssetType.UNKNOWN;
                }
            }
        }

        DownloadRequestedEventData data = new DownloadRequestedEventData(hasAdSupport, adsProvider, audioLangString, codecsString, ccLangString, creationReason,
                endWindow, ead, eap, assetUrl, protectionType, desiredAudioBitrate, desiredVideoBitrate, selectedAudioBitrate, selectedVideoBitrate, videoRateType, assetType, resolutionFilters, resolution, fastPlayRequest);

        // The event is keyed by both the asset id and its uuid. The repository comes from the DI
        // helper, not from a field.
        CommonUtil.getDIAssetHelper().getEventRepository().createDownloadRequestedEvent(asset.getAssetId(), asset.getUuid(), data);

        return true;

    }

    /**
     * Returns the number of segments the SDK initially
     * downloads for fast playback
     * @return int number of segments
     */
    protected int getFastPlaySegments()
    {
        // Reads from settings, so configure must have run first.
        return settings.getFastPlaySegmentCount();
    }
    /**
     * This task can return a result indicating the states preset for the underlying asset
     * @return PermissionResult
     */
    public PermissionResult getPermissionResult()
    {
        // Stays null until initialSegmentsAdded gets a result from downloadStartObserver. It
        // remains null if there is no observer or the observer threw.
        return permissionResult;
    }

    /**
     * Public method that returns true if the asset is successfully populated
     * and false for all other cases.
     * For this base class, it calls the abstract method <code>executePopulate()</code> which subclasses
     * override
     * @return boolean
     */
    public boolean populateAsset() {
        // A null asset throws instead of returning false, because the cleanup path needs the
        // asset.
        if (asset == null) {
            Logger.e("Populate task started with null asset");
            throw new IllegalArgumentException("Asset unavailable for population");
        }
        boolean ret = true;

        try {
            executePopulate();
        } catch (Exception e) {
            ret = false;
            // AssetCreationFailedException is an expected failure and is not logged here. Any
            // other exception is logged with its stack trace, and both kinds go through the same
            // cleanup and return false.
            if(!(e instanceof AssetCreationFailedException)) {
                Logger.e("Unmanaged exception in populate task: "+e);
                e.printStackTrace();
            }
            try {

                String uuid = asset.getUuid();
                // Something happened, so we need to clean up the asset that
                // was created but whose manifest could not be parsed
                if (asset.getDownloadStatus() <= -1) {
                    // Only a status of -1 or below is replaced with 21 and pushed to the asset
                    // manager; other statuses are left unchanged.
                    asset.setDownloadStatus(21);
                    assetManager.updateFromParser(asset);
                }
                Uri notifyUri = Uri.parse("content://"+authority+"/dq/cancelparse");
                context.getContentResolver().notifyChange(notifyUri, null);

                if (Logger.shouldLog(3)) {
                    Logger.d("Cleaned up asset on creation error with uuid: "+uuid);
                }

            } catch (Exception deleteex) {
                // Cleanup failures are only logged, so populateAsset still returns false instead
                // of throwing.
                Logger.w("Could not clean up after asset creation failed for uuid: " + asset.getUuid() + " : " + deleteex.getMessage());
            }
        }

        return ret;
    }

    /**
     * Subclasses must implement this method which actually attempts the parsing of the
     * file segment into the asset.
     */
    protected abstract void executePopulate() throws AssetCreationFailedException;

    /***
     * Observer for callbacks made by the engine while populating the file
     */
    IEngVSegmentedFile.IPopulateObserver populateObserver = new IEngVSegmentedFile.IPopulateObserver() {

        @Override
        public boolean manifestObserverRegistered() {
            // True only when configure supplied a non-null parser observer.
            return parserObserver != null ? true: false;
        }

        @Override
        public void initialSegmentsAdded() {
            if (downloadStartObserver != null) {
                try {
                    // The result goes into the shared permissionResult field. If the observer
                    // throws, the message is logged and the previous value stays.
                    permissionResult = downloadStartObserver.signalDownloadReady(asset, assetParams);
                } catch (Exception e) {
                    Logger.w("Issue in download start observer "+e.getMessage());
                }
            }
        }

        @Override
        public String addingSegment(ISegment segment) {
            if (parserObserver != null) {
                // Returns the parser observer's string to the engine, or null when no parser
                // observer is set.
                return parserObserver.didParseSegment(asset, segment);
            }
            return null;
        }
    };

}
