package com.briridor.virtuososdk.internal.impl;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.briridor.common.comms.ServerComms;
import com.briridor.common.comms.internal.ServerResponse;
import com.briridor.common.internal.interfaces.IVirtuosoClock;
import com.briridor.common.repository.interfaces.IEventRepository;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.backplane.ScheduledRequestWorker;
import com.briridor.virtuososdk.interfaces.toolkit.VirtuosoContentBox;
import com.briridor.virtuososdk.internal.interfaces.IInternalAssetManager;
import com.briridor.virtuososdk.internal.interfaces.IInternalServerSettings;
import com.briridor.virtuososdk.internal.interfaces.IRegistryInstance;
import com.briridor.virtuososdk.internal.interfaces.ISyncManager;
import com.briridor.virtuososdk.internal.interfaces.concurrent.CnCReentrantLock;
import com.briridor.virtuososdk.manager.ExpiryWorker;
import com.briridor.virtuososdk.service.VirtuosoService;
import com.briridor.virtuososdk.utility.CommonUtil;

import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Implementation of interface to manage synchronization with the backplane server.
 */
@Singleton
public class SyncManager implements ISyncManager
{
    final static public String BACKPLANE_SYNC_FAILURE = "Fail";
    
    /**
     * Holds syncLock on the handler thread for an external owner identified by a hash. It runs on
     * lockThread, so that thread owns the lock, and only code posted to lockHandler can unlock it.
     */
    private class SyncLockAcquirer implements Runnable {
    	private String lockHash;
    	private final CountDownLatch latch;
    	public SyncLockAcquirer(String hash, CountDownLatch latch) {
    		this.lockHash = hash;
    		this.latch = latch;
    	}
    	
    	@Override
    	public void run() {
    	synchronized(lockHandler) {
    			boolean reposted = false;
    			try {
    				// The lock is held here for a different hash, so this request is re-posted
    				// every 2000 ms until that owner releases or the 30000 ms timer below frees
    				// it. A null or matching hash goes to lock() instead.
    				if(syncLock.isLocked() && syncLock.isHeldByCurrentThread() && lockHash != null && !lockHash.equals(SyncManager.this.lockHash)) {
    					// then we are waiting for another process/thread to release, try again
    					lockHandler.postDelayed(new SyncLockAcquirer(lockHash, latch), 2000);
    					reposted = true;
    				} else {
    					syncLock.lock();
    					SyncManager.this.lockHash = lockHash;
    					// as a last resort, prevent locking on dead locks from external processes
    					lockHandler.postDelayed(new Runnable() {
    						@Override
    						public void run() {
    						synchronized(lockHandler) {
    							if(syncLock.isHeldByCurrentThread() && (lockHash == null ? SyncManager.this.lockHash == null : lockHash.equals(SyncManager.this.lockHash)))
    							{
    								syncLock.unlock();
    								if(!syncLock.isHeldByCurrentThread()) {
    									SyncManager.this.lockHash = null;
    								}
    							}
    						}
    						}
    					}, 30000);
    				}
    			} catch (Exception e) {
    				// not much we can do about this except send an exception to log
    				Logger.e("Issue with acquiring sync lock" + e.getMessage());
    			} finally {
    				// Counting down in finally releases the waiting caller even when locking
    				// threw, but not while the request is still being retried.
    				try {
    					if(!reposted) {
    						latch.countDown();
    					}
    				} catch (IllegalMonitorStateException e) {
    				}
    			}
    		}
    	}
    }
    
    @Inject
    public SyncManager(@Named("ApplicationContext") Context context, 
    		@Named("AppAuthority") String authority, 
    		IInternalServerSettings serverSettings, 
    		IRegistryInstance registry, 
    		IEventRepository eventRepository,
    		IInternalAssetManager assetManager,
    		IVirtuosoClock clock) {
    	this.context = context;
    	this.authority = authority;
        this.serverSettings = serverSettings;
        this.registry = registry;
        this.eventRepository = eventRepository;
        this.assetManager = assetManager;
        this.clock = clock;
        syncLock = new CnCReentrantLock();
        random = new Random();
        lockHash = null;
        lockThread = new HandlerThread("SyncLockThread");
        try {
        	lockThread.start();
        } catch (IllegalStateException e) {
        	// safe to ignore here, but means the lock thread will not operate
        	Logger.a("Failed to start message handler thread on sync manager. Sync lock will not operate.");
        }
        // getLooper waits until the started thread has its looper, so posted runnables always run
        // on that one thread.
        lockHandler = new Handler(lockThread.getLooper());
    }

