package com.amazon.identity.auth.device.api;

/**
 * Age classification of the device's customer (or actor), as the library keeps it from the age
 * signals the sign-in service sends.
 */
public class MAPAgeClassificationManager {
    /** The age group a customer is classified into. */
    public enum AgeClassification {
        CHILD,
        TEEN,
        ADULT
    }

    /** The age group the service's age signal names, or that no signal was received. */
    public enum AgeSignalCategory {
        CHILD,
        TEEN,
        ADULT,
        NO_SIGNAL
    }

    /** Told when the stored age classification changes. */
    public interface AgeClassificationListener {
        void onAgeClassificationChanged(AgeClassification previous, AgeClassification current);
    }
}
