/*
 * Describes one equalizer band by frequency, gain, width and index, each a final field read back
 * unchanged through its getter.
 */
package com.amazon.digitalmusicplayback;

public final class EqualizerBand {
    /**
     * Frequency and gain are shorts, so only -32768 through 32767 fit; wider int values must be
     * narrowed before the constructor is called.
     */
    final short frequency;
    final short gain;
    final float bandWidth;
    /**
     * A signed byte, so the index can only hold -128 through 127.
     */
    final byte bandIndex;

    public EqualizerBand(
            short frequency,
            short gain,
            float bandWidth,
            byte bandIndex) {
        this.frequency = frequency;
        this.gain = gain;
        this.bandWidth = bandWidth;
        this.bandIndex = bandIndex;
    }

    public byte getBandIndex() {
        return this.bandIndex;
    }

    public float getBandWidth() {
        return this.bandWidth;
    }

    public short getFrequency() {
        return this.frequency;
    }

    public short getGain() {
        return this.gain;
    }

    @Override
    public String toString() {
        return "EqualizerBand{" +
                "frequency=" + this.frequency +
                "," + "gain=" + this.gain +
                "," + "bandWidth=" + this.bandWidth +
                "," + "bandIndex=" + this.bandIndex +
                "}";
    }
}
