package com.amazon.avod.http.internal;

import com.amazon.avod.http.MetricEventListener;
import com.amazon.avod.identity.HouseholdInfo;
import com.amazon.avod.identity.Identity;
import com.amazon.avod.identity.User;
import com.google.common.base.Objects;

import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Logger implementation that logs Authorization headers annotated with the user that signed them
 */
public class ATVHttpLogger extends AndroidHttpLogger {
    
    /**
     * Greedy prefix plus anchors capture everything after the last "Bearer " to the end of the
     * line as the token.
     */
    private static final Pattern BEARER_TOKEN_PATTERN = Pattern.compile("^.*Bearer (.*)$");

    private final Identity mIdentity;

    /**
     * Returns a new {@code ATVHttpLogger}
     *
     * @param serviceNameProvider The provider of service names for this client
     */
    public ATVHttpLogger(final MetricEventListener.ServiceNameProvider serviceNameProvider) {
        super(serviceNameProvider);
        mIdentity = Identity.getInstance();
    }

    @Override
    public String transformRequestLine(final String requestLine) {
        // Only Authorization lines are annotated; all other lines pass through unchanged.
        if (!requestLine.startsWith("Authorization")) {
            return requestLine;
        }
        
        // The base transform produces the logged header text; the signer annotation is appended
        // after it.
        return String.format(Locale.US, "%s <SIGNED-FOR %s>", super.transformRequestLine(requestLine), getSignatureFromAuthLine(requestLine));
    }
    
    //Return a string representation of the user behind the bearer token, or the reason it is unknown
    private String getSignatureFromAuthLine(final String requestLine) {
        // Registered users and cached tokens are unavailable before initialisation, so a reason
        // string is returned instead.
        if (!mIdentity.isInitialized()) {
            return "Unknown - identity not initialized";
        }
        
        final Matcher matcher = BEARER_TOKEN_PATTERN.matcher(requestLine);
        if (!matcher.matches()) {
            return "Unknown - couldn't parse token";
        }
        
        final String headerToken = matcher.group(1);
        final HouseholdInfo household = mIdentity.getHouseholdInfo();
        
        final Set<User> registeredUsers = household.getAllRegisteredUsers();

        //Iterate over all registered users to find the given authToken
        for (final User user : registeredUsers) {
            final TokenKey tokenKey = TokenKeyProvider.forAccount(user);
            
            // Only cached tokens are compared; a user whose token is not cached is skipped rather
            // than fetched.
            final BearerToken bearerToken = mIdentity.getBearerTokenCache().getCachedBearerTokenResponse(tokenKey);
            if (bearerToken == null) {
                continue;
            }
            
            final String bearerTokenString = bearerToken.getToken();
            
            // Objects.equal keeps a null token from throwing; a matched header yields that user's
            // string form.
            if (Objects.equal(bearerTokenString, headerToken)) {
                return user.toString();
            }
        }

        if (household.getCurrentUser().isPresent()) {
            household.getProfiles().getAllProfiles();
        }

        return "Unknown - user not found";
    }
}
