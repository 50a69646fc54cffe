package com.amazon.identity.auth.device.age;

/**
 * What set an age classification: a registration, a sign-in, or a cookie or token refresh.
 */
public enum AgeClassificationLogic$SetAgeOrigin {
    /**
     * Code outside this file may rely on ordinal(), so reordering or inserting constants could
     * change it.
     */
    REGISTER,
    SIGN_IN,
    COOKIE_REFRESH,
    TOKEN_REFRESH;
}
