package com.amazon.avod.qos.model;

import com.amazon.avod.media.playback.VideoSpecification;
import com.google.common.base.Preconditions;

import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nonnull;

/**
 * This class holds information about what it is that this software is playing back for Qos to analyze.
 */
public class QosClientContext {

    /**
     * Set once by the constructor and never reassigned, so a context describes one session for its
     * whole life.
     */
    private final String mUserWatchSessionId;
    private final VideoSpecification mVideoSpec;
    private final boolean mIsTitleOwned;
    private final boolean mIsPlayback;
    private final Map<String, String> mSessionContext;

    private QosClientContext(String userWatchSessionId, VideoSpecification videoSpec, boolean isTitleOwned, boolean isPlayback,
            Map<String, String> sessionContext) {
        // The three reference fields are checked here so a bad argument fails when the context is
        // built, not later when a getter result is used.
        mUserWatchSessionId = Preconditions.checkNotNull(userWatchSessionId);
        mVideoSpec = Preconditions.checkNotNull(videoSpec);
        mIsTitleOwned = isTitleOwned;
        mIsPlayback = isPlayback;
        mSessionContext = Preconditions.checkNotNull(sessionContext);
    }

    /**
     * Start a playback qos data collection session.
     * @param userWatchSessionId the user watch session identifier
     * @param videoSpec the content being played
     * @param context extra data that can be collected about this session
     * @return the initial state for a playback qos data collection session.
     */
    public static QosClientContext forPlayback(@Nonnull final String userWatchSessionId, @Nonnull final VideoSpecification videoSpec,
            @Nonnull final Map<String, String> context) {
        // Any title that is not a trailer counts as owned. Only this factory marks the context as
        // playback.
        return new QosClientContext(userWatchSessionId, videoSpec, !videoSpec.isTrailer(), true, context);
    }

    /**
     * Start a content download qos data collection session.
     * @param videoSpec a video specification describing what is being downloaded
     * @param context extra data that can be collected about this session
     * @return the initial state for a content downloading qos data collection session.
     */
    public static QosClientContext forContentDownload(@Nonnull final VideoSpecification videoSpec, @Nonnull final Map<String, String> context) {
        // Each download gets a new random UUID as its session id, so two downloads of the same
        // title never share one. The context is marked as not playback.
        return new QosClientContext(UUID.randomUUID().toString(), videoSpec, !videoSpec.isTrailer(), false, context);
    }

    public Map<String, String> getSessionContext() {
        return mSessionContext;
    }

    /**
     * @return the uniquely generated video name that should be used to identify a video for which download is being run.
     */
    public String getUniqueVideoName() {
        // This calls equals on the MIME type, so a null MIME type throws here. Any type other than
        // this one returns null.
        if (!mVideoSpec.getMimeType().equals("video/aiv-asin"))
        {
            // this isn't AIV content, so return null
            return null;
        } else {
            // with the special '-T' to denote if the VideoSpec 'is trailer'
            return String.format(Locale.US, "%s%s", mVideoSpec.getTitleId(), mVideoSpec.isTrailer() ? "-T" : "");
        }
    }

    public String getUserWatchSessionId() {
        return mUserWatchSessionId;
    }

    public VideoSpecification getVideoSpec() {
        return mVideoSpec;
    }

    public boolean isPlayback() {
        return mIsPlayback;
    }

    public boolean isTitleOwned() {
        return mIsTitleOwned;
    }
}
