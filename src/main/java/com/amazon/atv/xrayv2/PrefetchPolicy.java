/*
 * Holds a single int priority as an immutable value and converts it between JSON and Java. The
 * Parser reads the priority key into a Builder, from either a JsonNode tree or a streaming
 * JsonParser, and builds the policy from it. The Generator writes the policy back as a one-key
 * object, so {"priority": 3} parses to priority 3 and generates the same key and value again. A
 * null or bad priority is logged and leaves priority at 0, and all other keys are ignored.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

/**
 * fetch policy instructions
 */
@ThreadSafe
public final class PrefetchPolicy {

    /**
     * Stays 0 when the key was missing, null or failed to parse. No range check is applied, so a
     * negative int is stored as is.
     */
    public final int priority;

    /**
     * Copies the int from the Builder, so changing the Builder afterwards does not affect this
     * policy.
     */
    public PrefetchPolicy(@Nonnull final Builder builder) {
        this.priority = builder.priority;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof PrefetchPolicy)) {
            return false;
        }

        final PrefetchPolicy other = (PrefetchPolicy) obj;
        // Equality depends only on priority, so two policies with the same number are equal.
        return Objects.equal(this.priority, other.priority);
    }

    @Override
    public int hashCode() {
        // Hashes only priority, which matches equals.
        return Objects.hashCode(this.priority);
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.priority, "priority");
        return helper.toString();
    }

    /**
     * Mutable staging object that the Parser writes into; priority starts at 0.
     */
    public static class Builder {
        public int priority;
    }

    public static class Parser extends com.amazon.avod.util.json.JacksonJsonParserBase<PrefetchPolicy> {

        /**
        * Creates a new instance of this Parser.
        * @param mapper passed on to the base parser.
        */
        public Parser(@Nonnull final ObjectMapper mapper) {
            super(mapper);
        }

        /**
        * {@inheritDoc}
        */
        @Override
        @Nonnull
        public PrefetchPolicy parse(@Nonnull final JsonNode rootNode)
                throws IOException, JsonContractException {

            final com.amazon.avod.servicetypes.ServiceTypesProxy serviceLogger = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            // endTrace runs in the finally block, so the trace is closed even when parseInternal
            // throws.
            final Object trace = serviceLogger.beginTrace("PrefetchPolicy:ParseTree");

            try {
                return parseInternal(rootNode);
            } finally {
                serviceLogger.endTrace(trace);
            }
        }

        /**
         * The implementation of the node-based parse method.
         */
        @Nonnull
        private PrefetchPolicy parseInternal(@Nonnull final JsonNode rootNode)
                throws IOException, JsonContractException {

            // A root that is not an object is rejected before any field is read.
            com.amazon.avod.util.json.JsonParsingUtils.throwIfNotObject(rootNode, "PrefetchPolicy");
            final PrefetchPolicy.Builder builder = new PrefetchPolicy.Builder();

            java.util.Iterator<String> fieldNamesIterator = rootNode.fieldNames();
            while (fieldNamesIterator.hasNext()) {
                String fieldName = fieldNamesIterator.next();
                JsonNode fieldValue = rootNode.get(fieldName);

                // In the event of failure parsing any field, continue execution, otherwise the entire object would fail parsing.
                try {
                    switch (fieldName) {
                        case "priority":
                            if (fieldValue.isNull()) {
                                // Thrown only to reach the catch below. For example, {"priority":
                                // null} logs an error and the policy is still built, with priority
                                // 0.
                                throw new JsonContractException("primitive field priority can't be null");
                            }
                            builder.priority = com.amazon.avod.util.json.SimpleParsers.parsePrimitiveInt(fieldValue);
                            break;

                        // Other keys are ignored, since the tree has already consumed their
                        // values.
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Logs the failure and keeps iterating, so a bad priority does not discard the
                    // whole policy.
                    final String message = fieldName + " failed to parse when parsing PrefetchPolicy so we may drop this from the response (if field was required). Will try to continue parsing.";
                    com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(e, message);
                }
            }

            // This check runs after all keys have been read, so the key's position in the object
            // does not matter.
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.priority, this, "priority");

            return new PrefetchPolicy(builder);
        }

        /**
        * {@inheritDoc}
        */
        @Override
        @Nonnull
        public PrefetchPolicy parse(@Nonnull final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {

            final com.amazon.avod.servicetypes.ServiceTypesProxy serviceLogger = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            // The trace name differs from the tree path's name, so the two entry points can be
            // told apart.
            final Object trace = serviceLogger.beginTrace("PrefetchPolicy:Parse");

            try {
                return parseInternal(parser);
            } finally {
                serviceLogger.endTrace(trace);
            }
        }

        /**
        * The implementation of the parser-based parse method.
        */
        @Nonnull
        private PrefetchPolicy parseInternal(@Nonnull final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {

            final PrefetchPolicy.Builder builder = new PrefetchPolicy.Builder();

            // The parser must be positioned at the start of the object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Only FIELD_NAME tokens start work; each case consumes its value, so the next
            // nextToken call lands on the next key or on the end of the object.
            for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Moves to the value token, so the null check and parsePrimitiveInt both see
                    // the value itself.
                    token = parser.nextToken();

                    try {
                        switch (fieldName) {
                            case "priority":
                                if (token == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field priority can't be null");
                                }
                                builder.priority = com.amazon.avod.util.json.SimpleParsers.parsePrimitiveInt(parser);
                                break;

                            default:
                                // Skips an unknown key's nested value. For example, {"priority":
                                // 2, "meta": {"a": 1}} skips the meta object and still yields
                                // priority 2.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        final String message = fieldName + " failed to parse when parsing PrefetchPolicy so we may drop this from the response (if field was required). Will try to continue parsing.";
                        com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(e, message);
                    }
                }
            }

            // These are the same post-loop checks as in the tree-based path.
            com.amazon.avod.util.json.JsonParsingUtils.checkNotNull(builder.priority, this, "priority");

            return new PrefetchPolicy(builder);
        }

    }

    /**
     * Adapts the untyped JacksonJsonGenerator entry point to the static, typed generate method
     * below.
     */
    public static class Generator implements com.amazon.avod.util.json.JacksonJsonGenerator {
        @java.lang.Override
        public final void generate(final Object t, @javax.annotation.Nonnull final com.fasterxml.jackson.core.JsonGenerator generator) throws IOException {
            // The cast throws ClassCastException when t is not a PrefetchPolicy.
            generate((PrefetchPolicy) t, generator);
        }

        @SuppressWarnings({"RedundantThrows", "unused"})
        public static void generate(final PrefetchPolicy t, @javax.annotation.Nonnull final com.fasterxml.jackson.core.JsonGenerator generator) throws IOException {
            generator.writeStartObject();

            generator.writeFieldName("priority");
            com.amazon.avod.util.json.SimpleGenerators.generatePrimitiveInt(t.priority, generator);

            // Closes the object that writeStartObject opened, so the output holds exactly one key.
            generator.writeEndObject();
        }
    }
}
