/*
 * Defines the JSON key strings that Metrics.getJsonString writes each metric field under, plus the
 * suffix used for instanced custom tags. The string values, not the constant names, are what
 * appear in the serialized payload. Renaming a constant changes only the Java code, but editing
 * its string changes the key in every payload built afterwards. JSON keys are case-sensitive, so
 * the exact casing of each string matters to whatever parses the output.
 */
package com.amazon.avod.qos.internal.metrics;

/**
 * Attribute names used when serializing QoS metrics.
 */
public class MetricsAttributes {
    public static final String VERSION = "version";

    /**
     * droppedFrames and droppedFrameCount are separate keys filled from separate Metrics fields,
     * so both can appear in one payload with different values.
     */
    public static final String DROPPED_FRAMES = "droppedFrames";
    public static final String DROPPED_FRAME_COUNT = "droppedFrameCount";
    public static final String SKIPPED_FRAME_COUNT = "skippedFrameCount";
    public static final String TIME_SPENT_BUFFERING = "timeSpentBuffering";

    /**
     * eventType and sourceEventType come from two different builder fields and are both written,
     * so one payload can carry both.
     */
    public static final String EVENT_TYPE = "eventType";
    public static final String SOURCE_EVENT_TYPE = "sourceEventType";
    public static final String EVENT_TIMESTAMP = "eventTimestamp";

    public static final String MILLISECONDS_STREAMED = "millisecondsStreamed";
    public static final String CONNECTION_TYPE = "connectionType";
    public static final String CLIENT_HEIGHT = "clientHeight";
    public static final String CLIENT_WIDTH = "clientWidth";
    /**
     * Metrics fills these from its screenResolution fields, which the constructor copies from
     * builder.screenHeight and builder.screenWidth.
     */
    public static final String SCREEN_RESOLUTION_HEIGHT = "screenResolutionHeight";
    public static final String SCREEN_RESOLUTION_WIDTH = "screenResolutionWidth";
    public static final String SERVER_IP_LIST = "serverIPList";

    public static final String CHIPSET = "chipset";
    public static final String CONNECTION_TYPE_LIST = "connectionTypeList";
    public static final String CONTENT_TYPE = "contentType";
    public static final String CLIENT_VERSION = "clientVersion";

    public static final String AVERAGE_FRAME_RATE = "averageFrameRate";
    public static final String AVERAGE_STREAMING_FRAME_RATE = "averageStreamingFrameRate";
    public static final String AVERAGE_BANDWIDTH = "averageBandwidth";

    public static final String BYTES_STREAMED = "bytesStreamed";
    public static final String BUFFER_SIZE = "bufferSize";
    public static final String BUFFER_COUNT = "bufferCount";

    public static final String TO_TIMECODE = "toTimecode";
    public static final String FROM_TIMECODE = "fromTimecode";
    public static final String FF_COUNT = "ffCount";
    public static final String REW_COUNT = "rewCount";
    public static final String PAUSE_COUNT = "pauseCount";
    public static final String TIME_SPENT_PAUSED = "timeSpentPaused";

    /**
     * These strings use stdDev while the matching Metrics fields use stddev. A reader must match
     * stdDevFrameRate and stdDevBandwidth exactly.
     */
    public static final String STDDEV_FRAME_RATE = "stdDevFrameRate";
    public static final String STD_DEV_BANDWIDTH = "stdDevBandwidth";
    public static final String DURATION = "duration";
    public static final String VIDEO_DURATION = "videoDuration";
    public static final String MANUFACTURER = "manufacturer";
    public static final String SERVER_ID = "serverId";
    public static final String SIGNAL_STRENGTH = "signalStrength";
    /**
     * The availability keys carry Boolean fields, which are omitted when null. Their strings
     * differ from the constant names, so look up the string when matching a field to its key. The
     * XRAY constants carry xrayEnabledForTitle and xrayEnabledForUser.
     */
    public static final String TIMED_TEXT_AVAILABLE = "isTimedTextAvailable";
    public static final String TRICK_PLAY_AVAILABLE = "isTrickPlayAvailable";
    public static final String XRAY_AVAILABLE_FOR_TITLE = "drakeAvailable";
    public static final String XRAY_AVAILABLE_FOR_USER = "drakeEnabled";

    public static final String LANGUAGE = "language";
    public static final String MODEL_NAME = "modelName";
    public static final String NOTE = "note";
    public static final String OPERATING_SYSTEM = "operatingSystem";
    /**
     * Metrics writes its playbackAuthorityId field under this key, whose string does not follow
     * the constant's name.
     */
    public static final String PLAYBACK_AUTHORITY_ID = "playbackAuthUrlSetId";
    public static final String PLAYBACK_BUFFER_FULL_TIME_SEC = "playbackBufferFullTimeSec";
    public static final String CLIENT_MODE = "clientMode";

    public static final String SESSION_START_TIME = "sessionStartTime";
    public static final String SESSION_END_TIME = "sessionEndTime";
    public static final String CLIENT_TIME = "clientTime";
    public static final String FIRMWARE_VERSION = "firmwareVersion";
    public static final String HTTP_CODE = "httpCode";
    public static final String ERROR_COUNT = "errorCount";
    public static final String ERROR_SEVERITY = "errorSeverity";
    public static final String ERROR_MESSAGE = "errorMessage";
    public static final String ERROR_USER_ACTION = "errorUserAction";
    public static final String SOURCE_SYSTEM = "sourceSystem";

