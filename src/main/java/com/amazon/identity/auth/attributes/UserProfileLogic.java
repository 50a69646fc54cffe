/*
 * Returns a customer profile attribute for an account, using a locally stored copy when it can and
 * fetching it from the profile service otherwise. getAttribute accepts only names listed in the
 * static attributeKeys table, which holds just "customer_relationship". On a cache miss, or when
 * validation is requested, it gets an OAuth access token for the calling package. It then asks
 * UserProfileRequest for that one key and writes the result back to AccountDataStorage. Failures
 * reach the caller as UserProfileException carrying a MAPError code, or as the token manager's own
 * exception.
 */
package com.amazon.identity.auth.attributes;

import android.text.TextUtils;

import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.MapClientContext;
import com.amazon.identity.auth.device.RequestContext3;
import com.amazon.identity.auth.device.UserProfileRequest;
import com.amazon.identity.auth.device.PackageTokenKey;
import com.amazon.identity.auth.device.LogTags;
import com.amazon.identity.auth.device.storage.AccountDataStorage;
import com.amazon.identity.auth.device.token.OAuthTokenManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class UserProfileLogic
{
    /**
     * Carries a MAPError code along with the message, so callers can tell a rejected attribute
     * name (BAD_REQUEST) from a failed profile fetch (SERVER_ERROR).
     */
    public static class UserProfileException extends Exception
    {
        private final MAPError mError;
        private final String mErrorMessage;

        public UserProfileException(final MAPError.CommonError error, final String errorMessage)
        {
            super(errorMessage);
            mError = error;
            mErrorMessage = errorMessage;
        }

        public final MAPError getError()
        {
            return mError;
        }

        public final String getErrorMessage()
        {
            return mErrorMessage;
        }
    }

    /**
     * Table of the attribute names callers may ask for, mapped to the key requested from the
     * profile service; the static block fills it with the single entry "customer_relationship"
     * mapped to itself.
     */
    private static final HashMap attributeKeys = new HashMap();
    private final MapClientContext mapClientContext;
    private final AccountDataStorage storage;
    private final OAuthTokenManager tokenManager;

    public UserProfileLogic(final MapClientContext mapClientContext)
    {
        // Builds the storage and token manager from the client context; the three-argument
        // constructor lets both be supplied directly.
        this(mapClientContext, mapClientContext.getDataStorage(), new OAuthTokenManager(mapClientContext));
    }

    public UserProfileLogic(final MapClientContext mapClientContext,
                            final AccountDataStorage storage,
                            final OAuthTokenManager tokenManager)
    {
        this.mapClientContext = mapClientContext;
        this.storage = storage;
        this.tokenManager = tokenManager;
    }

    public final String getAttribute(final RequestContext3 mapMetrics,
                                     final String accountId,
                                     final String attributeName,
                                     final boolean validate)
            throws OAuthTokenManager.OAuthTokenManagerException, UserProfileException
    {
        // A name missing from the table gives a null key, and the name is rejected before any
        // storage or network access.
        final String attrKey = (String) attributeKeys.get(attributeName);
        if (TextUtils.isEmpty(attrKey)) {
            final String message = String.format("Unknown attribute: %s", new Object[] {attributeName});
            LogTags.error("UserProfileLogic", message);
            throw new UserProfileException(MAPError.CommonError.BAD_REQUEST, message);
        }
        // The cached value is read under the caller's attribute name, while the service request
        // below uses the mapped key.
        String attrValue = storage.getUserData(accountId, attributeName);
        // A non-empty cached value is returned untouched unless validate is true; an empty or
        // missing one always triggers a fetch.
        if (TextUtils.isEmpty(attrValue) || validate)
        {
            // Token errors propagate as OAuthTokenManagerException, and nothing is written to
            // storage in that case.
            final String accessToken = tokenManager.getAccessToken(accountId,
                    new PackageTokenKey(mapClientContext.getPackageName(), "com.amazon.dcp.sso.token.oauth.amazon.access_token"),
                    null,
                    mapMetrics);
            final Set attributes = Collections.singleton(attrKey);
            final UserProfileRequest fetcher = UserProfileRequest.create(accountId, accessToken, attributes, mapClientContext, mapMetrics);
            final JSONObject data = fetcher.fetch();
            // A null response means no profile data arrived, so it is reported as SERVER_ERROR and
            // the cached value stays as it was.
            if (data == null) {
                LogTags.error("UserProfileLogic", "cannot get user profile");
                throw new UserProfileException(MAPError.CommonError.SERVER_ERROR, "Cannot get customer attributes");
            }
            final Map attrMap = new HashMap();
            final Iterator it = attributes.iterator();
            String key;
            while (it.hasNext()) {
                key = (String) it.next();
                // optString yields an empty string for a missing key, so the map never holds null,
                // only possibly empty values.
                attrMap.put(key, data.optString(key));
            }
            attrValue = (String) attrMap.get(attrKey);
            // An empty relationship is replaced with "default". For example, a profile response
            // without the field stores "default", and the next call without validate returns it
            // from storage with no network request.
            if (TextUtils.equals(attributeName, "customer_relationship") && TextUtils.isEmpty(attrValue)) {
                attrValue = "default";
            }
            // The value is written under the fixed "customer_relationship" key; because that is
            // the only name the table accepts, this matches the key read from storage above.
            storage.setUserData(accountId, "customer_relationship", attrValue);
        }
        return attrValue;
    }

    static {
        attributeKeys.put("customer_relationship", "customer_relationship");
    }
}
