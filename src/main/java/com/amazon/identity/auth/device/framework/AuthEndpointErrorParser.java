package com.amazon.identity.auth.device.framework;

/** Reads the error codes the sign-in service's auth endpoints answer with (the "error" field). */
public final class AuthEndpointErrorParser {
    private AuthEndpointErrorParser() {
    }

    /** An auth endpoint's error code; codes the library does not know, or no code, are ParseError. */
    public enum AuthErrorType {
        MissingValue,
        InvalidToken,
        InvalidRequest,
        ActorNotAssociated,
        ParseError;

        /**
         * Matches exactly and case-sensitively. A null code, or an unknown one, gives ParseError.
         */
        public static AuthErrorType getAuthErrorTypeFromCode(String code) {
            for (AuthErrorType type : values()) {
                if (type.name().equals(code)) {
                    return type;
                }
            }
            return ParseError;
        }
    }
}
