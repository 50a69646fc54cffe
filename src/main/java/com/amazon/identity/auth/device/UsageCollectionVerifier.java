/*
 * Implements UserControlVerifier by reporting usage collection as enabled on every call.
 */
package com.amazon.identity.auth.device;

import com.amazon.minerva.client.thirdparty.compliance.UserControlVerifier;

public final class UsageCollectionVerifier implements UserControlVerifier {
    @Override
    public final boolean isUsageCollectionEnabled() {
        return true;
    }
}
