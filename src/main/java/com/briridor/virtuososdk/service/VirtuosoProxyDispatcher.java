/*
 * Runs a local HTTP proxy for downloaded media: dispatch hands each GET or HEAD to handleRequest,
 * which routes it by path and file type. The handlers answer with local files, generated HLS or
 * DASH manifests, fast-play manifests, ad responses, debug pages, or bytes fetched from the remote
 * source. Manifest handlers call initialiseAsset to choose the shared static currentFile, then
 * fill the static playbackInfoByPath map, keyed by local or request paths. Later segment requests
 * read that map to learn where a file sits on disk and where it came from. Missing media is
 * streamed from its remote URL while a background store task mirrors the bytes to disk, or is
 * passed straight through when it can't be stored. Stored HLS key files are kept AES-GCM encrypted
 * and are decrypted only when served.
 */
package com.briridor.virtuososdk.service;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.briridor.common.internal.interfaces.IEngVAsset;
import com.briridor.common.internal.interfaces.IEngVirtuosoFileSegment;
import com.briridor.common.internal.interfaces.IVirtuosoClock;
import com.briridor.common.internal.interfaces.SegmentPlaybackInfo;
import com.briridor.common.repository.interfaces.IEventRepository;
import com.briridor.common.utility.CommonUtil;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.backplane.ScheduledRequestWorker;
import com.briridor.virtuososdk.client.IAsset;
import com.briridor.virtuososdk.client.IIdentifier;
import com.briridor.virtuososdk.client.ISegment;
import com.briridor.virtuososdk.client.ISegmentedAsset;
import com.briridor.virtuososdk.client.ads.IVideoAdPackage;
import com.briridor.virtuososdk.database.impl.provider.AssetViewed;
import com.briridor.virtuososdk.database.impl.provider.FileSegment;
import com.briridor.virtuososdk.database.impl.provider.RootManifest;
import com.briridor.virtuososdk.interfaces.toolkit.VirtuosoSegmentedFile;
import com.briridor.virtuososdk.internal.impl.events.FastPlayEventManager;
import com.briridor.virtuososdk.internal.interfaces.IEngVAdManager;
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile;
import com.briridor.virtuososdk.internal.interfaces.IInternalAssetManager;
import com.briridor.virtuososdk.internal.interfaces.IInternalSettings;
import com.briridor.virtuososdk.internal.interfaces.IPlaybackInfoQueryResult;
import com.briridor.virtuososdk.internal.interfaces.IRegistryInstance;
import com.briridor.virtuososdk.internal.interfaces.ISegmentQueryResult;
import com.briridor.virtuososdk.internal.interfaces.autodownload.IInternalPlaylistManager;
import com.briridor.virtuososdk.manager.ExpiryWorker;
import com.briridor.virtuososdk.manager.PermissionManager;
import com.briridor.virtuososdk.proxy.MirroredSource;
import com.briridor.virtuososdk.proxy.RecordedRequest;
import com.briridor.virtuososdk.proxy.VirtuosoQueueDispatcher;
import com.briridor.virtuososdk.proxy.VirtuosoServerResponse;
import com.briridor.virtuososdk.utility.NamedRunnable;
import com.briridor.virtuososdk.utility.RangeHeader;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.channels.FileLock;
import java.nio.channels.NonWritableChannelException;
import java.nio.channels.OverlappingFileLockException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * Handles dispatching all requests to the internal proxy API
 *
 */
public class VirtuosoProxyDispatcher extends VirtuosoQueueDispatcher {
    /**
     * Maps fast-play local request paths, and for type 8 files the fp-prefixed names of normal
     * segments too, to their remote URLs. sendFastPlayManifest clears and refills it. Request
     * handlers look up a missing fast-play file here, then pass its bytes through or redirect the
     * player to the remote URL.
     */
    private static final Map fastPlayUrls = new HashMap();
    /**
     * SubFolderEntry list for the current asset. initialiseAsset replaces it with an empty list
     * and sendRootManifest fills it from root-manifest rows. Each entry's fetched flag keeps its
     * segments from being indexed twice; sendSubManifest iterates it, so it must have been created
     * first.
     */
    static List subFolders = null;
    /**
     * Set while the current asset plays in fast-play mode. While it is set, sendRangedFile skips
     * view tracking; a request for a uuid-named whole-asset file clears it.
     */
    private static boolean fastPlayActive = false;
    /**
     * In-memory record, keyed "assetId:id", of assets whose first view was already handled.
     * Entries are only ever added here, so the view events and the database row are written once
     * per key while the class stays loaded. All access is synchronized on the map itself.
     */
    private static final Map viewedTimestamps = new HashMap();
    Context context;
    private final IInternalAssetManager assetManager;
    private final IInternalSettings settings;
    private final IRegistryInstance registry;
    private final IEventRepository eventRepository;
    private final IVirtuosoClock clock;
    private IEngVAdManager adManager;
    private IInternalPlaylistManager playlistManager;
    /**
     * Central lookup from local paths, request paths and filenames to segment playback info.
     * initialiseAsset replaces it with a presized map when the asset changes, and
     * sendFastPlayManifest clears it. The index methods and playlist builders fill it. It is
     * static, so every dispatcher instance and the background indexing tasks share one map.
     */
    static Map playbackInfoByPath = new HashMap();
    /**
     * Port and address of the proxy. Both must be known before the base URL is published to
     * CommonUtil or any request is handled.
     */
    private int proxyPort = 0;
    private InetAddress proxyAddress = null;
    ContentResolver contentResolver = null;
    /**
     * Segmented file whose manifest was served last. Segment lookups, path generation and
     * store-task broadcasts all refer to it, so it must be set by initialiseAsset or
     * sendFastPlayManifest before segment requests can be matched.
     */
    static IEngVSegmentedFile currentFile;
    /**
     * Flipped from the external browser debug page. When set, handleRequest builds URLs with a
     * fixed loopback host and port instead of the proxy's own.
     */
    private boolean useEmulatorUrls = false;
    /**
     * Collects fast-play start statistics and timing. It is built from the event repository and
     * clock, and the manifest and segment handlers feed it.
     */
    private FastPlayEventManager fastPlayEventManager;

    /**
     * Constructor, context needed for resolver creation
     * @param context The context
     */
    public VirtuosoProxyDispatcher(
            IInternalAssetManager assetManager,
            Context context,
            IVirtuosoClock clock,
            IInternalSettings settings,
            IRegistryInstance registry,
            IEventRepository eventRepository,
            IEngVAdManager adManager,
            IInternalPlaylistManager playlistManager)
    {
        this.assetManager = assetManager;
        this.context = context;
        // The resolver is taken once, here. The manifest handlers answer 500 when it is null.
        this.contentResolver = context.getContentResolver();
        this.settings = settings;
        this.registry = registry;
        this.eventRepository = eventRepository;
        this.adManager = adManager;
        this.playlistManager = playlistManager;
        this.clock = clock;
        this.fastPlayEventManager = new FastPlayEventManager(eventRepository, clock);
    }

    public void setProxyAddress(InetAddress inetAddress) {
        proxyAddress = inetAddress;
        if (proxyPort > 0) {
            CommonUtil.setProxy("http://"+proxyAddress.getHostAddress() + ":" + proxyPort + "/");
        }
    }

    /**
     * Adds each cursor row to playbackInfoByPath under a key made from the disk path, with the
     * filename's prefix up to the first '-' dropped: "/base/sub/12-seg5.ts" becomes
     * "/base/sub/seg5.ts". A row with no file path gets one generated from currentFile. Iteration
     * stops at the first null row.
     */
    void indexPlaybackInfo(IPlaybackInfoQueryResult cursor) {

        SegmentPlaybackInfo info;

        while (cursor.hasNext()) {
            info = cursor.next();
            if (info == null) {
                return;
            }
            String diskName = info.filePath;
            if (diskName == null) {
                diskName = assignFilePath(info, currentFile);
            }

            //get the path root as we don't care about the remote filename for future matching
            String tempPath = diskName.substring(0, diskName.lastIndexOf("/") + 1);
            String filename = diskName.substring(diskName.lastIndexOf("/") + 1);
            //remove any prefix up to the first '-'
            if (filename.contains("-")) {
                filename = filename.substring(filename.indexOf("-") + 1);
            }
            String sp = tempPath + filename;
            // A second, different row for the same key removes the key, so an ambiguous name is
            // never resolved to either segment; an equal row leaves the entry in place. After a
            // removal, a later row for that key is stored again because the key is then absent.
            if (playbackInfoByPath.containsKey(sp)) {
                SegmentPlaybackInfo comparator = (SegmentPlaybackInfo) playbackInfoByPath.get(sp);
                if (!comparator.equals(info)) {
                    Logger.d("Playback Map path matched to multiple segments - removed: " + sp);
                    playbackInfoByPath.remove(sp);
                }
            } else {
                playbackInfoByPath.put(sp, info);
            }
            //also store in case we have a random parameter set
            if (info.remotePath.contains("?")) {
                int qIndex = info.remotePath.indexOf('?');
                sp = sp + info.remotePath.substring(qIndex);
                playbackInfoByPath.put(sp, info);
            }
        }
    }

