package com.amazon.identity.auth.device;

import com.amazon.identity.mobi.common.javascript.Promise;

import org.json.JSONObject;

/**
 * A feature a page reaches through {@link CentralJSBridgeV2}'s invoke call, registered in the
 * bridge's callbacks under its featureName.
 */
public interface FeatureHandler {
    /**
     * The handler answers through promise, not through a return value.
     */
    void handle(JSONObject request, Promise promise, String requestId);
}
