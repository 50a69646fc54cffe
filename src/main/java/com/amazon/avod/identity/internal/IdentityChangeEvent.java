/*
 * Each constant pairs one kind of identity change with the listener callback it fires. Every
 * implementation first rejects null arguments, then uses checkState to confirm that its triggering
 * condition really holds. It then increments a profiler counter named for the event and calls each
 * listener in iteration order, wrapping each callback in its own INFO-level trace. The caller must
 * compare persisted data with the current household before picking a constant. If the condition
 * does not hold, an IllegalStateException is thrown before the counter moves or any listener runs.
 */
package com.amazon.avod.identity.internal;

import com.amazon.avod.identity.HouseholdInfo;
import com.amazon.avod.identity.IdentityChangeListener;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.perf.TraceKey;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;

/**
 * Identity change events that are forwarded to {@link IdentityChangeListener}s.
 */
public enum IdentityChangeEvent {
    /**
     * Used to notify {@link IdentityChangeListener}s that the old user has been invalidated.
     */
    OLD_USER_INVALIDATED {
        // Reports the directed id stored in the persisted data, so listeners receive the identity
        // being invalidated rather than anything read from the current household.
        @Override
        public void notifyIdentityChangeListeners(@Nonnull final Iterable<IdentityChangeListener> accountChangeListeners,
                                                  @Nonnull final HouseholdInfo currentHousehold,
                                                  @Nonnull final PersistenceStore.IdentityPersistenceData persistedData) {
            Preconditions.checkNotNull(accountChangeListeners, "accountChangeListeners");
            Preconditions.checkNotNull(currentHousehold, "currentHousehold");
            Preconditions.checkNotNull(persistedData, "persistedData");
            // A null persisted directed id throws here, before the counter or any listener, so a
            // wrongly triggered event leaves no partial notification.
            Preconditions.checkState(persistedData.getDirectedId() != null,
                    "Identity change logic should have ensured that the persisted ID is present before triggering a deregister");

            Profiler.incrementCounter("IdentityChangeEvent:OldUserInvalidated");
            // Listeners run synchronously on the calling thread. No exception is caught, so an
            // exception from one listener ends the loop: later listeners are skipped and that
            // listener's trace is not ended.
            for (final IdentityChangeListener listener : accountChangeListeners) {
                final TraceKey trace = Profiler.beginTrace(Profiler.TraceLevel.INFO, "IdentityChangeListener:onUserInvalidated");
                listener.onUserInvalidated(persistedData.getDirectedId());
                Profiler.endTrace(trace);
            }
        }
    },
    /**
     * Used to notify {@link IdentityChangeListener}s that a new user has been acquired on device. Consumers should
     * use this event to initialize data specific to the new user.
     */
    NEW_USER_ACQUIRED {
        @Override
        public void notifyIdentityChangeListeners(@Nonnull final Iterable<IdentityChangeListener> accountChangeListeners,
                                                  @Nonnull final HouseholdInfo currentHousehold,
                                                  @Nonnull final PersistenceStore.IdentityPersistenceData persistedData) {
            Preconditions.checkNotNull(accountChangeListeners, "accountChangeListeners");
            Preconditions.checkNotNull(currentHousehold, "currentHousehold");
            Preconditions.checkNotNull(persistedData, "persistedData");
            // Only the household's current user is checked here; persistedData is null-checked but
            // never read by this constant.
            Preconditions.checkState(currentHousehold.getCurrentUser().isPresent(),
                    "Identity change logic should have ensured that a current user is present before triggering a register");

            Profiler.incrementCounter("IdentityChangeEvent:NewUserAcquired");
            for (final IdentityChangeListener listener : accountChangeListeners) {
                final TraceKey trace = Profiler.beginTrace(Profiler.TraceLevel.INFO, "IdentityChangeListener:onNewUserAcquired");
                // Listeners get the whole current household, from which they can read the newly
                // acquired user and its other state.
                listener.onNewUserAcquired(currentHousehold);
                Profiler.endTrace(trace);
            }
        }
    },
    /**
     * Used to notify {@link IdentityChangeListener}s that the current profile has been switched. If the current
     * profile is changing, new user specific data should be obtained and used.
     */
    PROFILE_SWITCHED {
        @Override
        public void notifyIdentityChangeListeners(@Nonnull final Iterable<IdentityChangeListener> accountChangeListeners,
                                                  @Nonnull final HouseholdInfo currentHousehold,
                                                  @Nonnull final PersistenceStore.IdentityPersistenceData persistedData) {
            Preconditions.checkNotNull(accountChangeListeners, "accountChangeListeners");
            Preconditions.checkNotNull(currentHousehold, "currentHousehold");
            Preconditions.checkNotNull(persistedData, "persistedData");
            // Requires a current profile in the household, although the callback below receives
            // the profile id from the persisted data.
            Preconditions.checkState(currentHousehold.getCurrentProfile().isPresent(),
                    "Identity change logic should have ensured there was a current profile before triggering a profile switch event");

            Profiler.incrementCounter("IdentityChangeEvent:ProfileSwitch");
            for (final IdentityChangeListener listener : accountChangeListeners) {
                final TraceKey trace = Profiler.beginTrace(Profiler.TraceLevel.INFO, "IdentityChangeListener:onCurrentProfileSwitched");
                // The first argument comes from persistedData and the second from the household,
                // so listeners can see both the persisted profile id and the current household's
                // state.
                listener.onCurrentProfileSwitched(persistedData.getProfileId(), currentHousehold);
                Profiler.endTrace(trace);
            }
        }
    },

