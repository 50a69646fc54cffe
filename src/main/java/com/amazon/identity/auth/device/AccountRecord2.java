/*
 * Immutable holder that groups an actor record, an account record and a row id.
 */
package com.amazon.identity.auth.device;

public final class AccountRecord2 {
    public final ActorRepository actorRecord;
    public final PendingIntentHolder accountRecord;
    /**
     * The row id is a boxed Long, so it may be null.
     */
    public final Long rowId;

    public AccountRecord2(final ActorRepository actorRecord, final PendingIntentHolder accountRecord, final Long rowId) {
        this.actorRecord = actorRecord;
        this.accountRecord = accountRecord;
        this.rowId = rowId;
    }
}
