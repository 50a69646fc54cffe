/*
 * Holds one fixed set of QoS metric values copied from a MetricsBuilder and turns it into a JSON
 * string. The constructor reads each builder field once into a final field. getJsonString then
 * writes those fields into a new org.json JSONObject under the key strings from MetricsAttributes,
 * adds any custom tags after them, and returns the text. toString returns the same text, so
 * logging a Metrics or joining it into a string builds the JSON again each time. Nothing is
 * checked at construction; any field may hold null, and bad values only show up as a logged error
 * during serialization.
 */
package com.amazon.avod.qos.internal.metrics;

import com.amazon.avod.core.AsinResolver;
import com.amazon.avod.qos.QosReportingTag;
import com.amazon.avod.qos.metrics.MetricsBuilder;
import com.amazon.avod.util.PlayerDLog;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wrapper class for QoS metrics.
 */
public class Metrics {

    /**
     * Written under either the asin key or the gti key, depending on what AsinResolver.isAsin says
     * about this value, so the key name in the output follows the form of the id.
     */
    private final String titleId;
    private final String streamingSessionId;
    private final String adId;
    private final String url;
    private final String eventType;
    private final String sourceEventType;

    /**
     * Number-typed fields accept any boxed numeric. org.json rejects a NaN or infinite double with
     * a JSONException when getJsonString writes it, which stops every later key from being
     * written.
     */
    private final Number droppedFrames;
    private final Number droppedFrameCount;
    private final Number skippedFrameCount;
    private final Number millisecondsStreamed;
    private final Number screenResolutionWidth;
    private final Number screenResolutionHeight;

    /* The timecode in the video stream for the end of a seek */
    private final Number toTimecode;
    /* The timecode in the video stream for the start of a seek */
    private final Number fromTimecode;
    /**
     * Copied from builder.eventDuration and written under the duration key; it is kept apart from
     * videoDuration, which has its own key.
     */
    private final Number duration;
    private final Number ffCount;
    private final Number rewCount;
    private final Number pauseCount;
    private final Number errorSeverity;
    private final Number stddevFrameRate;
    private final Number avgFrameRate;
    private final Number videoDuration;

    private final Number avgStreamingFrameRate;
    private final Number avgBandwidth;

    private final Number bytesStreamed;

    private final Number bufferSize;

    private final Number bufferCount;

    private final Number clientWidth;
    private final Number clientHeight;

    private final String clientMode;
    private final String chipset;
    private final String connectionType;
    private final String connectionTypeList;
    private final String contentType;
    private final String clientVersion;
    private final String deliveryType;

    private final Number bandwidth;

    private final Number upshiftCount;
    private final Number downshiftCount;
    /**
     * These list-like values are held and serialized as plain strings, so their inner format is
     * whatever the builder stored. getJsonString writes downloadTimes as timeToDownload,
     * maxBufferSizes as maxBufferCapacity and fragments as fragmentIndexNumber.
     */
    private final String bitrateConsumption;
    private final String downloadTimes;
    private final String bufferFullnesses;
    private final String maxBufferSizes;
    private final String fragments;
    private final String fragmentBandwidths;
    private final String cdn;
    /**
     * Each average/stddev pair is two independent Numbers. Nothing here computes them from the
     * string lists above or checks that both halves of a pair are present.
     */
    private final Number avgFragmentBitrate;
    private final Number stddevFragmentBitrate;
    private final Number avgBufferFullness;
    private final Number stddevBufferFullness;
    private final Number avgDownloadTime;
    private final Number stddevDownloadTime;
    private final Number avgMaxBufferSize;
    private final Number stddevMaxBufferSize;

    private final String downloadSessionId;

    private final Number errorCount;
    private final String errorUserAction;
    private final String httpCode;

    private final String eventSubtype;

    private final Number newBitrate;
    private final Number adBitrate;

    private final String firmwareVersion;

    /**
     * Long rather than Number, as are the session start and end times, so only whole values fit; a
     * null leaves the key out of the JSON.
     */
    private final Long eventTimestamp;
    private final String manufacturer;
    private final String modelName;

    private final String note;
    private final String operatingSystem;
    private final String playbackAuthorityId;

