/*
 * Stores the current profile id as a string config value in the aiv.ProfileManagerStorage group.
 * Reading the id fills it from the UserManager config when it is empty, and the setter overwrites
 * it directly.
 */
package com.amazon.avod.identity.profiles

import amazon.android.config.ConfigBase
import amazon.android.config.ConfigType
import amazon.android.config.ConfigurationValue
import com.amazon.avod.identity.UserManager

class ProfileManagerStorage : ConfigBase("aiv.ProfileManagerStorage") {
    val currentProfileId: String?
        get() {
            // Falls back to the profile id held by the UserManager config when none is stored here yet
            if (mCurrentProfileId.getValue() == null &&
                    UserManager.UserManagerConfig.getInstance().currentProfileId != null) {
                // Once the value is copied here, later reads return it without consulting
                // UserManager until it is set back to null.
                mCurrentProfileId.updateValue(UserManager.UserManagerConfig.getInstance().currentProfileId)
            }
            return mCurrentProfileId.getValue()
        }

    private val mCurrentProfileId: ConfigurationValue<String> = newStringConfigValue("currentProfileId", null as String?, ConfigType.INTERNAL)
    private val mDidBackfillMapCurrentProfile = newBooleanConfigValue("didBackfillMapCurrentProfile", false, ConfigType.PERSISTENT)

    /**
     * Passing null clears the stored id, so the next read falls back to the UserManager value
     * again.
     */
    fun setCurrentProfileId(profileId: String?) {
        mCurrentProfileId.updateValue(profileId)
    }
}
