package com.amazon.identity.auth.device;

import android.content.Context;

/**
 * Flags of accounts being removed ("Account_To_Remove_<name>"), kept in their own preferences so
 * an interrupted removal can be finished later. Writers lock on LOCK.
 */
public final class RemovedFlagStore {
    /**
     * Static, so every instance shares one lock and writers across stores do not interleave.
     */
    public static final Object LOCK = new Object[0];
    public final PreferenceStore preferenceStore;

    public RemovedFlagStore(final Context context) {
        this.preferenceStore = PreferenceStore.open(context, "account_removed_flag_store");
    }
}
