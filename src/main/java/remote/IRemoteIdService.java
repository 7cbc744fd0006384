package remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the device-id service that AidlParamValue binds: support check, package data, serial number and package signature.
 */
public interface IRemoteIdService extends IInterface {
    boolean isSupported() throws RemoteException;
    String getPackageData(String arg0) throws RemoteException;
    String getSerialNumber() throws RemoteException;
    String getPackageSignature(String arg0) throws RemoteException;

    /**
     * The service side: a local binder answers its own calls; a remote one is reached through
     * the Proxy, which writes the call into a Parcel.
     */
    abstract class Stub extends Binder implements IRemoteIdService {
        public static final String DESCRIPTOR = "remote.IRemoteIdService";
        static final int TRANSACTION_isSupported = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_getPackageData = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getSerialNumber = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_getPackageSignature = IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRemoteIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IRemoteIdService) {
                return (IRemoteIdService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_isSupported: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = isSupported();
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_getPackageData: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getPackageData(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getSerialNumber: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getSerialNumber();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_getPackageSignature: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getPackageSignature(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy implements IRemoteIdService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean isSupported() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_isSupported, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getPackageData(String arg0) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(arg0);
                    remote.transact(TRANSACTION_getPackageData, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getSerialNumber() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_getSerialNumber, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getPackageSignature(String arg0) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(arg0);
                    remote.transact(TRANSACTION_getPackageSignature, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
