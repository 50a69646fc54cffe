/*
 * Supplies the OAuthProvider access-token callback, which here returns null on every call.
 */
package com.amazon.identity.platform.metric.minerva;

import com.amazon.minerva.client.thirdparty.transport.OAuthProvider;

public class MinervaOAuthProvider implements OAuthProvider {
    @Override
    public String getAccessToken() throws Exception {
        return null;
    }
}
