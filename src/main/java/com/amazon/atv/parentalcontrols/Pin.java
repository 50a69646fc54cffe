/*
 * Holds a parsed PIN object with two optional fields, usages and value, and reads it from JSON
 * either as a Jackson tree (JsonNode) or as a token stream (JsonParser). Each public parse method
 * wraps its private parseInternal counterpart in a trace span that is begun and ended through
 * ServiceTypesProxy. Both paths fill a mutable Builder, and build hands its fields to the private
 * constructor, which wraps each in an Optional. A field that fails with JsonContractException is
 * reported to ServiceTypesProxy and skipped, so one bad field does not abort the object;
 * IOException still propagates to the caller.
 */
package com.amazon.atv.parentalcontrols;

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

public class Pin {
    /**
     * Absent when the JSON had no usages field, had it as null, or its nested parse failed; the
     * same holds for value below.
     */
    public final Optional<PinUsages> usages;
    public final Optional<String> value;

    /**
     * Holds only the nested parsers built in the constructor and nothing from a previous call, so
     * one instance can parse many objects in turn.
     */
    public static class Parser extends JacksonJsonParserBase<Pin> {
        private final PinUsages.Parser mPinUsagesParser;
        private final SimpleParsers.StringParser mpinValueParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            // The nested PinUsages parser is built with this parser's ObjectMapper.
            this.mPinUsagesParser = new PinUsages.Parser(objectMapper);
            this.mpinValueParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Walks the object's field names and dispatches each by name; throwIfNotObject rejects a
         * non-object node before any field is read.
         */
        private Pin parseInternal(JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "Pin");
            Builder builder = new Builder();
            Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode child = node.get(fieldName);
                try {
                    PinUsages pinUsages = null;
                    String pinValue = null;
                    // Match on the name's hash first, then confirm with equals
                    switch (fieldName.hashCode()) {
                        case -836159758:
                            if (fieldName.equals("usages")) {
                                // A JSON null stores null in the builder, which the constructor
                                // turns into an absent Optional.
                                if (!child.isNull()) {
                                    pinUsages = mPinUsagesParser.parse(child);
                                }
                                builder.usages = pinUsages;
                            }
                            break;
                        case 111972721:
                            if (fieldName.equals("value")) {
                                if (!child.isNull()) {
                                    pinValue = mpinValueParser.parse(child);
                                }
                                builder.value = pinValue;
                            }
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Pin so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Builds even when no known field was present; both Optionals are then absent.
            return builder.build();
        }

        @Override
        public Pin parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // endTrace runs in finally, so the span is closed whether parsing returns or throws.
            Object traceSpan = proxy.beginTrace("Pin:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(traceSpan);
            }
        }

        @Override
        public Pin parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceSpan = proxy.beginTrace("Pin:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceSpan);
            }
        }

        /**
         * Precondition: the parser is on the START_OBJECT of a Pin. On return it is on the token
         * that ended the loop, so a caller parsing an enclosing object can call nextToken to reach
         * its own next field.
         */
        private Pin parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Steps from the name to its value; fieldToken lets a JSON null be told apart
                    // before any nested parser consumes the value.
                    parser.nextToken();
                    JsonToken fieldToken = parser.getCurrentToken();
                    try {
                        PinUsages pinUsages;
                        String pinValue;
                        int i = 0;
                        // Map the field name to an index, -1 for unknown fields
                        switch (fieldName.hashCode()) {
                            case -836159758:
                                if (fieldName.equals("usages")) {
                                    i = 0;
                                    break;
                                }
                                i = -1;
                                break;
                            case 111972721:
                                if (fieldName.equals("value")) {
                                    i = 1;
                                    break;
                                }
                                i = -1;
                                break;
                            default:
                                i = -1;
                                break;
                        }
                        switch (i) {
                            case 0:
                                if (fieldToken == JsonToken.VALUE_NULL) {
                                    pinUsages = null;
                                } else {
                                    // The nested parser consumes the whole value and leaves the
                                    // stream on its last token, so the nextToken at the bottom of
                                    // the loop lands on the next field name.
                                    pinUsages = mPinUsagesParser.parse(parser);
                                }
                                builder.usages = pinUsages;
                                break;
                            case 1:
                                if (fieldToken == JsonToken.VALUE_NULL) {
                                    pinValue = null;
                                } else {
                                    pinValue = mpinValueParser.parse(parser);
                                }
                                builder.value = pinValue;
                                break;
                            default:
                                // For an unknown value, skipChildren jumps over a nested object or
                                // array to its closing token and leaves a scalar in place, which
                                // keeps the loop aligned on field names.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Pin so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // A repeated field name is parsed again and overwrites the earlier value, a null
                // included.
                token = parser.nextToken();
            }
            return builder.build();
        }
    }

    /**
     * Mutable holder filled by either parse path; fields default to null, meaning absent.
     */
    public static class Builder {
        public PinUsages usages;
        public String value;

        public Pin build() {
            return new Pin(this);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Pin)) {
            return false;
        }
        Pin pin = (Pin) obj;
        // Compares the Optionals, so two Pins with both fields absent are equal.
        return Objects.equal(this.usages, pin.usages) && Objects.equal(this.value, pin.value);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal Pins get equal hashes.
        return Arrays.hashCode(new Object[]{this.usages, this.value});
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.usages, "usages");
        stringHelper.add(this.value, "value");
        return stringHelper.toString();
    }

    private Pin(Builder builder) {
        // fromNullable maps a null builder field to Optional.absent(), so the public fields
        // themselves are never null.
        this.usages = Optional.fromNullable(builder.usages);
        this.value = Optional.fromNullable(builder.value);
    }
}
