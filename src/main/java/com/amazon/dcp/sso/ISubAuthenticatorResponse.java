package com.amazon.dcp.sso;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The response channel of a sub-authenticator call: a result bundle or an error code and message.
 * Across processes either call can fail with a RemoteException.
 */
public interface ISubAuthenticatorResponse extends IInterface {
    void onResult(Bundle result) throws RemoteException;

    void onError(int errorCode, String errorMessage) throws RemoteException;

    /**
     * Local implementation base: the binder is the response itself.
     */
    abstract class Stub extends Binder implements ISubAuthenticatorResponse {
        /**
         * A local response is its own binder, so it can be passed across processes as it is.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
