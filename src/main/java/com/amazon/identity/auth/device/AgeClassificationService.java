package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPAgeClassificationManager;
import com.amazon.identity.auth.device.api.MAPFuture;

import java.util.ArrayList;

/**
 * The age classification of the app's user: asked for with an age range, read back, watched, and
 * the age boundaries that map ages to classifications.
 */
public interface AgeClassificationService {
    /**
     * The age bounds are boxed Integers, so null is a possible value for either.
     */
    MAPFuture requestAgeSignal(Integer lowerAge, Integer upperAge, Bundle options, Callback callback);

    MAPAgeClassificationManager.AgeClassification getAgeClassification(Bundle options);

    void setAgeClassificationListener(MAPAgeClassificationManager.AgeClassificationListener listener);

    void clearAgeClassificationListener();

    MAPAgeClassificationManager.AgeSignalCategory getAgeSignalCategory();

    /**
     * The lists pair up as the stored boundaries do: classifications in order and the ages between
     * them, e.g. CHILD, TEEN, ADULT with 13, 18.
     */
    boolean updateAgeBoundaries(ArrayList classifications, ArrayList ageGates);
}
