/*
 * ChildProfileVerifier that always reports that the profile is not a child profile.
 */
package com.amazon.identity.auth.device;

import com.amazon.minerva.client.thirdparty.compliance.ChildProfileVerifier;

public final class NonChildProfileVerifier implements ChildProfileVerifier
{
    @Override
    public final boolean isChildProfile() {
        return false;
    }
}
