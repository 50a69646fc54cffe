package com.amazon.identity.auth.device.api;

/**
 * What a caller hands to recordP2AConfirmationEvent: the customer's answer to a P2A transition.
 */
public final class RecordP2AConfirmationEventInput {
    /** The customer's answer, recorded by its name. */
    public enum Action {
        /**
         * Renaming this constant changes the name that is recorded.
         */
        CONFIRMED
    }
}
