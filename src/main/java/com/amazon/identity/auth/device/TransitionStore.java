/*
 * Declares TransitionStore, an interface with no methods.
 */
package com.amazon.identity.auth.device;

public interface TransitionStore {
}
