package com.amazon.avod.identity.internal;

import com.amazon.avod.identity.HouseholdInfo;

/**
 * Identity change trigger for tracking changes to account and profile information.
 */
public class IdentityChangeTrigger {

    /**
     * @param householdInfo {@link HouseholdInfo} containing current household information
     * @param identityPersistenceData  Data on previously know identity state
     * @return {@link IdentityChangeTrigger} containing details of identity changes between household info and
     * persisted data
     */
    public static IdentityChangeTrigger resolveChangeTrigger(
            final HouseholdInfo householdInfo, final PersistenceStore.IdentityPersistenceData identityPersistenceData) {
        // This call throws before the rest of the method runs, because getProfiles is not
        // implemented.
        householdInfo.getProfiles().getStatus();
        // TODO: implement
        throw new RuntimeException("Not Implemented");
    }
}
