package com.amazon.avod.identity;

/**
 * Listener for identity change events.
 */
public abstract class IdentityChangeListener {
}
