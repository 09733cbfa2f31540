package com.briridor.virtuososdk.download;
import static android.util.Log.DEBUG;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import com.briridor.common.net.security.VSInternalExtension;
import com.briridor.common.repository.interfaces.IEventRepository;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.client.IPrepareURLObserver;
import com.briridor.virtuososdk.drm.DrmRefreshWorker;
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile;
import com.briridor.virtuososdk.internal.interfaces.IInternalAssetManager;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCDependancyExecutor;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCReentrantLock;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCThreadPoolExecutor;
import com.briridor.virtuososdk.internal.interfaces.concurrent.INamedRunnable;
import com.briridor.virtuososdk.internal.interfaces.concurrent.OrderedBlockingDeque;
import com.briridor.virtuososdk.internal.interfaces.concurrent.RunnableHook;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloader;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloaderObserver;
import com.briridor.virtuososdk.utility.CommonUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Handles download messages for assets and receives tasks rejected by its executors.
 */
public final class DownloaderImpl implements IDownloader, IDownloaderControl, RejectedExecutionHandler {

	private CnCReentrantLock lock;
	ExecutorService downloadExecutor;

	OrderedBlockingDeque queue;
	ExecutorService executor;
	CnCThreadPoolExecutor threadPool;	    //thread pool manager

	VirtuosoEngineStatus engineStatus = null;
	
	private Bundle bundle = new Bundle();

	private final AtomicReference currentThread = new AtomicReference<>(null);
	private final AtomicReference pendingError = new AtomicReference<>(null);
	int activeCount=0;

	private VSInternalExtension securityExtension=null;

	private final List messageQueue = new ArrayList();
	private final Object lock2 = new Object();

	private DownloadState downloadState;
	private IEventRepository eventRepository;

	static class DependencyPredicate implements CnCReentrantLock.Predicate {

		private List dependencies;

		public DependencyPredicate(List dependencies) {
			this.dependencies = dependencies;
		}

		@Override
		public boolean complete(Object o) {
			return complete((DependencyTask)o);
		}



		/**
		 * A task with no dependencies completes at once. Otherwise it stays incomplete while it
		 * blocks any entry in the list, so an empty list also counts as complete.
		 */
		public boolean complete(DependencyTask task){
			if (!task.hasDependencies()){
				return true;
			}
			for (Object d : dependencies){
				if (task.blocks((DependencyTask) d)){
					Logger.dev("Dependancy : " + d +" not yet complete for " + task);
					return false;

				}
			}

			Logger.dev("Dependancies for " + task + "completed ");

			return true;
		}
	}
	/**
	 * Associates a download thread with its downloader.
	 */
	private static class DownloadHolder {
		/** The owner downloader */
		public DownloaderImpl owner;
		
		/** The thread being run */
		public SegmentUpdateListener thread;
	}
	
	/** Accumulates downloaded byte counts */
	private static class ByteCounter {
		boolean active = false;
		
		/** total bytes downloaded */
		long totalBytes = 0L;
		
		int count = 0;
		
		/**
		 * Synchronized because several download threads may add bytes at the same time.
		 */
		public synchronized void addBytes(long numBytes) {
			totalBytes += numBytes;
		}
	}
	
	/** This struct  maintains the state of a download */
	protected static final class DownloadState {
		Context context;
		String assetId;

		IInternalAssetManager assetManager;

		IPrepareURLObserver prepareObserver;

		/** Observer for issuing callbacks as content is downloaded */
		IDownloaderObserver observer;
		
		/** The throttle values for sending progress updates */
		DownloadProgress throttle;
		
		long startTime;
		
		/** Set while the download is being flushed; only completion and sanity messages still run */
		boolean flushing = false;

		int attempts = 0;
		
		double averageSpeed = 0;
		
		double cellSpeed = 0;
		
		double downloadedBytes = 0;
		
		double averageRate = 0;
		
		double estimatedTime = 0;
		
		double consumedRate = 0;
		
		int errorCode = 0;

		long lastCheck = 0;
		