    /**
     * Await a latch for the delay but quit if we are interrupted
     */
    void awaitLatch(CountDownLatch latch, long delay) {
        try {
			latch.await(delay, TimeUnit.MILLISECONDS);
		} catch (InterruptedException e) {
			Logger.e("Issue with waiting on lock handler" + e.getMessage());
		}
    }
    
	/**
	 * The unlock has to run on lockThread because that thread took the lock. A null or
	 * non-matching hash is only logged and leaves the lock held.
	 */
	@Override
	public void externalReleaseSyncLock(final String hash) {
		final CountDownLatch latch = new CountDownLatch(1);
		lockHandler.post(new Runnable() {
			@Override
			public void run() {
			synchronized(lockHandler) {
				try {
					if(syncLock.isHeldByCurrentThread()) {
						if(hash == null || !hash.equals(lockHash)) {
							Logger.e("External Sync Lock Released on different hash to lock!");
						} else {
							lockHash = null;
							syncLock.unlock();
						}
					}
				} catch (Exception e) {
					// not much we can do about this except send an exception to log
					Logger.e("Issue with releasing sync lock" + e.getMessage());
				} finally {
					try {
						latch.countDown();
					} catch (IllegalMonitorStateException e) {
					}
				}
			}
			}
		});
		// wait for a little while for the result to return but exit if we cant
		awaitLatch(latch, 5000);
	}

	/**
	 * Waits at most 30000 ms. After that it returns whether or not the lock was taken, and a
	 * retrying acquirer may still take it later.
	 */
	@Override
	public void externalSyncLock(String hash) {
		final CountDownLatch latch = new CountDownLatch(1);
		lockHandler.post(new SyncLockAcquirer(hash, latch));
		// wait for a little while for the lock to be engaged or exit if the lock cannot be acquired
		awaitLatch(latch, 30000);
	}

	@Override
	public void finalize() {
		try {
			lockThread.quit();
		} catch (Exception e) {
		}
	}

    /**
     * {@inheritDoc}
     */
	@Override
	public void getSyncLock() {
	    // Blocks the calling thread. Release it from that same thread, because releaseSyncLock
	    // does nothing on any other thread.
	    syncLock.lock();
	}
	
    /**
     * {@inheritDoc}
     */
	@Override
	public void releaseSyncLock() {
		try {
			if(syncLock.isHeldByCurrentThread()) {
			    syncLock.unlock();
			}
		} catch (Exception e) {
			Logger.e("Issue with releasing sync lock" + e.getMessage());
		}
	}
	
