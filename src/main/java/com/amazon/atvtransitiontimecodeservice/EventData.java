/*
 * Holds an optional list of strings read from a JSON object and parses it either from a Jackson
 * tree or from a streaming token parser. Both parse paths fill a mutable Builder field by field
 * and then hand it to the constructor. The constructor wraps the list in an Optional, so a missing
 * or null "dataList" becomes absent. A field value that breaks the JSON contract is reported
 * through ServiceTypesProxy and left unset instead of failing the whole object, while IOExceptions
 * still propagate. Each public parse call opens a trace and closes it in a finally block.
 */
package com.amazon.atvtransitiontimecodeservice;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * The event data container.
 */
public final class EventData {
    /**
     * Absent when the JSON had no "dataList" key, gave it as null, or its list failed to parse
     * with a JsonContractException.
     */
    public final Optional<ImmutableList<String>> dataList;

    public EventData(final Builder builder) {
        // fromNullable turns the Builder's null into an absent Optional, so readers of dataList
        // never meet a null reference.
        dataList = Optional.fromNullable(builder.dataList);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EventData)) {
            return false;
        }
        final EventData other = (EventData) obj;
        // Comparing the Optionals makes two absent lists equal, and two present lists equal only
        // when they hold the same strings in the same order.
        return Objects.equal(dataList, other.dataList);
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, so the result follows dataList's own hash and stays
        // consistent with equals.
        return Arrays.hashCode(new Object[]{dataList});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(dataList, "dataList");
        return helper.toString();
    }

    /**
     * Builder for {@link EventData}.
     */
    public static class Builder {
        /**
         * Left null unless a parse path assigns it; a duplicate "dataList" key overwrites the
         * earlier value, so the last occurrence wins.
         */
        public ImmutableList<String> dataList;
    }

    /**
     * Parser for {@link EventData}.
     * <p>
     * Parsing is performed in a fault-tolerant way: fields that fail to parse are reported and skipped.
     */
    public static class Parser extends JacksonJsonParserBase<EventData> {
        /**
         * Built once per Parser and reused for every object; it reads each array element with the
         * shared string parser.
         */
        private final ListParser<String> mdataListParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mdataListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
        }

        private EventData parseInternal(final JsonNode root) throws IOException, JsonContractException {
            // Rejects a root that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(root, "EventData");
            final Builder builder = new Builder();
            // Unknown keys fall through the switch untouched; the tree form has nothing to skip
            // because the whole value is already in memory.
            for (Iterator<String> jsonIter = root.fieldNames(); jsonIter.hasNext();) {
                final String fieldName = jsonIter.next();
                final JsonNode jsonVal = root.get(fieldName);
                try {
                    switch (fieldName) {
                        case "dataList":
                            // A JSON null stores null without calling the list parser, which the
                            // constructor then turns into an absent Optional.
                            builder.dataList = jsonVal.isNull() ? null : mdataListParser.parse(jsonVal);
                            break;
                    }
                } catch (JsonContractException jce) {
                    // Reporting and continuing means a malformed "dataList" yields an EventData
                    // with an absent list rather than an exception.
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when"
                            + " parsing EventData so we may drop this from the response (if field was required). Will try "
                            + "to continue parsing.");
                }
            }
            return new EventData(builder);
        }

        @Override
        public EventData parse(final JsonNode root) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is ended in finally so it closes even when parsing throws.
            final Object trace = proxy.beginTrace("EventData:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public EventData parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("EventData:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private EventData parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Requires the stream to be on a START_OBJECT token; the token this returns seeds the
            // loop, which runs while the parser is still inside this object.
            JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            for (; JsonValidator.isInsideObject(jsonToken); jsonToken = parser.nextToken()) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Moves from the field name onto its value so the null test and the list
                    // parser both start on the value's first token.
                    parser.nextToken();
                    final JsonToken jsonVal = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "dataList":
                                builder.dataList = (jsonVal == JsonToken.VALUE_NULL) ? null : mdataListParser.parse(parser);
                                break;
                            default:
                                // Skipping consumes a nested object or array whole; without it the
                                // loop would read the nested field names as if they belonged to
                                // EventData.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when"
                                + " parsing EventData so we may drop this from the response (if field was required). Will try "
                                + "to continue parsing.");
                    }
                }
            }
            return new EventData(builder);
        }
    }
}
