package com.amazon.avod.prs;

/**
 * Constants related to communication with DrmServiceV2
 */
public class DrmServiceV2Constants {

    /** Key for the session handoff. */
    public static final String SESSION_HANDOFF = "sessionHandoff";

    /** Key for the licensing challenge. */
    public static final String LICENSE_CHALLENGE = "licenseChallenge";

    /** Key for playbackSession token. */
    public static final String PLAYBACK_SESSION_TOKEN = "sessionToken";

    /** Key for the playback envelope. */
    public static final String PLAYBACK_ENVELOPE = "playbackEnvelope";

    /** Key for capability discriminators. */
    public static final String CAPABILITY_DISCRIMINATORS = "capabilityDiscriminators";

    /** Device Capability family */
    public static final String DEVICE_CAPABILITY_FAMILY = "deviceCapabilityFamily";

    /** Key for the packaging format. */
    public static final String PACKAGING_FORMAT = "packagingFormat";

    /** Key id for the content being requested */
    public static final String KEY_ID = "keyId";
}
