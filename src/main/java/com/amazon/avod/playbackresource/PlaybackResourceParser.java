/*
 * Reads the whole response with the generated response parser, then either wraps only the global
 * error or assembles one PlaybackResources from it. The nested optionals (rendition, its chosen
 * entitlement, that entitlement's rights exception) are unwrapped step by step, each absent when
 * its parent is. Catalog metadata, subtitles, forced narratives, trick play urls and the bookmark
 * go through the private transformers below, urls and the live schedule through their own
 * converters, and the other fields pass through as vended.
 */
package com.amazon.avod.playbackresource;

import com.amazon.atv.title.Title;
import com.amazon.atv.title.v1.TitleV1;
import com.amazon.atvbookmarking.TitleBookmark;
import com.amazon.atvplaybackresource.PRSException;
import com.amazon.atvplaybackresource.PlaybackResourcesResponse;
import com.amazon.atvplaybackresource.ResponseTitleRendition;
import com.amazon.atvplaybackresource.SelectedEntitlement;
import com.amazon.atvplaybackresource.SubtitleUrlLanguageOption;
import com.amazon.atvplaybackresource.TrickplayUrlInfo;
import com.amazon.atvplaybackresource.TrickplayUrls;
import com.amazon.atvplaybackresource.TrickplayUrlsCdnSet;
import com.amazon.atvtransitiontimecodeservice.SkipElement;
import com.amazon.atvtransitiontimecodeservice.TTSResponse;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.core.ContentRestrictionDataModel;
import com.amazon.avod.core.LinearRestrictionChallengeDataModel;
import com.amazon.avod.core.PlaybackRestrictionChallengeDataModel;
import com.amazon.avod.core.Subtitle;
import com.amazon.avod.json.JacksonCache;
import com.amazon.avod.liveschedule.ChannelScheduleModel;
import com.amazon.avod.liveschedule.ChannelScheduleParser;
import com.amazon.avod.playbackclient.displaymode.PlaybackUhdUtils;
import com.amazon.avod.playbackclient.resume.internal.Bookmark;
import com.amazon.avod.servicetypes.transformers.coverarttitlemodel.TitleDecorationTransformer;
import com.amazon.avod.util.PlayerDLog;
import com.amazon.avod.util.json.JacksonJsonStreamParser;
import com.amazon.avod.util.json.JsonContractException;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Streams a response of the first version of the playback resources service into a wrapper that holds either the
 * service's error or the resources: the urls, licences and settings as vended, and the catalog data, bookmark,
 * schedule, subtitles, trick play images and transition timecodes turned into the player's models.
 */
public class PlaybackResourceParser implements JacksonJsonStreamParser<PlaybackResourcesWrapper> {
    /**
     * Built once with the shared object mapper and reused for every response this parser reads.
     */
    private final PlaybackResourcesResponse.Parser mResponseParser =
            new PlaybackResourcesResponse.Parser(JacksonCache.OBJECT_MAPPER);
    private final PlaybackUrlsTransformer mPlaybackUrlsTransformer = new PlaybackUrlsTransformer();