    /**
     * Written under the playbackBufferFullTimeSec key with no conversion, so the value must
     * already be in the unit the key name states.
     */
    private final Number playbackBufferFullTimeSec;

    private final Long sessionStartTime;
    private final Long sessionEndTime;
    private final String sourceSystem;
    private final Number bitrate;
    private final Number stdDevBandwidth;
    private final String serverId;
    private final String serverIPList;
    private final Number signalStrength;
    /**
     * Boolean fields are three-state. A null omits the key entirely, so a reader of the JSON can
     * tell "not reported" apart from false.
     */
    private final Boolean asinOwned;
    private final Boolean timedTextAvailableForTitle;
    private final Boolean trickPlayAvailableForTitle;
    private final Boolean xrayEnabledForTitle;
    private final Boolean xrayEnabledForUser;
    private final String userWatchSessionId;
    private final String userClickAction;
    private final String referringUrl;
    private final String primitiveSessionId;
    private final String urlSetId;
    private final String newUrlsetId;
    private final String attributionTag;
    private final String playbackSettingsId;
    /**
     * From/to pairs for one switch, written as adaptationSetFrom/adaptationSetTo and
     * bitrateFrom/bitrateTo. Each half is put separately, so a payload can carry one side without
     * the other.
     */
    private final String fromAdaptationSet;
    private final String toAdaptationSet;
    private final Number toBitrate;
    private final Number fromBitrate;

    private final String language;

    private final Number timeSpentBuffering;

    private final Number timeSpentPaused;

    private final String downloadParameters;
    private final String streamingParameters;

    /**
     * Extra tags appended after all fixed keys in getJsonString. The map may be null, which that
     * method checks for. A tag whose name matches a fixed key replaces that key's value.
     */
    private final ImmutableMap<String, QosReportingTag<?>> customTags;

