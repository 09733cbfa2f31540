/*
 * Gets offline DRM licenses for downloaded media through Android MediaDrm and reports each outcome
 * to a KeyResponseHandler. A segment fetch first parses DRM init data from a downloaded local copy
 * or the remote path, and each located init data set becomes a key request built on the caller's
 * thread. That request is executed by the license manager on a request HandlerThread, and the
 * result is handed to a response HandlerThread. There it is fed into MediaDrm, and the key set id
 * is saved when persisting is allowed. A NotProvisionedException from opening a session or
 * building a request switches the instance into provisioning: one provisioning request runs at a
 * time, and the pending fetch or failed request is replayed once it succeeds. close must be called
 * to stop both threads and release the session and MediaDrm the instance created.
 */
package com.briridor.common.drm;

import android.content.Context;
import android.media.DeniedByServerException;
import android.media.MediaDrm;
import android.media.NotProvisionedException;
import android.media.UnsupportedSchemeException;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.briridor.common.internal.interfaces.IEngVirtuosoFileSegment;
import com.briridor.common.utility.CommonSettings;
import com.briridor.common.utility.CommonUtil;
import com.briridor.common.utility.DiskUtils;
import com.briridor.common.utility.Logger;
import com.briridor.exoplayer.DrmInitParserWrapper;
import com.briridor.virtuososdk.client.ISegment;
import com.briridor.virtuososdk.client.ISegmentedAsset;
import com.briridor.virtuososdk.client.drm.ILicenseManager;
import com.briridor.virtuososdk.client.drm.UnsupportedDrmException;
import com.briridor.virtuososdk.client.drm.VirtuosoDrmInitData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Each instance holds at most one MediaDrm session and two looper threads; after close the
 * handlers are null, so posting further work is not expected.
 */
public class KeyFetcher
{

    /**
     * The same code is used for the request and the response message, so the response handler
     * knows which kind of result it is receiving.
     */
    private static final int MSG_PROVISION = 0;
    private static final int MSG_KEYS = 1;
 
    private final Context mContext;
    private final UUID mUuid;
    private final ILicenseManager mLicenseManager;
    private final KeyResponseHandler mKeyResponseHandler;
    /**
     * Passed unchanged as the optional parameters of every getKeyRequest call; it may be null.
     */
    private final HashMap<String, String> mOptionalKeyRequestParameters;
    /**
     * Cache ids whose key set ids this instance has saved; createFetchKeyRequest uses them to skip
     * a repeat request within the same instance.
     */
    private final HashSet<String> fetchedCacheIds;

    private MediaDrm mMediaDrm;
    /**
     * mRequiresProvisionedSession is set when opening a session or building a key request throws
     * NotProvisionedException; the two ownership flags decide what close releases;
     * mProvisioningInProgress stops a second provisioning request while one is in flight.
     */
    private boolean
            mRequiresProvisionedSession,
            mOwnsSession,
            mOwnsMediaDrm,
            mProvisioningInProgress;

    /**
     * Stays null when the constructor opened no session because the device was not provisioned,
     * and is replaced by a new session after provisioning.
     */
    private byte[] mSessionId;

    /**
     * The request thread does the license server round trip; the response thread applies results
     * to MediaDrm and raises the asynchronous callbacks.
     */
    private final HandlerThread
            mResponseHandlerThread,
            mRequestHandlerThread;

    /**
     * Set to null in close, so the request thread drops any result that finishes afterwards.
     */
    private PostRequestHandler mPostRequestHandler;

    private PostResponseHandler mPostResponseHandler;
    /**
     * Keeps parser outputs reachable while they parse; an entry leaves the list in parseComplete,
     * or at once when startParse reports no parse started.
     */
    private List<DrmInitParserOutput> parsingSegments = new ArrayList<>();
    /**
     * Only one deferred fetch is kept: a second fetch deferred before provisioning completes
     * replaces the first.
     */
    private FetchRequestObject mFetchRequestObject;

    private final class InvalidTrackException extends RuntimeException {}

    /**
     * Thrown and caught inside the request handler, so a missing request is passed on as an error
     * result instead of ending the thread.
     */
    private class InvalidRequestException extends Exception
    {
        InvalidRequestException(final String message)
        {
            super (message);
        }
    }

