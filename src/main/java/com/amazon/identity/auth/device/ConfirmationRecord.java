/*
 * Immutable value pairing a confirmation's action and transition id with its timestamp, compared
 * and hashed over all three fields together.
 */
package com.amazon.identity.auth.device;


public final class ConfirmationRecord {
    public final String action;
    public final long confirmationTimestamp;
    public final String transitionId;

    public ConfirmationRecord(long confirmationTimestamp, String action, String transitionId) {
        this.action = action;
        this.confirmationTimestamp = confirmationTimestamp;
        this.transitionId = transitionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ConfirmationRecord) {
            ConfirmationRecord confirmationRecord = (ConfirmationRecord) obj;
            // All three fields must match for equality; a null action or transitionId on this
            // record throws NullPointerException instead of returning false.
            if (this.action.equals(confirmationRecord.action) && this.confirmationTimestamp == confirmationRecord.confirmationTimestamp && this.transitionId.equals(confirmationRecord.transitionId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.action.hashCode() + 177573;
        long timestamp = this.confirmationTimestamp;
        // The 64-bit timestamp is folded to 32 bits by XOR-ing its high and low halves; the whole
        // result works out to 31 * (33 * (action.hashCode() + 177573) + folded) +
        // transitionId.hashCode(), with int overflow wrapping silently.
        int combined = (hashCode << 5) + ((int) (timestamp ^ (timestamp >>> 32))) + hashCode;
        return (combined << 5) - combined + this.transitionId.hashCode();
    }

    @Override
    public final String toString() {
        return StringJoinUtils.join(new StringBuilder("ConfirmationRecord{action=").append(this.action).append(", confirmationTimestamp=").append(this.confirmationTimestamp).append(", transitionId="), this.transitionId, "}");
    }
}
