package com.amazon.identity.auth.device.diagnose;

import android.util.Log;
import com.amazon.identity.auth.device.LogTags;

/**
 * Integration problems the library diagnoses in the app that embeds it; addContextLog writes what
 * was found to the log under the problem's name so the integrator can fix it.
 */
public enum MAPCommonError {
    PandaForbiddenError,
    MinervaIntegrationError,
    DeviceFulfillmentError;

    /**
     * Logged at warning level, for example "PandaForbiddenError: <message>".
     */
    public final void addContextLog(final String message) {
        Log.w(LogTags.tag("MAPCommonError"), name() + ": " + message);
    }
}