    /**
     * mObject holds the prepared MediaDrm KeyRequest or ProvisionRequest; segment is carried only
     * so callbacks can name it; the no-argument form is used for provisioning and for parse
     * errors.
     */
    public static class RequestObject {
        Object mObject;
        public final byte[] mAtomData;
        final String mMimeType;
        IEngVirtuosoFileSegment segment;

        public RequestObject(byte[] mAtomData, String mMimeType) {
            this.mAtomData = mAtomData;
            this.mMimeType = mMimeType;
        }

        public RequestObject() {
            this(null, null);
        }
    }

    private class ResponseObject
    {

        /**
         * Either the byte[] server response or the Exception that replaced it; the response
         * methods branch on instanceof.
         */
        Object mObject;
        final RequestObject mRequest;

        ResponseObject(final RequestObject request)
        {
            mRequest = request;
        }

    }

    /**
     * Saves the arguments of a fetch deferred until provisioning; a non-null fileSegment makes
     * onProvisionResponse replay it as a segment fetch, otherwise as an init data fetch.
     */
    class FetchRequestObject {
        final IEngVirtuosoFileSegment fileSegment;
        final ISegmentedAsset file;
        final VirtuosoDrmInitData drmInitData;

        public FetchRequestObject(IEngVirtuosoFileSegment fileSegment, ISegmentedAsset file) {
            this.fileSegment = fileSegment;
            this.file = file;
            drmInitData = null;
        }

        public FetchRequestObject(VirtuosoDrmInitData drmInitData) {
            this.drmInitData = drmInitData;
            fileSegment = null;
            file = null;
        }
    }

    /**
     * Sent as resultCode to onKeyResponse: FAILURE_CLASS_NO_ERROR on success,
     * FAILURE_CLASS_UNSUPPORTED and FAILURE_CLASS_STORAGE set directly, and the other classes
     * chosen by classifyErrorType.
     */
    public static final int
            FAILURE_CLASS_NO_ERROR = 10,
            FAILURE_CLASS_UNCLASSIFIED = 1,
            FAILURE_CLASS_IO_ISSUE = 3,
            FAILURE_CLASS_DENIED = 14,
            FAILURE_CLASS_STORAGE = 5,
            FAILURE_CLASS_UNSUPPORTED = 100;

    /**
     * Callback interface for reporting key/provisioning response statuses
     */
    public interface KeyResponseHandler
    {

        /**
         * @param atomData Cache id of the initialization data
         * @param keySetId The keySetId for the obtained keys, which may subsequently
         *                 be used to restore the keys using restoreKeys.
         * @param secureId The drm session id
         * @param segment The segment this operation pertains to if initiated for a segment (DASH)
         * @param exception The exception (if any) responsible for failure, or null if none.
         * @param resultCode Success or general class of error that occurred, and for errors something to
         *                   log.
         */
        void onKeyResponse(String atomData, byte[] keySetId, byte[] secureId, IEngVirtuosoFileSegment segment, Exception exception, int resultCode);
        /**
         * Called after MediaDrm accepts a provisioning response, before any request that triggered
         * provisioning is resent.
         */
        void onProvisioned();

    }

    /** Private handler for responses to drm tasks
     *
     */
    private class PostResponseHandler extends Handler
    {

        PostResponseHandler(final Looper looper)
        {
            super (looper);
        }
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(final Message msg) {
            // Runs on the response thread; a message code other than the two request codes is
            // ignored.
            switch (msg.what)
            {
                case MSG_PROVISION : onProvisionResponse ((ResponseObject) msg.obj); break;
                case MSG_KEYS : onKeyResponse ((ResponseObject) msg.obj); break;
            }
        }

    }

    /**
     * Handler for posting requests on a background thread
     */
    private class PostRequestHandler extends Handler
    {

