package com.amazon.identity.auth.device.api;

/**
 * Features the host app can give the library.
 */
public interface AppFeatureProvider {
    /**
     * The host's weblab client: the treatment of a weblab, recording the trigger.
     */
    interface WeblabFeatureProvider {
        /**
         * Calling this records a trigger for the weblab, unlike getTreatmentWithoutTrigger.
         */
        String getTreatmentWithTrigger(String weblabName, String defaultTreatment);

        /**
         * The treatment of a weblab without recording a trigger.
         */
        String getTreatmentWithoutTrigger(String weblabName, String defaultTreatment);
    }
}
