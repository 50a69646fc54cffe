package com.amazon.avod.listeners;

import com.google.common.base.Preconditions;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.annotation.Nonnull;

/**
* Basic implementation of the {@link ListenerProxy} with pre-packaged listeners container.
*/
public abstract class SetListenerProxy<EventListenerK> implements ListenerProxy<EventListenerK>
{
	/**
	 * Copy-on-write lets callers iterate getListeners while listeners are added or removed,
	 * without locking. Each change copies the set, which suits rare changes.
	 */
	private final Set<EventListenerK> mListeners = new CopyOnWriteArraySet<EventListenerK>();

	@Override
	public void addListener(@Nonnull final EventListenerK listener) {
		Preconditions.checkNotNull(listener);
		mListeners.add(listener);
	}

	/**
	 * Remove all listeners from the set.
	 */
	public void clear() {
		mListeners.clear();
	}

	/**
	 * Return the number of listeners that we have registered
	 * @return a non-negative integer
	 */
	public int getListenerCount() {
		return mListeners.size();
	}

	/**
	 * Return the current set of listeners.
	 * @return A set of listeners. Can be modified while iterating.
	 */
	@Nonnull
	public Set<EventListenerK> getListeners() {
		// This is the live set, not a snapshot; changes made through it affect the registered
		// listeners.
		return mListeners;
	}

	@Override
	public void removeListener(@Nonnull final EventListenerK listener) {
		Preconditions.checkNotNull(listener);
		mListeners.remove(listener);
	}
}
