package com.amazon.avod.identity;

import com.google.common.base.Optional;

/**
 * Listener for identity change events. Each callback does nothing unless a listener overrides it.
 */
public abstract class IdentityChangeListener {
    /**
     * The user who was signed in has gone.
     *
     * @param oldUserDirectedId The account id of that user
     */
    public void onUserInvalidated(final String oldUserDirectedId) {
    }

    /**
     * A new user has signed in on the device; data specific to the new user is to be initialized.
     */
    public void onNewUserAcquired(final HouseholdInfo householdInfo) {
    }

    /**
     * The current profile has been switched.
     *
     * @param previousProfileId The profile in use before, or null
     */
    public void onCurrentProfileSwitched(final String previousProfileId, final HouseholdInfo householdInfo) {
    }

    /**
     * The current account's AV marketplace has changed.
     *
     * @param previousAvMarketplace The marketplace known before
     */
    public void onAvMarketplaceUpdated(final Optional<String> previousAvMarketplace, final HouseholdInfo householdInfo) {
    }

    /**
     * The current account's current country has changed.
     *
     * @param previousCurrentCountry The country known before
     */
    public void onCurrentCountryChanged(final Optional<String> previousCurrentCountry, final HouseholdInfo householdInfo) {
    }

    /**
     * The current account's video country of record has changed.
     *
     * @param previousVideoCountryOfRecord The country of record known before
     */
    public void onVideoCountryOfRecordChanged(final Optional<String> previousVideoCountryOfRecord,
            final HouseholdInfo householdInfo) {
    }
}
