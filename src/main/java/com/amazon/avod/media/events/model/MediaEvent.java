/*
 * Defines the interface that every media event POJO implements, plus the enum of event categories.
 * Through Jackson's NON_NULL setting, null properties are left out of the serialized output.
 */
package com.amazon.avod.media.events.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Provides an interface for all POJO Media Events to implement.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public interface MediaEvent {

    public enum MediaEventType {

        Device, DeviceFulfillment, Network, Display, Audio, Weblab, PlayerHeuristic, Interface, Interaction, Remote, Error,
        Playback, Content, Download, Acquisition, TimedText, AdIdentifier, Diagnostic, Track, Failover, Bitstream, Stall,
        Player, SonarNotification, CustomMetadata, CustomMetrics, Viewport, FeatureFlags, Multiplayer, Trace, Upscaling, Capabilities
    }

    /**
     * Kept out of the event body's JSON; the envelope exposes this value as "_type" instead.
     */
    @JsonIgnore
    MediaEventType getMediaEventType();
}
