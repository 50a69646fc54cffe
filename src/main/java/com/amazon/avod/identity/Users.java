package com.amazon.avod.identity;

import com.amazon.avod.util.DLog;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.io.Serializable;

import javax.annotation.Nonnull;

/**
 * A PFM-specific representation of a state of the registered accounts on a device.
 * This class should be immutable.
 */
public class Users implements Serializable {
    /**
     * @return The state of a device on which no account is registered
     */
    @Nonnull
    public static Users noUsers() {
        return NULL_USERS;
    }

    /**
     * This is the empty state: it has no users, no marketplace, and no current, package-level or
     * primary user, and it passes sanityCheck.
     */
    private static final Users NULL_USERS = new Users(null, null,
            null, ImmutableMap.<String, User>of(), new MarketplaceInfo(null, null));

    @Nonnull
    private final MarketplaceInfo mMarketplaceInfo;

    @Nonnull
    private final ImmutableSet<User> mAllRegisteredUsers;

    /**
     * The three Optional fields are absent when the constructor receives null.
     */
    private final Optional<User> mCurrentUser;

    private final Optional<User> mPackageLevelUser;

    private final Optional<User> mDevicePrimaryUser;

    @Nonnull
    private final ImmutableMap<String, User> mAllRegisteredUsersMap; // Maps userId to user object.

    public Users(final User currentUser, final User currentPackageLevelSignIn, final User devicePrimaryUser,
                 @Nonnull final ImmutableMap<String, User> allRegisteredUsersMap, @Nonnull final MarketplaceInfo marketplaceInfo) {
        // The validation runs before any field is assigned, so an invalid combination throws
        // IllegalArgumentException without creating an object.
        sanityCheck(currentUser, currentPackageLevelSignIn, devicePrimaryUser, allRegisteredUsersMap);

        mMarketplaceInfo = Preconditions.checkNotNull(marketplaceInfo, "marketplaceInfo");
        mAllRegisteredUsersMap = allRegisteredUsersMap;
        mCurrentUser = Optional.fromNullable(currentUser);
        mPackageLevelUser = Optional.fromNullable(currentPackageLevelSignIn);
        mDevicePrimaryUser = Optional.fromNullable(devicePrimaryUser);

        // The values are copied into a set, so the same User held under two ids appears only once
        // here.
        mAllRegisteredUsers = ImmutableSet.copyOf(mAllRegisteredUsersMap.values());
    }

    /**
     * @return The currently active user (if any), or empty otherwise
     */
    public Optional<User> getCurrentUser() {
        return mCurrentUser;
    }

    /**
     * @return The user signed in for this package (if any), or empty otherwise
     */
    public Optional<User> getPackageLevelUser() {
        return mPackageLevelUser;
    }

    /**
     * @return All users registered on the device
     */
    @Nonnull
    public ImmutableSet<User> getAllRegisteredUsers() {
        return mAllRegisteredUsers;
    }

    /**
     * @return The device primary user (if any), or empty otherwise
     */
    public Optional<User> getDevicePrimaryUser() {
        return mDevicePrimaryUser;
    }

    /**
     * @return The external preferred marketplace ID, if available
     */
    public Optional<String> getExternalPreferredMarketplace() {
        // Both an empty and a null marketplace id come back as absent.
        return Optional.fromNullable(Strings.emptyToNull(mMarketplaceInfo.mPfmId));
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(Users.class.getSimpleName());
        helper.add("current", DLog.maskString(mCurrentUser.orNull()));
        // Owner is true only when current and primary are the same.
        helper.add("isOwner", Objects.equal(mCurrentUser, mDevicePrimaryUser));
        helper.add("device", DLog.maskString(mDevicePrimaryUser.orNull()));
        helper.add("externalMarketplace", mMarketplaceInfo.mPfmId);
        return helper.toString();
    }

    /**
     * Each given user must be null or one of the map's values; when the map is empty, all three
     * users must be null.
     */
    private void sanityCheck(final User currentUser, final User currentPackageLevelSignIn,
            final User devicePrimaryUser, final ImmutableMap<String, User> allRegisteredUsersMap) {
        Preconditions.checkArgument(allRegisteredUsersMap != null, "allRegisteredUsersMap shouldn't be null");
        if (allRegisteredUsersMap.isEmpty()) {
            Preconditions.checkArgument(currentUser == null, "currentUser is non-null when allRegisteredUsers is empty");
            Preconditions.checkArgument(currentPackageLevelSignIn == null,
                    "packageLevelUser is non-null when allRegisteredUsers is empty");
            Preconditions.checkArgument(devicePrimaryUser == null,
                    "devicePrimaryUser is non-null when allRegisteredUsers is empty");
        }
        Preconditions.checkArgument(checkUser(currentUser, allRegisteredUsersMap),
                "current user doesn't exist in all registered users map");
        Preconditions.checkArgument(checkUser(currentPackageLevelSignIn, allRegisteredUsersMap),
                "package level user doesn't exist in all registered users map");
        Preconditions.checkArgument(checkUser(devicePrimaryUser, allRegisteredUsersMap),
                "device primary user doesn't exist in all registered users map");

    }

    private boolean checkUser(final User user, final ImmutableMap<String, User> allRegisteredUsersMap) {
        // The check is against the map values, not the keys, so a user stored under a different id
        // still passes.
        return user != null ? allRegisteredUsersMap.values().contains(user) : true;
    }

    /**
     * Local wrapper for info about marketplace(s) and country(-ies).
     */
    public static class MarketplaceInfo implements Serializable {
        public final String mPfmId;

        /**
         * vcrId is accepted but not stored.
         */
        public MarketplaceInfo(final String pfmId, final String vcrId) {
            mPfmId = pfmId;
        }
    }
}
