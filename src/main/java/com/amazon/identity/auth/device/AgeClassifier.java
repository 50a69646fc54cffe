package com.amazon.identity.auth.device;

import android.util.Log;

import com.amazon.identity.auth.device.api.MAPAgeClassificationManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Helper Object for classifying age signals given age boundary ranges and classification ranges.
 * Please read the descriptions on how to provide the arguments to the constructor function.
 */
public final class AgeClassifier {
    public final ArrayList<MAPAgeClassificationManager.AgeClassification> classifications;
    public final ArrayList<Integer> ageGates;

    /**
     * Constructs an AgeClassifier. Both lists are sorted in place.
     *
     * @param ageClassifications A list of classifications for which to apply to a certain range of age
     * @param ageBoundaryValues A list of increasing ages which correspond to the point where the
     *                          classification should change. For example lists:
     *                          Classes [0, 13, 18]
     *                          Boundaries [13, 18]
     *                          Provide the following classification:
     *                          Age: 1 => Class: 0
     *                          Age: 2 => Class: 0
     *                          ...
     *                          Age: 12 => Class: 0
     *                          Age: 13 => Class: 13
     *                          Age: 14 => Class: 13
     *                          ...
     *                          Age: 17 => Class: 13
     *                          Age: 18 => Class: 18
     *                          ...
     */
    public AgeClassifier(final List<MAPAgeClassificationManager.AgeClassification> ageClassifications,
                  final List<Integer> ageBoundaryValues) {
        if (ageClassifications.size() != ageBoundaryValues.size() + 1) {
            Log.e(LogTags.tag("AgeBoundary"), "Invalid input! The ageClassifications and ageGates didn't match!");
            throw new IllegalArgumentException("Invalid input! The ageClassifications and ageGates didn't match!");
        }
        // Sorting mutates the caller's lists; classifications are ordered by
        // AgeClassificationComparator and must line up with ascending boundaries.
        Collections.sort(ageBoundaryValues);
        Collections.sort(ageClassifications, new AgeClassificationComparator());

        this.classifications = new ArrayList<>(ageClassifications);
        this.ageGates = new ArrayList<>(ageBoundaryValues);
    }

    /**
     * Classify the age given range and the parsed signal that was received.
     * This function takes 2 age signals, one lower and one upper, and picks the lower value
     * for classification. Without any signal the last classification is returned.
     *
     * @param lowerAgeSignal the lower age signal
     * @param higherAgeSignal the upper age signal
     * @return classification as defined during init, corresponding to the age range
     */
    public final MAPAgeClassificationManager.AgeClassification classify(final Integer lowerAgeSignal,
                                                           final Integer higherAgeSignal) {
        if (lowerAgeSignal == null && higherAgeSignal == null) {
            return classifications.get(classifications.size() - 1);
        }
        Integer relevantAgeSignal = lowerAgeSignal;
        // With both signals present the smaller one is used, e.g. lower 20 and higher 15 gives 15.
        if (lowerAgeSignal == null || (higherAgeSignal != null && lowerAgeSignal > higherAgeSignal)) {
            relevantAgeSignal = higherAgeSignal;
        }
        // Starts past the last gate, so an age at or above every boundary maps to the last
        // classification.
        int ageSignalIndex = ageGates.size();
        for (int i = 0; i < ageGates.size(); i++) {
            // Boundaries are exclusive upper limits: with gates [13, 18], age 13 gives index 1 and
            // age 12 gives index 0.
            if (relevantAgeSignal < ageGates.get(i)) {
                ageSignalIndex = i;
                break;
            }
        }
        return classifications.get(ageSignalIndex);
    }
}