    /**
     * Copies each value straight from the builder's fields, with no checks or defaults. Because
     * every field is final and assigned once here, later reassignment of a builder field does not
     * reach an already built Metrics.
     */
    public Metrics(MetricsBuilder builder) {

        titleId = builder.titleId;
        adId = builder.adId;

        avgFrameRate = builder.avgFrameRate;
        stddevFrameRate = builder.stddevFrameRate;
        avgStreamingFrameRate = builder.avgStreamingFrameRate;
        avgBandwidth = builder.avgBandwidth;
        bytesStreamed = builder.bytesStreamed;
        bufferSize = builder.bufferSize;
        bufferCount = builder.bufferCount;
        clientWidth = builder.clientWidth;
        clientHeight = builder.clientHeight;
        // Several builder names differ from the field names. screenWidth/screenHeight fill the
        // screen resolution fields, downloadBandwidth fills bandwidth, eventDuration fills
        // duration, and streamingBitRate fills bitrate. Search by the builder name when tracing a
        // value.
        screenResolutionWidth = builder.screenWidth;
        screenResolutionHeight = builder.screenHeight;

        chipset = builder.chipset;
        connectionType = builder.connectionType;
        connectionTypeList = builder.connectionType;
        contentType = builder.contentType;
        clientVersion = builder.clientVersion;
        clientMode = builder.clientMode;
        deliveryType = builder.deliveryType;
        bandwidth = builder.downloadBandwidth;
        downloadSessionId = builder.downloadSessionId;

        droppedFrameCount = builder.droppedFrameCount;
        skippedFrameCount = builder.skippedFrameCount;
        droppedFrames = builder.droppedFrames;
        eventType = builder.eventType;
        sourceEventType = builder.sourceEventType;
        eventTimestamp = builder.eventTimestamp;

        url = builder.url;
        errorCount = builder.errorCount;
        httpCode = builder.errorMessage;
        errorSeverity = builder.errorSeverity;
        errorUserAction = builder.errorUserAction;

        eventSubtype = builder.eventSubtype;
        duration = builder.eventDuration;
        fromTimecode = builder.fromTimecode;
        firmwareVersion = builder.firmwareVersion;
        ffCount = builder.ffCount;
        millisecondsStreamed = builder.millisecondsStreamed;
        manufacturer = builder.manufacturer;
        modelName = builder.modelName;
        note = builder.note;
        language = builder.language;
        operatingSystem = builder.operatingSystem;
        pauseCount = builder.pauseCount;
        playbackAuthorityId = builder.playbackAuthorityId;
        playbackBufferFullTimeSec = builder.playbackBufferFullTimeSec;
        rewCount = builder.rewCount;
        sessionStartTime = builder.sessionStartTime;
        sessionEndTime = builder.sessionEndTime;
        sourceSystem = builder.sourceSystem;
        bitrate = builder.streamingBitRate;
        streamingSessionId = builder.streamingSessionId;
        stdDevBandwidth = builder.stddevBandwidth;

        serverIPList = builder.serverId;
        serverId = builder.serverId;
        signalStrength = builder.signalStrength;
        asinOwned = builder.asinOwned;
        xrayEnabledForTitle = builder.xrayEnabledForTitle;
        timedTextAvailableForTitle = builder.timedTextAvailableForTitle;
        trickPlayAvailableForTitle = builder.trickPlayAvailableForTitle;
        xrayEnabledForUser = builder.xrayEnabledForUser;
        timeSpentBuffering = builder.timeSpentBuffering;
        timeSpentPaused = builder.timeSpentPaused;

        toTimecode = builder.toTimecode;
        videoDuration = builder.videoDuration;

        downloadParameters = builder.downloadParameters;
        streamingParameters = builder.streamingParameters;

        newBitrate = builder.newBitrate;
        adBitrate = builder.adBitrate;
        downshiftCount = builder.downshiftCount;
        upshiftCount = builder.upshiftCount;

        bitrateConsumption = builder.bitrateConsumption;
        downloadTimes = builder.downloadTimes;
        bufferFullnesses = builder.bufferFullnesses;
        maxBufferSizes = builder.maxBufferSizes;
        fragments = builder.fragments;
        fragmentBandwidths = builder.fragmentBandwidths;
        cdn = builder.cdn;
        avgFragmentBitrate = builder.avgFragmentBitrate;
        stddevFragmentBitrate = builder.stddevFragmentBitrate;
        avgBufferFullness = builder.avgBufferFullness;
        stddevBufferFullness = builder.stddevBufferFullness;
        avgDownloadTime = builder.avgDownloadTime;
        stddevDownloadTime = builder.stddevDownloadTime;
        avgMaxBufferSize = builder.avgMaxBufferSize;
        stddevMaxBufferSize = builder.stddevMaxBufferSize;

        userWatchSessionId = builder.userWatchSessionId;
        primitiveSessionId = builder.primitiveSessionId;

        urlSetId = builder.urlSetId;
        // The builder's newUrlSetId feeds newUrlsetId; the field's lowercase s matches the string
        // of the NEW_URL_SET_ID key.
        newUrlsetId = builder.newUrlSetId;

        // The reference is kept as is; being a Guava ImmutableMap, its entries cannot change under
        // this object.
        customTags = builder.customTags;

        userClickAction = builder.userClickAction;
        referringUrl = builder.referringUrl;

        attributionTag = builder.attributionTag;
        playbackSettingsId = builder.playbackSettingsId;
        fromAdaptationSet = builder.fromAdaptationSet;
        toAdaptationSet = builder.toAdaptationSet;
        fromBitrate = builder.fromBitrate;
        toBitrate = builder.toBitrate;
    }

    /**
     * Will overwrite ones that already exist.
     */
    private void addCustomTag(final JSONObject serializedMetrics, final QosReportingTag<?> entry) throws JSONException {
        // Writes the tag's value under its own name and replaces any key already present,
        // including a fixed metric key written earlier in getJsonString. org.json treats a null
        // value as removal, so a tag with a null value deletes that key instead.
        serializedMetrics.put(entry.getName(), entry.getValue());
        // Instanced tags get a second key, the name followed by INSTANCE_SUFFIX, that holds
        // getInstanceId(). For example, a tag named seekTime writes seekTime and seekTimeInstance.
        if (entry.isInstanced()) {
            serializedMetrics.put(entry.getName() + MetricsAttributes.INSTANCE_SUFFIX, entry.getInstanceId());
        }
    }

    public String getAdId() {
        return adId;
    }

    public String getErrorMessage() {
        return httpCode;
    }

    public String getEventType() {
        return eventType;
    }

