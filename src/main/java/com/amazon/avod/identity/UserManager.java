package com.amazon.avod.identity;

import amazon.android.config.ConfigBase;
import amazon.android.config.ConfigType;
import amazon.android.config.ConfigurationValue;

import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nonnull;

/**
 * UserManager provides access to the Household info.
 */
public abstract class UserManager {

    /**
     * A higher number means a higher-priority refresh source, so NETWORK outranks LOCAL, which
     * outranks APP.
     */
    private static final ImmutableMap<Identity.RefreshSource, Integer> SOURCE_PRIORITIES = ImmutableMap.of(
            Identity.RefreshSource.NETWORK, 5,
            Identity.RefreshSource.LOCAL, 3,
            Identity.RefreshSource.APP, 1);

    static {
        // ensure we have a priority mapping for every possibility
        Preconditions2.checkFullKeyMapping(Identity.RefreshSource.class, SOURCE_PRIORITIES);
    }

    /**
     * Refreshes the Household data from the given source.
     */
    public void refreshData(@Nonnull final Identity.RefreshSource refreshSource) {
        Preconditions.checkNotNull(refreshSource, "refreshSource");
        // Only a source ranked as high as the network also fetches what the household holds from
        // the network again; the others re-read what the device holds.
        refreshHouseholdInfo(SOURCE_PRIORITIES.get(refreshSource) >= SOURCE_PRIORITIES.get(Identity.RefreshSource.NETWORK));
    }

    /**
     * Reads the household again.
     *
     * @param fromNetwork Whether the data the household takes from the network is fetched again
     */
    protected abstract void refreshHouseholdInfo(boolean fromNetwork);

    /**
     * @return {@link HouseholdInfo} holding information of all the profiles under user's account.
     */
    public abstract HouseholdInfo getHouseholdInfo();

    /**
     * Makes the given profile of the current user the current profile.
     *
     * @param profileId The id of the profile to switch to
     * @return true if the current profile changed
     */
    public abstract boolean switchCurrentProfile(@Nonnull String profileId);

    /**
     * Where the current profile id was kept before {@code ProfileManagerStorage}, which takes it
     * over from here.
     */
    public static final class UserManagerConfig extends ConfigBase {
        private static final UserManagerConfig INSTANCE = new UserManagerConfig();

        private final ConfigurationValue<String> mCurrentProfileId =
                newStringConfigValue("currentProfileId", null, ConfigType.INTERNAL);

        private UserManagerConfig() {
            super("aiv.UserManager");
        }

        public static UserManagerConfig getInstance() {
            return INSTANCE;
        }

        public String getCurrentProfileId() {
            return mCurrentProfileId.getValue();
        }
    }
}
