package com.amazon.avod.listeners;

import javax.annotation.Nonnull;

/**
* A non-awful little interface for another mechanism for providing listeners.
*/
public interface ListenerProxy<EventListenerK>
{
	/**
	 * Add a listener
	 * @param listener non-null listener.
	 */
	void addListener(@Nonnull EventListenerK listener);
	
	/**
	 * Remove a listener.
	 * @param listener non-null listener.
	 */
	void removeListener(@Nonnull EventListenerK listener);
}
