/*
 * Parses HLS and MPEG-DASH manifests into a segmented asset, keeping only tracks whose codecs,
 * languages and resolutions pass the configured filters, and writes the original and generated
 * manifests under the asset's local directory. Each parse entry point clears the cached filters
 * and marks the asset POPULATE_ERROR. It then runs a parser and populate tasks that may queue the
 * asset through signalDownloadReady. Success either marks the parse complete in the queue or marks
 * the asset pending; reported failures file a download error event and set status 20 or 21.
 * Reported outcomes end in notifyParseComplete, and the nested HLS helpers share one
 * HLSManifestProcessorState per parse so the asset is queued at most once.
 */
package com.briridor.virtuososdk.manifestparsing;

import android.content.Context;
import android.text.TextUtils;

import com.briridor.common.data.events.errorcategories.DRMErrorCategory;
import com.briridor.common.data.events.errorcategories.ManifestParserErrorCategory;
import com.briridor.common.internal.interfaces.IEngVAsset;
import com.briridor.common.repository.interfaces.IEventRepository;
import com.briridor.common.utility.DiskUtils;
import com.briridor.common.utility.EventCodingUtils;
import com.briridor.common.utility.Logger;
import com.briridor.common.utility.ManifestHashCalculator;
import com.briridor.dash.mpd.ParserException;
import com.briridor.dash.mpd.VirtuosoMediaPresentationDescription;
import com.briridor.virtuososdk.ads.AdRefreshWorker;
import com.briridor.virtuososdk.ads.googledai.DAIProcessor;
import com.briridor.virtuososdk.ads.googledai.VirtuosoDAI;
import com.briridor.virtuososdk.ads.vast.VastProcessor;
import com.briridor.virtuososdk.client.IAsset;
import com.briridor.virtuososdk.client.IBackgroundProcessingManager;
import com.briridor.virtuososdk.client.IDASHManifestRenditionSelector;
import com.briridor.virtuososdk.client.IHLSManifestRenditionSelector;
import com.briridor.virtuososdk.client.ILanguageSettings;
import com.briridor.virtuososdk.client.IManifestParserObserver;
import com.briridor.virtuososdk.client.IQueue;
import com.briridor.virtuososdk.client.ISegmentedAssetFromParserObserver;
import com.briridor.virtuososdk.client.builders.AssetParams;
import com.briridor.virtuososdk.client.builders.MPDAssetBuilder;
import com.briridor.virtuososdk.interfaces.toolkit.VirtuosoSegmentedFile;
import com.briridor.virtuososdk.internal.impl.manifeststream.StreamItem;
import com.briridor.virtuososdk.internal.interfaces.IEngVAdParserManager;
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile;
import com.briridor.virtuososdk.internal.interfaces.IInternalAssetManager;
import com.briridor.virtuososdk.internal.interfaces.IInternalSettings;
import com.briridor.virtuososdk.utility.CommonUtil;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import okio.BufferedSink;
import okio.Okio;

/**
 * Injected as a singleton, so the caches below persist across parses; the codec and language
 * caches are cleared at the start of each parse so they reflect the settings in force at that
 * moment.
 */
@Singleton
public class ManifestParseManager implements IManifestParseManager, DownloadStartObserver {

    private Context appContext;
    private String appAuthority;
    private IInternalSettings internalSettings;
    private IInternalAssetManager assetManager;
    private final IEngVAdParserManager adParserManager;
    private final IEventRepository eventRepository;

    /**
     * Once true, the rendition selectors are never fetched again, even if none were available on
     * the first attempt.
     */
    private boolean renditionSelectorsInitialized = false;
    /**
     * Null until first needed, then read once from the settings helper and reused for the lifetime
     * of the singleton.
     */
    private Boolean adsEnabledCache = null;
    /**
     * Only assigned in the constructor; it stays null when there is no background processing
     * manager or its getter throws.
     */
    private IManifestParserObserver manifestParserObserver;
    /**
     * Replaced on each HLS parse with a QueuedOnceDownloadObserver bound to that parse's state;
     * populate tasks read it through HlsParserObserverImpl.
     */
    private DownloadStartObserver downloadStartObserver = null;
    /**
     * Lazily built set of lowercased allowed audio codecs; null means not built yet, and an empty
     * set means no audio codec filtering.
     */
    private Set allowedAudioCodecs = null;
    private Set allowedVideoCodecs = null;
    private ILanguageSettings languageSettingsCache = null;
    private IHLSManifestRenditionSelector hlsRenditionSelector;
    private IDASHManifestRenditionSelector dashRenditionSelector;
    /**
     * Handed to HlsManifestParser for its IO work.
     */
    private CoroutineDispatcher ioDispatcher = Dispatchers.getIO();

    /**
     * Status that markParsePending writes before parsing; addToQueueAndWait accepts it like status
     * 0, and any negative status still present after parsing is replaced by 21.
     */
    public final static int POPULATE_ERROR = -2;

    @Inject
    public  ManifestParseManager(
            @Named("ApplicationContext") Context appContext,
            @Named("AppAuthority") String appAuthority,
            IInternalSettings internalSettings,
            IInternalAssetManager assetManager,
            IEngVAdParserManager adParserManager,
            IEventRepository eventRepository) {
        this.appContext = appContext;
        this.appAuthority = appAuthority;
        this.internalSettings = internalSettings;
        this.assetManager = assetManager;
        this.adParserManager = adParserManager;
        this.eventRepository = eventRepository;
        // The parser observer is fetched once here; an exception from the client-supplied getter
        // is logged and leaves the field null, so the whole class then runs without client hooks.
        IBackgroundProcessingManager clm = CommonUtil.getBackgroundProcessingManager(appContext);
        if (clm != null) {
            try {
                this.manifestParserObserver = clm.getManifestParserObserver();
            } catch (Exception e) {
                Logger.e("Exception encountered when fetching manifest parser observer. Check your background processing manager: "+e.getMessage());
            }
        }
    }


