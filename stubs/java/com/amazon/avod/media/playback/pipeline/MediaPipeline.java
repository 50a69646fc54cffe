/*
 * Stand-in: the decoding pipeline of one track over the device's MediaCodec decoder, which cannot be had off a device.
 * It keeps the pipeline's states and its contract with MediaCodecRenderer (the renderer's FEED/DRAIN tasks, the media
 * clock, the sample source, first frame and end of stream) but decodes nothing: FEED takes the head sample of the
 * source (an encrypted one fails, as a decoder holding no key fails it), DRAIN hands it to the track's MediaRenderer (made by MediaRendererFactory for the format's MIME type) once
 * the clock reaches it. The pipeline always runs synchronously, on the renderer's tasks.
 */
package com.amazon.avod.media.playback.pipeline;

import android.media.MediaFormat;
import android.view.Surface;

import com.amazon.avod.media.drm.DrmCryptoSession;
import com.amazon.avod.media.framework.MediaSystemSharedContext;
import com.amazon.avod.media.framework.playback.util.ZoomCalculator;
import com.amazon.avod.media.playback.android.AndroidVideoSurface;
import com.amazon.avod.media.playback.avsync.MediaClock;
import com.amazon.avod.media.playback.avsync.TimeSource;
import com.amazon.avod.media.playback.render.MediaRenderer;
import com.amazon.avod.media.playback.render.RendererResult;
import com.amazon.avod.media.playback.source.MediaSource;
import com.amazon.avod.media.playback.support.MediaCodecDeviceCapabilityDetector;
import com.amazon.avod.media.playback.util.VideoConfig;
import com.amazon.avod.playback.PlaybackException;
import com.amazon.avod.playback.renderer.shared.SampleMetadata;
import com.amazon.avod.upscaler.ReportingCapableUpscaler;
import com.google.common.base.Preconditions;

