package com.amazon.avod.ads.parser.vast;

/**
 * The values of the type attribute of a VAST &lt;Extension&gt; that the parser breaks out into fields.
 * They are compared with the attribute's string, so they are plain strings.
 */
public final class VastExtensionType {
    public static final String SKIPPABLE = "Skippable";
    public static final String CONTENT_METADATA = "ContentMetadata";
    public static final String GO_AD_FREE = "GoAdFree";
    public static final String DEVICE_ATTESTATION = "DeviceAttestation";
    public static final String AD_FEEDBACK = "AdFeedback";
    public static final String WATCHLIST = "Watchlist";

    /**
     * Private, so the class only holds constants and is never instantiated.
     */
    private VastExtensionType() {
    }
}
