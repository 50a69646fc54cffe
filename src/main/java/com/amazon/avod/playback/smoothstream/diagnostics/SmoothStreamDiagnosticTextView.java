/*
 * Shows playback diagnostics as text over the video. The view is registered as a
 * DiagnosticUpdateListener, and each diagnosticDataUpdated call rebuilds the whole text from the
 * collector, its ContentSessionContext, the injected DeviceResources and the playback config.
 * updateScreenDebugMessage gathers CDN, protocol, audio and video quality, buffering, memory,
 * frame-drop, renderer, live-content, beta, profile, heuristic and device details. Each of these
 * comes from a small formatting helper, and TextBuilder joins them with " | ", dropping null or
 * empty parts. Point sets taken from the collector are read under their own lock.
 */
package com.amazon.avod.playback.smoothstream.diagnostics;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.widget.TextView;

import com.amazon.avod.content.ContentSessionContext;
import com.amazon.avod.content.config.SmoothStreamingPlaybackConfig;
import com.amazon.avod.content.dash.quality.heuristic.Heuristics;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.StreamIndex;
import com.amazon.avod.content.smoothstream.manifest.VideoQualityLevel;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.content.urlvending.ContentUrlSelector;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.playback.capability.DeviceResources;
import com.amazon.avod.util.BetaConfigProvider;
import com.amazon.avod.util.CastUtils;
import com.amazon.avod.util.DataUnit;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

import java.util.Locale;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

/**
 * Text view that renders SmoothStream playback diagnostics.
 *
 */
class SmoothStreamDiagnosticTextView extends TextView implements DiagnosticUpdateListener {

    /**
     * setAlpha applies to the whole view, so the text is translucent as well as the black
     * background.
     */
    private static final float BACKGROUND_ALPHA = 0.5f;
    /**
     * A bare float passed to setTextSize is taken as scaled pixels (sp).
     */
    private static final float TEXTSIZE_SMALL = 11;

    /**
     * The internal regex handler for extracting MIYAGI information from the heuristics profile id
     */
    private static final Pattern MIYAGI_INFO_REGEX = Pattern.compile("(\\S+)--(\\S+)_\\S+");

    /**
     *  Device resources that stores state variables for the player.
     */
    private final DeviceResources mDeviceResources;
    /**
     * Supplies the manifest-refresh threshold and the legacy multi-period flag that are shown for
     * live content.
     */
    private final SmoothStreamingPlaybackConfig mConfig;

    public SmoothStreamDiagnosticTextView(final Context context) {
        // Uses the process-wide DeviceResources and config instances; the other constructor takes
        // them as arguments instead.
        this(context, DeviceResources.getInstance(), SmoothStreamingPlaybackConfig.INSTANCE);
    }

    /**
     * Builds text from values, each followed by the joiner; null or empty values are skipped.
     */
    public static class TextBuilder {
        private final StringBuilder sb = new StringBuilder();
        private final String mJoiner;

        public TextBuilder(final String joiner) {
            // Checking here makes a null joiner fail at construction rather than on the first
            // append.
            mJoiner = Preconditions.checkNotNull(joiner, "joiner");
        }

        /**
         * Appends the string form of the object followed by the joiner, unless it is null or empty.
         */
        public TextBuilder append(@Nullable final Object obj) {
            final String text = (obj == null) ? null : obj.toString();
            if (!Strings.isNullOrEmpty(text)) {
                // Every kept value is followed by the joiner, including the last one. For example,
                // with ", " appending "a", null and "b" gives "a, b, ".
                sb.append(text).append(mJoiner);
            }
            return this;
        }

        @Override
        public String toString() {
            return sb.toString();
        }
    }

    /**
     * Appends the heuristic profile name
     *
     * @param profileName Name of the heuristic profile
     */
    public static String appendProfileName(@Nullable final String profileName) {
        // Null or empty names become "" so TextBuilder leaves them out; "X" becomes "| X".
        return Strings.isNullOrEmpty(profileName) ? "" : String.format(Locale.US, "| %s", profileName);
    }

    @VisibleForTesting
    @SuppressWarnings("checkstyle:MagicNumber")
    public SmoothStreamDiagnosticTextView(final Context context,
            final DeviceResources deviceResources,
            final SmoothStreamingPlaybackConfig config) {
        super(Preconditions.checkNotNull(context, "context"));

        mDeviceResources = Preconditions.checkNotNull(deviceResources, "deviceResources");
        mConfig = Preconditions.checkNotNull(config, "config");

        setTextColor(Color.WHITE);
        setBackgroundColor(Color.BLACK);
        setAlpha(BACKGROUND_ALPHA);
        setTextSize(TEXTSIZE_SMALL);
    }

