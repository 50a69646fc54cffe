package com.amazon.identity.auth.device;

import java.util.HashMap;
import java.util.Map;

/**
 * The value of an account's storage entry: its child entries by key.
 */
public final class EntryGroup {
    public final Map<String, StorageEntry> children = new HashMap<String, StorageEntry>();
}
