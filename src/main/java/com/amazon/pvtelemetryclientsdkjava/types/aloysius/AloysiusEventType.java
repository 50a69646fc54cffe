/*
 * Lists the kinds of Aloysius events, each carrying a string value that matches its constant name.
 * AloysiusEvent.toJSON writes the constant's toString, which for an enum is that same name.
 */
package com.amazon.pvtelemetryclientsdkjava.types.aloysius;

public enum AloysiusEventType {
    Device("Device"),
    Network("Network"),
    Display("Display"),
    Viewport("Viewport"),
    Audio("Audio"),
    Weblab("Weblab"),
    PlayerHeuristic("PlayerHeuristic"),
    Failover("Failover"),
    Interface("Interface"),
    Interaction("Interaction"),
    Remote("Remote"),
    Error("Error"),
    Playback("Playback"),
    Content("Content"),
    Stall("Stall"),
    Download("Download"),
    Acquisition("Acquisition"),
    Bitstream("Bitstream"),
    TimedText("TimedText"),
    Track("Track"),
    Player("Player"),
    AdIdentifier("AdIdentifier"),
    Rating("Rating"),
    Diagnostic("Diagnostic"),
    DeviceFulfillment("DeviceFulfillment"),
    Fulfillment("Fulfillment"),
    FeatureFlags("FeatureFlags"),
    SonarNotification("SonarNotification"),
    CustomMetrics("CustomMetrics"),
    CustomMetadata("CustomMetadata"),
    Multiplayer("Multiplayer"),
    Capabilities("Capabilities"),
    SphericalFulfillment("SphericalFulfillment");

    /**
     * Each value is spelled the same as its constant, so getValue and name() return equal strings.
     * Changing one without the other would make the two diverge.
     */
    private final String value;

    private AloysiusEventType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
