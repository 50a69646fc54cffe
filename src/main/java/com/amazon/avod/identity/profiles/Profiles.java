package com.amazon.avod.identity.profiles;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;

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

    /**
     * Get the status of a user's profiles.
     */
    public Status getStatus() {
        throw null;
    }

    /**
     * Get all profiles that the user has.
     */
    public ImmutableList<Object> getAllProfiles() {
        throw null;
    }

    /**
     * Get a specific profile identified by given id.
     *
     * @param profileId The unique identifier of the profile we are looking for.
     */
    public Optional<Object> getProfile(String profileId) {
        throw null;
    }

}
