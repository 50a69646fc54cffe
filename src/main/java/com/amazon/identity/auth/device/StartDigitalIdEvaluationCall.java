package com.amazon.identity.auth.device;

import com.amazon.identity.mobi.common.javascript.AsyncJavaScriptCall;
import com.amazon.identity.mobi.common.javascript.Promise;

import org.json.JSONObject;

/**
 * The page's startDigitalIdEvaluation call: hands the decoded parameters, the promise and the
 * page's URL to the bridge.
 */
public final class StartDigitalIdEvaluationCall implements AsyncJavaScriptCall {
    public final DigitalIdBridge bridge;

    public StartDigitalIdEvaluationCall(DigitalIdBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void run(JSONObject parameters, Promise promise, String pageUrl) {
        // The promise is handed on unsettled; this call never resolves or rejects it itself.
        this.bridge.startEvaluation(parameters, promise, pageUrl);
    }
}
