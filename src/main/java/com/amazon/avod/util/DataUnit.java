package com.amazon.avod.util;

/**
 * Units of data, converting between bits and bytes and their binary multiples (1 kilo = 1024).
 * Conversions to bits and bytes give whole numbers (the fraction is dropped); conversions to kilo
 * and mega units keep the fraction.
 */
public enum DataUnit {
    /**
     * Each constant holds its size in bits: KILOBYTES is 8 × 1024 = 8192 bits.
     */
    BITS(1L),
    BYTES(8L),
    KILOBITS(1024L),
    KILOBYTES(8L * 1024L),
    MEGABYTES(8L * 1024L * 1024L);

    private final long mBits;

    DataUnit(final long bits) {
        mBits = bits;
    }

    private double convert(final double value, final DataUnit to) {
        // Computed in double. KILOBYTES.toBits(1.5f) = 1.5 × 8192 = 12288. BITS.toBytes(12f) =
        // 1.5, which toBytes cuts to 1.
        return value * mBits / to.mBits;
    }

    public long toBits(final float value) {
        return (long) convert(value, BITS);
    }

    public long toBytes(final float value) {
        return (long) convert(value, BYTES);
    }

    public float toKiloBits(final float value) {
        return (float) convert(value, KILOBITS);
    }

    public float toKiloBytes(final float value) {
        return (float) convert(value, KILOBYTES);
    }

    public float toMegaBytes(final float value) {
        return (float) convert(value, MEGABYTES);
    }
}
