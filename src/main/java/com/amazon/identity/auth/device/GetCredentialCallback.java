/*
 * Handles a JavaScript request for a credential. It checks the calling page's URL against the
 * allowed domains and path patterns in the bridge's extras, then builds an androidx
 * GetCredentialRequest from the JSON options and hands it to the bridge's credential manager. The
 * result or error reaches the JavaScript promise through a CredentialManagerCallbackAdapter tied
 * to a request context. Malformed request JSON is reported to that adapter as a parse failure.
 */
package com.amazon.identity.auth.device;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetPasswordOption;
import androidx.credentials.GetPublicKeyCredentialOption;

import com.amazon.identity.auth.device.framework.webauthn.CredentialManagerError;
import com.amazon.identity.mobi.common.javascript.AsyncJavaScriptCall;
import com.amazon.identity.mobi.common.javascript.Promise;
import com.amazon.identity.mobi.common.utils.UrlCommonUtils;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetCredentialCallback implements AsyncJavaScriptCall
{
    /**
     * Supplies the extras holding the allow-lists and the credential manager that serves the
     * request.
     */
    public final PasskeyJavaScriptBridge passkeyBridge;
    
    public GetCredentialCallback(final PasskeyJavaScriptBridge passkeyBridge) {
        this.passkeyBridge = passkeyBridge;
    }
    
    /**
     * The third argument is the calling page's URL string. An unparsable URL, a domain that is not
     * allowed, an empty path or a path that matches no pattern ends the call before any adapter is
     * created.
     */
    @Override
    public final void run(final JSONObject jsonObject, final Promise promise, final String s) {
        final PasskeyJavaScriptBridge passkeyBridge = this.passkeyBridge;
        com.amazon.identity.auth.device.LogTags.tag("PasskeyJavaScriptBridge");
        final RequestContext3 requestContext3 = new RequestContext3("PasskeyJavaScriptBridge:getCredential");
        final Bundle extras = passkeyBridge.extras;
        final URL createUrl = UrlCommonUtils.createUrl(s);
        if (createUrl == null) {
            return;
        }
        final ArrayList<String> stringArrayList = extras.getStringArrayList("com.amazon.identity.passkey.allowed.subdomains");
        ArrayList<String> paths = extras.getStringArrayList("com.amazon.identity.passkey.allowed.paths");
        // A missing or empty path list falls back to two defaults. For example, "/ap/signin" and
        // "/ax" match, while "/apx" and "/signin" do not.
        if (paths == null || paths.isEmpty()) {
            paths = new ArrayList<String>(Arrays.asList("^/ap(/.*)?$", "^/ax(/.*)?$"));
        }
        if (!DomainMatcher.matches(createUrl, stringArrayList)) {
            return;
        }
        final String path = createUrl.getPath();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        final Iterator<String> iterator = paths.iterator();
        Pattern compile;
        String pattern;
        Matcher matcher;
        // Patterns are tried in list order with find. The first match ends the loop, and running
        // out of patterns returns.
        while (true) {
            final boolean hasNext = iterator.hasNext();
            if (!hasNext) {
                return;
            }
            pattern = iterator.next();
            try {
                compile = Pattern.compile(pattern);
                matcher = compile.matcher(path);
                if (matcher.find()) {
                    break;
                }
            }
            catch (final PatternSyntaxException ex) {
                // an invalid allowed-path pattern is skipped
            }
        }
        final CredentialManagerCallbackAdapter reportingPromiseAdapter = new CredentialManagerCallbackAdapter(passkeyBridge, promise, requestContext3);
        try {
            // When the key is absent from the JSON, preferImmediatelyAvailableCredentials defaults
            // to true.
            final boolean optBoolean = jsonObject.optBoolean("preferImmediatelyAvailableCredentials", true);
            final GetCredentialRequest.Builder preferImmediatelyAvailableCredentials = new GetCredentialRequest.Builder().setPreferImmediatelyAvailableCredentials(optBoolean);
            // set once an autofill mode has added its own credential option
            boolean b = false;
            final JSONArray optJSONArray = jsonObject.optJSONArray("autofillMode");
            if (optJSONArray != null) {
                optJSONArray.toString();
                com.amazon.identity.auth.device.LogTags.tag("PasskeyJavaScriptBridge");
                "user".equalsIgnoreCase(Build.TYPE);
                // A "passkey" entry adds a public-key option built from the "publicKey" object.
                // getJSONObject throws JSONException when that object is missing, and the catch
                // below reports it.
                for (int i = 0; i < optJSONArray.length(); ++i) {
                    if ("passkey".equals(optJSONArray.optString(i))) {
                        preferImmediatelyAvailableCredentials.addCredentialOption(new GetPublicKeyCredentialOption(jsonObject.getJSONObject("publicKey").toString(), null, new HashSet<>()));
                        b = true;
                        break;
                    }
                }
            }
            final JSONArray optJSONArray2 = jsonObject.optJSONArray("autofillMode");
            if (optJSONArray2 != null) {
                optJSONArray2.toString();
                com.amazon.identity.auth.device.LogTags.tag("PasskeyJavaScriptBridge");
                "user".equalsIgnoreCase(Build.TYPE);
                for (int j = 0; j < optJSONArray2.length(); ++j) {
                    // A "password" entry adds a password option, so ["passkey","password"] adds
                    // both options.
                    if ("password".equals(optJSONArray2.optString(j))) {
                        preferImmediatelyAvailableCredentials.addCredentialOption(new GetPasswordOption());
                        com.amazon.identity.auth.device.LogTags.tag("PasskeyJavaScriptBridge");
                        b = true;
                        break;
                    }
                }
            }
            // With no recognized autofill mode, including a missing or empty array, a public-key
            // option is added by default.
            if (!b) {
                preferImmediatelyAvailableCredentials.addCredentialOption(new GetPublicKeyCredentialOption(jsonObject.getJSONObject("publicKey").toString(), null, new HashSet<>()));
            }
            // The URL string is parsed again here and passed along with the adapter, which
            // receives the credential manager's result.
            passkeyBridge.credentialManager.getCredentialAsync(preferImmediatelyAvailableCredentials.build(), UrlCommonUtils.createUrl(s), reportingPromiseAdapter);
        }
        catch (final JSONException ex) {
            Log.e(com.amazon.identity.auth.device.LogTags.tag("PasskeyJavaScriptBridge"), "Invalid input for GetCredential", ex);
            reportingPromiseAdapter.reportError(CredentialManagerError.AUTHENTICATION_REQUEST_JSON_PARSE_FAILED);
        }
    }
}
