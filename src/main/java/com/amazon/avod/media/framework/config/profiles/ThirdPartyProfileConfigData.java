package com.amazon.avod.media.framework.config.profiles;

import com.google.common.base.Preconditions;

/**
 * An entity class designed for holding immutable data about a single, configurable, third party profile name and value.
 */
public class ThirdPartyProfileConfigData {
    private final ThirdPartyProfileName mThirdPartyProfileName;
    private final String mValue;

    /**
     * Creates a new third party profile config data instance with a default value of true
     * @param thirdPartyProfileName the name of the profile to configure
     */
    public ThirdPartyProfileConfigData(final ThirdPartyProfileName thirdPartyProfileName) {
        // A profile given without a value is stored as the string "true".
        this(thirdPartyProfileName, Boolean.TRUE);
    }

    /**
     * Creates a new third party profile config data instance with the given value
     * @param thirdPartyProfileName the name of the profile to configure
     * @param value the value to associate with the given profile
     */
    public ThirdPartyProfileConfigData(final ThirdPartyProfileName thirdPartyProfileName, final Object value) {
        Preconditions.checkNotNull(thirdPartyProfileName, "thirdPartyProfileName");
        mThirdPartyProfileName = thirdPartyProfileName;

        Preconditions.checkNotNull(value, "value");
        // Any object is stored as its toString(), so a Boolean becomes "true" or "false".
        mValue = value.toString();
    }

    public ThirdPartyProfileName getThirdPartyProfileName() {
        return mThirdPartyProfileName;
    }

    public String getValue() {
        return mValue;
    }
}
