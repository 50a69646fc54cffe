/*
 * Collects the inputs for an authentication request as public mutable fields, set one by one by
 * the caller. Each string and object starts null except deviceInfo, which the class never assigns,
 * so only the fields a call needs are filled in. The two booleans default to true, so isEnabled
 * and useGlobalAuthentication stay on unless cleared.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.age.AgeSignal;

public final class AuthParams
{
  public DeviceKeyInfo deviceInfo;
  public String deviceSerial = null;

  public String clientId = null;
  public String clientSecret = null;

  public String authCode = null;

  public String codeVerifier = null;
  public String redirectUri = null;

  public String nonce = null;
  public AgeSignal ageSignal = null;

  public String scope = null;

  public String deviceType = null;
  public boolean isEnabled = true;
  public String state = null;

  // What a sign-in with credentials sends (SignInApiCall).
  public String directedId = null;
  public String userId = null;
  public String password = null;
  public String accessToken = null;
  public String trustedDeviceToken = null;
  public SoftwareVersion softwareVersion = null;
  public String frcCookies = null;
  public String callingPackage = null;
  public String callingPackageVersion = null;
  public boolean useGlobalAuthentication = true;
}
