/*
 * Holds the bytes of a license challenge and an optional session id; the challenge bytes are
 * required.
 */
package com.amazon.avod.media.playback.support;

import com.google.common.base.Preconditions;

public class LicenseChallenge {
    private final byte[] mSessionId;
    private final byte[] mChallengeBytes;

    public LicenseChallenge(byte[] challengeBytes) {
        // Passes a null session id, so getSessionId returns null for challenges built this way.
        this(null, challengeBytes);
    }

    public byte[] getChallengeBytes() {
        return mChallengeBytes;
    }

    public byte[] getSessionId() {
        return mSessionId;
    }

    public LicenseChallenge(byte[] sessionId, byte[] challengeBytes) {
        mSessionId = sessionId;
        // Rejects null challenge bytes; both arrays are stored as given, not copied.
        Preconditions.checkNotNull(challengeBytes, "challengeBytes");

        mChallengeBytes = challengeBytes;
    }
}
