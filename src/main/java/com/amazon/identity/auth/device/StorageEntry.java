package com.amazon.identity.auth.device;

import java.util.Date;

/**
 * One entry of the account storage: its value (an EntryGroup for an account, whose children are
 * its tokens) and the date it holds until.
 */
public final class StorageEntry {
    public final Object value;
    public Date date;

    public StorageEntry(final Object value, final Date date) {
        this.value = value;
        this.date = date;
    }

    public final synchronized void updateDate(final Date date) {
        this.date = date;
    }
}
