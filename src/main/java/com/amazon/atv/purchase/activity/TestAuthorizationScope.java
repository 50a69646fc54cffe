/*
 * Pairs the two test-authorization scopes with their string form and looks a scope up from a
 * string.
 */
package com.amazon.atv.purchase.activity;

import com.amazon.avod.util.json.NamedEnum;
import com.google.common.base.Preconditions;

/** {@link TestAuthorizationScope} is the scope of a test authorization. */
public enum TestAuthorizationScope implements NamedEnum {
    GAME_DAY("GAME_DAY"),
    SANDBOX("SANDBOX");

    private final String strValue;

    private TestAuthorizationScope(final String value) {
        strValue = value;
    }

    /**
     * Matching is exact, so "SANDBOX" returns SANDBOX and " SANDBOX" returns null; only a null
     * argument throws.
     */
    public static TestAuthorizationScope forValue(final String value) {
        Preconditions.checkNotNull(value);
        for (final TestAuthorizationScope o : TestAuthorizationScope.values()) {
            if (o.strValue.equals(value)) {
                return o;
            }
        }
        return null;
    }

    @Override
    public String getValue() {
        return strValue;
    }
}
