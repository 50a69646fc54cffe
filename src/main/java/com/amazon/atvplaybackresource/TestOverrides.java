/*
 * Holds one optional boolean flag, skipConcurrency, and builds it from JSON either from a Jackson
 * tree node or from a streaming JsonParser. Each parse path fills a fresh Builder, ignores other
 * keys, reports a value that fails to parse and keeps going, then passes the Builder to the
 * constructor, which wraps the flag in a Guava Optional. No field is required, so an empty object
 * {} parses to an instance with skipConcurrency absent.
 */
package com.amazon.atvplaybackresource;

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

public final class TestOverrides {
    /**
     * Holds one of three states: absent (key missing, null, or not parseable), Optional.of(true),
     * or Optional.of(false); absent is distinct from false.
     */
    public final Optional<Boolean> skipConcurrency;

    /**
     * A null Builder value becomes Optional.absent(); for example, {"skipConcurrency": true} gives
     * Optional.of(true).
     */
    public TestOverrides(Builder builder) {
        this.skipConcurrency = Optional.fromNullable(builder.skipConcurrency);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TestOverrides)) {
            return false;
        }
        // Equal when both flags are absent or both hold the same Boolean value.
        return Objects.equal(this.skipConcurrency, ((TestOverrides) obj).skipConcurrency);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.skipConcurrency});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.skipConcurrency, "skipConcurrency");
        return toStringHelper.toString();
    }

    /**
     * Public mutable field that starts as null; the parser writes it and the constructor reads it
     * once.
     */
    public static class Builder {
        public Boolean skipConcurrency = null;

        public Builder() {
        }
    }

    public static class Parser extends JacksonJsonParserBase<TestOverrides> {
        private final SimpleParsers.BooleanParser mbooleanTargetParser = SimpleParsers.BooleanParser.INSTANCE;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree entry point; the trace opened here is closed in the finally block even when parsing
         * throws.
         */
        @Override
        public TestOverrides parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object beginTrace = serviceTypesProxy.beginTrace("TestOverrides:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(beginTrace);
            }
        }

        private TestOverrides parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "TestOverrides");
            Builder builder = new Builder();
            Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String next = fieldNames.next();
                JsonNode fieldNode = jsonNode.get(next);
                try {
                    // Map the field name to an index; unknown fields are ignored
                    char c = 65535;
                    // The single case label is the String.hashCode of the one known key, and
                    // equals guards against another key with the same hash; c stays 65535 for
                    // every other key.
                    switch (next.hashCode()) {
                        case -1306493804:
                            if (next.equals("skipConcurrency")) {
                                c = 0;
                                break;
                            }
                            break;
                    }
                    // With no default branch, an unknown key falls out of this switch and the loop
                    // moves to the next key.
                    switch (c) {
                        case 0:
                            Boolean bool = null;
                            if (!fieldNode.isNull()) {
                                bool = this.mbooleanTargetParser.parse(fieldNode);
                            }
                            builder.skipConcurrency = bool;
                            continue;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, next + " failed to parse when parsing TestOverrides so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new TestOverrides(builder);
        }

        /**
         * Streaming entry point with the same trace handling as the tree path.
         */
        @Override
        public TestOverrides parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object beginTrace = serviceTypesProxy.beginTrace("TestOverrides:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(beginTrace);
            }
        }

        private TestOverrides parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // The parser must already sit on START_OBJECT when this method is called.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            for (JsonToken token = jsonParser.nextToken(); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String currentName = jsonParser.getCurrentName();
                    // Moves from the field name to its value so the null test and the boolean
                    // parser both see the value token.
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        char c = 65535;
                        switch (currentName.hashCode()) {
                            case -1306493804:
                                if (currentName.equals("skipConcurrency")) {
                                    c = 0;
                                    break;
                                }
                                break;
                        }
                        switch (c) {
                            case 0:
                                Boolean bool = null;
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    bool = this.mbooleanTargetParser.parse(jsonParser);
                                }
                                builder.skipConcurrency = bool;
                                continue;
                            // skipChildren steps over an unknown key's nested object or array and
                            // does nothing for a scalar, keeping the loop aligned on field names.
                            default:
                                jsonParser.skipChildren();
                                continue;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing TestOverrides so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // There is no required-field check, so any object that reaches this point yields an
            // instance.
            return new TestOverrides(builder);
        }
    }
}
