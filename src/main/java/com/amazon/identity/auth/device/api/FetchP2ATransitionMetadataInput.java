package com.amazon.identity.auth.device.api;

/** What a caller hands to fetchP2ATransitionMetadata; the handlers read nothing from it. */
public final class FetchP2ATransitionMetadataInput {
}
