/*
 * Specializes MAPAccountManager for internal use by overriding its metrics component name and
 * tracer prefix, and adds app-to-web SSO sign-in. authenticateWithSso strips OpenID/OAuth query
 * parameters from the challenge URL and stores the URL, account id and sign-in flags in the
 * options bundle. It then starts the inherited UI authentication with the
 * WebviewConfirmCredentials option.
 */
package com.amazon.identity.auth.device;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.SigninOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

public final class InternalAccountManager extends MAPAccountManager {
    public InternalAccountManager(Context context) {
        super(context);
    }

    @Override
    public final String getMetricsComponentName() {
        return "InternalMAPAccountManager";
    }

    @Override
    public final String getTracerPrefix() {
        return "MAPInternal:";
    }

    public final void authenticateWithSso(Activity activity, String accountId, String challengeUrl, Bundle options, Callback callback) {
        // A null options bundle is replaced by a new one, while a non-null bundle is modified in
        // place, so the caller's bundle gains the keys added below.
        Bundle bundle = options;
        if(options == null) {
            bundle = new Bundle();
        }

        // Passes the challenge URL and the eight OpenID/OAuth keys listed here to
        // UrlQueryFilter.stripQueryParams; its result is the starting point for the optional
        // assoc_handle and pageId steps.
        String filteredUrl = UrlQueryFilter.stripQueryParams(challengeUrl, new HashSet(Arrays.asList(new String[]{"openid.return_to", "openid.oa2.client_id", "openid.oa2.scope", "openid.oa2.response_type", "openid.oa2.code_challenge", "openid.oa2.code_challenge_method", "openid.claimed_id", "openid.identity"})));
        Bundle requestParameters = bundle.getBundle("com.amazon.identity.ap.request.parameters");
        String finalUrl = filteredUrl;
        // Without a request-parameters bundle, the once-filtered URL is used as it is.
        if(requestParameters != null) {
            String assocHandle = requestParameters.getString("openid.assoc_handle");
            String pageId = requestParameters.getString("pageId");
            HashSet params;
            // openid.assoc_handle, and below pageId, are stripped from the URL only when the
            // request parameters supply a non-empty value for that key; a missing or empty value
            // leaves the URL's own parameter in place.
            if(!TextUtils.isEmpty(assocHandle)) {
                params = new HashSet(Arrays.asList(new String[]{"openid.assoc_handle"}));
                finalUrl = UrlQueryFilter.stripQueryParams(filteredUrl, params);
            } else {
                finalUrl = filteredUrl;
            }

            // The two variables trade roles here, so the pageId step starts from the assoc_handle
            // result and finalUrl ends up holding the output of both steps.
            filteredUrl = finalUrl;
            if(!TextUtils.isEmpty(pageId)) {
                params = new HashSet(Arrays.asList(new String[]{"pageId"}));
                filteredUrl = UrlQueryFilter.stripQueryParams(finalUrl, params);
            }

            finalUrl = filteredUrl;
        }

        bundle.putString("app_to_web_sso_challenge_url", finalUrl);
        bundle.putString("com.amazon.dcp.sso.property.account.acctId", accountId);
        bundle.putBoolean("allow_all_signin_paths", true);
        // The sign-in domain list holds only .amazon.com and is copied into an ArrayList, because
        // putStringArrayList takes an ArrayList.
        bundle.putStringArrayList("signin_domains", new ArrayList(Collections.unmodifiableList(Arrays.asList(new String[]{".amazon.com"}))));
        // Delegates to the inherited UI flow, which reports the outcome to the caller's callback.
        this.authenticateAccountWithUI(activity, SigninOption.WebviewConfirmCredentials, bundle, callback);
    }
}
