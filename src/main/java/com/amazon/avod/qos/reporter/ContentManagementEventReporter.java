package com.amazon.avod.qos.reporter;

import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.qos.QoSConfig;
import com.amazon.avod.qos.internal.metrics.QoSMetric;
import com.amazon.avod.qos.metrics.MetricsBuilder;
import com.amazon.avod.qos.model.internal.AudioAdaptationSetSwitchContext;
import com.amazon.avod.qos.model.internal.StreamSwitchContext;
import com.amazon.avod.qos.reporter.internal.EventReporterBase;
import com.amazon.avod.qos.reporter.internal.QoSMetricEventSender;
import com.google.common.base.Preconditions;

import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * QoS reporter of a content session (the download side of a playback, a download or a cache fill): errors, slow
 * fragments, CDN switches, the content store and the end of audio switches.
 */
public class ContentManagementEventReporter extends EventReporterBase {
    private final QoSConfig mConfig;

    public ContentManagementEventReporter(@Nonnull final QoSConfig config, @Nonnull final QoSMetricEventSender sender) {
        super(sender);
        mConfig = Preconditions.checkNotNull(config, "config");
    }

    /**
     * Reports a content error with its subtype, severity and the URL that was requested.
     */
    public void onError(@Nonnull final String errorName, @Nullable final String errorMessage, final int severity,
            @Nullable final String notes, @Nullable final String url) {
        // The event is stamped with the time of this call, not the time of the failure.
        processErrorEvent(TimeSpan.now(), severity, errorName, errorMessage, notes, getTitleId(), url);
    }

    public void reportSlowFragmentDownload(@Nonnull final String url, final long downloadTimeMillis) {
        final MetricsBuilder builder = getMetricsBuilder()
                .eventSubtype("SlowFragmentDownload")
                .eventDuration(downloadTimeMillis)
                .url(url);
        reportMetric(QoSMetric.Information, builder);
    }

    public void reportCurrentBitrateKbps(final long bitrateKbps) {
        // Sends no event. It only updates the shared reporter context.
        getReporterContext().updateCurrentBitrateKbps(bitrateKbps);
    }

    /**
     * Reports a switch to another CDN and makes it the connection later events carry.
     */
    public void reportCdnSwitch(@Nullable final String newUrlSetId, @Nullable final String newCdnName,
            @Nullable final String newUrl, @Nullable final String reason, @Nullable final String origin) {
        // The context is updated before the event is built. The event also names the new CDN
        // through its own fields.
        getReporterContext().setCdnInfo(newUrlSetId, newCdnName, newUrl, origin);
        final MetricsBuilder builder = getMetricsBuilder()
                .eventSubtype("CdnSwitch")
                .newUrlSetId(newUrlSetId)
                .cdn(newCdnName)
                .url(newUrl)
                .note(reason);
        reportMetric(QoSMetric.Information, builder);
    }

    public void reportContentStoreEvent(@Nullable final String contentStoreInfo) {
        reportMetric(QoSMetric.Information, getMetricsBuilder().eventSubtype("ContentStore").note(contentStoreInfo));
    }

    public boolean isAudioTrackSwitching() {
        return getReporterContext().isAudioTrackSwitching();
    }

    /**
     * Ends the audio track switch the playback reporter started: the new content session has the new track.
     */
    public void handleAudioTrackSwitch() {
        final StreamSwitchContext switchContext = getReporterContext().getStreamSwitchContext();
        // The context is read before the switch is finished. The switch is finished even when no
        // context was recorded, so it never stays open; in that case nothing is reported.
        getReporterContext().finishAudioTrackSwitch();
        if (switchContext == null) {
            return;
        }
        reportMetric(QoSMetric.Information, getMetricsBuilder()
                .eventSubtype("AudioTrackSwitch")
                .note(String.format(Locale.US, "cause: %s, trackType: %s, from: %s, to: %s", switchContext.getCause(),
                        switchContext.getTrackType(), switchContext.getPrevTrack(), switchContext.getNextTrack())));
    }

    public boolean isAudioAdaptationSetSwitching() {
        return getReporterContext().isAudioAdaptationSetSwitching();
    }

    /**
     * Ends the audio adaptation set switch the playback reporter started, with the set and bitrate the new content
     * session selected.
     */
    public void handleAudioAdaptationSetSwitch(@Nonnull final String selectedAdaptationSetName, final int selectedBitrate) {
        // The "from" side comes from the recorded context and the "to" side from the arguments.
        // For example, from set A at 128 to set B at 256.
        final AudioAdaptationSetSwitchContext switchContext = getReporterContext().getAudioAdaptationSetSwitchContext();
        // Finished whether or not a context exists, just like the track switch above.
        getReporterContext().finishAudioAdaptationSetSwitching();
        if (switchContext == null) {
            return;
        }
        reportMetric(QoSMetric.Information, getMetricsBuilder()
                .eventSubtype("AudioAdaptationSetSwitch")
                .fromAdaptationSet(switchContext.getAdaptationSetName())
                .fromBitrate(switchContext.getBitrate())
                .toAdaptationSet(selectedAdaptationSetName)
                .toBitrate(selectedBitrate)
                .note(String.format(Locale.US, "cause: %s, streamSelectionParams: %s", switchContext.getCause(),
                        switchContext.getStreamSelectionParams())));
    }
}
