package com.amazon.avod.content;

import com.amazon.avod.content.event.ContentManagementEventBus;
import com.amazon.avod.content.readytowatch.ReadyToWatch;
import com.amazon.avod.content.smoothstream.manifest.QualityLevel;
import com.amazon.avod.content.smoothstream.manifest.acquisition.ManifestCapturerInterface;
import com.amazon.avod.content.urlvending.AudioTrackMetadata;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.AuditPing;
import com.amazon.avod.content.urlvending.ContentUrlSelector;
import com.amazon.avod.content.urlvending.TimeShiftPolicy;
import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.media.MediaQuality;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.VideoResolution;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.playback.MultiPeriodTimelineManager;
import com.amazon.avod.playback.PlaybackPerformanceReport;
import com.amazon.avod.playback.PlaybackSessionProtocol;
import com.amazon.avod.playback.RendererLoopingMode;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Set;

/**
 * Interface for the Content Session, once the request for fragments of a given piece of video
 * content have been assigned a destination cached location. A {@link ContentSessionFactory}
 * creates new Content Session objects for each new request for content.
 */
public interface ContentSession {
    String getConsumptionId();

    /**
     * If the session is progressive, it will return the start time of the session; otherwise the
     * start time of the timeline (corresponding to the start time of the first period in case of
     * multi-period PV) is given.
     *
     * @return the start time of the session
     */
    TimeSpan getStartTime();

    /**
     * Blocking call which constructs the video/audio cache pair for this content session and
     * prefetches/loads up the fullstore index into memory for random access. Also performs
     * downloads of given bitrate video/audio as requested if a downloads destination is provided.
     *
     * @throws MediaException  there was an error reading from the source files or fetching a new
     */
    void begin() throws MediaException;

    /**
     * Indicates if the content session is actively downloading data
     *
     * @return true if the content session is actively downloading data
     */
    boolean isActive();

    /**
     * Return if the begin process has been started for this content session.
     *
     * @return true if the begin process has been started.
     */
    boolean isBeginInProgress();

    /**
     * The 'end' method takes a flag that decides whether downloaded data is kept in the cache.
     */
    boolean isRestarting();

    /**
     * Performs any cleanup that's necessary for the device
     */
    void end(boolean shouldCache);

    /**
     * If the content session is attempting a download, and the begin() call is blocked waiting
     * for the initial set of media files to be downloaded, this method will halt and close
     * the downloads and file operations on the given content session.
     */
    void haltBegin();

    void setMediaQuality(MediaQuality mediaQuality);

    ContentUrlSelector getContentUrlSelector();

    /**
     * When attempting a download request or pre-fetch request, this method should be used to check
     * the total size associated with the media files needed for the current session.
     *
     * @return the total number of bytes needed for the current session.
     */
    long getTotalNeededSizeInBytes();

    /**
     * When attempting a download request or pre-fetch request, this method should be used to check
     * the size associated with the media files that still need to be downloaded/cached.
     *
     * @return how many of the bytes needed for the current session still need to be cached.
     */
    long getRemainingNeededSizeInBytes();

    /**
     * The start position is given in nanoseconds, matching getDownloadedTimeAfterPositionInNanos.
     */
    boolean isFullyDownloadedFromNanos(long startTimeNanos);

    /**
     * Throws ContentException when the cached audio cannot be checked at the given byte offset.
     */
    boolean verifyAudioCachedContent(long byteOffset) throws ContentException;

    long getDownloadedTimeAfterPositionInNanos(long positionNanos);

    /**
     * For any given render, this will provide the maximum bits per second allowed to that renderer, assuming that multiple aux cards.
     * are present for that renderer.
     * @param id - Still represented by the legacy concept of renderer label, but
     *                      the label is a platform profile Label
     * @return the bitrate cap in bits per second
     */
    int getBitrateCapBps(final int id, final boolean platformProfileCapsEnabled);

    /**
     * For media quality downloads, this method will give the resolution cap given the intended lowest resolution cap.  Also
     * this will keep into account any user specified max resolution cap.
     * @param intendedWidthResolution the intended horizontal resolution (note that many media-types don't care about width)
     * @param intendedHeightResolution the intended vertical resolution - this is the resolution that PV uses
     * @return the constructed and bitrate-capped quality level
     */
    QualityLevel getResolutionCap(int intendedWidthResolution, int intendedHeightResolution);

    void setMaxResolution(VideoResolution.ResolutionBand resBand);

    void setPlaybackRestrictedToBufferedContent(boolean val);

    /** Specifies whether secondary downloads are allowed for other purposes, e.g. feedback. */
    boolean secondaryDownloadsAllowed();

    /**
     * Returns the stored fatal error, which may be null if no fatal error has been recorded.
     */
    ContentException getLastFatalError();

    /**
     * This will grab the Quality level that is used in the session for a specific audio Stream,
     * and then will return a list of the video Quality Level objects with the given quality level and
     * matching audio bitrate.
     * @param audioTrackId the given audio stream we want to match against - this has embedded in it bitrate information
     * @return a List of the matching video quality levels.
    */
    List<QualityLevel> getQualityLevelsForGivenAudioStream(String audioTrackId);

    /**
    * Returns true if this video has a single audio aux card.
    *
    * @return true if this video has a single audio aux card.
    */
    boolean hasSingleAudioTrackAuxCard();

    ContentManagementEventBus getEventDispatcher();

