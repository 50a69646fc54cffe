/*
 * Handles the web page's report that the profile picker failed to load. The page's error message
 * becomes a SERVER_ERROR bundle, or a PARSE_ERROR bundle if no message can be read, and either
 * bundle is then posted to the profile picker listener through the task dispatcher.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;
import android.util.Log;

import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;
import com.amazon.identity.mobi.common.javascript.AsyncJavaScriptCall;
import com.amazon.identity.mobi.common.javascript.Promise;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProfilePickerFailureCall implements AsyncJavaScriptCall {
    public final ProfilePickerJavaScriptBridge profilePickerListener;

    public ProfilePickerFailureCall(ProfilePickerJavaScriptBridge profilePickerListener) {
        this.profilePickerListener = profilePickerListener;
    }

    @Override
    public final void run(JSONObject parameters, Promise promise, String name) {
        Bundle resultBundle;
        try {
            // getString throws JSONException when errorMessage is absent, which sends control to
            // the PARSE_ERROR branch.
            final String errorMessage = parameters.getString("errorMessage");
            LogTags.tag("ProfilePickerJavaScriptBridge");
            // The page's own message is passed through as the error text.
            resultBundle = MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.SERVER_ERROR, errorMessage);
        } catch (JSONException e) {
            Log.e(LogTags.tag("ProfilePickerJavaScriptBridge"), "Failed to parse error in profilePickerDidFailToLoad json response: " + e);
            resultBundle = MAPErrorCallbackHelper.getErrorBundle(MAPError.CommonError.PARSE_ERROR,
                    "JSONException occurred in profilePickerDidFailToLoad");
        }
        // Both outcomes reach the listener by the same route: a ProfilePickerResultPoster handed
        // to the task dispatcher.
        TaskDispatcher.dispatch(new ProfilePickerResultPoster(profilePickerListener, resultBundle));
    }
}
