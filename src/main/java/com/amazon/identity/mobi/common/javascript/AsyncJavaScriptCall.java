package com.amazon.identity.mobi.common.javascript;

import org.json.JSONObject;

/**
 * A function the JavaScript bridge exposes to the page. It gets the call's JSON parameters, the
 * promise to answer through, and the URL of the page that called it.
 */
public interface AsyncJavaScriptCall {
    /**
     * The call answers only through promise, and pageUrl is the page that made it.
     */
    void run(JSONObject parameters, Promise promise, String pageUrl);
}