    /**
     * Notifies the ContentSession of a player bind state change.
     * @param swapBindEvent the new player bind state
     */
    void notifyPlayerBindStateChange(final PlayerBindState swapBindEvent);

    /** Returns the last available timestamp indicating the end of the content. */
    TimeSpan getLastAvailableTime();

    void setListener(ContentSessionEventListener pvListener);

    boolean shouldSwitchAudioAdaptationSet();

    /**
     * The default does nothing, so implementations that do not support looping ignore the mode.
     */
    default void setLoopingMode(RendererLoopingMode loopingMode) {}

    AuditPing getAuditPing();


    /**
     * Sets the most recently known video output report for the active playback session.  This is
     * used to determine whether or not codec errors can be ignored.
     *
     * @param performanceReport The most recently known report for the active playback session.
     *                          Cannot be null.
     */
    void setPlaybackPerformanceReport(PlaybackPerformanceReport performanceReport);

    /**
     * Used to update the current video quality level without requiring a URL vending call or losing
     * the parsed manifest from the current session.
     * If the provided quality level does not match up with one available in the session this
     * method will have no effect.
     * @param qualityLevel the given quality level to switch to
     */
    void setVideoQualityOverride(QualityLevel qualityLevel);

    /**
     * Toggles whether streaming over WAN (mobile data) is allowed for this session.
     */
    void setWANStreamingStatus(boolean enabled);

    /**
     * Refreshes the current manifest for the content by fetching playback urls again. After the
     * method returns the manifest is updated for the content session.
     *
     * @throws MediaException, this may wrap any kind of error which causes the refresh process the
     * fail. On success, it may also wrap errors related to handling the url/manifest fetching,
     * deserialization and construction of the new manifest.
     */
    void refreshManifest() throws MediaException;

    /**
     * Returns the timestamp which indicates the earliest valid start time that is stil recoverable/replayable
     * in the content session for a live stream with a fixed seek size.
     * @return long, time In millis, indicating the earliest start time in unix time that is still
     * replayable using a fixed size duration window, assuming that there are no edits to the manifest
     */
    long getTimeWindowStartMillis()  throws ContentException;

    /**
     * Returns the timestamp which indicates the latest valid start time that is still recoverable/replayable
     * in the content session for a live stream with a fixed seek size. This will always be the latest duration
     * from the window start time.
     * @return long, time In millis, indicating the latest start time in unix time that is still
     * replayable using a fixed size duration window, assuming that there are no edits to the manifest
     */
    long getTimeWindowEndMillis()  throws ContentException;

    /**
     * Returns the AES/SHAPruned/PlayReady title Key Id, which is used in most offline DRM-based
     * label-key licensing scenarios.
     * @return a byte[] representing the default audio key id as found in the media bytes.  This is
     * returned as a byte array value of the decoded from the base-64 protection header that's
     * usually found in the ManifestWithDrm response.
     */
    byte[] getAudioDefaultKeyId();

    /**
     * Returns the video equivalent to getAudioDefaultKeyId()
     * @return a byte[] representing the default video key id as found in the media bytes.  This is
     * returned as a byte array value of the decoded from the base-64 protection header that's
     * usually found in the ManifestWithDrm response.
     */
    byte[] getVideoDefaultKeyId();

    /**
     * Tells whether the content is encrypted; callers can check this before relying on the default
     * key ids or the encryption header.
     */
    boolean isEncryptedContent();

    /**
     * Returns the base-64 encoded AES/SHAPruned/PlayReady offline header object.  This can be
     * stored off the device or passed to CDM for decryption.
     * @return a encoded-bas-64 String representing the offline license that needs to be used to
     * decrypt the media.
     */
    String getEncodedEncryptionHeader() throws ContentException;

    /**
     * Lists metadata for each audio track available in the session.
     */
    ImmutableList<AudioTrackMetadata> getAudioTrackMetadataList();

    /**
     * Returns the internal Dash Content Session rendered urls from PV.
     * @return AudioVideoUrls
     */
    AudioVideoUrls getAudioVideoUrls();

    ContentSessionContext getContext();

    /**
     * Returns the manifest capturer object if expansion manifests are enabled.
     * @return ManifestCapturer
     */
    ManifestCapturerInterface getManifestCapturer();

    /**
     * Returns an ImmutableSet of audio formats currently available for this content.
     * @return an ImmutableSet of AudioFormat available for this content.
     */
    ImmutableSet<AudioFormat> getAudioFormatSet();

    /**
     * Gives the set of audio languages the session can switch between.
     */
    Set<String> getAvailableAudioLanguages();

    String getCurrentAudioLanguage();

    String getCurrentAudioTrackId();

    AudioFormat getCurrentAudioFormat();

    TimeShiftPolicy getTimeShiftPolicy();
    MultiPeriodTimelineManager getMultiPeriodTimelineManager();
    ReadyToWatch getReadyToWatch();

    /**
     * @return PlaybackSessionToken that is used to correlate all the data coming from PRS for
     * this playback session.
     */
    default String getPlaybackSessionToken() {return null;}

    /**
     * This function is to update the PlaybackSessionToken that comes from the PlaybackResourcesResponse
     * It will be updated only once whenever it PRS response is returned.
     * @param playbackSessionToken
     */
    default void setPlaybackSessionToken(final String playbackSessionToken) {}

    /**
     * Tells which playback protocol this session is using.
     */
    PlaybackSessionProtocol getProtocol();
}
