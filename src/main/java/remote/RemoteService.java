package remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the id service that ServiceConnector binds: three ids asked for by the caller's package name.
 */
public interface RemoteService extends IInterface {
    String queryPrimaryId(String arg0) throws RemoteException;
    String querySecondaryId(String arg0) throws RemoteException;
    String queryTertiaryId(String arg0) throws RemoteException;

    /**
     * The service side: a local binder answers its own calls; a remote one is reached through
     * the Proxy, which writes the call into a Parcel.
     */
    abstract class Stub extends Binder implements RemoteService {
        public static final String DESCRIPTOR = "remote.RemoteService";
        static final int TRANSACTION_queryPrimaryId = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_querySecondaryId = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_queryTertiaryId = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static RemoteService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteService) {
                return (RemoteService) local;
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
                case TRANSACTION_queryPrimaryId: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = queryPrimaryId(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_querySecondaryId: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = querySecondaryId(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_queryTertiaryId: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = queryTertiaryId(data.readString());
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

        public static class Proxy implements RemoteService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String queryPrimaryId(String arg0) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(arg0);
                    remote.transact(TRANSACTION_queryPrimaryId, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String querySecondaryId(String arg0) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(arg0);
                    remote.transact(TRANSACTION_querySecondaryId, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String queryTertiaryId(String arg0) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(arg0);
                    remote.transact(TRANSACTION_queryTertiaryId, data, reply, 0);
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
