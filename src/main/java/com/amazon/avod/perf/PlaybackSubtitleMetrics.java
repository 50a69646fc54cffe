package com.amazon.avod.perf;

import com.google.common.collect.ImmutableList;

/**
 * Metrics related to playback subtitle behavior.
 */
public class PlaybackSubtitleMetrics extends RegistrableProfilerMetric {
    /**
     * Counter and event names reported for subtitle presets and media commands; the strings, not
     * the field names, are what reach reporting.
     */
    public static final String SUBTITLE_FONT_MISSING = "Subtitle-MissingFont";

    public static final String SUBTITLE_OFF_PRESETS = "Subtitle-Disabled";

    public static final String SUBTITLE_OFF_BY_MEDIA_COMMAND = "Subtitle-Disabled-By-MediaCommand";

    public static final String SUBTITLE_ON_PRESETS_SOURCE_DEVICE = "Subtitle-Enabled-Presets-Device";

    public static final String SUBTITLE_ON_PRESETS_SOURCE_AIV_SERVICE = "Subtitle-Enabled-Presets-AIVService";

    public static final String SUBTITLE_ON_BY_MEDIA_COMMAND = "Subtitle-Enabled-By-MediaCommand";

    /** Subtitle download begin marker */
    public static final Marker BEGIN_SUBTITLE_DOWNLOAD_TASK =
            new Marker("BEGIN_SUBTITLE_DOWNLOAD_TASK");

    /** Subtitle download end marker */
    public static final Marker END_SUBTITLE_DOWNLOAD_TASK =
            new Marker("END_SUBTITLE_DOWNLOAD_TASK");

    /** Marker for when subtitle data is loaded */
    public static final Marker SUBTITLE_DATA_LOADED = new Marker("SUBTITLE_DATA_LOADED");

    /** Marker for when playback starts */
    public static final Marker PLAYBACK_START = new Marker("PLAYBACK_START");

    /** Time taken to download subtitle data */
    private static final MarkerMetric SUBTITLE_DOWNLOADTIME = new PlaybackSubtitleStateMachineMetric(
            "Subtitle-DownloadTime",
            Conditional.sequence(Conditional.is(BEGIN_SUBTITLE_DOWNLOAD_TASK), Conditional.is(END_SUBTITLE_DOWNLOAD_TASK)));

    /** Time taken from playback start until subtitle data is loaded */
    private static final MarkerMetric SUBTITLE_RENDERTIME = new PlaybackSubtitleStateMachineMetric(
            "Subtitle-RenderTime",
            Conditional.sequence(Conditional.is(PLAYBACK_START), Conditional.is(SUBTITLE_DATA_LOADED)));

    /**
     * Marker for when the subtitle status is toggled on
     */
    public static final Marker PLAYSTATE_CHANGED_TO_SUBTITLES_ON =
            new Marker("PLAYSTATE_CHANGED_TO_CLOSED_CAPTIONS_ON");

    /**
     * Marker for when the subtitle status is toggled off
     */
    public static final Marker PLAYSTATE_CHANGED_TO_SUBTITLES_OFF =
            new Marker("PLAYSTATE_CHANGED_TO_CLOSED_CAPTIONS_OFF");

    /**
     * Counts subtitles being switched on after subtitle data has loaded.
     */
    private static final MarkerMetric SUBTITLE_ZERO_DISPLAY_TIME = new PlaybackSubtitleCounterMetricStateMachine(
            "Subtitles-ZeroDisplayTime",
            Conditional.sequence(Conditional.is(SUBTITLE_DATA_LOADED), Conditional.is(PLAYSTATE_CHANGED_TO_SUBTITLES_ON)));

    /**
     * Number of times the subtitle status has been switched on.
     */
    private static final MarkerMetric SUBTITLE_ON_SWITCH_METRIC = new PlaybackSubtitleCounterMetricStateMachine(
            "Subtitles-OnSwitchMetric",
            Conditional.is(PLAYSTATE_CHANGED_TO_SUBTITLES_ON));

    /** Minerva Event data for subtitle metrics */
    public static final MinervaEventData PLAYBACK_SUBTITLES_EVENT_DATA = new MinervaEventData(MinervaEventData.MetricGroup.PLAYBACK_SUBTITLES,
            MinervaEventData.MetricSchema.PLAYBACK_SUBTITLES_SIMPLE_METRIC_WITH_DTID);

    /** Singleton-like pattern to get a hold of the instance */
    public static PlaybackSubtitleMetrics getInstance() {
        // Holder idiom: the JVM creates INSTANCE only on first access of SingletonHolder, and
        // class initialisation makes that creation thread safe without locking.
        return PlaybackSubtitleMetrics.SingletonHolder.INSTANCE;
    }

    /**
     * Holds the lazily created singleton instance.
     */
    public static final class SingletonHolder {
        public static final PlaybackSubtitleMetrics INSTANCE = new PlaybackSubtitleMetrics();

        private SingletonHolder() {
        }
    }

    /**
     * Order here is the order the metrics are registered with Profiler; each static metric
     * instance is shared, so its state is shared by every caller of getInstance.
     */
    @Override
    public ImmutableList.Builder<MarkerMetric> addMetrics(final ImmutableList.Builder<MarkerMetric> metricListBuilder) {
        metricListBuilder.add(SUBTITLE_DOWNLOADTIME);
        metricListBuilder.add(SUBTITLE_RENDERTIME);
        metricListBuilder.add(SUBTITLE_ZERO_DISPLAY_TIME);
        metricListBuilder.add(SUBTITLE_ON_SWITCH_METRIC);
        return metricListBuilder;
    }

    /** State Machine and duration timing for subtitle metrics. */
    public static class PlaybackSubtitleStateMachineMetric extends StateMachineMetric {
        public PlaybackSubtitleStateMachineMetric(final String name, final Conditional conditional) {
            super(name, conditional);
        }

        @Override
        public MinervaEventData getMinervaEventData() {
            // Every subtitle timer reports under the shared PLAYBACK_SUBTITLES group and schema.
            return PLAYBACK_SUBTITLES_EVENT_DATA;
        }
    }

    /** State Machine and event counting for subtitle metrics. */
    public static class PlaybackSubtitleCounterMetricStateMachine extends CounterMetricStateMachine {
        public PlaybackSubtitleCounterMetricStateMachine(final String name, final Conditional conditional) {
            super(name, conditional);
        }

        @Override
        public MinervaEventData getMinervaEventData() {
            // Counters use the same event data as the timers so all subtitle metrics land in one
            // group.
            return PLAYBACK_SUBTITLES_EVENT_DATA;
        }
    }
}
