/*
 * Caches the attributes of one DASH representation, read once through the native manifest bridge
 * via a handle, and serves them to playback code. The constructor pulls every value up front, so
 * later getters never touch the native side. buildUri expands number-based segment templates into
 * per-fragment relative URIs. equals and hashCode compare the same cached values and leave out the
 * handle, codec string, frame rate and initialization segment source URL, so two instances from
 * different handles with identical attributes are equal.
 */
package com.amazon.avod.smoothstream.dash;

import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.urlvending.AudioTrackUtils;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.playback.util.CodecString;
import com.amazon.avod.smoothstream.DashManifestUtil;
import com.google.common.base.Preconditions;

import java.util.Locale;

/**
 * Representation of a quality level in a dash manifest
 */
public class DashQualityLevel implements QualityLevel {

    /**
     * Native handle that identifies this representation inside the parsed manifest; every
     * constructor query is keyed by it, and it is kept so callers can make further native lookups.
     */
    protected final long mQualityLevelHandle;
    /**
     * Selects where the time scale is read from and takes part in equality, so a template-based
     * and a non-template representation never compare equal.
     */
    private final boolean mIsSegmentTemplateBased;
    private final String mFragmentInitialization;
    private final String mFragmentMedia;
    private final String mBaseUrl;
    private final int mBitrate;
    private final String mFourCC;
    private final String mCodecData;
    private final long mTimeScale;
    private final String mInitRange;
    private final int mNalUnitlengthField;
    private final int mInitSize;
    private final int mMaxWidth;
    private final int mMaxHeight;
    private final int mAudioTag;
    private final int mSampleRate;
    private final int mBitsPerSample;
    private final int mNumChannels;
    private final boolean mIsHdr;
    /**
     * Null when the manifest gives no codec string for this representation.
     */
    private final CodecString mCodecString;
    /**
     * Boxed so that a frame rate absent from the manifest can be kept as null; getFrameRate turns
     * that into zero.
     */
    private final Float mFrameRate;
    private final String mAudioChannelConfiguration;
    private final String mInitializationSegmentSourceUrl;

    public DashQualityLevel(final DashManifestJni manifestJni,
                            final long qualityLevelHandle,
                            final boolean isSegmentTemplateBased) {
        // Fails with a NullPointerException naming the argument before any native call is
        // attempted.
        Preconditions.checkNotNull(manifestJni, "manifestJni");
        mIsSegmentTemplateBased = isSegmentTemplateBased;
        mQualityLevelHandle = qualityLevelHandle;
        mFragmentInitialization = manifestJni.getInitializationFromSegmentTemplate(qualityLevelHandle);
        mFragmentMedia = manifestJni.getMediaFromSegmentTemplate(qualityLevelHandle);
        mBaseUrl = manifestJni.getBaseUrlFromRepresentation(qualityLevelHandle);
        mInitializationSegmentSourceUrl = manifestJni.getInitializationSegmentSourceUrl(qualityLevelHandle);
        // Template-based representations take their time scale from the SegmentTemplate; others
        // use the quality-level value.
        mTimeScale = isSegmentTemplateBased
            ? manifestJni.getQualityLevelTimeScaleFromSegmentTemplate(qualityLevelHandle)
            : manifestJni.getQualityLevelTimeScale(qualityLevelHandle);
        mInitRange = manifestJni.getQualityLevelInitRange(qualityLevelHandle);
        mBitrate = manifestJni.getQualityLevelBitrate(qualityLevelHandle);
        mFourCC = manifestJni.getQualityLevelFourCC(qualityLevelHandle);
        mIsHdr = manifestJni.isHdr(qualityLevelHandle);
        mCodecData = manifestJni.getQualityLevelCodecData(qualityLevelHandle);
        mNalUnitlengthField = manifestJni.getQualityLevelNalUnitLengthField(qualityLevelHandle);
        mMaxWidth = manifestJni.getQualityLevelMaxWidth(qualityLevelHandle);
        mMaxHeight = manifestJni.getQualityLevelMaxHeight(qualityLevelHandle);
        mAudioTag = manifestJni.getQualityLevelAudioTag(qualityLevelHandle);
        mNumChannels = manifestJni.getQualityLevelNumChannels(qualityLevelHandle);
        mAudioChannelConfiguration = manifestJni.getAudioChannelConfiguration(qualityLevelHandle);
        mSampleRate = manifestJni.getQualityLevelSampleRate(qualityLevelHandle);
        mBitsPerSample = manifestJni.getQualityLevelBitsPerSample(qualityLevelHandle);
        mInitSize = manifestJni.getQualityLevelInitFragmentSize(qualityLevelHandle);
        mFrameRate = manifestJni.getQualityLevelFrameRate(qualityLevelHandle);

        // populate codec string
        final String codecString = manifestJni.getRepresentationCodecString(qualityLevelHandle);
        // Only a non-null string is wrapped, so getCodecString returns null rather than an empty
        // CodecString when the attribute is missing.
        if (codecString != null) {
            mCodecString = new CodecString(codecString);
        } else {
            mCodecString = null;
        }
    }

