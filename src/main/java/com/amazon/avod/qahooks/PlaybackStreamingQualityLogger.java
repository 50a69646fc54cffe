/*
 * Keeps the latest audio, video and UHD-support state seen during playback in a singleton and
 * turns each update into a QA log entry. Each poll method first stores the value through its
 * private setter and then sends a QALog event whose metric is read back through the matching
 * getter, so the stored state and the logged value agree. It also tracks the widest video
 * resolution seen so far, while codec and HDR checks defer to an optional
 * DeviceCapabilityDetector. Frame rate is a plain stored value, 30.0 until setFrameRate is called.
 */
package com.amazon.avod.qahooks;

import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.playback.support.DeviceCapabilityDetector;
import com.amazon.avod.playback.event.AudioQualityChangeEvent;
import com.amazon.avod.playback.event.VideoQualityChangeEvent;

public class PlaybackStreamingQualityLogger {

    /**
     * Null until setCapabilityDetector is called; the capability checks then answer false.
     */
    private DeviceCapabilityDetector mCapabilityDetector;
    private AudioQualityChangeEvent mAudioQuality;
    private VideoResolution mVideoQuality;
    private VideoResolution mMaxVideoQuality;
    private boolean mIsSupported;
    /**
     * Starting at 0 means a resolution whose width is 0 is never recorded as the maximum.
     */
    private int mMaxWidth = 0;
    /**
     * Reported by getContentFPS when setFrameRate has never been called.
     */
    private double mFramesPerSecond = 30.0;

    private void setAudioQuality(AudioQualityChangeEvent value) {
        this.mAudioQuality = value;
    }

    private void setMaxVideoQuality(VideoQualityChangeEvent value) {
        // Only a strictly wider width replaces the maximum: widths 1280, 1920, 1920 keep the first
        // 1920 event's resolution even if the later one has a different height.
        if (mMaxWidth < value.getResolution().getWidth()) {
            mMaxWidth = value.getResolution().getWidth();
            mMaxVideoQuality = value.getResolution();
        }
    }

    private void setUhdSupport(boolean value) {
        this.mIsSupported = value;
    }

    private void setVideoQuality(VideoQualityChangeEvent value) {
        this.mVideoQuality = value.getResolution();
    }

    public AudioQualityChangeEvent getAudioQuality() {
        return mAudioQuality;
    }

    public double getContentFPS() {
        return mFramesPerSecond;
    }

    public VideoResolution getMaxVideoQuality() {
        // Null until a video update with a positive width has been polled.
        return mMaxVideoQuality;
    }

    public VideoResolution getVideoQuality() {
        return mVideoQuality;
    }


    public boolean isAV1Supported() {
        // Null-guarded so calls before a detector is set return false instead of throwing.
        return mCapabilityDetector != null && mCapabilityDetector.isAv1Supported();

    }

    public boolean isHDRSupported() {
        return mCapabilityDetector != null && mCapabilityDetector.isHdrSupported();
    }

    public boolean isHEVCSupported() {
        return mCapabilityDetector != null && mCapabilityDetector.isHevcSupported();
    }

    public boolean isHFRSupported() {
        return mCapabilityDetector != null && mCapabilityDetector.isHfrSupported();
    }

    public boolean isHdSupported() {
        return mCapabilityDetector != null && mCapabilityDetector.isHdSupported();
    }

    public boolean isUhdSupported() {
        // Reflects only the last pollUhdSupport value, not the detector.
        return mIsSupported;
    }

    public void pollAudioQuality(AudioQualityChangeEvent value) {
        setAudioQuality(value);

        // The value is read back through the getter after the set, so the logged format and
        // bitrate come from the event just stored.
        QALog.newQALog(PlaybackQAEvent.PLAYBACK_STREAMING_QUALITY)
                .addMetric(PlaybackQAMetric.AUDIO_FORMAT, getAudioQuality().getAudioFormat())
                .addMetric(PlaybackQAMetric.AUDIO_BITRATE, getAudioQuality().getBitrate()).send();
    }

    public void pollUhdSupport(boolean value) {
        setUhdSupport(value);

        QALog.newQALog(PlaybackQAEvent.PLAYBACK_SUPPORT)
                .addMetric(PlaybackQAMetric.UHD_SUPPORT, isUhdSupported()).send();
    }

    public void pollVideoQuality(VideoQualityChangeEvent value) {
        setVideoQuality(value);
        // Both the current and maximum resolutions are updated before logging, though only the
        // current one is sent.
        setMaxVideoQuality(value);

        QALog.newQALog(PlaybackQAEvent.PLAYBACK_STREAMING_QUALITY)
                .addMetric(PlaybackQAMetric.VIDEO_QUALITY, getVideoQuality()).send();
    }

    public void setCapabilityDetector(DeviceCapabilityDetector capabilityDetector) {
        // May be replaced at any time; later capability checks use the new detector.
        this.mCapabilityDetector = capabilityDetector;
    }


    public void setFrameRate(double frameRate) {
        this.mFramesPerSecond = frameRate;
    }


    /**
     * Singleton implementation.
     */
    public static PlaybackStreamingQualityLogger getInstance() {
        return PlaybackStreamingQualityLogger.SingletonHolder.INSTANCE;
    }

    /**
     * Private Constructor
     */
    private PlaybackStreamingQualityLogger() {
        // no initialization required.
    }

    /** Singleton Lazy loader */
    public static class SingletonHolder {
        private static final PlaybackStreamingQualityLogger INSTANCE = new PlaybackStreamingQualityLogger();

        private SingletonHolder() { /* No implementation */}
    }

}
