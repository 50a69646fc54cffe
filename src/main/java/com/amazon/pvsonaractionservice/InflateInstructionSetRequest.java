/*
 * Holds a request's encoded instruction set string and builds it from JSON. The nested Parser
 * reads either a Jackson tree or a streaming JsonParser, each through a traced public parse that
 * delegates to a private parseInternal. parseInternal collects the one known key into a Builder,
 * enforces its presence and passes the Builder to the constructor, which rejects null. There is no
 * Generator here, so this type is only read from JSON, not written.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class InflateInstructionSetRequest {
    /**
     * Never null after construction; an empty string passes the constructor's check.
     */
    public final String encodedInstructionSet;

    /**
     * Scratch state shared only within one parseInternal call; a fresh Builder is made per parse.
     */
    public static class Builder {
        public String encodedInstructionSet;
    }

    public static class Parser extends JacksonJsonParserBase<InflateInstructionSetRequest> {
        private final SimpleParsers.StringParser mstringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Walks the tree's field names; only encodedInstructionSet is read and every other key is
         * dropped. A JSON null stores null and so counts as missing at the check after the loop.
         */
        private InflateInstructionSetRequest parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "InflateInstructionSetRequest");
            Builder builder = new Builder();
            Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String next = fieldNames.next();
                JsonNode fieldNode = jsonNode.get(next);
                try {
                    // The hash test rejects most other names cheaply; equals confirms the match.
                    if (next.hashCode() == 427607458 && next.equals("encodedInstructionSet")) {
                        builder.encodedInstructionSet = fieldNode.isNull() ? null : mstringParser.parse(fieldNode);
                    }
                } catch (JsonContractException jsonContractException) {
                    // Swallowing the exception lets parsing reach the remaining keys; the field
                    // stays as it was, usually null, and the required check below then fails.
                    ServiceTypesProxy.getInstance().exception(jsonContractException, next + " failed to parse when parsing InflateInstructionSetRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Placed after the loop so that a missing, null or unparseable field is caught by the
            // parser before the constructor's own null check.
            JsonParsingUtils.checkNotNull(builder.encodedInstructionSet, this, "encodedInstructionSet");
            return new InflateInstructionSetRequest(builder);
        }

        @Override
        public InflateInstructionSetRequest parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // The trace label differs from the streaming path's, so tree and streaming parses are
            // traced separately; finally closes it on both success and failure.
            Object beginTrace = instance.beginTrace("InflateInstructionSetRequest:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                instance.endTrace(beginTrace);
            }
        }

        /**
         * Streaming variant: it begins at START_OBJECT and advances once per iteration, acting
         * only on FIELD_NAME tokens.
         */
        private InflateInstructionSetRequest parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            JsonToken ensureToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            while (JsonValidator.isInsideObject(ensureToken)) {
                if (ensureToken == JsonToken.FIELD_NAME) {
                    String currentName = jsonParser.getCurrentName();
                    // The value token must be current before the null test and the string parse.
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        if (currentName.hashCode() == 427607458 && currentName.equals("encodedInstructionSet")) {
                            // A later duplicate key overwrites an earlier one.
                            builder.encodedInstructionSet = currentToken == JsonToken.VALUE_NULL ? null : mstringParser.parse(jsonParser);
                        } else {
                            // Consuming unknown values keeps the parser aligned: nested objects or
                            // arrays are skipped to their end token, so the next nextToken reaches
                            // the following field name or the closing brace.
                            jsonParser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing InflateInstructionSetRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                ensureToken = jsonParser.nextToken();
            }
            JsonParsingUtils.checkNotNull(builder.encodedInstructionSet, this, "encodedInstructionSet");
            return new InflateInstructionSetRequest(builder);
        }

        @Override
        public InflateInstructionSetRequest parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("InflateInstructionSetRequest:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(beginTrace);
            }
        }
    }

    public InflateInstructionSetRequest(Builder builder) {
        String encodedInstructionSet = builder.encodedInstructionSet;
        // Guava's checkNotNull throws NullPointerException with this message, so an instance never
        // holds a null field.
        Preconditions.checkNotNull(encodedInstructionSet, "Unexpected null field: encodedInstructionSet");
        this.encodedInstructionSet = encodedInstructionSet;
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.encodedInstructionSet, "encodedInstructionSet");
        return stringHelper.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InflateInstructionSetRequest)) {
            return false;
        }
        // Objects.equal treats two nulls as equal, though the constructor already forbids null.
        return Objects.equal(this.encodedInstructionSet, ((InflateInstructionSetRequest) obj).encodedInstructionSet);
    }

    @Override
    public final int hashCode() {
        // For the value "ab", String.hashCode gives 97 * 31 + 98 = 3105, and Arrays.hashCode gives
        // 31 * 1 + 3105 = 3136.
        return Arrays.hashCode(new Object[]{this.encodedInstructionSet});
    }
}
