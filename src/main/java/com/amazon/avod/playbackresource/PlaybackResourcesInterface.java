/*
 * Read-only view of one title's playback resources, whichever version of the playback resource
 * service answered, so playback code reads urls, licences, subtitles, cuepoints, skip and timecode
 * data, live and X-Ray data the same way for both. Single values come as Guava Optionals, and
 * repeated ones as lists, maps or a multimap. Failures are read through hasError and getError, and
 * per resource through two maps: one keyed by the first version's Resource, one by the second's
 * ResourceV2.
 */
package com.amazon.avod.playbackresource;

import com.amazon.atv.cuepoint.CuepointPlaylist;
import com.amazon.atvplaybackdevice.types.Resource;
import com.amazon.atvplaybackresource.PRSException;
import com.amazon.atvplaybackresource.ResponseTitleRendition;
import com.amazon.atvplaybackresource.SyeUrlResponse;
import com.amazon.atvplaybackresource.types.EntitlementType;
import com.amazon.atvsubtitlepresets.GetPresetsOutput;
import com.amazon.atvtransitiontimecodeservice.SkipElement;
import com.amazon.avod.content.urlvending.AudioVideoUrls;
import com.amazon.avod.content.urlvending.AuditPing;
import com.amazon.avod.content.urlvending.SyeUrlSessionData;
import com.amazon.avod.core.Subtitle;
import com.amazon.avod.media.playback.util.LiveLookbackMetadata;
import com.amazon.avod.playbackresourcev2.Prsv2Error;
import com.amazon.avod.playbackresourcev2.ResourceV2;
import com.amazon.avod.playbackresourcev2.SlateModel;
import com.amazon.avod.playbackresourcev2.vod.Event;
import com.amazon.avod.prs.MultiviewMetadata;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;
import java.util.List;

/**
 * The playback resources of a title as the playback resource service (v1 or v2) returned them: its urls, licences,
 * subtitles, cuepoints, live and X-Ray data, and the errors of the resources that failed.
 */
public interface PlaybackResourcesInterface {
    Optional<AudioVideoUrls> getAudioVideoUrls();

    ImmutableList<AuditPing> getAuditPings();

    Optional<Long> getAutoPlayTimerMs();

    Optional<com.amazon.atvplaybackresource.PlaybackSettings> getPlaybackSettings();

    LiveLookbackMetadata getLiveLookbackMetadata();

    MultiviewMetadata getMultiviewMetadata();

    /**
     * Recap urls come in the same AudioVideoUrls form as the title's own urls from
     * getAudioVideoUrls.
     */
    Optional<AudioVideoUrls> getRapidRecapUrls();

    Optional<ResponseTitleRendition> getResponseTitleRendition();

    /**
     * A plain List, as is getTransitionTimecodeEvents; the other collection getters return Guava
     * immutable types.
     */
    List<SlateModel> getSlates();

    Optional<CatalogTitleModel> getTitleModel();

    Optional<GetPresetsOutput> getSubtitlePresets();

    Optional<CuepointPlaylist> getCuepointPlaylist();

    /**
     * The license types differ between the two APIs (PlayReadyLicense / PlayReadyLicenseV2, WidevineLicenseResource /
     * WidevineLicenseV2): each implementation narrows these.
     */
    Optional<?> getPlayReadyLicense();

    Optional<?> getWidevineLicenseResource();

    Optional<SyeUrlResponse> getSyeUrls();

    Optional<SyeUrlSessionData> getSyeUrlSessionData();

    Optional<String> getContentId();

    Optional<EntitlementType> getEntitlementType();

    Optional<ImmutableList<SkipElement>> getSkipElements();

    Optional<Long> getCreditsTimecode();

    /**
     * Each Event also implements the player timeline's TimecodeEvent, so these events can go to
     * the timeline without conversion.
     */
    List<Event> getTransitionTimecodeEvents();

    boolean isEntitled();

    boolean hasError();

    /**
     * This gives a single PRSException; failures of single resources are reported through the two
     * maps below, keyed by Resource or ResourceV2.
     */
    Optional<PRSException> getError();

    ImmutableMap<Resource, PRSException> getErrorsByResource();

    /**
     * Keyed by the second version's resource enum and holding its own error type, Prsv2Error, so
     * first- and second-version failures never share a map.
     */
    ImmutableMap<ResourceV2, Prsv2Error> getErrorsByResourceV2();

    Optional<com.amazon.avod.xray.XRayFragmentBase> getXrayMetadata();

    /**
     * A multimap: one String key may map to several trickplay urls.
     */
    ImmutableMultimap<String, String> getTrickplayUrls();

    ImmutableList<Subtitle> getSubtitles();

    /**
     * Forced narratives share the Subtitle type with ordinary subtitles but come as a separate
     * list.
     */
    ImmutableList<Subtitle> getForcedNarratives();
}
