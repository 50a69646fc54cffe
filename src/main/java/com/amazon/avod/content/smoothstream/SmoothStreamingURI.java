package com.amazon.avod.content.smoothstream;

import com.amazon.avod.content.dash.quality.heuristic.FragmentType;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.StreamType;
import com.amazon.avod.util.PlayerDLog;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Class that contains information about a single (smooth streaming) URI of a
 * {@link StreamIndex} that can be used for downloading this content.
 */
public class SmoothStreamingURI {
  public static final int INIT_FRAGMENT_CHUNK_INDEX = -1;
  private final long mDownloadChunkSize;
  private final double mQualityScore;
  private final StreamIndex mStream;
  private final QualityLevel mQuality;
  private final FragmentType mFragmentType;
  private final int mChunkIndex;
  private final int mRelatedChunkIndex;
  private final boolean mIsPsshFragment;

  // Cache fields
  private String mCachedAbsoluteUrl;
  private SmoothStreamingURI mCachedNextURI;
  private SmoothStreamingURI mCachedInitFragmentURI;
  private long mCachedDurationNanos;
  private Map<String, String> mCachedDownloadHeaders;
  private String mCachedToString;
  private boolean mIsHashCodeCached;
  private int mCachedHashCode;
  private boolean mIsDurationNanosCached;
  private long mCachedPresentationTimeNanos;
  private boolean mIsPresentationTimeNanosCached;
  private long mCachedPresentationTimeOffsetNanos;
  private boolean mIsPresentationTimeOffsetNanosCached;

  public SmoothStreamingURI(final StreamIndex stream, final int chunkIndex) {
    this(stream, chunkIndex, false);
  }

  public SmoothStreamingURI(final StreamIndex stream, final int chunkIndex, final boolean isPsshFragment) {
    this(stream, null, chunkIndex, isPsshFragment);
  }

  public SmoothStreamingURI(final StreamIndex stream, final QualityLevel quality, final int chunkIndex) {
    this(stream, quality, chunkIndex, false);
  }

  public SmoothStreamingURI(final StreamIndex stream, final QualityLevel quality, final int chunkIndex, final boolean isPsshFragment) {
    this(stream, quality, chunkIndex, chunkIndex, isPsshFragment);
  }

  public SmoothStreamingURI(final StreamIndex stream, final QualityLevel quality, final int chunkIndex, final int relatedChunkIndex) {
    this(stream, quality, chunkIndex, relatedChunkIndex, false, FragmentType.DEFAULT);
  }

  public SmoothStreamingURI(final StreamIndex stream, final QualityLevel quality, final int chunkIndex, final int relatedChunkIndex,
      final boolean isPsshFragment) {
    this(stream, quality, chunkIndex, relatedChunkIndex, isPsshFragment, FragmentType.DEFAULT);
  }

  public SmoothStreamingURI(final StreamIndex stream, final QualityLevel quality, final int chunkIndex, final boolean isPsshFragment,
      final FragmentType fragmentType) {
    this(stream, quality, chunkIndex, chunkIndex, isPsshFragment, fragmentType);
  }

  public SmoothStreamingURI(final StreamIndex stream,
      final QualityLevel quality,
      final int chunkIndex,
      final int relatedChunkIndex,
      final boolean isPsshFragment,
      final FragmentType fragmentType) {
    mStream = stream;
    mChunkIndex = chunkIndex;
    mRelatedChunkIndex = relatedChunkIndex;
    mIsPsshFragment = isPsshFragment;
    mFragmentType = fragmentType;
    
    // Init fragments and quality-less URIs keep the given quality as is; media chunks ask the
    // stream which quality level applies at this chunk index, so mQuality may differ from the
    // argument.
    if (chunkIndex == INIT_FRAGMENT_CHUNK_INDEX || quality == null) {
      mQuality = quality;
    } else {
      mQuality = stream.getQualityLevel(chunkIndex, quality);
    }
    // A null quality gives -1 as the size; otherwise init fragments use the stream's init chunk
    // size and media chunks use the size for this chunk index.
    mDownloadChunkSize = mQuality == null ? -1 : isInitFragment() ? stream.getExpectedInitChunkSizeInBytes(mQuality) : stream
        .getExpectedChunkSizeInBytes(mQuality, chunkIndex);
    // The score is looked up with the caller's quality argument, not the resolved mQuality; init
    // fragments and null quality score -1.
    mQualityScore = mQuality == null || isInitFragment() ? -1 : stream.getChunkQualityScore(quality, chunkIndex);
  }

  /**
   * An index outside the stream's chunk range yields a null period id instead of an exception,
   * which lets equals and hashCode work on init or expired URIs.
   */
  private String getPeriodId(final StreamIndex stream, final int chunkIndex) {
    try {
      return stream.getPeriodIdWithTimestampNanos(stream.getChunkTimeInNanos(chunkIndex));
    } catch (IndexOutOfBoundsException ignored) {
      return null;
    }
  }

