package com.amazon.identity.auth.device;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Waits for the outcome of one SMS retriever registration asked for by the page and answers the
 * request (json) through the bridge with {"isRegistered":..,"sms":..}.
 */
public final class SmsRegistrationCallback {
    public final JsonResponseTask task;
    public final JSONObject json;

    public SmsRegistrationCallback(JsonResponseTask task, JSONObject json) {
        this.task = task;
        this.json = json;
    }

    public final void onResult(boolean isRegistered, String sms) {
        // Fallback reply used if building the result object throws.
        String response = "{\"error\":\"General_Error\",\"errorMessage\":\"An internal MAP error exception occurred\"}";
        try {
            JSONObject result = new JSONObject();
            result.put("isRegistered", isRegistered);
            // A null sms is sent as "", so the page always gets a string.
            result.put("sms", sms == null ? "" : sms);
            response = result.toString();
        } catch (JSONException e) {
            // keeps the generic error response
        }
        // The request's json goes back together with the reply, which is either the result or the
        // fallback error.
        InitController.onSmsRegistrationResult(this.task.controller, this.json.toString(), response);
    }
}
