/*
 * Wraps one DASH MP4 fragment buffer and answers sample, timing, codec, encryption and event
 * message queries by calling the native parser with the stored parser flags. Fragment-level values
 * (codec private data, event messages, fragment presentation time, sample count and protection
 * header) are fetched on first use and cached in fields. Per-sample queries go to the native layer
 * on every call. For video with signed composition time offset support, initialize records the IDR
 * sample's presentation time, which getPresentationTime then subtracts from sample times. release
 * frees the native fragment and hands the direct buffer back to its pool.
 */
package com.amazon.avod.smoothstream.dash;

import com.amazon.avod.content.smoothstream.EventMessage;
import com.amazon.avod.content.smoothstream.Fragment;
import com.amazon.avod.content.smoothstream.manifest.ProtectionHeader;
import com.amazon.avod.media.framework.memory.DirectBuffer;
import com.amazon.avod.media.framework.resources.SurgingResourcePool;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.playback.sampling.SampleEncryptionInfo;
import com.amazon.avod.util.Base64;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;

import java.nio.ByteBuffer;
import java.util.Collection;

public class DashFragment implements Fragment {

    /**
     * Index of the IDR sample.
     */
    private static final int IDR_SAMPLE_INDEX = 0;

    private final Mp4FragmentJni mFragmentJni;
    private final ByteBuffer mFragmentBuffer;
    private final boolean mIsAudio;
    private final int mBehaviorFlags;
    private final DirectBuffer mDirectBuffer;
    private final boolean mShouldSupportSignedCompositionTimeOffset;

    /**
     * Boxed types let null mean not yet fetched, so a cached 0 stays distinct from an unfetched
     * value.
     */
    private Long mFragmentPresentationTime;
    private Integer mSampleCount;
    private String mCodecPrivateData;
    private ProtectionHeader mProtectionHeader;
    private Collection<EventMessage> mEventMessages;
    /**
     * Stays 0 unless initialize reads a value, and 0 disables the shift in getPresentationTime.
     */
    private long mIDRCompositionTimeOffset;

    /**
     * Creates a new instance from the specified {@link ByteBuffer} using the {@link Mp4FragmentJni}.
     *
     * @param fragmentJni The {@link Mp4FragmentJni} instance for processing the fragment.
     * @param fragment The buffer containing the fragment data.
     * @param isAudio Whether the fragment contains audio content.
     * @param dashParserFlags dash parser flags determining the behavior of parser in native layer.
     * @param directBuffer the direct buffer for holding the parsed fragment.
     * @param shouldSupportSignedCompositionTimeOffset Indicator of signed CTTS support.
     */
    public DashFragment(final Mp4FragmentJni fragmentJni,
                        final ByteBuffer fragment,
                        final boolean isAudio,
                        final int dashParserFlags,
                        final DirectBuffer directBuffer,
                        final boolean shouldSupportSignedCompositionTimeOffset) {
        this.mFragmentJni = Preconditions.checkNotNull(fragmentJni, "fragmentJni");
        this.mFragmentBuffer = Preconditions.checkNotNull(fragment, "fragmentBuffer");
        this.mIsAudio = isAudio;
        this.mBehaviorFlags = dashParserFlags;
        // May be null, in which case release skips returning it to a pool.
        this.mDirectBuffer = directBuffer;
        this.mShouldSupportSignedCompositionTimeOffset = shouldSupportSignedCompositionTimeOffset;
        this.mIDRCompositionTimeOffset = 0;
    }

    @Override
    public String getCodecPrivateData() {
        // A null result from the native layer is not remembered, so the native call repeats on the
        // next invocation.
        if (mCodecPrivateData == null) {
            mCodecPrivateData = mFragmentJni.getCodecPrivateData(mFragmentBuffer, mIsAudio, mBehaviorFlags);
        }

        return mCodecPrivateData;
    }

    @Override
    public DirectBuffer getDirectBuffer() {
        return mDirectBuffer;
    }

    @Override
    public SampleEncryptionInfo getEncryptionInfo(final int sampleIndex) {
        return mFragmentJni.getEncryptionInfo(mFragmentBuffer, sampleIndex, mBehaviorFlags);
    }

    @Override
    public Collection<EventMessage> getEventMessages() {
        if (mEventMessages == null) {
            mEventMessages = mFragmentJni.getEventMessages(mFragmentBuffer, mBehaviorFlags);
        }
        return mEventMessages;
    }

