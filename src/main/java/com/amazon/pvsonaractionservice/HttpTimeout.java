/*
 * Holds one required elapsed-milliseconds value and converts it to and from JSON. Parser has two
 * entry points, one over a built Jackson tree and one over a streaming JsonParser. Each wraps its
 * private parseInternal in a ServiceTypesProxy trace, fills a Builder from the object's keys,
 * checks that elapsedMs is present and passes the Builder to the constructor. Generator writes the
 * same one-field object back out. The constructor rejects a null elapsedMs, so every instance
 * holds a value, and equals, hashCode and Generator rely on that.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonGenerator;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleGenerators;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonGenerator;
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

public final class HttpTimeout {
    /**
     * Never null once constructed, because the constructor throws otherwise.
     */
    public final Long elapsedMs;

    /**
     * Mutable holder that the parsers fill as keys arrive; elapsedMs may stay null here until the
     * constructor checks it.
     */
    public static class Builder {
        public Long elapsedMs;
    }

    public static class Parser extends JacksonJsonParserBase<HttpTimeout> {
        private final SimpleParsers.LongParser mlongParser = SimpleParsers.LongParser.INSTANCE;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree variant: keys other than elapsedMs are ignored, since the tree is already built and
         * nothing needs skipping. An explicit JSON null sets elapsedMs to null, so it fails the
         * same presence check as a missing key.
         */
        private HttpTimeout parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "HttpTimeout");
            Builder builder = new Builder();
            Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    // The hash comparison is a quick filter before the string compare; equals
                    // still decides the match.
                    if (fieldName.hashCode() == 584969282 && fieldName.equals("elapsedMs")) {
                        builder.elapsedMs = fieldNode.isNull() ? null : mlongParser.parse(fieldNode);
                    }
                } catch (JsonContractException jsonContractException) {
                    // A failure on one field is reported and swallowed so the loop goes on with
                    // the other keys. The field keeps its earlier value, normally null, and then
                    // fails the required-field check below.
                    ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing HttpTimeout so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Runs only after every key has been seen, so an absent, null or failed elapsedMs is
            // reported by the parser before the constructor's own null check.
            JsonParsingUtils.checkNotNull(builder.elapsedMs, this, "elapsedMs");
            return new HttpTimeout(builder);
        }

        @Override
        public HttpTimeout parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // endTrace sits in finally so the trace is closed even when parsing throws.
            Object beginTrace = instance.beginTrace("HttpTimeout:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                instance.endTrace(beginTrace);
            }
        }

        /**
         * Streaming variant: it starts from START_OBJECT and loops while
         * JsonValidator.isInsideObject accepts the current token, handling only FIELD_NAME tokens.
         */
        private HttpTimeout parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            JsonToken ensureToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            while (JsonValidator.isInsideObject(ensureToken)) {
                if (ensureToken == JsonToken.FIELD_NAME) {
                    String currentName = jsonParser.getCurrentName();
                    // Steps from the field name onto its value, so the null test and the value
                    // parse both see the value token.
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        if (currentName.hashCode() == 584969282 && currentName.equals("elapsedMs")) {
                            // A repeated elapsedMs key overwrites the earlier value, so the last
                            // one wins.
                            builder.elapsedMs = currentToken == JsonToken.VALUE_NULL ? null : mlongParser.parse(jsonParser);
                        } else {
                            // Unknown values must still be consumed. skipChildren jumps to the
                            // matching end of a nested object or array and leaves a scalar in
                            // place, so the nextToken below lands on the next field name or the
                            // closing brace.
                            jsonParser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing HttpTimeout so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                ensureToken = jsonParser.nextToken();
            }
            JsonParsingUtils.checkNotNull(builder.elapsedMs, this, "elapsedMs");
            return new HttpTimeout(builder);
        }

        @Override
        public HttpTimeout parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("HttpTimeout:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(beginTrace);
            }
        }
    }

    public static class Generator implements JacksonJsonGenerator {
        public final SimpleGenerators.LongGenerator mlongGenerator = SimpleGenerators.LongGenerator.INSTANCE;

        @Override
        public final void generate(Object obj, JsonGenerator jsonGenerator) throws IOException {
            // The cast throws ClassCastException for any other type; elapsedMs needs no null guard
            // because the constructor forbids null.
            HttpTimeout httpTimeout = (HttpTimeout) obj;
            jsonGenerator.writeStartObject();
            jsonGenerator.writeFieldName("elapsedMs");
            mlongGenerator.generate(httpTimeout.elapsedMs, jsonGenerator);
            jsonGenerator.writeEndObject();
        }
    }

    public HttpTimeout(Builder builder) {
        Long l = builder.elapsedMs;
        Preconditions.checkNotNull(l, "Unexpected null field: elapsedMs");
        this.elapsedMs = l;
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.elapsedMs, "elapsedMs");
        return stringHelper.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HttpTimeout)) {
            return false;
        }
        // The class is final, so the instanceof test keeps equals symmetric.
        return Objects.equal(this.elapsedMs, ((HttpTimeout) obj).elapsedMs);
    }

    @Override
    public final int hashCode() {
        // For elapsedMs = 1500, Long.hashCode gives 1500 and Arrays.hashCode gives 31 * 1 + 1500 =
        // 1531. This matches equals, which compares only this field.
        return Arrays.hashCode(new Object[]{this.elapsedMs});
    }
}