    /**
     * Returns the info of the first candidate, in list order, that is a map key. On a miss it
     * queries the database, but only when the current file has segmented type 8 and the second
     * candidate is non-empty. That query finds segments whose asset URL ends in "/" plus the
     * candidate, indexes them and scans the candidates again. Otherwise the result is null.
     */
    SegmentPlaybackInfo findPlaybackInfo(List potentialPaths) {

        // See if we can find the relative path in our playback map

        SegmentPlaybackInfo info = null;
        Iterator iter = potentialPaths.iterator();
        while(iter.hasNext()) {
            String potentialPath = (String)iter.next();
            if (playbackInfoByPath.containsKey(potentialPath)) {
                info = (SegmentPlaybackInfo)playbackInfoByPath.get(potentialPath);
                break;
            }
        }

        //if no match try check if segment
        if (info == null && currentFile != null && currentFile.segmentedFileType() == 8 && !TextUtils.isEmpty((String)potentialPaths.get(1))) {
            if (Logger.shouldLog(Log.DEBUG)) {
                Logger.d("Performing lookup on missing segment");
            }
            IPlaybackInfoQueryResult cursor = null;
            try {
                cursor = currentFile.queryPlaybackInfo(context, "assetUrl LIKE ?",
                        new String[]{"%/" + (String) potentialPaths.get(1)});
                boolean multiManifestSupport = false;

                //multi-manifest check
                if (cursor != null && cursor.size() <= 0) {
                    Pattern p = Pattern.compile("(\\d+)(-)(.+)");
                    Matcher m = p.matcher((String) potentialPaths.get(1));
                    if (m.matches()) {
                        multiManifestSupport = true;
                        String fName = m.group(3);
                        cursor.close();
                        cursor = currentFile.queryPlaybackInfo(context, "assetUrl LIKE ?",
                                new String[]{"%/" + fName});
                    }
                }

                while (cursor.hasNext()) {
                    SegmentPlaybackInfo segmentInfo = cursor.next();
                    if (segmentInfo == null) {
                        break;
                    }
                    String diskName = segmentInfo.filePath;
                    if (diskName == null) {
                        diskName = assignFilePath(segmentInfo, currentFile);
                    }

                    //get the path root as we don't care about the remote filename for future matching
                    String tempPath = diskName.substring(0, diskName.lastIndexOf("/") + 1);
                    String filename = diskName.substring(diskName.lastIndexOf("/") + 1);

                    // With the multi-manifest flag, the disk filename is also stored as a key
                    // unchanged. "/base/sub/3-seg5.ts" is then found directly as well as through
                    // "/base/sub/seg5.ts".
                    if (multiManifestSupport) {
                        //add a base entry for the filename
                        String sp = tempPath + filename;
                        playbackInfoByPath.put(sp, segmentInfo);
                    }

                    //remove any prefix up to the first '-'
                    if (filename.contains("-")) {
                        filename = filename.substring(filename.indexOf("-") + 1);
                    }
                    String sp = tempPath + filename;
                    playbackInfoByPath.put(sp, segmentInfo);

                }

            } catch (Exception e) {
                Logger.w("Failed to complete lookup on missing segment: " + e.getMessage());
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

            //check again once added
            iter = potentialPaths.iterator();
            while (iter.hasNext()) {
                String potentialPath = (String)iter.next();
                if (playbackInfoByPath.containsKey(potentialPath)) {
                    info = (SegmentPlaybackInfo) playbackInfoByPath.get(potentialPath);
                    break;
                }
            }
        }

        return info;
    }

    /**
     * Map-only lookup with no database fallback. sendRangedFile uses it on every segment request,
     * so a miss costs no query. Returns the info of the first matching candidate in list order, or
     * null.
     */
    SegmentPlaybackInfo findCachedPlaybackInfo(List potentialPaths) {

        // See if we can find the relative path in our playback map
        Iterator iter = potentialPaths.iterator();
        while (iter.hasNext()) {
            String potentialPath = (String) iter.next();
            if (playbackInfoByPath.containsKey(potentialPath)) {
                return (SegmentPlaybackInfo) playbackInfoByPath.get(potentialPath);
            }
        }

        return null;
    }

    /**
     * Called by the queue dispatcher for each recorded request. The executor is passed down for
     * the background store and indexing tasks.
     */
    @Override
    public VirtuosoServerResponse dispatch(RecordedRequest request, Executor queueExecutor) {
        return handleRequest(request, queueExecutor);
    }

    /**
     * Set the proxy port on which the HTTP Server is running
     *
     * @param port The port
     */
    public void setProxyPort(int port) {
        // Counterpart of setProxyAddress: the base URL is published only if the address is already
        // known.
        proxyPort = port;
        if (proxyAddress != null) {
            CommonUtil.setProxy("http://"+proxyAddress.getHostAddress() + ":" + proxyPort + "/");
        }
    }

    /**
     * Asks the fast-play event manager to send its initiated event now.
     */
    public void sendFastPlayInitiated() {
        fastPlayEventManager.sendFPInitiatedSynchronous();
    }

    /**
     * Routes one request through a fixed order of checks, and the first match writes the response.
     * The order is: ad paths, debug pages under /ext/, crossdomain.xml, the download-folder check,
     * missing fast-play files, other missing files, unreadable files, then manifests and media by
     * type. A response object is always returned; errors are given as status lines.
     */
    private VirtuosoServerResponse handleRequest(RecordedRequest request, Executor queueExecutor) {

        String urlPrefix = "http://";
        String address = proxyAddress.getHostAddress();
        String port = ":" + proxyPort;
        String urlDomain = urlPrefix + address + port;
        if (useEmulatorUrls) //allow emulator urls if set
        {
            urlDomain = "http://127.0.0.1" + ":5000";
        }

        if (Logger.shouldLog(Log.DEBUG)) {
            Logger.d("Handling Request");
        }
        // Uppercased with a fixed locale, so a lowercase method name matches in every device
        // language.
        String method = request.getMethod().toUpperCase(Locale.ENGLISH);
        boolean head = false;

        // Only GET and HEAD are served. HEAD sets a flag so the response carries headers without a
        // body; any other method gets 501 at once.
        if (!method.equals("GET")) {
            if (method.equals("HEAD")) {
                head = true;
            } else {
                //unsupported
                return new VirtuosoServerResponse()
                        .setStatus("HTTP/1.1 501 Not Implemented");
            }
        }

        String requestPath = request.getPath();

        Uri requestUri;

        // The path is percent-decoded before parsing. This turns encoded playlist URIs, such as
        // the URL-encoded "sub.m3u8?type=..." written by sendHlsMasterPlaylist, back into a real
        // path and query. The one-argument decode, used only if UTF-8 is unsupported, uses the
        // platform default charset.
        try {
            requestUri = Uri.parse(URLDecoder.decode(requestPath, "UTF-8"));

        } catch (UnsupportedEncodingException ex) {
            requestUri = Uri.parse(URLDecoder.decode(requestPath));
        }

        String localPath = requestUri.getPath();
        String query = requestUri.getQuery();
        // requestString keeps the query so it can match map keys that were stored with a remote
        // query string.
        String requestString = localPath;
        if (query != null) {
            requestString = localPath + "?" + query;
        }

        // Ad requests skip all file handling. Any path segment equal to "adpackage" selects the
        // package handler; everything else under /ads/ is treated as tracking.
        if (requestString.startsWith("/ads/")) {
            //ad request
            List<String> segments = requestUri.getPathSegments();
            if (segments.contains("adpackage")) {
                return handleAdPackage(requestUri);
            }
            return handleAdTracking(requestUri);
        }

        if (Logger.shouldLog(Log.DEBUG)) {
            Logger.d("THEPROXYREQUEST INT received request: " + requestPath);
            Logger.d("THEPROXYREQUEST INT HEADERS: " + request.getHeaders().toString());
        }

        VirtuosoServerResponse response;

        // The decoded request path is used directly as a filesystem path, so the proxy addresses
        // files by their absolute on-device path.
        File file = new File(localPath);
        String filename = file.getName();


        // The lowercased name is used for the crossdomain.xml match and as the fast-play template
        // name.
        String logName = file.getName().toLowerCase(Locale.US);
        String lowerAbsPath = file.getAbsolutePath().toLowerCase(Locale.US);
        boolean isHlsRootManifest = false;
        boolean isHlsSubManifest = false;
        // Any .m3u8 counts as an HLS playlist. master_manifest.m3u8, or any query containing
        // "vuid", marks the root-manifest flag; playlist.m3u8 or master_manifest.m3u8 marks the
        // sub-manifest flag, so master_manifest.m3u8 sets both. An existing playlist.m3u8
        // therefore goes to sendRootManifest, and an m3u8 with a vuid query goes to
        // sendSubManifest.
        boolean isHlsMediaPlaylist = filename.endsWith(".m3u8");
        boolean isDashPlaylist = filename.endsWith(".mpd");
        // Fast-play requests are recognised by a "/fp/" directory anywhere in the lowercased
        // absolute path. This matches the prefix that sendFastPlayManifest writes into its
        // playlist.
        boolean isFastPlay = lowerAbsPath.contains("/fp/");
        if (isHlsMediaPlaylist) {
            isHlsRootManifest = filename.equalsIgnoreCase("master_manifest.m3u8") || (query != null && query.contains("vuid"));
            isHlsSubManifest = filename.equalsIgnoreCase("playlist.m3u8") || filename.equalsIgnoreCase("master_manifest.m3u8");
        }


        // The debug page handler takes the last path component as the page name or asset uuid.
        if (requestString.startsWith("/ext/")) {
            return handleExternalBrowser(requestUri, urlDomain, filename);
        }

        response = new VirtuosoServerResponse();

        if (head) {
            response.setHeadResponse();
        }

        // File.length() is also 0 for a missing file, so any empty or absent non-playlist is first
        // looked up in the playback map, with the database fallback of findPlaybackInfo. A match
        // replaces the file, e.g. a request for "/x/sub/seg5.ts" mapped to "/base/sub/3-seg5.ts".
        // filename and logName keep the requested name.
        if (file.length() == 0 && !isHlsMediaPlaylist && !isDashPlaylist) {
            //see if we have it in our map
            List potentialPaths = Arrays.asList(
                    requestString,
                    localPath,
                    filename,
                    file.getAbsolutePath());
            File entryFile = findLocalFile(potentialPaths);
            if (null != entryFile) {
                file = entryFile;
            }

        }

        if (Logger.shouldLog(Log.DEBUG)) {
            Logger.d("requesting file " + file.getName());
        }

        // crossdomain.xml is answered from memory before the folder check, so no file on disk is
        // needed for it.
        if (logName.equals("crossdomain.xml")) {
            response.setStatus("HTTP/1.1 200 OK")
                    .addHeader("content-type", "text/html")
                    .setBody("<?xml version=\"1.0\" ?>"
                            + "<cross-domain-policy>"
                            + "<site-control permitted-cross-domain-policies=\"master-only\"/>"
                            + "<allow-access-from domain=\"*\"/><allow-http-request-headers-from domain=\"*\" headers=\"*\"/>"
                            + "</cross-domain-policy>");
        }
        //only files inside the download folder are served
        else if (!isInDownloadFolder(file)) {
            // Canonical paths are compared, so ".." segments, symlinks and look-alike folder names
            // outside the download root all get 404.
            response.setStatus("HTTP/1.1 404 NOT FOUND");
            Logger.e("File " + file.getPath() + " not found");
        }
        //if fastplay content and not complete turn to passthrough
        else if (!file.exists() && isFastPlay) {
            // A known remote URL for this path means the segment is not on disk yet. Its bytes are
            // passed through, and if that fails the player is sent there with a 301. The range is
            // parsed against length 0 because the file is absent.
            if (fastPlayUrls.containsKey(localPath)) {
                String range = request.getHeader("Range");
                if (range == null) {
                    range = "";
                }
                RangeHeader rangeHeader = new RangeHeader(range, file.length());
                RangeHeader.Range parsedRange = rangeHeader.parse();
                if (Logger.shouldLog(Log.DEBUG)) {
                    Logger.d("Delivering fastplay file via passthrough: " + filename);
                }
                boolean isSuccess = passThroughFromUrl(response, (String) fastPlayUrls.get(localPath), parsedRange);
                if (!isSuccess) {
                    response.addHeader("Location", fastPlayUrls.get(localPath));
                    response.setStatus("HTTP/1.1 301 Moved Permanently");
                }
                // Every fast-play pass-through also makes sure the fast-play initiated timer is
                // running.
                fastPlayEventManager.checkFastplayInitiatedTimerStarted();
                return response;
            } else //no fastplay url known, send the fastplay manifest
            {
                // With no URL mapped, the request is for a fast-play manifest. After the
                // permission check, the template named after the lowercased request is served. For
                // playlist.m3u8, master_manifest.m3u8 and playlist.mpd, the fixed
                // "fastplay_manifest" file is served instead.
                ParentLookup parentLookup = checkParentPermission(response, file);
                if (parentLookup.found) {
                    if (!isHlsSubManifest && !filename.equalsIgnoreCase("playlist.mpd")) {
                        sendFastPlayManifest(response, parentLookup.directory, parentLookup.uuid, urlDomain, logName);
                    } else {
                        sendFastPlayManifest(response, parentLookup.directory, parentLookup.uuid, urlDomain, "fastplay_manifest");
                    }
                }
            }
        }
        //if file not available or is HLS playlist
        else if (!file.exists() && (!isDashPlaylist && !isHlsMediaPlaylist || (isHlsSubManifest && !isHlsRootManifest))) {
            // Because && binds tighter than ||, this branch takes a missing non-playlist file, or
            // a missing playlist.m3u8 without a vuid query. A missing master_manifest.m3u8 goes on
            // to the later branches, where sendRootManifest fails to read it and answers 404.
            if (isHlsMediaPlaylist) {
                // A missing playlist.m3u8 is generated: the asset found by the uuid directory is
                // made current, and a master playlist is built for that directory.
                ParentLookup parentLookup = checkParentPermission(response, file);
                if (parentLookup.found) {
                    boolean initSuccess = initialiseAsset(response, parentLookup.uuid, file, false);
                    if (initSuccess) {
                        sendHlsMasterPlaylist(response, parentLookup.directory, parentLookup.uuid, urlDomain);
                    }
                }
            } else {
                //File missing - request and store ...
                //See if we have it in our map
                List potentialPaths = Arrays.asList(
                        localPath,
                        filename,
                        file.getAbsolutePath());
                // Missing media is fetched only when the map already knows one of the paths. There
                // is no database fallback at this point, so a segment of a manifest not yet
                // indexed gets 404.
                boolean foundLocal = containsPlaybackPath(potentialPaths);
                if (!foundLocal) {
                    if (Logger.shouldLog(Log.DEBUG)) {
                        Logger.d("NOT IN MAP");
                    }
                    response.setStatus("HTTP/1.1 404 NOT FOUND");
                    Logger.e("File " + file.getPath() + " not found");
                } else {
                    if (Logger.shouldLog(Log.DEBUG)) {

                        Logger.d("File missing - request remote and store");
                    }
                    if (!fetchMissingSegment(response, file, filename, localPath, null, queueExecutor)) {
                        Logger.e("Failed to fetch any remote content for: " + localPath);
                        response.setStatus("HTTP/1.1 404 NOT FOUND");
                    }
                }
            }
        } else if ((!file.canRead() && !isDashPlaylist && !isHlsMediaPlaylist)
                || file.isDirectory()) {
            // Directories, and media the process can't read, get 403. Playlists are exempt from
            // the read check and go on to their handlers.
            response.setStatus("HTTP/1.1 403 FORBIDDEN");
            Logger.e("Cannot read file " + file.getPath());
        } else if (isHlsSubManifest) {
            ParentLookup parentLookup = checkParentPermission(response, file);

            if (parentLookup.found) {

                // This must be computed before initialiseAsset, which replaces currentFile. Read
                // afterwards it would always be false, and sendRootManifest would not reload the
                // sub-folder list for a newly chosen asset.
                boolean differentAsset = currentFile == null || !currentFile.getUuid().equals(parentLookup.uuid);

                boolean initSuccess = initialiseAsset(response, parentLookup.uuid, file, isFastPlay);
                if (initSuccess) {
                    sendRootManifest(response, file, parentLookup.uuid, differentAsset, queueExecutor);
                }
            }
        } else if (!isDashPlaylist && !isHlsMediaPlaylist) {
            //may be key file to send in the media request
            if (filename.endsWith(".key")) {
                sendDecryptedSegment(response, file, filename, localPath, queueExecutor);
            } else {
                sendRangedFile(response, file, filename, requestString, localPath, request.getHeader("Range"), head, isFastPlay, queueExecutor);
            }
        } else if (isDashPlaylist) {
            ParentLookup parentLookup = checkParentPermission(response, file);

            if (parentLookup.found) {

                // Computed before initialiseAsset for the same reason. Here it decides whether the
                // rest of a large segment index is queued for background loading.
                boolean differentAsset = currentFile == null || !currentFile.getUuid().equals(parentLookup.uuid);

                boolean initSuccess = initialiseAsset(response, parentLookup.uuid, file, isFastPlay);
                if (initSuccess) {
                    sendDashManifest(response, urlDomain, head, differentAsset, queueExecutor);
                }
            }
        } else if (isHlsRootManifest) {
            // An existing m3u8 with a vuid query is served from disk by sendSubManifest.
            sendSubManifest(response, file, queueExecutor);
        } else if (findParentUuid(response, file).found) {
            sendHlsMediaPlaylist(response, requestUri, urlDomain);
        }
        return response;
    }

    /**
     * Expects exactly three path segments, "ads/<kind>/<id>". "/ads/impression/42" sends tracking
     * type 1 for id 42; "adtracking" gives 2 and "error" gives 3, ignoring case. The id is parsed
     * before the kind is checked, so a non-numeric id answers 500 whatever the kind.
     */
    private VirtuosoServerResponse handleAdTracking(Uri uri) {
        List<String> segments = uri.getPathSegments();

        if (segments.size() != 3) {
            Logger.w("Unrecognised ad dispatch: " + uri.getPath());
            return new VirtuosoServerResponse().setStatus("HTTP/1.1 500 INTERNAL SERVER ERROR");
        }

        // pull the ad type or return an error if not recognised
        String stype = segments.get(1);
        String sid = segments.get(2);
        try {
            int type;
            int id = Integer.parseInt(sid);
            if ("adtracking".equalsIgnoreCase(stype)) {
                type = 2;
            } else if ("impression".equalsIgnoreCase(stype)) {
                type = 1;
            } else if ("error".equalsIgnoreCase(stype)) {
                type = 3;
            } else {
                Logger.w("Unrecognised ad type: " + stype);
                return new VirtuosoServerResponse().setStatus("HTTP/1.1 500 INTERNAL SERVER ERROR");
            }

            adManager.sendTrackingResponse(type, id);

        } catch (NumberFormatException e) {
            Logger.w("Unrecognised ad id: " + sid);
            return new VirtuosoServerResponse().setStatus("HTTP/1.1 500 INTERNAL SERVER ERROR");
        }
        return new VirtuosoServerResponse().setStatus("HTTP/1.1 200 OK");
    }

    /**
     * Finds the uuid-named parent directory, then asks the permission manager about that uuid.
     * Only a result of exactly 1 keeps found true; any other value sets 403 and clears it. A
     * missing parent keeps the 404 that findParentUuid set.
     */
    private ParentLookup checkParentPermission(VirtuosoServerResponse response, File file) {
        ParentLookup parentLookup = findParentUuid(response, file);
        if (parentLookup.found) {
            if (1 != new PermissionManager().canPlay(parentLookup.uuid)) {
                response.setStatus("HTTP/1.1 403 FORBIDDEN");
                parentLookup.found = false;
            } else {
                parentLookup.found = true;
            }
        }
        return parentLookup;
    }

    /**
     * Resolves candidate paths to the disk file of the matched segment, generating and caching the
     * path on the info when it has none. Returns null when nothing matches or the path stays
     * empty, in which case the caller keeps the requested file.
     */
    File findLocalFile(List potentialPaths) {
        File entryFile = null;

        SegmentPlaybackInfo info = findPlaybackInfo(potentialPaths);
        if (null != info) {
            String localPath;
            localPath = info.filePath;
            if (localPath == null && VirtuosoProxyDispatcher.currentFile != null) {
                localPath = assignFilePath(info, VirtuosoProxyDispatcher.currentFile);
            }
            if (!TextUtils.isEmpty(localPath)) {
                entryFile = new File(localPath);
            }
        }
        return entryFile;
    }

    /**
     * Resolves the download root from settings and the file to canonical form, and requires the
     * file to lie strictly inside the root. With root "/d/dl", "/d/dl/a/b.ts" passes, while
     * "/d/dl/../x" and "/d/dlx/a" fail; the second fails because of the appended separator. An I/O
     * error counts as outside.
     */
    private boolean isInDownloadFolder(File file) {
        try {
            String root = new File(com.briridor.virtuososdk.utility.CommonUtil.Directory.getRoot(context, settings.getDestinationPath(), settings.destinationPathIsAbsolute())).getCanonicalPath();
            return file.getCanonicalPath().startsWith(root + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Serves a stored HLS key. It reads the file with one read of at most 4096 bytes, decrypts it
     * with material from the registry, and returns the plain key as octet-stream. An empty file,
     * or any read or decryption failure, leads to fetching the key again from remote, which also
     * rewrites the encrypted copy. If that fetch fails, the status is 500 when a file existed and
     * 404 when it didn't.
     */
    void sendDecryptedSegment(VirtuosoServerResponse response, File file, String filename, String requestString, Executor queueExecutor) {

        if (file.length() > 0) {
            BufferedInputStream bis = null;
            try {
                byte[] buffer = new byte[4096];
                bis = new BufferedInputStream(
                        new FileInputStream(file));
                int amountRead = bis.read(buffer);
                byte[] encryptionKeyBytes = new byte[amountRead];
                System.arraycopy(buffer, 0, encryptionKeyBytes, 0, amountRead);
                bis.close();
                bis = null;
                //now decrypt
                encryptionKeyBytes = SegmentCipher.decrypt(SegmentCipher.buildKeyMaterial(registry), encryptionKeyBytes);
                if (encryptionKeyBytes == null || encryptionKeyBytes.length == 0) {
                    throw new Exception("encryption key is empty after decryption");
                }
                //now write the key to response stream
                Buffer buf = new Buffer();
                buf.write(encryptionKeyBytes);
                response.setStatus("HTTP/1.1 200 OK")
                        .addHeader("content-type", "application/octet-stream")
                        .setBody(buf);
                return;
            } catch (Exception e) {
                try {
                    if (bis != null) {
                        bis.close();
                        bis = null;
                    }
                } catch (Exception ee) {
                    //swallow
                }
                Logger.e("Failed on decryption ["
                        + e.getClass().getSimpleName()
                        + "] "
                        + e.getMessage()
                );
                //try the fetch again
            }
        }
        if (!fetchMissingSegment(response, file, filename, requestString, null, queueExecutor)) {
            if (file.length() > 0) {
                response.setStatus("HTTP/1.1 500 INTERNAL SERVER ERROR");
            } else {
                response.setStatus("HTTP/1.1 404 NOT FOUND");
            }
        }
    }


    /**
     * Serves a media file with HTTP range support in three stages. First it records the first view
     * of the asset; then it finds the disk file through the cached map; then it serves from disk,
     * or falls back to remote fetch-and-store, pass-through or a 301 redirect. It handles segments
     * of currentFile and single-file assets named by uuid. Any exception closes an opened source
     * and answers 500.
     */
    void sendRangedFile(VirtuosoServerResponse response, File file, String filename, String requestString, String path, String rangeString, boolean head, boolean isFastPlay, Executor queueExecutor) {

        // Published for other components: the asset being played and the time of this segment
        // request in seconds.
        com.briridor.virtuososdk.utility.CommonUtil.currentPlayingAsset = currentFile;
        com.briridor.virtuososdk.utility.CommonUtil.segTimestamp = com.briridor.virtuososdk.utility.CommonUtil.getDIAssetHelper().getClock().timeInSeconds();

        int extDot = filename.lastIndexOf(".");
        IAsset currAsset = null;
        if (extDot > 0) {
            String uuidCandidate = filename.substring(0, extDot).toLowerCase();
            // A filename whose stem is a canonical version 1 to 5 UUID marks a single-file asset.
            // The segment context is dropped and the asset is looked up by that uuid.
            if (uuidCandidate.matches("[0-9a-f]{8}-[0-9a-f]{4}-[1-5][0-9a-f]{3}-[89ab][0-9a-f]{3}-[0-9a-f]{12}")) {
                //a file named by uuid is a whole asset, not a segment of the current file
                currentFile = null;
                fastPlayActive = false;
                IIdentifier idAsset = assetManager.get(filename.substring(0, extDot));
                if (idAsset != null) {
                    currAsset = (IAsset) idAsset;
                }
            }
        }

        // Otherwise the current segmented file is used as the asset for view tracking and status
        // checks.
        if (null == currAsset && null != currentFile) {
            currAsset = currentFile;
        }

        // View tracking is skipped for HEAD requests and while fast play is on, whether from the
        // path or the shared flag.
        if (null != currAsset && !head) {
            synchronized (viewedTimestamps) {
                //maintain a separate timestamp list based in memory only and used to avoid the duplication
                if (!isFastPlay && !fastPlayActive) {
                    String key = currAsset.getAssetId() + ":" + currAsset.getId();
                    if (!viewedTimestamps.containsKey(key)) {
                        String assetId = currAsset.getAssetId();
                        int id = currAsset.getId();
                        String uuid = currAsset.getUuid();
                        //set first play time
                        IEngVAsset engAsset = null;
                        IInternalAssetManager internalAssetManager = com.briridor.virtuososdk.utility.CommonUtil.getDIAssetHelper().getAssetManager();
                        // Looked up by numeric id when positive, otherwise by uuid. The assetId
                        // fallback below covers a miss on either.
                        if (id > 0) {
                            IIdentifier idAsset = internalAssetManager.get(id);
                            if (idAsset != null) {
                                engAsset = (IEngVAsset) idAsset;
                            }
                        } else if (uuid != null) {
                            IIdentifier idAsset = internalAssetManager.get(uuid);
                            if (idAsset != null) {
                                engAsset = (IEngVAsset) idAsset;
                            }
                        }
                        //if not found with id and uuid, try getByAssetId, and choose the first one for simplicity.
                        //it could be by assetId given in the manifest, which is possible to have multiple entries with identical values
                        if (null == engAsset) {
                            List<IIdentifier> assets = internalAssetManager.getByAssetId(assetId);
                            if (!assets.isEmpty()) {
                                engAsset = (IEngVAsset) assets.get(0);
                            }
                        }
                        if (null != engAsset) {
                            long now = com.briridor.virtuososdk.utility.CommonUtil.getDIAssetHelper().getClock().reloadIfNeeded().timeInSeconds();
                            // The first play time is set only while it is still zero or negative.
                            // After the update is stored, the next expiry check is scheduled.
                            if (engAsset.getFirstPlayTime() <= 0) { //set first play time
                                engAsset.setFirstPlayTime(now);
                                internalAssetManager.updateFirstPlayTime(engAsset);
                                ExpiryWorker.scheduleNextExpiry(context);
                            }
                            // The playback-initiated event is sent when the current time is within
                            // 20 seconds of the first play time. A first play at 1000 with now
                            // 1015 sends it; now 1030 doesn't. A first play time set just above
                            // gives a difference of 0, so that case always sends.
                            if (Math.abs(now - engAsset.getFirstPlayTime()) <= 20L) {
                                eventRepository.createPlaybackInitiatedEvent(currAsset.getAssetId(), currAsset.getUuid());
                            }
                        }

                        // These steps run even when no engine asset was found: the playlist
                        // playback date, the in-memory key, a viewed row in the content provider,
                        // and a worker that turns the row into events.
                        playlistManager.setPlaybackDate(currAsset.getAssetId(), clock.time());
                        //keep this timestamp for in memory checks
                        viewedTimestamps.put(key, new Date(clock.time()));
                        ContentValues values = new ContentValues();
                        values.put("assetId", currAsset.getAssetId());
                        values.put("uuid", currAsset.getUuid());
                        values.put("timestamp", clock.time());
                        context.getContentResolver().insert(AssetViewed.Columns.CONTENT_URI(com.briridor.virtuososdk.utility.CommonUtil.getAuthority(context)), values);
                        //start worker to handle the event creation
                        ScheduledRequestWorker.scheduleAssetViewedRequest(context);
                    }
                }
            }
        }

        SegmentPlaybackInfo info = null;

        // For segments, the request is matched against the cached map only. An empty or missing
        // file is replaced by the mapped disk path, generated first if needed.
        if (currentFile != null) {
            String absPath = file.getAbsolutePath();

            List potentialPaths = Arrays.asList(
                    requestString, // e.g. /hookedonasong/sub/0.ts with query
                    path, // e.g. /hookedonasong/sub/0.ts
                    filename, // 0.ts
                    absPath);

            info = findCachedPlaybackInfo(potentialPaths);

            if (file.length() == 0 && info != null) {
                String tempPath = info.filePath;
                if (tempPath == null) {
                    tempPath = assignFilePath(info, currentFile);
                }
                file = new File(tempPath);
            }
        }

        BufferedSource continuousSource = null;
        try {
            String rangeVal = rangeString;
            if (rangeVal == null) {
                rangeVal = "";
            }
            // The range is first parsed against what is on disk. An unsatisfiable range, or an
            // empty file, means the bytes must come from somewhere else.
            RangeHeader rangeHeader = new RangeHeader(rangeVal, file.length());
            RangeHeader.Range range = rangeHeader.parse();
            if (!rangeHeader.isSatisfiable() || (file.length() <= 0)) {
                // In fast play a mapped path is passed through from its remote URL, or redirected
                // with 301 if that fails. An unmapped one only starts the fast-play timer and then
                // continues to the status and header step below with no body set.
                if (isFastPlay) {
                    if (fastPlayUrls.containsKey(path)) {
                        if (Logger.shouldLog(Log.DEBUG)) {
                            Logger.d("Delivering fastplay file from remote: " + filename);
                        }
                        boolean isSuccess = passThroughFromUrl(response, (String) fastPlayUrls.get(path), range);
                        if (!isSuccess) {
                            response.addHeader("Location", fastPlayUrls.get(path));
                            response.setStatus("HTTP/1.1 301 Moved Permanently");
                            return;
                        }
                        return;
                    } else {
                        fastPlayEventManager.checkFastplayInitiatedTimerStarted();
                    }
                } else //fetch from remote, store and send, or pass through
                {
                    // The remote URL and expected length come from the segment info for segmented
                    // files, or from the asset itself for a whole-asset file.
                    String remoteLocation = null;
                    double contentLength = -1;
                    if (currentFile != null) {
                        if (info != null) {
                            remoteLocation = info.remotePath;
                            contentLength = info.contentLength;
                        }
                    } else {
                        remoteLocation = currAsset.getAssetURL();
                        contentLength = currAsset.getContentLength();
                    }

                    //if the content length is larger than the local file, parse the range against the content length
                    if (contentLength > 0 && contentLength > file.length()) {
                        rangeHeader = new RangeHeader(rangeVal, (long) contentLength);
                        range = rangeHeader.parse();
                    }

                    //can only range from local i.e. we have bytes up to the requested file start - 1
                    if (file.length() >= range.start - 1) {
                        if (Logger.shouldLog(Log.DEBUG)) {
                            Logger.d("Range not available - request from remote and store");
                        }
                        boolean fallbackSuccess = false;
                        // Segments are fetched through their playback info, whole assets through
                        // their asset URL.
                        if (null != currentFile) {
                            fallbackSuccess = fetchMissingSegment(response, file, filename, path, range, queueExecutor);
                        } else {
                            fallbackSuccess = fetchMissingAsset(response, file, filename, path, currAsset, range, queueExecutor);
                        }
                        if (!fallbackSuccess) {
                            response.setStatus("HTTP/1.1 404 NOT FOUND");
                            if (Logger.shouldLog(Log.INFO)) {
                                Logger.i("Could not send file which did not contain a satisfiable range: " + filename);
                            }
                        }
                    } else {
                        if (Logger.shouldLog(Log.DEBUG)) {
                            Logger.d("Range not available and non-continuous range - request from remote");
                        }
                        //can't range from local, pass through or return a 301 to have the player get the url
                        boolean isSuccess = passThroughFromUrl(response, remoteLocation, range);

                        if (!isSuccess) {
                            response.addHeader("Location", remoteLocation);
                            response.setStatus("HTTP/1.1 301 Moved Permanently");
                        }
                    }
                    return;
                }
            } //file length not zero, so now must be able to satisfy the range
            else {
                long length = 0L;

                boolean wholeRequest = !rangeHeader.isPartial();

                // For a whole request, a download whose status is not 10 is fetched again from
                // remote so the player gets the full body. If that fetch fails, the local partial
                // bytes are streamed instead, or 404 is sent when there are none.
                if (wholeRequest) {
                    //if whole request, if not complete must pass through to remote for completion
                    if ((currentFile == null && currAsset.getDownloadStatus() != 10)
                            || (info != null && info.downloadStatus != 10)) {
                        if (Logger.shouldLog(Log.DEBUG)) {
                            Logger.d("No range requested. Starting point satisfiable but download incomplete");
                        }
                        boolean success = false;
                        if (null != currentFile) {
                            success = fetchMissingSegment(response, file, filename, path, null, queueExecutor);
                        } else {
                            success = fetchMissingAsset(response, file, filename, path, currAsset, null, queueExecutor);
                        }
                        if (!success) {
                            if (file.length() > 0) {
                                //if not successful , return the partial
                                long partialBytes = file.length();
                                final Source source = Okio.source(file);
                                continuousSource = Okio.buffer(source);
                                response.setContinuousBody(continuousSource, partialBytes, null);
                                length = partialBytes;
                            } else {
                                response.setStatus("HTTP/1.1 404 NOT FOUND");
                                if (Logger.shouldLog(Log.INFO)) {
                                    Logger.i("Could not send file which was not marked complete: " + filename);
                                }
                            }
                        }
                    } else {
                        // Send the entire file.
                        if (Logger.shouldLog(Log.DEBUG)) {
                            Logger.d("Deliver complete file from local");
                        }
                        // The complete file is streamed as a continuous body with the file's
                        // length declared, rather than being loaded into memory.
                        final Source source = Okio.source(file);
                        continuousSource = Okio.buffer(source);
                        length = file.length();
                        response.setContinuousBody(continuousSource, length, null);
                    }
                } else {
                    // Send requested range.
                    if (Logger.shouldLog(Log.DEBUG)) {
                        Logger.d("Deliver partial range from local");
                    }
                    BufferedInputStream bis = new BufferedInputStream(
                            new FileInputStream(file));
                    try {
                        // Skips to the range start and reads the range's length into one array,
                        // which becomes the body. The array size is an int, so the range must fit
                        // in memory.
                        bis.skip(range.start);
                        byte[] b = new byte[(int) range.contentLength()];
                        bis.read(b);
                        //no input stream response due to issues with content length i.e. getting frame exceeds maximum size errors on low motion videos
                        Buffer buf = new Buffer();
                        buf.write(b);

                        response.setBody(buf);
                        length = b.length;
                    } finally {
                        try {
                            bis.close();
                        } catch (Exception ex) {
                            //swallow
                        }
                    }
                }

                // For fast-play assets, the served byte count is reported against the request path
                // for whole, partial and ranged responses alike.
                if (currAsset.usesFastPlay()) {
                    // Mark this file as having had something written to it for FastPlay purposes
                    fastPlayEventManager.fastplaySegmentFilled(requestString, length);
                }

                // Segment responses get a content type. It is the mapped mime type if there is
                // one; else, for ancillary request paths, the mime of the ancillary segment whose
                // disk path ends in the filename; else video/MP2T.
                if (currentFile != null) {
                    String mime = "video/MP2T";
                    if (info != null && info.mimeType != null) {
                        mime = info.mimeType;
                    } else if (info == null && requestString.contains("ancillary")) {
                        IPlaybackInfoQueryResult ancillarySegments = null;

                        try {
                            ancillarySegments = currentFile.queryPlaybackInfo(context, "fileSubtype=?", new String[]{"ancillary"});
                            while (ancillarySegments.hasNext()) {
                                SegmentPlaybackInfo ancillaryInfo = ancillarySegments.next();
                                if (ancillaryInfo == null) {
                                    break;
                                }
                                if (ancillaryInfo.filePath.endsWith(filename)) {
                                    mime = ancillaryInfo.mimeType;
                                    break;
                                }
                            }
                        } catch (Exception ex) {
                            Logger.e("exception getting ancillary segments for uuid: " + currentFile.getUuid(), ex);
                        } finally {
                            if (ancillarySegments != null) {
                                ancillarySegments.close();
                            }
                        }
                    }
                    response.addHeader("content-type", mime);
                }
            }

            // The status code and range headers come from the last RangeHeader, which is the one
            // parsed against the expected length when that second parse happened.
            response.setResponseCode(rangeHeader.responseStatusCode());

            HashMap<String, String> rangeResponseHeaders = rangeHeader
                    .rangeRelatedHeaders();
            if (rangeResponseHeaders.size() > 0) {
                Iterator<String> keys = rangeResponseHeaders.keySet().iterator();
                while (keys.hasNext()) {
                    String key = keys.next();
                    response.addHeader(key, rangeResponseHeaders.get(key));
                }
            }
        } catch (Exception e) {
            try {
                if (continuousSource != null) {
                    continuousSource.close();
                }
            } catch (Exception ex) {
                //swallow
            }
            // Any failure, including a failed read from disk, closes the streamed source if one
            // was opened and answers 500.
            response.setStatus("HTTP/1.1 500 INTERNAL SERVER ERROR");
            Logger.e("Error sending file(fname): " + e);
        }
    }

    /**
     * Serves an HLS top-level playlist file from disk after preparing the index for the current
     * asset. For a newly chosen asset it reloads the sub-folder list from root-manifest rows,
     * ordered by type descending. The row whose sub_folder equals the asset uuid is the main
     * folder, and its segments are indexed now. In fast play every sub-folder is indexed and
     * fast-play start statistics are taken from the file's totals. currentFile must already be set
     * by initialiseAsset.
     */
    void sendRootManifest(VirtuosoServerResponse response, File file, String uuid, boolean differentAsset, Executor queueExecutor) {

        if (contentResolver == null) {
            response.setStatus("HTTP/1.1 500 INTERNAL SERVER ERROR");
            return;
        }

        Cursor rootCursor = null;

        fastPlayActive = currentFile.usesFastPlay();

        SubFolderEntry subFolderEntryToFetch = null;

        boolean subFolderFound = false;

        // The list is rebuilt only for a newly chosen asset. Otherwise the list from the earlier
        // request is kept, fetched flags included.
        if (differentAsset) {
            try {
                subFolders = new ArrayList();
                rootCursor = contentResolver.query(RootManifest.RootManifestColumns.CONTENT_URI(com.briridor.virtuososdk.utility.CommonUtil.getAuthority(context)),
                        new String[]{"lang", "sub_folder"},
                        "uuid=?",
                        new String[]{uuid},
                        "type DESC");
                if (rootCursor != null) {
                    if (rootCursor.getCount() > 0) {
                        int langInd = rootCursor.getColumnIndex("lang");
                        int subFolderInd = rootCursor.getColumnIndex("sub_folder");
                        while (rootCursor.moveToNext()) {
                            String lang = rootCursor.getString(langInd);
                            String subFolder = rootCursor.getString(subFolderInd);
                            SubFolderEntry newSubFolderEntry = new SubFolderEntry(subFolder, lang);
                            subFolders.add(newSubFolderEntry);
                            if (uuid.equalsIgnoreCase(subFolder)) {
                                subFolderFound = true;
                                subFolderEntryToFetch = newSubFolderEntry;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                response.setStatus("HTTP/1.1 500 INTERNAL SERVER ERROR");
                Logger.e("problem retrieving root cursor manifests", e);
                return;
            } finally {
                if (rootCursor != null && !rootCursor.isClosed()) {
                    rootCursor.close();
                }
                rootCursor = null;
            }
        }
        if (subFolderFound) {
            loadSubFolderSegments(subFolderEntryToFetch, queueExecutor);
        }
        // In fast play without a main-folder row, every sub-folder is indexed up front. Entries
        // already fetched are skipped inside loadSubFolderSegments.
        if (fastPlayActive) {
            if (!subFolderFound) {
                for (SubFolderEntry subFolderEntry : (List<SubFolderEntry>) subFolders) {
                    loadSubFolderSegments(subFolderEntry, queueExecutor);
                }
            }
            // DRM counts as supported only for protected content of a supported type, and licences
            // are checked only in that case.
            boolean supportsDRM = false;
            boolean hasLicense = false;
            if (currentFile.isContentProtected() && currentFile.contentProtectionTypeIsSupported()) {
                supportsDRM = true;
                hasLicense = currentFile.hasLicenses(context);
            }

            FastPlayEventManager.FastplayInitiatedEventData eventData = new FastPlayEventManager.FastplayInitiatedEventData(
                    currentFile,
                    currentFile.getTotalSegments(),
                    (long) currentFile.getExpectedSize(),
                    currentFile.getCompletedCount(),
                    (long) currentFile.getCurrentSize(),
                    supportsDRM,
                    hasLicense);
            fastPlayEventManager.setupNewFPInitiatedEvent(eventData);
        }

        // The playlist is copied unchanged from disk into the body; a read failure answers 404.
        try {

            final Buffer buffer = new Buffer();
            final Source source = Okio.source(file);
            buffer.writeAll(source);
            response.setStatus("HTTP/1.1 200 OK")
                    .addHeader("content-type", "application/x-mpegURL")
                    .setBody(buffer);
            source.close();
            buffer.close();
        } catch (Exception ex) {
            response.setStatus("HTTP/1.1 404 NOT FOUND");
        }
    }


    /**
     * Serves a playlist file that sits two uuid-named directories deep. Walking up from the file,
     * the nearest uuid-named directory is the sub-folder and the next one is the asset:
     * "/dl/<A>/<B>/x.m3u8" gives sub-folder B of asset A. The asset must be the current one, or
     * becomes current when none is set; otherwise the answer is 404. For non-fast-play assets the
     * sub-folder's segments are indexed once before the file is sent.
     */
    void sendSubManifest(VirtuosoServerResponse response, File file, Executor queueExecutor) {

        if (contentResolver == null) {
            response.setStatus("HTTP/1.1 500 INTERNAL SERVER ERROR");
            return;
        }

        File parentFile = file.getParentFile();
        String subFolder = null;
        String uuid = null;
        String uuidCandidate;
        while (parentFile != null) {
            uuidCandidate = parentFile.getName();
            if (com.briridor.virtuososdk.utility.CommonUtil.isUUID(uuidCandidate)) {
                if (subFolder != null) {
                    uuid = uuidCandidate;
                    break;
                } else {
                    subFolder = uuidCandidate;
                }
            }
            parentFile = parentFile.getParentFile();
        }

        // parentFile is the asset directory after a successful break, and null when the walk ran
        // out. A path with only one uuid level leaves uuid null. Both cases are rejected as
        // malformed.
        if (parentFile == null || uuid == null || subFolder == null) {
            response.setStatus("HTTP/1.1 404 NOT FOUND");
            Logger.e("Incorrectly formatted sub manifest path: " + file.toString());
            return;
        }

        if (currentFile == null) {
            boolean initSuccess = initialiseAsset(response, uuid, file, false);
            if (!initSuccess) {
                response.setStatus("HTTP/1.1 404 NOT FOUND");
                Logger.e("Sub manifest request for alternate asset uuid, parent asset not found: " + file.toString());
                return;
            }
        } else if (!currentFile.getUuid().equalsIgnoreCase(uuid)) {
            //a request for another asset than the current one gets a 404
            response.setStatus("HTTP/1.1 404 NOT FOUND");
            Logger.e("Sub manifest request for alternate asset uuid: " + file.toString());
            return;
        }

        // Only the entry whose name matches, ignoring case, is indexed. A sub-folder missing from
        // the list is served without indexing.
        if (!currentFile.usesFastPlay()) {
            for (SubFolderEntry subFolderEntry : (List<SubFolderEntry>) subFolders) {
                if (subFolderEntry.subFolder.equalsIgnoreCase(subFolder)) {
                    if (!subFolderEntry.fetched) {
                        loadSubFolderSegments(subFolderEntry, queueExecutor);
                    }
                    break;
                }
            }
        }

        try {
            final Buffer buffer = new Buffer();
            final Source source = Okio.source(file);
            buffer.writeAll(source);
            response.setStatus("HTTP/1.1 200 OK")
                    .addHeader("content-type", "application/x-mpegURL")
                    .setBody(buffer);
            source.close();
            buffer.close();
        } catch (Exception ex) {
            response.setStatus("HTTP/1.1 404 NOT FOUND");
        }
    }


    /**
     * Indexes the non-raw segments of a sub-folder into playbackInfoByPath, once per entry. For
     * files with more than 1000 segments, the first 500 rows are read now and the rest on the
     * executor from offset 500; 2400 segments become 500 synchronous rows and 1900 background
     * rows. Smaller files are read whole. The main folder, named like the asset uuid, takes all
     * non-raw rows instead of filtering by subtype.
     */
    private void loadSubFolderSegments(SubFolderEntry subFolderEntry, Executor queueExecutor) {
        if (subFolderEntry.fetched) {
            if (Logger.shouldLog(Log.DEBUG)) {
                Logger.d("Records already fetched for UUID, skipping re-fetch: " + subFolderEntry.subFolder);
            }
            return;
        }
        int rowLimit;
        if (currentFile.getTotalSegments() > 1000) {
            rowLimit = 500;
        } else {
            rowLimit = -1;
        }
        IPlaybackInfoQueryResult cursor = null;

        try {
            if (currentFile.getUuid().equalsIgnoreCase(subFolderEntry.subFolder)) {
                cursor = currentFile.queryPlaybackInfo(context, "isRaw=0", null);
            } else {
                cursor = currentFile.queryPlaybackInfo(context, "fileSubtype=? AND isRaw=0", new String[]{subFolderEntry.subFolder});
            }
            if (rowLimit > 0) {
                cursor.setLimit(rowLimit);
            }
            indexSegments(cursor);
        } catch (Exception ex) {
            Logger.e("exception getting segments for uuid: " + currentFile.getUuid(), ex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (rowLimit > 0) {
            //index the remaining records in the background
            queueExecutor.execute(new NamedRunnable("ProcessMap_%d", currentFile.getId()) {
                @Override
                protected void execute() {
                    IEngVSegmentedFile theFile = currentFile;
                    theFile.getId();
                    IPlaybackInfoQueryResult subcursor = null;
                    try {
                        if (theFile.getUuid().equalsIgnoreCase(subFolderEntry.subFolder)) {
                            subcursor = theFile.queryPlaybackInfo(context, "isRaw=0", null);
                        } else {
                            subcursor = theFile.queryPlaybackInfo(context, "fileSubtype=? AND isRaw=0", new String[]{subFolderEntry.subFolder});
                        }
                        subcursor.setInitialOffset(500);
                        indexSegments(subcursor);
                    } catch (Exception ex) {
                        Logger.e("exception getting segments for uuid: " + theFile.getUuid(), ex);
                    } finally {
                        if (subcursor != null) {
                            subcursor.close();
                        }
                    }
                }
            });
        }
        // The entry is marked fetched once the synchronous part is done and the background part is
        // queued. A second call therefore returns at once, even while background rows are still
        // loading.
        subFolderEntry.fetched = true;
    }

    /**
     * Works like indexPlaybackInfo but keys each row by its full disk path, without dropping a
     * filename prefix. The same duplicate removal and query-suffix keys apply.
     */
    private void indexSegments(IPlaybackInfoQueryResult cursor) {
        SegmentPlaybackInfo info;
        while (cursor.hasNext()) {
            info = cursor.next();
            if (info == null) {
                return;
            }
            String diskName = info.filePath;
            if (diskName == null) {
                diskName = assignFilePath(info, currentFile);
            }
            if (playbackInfoByPath.containsKey(diskName)) {
                SegmentPlaybackInfo comparator = (SegmentPlaybackInfo) (playbackInfoByPath.get(diskName));
                if (!comparator.equals(info)) {
                    Logger.d("Playback Map path matched to multiple segments - removed: " + diskName);
                    playbackInfoByPath.remove(diskName);
                }
            } else {
                playbackInfoByPath.put(diskName, info);
            }
            //also store in case we have a random parameter set
            if (info.remotePath.contains("?")) {
                int qIndex = info.remotePath.indexOf('?');
                diskName = diskName + info.remotePath.substring(qIndex);
                playbackInfoByPath.put(diskName, info);
            }
        }
    }

    /**
     * Builds and serves the DASH manifest of currentFile. Unless the request is HEAD, it indexes
     * non-raw segments, excluding fastplay value 2, with the same 1000/500 split used for
     * sub-folders. The background rest is queued only for a newly chosen asset. The manifest is
     * the stored generated_manifest with its placeholder replaced by the proxy URL, or, when that
     * file is absent, an MPD rebuilt from the raw segment tree.
     */
    void sendDashManifest(VirtuosoServerResponse response, String urlDomain, boolean head, boolean differentAsset, Executor queueExecutor) {

        if (contentResolver == null) {
            response.setStatus("HTTP/1.1 500 INTERNAL SERVER ERROR");
            return;
        }

        //if not head index the playback info, limited to the first 500 records for large assets. We
        //filter out raw bytes.
        if (!head) {
            if (differentAsset) {
                if (Logger.shouldLog(Log.DEBUG)) {
                    Logger.d("Additional request for current playing asset. Not clearing caches");
                }
            }

            int rowLimit;
            if (currentFile.getTotalSegments() > 1000) {
                rowLimit = 500;
            } else {
                rowLimit = -1;
            }

            IPlaybackInfoQueryResult cursor = null;
            try {
                //query
                cursor = currentFile.queryPlaybackInfo(context, "isRaw=0 AND fastplay!=2", null);
                if (rowLimit > 0) {
                    cursor.setLimit(rowLimit);
                }
                indexPlaybackInfo(cursor);

            } catch (Exception ex) {
                Logger.e("exception getting segments for uuid: " + currentFile.getUuid(), ex);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            // The background rest is queued only when the asset changed. Repeat requests for the
            // same asset index the first 500 rows again but queue no further pass.
            if (rowLimit > 0 && differentAsset) {
                queueExecutor.execute(new NamedRunnable("ProcessMap_%d", currentFile.getId()) {
                    @Override
                    protected void execute() {
                        IEngVSegmentedFile theFile = currentFile;
                        theFile.getId();
                        IPlaybackInfoQueryResult subcursor = null;
                        try {
                            subcursor = theFile.queryPlaybackInfo(context, "isRaw=0 AND fastplay!=2", null);
                            subcursor.setInitialOffset(500);
                            indexPlaybackInfo(subcursor);
                        } catch (Exception ex) {
                            Logger.e("exception getting segments for uuid: " + theFile.getUuid(), ex);
                        } finally {
                            if (subcursor != null) {
                                subcursor.close();
                            }
                        }
                    }
                });
            }
        }

        final String dir = currentFile.getLocalBaseDir();

        // Used as a regular expression, where each '.' matches any character.
        // "{{REPLACE_WITH_LOCALHOST_PATH}}" is therefore matched together with its braces and
        // replaced by urlDomain.
        final CharSequence absoluteURLFragment = "..REPLACE_W(I|T)(I|T)H_LOCALHOST_PATH..";

        String template = readTextFile(dir + "generated_manifest");
        String manifest;

        if (template != null) {
            manifest = template.replaceAll(absoluteURLFragment.toString(), urlDomain);
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>\r\n");
            manifest = appendMpdManifest(context, builder, currentFile, urlDomain).toString();
        }

        response.setStatus("HTTP/1.1 200 OK");
        byte[] output = manifest.getBytes();

        final Buffer buffer = new Buffer();
        buffer.write(output);
        response.setBody(buffer);
        response.addHeader("content-type", "application/dash+xml");
    }

    /**
     * Writes one raw manifest element and, recursively, its raw children as XML into builder,
     * rewriting media references to proxy URLs. The parent segment is passed so a SegmentURL
     * inside a SegmentList can be resolved; null marks the root.
     */
    private static StringBuilder appendMpdSegment(Context context, StringBuilder builder, IEngVSegmentedFile file, IEngVirtuosoFileSegment virtuosoSegmentParent, IEngVirtuosoFileSegment virtuosoSegment, String urlDomain) {

        ISegmentQueryResult cursor = null;
        String tag = virtuosoSegment.getRawTag();
        String fileDir = file.getLocalBaseDir();

        //If this is a base URL segment type, then print out the segment URLs
        if ("SegmentBase".equals(tag) || "SegmentTemplate".equals(tag)) {

            try {
                cursor = file.querySegmentsForRawParent(context, virtuosoSegment.getRawId(), false);
                while (cursor.hasNext()) {
                    IEngVirtuosoFileSegment nextSegment = (IEngVirtuosoFileSegment) cursor.next();
                    if (nextSegment == null) {
                        break;
                    }

                    if (nextSegment.isRawDataSegment()) {
                        continue;
                    }

                    if ("SegmentTemplate".equals(tag)) {
                        String subFolder = nextSegment.getSubtype();

                        builder.append("<")
                                .append("BaseURL")
                                .append(">")
                                .append(subFolder)
                                .append("/")
                                .append("</")
                                .append("BaseURL")
                                .append(">")
                                .append("\r\n");

                        //a template only needs one BaseURL
                        break;

                    } else if ("SegmentBase".equals(tag)) {
                        String segmentDir = segmentPath(nextSegment);
                        segmentDir = segmentDir.replace(fileDir, "");
                        builder.append("<")
                                .append("BaseURL")
                                .append(">")
                                .append(segmentDir)
                                .append("</")
                                .append("BaseURL")
                                .append(">")
                                .append("\r\n");

                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        builder.append("<")
                .append(tag);

        String attribs = virtuosoSegment.getRawAttribs();

        if (!TextUtils.isEmpty(attribs)) {
            builder.append(attribs);
        }

        // An Initialization element gets a sourceURL attribute pointing at the proxy for each of
        // its non-raw children.
        if (tag.equals("Initialization")) {
            try {
                cursor = file.querySegmentsForRawParent(context, virtuosoSegment.getRawId(), false);
                while (cursor.hasNext()) {
                    IEngVirtuosoFileSegment nextSegment = (IEngVirtuosoFileSegment) cursor.next();

                    if (nextSegment == null) {
                        break;
                    }

                    if (!nextSegment.isRawDataSegment()) {
                        builder.append(" sourceURL=\"")
                                .append(urlDomain)
                                .append(segmentPath(nextSegment))
                                .append("\"");
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        String rawData = virtuosoSegment.getRawData();


        // only append the media= attribute if we're in a SegmentList
        // segment with a SegmentURL that matches it by url
        boolean rawDataInAttribute = virtuosoSegmentParent == null
                ||
                !"SegmentList".equals(virtuosoSegmentParent.getRawTag())
                ||
                !"SegmentURL".equals(tag);

        if (!rawDataInAttribute) {
            try {
                cursor = file.querySegmentsForRawParent(context, virtuosoSegmentParent.getRawId(), false);

                // lookup the segment that matches our path

                IEngVirtuosoFileSegment nextSegment = null;

                while (cursor.hasNext()) {
                    nextSegment = (IEngVirtuosoFileSegment) cursor.next();

                    if (nextSegment == null) {
                        break;
                    }
                    if (!nextSegment.isRawDataSegment() && rawData.equals(nextSegment.getRemotePath())) {
                        builder.append(" media=\"")
                                .append(urlDomain)
                                .append(segmentPath(nextSegment))
                                .append("\"");
                        break;
                    }

                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        builder.append(">").append("\r\n");

        // In every other case the raw data becomes the element's text content.
        if (rawDataInAttribute && !TextUtils.isEmpty(rawData)) {
            builder.append(rawData).append("\r\n");
        }

        String encryptData = virtuosoSegment.encryptData();

        if (!TextUtils.isEmpty(encryptData)) {
            builder.append(encryptData).append("\r\n");
        }

        // The MPD root gets a BaseURL made of the proxy URL plus the file's base directory, so
        // relative media paths resolve through the proxy.
        if (tag.equals("MPD")) {
            builder.append("<")
                    .append("BaseURL")
                    .append(">")
                    .append(urlDomain + fileDir)
                    .append("</")
                    .append("BaseURL")
                    .append(">")
                    .append("\r\n");
        }

        // Children are rendered recursively in query order. Only raw children are included, and
        // never the element itself or children of type 7.
        try {
            cursor = file.querySegmentsForRawParent(context, virtuosoSegment.getRawId(), true);
            while (cursor.hasNext()) {
                IEngVirtuosoFileSegment nextSegment = (IEngVirtuosoFileSegment) cursor.next();
                if (nextSegment == null) {
                    break;
                }
                if (nextSegment.getId() != virtuosoSegment.getId() &&
                        nextSegment != null &&
                        nextSegment.isRawDataSegment() &&
                        nextSegment.getType() != 7) {
                    builder = appendMpdSegment(context, builder, file, virtuosoSegment, nextSegment, urlDomain);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        builder.append("</")
                .append(tag)
                .append(">")
                .append("\r\n");

        return builder;
    }

    /**
     * Rendering starts from the first raw segment with rawId 0, taken as the MPD root. Without
     * one, the builder is returned holding only what the caller already put in.
     */
    private static StringBuilder appendMpdManifest(Context context, StringBuilder builder, IEngVSegmentedFile file, String urlDomain) {


        if (builder == null) {
            builder = new StringBuilder();
        }
        ISegmentQueryResult cursor = null;
        IEngVirtuosoFileSegment root = null;
        try {
            cursor = file.querySegments(context, "isRaw=1 AND rawId=0", null);
            while (cursor.hasNext()) {
                IEngVirtuosoFileSegment nextSegment = (IEngVirtuosoFileSegment) cursor.next();
                if (nextSegment != null) {
                    root = nextSegment;
                }
                break;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        if (root != null) {
            return appendMpdSegment(context, builder, file, null, root, urlDomain);
        } else {
            return builder;
        }
    }

    /**
     * Returns the segment's local path, asking the segment to generate it first when it has none.
     */
    private static String segmentPath(IEngVirtuosoFileSegment segment) {
        String position = segment.internalFilePath();
        if (position == null) {
            segment.generateFilePath();
            position = segment.internalFilePath();
        }
        return position;
    }

    /**
     * Generates the disk path for the info from the given file, stores it in the info so later
     * lookups reuse it, and returns it.
     */
    private String assignFilePath(SegmentPlaybackInfo info, IEngVSegmentedFile currentFile) {
        return info.filePath = VirtuosoSegmentedFile.generateSegmentFilePath(info, currentFile);
    }

    /**
     * Expects "ads/adpackage/<uuid>". It looks up the asset by the third segment and returns the
     * ad manager's inline ad response as the body. A wrong segment count gives 500; an unknown
     * uuid or a missing inline response gives 404.
     */
    private VirtuosoServerResponse handleAdPackage(Uri uri) {
        List<String> segments = uri.getPathSegments();

        if (segments.size() != 3) {
            Logger.w("Unrecognised ad package request: " + uri.getPath());
            return new VirtuosoServerResponse().setStatus("HTTP/1.1 500 INTERNAL SERVER ERROR");
        }

        String asset_uuid = segments.get(2);
        IAsset asset = (IAsset) assetManager.get(asset_uuid);

        if (null == asset) {
            Logger.w("Unrecognised uuid: " + asset_uuid + "  for ad package request: " + uri.getPath());
            return new VirtuosoServerResponse().setStatus("HTTP/1.1 404 NOT FOUND");
        }

        IVideoAdPackage pack = adManager.fetchAdsForAsset(asset);
        String content = pack.getInlineAdResponse();
        if (pack.getInlineAdResponse() == null) {
            Logger.w("Unrecognised uuid for ad package request: " + uri.getPath());
            return new VirtuosoServerResponse().setStatus("HTTP/1.1 404 NOT FOUND");
        }

        VirtuosoServerResponse resp = new VirtuosoServerResponse();
        resp.setStatus("HTTP/1.1 200 OK");
        resp.setBody(content);

        return resp;
    }

    /**
     * Debug HTML pages, available only when the provider authority equals one fixed value;
     * otherwise 404. The last path segment selects the page. "list" links each downloaded asset
     * with content type 4 and an m3u8 playlist. "toggle_emulator" flips the URL host. "db_file",
     * "db_root" and "db_frag" dump a provider table. Anything else is taken as an asset uuid and
     * embedded in a video element.
     */
    private VirtuosoServerResponse handleExternalBrowser(Uri requestUri,
                                                         String urlDomain, String uuid) {
        VirtuosoServerResponse response = new VirtuosoServerResponse();
        String authority = com.briridor.virtuososdk.utility.CommonUtil.getAuthority(context);
        if (!authority.equals("com.briridor.virtuososdk.provider.reference")) {
            response.setStatus("HTTP/1.1 404 NOT FOUND");
            Logger.e("Cannot use external browser unless through reference app.");
            return response;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("<!DOCTYPE html>");
        sb.append("<html>");
        sb.append("<body>");
        if (uuid.equalsIgnoreCase("list")) {
            Cursor cursor = null;
            try {
                cursor = assetManager.getDownloaded().
                        getCursor(
                                new String[]{"uuid", "playlist", "description", "assetId"},
                                "contentType=?",
                                new String[]{"4"});
                if (cursor != null) {
                    int playlistInd = cursor.getColumnIndex("playlist");
                    int descriptionInd = cursor.getColumnIndex("description");
                    int uuidInd = cursor.getColumnIndex("uuid");
                    int assetIdInd = cursor.getColumnIndex("assetId");

                    while (cursor.moveToNext()) {
                        String playlist = cursor.getString(playlistInd);
                        if (playlist.contains(".m3u8")) {
                            sb.append("<a href=\"");
                            sb.append(urlDomain);
                            sb.append("/ext/");
                            sb.append(cursor.getString(uuidInd));
                            sb.append("\">");
                            sb.append(cursor.getString(descriptionInd) + " - " + cursor.getString(assetIdInd));
                            sb.append("</a>");
                            sb.append("<br />");
                        }
                    }
                }
            } catch (Exception ex) {
                //swallow
            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }

            sb.append("</body>");
            sb.append("</html>");
            response.setStatus("HTTP/1.1 200 OK")
                    .addHeader("content-type", "text/html")
                    .setBody(sb.toString());
            return response;
        } else if (uuid.equalsIgnoreCase("toggle_emulator")) {
            // The flag belongs to this dispatcher instance and changes every URL it builds
            // afterwards.
            useEmulatorUrls = !useEmulatorUrls;
            sb.append("Proxy Server using localhost urls = ");
            sb.append(useEmulatorUrls);
        } else if (uuid.equalsIgnoreCase("db_file")) {
            sb = appendQueryTable(sb, com.briridor.virtuososdk.database.impl.provider.File.FileColumns.CONTENT_URI(authority), requestUri);
        } else if (uuid.equalsIgnoreCase("db_root")) {
            sb = appendQueryTable(sb, RootManifest.RootManifestColumns.CONTENT_URI(authority), requestUri);
        } else if (uuid.equalsIgnoreCase("db_frag")) {
            sb = appendQueryTable(sb, FileSegment.SegmentColumns.CONTENT_URI(authority), requestUri);
        } else {
            IIdentifier identifier = assetManager.get(uuid);
            IEngVSegmentedFile f = (IEngVSegmentedFile) identifier;
            int width = f.getWidth();
            int height = f.getHeight();
            // An unknown width of -1 falls back to a 640 by 480 player.
            if (width == -1) {
                width = 640;
                height = 480;
            }
            String playback = null;
            try {
                // Only the path of the playback URL is kept, placed behind the proxy domain.
                URL url = f.getPlaybackURL();
                playback = url.getPath();
            } catch (Exception ex) {
                //swallow
            }
            if (playback != null) {
                sb.append("<video id=\"video\" width=\"" + width + "\" height=\"" + height + "\" autoplay controls>");
                sb.append("<source src=\"");
                sb.append(urlDomain);
                sb.append(playback);
                sb.append("\" type=\"application/x-mpegURL\" />");
                sb.append("</video>");

            }
        }
        sb.append("</body>");
        sb.append("</html>");
        response.setStatus("HTTP/1.1 200 OK")
                .addHeader("content-type", "text/html")
                .setBody(sb.toString());
        return response;
    }

    /**
     * Generates the HLS top-level playlist for a uuid directory. It uses the stored
     * generated_manifest with its placeholder pointed at "<dir URL>/sub"; failing that, a playlist
     * built from root-manifest rows; failing that, a single-variant playlist. Every variant URL
     * points back into the proxy as a sub.m3u8 request, which handleRequest turns into a media
     * playlist.
     */
    private void sendHlsMasterPlaylist(VirtuosoServerResponse response, File file, String uuid, String urlDomain) {
        // Bandwidth used when the asset has no positive bitrate.
        long bandwidth = Integer.MAX_VALUE;
        String codecs = null;
        Cursor cursor = null;
        try {
            cursor = assetManager.getCursor(new String[]{"bitrate", "hlsCodecs"},
                    "uuid=?", new String[]{uuid});
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    long bitrate = cursor.getLong(0);
                    if (bitrate > 0) {
                        bandwidth = bitrate;
                    }
                    codecs = cursor.getString(1);

                }
            }
        } catch (Exception e) {
            Logger.e("problem retrieving asset", e);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        String tempRoot = file.getPath();

        String urlPrefix = urlDomain;
        if (!tempRoot.startsWith("/")) {
            urlPrefix += "/";
        }
        if (!tempRoot.endsWith("/")) {
            tempRoot += "/";
        }
        tempRoot = urlPrefix + tempRoot;

        final String dir = currentFile.getLocalBaseDir();
        String template = readTextFile(dir + "generated_manifest");

        if (template != null) {
            template = template.replaceAll("..REPLACE_W(I|T)(I|T)H_LOCALHOST_PATH..", tempRoot + "sub");
            template += "\r\n";
        }

        // The CRLF appended above makes any template that was read non-empty, so the rebuild runs
        // only when generated_manifest is missing or unreadable.
        if (template == null || template.length() == 0) {
            StringBuilder tempBuilder = new StringBuilder();
            cursor = null;
            try {
                cursor = context.getContentResolver().query
                        (RootManifest.RootManifestColumns.CONTENT_URI
                                (com.briridor.virtuososdk.utility.CommonUtil.getAuthority(context)),
                                new String[]{"line", "lang", "type", "sub_folder"},
                                "uuid=?",
                                new String[]{uuid},
                                "type DESC");
                if (cursor != null && cursor.getCount() > 0) {
                    tempBuilder.append("#EXTM3U");
                    tempBuilder.append("\r\n");
                    while (cursor.moveToNext()) {
                        String temp = cursor.getString(0);
                        // EXT-X-MEDIA rows carry a URI_TAG placeholder. It becomes the URL-encoded
                        // relative request "<sub>/sub.m3u8?type=<t>&lang=<l>&sub=<sub>": type 2,
                        // lang "en" and sub-folder "abc" give
                        // "abc%2Fsub.m3u8%3Ftype%3D2%26lang%3Den%26sub%3Dabc", which handleRequest
                        // decodes back into a path and query.
                        if (temp.startsWith("#EXT-X-MEDIA:")) {
                            String lang = cursor.getString(1);
                            if (lang == null) {
                                lang = "";
                            }
                            String subFolder = cursor.getString(3);
                            if (subFolder == null) {
                                subFolder = "";
                            }
                            int type = cursor.getInt(2);
                            String subFolderPath = subFolder;
                            if (!subFolderPath.endsWith("/")) {
                                subFolderPath += "/";
                            }
                            temp = temp.replace("URI_TAG", URLEncoder.encode(subFolderPath + "sub.m3u8?type=" + type + "&lang=" + lang + "&sub=" + subFolder, "UTF-8"));
                        }
                        tempBuilder.append(temp);
                        tempBuilder.append("\r\n");
                        // Each EXT-X-STREAM-INF row is followed by its variant URI, an absolute
                        // sub.m3u8 request that selects the row's type.
                        if (temp.startsWith("#EXT-X-STREAM-INF:")) {
                            tempBuilder.append(tempRoot);
                            tempBuilder.append("sub.m3u8?type=" + cursor.getInt(2));
                            tempBuilder.append("\r\n");
                        }
                    }
                }
            } catch (Exception e) {
                Logger.e("problem retrieving root cursor", e);
            } finally {
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
                cursor = null;
            }

            // With no rows, a one-variant playlist is written with the asset's bandwidth and, when
            // known, its codecs. It points at plain sub.m3u8, which the media playlist builder
            // defaults to type 2.
            if (tempBuilder.length() == 0) {
                tempBuilder.append("#EXTM3U");
                tempBuilder.append("\r\n");
                tempBuilder.append("#EXT-X-STREAM-INF:");
                tempBuilder.append("PROGRAM-ID=1");
                tempBuilder.append(",");
                tempBuilder.append("BANDWIDTH=");
                tempBuilder.append(bandwidth);
                if (!TextUtils.isEmpty(codecs)) {
                    tempBuilder.append(",");
                    tempBuilder.append("CODECS=");
                    tempBuilder.append(codecs);
                }
                tempBuilder.append("\r\n");

                tempBuilder.append(tempRoot);
                tempBuilder.append("sub.m3u8");

            }

            tempBuilder.append("\r\n");
            template = tempBuilder.toString();
        }

        response.setStatus("HTTP/1.1 200 OK");

        if (Logger.shouldLog(Log.DEBUG)) {
            Logger.d(template);
        }

        response.setBody(template)
                .addHeader("content-type", "application/x-mpegURL");
    }


    /**
     * Generates an HLS media playlist from the current file's segments of the requested type,
     * default "2", and optional sub-folder. Raw segments become tag lines held back until the next
     * media line. EXT-X-MAP and key segments become tags with proxy URIs. Each media segment is
     * written as a proxy URL and registered in playbackInfoByPath under its local path, so its
     * later request resolves. The playlist always ends with EXT-X-ENDLIST.
     */
    void sendHlsMediaPlaylist(VirtuosoServerResponse response, Uri uri, String urlDomain) {
        String type = uri.getQueryParameter("type");
        if (TextUtils.isEmpty(type)) {
            type = "2"; //use video type as default
        }

        String subtype = uri.getQueryParameter("sub");
        if (contentResolver == null) {
            response.setStatus("HTTP/1.1 500 INTERNAL SERVER ERROR");
            return;
        }

        ISegmentQueryResult cursor = null;
        StringBuilder sb = new StringBuilder();
        int recordcount = 0;
        try {
            cursor = currentFile.querySegmentsForTypes(context, type, subtype);
            IEngVirtuosoFileSegment lastPrefix = null;
            StringBuilder lastManifestKey = null;
            StringBuilder lastManifestValue = null;
            while (cursor.hasNext()) {
                ISegment nextSegment = cursor.next();
                if (nextSegment == null) {
                    break;
                }
                IEngVirtuosoFileSegment virtuosoSegment = (IEngVirtuosoFileSegment) nextSegment;
                // Counted before the skips, so the logged total includes ad and fast-play-only
                // rows.
                recordcount++;
                // Segments being replaced by ads, and fast-play-only segments, are left out of the
                // playlist.
                if (virtuosoSegment.updatingAd()) {
                    continue;
                }

                if (virtuosoSegment.isFastPlayOnly()) {
                    continue;
                }

                if (!virtuosoSegment.isRawDataSegment()) {
                    // A held EXT-X-MAP is resolved by the next media segment whose remote path
                    // matches the map's URI; that segment becomes the map's local URI and is not
                    // listed as media. The URI is cut from the raw data by dropping five leading
                    // characters and the last one, so URI="init.mp4" gives init.mp4. An absolute
                    // http URI is compared with the whole remote path, a relative one with its
                    // last path component.
                    if (lastPrefix != null) {
                        String prefixURI = lastPrefix.getRawData().substring(5, lastPrefix.getRawData().length() - 1);
                        String virtuosoURI = virtuosoSegment.getRemotePath();
                        int indexFrom = prefixURI.contains("http") ? 0 : virtuosoSegment.getRemotePath().lastIndexOf("/") + 1;
                        boolean uriEquals = virtuosoURI.substring(indexFrom).equals(prefixURI);

                        //if map mode lastprefix matchs the remote path
                        if (uriEquals) {

                            if (lastManifestValue == null) {
                                lastManifestValue = new StringBuilder();
                            }
                            lastManifestValue.append(lastPrefix.getRawTag());
                            //put in the segment position as local
                            lastManifestValue.append(" URI=\"");
                            lastManifestValue.append(urlDomain);
                            lastManifestValue.append(segmentPath(virtuosoSegment));
                            lastManifestValue.append("\"");
                            lastManifestValue.append("\r\n");
                            lastPrefix = null;
                            continue;
                        }
                    }

                    // An encryption segment produces an EXT-X-KEY line that is held until the next
                    // media line. When the file downloads keys, the key URI is the proxy path of
                    // the stored key, which is also registered in the map so the .key request
                    // finds its info; otherwise it is the remote key URL.
                    if (virtuosoSegment.isEncryptionSegment()) {
                        lastManifestKey = new StringBuilder();
                        lastManifestKey.append("#EXT-X-KEY:");
                        lastManifestKey.append("METHOD=");
                        lastManifestKey.append(virtuosoSegment.encryptMethod());
                        lastManifestKey.append(",");
                        lastManifestKey.append("URI=\"");
                        if (currentFile.downloadEncryptionKeys()) {
                            String key = segmentPath(virtuosoSegment);
                            lastManifestKey.append(urlDomain + key);
                            //Store the decrypted file chunk against the path
                            playbackInfoByPath.put(key, virtuosoSegment.getPlaybackInfo());
                        } else {
                            lastManifestKey.append(virtuosoSegment.getRemotePath());
                        }
                        lastManifestKey.append("\"");
                        String ivstring = virtuosoSegment.encryptData();
                        if (ivstring != null) {
                            lastManifestKey.append(",");
                            // The IV value after "IV=", up to the next comma, is expected to be 34
                            // characters: "0x" plus 32 hex digits. A shorter value gets zeros
                            // inserted right after "0x": "IV=0x1234" gets 28 zeros, bringing the
                            // hex part to 32 digits. A longer value is only logged.
                            int iv = ivstring.indexOf("IV=");
                            if (iv > -1 && ivstring.length() > iv + 3) {

                                String ivstring2 = ivstring.substring(iv + 3);
                                int nextParam = ivstring2.indexOf(",");
                                if (nextParam > -1) {
                                    ivstring2 = ivstring2.substring(0, nextParam);
                                }
                                int origlength = ivstring2.getBytes().length;
                                if (origlength != 34) {
                                    Logger.w("encryption IV size is incorrect: " + origlength);
                                }
                                int diff = 34 - origlength;
                                if (diff > 0) {
                                    // a short IV is padded with leading zeros after the "0x" prefix
                                    Logger.w("encryption IV size = " + origlength + " less than 34 , diff = " + diff);
                                    Logger.w("original encryption data = " + ivstring + " will padd.");
                                    StringBuilder b = new StringBuilder();
                                    b.append(ivstring.substring(0, iv + 5));
                                    for (int i = 0; i < diff; i++) {
                                        b.append("0");
                                    }
                                    b.append(ivstring.substring(iv + 5));
                                    ivstring = b.toString();
                                    Logger.w("padded encryption data = " + ivstring);
                                }
                            }
                            lastManifestKey.append(ivstring);
                        }
                        lastManifestKey.append("\r\n");
                        continue;
                    }

                    // Held tags are flushed before each media line, raw tags and map first and
                    // then the key, so they precede the segment they apply to.
                    if (lastManifestValue != null) {
                        sb.append(lastManifestValue);
                        lastManifestValue = null;
                    }

                    if (lastManifestKey != null) {
                        sb.append(lastManifestKey);
                        lastManifestKey = null;
                    }

                    String segmentPath = segmentPath(virtuosoSegment);
                    sb.append(urlDomain + segmentPath);

                    //Store the decrypted file chunk against the path
                    playbackInfoByPath.put(segmentPath, virtuosoSegment.getPlaybackInfo());

                    sb.append("\r\n");
                } else //raw data
                {
                    //Quick check if this is the prefix type
                    if (virtuosoSegment.getRawTag().equals("#EXT-X-MAP") && virtuosoSegment.getRawData() != null) {
                        lastPrefix = virtuosoSegment;
                        continue;
                    }

                    if (lastManifestValue == null) {
                        lastManifestValue = new StringBuilder();
                    }
                    lastManifestValue.append(virtuosoSegment.getRawTag());
                    // Raw data that is empty, or is the string "null", leaves the tag without a
                    // colon and value.
                    if (!TextUtils.isEmpty(virtuosoSegment.getRawData()) && !"null".equalsIgnoreCase(virtuosoSegment.getRawData())) {
                        lastManifestValue.append(":");
                        lastManifestValue.append(virtuosoSegment.getRawData());
                    }
                    lastManifestValue.append("\r\n");
                }
            }

        } catch (Exception ex) {
            Logger.e("exception getting segments for uuid: " + currentFile.getUuid(), ex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }


        if (Logger.shouldLog(Log.DEBUG)) {
            Logger.d("Getting segments for  " + type + " and " + subtype + " retrieved " + recordcount + " records");
        }

        sb.append("#EXT-X-ENDLIST");
        sb.append("\r\n");

        if (Logger.shouldLog(Log.DEBUG)) {
            Logger.d("New Manifest For Playback");
            StringTokenizer linetok = new StringTokenizer(sb.toString(), "\r\n");
            while (linetok.hasMoreTokens()) {
                Logger.d(".m3u8 %s", linetok.nextToken());
            }
        }

        response.setStatus("HTTP/1.1 200 OK");

        response.setBody(sb.toString());
        response.addHeader("content-type", "application/x-mpegURL");
    }


    /**
     * Switches the proxy to fast-play mode for an asset and serves its stored fast-play playlist.
     * It resets the shared maps, maps each fast-play segment's local fp/ path to its remote URL
     * and playback info, and collects start statistics for the event manager. It then rewrites the
     * playlist: the placeholder becomes the fp/ prefix, and remote URLs of segments at status 10
     * become local proxy URLs. An asset that isn't a segmented file gets no status or body here.
     */
    private void sendFastPlayManifest(VirtuosoServerResponse response, File file, String uuid, String urlDomain, String filenameRoot) {

        IIdentifier asset = assetManager.get(uuid);
        Map alternatePaths = new HashMap();

        if (asset instanceof IEngVSegmentedFile) {
            String rawUrl = file.getPath();
            if (!rawUrl.startsWith("/"))
                urlDomain += "/";

            if (!rawUrl.endsWith("/"))
                rawUrl += "/";


            String requestPrefix = "/fp/";

            //get fastplay values for the segmented file
            String fastPlayPrefix = urlDomain + rawUrl + requestPrefix.substring(1);
            String fastPlayPrefixNoDomain = rawUrl + requestPrefix.substring(1);
            try {
                // Becoming current here replaces whatever asset was playing, so the map and URL
                // tables are cleared rather than merged.
                currentFile = (IEngVSegmentedFile) asset;
                playbackInfoByPath.clear();
                alternatePaths.clear();
                fastPlayUrls.clear();
                fastPlayActive = true;
                int prefixLength;
                prefixLength = currentFile.getLocalBaseDir().length();
                //query and hold the file segment map records that are pointing to a fastplay url
                ISegmentQueryResult cursor = null;

                boolean fullySupported = true;
                boolean drmSegmentFound = false;

                int segmentsInfoCount = 0;
                int segmentsInfoComplete = 0;
                double segmentsInfoTotalSize = 0;
                double segmentsInfoRemainingSize = 0;
                try {
                    cursor = currentFile.querySegments(context, "fastplay!=0", null);
                    while (cursor.hasNext()) {
                        ISegment segment = cursor.next();
                        if (segment == null) {
                            break;
                        }
                        IEngVirtuosoFileSegment nextSegment = (IEngVirtuosoFileSegment) segment;
                        String localURI = segmentPath(nextSegment);
                        String remotePath = nextSegment.getRemotePath();
                        // For type 8 files the local path is re-rooted under the fp/ prefix: the
                        // base directory and subtype folder are cut off, and the filename loses
                        // its prefix up to the first '-'. With base "/base/", subtype "v1" and
                        // "/base/v1/a/3-seg.ts", the cut starts at index 9, giving "a/" and
                        // "seg.ts", so the key is the fp prefix plus "a/seg.ts".
                        if (currentFile.segmentedFileType() == 8) {
                            String subtype = nextSegment.getSubtype();
                            String tempPath = localURI.substring(
                                    subtype != null ? prefixLength + (subtype.length() + 1) : prefixLength,
                                    localURI.lastIndexOf("/") + 1);
                            String filename = localURI.substring(localURI.lastIndexOf("/") + 1);
                            if (filename.contains("-")) {
                                filename = filename.substring(filename.indexOf("-") + 1);
                            }
                            localURI = fastPlayPrefixNoDomain + tempPath + filename;
                        }
                        // Raw segments add only a URL mapping and feed the two DRM flags.
                        if (nextSegment.isRawDataSegment()) {
                            fastPlayUrls.put(localURI, nextSegment.getRemotePath());
                            //a pending DRM segment means the licenses are not yet in place
                            if (nextSegment.getType() == 7) {
                                drmSegmentFound = true;
                                if (fullySupported && nextSegment.isPending()) {
                                    fullySupported = false;
                                }
                            }
                            continue;
                        }
                        // Statistics cover non-raw segments. Every one counts toward the total
                        // count and expected size; non-pending ones also count toward the
                        // completed count and add their current size.
                        segmentsInfoCount++;
                        segmentsInfoTotalSize += nextSegment.getExpectedSize();

                        if (!nextSegment.isPending()) {
                            segmentsInfoComplete++;
                            segmentsInfoRemainingSize += nextSegment.getCurrentSize();
                        }

                        playbackInfoByPath.put(localURI, nextSegment.getPlaybackInfo());
                        // Only segments at download status 10 have their remote URL replaced by a
                        // local proxy URL in the playlist text below.
                        if (nextSegment.getDownloadStatus() == 10) {
                            alternatePaths.put(remotePath, urlDomain + localURI);
                        }
                        fastPlayUrls.put(localURI, nextSegment.getRemotePath());

                    }
                } catch (Exception ex) {
                    Logger.e("exception getting segements for uuid: " + uuid);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // Type 8 files also map their normal (fastplay 0) non-raw segments. The key is the
                // fp/ prefix, then the part of the subtype after "TEMPLATED_CNC_SUBFOLDER" plus
                // "/" when present, then the last component of the asset URL's path, such as
                // ".../fp/" + "v1/" + "seg.ts".
                if (currentFile.segmentedFileType() == 8) {
                    // also load in the normal manifest ones
                    String columns[] = {"assetUrl", "fileSubtype"};
                    String authority = com.briridor.virtuososdk.utility.CommonUtil.getAuthority(context);
                    Cursor c = null;
                    try {
                        c = contentResolver.query(Uri.parse(FileSegment.SegmentColumns.CONTENT_URI(authority) + "/parent/" + currentFile.getUuid()),
                                columns, "isRaw=0 AND fastplay=0", null, null);
                        if (c != null && c.getCount() > 0) {
                            int int_assetUrl = c.getColumnIndex("assetUrl");
                            int int_subfolder = c.getColumnIndex("fileSubtype");
                            while (c.moveToNext()) {
                                String assetUrl = c.getString(int_assetUrl);
                                if (assetUrl != null) {
                                    StringBuffer prefixedUrl = new StringBuffer(fastPlayPrefixNoDomain);
                                    String subFolder = c.getString(int_subfolder);
                                    if (!TextUtils.isEmpty(subFolder)) {
                                        String subFolderParts[] = subFolder.split("TEMPLATED_CNC_SUBFOLDER");
                                        if (subFolderParts.length > 1) {
                                            subFolder = subFolderParts[1];
                                            prefixedUrl.append(subFolder).append("/");
                                        }
                                    }
                                    // Each asset URL must parse. A malformed one throws, and the
                                    // outer handler answers 500.
                                    URL url = new URL(assetUrl);
                                    String path = url.getPath();
                                    int ii = path.lastIndexOf("/") + 1;
                                    prefixedUrl.append(ii >= 0 ? path.substring(ii) : "");
                                    fastPlayUrls.put(prefixedUrl.toString(), assetUrl);
                                }
                            }
                        }
                    } finally {
                        if (c != null) {
                            c.close();
                        }
                    }
                }
                FastPlayEventManager.FastplayInitiatedEventData eventData = new FastPlayEventManager.FastplayInitiatedEventData(
                        currentFile,
                        segmentsInfoCount,
                        (long) segmentsInfoTotalSize,
                        segmentsInfoComplete,
                        (long) segmentsInfoRemainingSize,
                        drmSegmentFound,
                        fullySupported);

                fastPlayEventManager.setupNewFPInitiatedEvent(eventData);
                //alternatePaths will store remote pathnames and the url that needs to be replaced then
                if (alternatePaths.size() == 0) {
                    //start the event capture timer if no segments are complete
                    fastPlayEventManager.checkFastplayInitiatedTimerStarted();
                }

                // The playlist file is named by filenameRoot inside the asset's base directory; a
                // missing file answers 500.
                String data = readTextFile(((ISegmentedAsset) asset).getLocalBaseDir() + filenameRoot);
                if (data == null) {
                    response.setStatus("HTTP/1.1 500 SERVER ERROR");
                    return;
                }
                // The placeholder followed by a slash is replaced first, so the prefix, which
                // already ends in "/", doesn't produce a double slash.
                data = data.replace("{{REPLACE_WITH_LOCALHOST_PATH}}/", fastPlayPrefix);
                data = data.replace("{{REPLACE_WITH_LOCALHOST_PATH}}", fastPlayPrefix);
                // Each completed segment's remote path is then replaced in the text by its local
                // proxy URL.
                Iterator<Map.Entry<String, String>> iter = alternatePaths.entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, String> entry = iter.next();
                    data = data.replace(entry.getKey(), entry.getValue());
                }
                data += "\r\n";
                response.setStatus("HTTP/1.1 200 OK");
                response.setBody(data)
                        .addHeader("content-type", "application/x-mpegURL");
            } catch (Exception ex) {
                Logger.w("" + ex.getMessage());
                response.setStatus("HTTP/1.1 500 SERVER ERROR");
            }
        }
    }


    /**
     * Makes the asset with this uuid current unless it already is. Only identifiers of type 4 are
     * accepted; other types and unknown uuids answer 404 and return false. Switching sets
     * fastPlayActive to the given flag, empties the sub-folder list and replaces
     * playbackInfoByPath with a map sized for the file's segment count.
     */
    private boolean initialiseAsset(VirtuosoServerResponse response, String uuid, File file, boolean fastPlay) {
        if (currentFile != null && currentFile.getUuid().equals(uuid)) {
            if (Logger.shouldLog(Log.INFO)) {
                Logger.i("Not initialising asset - current asset matches uuid");
            }
            return true;
        }

        IIdentifier identifier = assetManager.get(uuid);
        if (identifier != null) {
            if (identifier.getType() == 4) {
                currentFile = (IEngVSegmentedFile) ((ISegmentedAsset) identifier);
                fastPlayActive = fastPlay;
                subFolders = new ArrayList();
                int segmentCount = currentFile.getSegmentCount(context, "fastplay!=2", null);
                // The capacity is the count divided by 0.75, rounded up, so the default load
                // factor of 0.75 isn't exceeded while indexing. 1500 segments give a capacity of
                // 2000.
                playbackInfoByPath = new HashMap((int) Math.ceil(segmentCount / .75));
            } else {
                response.setStatus("HTTP/1.1 404 NOT FOUND");
                Logger.e("Parent HLS for File " + file.getPath() + " not found");
                return false;
            }
        } else {
            response.setStatus("HTTP/1.1 404 NOT FOUND");
            Logger.e("Parent HLS for File " + file.getPath() + " not found");
            return false;
        }
        return true;
    }

    /**
     * Walks up from the file's parent to the nearest uuid-named directory and returns it with its
     * name. found starts true and becomes false, with 404 set, when no such directory exists.
     */
    private ParentLookup findParentUuid(VirtuosoServerResponse response, File file) {
        ParentLookup parentLookup = new ParentLookup();
        parentLookup.found = true;
        parentLookup.directory = file.getParentFile();

        parentLookup.uuid = null;
        while (parentLookup.directory != null) {
            String uuidCandidate = parentLookup.directory.getName();
            if (com.briridor.virtuososdk.utility.CommonUtil.isUUID(uuidCandidate)) {
                parentLookup.uuid = uuidCandidate;
                break;
            } else {
                parentLookup.directory = parentLookup.directory.getParentFile();
            }
        }

        if (parentLookup.directory == null || parentLookup.uuid == null) {
            response.setStatus("HTTP/1.1 404 NOT FOUND");
            Logger.e("Parent uuid for File " + file.getPath() + " not found");
            parentLookup.found = false;
        }
        return parentLookup;
    }


    /**
     * Streams a remote URL into the response without storing it. The remote status is copied to
     * the response. A 2xx answer with a positive length becomes a streamed body tied to the
     * connection, and the method returns true. Otherwise the response is closed or left without a
     * body, the connection is disconnected, and false is returned.
     */
    private boolean passThroughFromUrl(VirtuosoServerResponse response, String remoteLocation, RangeHeader.Range range) {
        boolean success = false;

        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(remoteLocation);
            urlConnection = CommonUtil.Parser.getConnection(url);
            StringBuffer value = null;

            // A Range header is sent only for a range with positive length. One 301 or 302
            // redirect is followed, and the same Range header is sent again.
            if (range != null && range.contentLength() > 0) {
                value = new StringBuffer("bytes=");
                value.append(range.start).append("-");
                // Start 100 with end 199 sends "bytes=100-199"; an end of 0 or less sends
                // "bytes=100-".
                if (range.end > 0) {
                    value.append(range.end);
                }
                urlConnection.setRequestProperty("Range", value.toString());
            }

            int responseCode = urlConnection.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP
                    || responseCode == HttpURLConnection.HTTP_MOVED_PERM) {
                urlConnection = CommonUtil.Parser.followHttpsRedirects(urlConnection, (value == null) ? null : Collections.singletonMap("Range", value.toString()));
                responseCode = urlConnection.getResponseCode();
            }
            response.setResponseCode(responseCode);

            if (responseCode >= 200 && responseCode < 300) {
                long length = new NonLegacyConnectionPropertyChecker(urlConnection).getLength();
                String rangeResponse = urlConnection.getHeaderField("Content-Range");
                if (!TextUtils.isEmpty(rangeResponse)) {
                    response.setHeader("Content-Range", rangeResponse);
                }
                if (length > 0) {
                    response.setContinuousBody(Okio.buffer(Okio.source(urlConnection.getInputStream())), length, urlConnection);
                    success = true;
                } else {
                    //no content reported, close the response
                    response.close();
                }
            } else if (Logger.shouldLog(Log.INFO)) {
                Logger.i("Response code results in not returning body content: " + responseCode + " for: " + remoteLocation);
            }
        } catch (MalformedURLException ex) {
            Logger.w("Original URL in segment is malformed while attempting playback on missing download: " + remoteLocation);
            // A malformed URL never opened a connection, so there is nothing to disconnect.
            urlConnection = null;
        } catch (IOException ex) {
            Logger.w("IOException handled in pass through from original source: " + ex.getMessage());
        }
        if (!success && urlConnection != null) {
            urlConnection.disconnect();
        }

        return success;
    }

    /**
     * Fetches a whole-asset file from its asset URL while storing it. The response streams one
     * side of a mirrored source, and an AssetStoreTask on the executor writes the other side to
     * the file. Only IEngVAsset instances are handled. These cases release what was opened and
     * fall back to pass-through: a range starting more than one byte past the local end, a non-2xx
     * status, zero length, a lock or write-channel problem, or an I/O error. A malformed URL
     * returns false with no fallback.
     */
    private boolean fetchMissingAsset(VirtuosoServerResponse response, File file, String filename, String requestString, IAsset asset, RangeHeader.Range range, Executor queueExecutor) {

        //use the current asset , this will be from the provider
        if (!(asset instanceof IEngVAsset)) {
            Logger.w("fetchMissingAsset method called for an object which is not IEngVAsset");
            return false;
        }


        boolean success = false;
        HttpURLConnection urlConnection = null;
        boolean useHttpCache = false;
        boolean releaseResources = false;
        Sink streamSink = null;
        FileLock lock = null;
        BufferedSink bufferedSink = null;
        FileOutputStream fos = null;
        // With 1000 bytes on disk, start 1002 gives 1001 > 1000 and skips storing; start 1001 or
        // lower goes on to open the file.
        if (range != null && range.start - 1 > file.length()) {
            if (Logger.shouldLog(Log.DEBUG)) {
                Logger.d("Playback range does not overlap existing file");
            }
            //will have to use passthrough
            useHttpCache = true;
        } else {
            try {
                URL url;

                // Bytes already on disk are kept and new ones appended; an empty file is written
                // from the start.
                if (file.length() > 0) {
                    fos = new FileOutputStream(file, true);
                } else {
                    fos = new FileOutputStream(file);
                }

                // Takes an exclusive lock on the file channel. A lock already held by this process
                // makes lock() throw OverlappingFileLockException, which is caught below and leads
                // to pass-through.
                lock = fos.getChannel().lock();

                url = new URL(asset.getAssetURL());

                urlConnection = CommonUtil.Parser.getConnection(url);

                StringBuffer value = null;
                if (range != null) {

                    value = new StringBuffer("bytes=");
                    value.append(range.start).append("-");
                    if (range.end > 0) {
                        value.append(range.end);
                    }
                    urlConnection.setRequestProperty("Range", value.toString());
                }
                streamSink = Okio.sink(fos);
                bufferedSink = Okio.buffer(streamSink);

                int responseCode = urlConnection.getResponseCode();

                if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP
                        || responseCode == HttpURLConnection.HTTP_MOVED_PERM) {
                    urlConnection = CommonUtil.Parser.followHttpsRedirects(urlConnection, (value == null) ? null : Collections.singletonMap("Range", value.toString()));
                    responseCode = urlConnection.getResponseCode();
                }
                response.setResponseCode(responseCode);
                if (responseCode < 200 || responseCode >= 300) {
                    if (Logger.shouldLog(Log.INFO)) {
                        Logger.i("Response code results in not returning body content: " + responseCode + " for: " + requestString);
                    }
                    releaseResources = true;
                    useHttpCache = true;
                } else {
                    long length = new NonLegacyConnectionPropertyChecker(urlConnection).getLength();
                    if (length > 0) {
                        // On success the lock, sinks and connection are not released here. The
                        // store task closes the file sink when it finishes, which closes the
                        // stream and releases the lock with it; the connection travels with the
                        // response body.
                        final MirroredSource mirroredSource = new MirroredSource(Okio.source(urlConnection.getInputStream()));
                        response.setContinuousBody(Okio.buffer(mirroredSource.original()), length, urlConnection);
                        final BufferedSource mirroredInSource = Okio.buffer(mirroredSource.mirror());
                        long start = range != null ? range.start : 0;
                        // The store task receives the range start (0 without a range), the
                        // response length, and the current file size. Bytes below that size are
                        // skipped rather than written.
                        queueExecutor.execute(new AssetStoreTask(context, clock, (IEngVAsset) asset, bufferedSink, streamSink, mirroredInSource, start, length, file.length()));

                        success = true;

                        // The content type is taken from the remote header if present, else
                        // guessed from the asset URL's file name, else set to
                        // application/octet-stream.
                        String contentType = urlConnection.getContentType();

                        if (contentType != null) {
                            response.addHeader("content-type", urlConnection.getContentType());
                        } else if (URLConnection.guessContentTypeFromName(asset.getAssetURL()) != null) {
                            response.addHeader("content-type", URLConnection.guessContentTypeFromName(asset.getAssetURL()));
                        } else {
                            response.addHeader("content-type", "application/octet-stream");
                        }
                    } else {
                        if (Logger.shouldLog(Log.INFO)) {
                            Logger.i("Length reported as zero on remote request, cannot passthrough and store: " + requestString);
                        }
                        releaseResources = true;
                        useHttpCache = true;
                    }
                }

            } catch (MalformedURLException e) {
                Logger.w("Original URL in segment is malformed while attempting playback on missing download: " + asset.getAssetURL());
                success = false;
                if (null != fos) {
                    try {
                        fos.close();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Logger.w("problem closing fos");
                    }
                }
            } catch (OverlappingFileLockException | NonWritableChannelException e) {
                releaseResources = true;
                useHttpCache = true;
            } catch (IOException e) {
                if (Logger.shouldLog(Log.INFO)) {
                    Logger.i("Failure to passthrough and store missing segment during playback: " + e.getMessage());
                }
                releaseResources = true;
                useHttpCache = true;
            }
        }

        if (releaseResources) {
            if (null != lock) {
                try {
                    lock.release();
                } catch (Exception ex) {
                    Logger.w("problem releasing lock", ex);
                }
            }
            if (null != bufferedSink) {
                try {
                    bufferedSink.close();
                } catch (Exception ex) {
                    Logger.w("problem buffered File sync lock", ex);
                }
            }
            // fos is closed directly only when no sink wraps it, because closing the sink closes
            // it as well.
            if (null == bufferedSink && null != fos) {
                try {
                    fos.close();
                } catch (Exception ex) {
                    Logger.w("problem closing fos", ex);
                }
            }
            if (null != urlConnection) {
                urlConnection.disconnect();
            }
        }

        if (useHttpCache) {
            if (Logger.shouldLog(Log.INFO)) {
                Logger.i("Falling back to pass through request for: " + requestString);
            }
            success = passThroughFromUrl(response, asset.getAssetURL(), range);
        }

        return success;
    }

    /**
     * Fetches a segment known to the playback map from its remote path, streaming it to the player
     * while a SegmentStoreTask stores it. A .key file is instead read whole, stored encrypted and
     * returned in plain form. Returns false when no info is found, when the segment row is gone,
     * or when the URL is malformed. Transport and storage problems fall back to pass-through.
     */
    boolean fetchMissingSegment(VirtuosoServerResponse response, File file, String filename, String requestString, RangeHeader.Range range, Executor queueExecutor) {
        boolean success = false;
        List potentialPaths = Arrays.asList(
                requestString, // e.g /hookedonasong/sub/0.ts
                filename, // 0.ts
                file.getAbsolutePath()); // /data/data/package/downloads/adf76-67 (partial file)

        SegmentPlaybackInfo info = findPlaybackInfo(potentialPaths);

        if (null == info) {
            return false;
        }

        // When the whole file is at status 10 but this segment isn't, the segment is taken as
        // failed. The configured error code is returned with no body and the method reports
        // success, so no remote fetch is tried. Key files are exempt from this check.
        if ((currentFile.getDownloadStatus() == 10) && !filename.endsWith(".key") && info.downloadStatus != 10) {
            //must have failed to download
            int errorCode = settings.getSegmentErrorHttpCode();
            if (Logger.shouldLog(Log.DEBUG)) {
                Logger.d("Complete with errored segment returning " + errorCode);
            }
            response.setResponseCode(errorCode);
            return true;
        }

        boolean useHttpCache = false;
        boolean releaseResources = false;
        HttpURLConnection urlConnection = null;
        FileOutputStream fos = null;
        FileLock lock = null;
        BufferedSink bufferedSink = null;
        Sink streamSink = null;
        // Same overlap check as fetchMissingAsset: a range starting more than one byte past the
        // local end cannot be appended and goes straight to pass-through.
        if (range != null && range.start - 1 > file.length()) {
            if (Logger.shouldLog(Log.DEBUG)) {
                Logger.d("Playback range does not overlap existing file");
            }
            //will have to use passthrough, ok if no partial
            useHttpCache = true;
        } else {
            try {
                // Key files are always rewritten from the start, since their stored form is a
                // fresh encryption of the whole key. Other segments append to a partial file.
                if (file.length() > 0 && !filename.endsWith(".key")) {
                    fos = new FileOutputStream(file, true);
                } else {
                    fos = new FileOutputStream(file);
                }
                lock = fos.getChannel().lock();

                URL url;
                String remoteLocation = info.remotePath;
                url = new URL(remoteLocation);

                urlConnection = CommonUtil.Parser.getConnection(url);

                StringBuffer value = null;
                if (range != null) {
                    value = new StringBuffer("bytes=");
                    value.append(range.start).append("-");
                    if (range.end > 0) {
                        value.append(range.end);
                    }
                    urlConnection.setRequestProperty("Range", value.toString());

                }

                streamSink = Okio.sink(fos);
                bufferedSink = Okio.buffer(streamSink);

                int responseCode = urlConnection.getResponseCode();

                if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP
                        || responseCode == HttpURLConnection.HTTP_MOVED_PERM) {
                    urlConnection = CommonUtil.Parser.followHttpsRedirects(urlConnection, (value == null) ? null : Collections.singletonMap("Range", value.toString()));
                    responseCode = urlConnection.getResponseCode();
                }
                response.setResponseCode(responseCode);
                if (responseCode < 200 || responseCode >= 300) {
                    if (Logger.shouldLog(Log.INFO)) {
                        Logger.i("Response code results in not returning body content: " + responseCode + " for: " + requestString);
                    }
                    releaseResources = true;
                    useHttpCache = true;
                } else {
                    long length = new NonLegacyConnectionPropertyChecker(urlConnection).getLength();
                    if (length > 0) {
                        // The segment row is reloaded by id. If it is gone, the lock, sink and
                        // connection are released right here, because the shared cleanup below
                        // runs only when its flag is set.
                        IEngVirtuosoFileSegment segment = (IEngVirtuosoFileSegment) currentFile.getSegmentById(context, info.segmentId);
                        if (null == segment) {
                            try {
                                lock.release();
                                bufferedSink.close();
                            } catch (Exception ex) {
                                Logger.w("problem releasing resources", ex);
                            }
                            urlConnection.disconnect();
                            return false;
                        }
                        long start = 0L;
                        //a key is returned whole to the player and stored encrypted on disk,
                        //other segments are mirrored to disk while being streamed
                        if (!filename.endsWith(".key")) {
                            final MirroredSource mirroredSource = new MirroredSource(Okio.source(urlConnection.getInputStream()));
                            response.setContinuousBody(Okio.buffer(mirroredSource.original()), length, urlConnection);
                            final BufferedSource mirroredInSource = Okio.buffer(mirroredSource.mirror());
                            // Without a range the store task counts from 0; with one it counts
                            // from the range start. file.length() tells it how many leading bytes
                            // are already on disk.
                            if (range != null) {
                                start = range.start;
                            }
                            queueExecutor.execute(new SegmentStoreTask(segment, bufferedSink, streamSink, mirroredInSource, length, file.length(), start));

                        } else {

                            // The key body is drained into a buffer and copied into an array,
                            // which leaves the buffer empty. The connection is then closed, since
                            // nothing else reads from it.
                            Buffer data = new Buffer();
                            BufferedSource newMirror = Okio.buffer(Okio.source(urlConnection.getInputStream()));
                            byte[] read_bytes = new byte[(int) newMirror.readAll(data)];
                            data.read(read_bytes);
                            newMirror.close();
                            urlConnection.disconnect();

                            //write the key to the connection for playback
                            //but encrypt it for the disk
                            int byteRead = 0;
                            boolean writeSuccess = false;
                            try {
                                // The disk copy is encrypted with a fresh IV. The player still
                                // gets the plain key even if encryption or writing fails; in that
                                // case the segment sizes are not updated.
                                byte[] encBytes = SegmentCipher.encrypt(SegmentCipher.buildKeyMaterial(registry), read_bytes);
                                byteRead = encBytes.length;
                                bufferedSink.write(encBytes);
                                if (Logger.shouldLog(Log.DEBUG)) {
                                    Logger.d("Stored encrypted key to disk file: " + filename);
                                }
                                bufferedSink.flush();
                                writeSuccess = true;
                            } catch (Exception ex) {
                                Logger.e("Error encrypting HLS encryption key in HTTP Server: " + ex.toString(), ex);
                            }
                            bufferedSink.close();
                            if (writeSuccess) {
                                double sizeVal = byteRead;
                                segment.setContentLength(sizeVal);
                                segment.setCurrentSize(sizeVal);
                                segment.update(com.briridor.virtuososdk.utility.CommonUtil.getApplicationContext(), false);
                            }
                            //now return the buffer
                            Bundle bundle = new Bundle();
                            bundle.putLong("virtuoso_file_segment_size", byteRead);
                            bundle.putParcelable("virtuoso_file_group", currentFile);
                            bundle.putInt("virtuoso_file_segment", segment.getId());
                            bundle.putBoolean("virtuoso_file_complete", writeSuccess);
                            CommonUtil.Broadcasts.sendBroadcast(com.briridor.virtuososdk.utility.CommonUtil.getAuthority(com.briridor.virtuososdk.utility.CommonUtil.getApplicationContext()) + ".virtuoso.intent.action.ACTION_HTTP_SERVER_DOWNLOADED_FILE",
                                    bundle, VirtuosoService.ServiceMessageReceiver.class);
                            // The plain bytes are written back into the now empty buffer, which
                            // becomes the body.
                            data.write(read_bytes);
                            response.setBody(data);
                        }

                        // The content type is chosen the same way as for assets, except that the
                        // guess uses the segment's remote path.
                        String contentType = urlConnection.getContentType();

                        if (contentType != null) {
                            response.addHeader("content-type", urlConnection.getContentType());
                        } else if (URLConnection.guessContentTypeFromName(info.remotePath) != null) {
                            response.addHeader("content-type", URLConnection.guessContentTypeFromName(info.remotePath));
                        } else {
                            response.addHeader("content-type", "application/octet-stream");
                        }

                        success = true;

                    } else {
                        if (Logger.shouldLog(Log.INFO)) {
                            Logger.i("Length reported as zero on remote request, cannot passthrough and store: " + requestString);
                        }
                        releaseResources = true;
                        useHttpCache = true;
                    }
                }

            } catch (MalformedURLException e) {
                Logger.w("Original URL in segment is malformed while attempting playback on missing download: " + info.remotePath);

                success = false;
                if (null != fos) {
                    try {
                        fos.close();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Logger.w("problem closing fos");
                    }
                }
            } catch (OverlappingFileLockException | NonWritableChannelException e) {
                releaseResources = true;
                useHttpCache = true;
            } catch (IOException e) {
                if (Logger.shouldLog(Log.INFO)) {
                    Logger.i("Failure to passthrough and store missing segment during playback: " + e.getMessage());
                }
                releaseResources = true;
                useHttpCache = true;
            } catch (Exception e) {
                releaseResources = true;
                useHttpCache = true;
            }
        }

        if (releaseResources) {
            try {
                if (null != lock) {
                    lock.release();
                }
            } catch (Exception ex) {
                Logger.w("problem releasing lock", ex);
            }
            try {
                if (null != bufferedSink) {
                    bufferedSink.close();
                }
            } catch (Exception ex) {
                Logger.w("problem buffered File sync lock", ex);
            }

            try {
                if (null == bufferedSink && null != fos) {
                    fos.close();
                }
            } catch (Exception ex) {
                Logger.w("problem closing fos", ex);
            }

            try {
                if (null != urlConnection) {
                    urlConnection.disconnect();
                }
            } catch (Exception ex) {
                Logger.w("problem buffered url connection disconnect", ex);
            }
        }

        if (useHttpCache) {
            if (Logger.shouldLog(Log.INFO)) {
                Logger.i("Falling back to pass through request for: " + requestString);
            }
            success = passThroughFromUrl(response, info.remotePath, range);
        }

        return success;
    }

    /**
     * Renders a provider table as HTML rows for the debug pages. With "list_fields" in the query,
     * only a header row of column names in th cells is produced, from a one-row query. Otherwise
     * "fields" picks the columns, and "uuid" filters by uuid or parentUuid depending on the
     * table's last path segment. Rows are read in pages of 250, with a LIMIT clause appended to
     * the sort order, until a page comes back empty: 600 rows take pages at 0, 250 and 500, then
     * an empty one at 750.
     */
    private StringBuilder appendQueryTable(StringBuilder result, Uri queryUri, Uri sourceUri) {
        if (result == null) {
            result = new StringBuilder();
        }
        Cursor cursor = null;
        boolean getNames = sourceUri.getQueryParameterNames().contains("list_fields");
        String where = null;
        String[] args = null;
        String[] fieldArray = null;
        int start = 0;
        final int pageSize = 250;
        String limit = start + ", " + pageSize;
        if (getNames) {
            limit = "0, 1";
        } else {
            String fieldInterest = sourceUri.getQueryParameter("fields");
            String uuid = sourceUri.getQueryParameter("uuid");
            if (!TextUtils.isEmpty(fieldInterest)) {
                fieldArray = fieldInterest.split(",");
            }
            if (!TextUtils.isEmpty(uuid)) {
                if ("manifest".equals(queryUri.getLastPathSegment()) || "content".equals(queryUri.getLastPathSegment())) {
                    where = "uuid=?";
                } else if ("fragment".equals(queryUri.getLastPathSegment())) {
                    where = "parentUuid=?";
                }
                args = new String[]{uuid};
            }
        }
        result.append("<table>");

        try {
            cursor = contentResolver.query(queryUri, fieldArray, where, args, "_id ASC LIMIT " + limit);
            boolean header = false;
            while (cursor != null) {
                // The header row is written once, from the first cursor's columns, using td cells
                // unless only the names were requested.
                if (!header) {
                    result = appendHeaderRow(result, cursor, getNames);
                    header = true;
                }
                if (cursor.getCount() > 0 && !getNames) {
                    if (cursor.moveToFirst()) {
                        do {
                            result = appendCursorRow(result, cursor);
                        } while (cursor.moveToNext());
                    }

                    start += pageSize;
                    limit = start + ", " + pageSize;
                    cursor.close();
                    cursor = contentResolver.query(queryUri, fieldArray, where, args, "_id ASC LIMIT " + limit);
                } else {
                    cursor.close();
                    cursor = null;
                }
            }
        } catch (Exception ex) {
            //swallow
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        result.append("</table>");

        return result;
    }

    /**
     * Writes the cursor's current row as td cells. A null value prints "null"; a value that can't
     * be read as a string prints "NSV".
     */
    private StringBuilder appendCursorRow(StringBuilder sb, Cursor cursor) {
        if (sb == null) {
            sb = new StringBuilder();
        }
        sb.append("<tr>");
        int cols = cursor.getColumnCount();
        for (int i = 0; i < cols; i++) {
            sb.append("<td>");
            String cell;
            try {
                cell = cursor.getString(i);
                if (cell == null) {
                    cell = "null";
                }
            } catch (Exception ex) {
                cell = "NSV";
            }
            sb.append(cell);
            sb.append("</td>");
        }
        sb.append("</tr>");

        return sb;
    }

    /**
     * Writes the column names as one row, in th cells when thead is set and td cells otherwise.
     */
    private StringBuilder appendHeaderRow(StringBuilder sb, Cursor cursor, boolean thead) {
        if (sb == null) {
            sb = new StringBuilder();
        }
        sb.append("<tr>");
        String[] fields = cursor.getColumnNames();
        String td = thead ? "th" : "td";
        for (int i = 0; i < fields.length; i++) {
            sb.append("<").append(td).append(">");
            sb.append(fields[i]);
            sb.append("</").append(td).append(">");
        }
        sb.append("</tr>");

        return sb;
    }


    /**
     * Reads a whole file as UTF-8. Returns null when the file doesn't exist or can't be read,
     * which callers treat as having no template.
     */
    private static String readTextFile(String localFilePath) {
        File f = new File(localFilePath);
        String data = null;
        BufferedSource source = null;

        if (f.exists()) {
            try {
                source = Okio.buffer(Okio.source(f));
                data = source.readUtf8();
            } catch (final FileNotFoundException e) {
                // do nothing
            } catch (final IOException e) {
                // do nothing
            } finally {
                try {
                    if (source != null) {
                        source.close();
                    }
                } catch (IOException e) {
                    //swallow
                }
            }
        }

        return data;
    }

    /**
     * True when any candidate is a key of playbackInfoByPath. This is a map-only check with no
     * database lookup.
     */
    boolean containsPlaybackPath(List paths) {
        Iterator iter = paths.iterator();
        while (iter.hasNext()) {
            String path = (String) iter.next();
            if (playbackInfoByPath.containsKey(path)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Result of findParentUuid: the nearest uuid-named ancestor directory, its name, and whether
     * the lookup succeeded. After checkParentPermission, found also reflects the permission check.
     */
    class ParentLookup {
        public File directory;
        public String uuid;
        public boolean found;
    }

    /**
     * One root-manifest row of the current asset: its sub-folder name, its language, and whether
     * its segments were already indexed.
     */
    class SubFolderEntry {
        public String subFolder;
        public String lang;
        public boolean fetched = false;

        public SubFolderEntry(String subFolder, String lang) {
            this.subFolder = subFolder;
            this.lang = lang;
        }
    }

    /**
     * Encrypts and decrypts stored key bytes with AES/GCM, using a key
     * derived from the seed and salt held in the registry.
     */
    private abstract static class SegmentCipher {
        static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();


        /**
         * Identify the key material used for encrypting or decrypting bytes
         */
        private static class CipherKeyMaterial {
            /**
             * Password for key derivation and its salt. Both are read from registry entries and
             * both are required.
             */
            String seed;
            byte[] salt;
        }

        /**
         * Takes the first 12 bytes as the GCM IV and the rest as ciphertext with tag, derives the
         * key and decrypts. Input shorter than 12 bytes makes ByteBuffer.get throw; a wrong key or
         * altered bytes fail the GCM tag check.
         */
        static byte[] decrypt(CipherKeyMaterial keys, byte[] scrambled) throws
                InvalidAlgorithmParameterException,
                InvalidKeyException,
                NoSuchAlgorithmException,
                InvalidKeySpecException,
                BadPaddingException,
                IllegalBlockSizeException,
                NoSuchPaddingException {

            ByteBuffer buf = ByteBuffer.wrap(scrambled);

            byte[] iv = new byte[12];
            buf.get(iv);

            byte[] encrypted = new byte[buf.remaining()];
            buf.get(encrypted);

            byte[] derivedKey = deriveKey(keys.seed.toCharArray(), keys.salt);
            return aesGcmDecrypt(derivedKey, encrypted, iv);
        }

        /**
         * Encrypts with a new random 12-byte IV and returns the IV followed by ciphertext and tag,
         * the layout decrypt expects. Encrypting the same key twice therefore gives different
         * bytes.
         */
        static byte[] encrypt(CipherKeyMaterial keys, byte[] data) throws
                InvalidAlgorithmParameterException,
                InvalidKeyException,
                NoSuchAlgorithmException,
                InvalidKeySpecException,
                BadPaddingException,
                IllegalBlockSizeException,
                NoSuchPaddingException {
            byte[] iv = new byte[12];
            (new SecureRandom()).nextBytes(iv);

            byte[] encrypted =
                    aesGcmEncrypt(deriveKey(keys.seed.toCharArray(), keys.salt),
                            data,
                            iv);
            ByteBuffer buf = ByteBuffer.allocate(encrypted.length + 12);
            buf.put(iv);
            buf.put(encrypted);
            return buf.array();

        }

        /**
         * Reads seed and salt from the registry on every call. A missing or empty value throws a
         * RuntimeException, which both callers catch together with their other failures.
         */
        static CipherKeyMaterial buildKeyMaterial(IRegistryInstance reg) {
            CipherKeyMaterial material = new CipherKeyMaterial();
            material.seed = readSeed(reg);
            material.salt = readSalt(reg);
            return material;
        }

        /**
         * The salt is kept in the registry as Base64 text and decoded here. Its decoded byte
         * length sets the derived key size.
         */
        private static byte[] readSalt(IRegistryInstance reg) {
            String val = reg.get("simpleWidgetTextLength");
            if (TextUtils.isEmpty(val)){
                throw new RuntimeException("Invalid Salt");
            }
            return Base64.decode(val, Base64.NO_PADDING);
        }

        private static String readSeed(IRegistryInstance reg) {
            String val = reg.get("simpleWidgetLineLength");
            if (TextUtils.isEmpty(val)){
                throw new RuntimeException("Invalid Seed");
            }
            return val;
        }

        /**
         * Based on the key, data and  IV, and using the aes/gcm algorithm, this encrypts the passed in data.
         */
        private static byte[] aesGcmEncrypt(byte[] key, byte[] data, byte[] iv)
                throws
                InvalidAlgorithmParameterException,
                InvalidKeyException,
                NoSuchAlgorithmException,
                BadPaddingException,
                IllegalBlockSizeException,
                NoSuchPaddingException {

            final SecretKeySpec encryptSec = new SecretKeySpec(key, "AES");
            final Cipher encrypt = Cipher.getInstance("AES/GCM/NoPadding");
            final AlgorithmParameterSpec paramSpec = new IvParameterSpec(iv);

            encrypt.init(Cipher.ENCRYPT_MODE, encryptSec, paramSpec);
            return encrypt.doFinal(data);
        }

        /**
         * Converts the password string and salt into the key.
         */
        private static byte[] deriveKey(char[] passwd, byte[] salt)
                throws
                NoSuchAlgorithmException,
                InvalidKeySpecException {

            // PBKDF2 with 1000 iterations and a key length of salt.length * 8 bits, so the salt
            // length sets the AES key size. A 16-byte salt gives a 128-bit key and a 32-byte salt
            // a 256-bit key. AES rejects a derived key that isn't 16, 24 or 32 bytes long.
            final KeySpec keySpec =
                    new PBEKeySpec(passwd, salt, 1000, salt.length * 8);

            final SecretKeyFactory keyFactory = pbkdf2Factory();

            final byte[] key;
            try {
                key = keyFactory.generateSecret(keySpec).getEncoded();
            } catch (InvalidKeySpecException ike) {
                Logger.e("InvalidKeySpecException: " + ike.getMessage());
                throw ike;
            }

            return key;
        }

        /**
         * Returns the first available key factory, in order of preference.
         */
        private static SecretKeyFactory pbkdf2Factory()
                throws
                NoSuchAlgorithmException {

            // Tries the three factory names in order and returns the first the platform provides.
            // Only when all three are missing is the last NoSuchAlgorithmException rethrown.
            SecretKeyFactory factory;
            try {
                factory = SecretKeyFactory.getInstance
                        ("PBKDF2WithHmacSHA1");
                if (Logger.shouldLog(Log.DEBUG)) {
                    Logger.d("PBKDF2WithHmacSHA1");
                }
            } catch (final NoSuchAlgorithmException nsae) {
                try {
                    factory = SecretKeyFactory.getInstance
                            ("PBEWITHHMACSHA1");
                    if (Logger.shouldLog(Log.DEBUG)) {
                        Logger.d("PBEWITHHMACSHA1");
                    }
                } catch (final NoSuchAlgorithmException nsae2) {
                    try {
                        factory = SecretKeyFactory.getInstance
                                ("PBEWITHHMACSHA");
                        if (Logger.shouldLog(Log.DEBUG)) {
                            Logger.d("PBEWITHHMACSHA");
                        }
                    } catch (final NoSuchAlgorithmException nsae3) {
                        Logger.e("Exhausted algorithm attempts");
                        throw nsae3;
                    }
                }
            }

            return factory;
        }

        /**
         * Inverse of aesGcmEncrypt: the same key and IV must be given, and doFinal checks the tag
         * before returning the plaintext.
         */
        private static byte[] aesGcmDecrypt(byte[] key, byte[] ciphertext,
                                            byte[] iv)
                throws
                InvalidAlgorithmParameterException,
                InvalidKeyException,
                NoSuchAlgorithmException,
                BadPaddingException,
                IllegalBlockSizeException,
                NoSuchPaddingException {

            final SecretKeySpec decryptSec = new SecretKeySpec(key, "AES");
            final Cipher decrypt = Cipher.getInstance("AES/GCM/NoPadding");
            final AlgorithmParameterSpec paramSpec = new IvParameterSpec(iv);

            decrypt.init(Cipher.DECRYPT_MODE, decryptSec, paramSpec);
            return decrypt.doFinal(ciphertext);
        }
    }

    /**
     * Writes the mirrored remote stream of a segment to disk and updates the segment.
     */
    static class SegmentStoreTask extends NamedRunnable {
        private final IEngVirtuosoFileSegment segment;
        private final BufferedSink sink;
        private final Sink fileSink;
        private final BufferedSource source;
        private final long contentLength;
        /**
         * Receives the local file length at fetch time: the count of leading bytes already on
         * disk, which execute reads past without writing.
         */
        private final long rangeEnd;
        private final long startOffset;

        public SegmentStoreTask(IEngVirtuosoFileSegment segment, BufferedSink sink, Sink fileSink, BufferedSource source, long contentLength, long rangeEnd, long rangeStart) {
            super("FileStore_%d", segment.getId());
            this.segment = segment;
            this.sink = sink;
            this.source = source;
            this.contentLength = contentLength;
            this.fileSink = fileSink;
            this.rangeEnd = rangeEnd;
            this.startOffset = rangeStart;
        }

        @Override
        protected void execute() {
            // Copies the mirrored stream, counting from startOffset, until contentLength is
            // reached or the stream ends. While the count is below rangeEnd, each chunk is capped
            // at that boundary and discarded, since those bytes are already on disk; after it,
            // chunks are appended to the file. With startOffset 0, 1000 bytes on disk and length
            // 5000, the first 1000 bytes are read and dropped and then 4000 are written.
            long total = startOffset;
            try {
                Buffer buf;
                buf = new Buffer();
                while (!source.exhausted() && total < contentLength) {
                    long bytesRemaining = contentLength - total;
                    //bytes already on disk are not written again
                    boolean streamEnd = false;
                    if (rangeEnd > 0 && total < rangeEnd) {
                        long streamRemaining = rangeEnd - total;
                        if (streamRemaining < bytesRemaining){
                            bytesRemaining = streamRemaining;
                        }
                        streamEnd = true;
                    }
                    // Each chunk is capped at 8192 bytes and at the remaining count, so a read
                    // never runs past contentLength or past the on-disk boundary.
                    long transferred = source.read(buf, (bytesRemaining < 8192) ? bytesRemaining : 8192);
                    if (!streamEnd) {
                        // Writes go straight to the unbuffered file sink; the buffered sink field
                        // is closed only on failure.
                        fileSink.write(buf, transferred);
                    } else {
                        buf.skip(transferred);
                    }
                    total = total + transferred;
                    fileSink.flush();
                }
                // Closing the file sink closes the file stream and so releases the lock taken in
                // fetchMissingSegment. The segment then records its sizes, and a downloaded-file
                // broadcast reports whether the count reached contentLength.
                fileSink.close();
                segment.setContentLength(contentLength);
                segment.setCurrentSize(total);
                segment.update(com.briridor.virtuososdk.utility.CommonUtil.getApplicationContext(), false);
                Bundle bundle = new Bundle();
                bundle.putLong("virtuoso_file_segment_size", (int) total);
                bundle.putParcelable("virtuoso_file_group", currentFile);
                bundle.putInt("virtuoso_file_segment", segment.getId());
                bundle.putBoolean("virtuoso_file_complete", total == contentLength);
                bundle.putParcelable("virtuoso_file_group", currentFile);
                CommonUtil.Broadcasts.sendBroadcast(com.briridor.virtuososdk.utility.CommonUtil.getAuthority(com.briridor.virtuososdk.utility.CommonUtil.getApplicationContext()) + ".virtuoso.intent.action.ACTION_HTTP_SERVER_DOWNLOADED_FILE",
                        bundle, VirtuosoService.ServiceMessageReceiver.class);

            } catch (IOException ignored) {
                if (null != sink) {
                    try {
                        sink.close();
                    } catch (Exception ex) {
                        Logger.w("problem buffered File sync lock", ex);
                    }
                }
            } catch (Exception ex) {
                if (null != sink) {
                    try {
                        sink.close();
                    } catch (Exception ex1) {
                        Logger.w("problem buffered File sync lock", ex1);
                    }
                }
            }
        }
    }

    /**
     * Writes the mirrored remote stream of a whole asset to disk and updates the asset.
     */
    static class AssetStoreTask extends NamedRunnable {
        private final IEngVAsset asset;
        private final IVirtuosoClock clock;
        private final BufferedSink sink;
        private final Sink fileSink;
        private final BufferedSource source;
        private final long contentLength;
        /**
         * Local file length at fetch time, used the same way as in SegmentStoreTask.
         */
        private final long rangeEnd;
        private final long startOffset;

        Context context;

        public AssetStoreTask(Context context, IVirtuosoClock clock, IEngVAsset asset, BufferedSink sink, Sink fileSink, BufferedSource source, long startOffset, long contentLength, long rangeEnd) {
            super("FileStore_%d", asset.getId());
            this.context = context;
            this.asset = asset;
            this.sink = sink;
            this.fileSink = fileSink;
            this.source = source;
            this.startOffset = startOffset;
            this.contentLength = contentLength;
            this.rangeEnd = rangeEnd;
            this.clock = clock;
        }

        @Override
        protected void execute() {
            // Uses the same copy loop as SegmentStoreTask. When the count reaches contentLength
            // exactly, the asset is marked status 10, not pending, with the completion time in
            // seconds. With no range, 1000 bytes on disk and length 5000, 1000 bytes are dropped
            // and 4000 appended; the total of 5000 marks the asset complete.
            long total = startOffset;
            try {
                Buffer buf;
                buf = new Buffer();
                while (!source.exhausted() && total < contentLength) {
                    long bytesRemaining = contentLength - total;
                    //bytes already on disk are not written again
                    boolean streamEnd = false;
                    if (rangeEnd > 0 && total < rangeEnd) {
                        long streamRemaining = rangeEnd - total;
                        if (streamRemaining < bytesRemaining){
                            bytesRemaining = streamRemaining;
                        }
                        streamEnd = true;
                    }
                    long transferred = source.read(buf, (bytesRemaining < 8192) ? bytesRemaining : 8192);
                    if (!streamEnd) {
                        this.fileSink.write(buf, transferred);
                    } else {
                        buf.skip(transferred);
                    }
                    total = total + transferred;
                    Logger.dev("Written file bytes so far/of/remaining: " + total + " / " + contentLength + " / " + bytesRemaining + " on " + this.fileSink.toString());
                    this.fileSink.flush();
                }
                this.fileSink.close();
                asset.setContentLength(contentLength);
                asset.setCurrentSize(total);
                if (total == contentLength) {
                    asset.setDownloadStatus(10);
                    asset.setPending(false);
                    asset.setCompletionTime(clock.reloadIfNeeded().timeInSeconds());
                }

                Bundle bundle = new Bundle();
                bundle.putLong("virtuoso_file_segment_size", (int) total);
                bundle.putParcelable("virtuoso_file_group", asset);
                CommonUtil.Broadcasts.sendBroadcast(com.briridor.virtuososdk.utility.CommonUtil.getAuthority(this.context) + ".virtuoso.intent.action.ACTION_HTTP_SERVER_DOWNLOADED_FILE",
                        bundle, VirtuosoService.ServiceMessageReceiver.class);
            } catch (IOException ignored) {
                try {
                    if (null != sink) {
                        sink.close();
                    }
                } catch (Exception ex) {
                    Logger.w("problem buffered File sync lock", ex);
                }
            }
        }
    }

}
