package com.amazon.avod.qos.metrics;

import com.amazon.avod.qos.QosReportingTag;
import com.amazon.avod.qos.internal.metrics.Metrics;
import com.google.common.collect.ImmutableMap;

/**
 * Builder for the {@link Metrics} class.
 */
public class MetricsBuilder {

    /**
     * Indicates to which bitrate the demuxer wants to switch to.
     */
    public Number newBitrate;

    /**
     * Shows the streaming protocol url set id, which is a descriptive attribute which shows for DASH as cdn name and campaignid and for HLS cdn name and url set id
     */
    public String urlSetId;

    /**
     * Shows the streaming protocol url set id, which is a descriptive attribute which shows for HLS cdn name and url set id
     */
    public String newUrlSetId;

    /**
     * For error report table to show the current url
     */
    public String url;

    /**
     * Identifier of the server.
     */
    public String serverId;

    /**
     * For error report table to show what action resulted in error
     */
    public String eventType;

    /**
     * For error report table to show what is the severity of error
     */
    public Number errorSeverity;

    /**
     * For error report table to show to what material the downshift was
     */
    public String toAdaptationSet;

    /**
     * For error report table to show from what material the downshift was
     */
    public String fromAdaptationSet;

    /**
     * For error report table to store the referring URL
     */
    public String referringUrl;

    /**
     * For error report table to show the error count
     */
    public Number errorCount;

    /**
     * For error report table to show the error message
     */
    public String errorMessage;

    /**
     * Duration of the event.
     */
    public Number eventDuration;

    /**
     * For error report table to show what was user's action at the time of error .. pressed RW button/FF button
     */
    public String userClickAction;

    /**
     * For error report table to show the user action associated with the error
     */
    public String errorUserAction;

    /**
     * Subtype of the event.
     */
    public String eventSubtype;


    /**
     * Represents the time spent buffering.
     */
    public Number timeSpentBuffering;

    /**
     * Represents the number of buffering events.
     */
    public Number bufferCount;

    /**
     * Represents time spent paused.
     */
    public Number timeSpentPaused;

    /**
     * Uniquely identifies a download session, resume download should use the same id as the original download
     */
    public String downloadSessionId;

    /**
     * Represents the streaming bit rate.
     */
    public Number streamingBitRate;

    /**
     * Represents the bytes streamed.
     */
    public Number bytesStreamed;

    /**
     * Represents the milliseconds streamed.
     */
    public Number millisecondsStreamed;

    /**
     * Shows the avg bandwidth
     */
    public Number avgBandwidth;


    /**
     * Shows the standard deviation of the average bandwidth.
     */
    public Number stddevBandwidth;


    /** Unique ID assigned to a server side playback session */
    public String streamingSessionId;

    /**
     * Model name of the device.
     */
    public String modelName;

    /**
     * Name of the device manufacturer.
     */
    public String manufacturer;

    /**
     * Operating system of the device.
     */
    public String operatingSystem;

    /**
     * Name of the device chipset.
     */
    public String chipset;

    /**
     * Playback buffer full time in seconds.
     */
    public Number playbackBufferFullTimeSec;

    /**
     * Average frames per second achieved when downloading samples.
     */
    public Number avgFrameRate;

    /**
     * Std deviation of frames per second achieved when downloading samples.
     */
    public Number stddevFrameRate;

    /**
     * Average frames for the duration played.
     */
    public Number avgStreamingFrameRate;

    /**
     * Sampled average buffer size for this interval.
     */
    public Number avgBufferFullness;

    /**
     * Standard deviation of sampled average buffer size for this interval.
     */
    public Number stddevBufferFullness;

    /**
     * Average maximum buffer size for this interval.
     */
    public Number avgMaxBufferSize;

    /**
     * Standard deviation of average maximum buffer size for this interval.
     */
    public Number stddevMaxBufferSize;

    /**
     * Average time spent downloading samples.
     */
    public Number avgDownloadTime;