	/**
     * {@inheritDoc}
     */
	@Override
	public void runSync(boolean force, boolean reminder, boolean locked) {
	    // Both values are millisecond times stored as strings. A missing or unparsable value
	    // counts as 0, which makes the elapsed time very large, so the interval gates below pass.
	    String slastSync = registry.get("lsync");
	    String slastAttempt = registry.get("lattempt");
	    
	    ServerResponse response = null;
	    
	    // Acquire a lock so that there is only ever one sync instance running
	    // at any one moment.
	    // The locked check is used to prevent code out of a synchronized block
	    // from calling sync recursively such as the backplane sync code itself
	    // so that they don't re-enter the block
	    if (!locked)
	    {
	    	if (Logger.shouldLog(Log.DEBUG))
	    	{
			    Logger.d ("Locking for sync " + System.currentTimeMillis());
	    	}
			syncLock.lock();
			if (Logger.shouldLog(Log.DEBUG))
			{
			    Logger.d ("Lock held for sync " + System.currentTimeMillis());
			}
		}
	    else {
	    	// update our registry settings at least
	    	serverSettings.refresh();
	    }
	    try
	    {
	        if (serverSettings.getBackplaneAuthenticationStatus() <= 0)
	        {
	            if (Logger.shouldLog(Log.DEBUG))
	            {
	                Logger.d("Not syncing as not registered");
	            }
	            // Not authenticated: pending sync requests are cancelled. The finally block still
	            // releases the lock.
	            ScheduledRequestWorker.cancelSyncRequest(context);
	            return;
	        }
	        
	        long currentTime = clock.time();

	        long lastSync = 0;
	        if (slastSync != null)
	        {
	            try {
	                lastSync = Long.parseLong(slastSync);
	            } catch (NumberFormatException e) {
	                if (Logger.shouldLog(Log.DEBUG))
	                {
	                    Logger.d ("Issue reading last sync time for reminder");
	                }
	            }
	        }

	        long lastAttempt = 0;
	        if (slastAttempt != null)
	        {
	            try {
	                lastAttempt = Long.parseLong(slastAttempt);
	            } catch (NumberFormatException e) {
	                if (Logger.shouldLog(Log.DEBUG))
	                {
	                    Logger.d ("Issue reading last sync attempt time for reminder");
	                }
	            }
	        }
	        
	        // If this is a reminder then we check that it is running on the max sync interval rule.
	        if (reminder && !force)
	        {
	            long intervalSinceSync = currentTime - lastSync;
	            // 6*3600*1000 = 21,600,000 ms, which is 6 hours. A non-forced reminder within 6
	            // hours of the last successful sync is dropped. With force false it then neither
	            // syncs nor reschedules.
	            if (intervalSinceSync < 6*3600*1000) {
	                Logger.d("Reminder sync cancelled below max sync interval");
	                reminder = false;
	            }
	        }
	        if (Logger.shouldLog(Log.DEBUG) && reminder)
	        {
	            Logger.d("Running backplane sync on max interval rule");
	        }

	        long intervalSinceLastAttempt = currentTime - lastAttempt;
	        
	        // check for interval < min interval for the reminder
	        boolean intervalSinceLastAttemptBelowMinimumInterval = 
	        		false;
	        // 900000 ms is 15 minutes, the minimum gap between attempts, counted from the previous
	        // attempt's start time.
	        if (intervalSinceLastAttempt < 900000L)
	        {
	            intervalSinceLastAttemptBelowMinimumInterval = true;
	        }

	        boolean doSyncRequest = false;
	        // A forced call always syncs. A reminder syncs only once the 15 minute gap has passed.
	        if ((force && !reminder) ||
	                (reminder && !intervalSinceLastAttemptBelowMinimumInterval)) {
	            doSyncRequest = true;
	        }

	        if (doSyncRequest == false &&
	                reminder &&
	                intervalSinceLastAttemptBelowMinimumInterval) {
	            // The delay is the elapsed time in seconds plus 30. An attempt made 300,000 ms ago
	            // gives 330 s before jitter.
	            long rescheduleInterval = intervalSinceLastAttempt / 1000;
	            rescheduleInterval += 30;
	            rescheduleBackplaneSync(rescheduleInterval, false);
	        }

	        if (doSyncRequest) {
	            // -1 means no reschedule at the end. Only the cases that set a value schedule
	            // another sync.
	            long rescheduleInterval = -1;
		        if (CommonUtil.NetworkHelpers.isConnected(context)) {
		            // Set a public and permanent tag to cover all HTTP operations on this thread
		            TrafficStats.setThreadStatsTag(-301989884);
		            response = ServerComms.sync(context,
		            		VirtuosoContentBox.ClientMessageReceiver.class, VirtuosoService.ServiceMessageReceiver.class);
		            
		            // assume a status of 404 when there is no server error response
		            int statusCode = 404;
		            int errorCode = -1;
		            if(response.getServerError() == null || response.getServerError().getResponseData() == null) {
		            	Logger.w("Sync request failed with no server error response");
		            } else {
		            	statusCode	= response.getServerError().getResponseData().getStatus();
		            	errorCode 	= response.getServerError().getResponseData().getCode();
		            }
	
		            // Success is decided by errorCode 0 alone, whatever the status. Clearing
		            // lsyncfail drops any earlier failure marker.
		            if (errorCode == 0) // sync completion
		            {
		                Logger.d("Sync completed successfully");
		                registry.set("lsync", Long.toString(clock.time()));
		                registry.set("lsyncfail", null);
		            } else {
		                if (statusCode == 200) {
		                    switch (errorCode) {
		                    // A forced sync retries after 120 s and replaces the pending request.
		                    // Otherwise it retries after 900 s and keeps the pending request.
		                    case -10001: // untrusted clock error
		                        Logger.w("Backplane Sync not required because of untrusted clock.");
		                        if (force) {
		                            rescheduleInterval = 120;
		                        } else {
		                            rescheduleInterval = 900;
		                        }
		                        break;
		                    case -5: // unregistered error
		                        Logger.i("Backplane Sync not required because of unregistered device");
		                        break;
		                    case -3: // invalid credentials
		                        Logger.i("Backplane Sync not required because of invalid credentials");
		                        break;
		                    case -10000: // unknown error
		                        Logger.w("Backplane Sync not required because of an unknown cause. Error code: "+errorCode);
		                        break;
		                    case -2: // invalid request
		                        Logger.w("Backplane Sync not required because of invalid request reponse");
		                        break;
		                    case -1: // server error
		                        Logger.w("Backplane Sync not required because of server internal error.");
		                        break;
		                    }
		                } else if (statusCode == 598) { // could not connect
		                    if (Logger.shouldLog(Log.DEBUG))
		                    {
		                        Logger.d("Sync could not connect");
		                    }
		                    registry.set("lsyncfail",
		                    		BACKPLANE_SYNC_FAILURE);
		                } else if (statusCode > 500) { // a server error, back off for twelve hours
		                    // 43200 s is 12 hours.
		                    rescheduleInterval = 43200;
		                    Logger.w("Backplane Sync not required because of server error - backing off for future attempt");
		                } else {
		                    // something else unexpected has happened
		                    // lets take the middle ground for an interval to prevent infinite loops
		                    rescheduleInterval = 43200;
		                    Logger.w("Backplane Sync not required because of an error other than network connectivity or server 500. Error code: "+statusCode);
		                }
	
		            }
		        } else {
		            registry.set("lsyncfail"  ,
		            		BACKPLANE_SYNC_FAILURE);
		            // schedule retry in short order if forced
		            if (force) {
		                // Replaces any pending request with a retry in about 60 s.
		                // rescheduleInterval stays -1, so nothing else is scheduled.
		                rescheduleBackplaneSync(60, true);
		            }
		        }
		    
		        if (rescheduleInterval >= 0) 
	            {
		            rescheduleBackplaneSync(rescheduleInterval, force);
		        }
	
		        //use the previously checked `currentTime` here in the interest of repeatability
		        registry.set("lattempt", Long.toString(currentTime));
		        
		        // regenerate expiry
		        ExpiryWorker.scheduleNextExpiryInternal(context, authority, assetManager);
	        } else {
	            if (Logger.shouldLog(Log.DEBUG))
	            {
	                Logger.d("No sync: force: " + force + " reminder: " + reminder + " minLimit: " + intervalSinceLastAttemptBelowMinimumInterval);
	            }
	        }
	        
	    }
    	finally 
    	{
    		if (!locked)
    		{
    		    if (Logger.shouldLog(Log.DEBUG))
    		    {
    		        Logger.d ("Lock released for sync " + System.currentTimeMillis());
    		    }
    			syncLock.unlock();
    		}
		}
	}

