/*
 * Declares how PRS v1 playback resource requests are built. Callers pass the title, its material,
 * consumption and usage types, the set of resources wanted, extra params and session context. They
 * get back a request whose response is parsed into a PlaybackResourcesWrapper.
 */
package com.amazon.avod.prs;

import com.amazon.atvplaybackdevice.types.ConsumptionType;
import com.amazon.atvplaybackdevice.types.Resource;
import com.amazon.atvplaybackdevice.types.ResourceUsage;
import com.amazon.atvplaybackdevice.types.VideoMaterialType;
import com.amazon.avod.json.StreamableJsonParser;
import com.amazon.avod.playbackresource.PlaybackResourcesWrapper;
import com.amazon.bolthttp.Request;
import com.google.common.base.Joiner;

import java.util.Map;
import java.util.Set;

/**
 * Builds the requests for a title's playback resources (PRS v1) and gives the parser of their responses.
 */
public interface GetPlaybackResourcesRequestProvider {
    /** Joins the desired resources into the request's comma-separated parameter. */
    Joiner JOINER = Joiner.on(',');

    Request<PlaybackResourcesWrapper> buildRequest(String titleId, VideoMaterialType videoMaterialType,
            ConsumptionType consumptionType, ResourceUsage resourceUsage, Set<Resource> desiredResources,
            AdditionalParams additionalParams, Map<String, String> sessionContext);

    /**
     * Takes the same inputs as the overload above plus a parser, for callers that need a parser
     * other than the one from getDefaultParser.
     */
    Request<PlaybackResourcesWrapper> buildRequest(String titleId, VideoMaterialType videoMaterialType,
            ConsumptionType consumptionType, ResourceUsage resourceUsage, Set<Resource> desiredResources,
            AdditionalParams additionalParams, Map<String, String> sessionContext,
            StreamableJsonParser<PlaybackResourcesWrapper> parser);

    /**
     * Returns the parser used by the overload that takes none; callers may also pass it to the
     * second overload explicitly.
     */
    StreamableJsonParser<PlaybackResourcesWrapper> getDefaultParser();
}