    /**
     * Standard deviation of time spent downloading samples.
     */
    public Number stddevDownloadTime;

    /**
     * Download Bandwidth for this interval
     */
    public Number downloadBandwidth;

    /**
     * Average fragment bit rate for this interval.
     */
    public Number avgFragmentBitrate;

    /**
     * Standard deviation of average fragment bit rate for this interval.
     */
    public Number stddevFragmentBitrate;

    /**
     * Associated playback settings id
     */
    public String playbackSettingsId;

    /**
     * Associated Session Start Time
     */
    public Long sessionStartTime;

    /**
     * Associated Session end Time
     */
    public Long sessionEndTime;

    /**
     * Primitive session id.
     */
    public String primitiveSessionId;

    /**
     * Id of the playback authority.
     */
    public String playbackAuthorityId;

    /**
     * Firmware version of the device.
     */
    public String firmwareVersion;

    /**
     * Client mode.
     */
    public String clientMode;

    /**
     * Height of device screen (px).
     */
    public Number screenHeight;

    /**
     * Width of device screen (px).
     */
    public Number screenWidth;

    /**
     * Height of the video render area (px).
     */
    public Number clientHeight;

    /**
     * Width of the video render area (px).
     */
    public Number clientWidth;

    /**
     * Number of frame drops in a session.
     */
    public Number droppedFrameCount;

    /**
     * Dropped frames.
     */
    public Number droppedFrames;

    /**
     * Number of frame skips in a session.
     */
    public Number skippedFrameCount;

    /**
     * Language.
     */
    public String language;

    /**
     * Signal strength of the network connection.
     */
    public Number signalStrength;

    /**
     * String describing the type of the network connection.
     */
    public String connectionType;

    /**
     * Number of bitrate upshifts.
     */
    public Number upshiftCount;

    /**
     * Number of bitrate downshifts.
     */
    public Number downshiftCount;

    /**
     * Indicates whether the title is owned.
     */
    public Boolean asinOwned;

    /**
     * Attribution tag.
     */
    public String attributionTag;

    /**
     * Bitrate consumption data.
     */
    public String bitrateConsumption;

    /**
     * Name of the cdn that is serving up the video.
     */
    public String cdn;

    /**
     * Type of the content delivery.
     */
    public String deliveryType;

    /**
     * Total length of the video.
     */
    public Number videoDuration;


    /**
     * Use this field for extra information concerning the event.
     */
    public String note;

    /**
     * Use this field for extra information concerning the streaming session.
     */
    public String streamingParameters;

    /**
     * Use this field for extra information concerning the download task.
     */
    public String downloadParameters;

    /**
     * Fragment bandwidths.
     */
    public String fragmentBandwidths;

    /**
     * Fragment quality levels.
     */
    public String fragments;

    /**
     * Maximum buffer sizes during playback.
     */
    public String maxBufferSizes;

    /**
     * Fragment download times.
     */
    public String downloadTimes;

    /**
     * Buffer fullness samples.
     */
    public String bufferFullnesses;

    /**
     * Buffer size.
     */
    public Number bufferSize;

    /**
     * Map of tags -> values used for client-side scenarios
     */
    public ImmutableMap<String, QosReportingTag<?>> customTags;

    /**
     * Number of times user paused the stream during a playback session.
     */
    public Number pauseCount;

    /**
     * Number of times user clicked RW button during a playback session.
     */
    public Number rewCount;

    /**
     * Number of times user clicked FF button during a playback session.
     */
    public Number ffCount;

    /**
     * Describes the type of the source event
     */
    public String sourceEventType;

    /**
     * System that is the source of the event.
     */
    public String sourceSystem;

    /**
     * Type of the content.
     */
    public String contentType;

    /**
     * Indicates that timed text is available for this title.
     */
    public Boolean timedTextAvailableForTitle;

    /**
     * Indicates that trick play is available for this title.
     */
    public Boolean trickPlayAvailableForTitle;