        PostRequestHandler (final Looper backgroundLooper)
        {
            super (backgroundLooper);
        }
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(final Message msg)
        {
            // Holds the server response, or the exception that stood in for it.
            Object result;
            RequestObject request = null;

            try
            {

                if (msg.obj != null) request = (RequestObject) msg.obj;

                if (request == null) throw new InvalidRequestException("request is null.");


                switch (msg.what)
                {

                    // The casts depend on postProvisionRequest and postKeyRequest storing the
                    // matching MediaDrm request in mObject before posting.
                    case MSG_PROVISION : result = mLicenseManager.executeProvisionRequest(mUuid, (MediaDrm.ProvisionRequest) request.mObject); break;
                    case MSG_KEYS : result = mLicenseManager.executeKeyRequest (mUuid, (MediaDrm.KeyRequest) request.mObject); break;
                    default : throw new RuntimeException();

                }

            }
            catch (final Exception e)
            {
                // Every failure, network errors from the license manager included, goes to the
                // response thread as the result and is classified there.
                result = e;
            }

            final ResponseObject responseObject = new ResponseObject (request);
            responseObject.mObject = result;

            // The response keeps the request's message code, so provisioning and key results stay
            // routed apart.
            if (mPostResponseHandler != null) mPostResponseHandler.obtainMessage (msg.what, responseObject).sendToTarget();

        }

    }

    /*
     * receives the output of parsing a file for drm init data and passes it back to KeyFetcher
     *
     */
    private static class DrmInitParserOutput implements IDrmInitOutput {

        private final KeyFetcher keyFetcher;
        private final IEngVirtuosoFileSegment segment;
        private final ISegment mediaSegment;
        private final DrmInitParserWrapper initParserWrapper;

        public DrmInitParserOutput(KeyFetcher keyFetcher, IEngVirtuosoFileSegment segment) {
            this(keyFetcher, segment, null);
        }

        public DrmInitParserOutput(KeyFetcher keyFetcher, IEngVirtuosoFileSegment segment, ISegment mediaSegment) {
            this.keyFetcher = keyFetcher;
            this.segment = segment;
            this.mediaSegment = mediaSegment;

            // The wrapper reports its results back through this object's IDrmInitOutput callbacks.
            DrmInitParserWrapper initParserWrapper = new DrmInitParserWrapper(this, keyFetcher.mContext);
            this.initParserWrapper = initParserWrapper;
        }

        /**
         * Parses the remote path unless a media segment with a local file path was given; the
         * wrapper's return value is what fetchKeyForSegment treats as parsing having started.
         */
        public boolean startParse() {
            String parsePath = segment.getRemotePath();
            // use media segment if there is one
            if(mediaSegment != null && mediaSegment.getFilePath() != null) {
                parsePath = mediaSegment.getFilePath();
            }

            return initParserWrapper.parseFilePath(parsePath);
        }

        @Override
        public void locatedDrmInitData(VirtuosoDrmInitData drmInitData) {
            // Every located init data set produces its own key request, tagged with this output's
            // segment.
            keyFetcher.createFetchKeyRequest(drmInitData, segment);
        }

        @Override
        public void onError(Exception e) {
            // A request with no atom data makes onError report a null cache id, while the segment
            // is still passed to the callback.
            RequestObject requestObject = new RequestObject();
            requestObject.segment = segment;
            keyFetcher.onError(e, requestObject);
        }

        @Override
        public void parseComplete() {
            keyFetcher.parsingSegments.remove(this);
        }
    }

    /**
     * Used only by SessionProvisioner: no uuid, license manager or session is set, and
     * mOwnsMediaDrm keeps its default of false, so close never releases the caller's MediaDrm.
     */
    private KeyFetcher(Context context,
                       MediaDrm mediaDrm,
                       KeyResponseHandler keyResponseHandler) {
        mContext = context;
        mMediaDrm = mediaDrm;
        mLicenseManager = null;
        mUuid = null;
        mOptionalKeyRequestParameters = null;

        mKeyResponseHandler = keyResponseHandler;
        mRequiresProvisionedSession = false;
        mOwnsSession = false;
        mProvisioningInProgress = false;
        this.fetchedCacheIds = new HashSet<>();

        mResponseHandlerThread = new HandlerThread("DrmResponseHandler");
        mResponseHandlerThread.start();
        mPostResponseHandler = new PostResponseHandler (mResponseHandlerThread.getLooper());

        mRequestHandlerThread = new HandlerThread("DrmRequestHandler");
        mRequestHandlerThread.start();
        mPostRequestHandler = new PostRequestHandler (mRequestHandlerThread.getLooper());
    }

