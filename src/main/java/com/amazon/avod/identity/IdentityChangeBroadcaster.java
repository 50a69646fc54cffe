package com.amazon.avod.identity;

import com.amazon.avod.listeners.SetListenerProxy;

/**
 * Identity change broadcaster used to notify listeners on identity events.
 */
public class IdentityChangeBroadcaster extends SetListenerProxy<IdentityChangeListener> {
}
