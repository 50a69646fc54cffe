/*
 * Compares the household as it is now with the identity last persisted and turns each difference
 * into an ordered list of change events. The private constructor is called only from
 * resolveChangeTrigger, which keeps both inputs beside the events so that getCurrentHousehold and
 * getPersistedData supply what IdentityChangeBroadcaster.notifyIdentityChange takes with each
 * event. Events are added in a fixed order: old user invalidated, new user acquired, profile
 * switched, then AV marketplace, current country and video country of record.
 */
package com.amazon.avod.identity.internal;

import com.amazon.avod.identity.HouseholdInfo;
import com.amazon.avod.identity.User;
import com.amazon.avod.identity.profiles.Profiles;
import com.amazon.avod.profile.model.ProfileModel;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;

/**
 * Identity change trigger for tracking changes to account and profile information.
 */
public class IdentityChangeTrigger {
    private final HouseholdInfo mCurrentHousehold;
    private final PersistenceStore.IdentityPersistenceData mPersistedData;
    private final ImmutableList<IdentityChangeEvent> mEventsToBroadcastOnTrigger;

    private IdentityChangeTrigger(@Nonnull final HouseholdInfo currentHousehold,
            @Nonnull final PersistenceStore.IdentityPersistenceData persistedData,
            @Nonnull final ImmutableList<IdentityChangeEvent> eventsToBroadcastOnTrigger) {
        mCurrentHousehold = Preconditions.checkNotNull(currentHousehold, "currentHousehold");
        mPersistedData = Preconditions.checkNotNull(persistedData, "persistedData");
        mEventsToBroadcastOnTrigger = Preconditions.checkNotNull(eventsToBroadcastOnTrigger, "eventsToBroadcastOnTrigger");
    }

    /**
     * @param householdInfo {@link HouseholdInfo} containing current household information
     * @param identityPersistenceData  Data on previously know identity state
     * @return {@link IdentityChangeTrigger} containing details of identity changes between household info and
     * persisted data
     */
    public static IdentityChangeTrigger resolveChangeTrigger(
            final HouseholdInfo householdInfo, final PersistenceStore.IdentityPersistenceData identityPersistenceData) {
        Preconditions.checkNotNull(householdInfo, "householdInfo");
        Preconditions.checkNotNull(identityPersistenceData, "identityPersistenceData");

        final ImmutableList.Builder<IdentityChangeEvent> events = ImmutableList.builder();
        final Optional<User> packageLevelUser = householdInfo.getUsers().getPackageLevelUser();
        // The account compared is the package-level sign-in, not the current user, and an absent
        // one counts as null, so nothing persisted and no package-level user means no user change.
        final String currentDirectedId = packageLevelUser.isPresent() ? packageLevelUser.get().getAccountId() : null;
        final String persistedDirectedId = identityPersistenceData.getDirectedId();
        final boolean userChanged = !Objects.equal(currentDirectedId, persistedDirectedId);

        // Invalidation needs a persisted id: on a first run with nothing persisted and a user
        // signed in, only NEW_USER_ACQUIRED is raised.
        if (userChanged && persistedDirectedId != null) {
            events.add(IdentityChangeEvent.OLD_USER_INVALIDATED);
        }
        // This checks the current user rather than the package-level one. So when the
        // package-level user changes from one account to another while a current user is present,
        // both events are raised, with invalidation first.
        if (userChanged && householdInfo.getCurrentUser().isPresent()) {
            events.add(IdentityChangeEvent.NEW_USER_ACQUIRED);
        }

        // A profile switch is a change of profile under the same user; a new user brings its own.
        final Optional<ProfileModel> currentProfile = householdInfo.getProfiles().getStatus() == Profiles.Status.AVAILABLE
                ? householdInfo.getCurrentProfile()
                : Optional.<ProfileModel>absent();
        // A profile counts only while profiles are AVAILABLE and the user is unchanged. A
        // persisted profile id of null never equals a present profile's id, so a profile with
        // nothing persisted still raises PROFILE_SWITCHED.
        if (!userChanged && currentProfile.isPresent()
                && !currentProfile.get().getProfileId().equals(identityPersistenceData.getProfileId())) {
            events.add(IdentityChangeEvent.PROFILE_SWITCHED);
        }

        // Wrapping the persisted string in Optional lets null match absent, and both sides have
        // already turned "" into null, so an empty and a missing marketplace compare equal.
        if (!Objects.equal(Optional.fromNullable(identityPersistenceData.getAvMarketplace()), householdInfo.getAvMarketplace())) {
            events.add(IdentityChangeEvent.AV_MARKETPLACE_CHANGE);
        }
        if (!Objects.equal(Optional.fromNullable(identityPersistenceData.getCurrentCountry()), householdInfo.getCurrentCountryString())) {
            events.add(IdentityChangeEvent.CURRENT_COUNTRY_CHANGE);
        }
        if (!Objects.equal(Optional.fromNullable(identityPersistenceData.getVideoCountryOfRecord()),
                householdInfo.getVideoCountryOfRecordString())) {
            events.add(IdentityChangeEvent.VIDEO_COUNTRY_OF_RECORD_CHANGE);
        }

        // The builder keeps insertion order, so listeners see invalidation before acquisition and
        // any user event before the country events.
        return new IdentityChangeTrigger(householdInfo, identityPersistenceData, events.build());
    }

    @Nonnull
    public HouseholdInfo getCurrentHousehold() {
        return mCurrentHousehold;
    }

    @Nonnull
    public PersistenceStore.IdentityPersistenceData getPersistedData() {
        return mPersistedData;
    }

    /**
     * @return the events that the change between the persisted and the current identity raises, in order
     */
    @Nonnull
    public ImmutableList<IdentityChangeEvent> getEventsToBroadcastOnTrigger() {
        return mEventsToBroadcastOnTrigger;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("events", mEventsToBroadcastOnTrigger)
                .add("persisted", mPersistedData)
                .add("current", mCurrentHousehold)
                .toString();
    }
}
