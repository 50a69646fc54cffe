/*
 * Turns the audio tracks of a decorated title into AudioLanguageAsset objects. The static entry
 * point unwraps the title and its playback fragment, and then maps each track through a fresh
 * transformer. Tracks that cannot be converted become null and are filtered out. If the title is
 * not the expected type at any step, the result is an empty list rather than an exception.
 */
package com.amazon.avod.playbackresource;

import com.amazon.atv.title.Title;
import com.amazon.atv.title.v1.PlaybackFragment;
import com.amazon.atv.title.v1.TitleV1;
import com.amazon.atv.title.v1.fragment.playback.v2.AudioTrack;
import com.amazon.atv.title.v1.fragment.playback.v2.PlaybackFragmentV2;
import com.amazon.avod.core.AudioLanguageAsset;
import com.amazon.avod.media.AudioFormat;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicates;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

/**
 * A transformer class for converting service audio tracks into AudioLanguageAssets.
 */
public class AudioAssetTransformer implements Function<AudioTrack, AudioLanguageAsset> {
    /**
     * Extract a list of AudioLanguageAssets from the given decorated title.
     *
     * @param optionalTitle The decorated title from which to extract AudioLanguageAssets.
     *
     * @return A List of AudioLanguageAssets extracted from the given decorated title.
     */
    public static ImmutableList<AudioLanguageAsset> fromDecoratedTitle(final Optional<Title> optionalTitle) {
        // An absent title becomes null, and null fails the instanceof test below, so an absent
        // title yields an empty list.
        Title title = optionalTitle.orNull();

        if (!(title instanceof TitleV1)) {
            return ImmutableList.of();
        }
        TitleV1 playableTitle = (TitleV1) title;

        // An absent playback fragment, or one that is not the V2 subtype, also ends in an empty
        // list.
        PlaybackFragment playbackTitleInfoV1Fragment = playableTitle.playback.orNull();

        if (!(playbackTitleInfoV1Fragment instanceof PlaybackFragmentV2)) {
            return ImmutableList.of();
        }
        PlaybackFragmentV2 playbackTitleInfoV2Fragment = (PlaybackFragmentV2)playbackTitleInfoV1Fragment;

        // A title that has no audioTracks is treated the same as one with zero tracks.
        final ImmutableList<AudioTrack> audioTracks = playbackTitleInfoV2Fragment.audioTracks.or(ImmutableList.of());
        // Source order is kept, and incomplete tracks are dropped. For example, three tracks where
        // one lacks a language code give a two-element list.
        return FluentIterable.from(audioTracks)
                .transform(new AudioAssetTransformer())
                .filter(Predicates.notNull())
                .toList();
    }

    @Override
    public AudioLanguageAsset apply(final AudioTrack input) {
        // A null track maps to null, which the notNull filter in fromDecoratedTitle removes.
        if (input == null) {
            return null;
        }

        final Optional<String> trackTypeResult = input.type;
        final Optional<String> langCodeResult = input.language;
        final Optional<String> displayNameResult = input.displayName;
        final Optional<String> idResult = input.id;

        final String id;
        // All four of id, display name, language and type must be present. If any one is missing,
        // the whole track is rejected instead of being built with a gap.
        if (idResult.isPresent() && displayNameResult.isPresent() && langCodeResult.isPresent() && trackTypeResult.isPresent()) {
            id = idResult.get();
        } else {
            return null;
        }

        // The audio format is always AudioFormat.DEFAULT and is never read from the track.
        return AudioLanguageAsset.newBuilder()
                .setTrackId(id)
                .setAudioFormat(AudioFormat.DEFAULT)
                .setDisplayName(displayNameResult.get())
                .setLanguageCode(langCodeResult.get())
                .setTrackType(trackTypeResult.get())
                .build();
    }
}
