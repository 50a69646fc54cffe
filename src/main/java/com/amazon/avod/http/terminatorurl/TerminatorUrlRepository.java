package com.amazon.avod.http.terminatorurl;

import com.amazon.avod.config.HttpClientConfig;
import com.amazon.avod.media.framework.MediaSystemSharedDependencies;

import javax.annotation.Nonnull;

/**
 * The URL of the device's Terminator service calls, built for the device's terminator id by the HTTP client
 * configuration (which also handles its overrides and fallbacks).
 */
public enum TerminatorUrlRepository {
    INSTANCE;

    @Nonnull
    public String getTerminatorServiceCallUrl() {
        // Looked up on every call, so a changed configuration or terminator id applies to the next
        // call.
        return HttpClientConfig.getInstance().getTerminatorServiceCallUrl(
                MediaSystemSharedDependencies.getInstance().getTerminatorId());
    }
}