import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaPipeline {
    private enum State { UNCONFIGURED, IDLE, RUNNING }

    private final Object mMutex = new Object();
    private final MediaSource mSource;
    private final MediaSystemSharedContext mSharedContext;
    private final MediaClock mMediaClock;
    private final MediaPipelineContext mPipelineContext;
    private final boolean mIsAudioTrack;
    private final MediaCodecDeviceCapabilityDetector mCapabilityDetector;

    private State mState = State.UNCONFIGURED;
    private MediaRenderer mRenderer;
    private String mMimeType;
    private ByteBuffer mInputBuffer = ByteBuffer.allocate(256 * 1024);
    private SampleMetadata mPendingSample;
    private PlaybackException mStashedError;
    private boolean mHasRenderedEndOfStream;
    private int mLastBitrate;
    private int mRenderedFrames;
    private int mDroppedFrames;
    private long mFirstRenderTimeNanos = -1;

    public MediaPipeline(final MediaSource mediaSource, final MediaSystemSharedContext sharedContext,
            final MediaClock mediaClock, final MediaPipelineContext pipelineContext,
            final AndroidVideoSurface surfaceCreator, final boolean isAudioTrack, final VideoConfig videoConfig,
            final Integer audioSessionId, final boolean isAsynchronous,
            final MediaCodecDeviceCapabilityDetector capabilityDetector, final ZoomCalculator zoomCalculator) {
        mSource = Preconditions.checkNotNull(mediaSource, "mediaSource");
        mSharedContext = sharedContext;
        mMediaClock = Preconditions.checkNotNull(mediaClock, "mediaClock");
        mPipelineContext = Preconditions.checkNotNull(pipelineContext, "pipelineContext");
        mIsAudioTrack = isAudioTrack;
        mCapabilityDetector = capabilityDetector;
    }

    public boolean isAudioPipeline() {
        return mIsAudioTrack;
    }

    public boolean isAsynchronous() {
        return false;
    }

    public boolean isUnconfigured() {
        synchronized (mMutex) {
            return mState == State.UNCONFIGURED;
        }
    }

    public boolean canConfigure() {
        return isUnconfigured();
    }

    public void configure(final MediaFormat format, final Surface surface, final DrmCryptoSession cryptoSession,
            final ReportingCapableUpscaler upscaler) throws PlaybackException {
        synchronized (mMutex) {
            if (mState != State.UNCONFIGURED) {
                return;
            }
            mMimeType = format.getString(MediaFormat.KEY_MIME);
            mRenderer = MediaRendererFactory.getInstance().newMediaRenderer(mMimeType, mSharedContext,
                    mPipelineContext, mCapabilityDetector, false, false);
            mRenderer.configure(format, surface);
            mState = State.IDLE;
        }
    }

    public void notifySurfaceRecreated(final MediaFormat format, final Surface surface,
            final DrmCryptoSession cryptoSession, final ReportingCapableUpscaler upscaler) throws PlaybackException {
        configure(format, surface, cryptoSession, upscaler);
    }

    public void notifySurfaceDestroyed() {
        release();
    }

    public void setOutputSurface(final Surface surface) throws PlaybackException {
        synchronized (mMutex) {
            if (mRenderer != null) {
                mRenderer.setOutputSurface(surface);
            }
        }
    }

    public void start() {
        synchronized (mMutex) {
            if (mState == State.IDLE) {
                mState = State.RUNNING;
            }
        }
    }

    public void stop() {
        synchronized (mMutex) {
            if (mState == State.RUNNING) {
                mState = State.IDLE;
            }
        }
    }

    public void flush() {
        synchronized (mMutex) {
            mPendingSample = null;
            mHasRenderedEndOfStream = false;
        }
    }

    public void release() {
        synchronized (mMutex) {
            if (mRenderer != null) {
                mRenderer.release();
                mRenderer = null;
            }
            mPendingSample = null;
            mState = State.UNCONFIGURED;
        }
    }

    public void recreateRenderer() throws PlaybackException {
        synchronized (mMutex) {
            if (mRenderer != null) {
                mRenderer.release();
                mRenderer = MediaRendererFactory.getInstance().newMediaRenderer(mMimeType, mSharedContext,
                        mPipelineContext, mCapabilityDetector, false, false);
            }
        }
    }

    public void executePipelineTask(final PipelineTaskType taskType) throws PlaybackException {
        synchronized (mMutex) {
            if (mState != State.RUNNING) {
                return;
            }
            if (taskType == PipelineTaskType.FEED) {
                feed();
            } else {
                drain();
            }
        }
    }

    private void feed() throws PlaybackException {
        if (mPendingSample != null || (mIsAudioTrack && mPipelineContext.isAudioPipelineStalled()) || !mSource.hasNext()) {
            return;
        }
        while (true) {
            try {
                mPendingSample = mSource.readSampleData(mInputBuffer);
                break;
            } catch (final BufferOverflowException e) {
                mInputBuffer = ByteBuffer.allocate(mInputBuffer.capacity() * 2);
            }
        }
        mSource.advance();
        if (mPendingSample.getSampleEncryptionInfo() != null) {
            // The device's decoder holds no content key (the DRM module stand-in takes no licence): it refuses the sample.
            mPendingSample = null;
            throw new PlaybackException(PlaybackException.PlaybackError.RENDERER_DECRYPTION_FAILURE_MISSING_KEY,
                    "No key to decrypt the sample");
        }
    }

    private void drain() {
        if (mPendingSample == null) {
            mHasRenderedEndOfStream = mSource.hasReadEndOfStream() && !mSource.hasNext();
            return;
        }
        final RendererResult result = mRenderer.render(mPendingSample, mMediaClock.getCurrentMediaTimeUs());
        if (result == RendererResult.DELAY) {
            return;
        }
        if (result == RendererResult.DROP) {
            mDroppedFrames++;
        } else if (result == RendererResult.RENDER) {
            if (mFirstRenderTimeNanos < 0) {
                mFirstRenderTimeNanos = System.nanoTime();
            }
            mRenderedFrames++;
        }
        mLastBitrate = mPendingSample.getBitrate();
        mPendingSample = null;
    }

    public void checkPipelineError() throws PlaybackException {
        synchronized (mMutex) {
            if (mStashedError != null) {
                throw mStashedError;
            }
        }
    }

    public void clearStashedPipelineError() {
        synchronized (mMutex) {
            mStashedError = null;
        }
    }

    public boolean hasRenderedEndOfStream() {
        synchronized (mMutex) {
            return mHasRenderedEndOfStream;
        }
    }

    public TimeSource getTimeSource() {
        // No audio device clock here: the media clock keeps the system time.
        return null;
    }

    public long getNextBufferedPresentationTimeUs() {
        synchronized (mMutex) {
            if (mPendingSample != null) {
                return mPendingSample.getPresentationTimeUs();
            }
            return mSource.hasNext() ? mSource.getSampleTimeUs() : mMediaClock.getCurrentMediaTimeUs();
        }
    }

    public int getLastDecodedSampleBitrate() {
        synchronized (mMutex) {
            return mLastBitrate;
        }
    }

    public double getLastFpsSample() {
        synchronized (mMutex) {
            if (mFirstRenderTimeNanos < 0 || mRenderedFrames < 2) {
                return 0;
            }
            final long elapsedMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - mFirstRenderTimeNanos);
            return elapsedMillis == 0 ? 0 : mRenderedFrames * 1000.0 / elapsedMillis;
        }
    }

    public int getTotalDroppedFrames() {
        synchronized (mMutex) {
            return mDroppedFrames;
        }
    }

    public int getTotalSkippedFrames() {
        return 0;
    }

    public JSONObject getCodecInfo() {
        final JSONObject info = new JSONObject();
        try {
            info.put("track", mIsAudioTrack ? "audio" : "video");
            info.put("mimeType", mMimeType);
            info.put("state", mState.name());
        } catch (final JSONException e) {
            // the keys and values are plain strings
        }
        return info;
    }

    public void setVolume(final float volumeGain) {
    }

    public void setPlaybackSpeed(final float playbackSpeed) {
    }

    public void setHdrStatus(final boolean isHdr) {
    }
}
