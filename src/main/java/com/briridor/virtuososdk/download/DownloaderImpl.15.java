package com.briridor.virtuososdk.download;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import com.briridor.common.internal.interfaces.IEngVirtuosoFileSegment;
import com.briridor.common.repository.interfaces.IEventRepository;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.internal.interfaces.IInternalServerSettings;
import com.briridor.virtuososdk.internal.interfaces.IRegistryInstance;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCDependancyExecutor;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCReentrantLock;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCThreadPoolExecutor;
import com.briridor.virtuososdk.internal.interfaces.concurrent.Filter;
import com.briridor.virtuososdk.internal.interfaces.concurrent.IDependancyRunnable;
import com.briridor.virtuososdk.internal.interfaces.concurrent.INamedRunnable;
import com.briridor.virtuososdk.internal.interfaces.concurrent.OrderedBlockingDeque;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloadProvider;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloader;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloaderObserver;
import com.briridor.virtuososdk.internal.interfaces.downloader.ISecondaryDownloaderObserver;
import com.briridor.virtuososdk.internal.interfaces.downloader.IThroughput;
import com.briridor.virtuososdk.utility.CommonUtil;
import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class DownloaderImpl implements IDownloader, IDownloaderControl, RejectedExecutionHandler
{

	/**
	 * Bundle used to return information to the status handler.
	 */
	private Bundle bundle = new Bundle();

	// Thread which handles downloading
	private final AtomicReference currentThread = new AtomicReference<>(null);
    // Managing Downloader state
    private boolean paused = false;
    // Total active downloader tasks
    int activeCount = 0;
    // Amount of bytes downloaded
	long bytesDownloaded = 0;
	// monitor object
	private final Object lock2 = new Object();

    /**
     * Indicates that a download task should be stopped as soon as possible. Provides information on how to
     * return normally or with an error.
     */
	public static class DownloadStop
	{
		/**
		 * Volatile as well as synchronized, so the flag reads consistently across download
		 * threads.
		 */
		private volatile boolean stopped = false;
		/** Indicate the reason the download or task stopped */
		int stopCode = 0;
		/**
		 * Count of number of errors encountered when stop condition is flagged.
		 */
		int errorCount = 0;
		/**
		 * Prepare this instance for re-use but preserve monitors.
		 */
		synchronized void reset()
		{
			// Resets the fields in place so existing holders of this instance keep sharing the
			// same object.
			stopped = false;
			stopCode = 0;
			errorCount = 0;
		}
		/**
		 * Returns true if download has been stopped
		 * @return Stopped state
		 */
		public synchronized boolean isSet()
		{
			return stopped;
		}
		/**
		 * Set stopped state
		 * @param set The new stopped state
		 */
		public synchronized void stop(boolean set)
		{
			stopped = set;
		}
	}

	// information about download being serviced
	DownloadStop stop = new DownloadStop();

	/**
	 * Used to track download progress
	 */
	private static class ByteCounter
	{
		/** Active state for session. */
		boolean active = false;
		/** The total bytes during this session */
		long totalBytes = 0;
		int count = 0;
		/**
		 * Add bytes to total
		 * @param newBytes Bytes transferred
		 */
		synchronized public void addBytes(long newBytes)
		{
			totalBytes += newBytes;
		}
	}
	ByteCounter counters = new ByteCounter();

	/**
	 * Used to track throughput of the downloaded bytes - stores active download time
	 *
	 */
	static class ThroughputMeter implements IThroughput
	{
		private double totalBytes = 0;
		private long activeMillis = 0;
		private long lastTime = 0;
		private long maxActiveMillis;
		ThroughputMeter()
		{
			// With no cap given, the clearing branch in addBytes is effectively never reached.
			this.maxActiveMillis = Long.MAX_VALUE;
		}
		ThroughputMeter(long maxActiveMillis)
		{
			this.maxActiveMillis = maxActiveMillis;
		}

		/**
		 * Increase the total by the number of bytes asked and then increment the elapsed
		 * time by the amount expired from the last update. Once the active time reaches
		 * its maximum the totals are cleared instead.
		 * @param bytesDownloaded Number of bytes downloaded
		 */
		synchronized public void addBytes(long bytesDownloaded)
		{
			long currentTime = new Date().getTime();
			long elapsed = currentTime - this.lastTime;
			// Once the active time reaches the cap, this call's bytes are discarded and both
			// totals restart from zero. lastTime still moves forward so the next interval is
			// measured from now.
			if(this.activeMillis >= maxActiveMillis)
			{
				this.totalBytes = 0;
				this.activeMillis = 0;
			}
			else
			{
				this.activeMillis += elapsed;
				this.totalBytes += bytesDownloaded;
			}
			this.lastTime = currentTime;
		}

		/**
		 * Ensure the marks which indicate active time are properly positioned.
		 */
		public void markStart()
		{
			// Sets the reference point that the next addBytes measures elapsed time from.
			this.lastTime = new Date().getTime();
		}

		/**
		 * Returns the throughput as an average over the active transfer time
		 * @return The current throughput
		 */
		@Override
		public double mbs()
		{
			long elapsedSeconds = this.activeMillis / 1000;
			if (this.activeMillis > 0)
			{
				// Dividing by 131072 turns bytes into units of 2^20 bits. elapsedSeconds is
				// truncated to whole seconds. Example: 1,310,720 bytes over 10,400 active ms gives
				// 10 / 10 = 1.0.
				return  ((this.totalBytes  / 131072) / elapsedSeconds);
			}
			else
			{
				return 0.0;
			}
		}
		/**
		 * Reset the throughput meter 
		 */
		public void reset()
		{
			this.activeMillis = 0;
			this.totalBytes = 0;
		}
	}
	/**
	 * Performs message-handling tasks on behalf of the calling class.
	 */
	static class MessageHandler extends Handler
	{
		/** True when the handler is in the process of quitting */
		private boolean quitting = false;

		/**
		 * Create the message handler
		 * @param looper The looper to use for the handler
		 */
		public MessageHandler(Looper looper)
		{
			super(looper);
		}
		
		/**
		 * True when the handler is in the process of quitting
		 * @return True if quitting
		 */
		public boolean isQuitting()
		{
			return quitting;
		}

		/**
		 * Set the quit flag so that nothing will be accepted after current processing.
		 */
		public void quit()
		{
			this.quitting = true;
		}

		@Override
		public void handleMessage(Message msg)
		{
			// Once quit() has been called, every later message is ignored rather than processed.
			if (!this.quitting)
			{
				switch (msg.what)
				{
					// process next download task
					case 1:
					{
						DownloaderImpl worker = (DownloaderImpl) msg.obj;
						if (worker == null)
						{
							Logger.e("Found NULL DownloaderImpl handling message in iMessageHandler");
							return;
						}
						try
						{
							worker.handleNextMessage();
						}
						catch (Exception ex)
						{
							Logger.e("Exception in state messages at top level " + ex.getMessage());
						}
					}
					break;
					// check permissions
					case 2:
					{
						DownloaderImpl worker = (DownloaderImpl) msg.obj;
						if (worker == null)
						{
							Logger.e("Found NULL DownloaderImpl handling message in iHandler");
							return;
						}
						try
						{
							if (worker.counters.active && !worker.stop.isSet())
							{
								int permission = worker.checkDownloadPermission();
								if(Logger.shouldLog(3))
								{
									Logger.d("Permission is: [" + permission + "] - " + DownloadPermission.describe(permission));
								}
								boolean stopDownload = false;
								if (permission != 0)
								{
									stopDownload = true;
									// if permission check returns other than allowed then stop the downloader immediately
									if(Logger.shouldLog(4))
									{
										Logger.i("Downloads not permitted: " + permission );
									}
									// Code and error count are written before the synchronized
									// stop(true). A thread that then sees isSet() return true also
									// sees these values.
									worker.stop.stopCode = permission;
									worker.stop.errorCount = 1;
									worker.stop.stop(true);
								}
								// Checks are rescheduled only while the session is active and
								// permission was granted. A denial ends the checking loop.
								if (worker.counters.active && !stopDownload)
								{
									worker.requestPermissionChecks();
								}
							}
						}
						catch (Exception ex)
						{
							Logger.e("Exception in check permissions at top level", ex);
						}
					}
					break;
					// recover downloader
					case 3:
					{
						// Message 3 carries a DownloadHolder rather than the downloader itself,
						// because recovery needs the listener as well.
						DownloadHolder holder = (DownloadHolder) msg.obj;
						if (holder == null)
						{
							Logger.e("Found NULL payload handling message in iHandler");
							return;
						}
						DownloaderImpl worker = holder.owner;
						if (worker == null)
						{
							Logger.e("Found NULL DownloaderImpl handling message in iHandler");
							return;
						}
						try
						{
							worker.checkRecoverDownloader(holder.thread);
						}
						catch (Exception ex)
						{
							Logger.e("Exception while trying to recover downloader from unknown state");
						}
					}
					break;
					default:
					{
						Logger.e("c[] Wrong message " + msg.what);
					}
					break;
				}
			}
		}
		
	};

	/**
	 * Payload for the recover-downloader message: the downloader and the listener to check.
	 */
	private static class DownloadHolder
	{
		/// Owner of this runnable
		public DownloaderImpl owner;
		/// Thread this task exists to monitor
		public SegmentUpdateListener thread;
	}

	/** Lock for manipulating queues in this downloader */
	private CnCReentrantLock lock;
	/** Condition used for awaiting conditions on the queue */
	private Condition condition;
	/** Role as the download queue for the downloader. */
	OrderedBlockingDeque queue;
	ExecutorService executor;
	ExecutorService downloadExecutor;
	CnCThreadPoolExecutor threadPool;
	CnCReentrantLock.AwaitableCondition awaitCondition;
	ExecutorHook hook;
	/**
	 * Forwards download updates to a secondary observer and quota and expiry updates to the main observer.
	 */
	private static class ObserverAdapter implements IDownloaderObserver
	{

		private final ISecondaryDownloaderObserver secondaryObserver;
       private final IDownloaderObserver observer;
		private final ByteCounter tracker;
		private final DownloadStop stop;

		/**
		 * secondaryObserver must be non-null because it is called without a check. observer may be
		 * null, and its callbacks are then skipped.
		 */
		public ObserverAdapter(ISecondaryDownloaderObserver secondaryObserver, IDownloaderObserver observer)
		{
			this.secondaryObserver = secondaryObserver;
			this.tracker = new ByteCounter();
			this.stop = new DownloadStop();
           this.observer = observer;
		}

		public ByteCounter getTracker()
		{
			return tracker;
		}

		public DownloadStop getStop()
		{
			return stop;
		}

       @Override
		public void downloadUpdate(IDownloader downloader, int status, Parcelable parcelData)
		{
			if(Logger.shouldLog(3))
			{
				Logger.d("secondary download update " + status);
			}
			secondaryObserver.downloadUpdate(downloader, status, parcelData);
		}

		@Override
		public void quotaUpdate(IDownloader downloader, Bundle quotaInfo)
		{
           if(observer != null)
           {
        	   observer.quotaUpdate(downloader, quotaInfo);
           }
		}

		@Override
		public void segmentedAssetProgressUpdate(IDownloader downloader, Bundle segmentIds, boolean update)
		{
			// no op
		}

		@Override
		public void saveFileState(IDownloader downloader, Bundle parcelData, boolean complete)
		{
			// handle using same implementation
			secondaryObserver.downloadUpdate(downloader, 2, parcelData);
		}

		@Override
		public void setExpired() 
		{
			if(observer != null)
			{
				observer.setExpired();
			}
		}
	}

	/**
	 * Encrypts data with an AES/GCM key derived from a seed and salt held in the registry.
	 */
	private abstract static class RegistryCrypto
	{
		static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();

		/**
		 * Encrypt the data with a random IV which is prepended to the result.
		 */
		static byte[] encrypt(KeySource source, byte[] data) throws InvalidAlgorithmParameterException, InvalidKeyException,
				NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException,
				NoSuchPaddingException
		{
			// A fresh random IV for every call, since GCM must never reuse an IV with the same
			// key.
			byte[] iv = new byte[12];
			new SecureRandom().nextBytes(iv);
			byte[] encrypted = aesGcmEncrypt(deriveKey(source.seed.toCharArray(), source.salt), data, iv);
			// Output layout is the 12-byte IV followed by the GCM output. A reader must split off
			// the first 12 bytes as the IV before decrypting.
			return ByteBuffer.allocate(encrypted.length + 12).put(iv).put(encrypted).array();
		}

		private static String readSeed(IRegistryInstance instance)
		{
			// Both registry values must be present and non-empty, or key loading fails with a
			// RuntimeException before any cipher work starts.
			String seed = instance.get("simpleWidgetLineLength");
			if (TextUtils.isEmpty(seed))
			{
				throw new RuntimeException("Invalid Seed");
			}
			return seed;
		}

		static KeySource loadKeySource(IRegistryInstance instance)
		{
			KeySource source = new KeySource();
			source.seed = readSeed(instance);
			source.salt = readSalt(instance);
			return source;
		}

		private static byte[] readSalt(IRegistryInstance instance)
		{
			String salt = instance.get("simpleWidgetTextLength");
			if (TextUtils.isEmpty(salt))
			{
				throw new RuntimeException("Invalid Salt");
			}
			return Base64.decode(salt, 1);
		}

		private static byte[] deriveKey(char[] seed, byte[] salt) throws NoSuchAlgorithmException, InvalidKeySpecException
		{
			// Key length in bits is the salt length times eight, so the salt length fixes the AES
			// key size: a 16-byte salt yields a 128-bit key and a 32-byte salt a 256-bit key. A
			// salt of any other length gives a key AES rejects at cipher init.
			PBEKeySpec spec = new PBEKeySpec(seed, salt, 1000, salt.length * 8);
			SecretKeyFactory factory = keyFactory();
			try
			{
				return factory.generateSecret(spec).getEncoded();
			}
			catch (InvalidKeySpecException ex)
			{
				Logger.e("InvalidKeySpecException: " + ex.getMessage());
				throw ex;
			}
		}

		/**
		 * Returns the first available PBE key factory.
		 */
		private static SecretKeyFactory keyFactory() throws NoSuchAlgorithmException
		{
			// Tries the three algorithm names in this order and returns the first one the platform
			// provides. Only when all three are missing does the last NoSuchAlgorithmException
			// reach the caller.
			try
			{
				SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
				if (Logger.shouldLog(3))
				{
					Logger.d("PBKDF2WithHmacSHA1");
				}
				return factory;
			}
			catch (NoSuchAlgorithmException ex)
			{
				SecretKeyFactory factory;
				try
				{
					factory = SecretKeyFactory.getInstance("PBEWITHHMACSHA1");
					if (Logger.shouldLog(3))
					{
						Logger.d("PBEWITHHMACSHA1");
					}
				}
				catch (NoSuchAlgorithmException ex2)
				{
					try
					{
						factory = SecretKeyFactory.getInstance("PBEWITHHMACSHA");
						if (Logger.shouldLog(3))
						{
							Logger.d("PBEWITHHMACSHA");
						}
					}
					catch (NoSuchAlgorithmException ex3)
					{
						Logger.e("Exhausted algorithm attempts");
						throw ex3;
					}
				}
				return factory;
			}
		}

		private static byte[] aesGcmEncrypt(byte[] key, byte[] data, byte[] iv) throws InvalidAlgorithmParameterException,
				InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
				NoSuchPaddingException
		{
			SecretKeySpec spec = new SecretKeySpec(key, "AES");
			Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
			// Mode 1 is Cipher.ENCRYPT_MODE.
			cipher.init(1, spec, new IvParameterSpec(iv));
			return cipher.doFinal(data);
		}

		private static class KeySource
		{
			String seed;
			byte[] salt;
		}
	}

	/**
	 * Resubmits a rejected dependant task directly to a thread pool.
	 */
	static class RejectedTaskRunner implements Runnable
	{
		private final Runnable task;
		private final ThreadPoolExecutor executor;
		private final CnCReentrantLock lock;

		RejectedTaskRunner(Runnable task, ThreadPoolExecutor executor, CnCReentrantLock lock)
		{
			this.task = task;
			this.executor = executor;
			this.lock = lock;
		}

		@Override
		public void run()
		{
			// Only dependant tasks are resubmitted; any other rejected runnable is dropped. The
			// wrapped runnable must be a DownloadProgressRunnable.
			if (task instanceof CnCDependancyExecutor.DependantTask)
			{
				try
				{
					// The lock is held while the task is flagged and resubmitted, so this runs one
					// at a time with anything else that holds the same lock.
					lock.lock();
					DownloadProgressRunnable runnable = (DownloadProgressRunnable) ((CnCDependancyExecutor.DependantTask) task).Runnable();
					runnable.setRejected(true);
					executor.submit(runnable);
				}
				finally
				{
					lock.unlock();
				}
			}
		}
	}

	/**
	 * Predicate which completes once none of the tracked dependencies block the task.
	 */
	static class DependencyPredicate implements CnCReentrantLock.Predicate
	{
		private List dependencies;
		public DependencyPredicate(List dependencies)
		{
			this.dependencies = dependencies;
		}

		@Override
		public boolean complete(Object arg0)
		{
			return complete((DependencyTask) arg0);
		}

		public boolean complete(DependencyTask taskId)
		{
			// A task without dependencies is always complete. Otherwise it stays blocked while any
			// tracked dependency blocks it.
			if(taskId.hasDependencies())
			{
				for(DependencyTask taskDep:(List<DependencyTask>)dependencies)
				{
					if(taskId.blocks(taskDep))
					{
						Logger.dev( "Dependancy : " + taskDep + " not yet complete for " + taskId);	
						return false;
					}
				}
				Logger.dev("Dependancies for " + taskId + "completed ");								
			}
			return true;
		}

	}

	private static class ExecutorHook implements CnCThreadPoolExecutor.Hook
	{
		private CnCReentrantLock lock;
		private List dependencies;
		private CnCReentrantLock.AwaitableCondition awaitCondition;
		private List retryTasks;
		private CnCThreadPoolExecutor executor;
		private OrderedBlockingDeque queue;
		private boolean shutdown = false;
		public ExecutorHook(CnCReentrantLock lock, List deps, List retryTasks, CnCReentrantLock.AwaitableCondition awaitCondition, CnCThreadPoolExecutor executor, OrderedBlockingDeque queue)
		{
			this.lock = lock;
			this.dependencies = deps;
			this.retryTasks = retryTasks;
			this.awaitCondition = awaitCondition;
			this.executor = executor;
			this.queue = queue;
		}


		private boolean hasCorrectSize(IEngVirtuosoFileSegment segment)
		{
			double length = segment.getContentLength();
			double currentSize = segment.getCurrentSize();

			if (!CommonUtil.DoubleCompare.equals(currentSize,length))
			{
				Logger.w("Current size does not match content length: current size: " + currentSize + ", content length: " + length);
				return false;
			}

			return true;
		}

		@Override
		public void onStartRun(Runnable r, Thread t)
		{
			if(r instanceof INamedRunnable)
			{
				Logger.dev(threadTag() + "Starting Run for " + ((INamedRunnable)r).Name() + " thread : " + t.getName());
			}
		}

		@Override
		public boolean onEndRun(Runnable r, Throwable throwable)
		{
			if(r instanceof INamedRunnable)
			{
				Logger.dev(threadTag() + "Ending Run for " + ((INamedRunnable)r).Name());
			}
			// Always false.
			return false;
		}

		@Override
		public void onSubmitted(Runnable r, Future future)
		{
			if(r instanceof INamedRunnable)
			{
				Logger.dev(threadTag() + "Submitted " + ((INamedRunnable)r).Name() + " for Execution");
			}
		}

		@Override
		public void onBeforeExecute(Thread worker, Runnable r)
		{
			if(r instanceof CnCDependancyExecutor.DependantTask)
			{
				CnCDependancyExecutor.DependantTask task = (CnCDependancyExecutor.DependantTask)r;
				Logger.dev(threadTag() + "Starting Execution for " + task.TaskIdentifier() + " named: " + ((INamedRunnable)task.Runnable()).Name() + " in thread : " + worker.getName());
			}
		}

		@Override
		public void onAfterExecute(Runnable r, Throwable throwable)
		{
			DownloadProgressRunnable destTask;
			if(r instanceof CnCDependancyExecutor.DependantTask)
			{
				try
				{
					lock.lock();
					if(((CnCDependancyExecutor.DependantTask)r).Runnable() instanceof DownloadProgressRunnable)
					{
						if(((DownloadProgressRunnable)((CnCDependancyExecutor.DependantTask)r).Runnable()).info.segmentedFile != null)
						{
							destTask = (DownloadProgressRunnable)((CnCDependancyExecutor.DependantTask)r).Runnable();
							Logger.dev(threadTag() + "Ending Execution  for " + destTask.TaskIdentifier() + " named: " + destTask.Name() + " of type " + messageTypeName(destTask.messageType));

							// Only the first matching identifier is removed. Duplicates added by
							// shouldSubmit stay until their own tasks end.
							int index = dependencies.indexOf(destTask.TaskIdentifier());
							if (index >= 0)
							{
								dependencies.remove(index);
								Logger.dev(threadTag() + " Removed " + destTask.TaskIdentifier() + " from dependency list.");
							}
							else
							{
								Logger.w(threadTag() + " could NOT remove " + destTask.TaskIdentifier() + " from dependency list index less than 0.");
							}


							// segment complete
							if(destTask.messageType == 9)
							{

								if ( destTask.info.segment != null && destTask.info.worker != null) {
									Logger.dev(threadTag() + "onEndRun Unregistering  " + destTask.info.segment.getId() + " from loaded set");
									// A size mismatch is only logged; it does not change the
									// task's outcome.
									if(!hasCorrectSize(destTask.info.segment))
									{
										Logger.e(threadTag() + "onEndRun of  SEGMENT_COMPLETE " + destTask.info.segment.getId() + " is not  correct size");
									}
								}
							}
							Logger.dev(threadTag() + " onAfterExecute Removing tracker of  " + destTask.Name());
							Logger.dev( threadTag() + "onAfterExecute Tracking Progress Runnables  " + dependencies.size());

						}
						Logger.dev(threadTag() + "onAfterExecute Signalling conditions for continue");
						// Signalled after any progress task ends, even one without a segmented
						// file, so tasks waiting in allowExecution re-check their dependencies.
						awaitCondition.signalAwaitableConditon();
					}
				}
				finally
				{
					lock.unlock();
				}
			}
		}

		@Override
		public boolean allowExecution(Runnable r)
		{
			if(r instanceof CnCDependancyExecutor.DependantTask)
			{
				final String id = threadTag();
				boolean allowed = true;
				try
				{
					lock.lock();
					// Every DependantTask reaching this hook must wrap a DownloadProgressRunnable;
					// any other runnable fails the cast.
					DownloadProgressRunnable task = (DownloadProgressRunnable)((CnCDependancyExecutor.DependantTask)r).Runnable();

					Logger.dev( id + " - " + "Permit Execution request for "  + task);

					List d = dependencies;
					Logger.dev( id + " - " +  "Permit Execution dependencies list :  "  +  d);

					Logger.dev( id + "awaiting dependancyCondition");
					SegmentUpdateListener processor = task.info.worker;
					// a stopped worker without permission lets these tasks through without waiting
					if ( processor != null && processor.stopRequested.get()) {
						int type = task.info.downloadId;
						if ((type == 30 || type == 20) && ((task.info.worker.abortStatus.intValue() == 17) || (task.info.worker.abortStatus.intValue() == 16) || (task.info.worker.abortStatus.intValue() == 515)))
						{
							return true;
						}
					}

					// Blocks until the condition reports this task's identifier as unblocked.
					// onAfterExecute signals the condition each time a progress task ends.
					awaitCondition.awaitUntil(task.TaskIdentifier());
					Logger.dev( id + "dependancyCondition okay");
				}
				catch(InterruptedException ie)
				{
					// During shutdown an interrupt is expected, so the task is still allowed and
					// only logged verbosely. Otherwise the task is refused.
					if(!shutdown)
					{
						Logger.e( id + " " + "Permit Execution request interrupted .");
						ie.printStackTrace();
						allowed = false;
					}
					else
					{
						if(Logger.shouldLog(2))
						{
							Logger.v(id +  " Permit execution request interrupted for shutdown" );
						}
					}
				}
				finally
				{
					lock.unlock();
				}
				Logger.dev( id + " " +  "Permit Execution request okay = " + allowed);		
				return allowed;
			}
			else
			{
				return true;
			}	
		}


		/**
		 * Returns prefix for log messages that adds context in multi-threaded environment
		 * @return A string indicating the thread 
		 */
		private String threadTag()
		{
			return " ThreadId: (" + Thread.currentThread().getId() + ") ";
		}

		/**
		 * Sets the state to shutdown so that interruptions are not reported as errors.
		 */
		public void markShutdown() {
			this.shutdown = true;
		}

		public void clearExecutor() {
			this.executor = null;
			this.queue = null;
		}

		@Override
		public boolean shouldSubmit(Runnable r) {
			final String id = threadTag();
			try
			{
				lock.lock();

				// Runnables other than DownloadProgressRunnable, and tasks without a segmented
				// file, are always submitted and never tracked in the dependency list.
				if(!(r instanceof DownloadProgressRunnable))
				{
					return true;
				}

				final DownloadProgressRunnable task = (DownloadProgressRunnable)r;

				if(task.info.segmentedFile == null)
				{
					return true;
				}
				else
				{
					boolean submit = true;
					// prevent duplicate tasks addition: if task being added has a match in the queue then replace it
					if(dependencies.contains(task.TaskIdentifier())) {
						boolean result = replaceTask(task, (DependencyTask) task.TaskIdentifier());
						Logger.dev(id + "NOT Storing submission of " + task.Name() + " one already submitted for processing. Tried replace with result " + result);
						submit = !result;
					} 
					else if(retryTasks.contains(task.TaskIdentifier())) {
						if ( task.isRetry() ) {
							Logger.dev(id + " Storing submission of Retry : " + task.Name());
							retryTasks.remove(task.TaskIdentifier());
						} else {
							Logger.dev(id + "NOT Storing submission of " + task.Name() + " one already awaiting retry.");
							submit = false;
						}
					}
					else if(((DependencyTask)task.TaskIdentifier()).isReplaceable() && dependencies.contains(((DependencyTask)task.TaskIdentifier()).toReplacement()))
					{
						DependencyTask replaceTask = ((DependencyTask)task.TaskIdentifier()).toReplacement();
						boolean result = replaceTask(task, replaceTask);
						submit = !result;
						if(result)
						{
							int index = dependencies.indexOf(replaceTask);
							if (index >= 0) {
								dependencies.remove(index);
							}
							dependencies.add(new DependencyTask((DependencyTask)task.TaskIdentifier()));
						}
						Logger.dev(id + "NOT Storing submission of " + task.Name() + " upgrading already submitted task for processing. Tried replace with result " + result);
					}
					else
					{
						Logger.dev(id + " Storing submission of : " + task.Name());
					}
					if(submit)
					{
						// Every submitted tracked task gets an identifier in the list.
						// onAfterExecute removes it again when the task finishes.
						dependencies.add(new DependencyTask((DependencyTask)task.TaskIdentifier()));
					}
					return submit;
				}
			}
			finally
			{
				lock.unlock();
			}
		}

		/**
		 * Attempts to find and replace a task with the same taskID as the runnable passed in with the runnable passed in
		 * @param r The runnable to substitute for the task in the queue
		 * @param task the dependency identifier of the task to replace
		 * @return The task result
		 */
		private boolean replaceTask(final DownloadProgressRunnable r, final DependencyTask task) {
			try
			{
				// The lock is reentrant, so taking it again here is fine when shouldSubmit already
				// holds it.
				lock.lock();
				return queue.replace(r, new Filter() {
					@Override
					public Object apply(Object object) {
						return apply((Runnable)object);
					}

					/**
					 * If the element has the same dependency ID as the task passed in
					 * then utilise the executor to create the replacement.
					 * @param runnable The runnable we are attempting to replace
					 * @return The replaced runnable
					 */
					public Runnable apply(Runnable runnable)
					{
						IDependancyRunnable idr = (IDependancyRunnable)runnable;
						// Returning null marks this queue element as not the one to replace.
						if(idr.TaskIdentifier().equals(task))
						{
							FutureTask ft = (FutureTask) runnable;
							DependencyTask id = task;
							List deps;
							// When priorities differ, the replacement takes the new identifier and
							// the union of both tasks' dependencies. When they match, the queued
							// identifier and dependencies are kept.
							if(((DependencyTask)r.TaskIdentifier()).priority != task.priority)
							{
								id = (DependencyTask)r.TaskIdentifier();
								if(ft instanceof CnCDependancyExecutor.DependantTask)
								{
									List listToAdd = idr.TaskDependancies();
									deps = new ArrayList<>(listToAdd);
									deps.addAll(r.TaskDependancies());
								}
								else
								{
									deps = Collections.emptyList();
								}
							}
							else
							{
								deps = idr.TaskDependancies();
							}
							return executor.createReplacementTask(ft, r, id, deps);
						}
						return null;
					}
				});
			}
			finally
			{
				lock.unlock();
			}
		}
	}

	VirtuosoEngineStatus engineStatus = null;
	// DI
	private DownloadState downloadState;
	private IDownloadProvider downloadProvider;
	private IInternalServerSettings serverSettings;
	private IEventRepository eventRepository;

}