  private int getBitrate() {
    return mQuality == null ? 0 : mQuality.getBitrate();
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      // Same object
      return true;
    }
    if (obj == null) {
      // obj is null
      return false;
    }
    if (getClass() != obj.getClass()) {
      // obj is not the same type class
      return false;
    }
    final SmoothStreamingURI that = (SmoothStreamingURI)obj;
    // Two URIs are equal only for the same chunk, same stream index, same quality and same period;
    // the period is found through mRelatedChunkIndex, so two init fragments for chunks in
    // different periods are not equal.
    return that.getChunkIndex() == getChunkIndex()
        && that.mStream.getIndex() == mStream.getIndex()
        && (that.getBitrate() == getBitrate() && mQuality != null ? mQuality.equals(that.mQuality) : mQuality == that.mQuality)

        // Compare the id for this period to get which period the chunk-index belongs to.
        && Objects.equals(getPeriodId(that.mStream, that.mRelatedChunkIndex), getPeriodId(mStream, mRelatedChunkIndex));
  }

  /**
   * Get the absolute url for this chunk
   *
   * @param baseUrl The base url
   */
  public String getAbsoluteUrl(final String baseUrl) {
    // The URL is computed once and cached regardless of later baseUrl values, so a different
    // baseUrl on a later call has no effect.
    if (mCachedAbsoluteUrl == null) {
      if (mQuality == null) {
        // Without a QualityLevel there is no absolute URL.
        return null;
      }

      try {
        if (isInitFragment()) {
          mCachedAbsoluteUrl = mStream.getInitUrl(baseUrl, mQuality, mRelatedChunkIndex);
        } else {
          mCachedAbsoluteUrl = mStream.getUrl(baseUrl, mQuality, mChunkIndex);
        }
      } catch (final IndexOutOfBoundsException e) {
        // On an out-of-range index the cache stays null and null is returned; the next call
        // retries.
        PlayerDLog.exceptionf(e, "Got IOO while retrieving absolute url. falling back to cached url");
      }
    }

    return mCachedAbsoluteUrl;
  }

  /**
   * Get the chunk index in the stream
   */
  public int getChunkIndex() {
    return mChunkIndex;
  }

  /**
   * Get the expected size of the downloaded chunk in bytes
   */
  public long getDownloadChunkSize() {
    return mDownloadChunkSize;
  }

  /**
   * Get the download headers for this chunk
   */
  public Map<String, String> getDownloadHeaders() {
    // The headers map is cached and the same instance is returned on every later call.
    if (mCachedDownloadHeaders == null) {
      if (mQuality == null) {
        mCachedDownloadHeaders = new HashMap<>();
      } else {
        if (isInitFragment()) {
          mCachedDownloadHeaders = mStream.getInitHeaders(mQuality);
        } else {
          mCachedDownloadHeaders = mStream.getHeaders(mQuality, mChunkIndex);
        }
      }
    }
    return mCachedDownloadHeaders;
  }

  /**
   * Get the duration of this chunk in nanos
   */
  public long getDurationInNanos() {
    // Init fragments carry no media, so their duration, presentation time and offset are all zero
    // and are never cached.
    if (isInitFragment()) {
      return 0L;
    } else {
      // A separate flag is used because zero is a valid cached duration.
      if (!mIsDurationNanosCached) {
        mIsDurationNanosCached = true;
        mCachedDurationNanos = mStream.getChunkDurationInNanos(getChunkIndex());
      }
      return mCachedDurationNanos;
    }
  }

  /**
   * Get the type of fragment this is
   */
  public FragmentType getFragmentType() {
    return mFragmentType;
  }

  /**
   * Get the {@link SmoothStreamingURI} for the init url for this stream
   */
  public SmoothStreamingURI getInitFragmentUri() {
    if (mCachedInitFragmentURI == null) {
      // The init fragment keeps this chunk's index as its related index, so it resolves the init
      // URL and period for the period this chunk belongs to.
      mCachedInitFragmentURI = new SmoothStreamingURI(getStream(), getQualityLevel(), INIT_FRAGMENT_CHUNK_INDEX, getChunkIndex());
    }

    return mCachedInitFragmentURI;
  }

  /**
   * Get the {@link SmoothStreamingURI} for the next chunk in this stream
   */
  public SmoothStreamingURI getNextURI() {
    if (mCachedNextURI == null) {
      // The last playable chunk has no successor; the null result is not cached as a sentinel, so
      // isLastInStream is checked again on each call.
      if (isLastInStream()) {
        mCachedNextURI = null;
      } else {
        // The next URI is built from the resolved quality, which the constructor may resolve again
        // for the next index.
        mCachedNextURI = new SmoothStreamingURI(getStream(), getQualityLevel(), getChunkIndex() + 1);
      }
    }
    return mCachedNextURI;
  }

  /**
   * Get the presentation time in nanoseconds of this fragment
   */
  public long getPresentationTimeInNanos() {
    if (isInitFragment()) {
      return 0L;
    } else {
      if (!mIsPresentationTimeNanosCached) {
        mIsPresentationTimeNanosCached = true;
        mCachedPresentationTimeNanos = mStream.getChunkTimeInNanos(getChunkIndex());
      }
      return mCachedPresentationTimeNanos;
    }
  }

  /**
   * Get the presentation time offset time in nanoseconds of this fragment.
   */
  public long getPresentationTimeOffsetInNanos() {
    if (isInitFragment()) {
      return 0L;
    } else {
      if (!mIsPresentationTimeOffsetNanosCached) {
        mIsPresentationTimeOffsetNanosCached = true;
        mCachedPresentationTimeOffsetNanos = mStream.getChunkTimeOffsetInNanos(getChunkIndex());
      }
      return mCachedPresentationTimeOffsetNanos;
    }
  }

  /**
   * Get the {@link QualityLevel} of the chunk
   */
  public QualityLevel getQualityLevel() {
    return mQuality;
  }

  /**
   * Get the quality score for the chunk
   */
  public double getQualityScore() {
    return mQualityScore;
  }

  /**
   * Get the related uri but on another quality level than the current quality level
   */
  public SmoothStreamingURI getSmoothStreamingUriForQuality(final QualityLevel qualityLevel) {
    // The new URI resolves the given quality for this chunk index again and keeps the related chunk
    // index (an init fragment's period), so it equals the stored fragment at that quality.
    return new SmoothStreamingURI(getStream(), qualityLevel, getChunkIndex(), mRelatedChunkIndex, mIsPsshFragment, mFragmentType);
  }

  /**
   * Get the streamIndex this chunk is part of
   */
  public StreamIndex getStream() {
    return mStream;
  }

  public StreamType getStreamType() {
    return mStream.getType();
  }

  @Override
  public int hashCode() {
    // Cached on first call; the fields it reads are final, but the period id comes from the
    // stream, so the value reflects the stream at that moment.
    if (!mIsHashCodeCached) {
      mIsHashCodeCached = true;
      // Example: chunk 4, stream index 1, bitrate 0 gives ((4 + 31) * 31 + 1) * 31 + 0 = 33666
      // before period and quality are mixed in.
      int result = getChunkIndex() + 31;
      result = (31 * result) + mStream.getIndex();
      result = (31 * result) + getBitrate();

      // Period id and quality are only added when present, matching the null handling in equals.
      final String periodId = getPeriodId(mStream, mRelatedChunkIndex);
      if (periodId != null) {
        result = (31 * result) + periodId.hashCode();
      }

      if (mQuality != null) {
        result = (31 * result) + mQuality.hashCode();
      }

      // Cache the hashCode() value for future use.
      mCachedHashCode = result;
    }

    return mCachedHashCode;
  }

  /**
   * Whether or not the chunk is for the underlying audio stream
   */
  public boolean isAudio() {
    return mStream.isAudio();
  }

  /**
   * Whether or not the chunk is already out of the manifest window
   */
  public boolean isExpired() {
    // Delegates to the stream's manifest window check for this chunk index.
    return mStream.isOutOfWindow(mChunkIndex);
  }

  /**
   * Whether or not this is a fragment with initialization data
   */
  public boolean isInitFragment() {
    return mChunkIndex == INIT_FRAGMENT_CHUNK_INDEX;
  }

  /**
   * Whether or not this is the last chunk in the stream
   */
  public boolean isLastInStream() {
    // The init fragment is never considered last, so it always has a next step in the stream.
    if (isInitFragment()) {
      return false;
    }
    return getStream().isLastPlayableChunk(getChunkIndex());
  }

  /**
   * Whether or not this is a pssh initialization data fragment.
   */
  public boolean isPsshFragment() {
    return mIsPsshFragment;
  }

  /**
   * Whether or not the chunk is for the underlying video stream
   */
  public boolean isVideo() {
    return mStream.isVideo();
  }

  @Override
  public String toString() {
    if (mCachedToString == null) {
      // Locale.US keeps the formatted text independent of the device locale.
      mCachedToString = String.format(
          Locale.US,
          "%s streamIndex: %s (%s - %s)",
          mStream.getType(),
          mStream.getIndex(),
          isInitFragment() ? "INIT" : mChunkIndex,
          mQuality);
    }
    return mCachedToString;
  }
}
