package com.amazon.avod.playback.renderer;

/**
 * Flags for decoder input buffers.
 */
public class BufferFlags {

    /**
     *  This indicates that the buffer marked as such is the end-of-stream marker.
     */
    private static final int END_OF_STREAM_FLAG = 1;

    /**
     * This signals that a buffer is marked as containing codec initialization data.
     */
    private static final int CODEC_CONFIG_FLAG = 1 << 7;

    /**
     * This signals that dynamic extra data is submitted as a part of the buffer.
     */
    private static final int EXTRA_DATA_PRESENT_FLAG = 1 << 6;

    /**
     * Use this flag constant when the end of stream buffer is sent to the decoder. */
    public static final int END_OF_STREAM = generate(false, true, false);

    /**
     * Use this flag constant when the codec config data is sent to the decoder.
     */
    public static final int CODEC_CONFIG = generate(true, false, false);

    /**
     * Each flag sits on its own bit, so they combine by OR; for example codec config with extra
     * data gives 128 | 64 = 192.
     */
    private static int generate(final boolean isCodecConfig, final boolean isEos, final boolean extraDataPresent) {
        int flags = 0;
        if (isCodecConfig) {
            flags |= CODEC_CONFIG_FLAG;
        }
        if (isEos) {
            flags |= END_OF_STREAM_FLAG;
        }
        if (extraDataPresent) {
            flags |= EXTRA_DATA_PRESENT_FLAG;
        }
        return flags;
    }

    /**
     * Computes flags to be used with input buffers.
     * @param extraDataPresent indicates if input buffer has extra data.
     * @return flags for use with input buffers.
     */
    public static int getFlags(final boolean extraDataPresent) {
        // Ordinary data buffers never carry the codec-config or end-of-stream bits, so the result
        // is either 0 or 64.
        return generate(false /* isCodecConfig */, false /* isEos */, extraDataPresent);
    }
}
