/*
 * Actor request that passes all its constructor arguments unchanged to ActorRequest and only
 * supplies the endpoint path for starting a phone number update.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

public final class StartUpdatePhoneNumberRequest extends ActorRequest {
    public StartUpdatePhoneNumberRequest(AppContext appContext, String directedId, String actorId, String value, Bundle options, Bundle extras) {
        super(appContext, directedId, actorId, value, options, extras);
    }

    @Override
    public final String getPath() {
        return "/auth/startUpdatePhoneNumber";
    }
}
