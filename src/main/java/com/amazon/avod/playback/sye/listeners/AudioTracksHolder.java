/*
 * Caches the Sye player's audio track list and its current audio stream so playback code can ask
 * for the available languages and for the language and format now playing. The two listener
 * callbacks write the state and the three getters read it, all under one mutex, so a reader never
 * sees a half-built map. A new track list replaces the whole language map, and a stream change
 * replaces the current stream info. Before any callback has arrived, the getters return an empty
 * set or null.
 */
package com.amazon.avod.playback.sye.listeners;

import com.amazon.avod.media.AudioFormat;
import com.amazon.avod.playback.sye.AudioCodecKt;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.sye.AudioStreamInfo;
import com.amazon.sye.AudioTrack;
import com.amazon.sye.player.playerListeners.OnAudioStreamChange;
import com.amazon.sye.player.playerListeners.OnAvailableAudioTracks;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * This class holds the audio tracks for current event and current rendering audio track.
 */
public class AudioTracksHolder implements OnAudioStreamChange, OnAvailableAudioTracks {

    /**
     * Guards both fields below; every read and write in this class locks it.
     */
    private final Object mMutex = new Object();
    /**
     * Starts as an empty immutable map, so getAudioLanguages gives an empty set before the first
     * track list. Later updates swap in a new map and never mutate this one.
     */
    private Map<String, AudioTrack> mLanguageAudioTrackMap = Collections.emptyMap();
    /**
     * Null until the first onAudioStreamChange, which is why both current-track getters return
     * null until then.
     */
    private AudioStreamInfo mCurrentAudioStreamInfo;

    /**
     * @return possible audio languages for current event
     */
    @Nonnull
    public Set<String> getAudioLanguages() {
        synchronized (mMutex) {
            // keySet is a view of whichever map is current at the time of the call. Later updates
            // assign a new map, so a set returned earlier keeps the old languages.
            return MoreObjects.<Set<String>>firstNonNull(mLanguageAudioTrackMap.keySet(), Collections.<String>emptySet());
        }
    }

    /**
     * @return audio language for current rendering audio track
     */
    @Nullable
    public String getCurrentAudioLanguage() {
        synchronized (mMutex) {
            return mCurrentAudioStreamInfo != null ? mCurrentAudioStreamInfo.GetLanguage() : null;
        }
    }

    /**
     * @return the audio format for current rendering audio track
     */
    @Nullable
    public AudioFormat getCurrentAudioFormat() {
        synchronized (mMutex) {
            if (mCurrentAudioStreamInfo == null) {
                return null;
            }

            // Throws NullPointerException when the codec and profile pair maps to no AudioFormat,
            // rather than returning null.
            return Objects.requireNonNull(AudioCodecKt.fromSyeAudioCodec(mCurrentAudioStreamInfo.GetAudioCodec(), mCurrentAudioStreamInfo.GetAudioCodecProfile()));
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    public void onAudioStreamChange(@Nonnull final AudioStreamInfo audioStreamInfo) {
        synchronized (mMutex) {
            mCurrentAudioStreamInfo = audioStreamInfo;
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    public void onAvailableAudioTracks(@Nonnull final List<AudioTrack> list) {
        Preconditions.checkNotNull(list, "list of AudioTrack cannot be null");
        // An empty list returns early and keeps the previous map, so it never clears the known
        // languages.
        if (list.isEmpty()) {
            return;
        }

        synchronized (mMutex) {
            mLanguageAudioTrackMap = new HashMap<>(list.size());
            for (final AudioTrack audioTrack : list) {
                PlayerDLog.logf("Sye AudioTrack, codec %s, language %s:%s, channels %s",
                        audioTrack.GetAudioCodec(),
                        audioTrack.GetLanguage(),
                        audioTrack.GetLanguageDescription(),
                        audioTrack.GetNumChannels());

                // Keyed by language only, so duplicates collapse. Two "en" tracks with different
                // codecs leave just the later one in the list.
                mLanguageAudioTrackMap.put(audioTrack.GetLanguage(), audioTrack);
            }
        }
    }
}
