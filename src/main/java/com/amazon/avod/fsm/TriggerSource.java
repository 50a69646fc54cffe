package com.amazon.avod.fsm;

/**
 * To record why a Trigger happened
 * 
 */
public enum TriggerSource {
    CHAPTERING_DUE_TO_SEEK,
    NATURAL_TRANSITION,
    /**
     * Used when the cause of a trigger is not known.
     */
    UNKNOWN
}
