/*
 * Lets a Callback cross process boundaries. The creating process wraps the callback in a local
 * binder, and the wrapper parcels only that binder. A copy rebuilt from a parcel calls back
 * through it: onSuccess and onError become one-way transactions carrying the result bundle, which
 * the binder unpacks and hands to the wrapped callback.
 */
package com.amazon.identity.auth.device.callback;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.amazon.identity.auth.device.LogTags;
import com.amazon.identity.auth.device.RemoteCallbackWrapperCreator;
import com.amazon.identity.auth.device.api.Callback;

/**
 * A caller's callback that travels in an intent or bundle (e.g. to the sign-in activities): it
 * parcels as a binder, and onSuccess/onError on any copy reach the wrapped callback in the process
 * that created it.
 */
public class RemoteCallbackWrapper implements Callback, Parcelable {
    public static final Parcelable.Creator CREATOR = new RemoteCallbackWrapperCreator();

    /**
     * Written as the interface token by deliver and checked by enforceInterface in onTransact, so
     * both sides must use the same string.
     */
    private static final String DESCRIPTOR = "com.amazon.identity.auth.device.callback.RemoteCallbackWrapper";
    /**
     * These two codes select the callback method, and onTransact passes any other code to Binder's
     * default handling.
     */
    private static final int TRANSACTION_ON_SUCCESS = IBinder.FIRST_CALL_TRANSACTION;
    private static final int TRANSACTION_ON_ERROR = IBinder.FIRST_CALL_TRANSACTION + 1;

    private final IBinder binder;

    public RemoteCallbackWrapper(Callback callback) {
        this.binder = new CallbackBinder(callback);
    }

    public RemoteCallbackWrapper(Parcel source) {
        this.binder = source.readStrongBinder();
    }

    @Override
    public void onSuccess(Bundle result) {
        deliver(TRANSACTION_ON_SUCCESS, result);
    }

    @Override
    public void onError(Bundle error) {
        deliver(TRANSACTION_ON_ERROR, error);
    }

    private void deliver(int code, Bundle bundle) {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeBundle(bundle);
            // One-way with a null reply: the sender does not wait for the callback to run, and
            // nothing comes back.
            binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            Log.e(LogTags.tag("RemoteCallbackWrapper"), "The caller's process is gone; the result is dropped", e);
        } finally {
            // Recycled in finally so the parcel is released even when transact throws.
            data.recycle();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the binder is written, and the Parcel constructor reads it back, so the callback
        // object itself stays in the process that created it.
        dest.writeStrongBinder(binder);
    }

    /** The binder in the caller's process that hands results to its callback. */
    private static final class CallbackBinder extends Binder {
        private final Callback callback;

        CallbackBinder(Callback callback) {
            this.callback = callback;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_ON_SUCCESS && code != TRANSACTION_ON_ERROR) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            Bundle bundle = data.readBundle(RemoteCallbackWrapper.class.getClassLoader());
            // A wrapper built around a null callback accepts results and drops them.
            if (callback != null) {
                if (code == TRANSACTION_ON_SUCCESS) {
                    callback.onSuccess(bundle);
                } else {
                    callback.onError(bundle);
                }
            }
            return true;
        }
    }
}
