/*
 * Declares blocking calls that fetch playback resources for one title, and matching calls that
 * cancel such a fetch. Each get overload returns a PlaybackResourcesWrapper or throws
 * BoltException. The overloads differ only in whether AdditionalParams and a StreamableJsonParser
 * are passed. Cancel takes the same arguments as get so an implementation can identify the request
 * to stop. In the network implementation, an omitted parser becomes the provider's default and
 * omitted AdditionalParams become NoAdditionalParams.
 */
package com.amazon.avod.prs;

import com.amazon.atvplaybackdevice.types.ConsumptionType;
import com.amazon.atvplaybackdevice.types.Resource;
import com.amazon.atvplaybackdevice.types.ResourceUsage;
import com.amazon.atvplaybackdevice.types.VideoMaterialType;
import com.amazon.avod.json.StreamableJsonParser;
import com.amazon.avod.playbackresource.PlaybackResourcesWrapper;
import com.amazon.bolthttp.BoltException;

import java.util.Map;
import java.util.Set;

/**
 * Interface for making GetPlaybackResources network requests.
 */
public interface GetPlaybackResources {

    /**
     * Expects the same arguments as the get call it should stop; the network implementation fills
     * in its provider's default parser.
     */
    void cancelRequest(String titleId, VideoMaterialType videoMaterialType, ConsumptionType consumptionType, ResourceUsage resourceUsage, Set<Resource> desiredResources, AdditionalParams additionalParams, Map<String, String> sessionContext, PlaybackResourcesResponseListener playbackResourcesResponseListener);

    /**
     * Can be called before or during the matching get; the network implementation handles both
     * cases.
     */
    void cancelRequest(String titleId, VideoMaterialType videoMaterialType, ConsumptionType consumptionType, ResourceUsage resourceUsage, Set<Resource> desiredResources, AdditionalParams additionalParams, Map<String, String> sessionContext, StreamableJsonParser<PlaybackResourcesWrapper> streamableJsonParser, PlaybackResourcesResponseListener playbackResourcesResponseListener);

    /**
     * Fullest get form; the network implementation routes each other get overload here.
     */
    PlaybackResourcesWrapper get(String titleId, VideoMaterialType videoMaterialType, ConsumptionType consumptionType, ResourceUsage resourceUsage, Set<Resource> desiredResources, AdditionalParams additionalParams, Map<String, String> sessionContext, StreamableJsonParser<PlaybackResourcesWrapper> streamableJsonParser, PlaybackResourcesResponseListener playbackResourcesResponseListener) throws BoltException;

    PlaybackResourcesWrapper get(String titleId, VideoMaterialType videoMaterialType, ConsumptionType consumptionType, ResourceUsage resourceUsage, Set<Resource> desiredResources, AdditionalParams additionalParams, Map<String, String> sessionContext, PlaybackResourcesResponseListener playbackResourcesResponseListener) throws BoltException;

    PlaybackResourcesWrapper get(String titleId, VideoMaterialType videoMaterialType, ConsumptionType consumptionType, ResourceUsage resourceUsage, Set<Resource> desiredResources, Map<String, String> sessionContext, StreamableJsonParser<PlaybackResourcesWrapper> streamableJsonParser, PlaybackResourcesResponseListener playbackResourcesResponseListener) throws BoltException;

    PlaybackResourcesWrapper get(String titleId, VideoMaterialType videoMaterialType, ConsumptionType consumptionType, ResourceUsage resourceUsage, Set<Resource> desiredResources, Map<String, String> sessionContext, PlaybackResourcesResponseListener playbackResourcesResponseListener) throws BoltException;
}
