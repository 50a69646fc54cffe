/*
 * Supplies an extras bundle and, given a session token callback, a MAPFuture for an asynchronous
 * result.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.MAPFuture;

public interface BundleFutureProvider
{
    Bundle getExtras();
    
    MAPFuture fetchFuture(final SessionTokenCallback callback);
}
