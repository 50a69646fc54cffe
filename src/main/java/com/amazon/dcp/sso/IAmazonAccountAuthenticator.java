package com.amazon.dcp.sso;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;
import java.util.Map;

/**
 * The account authenticator service of the central sign-in app: it calls the credentials web
 * service on the caller's behalf and answers through the callback.
 */
public interface IAmazonAccountAuthenticator extends IInterface {
    /**
     * The answer comes later through the callback, not as a return value.
     */
    void callGetCredentialsWebservice(Uri uri, String verb, Map headers, byte[] body, IWebserviceCallback callback) throws RemoteException;
}