    /**
     * Used to notify {@link IdentityChangeListener}s that the current account's AV Marketplace has changed.
     */
    AV_MARKETPLACE_CHANGE {
        @Override
        public void notifyIdentityChangeListeners(@Nonnull final Iterable<IdentityChangeListener> accountChangeListeners,
                                                  @Nonnull final HouseholdInfo currentHousehold,
                                                  @Nonnull final PersistenceStore.IdentityPersistenceData persistedData) {
            Preconditions.checkNotNull(accountChangeListeners, "accountChangeListeners");
            Preconditions.checkNotNull(currentHousehold, "currentHousehold");
            Preconditions.checkNotNull(persistedData, "persistedData");
            // A null persisted marketplace becomes Optional.absent(), so it can be compared by
            // value with the household's marketplace below.
            final Optional updatedAvMarketplace = Optional.fromNullable(persistedData.getAvMarketplace());

            // Objects.equal compares the two values by equality. Absent against absent, or two
            // present values that are equal, count as a match and throw. Absent against present
            // passes the check.
            Preconditions.checkState(!Objects.equal(updatedAvMarketplace, currentHousehold.getAvMarketplace()),
                    "Identity change logic should have ensured that marketplaces don't match before triggering a marketplace change event");

            Profiler.incrementCounter("IdentityChangeEvent:AvMarketplaceChange");
            for (final IdentityChangeListener listener : accountChangeListeners) {
                final TraceKey trace = Profiler.beginTrace(Profiler.TraceLevel.INFO, "IdentityChangeListener:onAvMarketplaceUpdated");
                // Listeners receive the new value taken from persistedData, alongside the
                // household that still carries its own marketplace.
                listener.onAvMarketplaceUpdated(updatedAvMarketplace, currentHousehold);
                Profiler.endTrace(trace);
            }
        }
    },

