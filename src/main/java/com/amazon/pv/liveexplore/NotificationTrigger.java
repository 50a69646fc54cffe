/*
 * Holds an immutable pair of optional notification triggers, one for playback start and one timed,
 * and reads it from JSON. A caller fills a Builder and passes it to the constructor, which wraps
 * each possibly-null field in an Optional. Parser does the filling from either a JsonNode tree or
 * a streaming JsonParser, handing each known field to the matching nested parser. A failed nested
 * parse is reported through ServiceTypesProxy and leaves that field null, so parsing goes on and
 * the result simply lacks it.
 */
package com.amazon.pv.liveexplore;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Trigger describing when a notification is shown.
 */
public final class NotificationTrigger {

    /**
     * Both fields are absent when the JSON had no such field, had it as null, or its nested parse
     * failed.
     */
    public final Optional<PlaybackStartNotification> playbackStartNotification;
    public final Optional<TimedNotification> timedNotification;

    /**
     * Creates an instance from the builder's fields. Performs no argument validations
     */
    public NotificationTrigger(final Builder builder) {
        // Nothing requires at least one trigger: an empty builder yields an instance with both
        // fields absent, equal to any other such instance.
        playbackStartNotification = Optional.fromNullable(builder.playbackStartNotification);
        timedNotification = Optional.fromNullable(builder.timedNotification);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NotificationTrigger)) {
            return false;
        }
        final NotificationTrigger other = (NotificationTrigger) obj;
        return Objects.equal(this.playbackStartNotification, other.playbackStartNotification)
                && Objects.equal(this.timedNotification, other.timedNotification);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances get equal hashes.
        return Arrays.hashCode(new Object[]{playbackStartNotification, timedNotification});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(playbackStartNotification, "playbackStartNotification");
        toStringHelper.add(timedNotification, "timedNotification");
        return toStringHelper.toString();
    }

    public static class Builder {
        public PlaybackStartNotification playbackStartNotification;
        public TimedNotification timedNotification;
    }

    /**
     * Parser for {@link NotificationTrigger}
     */
    public static class Parser extends JacksonJsonParserBase<NotificationTrigger> {

        private final TimedNotification.Parser mTimedNotificationParser;
        private final PlaybackStartNotification.Parser mPlaybackStartNotificationParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // The nested parsers are built once per Parser and reused for every field and every
            // call, sharing the given ObjectMapper.
            mTimedNotificationParser = new TimedNotification.Parser(objectMapper);
            mPlaybackStartNotificationParser = new PlaybackStartNotification.Parser(objectMapper);
        }

        private NotificationTrigger parseInternal(JsonNode json) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(json, "NotificationTrigger");
            Builder builder = new Builder();

            for (Iterator<String> iterator = json.fieldNames(); iterator.hasNext();) {
                String name = iterator.next();
                JsonNode value = json.get(name);

                try {
                    // Names other than the two known ones match no case and are ignored; a JSON
                    // null sets the field to null rather than calling a nested parser.
                    switch (name) {
                        case "playbackStartNotification":
                            builder.playbackStartNotification = value.isNull() ? null : mPlaybackStartNotificationParser.parse(value);
                            break;
                        case "timedNotification":
                            builder.timedNotification = value.isNull() ? null : mTimedNotificationParser.parse(value);
                            break;
                    }
                } catch (JsonContractException e) {
                    // Catching per field lets the other field still be read, while the failed one
                    // is left unassigned and ends up absent. IOException is not caught and ends
                    // the whole parse.
                    ServiceTypesProxy.getInstance().exception(e, name +
                            " failed to parse when parsing NotificationTrigger so we may drop this from the response " +
                            "(if field was required). Will try to continue parsing.");
                }
            }

            return new NotificationTrigger(builder);
        }

        @Override
        public NotificationTrigger parse(JsonNode json) throws IOException, JsonContractException {
            ServiceTypesProxy metricsProxy = ServiceTypesProxy.getInstance();
            Object traceToken = metricsProxy.beginTrace("NotificationTrigger:ParseTree");
            try {
                return parseInternal(json);
            } finally {
                // Runs on success and on any thrown exception, so every begun trace is ended.
                metricsProxy.endTrace(traceToken);
            }
        }

        @Override
        public NotificationTrigger parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy metricsProxy = ServiceTypesProxy.getInstance();
            Object traceToken = metricsProxy.beginTrace("NotificationTrigger:Parse");
            try {
                return parseInternal(parser);
            } finally {
                metricsProxy.endTrace(traceToken);
            }
        }

        private NotificationTrigger parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();

            // The token returned here is the first one the loop examines, expected to follow the
            // object's START_OBJECT.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            // Only FIELD_NAME tokens are acted on; each branch must leave the parser on the last
            // token of its value so that nextToken at the bottom lands on the next field name or
            // the object's end.
            while(JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    String name = parser.getCurrentName();
                    // Moves from the name to its value, so a nested parser starts on the value's
                    // first token, e.g. START_OBJECT for a nested trigger.
                    parser.nextToken();
                    JsonToken value = parser.getCurrentToken();
                    try {
                        switch(name) {
                            case "playbackStartNotification":
                                // A repeated field name is parsed again, and the later value
                                // overwrites the earlier one.
                                builder.playbackStartNotification = value == JsonToken.VALUE_NULL ? null : mPlaybackStartNotificationParser.parse(parser);
                                break;
                            case "timedNotification":
                                builder.timedNotification = value == JsonToken.VALUE_NULL ? null : mTimedNotificationParser.parse(parser);
                                break;
                            default:
                                // skipChildren jumps past a whole object or array value of an
                                // unknown field and does nothing for a scalar, keeping the loop
                                // aligned.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, name +
                                " failed to parse when parsing NotificationTrigger so we may drop this from the response " +
                                "(if field was required). Will try to continue parsing.");
                    }
                }
                token = parser.nextToken();
            }
            return new NotificationTrigger(builder);
        }
    }
}
