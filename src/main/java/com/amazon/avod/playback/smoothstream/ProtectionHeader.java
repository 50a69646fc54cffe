/*
 * Content protection header pairing a system ID with encoded protection data.
 */
package com.amazon.avod.playback.smoothstream;

@Deprecated
public interface ProtectionHeader {
    String getSystemID();

    String getEncodedProtectionData();
}
