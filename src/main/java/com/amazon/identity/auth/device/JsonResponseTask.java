/*
 * Validates a JSON string and passes it to InitController, sometimes after trying SMS registration
 * first. Invalid JSON goes to onInvalidJson, and without an SmsRetrieverManager the JSON goes
 * straight to onJsonReady. Otherwise a registration callback is installed on the manager. If a
 * receiver exists and retrieval has started, the receiver is registered; if not, a not-registered
 * result is reported at once and the callback is removed.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.framework.MAPSmsReceiver;
import com.amazon.identity.mobi.common.utils.json.JSONUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseTask implements Runnable
{
    public final InitController controller;
    public final String json;
    
    public JsonResponseTask(final InitController controller, final String json) {
        this.controller = controller;
        this.json = json;
    }
    
    @Override
    public final void run() {
        final JSONObject validJson;
        try {
            validJson = JSONUtils.getValidJson(this.json);
        }
        catch (JSONException ex) {
            // Returning here means bad input never touches the SMS manager's state.
            InitController.onInvalidJson(this.controller);
            return;
        }
        final InitController controller = this.controller;
        final SmsRetrieverManager manager = controller.smsRetrieverManager;
        if (manager == null) {
            InitController.onJsonReady(controller, validJson.toString());
            return;
        }
        final SmsRegistrationCallback smsRegistrationCallback = new SmsRegistrationCallback(this, validJson);
        // The callback is stored on the manager before any registration, and it is cleared again
        // on the immediate-report path below.
        manager.smsRetriever = smsRegistrationCallback;
        final MAPSmsReceiver receiver = manager.receiver;
        if (receiver != null && manager.retrieverStarted) {
            receiver.register(manager.settings, manager);
            // On this path nothing is reported to the controller from this method.
            return;
        }
        // Fallback body, used only if building the not-registered JSON throws.
        String response = "{\"error\":\"General_Error\",\"errorMessage\":\"An internal MAP error exception occurred\"}";
        try {
            final JSONObject result = new JSONObject();
            // The normal body is {"isRegistered":false,"sms":""}.
            result.put("isRegistered", false);
            result.put("sms", "");
            response = result.toString();
        }
        catch (JSONException ex) {
            // keeps the generic error response
        }
        // Reports the validated JSON together with the not-registered response to the controller.
        InitController.onSmsRegistrationResult(smsRegistrationCallback.task.controller, smsRegistrationCallback.json.toString(), response);
        // Cleared after reporting so that the manager does not keep a callback that has already
        // finished.
        manager.smsRetriever = null;
        final MAPSmsReceiver receiver2 = manager.receiver;
        if (receiver2 != null && manager.retrieverStarted) {
            receiver2.unregister(manager.settings);
        }
    }
}
