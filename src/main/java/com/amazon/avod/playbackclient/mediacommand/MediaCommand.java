package com.amazon.avod.playbackclient.mediacommand;

import com.amazon.avod.util.Preconditions2;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

/**
 *  A media command of a given {@link Type}, optionally carrying a video position or an enabled flag.
 */
public class MediaCommand {
    /**
     * Enum of media command types. A {@code SEEK_TO} command carries a video position set via
     * {@link #setVideoPosition}; toggle commands carry an enabled flag set via {@link #setEnabled}.
     */
    public enum Type {
        /** Start the video. */
        PLAY,

        /** Pause a video. */
        PAUSE,

        /** Plays the next video in a playlist. */
        SKIP_TO_NEXT,

        /** Seeks to the specified playback position. */
        SEEK_TO,

        /** Toggles subtitles. */
        TOGGLE_SUBTITLE,

        /** Toggles X-Ray . */
        TOGGLE_XRAY,
    }

    /**
     * The type never changes; the position and enabled values start absent and are filled in only
     * through the setters.
     */
    private final Type mType;
    private Optional<Long> mVideoPosition;
    private Optional<Boolean> mEnabling;

    private MediaCommand(final Type type) {
        mVideoPosition = Optional.absent();
        mEnabling = Optional.absent();
        mType = type;
    }

    /**
     * Constructs a new {@code MediaCommand} of the specified type. The command will
     * always initialize without a value. {@link #matchesType(Type)} should be used
     * to ensure the command's type is what is expected before inspecting values.
     * (i.e. calling {@link #getVideoPosition()} is only valid if calling
     * {@link #matchesType(Type)} with {@link Type#SEEK_TO} returns true).
     */
    public static MediaCommand of(final Type type) {
        // The new command has no position or enabled flag, so reading either before setting it
        // fails the precondition check.
        return new MediaCommand(type);
    }

    public Type getType() {
        return mType;
    }

    /**
     * Returns the video position for this {@code MediaCommand}. This method should only be used for
     * {@link MediaCommand.Type} instances with an associated video position.
     * @return the video position
     */
    public long getVideoPosition() {
        // Throws when no position has been set, for example on a PLAY command or a SEEK_TO command
        // whose position was never set.
        Preconditions.checkArgument(mVideoPosition.isPresent(), "video position has not been defined");
        return mVideoPosition.get();
    }

    /**
     * Returns whether this {@code MediaCommand} is enabled. This method should only be used for
     * {@link MediaCommand.Type} instances that toggle a feature on/off.
     * @return whether this command is enabled
     */
    public boolean isEnabled() {
        // Throws when no enabled flag has been set, so toggle commands must call setEnabled before
        // this is read.
        Preconditions.checkArgument(mEnabling.isPresent(), "enabling has not been defined");
        return mEnabling.get();
    }

    public boolean matchesType(final Type type) {
        return mType.equals(type);
    }

    /**
     * Sets whether this {@code MediaCommand} is enabled.
     */
    public void setEnabled(final boolean enabled) {
        // Nothing ties this to the command type; a flag may be set on any command, and a later
        // call replaces an earlier one.
        mEnabling = Optional.of(enabled);
    }

    /**
     * Sets the video position for this {@code MediaCommand}.
     * @param videoPosition the value to use
     */
    public void setVideoPosition(final long videoPosition) {
        // Negative positions are rejected here, so a stored position is always zero or more; zero
        // is accepted despite the message wording.
        mVideoPosition = Optional.of(Preconditions2.checkNonNegative(videoPosition, "videoPosition must be larger than zero"));
    }

    @Override
    public String toString() {
        final StringBuilder mediaCommand = new StringBuilder();
        // Unset values print as null, e.g. "PLAY: video position: null; toggle to: null".
        final String videoPosition = "video position: " + mVideoPosition.orNull();
        final String isToggle = "toggle to: " + mEnabling.orNull();
        mediaCommand.append(mType.toString()).append(": ").append(videoPosition).append("; ").append(isToggle);
        return mediaCommand.toString();
    }
}
