/*
 * Checks which identity change events resolveChangeTrigger yields when a household built here is
 * compared with persisted identity data. household gives a single adult user for an account id, or
 * no users when the id is null, plus the given country; events supplies the persisted account and
 * country and returns the list to broadcast.
 */
package com.amazon.avod.identity.internal;

import static org.junit.Assert.assertEquals;

import com.amazon.avod.identity.HouseholdInfo;
import com.amazon.avod.identity.User;
import com.amazon.avod.identity.Users;
import com.amazon.avod.identity.profiles.Profiles;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import org.junit.Test;

/**
 * The events an identity change raises, from what was persisted to the household now.
 */
public class IdentityChangeTriggerTest {

    private static HouseholdInfo household(final String accountId, final String country) {
        if (accountId == null) {
            return new HouseholdInfo(Users.noUsers(), Profiles.notRegistered(), null, null, null, country);
        }
        // The one user fills every user position and is the only map entry, so the household has
        // exactly one account id.
        final User user = new User(User.Role.ADULT, accountId, 0);
        return new HouseholdInfo(new Users(user, user, user, ImmutableMap.of(accountId, user),
                new Users.MarketplaceInfo(null, null)), Profiles.notRegistered(), null, null, null, country);
    }

    private static ImmutableList<IdentityChangeEvent> events(final HouseholdInfo household, final String persistedAccount,
            final String persistedCountry) {
        return IdentityChangeTrigger.resolveChangeTrigger(household,
                new PersistenceStore.IdentityPersistenceData(null, persistedAccount, null, persistedCountry, null))
                .getEventsToBroadcastOnTrigger();
    }

    @Test
    public void userChangesAndCountryChanges() {
        assertEquals(ImmutableList.of(IdentityChangeEvent.NEW_USER_ACQUIRED), events(household("amzn1.a", null), null, null));
        assertEquals(ImmutableList.of(IdentityChangeEvent.OLD_USER_INVALIDATED), events(household(null, null), "amzn1.a", null));
        // A different account yields the old user's invalidation before the new user's
        // acquisition, in that order.
        assertEquals(ImmutableList.of(IdentityChangeEvent.OLD_USER_INVALIDATED, IdentityChangeEvent.NEW_USER_ACQUIRED),
                events(household("amzn1.b", null), "amzn1.a", null));
        // Same account with a different country yields only the country event.
        assertEquals(ImmutableList.of(IdentityChangeEvent.CURRENT_COUNTRY_CHANGE), events(household("amzn1.a", "DE"), "amzn1.a", "US"));
        // Account and country both match the persisted ones, so nothing is broadcast.
        assertEquals(ImmutableList.of(), events(household("amzn1.a", "US"), "amzn1.a", "US"));
    }
}
