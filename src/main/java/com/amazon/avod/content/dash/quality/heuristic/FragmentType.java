package com.amazon.avod.content.dash.quality.heuristic;

/**
 * Why the heuristics request a fragment: in the normal course of playback, or again at a higher quality (upgrade).
 */
public enum FragmentType {
    DEFAULT,
    UPGRADE;

    /**
     * @return the fragment type of a request priority the native heuristics engine gives (its ordinal); DEFAULT for
     * any other value.
     */
    public static FragmentType valueOf(final int priority) {
        return priority == UPGRADE.ordinal() ? UPGRADE : DEFAULT;
    }
}
