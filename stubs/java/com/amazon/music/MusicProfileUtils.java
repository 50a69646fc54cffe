// Stand-in: the device platform's profile service, which on a device with profiles names the
// profile in use. This host has none; the profile in use is the registered account's current actor
// as the sign-in library maps it (MAPActorManager.CURRENT_ACTOR_MAPPING, which the profile picker
// or a run sets with MAPActorManager.setActorMapping). Signed out or with no actor mapped, no
// profile is active.
package com.amazon.music;

import android.content.Context;
import android.os.Bundle;

import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.MAPActorManager;

public final class MusicProfileUtils {
    private MusicProfileUtils() {
    }

    /** The active profile's id, or null when no profile is active. */
    public static String getProfileId(Context context) {
        String account = new MAPAccountManager(context).getAccount();
        if (account == null) {
            return null;
        }
        Bundle current = new MAPActorManager(context).getActorForMapping(account, MAPActorManager.CURRENT_ACTOR_MAPPING);
        return current.getInt(MAPActorManager.KEY_RESULT_CODE) == MAPActorManager.RESULT_CODE_SUCCESS
                ? current.getString(MAPActorManager.KEY_ACTOR_ID) : null;
    }
}
