package com.amazon.identity.auth.device.framework;

/**
 * The app's sealed isolated mode. Only what the files in the build name is here: the source of a
 * sealed isolation, which IsolationResult takes.
 */
public final class IsolatedModeSwitcher {

    /** What sealed the isolation. */
    public enum SealedIsolationSource {
    }

    private IsolatedModeSwitcher() {
    }
}
