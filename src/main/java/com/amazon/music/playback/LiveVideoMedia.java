package com.amazon.music.playback;

import WelroTro.v1_0.LiveVideoMediaActionsElement;
import WelroTro.v1_0.LiveVideoMediaEventsElement;
import WelroTro.v1_0.LiveVideoMediaMetadataElement;
import WelroTro.v1_0.SetLiveVideoMediaMethod;

import com.amazon.music.app.Handlers;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the current media for a live video
 **/
public final class LiveVideoMedia {

    private final Set<LiveVideoMediaMetaDataCallback> mediaMetaDataCallbacks = new HashSet<>();
    private LiveVideoMediaActionsElement liveVideoMediaActionsElement;
    private LiveVideoMediaEventsElement liveVideoMediaEventsElement;
    private LiveVideoMediaMetadataElement liveVideoMediaMetadataElement;

    /**
     * Invoked on changes to the live video metadata
     */
    public interface LiveVideoMediaMetaDataCallback {

        void onMediaMetadataChange(LiveVideoMediaMetadataElement metadata);
    }

    /**
     * Posts the metadata to every callback on the foreground handler.
     */
    private void postMetaDataUpdate(final LiveVideoMediaMetadataElement element) {
        // With no callbacks nothing is posted at all.
        if (mediaMetaDataCallbacks.isEmpty()) {
            return;
        }
        // Callbacks run on the foreground handler whatever thread set or cleared the media. Each
        // post delivers the element it was given, even if the media changes before it runs.
        Handlers.INSTANCE.getForeground().post(new Runnable() {
            @Override
            public void run() {
                // The set is read when the runnable runs, so callbacks added or removed after the
                // post are included or skipped then. Order follows the HashSet and is not fixed.
                for (LiveVideoMediaMetaDataCallback callback : mediaMetaDataCallbacks) {
                    callback.onMediaMetadataChange(element);
                }
            }
        });
    }

    public void addMediaMetaDataCallback(final LiveVideoMediaMetaDataCallback callback) {
        // Adding the same callback twice keeps it once, so it is notified once.
        this.mediaMetaDataCallbacks.add(callback);
    }

    public void removeMediaMetaDataCallback(final LiveVideoMediaMetaDataCallback callback) {
        this.mediaMetaDataCallbacks.remove(callback);
    }

    /**
     * Clears the current live video.
     */
    public void clear() {
        this.liveVideoMediaActionsElement = null;
        this.liveVideoMediaEventsElement = null;
        this.liveVideoMediaMetadataElement = null;
        // Callbacks are told of a clear by receiving null metadata.
        postMetaDataUpdate(null);
    }

    public LiveVideoMediaActionsElement getLiveVideoMediaActionsElement() {
        return liveVideoMediaActionsElement;
    }

    public LiveVideoMediaEventsElement getLiveVideoMediaEventsElement() {
        return liveVideoMediaEventsElement;
    }

    public LiveVideoMediaMetadataElement getLiveVideoMediaMetadataElement() {
        return liveVideoMediaMetadataElement;
    }

    /**
     * Title id of the metadata; null after clear() and before any media has been set.
     */
    public String titleId() {
        return liveVideoMediaMetadataElement == null ? null : liveVideoMediaMetadataElement.titleId();
    }

    /**
     * Sets the media for this live video
     *
     * @param methodCall WelroTro.setLiveVideoMedia method
     */
    public void setMedia(final SetLiveVideoMediaMethod methodCall) {
        // All three elements are replaced together before callbacks are notified.
        this.liveVideoMediaActionsElement = methodCall.actions();
        this.liveVideoMediaEventsElement = methodCall.events();
        this.liveVideoMediaMetadataElement = methodCall.metadata();
        postMetaDataUpdate(liveVideoMediaMetadataElement);
    }
}
