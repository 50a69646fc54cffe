package com.amazon.identity.auth.accounts;

/**
 * The stored state of a P2A transition, kept by name under the key "state": ACCOUNT_ADDED once the
 * target account is registered, COMPLETE once the client has been told of the success.
 */
public enum P2ATransitionStateMachine$State {
    /**
     * States are stored by name, so renaming a constant loses the states already saved.
     */
    ACCOUNT_ADDED,
    COMPLETE
}