		AtomicBoolean cancelFlag = new AtomicBoolean(false);
		final ReentrantLock stateLock = new ReentrantLock();
		final Condition stateCondition = stateLock.newCondition();

		ThroughputMeter downloadSpeed = new ThroughputMeter();
		
		ThroughputMeter longMeter = new ThroughputMeter();
		
		/** the stall meter will hold on to measurements for 15 seconds */
		ThroughputMeter stallMeter = new ThroughputMeter(15000L);
	}

	/**
	 * Runs one queued download message for an asset.
	 */
	static class DownloadProgressRunnable extends CnCDependancyExecutor.DependantRunnable implements RunnableHook.Hookable {

		private RunnableHook hook;

		Result result;

		@Override
		public INamedRunnable.AssetDescriptor AssetDescriptor() {
			return assetDescriptor;
		}

		private final INamedRunnable.AssetDescriptor assetDescriptor;

		private final String name;

		@Override
		public String Name() {
			return name;
		}

		public Result getResult() {
			return result;
		}

		private boolean requeued = false;

		public void setRequeued(boolean requeued){
			this.requeued = requeued;
		}

		public boolean isRequeued(){
			return requeued;
		}

		/**
		 * message.obj must be a DownloadRequest or the cast throws. The download state is shared
		 * with the request's worker, so every message for the same worker sees the same flushing
		 * flag, throttle and observer.
		 */
		public DownloadProgressRunnable(Message message, INamedRunnable.AssetDescriptor as, CnCDependancyExecutor.ITaskExecutionCompleteHandler parent){
			super(message.what,parent, new DependencyTask(as.Asset_Id,message.what),((DownloadRequest)message.obj).getDependencies());
			assetDescriptor = as;

			// The name has the form "update_<asset id>_<parent id>_<what>_<type name>".
			name = "update_" + as.Asset_Id +
					"_" + as.Parent_Id +
					"_" + message.what +
					"_" +messageTypeName(message.what)
			;
			Logger.dev("Created  : DownloadMessage: " + Name() + "with _id " + TaskIdentifier());

			messageWhat = message.what;
			request = (DownloadRequest)message.obj;
			state = request.worker.state;
		}

		final int messageWhat;
		final DownloadRequest request;

		private final DownloadState state;

