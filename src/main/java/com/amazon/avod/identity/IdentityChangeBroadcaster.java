package com.amazon.avod.identity;

import com.amazon.avod.identity.internal.IdentityChangeEvent;
import com.amazon.avod.identity.internal.PersistenceStore;
import com.amazon.avod.listeners.SetListenerProxy;

import javax.annotation.Nonnull;

/**
 * Identity change broadcaster used to notify listeners on identity events.
 */
public class IdentityChangeBroadcaster extends SetListenerProxy<IdentityChangeListener> {
    /**
     * Hands one event to every registered listener.
     *
     * @param identityChangeEvent The event
     * @param currentHousehold The household as it is now
     * @param persistedData The identity as it was last persisted
     */
    public void notifyIdentityChange(@Nonnull final IdentityChangeEvent identityChangeEvent,
            @Nonnull final HouseholdInfo currentHousehold,
            @Nonnull final PersistenceStore.IdentityPersistenceData persistedData) {
        identityChangeEvent.notifyIdentityChangeListeners(getListeners(), currentHousehold,
                persistedData);
    }
}
