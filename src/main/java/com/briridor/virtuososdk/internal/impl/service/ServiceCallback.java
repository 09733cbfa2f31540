/*
 * A binder stub that the remote service calls with its outcome. It turns onSuccess or onFailure
 * into a ServiceResult inside a SettableFuture, which callers read through getFuture. Once a
 * binder is set, a death recipient reports REMOTE_SERVICE_CLIENT_ERROR if the remote process dies.
 * Each terminal path unlinks that recipient again.
 */
package com.briridor.virtuososdk.internal.impl.service;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.briridor.virtuososdk.interfaces.IServiceRequestCallback;

import java.util.NoSuchElementException;

public class ServiceCallback extends IServiceRequestCallback.Stub {
    /**
     * Result codes; LatchedServiceResultFuture treats any code other than SUCCESS as a failure.
     */
    public static final int SUCCESS = 0;
    public static final int REMOTE_SERVICE_CLIENT_ERROR = 1;
    public static final int REMOTE_SERVICE_EXCEPTION = 2;
    public static final int REMOTE_SERVICE_UNAVAILABLE = 3;
    public static final int REMOTE_SERVICE_IN_FOREGROUND = 4;
    public static final int REMOTE_SERVICE_ALREADY_IN_USE = 5;
    public static final int REMOTE_SERVICE_NOT_RUNNING = 6;
    public static final int CANCELLED = 7;
    public static final int SWITCH_FOREGROUND = 8;
    private IBinder binder = null;
    /**
     * A SettableFuture takes only its first value, so a later success, failure or binder death
     * does not replace it.
     */
    private final SettableFuture future = SettableFuture.create();
    private final IBinder.DeathRecipient deathRecipient = new DeathRecipient(this);

    public static class DeathRecipient implements IBinder.DeathRecipient {
        private final ServiceCallback callback;

        public DeathRecipient(ServiceCallback callback) {
            this.callback = callback;
        }

        @Override
        public void binderDied() {
            callback.onFailure(REMOTE_SERVICE_CLIENT_ERROR, "Binder died");
        }
    }

    private void failWith(Throwable e) {
        future.setException(e);
        unlinkDeathRecipient();
    }

    public ListenableFuture<DownloaderServiceClient.ServiceResult> getFuture() {
        return future;
    }

    @Override
    public void onFailure(final int error_code, final String msg) {
        // The trailing true sets the failure flag that LatchedServiceResultFuture checks.
        future.set(new DownloaderServiceClient.ServiceResult(error_code, msg, true));
        unlinkDeathRecipient();
    }

    @Override
    public void onSuccess(final int success_code, final String msg) {
        future.set(new DownloaderServiceClient.ServiceResult(success_code, msg));
        unlinkDeathRecipient();
    }

    public void setBinder(IBinder binder) {
        this.binder = binder;
        // linkToDeath throws RemoteException when the binder is already dead, and that exception
        // completes the future.
        try { binder.linkToDeath(deathRecipient, 0); }
        catch (RemoteException e) { failWith(e); }
    }

    private void unlinkDeathRecipient() {
        if (binder != null) {
            try { binder.unlinkToDeath(deathRecipient, 0); }
            catch (NoSuchElementException ignored) { }
        }
    }
}
