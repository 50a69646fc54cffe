package com.amazon.avod.experiments;

/**
 * The app's weblab client as the experiments see it: it allocates treatments and records triggers.
 */
public interface WeblabClientProxy {
    /**
     * @param defaultTreatment the treatment to fall back to when the weblab has none for the customer
     */
    TreatmentFetchResult fetchResult(String weblabName, WeblabTreatment defaultTreatment);

    /**
     * Records that the customer met the weblab's treatment.
     *
     * @param isOverridden true when the treatment came from an override rather than the allocation
     */
    void trigger(String weblabName, boolean isOverridden, WeblabTreatment treatment);
}
