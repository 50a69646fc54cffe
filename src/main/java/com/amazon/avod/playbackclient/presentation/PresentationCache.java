package com.amazon.avod.playbackclient.presentation;

import com.amazon.avod.media.playback.VideoOptions;
import com.amazon.avod.media.playback.VideoPresentationEventListener;
import com.amazon.avod.media.playback.VideoRenderingSettings;
import com.amazon.avod.media.playback.VideoSpecification;

import java.io.File;

/**
 * Caches PlaybackPresentations for a given VideoSpecification so that PlaybackPresentations can be reused.
 */
public interface PresentationCache {

    /**
     * Clears the presentation cache, performing the close operation on any currently cached PlaybackPresentations.
     */
    void clearAsync();

    /**
     * Returns an initialized PlaybackPresentation for the given VideoSpecification. If a PlaybackPresentation is already created for this
     * VideoSpecification, it will be returned, otherwise a new PlaybackPresentation will be created and initialized.
     *
     * @param videoSpec VideoSpecification currently being played
     * @param tag Unique object to be supplied as the tag for this request. This tag is used to keep track of which request prepared and held
     *            the presentation.
     * @throws PrepareFailedException if the presentation could not be prepared.
     */
    CachedVideoPresentation getPresentation(VideoSpecification videoSpec, VideoOptions videoOptions,
                                            File visualManifest, VideoRenderingSettings videoRenderingSettings,
                                            VideoPresentationEventListener presentationEventListener, String tag)
            throws PrepareFailedException;

    /**
     * Destroys a cached PlaybackPresentation matching the given VideoSpecification.
     *
     * @param videoSpec VideoSpecification currently being played
     * @param forceDestroyForPlayback Whether or not to destroy a PlaybackPresentation which is being used for playback.
     * @param tag Optional tag supplied from getPresentation() request. If provided, the cached presentation to destroy must also
     * have been prepared using the same tag supplied here.
     */
    void destroyPresentationAsync(VideoSpecification videoSpec, boolean forceDestroyForPlayback, String tag);

    /**
     * Prepares a presentation ahead of a request for it.
     *
     * @param videoSpec VideoSpecification for asset on which to perform prepare
     * @param videoOptions VideoOptions for playback configuration
     * @param visualManifest File that will provide the visual manifest
     * @param renderingSettings VideoRenderingSettings for prepare
     * @param presentationEventListener VideoPresentationEventListener for this presentation
     * @param contentId MediaId of the content to be played.
     */
    void preparePresentationAsync(VideoSpecification videoSpec, VideoOptions videoOptions, File visualManifest,
                                  VideoRenderingSettings renderingSettings, VideoPresentationEventListener presentationEventListener,
                                  String contentId);

    /**
     * A single event to signal that processing has completed with a presentation.
     *
     * @param videoSpecification {@link VideoSpecification} for the asset that was prepared or errored
     */
    default void onPresentationPreparedOrErrored(final VideoSpecification videoSpecification) {
    }

    /**
     * Get the maximum size of cache to store presentations.
     * @param isPreInitializingForPlay Whether or not a presentation is being initialized for play.
     * @param orbitContentId The contentId
     * @return Max cached presentations
     */
    default int getMaxCacheSize(final boolean isPreInitializingForPlay, final String orbitContentId) {
        // By default the cache holds one presentation, whatever the arguments.
        return 1;
    }

}
