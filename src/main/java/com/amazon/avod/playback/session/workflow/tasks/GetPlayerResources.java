/*
 * Fetches playback resources for a session through the player resources cache and copies the main
 * content duration into the session's video specification. The task does nothing unless the
 * playback config enables the get-resources state for the session's client ID and the session is
 * not playing a download. The cache request is keyed by title, material type, primary audio track,
 * playback token and session context. Every failure path removes that request from the cache and
 * then throws a ContentException, so a later attempt does not reuse the failed entry.
 */
package com.amazon.avod.playback.session.workflow.tasks;

import com.amazon.atvplaybackdevice.types.Resource;
import com.amazon.atvplaybackdevice.types.VideoMaterialType;
import com.amazon.atvplaybackresource.PRSException;
import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.media.TimeSpan;
import com.amazon.avod.media.framework.error.MediaException;
import com.amazon.avod.media.playback.ContentType;
import com.amazon.avod.media.playback.VideoOptions;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.service.GetPlaybackResourcesServiceClient;
import com.amazon.avod.media.service.cache.PlayerResourcesCache;
import com.amazon.avod.media.service.cache.PlayerResourcesCacheRequest;
import com.amazon.avod.playback.session.PlaybackSessionContext;
import com.amazon.avod.playback.session.PlaybackSessionResources;
import com.amazon.avod.playbackclient.utils.VideoMaterialTypeUtils;
import com.amazon.avod.playbackresource.PlaybackResources;
import com.amazon.avod.playbackresource.PlaybackResourcesWrapper;
import com.amazon.avod.util.DLog;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.EventBus;

import java.util.Map;

public class GetPlayerResources extends SimpleTask {
    private final PlaybackSessionResources mPlaybackSessionResources;
    private final PlaybackSessionContext mPlaybackSessionContext;
    /**
     * Looked up with the request built in execute; failed entries are removed from it.
     */
    private final PlayerResourcesCache mPlayerResourcesCache;

    /**
     * Creates a new GetPlayerResources task using the shared player resources cache.
     *
     * @param eventBus event bus passed to the task
     * @param exceptionCallback to communicate to workflow when exceptions occur
     * @param playbackSessionResources to access the playback config
     * @param playbackSessionContext to access the video options and specification of the session
     */
    public GetPlayerResources(
            final EventBus eventBus,
            final ExceptionCallback exceptionCallback,
            final PlaybackSessionResources playbackSessionResources,
            final PlaybackSessionContext playbackSessionContext) {
        // Uses the process-wide cache instance; the package-private constructor below lets a
        // different cache be supplied.
        this(eventBus, exceptionCallback, playbackSessionResources, playbackSessionContext, PlayerResourcesCache.getInstance());
    }

    /**
     * Creates a new GetPlayerResources task with an explicit player resources cache.
     */
    GetPlayerResources(
            final EventBus eventBus,
            final ExceptionCallback exceptionCallback,
            final PlaybackSessionResources playbackSessionResources,
            final PlaybackSessionContext playbackSessionContext,
            final PlayerResourcesCache playerResourcesCache) {
        super(eventBus, exceptionCallback);
        this.mPlaybackSessionResources = Preconditions.checkNotNull(playbackSessionResources, "playbackSessionResources");
        this.mPlaybackSessionContext = Preconditions.checkNotNull(playbackSessionContext, "playbackSessionContext");
        // These three are null-checked up front so execute can use them without further checks.
        this.mPlayerResourcesCache = Preconditions.checkNotNull(playerResourcesCache, "playerResourcesCache");
    }

