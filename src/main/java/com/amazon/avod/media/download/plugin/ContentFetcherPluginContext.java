package com.amazon.avod.media.download.plugin;

import com.amazon.atvplaybackdevice.types.ConsumptionType;
import com.amazon.avod.content.image.TrickplayManifest;
import com.amazon.avod.content.smoothstream.ImageDownloader;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.util.Preconditions2;
import com.amazon.avod.xray.XRayFragmentBase;
import com.amazon.avod.xray.XRayPlaybackMode;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.File;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Provides context information about what is being downloaded to the plugins of a download.
 */
public class ContentFetcherPluginContext {

    /**
     * The Plugin session type.
     */
    public enum PluginSessionType {
        PLAYBACK,
        DOWNLOAD,
    }

    /**
     * checkFullKeyMapping requires every PluginSessionType to have an entry, so a new session type
     * must be added to this map as well.
     */
    private static final ImmutableMap<PluginSessionType, ConsumptionType> SESSION_TO_CONSUMTION_TYPE =
            Preconditions2.checkFullKeyMapping(PluginSessionType.class, ImmutableMap.<PluginSessionType, ConsumptionType>builder()
                    .put(PluginSessionType.PLAYBACK, ConsumptionType.Streaming)
                    .put(PluginSessionType.DOWNLOAD, ConsumptionType.Download)
                    .build());

    private final String mTitleId;
    private final ContentType mContentType;
    private final File mStoragePath;
    /**
     * Not final and starts as null; set later through setPlaybackStoragePath, while
     * getPlaybackStoragePath falls back to mStoragePath.
     */
    private File mPlaybackStoragePath;
    private final PluginSessionType mSessionType;
    /**
     * Read only by getXrayPlaybackMode.
     */
    private final boolean mIsLocalPlayback;
    private final Map<String, String> mSessionContext;
    private final AdvisoryRatingModel mAdvisoryRatingModel;
    /**
     * Not final, but assigned only in the first constructor; null when none was given and in
     * contexts from the video-specification constructor.
     */
    private XRayFragmentBase mXrayFragment;
    /**
     * Always false in contexts from the video-specification constructor.
     */
    private final boolean mIsNextUpSession;
    /**
     * Set by the constructor for a playback's or a download's plugins (the one that takes the video specification),
     * null otherwise.
     */
    private VideoSpecification mVideoSpecification;
    /**
     * Set only by the video-specification constructor, where it must not be null.
     */
    private PlaybackEventReporter mEventReporter;
    /**
     * May be null in contexts from either constructor; getLiveTrickplayManifest then returns null.
     */
    private ImageDownloader mImageDownloader;

    /**
     * @param xrayFragment X-Ray fragment of this session, may be null
     * @param titleId titleId of downloaded title
     * @param contentType contentType of the downloading media
     * @param storagePath path to download files
     * @param sessionType download session type
     * @param isLocalPlayback whether this download context will be used during local playback or not
     * @param sessionContext session context map
     * @param advisoryRatingModel model describing the rating of a title
     * @param isNextUpSession whether this session is a next up session or not
     */
    public ContentFetcherPluginContext(
            @Nullable final XRayFragmentBase xrayFragment,
            @Nonnull final String titleId,
            @Nonnull final ContentType contentType,
            @Nonnull final File storagePath,
            @Nonnull final PluginSessionType sessionType,
            final boolean isLocalPlayback,
            @Nonnull final Map<String, String> sessionContext,
            @Nullable final AdvisoryRatingModel advisoryRatingModel,
            final boolean isNextUpSession) {
        // Stored without a check, since null is a valid value.
        mXrayFragment = xrayFragment;
        mTitleId = Preconditions.checkNotNull(titleId, "titleId");
        mContentType = Preconditions.checkNotNull(contentType, "contentType");
        mStoragePath = Preconditions.checkNotNull(storagePath, "storagePath");
        // Starts unset so getPlaybackStoragePath returns mStoragePath until a separate playback
        // path is given.
        mPlaybackStoragePath = null;
        mSessionType = Preconditions.checkNotNull(sessionType, "sessionType");
        mIsLocalPlayback = isLocalPlayback;
        mSessionContext = Preconditions.checkNotNull(sessionContext, "mSessionContext");
        mAdvisoryRatingModel = advisoryRatingModel;
        mIsNextUpSession = isNextUpSession;
    }

