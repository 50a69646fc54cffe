/*
 * Represents a separator item whose only data is an optional content group id, and parses it from
 * JSON. The Parser fills a mutable Builder and passes it to the constructor. It accepts either a
 * Jackson tree node or a streaming JsonParser positioned on the object's start. No field is
 * required, so an empty object {} yields a separator with an absent id.
 */
package com.amazon.pv.liveexplore;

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

public final class SolidLineSeparator {
    public final Optional<String> contentGroupId;

    /**
     * A missing or JSON-null id becomes Optional.absent(). There is nothing to validate, so
     * building from any Builder succeeds.
     */
    public SolidLineSeparator(Builder builder) {
        this.contentGroupId = Optional.fromNullable(builder.contentGroupId);
    }

    public final boolean equals(Object x) {
        if (x == this) {
            return true;
        }
        if (!(x instanceof SolidLineSeparator)) {
            return false;
        }
        SolidLineSeparator that = (SolidLineSeparator) x;
        return Objects.equal(this.contentGroupId, that.contentGroupId);
    }

    /**
     * Hashes the one field equals compares, so separators with the same id, or both without one,
     * hash alike.
     */
    public final int hashCode() {
        Object[] values = new Object[1];
        values[0] = this.contentGroupId;
        return Arrays.hashCode(values);
    }

    public final String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.contentGroupId, "contentGroupId");
        return toStringHelper.toString();
    }

    public static class Builder {
        public String contentGroupId;
    }

    public static class Parser extends JacksonJsonParserBase<SolidLineSeparator> {
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        private SolidLineSeparator parseInternal(JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "SolidLineSeparator");
            Builder builder = new Builder();
            Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                String key = fieldNames.next();
                JsonNode value = node.get(key);
                try {
                    // The numeric comparison is always paired with an exact equals, so only the
                    // literal key "contentGroupId" is accepted and every other key in the tree is
                    // ignored.
                    if (key.hashCode() == 648705345 && key.equals("contentGroupId")) {
                        builder.contentGroupId = value.isNull() ? null : this.mStringParser.parse(value);
                    }
                } catch (JsonContractException e) {
                    // A non-string id is logged and dropped, leaving the id absent, and parsing
                    // carries on with the remaining keys.
                    ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing SolidLineSeparator so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new SolidLineSeparator(builder);
        }

        @Override
        public SolidLineSeparator parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // Tree parses are traced as ParseTree, separately from the streaming Parse label
            // below. Closing the trace in finally keeps it balanced when parsing throws.
            Object beginTrace = instance.beginTrace("SolidLineSeparator:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                instance.endTrace(beginTrace);
            }
        }

        @Override
        public SolidLineSeparator parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("SolidLineSeparator:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(beginTrace);
            }
        }

        /**
         * Requires the parser to sit on START_OBJECT. Each field name is followed by nextToken, so
         * the value token is current before it is read or skipped.
         */
        private SolidLineSeparator parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            for (JsonToken token = jsonParser.nextToken();
                    JsonValidator.isInsideObject(token);
                    token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String key = jsonParser.getCurrentName();
                    jsonParser.nextToken();
                    JsonToken value = jsonParser.getCurrentToken();
                    try {
                        if (key.hashCode() == 648705345 && key.equals("contentGroupId")) {
                            builder.contentGroupId = value == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                        } else {
                            // Unknown keys are skipped along with any nested object or array,
                            // which keeps the loop aligned on field names. For example,
                            // {"a":{"b":1},"contentGroupId":"g1"} ends with the id g1.
                            jsonParser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing SolidLineSeparator so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // If contentGroupId appears more than once in the stream, later values overwrite
            // earlier ones, so the last one wins.
            return new SolidLineSeparator(builder);
        }
    }
}
