/*
 * Builds a one-entry HTTP header map holding the current access token for a directed ID, by
 * blocking on a TokenManagement request.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.api.TokenManagement;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public abstract class AccessTokenHeaderUtils {

    public static HashMap getAccessTokenHeaders(Context context, String directedId) {
        TokenManagement tokenManagement = new TokenManagement(context);
        try {
            // Waits at most 1000 ms; a timeout, interruption, failed future or null bundle all end
            // in the catch below, so callers must handle a null map.
            final Bundle tokenBundle = tokenManagement.getToken(directedId,
                    "com.amazon.dcp.sso.token.oauth.amazon.access_token", null, null)
                    .get(1000L, TimeUnit.MILLISECONDS);
            HashMap<String, String> headers = new HashMap<>();
            headers.put("x-amz-access-token", tokenBundle.getString("value_key"));
            return headers;
        } catch (Exception e) {
            Log.e(LogTags.tag("ProfilePickerUtils"), "Cannot get access token header");
            return null;
        }
    }


}