    /**
     * The context of the plugins of a playback (subtitles, trick play) or of a download.
     *
     * @param titleId titleId of the title
     * @param contentType contentType of the media
     * @param videoSpecification the specification of the played or downloaded video
     * @param storagePath path to download files
     * @param eventReporter the reporter the plugins report through
     * @param sessionType plugin session type
     * @param isLocalPlayback whether this context is used during local playback or not
     * @param imageDownloader the content session's image downloader, which holds a live stream's trick play
     *                        manifest; null when there is none
     * @param sessionContext session context map
     * @param playbackAuthoringDetails details of how the playback was authored; every caller passes null and
     *                                 nothing reads them
     * @param shouldStickAloysiusContext whether the plugins keep the playback's Aloysius context; every caller
     *                                   passes false and nothing reads it
     */
    public ContentFetcherPluginContext(
            @Nonnull final String titleId,
            @Nonnull final ContentType contentType,
            @Nonnull final VideoSpecification videoSpecification,
            @Nonnull final File storagePath,
            @Nonnull final PlaybackEventReporter eventReporter,
            @Nonnull final PluginSessionType sessionType,
            final boolean isLocalPlayback,
            @Nullable final ImageDownloader imageDownloader,
            @Nonnull final Map<String, String> sessionContext,
            @Nullable final Object playbackAuthoringDetails,
            final boolean shouldStickAloysiusContext) {
        // Delegates with no X-Ray fragment, no advisory rating and next-up false, so contexts
        // built here always report those as absent.
        this(null, titleId, contentType, storagePath, sessionType, isLocalPlayback, sessionContext, null, false);
        // Checked after the delegated checks, so a null title id, content type, path, session type
        // or session context is reported first.
        mVideoSpecification = Preconditions.checkNotNull(videoSpecification, "videoSpecification");
        mEventReporter = Preconditions.checkNotNull(eventReporter, "eventReporter");
        mImageDownloader = imageDownloader;
    }

    /**
     * Returns the specification of the played or downloaded video, or <code>null</code> if none was given.
     */
    @Nullable
    public VideoSpecification getVideoSpecification() {
        return mVideoSpecification;
    }

    /**
     * Returns the reporter the plugins report through, or <code>null</code> if none was given.
     */
    @Nullable
    public PlaybackEventReporter getEventReporter() {
        return mEventReporter;
    }

    /**
     * Returns the trick play manifest of the live stream, as far as the content session's image downloader has
     * it, or <code>null</code> without an image downloader.
     */
    @Nullable
    public TrickplayManifest getLiveTrickplayManifest() {
        // The downloader is asked on every call; the context keeps no manifest of its own.
        return mImageDownloader == null ? null : mImageDownloader.getTrickplayManifest();
    }

    /**
     * Returns the advisory rating model describing the rating of the targeted download, or <code>null</code> if
     * none was given.
     */
    @Nullable
    public AdvisoryRatingModel getAdvisoryRatingModel() {
        return mAdvisoryRatingModel;
    }

    /**
     * Returns the consumption type of this plugin session.
     */
    public ConsumptionType getConsumptionType() {
        // The lookup cannot miss for any session type given the full-key check on the map, so the
        // null check only guards a map that no longer covers every type.
        final ConsumptionType consumptionType = SESSION_TO_CONSUMTION_TYPE.get(mSessionType);
        Preconditions.checkNotNull(consumptionType, "No valid ConsumptionType mapping found for "
                + mSessionType.toString());
        return consumptionType;
    }

    /**
     * Returns the playback storage path if one was set, otherwise the path returned by
     * {@link ContentFetcherPluginContext#getStoragePath()}.
     */
    public File getPlaybackStoragePath() {
        return mPlaybackStoragePath != null ? mPlaybackStoragePath : mStoragePath;
    }

    /**
     * Returns the current Session Context.
     */
    public Map<String, String> getSessionContext() {
        // The constructor's map itself is stored and returned, so the caller and every plugin
        // share one map.
        return mSessionContext;
    }

    /**
     * Returns the type of the current download session.
     */
    public PluginSessionType getSessionType() {
        return mSessionType;
    }

    /**
     * Returns the storage path for the files of this download.
     */
    public File getStoragePath() {
        return mStoragePath;
    }

    /**
     * Returns the title ID of this download.
     */
    public String getTitleId() {
        return mTitleId;
    }

    /**
     * Returns the X-Ray fragment of this session, or <code>null</code> if none was given.
     */
    @Nullable
    public XRayFragmentBase getXrayFragment() {
        return mXrayFragment;
    }

    /**
     * A shortcut method for getting the X-Ray Playback Mode.
     *
     * Depends on a local playback flag and currently only companion and playback playback modes are supported.
     */
    public XRayPlaybackMode getXrayPlaybackMode() {
        // A local playback session maps to PLAYBACK; every other session maps to COMPANION.
        return mIsLocalPlayback ? XRayPlaybackMode.PLAYBACK : XRayPlaybackMode.COMPANION;
    }

    /**
     * Tells if the download is running in the context of next-up playback.
     */
    public boolean isNextUpSession() {
        return mIsNextUpSession;
    }

    /**
     * Returns true if this download is for a trailer, false otherwise.
     */
    public boolean isTrailer() {
        return ContentType.isTrailer(mContentType);
    }

    /**
     * Sets the path returned by getPlaybackStoragePath().
     */
    public void setPlaybackStoragePath(final File playbackStoragePath) {
        // Passing null clears an earlier override, and getPlaybackStoragePath then falls back to
        // the storage path.
        mPlaybackStoragePath = playbackStoragePath;
    }

}
