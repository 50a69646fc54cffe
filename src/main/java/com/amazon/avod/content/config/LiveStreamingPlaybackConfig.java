/*
 * Holds server-tunable settings for live playback: dual requests, the look-ahead buffer, the
 * minimum time window, the dynamic front margin and manifest refresh after errors. Each getter
 * reads its ConfigurationValue when called, so a server change is seen on the next call.
 * getLiveStreamingFutureBufferSizeSeconds is the only method that combines values, choosing
 * between the look-ahead setting, the heuristics delay and a minimum floor based on BandwidthStats
 * support. One instance is created lazily through SingletonHolder.
 */
package com.amazon.avod.content.config;

import amazon.android.config.ConfigurationValue;

import com.amazon.avod.content.dash.quality.heuristic.Heuristics;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.config.MediaConfigBase;
import com.amazon.avod.media.framework.config.TimeConfigurationValue;
import com.amazon.avod.throughput.BandwidthStats;

import java.util.concurrent.TimeUnit;

/** Config for handling Live Streaming. */
public class LiveStreamingPlaybackConfig extends MediaConfigBase {
  /**
   * Key names kept as constants are the ones shared between the field setup and the defaults
   * below; the other keys are written inline at their fields.
   */
  private static final String ENABLE_LIVE_STREAMING_DUAL_REQUEST =
      "playback_liveStreamingEnableDualRequest";
  private static final String LIVE_STREAMING_LOOK_AHEAD_BUFFER_SIZE_KEY =
      "playback_liveStreamingLookAheadBufferSizeInSeconds";
  private static final String LIVE_STREAMING_MIN_TIME_WINDOW_DURATION_KEY =
      "playback_liveStreamingMinTimeWindowDurationInSeconds";
  /**
   * Default used by getLiveStreamingFutureBufferSizeSeconds whenever no heuristics playback config
   * is available.
   */
  private static final Integer DEFAULT_LIVE_STREAMING_LOOK_AHEAD_BUFFER_IN_SECONDS = 60;
  private static final Integer DEFAULT_LIVE_STREAMING_MIN_TIME_WINDOW_DURATION_IN_SECONDS = 30;

  /**
   * Default cap of 1000000, returned unchanged by getLiveStreamingBaselineBitrateCap.
   */
  private final ConfigurationValue<Integer> mBaselineBitrateCap =
      newIntConfigValue("playback_liveStreamingBaselineBitrateCap", 1000000);

  private final ConfigurationValue<Boolean> mEnableDualRequest =
      newBooleanConfigValue(ENABLE_LIVE_STREAMING_DUAL_REQUEST, true);

  /**
   * Floor of 11 seconds, applied only when BandwidthStats is unsupported. For example, a
   * heuristics delay of 8 seconds becomes max(11, 8) = 11.
   */
  private final ConfigurationValue<Integer> mDualRequestsHeuristicsMinFutureBufferSizeSeconds =
      newIntConfigValue("playback_liveStreamingDualRequestsHeuristicsMinFutureBufferSizeSeconds",
          11);

  /** The maximum allowed time span between the dynamic front and the live headroom. */
  private final TimeConfigurationValue mMaxDynamicFrontMargin;

  /** The granularity or step in which the dynamic front gets adjusted */
  private final TimeConfigurationValue mDynamicFrontMarginStep;

  /**
   * The key refers to a margin in milliseconds, and the field name differs from the key; the
   * default is 20000, which is 20 seconds.
   */
  private final ConfigurationValue<Integer> mLiveFrontGuardForRefresh;
  private final ConfigurationValue<Boolean> mIsUtcTranslationEnabled;
  private final ConfigurationValue<Integer> mLiveStreamingLookAheadBufferSize;
  private final ConfigurationValue<Integer> mLiveStreamingMinTimeWindowDuration;
  private final ConfigurationValue<Boolean> mShouldRefreshManifestInCdnError;

  /**
   * Upper count of CDN errors read by callers, defaulting to 3; this class only exposes it and
   * does not count errors itself.
   */
  private final ConfigurationValue<Integer> mMaxNumberOfCdnErrorAllowedForManifestRefresh;
  private final ConfigurationValue<Boolean> mShouldRefreshManifestInError;

