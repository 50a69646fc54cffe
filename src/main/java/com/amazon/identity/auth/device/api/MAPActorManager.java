package com.amazon.identity.auth.device.api;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * The actors (profiles) of the registered account that the device maps to named uses. The mapping
 * {@link #CURRENT_ACTOR_MAPPING} names the actor in use; the profile picker sets it with
 * {@link #setActorMapping}. Results carry {@link #KEY_RESULT_CODE} ({@link #RESULT_CODE_SUCCESS} on
 * success) and {@link #KEY_ACTOR_ID}, or {@link #KEY_ERROR_MESSAGE} on failure.
 */
public class MAPActorManager {
    public static final String CURRENT_ACTOR_MAPPING = "com.amazon.identity.auth.device.current.actor";
    public static final String KEY_RESULT_CODE = "result_code";
    public static final String KEY_ACTOR_ID = "actor_id";
    public static final String KEY_ERROR_MESSAGE = "error_message";
    public static final int RESULT_CODE_SUCCESS = 1;
    public static final int RESULT_CODE_FAILURE = 2;

    /**
     * The store key is this prefix plus the mapping name, so the current-actor mapping is kept
     * under "actor_mapping.com.amazon.identity.auth.device.current.actor" for each account.
     */
    private static final String KEY_MAPPING_PREFIX = "actor_mapping.";

    /** Whether an actor's PIN is asked for. */
    public enum PinChoice {
    }

    /** How an actor switch is made. */
    public enum ActorSwitchMode {
    }

    private final LocalAccountStore mStore;

    public MAPActorManager(Context context) {
        this.mStore = new LocalAccountStore(context);
    }

    /** The actor that a mapping names for an account registered on the device. */
    public Bundle getActorForMapping(String accountId, String actorMapping) {
        // The account check runs first, so an unregistered account fails even when the mapping
        // name is also empty.
        if (!mStore.isRegistered(accountId)) {
            return failure("Account " + accountId + " is not registered on this device");
        }
        if (TextUtils.isEmpty(actorMapping)) {
            return failure("No actor mapping given");
        }
        String actorId = mStore.get(accountId, KEY_MAPPING_PREFIX + actorMapping);
        // A mapping that was never set is a failure, not a success without an actor id.
        if (actorId == null) {
            return failure("No actor is mapped to " + actorMapping);
        }
        Bundle result = success();
        result.putString(KEY_ACTOR_ID, actorId);
        return result;
    }

    /** Maps an actor of a registered account to a named use (e.g. the current actor). */
    public Bundle setActorMapping(String accountId, String actorId, String actorMapping) {
        if (!mStore.isRegistered(accountId)) {
            return failure("Account " + accountId + " is not registered on this device");
        }
        // A null or empty actor id or mapping name is refused before anything is written.
        if (TextUtils.isEmpty(actorId) || TextUtils.isEmpty(actorMapping)) {
            return failure("No actor or actor mapping given");
        }
        // This overwrites any actor the mapping named before, and the result echoes the new actor.
        mStore.put(accountId, KEY_MAPPING_PREFIX + actorMapping, actorId);
        Bundle result = success();
        result.putString(KEY_ACTOR_ID, actorId);
        return result;
    }

    /**
     * Every result carries KEY_RESULT_CODE, so callers test the code before they read the actor id
     * or the message.
     */
    private static Bundle success() {
        Bundle result = new Bundle();
        result.putInt(KEY_RESULT_CODE, RESULT_CODE_SUCCESS);
        return result;
    }

    private static Bundle failure(String message) {
        Bundle result = new Bundle();
        result.putInt(KEY_RESULT_CODE, RESULT_CODE_FAILURE);
        result.putString(KEY_ERROR_MESSAGE, message);
        return result;
    }
}