		/**
		 * Returns the state for the request. When the request state is not 0, or the worker is
		 * blocked, no checks run and the request state comes back unchanged.
		 */
		private int runSanityCheck(){
			if (Logger.shouldLog(DEBUG)) Logger.d("++ doNewAssetSanityCheck");

			int localNewState = request.state;

			//
			// if the download request is "normal" (state==0) and the thread
			// is unblocked ( worker.isBlocked ) we check the downloaded content
			// against the manifest and try to recover if it doesn't tally
			//

			// sanity check
			if ( request.state==0 && !request.worker.isBlocked() ) {
				final SanityChecker sanityCheck = new SanityChecker(request.asset, state, request.worker);


				boolean success = true;

				// no point in further checks if the asset is wrong size
				boolean checkResult = sanityCheck.checkCount( state.attempts);
				// The content lengths are validated only when the count check passes.
				if ( !checkResult ) {
					Logger.i("doAssetSanityCheck manifest incomplete");
					success = false;
				} else {
					if (!sanityCheck.validateContentLengths( state.attempts)) {
						Logger.i("doAssetSanityCheck invalid content length");
						success = false;
					}
				}


				// handle a failure and then re-run the checks; the state from the
				// recovery is only taken when the checks still fail
				if ( !success ) {
					if (Logger.shouldLog(DEBUG)) Logger.d(" doAssetSanityCheck failed handling invalid content");
					// Recovery runs once. If the checks then pass, the state stays at the
					// request's 0 instead of taking the recovery result.
					int handledState = sanityCheck.handleInvalidContent(request.worker.owner);

					success = true;
					if (!sanityCheck.checkCount(state.attempts)) {
						Logger.w("doAssetSanityCheck manifest incomplete after attempted recovery");
						success = false;
						localNewState = handledState;
					} else if (!sanityCheck.validateContentLengths(state.attempts)) {
						Logger.w("doAssetSanityCheck invalid content length after attempted recovery");
						success= false;
						localNewState = handledState;
					}
				}

				if ( success ) {
					if (Logger.shouldLog(DEBUG)) Logger.d(" doNewAssetSanityCheck passed");

					// segmented assets (type 4) record the validated final size
					if (  request.asset.getType() == 4 ) {
						double finalSize = sanityCheck.finalSize();
						((IEngVSegmentedFile)request.asset).setValidatedFinalSize(finalSize);
					}
				}

				// remove errored segments and fetch missing licenses
				if ( localNewState == 0 && request.asset.getType() == 4 ) {
					// Errored segments are removed and licenses fetched only while the state is
					// still 0. A failed recovery that returned a non-zero state skips both.
					final IEngVSegmentedFile segmentedFile = (IEngVSegmentedFile)request.asset;
					if ( segmentedFile.getSegmentErrorCount()  > 0 ) {
						if (Logger.shouldLog(DEBUG)) Logger.d(" doNewAssetSanityCheck has errored segments - removing them...");

						Logger.w("Removed incomplete Segments : " + sanityCheck.removeIncompleteFragments(request.worker.owner));
					}

					// fetch any missing licenses
					if (Logger.shouldLog(DEBUG)) Logger.d("fetching licenses if needed");
					boolean isProtected = segmentedFile.isContentProtected();
					boolean supported = segmentedFile.contentProtectionTypeIsSupported();
					boolean hasLicenses = segmentedFile.hasLicenses(state.context);
					// A license refresh is scheduled only for protected content of a supported
					// type that has no licenses yet.
					if (isProtected && supported && !hasLicenses) {
						DrmRefreshWorker.manualRefresh(CommonUtil.getApplicationContext(), segmentedFile.getUuid());
						Logger.d("Scheduling fetch of missing licenses for asset in sanity check");
					} else {
						if (Logger.shouldLog(DEBUG)) Logger.d("Not fetching licenses protected: " + isProtected + ", supportedProtection:"+supported+", hasLicenses:"+hasLicenses);
					}
				}
			}

			if (Logger.shouldLog(DEBUG)) Logger.d("-- doNewAssetSanityCheck passed");
			return localNewState;
		}

		private boolean markRunning(){
			request.worker.setRunningStatus();
			return true;
		}

		private boolean updateProgress(){
			// and send update notifications for progress update
			double expectedSize = request.segmentedFile.getExpectedSize();
			// The current size is clamped to the expected size so the percentage never passes 100.
			// For example, 750 of 1000 bytes gives 75.
			int percent = (int) (100.0d * Math.min(request.segmentedFile.getCurrentSize(), expectedSize) / expectedSize);

			final int minUpdateSize = state.throttle.minimumUpdateIntervalPercent;

			//check if we should update the val for this run through the dowmloader
			boolean silent = true;
			// Only exact multiples of the interval can be non-silent. With an interval of 5, 75
			// qualifies but 76 does not. A value of 100 or more, or a percentage of 0, always
			// stays silent.
			if ((minUpdateSize < 100) && (percent > 0) && ((percent % minUpdateSize) == 0)) {
				int lastPercent = request.worker.activeCount.get();
				if (percent - lastPercent >= state.throttle.minimumUpdateIntervalPercent) {
					// If two messages reach the same percentage at once, only the one that wins
					// the compare-and-set sends the non-silent update.
					if(request.worker.activeCount.compareAndSet(lastPercent, percent))
						silent = false;
				}
			}
			//update progress
			sendProgress(silent);
			return true;
		}

		private boolean updateSegment(){
			// update the segment in the asset
			request.segmentedFile.downloaderUpdateSegment(CommonUtil.getApplicationContext(), request.segment);
			// Segment data is always stored, but an update goes out only when the worker says it
			// is time to retry.
			if ( request.worker.isTimeToRetry() ) {
				// send an update
				sendUpdate(request.segmentedFile,  false, false);
			}
			return true;
		}

