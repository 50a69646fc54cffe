// Stand-in: the JSON result callback of the authenticator plugin (mobi.authenticator); not in the tree.
package com.amazon.identity.mobi.authenticator.api;

import org.json.JSONObject;

/**
 * Result of an authenticator plugin call, as JSON: the response or an error object.
 */
public interface Callback {
    void onSuccess(JSONObject result);

    void onError(JSONObject error);
}
