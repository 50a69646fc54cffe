/*
 * Builds the sign-in URL in one pass: the constructor settles defaults, callers may then fill
 * params and debugParameters, and buildUrl collects every query parameter into an
 * insertion-ordered map where a later put overwrites an earlier one, then appends the non-null
 * values to a Uri.Builder. The options, default locale and environment are read on each call, so
 * the URL reflects them at call time; buildClientId stands apart as a static helper.
 */
package com.amazon.identity.auth.device;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.amazon.identity.auth.device.endpoint.OpenIdRequest;
import com.amazon.identity.auth.device.env.EnvironmentUtils;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Builds the auth portal's OpenID sign-in URL for a device client: the page for the request type
 * on the auth portal host of the options' domain, the OpenID/OAuth2 parameters asking for a code
 * (PKCE) or a token, returning to "/ap/maplanding". Debug parameters and then the parameters put
 * in {@link #params} are added last and win over the built ones.
 */
public final class OpenIdRequestBuilder {
    public final String clientId;
    public final OpenIdRequest.REQUEST_TYPE requestType;
    public final Bundle options;
    /** Parameters the caller sets; they override the built ones. */
    public final Map<String, String> params = new LinkedHashMap<String, String>();
    /** Parameters from the app's "debugParams" meta-data. */
    public HashMap debugParameters = new HashMap();

    public OpenIdRequestBuilder(final String clientId, final OpenIdRequest.REQUEST_TYPE requestType, final Bundle options) {
        this.clientId = clientId;
        // Null request type and options are replaced here, so buildUrl and pathFor never test
        // them.
        this.requestType = requestType == null ? OpenIdRequest.REQUEST_TYPE.SIGN_IN : requestType;
        this.options = options == null ? new Bundle() : options;
    }

    /** The OAuth client id of a device: the hex of "deviceId#deviceType". */
    public static String buildClientId(final String deviceId, final String deviceType) {
        // For deviceId "a" and deviceType "b" the UTF-8 bytes of "a#b" are 0x61 0x23 0x62, giving
        // "612362".
        final byte[] bytes = (deviceId + "#" + deviceType).getBytes(StandardCharsets.UTF_8);
        final StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (final byte b : bytes) {
            // Masking with 0xff makes a byte of 0x80 or more print as two hex digits, e.g. -1 as
            // "ff".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    public final String getSignInUrl() {
        return buildUrl();
    }

    public final String buildUrl() {
        final String migrationDomain = this.options.getString("account_migration_domain");
        final EnvironmentUtils environment = EnvironmentUtils.getInstance();
        // A non-empty account_migration_domain picks the host from that partial domain; otherwise
        // the options give the full auth portal endpoint.
        final String host = TextUtils.isEmpty(migrationDomain)
                ? environment.getCompleteAuthPortalEndpoint(this.options)
                : environment.getAuthPortalHostFromPartialDomain(migrationDomain);
        final Uri.Builder builder = new Uri.Builder().scheme("https").encodedAuthority(host).path(pathFor(this.requestType));

        final Map<String, String> query = new LinkedHashMap<String, String>();
        // The handle depends on the host's suffix; the assoc_handle option below may replace it,
        // and the entry keeps its first place because LinkedHashMap keeps a key's order on re-put.
        query.put("openid.assoc_handle", host.endsWith("amazon.co.jp") ? "amzn_device_jp" : "amzn_device_na");
        query.put("language", Locale.getDefault().toString());
        putOption(query, "pageId", "com.amazon.identity.ap.pageid");
        putOption(query, "openid.assoc_handle", "com.amazon.identity.ap.assoc_handle");
        putOption(query, "clientContext", "com.amazon.identity.ap.clientContext");
        // Only string request parameters are kept; they may overwrite earlier entries, but any
        // that share a key with the fixed openid entries put next are overwritten by them.
        final Bundle requestParameters = this.options.getBundle("com.amazon.identity.ap.request.parameters");
        if (requestParameters != null) {
            for (final String key : requestParameters.keySet()) {
                final Object value = requestParameters.get(key);
                if (value instanceof String) {
                    query.put(key, (String) value);
                } else if (value != null) {
                    Log.w(LogTags.tag("OpenIdRequest"), "Request parameter " + key + " is not a string, left out");
                }
            }
        }
        final boolean code = this.options.getBoolean("use_code_response_type", false);
        query.put("openid.ns", "http://specs.openid.net/auth/2.0");
        query.put("openid.mode", "checkid_setup");
        query.put("openid.claimed_id", "http://specs.openid.net/auth/2.0/identifier_select");
        query.put("openid.identity", "http://specs.openid.net/auth/2.0/identifier_select");
        query.put("openid.ns.pape", "http://specs.openid.net/extensions/pape/1.0");
        query.put("openid.ns.oa2", "http://www.amazon.com/ap/ext/oauth/2");
        query.put("openid.oa2.response_type", code ? "code" : "token");
        if (code) {
            // A missing challenge or method gives null, which the append loop leaves out.
            query.put("openid.oa2.code_challenge", this.options.getString("code_challenge"));
            query.put("openid.oa2.code_challenge_method", this.options.getString("code_challenge_method"));
        }
        query.put("openid.oa2.scope", "device_auth_access");
        query.put("openid.pape.max_auth_age", "0");
        query.put("openid.return_to", new Uri.Builder().scheme("https").encodedAuthority(host).path("/ap/maplanding").build().toString());
        // An empty or null client id leaves the client_id parameter out.
        if (!TextUtils.isEmpty(this.clientId)) {
            query.put("openid.oa2.client_id", "device:" + this.clientId);
        }
        if (this.debugParameters != null) {
            for (final Object entry : this.debugParameters.entrySet()) {
                final Map.Entry e = (Map.Entry) entry;
                query.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
        }
        // Caller parameters go in last; a null value here removes a built parameter, since nulls
        // are skipped when appending.
        query.putAll(this.params);
        for (final Map.Entry<String, String> entry : query.entrySet()) {
            if (entry.getValue() != null) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        // appendQueryParameter percent-encodes each key and value, so raw values are what the map
        // holds.
        return builder.build().toString();
    }

    private void putOption(final Map<String, String> query, final String name, final String optionKey) {
        // A missing option leaves any earlier entry under that name untouched.
        final String value = this.options.getString(optionKey);
        if (value != null) {
            query.put(name, value);
        }
    }

    private static String pathFor(final OpenIdRequest.REQUEST_TYPE type) {
        switch (type) {
            case REGISTER:
                return "/ap/register";
            case FORGOT_PASSWORD:
                return "/ap/forgotpassword";
            case CNEP:
                return "/ap/cnep";
            case CALLBACK_FOR_3P_LOGIN:
                return "/ap/3p_callback";
            // SIGN_IN and any type not listed use the sign-in page.
            default:
                return "/ap/signin";
        }
    }
}
