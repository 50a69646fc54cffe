package com.amazon.avod.media.events.clientapi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

/**
 * How the bootstrap answer asks one media event type to be handled: whether it is sent at all,
 * whether it is dispatched at once rather than in the next batch, and its reporting period.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(builder = EventConfig.Builder.class)
public class EventConfig {

    private final boolean mEnabled;
    private final boolean mForceDispatch;
    private final int mPeriod;

    public boolean getEnabled() {
        return mEnabled;
    }

    public boolean getForceDispatch() {
        return mForceDispatch;
    }

    public int getPeriod() {
        return mPeriod;
    }

    /**
     * With no prefix, the JSON keys enable, enabled, forceDispatch and period each bind to the
     * method of that name. enable and enabled write the same field.
     */
    @JsonPOJOBuilder(withPrefix = "")
    public static class Builder {

        /**
         * Defaults to true, so an event type whose config omits the flag is still sent.
         */
        private boolean mEnabled = true;
        /**
         * Missing keys leave forceDispatch false and period 0, and build() checks neither.
         */
        private boolean mForceDispatch;
        private int mPeriod;

        public Builder enable(final boolean enabled) {
            mEnabled = enabled;
            return this;
        }

        /** The bootstrap answer's name for {@link #enable}. */
        public Builder enabled(final boolean enabled) {
            return enable(enabled);
        }

        public Builder forceDispatch(final boolean forceDispatch) {
            mForceDispatch = forceDispatch;
            return this;
        }

        public Builder period(final int period) {
            mPeriod = period;
            return this;
        }

        public EventConfig build() {
            return new EventConfig(this);
        }
    }

    private EventConfig(final Builder builder) {
        mEnabled = builder.mEnabled;
        mForceDispatch = builder.mForceDispatch;
        mPeriod = builder.mPeriod;
    }
}
