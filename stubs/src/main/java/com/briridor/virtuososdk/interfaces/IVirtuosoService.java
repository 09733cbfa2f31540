// Stand-in for the download SDK's service interface (com.briridor.virtuososdk.interfaces.IVirtuosoService):
// the bound download service, called in process or over binder transactions (Stub and its proxy).
package com.briridor.virtuososdk.interfaces;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IVirtuosoService extends IInterface {
    int state() throws RemoteException;

    double getCurrentThroughput() throws RemoteException;

    double getOverallThroughput() throws RemoteException;

    double getWindowedThroughput() throws RemoteException;

    void pauseDownloads() throws RemoteException;

    void resumeDownloads() throws RemoteException;

    abstract class Stub extends Binder implements IVirtuosoService {
        private static final String DESCRIPTOR = "com.briridor.virtuososdk.interfaces.IVirtuosoService";
        private static final int STATE = IBinder.FIRST_CALL_TRANSACTION;
        private static final int CURRENT_THROUGHPUT = STATE + 1;
        private static final int OVERALL_THROUGHPUT = STATE + 2;
        private static final int WINDOWED_THROUGHPUT = STATE + 3;
        private static final int PAUSE = STATE + 4;
        private static final int RESUME = STATE + 5;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The service itself when it runs in this process, else a proxy that transacts with it. */
        public static IVirtuosoService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IVirtuosoService) {
                return (IVirtuosoService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code < STATE || code > RESUME) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case STATE: reply.writeNoException(); reply.writeInt(state()); break;
                case CURRENT_THROUGHPUT: reply.writeNoException(); reply.writeDouble(getCurrentThroughput()); break;
                case OVERALL_THROUGHPUT: reply.writeNoException(); reply.writeDouble(getOverallThroughput()); break;
                case WINDOWED_THROUGHPUT: reply.writeNoException(); reply.writeDouble(getWindowedThroughput()); break;
                case PAUSE: pauseDownloads(); reply.writeNoException(); break;
                default: resumeDownloads(); reply.writeNoException(); break;
            }
            return true;
        }

        private static final class Proxy implements IVirtuosoService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private Parcel call(int code) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }

            private double callDouble(int code) throws RemoteException {
                Parcel reply = call(code);
                try {
                    return reply.readDouble();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public int state() throws RemoteException {
                Parcel reply = call(STATE);
                try {
                    return reply.readInt();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public double getCurrentThroughput() throws RemoteException {
                return callDouble(CURRENT_THROUGHPUT);
            }

            @Override
            public double getOverallThroughput() throws RemoteException {
                return callDouble(OVERALL_THROUGHPUT);
            }

            @Override
            public double getWindowedThroughput() throws RemoteException {
                return callDouble(WINDOWED_THROUGHPUT);
            }

            @Override
            public void pauseDownloads() throws RemoteException {
                call(PAUSE).recycle();
            }

            @Override
            public void resumeDownloads() throws RemoteException {
                call(RESUME).recycle();
            }
        }
    }
}