    /**
     * Delivers the parse result to the asset observer, either at once or after ad parsing
     * completes when the asset needs VAST ads; observer exceptions are logged and never propagate
     * to the parse.
     */
    private void notifyParseComplete(ISegmentedAssetFromParserObserver observer, final IEngVSegmentedFile localAsset, int error, final boolean notifyAdCallback)
    {
        if (adsEnabledCache == null) {
            adsEnabledCache = CommonUtil.getSettingsHelper().adsFeatureEnabled;
        }
        // Assets with adSupport 1 that parsed cleanly and have status at most 2 trigger an ad
        // refresh reschedule; this is independent of the callback branches below, so the callback
        // still runs.
        if (localAsset != null && error == 0 && localAsset.getDownloadStatus() <= 2 && adsEnabledCache && localAsset.adSupport() == 1)
        {
            // we reschedule our ad refresh if our asset is asking for future updates
            AdRefreshWorker.reschedule(appContext);
        }
        // For adSupport 2 with a successful parse and notifyAdCallback set, the observer is not
        // called now; instead both VAST callbacks below call it once ad parsing finishes.
        if (adsEnabledCache && error == 0 && notifyAdCallback && localAsset != null && localAsset.adSupport() == 2)
        {
            final ISegmentedAssetFromParserObserver vastObserver = observer;
            // localAsset is a VAST compliant asset - keep calling back as ads are completed.

            final int errorCode = error;
            final boolean notifyCallback = notifyAdCallback;

            // Both callbacks pass the original parse error code (always 0 on this branch) to the
            // asset observer; a VAST failure is reported only through adParserManager, and either
            // way the ad refresh is rescheduled.
            VastProcessor.VastParserObserver vObserver = new VastProcessor.VastParserObserver()
            {
                @Override
                public  void onError(int code, String msg, IEngVAsset asset)
                {
                    adParserManager.notifyObserverError(localAsset, code, msg);
                    if (vastObserver != null) {
                        try {
                            vastObserver.complete(localAsset, errorCode, notifyCallback);
                        } catch (Exception e) {
                            Logger.e("unable to perform callback", e);
                        }
                    }
                    AdRefreshWorker.reschedule(appContext);
                }

                @Override
                public void onVastParseComplete( URL url, IEngVAsset asset, List<com.briridor.virtuososdk.client.ads.IVideoAd> errors)
                {
                    // dont include VAST errors in the
                    // generated errorCode. Individual
                    // errors are returned in the errors list
                    if (vastObserver != null) {
                        try {
                            vastObserver.complete(localAsset, errorCode, notifyCallback);
                        } catch (Exception e) {
                            Logger.e("unable to perform callback", e);
                        }
                    }
                    AdRefreshWorker.reschedule(appContext);
                }
            };
            adParserManager.initiateAdsForAsset(localAsset, vObserver);
        } else {
            // Used for failures, for assets without VAST ads, or when ads are disabled; a null
            // observer means nobody is told.
            if (observer != null) {
                try {
                    observer.complete(localAsset, error, notifyAdCallback);
                } catch (Exception e) {
                    Logger.e("unable to perform callback", e);
                }
            }
        }
    }

    /**
     * Persists a negative status before any parsing, so a parse that stops midway leaves a status
     * the later "< 0" checks can detect and correct.
     */
    private void markParsePending(IEngVSegmentedFile asset)
    {
        asset.setDownloadStatus(POPULATE_ERROR);
        assetManager.updateFromParser(asset);
    }

