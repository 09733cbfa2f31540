package com.briridor.virtuososdk.interfaces.toolkit;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.Common;
import com.briridor.virtuososdk.client.IService;
import com.briridor.virtuososdk.client.ServiceException;
import com.briridor.virtuososdk.interfaces.IVirtuosoService;
import com.briridor.virtuososdk.service.VirtuosoService;

/**
 * <p>The service class contains all the methods that relate the management of the service lifetime.
 * This includes the binding and unbinding and monitoring the status of the service</p>
 */
class ServiceImpl implements IService {

	/**
	 * Service instance
	 */
	protected IVirtuosoService  mService = null;

	/**
	 * Service bound state
	 */
	private boolean mBound;

	/**
	 * True while a bind request accepted by Android has not been released with unbindService
	 */
	private boolean mBindRequested;

	/**
	 * Observer that will be notified when the service connects or disconnects
	 */
	private IService.IConnectionObserver mObserver;

	private final Context mContext;
	
	/**
	 * Creates the connection callbacks for the virtuoso service
	 * @param appCtx An Android context
	 * @throws IllegalArgumentException thrown if the context is null
	 */

	ServiceImpl(final Context appCtx) {
		if(appCtx == null) {
			throw new IllegalArgumentException("Context is invalid");
		}

		// The application context is kept so this object does not hold on to an activity. The same
		// context must be used for bindService and unbindService.
		mContext = appCtx.getApplicationContext();

		// The callbacks are built here because the final field has to be assigned in the
		// constructor.
		mServiceConnection = new ServiceConnection() {
			@Override
			public void onServiceConnected(ComponentName className, IBinder service) {

				// This is called when the connection with the service has been
				// established, giving us the service object we can use to
				// interact with the client status service.
				if(Logger.shouldLog(3)) {
					Logger.d("Service Connected: " + className.getClassName());
				}

				if(VirtuosoService.class.getName().equals(className.getClassName())){
					mService = IVirtuosoService.Stub.asInterface(service);
					// On a null binder, mBound keeps the value bindService returned. mService
					// stays null, so bind() still retries.
					if(mService == null) {
						Logger.e("service null");
					} else {
						mBound = true;
						// The observer hears connected() only once a usable binder is stored.
						if(mObserver != null) {
							mObserver.connected();
						}
					}
				}

			}

			@Override
			public void onServiceDisconnected(ComponentName className) {
				if(Logger.shouldLog(3)) {
					Logger.d("Service Disconnected: " + className.getClassName());
				}
				// The binding itself stays registered with Android, so onServiceConnected can fire
				// again if the service comes back.
				mService = null;
				mBound = false;
				if(mObserver != null) {
					mObserver.disconnected();
				}
			}
		};
	}

	/**
	 * Binds to the virtuoso service if not already bound.
	 * @return true if the service bound, false otherwise
	 *
	 */
    @Override
	synchronized public boolean bind()  {

		// If a bind was accepted but no binder has arrived yet, bindService is called again.
		if(!mBound || mService == null) {
			Intent intent = new Intent(mContext, VirtuosoService.class);
			intent.setAction(Common.START_VIRTUOSO_SERVICE);
			mBound = mContext.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
			mBindRequested |= mBound;
		}
		// True means the bind request was accepted, not that the service is connected.
		// IConnectionObserver.connected() signals that.
		return mBound;
	}

    @Override
	public double getCurrentThroughput() throws ServiceException {

		// No bound check is made here. A missing binder surfaces as a NullPointerException and is
		// rethrown as ServiceException.
		try {
			return mService.getCurrentThroughput();
		} catch (RemoteException re) {
			if(Logger.shouldLog(3)) {
				Logger.d("RPC failure on requesting throughput",re);
			}
			throw new ServiceException(re.getMessage() ,re);
		} catch (NullPointerException npe) {
			if(Logger.shouldLog(3)) {
				Logger.d("Service null while requesting throughput");
			}
			throw new ServiceException("Service is not connected",npe);
		}

	}

