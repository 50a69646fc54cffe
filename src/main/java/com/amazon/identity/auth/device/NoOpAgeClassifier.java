/*
 * Implements the age classification service with fixed answers: no state is kept, and each method
 * returns the same result whatever it is given.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPAgeClassificationManager;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;
import com.amazon.identity.auth.device.api.MAPFuture;

import java.util.ArrayList;

/**
 * Age classification on a device that classifies no ages: nothing is known or stored, an age
 * request fails as unsupported.
 */
public final class NoOpAgeClassifier implements AgeClassificationService {
    @Override
    public final MAPFuture requestAgeSignal(final Integer lowerAge, final Integer upperAge, final Bundle options, final Callback callback) {
        final ResultCallback future = new ResultCallback(callback);
        // The request fails at once with a FEATURE_NOT_IMPLEMENTED bundle; the age bounds and
        // options are never read.
        future.onResult(2, MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.FEATURE_NOT_IMPLEMENTED,
                "Age classification is not supported on this device"));
        return future;
    }

    @Override
    public final MAPAgeClassificationManager.AgeClassification getAgeClassification(final Bundle options) {
        // No classification exists here, so callers must handle null.
        return null;
    }

    /**
     * Listeners are not kept, so none is ever notified from this class.
     */
    @Override
    public final void setAgeClassificationListener(final MAPAgeClassificationManager.AgeClassificationListener listener) {
    }

    @Override
    public final void clearAgeClassificationListener() {
    }

    @Override
    public final MAPAgeClassificationManager.AgeSignalCategory getAgeSignalCategory() {
        // Agrees with getAgeClassification giving null.
        return MAPAgeClassificationManager.AgeSignalCategory.NO_SIGNAL;
    }

    @Override
    public final boolean updateAgeBoundaries(final ArrayList classifications, final ArrayList ageGates) {
        // Builds a tag but logs nothing; the lists are ignored and false comes back every time.
        LogTags.tag("NoOpAgeClassifier");
        return false;
    }
}
