/*
 * Represents a playback-start trigger that holds no data, so every instance is interchangeable
 * with every other. equals accepts any PlaybackStartNotification, and hashCode returns a per-class
 * constant to match. Parser turns JSON into a new instance: the tree form only checks that the
 * node is an object, and the streaming form skips the object without reading it.
 */
package com.amazon.pv.liveexplore;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;

import java.io.IOException;

/**
 * Notification trigger for the start of playback. Carries no fields.
 */
public final class PlaybackStartNotification {

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PlaybackStartNotification)) {
            return false;
        }
        // With no fields to compare, passing the type check is enough; the class is final, so no
        // subclass can break symmetry.
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant shared by all instances keeps hashCode consistent with equals, which treats
        // all instances as equal.
        return PlaybackStartNotification.class.hashCode();
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        return toStringHelper.toString();
    }

    /**
     * Parser for {@link PlaybackStartNotification}
     */
    public static class Parser extends JacksonJsonParserBase<PlaybackStartNotification> {

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        private PlaybackStartNotification parseInternal(JsonNode json) throws IOException, JsonContractException {
            // Field contents are never read, so {} and {"x": 1} give equal instances, while a
            // non-object node such as null or a string is rejected by this check.
            JsonParsingUtils.throwIfNotObject(json, "PlaybackStartNotification");
            new Builder();

            return new PlaybackStartNotification();
        }

        @Override
        public PlaybackStartNotification parse(JsonNode json) throws IOException, JsonContractException {
            ServiceTypesProxy metricsProxy = ServiceTypesProxy.getInstance();
            Object traceToken = metricsProxy.beginTrace("PlaybackStartNotification:ParseTree");
            try {
                return parseInternal(json);
            } finally {
                metricsProxy.endTrace(traceToken);
            }
        }

        @Override
        public PlaybackStartNotification parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy metricsProxy = ServiceTypesProxy.getInstance();
            Object traceToken = metricsProxy.beginTrace("PlaybackStartNotification:Parse");
            try {
                return parseInternal(parser);
            } finally {
                metricsProxy.endTrace(traceToken);
            }
        }

        /**
         * Any fields inside the object are skipped unchecked, and a fresh instance is returned whatever
         * the input is.
         */
        private PlaybackStartNotification parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            // When the current token is START_OBJECT, this moves to its matching END_OBJECT. That
            // leaves the parser where a calling loop such as NotificationTrigger's expects it
            // before its nextToken.
            parser.skipChildren();
            new Builder();

            return new PlaybackStartNotification();
        }
    }

    public static class Builder {
    }
}
