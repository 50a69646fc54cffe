/*
 * Wraps a single AudioTrack behind one monitor: the getters, creation, play and pause all
 * synchronize on this object, so none of them sees a half-built track. createWithFormat converts
 * the engine format to an Android format and sizes the buffer through the provider. It records the
 * formats and the transfer size only when a usable track was built. asyncRelease takes a snapshot
 * of the track, then a daemon thread stops and releases it, clears the reference and stamps the
 * release time. Once a session id has been generated, every later track reuses it.
 */
package com.amazon.digitalmusicplayback.internal;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.amazon.digitalmusicplayback.AudioFormat;

/**
 * Owns the one AudioTrack an AudioSink writes to. Release runs on a background thread; the
 * reference reads as null only once the release has completed, and lastReleaseTime() tells when.
 */
class TrackRef {
    private final LoggingFacade.Logger mLogger;
    private final OutputDeviceWatcher mOutputDeviceWatcher;
    private final DriverEventReporter mDriverEventReporter;
    private final BufferSizeProvider mBufferSizeProvider;
    private final AudioManager mAudioManager;
    private AudioTrack mTrack;
    private AudioFormat mAudioFormat;
    private android.media.AudioFormat mAndroidFormat;
    private int mTransferSizeBytes;
    /**
     * Starts as the generate sentinel, so each track built before acquireAudioSessionId is called
     * gets a fresh session from the platform.
     */
    private int mAudioSessionId = AudioManager.AUDIO_SESSION_ID_GENERATE;
    /**
     * Wall-clock milliseconds at the end of the last release; 0 until the first release completes.
     */
    private long mLastReleaseTime;

    TrackRef(final LoggingFacade loggingFacade, final Context applicationContext,
             final OutputDeviceWatcher outputDeviceWatcher, final DriverEventReporter driverEventReporter,
             final PlatformSystemInformation platformSystemInformation, final BufferSizeProvider bufferSizeProvider) {
        mLogger = loggingFacade.currentSourceFileLog();
        mOutputDeviceWatcher = outputDeviceWatcher;
        mDriverEventReporter = driverEventReporter;
        mBufferSizeProvider = bufferSizeProvider;
        // getSystemService may return null; acquireAudioSessionId checks for that before using it.
        mAudioManager = (AudioManager) applicationContext.getSystemService(Context.AUDIO_SERVICE);
    }

    public synchronized AudioTrack get() {
        return mTrack;
    }

    public synchronized boolean isNull() {
        return mTrack == null;
    }

    public synchronized AudioFormat audioFormat() {
        return mAudioFormat;
    }

    public synchronized android.media.AudioFormat androidFormat() {
        return mAndroidFormat;
    }

    public synchronized int transferSizeBytes() {
        return mTransferSizeBytes;
    }

    public synchronized long lastReleaseTime() {
        return mLastReleaseTime;
    }

    /**
     * Keeps one session id across the tracks of a session, so effects attached to it stay.
     */
    public synchronized void acquireAudioSessionId() {
        // Only the first call that succeeds generates an id and later calls keep it; without an
        // AudioManager the sentinel stays.
        if (mAudioSessionId == AudioManager.AUDIO_SESSION_ID_GENERATE && mAudioManager != null) {
            mAudioSessionId = mAudioManager.generateAudioSessionId();
        }
    }

    /**
     * Builds a track in the given format; on failure the reference stays null.
     */
    public synchronized void createWithFormat(final AudioFormat audioFormat) {
        // asyncRelease clears the reference only after its thread finishes, so a create called
        // right after a release can still land here.
        if (mTrack != null) {
            mLogger.error("createWithFormat: a track exists already");
            return;
        }
        final android.media.AudioFormat androidFormat = mOutputDeviceWatcher.toAndroidFormat(audioFormat);
        final int minBufferSize = mBufferSizeProvider.getMinBufferSize(androidFormat);
        // The provider derives the track buffer from the platform minimum; the same two sizes
        // later give the transfer size.
        final int bufferSize = mBufferSizeProvider.getAudioTrackBufferSize(audioFormat, minBufferSize);
        AudioTrack track = null;
        try {
            track = new AudioTrack.Builder()
                    .setAudioAttributes(new android.media.AudioAttributes.Builder()
                            .setUsage(android.media.AudioAttributes.USAGE_MEDIA)
                            .setContentType(android.media.AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build())
                    .setAudioFormat(androidFormat)
                    .setBufferSizeInBytes(bufferSize)
                    .setTransferMode(AudioTrack.MODE_STREAM)
                    .setSessionId(mAudioSessionId)
                    .build();
        } catch (final Exception ex) {
            // Builder failures are logged and reported but not rethrown; the track stays null and
            // the method returns quietly.
            mLogger.error("Could not create AudioTrack %s: %s", AudioFormats.toShortString(androidFormat), ex);
            mDriverEventReporter.asyncMetricUnhandledException(ex, "createWithFormat");
        }
        // A track can be built without being initialized; it is released at once so it does not
        // hold platform resources.
        if (track != null && track.getState() != AudioTrack.STATE_INITIALIZED) {
            mLogger.error("AudioTrack %s is not initialized", AudioFormats.toShortString(androidFormat));
            track.release();
            track = null;
        }
        if (track == null) {
            return;
        }
        // Fields are assigned only once a usable track exists, so a failed create changes none of
        // them.
        mTrack = track;
        mAudioFormat = audioFormat;
        mAndroidFormat = androidFormat;
        mTransferSizeBytes = mBufferSizeProvider.getTransferSize(minBufferSize, bufferSize);
        mLogger.info("Created AudioTrack %s buffer=%d transfer=%d", AudioFormats.toShortString(track), bufferSize, mTransferSizeBytes);
    }

    /**
     * @return false when the track refused to start
     */
    public synchronized boolean play() {
        if (mTrack == null) {
            return false;
        }
        try {
            // play throws IllegalStateException on a track that is not ready; this turns it into a
            // false result.
            mTrack.play();
            return true;
        } catch (final IllegalStateException ex) {
            mLogger.error("AudioTrack.play failed: %s", ex);
            return false;
        }
    }

    public synchronized void pause() {
        if (mTrack == null) {
            return;
        }
        try {
            // A failing pause is only logged; callers get no signal of the failure.
            mTrack.pause();
        } catch (final IllegalStateException ex) {
            mLogger.error("AudioTrack.pause failed: %s", ex);
        }
    }

    /**
     * Stops and releases the track on another thread, so the caller never waits on the platform.
     */
    public void asyncRelease() {
        final AudioTrack track;
        // Only the read is locked; the slow platform calls run on the releaser thread without
        // holding this monitor.
        synchronized (this) {
            track = mTrack;
        }
        // With no track, no thread is started and lastReleaseTime is left unchanged.
        if (track == null) {
            return;
        }
        final Thread releaser = new Thread(() -> {
            try {
                track.flush();
                track.stop();
            } catch (final IllegalStateException ex) {
                mLogger.warning("AudioTrack.stop failed: %s", ex);
            }
            track.release();
            synchronized (TrackRef.this) {
                // Compares by identity, so the reference is cleared only if it still holds the
                // track that this thread released.
                if (mTrack == track) {
                    mTrack = null;
                }
                // Stamped even when the reference had already changed, so lastReleaseTime reports
                // when this release ended.
                mLastReleaseTime = System.currentTimeMillis();
            }
        }, "AudioTrackRelease");
        // A daemon thread, so a pending release does not keep the JVM from exiting.
        releaser.setDaemon(true);
        releaser.start();
    }
}
