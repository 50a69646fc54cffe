package com.amazon.avod.playbackresource;

import com.amazon.atvplaybackresource.PRSException;
import com.amazon.avod.core.AudioLanguageAsset;
import com.amazon.avod.core.ContentRestrictionDataModel;
import com.amazon.avod.core.LinearRestrictionChallengeDataModel;
import com.amazon.avod.core.PlaybackRestrictionChallengeDataModel;
import com.amazon.avod.liveschedule.ChannelScheduleModel;
import com.amazon.avod.playbackclient.resume.internal.Bookmark;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

public interface PrimeVideoPlaybackResourcesInterface extends PlaybackResourcesInterface {
    /**
     * @return A string describing the tier of benefit that entitled this viewing.
     */
    Optional<String> getBenefitTier();

    /**
     * @return Descriptive audio data for all audio tracks on the asset. This is for all audio,
     * whether it was selected for playback or not.
     */
    ImmutableList<AudioLanguageAsset> getCatalogAudioTracks();

    /**
     * Gets the channel schedule represented by the ChannelSchedule.
     *
     * @return The list of schedule entries for a channel.
     */
    Optional<ChannelScheduleModel> getChannelSchedule();

    /**
     * @return The cloud bookmark, if available.
     */
    Optional<Bookmark> getCloudBookmark();

    /**
     * V2 resources always return absent here.
     */
    Optional<ContentRestrictionDataModel> getContentRestrictionDataModel();

    /**
     * May return null. V2 resources always do, so callers must null-check.
     */
    LinearRestrictionChallengeDataModel getLinearRestrictionChallengeDataModel();

    /**
     * May return null. V2 resources always do.
     */
    PlaybackRestrictionChallengeDataModel getPlaybackRestrictionChallengeDataModel();

    /**
     * Get the hours remaining for rental playback, present only on rental titles
     * @return The hours remaining for a rental asset
     */
    Optional<Integer> getRentalTermHoursToPlayback();

    /**
     * V2 resources never carry a rights exception.
     */
    Optional<PRSException> getRightsException();

    /**
     * Gets the runtime of the asset in milliseconds
     *
     * @return duration of the asset. Returns 0 if duration not specified
     */
    long getRuntimeMillis();

    String getTitleId();

    /**
     * Absent when unknown. V2 resources always return absent.
     */
    Optional<Boolean> isRentalClockStarted();

    boolean isUhd();
}