    /**
     * Either returns quietly or replaces the session's video spec; a failed fetch is reported only
     * by throwing a ContentException.
     */
    @Override
    protected void execute() throws MediaException {
        // check the config to see if we enabled the get playback resource state
        if (!mPlaybackSessionResources.getPlaybackConfig().getPlaybackGetResourcesStateEnabled(
                mPlaybackSessionContext.getVideoOptions().getClientId())) {
            // if not, return
            return;
        }

        // nothing to fetch when playing a download
        if (mPlaybackSessionContext.getDownload() != null) {
            return;
        }

        final VideoSpecification videoSpec = mPlaybackSessionContext.getVideoSpec();
        final String titleId = videoSpec.getTitleId();
        final ContentType contentType = videoSpec.getContentType();
        final String playbackToken = videoSpec.getPlaybackToken();

        // The request takes the resource service's material type, so the player's content type is
        // mapped first.
        final VideoMaterialType videoMaterialType = VideoMaterialTypeUtils.fromPlayersContentType(contentType);
        final VideoOptions videoOptions = mPlaybackSessionContext.getVideoOptions();

        // The remove calls below pass this same request object, so they target the entry this
        // lookup used.
        final PlayerResourcesCacheRequest request = new PlayerResourcesCacheRequest(
                titleId,
                videoMaterialType,
                videoSpec.getPrimaryAudioTrackId(),
                playbackToken,
                videoOptions.getSessionContext());

        try {
            // An absent Optional means the cache produced no response at all; a present one may
            // still wrap an error instead of resources.
            final Optional<PlaybackResourcesWrapper> response = mPlayerResourcesCache.getResponse(request);

            // No response at all from the cache
            if (!response.isPresent()) {
                mPlayerResourcesCache.remove(request);
                DLog.errorf("Error making getPlaybackResources call for %s", titleId);

                throw new ContentException(ContentException.ContentError.SERVICE_ERROR, "Failed to get player resources");
            }

            // The response carries an error instead of the playback resources
            if (!response.get().getPlaybackResources().isPresent()) {
                mPlayerResourcesCache.remove(request);
                DLog.errorf("Error getting PlaybackResources for %s message: %s", titleId, response.get().getError().get().message.get());

                // The service's error code is mapped to a specific ContentError rather than the
                // generic service error.
                throw new ContentException(toContentError(response.get().getError().get().errorCode.get()));
            }

            final PlaybackResources playbackResources = response.get().getPlaybackResources().get();
            final Optional<AudioVideoUrls> avUrls = playbackResources.getAudioVideoUrls();

            // Resources came back, but being unentitled or lacking audio/video URLs still fails;
            // the error comes from PlaybackUrls first, and from PlaybackSettings only when no URL
            // error is recorded.
            if (!playbackResources.isEntitled() || !avUrls.isPresent()) {
                final Map<Resource, PRSException> errorsByResource = playbackResources.getErrorsByResource();
                String errorCode = null;

                if (errorsByResource.containsKey(Resource.PlaybackUrls)) {
                    errorCode = errorsByResource.get(Resource.PlaybackUrls).errorCode.get();
                    DLog.errorf("Error getting PlaybackUrls for %s message: %s", titleId, errorsByResource.get(Resource.PlaybackUrls).message.get());
                } else if (errorsByResource.containsKey(Resource.PlaybackSettings)) {
                    errorCode = errorsByResource.get(Resource.PlaybackSettings).errorCode.get();
                    DLog.errorf("Error getting PlaybackSettings for %s message: %s", titleId, errorsByResource.get(Resource.PlaybackSettings).message.get());
                }

                // Drop the failed response from the cache.
                mPlayerResourcesCache.remove(request);

                // If neither resource recorded an error, errorCode is still null when it is mapped
                // here.
                throw new ContentException(toContentError(errorCode));
            }

            // Only the first content URL's duration is read, and its milliseconds become a
            // TimeSpan; for example, 5400000 ms gives a 90-minute duration.
            final TimeSpan durationInMillis = TimeSpan.fromMilliseconds(avUrls.get().getContentUrls().get(0).getDurationMillis());
            DLog.logf("adding main content duration %s from PRS to videoSpec", durationInMillis);
            // The spec is rebuilt from the old one with only the duration changed, and the new
            // object replaces it in the session context.
            mPlaybackSessionContext.setVideoSpec(VideoSpecification.newBuilder(videoSpec).setDuration(durationInMillis).build());
        } catch (IllegalStateException e) {
            // Guava's Optional.get throws IllegalStateException when the value is absent, so a
            // missing error, message or code in the branches above ends here and becomes a generic
            // SERVICE_ERROR.
            mPlayerResourcesCache.remove(request);
            DLog.exceptionf(e, "Exception making getPlaybackResources call for %s", titleId);
            throw new ContentException(ContentException.ContentError.SERVICE_ERROR, "Failed to get player resources");
        }
    }

    /**
     * Reuses the service client's static mapping from error-code strings to ContentError values.
     */
    private ContentException.ContentError toContentError(final String errorCode) {
        return GetPlaybackResourcesServiceClient.toContentError(errorCode);
    }
}
