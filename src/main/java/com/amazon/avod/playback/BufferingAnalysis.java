/*
 * Holds an immutable snapshot that classifies why playback is buffering; it can only be created
 * through the Builder, because the constructor is private. The Builder takes player and content
 * positions for audio and video, derives each stream's available buffer as content position minus
 * player position, and picks a BufferType from the stall and content-ready flags plus those two
 * buffers. The getters return either the stored inputs or the derived buffers.
 */
package com.amazon.avod.playback;

import com.amazon.avod.metrics.pmet.MetricParameter;
import com.google.common.base.Preconditions;

public class BufferingAnalysis {
    private final BufferType mBufferType;
    private final boolean mIsRendererStall;
    private final boolean mIsContentReady;
    private final long mPlayHeadNanos;
    private final long mAvailVideoBufferNanos;
    private final long mAvailAudioBufferNanos;
    private final long mLastVideoPlayerPositionNanos;
    private final long mLastVideoContentPositionNanos;
    private final long mLastAudioPlayerPositionNanos;
    private final long mLastAudioContentPositionNanos;

    
    /**
     * Reason for a buffering event; its reportable string is the constant's name.
     */
    public enum BufferType implements MetricParameter {
        RENDERER_UNDERRUN,
        VIDEO_CONTENT_UNDERRUN,
        AUDIO_CONTENT_UNDERRUN,
        UNKNOWN;

        @Override
        public String toReportableString() {
            return name();
        }
    }

    public long getAvailAudioBufferNanos() {
        return mAvailAudioBufferNanos;
    }

    /**
     * Derived in build as the video content position minus the video player position, so it is
     * negative when the player is ahead of the content.
     */
    public long getAvailVideoBufferNanos() {
        return mAvailVideoBufferNanos;
    }

    public BufferType getBufferType() {
        return mBufferType;
    }

    public boolean getIsContentReady() {
        return mIsContentReady;
    }

    public boolean getIsRendererStall() {
        return mIsRendererStall;
    }

    public long getLastAudioContentPositionNanos() {
        return mLastAudioContentPositionNanos;
    }

    public long getLastAudioPlayerPositionNanos() {
        return mLastAudioPlayerPositionNanos;
    }

    public long getLastVideoContentPositionNanos() {
        return mLastVideoContentPositionNanos;
    }

    public long getLastVideoPlayerPositionNanos() {
        return mLastVideoPlayerPositionNanos;
    }

    public long getPlayHeadNanos() {
        return mPlayHeadNanos;
    }

    @Override
    public String toString() {
        return new StringBuilder("BufferingAnalysis{")
                .append("mBufferType=").append(mBufferType)
                .append(", mIsRendererStall=").append(mIsRendererStall)
                .append(", mIsContentReady=").append(mIsContentReady)
                .append(", mPlayHeadNanos=").append(mPlayHeadNanos)
                .append(", mAvailVideoBufferNanos=").append(mAvailVideoBufferNanos)
                .append(", mAvailAudioBufferNanos=").append(mAvailAudioBufferNanos)
                .append(", mLastVideoPlayerPositionNanos=").append(mLastVideoPlayerPositionNanos)
                .append(", mLastVideoContentPositionNanos=").append(mLastVideoContentPositionNanos)
                .append(", mLastAudioPlayerPositionNanos=").append(mLastAudioPlayerPositionNanos)
                .append(", mLastAudioContentPositionNanos=").append(mLastAudioContentPositionNanos)
                .append('}').toString();
    }

    private BufferingAnalysis(final BufferType bufferType,
            final boolean isRendererStall,
            final boolean isContentReady,
            final long playHeadNanos,
            final long availVideoBufferNanos,
            final long availAudioBufferNanos,
            final long lastVideoPlayerPositionNanos,
            final long lastVideoContentPositionNanos,
            final long lastAudioPlayerPositionNanos,
            final long lastAudioContentPositionNanos) {

        // build always passes a non-null type, so this check only matters if the constructor gains
        // another caller.
        Preconditions.checkNotNull(bufferType, "bufferType");

        mBufferType = bufferType;
        mIsRendererStall = isRendererStall;
        mIsContentReady = isContentReady;
        mPlayHeadNanos = playHeadNanos;
        mAvailVideoBufferNanos = availVideoBufferNanos;
        mAvailAudioBufferNanos = availAudioBufferNanos;
        mLastVideoPlayerPositionNanos = lastVideoPlayerPositionNanos;
        mLastVideoContentPositionNanos = lastVideoContentPositionNanos;
        mLastAudioPlayerPositionNanos = lastAudioPlayerPositionNanos;
        mLastAudioContentPositionNanos = lastAudioContentPositionNanos;
    }

