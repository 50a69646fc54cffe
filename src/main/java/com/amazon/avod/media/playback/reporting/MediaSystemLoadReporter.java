/*
 * Reports the outcome of loading the media system. On failure, reportLoadError sends an error
 * event, bumps a failure counter and sends a QA log with the exception message. On success,
 * reportLoadMetric takes the device capabilities from the first renderer scheme and builds a JSON
 * note with device and screen details. It then reports a metric keyed by the chain of renderer
 * scheme class names, bumps a success counter named after that chain and sends a QA log. The event
 * reporter, configuration and display metrics are fixed when the object is built and reused on
 * every report.
 */
package com.amazon.avod.media.playback.reporting;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.DisplayMetrics;

import com.amazon.avod.media.events.AloysiusReportingExtensions;
import com.amazon.avod.media.playback.support.DeviceCapabilityDetector;
import com.amazon.avod.media.playback.support.PlaybackSupportInfo;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.perf.MinervaEventData;
import com.amazon.avod.perf.Profiler;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.capability.DeviceCapability;
import com.amazon.avod.qahooks.PlaybackQAEvent;
import com.amazon.avod.qahooks.PlaybackQAMetric;
import com.amazon.avod.qahooks.QALog;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaSystemLoadReporter {
	private static final String MEDIA_SYSTEM_LOAD_SUCCESS_COUNTER_NAME = "MediaSystem-LoadSuccess";
	private static final String MEDIA_SYSTEM_LOAD_FAILURE_COUNTER_NAME = "MediaSystem-LoadFailure";
    private static final String MEDIA_SYSTEM_INITIALIZATION_ERROR_SUBTYPE = "MediaSystemInitializationError";
    /**
     * Shared by both the failure counter and the per-chain success counters, so both land in the
     * same metric group and schema.
     */
    private static final MinervaEventData EVENT_DATA = new MinervaEventData(MinervaEventData.MetricGroup.PLAYBACK_MEDIA_SYSTEM, MinervaEventData.MetricSchema.PLAYBACK_MEDIA_SYSTEM_SIMPLE_METRIC_WITH_DTID);
    private static final String MEDIA_SYSTEM_INITIALIZATION_METRIC_NAME = "AppLoad";
    private static final String MEDIA_SYSTEM_INITIALIZATION_FAILED = "Failed to initialize Media System.";
    
    /**
     * Short JSON keys for the note field built in getNoteField.
     */
    private static final String PLAYBACK_SUPPORTED = "supp";
    private static final String PLAYBACK_SUSTAINABLE = "sust";
    private static final String PLAYBACK_INFO = "pbkInfo";
    private static final String CORE_FREQUENCY = "freq";
    private static final String NUMBER_OF_CORES = "cores";
    private static final String NEON_SUPPORT = "neon";
    private static final String HARDWARE_ACCELERATED = "hwAcc";
    private static final String FINGERPRINT = "fp";
    private static final String RESOLUTION_CHAIN = "resPath";
    private static final String SCREEN_DPI = "dpi";
    private static final String FONT_MULTIPLIER = "font";
    private static final String HIGHEST_SUSTAINABLE_BITRATE = "maxBit";
    private static final String HARDWARE = "hw";

    private final PlaybackEventReporter mEventReporter;
    private final Configuration mConfiguration;
    private final DisplayMetrics mDisplayMetrics;

    /**
     * @param context to determine device capabilities.
     * @param eventReporterFactory to report user errors.
     * @param playbackSessionId used by the event reporter factory.
     */
    public MediaSystemLoadReporter(final Context context,
                           final EventReporterFactory eventReporterFactory, final String playbackSessionId) {
        // Reads the configuration and display metrics from the context's resources once, here, and
        // hands them to the checked constructor below.
        this(
                eventReporterFactory.newStandaloneEventReporter(playbackSessionId), context.getResources().getConfiguration(),
                context.getResources().getDisplayMetrics()
        );

    }

	/**
	 * Builds the JSON note attached to the load metric. When deviceCapability is null, cores and
	 * freq become 0, neon and hwAcc become false, and maxBit becomes 0. info must be non-null,
	 * because it is dereferenced with no check. If a put throws JSONException, the error is logged
	 * and the fields added so far are still returned.
	 */
	private String getNoteField(final DeviceCapabilityDetector detector, final DeviceCapability deviceCapability,
			final String resolutionChain) {
		final PlaybackSupportInfo info = detector.getPlaybackSupportInfo();
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(FINGERPRINT, Build.FINGERPRINT);
            jsonObject.put(RESOLUTION_CHAIN, resolutionChain);
            jsonObject.put(NUMBER_OF_CORES, deviceCapability == null ? 0 : deviceCapability.getNumberOfCores());
            jsonObject.put(CORE_FREQUENCY, deviceCapability == null ? 0 : deviceCapability.getCoreFrequency());
            jsonObject.put(NEON_SUPPORT, deviceCapability == null ? false : deviceCapability.getNeonSupport());
            jsonObject.put(HARDWARE_ACCELERATED, deviceCapability == null ? false : deviceCapability.getHardwareAcceleration());
            jsonObject.put(PLAYBACK_SUPPORTED, info.isPlaybackSupported());
            jsonObject.put(PLAYBACK_SUSTAINABLE, info.isPlaybackSustainable());
            jsonObject.put(PLAYBACK_INFO, info.name());
            jsonObject.put(HIGHEST_SUSTAINABLE_BITRATE,
                    deviceCapability != null ? detector.getHighestSustainableBitrate() : 0);
            jsonObject.put(HARDWARE, Build.HARDWARE);
            jsonObject.put(SCREEN_DPI, mDisplayMetrics.densityDpi);
            // Uses Locale.US so the decimal separator is always a dot, with two places: a
            // fontScale of 1.0 becomes "1.00" and 1.15 becomes "1.15".
            jsonObject.put(FONT_MULTIPLIER, String.format(Locale.US, "%.2f", mConfiguration.fontScale));
        } catch (JSONException e) {
        	PlayerDLog.errorf("Failed to populate JSON object: %s", e);
        }
        
        return jsonObject.toString();
	}
    
    /**
     * Records an error that occurred while loading the Media System.
     * @param nestedException {@link Exception} that occurred while loading the Media System.
     */
    public void reportLoadError(final Exception nestedException) {
    	// A null exception throws NullPointerException before anything is reported.
    	Preconditions.checkNotNull(nestedException, "nestedException");
        // The error detail uses toString(), which includes the exception class. The QA log below
        // uses getMessage(), which can be null.
        this.mEventReporter.reportError(MEDIA_SYSTEM_INITIALIZATION_ERROR_SUBTYPE,
                MEDIA_SYSTEM_INITIALIZATION_FAILED, nestedException.toString());

        Profiler.incrementCounter(MEDIA_SYSTEM_LOAD_FAILURE_COUNTER_NAME, EVENT_DATA);
        
        QALog.newQALog(PlaybackQAEvent.MEDIASYSTEM_INITIALIZE)
	        .addMetric(PlaybackQAMetric.SUCCESS, false)
	        .addMetric(PlaybackQAMetric.ERROR_CODE, nestedException.getMessage())
	        .send();
    }

    /**
     * Records metric for the Media System load time and any inferred device capabilities from it.
     * @param rendererSchemes a non-null list of renderer schemes.
     * @param resolutionChain which will be used for REX metrics.
     */
    public void reportLoadMetric(final ImmutableList<RendererScheme> rendererSchemes, final String resolutionChain) {
        Preconditions.checkNotNull(rendererSchemes, "rendererSchemes");
        // An empty list throws IllegalStateException here rather than failing at get(0).
        Preconditions.checkState(rendererSchemes.size() >= 1, "rendererSchemes must contain one or more schemes");
        Preconditions.checkNotNull(resolutionChain, "resolutionChain");

        // Only the first scheme's detector supplies capabilities and playback support info; the
        // remaining schemes contribute only their names to the chain.
        final RendererScheme rendererScheme = rendererSchemes.get(0);
        final DeviceCapabilityDetector detector = rendererScheme.getCapabilityDetector();
        final DeviceCapability deviceCapability = detector.getDeviceCapability();
        // A missing capability only logs a warning; getNoteField then fills in defaults, so the
        // metric is still sent.
        if (deviceCapability == null) {
            PlayerDLog.warnf("Failed to get device capabilities.");
        }

        // Joins each scheme's simple class name with a trailing semicolon. For example, schemes of
        // classes A then B give "A;B;".
        final StringBuilder rendererSchemeChain = new StringBuilder();
        for (final RendererScheme scheme : rendererSchemes) {
            rendererSchemeChain.append(scheme.getClass().getSimpleName());
            rendererSchemeChain.append(";");
        }

        AloysiusReportingExtensions.getInstance().reportREXMetric(
                "ResolutionChain", resolutionChain);

		final String noteField = getNoteField(detector, deviceCapability, resolutionChain);

        // DTID metric is set to concatenation of the media scheme chains.
        this.mEventReporter.reportMetric(MEDIA_SYSTEM_INITIALIZATION_METRIC_NAME, rendererSchemeChain.toString(), null, noteField, null);

        // Each distinct chain gets its own counter. The chain "A;B;" increments
        // "MediaSystem-LoadSuccess-A;B;".
        Profiler.incrementCounter(String.format(Locale.US, "%s-%s", MEDIA_SYSTEM_LOAD_SUCCESS_COUNTER_NAME, rendererSchemeChain.toString()), EVENT_DATA);
        
        QALog.newQALog(PlaybackQAEvent.MEDIASYSTEM_INITIALIZE)
	        .addMetric(PlaybackQAMetric.SUCCESS, true)
	        .addMetric(PlaybackQAMetric.RENDERER_SCHEME, rendererSchemeChain)
	        .send();
    }

    /**
     * Throws NullPointerException for any null argument, so the report methods can use all three
     * fields without checks.
     */
    public MediaSystemLoadReporter(final PlaybackEventReporter eventReporter, final Configuration configuration,
                            final DisplayMetrics displayMetrics) {
        this.mEventReporter = Preconditions.checkNotNull(eventReporter, "eventReporter");
        this.mConfiguration = Preconditions.checkNotNull(configuration, "configuration");
        this.mDisplayMetrics = Preconditions.checkNotNull(displayMetrics, "displayMetrics");
    }
}