    public KeyFetcher(final Context context,
                      final UUID uuid,
                      final ILicenseManager licenseManager,
                      final KeyResponseHandler keyResponseHandler,
                      final HashMap<String, String> optionalKeyRequestParameters) throws UnsupportedDrmException
    {
        // Passing no MediaDrm and no session makes the instance create and own both.
        this(context, uuid, licenseManager, keyResponseHandler, optionalKeyRequestParameters, null, null);
    }

    public KeyFetcher(final Context context,
                      final UUID uuid,
                      final ILicenseManager licenseManager,
                      final KeyResponseHandler keyResponseHandler,
                      final HashMap<String, String> optionalKeyRequestParameters,
                      final MediaDrm mediaDrm,
                      byte[] sessionId) throws UnsupportedDrmException
    {
        mUuid = uuid;
        mRequiresProvisionedSession = false;

        try
        {
            mMediaDrm = mediaDrm;
            // Only a MediaDrm created here gets the common properties; a supplied one is used as
            // given.
            if (mMediaDrm == null) {
                mMediaDrm = new MediaDrm(uuid);
                CommonUtil.addMediaDrmProperties(mMediaDrm);
            }
            mSessionId = sessionId;
            if (mSessionId == null) {
                final CommonSettings settings = CommonUtil.getCommonSettings();
                final int securityLevel = settings != null ? settings.getDrmSecurityLevel() : -1;
                // An explicit security level needs API 28 or later and a configured level other
                // than -1; otherwise the default session level is used.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && securityLevel != -1) {
                    mSessionId = mMediaDrm.openSession(checkSecurityLevel(securityLevel));
                } else {
                    mSessionId = mMediaDrm.openSession();
                }
            }
        }
        catch (UnsupportedSchemeException e) {
            // Only the MediaDrm constructor throws UnsupportedSchemeException; any other failure
            // except NotProvisionedException becomes code 2.
            throw new UnsupportedDrmException(1, e);
        }
        catch (NotProvisionedException e) {

            // Not fatal: the session stays null, and the first fetch is deferred while
            // provisioning runs.
            mRequiresProvisionedSession = true;

        }
        catch (Exception e) {

            throw new UnsupportedDrmException(2, e);

        }
        // Ownership follows the arguments, not the outcome: with a supplied MediaDrm but no
        // session, close closes the session but does not release the MediaDrm.
        mOwnsSession = sessionId == null;
        mOwnsMediaDrm = mediaDrm == null;
        mProvisioningInProgress = false;

        mLicenseManager = licenseManager;
        mOptionalKeyRequestParameters = optionalKeyRequestParameters;

        mContext = context;
        mKeyResponseHandler = keyResponseHandler;
        this.fetchedCacheIds = new HashSet<>();

        mResponseHandlerThread = new HandlerThread("DrmResponseHandler");
        mResponseHandlerThread.start();

        mPostResponseHandler = new PostResponseHandler (mResponseHandlerThread.getLooper());