    /**
     * @return the relative uri if initialization exists in the manifest, null otherwise
     */
    public String getFragmentInitialization() {
        return mFragmentInitialization;
    }

    /**
     * Media fragment URI generator logic follows the following rules:
     *      - Media is always number-based
     *      - There are no occurrences of the '$Time()$'.
     *      - $Number$ could be either '$Number$' or in the '$Number%06d$' formats.
     * @param fragmentNumber the fragment number that serves as input to the media template.
     * @return the relative uri for a fragment with the specified fragment number
     */
    public String getFragmentMedia(final int fragmentNumber) {
        // Returns null when the media template is null or has no $Number variable.
        return buildUri(mFragmentMedia, fragmentNumber);
    }

    /**
     * The base URL of this representation, used to resolve URLs of SegmentBase type in DashManifest
     */
    public String getBaseUrl() {
        return mBaseUrl;
    }

    @Override
    public int getBitrate() {
        return mBitrate;
    }

    @Override
    public String getFourCC() {
        return mFourCC;
    }

    @Override
    public String getCodecData() {
        return mCodecData;
    }

    public int getAudioTag() {
        return mAudioTag;
    }

    /**
     * Return the source URL of InitializationSegment.
     */
    public String getInitializationSegmentSourceUrl() {
        return mInitializationSegmentSourceUrl;
    }

    /**
     * This function does not handle "$Time$" formatting.
     * If missing, a null string is returned.
     * This function handles the forms '$Number$' and '$Number%06d$' of the variable.
     */
    public String buildUri(final String fragmentFormat, final int fragmentNumber) {
        // Use fragment format to query the fragment uri
        if ((fragmentFormat != null) && fragmentFormat.contains("$Number")) {
            // The placeholder is the span from the first '$' to the last '$' in the whole
            // template, so for "seg_$Number%06d$.mp4" it is "$Number%06d$".
            final String numberPlaceHolder = fragmentFormat.substring(fragmentFormat.indexOf("$"), fragmentFormat.lastIndexOf("$") + 1);
            // indexOf returns -1 for the plain "$Number$" form, which sends the next line to the
            // "%d" default.
            final int formatStringStart = numberPlaceHolder.indexOf('%');
            // Exactly four characters are taken from the '%': for "$Number%06d$" the '%' is at
            // index 7 and substring(7, 11) yields "%06d".
            final String format = (formatStringStart > 0) ? numberPlaceHolder.substring(formatStringStart, formatStringStart + 4) : "%d";
            // Locale.US keeps the digits ASCII whatever the device locale is; fragment 42 with
            // "%06d" gives "seg_000042.mp4", and with "%d" gives "seg_42.mp4".
            return fragmentFormat.replace(numberPlaceHolder, String.format(Locale.US, format, fragmentNumber));
        } else {
            return null;
        }
    }

    public int getMaxWidth() {
        return mMaxWidth;
    }

    public int getMaxHeight() {
        return mMaxHeight;
    }

    public int getNumChannels() {
        return mNumChannels;
    }

    @Override
    public int getNalUnitlengthField() {
        return mNalUnitlengthField;
    }

    /**
     * @return the time scale of this quality level
     */
    @Override
    public long getTimeScale() {
        return mTimeScale;
    }

    public int getInitSize() {
        return mInitSize;
    }

    public boolean isHdr() {
        return mIsHdr;
    }

    /*
     * Return the frame rate if it exists, zero otherwise.
     */
    @Override
    public float getFrameRate() {
        if (mFrameRate != null) {
            // Auto-unboxes the cached Float; the null check above prevents the
            // NullPointerException unboxing would throw.
            return mFrameRate;
        }
        return 0;
    }

    @Override
    public CodecString getCodecString() {
        return mCodecString;
    }

    public boolean isHD() {
        // The helper receives height first and width second.
        return DashManifestUtil.isHDQuality(getMaxHeight(), getMaxWidth());
    }

    public AudioFormat getAudioFormat() {
        // The audio format depends on both the FourCC and the channel configuration, so two levels
        // with the same FourCC can map to different formats.
        return AudioTrackUtils.convertFourCCToAudioFormat(getFourCC(), mAudioChannelConfiguration);
    }

