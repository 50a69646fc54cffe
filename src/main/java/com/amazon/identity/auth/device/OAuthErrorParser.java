/*
 * Reads error, error_description and error_index, in that order, from an OAuth error response into
 * ErrorDetails.
 */
package com.amazon.identity.auth.device;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class OAuthErrorParser {
    public static ErrorDetails parseOAuthError(final JSONObject errorResponse) {
        String error = null;
        String errorDesc = null;
        String errorIndex = null;

        // getString throws for an absent key, so a response holding only error yields
        // ErrorDetails(error, null, null) rather than failing.
        try {
            error = errorResponse.getString("error");
            errorDesc = errorResponse.getString("error_description");
            errorIndex = errorResponse.getString("error_index");
        } catch (JSONException e) {
            // fields after the first missing one stay null
        }

        return new ErrorDetails(error, errorDesc, errorIndex);
    }
}
