package com.amazon.identity.auth.device;

import java.util.Date;

/**
 * One entry of the in-memory account storage: its value (an account's DirectedIdProfile, whose
 * maps hold the nodes of its user data and tokens, or a plain string), when it last changed, and
 * whether it was deleted.
 */
public final class AccountNode {
    public Object value;
    public Date timestamp;
    public boolean deleted;

    public AccountNode(final Object value, final Date timestamp) {
        this.value = value;
        this.timestamp = timestamp;
        this.deleted = false;
    }

    /**
     * This sets the date unconditionally, even an older date or null, unlike updateTimestamp.
     */
    public final synchronized void setTimestamp(final Date date) {
        this.timestamp = date;
    }

    /**
     * Moves the timestamp forward only; an older date leaves the node as it is.
     */
    public final synchronized void updateTimestamp(final Date date) {
        // A null date is ignored, a null timestamp takes any date, and an equal date keeps the
        // current one.
        if (date != null && (this.timestamp == null || date.after(this.timestamp))) {
            this.timestamp = date;
        }
    }

    /**
     * Deletion keeps the value; only the flag and the time change.
     */
    public final synchronized void markDeleted(final Date date) {
        this.deleted = true;
        this.timestamp = date;
    }
}
