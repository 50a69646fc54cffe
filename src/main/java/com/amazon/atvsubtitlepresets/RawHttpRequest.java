/*
 * Models a raw HTTP request as three optional parts: a string-to-string parameter map, a URI
 * string and a binary body. It reads them from JSON either as a JsonNode tree or as a token stream
 * from a JsonParser. Both paths write into a Builder that the constructor wraps with
 * Optional.fromNullable, so a part that is missing, null or fails to parse is absent. A part whose
 * value breaks its parser's contract is reported through ServiceTypesProxy and parsing continues
 * with the rest, while unknown keys are ignored.
 */
package com.amazon.atvsubtitlepresets;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Iterator;

public final class RawHttpRequest {

    /**
     * HTTP parameters
     */
    public final Optional<ImmutableMap<String, String>> parameters;

    /**
     * HTTP URI
     */
    public final Optional<String> uri;

    /**
     * HTTP body
     */
    public final Optional<ByteBuffer> body;

    /**
     * The body buffer is held by reference inside the Optional, so its position and limit stay
     * wherever the parser or the builder's owner left them.
     */
    public RawHttpRequest(final Builder builder) {
        this.parameters = Optional.fromNullable(builder.parameters);
        this.uri = Optional.fromNullable(builder.uri);
        this.body = Optional.fromNullable(builder.body);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof RawHttpRequest)) {
            return false;
        }

        final RawHttpRequest other = (RawHttpRequest) obj;

        // ByteBuffer.equals compares only the remaining bytes between position and limit, so two
        // requests with the same body bytes can compare unequal if one buffer has been read from.
        return Objects.equal(this.parameters, other.parameters)
                && Objects.equal(this.uri, other.uri)
                && Objects.equal(this.body, other.body);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals uses. The body's hash also depends on its
        // remaining bytes, so reading the buffer after storing the request in a hash set changes
        // its hash.
        return Arrays.hashCode(new Object[] {parameters, uri, body});
    }

    @Override
    public final String toString() {
        // Adds the parameters, URI and body, each under its own name.
        final MoreObjects.ToStringHelper tsh = MoreObjects.toStringHelper(this)
                .add(this.parameters, "parameters")
                .add(this.uri, "uri")
                .add(this.body, "body");
        return tsh.toString();
    }

    /**
     * Deserializer for RawHttpRequest, with one child parser per part built in the constructor.
     */
    public static class Parser extends JacksonJsonParserBase<RawHttpRequest> {
        /**
         * @param parserProvider  object parser provider to use for child parsers if necessary
         */
        public Parser(ObjectMapper parserProvider) {
            super(parserProvider);
            SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
            // Parameters must be a JSON object whose keys and values are both read by the shared
            // string parser.
            mparametersParser = MapParser.newParser(stringParser, stringParser);
            // The body comes from the blob parser, whose result is stored as a ByteBuffer.
            mbodyParser = SimpleParsers.BlobParser.INSTANCE;
            muriParser = stringParser;
        }

        @Override
        public RawHttpRequest parse(JsonNode parser) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("RawHttpRequest:ParseTree");
            try {
                return this.parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private RawHttpRequest parseInternal(JsonNode parser) throws IOException, JsonContractException {
            // Non-object input fails here before any key is read.
            JsonParsingUtils.throwIfNotObject(parser, "RawHttpRequest");

            final Builder b = new Builder();
            Iterator<String> iter = parser.fieldNames();
            // Only keys present in the node are visited. Example:
            // {"uri":"/a","parameters":{"k":"v"},"x":1} yields uri "/a", a one-entry parameters
            // map and an absent body.
            while (iter.hasNext()) {
                String fieldName = iter.next();
                JsonNode childParser = parser.get(fieldName);
                try {
                    switch (fieldName) {
                        case "parameters": {
                            // Null is checked first so the map parser never receives a JSON null
                            // node, and a null yields an absent map, not an empty one.
                            b.parameters = childParser.isNull() ? null : mparametersParser.parse(childParser);
                            break;
                        }
                        case "uri": {
                            b.uri = childParser.isNull() ? null : muriParser.parse(childParser);
                            break;
                        }
                        case "body": {
                            b.body = childParser.isNull() ? null : mbodyParser.parse(childParser);
                            break;
                        }
                        default: {
                            // ignore unknown fields
                            break;
                        }
                    }
                } catch (JsonContractException e) {
                    // Logs the failing key with the exception and keeps going, and that part keeps
                    // its earlier builder value.
                    ServiceTypesProxy.getInstance()
                        .exception(e, fieldName + " failed to parse when parsing RawHttpRequest" +
                                      " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new RawHttpRequest(b);
        }
        /**
         * Parameters deserializer
         */
        private final MapParser<String, String> mparametersParser;
        /**
         * URI deserializer
         */
        private final SimpleParsers.StringParser muriParser;
        /**
         * Body deserializer
         */
        private final SimpleParsers.BlobParser mbodyParser;

        @Override
        public RawHttpRequest parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object trace = proxy.beginTrace("RawHttpRequest:Parse");
            try {
                return this.parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private RawHttpRequest parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder b = new Builder();
            // The parser must already be on this object's START_OBJECT token.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // The loop relies on each child parser and skipChildren stopping on its value's last
            // token, so the next nextToken reaches the following key or the end of the object.
            for (JsonToken t = parser.nextToken(); JsonValidator.isInsideObject(t); t = parser.nextToken()) {
                if (t == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Steps from the key to the first token of its value for the null check.
                    parser.nextToken();
                    JsonToken childToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "parameters": {
                                // A repeated key is parsed again, and its later value replaces the
                                // earlier one.
                                b.parameters = childToken == JsonToken.VALUE_NULL ? null : mparametersParser.parse(parser);
                                break;
                            }
                            case "uri": {
                                b.uri = childToken == JsonToken.VALUE_NULL ? null : muriParser.parse(parser);
                                break;
                            }
                            case "body": {
                                b.body = childToken == JsonToken.VALUE_NULL ? null : mbodyParser.parse(parser);
                                break;
                            }
                            // skipChildren passes over a nested object or array under an unknown
                            // key, and without it the loop would treat that value's inner keys as
                            // keys of this request.
                            default: {
                                // ignore unknown fields
                                parser.skipChildren();
                                break;
                            }
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance()
                                .exception(e, fieldName + " failed to parse when parsing RawHttpRequest" +
                                        " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Parts never seen in the stream remain null and become absent.
            return new RawHttpRequest(b);
        }
    }

    /**
     * Mutable holder that both parsers fill, where every part starts null.
     */
    public static class Builder {
        /**
         * HTTP parameters
         */
        public ImmutableMap<String, String> parameters;
        /**
         * HTTP URI
         */
        public String uri;
        /**
         * HTTP body
         */
        public ByteBuffer body;
    }

}