		/**
		 * After run returns, result is never null. Skipped, unknown and failed messages get -1.
		 */
		@Override
		public void run(){

			try {
				if (hook != null){
					hook.onStartRun(this,Thread.currentThread());
				}

				Logger.dev("DownloadMessage: " + Name());
				// while flushing only completion (20) and sanity (30) messages run
				if (state.flushing && (messageWhat!=30 && messageWhat!=20)) {
					Logger.dev("DownloadMessage: " + Name() + " not running because of flush :" + state.flushing + " and Message: " + messageTypeName(messageWhat));
					result = new Result<>((DependencyTask) TaskIdentifier(), -1);
				} else {

					Logger.dev("DownloadMessage: " + Name() + " Starting " + messageTypeName(messageWhat));

					switch (messageWhat) {
						case 20:
							result = new Result<>((DependencyTask) TaskIdentifier(),completeAsset());
							break;
						case 30:
							result = new Result<>((DependencyTask) TaskIdentifier(),runSanityCheck());
							break;
						case 7:
							result = new Result<>((DependencyTask) TaskIdentifier(),markRunning());
							break;
						case 8:
							result = new Result<>((DependencyTask) TaskIdentifier(),updateSegment());
							break;
						case 9:
							result = new Result<>((DependencyTask) TaskIdentifier(),updateProgress());
							break;
						case 10:
							result = new Result<>((DependencyTask) TaskIdentifier(),sendProgress(false));
							break;
						default:
							result = new Result<>((DependencyTask) TaskIdentifier(),-1);
							Logger.e("UNHANDLED DOWNLOAD MESSAGE " + request);
							break;
					}

					Logger.dev("DownloadMessage: " + Name() + " completed " + messageTypeName(messageWhat));
				}

			}catch (Throwable t){
				// If the hook reports the throwable as handled, it is not stored in the result.
				// The hook is cleared so it fires at most once.
				if (hook != null){
					if (hook.onEndRun(this, t)){
						t = null;
					}
					hook = null;
				}
				if (result ==null){
					result = new Result<>((DependencyTask) TaskIdentifier(),-1);
				}
				if (t != null){
					result.error=t;
				}
				return;
			}

			// On normal completion the hook is told there was no error and is then released.
			if (hook != null){
				hook.onEndRun(this,null);
				hook = null;
			}

			if (result ==null){
				result = new Result<>((DependencyTask) TaskIdentifier(),-1);
			}

		}

		@Override
		public DownloadProgressRunnable Runnable() {
			return this;
		}

		@Override
		public boolean requiresHook() {
			return true;
		}


		@Override
		public void setRunnableHook(RunnableHook runnableHook) {
			hook = runnableHook;
		}


		/**
		 * The value is untyped. Completion and segment handlers store a Boolean, while sanity,
		 * skipped and failed messages store an Integer. Reading it with the wrong T throws
		 * ClassCastException at the caller.
		 */
		public static class Result<T> {
			DependencyTask identifier;
			Throwable error;
			Object value;

			Result(DependencyTask identifier, Object value){
				this.identifier = identifier;
				this.value = value;
			}

			public DependencyTask identifier() {
				return identifier;
			}
			@SuppressWarnings("unchecked")
			public T result() {
				return (T)value;
			}

			public Throwable throwable() {
				return error;
			}
		}

		@Override
		public String toString() {
			final StringBuilder sb = new StringBuilder("{ ");
			sb.append("super={ ").append(super.toString()).append(" }");
			sb.append(",\r\nDownloadProgressRunnable={");
			sb.append(", name='").append(name).append('\'');
			sb.append(", assetDescriptor=").append(assetDescriptor);
			sb.append('}');
			sb.append('}');
			return sb.toString();
		}

