/*
 * Turns an account-migration completion into a result for a JavaScript promise the first time it
 * fires, and forwards any later completion to the host's callback with the JS error keys stripped
 * from its bundle. The completion flag is a one-element array handed in by the creator, so whoever
 * holds that array sees the same flag. If no promise was given, the first completion is also
 * forwarded.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.AccountMigrationCallbackV2;
import com.amazon.identity.mobi.common.javascript.Promise;

import org.json.JSONObject;

public final class AccountMigrationCallbackWrapper implements AccountMigrationCallbackV2 {
    /**
     * Element 0 turns true at the first completion and stays true, since nothing here resets it.
     */
    public final boolean[] completed;
    public final Promise promise;
    public final MigrationController host;

    public AccountMigrationCallbackWrapper(final MigrationController host, final boolean[] completed, final Promise promise) {
        this.host = host;
        this.completed = completed;
        this.promise = promise;
    }

    @Override
    public final void onAccountMigrationComplete(final Bundle bundle) {
        final boolean alreadyCompleted = this.completed[0];
        // The first completion resolves the promise; later ones are forwarded to the host's callback.
        if (!alreadyCompleted) {
            this.completed[0] = true;
            if (this.promise != null) {
                String errorCode;
                String defaultMessage;
                if (bundle != null) {
                    errorCode = bundle.getString("com.amazon.identity.auth.p2a.js_error_code");
                } else {
                    errorCode = null;
                }
                if (errorCode != null) {
                    // A non-null code implies a non-null bundle, so reading the message here
                    // cannot hit a null bundle; a missing message becomes an empty string.
                    this.promise.setResult(MigrationController.buildErrorJson(errorCode, bundle.getString("com.amazon.identity.auth.p2a.js_error_message", "")));
                    return;
                }
                defaultMessage = "Account migration failed before UI launch";
                String errorMessage;
                if (bundle != null) {
                    errorMessage = bundle.getString("com.amazon.map.error.errorMessage", "Account migration failed before UI launch");
                } else {
                    errorMessage = "Account migration failed before UI launch";
                }
                final Promise promise = this.promise;
                String message = defaultMessage;
                if (errorMessage != null) {
                    try {
                        // A message shaped as JSON with both error and error_description, such as
                        // {"error":"e1","error_description":"d1"}, becomes "Error received from
                        // panda (e1): d1". JSON lacking either field, or text that is not JSON, is
                        // passed through unchanged.
                        final JSONObject jsonObject = new JSONObject(errorMessage);
                        String error = jsonObject.optString("error", (String)null);
                        String errorDescription = jsonObject.optString("error_description", (String)null);
                        if (error != null && errorDescription != null) {
                            message = "Error received from panda (" + error + "): " + errorDescription;
                        } else {
                            message = errorMessage;
                        }
                    }
                    catch (Exception ex) {
                        message = errorMessage;
                    }
                }
                promise.setResult(MigrationController.buildErrorJson("MIGRATION_ERROR", message));
                return;
            }
        }
        // Removes the promise-only error keys before the bundle reaches the host's callback.
        if (bundle != null) {
            bundle.remove("com.amazon.identity.auth.p2a.js_error_code");
            bundle.remove("com.amazon.identity.auth.p2a.js_error_message");
        }
        this.host.callback.onAccountMigrationComplete(bundle);
    }
}