    @Override
    public long getFragmentPresentationTime() {
        if (mFragmentPresentationTime == null) {
            mFragmentPresentationTime = mFragmentJni.getFragmentPresentationTime(mFragmentBuffer, mBehaviorFlags);
        }
        return mFragmentPresentationTime;
    }

    @Override
    public long getPresentationTime(final int sampleIndex) {
        final long presentationTime = mFragmentJni.getPresentationTime(mFragmentBuffer, sampleIndex, mBehaviorFlags);
        // Shift the presentation time by the composition time offset of the IDR sample.
        if (mShouldSupportSignedCompositionTimeOffset && mIDRCompositionTimeOffset > 0
                && presentationTime >= mIDRCompositionTimeOffset) {
            // Example: with an IDR offset of 2000, a sample time of 5000 becomes 3000. A sample
            // time of 1500 is below the offset and is returned as 1500, so the result never goes
            // negative.
            return presentationTime - mIDRCompositionTimeOffset;
        }
        // Returned unshifted when the feature is off, for audio where the offset stays 0, or
        // before initialize has set a positive offset.
        return presentationTime;
    }

    @Override
    public ProtectionHeader getPssh(final boolean supportsHDCP) {
        // Once a header is built it is reused for later calls whatever supportsHDCP they pass, so
        // the DRM scheme of the first successful call sticks.
        if (mProtectionHeader == null) {
            final ByteBuffer protectionInfo = mFragmentJni.getPssh(mFragmentBuffer, supportsHDCP, mBehaviorFlags);

            if (protectionInfo != null) {
                // Copies limit() bytes starting at the returned buffer's current position, and get
                // advances that position.
                final byte[] protectionInfoBytes = new byte[protectionInfo.limit()];
                protectionInfo.get(protectionInfoBytes, 0, protectionInfoBytes.length);
                // supportsHDCP picks the scheme, with true giving PlayReady and false giving
                // Widevine. The bytes are Base64 encoded because DashProtectionHeader stores its
                // data as a string.
                mProtectionHeader =
                        new DashProtectionHeader(Base64.encodeBytes(protectionInfoBytes), supportsHDCP ? DrmScheme.PLAYREADY
                                : DrmScheme.WIDEVINE);
            } else {
                // With no pssh data the field stays null, so the next call asks the native layer
                // again.
                mProtectionHeader = null;
            }
        }

        return mProtectionHeader;
    }

    @Override
    public int getSampleCount() {
        if (mSampleCount == null) {
            mSampleCount = mFragmentJni.getSampleCount(mFragmentBuffer, mBehaviorFlags);
        }

        return mSampleCount;
    }

    @Override
    public ByteBuffer getSampleData(final int sampleIndex) {
        return mFragmentJni.getSampleData(mFragmentBuffer, sampleIndex, mBehaviorFlags);
    }

    @Override
    public long getSampleDuration(final int sampleIndex) {

        return mFragmentJni.getSampleDuration(mFragmentBuffer, sampleIndex, mBehaviorFlags);
    }

    @Override
    public long getSampleSize(final int sampleIndex) {
        return mFragmentJni.getSampleSize(mFragmentBuffer, sampleIndex, mBehaviorFlags);
    }

    @Override
    public void release(SurgingResourcePool<DirectBuffer> directBuffers) {
        // The native fragment is released even when no pool is given, and the direct buffer is
        // returned only when both the pool and the buffer exist.
        mFragmentJni.releaseFragment();
        if (directBuffers != null && mDirectBuffer != null) {
            directBuffers.releaseResource(mDirectBuffer);
        }
    }

    public DashFragment initialize() {
        // Audio fragments, and configurations without signed offset support, skip the lookup and
        // leave the offset at 0.
        if (mShouldSupportSignedCompositionTimeOffset && !mIsAudio) {
            try {
                mIDRCompositionTimeOffset = mFragmentJni.getPresentationTime(mFragmentBuffer, IDR_SAMPLE_INDEX, mBehaviorFlags);
            } catch (final Exception e) {
                // A failed lookup is logged and swallowed, leaving the offset at 0 so presentation
                // times pass through unshifted.
                PlayerDLog.warnf("Unable to getPresentationTime for %s : %s", mFragmentJni, e.getMessage());
            }
        }
        // Returns this so construction and initialization can be chained.
        return this;
    }
}
