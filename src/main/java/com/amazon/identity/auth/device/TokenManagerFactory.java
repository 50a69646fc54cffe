/*
 * Picks a token manager implementation from device checks. The rules are tried in a fixed order,
 * and the first match wins.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Build;

public abstract class TokenManagerFactory
{
    public static CookieFetcher createTokenManager(final Context context) {
        // An Amazon-signed device that fails the device check gets TokenManagerImpl.
        if (AccountIdUtils.isAmazonSignedDevice(DeviceCheck.check(context)) && !DeviceCheck.isDeviceCheckPassed(context)) {
            LogTags.tag("TokenManagementImplementationFactory");
            "user".equalsIgnoreCase(Build.TYPE);
            return new TokenManagerImpl(context);
        }
        // A legacy token device that is not a new token device gets the legacy implementation.
        // This rule runs before the platform rule below.
        if (!AccountIdUtils.isNewTokenDevice(context) && AccountIdUtils.isLegacyTokenDevice(context)) {
            LogTags.tag("TokenManagementImplementationFactory");
            "user".equalsIgnoreCase(Build.TYPE);
            return new TokenManagerLegacyImpl(context);
        }
        final int n = VersionHelper.getSdkVersion();
        // This branch needs an unsupported platform, an Amazon-signed device, a passed check and a
        // nonzero SDK version. Otherwise the shared TokenManager instance is used.
        if (!AccountIdUtils.isSupportedPlatform(context) && AccountIdUtils.isAmazonSignedDevice(DeviceCheck.check(context)) && DeviceCheck.isDeviceCheckPassed(context) && n != 0) {
            LogTags.tag("TokenManagementImplementationFactory");
            "user".equalsIgnoreCase(Build.TYPE);
            return new TokenManagerImpl(context);
        }
        LogTags.tag("TokenManagementImplementationFactory");
        "user".equalsIgnoreCase(Build.TYPE);
        return TokenManager.getInstance(context);
    }
}
