/*
 * Serves the age classification interface by packing each call into a Bundle and sending it
 * through one ErrorTranslator, together with the action class that handles it. requestAgeSignal is
 * asynchronous: it gives the translator a ResultCallback that wraps the caller's Callback and
 * returns that same object as the MAPFuture. The other queries call the translator synchronously
 * and decode the Bundle it returns with the same action's getResult. Listener registration is
 * refused with UnsupportedOperationException.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Bundle;

import com.amazon.identity.auth.device.age.AgeClassificationCommunicationStreamline$GetAgeAction;
import com.amazon.identity.auth.device.age.AgeClassificationCommunicationStreamline$GetAgeSignalCategoryAction;
import com.amazon.identity.auth.device.age.AgeClassificationCommunicationStreamline$SetAgeBoundaryAction;
import com.amazon.identity.auth.device.age.AgeClassificationCommunicationStreamline$UpdateAgeAction;
import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.MAPAgeClassificationManager;
import com.amazon.identity.auth.device.api.MAPFuture;

import java.util.ArrayList;

/**
 * Age classification client used on Streamline devices. The calls are passed on
 * through the error translator.
 */
public final class AgeClassificationClient implements AgeClassificationService {
    /**
     * Shared by every call; built once in the constructor from the given context.
     */
    public final ErrorTranslator errorTranslator;

    /**
     * Creates a new Age Classification Client and initializes the error translator.
     * @param context service context
     */
    public AgeClassificationClient(Context context) {
        AppContext.from(context);
        this.errorTranslator = new ErrorTranslator(context, "com.amazon.dcp.sso.ErrorCode", "com.amazon.dcp.sso.ErrorMessage", MAPAccountManager.RegistrationError.REGISTER_FAILED.value());
    }

    @Override
    public final MAPFuture requestAgeSignal(Integer lowerBound, Integer upperBound, Bundle audienceInfo, Callback callback) {
        // The object handed to the translator is the one returned, so the caller's future is the
        // one the translator receives.
        ResultCallback future = new ResultCallback(callback);
        Bundle params = AgeClassificationCommunicationStreamline$UpdateAgeAction.parametersToBundle(lowerBound, upperBound, audienceInfo);
        this.errorTranslator.execute(AgeClassificationCommunicationStreamline$UpdateAgeAction.class, params, future);
        return future;
    }

    @Override
    public final MAPAgeClassificationManager.AgeSignalCategory getAgeSignalCategory() {
        Bundle emptyBundle = new Bundle();
        // The action takes no parameters, so an empty Bundle is sent.
        return AgeClassificationCommunicationStreamline$GetAgeSignalCategoryAction.getResult(this.errorTranslator.execute(AgeClassificationCommunicationStreamline$GetAgeSignalCategoryAction.class, emptyBundle));
    }

    @Override
    public final MAPAgeClassificationManager.AgeClassification getAgeClassification(Bundle ftuData) {
        Bundle parametersBundle = AgeClassificationCommunicationStreamline$GetAgeAction.parametersToBundle(ftuData);
        // Blocks on the translator; the action class that packed the parameters also decodes the
        // returned Bundle.
        return AgeClassificationCommunicationStreamline$GetAgeAction.getResult(this.errorTranslator.execute(AgeClassificationCommunicationStreamline$GetAgeAction.class, parametersBundle));
    }

    @Override
    public final boolean updateAgeBoundaries(ArrayList ageClassifications, ArrayList ftuData) {
        Bundle parametersBundle = AgeClassificationCommunicationStreamline$SetAgeBoundaryAction.parametersToBundle(ageClassifications, ftuData);
        // Same blocking pattern; the boolean comes from the set-boundary action's getResult.
        return AgeClassificationCommunicationStreamline$SetAgeBoundaryAction.getResult(this.errorTranslator.execute(AgeClassificationCommunicationStreamline$SetAgeBoundaryAction.class, parametersBundle));
    }

    @Override
    public final void setAgeClassificationListener(MAPAgeClassificationManager.AgeClassificationListener ageClassificationListener) {
        // Listeners are not available on this client, so both listener methods throw rather than
        // silently doing nothing.
        throw new UnsupportedOperationException("registerAgeClassificationListener is not supported on Streamline device");
    }

    @Override
    public final void clearAgeClassificationListener() {
        throw new UnsupportedOperationException("unregisterAgeClassificationListener is not supported on Streamline device");
    }

}
