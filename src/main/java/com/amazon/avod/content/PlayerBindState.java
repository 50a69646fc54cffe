package com.amazon.avod.content;

/**
 * Whether a player is bound to a content session: not attached, attached and loading, or attached with its content
 * loaded.
 */
public enum PlayerBindState {
    /**
     * Declared in the order a player moves through while binding.
     */
    UNATTACHED,
    ATTACHED_LOADING,
    ATTACHED_LOADED
}
