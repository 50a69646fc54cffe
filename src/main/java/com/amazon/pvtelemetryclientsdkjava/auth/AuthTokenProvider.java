/*
 * Eager singleton: the private constructor allows only the instance made when the class
 * initialises, and getInstance always returns it.
 */
package com.amazon.pvtelemetryclientsdkjava.auth;

/**
 * The telemetry SDK's single token provider.
 */
public final class AuthTokenProvider {
    private static final AuthTokenProvider INSTANCE = new AuthTokenProvider();

    private AuthTokenProvider() {
    }

    public static AuthTokenProvider getInstance() {
        return INSTANCE;
    }
}
