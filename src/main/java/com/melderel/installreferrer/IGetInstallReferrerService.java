/*
 * Defines a one-method Binder interface that asks for install referrer data as a Bundle, with a
 * Stub that a service extends and a Proxy that clients call through. asInterface returns the local
 * object when the binder lives in this process, and otherwise wraps the binder in a Proxy. Both
 * sides use one parcel layout. A request holds the interface token, then an int that is 1 when a
 * Bundle follows and 0 when it doesn't. A reply holds an exception header, then the same
 * flag-and-Bundle pair.
 */
package com.melderel.installreferrer;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Melderel's install referrer service interface, in the form the AIDL compiler gives it.
 */
public interface IGetInstallReferrerService extends IInterface {
    Bundle getInstallReferrer(Bundle request) throws RemoteException;

    abstract class Stub extends Binder implements IGetInstallReferrerService {
        public static final String DESCRIPTOR = "com.melderel.installreferrer.IGetInstallReferrerService";
        /**
         * FIRST_CALL_TRANSACTION is the lowest code open to user calls. Stub and Proxy must agree
         * on this value.
         */
        static final int TRANSACTION_getInstallReferrer = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registering the descriptor lets queryLocalInterface return this object, which is how
            // asInterface avoids a proxy inside one process.
            attachInterface(this, DESCRIPTOR);
        }

        public static IGetInstallReferrerService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IGetInstallReferrerService) {
                return (IGetInstallReferrerService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Other codes go to Binder's default handling, which also answers system transactions
            // such as interface queries.
            if (code != TRANSACTION_getInstallReferrer) {
                return super.onTransact(code, data, reply, flags);
            }
            // This throws SecurityException when the caller's token differs from DESCRIPTOR,
            // before any payload is read.
            data.enforceInterface(DESCRIPTOR);
            Bundle request = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            Bundle result = getInstallReferrer(request);
            // The no-exception header must come before the result, because the proxy calls
            // readException before it reads the flag.
            reply.writeNoException();
            if (result != null) {
                reply.writeInt(1);
                result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
            } else {
                reply.writeInt(0);
            }
            return true;
        }

        private static final class Proxy implements IGetInstallReferrerService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public Bundle getInstallReferrer(Bundle request) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (request != null) {
                        data.writeInt(1);
                        request.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Flags 0 make this a blocking call that waits for the reply.
                    remote.transact(TRANSACTION_getInstallReferrer, data, reply, 0);
                    // Rethrows an exception that the service side wrote into the reply.
                    reply.readException();
                    return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
