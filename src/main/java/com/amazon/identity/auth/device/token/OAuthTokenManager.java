package com.amazon.identity.auth.device.token;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.amazon.identity.auth.device.AppContext;
import com.amazon.identity.auth.device.RequestContext3;
import com.amazon.identity.auth.device.SlashKeyPair;
import com.amazon.identity.auth.device.api.MAPCallbackErrorException;
import com.amazon.identity.auth.device.api.MAPError;
import com.amazon.identity.auth.device.api.MAPErrorCallbackHelper;
import com.amazon.identity.auth.device.api.TokenManagement;
import com.amazon.identity.mobi.common.utils.SystemWrapper;

import java.util.concurrent.ExecutionException;

/**
 * The library's own access to the registered account's OAuth tokens: it asks the account's token
 * management and waits for the answer, so it must not run on the main thread.
 */
public class OAuthTokenManager {
    /** A token could not be had; carries the MAP error of the failure. */
    public static class OAuthTokenManagerException extends Exception {
        private final MAPError error;

        public OAuthTokenManagerException(MAPError error, String message) {
            super(message);
            this.error = error;
        }

        public MAPError getError() {
            return error;
        }

        public String getErrorMessage() {
            return getMessage();
        }
    }

    /**
     * Only these codes keep their own error. Any other code from the error bundle becomes
     * INTERNAL_ERROR.
     */
    private static final MAPError[] TOKEN_ERRORS = {
            MAPError.CommonError.BAD_REQUEST, MAPError.CommonError.NETWORK_ERROR,
            MAPError.ActorError.GET_ACTOR_ACCESS_TOKEN_FAILED};

    /** The library's clock, which the token records are stamped with. */
    public final SystemWrapper clock;
    private final TokenManagement tokenManagement;

    public OAuthTokenManager(Context context) {
        // This throws ClassCastException if the service under "dcp_system" is not a SystemWrapper.
        this.clock = (SystemWrapper) AppContext.getInstance(context).getSystemService("dcp_system");
        this.tokenManagement = new TokenManagement(context);
    }

    /** The account's token that the key names (its scope is the package the token is for). */
    public String getToken(String directedId, SlashKeyPair key, Bundle options, RequestContext3 requestContext)
            throws OAuthTokenManagerException {
        // Blocks until answered. A callback error arrives as MAPCallbackErrorException, and its
        // bundle holds the code and message.
        try {
            return tokenManagement.getToken(directedId, key.key, options, null).get()
                    .getString(TokenManagement.KEY_VALUE);
        } catch (MAPCallbackErrorException e) {
            Bundle error = e.getErrorBundle();
            throw new OAuthTokenManagerException(errorOf(error), error.getString(MAPErrorCallbackHelper.KEY_ERROR_MESSAGE));
        } catch (InterruptedException e) {
            // Restores the interrupt flag that the blocking get() cleared, so callers further up
            // still see it.
            Thread.currentThread().interrupt();
            throw new OAuthTokenManagerException(MAPError.CommonError.INTERNAL_ERROR, "Interrupted while getting a token");
        } catch (ExecutionException e) {
            // Only the cause's text is kept and its stack trace is dropped; a null cause gives the
            // message "null".
            throw new OAuthTokenManagerException(MAPError.CommonError.INTERNAL_ERROR, String.valueOf(e.getCause()));
        }
    }

    /**
     * The web cookies an actor's web flow is shown with, for the domain of the sign-in endpoint
     * (".amazon.com" when none is named); they are also put into the options under
     * "actor_cookies_for_request", where the flow's screen reads them. The account's token
     * management keeps cookies per account and domain, so the flow gets the account's cookies.
     */
    public Bundle getActorCookies(String directedId, String actorId, String signInEndpoint, Bundle options,
            RequestContext3 requestContext) throws OAuthTokenManagerException {
        // A null endpoint, or one without a host, falls back to the default domain.
        String host = signInEndpoint == null ? null : Uri.parse(signInEndpoint).getHost();
        String domain;
        if (TextUtils.isEmpty(host)) {
            domain = ".amazon.com";
        } else {
            domain = host.startsWith("www.") ? host.substring(3) : "." + host;
        }
        // The counter goes up before the call, so failed requests are counted too.
        requestContext.incrementCounter("getActorCookies");
        try {
            Bundle cookies = tokenManagement.getCookies(directedId, domain, options, null).get();
            // This is only set on success; on a failure the options are left unchanged.
            options.putBundle("actor_cookies_for_request", cookies);
            return cookies;
        } catch (MAPCallbackErrorException e) {
            Bundle error = e.getErrorBundle();
            throw new OAuthTokenManagerException(errorOf(error), error.getString(MAPErrorCallbackHelper.KEY_ERROR_MESSAGE));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new OAuthTokenManagerException(MAPError.CommonError.INTERNAL_ERROR, "Interrupted while getting cookies");
        } catch (ExecutionException e) {
            throw new OAuthTokenManagerException(MAPError.CommonError.INTERNAL_ERROR, String.valueOf(e.getCause()));
        }
    }

    private static MAPError errorOf(Bundle errorBundle) {
        // A missing code reads as 0.
        int code = errorBundle.getInt(MAPErrorCallbackHelper.KEY_ERROR_CODE);
        for (MAPError error : TOKEN_ERRORS) {
            if (error.getErrorCode() == code) {
                return error;
            }
        }
        return MAPError.CommonError.INTERNAL_ERROR;
    }
}
