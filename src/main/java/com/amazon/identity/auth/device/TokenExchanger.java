/*
 * The request's own JSON is extended with the account's current access token and sent as a POST to
 * /auth/token through a one-off BaseApiCall. The answer becomes a KeyedEntry of the new token and
 * its lifetime in seconds. exchange first calls accountAccessToken, which waits on the
 * token-management future, so the calling thread blocks for both steps. Most failures along the
 * way come out as PandaServiceException.
 */
package com.amazon.identity.auth.device;

import android.content.Context;
import android.os.Bundle;

import com.amazon.identity.auth.device.api.AuthenticationMethod;
import com.amazon.identity.auth.device.api.MAPCallbackErrorException;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.TokenManagement;
import com.amazon.identity.auth.device.dependency.PandaServiceAccessor$PandaServiceException;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Exchanges the account's access token at the sign-in service for a token of another client and
 * scope (the request names them).
 */
public final class TokenExchanger {
    public final AppContext appContext;
    public final TokenManagement tokenManagement;

    public TokenExchanger(final Context context) {
        this.appContext = AppContext.getInstance(context);
        this.tokenManagement = new TokenManagement(context);
    }

    /**
     * The exchanged token and its lifetime. A refused exchange throws PandaServiceException with
     * the service's error; a failure to get the account's own token throws it too.
     */
    public final KeyedEntry exchange(final String accountId, final BaseRequest request, final RequestContext3 requestContext) throws PandaServiceAccessor$PandaServiceException, IOException, JSONException {
        // The source token is fetched before the body is built, so if this throws, no request is
        // sent.
        final String sourceToken = this.accountAccessToken(accountId);
        final JSONObject body = request.buildJson(requestContext);
        // These four puts replace any keys of the same name that buildJson already set.
        body.put("source_token_type", "access_token");
        body.put("source_token", sourceToken);
        body.put("requested_token_type", "access_token");
        body.put("app_name", this.appContext.getPackageName());
        final ActorResponse response = new BaseApiCall(this.appContext) {
            @Override
            public String getHttpMethod() {
                return "POST";
            }

            @Override
            public String getPath() {
                return "/auth/token";
            }

            @Override
            public AuthenticationMethod getAuthenticationMethod() {
                // Returning null means the call names no authentication method; the account's
                // token travels in the body as source_token instead.
                return null;
            }

            @Override
            public JSONObject buildRequestBody(final RequestContext3 context) {
                return body;
            }

            @Override
            public String parseErrorIndex(final JSONObject answer) {
                // This returns the answer's error_index, or null when it has none.
                return answer.optString("error_index", null);
            }
        }.execute(requestContext);
        response.rethrowIfNeeded();
        final JSONObject answer = response.body;
        if (answer == null) {
            throw new PandaServiceAccessor$PandaServiceException(MAPError.CommonError.INVALID_RESPONSE, "Empty token exchange response", MAPError.CommonError.INVALID_RESPONSE.getErrorCode(), null);
        }
        // A missing status fails, and so does any status of 400 or above. For example, a 401 with
        // {"error":"invalid_grant"} gives the message "Token exchange failed: invalid_grant"; with
        // no error field, the message ends in 401.
        if (response.statusCode == null || response.statusCode >= 400) {
            throw new PandaServiceAccessor$PandaServiceException(MAPError.CommonError.SERVER_ERROR,
                    "Token exchange failed: " + answer.optString("error", String.valueOf(response.statusCode)),
                    response.errorCode == null ? MAPError.CommonError.SERVER_ERROR.getErrorCode() : response.errorCode,
                    answer.optString("error_description", null));
        }
        // getString and getInt throw JSONException when access_token or expires_in is absent or of
        // the wrong type.
        return new KeyedEntry(answer.getString("access_token"), answer.getInt("expires_in"));
    }

    public final String accountAccessToken(final String accountId) throws PandaServiceAccessor$PandaServiceException {
        try {
            // This blocks until token management answers; getString returns null if the bundle
            // lacks KEY_VALUE.
            final Bundle result = this.tokenManagement.getToken(accountId, "com.amazon.dcp.sso.token.oauth.amazon.access_token", null, null).get();
            return result.getString(TokenManagement.KEY_VALUE);
        } catch (InterruptedException e) {
            // The interrupt flag is restored so callers further up still see it.
            Thread.currentThread().interrupt();
            throw new PandaServiceAccessor$PandaServiceException(MAPError.CommonError.INTERNAL_ERROR, "Interrupted while getting the account token", MAPError.CommonError.INTERNAL_ERROR.getErrorCode(), null);
        } catch (MAPCallbackErrorException e) {
            // A callback error means the account has no token to give, so it is reported as a bad
            // request.
            throw new PandaServiceAccessor$PandaServiceException(MAPError.CommonError.BAD_REQUEST, "No account token to exchange", MAPError.CommonError.BAD_REQUEST.getErrorCode(), null);
        } catch (ExecutionException e) {
            throw new PandaServiceAccessor$PandaServiceException(MAPError.CommonError.INTERNAL_ERROR, String.valueOf(e.getCause()), MAPError.CommonError.INTERNAL_ERROR.getErrorCode(), null);
        }
    }
}