    private static int findIndex(final StreamIndex streamIndex,
                                 final int position,
                                 final QualityLevel qualityLevel) {
        // Returns the 1-based rank of the level in the sorted array for that position, comparing
        // by reference, or -1 if the level is absent. The third entry gives 3, which is shown as
        // "3/N".
        for (int i = 0; i < streamIndex.getSortedQualityLevels(position).length; i++) {
            if (qualityLevel == streamIndex.getSortedQualityLevels(position)[i]) {
                return i + 1;
            }
        }
        return -1;
    }

    private static String getAudioStringFormat(final QualityLevel qualityLevel,
            final StreamIndex streamIndex, final int position,
            final int streamBitrate) {
        return String.format(
                Locale.US, "A: %s", getQualityStringFormat(qualityLevel, streamIndex, position, streamBitrate));
    }

    private static String getBufferingStringFormat(final int bufferingCount) {
        return String.format(Locale.US, "Buffering count: %d", bufferingCount);
    }

    private String getCdnInfo(final String cdnName, final DiagnosticDataCollector dataCollector) {
        final TreeSet<DiagnosticDataPoint> dataPoints = dataCollector.getDiagnosticDataPoints();
        final DiagnosticDataPoint lastDataPoint;
        synchronized (dataPoints) {
            if (dataPoints.isEmpty()) {
                // With no download samples yet, dashes stand in for rate and latency.
                return String.format(Locale.US, " %s (- Kbps, - ms)", cdnName);
            }

            // Only the greatest element in the set's ordering is used, read while holding the
            // set's lock; formatting happens after the lock is released.
            lastDataPoint = dataPoints.last();
        }
        long downloadRate = (long) DataUnit.BITS.toKiloBits(lastDataPoint.getDownloadRate());
        // Conversion to milliseconds truncates; 12,345,678 ns shows as 12 ms.
        long latency = TimeUnit.NANOSECONDS.toMillis(lastDataPoint.getLatencyInNanos());
        return String.format(Locale.US, " %s (%d Kbps, %d ms)", cdnName, downloadRate, latency);
    }

    private String getContentRelatedInfo(final DiagnosticDataCollector dataCollector) {
        // Live content adds the delay behind the live head, the manifest and configured minimum
        // update periods in seconds, and the legacy refresh flag. Any other content type shows
        // only its enum name.
        if (ContentType.isLive(mDeviceResources.getContentType())) {
            return String.format(
                    Locale.US,
                    "%s (DBL: %d, MinUpdPeriod: manifest %d /config %d, RefreshForLegacy: %s)",
                    mDeviceResources.getContentType().name(),
                    mDeviceResources.getDelayBehindLiveHeadInSeconds(),
                    mDeviceResources.getMinimumUpdatePeriodInSeconds(), TimeSpan.fromMilliseconds(
                            mConfig.getMinUpdatePeriodToEnableManifestRefreshThresholdMillis()).getTotalSeconds(),
                    Boolean.toString(mConfig.getMultiPeriodManifestSupportForLegacyLiveStreamsEnabled()));
        }
         else {
            return mDeviceResources.getContentType().name();
        }
    }

    private String getDeviceCanonicalModel() {
        return String.format("%s %s", Build.MANUFACTURER, Build.MODEL);
    }

    /*
    * Deduces Heuristic profile related information from the profile name
    */
    public static String getHeuristicInfo(final ContentSessionContext contentSessionContext, final DeviceResources deviceResources) {
        Preconditions.checkNotNull(deviceResources, "deviceResources");
        Preconditions.checkNotNull(contentSessionContext, "context");
        final Heuristics heuristics = contentSessionContext.getHeuristics();
        // When there are no heuristics the id stays "NA". That does not match the pattern and has
        // no underscore, so the variant shows "NA" and the cluster "Legacy".
        String heuristicProfileId = "NA";

        if (heuristics != null) {
            heuristicProfileId = heuristics.getSettingsId();
        }

        String miyagiGroup = "Legacy";
        String miyagiVariant;

        Matcher matcher = MIYAGI_INFO_REGEX.matcher(heuristicProfileId);

        // find() searches anywhere in the id. For example, "v1--grpA_x" gives Miyagi "v1" and
        // Cluster "grpA".
        if (matcher.find()) {
            miyagiVariant = matcher.group(1);
            if (matcher.groupCount() > 1 && !Strings.isNullOrEmpty(matcher.group(2))) {
                miyagiGroup = matcher.group(2);
            }
        } else {
            // heuristics profile does not have miyagi information
            // we try to borrow information from first string upto _
            miyagiVariant = heuristicProfileId.split("_")[0];
        }

        // Joined with ", ", so the result ends in ", " and becomes a single " | "-separated part
        // of the overlay. The timeout and review strategies are lower-cased with the US locale so
        // output does not depend on the device locale.
        return new TextBuilder(", ")
                .append(String.format("Heuristics: %s", deviceResources.getHeuristicAlgorithm()))
                .append(String.format("Miyagi: %s", miyagiVariant))
                .append(String.format("Cluster: %s", miyagiGroup))
                .append(String.format("Timeout: %s", deviceResources.getTimeoutStrategy().toLowerCase(Locale.US)))
                .append(String.format("Review: %s", deviceResources.getReviewProgressStrategy().toLowerCase(Locale.US)))
                .toString();
    }

