package com.amazon.avod.identity.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Process;

import com.amazon.avod.config.TerritoryConfig;
import com.amazon.avod.identity.HouseholdInfo;
import com.amazon.avod.identity.User;
import com.amazon.avod.identity.UserManager;
import com.amazon.avod.identity.Users;
import com.amazon.avod.identity.profiles.ProfileManagerStorage;
import com.amazon.avod.identity.profiles.Profiles;
import com.amazon.avod.util.DLog;
import com.amazon.identity.auth.device.api.CustomerAttributeStore;
import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

/**
 * The {@link UserManager} over the sign-in library (MAP): the household's user is the account the
 * device is registered to, its profiles come from the given source, and the profile in use is the
 * one {@link ProfileManagerStorage} keeps.
 */
public class MAPUserManager extends UserManager {
    /** One Android user holds this many uids (android.os.UserHandle's range). */
    private static final int UIDS_PER_ANDROID_USER = 100000;
    /**
     * Per attribute read; refreshHouseholdInfo reads two, so it can hold the lock for about 20
     * seconds.
     */
    private static final long ATTRIBUTE_TIMEOUT_SECONDS = 10;

    private final AccountManager mAccountManager;
    private final CustomerAttributeStore mCustomerAttributeStore;
    private final ProfileManagerStorage mProfileManagerStorage;
    private final TerritoryConfig mTerritoryConfig = TerritoryConfig.getInstance();
    private final Function<User, Profiles> mProfilesSource;

    /**
     * Read without the lock by getHouseholdInfo(). Writers always publish a whole new object, so a
     * reader never sees a half-built one.
     */
    private volatile HouseholdInfo mHouseholdInfo;
    /**
     * mProfiles and mProfilesUser are only touched under this object's lock.
     */
    private Profiles mProfiles = Profiles.notRegistered();
    private User mProfilesUser;

    /**
     * @param context The application context
     * @param accountManager The initialized account manager
     * @param profilesSource Fetches the profiles of a signed-in user
     */
    public MAPUserManager(@Nonnull final Context context, @Nonnull final AccountManager accountManager,
            @Nonnull final Function<User, Profiles> profilesSource) {
        mAccountManager = Preconditions.checkNotNull(accountManager, "accountManager");
        mCustomerAttributeStore = CustomerAttributeStore.getInstance(Preconditions.checkNotNull(context, "context"));
        mProfileManagerStorage = new ProfileManagerStorage();
        mProfilesSource = Preconditions.checkNotNull(profilesSource, "profilesSource");
        // An empty household until the first refresh runs.
        mHouseholdInfo = new HouseholdInfo(Users.noUsers(), Profiles.notRegistered(), null, null, null, null);
    }

    @Override
    protected synchronized void refreshHouseholdInfo(final boolean fromNetwork) {
        final String accountId = mAccountManager.getAccountID();
        if (accountId == null) {
            // Signing out drops the cached profiles, so the next signed-in user's profiles are
            // fetched even without a network refresh.
            mProfiles = Profiles.notRegistered();
            mProfilesUser = null;
            mHouseholdInfo = new HouseholdInfo(Users.noUsers(), mProfiles, null, null, null, null);
            return;
        }

        // Process.myUid() / 100000 is the Android user: uid 1010123 gives user 10.
        final User user = new User(User.Role.ADULT, accountId, Process.myUid() / UIDS_PER_ANDROID_USER);
        // A new user's profiles are fetched whatever the source; the same user's on a network refresh.
        if (fromNetwork || !Objects.equal(user, mProfilesUser)) {
            // The source runs while this lock is held, so switchCurrentProfile waits for it.
            mProfiles = mProfilesSource.apply(user);
            mProfilesUser = user;
        }

        final String marketplace = readAttribute(accountId, "PFM");
        // The one registered account is passed in every user slot and is the only entry of the
        // map.
        final Users users = new Users(user, user, user, ImmutableMap.of(accountId, user),
                new Users.MarketplaceInfo(marketplace, null));
        // The account's country of record stands for its video country of record (chosen: no caller
        // names another source); the current country is the app startup config's current territory.
        mHouseholdInfo = new HouseholdInfo(users, mProfiles, mProfileManagerStorage.getCurrentProfileId(),
                marketplace, readAttribute(accountId, "COR"), mTerritoryConfig.getCurrentTerritory());
    }

    @Override
    public HouseholdInfo getHouseholdInfo() {
        return mHouseholdInfo;
    }

    @Override
    public synchronized boolean switchCurrentProfile(@Nonnull final String profileId) {
        Preconditions.checkNotNull(profileId, "profileId");
        final HouseholdInfo household = mHouseholdInfo;
        // The id must name one of the current user's profiles; otherwise nothing is stored.
        if (!household.getCurrentUser().isPresent() || !household.getProfiles().getProfile(profileId).isPresent()) {
            DLog.warnf("Cannot switch to profile %s: it is no profile of the current user", DLog.maskString(profileId));
            return false;
        }
        // Switching to the profile already in use stores nothing and returns false.
        if (household.getCurrentProfile().isPresent()
                && household.getCurrentProfile().get().getProfileId().equals(profileId)) {
            return false;
        }

        // Stored before the household is rebuilt, so a later refresh reads the new id.
        mProfileManagerStorage.setCurrentProfileId(profileId);
        // Same users, profiles, marketplace and countries as before; only the current profile
        // changes.
        mHouseholdInfo = new HouseholdInfo(household.getUsers(), household.getProfiles(), profileId,
                household.getAvMarketplace().orNull(), household.getVideoCountryOfRecordString().orNull(),
                household.getCurrentCountryString().orNull());
        return true;
    }

    /**
     * Any failure, timeout included, is logged and returns null, so the household is still built
     * without the attribute.
     */
    private String readAttribute(final String accountId, final String key) {
        try {
            final Bundle result = mCustomerAttributeStore.getAttribute(accountId, key, null)
                    .get(ATTRIBUTE_TIMEOUT_SECONDS, TimeUnit.SECONDS);
            return CustomerAttributeStore.getValueOrAttributeDefault(result);
        } catch (final Exception e) {
            DLog.logf("No %s attribute for the account: %s", key, e.getMessage());
            return null;
        }
    }
}
