/*
 * Holds one gain value together with a lower and an upper gain limit; all three are final shorts
 * set once and read through getters.
 */
package com.amazon.digitalmusicplayback;

public final class FrequencySettings {
    final short gainMillibel;
    final short gainLowerLimit;
    final short gainUpperLimit;

    /**
     * Neither clamps gainMillibel into the limits nor checks their order, so a value of 900 with
     * limits -600 and 600 is stored as 900.
     */
    public FrequencySettings(
            short gainMillibel,
            short gainLowerLimit,
            short gainUpperLimit) {
        this.gainMillibel = gainMillibel;
        this.gainLowerLimit = gainLowerLimit;
        this.gainUpperLimit = gainUpperLimit;
    }

    public short getGainLowerLimit() {
        return this.gainLowerLimit;
    }

    public short getGainMillibel() {
        return this.gainMillibel;
    }

    public short getGainUpperLimit() {
        return this.gainUpperLimit;
    }

    @Override
    public String toString() {
        return "FrequencySettings{" +
                "gainMillibel=" + this.gainMillibel +
                "," + "gainLowerLimit=" + this.gainLowerLimit +
                "," + "gainUpperLimit=" + this.gainUpperLimit +
                "}";
    }
}