	/**
	 * Adds 0 to 179 s of random jitter. For example, 43200 becomes somewhere from 43200 to 43379
	 * s.
	 */
	private void rescheduleBackplaneSync(long delaySeconds, boolean cancelExisting) {
	    if (Logger.shouldLog(Log.DEBUG))
        {
            Logger.d("in backplaneSyncAtDelayApprox " + delaySeconds);
        }

	    long interval = delaySeconds + random.nextInt(180);
        
        if (!ScheduledRequestWorker.scheduleDelayedSync(context, cancelExisting, interval)) {
            if (Logger.shouldLog(Log.DEBUG))
            {
            	Logger.d ("Failed to reschedule sync with delay after failure.");
            }
        }
    }

    /**
     * Context
     */
    private Context context;
    
    /**
     * The application authority
     */
    private String authority;
    
    /**
     * Holds the current settings for the server communications
     */
    private IInternalServerSettings serverSettings;
    
    /**
     * Holds a reference to the internal registry
     */
    private IRegistryInstance registry;
    
    /**
     * Holds a reference to the event repository interface
     */
    private IEventRepository eventRepository;
    
    /**
     * Holds a reference to the internal asset manager.
     */
    private IInternalAssetManager assetManager;
    
    /**
     * Holds a reference to the clock
     */
    private IVirtuosoClock clock;
    CnCReentrantLock syncLock;
    
    /** Thread on which the message handling occurs. */
    HandlerThread lockThread;
    /** Handler for posting messages which will acquire the single sync thread */
    Handler lockHandler;
    /** Hash of lock */
    String lockHash;
    
    private Random random;

}
