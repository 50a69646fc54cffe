/*
 * Builds authentication headers for playback requests from request parameters, and throws
 * InvalidSessionContextException when the session context is unusable.
 */
package com.amazon.avod.http;

import java.io.IOException;
import java.util.Map;

import javax.annotation.Nonnull;

public interface PlaybackAuthProvider extends PrimeVideoLegacyQOSHackAuthProvider {
    @Nonnull
    Map<String, String> getHeaders(@Nonnull final Map<String, String> requestParams) throws InvalidSessionContextException;

    class InvalidSessionContextException extends IOException {
    }
}