        mRequestHandlerThread = new HandlerThread("DrmRequestHandler");
        mRequestHandlerThread.start();
        mPostRequestHandler = new PostRequestHandler (mRequestHandlerThread.getLooper());

    }

    /**
     * Must be called when the instance is no longer needed**/
    public void close()
    {

        // Queued messages are removed before the handlers are nulled, so requests still waiting in
        // the queues never run.
        if (mPostResponseHandler != null) mPostResponseHandler.removeCallbacksAndMessages (null);
        if (mPostRequestHandler != null) mPostRequestHandler.removeCallbacksAndMessages (null);

        mPostResponseHandler = null;
        mPostRequestHandler = null;

        mResponseHandlerThread.quit();
        mRequestHandlerThread.quit();

        // Only a session opened here is closed, and only a MediaDrm created here is released.
        if (mOwnsSession && mSessionId != null) mMediaDrm.closeSession(mSessionId);
        if (mOwnsMediaDrm) mMediaDrm.release();
        mProvisioningInProgress = false;
    }

    /**
     * May be null before provisioning, and changes after provisioning opens a new session.
     */
    public byte[] currentSessionId() {
        return mSessionId;
    }

    /**
     * Called on asynchronously to obtain the raw synchronous data.
     *
     * @param segment the segment defining the presentation
     * @param file downloaded file whose presentation is to be fetched
     */

    public void fetchKeyForSegment(IEngVirtuosoFileSegment segment, ISegmentedAsset file) {
        // When provisioning is needed, the arguments are saved and the fetch returns; it is
        // replayed from onProvisionResponse.
        if (deferFetchUntilProvisioned(new FetchRequestObject(segment, file)))
        {

            Logger.d("Requires provisioned session");

        } else {
            boolean isParsing = false;
            // Only the first downloaded segment that shares this remote url is checked.
            List<ISegment> segments = file.getSegmentsWithRemoteUrl(mContext, segment.getRemotePath());
            if(!segments.isEmpty()) {
                ISegment mediaSegment = segments.get(0);
                // A local copy is used with status 10 and any bytes, or with status 2 and more
                // than 500 bytes, and only if the file on disk is not empty.
                if (((mediaSegment.getDownloadStatus() == 10 && mediaSegment.getCurrentSize() > 0)
                        || (mediaSegment.getDownloadStatus() == 2 && mediaSegment.getCurrentSize() > 500))
                        && DiskUtils.getFileSize(mediaSegment.getFilePath()) > 0 ) {
                    // if there's a media segment then use it
                    Logger.d("Found local copy of asset, using to parse drm init data");
                    try {
                        DrmInitParserOutput output = new DrmInitParserOutput(this, segment, mediaSegment);
                        // Added before starting so the output stays listed while the parse runs.
                        parsingSegments.add(output);
                        isParsing = output.startParse();
                        if (!isParsing) {
                            parsingSegments.remove(output);
                        }
                    } catch (Exception e) {
                        // try remote url instead
                        Logger.w("Failed to parse remote file for drm init data");
                    }
                }
            }
            // Falls back to the remote path when the local parse did not start or threw.
            if(!isParsing) {
                try {
                    // if there's no media segment yet use the remote url to parse instead
                    Logger.d("Could not find local copy of asset stream, using remote url for drm init data");
                    DrmInitParserOutput output = new DrmInitParserOutput(this, segment);
                    parsingSegments.add(output);
                    isParsing = output.startParse();
                    if (!isParsing) {
                        parsingSegments.remove(output);
                    }
                } catch (Exception e) {
                    Logger.w("Failed to parse remote file for drm init data");
                }
            }
            // Only logged: the KeyResponseHandler gets no callback for this case.
            if (!isParsing) {
                // error if there is a problem accessing the file or parsing failed
                Logger.w("Failed to parse the drm protected media and create drm key requests for : " + segment.getRemotePath());
            }
        }
    }

    /**
     * Fetch the keys for a mp4 parsed init data set
     *
     * @param drmInitData the parsed drm init data
     */
    public void fetchKeysForInitData(VirtuosoDrmInitData drmInitData) {
        if(deferFetchUntilProvisioned(new FetchRequestObject(drmInitData))) {
            Logger.d("Requires provisioned session");
        } else {
            createFetchKeyRequest(drmInitData, null);
        }
    }

    /**
     * Synchronized with onProvisionResponse and postProvisionRequest, so saving a pending fetch
     * cannot interleave with the flag being cleared. The empty RequestObject has no atom data, so
     * the replay comes from mFetchRequestObject rather than from the resend in
     * onProvisionResponse.
     */
    private synchronized boolean deferFetchUntilProvisioned(FetchRequestObject fetchRequest) {
        if (!mRequiresProvisionedSession) return false;
        mFetchRequestObject = fetchRequest;
        postProvisionRequest(new RequestObject());
        return true;
    }


    /** Completes the drm launching by asynchronously requesting keys for the atoms
     * *data* field of each scheme data found in the probed scheme data in the files headers.
     */
    private void createFetchKeyRequest(VirtuosoDrmInitData drmInitData, IEngVirtuosoFileSegment segment) {
        final String mimeType;
        final byte[] atomData;
        VirtuosoDrmInitData.SchemeInitData schemeInitData = null;
        // A single scheme data set is used without checking its uuid. Otherwise the first match
        // wins: with three sets and a match only at index 2, index 2 is used; with zero sets none
        // is found.
        if (drmInitData.schemeDataCount == 1) {
            schemeInitData = drmInitData.get(0);
        } else {
            // use the first scheme data matching the drm uuid
            for (int i = 0; i < drmInitData.schemeDataCount; i++) {
                if (drmInitData.get(i).matches(mUuid)) {
                    schemeInitData = drmInitData.get(i);
                    break;
                }
            }
        }

        // Reported at once on the caller's thread with a null cache id and no session id.
        if (schemeInitData == null) {
            Logger.w("No valid drm data for drm type uuid: " + mUuid.toString());
            if (mKeyResponseHandler != null) {
                mKeyResponseHandler.onKeyResponse(null, null, null, segment,
                        new IllegalStateException("Media does not support uuid: " + mUuid), FAILURE_CLASS_UNSUPPORTED);
            }
        } else {
            mimeType = schemeInitData.mimeType;
            atomData = schemeInitData.data;
            if (atomData != null) {
                // if the cache id for this session has already been requested then shortcut to return any keys already retreived.  Otherwise force a key request.
                String cacheId = cacheId(atomData);
                // Short-circuits only when this instance saved the id and the license manager
                // still returns data for it; that data is passed as the key set id.
                if (fetchedCacheIds.contains(cacheId) && mKeyResponseHandler != null) {
                    byte[] keyData = mLicenseManager.getKey(mContext, cacheId);
                    if (keyData != null) {
                        Logger.d("key already set for cacheid: " + cacheId + " in this session not repeating request");
                        mKeyResponseHandler.onKeyResponse(cacheId, keyData, mSessionId, segment, null, FAILURE_CLASS_NO_ERROR);
                        return;
                    }
                }
                RequestObject requestObject = new RequestObject(atomData, mimeType);
                requestObject.segment = segment;
                fetch(requestObject);
            } else {
                if (mKeyResponseHandler != null) {
                    mKeyResponseHandler.onKeyResponse(null, null, null, segment,
                            new IllegalStateException("Media does not support uuid: " + mUuid), FAILURE_CLASS_UNSUPPORTED);
                }
            }
        }
    }

    /** Attempts to fetch the key using the atom data.  If successful onKeyResponse with the
     * atom data will be called.
     *
     * @param atomData request holding the atom data from init headers or msg events
     */
    private void fetch(final RequestObject atomData)
    {
        try
        {
            // Failures from building the key request other than NotProvisionedException are
            // reported through onError with this request.
            postKeyRequest (atomData); }
        catch (final Exception e)
        {
            onError (e, atomData);
        }
    }



    // called on response handling looper
    private synchronized void onProvisionResponse(final ResponseObject response)
    {
        // Cleared first so a later provisioning request can be posted even when this one failed.
        mProvisioningInProgress = false;

        if (response.mRequest != null)
        {
            IEngVirtuosoFileSegment segment = response.mRequest.segment;
        }

        // A server failure leaves mRequiresProvisionedSession unchanged, so the next fetch tries
        // provisioning again.
        if (response.mObject instanceof Exception)
        {
            onError ((Exception) response.mObject, response.mRequest);
            return;
        }

        try
        {
            mMediaDrm.provideProvisionResponse ((byte[]) response.mObject);

            // The old session is closed only if this instance opened it, and the new one is opened
            // with the same security level rules as the constructor.
            if (mRequiresProvisionedSession)
            {
                mRequiresProvisionedSession = false;
                if (mOwnsSession && mSessionId != null) mMediaDrm.closeSession(mSessionId);
                final CommonSettings settings = CommonUtil.getCommonSettings();
                final int securityLevel = settings != null ? settings.getDrmSecurityLevel() : -1;
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && securityLevel != -1) {
                    mSessionId = mMediaDrm.openSession(checkSecurityLevel(securityLevel));
                } else {
                    mSessionId = mMediaDrm.openSession();
                }

                // The flag is already false when the pending fetch is replayed on this thread, so
                // the replay is not deferred again.
                final FetchRequestObject pendingFetch = mFetchRequestObject;
                mFetchRequestObject = null;
                if(pendingFetch != null) {
                    if (pendingFetch.fileSegment != null) {
                        fetchKeyForSegment(pendingFetch.fileSegment, pendingFetch.file);
                    } else {
                        fetchKeysForInitData(pendingFetch.drmInitData);
                    }
                }
            }

            if (mKeyResponseHandler != null) mKeyResponseHandler.onProvisioned();

            // When provisioning was started by a failed key request, that request's atom data is
            // sent again now.
            if (response.mRequest.mAtomData != null) fetch (response.mRequest);
        }
        catch (final DeniedByServerException e) { onError (e, response.mRequest); }
        catch (final NotProvisionedException e)
        {
            /* provisioning appears to have failed, so notify key system */
            onError (e, response.mRequest);
        }
        catch (final Exception e)
        {
            /* provisioning appears to have failed, so notify key system */
            onError (e, response.mRequest);
        }

    }

    // called on response handling looper
    private void onKeyResponse(final ResponseObject response)
    {
        Logger.d("onKeyResponse");

        // A NotProvisionedException from the server round trip starts provisioning; other
        // exceptions are reported.
        if (response.mObject instanceof Exception)
        {
            Logger.e("onKeyResponse : ", (Exception) response.mObject);
            onRequestError(response.mRequest, (Exception) response.mObject);
            return;
        }

        final byte[] keysetId;
        IEngVirtuosoFileSegment segment = null;
        if (response.mRequest != null)
        {
            segment = response.mRequest.segment;
        }
        try
        {
            // For an offline request MediaDrm returns a key set id, which onComplete saves when
            // persisting is allowed.
            keysetId = mMediaDrm.provideKeyResponse (mSessionId, (byte[]) response.mObject);
            onComplete(response.mRequest != null ? response.mRequest.mAtomData : null, keysetId, segment);
        }
        catch (final Exception e) { onRequestError (response.mRequest, e); }

    }

    /** Checks for NotProvisionedException and posts the request, or passes up the exception */
    private void onRequestError(final RequestObject request, final Exception e)
    {
        // The original request goes with the provisioning request so it is resent after success.
        // While another provisioning is in flight the call returns at once, and only the request
        // that started provisioning is resent.
        if (e instanceof NotProvisionedException)
        {
            mRequiresProvisionedSession = true;

            postProvisionRequest (request);

            return;
        }

        onError (e, request);
    }

    /**
     * Handling general error responses, ending in notification via the key response listener
     *
     * @param e the exception causing the error
     * @param request the request that failed
     **/

    void onError(Exception e, RequestObject request)
    {
        // The cache id is derived from the request's atom data when present; mSessionId may be
        // null here.
        if (mKeyResponseHandler != null)
        {
            String cacheId = request.mAtomData != null ? cacheId (request.mAtomData) : null;
            mKeyResponseHandler.onKeyResponse(cacheId, null, mSessionId, request.segment, e, classifyErrorType(e));
        }
    }

    private boolean canPersist () {
        // Reads the current session's key status and logs each entry.
        HashMap<String, String> psaMap = mMediaDrm.queryKeyStatus (mSessionId);
        for (Map.Entry<String,String> entry : psaMap.entrySet() ) {
            Logger.d(entry.getKey() + ":" + entry.getValue());
        }

        // Persisting is allowed only when PersistAllowed is present and equals "true", ignoring
        // case; a missing or empty value means false.
        if ( psaMap.containsKey ("PersistAllowed")) {
            String persist = psaMap.get("PersistAllowed");
            if ( TextUtils.isEmpty(persist) == false && persist.equalsIgnoreCase("true")) {
                return true;
            }
        }
        return false;
    }


    /**
     * Null input gives a null id; NO_WRAP keeps the id on one line, which lets it serve as a set
     * member and storage key.
     */
    public static String cacheId(byte[] initData) {
        if(initData != null) {
            return Base64.encodeToString(initData, Base64.NO_WRAP);
        }
        return null;
    }

    // connect to the cache, store the key and call the callback
    private void onComplete(final byte[] initData, final byte[] keySetID, final IEngVirtuosoFileSegment segment)
    {
        // Only a persistable license is saved and added to fetchedCacheIds; otherwise the callback
        // gets the key set id with a null cache id, FAILURE_CLASS_STORAGE and a
        // NotProvisionedException as reason.
        if (canPersist()) {
            String cacheId = cacheId (initData);
            Logger.d("Atom Data { " + new String(initData) + ", " + cacheId);
			// save the keyset id against the cache id
            mLicenseManager.saveKey(mContext, cacheId, keySetID);
            fetchedCacheIds.add(cacheId);
            if (mKeyResponseHandler != null) {
                mKeyResponseHandler.onKeyResponse(cacheId, keySetID, mSessionId, segment, null, FAILURE_CLASS_NO_ERROR);
            }
        } else {
            Logger.d("License cannot be persisted");
            if (mKeyResponseHandler != null) {
                mKeyResponseHandler.onKeyResponse(null, keySetID, mSessionId, segment, new NotProvisionedException("Could not persist license provided"), FAILURE_CLASS_STORAGE);
            }
        }
    }

    private void postKeyRequest (final RequestObject request)
    {
        try
		{
			// KEY_TYPE_OFFLINE asks for a key set id that can restore the keys later; the request
			// is built on the calling thread, and only the server round trip moves to the request
			// thread.
			request.mObject = mMediaDrm.getKeyRequest(mSessionId, request.mAtomData, request.mMimeType, MediaDrm.KEY_TYPE_OFFLINE, mOptionalKeyRequestParameters);
			mPostRequestHandler.obtainMessage(MSG_KEYS, request).sendToTarget();
		}
        catch (final NotProvisionedException e) { onRequestError (request, e); }

    }

    /**
     * Synchronized with the flag, so at most one provisioning request is in flight; the flag is
     * cleared in onProvisionResponse and close.
     */
    private synchronized void postProvisionRequest (final RequestObject request)
    {

        if (mProvisioningInProgress) return;
        mProvisioningInProgress = true;

        request.mObject = mMediaDrm.getProvisionRequest();
        mPostRequestHandler.obtainMessage (MSG_PROVISION, request).sendToTarget();

    }

    // checks the cause of the error and returns an error class for it
    private int classifyErrorType(Exception e) {
        // IOException is checked first, then DeniedByServerException, then
        // NotProvisionedException; anything else, such as InvalidRequestException, gives
        // FAILURE_CLASS_UNCLASSIFIED.
        int failureClass = FAILURE_CLASS_UNCLASSIFIED;
        if(e instanceof IOException) {
            failureClass = FAILURE_CLASS_IO_ISSUE;
        } else if(e instanceof DeniedByServerException) {
            failureClass = FAILURE_CLASS_DENIED;
        } else if (e instanceof NotProvisionedException){
            failureClass = FAILURE_CLASS_STORAGE;
        }
        return failureClass;
    }

	/*
	 * utility class responsible for provisioning a session
	 */
    public static class SessionProvisioner
    {

        /**
         * Built with the private constructor, so it opens no session and fetches no keys; a
         * successful provision only raises onProvisioned.
         */
        private final KeyFetcher mKeyFetcher;

        public SessionProvisioner(final Context context, MediaDrm mediaDrm,
                           final KeyResponseHandler handler)
        {
            mKeyFetcher = new KeyFetcher (context, mediaDrm, handler);
        }

        /**
         * Posts a provisioning request for the device.
         */
        public void provision ()
        {
            // The request has no atom data, so nothing is resent after provisioning; calls made
            // while one is in flight return at once.
            mKeyFetcher.postProvisionRequest (new RequestObject());

        }

        /**
         * Must be called when the instance is no longer needed**/
        public void close()
        {

            mKeyFetcher.close();

        }

    }

    // maps the configured security level to a MediaDrm security level
    private int checkSecurityLevel(int securityLevel) {
        // Maps configured levels 1 to 5 onto MediaDrm levels in ascending order, for example 3 to
        // SECURITY_LEVEL_HW_SECURE_CRYPTO; any other value gives SECURITY_LEVEL_UNKNOWN.
        switch(securityLevel) {
            case 1:
                return MediaDrm.SECURITY_LEVEL_SW_SECURE_CRYPTO;
            case 2:
                return MediaDrm.SECURITY_LEVEL_SW_SECURE_DECODE;
            case 3:
                return MediaDrm.SECURITY_LEVEL_HW_SECURE_CRYPTO;
            case 4:
                return MediaDrm.SECURITY_LEVEL_HW_SECURE_DECODE;
            case 5:
                return MediaDrm.SECURITY_LEVEL_HW_SECURE_ALL;
            default:
                return MediaDrm.SECURITY_LEVEL_UNKNOWN;
        }
    }

}
