/*
 * Holds the optional message, error code and debug attributes of a service error payload, each
 * wrapped in Optional so any of them may be missing. The Builder gathers raw values, the
 * constructor wraps them, and the Parser reads them from a Jackson tree node or a streaming
 * JsonParser using one shared field table. No field is required, so an empty object {} builds an
 * instance with all three fields absent. A field that fails to parse is logged, and the builder
 * keeps its earlier value, which is null unless the same name appeared before.
 */
package com.amazon.atv.discovery;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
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
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class InternalServiceException {
    public final Optional<String> message;
    /**
     * Debug attributes grouped by DebugType, with each key mapping to the list of DebugAttribute
     * values parsed for it.
     */
    public final Optional<ImmutableMap<DebugType, ImmutableList<DebugAttribute>>> debugAttributes;
    public final Optional<String> errorCode;

    /**
     * Accepts any mix of null builder fields: each null becomes Optional.absent() and nothing is
     * rejected.
     */
    public InternalServiceException(Builder builder) {
        this.message = Optional.fromNullable(builder.message);
        this.debugAttributes = Optional.fromNullable(builder.debugAttributes);
        this.errorCode = Optional.fromNullable(builder.errorCode);
    }

    /**
     * Compares the three Optional fields. Absent equals absent, so two instances built from empty
     * builders are equal.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof InternalServiceException)) {
            return false;
        }
        InternalServiceException internalServiceException = (InternalServiceException)object;
        return Objects.equal(this.message, internalServiceException.message) && Objects.equal(this.debugAttributes, internalServiceException.debugAttributes) && Objects.equal(this.errorCode, internalServiceException.errorCode);
    }

    /**
     * Hashes the same three values that equals compares, which keeps the two consistent.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.message, this.debugAttributes, this.errorCode});
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.message, "message");
        toStringHelper.add(this.debugAttributes, "debugAttributes");
        toStringHelper.add(this.errorCode, "errorCode");
        return toStringHelper.toString();
    }

    public static class Parser
    extends JacksonJsonParserBase<InternalServiceException> {
        private final MapParser<DebugType, ImmutableList<DebugAttribute>> mDebugAttributesParser;
        private final SimpleParsers.StringParser mStringParser;

        /**
         * Builds the debugAttributes parser once. Keys go through an EnumParser for DebugType, and
         * values go through a ListParser that applies DebugAttribute.Parser to each element.
         */
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mDebugAttributesParser = MapParser.newParser(EnumParser.newParser(DebugType.class), ListParser.newParser(new DebugAttribute.Parser(objectMapper)));
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Tree path: requires an object node, then handles each field by name. No required-field
         * check follows the loop, so the result is built from whatever was read.
         */
        private InternalServiceException parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "InternalServiceException");
            Builder builder = new Builder();
            Iterator<String> iterator = jsonNode.fieldNames();
            while (iterator.hasNext()) {
                String fieldName = iterator.next();
                JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    // Map the field name to a case index; unknown fields keep -1 and are ignored.
                    int n = -1;
                    // Case constants are the hash codes of the names tested inside them. The
                    // equals test rejects any other name that collides on the hash.
                    switch (fieldName.hashCode()) {
                        case 2140311562: {
                            if (!fieldName.equals("debugAttributes")) break;
                            n = 1;
                            break;
                        }
                        case 954925063: {
                            if (!fieldName.equals("message")) break;
                            n = 2;
                            break;
                        }
                        case 329035797: {
                            if (!fieldName.equals("errorCode")) break;
                            n = 3;
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                    // A JSON null stores null, which becomes absent. The default branch passes
                    // over unknown names.
                    switch (n) {
                        case 3: {
                            builder.errorCode = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                            continue;
                        }
                        case 2: {
                            builder.message = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                            continue;
                        }
                        case 1: {
                            builder.debugAttributes = fieldNode.isNull() ? null : this.mDebugAttributesParser.parse(fieldNode);
                            continue;
                        }
                        default: {
                            continue;
                        }
                    }
                } catch (JsonContractException jsonContractException) {
                    // A failure in one field is logged with that field's name and goes no further.
                    // For example, a debugAttributes value that fails leaves only that field
                    // unset, and message and errorCode are still read.
                    ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(fieldName);
                    stringBuilder.append(" failed to parse when parsing InternalServiceException so we may drop this from the response (if field was required). Will try to continue parsing.");
                    serviceTypesProxy.exception(jsonContractException, stringBuilder.toString());
                }
            }
            return new InternalServiceException(builder);
        }

        /**
         * Tree entry point: the finally block ends the trace whether parseInternal returns or
         * throws.
         */
        @Override
        public InternalServiceException parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("InternalServiceException:ParseTree");
            try {
                return this.parseInternal(jsonNode);
            }
            finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        /**
         * Streaming entry point, traced under its own name and ended in finally.
         */
        @Override
        public InternalServiceException parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("InternalServiceException:Parse");
            try {
                return this.parseInternal(jsonParser);
            }
            finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        /**
         * Streaming path: demands the opening brace, then for each FIELD_NAME steps onto the value
         * and hands it to the matching parser. The nextToken at the end of the loop moves to the
         * next name or to the closing brace.
         */
        private InternalServiceException parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            while (JsonValidator.isInsideObject(jsonToken)) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    jsonParser.nextToken();
                    jsonToken = jsonParser.getCurrentToken();
                    try {
                        // Map the field name to a case index; unknown fields keep -1 and are skipped.
                        int n = -1;
                        switch (fieldName.hashCode()) {
                            case 2140311562: {
                                if (!fieldName.equals("debugAttributes")) break;
                                n = 1;
                                break;
                            }
                            case 954925063: {
                                if (!fieldName.equals("message")) break;
                                n = 2;
                                break;
                            }
                            case 329035797: {
                                if (!fieldName.equals("errorCode")) break;
                                n = 3;
                                break;
                            }
                            default: {
                                break;
                            }
                        }
                        switch (n) {
                            case 3: {
                                builder.errorCode = jsonToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            }
                            case 2: {
                                builder.message = jsonToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            }
                            case 1: {
                                builder.debugAttributes = jsonToken == JsonToken.VALUE_NULL ? null : this.mDebugAttributesParser.parse(jsonParser);
                                break;
                            }
                            // Unknown name: skipChildren passes over a nested object or array so
                            // that the next nextToken lands on the following name. For a scalar it
                            // does nothing.
                            default: {
                                jsonParser.skipChildren();
                            }
                        }
                    } catch (JsonContractException jsonContractException) {
                        ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(fieldName);
                        stringBuilder.append(" failed to parse when parsing InternalServiceException so we may drop this from the response (if field was required). Will try to continue parsing.");
                        serviceTypesProxy.exception(jsonContractException, stringBuilder.toString());
                    }
                }
                jsonToken = jsonParser.nextToken();
            }
            // Built without any required-field check once the loop leaves the object.
            return new InternalServiceException(builder);
        }
    }

    /**
     * Mutable holder that the Parser writes directly. Fields left unset stay null and come out
     * absent after construction.
     */
    public static class Builder {
        public String message;
        public ImmutableMap<DebugType, ImmutableList<DebugAttribute>> debugAttributes;
        public String errorCode;

        public Builder() {
        }
    }
}
