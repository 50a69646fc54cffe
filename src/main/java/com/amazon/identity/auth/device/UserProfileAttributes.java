/*
 * Returns a user profile attribute for a directed ID, either from the actor data store or from the
 * customer-attributes service using an OAuth access token. A fetched value is written back to the
 * store. attributeKeys maps each accepted attribute name to the key sent to the service.
 */
package com.amazon.identity.auth.device;

import android.text.TextUtils;
import android.util.Log;

import com.amazon.identity.auth.attributes.UserProfileLogic$UserProfileException;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.token.OAuthTokenManager;
import com.amazon.identity.auth.device.token.OAuthTokenManager.OAuthTokenManagerException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONObject;

public final class UserProfileAttributes {
    /**
     * Maps an attribute name to its backend key. It is filled once in the static block below, with
     * customer_relationship as its only entry.
     */
    public static final HashMap<String, String> attributeKeys;
    public final AppContext context;
    public final ActorDataStore profileStore;
    public final OAuthTokenManager tokenManager;

    static {
        attributeKeys = new HashMap<String, String>();
        UserProfileAttributes.attributeKeys.put("customer_relationship", "customer_relationship");
    }

    public UserProfileAttributes(final AppContext ctx) {
        final ActorDataStore store = ctx.getDataStore();
        // Each instance builds its own OAuthTokenManager from the same context.
        final OAuthTokenManager manger = new OAuthTokenManager(ctx);
        this.context = ctx;
        this.profileStore = store;
        this.tokenManager = manger;
    }

    public final String getUserAttribute(final RequestContext3 requestContext, final String directedId, final String attribute,
                                         final boolean shouldUseCached)
            throws UserProfileLogic$UserProfileException, OAuthTokenManager.OAuthTokenManagerException {
        final String backendAttrKey = UserProfileAttributes.attributeKeys.get(attribute);

        // An unregistered or null attribute gets a null key and a BAD_REQUEST exception before any
        // store read.
        if (TextUtils.isEmpty(backendAttrKey)) {
            final String errorMsg = ClearMessageBuilder.concat("Unknown attribute: ", attribute);
            Log.e(LogTags.tag("UserProfileLogic"), errorMsg);
            throw new UserProfileLogic$UserProfileException(MAPError.CommonError.BAD_REQUEST, errorMsg);
        }
        final String cachedValue = this.profileStore.readCached(directedId, attribute);

        // The network path runs when nothing is cached or when shouldUseCached is true. The cache
        // is returned only for a non-empty cached value with the flag false.
        if (TextUtils.isEmpty(cachedValue) || shouldUseCached) {
            // The token is requested for this app's package and the Amazon OAuth access-token key.
            final String accessToken = this.tokenManager.getToken(directedId,
                    new SlashKeyPair(this.context.getPackageName(),
                            "com.amazon.dcp.sso.token.oauth.amazon.access_token"
                    ),
                    null, requestContext
            );

            final Set<String> keys = Collections.singleton(backendAttrKey);

            final HashMap<String, String> valueByKey = new HashMap<String, String>();

            final JSONObject response = new CustomerAttributesRequest(
                    directedId,
                    accessToken,
                    keys,
                    this.context,
                    requestContext).fetch();
            // A null response becomes a SERVER_ERROR exception, and nothing is cached.
            if (response == null) {
                final String errorMsg = "cannot get user profile";
                Log.e(LogTags.tag("UserProfileLogic"), errorMsg);
                throw new UserProfileLogic$UserProfileException(MAPError.CommonError.SERVER_ERROR, "Cannot get customer attributes");
            }

            // optString yields an empty string for a missing key, so the map holds a non-null
            // value for the one requested key.
            for (final String key : keys) {
                valueByKey.put(key, response.optString(key));
            }

            final String result = valueByKey.get(backendAttrKey);
            // For example, a response without customer_relationship gives an empty result, so
            // default is stored and returned instead.
            if (TextUtils.equals(attribute, "customer_relationship") && TextUtils.isEmpty(result)) {
                this.profileStore.setValue(directedId, "customer_relationship", "default");
                return "default";
            }
            // The value is stored under customer_relationship, the only registered attribute, so a
            // later call with the flag false finds it there.
            this.profileStore.setValue(directedId, "customer_relationship", result);
            return result;
        }
        return cachedValue;
    }
}
