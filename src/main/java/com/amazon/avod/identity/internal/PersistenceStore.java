/*
 * Keeps the last known identity (AV marketplace, account id, profile id, current country and video
 * country of record) in private shared preferences, for comparison with the current household.
 * initialize must complete before loadLastKnownIdentityData or saveIdentityData, since both check
 * the latch first. A save writes all five keys in one commit. A load reads them back under the
 * same keys and yields absent unless a marketplace or an account id was stored.
 */
package com.amazon.avod.identity.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazon.avod.util.DLog;
import com.amazon.avod.util.InitializationLatch;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Strings;

import java.util.concurrent.TimeUnit;

/**
 * PersistenceStore manages internal information on last known state of account/profiles for the life of this process.
 */
public class PersistenceStore {
    private final InitializationLatch mInitializationLatch = new InitializationLatch("PersistenceStore");
    /**
     * Despite its name this holds the SharedPreferences themselves; each save opens a fresh editor
     * from it.
     */
    private SharedPreferences mPreferencesEditor;

    /**
     * Opens the store on the application's preferences; until then loads fail the latch check.
     */
    public void initialize(final Context context) {
        mInitializationLatch.start(0, TimeUnit.SECONDS);
        // Loads and saves go through this one preferences file, so the five key strings used below
        // must stay the same in both directions.
        mPreferencesEditor = context.getSharedPreferences("IdentityPersistenceStore", Context.MODE_PRIVATE);
        mInitializationLatch.complete();
    }

    /**
     * Identity change trigger persistence per process persisted data.
     */
    public static class IdentityPersistenceData {
        private final String mDirectedId;
        private final String mProfileId;
        private final String mAvMarketplace;
        private final String mCurrentCountry;

        private final String mVCR;

        /**
         * Creates instance of data containing identity system persistence
         */
        public IdentityPersistenceData(final String avMarketplace, final String directedId,
                final String profileId, final String currentCountry, final String vcr) {
            // Empty strings become null, so a stored "" and a missing key read back alike and
            // compare alike in IdentityChangeTrigger.
            mAvMarketplace = Strings.emptyToNull(avMarketplace);
            mDirectedId = Strings.emptyToNull(directedId);
            mProfileId = Strings.emptyToNull(profileId);
            mCurrentCountry = Strings.emptyToNull(currentCountry);
            mVCR = Strings.emptyToNull(vcr);
        }

        public String getDirectedId() {
            return mDirectedId;
        }

        public String getProfileId() {
            return mProfileId;
        }

        public String getAvMarketplace() {
            return mAvMarketplace;
        }

        public String getCurrentCountry() {
            return mCurrentCountry;
        }

        public String getVideoCountryOfRecord() {
            return mVCR;
        }

        @Override
        public String toString() {
            MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(IdentityPersistenceData.class.getSimpleName());
            helper.add("userId", DLog.maskString(mDirectedId));
            helper.add("profileId", DLog.maskString(mProfileId));
            helper.add("marketplace", mAvMarketplace);
            helper.add("currentCountry", mCurrentCountry);
            helper.add("vcr", mVCR);
            return helper.toString();
        }
    }

    /**
     * Returns the last known {@link IdentityPersistenceData}.
     */
    public Optional<IdentityPersistenceData> loadLastKnownIdentityData() {
        mInitializationLatch.checkInitialized();

        return loadLastKnownIdentityData(mPreferencesEditor);
    }

    /**
     * Stores the given identity as the last known one.
     *
     * @return whether the store took it
     */
    public boolean saveIdentityData(final IdentityPersistenceData identityData) {
        mInitializationLatch.checkInitialized();

        // Null values go to putString as they are, and Android treats a null there as removing the
        // key, so a field that is now unknown clears the stored one. commit writes synchronously
        // and its result is returned.
        return mPreferencesEditor.edit()
                .putString("current_pfm_id", identityData.getAvMarketplace())
                .putString("current_directed_id", identityData.getDirectedId())
                .putString("current_profile_id", identityData.getProfileId())
                .putString("current_country", identityData.getCurrentCountry())
                .putString("vcr", identityData.getVideoCountryOfRecord())
                .commit();
    }

    private static Optional<IdentityPersistenceData> loadLastKnownIdentityData(final SharedPreferences sharedPreferences) {
        // The key "current_pfm_id" holds the AV marketplace, matching what saveIdentityData writes
        // under it.
        final String currentPfmId = safeReadString(sharedPreferences, "current_pfm_id");
        final String currentDirectedId = safeReadString(sharedPreferences, "current_directed_id");
        final String currentProfileId = safeReadString(sharedPreferences, "current_profile_id");
        final String currentCountry = safeReadString(sharedPreferences, "current_country");
        final String vcr = safeReadString(sharedPreferences, "vcr");

        // We consider data valid if we at least have a PFM or directed id
        final Optional<IdentityPersistenceData> lastKnownData =
                (currentPfmId != null || currentDirectedId != null)
                        ? Optional.of(new IdentityPersistenceData(currentPfmId, currentDirectedId, currentProfileId, currentCountry, vcr))
                        : Optional.<IdentityPersistenceData>absent();
        // IdentityPersistenceData.toString masks the account and profile ids, so this log shows
        // only masked forms of them.
        DLog.logf("Last known value: %s", lastKnownData);

        return lastKnownData;
    }

    /**
     * Any exception from getString, such as a key holding a non-string value, is logged and read
     * as null rather than failing the load. For example, if the marketplace fails to read but an
     * account id is stored, the data is still returned without a marketplace.
     */
    private static String safeReadString(final SharedPreferences sharedPreferences, final String key) {
        try {
            return sharedPreferences.getString(key, null);
        } catch (final Exception e) {
            DLog.exceptionf(e, "%s caught in %s while reading storage for key=[%s].",
                    e.getClass().getSimpleName(), PersistenceStore.class.getSimpleName(), key);
            return null;
        }
    }
}
