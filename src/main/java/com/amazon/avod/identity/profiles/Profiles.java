package com.amazon.avod.identity.profiles;

import com.amazon.avod.profile.model.ProfileModel;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * Provides convenience access to a list of user's profiles.
 *
 * <ul>
 * <li>The status check provides the overall status of a user's profiles.</li>
 * <li>The user can access a list of profiles, or can access a specific profile.</li>
 * </ul>
 */
public class Profiles implements Serializable{
    /**
     * The overall status of a user's profiles.
     */
    public enum Status {
        /**
         * The user has profile on this device and is available.
         */
        AVAILABLE,

        /**
         * The user has no profile on this device. Profile is unavailable.
         */
        UNAVAILABLE_NOT_REGISTERED,

        /**
         * The profile feature is switched off.
         */
        UNAVAILABLE_FEATURE_TURNED_OFF;
    }

    private final Status mStatus;
    private final ImmutableList<ProfileModel> mProfiles;

    /**
     * @param status The overall status of the profiles
     * @param profiles The user's profiles; empty unless the status is {@link Status#AVAILABLE}
     */
    public Profiles(@Nonnull final Status status, @Nonnull final ImmutableList<ProfileModel> profiles) {
        mStatus = Preconditions.checkNotNull(status, "status");
        mProfiles = Preconditions.checkNotNull(profiles, "profiles");
        Preconditions.checkArgument(status == Status.AVAILABLE || profiles.isEmpty(),
                "profiles are given with status %s", status);
    }

    /**
     * @return the profiles of a user who has none on this device
     */
    public static Profiles notRegistered() {
        return new Profiles(Status.UNAVAILABLE_NOT_REGISTERED, ImmutableList.<ProfileModel>of());
    }

    /**
     * Get the status of a user's profiles.
     */
    public Status getStatus() {
        return mStatus;
    }

    /**
     * Get all profiles that the user has.
     */
    public ImmutableList<ProfileModel> getAllProfiles() {
        return mProfiles;
    }

    /**
     * Get a specific profile identified by given id.
     *
     * @param profileId The unique identifier of the profile we are looking for.
     */
    public Optional<ProfileModel> getProfile(String profileId) {
        for (final ProfileModel profile : mProfiles) {
            if (profile.getProfileId().equals(profileId)) {
                return Optional.of(profile);
            }
        }
        return Optional.absent();
    }

    /**
     * Get the account's default profile, if the user has one.
     */
    public Optional<ProfileModel> getDefaultProfile() {
        for (final ProfileModel profile : mProfiles) {
            if (profile.isDefaultProfile()) {
                return Optional.of(profile);
            }
        }
        return Optional.absent();
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("status", mStatus)
                .add("profiles", mProfiles)
                .toString();
    }
}
