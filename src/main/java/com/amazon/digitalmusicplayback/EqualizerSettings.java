/*
 * Groups a list of equalizer bands with their format, a gain range and a name into one settings
 * value; all fields are final and returned exactly as stored.
 */
package com.amazon.digitalmusicplayback;

import java.util.ArrayList;

public final class EqualizerSettings {
    /**
     * The list is kept by reference and returned as is, so changes made through the caller's list
     * or through the getter are seen here.
     */
    final ArrayList<EqualizerBand> equalizerBandList;
    final EqualizerFormat equalizerFormat;
    /**
     * The constructor checks neither that the lower limit is at most the upper one, nor that each
     * band's gain lies between them, nor that the band count matches equalizerFormat.
     */
    final short gainLowerLimit;
    final short gainUpperLimit;
    final String name;

    public EqualizerSettings(
            ArrayList<EqualizerBand> equalizerBandList,
            EqualizerFormat equalizerFormat,
            short gainLowerLimit,
            short gainUpperLimit,
            String name) {
        this.equalizerBandList = equalizerBandList;
        this.equalizerFormat = equalizerFormat;
        this.gainLowerLimit = gainLowerLimit;
        this.gainUpperLimit = gainUpperLimit;
        this.name = name;
    }

    public ArrayList<EqualizerBand> getEqualizerBandList() {
        return this.equalizerBandList;
    }

    public EqualizerFormat getEqualizerFormat() {
        return this.equalizerFormat;
    }

    public short getGainLowerLimit() {
        return this.gainLowerLimit;
    }

    public short getGainUpperLimit() {
        return this.gainUpperLimit;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return "EqualizerSettings{" +
                "equalizerBandList=" + this.equalizerBandList +
                "," + "equalizerFormat=" + this.equalizerFormat +
                "," + "gainLowerLimit=" + this.gainLowerLimit +
                "," + "gainUpperLimit=" + this.gainUpperLimit +
                "," + "name=" + this.name +
                "}";
    }
}