    /**
     * Indicates that Drake is available for this title.
     */
    public Boolean xrayEnabledForTitle;

    /**
     * Indicates if Drake is enabled by the customer
     */
    public Boolean xrayEnabledForUser;

    /**
     * Shows the identifier for cached or streamed AD
     */
    public String adId;

    /**
     * Shows the advertised bitrate
     */
    public Number adBitrate;

    /** Identifier of the client's build */
    public String clientVersion;

    /** From Bitrate For Error Reports**/
    public Number fromBitrate;

    /** To Bitrate For Error Reports**/
    public Number toBitrate;

    /** From Timecode for Download Reports **/
    public Number fromTimecode;

    /** To Timecode for Download Reports **/
    public Number toTimecode;

    /** Title id of the content. **/
    public String titleId;

    /** User watch session Id for synchronizing server side and client side statistics */
    public String userWatchSessionId;
    
    /**
     * Timestamp of when the event was built.
     */
    public Long eventTimestamp;

    /**
     * Takes a primitive int, so a null can never be set through this method. The value is boxed to
     * an Integer before it is stored in the Number field.
     */
    public MetricsBuilder adBitrate(final int adBitrate) {
        this.adBitrate = adBitrate;
        return this;
    }

    public MetricsBuilder adId(final String adId) {
        this.adId = adId;
        return this;
    }

    /**
     * Writes to titleId, the same field that titleId(String) sets. Whichever of the two is called
     * last wins.
     */
    @Deprecated
    public MetricsBuilder asin(final String asin) {
        this.titleId = asin;
        return this;
    }

    /**
     * A Boolean rather than a boolean, so null is kept and means the ownership is unknown.
     */
    public MetricsBuilder asinOwned(final Boolean asinOwned) {
        this.asinOwned = asinOwned;
        return this;
    }

    public MetricsBuilder attributionTag(final String attributionTag) {
        this.attributionTag = attributionTag;
        return this;
    }

    /**
     * Like every setter here, it overwrites any earlier value and returns this so calls can be
     * chained. Passing null clears the field.
     */
    public MetricsBuilder avgBandwidth(final Number avgBandwidth) {
        this.avgBandwidth = avgBandwidth;
        return this;
    }

    public MetricsBuilder avgBufferFullness(final Number avgBufferFullness) {
        this.avgBufferFullness = avgBufferFullness;
        return this;
    }

    public MetricsBuilder avgDownloadTime(final Number avgDownloadTime) {
        this.avgDownloadTime = avgDownloadTime;
        return this;
    }

    public MetricsBuilder avgFragmentBitrate(final Number avgFragmentBitrate) {
        this.avgFragmentBitrate = avgFragmentBitrate;
        return this;
    }

    public MetricsBuilder avgFrameRate(final Number avgFrameRate) {
        this.avgFrameRate = avgFrameRate;
        return this;
    }

    public MetricsBuilder avgMaxBufferSize(final Number avgMaxBufferSize) {
        this.avgMaxBufferSize = avgMaxBufferSize;
        return this;
    }

    public MetricsBuilder avgStreamingFrameRate(final Number avgStreamingFrameRate) {
        this.avgStreamingFrameRate = avgStreamingFrameRate;
        return this;
    }

    public MetricsBuilder bitrateConsumption(final String bitrateConsumption) {
        this.bitrateConsumption = bitrateConsumption;
        return this;
    }

    public MetricsBuilder bufferCount(final Number bufferCount) {
        this.bufferCount = bufferCount;
        return this;
    }

    public MetricsBuilder bufferFullnesses(final String bufferFullnesses) {
        this.bufferFullnesses = bufferFullnesses;
        return this;
    }

    /**
     * Each call stamps a new timestamp, so calling build twice on one builder gives two Metrics
     * with different eventTimestamp values. Any eventTimestamp assigned before this call is always
     * overwritten.
     */
    public Metrics build() {
        this.eventTimestamp = System.currentTimeMillis();
        // The builder itself is passed to Metrics, so every public field set up to this point goes
        // into the event.
        return new Metrics(this);
    }