  private LiveStreamingPlaybackConfig() {

    // Defaults to 2000 ms. With the 25 ms step below, the defaults give 2000 / 25 = 80 steps
    // within the maximum margin.
    mMaxDynamicFrontMargin =
        newTimeConfigurationValue(
            "playback_liveMaxDynamicFrontMargin",
            TimeSpan.fromMilliseconds(2000),
            TimeUnit.MILLISECONDS);
    // Default of 25 ms, returned as a TimeSpan by getDynamicFrontMarginStep.
    mDynamicFrontMarginStep =
        newTimeConfigurationValue(
            "playback_liveDynamicFrontMarginStep",
            TimeSpan.fromMilliseconds(25),
            TimeUnit.MILLISECONDS);
    mLiveFrontGuardForRefresh =
        newIntConfigValue("playback_liveFrontMarginForManifestRefreshMillis", 20000);
    mIsUtcTranslationEnabled = newBooleanConfigValue("playback_liveUtcTranslationEnabled", true);
    // Configured in seconds, and used only as the fallback when heuristics are absent.
    mLiveStreamingLookAheadBufferSize =
        newIntConfigValue(
            LIVE_STREAMING_LOOK_AHEAD_BUFFER_SIZE_KEY,
            DEFAULT_LIVE_STREAMING_LOOK_AHEAD_BUFFER_IN_SECONDS);
    mLiveStreamingMinTimeWindowDuration =
        newIntConfigValue(
            LIVE_STREAMING_MIN_TIME_WINDOW_DURATION_KEY,
            DEFAULT_LIVE_STREAMING_MIN_TIME_WINDOW_DURATION_IN_SECONDS);
    mShouldRefreshManifestInCdnError =
        newBooleanConfigValue("playback_shouldRefreshManifestInCdnError", true);
    mMaxNumberOfCdnErrorAllowedForManifestRefresh =
        newIntConfigValue("playback_maxNumberOfCdnErrorAllowedForManifestRefresh", 3);
    // Defaults to true, like the CDN-specific refresh flag above; each flag is read separately.
    mShouldRefreshManifestInError =
        newBooleanConfigValue("playback_shouldRefreshManifestInError", true);
  }


  /**
   * Returns the holder's single instance, which the JVM builds on first use of SingletonHolder.
   */
  public static LiveStreamingPlaybackConfig getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public int getDualRequestsHeuristicsMinFutureBufferSizeSeconds() {
    return mDualRequestsHeuristicsMinFutureBufferSizeSeconds.getValue();
  }

  /**
   * The granularity or step in which the dynamic front gets adjusted
   *
   * @return time resolution for the dynamic front
   */
  public TimeSpan getDynamicFrontMarginStep() {
    return mDynamicFrontMarginStep.getValue();
  }

  /** @return true if dual request is enabled, false otherwise. */
  public Boolean getEnableLiveStreamingDualRequest() {
    return mEnableDualRequest.getValue();
  }

  public int getLiveFrontMarginForRefreshDurationMillis() {
    return mLiveFrontGuardForRefresh.getValue();
  }

  public int getLiveStreamingBaselineBitrateCap() {
    return mBaselineBitrateCap.getValue();
  }

  /**
   * Returns the future buffer size in seconds, taken from the heuristics config when present and
   * raised to the configured minimum when bandwidth stats are not supported.
   */
  public int getLiveStreamingFutureBufferSizeSeconds(final Heuristics heuristics) {
    // A missing heuristics object or a missing playback config both fall back to the configured
    // look-ahead, which defaults to 60 seconds.
    if (heuristics == null || heuristics.getHeuristicsPlaybackConfig() == null) {
      return mLiveStreamingLookAheadBufferSize.getValue();
    }

    // Without bandwidth stats, the heuristics delay is raised to the configured minimum. With a
    // minimum of 11 and a delay of 15, the result is 15; with a delay of 5, it is 11.
    if (!BandwidthStats.isSupported()) {
      return Math.max(
          mDualRequestsHeuristicsMinFutureBufferSizeSeconds.getValue(),
          heuristics.getHeuristicsPlaybackConfig().getDelayBehindLiveHeadSeconds());
    }

    // With bandwidth stats supported, the heuristics delay is used as is, even when it is below
    // the dual-request minimum.
    return heuristics.getHeuristicsPlaybackConfig().getDelayBehindLiveHeadSeconds();
  }

  public int getLiveStreamingMinTimeWindowDurationSeconds() {
    return mLiveStreamingMinTimeWindowDuration.getValue();
  }

  /**
   * The maximum allowed time span between the dynamic front and the live headroom.
   *
   * @return max amount of time to adjust the front
   */
  public TimeSpan getMaxDynamicFrontMargin() {
    return mMaxDynamicFrontMargin.getValue();
  }

  public int getMaxNumberOfCdnErrorAllowedForManifestRefresh() {
    return mMaxNumberOfCdnErrorAllowedForManifestRefresh.getValue();
  }

  public boolean isUtcTranslationEnabled() {
    return mIsUtcTranslationEnabled.getValue();
  }

  public boolean shouldRefreshManifestInCdnError() {
    return mShouldRefreshManifestInCdnError.getValue();
  }

  public boolean shouldRefreshManifestInError() {
    return mShouldRefreshManifestInError.getValue();
  }

  /**
   * Holder class whose static field is created once, when the class is first initialized by the
   * getInstance call.
   */
  public static final class SingletonHolder {
    private static final LiveStreamingPlaybackConfig INSTANCE = new LiveStreamingPlaybackConfig();

    private SingletonHolder() {}
  }
}