    /**
     * Returns true when no audio filter is configured or the codec string is empty; otherwise the
     * comma-separated codec list passes if any piece matches case-insensitively. Example: allowed
     * {"mp4a.40.2"} and codec "avc1.4d401f,MP4A.40.2" split into two pieces, and the second
     * lowercases to a match, so the result is true; "ec-3" gives false.
     */
    @Override
    public boolean isAudioCodecAllowed(String codec) {
        if (allowedAudioCodecs == null) {
            String[] allowed = internalSettings.getAudioCodecsToDownload();
            allowedAudioCodecs = new HashSet();
            if (allowed != null) {
                for (String a : allowed) {
                    if (!TextUtils.isEmpty(a)) {
                        allowedAudioCodecs.add(a.toLowerCase(Locale.ROOT));
                    }
                }
            }
        }
        if (allowedAudioCodecs.isEmpty() || codec == null || codec.isEmpty()) {
            return true; // everything is allowed
        }
        // Pieces are not trimmed, so "avc1, mp4a.40.2" yields " mp4a.40.2", which does not match
        // "mp4a.40.2".
        String[] broken = codec.split(",");
        for (String b : broken) {
            if (!TextUtils.isEmpty(b) && allowedAudioCodecs.contains(b.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Language settings are cached until the next parse clears them; the closedCaptions flag picks
     * the caption check or the audio check.
     */
    @Override
    public boolean isLanguageAllowed(String language, boolean closedCaptions) {
        if (languageSettingsCache == null) {
            languageSettingsCache = internalSettings.getLanguageSettings();
        }
        return closedCaptions ? languageSettingsCache.ccLanguageAllowed(language) : languageSettingsCache.audioLanguageAllowed(language);
    }

    /**
     * Exact string membership only; an empty set rejects everything here, so callers with no
     * filters must allow everything before calling, as HlsParserObserverImpl does.
     */
    @Override
    public boolean isResolutionAllowed(String resolution, Set<String> assetResolutions) {
        return assetResolutions.contains(resolution);
    }

    /**
     * Same rules as the audio check, driven by the video codec list: empty filter or empty codec
     * allows, otherwise any comma piece must match after lowercasing.
     */
    @Override
    public boolean isVideoCodecAllowed(String codec) {
        if (allowedVideoCodecs == null) {
            String[] allowed = internalSettings.getVideoCodecsToDownload();
            allowedVideoCodecs = new HashSet();
            if (allowed != null) {
                for (String a : allowed) {
                    if (!TextUtils.isEmpty(a)) {
                        allowedVideoCodecs.add(a.toLowerCase(Locale.ROOT));
                    }
                }
            }
        }
        if (allowedVideoCodecs.isEmpty() || codec == null || codec.isEmpty()) {
            return true; // everything is allowed
        }
        String[] broken = codec.split(",");
        for (String b : broken) {
            if (!TextUtils.isEmpty(b) && allowedVideoCodecs.contains(b.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Queues the asset and blocks until the queue reports permissions, but only when the params
     * request queueing; null means nothing was queued, which the HLS path treats as "no result".
     */
    @Override
    public PermissionResult signalDownloadReady(IEngVSegmentedFile asset, AssetParams params) {
        if (params.addToQueue()) {
            return addToQueueAndWait(asset, params.permissionObserver);
        }
        return null;
    }

    /**
     * Creates missing parent directories and the file, then writes every line followed by "\n",
     * including the last; Okio's file sink truncates any existing content. An IOException is
     * printed and turned into false, and each caller decides whether that is fatal.
     */
    private boolean writeManifestToFile(File toWriteTo, List<String> data) {
        try {
            DiskUtils.mkdirs(toWriteTo.getParentFile());
            if (!toWriteTo.exists()) {
                if (!toWriteTo.createNewFile()) {
                    throw new IOException("Could not create file for path: "+toWriteTo.getAbsolutePath());
                }
            }
            try (BufferedSink sink = Okio.buffer(Okio.sink(toWriteTo))) {
                for (String line: data) {
                    sink.writeUtf8(line);
                    sink.writeUtf8("\n");
                }
                sink.flush();
                sink.close();
            }
            return true;
        } catch(IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void virtuosoHLSFileFromManifest(IEngVSegmentedFile asset, HLSManifestProcessorState state, URL url) throws InterruptedException  {
        // Clearing these caches makes codec and language settings changed since the last parse
        // take effect for this one.
        allowedAudioCodecs = null;
        allowedVideoCodecs = null;
        languageSettingsCache = null;
        initRenditionSelectors();

        // The wrapper is told which asset it is selecting for before parsing starts; the cast
        // holds because initRenditionSelectors only ever stores wrapped selectors.
        if (hlsRenditionSelector != null) {
            ((HLSManifestRenditionSelectorWrapper) hlsRenditionSelector).setSegmentedFile(asset);
        }

        asset.setPlaylistAndVersion("VOD", "U3");
        // The audio codec list doubles as the track format strings:
        // HlsParserObserverImpl.formats() returns it and hasTrackStrings below is derived from it.
        state.formats = internalSettings.getAudioCodecsToDownload();
        state.fromFile = asset;

        // A fresh observer per parse ties queueing to this parse's state, so only the first
        // populate task that signals readiness actually queues the asset.
        downloadStartObserver = new QueuedOnceDownloadObserver(state, this);
        markParsePending(asset);
        try {
            HLSParserObserver observer = new HlsParserObserverImpl(asset, this, state);

            HLSTrackSelector trackSelector;

            // These two flags tell the track selector whether resolution filters or codec strings
            // are constraining selection; a null or empty filter set counts as none.
            boolean hasResolutionSelection = false;
            if (state.assetParams.getResolutionFilters()!=null && state.assetParams.getResolutionFilters().size()>0) {
                hasResolutionSelection = true;
            }

            boolean hasTrackStrings = false;
            if (state.formats!=null && state.formats.length > 0) {
                hasTrackStrings = true;
            }

            // Fast play uses a selector limited to the configured fast play segment count;
            // otherwise the full download selector is used, and both receive the desired bitrate
            // and the optional client selector.
            if (state.assetParams.supportsFastPlay())
            {
                trackSelector = new HLSFastplayTrackSelector(asset, observer, internalSettings.getFastPlaySegmentCount(), hasResolutionSelection, hasTrackStrings, state.assetParams.getDesiredVideoBitrate(), hlsRenditionSelector);
            } else {
                trackSelector = new HLSDownloadTrackSelector(asset, observer, hasResolutionSelection, hasTrackStrings, state.assetParams.getDesiredVideoBitrate(), hlsRenditionSelector);
            }

            HlsManifestParser parser = new HlsManifestParser(url, asset.getUuid(), trackSelector, observer, ioDispatcher);
            // Parsing drives the observer callbacks: per-track populate tasks, manifest files, the
            // DAI document and the master hash are all produced while this call runs.
            HlsParseResult parseResult = parser.processHLSAssetFromManifest();
            int error = parseResult.getErrorCode();
            ManifestParserErrorCategory parserErrorCategory = parseResult.getErrorCategory();

            boolean isError = parseResult.isErrorResult();

            if (!isError)
            {
                PermissionResult result = new PermissionResult();

                // The ads flag may be read here first, before notifyParseComplete ever runs.
                if (adsEnabledCache == null) {
                    adsEnabledCache = CommonUtil.getSettingsHelper().adsFeatureEnabled;
                }
                // A DAI document is present only if the parser called onDAIDocument; setting
                // adSupport 1 also makes notifyParseComplete reschedule ad refresh when the status
                // is at most 2.
                if (adsEnabledCache && state.daiDocument != null) {
                    asset.setAdSupport(1);
                    // register the segments of the DAI document with the asset

                    DAIProcessor daiProcessor = new DAIProcessor();
                    daiProcessor.processManifestSegments(state.daiDocument, asset, appContext);

                    // link the document to the asset and persist it
                    state.daiDocument.setAssetId(asset.getId());
                    state.daiDocument.persist();
                }
                //bg download enabled
                if (state.assetParams.addToQueue())
                {
                    // This is the first permission result a populate task captured when it queued
                    // the asset, and it can be null if no task queued it.
                    result = state.permissionResult;
                    markParseComplete(asset);
                }
                else if (asset.getDownloadStatus() < 0)
                {
                    // update download status and pending status in memory.  we expect the asset to be built on this
                    // object soon if there isn't an error
                    asset.setDownloadStatus(0);
                    // Not queued here, so a still-negative status becomes 0 with pending set,
                    // letting the asset be built later instead of being treated as failed.
                    asset.setPending(true);
                    assetManager.updateFromParser(asset);
                }

                // status 19: DRM failure during parsing
                if (asset.getDownloadStatus() == 19) {
                    // A null result is replaced so the permission observer below still receives
                    // the asset and the permission code Integer.MAX_VALUE, while the asset
                    // observer receives error 18.
                    if (result == null) {
                        result = new PermissionResult();
                    }
                    result.toAdd = asset;
                    result.aAssetPermissionCode = Integer.MAX_VALUE;
                    error = 18;
                }

                // Safety net: no branch above moved the status off a negative value, so the asset
                // is forced to status 21 and not pending.
                if (asset.getDownloadStatus() < 0) {
                    Logger.w("HLS Download status not updated correctly at completion of parsing");
                    // parse failed in some way that is not reported in the callback
                    asset.setDownloadStatus(21);
                    asset.setPending(false);
                    assetManager.updateFromParser(asset);
                }

                // Ads are only fetched for queued parses that were actually accepted. Example:
                // addToQueue true and a result with queued false gives false; addToQueue true and
                // a null result gives true.
                boolean notifyAdCallback = state.assetParams.addToQueue();
                if (notifyAdCallback) {
                    notifyAdCallback = result == null || result.queued;
                }
                notifyParseComplete(state.assetParams.assetObserver, asset, error, notifyAdCallback);
                // The permission observer is told after the asset observer, and only when a result
                // exists.
                if (state.assetParams.permissionObserver != null && result != null) {
                    state.assetParams.permissionObserver.onQueuedWithAssetPermission(result.queued, result.permitted, result.toAdd, result.aAssetPermissionCode);
                }
            }
            else
            {
                String msg = parseResult.getErrorMsg();

                // Parsers that give no category get an UnknownError whose file and line come from
                // this method's own stack frame; error code 8 is mapped the same way but is not
                // logged as unrecognized.
                if (parserErrorCategory == null) {
                    StackTraceElement[] stack = (new Throwable()).getStackTrace();
                    StackTraceElement stElem = stack[0];

                    // need to map error codes from previous error handling to load categories and unrecognized error codes to Unknown Error
                    // if error codes are unrecognized, log them
                    ManifestParserErrorCategory category = new ManifestParserErrorCategory.UnknownError(stElem.getFileName(), stElem.getLineNumber(), msg, Boolean.valueOf(asset.usesFastPlay()));

                    if (error != 8) {
                        Logger.e("Unrecognized error encountered parsing a HLS manifest: " + error + ". Creating a unknown manifest parsing error.");
                    }

                    parserErrorCategory = category;
                }

                // The error event is filed before the status changes, so it is recorded even if
                // the status update fails.
                eventRepository.createDownloadErrorEvent(asset.getAssetId(), asset.getUuid(), parserErrorCategory);

                if (Logger.shouldLog(3)) {
                    Logger.d("Error on manifest parser - { error: " + error + ", msg:" + msg + "}");
                }

                // update download status
                if (error == 4 || error == 7)
                {
                    // if we were not successful with some io error, set to this download status so that we retry on next  pass
                    asset.setDownloadStatus(20);
                } else {
                    // Only parser codes 4 and 7 get status 20, which allows a retry on the next
                    // pass; for example error 5 gives 21 while error 7 gives 20.
                    asset.setDownloadStatus(21);
                }
                assetManager.updateFromParser(asset);

                // Ads are never fetched after a failed parse, so the observer is told at once.
                notifyParseComplete(state.assetParams.assetObserver, asset, error, false);
            }

        } catch (Exception e) {
            // Handle non-io error where we havent already set the downloadStatus
            if (asset.getDownloadStatus() != 21 && asset.getDownloadStatus() != 20) {
                // Covers exceptions thrown out of parsing or population, including interruption;
                // an existing status 20 or 21 is kept, anything else becomes 21, persisted through
                // CommonUtil's DI asset manager, and the exception is rethrown without notifying
                // the observer.
                asset.setDownloadStatus(21);
                CommonUtil.getDIAssetHelper().getAssetManager().updateFromParser(asset);
            }
            throw e;
        }
    }


    @Override
    public void virtuosoMPDFileFromManifest(MPDAssetBuilder.MPDAssetParams params, IEngVSegmentedFile asset) {
        // Same cache reset as the HLS path, so this parse sees current codec and language
        // settings.
        allowedAudioCodecs = null;
        allowedVideoCodecs = null;
        languageSettingsCache = null;
        markParsePending(asset);
        // The DASH parse is a single static call using the internal MIME settings and the fast
        // play flag; track filtering happens later, during conversion.
        MPDManifestParser.MPDParseResult parseResult = MPDManifestParser.parseManifest(params.getManifestUrl(), internalSettings.getInternalMimeSettings(), params.supportsFastPlay());
        if (parseResult.isErrorResult()) {
            ManifestParserErrorCategory parserErrorCategory = parseResult.getErrorCategory();
            // Same fallback as the HLS path: a missing category becomes an UnknownError located at
            // this method's stack frame.
            if (parserErrorCategory == null) {
                StackTraceElement[] stack = (new Throwable()).getStackTrace();
                StackTraceElement stElem = stack[0];

                // need to map error codes from previous error handling to load categories and unrecognized error codes to Unknown Error
                // if error codes are unrecognized, log them
                ManifestParserErrorCategory category = new ManifestParserErrorCategory.UnknownError(stElem.getFileName(), stElem.getLineNumber(), parseResult.getErrorMsg(), Boolean.valueOf(asset.usesFastPlay()));

                if (parseResult.getErrorCode() != 8) {
                    Logger.e("Unrecognized error encountered parsing a HLS manifest: " + parseResult.getErrorMsg() + ". Creating a unknown manifest parsing error.");
                }

                parserErrorCategory = category;
            }

            eventRepository.createDownloadErrorEvent(asset.getAssetId(), asset.getUuid(), parserErrorCategory);

            if (Logger.shouldLog(3)) {
                Logger.d("Error on manifest parser - { error: " + parseResult.getErrorCode() + ", msg:" + parseResult.getErrorMsg() + "}");
            }

            // Parser codes 4 and 7 get retry status 20; every other code gets 21.
            int error = parseResult.getErrorCode();

            if (error == 4 || error == 7)
            {
                // if we were not successful with some io error, set to this download status so that we retry on next  pass
                asset.setDownloadStatus(20);
            } else {
                asset.setDownloadStatus(21);
            }
            assetManager.updateFromParser(asset);

            notifyParseComplete(params.assetObserver, asset, parseResult.getErrorCode(), false);
        } else {
            MPDPopulateTask populateTask;
            int error = 0;
            try {
                // The manifest receives this manager before both conversions below run.
                VirtuosoMediaPresentationDescription manifest = (VirtuosoMediaPresentationDescription)parseResult.getManifest();
                manifest.setParseManager(this);
                VirtuosoMediaPresentationDescription fastPlayManifest = null;
                if (params.supportsFastPlay()) {
                    // The fast play manifest is converted first and without the client rendition
                    // selector; the full manifest below uses the same bitrates and resolution
                    // filters plus the selector.
                    fastPlayManifest = manifest.convertFastPlayManifest(params.getDesiredVideoBitrate(), params.getDesiredAudioBitrate(), params.getResolutionFilters());
                }
                initRenditionSelectors();
                if (dashRenditionSelector != null) {
                    ((DASHManifestRenditionSelectorWrapper) dashRenditionSelector).setSegmentedFile(asset);
                }
                VirtuosoMediaPresentationDescription realManifest = manifest.convert(params.getDesiredVideoBitrate(), params.getDesiredAudioBitrate(), params.getResolutionFilters(), dashRenditionSelector);
                populateTask = new MPDPopulateTask(params, asset, realManifest, fastPlayManifest);
            } catch (ParserException e) {
                // Maps a conversion failure to a code from which filters are configured and what
                // the parser found. Example: audio codecs and resolutions both configured,
                // isResolutionFound true and isCodecFound false gives 11; only resolutions
                // configured with isRejectedResolution gives 15; no filters at all gives 5.
                boolean formatFiltering = (internalSettings.getAudioCodecsToDownload() != null && internalSettings.getAudioCodecsToDownload().length > 0) || (internalSettings.getVideoCodecsToDownload() != null && internalSettings.getVideoCodecsToDownload().length > 0);
                boolean resFiltering =  (params.getResolutionFilters() != null && params.getResolutionFilters().size() > 0);
                int code;
                String msg;
                if (formatFiltering && resFiltering) {
                    if (e.isCodecFound() && e.isResolutionFound()) {
                        code = 10;
                        msg = "No streams match both desired resolutions and codecs";
                    } else if (e.isResolutionFound()) {
                        code= 11;
                        msg = "Streams matched desired resolutions but not the desired codecs";
                    } else if (e.isCodecFound()) {
                        code = 12;
                        msg = "Streams matched desired codecs but not the desired resolutions";
                    } else {
                        code = 13;
                        msg = "No streams matched either the desired codecs or resolutions";
                    }
                } else if (resFiltering && e.isRejectedResolution()) {
                    code = 15;
                    msg = "No streams match desired resolutions";
                } else if (formatFiltering && e.isRejectedCodec()) {
                    code = 14;
                    // The message lists the audio codec filter when it is set, otherwise the video
                    // codec filter.
                    msg = "no streams match desired codecs: "+TextUtils.join(",",internalSettings.getAudioCodecsToDownload() != null ? internalSettings.getAudioCodecsToDownload() : internalSettings.getVideoCodecsToDownload());
                } else {
                    code = 5;
                    msg = "Invalid MPEG-DASH manifest";
                }
                String errorUrl = params.getManifestUrl().toString();
                int errorStatusCode = 0;
                // Falls back to this class name when the exception has no source file, and to a
                // null line when its line is negative.
                String sourceFile = e.getSourceFile()!=null ? e.getSourceFile() : "ManifestParseManager";
                Integer sourceLine = e.getSourceLine() < 0 ? null : e.getSourceLine();
                ManifestParserErrorCategory parserErrorCategory = EventCodingUtils.createManifestParserErrorCategoryFromCode(code, asset.usesFastPlay(), errorUrl, errorStatusCode, e.getMessage(), sourceFile, sourceLine);
                eventRepository.createDownloadErrorEvent(asset.getAssetId(), asset.getUuid(), parserErrorCategory);
                error = code;
                if (Logger.shouldLog(3)) {
                    Logger.d("Error on manifest parser - { error: " + code + ", msg:" + msg + "}");
                }

                // Conversion failures always end in status 21, never the retry status 20, and the
                // early return skips population entirely.
                asset.setDownloadStatus(21);
                assetManager.updateFromParser(asset);

                notifyParseComplete(params.assetObserver, asset, error, false);
                return;
            }
            // This manager is passed as the download start observer, so population can call
            // signalDownloadReady and block in addToQueueAndWait until the queue replies.
            populateTask.configure(adParserManager, appContext, appAuthority, internalSettings, assetManager, "content://", "/content", this, manifestParserObserver);
            boolean success = populateTask.populateAsset();
            // Unlike the HLS path this result is never null, so result.queued can be read below
            // without a check.
            PermissionResult result = new PermissionResult();
            if (success) {
                try {
                    // Throws ManifestIOException on a write failure, which skips the queue, hash
                    // and DRM steps and yields error 4.
                    writeGeneratedManifest(appContext, populateTask, asset);
                    //bg download enabled
                    if (params.addToQueue() && !params.supportsFastPlay()) {
                        // Fast play DASH parses are not marked complete here even when queueing
                        // was requested; they fall through to the pending branch below.
                        result = populateTask.getPermissionResult();
                        markParseComplete(asset);
                    }
                    else if (asset.getDownloadStatus() < 0) {
                        // update download status and pending status in memory.  we expect the asset to be built on this
                        // object soon if there isn't an error
                        asset.setDownloadStatus(0);
                        asset.setPending(true);
                        assetManager.updateFromParser(asset);
                    }

                    ManifestHashCalculator calc = new ManifestHashCalculator();
                    // The hash is derived from the manifest URL; an empty or null hash leaves the
                    // stored hash unchanged.
                    String hash = calc.calculateHashForManifestUrl(params.getManifestUrl().toString());
                    if (!TextUtils.isEmpty(hash)) {
                        asset.setManifestHash(hash);
                        assetManager.updateFromParser(asset);
                    }

                    // status 19: DRM failure during parsing
                    if (asset.getDownloadStatus() == 19) {
                        // Status 19 is reported to the asset observer as error 18, to the
                        // permission observer with code Integer.MAX_VALUE, and to the event
                        // repository as a DRM default error.
                        if (result == null) {
                            result = new PermissionResult();
                        }
                        result.toAdd = asset;
                        result.aAssetPermissionCode = Integer.MAX_VALUE;
                        error = 18;
                        int code = 18;
                        String msg = "DRM Fail on parse";
                        DRMErrorCategory.DefaultError parserErrorCategory = new DRMErrorCategory.DefaultError("ManifestParseManager", 578, null, null, Boolean.valueOf(asset.usesFastPlay()));
                        eventRepository.createDownloadErrorEvent(asset.getAssetId(), asset.getUuid(), parserErrorCategory);
                        if (Logger.shouldLog(3)) {
                            Logger.d("Error on manifest parser - { error: " + code + ", msg:" + msg + "}");
                        }
                    }
                } catch (ManifestIOException e) {
                    // The status is not changed here; if it is still negative, the fallback below
                    // sets 21.
                    error = 4;

                    ManifestParserErrorCategory parserErrorCategory = EventCodingUtils.createInternalIOManifestParserErrorCategory(e, asset.usesFastPlay(), "ManifestParseManager", 597);
                    eventRepository.createDownloadErrorEvent(asset.getAssetId(), asset.getUuid(), parserErrorCategory);
                }
            }

            // Also covers a populate task that returned false without setting a status; error then
            // stays 0 and the status alone carries the failure.
            if (asset.getDownloadStatus() < 0) {
                Logger.w("MPD Download status not updated correctly at completion of parsing");
                asset.setDownloadStatus(21);
                asset.setPending(false);
                assetManager.updateFromParser(asset);
            }

            // Ads are fetched only when queueing was requested and the queue accepted the asset.
            boolean notifyAdCallback = params.addToQueue();
            if (notifyAdCallback) {
                notifyAdCallback = result.queued;
            }
            notifyParseComplete(params.assetObserver, asset, error, notifyAdCallback);
            // Permissions are reported only after a successful populate, so failed populates
            // notify the asset observer alone.
            if (success && params.permissionObserver != null) {
                params.permissionObserver.onQueuedWithAssetPermission(result.queued, result.permitted, result.toAdd, result.aAssetPermissionCode);
            }
        }
    }

    /**
     * Wraps the manager so that across every populate task of one HLS parse only the first
     * readiness signal queues the asset; later calls return null. The flag is set even when the
     * params did not request queueing.
     */
    static class QueuedOnceDownloadObserver implements DownloadStartObserver {

        private HLSManifestProcessorState processorState;
        private ManifestParseManager parseManager;

        public QueuedOnceDownloadObserver(HLSManifestProcessorState processorState, ManifestParseManager parseManager) {
            this.processorState = processorState;
            this.parseManager = parseManager;
        }

        @Override
        public PermissionResult signalDownloadReady(IEngVSegmentedFile asset, AssetParams params) {
            if (!processorState.addedToQueue) {
                PermissionResult result = parseManager.signalDownloadReady(asset, params);
                processorState.addedToQueue = true;
                return result;
            }
            return null;
        }
    }

    /**
     * Receives the HLS parser's callbacks: it writes manifest files, runs a populate task per
     * selected track, answers filter questions and stores results in the shared processor state.
     */
    static class HlsParserObserverImpl implements HLSParserObserver {

        private IEngVSegmentedFile fromFile;
        private ManifestParseManager parseManager;
        private HLSManifestProcessorState processorState;


        public HlsParserObserverImpl(IEngVSegmentedFile fromFile, ManifestParseManager parseManager, HLSManifestProcessorState processorState) {
            this.fromFile = fromFile;
            this.parseManager = parseManager;
            this.processorState = processorState;
        }

        @Override
        public void originalManifest(List<String> originalManifest) {
            // File names are appended directly to getLocalBaseDir() with no separator added; a
            // failure to write the original manifest is only logged and does not stop the parse.
            File originalManifestFile = new File(fromFile.getLocalBaseDir()+"original_manifest");
            if (!parseManager.writeManifestToFile(originalManifestFile, originalManifest)) {
                Logger.w("Failed to write the original manifest to file");
            }
        }

        @Override
        public void populateManifestForDownload(StreamItem track, List<String> subManifest) throws ManifestIOException {
            if (Logger.shouldLog(3)) {
                Logger.d("Populating manifest from " + track.getSourceUrl());
            }

            HLSPopulateTask populateTask = new HLSPopulateTask((VirtuosoSegmentedFile) processorState.fromFile, track, processorState);
            // The download start observer is passed only until the asset has been queued, so later
            // tracks populate without trying to queue again.
            populateTask.configure(parseManager.adParserManager, parseManager.appContext, parseManager.appAuthority, parseManager.internalSettings, parseManager.assetManager, "content://", "/content", (processorState.addedToQueue ? null : parseManager.downloadStartObserver), parseManager.manifestParserObserver);
            boolean populateSuccess = populateTask.populateAsset();

            if (!populateSuccess)
            {
                // A failed populate aborts parsing through the exception, before any submanifest
                // is written.
                throw new ManifestIOException("Failed to populate manifest", track.getSourceUrl(), 720, "ManifestParseManager");
            }

            if (populateSuccess)
            {
                // if we've had the populateTask signal add to queue then we need to save those permissions for later
                // so we store them off for our result at the end
                if (processorState.permissionResult == null && populateTask.permissionResult != null)
                {
                    // Keeps the first permission result captured by any track, which
                    // virtuosoHLSFileFromManifest later reports.
                    processorState.permissionResult = populateTask.permissionResult;
                }
            }

            // dont write an empty manifest
            if (!subManifest.isEmpty()) {
                // Each track's submanifest goes to <base>/<track uuid>/manifest.m3u8; a write
                // failure throws, so the parse fails rather than leaving a track without a
                // playlist.
                File submanifestFile = new File(fromFile.getLocalBaseDir()+track.getUuid()+"/manifest.m3u8");
                if (!parseManager.writeManifestToFile(submanifestFile, subManifest)) {
                    Logger.w("Failed to write the generated submanifest to file");
                    throw new ManifestIOException("Failed to write generated submanifest to file", track.getSourceUrl(), 731, "ManifestParseManager");
                }
            }
        }

        @Override
        public void finalOutputManifest(List<String> manifest) throws IOException {
            // The master playlist must be written; a failure here surfaces to the parser as an
            // IOException.
            File outputManifestFile = new File(fromFile.getLocalBaseDir()+"master_manifest.m3u8");
            if (!parseManager.writeManifestToFile(outputManifestFile, manifest)) {
                Logger.w("Failed to write the generated manifest to file");
                throw new IOException("Failed to write generated manifest to file");
            }
        }

        @Override
        public boolean isAudioCodecAllowed(String codec) {
            return parseManager.isAudioCodecAllowed(codec);
        }

        @Override
        public boolean isLanguageAllowed(String language, boolean closedCaptions) {
            return parseManager.isLanguageAllowed(language,closedCaptions);
        }

        @Override
        public boolean isVideoCodecAllowed(String codec) {
            return parseManager.isVideoCodecAllowed(codec);
        }

        /**
         * No resolution filter means every resolution is allowed, which keeps the exact-match
         * check from rejecting everything.
         */
        @Override
        public boolean isResolutionAllowed(String resolution) {
            Set<String> assetParamsResolution = processorState.assetParams.getResolutionFilters();
            if (assetParamsResolution==null || assetParamsResolution.size() == 0) {
                return true;
            }
            return parseManager.isResolutionAllowed(resolution, processorState.assetParams.getResolutionFilters());
        }

        /**
         * Returns a fixed-size list view backed by the audio codec array stored in the state.
         */
        @Override
        public List<String> formats() {
            return Arrays.asList(processorState.formats);
        }

        @Override
        public void selectedSupportStreamsPreview(List<StreamItem> selected) {
            // Stores the preview of selected support tracks in the shared state.
            processorState.supportTracks = selected;
        }

        @Override
        public void storeMasterManifestHash(String hash)
        {
            // The hash is persisted as soon as it is known, not at the end of the parse.
            fromFile.setManifestHash(hash);
            parseManager.assetManager.updateFromParser(fromFile);
        }

        @Override
        public void onDAIDocument(VirtuosoDAI doc) {
            // Stored for after parsing, when virtuosoHLSFileFromManifest registers its segments
            // and persists it if ads are enabled.
            processorState.daiDocument = doc;
        }

    }

    /**
     * Queues only assets with status 0 or POPULATE_ERROR; any other status returns an empty result
     * without queueing. The client hook runs first and its exceptions are logged. The queue
     * callback fills the result and releases the latch, and await has no timeout, so the parse
     * thread blocks until the queue answers. Any exception, including interruption, is logged and
     * the result is returned as filled so far.
     */
    private PermissionResult addToQueueAndWait(final IEngVSegmentedFile asset, IQueue.IQueuedAssetPermissionObserver permissionObserver) {
        final PermissionResult result = new PermissionResult();

        final CountDownLatch latch = new CountDownLatch(1);

        if (asset.getDownloadStatus() == 0 || asset.getDownloadStatus() == POPULATE_ERROR) {

            try {
                if (manifestParserObserver != null) {
                    manifestParserObserver.willAddToQueue(asset, assetManager, appContext);
                }
            } catch (Exception e) {
                Logger.w("Exception thrown by client code in willAddToQueue: ", e);
            }
            try {
                assetManager.getDownloadQueue().add(asset, new IQueue.IQueuedAssetPermissionObserver() {
                    @Override
                    public void onQueuedWithAssetPermission(boolean queued, boolean allowedByPermissions, IAsset toAdd, int aAssetPermissionCode) {
                        result.queued = queued;
                        result.permitted = allowedByPermissions;
                        result.toAdd = toAdd;
                        result.aAssetPermissionCode = aAssetPermissionCode;
                        latch.countDown();
                    }
                }, permissionObserver != null);

                latch.await();
            } catch (Exception e) {
                if (Logger.shouldLog(3)) {
                    Logger.d("Exception is gracefully handled.  Logging for tracking purposes.", e);
                }
            }
        }

        return result;
    }

    /**
     * Moves any negative status to 1 and then tells the download queue that parsing has finished;
     * queue exceptions are logged at debug level and swallowed.
     */
    private void markParseComplete(IEngVSegmentedFile asset)
    {
        try {
            if (asset.getDownloadStatus() <= -1) {
                asset.internalUpdateDownloadStatus(1);
            }
            assetManager.getDownloadQueue().setParseComplete(asset);
        } catch (Exception e) {
            if (Logger.shouldLog(3)) {
                Logger.d("Exception is gracefully handled.  Logging for tracking purposes.", e);
            }
        }
    }

    /**
     * Fetches client selectors once and wraps each non-null one; the flag is set even when no
     * background processing manager exists, so one that appears later is never used.
     */
    private void initRenditionSelectors() {
        if (!renditionSelectorsInitialized) {
            IBackgroundProcessingManager clm = CommonUtil.getBackgroundProcessingManager(appContext);
            if (clm != null) {
                IDASHManifestRenditionSelector dash = clm.getDASHManifestRenditionSelector();
                dashRenditionSelector = dash;
                if (dashRenditionSelector != null) {
                    dashRenditionSelector = new DASHManifestRenditionSelectorWrapper(dash);
                }
                IHLSManifestRenditionSelector hls = clm.getHLSManifestRenditionSelector();
                hlsRenditionSelector = hls;

                if (hlsRenditionSelector != null) {
                    hlsRenditionSelector = new HLSManifestRenditionSelectorWrapper(hls);
                }

            }

            renditionSelectorsInitialized = true;
        }
    }

    /**
     * The populate task appends the XML body after a UTF-8 declaration; the file
     * "generated_manifest" is created if missing and its contents are replaced. Any IOException
     * becomes a ManifestIOException carrying the asset URL, which the DASH path maps to error 4.
     */
    private void writeGeneratedManifest(Context context, MPDPopulateTask task, IEngVSegmentedFile asset) throws ManifestIOException {
        StringBuilder manifestBuilder = task.buildManifestXml(context, new StringBuilder().append("<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n"), asset, null);

        File f = new File(asset.getLocalBaseDir()+ "generated_manifest");
        try{

            if(!f.exists()){
                f.createNewFile();
            }

            String s = manifestBuilder.toString();
            try (BufferedSink bfs = Okio.buffer(Okio.sink(f))) {
                bfs.writeUtf8(s);
                bfs.flush();
                bfs.close();
            }

        } catch(IOException e){
            throw new ManifestIOException(e.getMessage(), asset.getAssetURL(), 828, "ManifestParseManager");
        }
    }
}
