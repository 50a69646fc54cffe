/*
 * Request for starting actor creation and enrollment. It hands all of its construction data to
 * ActorRequest and only chooses the fixed service path.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

public final class ActorCreationEnrollmentRequest extends ActorRequest
{
    public ActorCreationEnrollmentRequest(final AppContext appContext, final String directedId, final String actorId, final String programName, final Bundle options, final Bundle extras) {
        super(appContext, directedId, actorId, programName, options, extras);
    }
    
    @Override
    public final String getPath() {
        return "/auth/startActorCreationAndEnrollment";
    }
}
