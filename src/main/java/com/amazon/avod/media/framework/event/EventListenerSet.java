package com.amazon.avod.media.framework.event;

import com.google.common.base.Preconditions;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.annotation.Nonnull;

/**
 * Base class for a container of listeners to a broadcasted event.
 * @param <T> The type of event listener to store in the set.
 */
public abstract class EventListenerSet<T> {

    /**
     * Use CopyOnWriteArraySet for thread-safety. Listeners will be added/removed infrequently once the player
     * is initialized, but may be invoked rapidly during playback. Using COWAS amortizes the expense during playback
     * when this iterator can be relied upon not to change, while allowing some mutation leniency in the init phase.
     */
    private final Set<T> mListeners = new CopyOnWriteArraySet<T>();

    /**
     * Adds a new listener to the set. Listeners must not be null.
     *
     * @param listener the listener to add.
     * @throws NullPointerException if the listener is null.
     */
    public void addListener(@Nonnull final T listener) {
        // Rejecting null here keeps every element of the set non-null, so code iterating the
        // listeners never needs a null check.
        Preconditions.checkNotNull(listener);

        // Adding a listener that is already present (by equals) leaves the set unchanged, so each
        // listener is notified at most once per event.
        mListeners.add(listener);
    }

    /**
     * Clears all listeners from the set.
     */
    public void clear() {
        mListeners.clear();
    }

    /**
     * @return The number of listeners currently in this set.
     */
    public int getListenerCount() {
        return mListeners.size();
    }

    /**
     * @return The set of listeners maintained by this event broadcaster.
     */
    @Nonnull
    public Set<T> getListeners() {
        // This returns the live set, not a copy; iterating it sees a snapshot, while calls to add
        // or remove on it change this set directly.
        return mListeners;
    }

    /**
     * Removes a listener from the set.
     *
     * @param listener the listener to remove.
     */
    public void removeListener(@Nonnull final T listener) {
        Preconditions.checkNotNull(listener);

        // Removing a listener that was never added is a no-op.
        mListeners.remove(listener);
    }
}
