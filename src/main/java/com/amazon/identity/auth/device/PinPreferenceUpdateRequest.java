/*
 * Builds the actor request that starts a PIN preference update. It targets
 * "/auth/startUpdatePinPreference", supplies no extra parameters, and adds the chosen PIN option
 * to the base request body under "pin_choice".
 */
package com.amazon.identity.auth.device;

import android.os.Bundle;

import com.amazon.identity.auth.device.api.MAPActorManager;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class PinPreferenceUpdateRequest extends ActorRequest {
    public final MAPActorManager.PinChoice pinChoice;

    public PinPreferenceUpdateRequest(AppContext appContext, MAPActorManager.PinChoice pinChoice, String deviceType, String deviceSerialNumber, String pfm, Bundle tokenKeys, Bundle callerAttributes) {
        super(appContext, deviceType, deviceSerialNumber, pfm, tokenKeys, callerAttributes);
        this.pinChoice = pinChoice;
    }

    @Override
    public final Map getExtraParams() {
        return null;
    }

    @Override
    public final String getPath() {
        return "/auth/startUpdatePinPreference";
    }

    @Override
    public final JSONObject buildRequestBody(RequestContext3 rc) throws JSONException {
        JSONObject inputBody = super.buildRequestBody(rc);
        // Added after the base body is built, so it replaces any "pin_choice" the base body
        // already held.
        inputBody.put("pin_choice", this.pinChoice);
        return inputBody;
    }
}
