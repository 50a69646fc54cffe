/*
 * Switches a request to OAuth when the device's persist.map.use_oauth system property allows it.
 */
package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.api.AuthenticationType;

public abstract class OAuthSwitch
{
    public static boolean enableOAuthIfConfigured(final HttpRequest2 httpRequest2) {
        // The comparison is exact and case-sensitive. Only "true" enables OAuth, while "TRUE",
        // empty or missing values return false and leave the request unchanged.
        if (!"true".equals(new SystemPropertyReader().getSystemProperty("persist.map.use_oauth"))) {
            return false;
        }
        final AuthenticationType type = AuthenticationType.OAuth;
        httpRequest2.mAuthenticationType = type;
        if (type != null) {
            // OAuth is not None, so oauthEnabled ends up true whenever this branch runs.
            httpRequest2.oauthEnabled = type != AuthenticationType.None;
        }
        return true;
    }
}
