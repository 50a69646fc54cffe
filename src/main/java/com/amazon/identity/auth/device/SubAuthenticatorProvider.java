/*
 * Lazily builds a CredentialStore for the service's own package and caches it on this provider.
 * Construction needs the package's MapInfo, from which it takes the device type and serial, along
 * with the package version code. A missing MapInfo or a remote query failure surfaces as an
 * IllegalStateException. The listener is created with a reference to this provider.
 */
package com.amazon.identity.auth.device;

import android.content.Context;

import com.amazon.identity.auth.accounts.MAPSubAuthenticatorService;

public final class SubAuthenticatorProvider {
    public final MAPSubAuthenticatorService authenticator;

    public final MAPSubAuthenticatorService service;
    public final SubAuthenticatorListener listener;

    public CredentialStore subAuthenticator;

    public SubAuthenticatorProvider(MAPSubAuthenticatorService service, MAPSubAuthenticatorService sub) {
        this.service = service;
        this.listener = new SubAuthenticatorListener(this);
        this.authenticator = sub;
    }

    /**
     * Synchronized so that concurrent first calls build a single CredentialStore. A failed build
     * leaves the field null, so the next call tries again.
     */
    public final synchronized CredentialStore getSubAuthenticator() {
        if (this.subAuthenticator == null) {
            Context ctx = this.service;
            String tag = CredentialStore.TAG;
            String callerPackage = ctx.getPackageName();
            MapInfo mapInfo = DeviceInfoStore.getInstance(ctx).getMapInfo(callerPackage);
            // A package with no MapInfo cannot be used and fails immediately.
            if (mapInfo == null) {
                throw new IllegalStateException(StringFormatter.format("Could not construct DMSSubAuthenticator for this package (", callerPackage, ") because it's not properly integrated with MAP"));
            }
            Long versionCode = PackageInfoUtils.getVersionCode(ctx, callerPackage);
            try {
                this.subAuthenticator = new CredentialStore(ctx, callerPackage, mapInfo.getDeviceType(), mapInfo.getDeviceSerial(), versionCode);
            }
            catch (RemoteMAPException ex) {
                throw new IllegalStateException(StringFormatter.format("Could not construct DMSSubAuthenticator for this package (", callerPackage, ") because we couldn't query its MAP info provider"), ex);
            }
        }
        return this.subAuthenticator;
    }
}
