package com.amazon.avod.content;

import com.amazon.avod.content.smoothstream.manifest.ProtectionHeader;

import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Tracks the protection headers (PSSH) of the video and audio tracks of a session, so that a
 * fragment carrying a different header is seen as a rotation of the DRM key.
 */
public class KeyRotationState {
    /**
     * Both fields are read and written only under the instance lock.
     */
    @Nullable
    private String mVideoPsshData;
    @Nullable
    private String mAudioPsshData;

    /**
     * Records the session's first headers. The audio header may be null when both tracks share
     * the video one.
     */
    public synchronized void initialize(@Nullable final ProtectionHeader videoHeader,
            @Nullable final ProtectionHeader audioHeader) throws IOException {
        updatePssh(videoHeader, audioHeader);
    }

    /**
     * Takes the headers after a rotation as the current ones.
     */
    public synchronized void updatePssh(@Nullable final ProtectionHeader videoHeader,
            @Nullable final ProtectionHeader audioHeader) throws IOException {
        if (videoHeader != null) {
            // A null video header keeps the recorded video PSSH instead of clearing it.
            mVideoPsshData = videoHeader.getBase64EncodedData();
        }
        // With no audio header, audio takes the video PSSH. That is the new one, or the kept one
        // if the video header was null as well.
        mAudioPsshData = audioHeader != null ? audioHeader.getBase64EncodedData() : mVideoPsshData;
    }

    /**
     * @return true when the header differs from the current one of that track; a missing header,
     * or a track with no header recorded yet, is no rotation.
     */
    public synchronized boolean checkKeyRotated(@Nullable final ProtectionHeader header, final boolean isVideo)
            throws IOException {
        final String current = isVideo ? mVideoPsshData : mAudioPsshData;
        if (header == null || current == null) {
            return false;
        }
        // Compares the base64 text, so headers with equal encoded data count as the same key.
        return !Objects.equals(current, header.getBase64EncodedData());
    }
}