    public int getSampleRate() {
        return mSampleRate;
    }

    public int getBitsPerSample() {
        return mBitsPerSample;
    }

    /**
     * Return the quality level handle.
     */
    public long getQualityLevelHandle() {
        return mQualityLevelHandle;
    }

    public String getInitRange() {
        return mInitRange;
    }

    @Override
    public String toString() {
        // Short label of FourCC and bitrate joined by '@', with a US locale so the bitrate digits
        // stay ASCII.
        return String.format(Locale.US, "%s@%d", getFourCC(), getBitrate());
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match rather than instanceof, so a subclass instance is never equal to a
        // plain DashQualityLevel, which keeps equals symmetric.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        final DashQualityLevel that = (DashQualityLevel)o;

        // Cheap primitive comparisons come first so most mismatches return before any string
        // comparison.
        if (mIsSegmentTemplateBased != that.mIsSegmentTemplateBased) {
            return false;
        }
        if (getTimeScale() != that.getTimeScale()) {
            return false;
        }
        if (getBitrate() != that.getBitrate()) {
            return false;
        }
        if (getNalUnitlengthField() != that.getNalUnitlengthField()) {
            return false;
        }
        if (getInitSize() != that.getInitSize()) {
            return false;
        }
        if (getMaxWidth() != that.getMaxWidth()) {
            return false;
        }
        if (getMaxHeight() != that.getMaxHeight()) {
            return false;
        }
        if (getAudioTag() != that.getAudioTag()) {
            return false;
        }
        if (getNumChannels() != that.getNumChannels()) {
            return false;
        }
        if (getSampleRate() != that.getSampleRate()) {
            return false;
        }
        if (getBitsPerSample() != that.getBitsPerSample()) {
            return false;
        }

        if (isHdr() != that.isHdr()) {
            return false;
        }
        // Each string field is compared null-safely: two nulls count as equal, and one null
        // against a value does not.
        if (mFragmentInitialization != null ? !mFragmentInitialization.equals(that.mFragmentInitialization)
                : that.mFragmentInitialization != null) {
            return false;
        }
        if (mFragmentMedia != null ? !mFragmentMedia.equals(that.mFragmentMedia) : that.mFragmentMedia != null) {
            return false;
        }
        if (mBaseUrl != null ? !mBaseUrl.equals(that.mBaseUrl) : that.mBaseUrl != null) {
            return false;
        }
        if (getFourCC() != null ? !getFourCC().equals(that.getFourCC()) : that.getFourCC() != null) {
            return false;
        }
        if (mAudioChannelConfiguration != null ? !mAudioChannelConfiguration.equals(that.mAudioChannelConfiguration) : that.mAudioChannelConfiguration != null) {
            return false;
        }
        if (getCodecData() != null ? !getCodecData().equals(that.getCodecData()) : that.getCodecData() != null) {
            return false;
        }
        // The init range is the last field checked, and its null-safe result is returned directly.
        return getInitRange() != null ? getInitRange().equals(that.getInitRange()) : that.getInitRange() == null;
    }

    @Override
    public int hashCode() {
        // Seeded from the same fields equals compares, so equal objects always produce the same
        // hash.
        int result = mIsSegmentTemplateBased ? 1 : 0;
        // Folds the high 32 bits of the long time scale into the low 32 so both halves affect the
        // hash; a plain int cast would drop the upper half.
        result = 31 * result + (int)(getTimeScale() ^ (getTimeScale() >>> 32));
        result = 31 * result + (mFragmentInitialization != null ? mFragmentInitialization.hashCode() : 0);
        result = 31 * result + (mFragmentMedia != null ? mFragmentMedia.hashCode() : 0);
        result = 31 * result + (mBaseUrl != null ? mBaseUrl.hashCode() : 0);
        result = 31 * result + getBitrate();
        result = 31 * result + (getFourCC() != null ? getFourCC().hashCode() : 0);
        result = 31 * result + (mAudioChannelConfiguration != null ? mAudioChannelConfiguration.hashCode() : 0);
        result = 31 * result + (getCodecData() != null ? getCodecData().hashCode() : 0);
        result = 31 * result + getNalUnitlengthField();
        result = 31 * result + getInitSize();
        result = 31 * result + getMaxWidth();
        result = 31 * result + getMaxHeight();
        result = 31 * result + getAudioTag();
        result = 31 * result + getNumChannels();
        result = 31 * result + getSampleRate();
        result = 31 * result + getBitsPerSample();
        result = 31 * result + (getInitRange() != null ? getInitRange().hashCode() : 0);
        result = 31 * result + (isHdr() ? 1 : 0);
        return result;
    }
}
