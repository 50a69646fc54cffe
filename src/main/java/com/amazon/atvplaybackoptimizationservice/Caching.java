/*
 * Value type holding a single time-to-live in milliseconds, with a mutable Builder and a Parser
 * for streaming or tree JSON. Both parse paths copy timeToLiveMillis into the builder and log,
 * then skip, a null or unparsable value. Unknown fields are ignored. No field is checked as
 * required, so a missing or failed value leaves the primitive default of 0.
 */
package com.amazon.atvplaybackoptimizationservice;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class Caching {
    /**
     * Is 0 when the JSON omitted the field, gave it as null, or failed to parse it.
     */
    public final long timeToLiveMillis;

    public Caching(final Builder builder) {
        timeToLiveMillis = builder.timeToLiveMillis;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Caching)) {
            return false;
        }
        final Caching that = (Caching)obj;
        // Both longs are autoboxed, and Objects.equal compares them by value through Long.equals.
        return Objects.equal(timeToLiveMillis, that.timeToLiveMillis);
    }

    @Override
    public final int hashCode() {
        // With a single element, Arrays.hashCode yields 31 plus the Long hash. For example, 5
        // gives 31 + 5 = 36.
        return Arrays.hashCode(new Object[] {
               timeToLiveMillis });
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("timeToLiveMillis", timeToLiveMillis)
                .toString();
    }

    public static class Builder {
        /**
         * Starts at 0, the value that survives when parsing never sets it.
         */
        public long timeToLiveMillis;
    } // Builder

    public static class Parser extends JacksonJsonParserBase<Caching> {
        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        @Override
        public Caching parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("Caching:Parse");
            try {
                return parseInternal(jp);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        @Override
        public Caching parse(final JsonNode jn) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("Caching:ParseTree");
            try {
                return parseInternal(jn);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        /**
         * Walks the object's tokens like the other generated parsers, stepping from each
         * FIELD_NAME onto its value and dispatching on the name.
         */
        private Caching parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            String fieldName;
            JsonToken current = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);

            while (JsonValidator.isInsideObject(current)) {
                if (current == JsonToken.FIELD_NAME) {
                    fieldName = jp.getCurrentName();
                    jp.nextToken(); // move to value
                    current = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "timeToLiveMillis":
                                // A primitive long cannot hold null, so a JSON null is turned into
                                // a JsonContractException. The catch below logs it, so
                                // {"timeToLiveMillis": null} parses to a Caching with 0.
                                if (current == JsonToken.VALUE_NULL) { throw new JsonContractException("primitive field timeToLiveMillis can't be null"); }
                                builder.timeToLiveMillis = SimpleParsers.parsePrimitiveLong(jp);
                                break;
                            default:
                                // Skips a nested object or array under an unknown key so the loop
                                // resumes at the next field.
                                jp.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        // Logs the failure and keeps parsing, leaving timeToLiveMillis at its
                        // prior value.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Caching so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances to the next field name or to END_OBJECT.
                current = jp.nextToken();
            }
            // No required-field check runs here, so an empty object still produces a Caching with
            // 0.
            return new Caching(builder);
        }

        /**
         * Tree form of the same rule. It rejects a non-object node, then visits each field name
         * and ignores any name other than timeToLiveMillis.
         */
        private Caching parseInternal(final JsonNode jp) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jp, "Caching");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = jp.fieldNames();

            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode value = jp.get(fieldName);

                try {
                    switch (fieldName) {
                        case "timeToLiveMillis":
                            // Applies the same null rejection as the streaming path, and the
                            // exception is logged by the catch below.
                            if (value.isNull()) { throw new JsonContractException("primitive field timeToLiveMillis can't be null"); }
                            builder.timeToLiveMillis = SimpleParsers.parsePrimitiveLong(value);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Caching so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Builds from whatever was set, with 0 when the field was absent or failed.
            return new Caching(builder);
        }
    } // Parser
}
