package com.amazon.avod.identity;

import com.amazon.avod.identity.profiles.Profiles;
import com.amazon.avod.profile.model.ProfileModel;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;

import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * This class holds the household-level sign in information.
 * This class should be immutable.
 */
public class HouseholdInfo implements Serializable {
    @Nonnull
    private final Users mUsers;
    @Nonnull
    private final Profiles mProfiles;
    @Nullable
    private final String mCurrentProfileId;
    @Nullable
    private final String mAvMarketplace;
    @Nullable
    private final String mVideoCountryOfRecord;
    @Nullable
    private final String mCurrentCountry;

    /**
     * @param users The registered users and which of them is current
     * @param profiles The current user's profiles
     * @param currentProfileId The profile in use, if any; it counts only when it is one of the profiles
     * @param avMarketplace The av marketplace of the current user, if known
     * @param videoCountryOfRecord The video country of record of the current user, if known
     * @param currentCountry The country the current user is in, if known
     */
    public HouseholdInfo(@Nonnull final Users users, @Nonnull final Profiles profiles,
            @Nullable final String currentProfileId, @Nullable final String avMarketplace,
            @Nullable final String videoCountryOfRecord, @Nullable final String currentCountry) {
        mUsers = Preconditions.checkNotNull(users, "users");
        mProfiles = Preconditions.checkNotNull(profiles, "profiles");
        mCurrentProfileId = Strings.emptyToNull(currentProfileId);
        mAvMarketplace = Strings.emptyToNull(avMarketplace);
        mVideoCountryOfRecord = Strings.emptyToNull(videoCountryOfRecord);
        mCurrentCountry = Strings.emptyToNull(currentCountry);
    }

    /**
     * @return information of all the users for this household
     */
    public Users getUsers() {
        return mUsers;
    }

    /**
     * @return all profiles for current household
     */
    @Nonnull
    public Profiles getProfiles() {
        return mProfiles;
    }

    /**
     * @return the av marketplace for the user, if available
     */
    @Nonnull
    public Optional<String> getAvMarketplace() {
        return Optional.fromNullable(mAvMarketplace);
    }

    /**
     * @return the video country of record, if available
     */
    @Nonnull
    public Optional<String> getVideoCountryOfRecordString() {
        return Optional.fromNullable(mVideoCountryOfRecord);
    }

    /**
     * @return a representation of the current country, if available
     */
    @Nonnull
    public Optional<String> getCurrentCountryString() {
        return Optional.fromNullable(mCurrentCountry);
    }

    /**
     * @return the currently active user (if any), or absent if unknown or in flight
     */
    @Nonnull
    public Optional<User> getCurrentUser() {
        return mUsers.getCurrentUser();
    }

    /**
     * @return all registered users
     */
    @Deprecated
    @Nonnull
    public ImmutableSet<User> getAllRegisteredUsers() {
        return mUsers.getAllRegisteredUsers();
    }

    /**
     * @return the currently active profile (if any), or absent if unknown or in flight
     */
    public Optional<ProfileModel> getCurrentProfile() {
        if (!getCurrentUser().isPresent() || mCurrentProfileId == null) {
            return Optional.absent();
        }
        return mProfiles.getProfile(mCurrentProfileId);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("users", mUsers)
                .add("profiles", mProfiles)
                .add("currentProfile", getCurrentProfile().orNull())
                .add("avMarketplace", mAvMarketplace)
                .add("vcr", mVideoCountryOfRecord)
                .add("currentCountry", mCurrentCountry)
                .toString();
    }
}