    /**
     * Fields left unset default to false or 0, so unset positions produce zero buffers; build can
     * be called more than once and always recomputes.
     */
    public static final class Builder {
        private boolean mIsRendererStall;
        private boolean mIsContentReady;
        private long mPlayHeadNanos;
        private long mLastVideoPlayerPositionNanos;
        private long mLastVideoContentPositionNanos;
        private long mLastAudioPlayerPositionNanos;
        private long mLastAudioContentPositionNanos;

        /**
         * Classifies from the inputs. For example, with the renderer stalled and content not
         * ready, video content at 12 s and player at 10 s gives 2 s of video buffer, while audio
         * content at 11.5 s and player at 10 s gives 1.5 s of audio buffer; since 2 s is greater
         * than 1.5 s, the result is AUDIO_CONTENT_UNDERRUN.
         */
        public BufferingAnalysis build() {
            BufferType bufferType;
            // Available buffer is the distance between the content and player positions
            final long availVideoBufferNanos =
                    mLastVideoContentPositionNanos - mLastVideoPlayerPositionNanos;
            final long availAudioBufferNanos =
                    mLastAudioContentPositionNanos - mLastAudioPlayerPositionNanos;

            if (mIsRendererStall) {
                // A stall while content is ready means the data exists but the renderer hasn't
                // consumed it.
                if (mIsContentReady) {
                    bufferType = BufferType.RENDERER_UNDERRUN;
                } else if (availVideoBufferNanos <= availAudioBufferNanos) {
                    bufferType = BufferType.VIDEO_CONTENT_UNDERRUN;
                } else {
                    bufferType = BufferType.AUDIO_CONTENT_UNDERRUN;
                }
            } else {
                // Without a renderer stall, no cause is assigned, whatever the buffer levels are.
                bufferType = BufferType.UNKNOWN;
            }

            return new BufferingAnalysis(
                    bufferType,
                    mIsRendererStall,
                    mIsContentReady,
                    mPlayHeadNanos,
                    availVideoBufferNanos,
                    availAudioBufferNanos,
                    mLastVideoPlayerPositionNanos,
                    mLastVideoContentPositionNanos,
                    mLastAudioPlayerPositionNanos,
                    mLastAudioContentPositionNanos);
        }

        public Builder setContentReady(final boolean isContentReady) {
            this.mIsContentReady = isContentReady;
            return this;
        }

        public Builder setLastAudioContentPositionNanos(
                final long lastAudioContentPositionNanos) {
            this.mLastAudioContentPositionNanos = lastAudioContentPositionNanos;
            return this;
        }

        public Builder setLastAudioPlayerPositionNanos(final long lastAudioPlayerPositionNanos) {
            this.mLastAudioPlayerPositionNanos = lastAudioPlayerPositionNanos;
            return this;
        }

        public Builder setLastVideoContentPositionNanos(
                final long lastVideoContentPositionNanos) {
            this.mLastVideoContentPositionNanos = lastVideoContentPositionNanos;
            return this;
        }

        public Builder setLastVideoPlayerPositionNanos(final long lastVideoPlayerPositionNanos) {
            this.mLastVideoPlayerPositionNanos = lastVideoPlayerPositionNanos;
            return this;
        }

        public Builder setPlayHeadNanos(final long playHeadNanos) {
            this.mPlayHeadNanos = playHeadNanos;
            return this;
        }

        public Builder setRendererStall(final boolean isRendererStall) {
            this.mIsRendererStall = isRendererStall;
            return this;
        }
    }
}
