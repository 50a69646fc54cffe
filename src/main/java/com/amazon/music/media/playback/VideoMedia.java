/*
 * Keeps the video elements from the latest SetVideoMediaMethod call and tells registered listeners
 * when the metadata changes. setMedia replaces the actions, metadata, events and ad events
 * together, resets playback and video metric information in ClientInformationCache, then posts the
 * new metadata. clear nulls the elements, resets only the video metric information and posts null.
 * Listeners are always called later on the foreground handler, never on the caller's thread, and
 * getters return null until setMedia first runs.
 */
package com.amazon.music.media.playback;

import Remote.PlaybackNotificationInterface.v1_0.SetPlaybackNotificationMethod;

import VelriDor.v1_0.SetVideoMediaMethod;
import VelriDor.v1_0.VideoAdEventsElement;
import VelriDor.v1_0.VideoMediaActionsElement;
import VelriDor.v1_0.VideoMediaEventsElement;
import VelriDor.v1_0.VideoMediaMetadataElement;

import com.amazon.music.ClientInformationCache;
import com.amazon.music.app.Handlers;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the current media for a video
 **/
public final class VideoMedia {

    /**
     * Held in a HashSet, so adding the same callback twice registers it once, and removal depends
     * on the callback's equals.
     */
    private final Set<MediaMetaDataCallback> mediaMetaDataCallbacks = new HashSet<>();
    private VideoAdEventsElement adEventsElement;
    private VideoMediaActionsElement mediaActionsElement;
    private VideoMediaEventsElement mediaEventsElement;
    private VideoMediaMetadataElement mediaMetadataElement;
    private SetPlaybackNotificationMethod notification;

    /**
     * Dispatches metadata update events
     */
    private void postMetaDataUpdate(final Set<MediaMetaDataCallback> callbacks,
            final VideoMediaMetadataElement element) {
        // Checked at post time: with no listeners registered at this moment nothing is queued, so
        // a listener added right afterwards misses this update.
        if (callbacks.isEmpty()) {
            return;
        }

        // The runnable reads the shared set when it runs on the foreground thread, not a copy
        // taken now, so the listeners present at that later moment are the ones called, in HashSet
        // order, which is unspecified.
        Handlers.INSTANCE.getForeground().post(new Runnable() {
            @Override
            public void run() {
                for (MediaMetaDataCallback callback : callbacks) {
                    callback.onMediaMetadataChange(element);
                }
            }
        });
    }

    /**
     * Invoked on changes to the media metadata
     */
    public interface MediaMetaDataCallback {

        void onMediaMetadataChange(VideoMediaMetadataElement metadata);
    }

    /**
     * Adds callback invoked on change to the media metadata
     */
    public void addMediaMetaDataCallback(final MediaMetaDataCallback callback) {
        this.mediaMetaDataCallbacks.add(callback);
    }

    /**
     * Clears the current video.
     */
    public void clear() {
        this.mediaActionsElement = null;
        this.mediaEventsElement = null;
        this.adEventsElement = null;
        this.mediaMetadataElement = null;
        this.notification = null;
        ClientInformationCache.INSTANCE.clearVideoMetricInformation();
        // Listeners receive null here, which is how they learn the video was cleared.
        postMetaDataUpdate(mediaMetaDataCallbacks, null);
    }

    /**
     * Returns ad events
     *
     * @return VideoAdEventsElement
     */
    public VideoAdEventsElement getAdEventsElement() {
        return adEventsElement;
    }

    /**
     * Returns action
     *
     * @return VideoMediaActionsElement
     */
    public VideoMediaActionsElement getMediaActionsElement() {
        return mediaActionsElement;
    }

    /**
     * Returns events
     *
     * @return VideoMediaEventsElement
     */
    public VideoMediaEventsElement getMediaEventsElement() {
        return mediaEventsElement;
    }

    /**
     * Returns metadata
     *
     * @return VideoMediaMetadataElement
     */
    public VideoMediaMetadataElement getMediaMetadataElement() {
        return mediaMetadataElement;
    }

    /**
     * Returns media ID of the metadata.
     *
     * @return String media ID
     */
    public String mediaId() {
        return mediaMetadataElement == null ? null : mediaMetadataElement.mediaId();
    }

    public void removeMediaMetaDataCallback(final MediaMetaDataCallback callback) {
        this.mediaMetaDataCallbacks.remove(callback);
    }

    /**
     * Sets the media for this video
     *
     * @param methodCall VideoMedia.setVideoMedia element
     */
    public void setMedia(final SetVideoMediaMethod methodCall) {
        this.mediaActionsElement = methodCall.actions();
        this.mediaMetadataElement = methodCall.metadata();
        this.mediaEventsElement = methodCall.events();
        this.adEventsElement = methodCall.adEvents();
        // Both caches are reset before the update is posted, so a listener reacting to the new
        // metadata does not see figures left from the previous video.
        ClientInformationCache.INSTANCE.clearPlaybackInformation();
        ClientInformationCache.INSTANCE.clearVideoMetricInformation();

        postMetaDataUpdate(mediaMetaDataCallbacks, mediaMetadataElement);
    }
}
