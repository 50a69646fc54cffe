/*
 * Describes a video stream as final fields: resolutions, codec data, flags and display hints,
 * alongside the four-character code passed to CodecConfig. The three constructors chain toward the
 * last one. The nine-argument form fills every later setting with zero, false or null, and the
 * sixteen-argument form adds the title id "titleIdUnknown". Only the two resolutions and the title
 * id are null-checked, so the other object getters may return null.
 */
package com.amazon.avod.media.playback.util;

import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.playback.sampling.SampleCodecData;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.NavigableMap;

public class VideoConfig extends CodecConfig {
    /**
     * Not range-checked, unlike the bit rate in AudioConfig; it is 0 when built through the
     * nine-argument constructor.
     */
    private final int mAudioBitrate;
    /**
     * Stored as passed and returned by its getter without copying; it may be null, which is what
     * the nine-argument constructor supplies.
     */
    private final NavigableMap<Long, Double> mAspectRatioMap;
    private final CodecString mCodecString;
    private final boolean mDisableTunnelMode;
    private final double mDisplayAspectRatio;
    /**
     * Returned by getVideoResolution; the maximum has its own getter.
     */
    private final VideoResolution mInitialVideoResolution;
    private final boolean mIsAutoPlay;
    private final boolean mIsDynamic;
    private final boolean mIsFmmCompatible;
    private final boolean mIsHdrEnabled;
    /**
     * No range check; the nine-argument constructor passes 0.0f.
     */
    private final float mMaxFrameRate;
    private final VideoResolution mMaxVideoResolution;
    private final SampleCodecData mSampleCodecData;
    private final boolean mShouldDisableUpscaler;
    /**
     * Never null after construction; configs built without a title hold "titleIdUnknown".
     */
    private final String mTitleID;
    /**
     * The array itself is kept and returned, so element changes made through getVideoQualityLevels
     * are seen by every holder of this config.
     */
    private final QualityLevel[] mVideoQualityLevels;

    public VideoConfig(String fourCC, VideoResolution initialVideoResolution, VideoResolution maxVideoResolution, SampleCodecData sampleCodecData, boolean isHdrEnabled, boolean isFmmCompatible, boolean isDynamic, double displayAspectRatio, CodecString codecString) {
        // Defaults: max frame rate 0.0, no quality levels, autoplay and tunnel-mode disabling off,
        // no aspect ratio map, audio bitrate 0, upscaler disabling off.
        this(fourCC, initialVideoResolution, maxVideoResolution, sampleCodecData, isHdrEnabled, isFmmCompatible, isDynamic, displayAspectRatio, 0.0f, null, false, false, null, codecString, 0, false);
    }

    public NavigableMap<Long, Double> getAspectRatioMap() {
        return this.mAspectRatioMap;
    }

    public int getAudioBitrate() {
        return this.mAudioBitrate;
    }

    public CodecString getCodecString() {
        return this.mCodecString;
    }

    public double getDisplayAspectRatio() {
        return this.mDisplayAspectRatio;
    }

    public float getMaxFrameRate() {
        return this.mMaxFrameRate;
    }

    public VideoResolution getMaxVideoResolution() {
        return this.mMaxVideoResolution;
    }

    public SampleCodecData getSampleCodecData() {
        return this.mSampleCodecData;
    }

    public String getTitleId() {
        return this.mTitleID;
    }

    public QualityLevel[] getVideoQualityLevels() {
        return this.mVideoQualityLevels;
    }

    public VideoResolution getVideoResolution() {
        return this.mInitialVideoResolution;
    }

    public boolean isAutoPlay() {
        return this.mIsAutoPlay;
    }

    public boolean isDynamic() {
        return this.mIsDynamic;
    }

    public boolean isFmmCompatible() {
        return this.mIsFmmCompatible;
    }

    public boolean isHdrEnabled() {
        return this.mIsHdrEnabled;
    }

    public boolean shouldDisableTunnelMode() {
        return this.mDisableTunnelMode;
    }

    public boolean shouldDisableUpscaler() {
        return this.mShouldDisableUpscaler;
    }

