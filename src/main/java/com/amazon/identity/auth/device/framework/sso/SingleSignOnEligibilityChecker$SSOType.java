package com.amazon.identity.auth.device.framework.sso;

/**
 * The kinds of single sign-on an app can take part in; full SSO shares the signed-in account with
 * the other apps of the device.
 */
public enum SingleSignOnEligibilityChecker$SSOType {
    /**
     * This is the only constant; adding one means every switch over the type needs a new case.
     */
    FULL_SSO
}
