package com.amazon.avod.playback;

import com.amazon.avod.metrics.pmet.MetricParameter;

import javax.annotation.Nonnull;

/**
 * The kind of buffer (video or audio samples) a buffer health metric is about; its value is the
 * name the buffers report their type under (media.playback.support.Buffer.Type).
 */
public enum BufferType implements MetricParameter {
    /**
     * forValue matches against these strings, so each must equal the name a buffer reports its
     * type under.
     */
    VIDEO("Video"),
    AUDIO("Audio");

    private final String mValue;

    BufferType(final String value) {
        mValue = value;
    }

    /**
     * @throws IllegalArgumentException when the value names no buffer type
     */
    @Nonnull
    public static BufferType forValue(@Nonnull final String value) {
        // Exact, case-sensitive match: "Video" gives VIDEO, while "video" throws.
        for (final BufferType type : values()) {
            if (type.mValue.equals(value)) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown buffer type: " + value);
    }

    @Override
    public String toReportableString() {
        return mValue;
    }
}
