/*
 * Jackson-bound message from SYE with a required signal and an optional filter holding an optional
 * vcid. Signal strings go through forValue, so unknown values map to UNKNOWN instead of failing. A
 * null filter or vcid becomes an absent Optional.
 */
package com.amazon.avod.playback.sye.listeners;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import java.util.Map;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * Message from SYE
 */
class SyeMessage {

    private final Signal mSignal;
    private final Optional<Filter> mFilterOptional;

    @JsonCreator
    public SyeMessage(
            @JsonProperty("signal") @Nonnull final Signal signal,
            @JsonProperty("filter") @Nullable final Filter filter) {
        // A null signal throws NullPointerException here.
        this.mSignal = checkNotNull(signal, "signal");
        this.mFilterOptional = Optional.fromNullable(filter);
    }

    public Optional<Filter> getFilterOptional() {
        return mFilterOptional;
    }

    public Signal getSignal() {
        return mSignal;
    }

    public enum Signal {
        CLOSE_PLAYBACK,
        UNKNOWN;

        /**
         * The lookup is exact and case-sensitive.
         */
        private static final Map<String, Signal> STR_SIGNAL_MAP = ImmutableMap.<String, Signal>builder()
                .put("quit", CLOSE_PLAYBACK)
                .build();

        @JsonCreator
        public static Signal forValue(String value) {
            // Example: "quit" gives CLOSE_PLAYBACK, while "Quit" or null finds no entry and gives
            // UNKNOWN.
            return MoreObjects.firstNonNull(STR_SIGNAL_MAP.get(value), UNKNOWN);
        }
    }

    public static class Filter {
        private final Optional<String> mVcid;

        /**
         * A null vcid is stored as an absent Optional.
         */
        public Filter(@JsonProperty("vcid") @Nullable String vcid) {
            this.mVcid = Optional.fromNullable(vcid);
        }

        public Optional<String> getVcidOptional() {
            return mVcid;
        }
    }
}
