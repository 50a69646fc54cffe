package com.amazon.identity.auth.device;

import java.util.Map;

/**
 * One account as the central data provider holds it: its display name and its data by key.
 */
public final class AccountEntry {
    public final String displayName;
    /**
     * The map is kept as passed, not copied, so later changes the caller makes show through.
     */
    public final Map<String, String> data;

    public AccountEntry(final String displayName, final Map<String, String> data) {
        this.displayName = displayName;
        this.data = data;
    }
}