    @Override
	public double getOverallThroughput() throws ServiceException {

		try {
			return mService.getOverallThroughput();
		} catch (RemoteException re) {
			if(Logger.shouldLog(3)) {
				Logger.d("RPC failure on requesting throughput",re);
			}
			throw new ServiceException(re.getMessage() ,re);
		} catch (NullPointerException npe) {
			if(Logger.shouldLog(3)) {
				Logger.d("Service null while requesting throughput");
			}
			throw new ServiceException("Service is not connected",npe);
		}

	}

    @Override
	synchronized public int getStatus() throws ServiceException {

			try {
				// While unbound, 1 is returned without a remote call. If bound but no binder has
				// arrived yet, this throws ServiceException through the NullPointerException path.
				if(mBound) {
					return mService.state();
				}
				return 1;
			} catch (RemoteException re) {
				if(Logger.shouldLog(3)) {
					Logger.d("RPC failure on requesting status",re);
				}
				throw new ServiceException(re.getMessage() ,re);
			} catch (NullPointerException npe) {
				if(Logger.shouldLog(3)) {
					Logger.d("Service null while requesting status");
				}
				throw new ServiceException("Service is not connected",npe);
			}

	}

    @Override
	public double getWindowedThroughput() throws ServiceException {

		try {
			return mService.getWindowedThroughput();
		} catch (RemoteException re) {
			if(Logger.shouldLog(3)) {
				Logger.d("RPC failure on requesting throughput",re);
			}
			throw new ServiceException(re.getMessage() ,re);
		} catch (NullPointerException npe) {
			if(Logger.shouldLog(3)) {
				Logger.d("Service null while requesting throughput");
			}
			throw new ServiceException("Service is not connected",npe);
		}

	}

    @Override
    public boolean isBound() {
	    // Reflects bindService's result and the connection callbacks, not a live check of the
	    // service.
	    return mBound;
    }

    /**
	 * Requests the service to pause downloads.
	 * @throws ServiceException
	 */
    @Override
	public void pauseDownloads() throws ServiceException {

		try {
			mService.pauseDownloads();
		} catch (RemoteException re) {
			if(Logger.shouldLog(3)) {
				Logger.d("RPC failure on requesting pauseDownloads",re);
			}
			throw new ServiceException(re.getMessage() ,re);
		} catch (NullPointerException npe) {
			if(Logger.shouldLog(3)) {
				Logger.d("Service null while requesting pauseDownloads");
			}
			throw new ServiceException("Service is not connected",npe);
		}

	}

    /**
	 * Requests the service to resume downloads.
	 * @throws ServiceException
	 */
    @Override
	public void resumeDownloads() throws ServiceException {

		try {
			mService.resumeDownloads();
		} catch (RemoteException re) {
			if(Logger.shouldLog(3)) {
				Logger.d("RPC failure on requesting resumeDownloads",re);
			}
			throw new ServiceException(re.getMessage() ,re);
		} catch (NullPointerException npe) {
			if(Logger.shouldLog(3)) {
				Logger.d("Service null while requesting resumeDownloads");
			}
			throw new ServiceException("Service is not connected",npe);
		}
	}

	/**
	 * Sets observer for service connected and service disconnected events
	 * @param observer
	 */
    @Override
	public void setConnectionObserver(IService.IConnectionObserver observer) {
		// Passing null stops connect and disconnect notifications. Only one observer is held, and
		// a new one replaces the old.
		this.mObserver = observer;
	}

    @Override
	synchronized public void unbind()  {

		// Keyed on the accepted bind request, so this also unbinds before a binder has been delivered.
		if(mBindRequested) {
			Context ctx = mContext;
			ctx.unbindService(mServiceConnection);
			mBindRequested = false;
			// Always set service to null even if we willfully disconnected
			mService = null;
			mBound = false;
		}

	}

	/**
	 * Defines callbacks for service binding, passed to bindService()
	 */
	private final ServiceConnection mServiceConnection;
}
