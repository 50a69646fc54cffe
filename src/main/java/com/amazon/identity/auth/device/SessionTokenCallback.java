package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.Callback;

public final class SessionTokenCallback
  implements Callback
{
  public final Callback delegate;
  public final SessionTokenStore tokenStore;
  
  public SessionTokenCallback(Callback paramRegistrationResult, SessionTokenStore paramSessionTokenStore)
  {
    delegate = paramRegistrationResult;
    tokenStore = paramSessionTokenStore;
  }
  
  @Override
  public final void onError(Bundle paramBundle)
  {
    delegate.onError(paramBundle);
  }
  
  @Override
  public final void onSuccess(Bundle paramBundle)
  {
    // With a null bundle nothing is saved, but the delegate is still told of success.
    if (paramBundle != null)
    {
      String secureSessionToken = paramBundle.getString("secureSessionToken");
      // The token is saved before the delegate runs, so the delegate sees it stored; a missing key
      // passes null.
      tokenStore.saveToken(secureSessionToken);
    }
    delegate.onSuccess(paramBundle);
  }
}
