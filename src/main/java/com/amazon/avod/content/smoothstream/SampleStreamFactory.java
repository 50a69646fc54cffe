/*
 * Creates the audio, video and subtitle SampleStreams for one session, each wired to the shared
 * parser, event bus and DRM scheme. The factory owns one direct-buffer pool per media type and one
 * SampleStreamState. It hands these same instances to every stream it creates, so streams of one
 * type draw parsing buffers from a common pool and all streams share one A/V sync offset. Each
 * stream gets a new CodecData of its type. Whether the manifest is multi-period is read when the
 * stream is created, and streams are returned uninitialized.
 */
package com.amazon.avod.content.smoothstream;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.downloading.ContentAccessor;
import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.media.framework.memory.DirectBuffer;
import com.amazon.avod.media.framework.resources.SurgingDirectBufferPool;
import com.amazon.avod.media.framework.resources.SurgingResourcePool;
import com.amazon.avod.playback.drm.DrmScheme;
import com.amazon.avod.util.DataUnit;
import com.google.common.base.Preconditions;

public class SampleStreamFactory {
    private final Mp4FragmentParser mMp4FragmentParser;
    private final ContentManagementEventBus mContentTransport;
    private final DrmScheme mDrmScheme;
    /**
     * Initial buffer sizes for the fragment parsing buffer pools.
     */
    private static final int INITIAL_BUFFER_SIZE_AUDIO_BYTES = (int)DataUnit.KILOBYTES.toBytes(128.0F);
    private static final int INITIAL_BUFFER_SIZE_VIDEO_BYTES = (int)DataUnit.KILOBYTES.toBytes(256.0F);
    private static final int INITIAL_BUFFER_SIZE_SUBTITLE_BYTES = (int)DataUnit.KILOBYTES.toBytes(64.0F);

    /**
     * Each pool is created with an initial capacity of two buffers of its type's initial size.
     */
    private static final int BUFFER_POOL_INITIAL_CAPACITY = 2;

    /**
     * One instance lives as long as the factory. getSampleStreamState returns the same object that
     * every stream receives.
     */
    private final SampleStreamState mSampleStreamState;

    /**
     * Each pool is passed only to streams of its own type. So audio, video and subtitle buffers
     * start at 128, 256 and 64 kilobytes respectively and are never shared across types.
     */
    private final SurgingResourcePool<DirectBuffer> mAudioFragmentParsingBufferPool;
    private final SurgingResourcePool<DirectBuffer> mVideoFragmentParsingBufferPool;
    private final SurgingResourcePool<DirectBuffer> mSubtitleFragmentParsingBufferPool;

    public SampleStreamFactory(
            final Mp4FragmentParser mp4FragmentParser,
            final ContentManagementEventBus contentTransportEventBus,
            final DrmScheme drmScheme){
        mMp4FragmentParser = mp4FragmentParser;
        mContentTransport = contentTransportEventBus;
        // Only the DRM scheme is null-checked here. The parser and event bus go into every stream
        // as given.
        mDrmScheme = Preconditions.checkNotNull(drmScheme, "drmScheme");
        mSampleStreamState = new SampleStreamState();
        mAudioFragmentParsingBufferPool = new SurgingDirectBufferPool(BUFFER_POOL_INITIAL_CAPACITY, INITIAL_BUFFER_SIZE_AUDIO_BYTES);
        mVideoFragmentParsingBufferPool = new SurgingDirectBufferPool(BUFFER_POOL_INITIAL_CAPACITY, INITIAL_BUFFER_SIZE_VIDEO_BYTES);
        mSubtitleFragmentParsingBufferPool = new SurgingDirectBufferPool(BUFFER_POOL_INITIAL_CAPACITY, INITIAL_BUFFER_SIZE_SUBTITLE_BYTES);
    }

    public SampleStreamState getSampleStreamState() {
        return mSampleStreamState;
    }

    /**
     * Create a new audio sample stream for the manifest. Initialization is done separately.
     * @see SampleStream#initialize()
     */
    public SampleStream newAudioStream(final ContentSessionContext contentSessionContext, final ContentAccessor contentAccessor) {
        // The audio selection is passed on without a null check.
        final StreamIndex audioStream = contentSessionContext.getStreamSelections().getAudioStream();
        return new SampleStream(
                contentSessionContext,
                audioStream,
                mMp4FragmentParser,
                contentAccessor,
                new AudioCodecData(),
                mContentTransport,
                mAudioFragmentParsingBufferPool,
                mDrmScheme,
                mSampleStreamState,
                contentSessionContext.getManifest().isMultiPeriod());
    }

    /**
     * Create a new optional subtitle sample stream for the manifest and subtitle language.
     * @return null if the subtitle stream cannot be found
     */
    public SampleStream newSubtitleStream(final ContentSessionContext contentSessionContext, final ContentAccessor contentAccessor, final String subtitleName, final String subtitleSessType) {
        // The selection is looked up by subtitle name and type, both passed through unchanged.
        final StreamIndex subtitleStream = contentSessionContext.getStreamSelections().getSubtitleStream(subtitleName, subtitleSessType);
        if (subtitleStream == null) {
            // A missing subtitle selection gives null instead of an exception, so callers must
            // handle null.
            return null;
        } else {
            return new SampleStream(
                    contentSessionContext,
                    subtitleStream,
                    mMp4FragmentParser,
                    contentAccessor,
                    new SubtitleCodecData(),
                    mContentTransport,
                    mSubtitleFragmentParsingBufferPool,
                    mDrmScheme,
                    mSampleStreamState,
                    contentSessionContext.getManifest().isMultiPeriod());
        }
    }

    /**
     * Create a new video sample stream for the manifest. Initialization is done separately.
     * @see SampleStream#initialize()
     */
    public SampleStream newVideoStream(final ContentSessionContext contentSessionContext, final ContentAccessor contentAccessor) {
        // Building VideoCodecData reads the FourCC from this selection, so a null video selection
        // throws NullPointerException here.
        final StreamIndex videoStream = contentSessionContext.getStreamSelections().getVideoStream();
        return new SampleStream(
                contentSessionContext,
                videoStream,
                mMp4FragmentParser,
                contentAccessor,
                new VideoCodecData(videoStream.getFourCC()),
                mContentTransport,
                mVideoFragmentParsingBufferPool,
                mDrmScheme,
                mSampleStreamState,
                contentSessionContext.getManifest().isMultiPeriod());
    }
}
