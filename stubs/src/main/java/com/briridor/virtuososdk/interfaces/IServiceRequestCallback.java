// Stand-in for the download SDK's request callback binder interface
// (com.briridor.virtuososdk.interfaces.IServiceRequestCallback): the service answers a request with
// onSuccess or onFailure; Stub receives those calls, in this process or over a binder transaction.
package com.briridor.virtuososdk.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stub's onTransact reads the same int and string for both calls, then sends them to onFailure or
 * onSuccess by transaction code. It passes any other code to Binder.
 */
public interface IServiceRequestCallback extends IInterface {
    void onFailure(int errorCode, String message) throws RemoteException;

    void onSuccess(int successCode, String message) throws RemoteException;

    abstract class Stub extends Binder implements IServiceRequestCallback {
        private static final String DESCRIPTOR = "com.briridor.virtuososdk.interfaces.IServiceRequestCallback";
        static final int TRANSACTION_onFailure = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onSuccess = IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_onFailure && code != TRANSACTION_onSuccess) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            int resultCode = data.readInt();
            String message = data.readString();
            if (code == TRANSACTION_onFailure) {
                onFailure(resultCode, message);
            } else {
                onSuccess(resultCode, message);
            }
            if (reply != null) {
                reply.writeNoException();
            }
            return true;
        }
    }
}