    /**
     * Used to notify {@link IdentityChangeListener}s that the current account's current country has changed.
     */
    CURRENT_COUNTRY_CHANGE {
        @Override
        public void notifyIdentityChangeListeners(@Nonnull final Iterable<IdentityChangeListener> accountChangeListeners,
                                                  @Nonnull final HouseholdInfo currentHousehold,
                                                  @Nonnull final PersistenceStore.IdentityPersistenceData persistedData) {
            Preconditions.checkNotNull(accountChangeListeners, "accountChangeListeners");
            Preconditions.checkNotNull(currentHousehold, "currentHousehold");
            Preconditions.checkNotNull(persistedData, "persistedData");
            // Same wrapping as the marketplace case, typed as Optional<String> to match the
            // household's country string.
            final Optional<String> updatedCurrentCountry = Optional.fromNullable(persistedData.getCurrentCountry());

            // For example, a null persisted country against an absent household country is equal
            // and throws, while a present country against an absent one passes.
            Preconditions.checkState(!Objects.equal(updatedCurrentCountry, currentHousehold.getCurrentCountryString()),
                    "Identity change logic should have ensured that current country doesn't match before triggering a current country change event");

            Profiler.incrementCounter("IdentityChangeEvent:CurrentCountryChangeEvent");
            for (final IdentityChangeListener listener : accountChangeListeners) {
                final TraceKey trace = Profiler.beginTrace(Profiler.TraceLevel.INFO, "IdentityChangeListener:onCurrentCountryChanged");
                // The updated country comes from the persisted data, not from the household passed
                // beside it.
                listener.onCurrentCountryChanged(updatedCurrentCountry, currentHousehold);
                Profiler.endTrace(trace);
            }
        }
    },

    /**
     * Used to notify {@link IdentityChangeListener}s that the current account's VCR has changed.
     */
    VIDEO_COUNTRY_OF_RECORD_CHANGE {
        @Override
        public void notifyIdentityChangeListeners(@Nonnull final Iterable<IdentityChangeListener> accountChangeListeners,
                                                  @Nonnull final HouseholdInfo currentHousehold,
                                                  @Nonnull final PersistenceStore.IdentityPersistenceData persistedData) {
            Preconditions.checkNotNull(accountChangeListeners, "accountChangeListeners");
            Preconditions.checkNotNull(currentHousehold, "currentHousehold");
            Preconditions.checkNotNull(persistedData, "persistedData");
            // A null persisted video country of record becomes absent, so it can be compared with
            // getVideoCountryOfRecordString.
            final Optional<String> updatedVideoCountryOfRecord = Optional.fromNullable(persistedData.getVideoCountryOfRecord());

            // Throws when the persisted and household values are equal, including when both are
            // absent.
            Preconditions.checkState(!Objects.equal(updatedVideoCountryOfRecord, currentHousehold.getVideoCountryOfRecordString()),
                    "Identity change logic should have ensured that VCR doesn't match before triggering a VCR change event");

            Profiler.incrementCounter("IdentityChangeEvent:VideoCountryOfRecordChange");
            for (final IdentityChangeListener listener : accountChangeListeners) {
                final TraceKey trace = Profiler.beginTrace(Profiler.TraceLevel.INFO, "IdentityChangeListener:onVideoCountryOfRecordChanged");
                // Listeners get the persisted video country of record as the new value, plus the
                // current household.
                listener.onVideoCountryOfRecordChanged(updatedVideoCountryOfRecord, currentHousehold);
                Profiler.endTrace(trace);
            }
        }
    };

    /**
     * Used to notify {@link IdentityChangeListener}s of the specific {@link IdentityChangeEvent}.
     *
     * @param accountChangeListeners List of {@link IdentityChangeListener}s that needs to be notified.
     * @param currentHousehold The {@link HouseholdInfo}.
     * @param persistedData {@link PersistenceStore.IdentityPersistenceData} used for this notification.
     */
    public abstract void notifyIdentityChangeListeners(@Nonnull Iterable<IdentityChangeListener> accountChangeListeners,
                                                       @Nonnull HouseholdInfo currentHousehold,
                                                       @Nonnull PersistenceStore.IdentityPersistenceData persistedData);
}