		/**
		 * When update is false, the worker's last attempt time is stamped. The observer always
		 * receives the update flagged as a success.
		 */
		private boolean sendProgress(boolean update) {
			request.segmentedFile.downloaderUpdateSegment(CommonUtil.getApplicationContext(), request.segment);
			if (!update) {
				request.worker.lastAttemptTime = System.currentTimeMillis();
			}
			request.segmentedFile.downloaderUpdateSegment(CommonUtil.getApplicationContext(), request.segment);
			sendUpdate(request.segmentedFile, update, true);
			return true;
		}

		/**
		 * Runs under the worker's kill lock, so completion and kill handling do not interleave
		 * with other holders of that lock.
		 */
		private boolean completeAsset() {
			Logger.dev("c[ " + state.assetId + "] ++ doNewAssetComplete");
			synchronized (request.worker.killLock) {
				// The finally block always runs, even if completion throws. It clears the owner's
				// current thread whatever it holds, finalizes the segment provider and asks the
				// worker for the next item. Without it the queue would stall.
				try {
					//if the asset has a supported content type, complete it
					int contentType = request.asset.getType();
					// Only types 1, 4, 9 and 10 are completed. Other types are logged, but kill
					// codes are still handled.
					if (contentType == 1 ||
							contentType == 4 ||
							contentType == 9
							|| contentType == 10) {

						Logger.dev("c[ " + state.assetId + "]  doNewAssetComplete handle completion");

						request.worker.handleFileCompletion(request.state, request.asset);
					} else {
						Logger.e("c[ " + state.assetId + "] doAssetComplete invalid contentType[" + request.asset.getType() + "] completion reason -> " + request.state);
					}

					// Kill codes are handled after completion, using the same request state.
					Logger.dev("c[ " + state.assetId + "]  doNewAssetComplete handle kill");
					// handle kill code
					request.worker.handleKillCodes(request.state, request.worker.owner);
				} catch (Exception e) {
					Logger.e("c[ " + state.assetId + "] Uncaught exception in Download Completion: ", e);
				} finally {
					//If we had acquired the current thread we release it now
					request.owner.currentThread.compareAndSet(request.owner.currentThread.get(), null);

					if (request.segmentedFile != null) {
						request.segmentedFile.finalizeDownloadSegmentProvider();
					}
					Logger.dev("c[ " + state.assetId + "] " +" doNewAssetComplete requesting next");
					// request the next item
					request.worker.finish();
				}
			}
			Logger.dev("c[ " + state.assetId + "] -- doNewAssetComplete");
			return true;
		}

		private void sendUpdate(IEngVSegmentedFile asset, boolean silentUpdate, boolean success) {
			Bundle b = new Bundle();
			b.putParcelable("virtuoso_file", asset);
			b.putBoolean("download_success", success);
			state.observer.segmentedAssetProgressUpdate(request.owner, b, silentUpdate);
		}
	}

	/**
	 * Names of the download permission codes
	 */
	public static final class DownloadPermission {

        static String permissionName( int error ) {
            String ret;
            switch ( error ) {
                case 0:
                    ret = "DOWNLOAD_ALLOWED";
                    break;
                case 1:
                    ret = "DOWNLOAD_BLOCKED_CELL";
                    break;
                case 2:
                    ret = "DOWNLOAD_BLOCKED_BATTERY";
                    break;
                case 3:
                    ret = "DOWNLOAD_BLOCKED_HEADROOM";
                    break;
                case 4:
                    ret = "DOWNLOAD_BLOCKED_STORAGE";
                    break;
                case 5:
                    ret = "DOWNLOAD_BLOCKED_PAUSED";
                    break;
                case 6:
                    ret = "DOWNLOAD_BLOCKED_AUTHENTICATION";
                    break;
                case 7:
                    ret = "DOWNLOAD_BLOCKED_WIFI";
                    break;
				case 8:
					ret = "DOWNLOAD_BLOCKED_MAX_ASSETS_REACHED" ;
					break;
				case 9:
					ret = "DOWNLOAD_BLOCKED_ASSET_EXPIRED" ;
					break;
				// Any code outside 0 to 9 maps to INVALID_BLOCK instead of failing.
				default:
                    ret = "INVALID_BLOCK";
                    break;
            }
            return ret;
        }
    }
}
