package com.amazon.identity.auth.device.api;

import android.content.Context;
import android.os.Bundle;

import com.amazon.identity.auth.device.AccountIdUtils;
import com.amazon.identity.auth.device.AgeClassificationClient;
import com.amazon.identity.auth.device.AgeClassificationLogic;
import com.amazon.identity.auth.device.AgeClassificationService;
import com.amazon.identity.auth.device.NoOpAgeClassifier;

/**
 * Age classification of the device's customer (or actor), as the library keeps it from the age
 * signals the sign-in service sends.
 */
public class MAPAgeClassificationManager {
    public final AgeClassificationService service;

    /**
     * Other devices keep the classification in the app (AgeClassificationLogic); first-party
     * devices ask the device's classifier when it supports local classification, else none is kept.
     */
    public MAPAgeClassificationManager(final Context context) {
        // The first-party check comes first, so local classification support is asked about only
        // on first-party devices.
        this.service = !AccountIdUtils.isFirstPartyDevice(context)
                ? AgeClassificationLogic.getInstance(context)
                : AccountIdUtils.supportsLocalAgeClassification(context)
                        ? new AgeClassificationClient(context)
                        : new NoOpAgeClassifier();
    }

    /** The stored age classification of the account (or the actor the options name), or null. */
    public AgeClassification getAge(final Bundle options) {
        // The options go to the chosen service unchanged, so what they may name depends on that
        // service.
        return this.service.getAgeClassification(options);
    }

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
        /**
         * NO_SIGNAL has no AgeClassification counterpart: a missing signal is kept apart from
         * every age group.
         */
        NO_SIGNAL
    }

    /** Told when the stored age classification changes. */
    public interface AgeClassificationListener {
        void onAgeClassificationChanged(AgeClassification previous, AgeClassification current);
    }
}