    public MetricsBuilder bytesStreamed(final Number bytesStreamed) {
        this.bytesStreamed = bytesStreamed;
        return this;
    }

    public MetricsBuilder cdn(final String cdn) {
        this.cdn = cdn;
        return this;
    }

    public MetricsBuilder chipset(final String chipset) {
        this.chipset = chipset;
        return this;
    }

    public MetricsBuilder clientHeight(final Number clientHeight) {
        this.clientHeight = clientHeight;
        return this;
    }

    public MetricsBuilder clientMode(final String clientMode) {
        this.clientMode = clientMode;
        return this;
    }

    public MetricsBuilder clientVersion(final String clientVersion) {
        this.clientVersion = clientVersion;
        return this;
    }

    public MetricsBuilder clientWidth(final Number clientWidth) {
        this.clientWidth = clientWidth;
        return this;
    }

    public MetricsBuilder connectionType(final String connectionType) {
        this.connectionType = connectionType;
        return this;
    }

    public MetricsBuilder contentType(final String contentType) {
        this.contentType = contentType;
        return this;
    }

    /**
     * The map is stored as given, not copied. Being an ImmutableMap, its contents cannot change
     * after this call.
     */
    public MetricsBuilder customTags(final ImmutableMap<String, QosReportingTag<?>> customTags) {
        this.customTags = customTags;
        return this;
    }

    public MetricsBuilder deliveryType(final String deliveryType) {
        this.deliveryType = deliveryType;
        return this;
    }

    public MetricsBuilder downloadBandwidth(final Number downloadBandwidth) {
        this.downloadBandwidth = downloadBandwidth;
        return this;
    }

    public MetricsBuilder downloadParameters(final String downloadParameters) {
        this.downloadParameters = downloadParameters;
        return this;
    }

    /**
     * A resumed download should pass the same id that the original download used, so that both
     * events can be tied together.
     */
    public MetricsBuilder downloadSessionId(final String downloadSessionId) {
        this.downloadSessionId = downloadSessionId;
        return this;
    }

    public MetricsBuilder downloadTimes(final String downloadTimes) {
        this.downloadTimes = downloadTimes;
        return this;
    }

    public MetricsBuilder downshiftCount(final Number downshiftCount) {
        this.downshiftCount = downshiftCount;
        return this;
    }

    public MetricsBuilder droppedFrameCount(final Number droppedFrameCount) {
        this.droppedFrameCount = droppedFrameCount;
        return this;
    }

    public MetricsBuilder droppedFrames(final Number droppedFrames) {
        this.droppedFrames = droppedFrames;
        return this;
    }

    public MetricsBuilder errorCount(final Number errorCount) {
        this.errorCount = errorCount;
        return this;
    }

