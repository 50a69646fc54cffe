/*
 * Pairs an event dispatcher with the platform wrapper obtained from the context's "sso_platform"
 * system service; both are set once in the constructor and exposed as final fields.
 */
package com.amazon.identity.auth.device;

public final class SsoPlatformHolder {
    public final EventDispatcher dispatcher;
    public final PlatformWrapper ssoPlatform;
    public static final long timeoutMillis = TimeUtils2.toMillis(1L);

    public SsoPlatformHolder(AppContext appContext, EventDispatcher eventDispatcher) {
        this.ssoPlatform = (PlatformWrapper) (appContext != null ? appContext : new AppContext(appContext)).getSystemService("sso_platform");
        this.dispatcher = eventDispatcher;
    }
}
