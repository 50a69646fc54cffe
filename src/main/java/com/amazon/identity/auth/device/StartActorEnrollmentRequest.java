/*
 * ActorRequest variant that targets the "/auth/startActorEnrollment" path; all constructor
 * arguments pass straight to ActorRequest, and everything else is inherited.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

public final class StartActorEnrollmentRequest extends ActorRequest
{
    @Override
    public final String getPath()
    {
        return "/auth/startActorEnrollment";
    }
    
    public StartActorEnrollmentRequest(final AppContext appContext, final String s, final String s2, final String s3, final Bundle bundle, final Bundle bundle2) {
        super(appContext, s, s2, s3, bundle, bundle2);
    }
}