    /**
     * Written from Metrics' fromAdaptationSet/toAdaptationSet and fromBitrate/toBitrate. The key
     * strings put the direction last while the fields put it first.
     */
    public static final String ADAPTATION_SET_FROM = "adaptationSetFrom";
    public static final String ADAPTATION_SET_TO = "adaptationSetTo";
    public static final String BITRATE_FROM = "bitrateFrom";
    public static final String BITRATE_TO = "bitrateTo";

    public static final String ASIN_OWNED = "asinOwned";
    public static final String DOWNLOAD_SESSION_ID = "downloadSessionId";
    public static final String STREAMING_SESSION_ID = "streamingSessionId";
    public static final String DOWNLOAD_ID = "downloadId";
    public static final String READY_TO_WATCH_TIME = "readyToWatchTime";
    public static final String STREAMING_PARAMETERS = "streamingParameters";
    public static final String DOWNLOAD_PARAMETERS = "downloadParameters";
    public static final String CURRENT_TIME = "currentTime";

    public static final String BITRATE = "bitrate";
    public static final String BANDWIDTH = "bandwidth";
    public static final String DELIVERY_TYPE = "deliveryType";

    /**
     * Only one of these two receives titleId in a given payload, chosen by AsinResolver.isAsin in
     * Metrics.getJsonString.
     */
    public static final String ASIN = "asin";
    public static final String GTI = "gti";
    public static final String URL = "url";
    public static final String EVENT_SUBTYPE = "eventSubtype";
    public static final String AD_ID = "adId";
    public static final String PLAYBACK_SESSION_ID = "playbackSessionId";
    public static final String NEW_BITRATE = "newBitrate";
    public static final String AD_BITRATE = "adBitrate";

    /**
     * Keys for the string-typed list fields: bitrateConsumption keeps its name, while
     * downloadTimes goes out as timeToDownload, bufferFullnesses as bufferFullness, fragments as
     * fragmentIndexNumber and fragmentBandwidths as fragmentBandwidth.
     */
    public static final String BITRATE_CONSUMPTION = "bitrateConsumption";
    public static final String TIME_TO_DOWNLOAD = "timeToDownload";
    public static final String BUFFER_FULLNESS = "bufferFullness";
    public static final String FRAGMENT_INDEX = "fragmentIndexNumber";
    public static final String FRAGMENT_BANDWIDTH = "fragmentBandwidth";
    /**
     * The strings use a capital S, downShiftCount and upShiftCount, unlike the Metrics field names
     * downshiftCount and upshiftCount.
     */
    public static final String DOWNSHIFT_COUNT = "downShiftCount";
    public static final String UPSHIFT_COUNT = "upShiftCount";
    /**
     * Carries Metrics' maxBufferSizes string; the average and stddev of that series have their own
     * keys further down.
     */
    public static final String MAX_BUFFER_CAPACITY = "maxBufferCapacity";
    public static final String CDN = "cdn";

    public static final String USER_WATCH_SESSION_ID = "userWatchSessionId";
    public static final String PRIMITIVE_SESSION_ID = "primitiveSessionId";
    public static final String URL_SET_ID = "urlSetId";
    /**
     * Written from Metrics.newUrlsetId. Its lowercase s differs from urlSetId, and the two are
     * separate keys that can both appear.
     */
    public static final String NEW_URL_SET_ID = "newUrlsetId";

    /**
     * Average/stddev keys for the fragment, buffer and download series. Each is written from its
     * own Number field, and a null one is left out on its own.
     */
    public static final String AVERAGE_FRAGMENT_BITRATE = "averageFragmentBitrate";
    public static final String STDDEV_FRAGMENT_BITRATE = "stdDevFragmentBitrate";
    public static final String AVERAGE_BUFFER_FULLNESS = "averageBufferFullness";
    public static final String STDDEV_BUFFER_FULLNESS = "stdDevBufferFullness";
    public static final String AVERAGE_TIME_TO_DOWNLOAD = "averageTimeToDownload";
    public static final String STDDEV_TIME_TO_DOWNLOAD = "stdDevTimeToDownload";
    public static final String AVERAGE_MAX_BUFFER_CAPACITY = "averageMaxBufferCapacity";
    public static final String STDDEV_MAX_BUFFER_CAPACITY = "stdDevMaxBufferCapacity";

    public static final String USER_CLICK_ACTION = "userClickAction";
    public static final String REFERRING_URL = "referringUrl";

    /**
     * Appended to an instanced custom tag's name in Metrics.addCustomTag to form the key for its
     * instance id. A tag named seekTime gives seekTimeInstance, so a separate custom tag whose own
     * name already ends this way can take the same key.
     */
    public static final String INSTANCE_SUFFIX = "Instance";

    public static final String ATTRIBUTION_TAG = "attributionTag";
    public static final String PLAYBACK_SETTINGS_ID = "playbackSettingsId";
}
