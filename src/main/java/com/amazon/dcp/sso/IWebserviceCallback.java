/*
 * Declares the five outcomes that the web service call can report, plus the binder stub that
 * receives them across processes. onTransact checks the interface token, reads the arguments in
 * the order the sender wrote them and calls the matching method. Only onResponseReceived carries
 * data (a long status, a header map and a byte array body); the other four methods carry none. The
 * transaction codes follow the order of declaration, so the sender and the receiver must agree on
 * that order.
 */
package com.amazon.dcp.sso;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

/**
 * How the account authenticator's process hands the outcome of a web service call it made for this
 * process back to it: the answer (status, headers, body) or the kind of failure.
 */
public interface IWebserviceCallback extends IInterface {
    void onResponseReceived(long statusCode, Map headers, byte[] body) throws RemoteException;

    void onNetworkError() throws RemoteException;

    void onAuthenticationFailed() throws RemoteException;

    void onBadResponse() throws RemoteException;

    void onInvalidRequest() throws RemoteException;

    /** The receiving side: a binder that calls the methods above for each transaction. */
    abstract class Stub extends Binder implements IWebserviceCallback {
        public static final String DESCRIPTOR = "com.amazon.dcp.sso.IWebserviceCallback";
        /**
         * Codes run consecutively from FIRST_CALL_TRANSACTION, one per method; renumbering any of
         * them breaks senders that still use the old numbers.
         */
        public static final int TRANSACTION_onResponseReceived = IBinder.FIRST_CALL_TRANSACTION;
        public static final int TRANSACTION_onNetworkError = IBinder.FIRST_CALL_TRANSACTION + 1;
        public static final int TRANSACTION_onAuthenticationFailed = IBinder.FIRST_CALL_TRANSACTION + 2;
        public static final int TRANSACTION_onBadResponse = IBinder.FIRST_CALL_TRANSACTION + 3;
        public static final int TRANSACTION_onInvalidRequest = IBinder.FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            // Registers this binder under DESCRIPTOR, so that queryLocalInterface in the same
            // process returns the object itself and calls skip the parcels.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Each case returns true and writes nothing to reply, since every method returns void.
         */
        @Override
        protected boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onResponseReceived:
                    // Rejects a parcel written for another interface before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    // The three reads must follow the writer's order of long, map, byte array;
                    // reading them out of order misreads all later fields.
                    final long statusCode = data.readLong();
                    // The class loader resolves the map's values, and readHashMap returns a raw
                    // HashMap.
                    final Map headers = data.readHashMap(IWebserviceCallback.class.getClassLoader());
                    final byte[] body = data.createByteArray();
                    this.onResponseReceived(statusCode, headers, body);
                    return true;
                case TRANSACTION_onNetworkError:
                    data.enforceInterface(DESCRIPTOR);
                    this.onNetworkError();
                    return true;
                case TRANSACTION_onAuthenticationFailed:
                    data.enforceInterface(DESCRIPTOR);
                    this.onAuthenticationFailed();
                    return true;
                case TRANSACTION_onBadResponse:
                    data.enforceInterface(DESCRIPTOR);
                    this.onBadResponse();
                    return true;
                case TRANSACTION_onInvalidRequest:
                    data.enforceInterface(DESCRIPTOR);
                    this.onInvalidRequest();
                    return true;
                default:
                    // Unknown codes, including system transactions such as interface queries, go
                    // to the default Binder handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
