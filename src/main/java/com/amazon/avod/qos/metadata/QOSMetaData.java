package com.amazon.avod.qos.metadata;

import com.google.common.collect.ImmutableMap;

/**
 * Meta data tags used in QoS reporting.
 */
public class QOSMetaData {
    /**
     * Version of the metrics event.
     */
    public static final String REPORT_EVENT_VERSION = "1";

    /**
     * Tag naming the media quality part of a QoS report.
     */
    public static final String MEDIA_QUALITY = "MediaQuality";

    /**
     * Tag for request-side data in a QoS report. It is paired with RESPONSE.
     */
    public static final String REQUEST = "Request";

    /**
     * Tag for response-side data in a QoS report. It is paired with REQUEST.
     */
    public static final String RESPONSE = "Response";

    /**
     * Represents the weblabs.
     */
    public static final String WEBLAB = "Weblab";

    /**
     * Tag naming the renderer scheme used for playback.
     */
    public static final String RENDERER_SCHEME = "RendererScheme";

    /**
     * Streaming playback indicator.
     */
    public static final String STREAMING_PLAYBACK = "Streaming";

    /**
     * Progressive playback indicator.
     */
    public static final String PROGRESSIVE_PLAYBACK = "Progressive";

    /** Note that pre-caching has happened. */
    public static final String PRECACHE_NOTE = "Precache";

    /**
     * Downloaded playback indicator.
     */
    public static final String DOWNLOADED_PLAYBACK = "FullyDownloaded";

    /**
     * Playback buffering indicator.
     */
    public static final String BUFFERING = "Buffer";

    /**
     * User seeking the player.
     */
    public static final String SEEKING = "Seeking";

    /**
     * Streaming quality preference meta data tag.
     */
    public static final String STREAMING_QUALITY_PREF = "streamingQualityPref";

    /**
     * Tag marking the first playback after the application starts.
     */
    public static final String FIRST_PLAYBACK_AFTER_STARTUP = "FirstPlaybackAfterStartup";

    /**
     * Indicates a download has begun
     */
    public static final String START_DOWNLOAD = "StartDownload";

    /**
     * Indicates a download has resumed
     */
    public static final String RESUME_DOWNLOAD = "ResumeDownload";

    /**
     * Error severity events.
     */
    public static final int ERROR_SEVERITY_LOW = 4;
    /**
     * Severity numbers fall as severity rises: FATAL (2) is more severe than HIGH (3), which is
     * more severe than LOW (4). Any comparison of severities has to respect this reversed order.
     */
    public static final int ERROR_SEVERITY_HIGH = 3;
    public static final int ERROR_SEVERITY_FATAL = 2;

    /**
     * Represents the battery info tag.
     */
    public static final String BATTERY_INFO = "battery";

    /**
     * Represents the display info tag.
     */
    public static final String DISPLAY_INFO = "DisplayInfo";

    /**
     * Represents the health part of the battery.
     */
    public static final String BATTERY_HEALTH = "health";

    /**
     * Represents the charging state of the battery.
     */
    public static final String BATTERY_STATUS = "stat";

    /**
     * Represents the power source of Battery.
     */
    public static final String BATTERY_POWER_SOURCE = "power";

    /**
     * Represents the temperature of the battery.
     */
    public static final String BATTERY_TEMPERATURE = "temp";

    /**
     * Represents the level of the battery.
     */
    public static final String BATTERY_LEVEL = "level";

    /**
     * Represents the drop in battery level.
     */
    public static final String BATTERY_LEVEL_DROP = "levelDrop";

    /**
     * Represents the voltage of the battery.
     */
    public static final String BATTERY_VOLTAGE = "volt";

    /**
     * Represents the Abi of device.
     */
    public static final String ABI = "Abi";

    /**
     * Represents the audio fourcc of the stream.
     */
    public static final String AUDIO_FOURCC = "audioFourCC";

    /**
     * Represents the video fourcc of the stream.
     */
    public static final String VIDEO_FOURCC = "videoFourCC";

    /**
     * Represents the peak java heap consumed by the application.
     */
    public static final String JAVA_HEAP_MAX_MB = "javaHeapMax";

    /**
     * Represents the peak native memory consumed by the application.
     */
    public static final String NATIVE_MEMORY_MAX_MB = "nativeMemoryMax";

    /**
     * Represents the average native memory consumed during the entire application session
     */
    public static final String NATIVE_MEMORY_SESSION_AVERAGE_MB = "nativeMemorySessionAverage";

    /**
     * Represents the average java heap memory consumed during entire application session.
     */
    public static final String JAVA_HEAP_SESSION_AVERAGE_MB = "javaHeapSessionAverage";

    /**
     * Tag for the stream metadata attached to a report.
     */
    public static final String STREAM_META_DATA = "streamMetaData";

    /**
     * Tag for the note attached to a start time.
     */
    public static final String START_TIME_NOTE = "startTimeNote";

    /**
     * Represents the neon support in the chipset.
     */
    public static final String NEON_SUPPORT = "neon";

    /**
     * Represents the core frequency of the processor.
     */
    public static final String CORE_FREQUENCY = "coreFreq";

    /**
     * Represents the number of cores in the processor.
     */
    public static final String NUMBER_OF_CORES = "cores";

    /**
     * Represents the Playback performance counter.
     */
    public static final String CRITICAL_PERF_COUNT = "criticalPerfCount";

    /**
     * Represents the Playback performance counter.
     */
    public static final String MAJOR_PERF_COUNT = "majorPerfCount";

    /**
     * Represents the Playback performance counter.
     */
    public static final String MINOR_PERF_COUNT = "minorPerfCount";

    /**
     * Represents a composite Playback performance event that contains all the performance event signals.
     */
    public static final String PERFORMANCE_SUMMARY = "performanceDegradationEvents";

    /**
     * Time in milliseconds spent on DD+ handling, reported as a tag.
     */
    public static final String DD_PLUS_TIME_MILLIS = "ddPlusTimeInMillis";

    /**
     * Device property to identify if hardware decoding is enabled.
     */
    public static final String HARDWARE_ACCELERATION = "hwAccl";

    /**
     * Represents a renderer tag.
     */
    public static final String RENDERER_INFO = "rendererInfo";

    /**
     * Tag naming the XRay plugin.
     */
    public static final String XRAY = "XRay";

    /**
     * Represents Watch Session Property to specify if XRay is available and enabled for this user.
     */
    public static final String XRAY_FOR_USER = "XrayForUser";

    /**
     * Represents Watch Session Property to specify if XRay is available for this title.
     */
    public static final String XRAY_FOR_TITLE = "XrayForTitle";

    /**
     * Time in milliseconds spent on HDMI handling, reported as a tag.
     */
    public static final String HDMI_TIME_MILLIS = "hdmiTimeInMillis";

    /**
     * Represents a tag for a collection of additional device related properties.
     */
    public static final String ADDITIONAL_DEVICE_PROPERTIES = "additionalDeviceProperties";

    /**
     * Map from the plugin name to the corresponding availability attribute
     */
    public static final ImmutableMap<String, String> PLUGIN_NAME_TO_AVAILABILITY_ATTRIBUTES_MAP =
            new ImmutableMap.Builder<String, String>()
            .put(XRAY_FOR_TITLE, "drakeAvailable")
            .put(XRAY_FOR_USER, "drakeEnabled")
            .build();
}
