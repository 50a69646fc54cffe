package com.amazon.identity.auth.device;

import android.content.Context;

import com.amazon.identity.auth.device.api.MAPAgeClassificationManager;
import com.amazon.identity.auth.device.framework.sso.SingleSignOnEligibilityChecker$SSOType;

/**
 * Whether a user of the given age classification may take part in single sign-on. Full SSO is
 * for adults; a child or teen account is kept to the app. An unknown classification (none stored,
 * or an actor's, which the account's classification covers) does not rule it out.
 */
public final class SsoEligibilityChecker {
    public final Context context;

    public SsoEligibilityChecker(final Context context) {
        this.context = context;
    }

    public final boolean isEligible(final SingleSignOnEligibilityChecker$SSOType type,
            final MAPAgeClassificationManager.AgeClassification classification) {
        // Only full SSO is restricted; every other type is allowed whatever the classification.
        if (type == SingleSignOnEligibilityChecker$SSOType.FULL_SSO) {
            // Null counts as eligible; any classification other than ADULT rules full SSO out.
            return classification == null || classification == MAPAgeClassificationManager.AgeClassification.ADULT;
        }
        return true;
    }
}
