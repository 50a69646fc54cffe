package com.amazon.avod.content.dash.quality.heuristic;

/**
 * Why the heuristics request a fragment: in the normal course of playback, again at a higher quality (upgrade),
 * or as the first, baseline-quality request of a fragment that may be upgraded later (live streams cap the
 * baseline and upgrade requests separately).
 */
public enum FragmentType {
    DEFAULT,
    UPGRADE,
    BASELINE;

    /**
     * @return the fragment type of a request priority the native heuristics engine gives (its ordinal); DEFAULT for
     * any other value.
     */
    public static FragmentType valueOf(final int priority) {
        for (final FragmentType fragmentType : values()) {
            // Matching on ordinals ties native priorities to declaration order: DEFAULT 0, UPGRADE
            // 1, BASELINE 2. Reordering changes the mapping.
            if (fragmentType.ordinal() == priority) {
                return fragmentType;
            }
        }
        return DEFAULT;
    }
}
