/*
 * Holds an immutable snapshot of an account's P2A transition, built directly or through Builder.
 * The Builder defaults are a timestamp of 0, an empty event list and no confirmation.
 */
package com.amazon.identity.auth.device.api;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The P2A transition metadata held for an account: when it last transitioned, the transition
 * events, and when the customer last confirmed (null when never).
 */
public final class P2ATransitionMetadata {
    public final long lastTransitionTimestamp;
    public final List<JSONObject> transitionEvents;
    /**
     * Boxed so that null can mean the customer never confirmed.
     */
    public final Long lastConfirmationTimestamp;

    public P2ATransitionMetadata(final long lastTransitionTimestamp, final List<JSONObject> transitionEvents, final Long lastConfirmationTimestamp) {
        this.lastTransitionTimestamp = lastTransitionTimestamp;
        // Copied into an unmodifiable list, so later changes to the caller's list are not seen; a
        // null list throws NullPointerException here.
        this.transitionEvents = Collections.unmodifiableList(new ArrayList<JSONObject>(transitionEvents));
        this.lastConfirmationTimestamp = lastConfirmationTimestamp;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private long lastTransitionTimestamp;
        private List<JSONObject> transitionEvents = new ArrayList<JSONObject>();
        private Long lastConfirmationTimestamp;

        public Builder lastTransitionTimestamp(final long timestamp) {
            this.lastTransitionTimestamp = timestamp;
            return this;
        }

        public Builder transitionEvents(final List<JSONObject> events) {
            // Only the reference is kept, and the copy happens in build, so changes made to the
            // list before build are included; passing null makes build throw.
            this.transitionEvents = events;
            return this;
        }

        public Builder lastConfirmationTimestamp(final long timestamp) {
            // If this method is never called, the value stays null.
            this.lastConfirmationTimestamp = Long.valueOf(timestamp);
            return this;
        }

        public P2ATransitionMetadata build() {
            return new P2ATransitionMetadata(this.lastTransitionTimestamp, this.transitionEvents, this.lastConfirmationTimestamp);
        }
    }
}
