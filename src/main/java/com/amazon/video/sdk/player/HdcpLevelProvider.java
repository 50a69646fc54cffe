package com.amazon.video.sdk.player;

/**
 * Interface to provide HDCP level.
 */
public interface HdcpLevelProvider {


    /**
     * Enumeration of HdcpLevels.
     */
    enum HdcpLevel {
        /**
         * Codes are ordinal-like for the HDCP versions; LOCAL_DISPLAY uses 255, outside that
         * sequence, so compare levels by code only among real HDCP values.
         */
        NO_HDCP_SUPPORT(0), HDCP_1_0(1), HDCP_2_0(2), HDCP_2_1(3), HDCP_2_2(4), LOCAL_DISPLAY(255);

        private final int mCode;

        HdcpLevel(final int hdcpLevelCode) {
            this.mCode = hdcpLevelCode;
        }

        /**
         * Unknown codes, including negatives and gaps such as 5, map to NO_HDCP_SUPPORT rather
         * than throwing, so callers cannot tell an unknown code from a real level 0.
         */
        public static HdcpLevel fromInteger(final int hdcpLevelCode) {
            for (final HdcpLevel level : HdcpLevel.values()) {
                if (level.getHdcpLevelCode() == hdcpLevelCode) {
                    return level;
                }
            }
            return NO_HDCP_SUPPORT;
        }

        public int getHdcpLevelCode() {
            return mCode;
        }
    }

    /**
     * Returns current HDCP level negotiated with device. For most reliable results,
     * we recommend obtaining this value when needed rather than caching it as certain
     * scenarios (such as changing video playback resolution or switching between
     * two displays) may cause the result to change over time.
     *
     * @return The HDCP level of the playback device.
     */
    HdcpLevel getCurrentHdcpLevel();
}
