/*
 * Parses a JSON payload and answers it, through the InitController, with whether the SMS retriever
 * has been started and the app's signature hash. Bad JSON and a missing SmsRetrieverManager each
 * go to their own InitController handler and end the run. Otherwise the reply carries the parsed
 * request JSON plus a result object.
 */
package com.amazon.identity.auth.device;

import android.content.pm.PackageManager;
import android.util.Log;

import com.amazon.identity.mobi.common.utils.json.JSONUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppHashTask implements Runnable {
    public final InitController bridge;
    public final String payload;

    public AppHashTask(InitController initController, String payload) {
        this.bridge = initController;
        this.payload = payload;
    }

    @Override
    public final void run() {
        JSONObject requestData;
        try {
            // A payload that fails to parse is reported as an invalid request, and nothing else
            // runs.
            requestData = JSONUtils.getValidJson(this.payload);
        } catch (JSONException e) {
            InitController.handleInvalidRequest(this.bridge);
            return;
        }
        InitController initController = this.bridge;
        SmsRetrieverManager smsRetrieverManager = initController.smsRetrieverManager;
        if (smsRetrieverManager == null) {
            InitController.handleMissingSmsRetriever(initController, requestData.toString());
            return;
        }
        JsonPayload jsonPayload = new JsonPayload(this, requestData);
        // The hash is computed only when the retriever has been started; otherwise isSupported is
        // false and appHash stays empty.
        boolean supported = smsRetrieverManager.retrieverStarted;
        // Stays empty if the package lookup throws, and because it is not null it is still written
        // to the result.
        String appHash = "";
        if (supported) {
            String packageName = smsRetrieverManager.settings.getPackageName();
            PackageManager packageManager = smsRetrieverManager.settings.getPackageManager();
            try {
                // 64 = PackageManager.GET_SIGNATURES
                String hash = AppSignatureHash.compute(RequestClient.getPackageInfo(packageName, 64, packageManager));
                LogTags.tag("SmsRetrieverManager");
                appHash = hash;
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(LogTags.tag("SmsRetrieverManager"), "NameNotFoundException when getting packageInfo for appSmsHash");
            }
        }
        SmsRetrieverSupportInfo smsRetrieverSupportInfo = new SmsRetrieverSupportInfo(supported, appHash);
        // This error JSON is sent in place of the result if building the result JSON throws.
        String result = "{\"error\":\"General_Error\",\"errorMessage\":\"An internal MAP error exception occurred\"}";
        try {
            JSONObject resultJson = new JSONObject();
            resultJson.put("isSupported", smsRetrieverSupportInfo.isSupported);
            String hash = smsRetrieverSupportInfo.appHash;
            if (hash != null) {
                resultJson.put("appHash", hash);
            }
            result = resultJson.toString();
        } catch (JSONException e) {
        }
        // The reply echoes the parsed request JSON, not the raw payload, alongside the result
        // text.
        InitController.respond(jsonPayload.source.bridge, jsonPayload.json.toString(), result);
    }
}
