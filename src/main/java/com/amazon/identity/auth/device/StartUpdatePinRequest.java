/*
 * Actor request that passes every constructor argument unchanged to ActorRequest and adds only the
 * endpoint path /auth/startUpdatePin.
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

public final class StartUpdatePinRequest extends ActorRequest {
    public StartUpdatePinRequest(AppContext appContext, String first, String second, String third, Bundle options, Bundle extras) {
        super(appContext, first, second, third, options, extras);
    }

    @Override
    public final String getPath() {
        return "/auth/startUpdatePin";
    }
}
