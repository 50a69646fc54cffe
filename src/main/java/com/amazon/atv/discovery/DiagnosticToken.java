/*
 * Reads a JSON object with two optional fields, a binary token and a source string, into an
 * immutable value whose fields are Guava Optionals. Tree and streaming parse entry points each
 * wrap their own parseInternal in a ServiceTypesProxy trace. parseInternal fills a mutable
 * Builder, turning explicit JSON nulls into null builder fields, and the constructor wraps each
 * field with Optional.fromNullable. Neither field is required, so missing, null and rejected
 * fields all end up absent instead of failing the parse, and equality and hashing combine both
 * Optionals.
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A diagnostic token and its source.
 */
public final class DiagnosticToken {
    
    /**
     * The diagnostic token, if present.
     */
    public final Optional<ByteBuffer> token;

    /**
     * The source of the token, if present.
     */
    public final Optional<String> source;

    /**
     * Optional.fromNullable maps a null builder field to Optional.absent(), so an object parsed
     * from {} has both fields absent and callers never see null here.
     */
    public DiagnosticToken(final Builder builder) {
        this.token = Optional.fromNullable(builder.token);
        this.source = Optional.fromNullable(builder.source);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DiagnosticToken)) {
            return false;
        }
        final DiagnosticToken other = (DiagnosticToken)obj;
        // Guava Optional equality compares the wrapped values, and ByteBuffer.equals compares only
        // the remaining bytes from position to limit, so two tokens with the same remaining bytes
        // and source are equal even when their buffers differ in capacity or offset.
        return Objects.equal(token, other.token)
            && Objects.equal(source, other.source);
    }

    @Override
    public final int hashCode() {
        // ByteBuffer.hashCode also depends on the remaining bytes, so moving the buffer's position
        // after this object is placed in a hash set or map changes its hash and can make it
        // unfindable there.
        return Arrays.hashCode(new Object[]{token, source});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(token, "token");
        helper.add(source, "source");
        return helper.toString();
    }

    /**
     * Jackson parser for {@link DiagnosticToken}.
     */
    public static class Parser extends JacksonJsonParserBase<DiagnosticToken> {
        /**
         * The blob parser turns the token value into a ByteBuffer and the string parser reads
         * source; both are the shared INSTANCE constants rather than per-parser objects.
         */
        private final SimpleParsers.BlobParser mBlobParser = SimpleParsers.BlobParser.INSTANCE;
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * Create a Jackson parser for {@link DiagnosticToken}.
         *
         * @param objectMapper Jackson object mapper to use
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree path: after the node is checked with throwIfNotObject, each field name is visited
         * once; token and source are read, and any other key falls through the switch without
         * effect.
         */
        private DiagnosticToken parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "DiagnosticToken");
            final Builder builder = new Builder();
            Iterator<String> fieldNameIterator = node.fieldNames();
            while (fieldNameIterator.hasNext()) {
                final String key = fieldNameIterator.next();
                JsonNode value = node.get(key);
                try {
                    switch (key) {
                        case "token":
                            // JSON null is allowed here and becomes a null builder field, which
                            // the constructor turns into an absent Optional.
                            builder.token = value.isNull() ? 
                                null :
                                mBlobParser.parse(value);
                            break;
                        case "source":
                            builder.source = value.isNull() ? 
                                null :
                                mStringParser.parse(value);
                            break;
                    }
                } catch (final JsonContractException e) {
                    // A value the blob or string parser rejects with JsonContractException is
                    // reported and its builder field stays null, so that field comes out absent
                    // while the other field is still read.
                    ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing DiagnosticToken so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // No required-field check comes before construction, since both fields may be absent.
            return new DiagnosticToken(builder);
        }

        /**
         * Parse given jackson JsonNode and return object representation.
         *
         * @param node The jackson node
         * @throws IOException on IO Error
         * @throws JsonContractException if the parsed JSON violates expected response contract
         */
        @Override
        public DiagnosticToken parse(final JsonNode node) throws IOException, JsonContractException {
            // The trace is ended in finally, so a failed parse still closes its trace; this local
            // token is the trace handle and is unrelated to the token field.
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object token = stp.beginTrace("DiagnosticToken:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                stp.endTrace(token);
            }
        }

        @Override
        public DiagnosticToken parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            final Object token = stp.beginTrace("DiagnosticToken:Parse");
            try {
                return parseInternal(parser);
            } finally {
                stp.endTrace(token);
            }
        }

        /**
         * Streaming path: walks one object's tokens field by field, advancing from each FIELD_NAME
         * to its value before dispatching on the name, and builds the result once the loop leaves
         * the object.
         */
        private DiagnosticToken parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String key = parser.getCurrentName();
                    // The parser must be on the value token before the null check and before
                    // mBlobParser or mStringParser reads it.
                    token = parser.nextToken(); // move to value token
                    JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (key) {
                            case "token":
                                // VALUE_NULL is stored as null, not treated as an error, matching
                                // the tree path.
                                builder.token = currentToken == JsonToken.VALUE_NULL ?
                                    null :
                                    mBlobParser.parse(parser);
                                break;
                            case "source":
                                builder.source = currentToken == JsonToken.VALUE_NULL ?
                                    null :
                                    mStringParser.parse(parser);
                                break;
                            // Unknown keys are skipped whole: skipChildren passes over a nested
                            // object or array so the nextToken call below finds the next field
                            // name; for a scalar it leaves the parser in place.
                            default:
                                // unknown field
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        // Only contract errors are absorbed here; IOException and
                        // JsonParseException from the parser propagate to the caller.
                        ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing DiagnosticToken so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves from the value just handled to the next FIELD_NAME or to the token that
                // ends the loop.
                token = parser.nextToken();
            }

            return new DiagnosticToken(builder);
        }
    }

    /**
     * Builder for DiagnosticToken.
     */
    public static class Builder {
        
        /**
         * The diagnostic token, or null if absent.
         */
        public ByteBuffer token;

        /**
         * The source of the token, or null if absent.
         */
        public String source;

        /**
         * Default constructor.
         */
        public Builder() {
        }
    }
}
