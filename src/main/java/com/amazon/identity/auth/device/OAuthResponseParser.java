/*
 * Turns an OAuth token reply in JSON into AccountDetails. parseError maps the error code to a
 * RegisterDeviceResult and copies challenge data, while parseToken copies the tokens, the expiry
 * and optional customer and device info. parse never lets JSONException out, turning it or an
 * unknown shape into an unrecognized-error result. parseResponseJson instead lets JSONException
 * escape and hands non-error replies to the ListBase superclass rather than to parseToken.
 */
package com.amazon.identity.auth.device;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.amazon.identity.kcpsdk.auth.RegisterDeviceErrorType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OAuthResponseParser extends ListBase {

    public OAuthResponseParser() {
        // Passes the superclass a fixed-size list of the two keys "given_name" and "name".
        super(Arrays.asList(new String[]{"given_name", "name"}));
    }

    /**
     * Only "error" is required and throws JSONException when absent; optString returns an empty
     * string for the other missing keys, so they are tested with isEmpty rather than for null.
     */
    public static AccountDetails parseError(JSONObject jSONObject) throws JSONException {
        String string = jSONObject.getString("error");
        String string2 = jSONObject.optString("error_description");
        String string3 = jSONObject.optString("auth_session");
        String string4 = jSONObject.optString("fallback_uri");
        String optString = jSONObject.optString("error_index");
        if (!TextUtils.isEmpty(optString)) {
            Log.e(LogTags.getTag("AuthorizeChallengeResponseJsonParser"), "Received Panda error index: " + optString);
        }
        ArrayList arrayList = new ArrayList();
        // A missing or empty "available_challenges" leaves availableChallenges as the constructor
        // set it, since the list is assigned only when non-empty.
        if (jSONObject.has("available_challenges")) {
            JSONArray jSONArray = jSONObject.getJSONArray("available_challenges");
            for (int i = 0; i < jSONArray.length(); i++) {
                arrayList.add(jSONArray.getString(i));
            }
        }
        ArrayList arrayList2 = new ArrayList();
        // Each key becomes one Bundle holding the key as challenge type and that entry's "status";
        // {"otp":{"status":"pending"}} yields type "otp", status "pending". An entry that is not
        // an object, or has no "status", throws JSONException.
        if (jSONObject.has("challenge_statuses")) {
            JSONObject jSONObject2 = jSONObject.getJSONObject("challenge_statuses");
            Iterator keys = jSONObject2.keys();
            while (keys.hasNext()) {
                Bundle bundle = new Bundle();
                String str = (String) keys.next();
                bundle.putString("challenge_status_challenge_type", str);
                bundle.putString("challenge_status", jSONObject2.getJSONObject(str).getString("status"));
                arrayList2.add(bundle);
            }
        }
        // Known codes map to their own error type, and the description travels with it; any other
        // code, e.g. "server_error", becomes RegisterDeviceErrorTypeUnrecognizedPanda.
        AccountDetails accountDetails = new AccountDetails(null, null, null, 0, null, null, new RegisterDeviceResult("insufficient_authorization".equals(
                string) ? RegisterDeviceErrorType.RegisterDeviceErrorTypeInsufficientAuthorization
                : "invalid_credentials".equals(string) ? RegisterDeviceErrorType.RegisterDeviceErrorTypeInvalidCredentials
                        : "invalid_request".equals(string) ? RegisterDeviceErrorType.RegisterDeviceErrorTypeInvalidRequest : "authentication_failed".equals(
                                string) ? RegisterDeviceErrorType.RegisterDeviceErrorTypeAuthenticationFailed : "blocklisted_device".equals(string)
                                        ? RegisterDeviceErrorType.RegisterDeviceErrorTypeBlocklistedDevice
                                        : RegisterDeviceErrorType.RegisterDeviceErrorTypeUnrecognizedPanda, string2));
        // auth_session is kept in displayName only when it is present and non-empty.
        if (!TextUtils.isEmpty(string3)) {
            accountDetails.displayName = string3;
        }
        if (!arrayList.isEmpty()) {
            accountDetails.availableChallenges = arrayList;
        }
        TextUtils.isEmpty(string4);
        if (!arrayList2.isEmpty()) {
            accountDetails.challengeStatuses = arrayList2;
        }
        return accountDetails;
    }

    /**
     * access_token and expires_in are required and throw JSONException when missing; refresh_token
     * is optional and stays null when absent.
     */
    public static AccountDetails parseToken(JSONObject jSONObject) throws JSONException {
        String string = jSONObject.getString("access_token");
        String string2 = jSONObject.has("refresh_token") ? jSONObject.getString("refresh_token") : null;
        int i = jSONObject.getInt("expires_in");
        AccountDetails accountDetails = new AccountDetails(null, string2, string, i, null, null, null);
        if (jSONObject.has("auth_session")) {
            accountDetails.displayName = jSONObject.getString("auth_session");
        }
        // When "additional_tokens" is present it must hold "mac_dms" with both "token" and
        // "device_private_key", or JSONException is thrown; the two values land in accountId and
        // mode.
        if (jSONObject.has("additional_tokens")) {
            JSONObject jSONObject2 = jSONObject.getJSONObject("additional_tokens").getJSONObject("mac_dms");
            String string3 = jSONObject2.getString("token");
            String string4 = jSONObject2.getString("device_private_key");
            accountDetails.accountId = string3;
            accountDetails.mode = string4;
        }
        // Each customer_info and device_info key is copied only when present, so an absent key
        // leaves its field at the constructor's value; getString coerces a non-string value
        // instead of rejecting it.
        if (jSONObject.has("extensions")) {
            JSONObject jSONObject3 = jSONObject.getJSONObject("extensions");
            if (jSONObject3.has("customer_info")) {
                JSONObject jSONObject4 = jSONObject3.getJSONObject("customer_info");
                if (jSONObject4.has("name")) {
                    accountDetails.token = jSONObject4.getString("name");
                }
                if (jSONObject4.has("given_name")) {
                    accountDetails.serial = jSONObject4.getString("given_name");
                }
                if (jSONObject4.has("preferred_marketplace")) {
                    accountDetails.profileId = jSONObject4.getString("preferred_marketplace");
                }
                if (jSONObject4.has("country_of_residence")) {
                    accountDetails.origin = jSONObject4.getString("country_of_residence");
                }
                if (jSONObject4.has("source_of_country_of_residence")) {
                    accountDetails.platform = jSONObject4.getString("source_of_country_of_residence");
                }
                if (jSONObject4.has("account_pool")) {
                    accountDetails.nonce = jSONObject4.getString("account_pool");
                }
                if (jSONObject4.has("home_region")) {
                    accountDetails.region = jSONObject4.getString("home_region");
                }
                if (jSONObject4.has("user_id")) {
                    accountDetails.referrer = jSONObject4.getString("user_id");
                }
            }
            if (jSONObject3.has("device_info")) {
                JSONObject jSONObject5 = jSONObject3.getJSONObject("device_info");
                if (jSONObject5.has("device_name")) {
                    accountDetails.locale = jSONObject5.getString("device_name");
                }
                if (jSONObject5.has("kindle_email_address")) {
                    accountDetails.issuer = jSONObject5.getString("kindle_email_address");
                }
            }
        }
        return accountDetails;
    }

    @Override
    public final Object parse(JSONObject jSONObject) {
        try {
            Objects.toString(jSONObject);
            LogTags.getTag("AuthorizeChallengeResponseJsonParser");
            "user".equalsIgnoreCase(Build.TYPE);
            // The error check comes first, so a reply carrying both "error" and "access_token" is
            // parsed as an error.
            if (jSONObject.has("error")) {
                return parseError(jSONObject);
            }
            if (jSONObject.has("access_token")) {
                return parseToken(jSONObject);
            }
            // When neither key is present an error result is returned instead of null, so callers
            // still get AccountDetails.
            Log.e(LogTags.getTag("AuthorizeChallengeResponseJsonParser"), "Unexpected OAuth response format");
            return new AccountDetails(null, null, null, 0, null, null, new RegisterDeviceResult(
                    RegisterDeviceErrorType.RegisterDeviceErrorTypeUnrecognizedPanda, "Unexpected response format"));
        } catch (JSONException e) {
            Log.e(LogTags.getTag("AuthorizeChallengeResponseJsonParser"), "Failed to parse OAuth response: " + e.getMessage());
            return new AccountDetails(null, null, null, 0, null, null, new RegisterDeviceResult(
                    RegisterDeviceErrorType.RegisterDeviceErrorTypeUnrecognizedPanda, e.getMessage()));
        }
    }

    @Override
    public final AccountDetails parseResponse(JSONObject jSONObject) throws JSONException {
        return parseResponseJson(jSONObject);
    }

    @Override
    public final AccountDetails parseResponseJson(JSONObject jSONObject) throws JSONException {
        jSONObject.toString();
        LogTags.getTag("AuthorizeChallengeResponseJsonParser");
        "user".equalsIgnoreCase(Build.TYPE);
        // Only error replies are parsed here; everything else, token replies included, goes to
        // ListBase.parseResponseJson, and JSONException reaches the caller.
        return jSONObject.has("error") ? parseError(jSONObject) : super.parseResponseJson(jSONObject);
    }
}
