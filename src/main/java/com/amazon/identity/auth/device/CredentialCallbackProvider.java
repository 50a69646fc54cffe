/*
 * Contract for supplying androidx CredentialManager callbacks, either plain or built from an
 * argument map, and for reporting a CredentialManagerError.
 */
package com.amazon.identity.auth.device;

import androidx.credentials.CredentialManagerCallback;

import com.amazon.identity.auth.device.framework.webauthn.CredentialManagerError;

import java.util.HashMap;

public interface CredentialCallbackProvider {
  CredentialManagerCallback getCallback();
  
  CredentialManagerCallback getCallbackWithArgs(HashMap args);
  
  void reportError(CredentialManagerError error);
}
