package com.amazon.avod.playback.player.actions;

/**
 * The type of time code that is specified in the time code markers
 */
public enum TimeCodePositionType {
    /**
     * The values are matched by name, so renaming one changes how markers are read.
     */
    RELATIVE, ABSOLUTE, RELATIVE_WITH_AUX_MAIN
}