    public MetricsBuilder errorMessage(final String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * Compare this value with the QOSMetaData ERROR_SEVERITY constants, where a lower number means
     * a more severe error.
     */
    public MetricsBuilder errorSeverity(final Number errorSeverity) {
        this.errorSeverity = errorSeverity;
        return this;
    }

    public MetricsBuilder eventDuration(final Number eventDuration) {
        this.eventDuration = eventDuration;
        return this;
    }

    public MetricsBuilder eventSubtype(final String eventSubtype) {
        this.eventSubtype = eventSubtype;
        return this;
    }

    public MetricsBuilder eventType(final String eventType) {
        this.eventType = eventType;
        return this;
    }

    /**
     * Takes a primitive int, so the stored value is always a non-null Integer when this method is
     * used.
     */
    public MetricsBuilder ffCount(final int ffCount) {
        this.ffCount = ffCount;
        return this;
    }

    public MetricsBuilder firmwareVersion(final String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
        return this;
    }

    public MetricsBuilder fragmentBandwidths(final String fragmentBandwidths) {
        this.fragmentBandwidths = fragmentBandwidths;
        return this;
    }

    public MetricsBuilder fragments(final String fragments) {
        this.fragments = fragments;
        return this;
    }

    public MetricsBuilder fromAdaptationSet(final String fromAdaptationSet) {
        this.fromAdaptationSet = fromAdaptationSet;
        return this;
    }

    public MetricsBuilder fromBitrate(final Number fromBitrate) {
        this.fromBitrate = fromBitrate;
        return this;
    }

    public MetricsBuilder fromTimecode(final Number fromTimecode) {
        this.fromTimecode = fromTimecode;
        return this;
    }

    public MetricsBuilder language(final String language) {
        this.language = language;
        return this;
    }

    public MetricsBuilder manufacturer(final String manufacturer) {
        this.manufacturer = manufacturer;
        return this;
    }

    public MetricsBuilder maxBufferSizes(final String maxBufferSizes) {
        this.maxBufferSizes = maxBufferSizes;
        return this;
    }

    public MetricsBuilder millisecondsStreamed(final Number millisecondsStreamed) {
        this.millisecondsStreamed = millisecondsStreamed;
        return this;
    }

    public MetricsBuilder modelName(final String modelName) {
        this.modelName = modelName;
        return this;
    }

    /**
     * Unlike urlSetId, this setter always overwrites, so the newest value wins.
     */
    public MetricsBuilder newUrlSetId(final String newUrlSetId) {
        this.newUrlSetId = newUrlSetId;
        return this;
    }

    /**
     * Sets the note to the value passed in.
     */
    public MetricsBuilder note(final String note) {
        this.note = note;
        return this;
    }

    public MetricsBuilder operatingSystem(final String operatingSystem) {
        this.operatingSystem = operatingSystem;
        return this;
    }

    /**
     * Takes a primitive int, so the stored value is always a non-null Integer when this method is
     * used.
     */
    public MetricsBuilder pauseCount(final int pauseCount) {
        this.pauseCount = pauseCount;
        return this;
    }

    public MetricsBuilder playbackAuthorityId(final String playbackAuthorityId) {
        this.playbackAuthorityId = playbackAuthorityId;
        return this;
    }

    public MetricsBuilder playbackBufferFullTimeSec(final Number playbackBufferFullTimeSec) {
        this.playbackBufferFullTimeSec = playbackBufferFullTimeSec;
        return this;
    }

    public MetricsBuilder playbackSettingsId(final String playbackSettingsId) {
        this.playbackSettingsId = playbackSettingsId;
        return this;
    }

    public MetricsBuilder primitiveSessionId(final String primitiveSessionId) {
        this.primitiveSessionId = primitiveSessionId;
        return this;
    }

    /**
     * Takes a primitive int, so the stored value is always a non-null Integer when this method is
     * used.
     */
    public MetricsBuilder rewCount(final int rewCount) {
        this.rewCount = rewCount;
        return this;
    }

    /**
     * The method name differs from the field it sets: the value lands in screenHeight.
     */
    public MetricsBuilder screenResolutionHeight(final Number screenResolutionHeight) {
        this.screenHeight = screenResolutionHeight;
        return this;
    }

    /**
     * The method name differs from the field it sets: the value lands in screenWidth.
     */
    public MetricsBuilder screenResolutionWidth(final Number screenResolutionWidth) {
        this.screenWidth = screenResolutionWidth;
        return this;
    }

    public MetricsBuilder serverId(final String serverId) {
        this.serverId = serverId;
        return this;
    }

    /**
     * A boxed Long, so null is accepted and leaves the end time unset.
     */
    public MetricsBuilder sessionEndTime(final Long sessionEndTime) {
        this.sessionEndTime = sessionEndTime;
        return this;
    }

    /**
     * A boxed Long, so null is accepted and leaves the start time unset.
     */
    public MetricsBuilder sessionStartTime(final Long sessionStartTime) {
        this.sessionStartTime = sessionStartTime;
        return this;
    }

    /**
     * Takes a primitive int, so the stored value is always a non-null Integer when this method is
     * used.
     */
    public MetricsBuilder signalStrength(final int signalStrength) {
        this.signalStrength = signalStrength;
        return this;
    }

    public MetricsBuilder skippedFrameCount(final Number skippedFrameCount) {
        this.skippedFrameCount = skippedFrameCount;
        return this;
    }

    public MetricsBuilder sourceEventType(final String sourceEventType) {
        this.sourceEventType = sourceEventType;
        return this;
    }

    public MetricsBuilder sourceSystem(final String sourceSystem) {
        this.sourceSystem = sourceSystem;
        return this;
    }

    public MetricsBuilder stddevBandwidth(final Number stddevBandwidth) {
        this.stddevBandwidth = stddevBandwidth;
        return this;
    }

    public MetricsBuilder stddevBufferFullness(final Number stddevBufferFullness) {
        this.stddevBufferFullness = stddevBufferFullness;
        return this;
    }

    public MetricsBuilder stddevDownloadTime(final Number stddevDownloadTime) {
        this.stddevDownloadTime = stddevDownloadTime;
        return this;
    }

    public MetricsBuilder stddevFragmentBitrate(final Number stddevFragmentBitrate) {
        this.stddevFragmentBitrate = stddevFragmentBitrate;
        return this;
    }

    public MetricsBuilder stddevFrameRate(final Number stddevFrameRate) {
        this.stddevFrameRate = stddevFrameRate;
        return this;
    }

    public MetricsBuilder stddevMaxBufferSize(final Number stddevMaxBufferSize) {
        this.stddevMaxBufferSize = stddevMaxBufferSize;
        return this;
    }

    public MetricsBuilder streamingBitRate(final Number streamingBitRate) {
        this.streamingBitRate = streamingBitRate;
        return this;
    }

    public MetricsBuilder streamingParameters(final String streamingParameters) {
        this.streamingParameters = streamingParameters;
        return this;
    }

    public MetricsBuilder streamingSessionId(final String streamingSessionId) {
        this.streamingSessionId = streamingSessionId;
        return this;
    }

    public MetricsBuilder timeSpentBuffering(final Number timeSpentBuffering) {
        this.timeSpentBuffering = timeSpentBuffering;
        return this;
    }

    public MetricsBuilder timeSpentPaused(final Number timeSpentPaused) {
        this.timeSpentPaused = timeSpentPaused;
        return this;
    }

    /**
     * Shares its field with the deprecated asin(String) setter. Whichever of the two is called
     * last decides the value.
     */
    public MetricsBuilder titleId(final String titleId) {
        this.titleId = titleId;
        return this;
    }

    public MetricsBuilder toAdaptationSet(final String toAdaptationSet) {
        this.toAdaptationSet = toAdaptationSet;
        return this;
    }

    public MetricsBuilder toBitrate(final Number toBitrate) {
        this.toBitrate = toBitrate;
        return this;
    }

    public MetricsBuilder toTimecode(final Number toTimecode) {
        this.toTimecode = toTimecode;
        return this;
    }

    public MetricsBuilder upshiftCount(final Number upshiftCount) {
        this.upshiftCount = upshiftCount;
        return this;
    }

    public MetricsBuilder url(final String url) {
        this.url = url;
        return this;
    }

    /**
     * Sets the url set id only if none has been set yet.
     */
    public MetricsBuilder urlSetId(final String urlSetId) {
        // The first non-null value wins, and later calls are ignored. Passing null while the field
        // is still unset keeps it null, so a later call can still set it. Because the field is
        // public, a direct assignment bypasses this rule.
        if (this.urlSetId == null) {
            this.urlSetId = urlSetId;
        }

        return this;
    }

    public MetricsBuilder userWatchSessionId(final String userWatchSessionId) {
        this.userWatchSessionId = userWatchSessionId;
        return this;
    }

    public MetricsBuilder videoDuration(final Number videoDuration) {
        this.videoDuration = videoDuration;
        return this;
    }

}
