package com.amazon.avod.playback.event;

import static com.google.common.base.Preconditions.checkNotNull;

import javax.annotation.Nonnull;

/**
 * The playback service validated the rights to play: the session it opened (the playback
 * authority id) and that session's token. Posted once per playback.
 */
public class PlaybackRightsValidatedEvent {
    private final String mPlaybackAuthorityId;
    private final String mSessionToken;

    /**
     * Both values are checked at construction, so the getters never return null; a null argument
     * throws NullPointerException naming that argument.
     */
    public PlaybackRightsValidatedEvent(@Nonnull final String playbackAuthorityId, @Nonnull final String sessionToken) {
        mPlaybackAuthorityId = checkNotNull(playbackAuthorityId, "playbackAuthorityId");
        mSessionToken = checkNotNull(sessionToken, "sessionToken");
    }

    @Nonnull
    public String getPlaybackAuthorityId() {
        return mPlaybackAuthorityId;
    }

    @Nonnull
    public String getSessionToken() {
        return mSessionToken;
    }
}
