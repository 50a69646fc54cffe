package com.amazon.identity.auth.device.fragment;

/**
 * Where an {@link AuthFragment} is in a two-stage flow (account migration): not applicable for a
 * plain sign-in, in the authentication stage, or in the post-authentication stage.
 */
public enum FragmentState {
    /**
     * Any flow that is not an account migration uses this state.
     */
    TWO_STAGES_AUTH_NOT_APPLICABLE,
    AUTH_STAGE,
    POST_AUTH_STAGE
}
