package com.amazon.avod.perf;

/**
 * A point in the app's flow that the Profiler is triggered with; metrics compare markers by identity.
 */
public class Marker {
    private final String mValue;

    public Marker(final String value) {
        mValue = value;
    }

    public String getValue() {
        return mValue;
    }

    @Override
    public String toString() {
        // String.valueOf turns a null value into "null" instead of returning null.
        return String.valueOf(mValue);
    }
}
