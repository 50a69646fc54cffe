package com.amazon.avod.perf;

/**
 * Information attached to a marker when the Profiler is triggered.
 */
public class Extra {
    /**
     * The shared empty extra that trigger(Marker) passes when a marker carries no information.
     */
    public static final Extra NONE = new Extra("");

    private final String mInformation;

    public Extra(final String information) {
        mInformation = information;
    }

    public String getInformation() {
        return mInformation;
    }

    @Override
    public String toString() {
        return mInformation;
    }
}