    private static String getQualityStringFormat(final QualityLevel qualityLevel,
            final StreamIndex streamIndex, final int position,
            final int streamBitrate) {
        // Integer division by 1000 truncates, so 128,500 shows as 128 kbps. The pair in
        // parentheses is the level's rank and the number of sorted levels at that position.
        return String.format(Locale.US, "%s %d kbps (%d/%d)",
                qualityLevel.getFourCC(),
                streamBitrate / 1000,
                findIndex(streamIndex, position, qualityLevel),
                streamIndex.getSortedQualityLevels(position).length);
    }

    private static String getRendererDrmSchemeString(final DiagnosticDataCollector dataCollector) {
        final String rendererScheme = dataCollector.getRendererScheme();
        final String drmManagerScheme = dataCollector.getDrmScheme();
        final String rendererDiagnostic = dataCollector.getRendererDiagnosticInfo();
        return String.format(
                Locale.US, "Renderer Scheme: %s | Drm Scheme: %s | Diagnostic: %s",
                (rendererScheme == null) ? "" : rendererScheme,
                (drmManagerScheme == null) ? "" : drmManagerScheme,
                (rendererDiagnostic == null) ? "" : rendererDiagnostic);
    }

    private static String getVideoStringFormat(final QualityLevel qualityLevel,
            final StreamIndex streamIndex, final int position,
            final int streamBitrate, final double currentFrameRate,
            final DeviceResources deviceResources) {
        // The resolution comes from the level at or above the bitrate. If castTo yields null, the
        // whole video part is replaced by "V: Invalid quality".
        final VideoQualityLevel videoQualityLevel = CastUtils.castTo(
                streamIndex.getQualityLevelGreaterThanEqual(position, streamBitrate), VideoQualityLevel.class);
        if (videoQualityLevel == null) {
            return "V: Invalid quality";
        }

        return String.format(Locale.US, "V: %s %dx%d %s %.3f fps %s",
                getQualityStringFormat(qualityLevel, streamIndex, position, streamBitrate),
                videoQualityLevel.getMaxWidth(),
                videoQualityLevel.getMaxHeight(),
                streamIndex.isHdr() ? "HDR" : "SDR",
                currentFrameRate,
                deviceResources.getTunneledPlaybackInfo());
    }

