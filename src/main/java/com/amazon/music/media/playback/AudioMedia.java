/*
 * Holds the state of the media currently shown for audio playback, and keeps per-track event and
 * action payloads. setMedia, setLyricsMethod, setBackgroundImageMethod and
 * setMediaResourcesElement replace current fields and post the new values to the matching
 * registered callbacks. clear resets the per-media fields and posts nulls. A separate store keys
 * MediaEventsElement and MediaActionsElement by player generation plus track id, and a set marks
 * tracks whose events were completed; only the methods touching these three collections are
 * synchronized.
 */
package com.amazon.music.media.playback;

import TortaVel.v1_0.SetHDMediaMethod;

import MelviVo.v1_0.EnqueueMediaMethod;
import MelviVo.v1_0.LyricsElement;
import MelviVo.v1_0.MediaActionsElement;
import MelviVo.v1_0.MediaControlStatesElement;
import MelviVo.v1_0.MediaEventsElement;
import MelviVo.v1_0.MediaMetadataElement;
import MelviVo.v1_0.MediaOptionsElement;
import MelviVo.v1_0.MediaResourcesElement;
import MelviVo.v1_0.SetBackgroundImageMethod;
import MelviVo.v1_0.SetLyricsMethod;
import MelviVo.v1_0.SetMediaMethod;

import Remote.PlaybackNotificationInterface.v1_0.SetPlaybackNotificationMethod;

import VelriDor.v1_0.AudioVideoStateElement;

