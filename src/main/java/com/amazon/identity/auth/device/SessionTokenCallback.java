/*
 * Wraps another Callback so that, on success, the result's "secureSessionToken" string is saved to
 * the SessionTokenStore before the wrapped callback gets the same Bundle. Errors go straight to
 * the wrapped callback.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.Callback;

public final class SessionTokenCallback
  implements Callback
{
  public final Callback delegate;
  public final SessionTokenStore tokenStore;
  
  public SessionTokenCallback(Callback callback, SessionTokenStore sessionTokenStore)
  {
    delegate = callback;
    tokenStore = sessionTokenStore;
  }
  
  @Override
  public final void onError(Bundle error)
  {
    delegate.onError(error);
  }
  
  @Override
  public final void onSuccess(Bundle result)
  {
    // A null result skips saving but is still forwarded. If the key is absent, getString returns
    // null and that null is passed to saveToken.
    if (result != null)
    {
      String secureSessionToken = result.getString("secureSessionToken");
      tokenStore.saveToken(secureSessionToken);
    }
    delegate.onSuccess(result);
  }
}