    private void updateScreenDebugMessage(final DiagnosticDataCollector dataCollector) {
        final ContentSessionContext contentSessionContext = dataCollector.getContext();
        // The protocol label is "dash" for DASH URLs and "smooth" for all others.
        final String protocol = ContentUrl.isDashUrl(contentSessionContext.getContentUrl()) ? "dash" : "smooth";
        final String cdnName;
        // The latest CDN switch names the CDN; before any switch, the CDN of the session URL is
        // used. The lock covers both the empty check and last(), so both see the same contents.
        synchronized (dataCollector.getCdnSwitchedDataPoints()) {
            if (!dataCollector.getCdnSwitchedDataPoints().isEmpty()) {
                final CdnSwitchedDataPoint lastCdnSwitchedDataPoint = dataCollector.getCdnSwitchedDataPoints().last();
                cdnName = lastCdnSwitchedDataPoint.getNewCdn();
            } else {
                cdnName = contentSessionContext.getContentUrl().getCdnName();
            }
        }
        final ContentUrlSelector contentUrlSelector = contentSessionContext.getContentUrlSelector();
        // Without a URL selector an empty string is produced, which TextBuilder then leaves out.
        final String urlString = (contentUrlSelector == null) ? "" : contentUrlSelector.getCurrentContentUrl().getUrl();
        final StreamIndex videoStreamIndex = contentSessionContext.getStreamSelections().getVideoStream();
        final StreamIndex audioStreamIndex = contentSessionContext.getStreamSelections().getAudioStream();
        final int videoBitrate = dataCollector.getLastVideoBitrate();
        final int audioBitrate = dataCollector.getLastAudioBitrate();

        // The level shown is the one at or above the last reported bitrate at each stream's
        // consumption head. The same head position is passed below for rank and count.
        final QualityLevel videoQualityLevel = videoStreamIndex.getQualityLevelGreaterThanEqual(
                contentSessionContext.getState().getConsumptionHead(videoStreamIndex.getIndex()), videoBitrate);
        final QualityLevel audioQualityLevel = audioStreamIndex.getQualityLevelGreaterThanEqual(
                contentSessionContext.getState().getConsumptionHead(audioStreamIndex.getIndex()), audioBitrate);

        // Parts appear in this fixed order, each followed by " | ". Parts that are null or empty,
        // such as a missing profile name or URL, are skipped.
        setText(new TextBuilder(" | ")
                .append(contentSessionContext.getContent())
                .append(contentSessionContext.getSessionType())
                .append(getCdnInfo(cdnName, dataCollector))
                .append(protocol)
                .append(getVideoStringFormat(videoQualityLevel, videoStreamIndex,
                        contentSessionContext.getState().getConsumptionHead(videoStreamIndex.getIndex()), videoBitrate,
                        dataCollector.getFramesPerSecond(), mDeviceResources))
                .append(getAudioStringFormat(audioQualityLevel, audioStreamIndex,
                        contentSessionContext.getState().getConsumptionHead(audioStreamIndex.getIndex()), audioBitrate))
                .append(getBufferingStringFormat(dataCollector.getBufferingCount()))
                .append(getMemoryStringFormat())
                .append(getNativeMemoryStringFormat())
                .append(getFrameDropMetrics(dataCollector))
                .append(getRendererFPSString(dataCollector))
                .append(getRendererDrmSchemeString(dataCollector))
                .append(getContentRelatedInfo(dataCollector))
                .append(getBetaStatusString())
                .append(appendProfileName(mDeviceResources.getDeviceProfileName()))
                .append(getHeuristicInfo(contentSessionContext, mDeviceResources))
                .append(getDeviceCanonicalModel())
                .append(urlString)
                .toString());
        // Requests a redraw so the rebuilt text is displayed.
        invalidate();
    }

    @Override
    public void diagnosticDataUpdated(final DiagnosticDataCollector diagnosticDataCollector) {
        // A null collector fails here, before the text is changed.
        Preconditions.checkNotNull(diagnosticDataCollector, "collector");
        updateScreenDebugMessage(diagnosticDataCollector);
    }

    public String getBetaStatusString() {
        // The beta config is read on every refresh, so a change appears at the next update.
        return String.format("Beta Status: %s", BetaConfigProvider.getInstance().provideBetaConfig().isInternalBeta());
    }

    /**
     * Returns the total dropped frame count.
     *
     * @param dataCollector DiagnosticDataCollector
     * @return String for total dropped frames
     */
    public String getFrameDropMetrics(final DiagnosticDataCollector dataCollector) {
        // Decoder and renderer drops are added into a single total.
        final int totalDroppedFrameCount = dataCollector.getTotalDecoderDroppedCount()
                + dataCollector.getTotalRendererDroppedCount();
        return String.format(Locale.US, "Frames Dropped: %d", totalDroppedFrameCount);
    }

    /**
     * Returns memory statistics.
     */
    public String getMemoryStringFormat() {
        // Both values are already in MB as returned by DeviceResources and are shown with two
        // decimals.
        return String.format(Locale.US, "Java heap: %.2f MB / %.2f MB",
                            mDeviceResources.getCurrentApplicationMemoryUsageInMB(),
                            mDeviceResources.getApplicationMaxHeapSizeMaxHeapSizeInMB());
    }

    /**
     * Returns native memory statistics.
     */
    public String getNativeMemoryStringFormat() {
        // Native heap sizes arrive in bytes and are converted to megabytes before formatting with
        // two decimals.
        return String.format(Locale.US, "Native heap: %.2f MB / %.2f MB",
                DataUnit.BYTES.toMegaBytes(mDeviceResources.getNativeHeapUsedSizeInBytes()),
                DataUnit.BYTES.toMegaBytes(mDeviceResources.getNativeHeapMaxSizeInBytes()));
    }

    /**
     * Returns Renderer FPS.
     *
     * @param dataCollector DiagnosticDataCollector.
     * @return Renderer FPS.
     */
    public String getRendererFPSString(final DiagnosticDataCollector dataCollector) {
        return String.format(Locale.US, "Renderer FPS: %.2f", dataCollector.getRendererFPS());
    }
}
