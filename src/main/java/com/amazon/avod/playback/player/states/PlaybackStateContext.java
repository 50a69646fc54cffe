/*
 * Holds the mutable data that playback states share: content session, protocol, specification,
 * rendering settings, decryption context, subtitles engine, lifecycle profiler, fatal exception, a
 * started flag and renderer status flags. States write fields as they progress; for example,
 * LoadingState sets the session, spec and protocol and merges renderer flags, and later states
 * read them. Getters return fields as they are, so a read before the matching setter gives null,
 * false or zero. It is not thread safe, so it needs one caller at a time.
 */
package com.amazon.avod.playback.player.states;

import com.amazon.avod.content.ContentSession;
import com.amazon.avod.drm.DecryptionContext;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.LifecycleProfiler;
import com.amazon.avod.playback.PlaybackSessionProtocol;
import com.amazon.avod.playback.subtitles.SubtitlesEngine;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Encapsulation of the data that we need to pass between the various playback states.
 */
@NotThreadSafe
public class PlaybackStateContext {
    private ContentSession mContentSession;

    /**
     * Set only through setFatalException, which rejects null.
     */
    private MediaException mFatalException;

    private DecryptionContext mDecryptionContext;

    private LifecycleProfiler mLifecycleProfiler;

    /** Whether playback has started. */
    private boolean mPlaybackStarted = false;

    private PlaybackSessionProtocol mProtocol;

    /** The current renderer status flags. */
    private int mRendererStatusFlags;

    private VideoRenderingSettings mRenderingSettings;

    private VideoSpecification mVideoSpec;

    private SubtitlesEngine mSubtitlesEngine;

    @Nonnull
    public ContentSession getContentSession() {
        return mContentSession;
    }

    @Nullable
    public DecryptionContext getDecryptionContext() {
        return mDecryptionContext;
    }

    @Nonnull
    public MediaException getFatalException() {
        return mFatalException;
    }

    @Nonnull
    public LifecycleProfiler getLifecycleProfiler() {
        return mLifecycleProfiler;
    }

    public boolean getPlaybackStarted() {
        return mPlaybackStarted;
    }

    @Nonnull
    public PlaybackSessionProtocol getProtocol() {
        return mProtocol;
    }

    public int getRendererStatusFlags() {
        return mRendererStatusFlags;
    }

    @Nonnull
    public VideoRenderingSettings getRenderingSettings() {
        return mRenderingSettings;
    }

    @Nonnull
    public VideoSpecification getSpecification() {
        return mVideoSpec;
    }

    public SubtitlesEngine getSubtitlesEngine() {
        return mSubtitlesEngine;
    }

    public void notifyPlaybackStarted() {
        mPlaybackStarted = true;
    }

    /**
     * No null check is made here, unlike setDecryptionContext; the value is stored as given.
     */
    public void setContentSession(@Nonnull final ContentSession contentSession) {
        mContentSession = contentSession;
    }

    public void setDecryptionContext(@Nonnull final DecryptionContext decryptionContext) {
        Preconditions.checkNotNull(decryptionContext, "context");
        mDecryptionContext = decryptionContext;
    }

    public void setFatalException(@Nonnull final MediaException fatalException) {
        Preconditions.checkNotNull(fatalException, "fatalException");
        mFatalException = fatalException;
    }

    public void setLifecycleProfiler(@Nonnull final LifecycleProfiler lifecycleProfiler) {
        Preconditions.checkNotNull(lifecycleProfiler, "lifecycleProfiler");
        mLifecycleProfiler = lifecycleProfiler;
    }

    public void setProtocol(@Nonnull final PlaybackSessionProtocol protocol) {
        mProtocol = protocol;
    }

    /**
     * Replaces every flag at once, so a caller that wants to keep existing bits must OR them in
     * first.
     */
    public void setRendererStatusFlags(final int flags) {
        mRendererStatusFlags = flags;
    }

    /**
     * Rejects null with NullPointerException; LaunchingState compares against this value to decide
     * whether to reconfigure the display.
     */
    public void setRenderingSettings(@Nonnull final VideoRenderingSettings displaySettings) {
        Preconditions.checkNotNull(displaySettings, "displaySettings");
        mRenderingSettings = displaySettings;
    }

    public void setSpecification(@Nonnull final VideoSpecification videoSpec) {
        mVideoSpec = videoSpec;
    }

    public void setSubtitlesEngine(@Nonnull final SubtitlesEngine subtitlesEngine) {
        Preconditions.checkNotNull(subtitlesEngine, "subtitlesEngine");
        mSubtitlesEngine = subtitlesEngine;
    }

}
