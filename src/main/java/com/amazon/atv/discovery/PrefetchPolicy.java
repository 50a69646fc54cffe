/*
 * Holds a single int priority as an immutable value and builds it from JSON. Callers fill a
 * Builder and the constructor copies its field; equals, hashCode and toString all work from that
 * one field. The nested Parser accepts either a Jackson tree node or a streaming parser, wraps
 * each call in a begin/end trace pair, and routes both through a private parseInternal that reads
 * the priority key into a Builder before constructing the result. A priority value that raises
 * JsonContractException is reported and skipped rather than aborting the whole parse.
 */
package com.amazon.atv.discovery;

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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class PrefetchPolicy {
    /**
     * Is 0 when built from a Builder whose priority was never set, because the Builder field is a
     * plain int.
     */
    public final int priority;

    public PrefetchPolicy(final Builder builder) {
        this.priority = builder.priority;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof PrefetchPolicy)) {
            return false;
        }
        final PrefetchPolicy another = (PrefetchPolicy) obj;
        // Objects.equal boxes both ints, so two policies are equal exactly when their priorities
        // match.
        return Objects.equal(priority, another.priority);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over a one-element array yields 31 + priority, so priority 5 gives 36;
        // it depends on priority alone, which keeps it consistent with equals.
        return Arrays.hashCode(new Object[]{priority});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(priority, "priority");
        return toStringHelper.toString();
    }

    /**
     * Parser for PrefetchPolicy
     */
    public static class Parser extends JacksonJsonParserBase<PrefetchPolicy> {

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Parse the JsonNode representation of PrefetchPolicy.
         *
         * @param obj JsonNode containing the PrefetchPolicy.
         * @return object of type PrefetchPolicy.
         *
         * @throws IOException if it encounters an error while reading the input.
         * @throws JsonContractException if the input has unexpected structure, content, or field types.
         */
        @Override
        public PrefetchPolicy parse(final JsonNode obj) throws IOException, JsonContractException {
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            // Every parse is bracketed by beginTrace and endTrace, and the finally block closes
            // the trace on both normal return and exception.
            final Object token = stp.beginTrace("PrefetchPolicy:ParseTree");
            try {
                return parseInternal(obj);
            } finally {
                stp.endTrace(token);
            }
        }

        @Override
        public PrefetchPolicy parse(final JsonParser parser) throws IOException, JsonParseException,
                JsonContractException {
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object token = stp.beginTrace("PrefetchPolicy:Parse");
            try {
                return parseInternal(parser);
            } finally {
                stp.endTrace(token);
            }
        }

        private PrefetchPolicy parseInternal(final JsonNode obj) throws IOException, JsonContractException {
            // Rejects any node that isn't a JSON object before fields are read.
            JsonParsingUtils.throwIfNotObject(obj, "PrefetchPolicy");

            final Builder builder = new Builder();

            // Walks each field present; keys other than priority match no case and are ignored, so
            // extra fields don't fail the parse.
            for (final Iterator<String> iterator = obj.fieldNames(); iterator.hasNext();) {
                final String fieldName = iterator.next();
                final JsonNode fieldValue = obj.get(fieldName);
                try {
                    switch (fieldName) {
                        case "priority":
                            // A JSON null can't go into the int field, so it becomes a contract
                            // error that the catch below reports, and the builder keeps its
                            // earlier value, 0 if unset.
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field priority can't be null");
                            }
                            builder.priority = SimpleParsers.parsePrimitiveInt(fieldValue);
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // Only JsonContractException is absorbed: the failure is reported and the loop
                    // moves on to the next field, while IOException still propagates to the
                    // caller.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName
                            + " failed to parse when parsing PrefetchPolicy so we may "
                                    + "drop this from the response (if field was required). "
                                    + "Will try to continue parsing.");
                }
            }

            JsonParsingUtils.checkNotNull(builder.priority, this, "priority");

            return new PrefetchPolicy(builder);
        }
        private PrefetchPolicy parseInternal(final JsonParser parser) throws IOException, JsonParseException,
                JsonContractException {
            final Builder builder = new Builder();

            // Precondition: the parser must already sit on this policy's START_OBJECT; the loop
            // then advances token by token until the validator reports the object has ended.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            for (JsonToken token = parser.nextToken();
                    JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();

                    // Moves from the field name to its value, so the switch below inspects the
                    // value token.
                    token = parser.nextToken(); // Get the value.
                    final JsonToken valueToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "priority":
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field priority can't be null");
                                }
                                // Reads the int from the current value token; for {"priority": 3,
                                // "tags": [1,2]} this gives priority 3 and the tags array goes to
                                // the default branch.
                                builder.priority = SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            // skipChildren consumes a nested object or array whole, so the next
                            // nextToken lands on the following field of this object instead of
                            // inside the skipped value; for a scalar value it does nothing.
                            default:
                                // Fields that aren't part of the current schema are skipped.
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName
                                + " failed to parse when parsing PrefetchPolicy so we may "
                                        + "drop this from the response (if field was required). "
                                        + "Will try to continue parsing.");
                    }
                }
            }

            JsonParsingUtils.checkNotNull(builder.priority, this, "priority");

            return new PrefetchPolicy(builder);
        }
    }

    /**
     * Builder class for Prefetch Policy
     */
    public static class Builder {
        /**
         * Mutable holder filled by the parsers; as a primitive it starts at 0.
         */
        public int priority;
    }
}
