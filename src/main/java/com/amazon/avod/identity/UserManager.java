package com.amazon.avod.identity;

import com.amazon.avod.util.Preconditions2;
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
        // TODO: implement
        throw new RuntimeException("Not Implemented");
    }

    /**
     * @return {@link HouseholdInfo} holding information of all the profiles under user's account.
     */
    public abstract HouseholdInfo getHouseholdInfo();
}
