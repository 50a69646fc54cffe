package com.amazon.identity.auth.device.framework;

/**
 * Represents the result of assessing the isolation status.
 */
public final class IsolationResult {
    public final boolean enabled;

    /**
     * The source argument is accepted but not stored; only the enabled flag is kept.
     */
    public IsolationResult(final boolean enabled,
                    final IsolatedModeSwitcher.SealedIsolationSource source) {
        this.enabled = enabled;
    }
}
