package com.amazon.avod.identity;

import com.amazon.avod.identity.profiles.Profiles;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * This class holds the household-level sign in information.
 * This class should be immutable.
 */
public class HouseholdInfo implements Serializable {
    /**
     * @return information of all the users for this household
     */
    public Users getUsers() {
        // TODO: implement
        throw new RuntimeException("Not Implemented");
    }

    /**
     * @return all profiles for current household
     */
    @Nonnull
    public Profiles getProfiles() {
        // TODO: implement
        throw new RuntimeException("Not Implemented");
    }

    /**
     * @return the av marketplace for the user, if available
     */
    @Nonnull
    public Optional<String> getAvMarketplace() {
        // TODO: implement
        throw new RuntimeException("Not Implemented");
    }

    /**
     * @return the video country of record, if available
     */
    @Nonnull
    public Optional<String> getVideoCountryOfRecordString() {
        // TODO: implement
        throw new RuntimeException("Not Implemented");
    }

    /**
     * @return a representation of the current country, if available
     */
    @Nonnull
    public Optional<String> getCurrentCountryString() {
        // TODO: implement
        throw new RuntimeException("Not Implemented");
    }

    /**
     * @return the currently active user (if any), or absent if unknown or in flight
     */
    @Nonnull
    public Optional<User> getCurrentUser() {
        // TODO: implement
        throw new RuntimeException("Not Implemented");
    }

    /**
     * @return all registered users
     */
    @Deprecated
    @Nonnull
    public ImmutableSet<User> getAllRegisteredUsers() {
        // TODO: implement
        throw new RuntimeException("Not Implemented");
    }

    /**
     * @return the currently active profile (if any), or absent if unknown or in flight
     */
    public Optional<Object> getCurrentProfile() {
        // TODO: implement
        throw new RuntimeException("Not Implemented");
    }
}