    @Override
    public PlaybackResourcesWrapper parse(final JsonParser parser) throws IOException, JsonParseException,
            JsonContractException {
        // The whole response is read before any field is checked, so the parser is past the
        // response's JSON whichever branch follows.
        final PlaybackResourcesResponse response = mResponseParser.parse(parser);
        // A global error short-circuits: the wrapper then carries only the error.
        if (response.error.isPresent()) {
            return new PlaybackResourcesWrapper(response.error.get());
        }

        final Optional<ResponseTitleRendition> rendition = response.returnedTitleRendition;
        // Absent when the service returned no rendition, as the entitlement lives inside it.
        final Optional<SelectedEntitlement> entitlement = rendition.isPresent()
                ? rendition.get().selectedEntitlement : Optional.<SelectedEntitlement>absent();
        final Optional<PRSException> rightsException = entitlement.isPresent()
                ? entitlement.get().rightsException : Optional.<PRSException>absent();
        // Entitled only when the service names the entitlement it chose and no rights failure with it.
        final boolean isEntitled = entitlement.isPresent() && !rightsException.isPresent();

        // Absent when the catalog metadata is missing, not a TitleV1, or rejected by the
        // transformer.
        final Optional<CatalogTitleModel> titleModel = transformTitle(response.catalogMetadata);
        // The rendition's title id wins, then the catalog model's, then the empty string; a
        // response with neither gives "".
        final String titleId = rendition.isPresent() && rendition.get().titleId.isPresent()
                ? rendition.get().titleId.get()
                : titleModel.isPresent() ? titleModel.get().getTitleId() : "";

        // The transformer may return null, which becomes absent here as well as when no playback
        // urls were vended.
        final Optional<AudioVideoUrls> audioVideoUrls = response.playbackUrls.isPresent()
                ? Optional.fromNullable(mPlaybackUrlsTransformer.transform(response.playbackUrls,
                        response.playbackSettings, rendition, response.cuepointPlaylist))
                : Optional.<AudioVideoUrls>absent();

        // The lookback is taken from the rendition when there is one; the linear restrictions go
        // to the schedule parser as vended.
        final Optional<ChannelScheduleModel> channelSchedule = response.liveSchedule.isPresent()
                ? Optional.of(new ChannelScheduleParser().parse(response.liveSchedule.get(),
                        rendition.isPresent() ? rendition.get().liveLookbackSec : Optional.<Long>absent(),
                        response.linearRestrictions))
                : Optional.<ChannelScheduleModel>absent();

        // Missing timecodes make the credits start, auto play timer and skip elements all absent.
        final TTSResponse timecodes = response.transitionTimecodes.orNull();
        final Optional<Long> creditsTimecode = timecodes == null ? Optional.<Long>absent() : timecodes.endCreditsStart;
        final Optional<Long> autoPlayTimerMs = timecodes == null ? Optional.<Long>absent() : timecodes.autoPlayTimer;
        final Optional<ImmutableList<SkipElement>> skipElements =
                timecodes == null ? Optional.<ImmutableList<SkipElement>>absent() : timecodes.skipElements;

        // Arguments are positional and must keep the constructor's order. The title length falls
        // back to 0 without a model or a length, UHD is false without a rendition, per-resource
        // errors default to an empty map, and response.error is always absent here because a
        // present error returned above.
        final PlaybackResources playbackResources = new PlaybackResources(titleId,
                entitlement.isPresent() ? entitlement.get().entitlementType
                        : Optional.<com.amazon.atvplaybackresource.types.EntitlementType>absent(),
                titleModel,
                ContentRestrictionDataModel.newBuilder().buildFromTitleCard(response.catalogMetadata),
                new PlaybackRestrictionChallengeDataModel(response.playbackRestrictionChallenges),
                new LinearRestrictionChallengeDataModel(response.linearRestrictionChallenges),
                channelSchedule,
                response.error,
                AudioAssetTransformer.fromDecoratedTitle(response.catalogMetadata),
                transformSubtitles(response.subtitleUrls, false),
                transformSubtitles(response.forcedNarratives, true),
                transformTrickplayUrls(response.trickplayUrls),
                creditsTimecode,
                autoPlayTimerMs,
                skipElements,
                response.xrayMetadata,
                transformBookmark(response.whisperSyncBookmark),
                titleModel.isPresent() ? titleModel.get().getTitleLengthMillis().or(0L) : 0L,
                rendition.isPresent() && PlaybackUhdUtils.INSTANCE.isUhdPlaybackAvailable(rendition.get()),
                isEntitled,
                entitlement.isPresent() ? entitlement.get().isRentalClockStarted : Optional.<Boolean>absent(),
                entitlement.isPresent() ? entitlement.get().rentalTermHoursToPlayback : Optional.<Integer>absent(),
                rightsException,
                response.subtitlePresets,
                response.cuepointPlaylist,
                audioVideoUrls,
                response.playReadyLicense,
                response.widevine2License,
                rendition,
                response.syeUrlsV2,
                response.playbackSettings,
                response.errorsByResource.or(ImmutableMap.<com.amazon.atvplaybackdevice.types.Resource, PRSException>of()),
                entitlement.isPresent() ? entitlement.get().tierId : Optional.<String>absent());
        // The resources wrapper carries no error, the counterpart of the error-only wrapper
        // returned above.
        return new PlaybackResourcesWrapper(playbackResources);
    }

