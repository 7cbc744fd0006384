package cn.zenbedex.android.device.service.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the id provider that SignatureConnection binds: getValue(package, signature hash, id kind).
 */
public interface IdProviderService extends IInterface {
    String getValue(String arg0, String arg1, String arg2) throws RemoteException;

    /**
     * The service side: a local binder answers its own calls; a remote one is reached through
     * the Proxy, which writes the call into a Parcel.
     */
    abstract class Stub extends Binder implements IdProviderService {
        public static final String DESCRIPTOR = "cn.zenbedex.android.device.service.service.IdProviderService";
        static final int TRANSACTION_getValue = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IdProviderService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Callers cast the result to Proxy, so even a local binder is reached through it.
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_getValue: {
                    data.enforceInterface(DESCRIPTOR);
                    String result = getValue(data.readString(), data.readString(), data.readString());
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

        public static class Proxy implements IdProviderService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getValue(String arg0, String arg1, String arg2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(arg0);
                    data.writeString(arg1);
                    data.writeString(arg2);
                    remote.transact(TRANSACTION_getValue, data, reply, 0);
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
