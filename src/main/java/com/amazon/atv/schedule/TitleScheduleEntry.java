/*
 * Holds one scheduled airing as an immutable value and builds it from JSON: an optional time, an
 * optional nested channel object and an optional channel id string. Its Parser is the element
 * parser that TitleSchedule wraps in a list parser for schedule arrays. It reads either a Jackson
 * tree node or a streaming parser, sending time to ScheduleTime.Parser, channel to Channel.Parser
 * and channelId to the shared string parser. Each parse fills a new Builder, and the constructor
 * turns that Builder's nulls into Optional.absent(). The fields are read independently, so a bad
 * channel still leaves time and channelId populated.
 */
package com.amazon.atv.schedule;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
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
 * An entry in a title's airing schedule: its time and its channel.
 */
public final class TitleScheduleEntry {
    public final Optional<ScheduleTime> time;
    public final Optional<Channel> channel;
    /**
     * Read from its own channelId field; nothing here checks it against channel, so either, both
     * or neither may be present.
     */
    public final Optional<String> channelId;

    /*
     * A constructor to create new instances of TitleScheduleEntry object.
     * @param builder An instance of builder to construct a TitleScheduleEntry object.
     */
    public TitleScheduleEntry(final Builder builder) {
        // A null builder field becomes absent here, whether it was never set, was set from JSON
        // null or was left by a failed parse.
        this.time = Optional.fromNullable(builder.time);
        this.channel = Optional.fromNullable(builder.channel);
        this.channelId = Optional.fromNullable(builder.channelId);
    }

    // Builder to build TitleScheduleEntry.
    public static class Builder {
        /**
         * Public mutable slots written by Parser; a repeated field in the streaming input
         * overwrites the earlier value.
         */
        public ScheduleTime time;
        public Channel channel;
        public String channelId;
    }

    // Parser for TitleScheduleEntry.
    public static class Parser extends JacksonJsonParserBase<TitleScheduleEntry> {
        private final ScheduleTime.Parser mScheduleTimeParser;
        private final SimpleParsers.StringParser mStringParser;
        private final Channel.Parser mChannelParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            // Child parsers are created once here, so a list parser wrapping one instance reuses
            // them for every element it reads.
            mScheduleTimeParser = new ScheduleTime.Parser(mapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mChannelParser = new Channel.Parser(mapper);
        }

        @Override
        public TitleScheduleEntry parse(final JsonNode contentNode) throws IOException, JsonContractException {
            ServiceTypesProxy stub = ServiceTypesProxy.getInstance();
            // The tree path and the streaming path use different trace names, and finally closes
            // the trace on success and on exception alike.
            Object traceToken = stub.beginTrace("TitleScheduleEntry:ParseTree");
            try {
                return parseInternal(contentNode);
            } finally {
                stub.endTrace(traceToken);
            }
        }

        private TitleScheduleEntry parseInternal(final JsonNode contentNode) throws IOException, JsonContractException {
            // Checks the node type before any field is read, so the loop only walks an object's
            // fields.
            JsonParsingUtils.throwIfNotObject(contentNode, "TitleScheduleEntry");
            final Builder siBuilder = new Builder();
            for (Iterator<String> i = contentNode.fieldNames(); i.hasNext();) {
                String fieldName = i.next();
                final JsonNode node = contentNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "time":
                            // The nested time and channel objects go to their own tree parsers;
                            // JSON null skips the call and leaves the field absent.
                            siBuilder.time = node.isNull() ? null : mScheduleTimeParser.parse(node);
                            break;
                        case "channel":
                            siBuilder.channel = node.isNull() ? null : mChannelParser.parse(node);
                            break;
                        case "channelId":
                            siBuilder.channelId = node.isNull() ? null : mStringParser.parse(node);
                            break;
                    }
                } catch (JsonContractException e) {
                    // Only JsonContractException is caught, one field at a time, so a failure in
                    // time does not stop channel or channelId from being read; the failed field
                    // stays null and becomes absent.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing TitleScheduleEntry so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new TitleScheduleEntry(siBuilder);
        }

        @Override
        public TitleScheduleEntry parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy stub = ServiceTypesProxy.getInstance();
            Object traceToken = stub.beginTrace("TitleScheduleEntry:Parse");
            try {
                return parseInternal(parser);
            } finally {
                stub.endTrace(traceToken);
            }
        }

        private TitleScheduleEntry parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            // Instantiate a new builder for each parse call, otherwise multiple calls to "parse" will
            // accumulate the results instead of returning a new instance.
            final Builder siBuilder = new Builder();
            String fieldName;

            // Expect the start of an object, then move to its first token
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // The caller must leave the parser on START_OBJECT, as checked just above; this step
            // moves to the first field name, or to END_OBJECT for {}.
            JsonToken token = parser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                // Only FIELD_NAME tokens start work; value tokens are consumed inside the switch
                // by the sub-parsers or by skipChildren.
                if (token == JsonToken.FIELD_NAME) {
                    fieldName = parser.getCurrentName();
                    parser.nextToken();
                    JsonToken detailToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "time":
                                // Example: for {"time":null} detailToken is VALUE_NULL, so the
                                // time parser is never called and time ends up absent.
                                siBuilder.time = detailToken == JsonToken.VALUE_NULL ? null : mScheduleTimeParser.parse(parser);
                                break;
                            case "channel":
                                siBuilder.channel = detailToken == JsonToken.VALUE_NULL ? null : mChannelParser.parse(parser);
                                break;
                            case "channelId":
                                siBuilder.channelId = detailToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            default:
                                // Unrecognised keys are passed over with skipChildren, so the
                                // inner tokens of a nested object or array are not read as fields
                                // of this entry.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing TitleScheduleEntry so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value just handled, or past the end of a skipped structure, to
                // the next field name or the object's end.
                token = parser.nextToken();
            }
            return new TitleScheduleEntry(siBuilder);
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof TitleScheduleEntry)) {
            return false;
        }

        final TitleScheduleEntry titleScheduleEntry = (TitleScheduleEntry) obj;

        // All three Optionals must match, so two entries with the same channelId but different
        // channel objects are unequal.
        return Objects.equal(time, titleScheduleEntry.time) && Objects.equal(channel, titleScheduleEntry.channel) && Objects.equal(channelId, titleScheduleEntry.channelId);
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal entries hash alike.
        return Arrays.hashCode(new Object[]{time, channel, channelId});
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add(time, "time")
                .add(channel, "channel")
                .add(channelId, "channelId")
                .toString();
    }
}