    /**
     * @return the catalog model of a decorated title, absent when there is none or it has no catalog data.
     */
    private static Optional<CatalogTitleModel> transformTitle(final Optional<Title> title) {
        // A title of any other version is treated like no title at all.
        if (!title.isPresent() || !(title.get() instanceof TitleV1)) {
            return Optional.absent();
        }
        try {
            return Optional.of(new TitleDecorationTransformer().transform((TitleV1) title.get()));
        } catch (final IllegalArgumentException e) {
            // Only IllegalArgumentException is caught; parsing goes on without a catalog model.
            PlayerDLog.warnf("Catalog metadata without catalog data: %s", e.getMessage());
            return Optional.absent();
        }
    }

    /**
     * @return the subtitles in the order vended; an option missing a field a subtitle needs is left out.
     */
    private static ImmutableList<Subtitle> transformSubtitles(
            final Optional<ImmutableList<SubtitleUrlLanguageOption>> options, final boolean isForcedNarrative) {
        final ImmutableList.Builder<Subtitle> subtitles = ImmutableList.builder();
        // An absent option list is read as empty, giving an empty subtitle list.
        for (final SubtitleUrlLanguageOption option : options.or(ImmutableList.<SubtitleUrlLanguageOption>of())) {
            // All six of these fields are needed; trackGroupId alone is optional and becomes null
            // when absent.
            if (!option.displayName.isPresent() || !option.languageCode.isPresent() || !option.url.isPresent()
                    || !option.type.isPresent() || !option.subtype.isPresent() || !option.format.isPresent()) {
                PlayerDLog.warnf("Unusable SubtitleUrlLanguageOption: %s", option);
                continue;
            }
            // The forced flag is the same for the whole list: the regular subtitle list is
            // transformed with false, the forced narrative list with true.
            subtitles.add(new Subtitle(option.displayName.get(), option.languageCode.get(), option.url.get(),
                    option.type.get(), option.subtype.get(), option.format.get(), option.trackGroupId.orNull(),
                    isForcedNarrative));
        }
        return subtitles.build();
    }

    /**
     * @return the trick play image urls by resolution, each CDN set's in the order vended.
     */
    private static ImmutableMultimap<String, String> transformTrickplayUrls(final Optional<TrickplayUrls> trickplayUrls) {
        // A multimap keeps every url per resolution: two CDN sets that both offer one resolution
        // give that key two urls, the first set's first.
        final ImmutableMultimap.Builder<String, String> urls = ImmutableMultimap.builder();
        if (!trickplayUrls.isPresent()) {
            return urls.build();
        }
        // Absent CDN sets or url lists are read as empty, and infos missing a resolution or url
        // are skipped.
        for (final TrickplayUrlsCdnSet cdnSet
                : trickplayUrls.get().trickplayUrlsCdnSets.or(ImmutableList.<TrickplayUrlsCdnSet>of())) {
            for (final TrickplayUrlInfo info : cdnSet.trickplayUrlInfoList.or(ImmutableList.<TrickplayUrlInfo>of())) {
                if (info.resolution.isPresent() && info.url.isPresent()) {
                    urls.put(info.resolution.get(), info.url.get());
                }
            }
        }
        return urls.build();
    }

    /**
     * @return the cloud bookmark, last updated (locally and on the server) when the service updated it.
     */
    private static Optional<Bookmark> transformBookmark(final Optional<TitleBookmark> titleBookmark) {
        // A bookmark without a timecode is dropped entirely, even when it has an update time.
        if (!titleBookmark.isPresent() || !titleBookmark.get().timecodeSec.isPresent()) {
            return Optional.absent();
        }
        final Optional<Long> updateTimeMillis = titleBookmark.get().updateTime.isPresent()
                ? Optional.of(titleBookmark.get().updateTime.get().getTime()) : Optional.<Long>absent();
        // A timecode of 90 seconds becomes 90000 ms; with no update time the time given is 0 and
        // the optional update time stays absent.
        return Optional.of(Bookmark.forTimecodeAtTime(TimeUnit.SECONDS.toMillis(titleBookmark.get().timecodeSec.get()),
                updateTimeMillis.or(0L), updateTimeMillis));
    }
}
