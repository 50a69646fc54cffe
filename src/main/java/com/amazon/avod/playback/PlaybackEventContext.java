package com.amazon.avod.playback;

import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Preconditions;

/**
 *Simple value object for passing information about a playback request.
 */
public class PlaybackEventContext {

/**
 * Always zero or more; the full constructor rejects negative positions.
 */
private final long mPlayHeadPositionInMillis;
    private final PlayerType mPlayerType;
    private final String mSeekCause;

    /**
     * Use this when the playback event does not have a cause.
     */
    public PlaybackEventContext(final long playHeadPositionInMillis) {
        // The cast selects the three-argument constructor, which would otherwise be ambiguous with
        // a null argument.
        this(playHeadPositionInMillis, /* playerType= */ PlayerType.MAIN_PLAYER, (String)null);
    }

    public long getPlayHeadPositionInMillis() {
        return mPlayHeadPositionInMillis;
    }

    public PlayerType getPlayerType() {
        return mPlayerType;
    }

    public String getSeekCause() {
        return mSeekCause;
    }

    /**
     * Use this when you know the player type but the event has no cause.
     */
    public PlaybackEventContext(final long playHeadPositionInMillis, final PlayerType playerType) {
        this(playHeadPositionInMillis, playerType, null);
    }

    /**
     * Use this when you know the cause of the playback event.
     */
    public PlaybackEventContext(final long playHeadPositionInMillis, final String seekCause) {
        this(playHeadPositionInMillis, PlayerType.MAIN_PLAYER, seekCause);
    }

    /**
     * Every other constructor delegates here, so the non-negative position and non-null player
     * type checks always apply. The seek cause may be null.
     */
    public PlaybackEventContext(final long playHeadPositionInMillis, final PlayerType playerType, final String seekCause) {
        mPlayHeadPositionInMillis =
                Preconditions2.checkNonNegative(playHeadPositionInMillis, "playHeadPositionInMillis");
        mPlayerType = Preconditions.checkNotNull(playerType, "playerType");
        mSeekCause = seekCause;
    }

    public enum PlayerType {
        MAIN_PLAYER,
        ANDROID_PLAYER,
        IMAGE_PLAYER
    }
}
