package com.amazon.avod.http.internal;

import android.os.Bundle;

import com.amazon.avod.identity.internal.MAPVersion;
import com.amazon.identity.auth.device.api.MAPAccountManager.RegistrationError;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

/**
 * Encapsulates a bearer token and its metadata, either in success or in error form
 */
public final class BearerToken {
    /**
     * The MAP errors after which fetching again can't help, so the failure is cached as terminal.
     */
    private static final ImmutableSet<RegistrationError> TERMINAL_ERRORS = fireTabletSafeTerminalErrors();

    /**
     * Builds the set of MAP errors treated as terminal. ACTOR_NOT_ASSOCIATED is only included
     * when the MAP version supports actor tokens.
     */
    private static ImmutableSet<RegistrationError> fireTabletSafeTerminalErrors() {
        final ImmutableSet.Builder<RegistrationError> builder = ImmutableSet.builder();
        // ACTOR_NOT_ASSOCIATED is added only when actor tokens are supported, so on older MAP
        // versions the set is empty.
        if (MAPVersion.supportsActorToken()) {
            builder.add(RegistrationError.ACTOR_NOT_ASSOCIATED);
        }

        return builder.build();
    }

    /**
     * Determines whether the given MAP error is ACTOR_NOT_ASSOCIATED on a MAP version that
     * supports actor tokens.
     */
    public static boolean isActorNotAssociatedError(final RegistrationError error) {
        // The version check guards against matching an error value that older MAP versions cannot
        // meaningfully report.
        return MAPVersion.supportsActorToken()
                && error == RegistrationError.ACTOR_NOT_ASSOCIATED;
    }
    
    /**
     * Specific details of the failure
     */
    public static class FailureDetails {

        public RegistrationError mapError;
        public BearerTokenMetrics.ClientError clientError;
        public boolean isTerminal;
        /**
         * The bundle MAP hands back for a failure the user can resolve (sign in again and the like).
         */
        public Bundle recoveryContext;
    }

    /**
     * Present only for successful responses; the getters below fall back to null, 0 or false when
     * it is absent.
     */
    private static class SuccessValues {
        String token;
        long expiryTimeMillis;
        /**
         * Volatile so a rejection marked on one thread is seen by readers on others without
         * locking.
         */
        volatile boolean isRejected;
    }

    private TokenKey tokenKey;

    private SuccessValues successValues;

    private FailureDetails failureDetails;

    private BearerToken(final TokenKey tokenKey, final SuccessValues successValues, final FailureDetails failureDetails) {
        this.tokenKey = Preconditions.checkNotNull(tokenKey, "tokenKey");
        this.successValues = successValues;
        this.failureDetails = failureDetails;
    }

    /**
     * A token MAP handed out for {@code tokenKey}, valid until {@code expiryTimeMillis} (elapsed realtime).
     */
    public static BearerToken forSuccess(final TokenKey tokenKey, final String token, final long expiryTimeMillis) {
        final SuccessValues values = new SuccessValues();
        values.token = Preconditions.checkNotNull(token, "token");
        values.expiryTimeMillis = expiryTimeMillis;
        return new BearerToken(tokenKey, values, null);
    }

    /**
     * A failure MAP reported; it is terminal when the error is one of the terminal ones.
     */
    public static BearerToken forMapError(final TokenKey tokenKey, final RegistrationError mapError,
            final Bundle recoveryContext) {
        final FailureDetails details = new FailureDetails();
        details.mapError = Preconditions.checkNotNull(mapError, "mapError");
        details.recoveryContext = recoveryContext;
        details.isTerminal = TERMINAL_ERRORS.contains(mapError);
        return new BearerToken(tokenKey, null, details);
    }

    /**
     * A failure on this side of MAP (timeout, interruption, an answer without token or error); never terminal.
     */
    public static BearerToken forClientError(final TokenKey tokenKey, final BearerTokenMetrics.ClientError clientError) {
        final FailureDetails details = new FailureDetails();
        details.clientError = Preconditions.checkNotNull(clientError, "clientError");
        return new BearerToken(tokenKey, null, details);
    }

    public TokenKey getTokenKey() {
        return tokenKey;
    }

    /**
     * Gets the token. If the response was an error, null will be returned
     *
     * @return The token (can be null)
     */
    public String getToken() {
        return successValues == null ? null : successValues.token;
    }

    /**
     * Gets the expiry time in millis of this token as returned by the device library.
     * Note, in case of errors, this will be 0.
     *
     * @return The expiry time (can be 0)
     */
    public long getExpiryTimeMillis() {
        return successValues == null ? 0 : successValues.expiryTimeMillis;
    }

    /**
     * Returns whether the current token was previously marked to be invalid
     *
     * @return true(invalid token) or false(valid token)
     */
    public boolean isRejected() {
        return successValues == null ? false : successValues.isRejected;
    }

    /**
     * Marks current token as invalid
     */
    public void markRejected() {
        // An error-form token has no success values, so marking it rejected does nothing and
        // isRejected stays false.
        if (successValues != null) {
            successValues.isRejected = true;
        }
    }

    /**
     * Gets any failure details. If the response was a success, null will be returned
     *
     * @return The failure details (can be null)
     */
    public FailureDetails getFailureDetails() {
        return failureDetails;
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(BearerToken.class.getSimpleName());
        helper.add("key", tokenKey);
        helper.add("success", successValues);
        helper.add("failure", failureDetails);
        return helper.toString();
    }
}
