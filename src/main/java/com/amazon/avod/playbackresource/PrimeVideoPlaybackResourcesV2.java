/*
 * Adapts a PlaybackResourcesV2 to PrimeVideoPlaybackResourcesInterface by copying it through the
 * superclass constructor and computing the runtime once from its audio/video URLs. The title ID
 * and UHD availability come from inherited state. The remaining interface accessors return absent,
 * empty or null values.
 */
package com.amazon.avod.playbackresource;

import com.amazon.atvplaybackresource.PRSException;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.ContentUrl;
import com.amazon.avod.core.AudioLanguageAsset;
import com.amazon.avod.core.ContentRestrictionDataModel;
import com.amazon.avod.core.LinearRestrictionChallengeDataModel;
import com.amazon.avod.core.PlaybackRestrictionChallengeDataModel;
import com.amazon.avod.liveschedule.ChannelScheduleModel;
import com.amazon.avod.playbackclient.displaymode.PlaybackUhdUtils;
import com.amazon.avod.playbackclient.resume.internal.Bookmark;
import com.amazon.avod.playbackresourcev2.PlaybackResourcesV2;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

public class PrimeVideoPlaybackResourcesV2 extends PlaybackResourcesV2 implements PrimeVideoPlaybackResourcesInterface {
    private final long mRuntimeMillis;
    /**
     * Non-final and set to the shared singleton; isUhd asks it whether the inherited video quality
     * allows UHD playback.
     */
    private PlaybackUhdUtils mPlaybackUhdUtils = PlaybackUhdUtils.INSTANCE;

    public PrimeVideoPlaybackResourcesV2(final PlaybackResourcesV2 playbackResourcesV2) {
        super(playbackResourcesV2);
        // The runtime is fixed here; getRuntimeMillis never recomputes it.
        mRuntimeMillis = getRuntimeMillisFromAudioVideoUrls(playbackResourcesV2.getAudioVideoUrls());
    }

    /**
     * @return The value in mRuntimeMillis variable, computed in the constructor
     */
    @Override
    public long getRuntimeMillis() {
        return mRuntimeMillis;
    }

    @Override
    public String getTitleId() {
        // Returns the title ID field inherited from PlaybackResourcesV2.
        return mTitleId;
    }

    /**
     * @param audioVideoUrls
     * @return Returns the duration of the first content url when it has no start time, otherwise 0.
     */
    private Long getRuntimeMillisFromAudioVideoUrls(final Optional<AudioVideoUrls> audioVideoUrls) {
        //check that audioVideoUrls is valid, and at least has one content url
        if (audioVideoUrls.isPresent() && audioVideoUrls.get().getContentUrls().size() > 0) {
            // Only the first content URL is examined, and a start time of -1 is taken as no start
            // time. Only then is its duration used, clamped to at least 0. For example, start -1
            // with duration 5400000 gives 5400000, start -1 with duration -20 gives 0, and any
            // other start gives 0.
            if (((ContentUrl) audioVideoUrls.get().getContentUrls().get(0)).getStartUtcMillis() == -1) {
                return Math.max(((ContentUrl) audioVideoUrls.get().getContentUrls().get(0)).getDurationMillis(), 0L);
            }
        }
        return 0l;
    }

    @Override
    public Optional<CatalogTitleModel> getTitleModel() {
        return Optional.absent();
    }

    @Override
    public Optional<String> getBenefitTier() {
        return Optional.absent();
    }

    @Override
    public ImmutableList<AudioLanguageAsset> getCatalogAudioTracks() {
        return ImmutableList.of();
    }

    @Override
    public Optional<ChannelScheduleModel> getChannelSchedule() {
        return Optional.absent();
    }

    @Override
    public Optional<Bookmark> getCloudBookmark() {
        return Optional.absent();
    }

    @Override
    public Optional<ContentRestrictionDataModel> getContentRestrictionDataModel() {
        return Optional.absent();
    }

    @Override
    public LinearRestrictionChallengeDataModel getLinearRestrictionChallengeDataModel() {
        // Callers get null here, not an absent Optional, so they must null-check the result.
        return null;
    }

    @Override
    public PlaybackRestrictionChallengeDataModel getPlaybackRestrictionChallengeDataModel() {
        // Same as the linear variant: plain null rather than an Optional.
        return null;
    }

    @Override
    public Optional<Integer> getRentalTermHoursToPlayback() {
        return Optional.absent();
    }

    @Override
    public Optional<PRSException> getRightsException() {
        return Optional.absent();
    }

    @Override
    public Optional<Boolean> isRentalClockStarted() {
        return Optional.absent();
    }

    @Override
    public boolean isUhd() {
        return mPlaybackUhdUtils.isUhdPlaybackAvailable(videoQuality());
    }
}
