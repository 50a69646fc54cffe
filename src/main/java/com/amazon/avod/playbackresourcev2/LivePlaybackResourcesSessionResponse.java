/*
 * Holds the session token from the response's session object, which Jackson binds from the "token"
 * field. A missing or null token becomes an absent Optional instead of null, so the live parser
 * can chain transform, or and orNull without null checks; toString reports the token under the
 * same field name.
 */
package com.amazon.avod.playbackresourcev2;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects.ToStringHelper;
import com.google.common.base.Optional;

import javax.annotation.Nonnull;

public class LivePlaybackResourcesSessionResponse {
    private static final String TOKEN_FIELD_NAME = "token";

    private final Optional<String> mToken;

    @JsonCreator
    public LivePlaybackResourcesSessionResponse(@JsonProperty(TOKEN_FIELD_NAME) String token) {
        mToken = Optional.fromNullable(token);
    }

    public Optional<String> getToken() {
        return mToken;
    }

    @Override
    @Nonnull
    public String toString() {
        final ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);

        toStringHelper.add(TOKEN_FIELD_NAME, mToken);

        return toStringHelper.toString();
    }
}