    /**
     * Builds a new JSONObject on every call and fills it from the fields in a fixed order.
     * org.json's put drops a key whose value is null, so unset metrics do not appear in the text
     * at all.
     */
    public String getJsonString() {
        final JSONObject serializedMetrics = new JSONObject();
        try {
            // Only one of the asin or gti keys is written here, chosen by AsinResolver.isAsin on
            // the same titleId that becomes the value.
            serializedMetrics.put(AsinResolver.isAsin(titleId) ? MetricsAttributes.ASIN : MetricsAttributes.GTI, titleId);
            // Each put below maps one field to its MetricsAttributes key. The key strings, not the
            // field names, are what appear in the output, e.g. stddevFrameRate becomes
            // stdDevFrameRate.
            serializedMetrics.put(MetricsAttributes.AVERAGE_FRAME_RATE, avgFrameRate);
            serializedMetrics.put(MetricsAttributes.STDDEV_FRAME_RATE, stddevFrameRate);
            serializedMetrics.put(MetricsAttributes.AVERAGE_STREAMING_FRAME_RATE, avgStreamingFrameRate);
            serializedMetrics.put(MetricsAttributes.AVERAGE_BANDWIDTH, avgBandwidth);
            serializedMetrics.put(MetricsAttributes.BYTES_STREAMED, bytesStreamed);
            serializedMetrics.put(MetricsAttributes.BUFFER_SIZE, bufferSize);
            serializedMetrics.put(MetricsAttributes.BUFFER_COUNT, bufferCount);
            serializedMetrics.put(MetricsAttributes.CLIENT_WIDTH, clientWidth);
            serializedMetrics.put(MetricsAttributes.CLIENT_HEIGHT, clientHeight);
            serializedMetrics.put(MetricsAttributes.SCREEN_RESOLUTION_WIDTH, screenResolutionWidth);
            serializedMetrics.put(MetricsAttributes.SCREEN_RESOLUTION_HEIGHT, screenResolutionHeight);
            serializedMetrics.put(MetricsAttributes.CLIENT_MODE, clientMode);
            serializedMetrics.put(MetricsAttributes.CHIPSET, chipset);
            serializedMetrics.put(MetricsAttributes.CONNECTION_TYPE, connectionType);
            serializedMetrics.put(MetricsAttributes.CONNECTION_TYPE_LIST, connectionTypeList);
            serializedMetrics.put(MetricsAttributes.CONTENT_TYPE, contentType);
            serializedMetrics.put(MetricsAttributes.CLIENT_VERSION, clientVersion);
            serializedMetrics.put(MetricsAttributes.DELIVERY_TYPE, deliveryType);
            serializedMetrics.put(MetricsAttributes.BANDWIDTH, bandwidth);
            serializedMetrics.put(MetricsAttributes.DOWNLOAD_SESSION_ID, downloadSessionId);
            serializedMetrics.put(MetricsAttributes.DROPPED_FRAME_COUNT, droppedFrameCount);
            serializedMetrics.put(MetricsAttributes.SKIPPED_FRAME_COUNT, skippedFrameCount);
            serializedMetrics.put(MetricsAttributes.DROPPED_FRAMES, droppedFrames);
            serializedMetrics.put(MetricsAttributes.EVENT_TYPE, eventType);
            // eventTimestamp is a Long and goes out as a JSON integer. A NaN check does not apply
            // to it, unlike the Number fields.
            serializedMetrics.put(MetricsAttributes.EVENT_TIMESTAMP, eventTimestamp);
            serializedMetrics.put(MetricsAttributes.ERROR_COUNT, errorCount);
            serializedMetrics.put(MetricsAttributes.HTTP_CODE, httpCode);
            serializedMetrics.put(MetricsAttributes.ERROR_SEVERITY, errorSeverity);
            serializedMetrics.put(MetricsAttributes.ERROR_USER_ACTION, errorUserAction);
            serializedMetrics.put(MetricsAttributes.EVENT_SUBTYPE, eventSubtype);
            serializedMetrics.put(MetricsAttributes.DURATION, duration);
            serializedMetrics.put(MetricsAttributes.FROM_TIMECODE, fromTimecode);
            serializedMetrics.put(MetricsAttributes.FIRMWARE_VERSION, firmwareVersion);
            serializedMetrics.put(MetricsAttributes.FF_COUNT, ffCount);
            serializedMetrics.put(MetricsAttributes.MILLISECONDS_STREAMED, millisecondsStreamed);
            serializedMetrics.put(MetricsAttributes.MANUFACTURER, manufacturer);
            serializedMetrics.put(MetricsAttributes.MODEL_NAME, modelName);
            serializedMetrics.put(MetricsAttributes.NOTE, note);
            serializedMetrics.put(MetricsAttributes.OPERATING_SYSTEM, operatingSystem);
            serializedMetrics.put(MetricsAttributes.PAUSE_COUNT, pauseCount);
            serializedMetrics.put(MetricsAttributes.PLAYBACK_AUTHORITY_ID, playbackAuthorityId);
            serializedMetrics.put(MetricsAttributes.PLAYBACK_BUFFER_FULL_TIME_SEC, playbackBufferFullTimeSec);
            serializedMetrics.put(MetricsAttributes.REW_COUNT, rewCount);
            serializedMetrics.put(MetricsAttributes.SESSION_START_TIME, sessionStartTime);
            serializedMetrics.put(MetricsAttributes.SESSION_END_TIME, sessionEndTime);
            serializedMetrics.put(MetricsAttributes.SOURCE_EVENT_TYPE, sourceEventType);
            serializedMetrics.put(MetricsAttributes.SOURCE_SYSTEM, sourceSystem);
            serializedMetrics.put(MetricsAttributes.BITRATE, bitrate);
            serializedMetrics.put(MetricsAttributes.STREAMING_SESSION_ID, streamingSessionId);
            serializedMetrics.put(MetricsAttributes.SERVER_IP_LIST, serverIPList);
            serializedMetrics.put(MetricsAttributes.SERVER_ID, serverId);
            serializedMetrics.put(MetricsAttributes.SIGNAL_STRENGTH, signalStrength);
            serializedMetrics.put(MetricsAttributes.ASIN_OWNED, asinOwned);
            serializedMetrics.put(MetricsAttributes.TIMED_TEXT_AVAILABLE, timedTextAvailableForTitle);
            serializedMetrics.put(MetricsAttributes.TRICK_PLAY_AVAILABLE, trickPlayAvailableForTitle);
            // The two xray fields go out under the XRAY_AVAILABLE_FOR_* keys, whose strings do not
            // repeat the field names, so match on the constant when following a field to the
            // payload.
            serializedMetrics.put(MetricsAttributes.XRAY_AVAILABLE_FOR_TITLE, xrayEnabledForTitle);
            serializedMetrics.put(MetricsAttributes.XRAY_AVAILABLE_FOR_USER, xrayEnabledForUser);
            serializedMetrics.put(MetricsAttributes.TIME_SPENT_BUFFERING, timeSpentBuffering);
            serializedMetrics.put(MetricsAttributes.TIME_SPENT_PAUSED, timeSpentPaused);
            serializedMetrics.put(MetricsAttributes.STD_DEV_BANDWIDTH, stdDevBandwidth);
            serializedMetrics.put(MetricsAttributes.TO_TIMECODE, toTimecode);
            serializedMetrics.put(MetricsAttributes.URL, url);
            serializedMetrics.put(MetricsAttributes.VIDEO_DURATION, videoDuration);
            serializedMetrics.put(MetricsAttributes.DOWNLOAD_PARAMETERS, downloadParameters);
            serializedMetrics.put(MetricsAttributes.STREAMING_PARAMETERS, streamingParameters);
            serializedMetrics.put(MetricsAttributes.NEW_BITRATE, newBitrate);
            serializedMetrics.put(MetricsAttributes.AD_BITRATE, adBitrate);
            serializedMetrics.put(MetricsAttributes.DOWNSHIFT_COUNT, downshiftCount);
            serializedMetrics.put(MetricsAttributes.UPSHIFT_COUNT, upshiftCount);
            serializedMetrics.put(MetricsAttributes.AD_ID, adId);
            serializedMetrics.put(MetricsAttributes.BITRATE_CONSUMPTION, bitrateConsumption);
            serializedMetrics.put(MetricsAttributes.TIME_TO_DOWNLOAD, downloadTimes);
            serializedMetrics.put(MetricsAttributes.BUFFER_FULLNESS, bufferFullnesses);
            serializedMetrics.put(MetricsAttributes.MAX_BUFFER_CAPACITY, maxBufferSizes);
            serializedMetrics.put(MetricsAttributes.FRAGMENT_INDEX, fragments);
            serializedMetrics.put(MetricsAttributes.FRAGMENT_BANDWIDTH, fragmentBandwidths);
            serializedMetrics.put(MetricsAttributes.CDN, cdn);
            serializedMetrics.put(MetricsAttributes.USER_WATCH_SESSION_ID, userWatchSessionId);
            serializedMetrics.put(MetricsAttributes.PRIMITIVE_SESSION_ID, primitiveSessionId);
            serializedMetrics.put(MetricsAttributes.URL_SET_ID, urlSetId);
            serializedMetrics.put(MetricsAttributes.NEW_URL_SET_ID, newUrlsetId);
            serializedMetrics.put(MetricsAttributes.USER_CLICK_ACTION, userClickAction);
            serializedMetrics.put(MetricsAttributes.REFERRING_URL, referringUrl);
            serializedMetrics.put(MetricsAttributes.AVERAGE_FRAGMENT_BITRATE, avgFragmentBitrate);
            serializedMetrics.put(MetricsAttributes.STDDEV_FRAGMENT_BITRATE, stddevFragmentBitrate);
            serializedMetrics.put(MetricsAttributes.AVERAGE_BUFFER_FULLNESS, avgBufferFullness);
            serializedMetrics.put(MetricsAttributes.STDDEV_BUFFER_FULLNESS, stddevBufferFullness);
            serializedMetrics.put(MetricsAttributes.AVERAGE_TIME_TO_DOWNLOAD, avgDownloadTime);
            serializedMetrics.put(MetricsAttributes.STDDEV_TIME_TO_DOWNLOAD, stddevDownloadTime);
            serializedMetrics.put(MetricsAttributes.AVERAGE_MAX_BUFFER_CAPACITY, avgMaxBufferSize);
            serializedMetrics.put(MetricsAttributes.STDDEV_MAX_BUFFER_CAPACITY, stddevMaxBufferSize);
            serializedMetrics.put(MetricsAttributes.ATTRIBUTION_TAG, attributionTag);
            serializedMetrics.put(MetricsAttributes.PLAYBACK_SETTINGS_ID, playbackSettingsId);
            serializedMetrics.put(MetricsAttributes.ADAPTATION_SET_FROM, fromAdaptationSet);
            serializedMetrics.put(MetricsAttributes.ADAPTATION_SET_TO, toAdaptationSet);
            serializedMetrics.put(MetricsAttributes.BITRATE_FROM, fromBitrate);
            serializedMetrics.put(MetricsAttributes.BITRATE_TO, toBitrate);

            serializedMetrics.put(MetricsAttributes.LANGUAGE, language);

            // Custom tags are added after every fixed key, so on a name clash the tag wins. A null
            // map skips this step and leaves only the fixed keys.
            if (customTags != null) {
                Iterator<QosReportingTag<?>> iterator = customTags.values().iterator();
                // Guava's ImmutableMap iterates in insertion order. If two tags return the same
                // getName, the one inserted later decides the final value.
                while (iterator.hasNext()) {
                   addCustomTag(serializedMetrics, iterator.next());
                }
            }
        } catch (JSONException e) {
            // A JSONException, for example from a NaN or infinite Number, ends the try block
            // early. Keys written before the failing put stay in the object; later ones and all
            // custom tags are missing. The partial object is still returned below, with only this
            // log line as a trace.
            PlayerDLog.errorf("Could not create Json");
        }

        return serializedMetrics.toString();
    }

    public String getLanguage() {
        return language;
    }

    public String getNote() {
        return note;
    }

    /**
     * Returns the value copied from builder.screenHeight; getScreenWidth below does the same for
     * builder.screenWidth.
     */
    public Number getScreenHeight() {
        return screenResolutionHeight;
    }

    public Number getScreenWidth() {
        return screenResolutionWidth;
    }

    public String getTitleId() {
        return titleId;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns the JSON string for serialization
     */
    @Override
    public String toString() {
        // Delegates to getJsonString, so each call serializes every field and custom tag again and
        // pays the full cost each time.
        return getJsonString();
    }
}