import com.amazon.music.ClientInformationCache;
import com.amazon.music.app.Handlers;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class AudioMedia {
    /**
     * Set only by setHDMedia; clear() leaves it untouched, so the last reported quality outlives a
     * media change.
     */
    private String audioQuality;
    private String backgroundImage;
    /**
     * True only when the last SetMediaMethod had options with a non-null episodes element, so it
     * is never true together with currentMediaUsesTrackEventOwnership, which requires episodes to
     * be absent.
     */
    private boolean currentMediaIsPodcast;
    private boolean currentMediaUsesTrackEventOwnership;
    private EnqueueMediaMethod enqueuedMedia;
    private LyricsElement lyricsElement;
    private MediaActionsElement mediaActionsElement;
    private MediaEventsElement mediaEventsElement;
    private MediaMetadataElement mediaMetadataElement;
    private MediaResourcesElement mediaResourcesElement;
    private SetPlaybackNotificationMethod notification;
    /**
     * setMedia copies only a non-null current events element into this field, while clear() copies
     * the current value even when it is null.
     */
    private MediaEventsElement previousMediaEventsElement;
    /**
     * The callback sets are plain HashSets: adding the same listener twice keeps one entry,
     * notification order is unspecified, and this object's lock does not guard them.
     */
    private final Set<MediaMetaDataCallback> mediaMetaDataCallbacks = new HashSet<>();
    private final Set<MediaResourcesCallback> mediaResourcesCallbacks = new HashSet<>();
    private final Set<LyricsCallback> lyricsCallbacks = new HashSet<>();
    private final Set<BackgroundCallback> backgroundCallbacks = new HashSet<>();
    private final Map<TrackEventKey, MediaEventsElement> mediaEventsByTrackId = new HashMap<>();
    private final Map<TrackEventKey, MediaActionsElement> mediaActionsByTrackId = new HashMap<>();
    /**
     * Holds keys completed for a generation that HarleyPlaybackIdentity.isPlaybackScoped rejects;
     * a later bindMediaEventsToTrack for the same key removes the mark again.
     */
    private final Set<TrackEventKey> completedTrackEvents = new HashSet<>();

    /**
     * equals and hashCode use exactly the generation and track id, so keys built separately from
     * the same pair find the same map entries.
     */
    public static final class TrackEventKey {
        private final long playerGeneration;
        private final int trackId;

        /**
         * The middle argument is ignored, so (5, 0, 1) and (5, 99, 1) produce equal keys.
         */
        public TrackEventKey(int trackId, int unused, long playerGeneration) {
            this(playerGeneration, trackId);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TrackEventKey)) {
                return false;
            }
            TrackEventKey other = (TrackEventKey) o;
            return this.playerGeneration == other.playerGeneration && this.trackId == other.trackId;
        }

        @Override
        public int hashCode() {
            // Folds the long generation into an int the way Long.hashCode does, then mixes in the
            // track id: generation 1 and track 5 give 31 * 1 + 5 = 36.
            return (31 * ((int) (this.playerGeneration ^ (this.playerGeneration >>> 32)))) + this.trackId;
        }

        private TrackEventKey(long playerGeneration, int trackId) {
            this.playerGeneration = playerGeneration;
            this.trackId = trackId;
        }
    }

    public interface BackgroundCallback {
        void onBackgroundImageReceived(String backgroundImage);
    }

    public interface LyricsCallback {
        void onLyricsReceived(LyricsElement lyricsElement);
    }

    public interface MediaMetaDataCallback {
        void onMediaMetadataChange(MediaMetadataElement mediaMetadataElement);
    }

    public interface MediaResourcesCallback {
        void onMediaResourcesChange(MediaResourcesElement mediaResourcesElement);
    }

    /**
     * Returns true only when the audio/video state is AUDIO and the options carry no episodes; a
     * null method, missing states or audioVideo element, or any other state gives false. For
     * example, AUDIO with options.episodes() non-null gives false, and AUDIO with options null
     * gives true.
     */
    public static boolean usesTrackEventOwnership(SetMediaMethod setMediaMethod) {
        MediaOptionsElement mediaOptionsElement = null;
        MediaControlStatesElement mediaControlStatesElement;
        AudioVideoStateElement audioVideoStateElement = null;
        if (setMediaMethod == null) {
            mediaControlStatesElement = null;
        } else {
            mediaControlStatesElement = setMediaMethod.states();
        }
        if (mediaControlStatesElement != null) {
            audioVideoStateElement = mediaControlStatesElement.audioVideo();
        }
        if (setMediaMethod != null) {
            mediaOptionsElement = setMediaMethod.options();
        }
        boolean hasEpisodes = mediaOptionsElement != null && mediaOptionsElement.episodes() != null;
        if (audioVideoStateElement == null || audioVideoStateElement.state() != AudioVideoStateElement.State.AUDIO || hasEpisodes) {
            return false;
        }
        return true;
    }

    /**
     * Posts one Runnable to the foreground handler from Handlers, and that Runnable loops over the
     * live set, so listeners added or removed before it runs change who is notified; with no
     * listeners nothing is posted. The three methods below follow the same pattern.
     */
    private void postBackgroundImageUpdate(Set<BackgroundCallback> callbacks, String backgroundImage) {
        if (!callbacks.isEmpty()) {
            Handlers.INSTANCE.getForeground().post(new Runnable() {
                @Override
                public void run() {
                    for (BackgroundCallback callback : callbacks) {
                        callback.onBackgroundImageReceived(backgroundImage);
                    }
                }
            });
        }
    }

    private void postLyricsUpdate(Set<LyricsCallback> callbacks, LyricsElement lyrics) {
        if (!callbacks.isEmpty()) {
            Handlers.INSTANCE.getForeground().post(new Runnable() {
                @Override
                public void run() {
                    for (LyricsCallback callback : callbacks) {
                        callback.onLyricsReceived(lyrics);
                    }
                }
            });
        }
    }

    private void postMetaDataUpdate(Set<MediaMetaDataCallback> callbacks, MediaMetadataElement mediaMetadata) {
        if (!callbacks.isEmpty()) {
            Handlers.INSTANCE.getForeground().post(new Runnable() {
                @Override
                public void run() {
                    for (MediaMetaDataCallback callback : callbacks) {
                        callback.onMediaMetadataChange(mediaMetadata);
                    }
                }
            });
        }
    }

    private void postResourcesUpdate(Set<MediaResourcesCallback> callbacks, MediaResourcesElement mediaResources) {
        if (!callbacks.isEmpty()) {
            Handlers.INSTANCE.getForeground().post(new Runnable() {
                @Override
                public void run() {
                    for (MediaResourcesCallback callback : callbacks) {
                        callback.onMediaResourcesChange(mediaResources);
                    }
                }
            });
        }
    }

    public void addBackgroundCallback(BackgroundCallback callback) {
        this.backgroundCallbacks.add(callback);
    }

    public void addLyricsCallback(LyricsCallback callback) {
        this.lyricsCallbacks.add(callback);
    }

    public void addMediaMetaDataCallback(MediaMetaDataCallback callback) {
        this.mediaMetaDataCallbacks.add(callback);
    }

    public void addMediaResourcesCallback(MediaResourcesCallback callback) {
        this.mediaResourcesCallbacks.add(callback);
    }

    /**
     * A null mediaActions removes the entry for the key; the events map and the completion set are
     * untouched either way.
     */
    public synchronized void bindMediaActionsToTrack(long playerGeneration, int trackUniqueId, MediaActionsElement mediaActions) {
        TrackEventKey trackKey = new TrackEventKey(trackUniqueId, 0, playerGeneration);
        if (mediaActions == null) {
            this.mediaActionsByTrackId.remove(trackKey);
        } else {
            this.mediaActionsByTrackId.put(trackKey, mediaActions);
        }
    }

    /**
     * A null events element drops both the events and the actions for the key; a non-null one
     * first clears any completion mark, so the track reads as pending again, and then stores the
     * events.
     */
    public synchronized void bindMediaEventsToTrack(long playerGeneration, int trackUniqueId, MediaEventsElement mediaEvents) {
        TrackEventKey trackKey = new TrackEventKey(trackUniqueId, 0, playerGeneration);
        if (mediaEvents == null) {
            this.mediaEventsByTrackId.remove(trackKey);
            this.mediaActionsByTrackId.remove(trackKey);
            return;
        }
        this.completedTrackEvents.remove(trackKey);
        this.mediaEventsByTrackId.put(trackKey, mediaEvents);
    }

    /**
     * Resets the per-media fields and posts null to lyrics, metadata and resources listeners;
     * background listeners are not posted to. audioQuality, both per-track maps and the completion
     * set are kept.
     */
    public void clear() {
        this.lyricsElement = null;
        this.mediaActionsElement = null;
        // Runs before mediaEventsElement is nulled so that the outgoing value is kept.
        this.previousMediaEventsElement = this.mediaEventsElement;
        this.mediaEventsElement = null;
        this.currentMediaUsesTrackEventOwnership = false;
        this.currentMediaIsPodcast = false;
        this.mediaMetadataElement = null;
        this.mediaResourcesElement = null;
        this.backgroundImage = null;
        this.notification = null;
        this.enqueuedMedia = null;
        postLyricsUpdate(this.lyricsCallbacks, null);
        postMetaDataUpdate(this.mediaMetaDataCallbacks, null);
        postResourcesUpdate(this.mediaResourcesCallbacks, null);
    }

    /**
     * Drops the key's events and actions, then records the key as completed, or removes any mark
     * when HarleyPlaybackIdentity.isPlaybackScoped accepts the generation. Afterwards
     * isMediaEventsForTrackCompleted is true only for generations it rejects.
     */
    public synchronized void completeMediaEventsForTrack(long playerGeneration, int trackUniqueId) {
        TrackEventKey trackKey = new TrackEventKey(trackUniqueId, 0, playerGeneration);
        this.mediaEventsByTrackId.remove(trackKey);
        this.mediaActionsByTrackId.remove(trackKey);
        if (HarleyPlaybackIdentity.isPlaybackScoped(playerGeneration)) {
            this.completedTrackEvents.remove(trackKey);
        } else {
            this.completedTrackEvents.add(trackKey);
        }
    }

    public boolean currentMediaIsPodcast() {
        return this.currentMediaIsPodcast;
    }

    public boolean currentMediaUsesTrackEventOwnership() {
        return this.currentMediaUsesTrackEventOwnership;
    }

    public String getAudioQuality() {
        return this.audioQuality;
    }

    public String getBackgroundImage() {
        return this.backgroundImage;
    }

    public EnqueueMediaMethod getEnqueuedMedia() {
        return this.enqueuedMedia;
    }

    public LyricsElement getLyricsElement() {
        return this.lyricsElement;
    }

    public MediaActionsElement getMediaActionsElement() {
        return this.mediaActionsElement;
    }

    public MediaEventsElement getMediaEventsElement() {
        return this.mediaEventsElement;
    }

    public MediaMetadataElement getMediaMetadataElement() {
        return this.mediaMetadataElement;
    }

    public MediaResourcesElement getMediaResourcesElement() {
        return this.mediaResourcesElement;
    }

    public MediaEventsElement getPreviousMediaEventsElement() {
        return this.previousMediaEventsElement;
    }

    /**
     * Returns true at the first stored events key whose generation
     * HarleyPlaybackIdentity.belongsToPhysicalPlayer matches against the given one and that has no
     * completion mark; an empty map gives false.
     */
    public synchronized boolean hasPendingMediaEventsForPlayerGeneration(long playerGeneration) {
        for (TrackEventKey trackKey : this.mediaEventsByTrackId.keySet()) {
            if (HarleyPlaybackIdentity.belongsToPhysicalPlayer(trackKey.playerGeneration, playerGeneration)
                    && !this.completedTrackEvents.contains(trackKey)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Exact-key check: events must be stored for this generation and track id, and the key must
     * not be marked completed.
     */
    public synchronized boolean hasPendingMediaEventsForTrack(long playerGeneration, int trackUniqueId) {
        TrackEventKey trackKey;
        trackKey = new TrackEventKey(trackUniqueId, 0, playerGeneration);
        return this.mediaEventsByTrackId.containsKey(trackKey) && !this.completedTrackEvents.contains(trackKey);
    }

    public synchronized boolean isMediaEventsForTrackCompleted(long playerGeneration, int trackUniqueId) {
        return this.completedTrackEvents.contains(new TrackEventKey(trackUniqueId, 0, playerGeneration));
    }

    public synchronized MediaActionsElement mediaActionsForTrack(long playerGeneration, int trackUniqueId) {
        return this.mediaActionsByTrackId.get(new TrackEventKey(trackUniqueId, 0, playerGeneration));
    }

    public synchronized MediaEventsElement mediaEventsForTrack(long playerGeneration, int trackUniqueId) {
        return this.mediaEventsByTrackId.get(new TrackEventKey(trackUniqueId, 0, playerGeneration));
    }

    public String mediaId() {
        if (this.mediaMetadataElement == null) {
            return null;
        }
        return this.mediaMetadataElement.mediaId();
    }

    public void removeBackgroundCallback(BackgroundCallback callback) {
        this.backgroundCallbacks.remove(callback);
    }

    public void removeLyricsCallback(LyricsCallback callback) {
        this.lyricsCallbacks.remove(callback);
    }

    /**
     * Unlike completeMediaEventsForTrack, this leaves the completion set alone, so an existing
     * mark survives.
     */
    public synchronized void removeMediaEventsForTrack(long playerGeneration, int trackUniqueId) {
        TrackEventKey trackKey = new TrackEventKey(trackUniqueId, 0, playerGeneration);
        this.mediaEventsByTrackId.remove(trackKey);
        this.mediaActionsByTrackId.remove(trackKey);
    }

    public void removeMediaMetaDataCallback(MediaMetaDataCallback callback) {
        this.mediaMetaDataCallbacks.remove(callback);
    }

    public void removeMediaResourcesCallback(MediaResourcesCallback callback) {
        this.mediaResourcesCallbacks.remove(callback);
    }

    /**
     * Removes, from both maps and from the completion set, each key whose generation
     * HarleyPlaybackIdentity.belongsToPhysicalPlayer matches against retiredGeneration. Removing
     * through each iterator deletes the backing entry without a ConcurrentModificationException.
     */
    public synchronized void retireMediaEventsForPlayerGeneration(long retiredGeneration) {
        Iterator<TrackEventKey> eventsIterator = this.mediaEventsByTrackId.keySet().iterator();
        while (eventsIterator.hasNext()) {
            if (HarleyPlaybackIdentity.belongsToPhysicalPlayer(eventsIterator.next().playerGeneration, retiredGeneration)) {
                eventsIterator.remove();
            }
        }
        Iterator<TrackEventKey> actionsIterator = this.mediaActionsByTrackId.keySet().iterator();
        while (actionsIterator.hasNext()) {
            if (HarleyPlaybackIdentity.belongsToPhysicalPlayer(actionsIterator.next().playerGeneration, retiredGeneration)) {
                actionsIterator.remove();
            }
        }
        Iterator<TrackEventKey> completedIterator = this.completedTrackEvents.iterator();
        while (completedIterator.hasNext()) {
            if (HarleyPlaybackIdentity.belongsToPhysicalPlayer(completedIterator.next().playerGeneration, retiredGeneration)) {
                completedIterator.remove();
            }
        }
    }

    /**
     * A null argument throws NullPointerException before anything is stored.
     */
    public void setBackgroundImageMethod(SetBackgroundImageMethod setBackgroundImageMethod) {
        this.backgroundImage = setBackgroundImageMethod.image();
        postBackgroundImageUpdate(this.backgroundCallbacks, this.backgroundImage);
    }

    public void setEnqueuedMedia(EnqueueMediaMethod enqueueMediaElement) {
        this.enqueuedMedia = enqueueMediaElement;
    }

    public void setHDMedia(SetHDMediaMethod hDMediaElement) {
        this.audioQuality = hDMediaElement.audioQuality();
    }

    /**
     * setMedia resets lyrics to null, so this has to run after setMedia for the new lyrics to
     * remain.
     */
    public void setLyricsMethod(SetLyricsMethod setLyricsMethod) {
        this.lyricsElement = setLyricsMethod.lyrics();
        postLyricsUpdate(this.lyricsCallbacks, this.lyricsElement);
    }

    /**
     * backgroundImage, enqueuedMedia and audioQuality keep their old values here. A null argument
     * throws NullPointerException after the previous-events copy.
     */
    public void setMedia(SetMediaMethod setMediaMethod) {
        // Only a non-null element is saved, so after a media with no events
        // previousMediaEventsElement still holds the last non-null one.
        if (this.mediaEventsElement != null) {
            this.previousMediaEventsElement = this.mediaEventsElement;
        }
        this.mediaActionsElement = setMediaMethod.actions();
        this.mediaMetadataElement = setMediaMethod.metadata();
        this.mediaResourcesElement = setMediaMethod.resources();
        this.mediaEventsElement = setMediaMethod.events();
        this.currentMediaUsesTrackEventOwnership = usesTrackEventOwnership(setMediaMethod);
        this.currentMediaIsPodcast = (setMediaMethod.options() == null || setMediaMethod.options().episodes() == null) ? false : true;
        // Lyrics belong to the replaced media, so they are nulled and listeners get null until
        // setLyricsMethod supplies new ones.
        this.lyricsElement = null;
        ClientInformationCache cache = ClientInformationCache.INSTANCE;
        // The cache calls run after the fields are replaced and before any listener post is
        // queued.
        cache.clearPlaybackInformation();
        cache.setMediaEventsElementAheadOfCurrentTrack();
        postLyricsUpdate(this.lyricsCallbacks, null);
        postMetaDataUpdate(this.mediaMetaDataCallbacks, this.mediaMetadataElement);
        postResourcesUpdate(this.mediaResourcesCallbacks, this.mediaResourcesElement);
    }

    /**
     * Replaces only the resources and posts them; metadata, events and both flags are kept.
     */
    public void setMediaResourcesElement(MediaResourcesElement mediaResources) {
        this.mediaResourcesElement = mediaResources;
        postResourcesUpdate(this.mediaResourcesCallbacks, this.mediaResourcesElement);
    }
}
