/*
 * Reads a JSON object holding one boolean flag, enableDiagnosticInformation, into an immutable
 * value object, from either a Jackson tree node or a streaming JsonParser. Each public parse
 * overload opens a trace through ServiceTypesProxy, hands off to a matching parseInternal that
 * fills a mutable Builder field by field, and closes the trace in a finally block. A field whose
 * value breaks the contract is reported through ServiceTypesProxy and skipped rather than ending
 * the parse, so the flag falls back to the builder's value. Equality, hashing and the string form
 * all depend on that single flag.
 */
package com.amazon.atv.discovery;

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

/**
 * Whether diagnostic information is enabled.
 */
public final class DiagnosticContext {

    /**
     * Indicates that the diagnostic information should be enabled.
     */
    public final boolean enableDiagnosticInformation;

    /**
     * Copies the flag out of the builder once; a boolean is copied by value, so later changes to
     * the builder do not affect this instance.
     */
    public DiagnosticContext(final Builder builder) {
        this.enableDiagnosticInformation = builder.enableDiagnosticInformation;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiagnosticContext)) {
            return false;
        }
        final DiagnosticContext other = (DiagnosticContext)obj;
        // Objects.equal boxes both booleans, so this is true only when the two flags hold the same
        // value.
        return Objects.equal(enableDiagnosticInformation, other.enableDiagnosticInformation);
    }

    @Override
    public final int hashCode() {
        // The flag is boxed into a one-element array; Boolean.hashCode gives 1231 for true and
        // 1237 for false, so Arrays.hashCode yields 31 + 1231 = 1262 for an enabled context and 31
        // + 1237 = 1268 for a disabled one.
        return Arrays.hashCode(new Object[]{enableDiagnosticInformation});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("enableDiagnosticInformation", enableDiagnosticInformation);
        return helper.toString();
    }

    /**
     * Jackson parser for {@link DiagnosticContext}.
     */
    public static class Parser extends JacksonJsonParserBase<DiagnosticContext> {
        /**
         * Create a Jackson parser for {@link DiagnosticContext}.
         *
         * @param objectMapper Jackson object mapper to use
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree path: the node is checked with throwIfNotObject before any field is read, then each
         * field name is visited once and matched against the one known key; any other key falls
         * through the switch and is ignored.
         */
        private DiagnosticContext parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "DiagnosticContext");
            final Builder builder = new Builder();
            Iterator<String> fieldNameIterator = node.fieldNames();
            while (fieldNameIterator.hasNext()) {
                final String key = fieldNameIterator.next();
                JsonNode value = node.get(key);
                try {
                    switch (key) {
                        case "enableDiagnosticInformation":
                            // An explicit JSON null cannot be stored in a primitive boolean, so it
                            // becomes a contract violation; the catch below reports it and the
                            // builder keeps its earlier value, false unless an earlier field set
                            // it.
                            if (value.isNull()) {
                                throw new JsonContractException("primitive field enableDiagnosticInformation can't be null");
                            }
                            builder.enableDiagnosticInformation = SimpleParsers.parsePrimitiveBoolean(value);
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Only JsonContractException is caught, so a bad field is reported and the
                    // loop moves to the next key, while an IOException still ends the parse and
                    // reaches the caller.
                    ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing DiagnosticContext so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            JsonParsingUtils.checkNotNull(builder.enableDiagnosticInformation, this, "enableDiagnosticInformation");

            // A missing key or a failed value leaves the builder field at Java's default false, so
            // such input yields a context with diagnostics disabled instead of an error.
            return new DiagnosticContext(builder);
        }

        /**
         * Parse given jackson JsonNode and return object representation.
         *
         * @param node The jackson node
         * @throws IOException on IO Error
         * @throws JsonContractException if the parsed JSON violates expected response contract
         */
        @Override
        public DiagnosticContext parse(final JsonNode node) throws IOException, JsonContractException {
            // The trace token is obtained before parsing and handed back to endTrace in finally,
            // so the trace is closed whether parseInternal returns or throws; this overload uses
            // the label ending in ParseTree, the streaming one the label ending in Parse.
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object token = stp.beginTrace("DiagnosticContext:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                stp.endTrace(token);
            }
        }

        @Override
        public DiagnosticContext parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object token = stp.beginTrace("DiagnosticContext:Parse");
            try {
                return parseInternal(parser);
            } finally {
                stp.endTrace(token);
            }
        }

        /**
         * Streaming path: walks the tokens of one JSON object, reading each field name, advancing
         * to its value and dispatching on the name, and builds the result once the loop leaves the
         * object.
         */
        private DiagnosticContext parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The loop is driven by the token this call returns and then by the nextToken call at
            // the end of each pass.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String key = parser.getCurrentName();
                    // After this call the parser sits on the value, which is what both the null
                    // test and parsePrimitiveBoolean read.
                    token = parser.nextToken(); // move to value token
                    JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (key) {
                            case "enableDiagnosticInformation":
                                // Same null rule as the tree path: VALUE_NULL becomes a contract
                                // violation that is reported and skipped, leaving the flag
                                // unchanged.
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field enableDiagnosticInformation can't be null");
                                }
                                builder.enableDiagnosticInformation = SimpleParsers.parsePrimitiveBoolean(parser);
                                break;
                            // skipChildren moves past a nested object or array in one step so the
                            // nextToken call at the bottom of the loop lands on the following
                            // field; for a scalar value it leaves the parser where it is.
                            default:
                                // unknown field
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing DiagnosticContext so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances once per pass, from the value just handled to the next FIELD_NAME or to
                // the token that ends the loop.
                token = parser.nextToken();
            }

            JsonParsingUtils.checkNotNull(builder.enableDiagnosticInformation, this, "enableDiagnosticInformation");

            return new DiagnosticContext(builder);
        }
    }

    /**
     * Builder for DiagnosticContext.
     */
    public static class Builder {

        /**
         * Indicates that the diagnostic information should be enabled.
         */
        public boolean enableDiagnosticInformation;

        /**
         * Default constructor.
         */
        public Builder() {
        }
    }
}
