/*
 * Signs outgoing playback requests with authentication headers. The authentication parameters are
 * fixed at construction. Before every execution, the interceptor asks the provider for headers for
 * those parameters and writes them onto the request's headers.
 */
package com.amazon.avod.http;

import com.amazon.bolthttp.HttpInterceptor;
import com.amazon.bolthttp.policy.NetworkContext;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Map;

import javax.annotation.Nonnull;

import okhttp3.Headers;

/**
 * Signs each attempt of a playback request with the headers its {@link PlaybackAuthProvider} gives
 * for the request's authentication parameters; a provider failure aborts the attempt.
 */
public class PlaybackAuthHttpInterceptor implements HttpInterceptor {
    private final PlaybackAuthProvider mPlaybackAuthProvider;
    private final ImmutableMap<String, String> mAuthParams;

    public PlaybackAuthHttpInterceptor(@Nonnull final PlaybackAuthProvider playbackAuthProvider,
            @Nonnull final Map<String, String> authParams) {
        mPlaybackAuthProvider = Preconditions.checkNotNull(playbackAuthProvider, "playbackAuthProvider");
        // The parameters are copied into an immutable map, so later changes to the caller's map do
        // not change what is signed.
        mAuthParams = ImmutableMap.copyOf(Preconditions.checkNotNull(authParams, "authParams"));
    }

    @Override
    public void beforeExecute(@Nonnull final Params params, @Nonnull final NetworkContext networkContext) throws IOException {
        final Headers.Builder headersBuilder = params.getHeadersBuilder();
        // The provider is asked on every attempt, so a retried attempt gets headers computed anew
        // rather than reusing the first attempt's.
        for (final Map.Entry<String, String> header : mPlaybackAuthProvider.getHeaders(mAuthParams).entrySet()) {
            // set replaces any existing values under that header name, so a provider header
            // overrides one already on the request instead of being added beside it.
            headersBuilder.set(header.getKey(), header.getValue());
        }
        // The builder's changes reach the request only once the built headers are handed back
        // here.
        params.setHeaders(headersBuilder.build());
    }
}
