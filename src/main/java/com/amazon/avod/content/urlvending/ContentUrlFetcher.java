/*
 * Declares the contract for obtaining AudioVideoUrls and related session data for a
 * VideoSpecification and its live parameters, and for cancelling a pending request. Each call
 * throws ContentException on failure, except cancel.
 */
package com.amazon.avod.content.urlvending;

import com.amazon.avod.content.ContentException;
import com.amazon.avod.content.ContentSessionType;
import com.amazon.avod.media.playback.VideoSpecification;
import com.amazon.avod.media.playback.support.RendererScheme;
import com.amazon.avod.playback.PlaybackEventReporter;
import com.amazon.avod.playback.renderer.RendererSchemeType;

import java.util.Map;

/**
 *  Stable interface for a fetcher of the content urls which returns the response as detailed in
 *  {@link com.amazon.avod.content.urlvending.AudioVideoUrls}.
 */
public interface ContentUrlFetcher
{
    /**
     * Takes the same values as getAudioVideoUrls, but in a different parameter order:
     * contentScheme, eventReporter and playbackSessionId are shuffled. Check the order carefully
     * at call sites.
     */
    void cancelAudioVideoUrlsRequest(VideoSpecification videoSpecification, Map<String, String> liveParameters, ContentSessionType contentSessionType, RendererScheme contentScheme, PlaybackEventReporter eventReporter, String playbackSessionId, RendererSchemeType playbackType, boolean useHdmiResolution);

    AudioVideoUrls getAudioVideoUrls(VideoSpecification videoSpecification, Map<String, String> liveParameters, ContentSessionType contentSessionType, String playbackSessionId, PlaybackEventReporter eventReporter, RendererSchemeType rendererSchemeType, RendererScheme contentScheme, boolean useHdmiResolution) throws ContentException;

    /**
     * Takes a narrower set of inputs than getAudioVideoUrls: no session id, event reporter,
     * renderer scheme or HDMI flag.
     */
    AudioVideoUrls getAudioVideoUrlsThroughCache(VideoSpecification videoSpecification, Map<String, String> liveParameters, ContentSessionType contentSessionType) throws ContentException;

    SyeUrlSessionData getSyeUrlSessionData(VideoSpecification videoSpecification, Map<String, String> liveParameters, RendererScheme contentScheme, boolean useHdmiResolution) throws ContentException;
}
