/*
 * Carries one gain change for one equalizer band: a gain value and the index of the band it
 * targets, both final and read through getters.
 */
package com.amazon.digitalmusicplayback;

public final class EqualizerUpdate {
    final short gainMillibels;
    /**
     * A signed byte, so indexes above 127 cannot be expressed.
     */
    final byte bandIndex;

    public EqualizerUpdate(
            short gainMillibels,
            byte bandIndex) {
        this.gainMillibels = gainMillibels;
        this.bandIndex = bandIndex;
    }

    public byte getBandIndex() {
        return this.bandIndex;
    }

    public short getGainMillibels() {
        return this.gainMillibels;
    }

    @Override
    public String toString() {
        return "EqualizerUpdate{" +
                "gainMillibels=" + this.gainMillibels +
                "," + "bandIndex=" + this.bandIndex +
                "}";
    }
}
