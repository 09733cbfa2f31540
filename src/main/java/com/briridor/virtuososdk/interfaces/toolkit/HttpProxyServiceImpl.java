package com.briridor.virtuososdk.interfaces.toolkit;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.briridor.common.utility.CommonUtil;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.interfaces.IClientHTTPService;
import com.briridor.virtuososdk.service.VirtuosoClientHTTPService;

/**
 * An internal class which starts and binds to the client HTTP proxy service and publishes the
 * local server address of that service through CommonUtil.setProxy().
 */
class HttpProxyServiceImpl {
	private IClientHTTPService  mService = null;
	private boolean				mBound;
	private boolean				mBindRequested;


	/**
	 * Checks for the existence of the service. Starts the service and then binds to it if no proxy
	 * address is known or the service is not bound.
	 */
	synchronized void checkService(Context ctx)  {
		// Rebinds when any of three hold: no proxy address published, no bind accepted, or no
		// binder delivered. A cleared proxy address therefore forces a fresh start and bind even
		// if mBound is still true.
		if(TextUtils.isEmpty(CommonUtil.getProxy()) || !mBound || mService == null) {
			try {
                Intent intent = new Intent(ctx, VirtuosoClientHTTPService.class);
                intent.setAction("virtuoso.intent.action.START_VIRTUOSO_CLIENT_HTTP_SERVICE");
                // The service is started as well as bound, so it keeps running after this client
                // unbinds, until something stops it.
                ComponentName cn = ctx.startService(intent);
                // The component that startService resolved is put on the intent, so the bind
                // targets that same service.
                intent.setComponent(cn);
                // True here only means the bind request was accepted. mService arrives later, in
                // onServiceConnected.
                mBound = ctx.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
                mBindRequested = mBindRequested || mBound;
                if(!mBound) {
                    Logger.w("Could not bind proxy service");
                }
            } catch (IllegalStateException ignored) {
                // thrown when a service is started while the app is not in the foreground
                Logger.e("Attempt to start HTTP proxy while app is not in foreground. Is onResume() being called in the wrong place?");
            }
		}

	}

	/**
	 * Unbinds from the HTTP proxy service if it is connected and sets the binder to the service
	 * to null.
	 */
	synchronized void release(Context ctx)   {
		// Unbinds whenever a bind request was accepted, whether or not a binder has been delivered
		// or the service has since disconnected.
		if(mBindRequested) {
            ctx.unbindService(mServiceConnection);
			mBindRequested = false;
			// Always set service to null even if we willfully disconnected
			mService = null;
			mBound = false;
		}
	}

	/**
	 * getServer() is a remote call, so it runs on its own thread rather than on the connection
	 * callback's thread.
	 */
	private class GetLocalServerAddressThread extends Thread {
		@Override
		public void run() {
			try {
				if(mBound && mService != null) {
					if(Logger.shouldLog(3)) {
						Logger.d("setting proxy url");
					}
					CommonUtil.setProxy(mService.getServer());
				}
				else {
					if(Logger.shouldLog(3)) {
						Logger.d("Cannot set proxy url, service not bound");
					}
				}
			} catch (RemoteException re) {
				Logger.w("Remote exception on fetching proxy address ", re);
			} catch(Exception e) {
				if(Logger.shouldLog(3)) {
					Logger.d("Exception in getting proxy url on http service binding " + e.getMessage());
				}
			}
		}
	}

	/**
	 * Defines callbacks for service binding, passed to bindService()
	 */
	private final ServiceConnection mServiceConnection = new ServiceConnection() {
		@Override
		public synchronized void onServiceConnected(ComponentName className, IBinder service) {
			// This is called when the connection with the service has been
			// established, giving us the service object we can use to
			// interact with the client http service.
			if(Logger.shouldLog(3)) {
				Logger.d("Proxy Service Connected: " + className.getClassName());
			}

			// Connections reported for any other component are ignored.
			if(VirtuosoClientHTTPService.class.getName().equals(className.getClassName())){
				mService = IClientHTTPService.Stub.asInterface(service);
				if(mService == null) {
					Logger.e("Proxy service null");
					mBound=false;
				} else {
					mBound = true;
					new GetLocalServerAddressThread().start();
				}
			}

		}

		@Override
		public synchronized void onServiceDisconnected(ComponentName className) {
			if(Logger.shouldLog(3)) {
				Logger.d("Proxy Service Disconnected: " + className.getClassName());
			}
			// Clearing the published proxy makes the next checkService see an empty address and
			// start and bind again.
			mService = null;
			mBound = false;
			CommonUtil.setProxy(null);
		}

		@Override
		public synchronized void onBindingDied(ComponentName name) {
			Logger.w("Proxy binding dead");
			mService = null;
			mBound = false;
			CommonUtil.setProxy(null);
		}
	};

}
