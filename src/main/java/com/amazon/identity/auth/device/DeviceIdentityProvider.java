/*
 * Chooses the account router for a context by wrapping its application context and asking
 * AccountIdUtils whether the compatibility plugin applies to the platform context. Each call
 * builds a new plugin, and because the method is static synchronized, calls are serialized.
 */
package com.amazon.identity.auth.device;

import android.content.Context;

public abstract class DeviceIdentityProvider
{
    public static synchronized AccountRouter getAccountRouter(final Context context) {
        final AppContext appContext = AppContext.getInstance(context.getApplicationContext());
        if (AccountIdUtils.shouldUseCompatibilityPlugin(((PlatformWrapper)appContext.getSystemService("sso_platform")).context)) {
            com.amazon.identity.auth.device.LogTags.tag("MultipleAccountPluginHolder");
            return new CompatibilityAccountPlugin(appContext);
        }
        com.amazon.identity.auth.device.LogTags.tag("MultipleAccountPluginHolder");
        return new DefaultMultipleAccountPlugin(appContext);
    }
}
