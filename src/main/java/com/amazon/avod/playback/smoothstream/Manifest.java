/*
 * Top-level streaming manifest: duration and time scale, available streams, protection header and
 * format version.
 */
package com.amazon.avod.playback.smoothstream;

@Deprecated
public interface Manifest {
    long getDuration();

    long getTimeScale();

    StreamIndex[] getAvailableStreams();

    ProtectionHeader getProtectionHeader();

    int getMajorVersion();

    int getMinorVersion();
}
