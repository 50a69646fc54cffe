/*
 * Holds eight nullable string fields that describe an auth session, filled from a JSONObject by
 * fromJson. A key that is present with a non-null value is read with optString. A missing key or
 * an explicit JSON null leaves the field null.
 */
package com.amazon.identity.auth.device;

import org.json.JSONObject;

public final class AuthSessionState {
    public String cancelUrl;
    public String configHandle;
    public String currentAccountId;
    public String originatingProgram;
    public String redirectUrl;
    public String sourceActorId;
    public String transitioningActorId;
    public String uiCustomizationHandle;

    public static AuthSessionState fromJson(JSONObject src) {
        AuthSessionState authSessionState = new AuthSessionState();
        String cancelUrl = null;
        // isNull is true both for an absent key and for a JSON null, so either case becomes null
        // here. optString turns other values into their string form, so a number 5 becomes "5".
        authSessionState.currentAccountId = src.isNull("currentAccountId") ? null : src.optString("currentAccountId", null);
        authSessionState.configHandle = src.isNull("configHandle") ? null : src.optString("configHandle", null);
        authSessionState.uiCustomizationHandle = src.isNull("uiCustomizationHandle") ? null : src.optString("uiCustomizationHandle", null);
        authSessionState.sourceActorId = src.isNull("sourceActorId") ? null : src.optString("sourceActorId", null);
        authSessionState.transitioningActorId = src.isNull("transitioningActorId") ? null : src.optString("transitioningActorId", null);
        authSessionState.originatingProgram = src.isNull("originatingProgram") ? null : src.optString("originatingProgram", null);
        authSessionState.redirectUrl = src.isNull("redirectUrl") ? null : src.optString("redirectUrl", null);
        // cancelUrl follows the same rule through a local variable, which stays null unless the
        // key holds a value.
        if (!src.isNull("cancelUrl")) {
            cancelUrl = src.optString("cancelUrl", null);
        }
        authSessionState.cancelUrl = cancelUrl;
        return authSessionState;
    }
}
