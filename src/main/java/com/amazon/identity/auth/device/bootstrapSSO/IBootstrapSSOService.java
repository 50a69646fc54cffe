package com.amazon.identity.auth.device.bootstrapSSO;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The bound bootstrap SSO service: given the caller's package and options, it answers with the
 * bootstrap data and a "bootstrapSuccess" flag.
 */
public interface IBootstrapSSOService extends IInterface {
    /**
     * A remote call; a RemoteException means the service's process was lost.
     */
    Bundle bootstrapForPackage(Bundle bootstrapData) throws RemoteException;
}