    public String toString() {
        // Null codec data and a null codec string print as Absent. isDynamic, the title id and the
        // quality levels are not printed.
        MoreObjects.ToStringHelper stringBuilder = MoreObjects.toStringHelper(getClass().getSimpleName());
        stringBuilder.add("FourCC", getFourCC());
        stringBuilder.add("InitialVideoResolution", getVideoResolution());
        stringBuilder.add("MaxVideoResolution", getMaxVideoResolution());
        stringBuilder.add("CodecPrivateData", getSampleCodecData() == null ? "Absent" : getSampleCodecData());
        stringBuilder.add("IsHdrEnabled", isHdrEnabled());
        stringBuilder.add("IsFmmCompatible", isFmmCompatible());
        stringBuilder.add("DisplayAspectRatio", getDisplayAspectRatio());
        stringBuilder.add("MaxFrameRate", getMaxFrameRate());
        stringBuilder.add("IsAutoPlay", isAutoPlay());
        stringBuilder.add("DisableTunnelMode", shouldDisableTunnelMode());
        stringBuilder.add("AspectRatioMap", getAspectRatioMap());
        stringBuilder.add("CodecString", getCodecString() != null ? getCodecString() : "Absent");
        stringBuilder.add("AudioBitrate", getAudioBitrate());
        stringBuilder.add("DisableUpscaler", shouldDisableUpscaler());
        return stringBuilder.toString();
    }

    public VideoConfig(String fourCC, VideoResolution initialVideoResolution, VideoResolution maxVideoResolution, SampleCodecData sampleCodecData, boolean isHdrEnabled, boolean isFmmCompatible, boolean isDynamic, double displayAspectRatio, float maxFrameRate, QualityLevel[] videoQualityLevels, boolean isAutoPlay, boolean disableTunnelMode, NavigableMap<Long, Double> aspectRatioMap, CodecString codecString, int audioBitrate, boolean shouldDisableUpscaler) {
        // Supplies the placeholder title id, so configs built this way always report
        // "titleIdUnknown" from getTitleId.
        this(fourCC, initialVideoResolution, maxVideoResolution, sampleCodecData, isHdrEnabled, isFmmCompatible, isDynamic, displayAspectRatio, maxFrameRate, videoQualityLevels, isAutoPlay, disableTunnelMode, aspectRatioMap, codecString, audioBitrate, shouldDisableUpscaler, "titleIdUnknown");
    }

    public VideoConfig(String fourCC, VideoResolution initialVideoResolution, VideoResolution maxVideoResolution, SampleCodecData sampleCodecData, boolean isHdrEnabled, boolean isFmmCompatible, boolean isDynamic, double displayAspectRatio, float maxFrameRate, QualityLevel[] videoQualityLevels, boolean isAutoPlay, boolean disableTunnelMode, NavigableMap<Long, Double> aspectRatioMap, CodecString codecString, int audioBitrate, boolean shouldDisableUpscaler, String titleID) {
        super(fourCC);
        // A null resolution here throws NullPointerException with the parameter name as its
        // message.
        this.mInitialVideoResolution = Preconditions.checkNotNull(initialVideoResolution, "initialVideoResolution");
        this.mMaxVideoResolution = Preconditions.checkNotNull(maxVideoResolution, "maxVideoResolution");
        // Codec data, codec string, quality levels and the map may be null; toString substitutes
        // Absent for the first two only.
        this.mSampleCodecData = sampleCodecData;
        this.mIsHdrEnabled = isHdrEnabled;
        this.mIsFmmCompatible = isFmmCompatible;
        this.mIsDynamic = isDynamic;
        this.mDisplayAspectRatio = displayAspectRatio;
        this.mMaxFrameRate = maxFrameRate;
        this.mVideoQualityLevels = videoQualityLevels;
        this.mIsAutoPlay = isAutoPlay;
        this.mDisableTunnelMode = disableTunnelMode;
        this.mAspectRatioMap = aspectRatioMap;
        this.mCodecString = codecString;
        this.mAudioBitrate = audioBitrate;
        this.mShouldDisableUpscaler = shouldDisableUpscaler;
        this.mTitleID = Preconditions.checkNotNull(titleID, "titleIdUnknown");
    }
}
