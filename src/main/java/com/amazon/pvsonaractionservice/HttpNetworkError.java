/*
 * Holds the message of an HTTP network error as an immutable value and converts it to and from a
 * JSON object with one required string field, message. Parser reads it from a JsonNode tree or
 * from a streaming JsonParser, ignores other fields, reports a message value that fails to parse,
 * and then checks that a message was found. Generator writes it back. The mutable Builder carries
 * the value into the constructor, which rejects a null message.
 */
package com.amazon.pvsonaractionservice;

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

/**
 * A network error over an HTTP channel.
 */
public final class HttpNetworkError
{
    /**
     * Message describing the network error.
     */
    public final String message;

    /**
     * Guava's checkNotNull throws NullPointerException when builder.message is null, so every
     * instance has a message; an empty string is still accepted.
     */
    public HttpNetworkError(Builder builder) {
        this.message = Preconditions.checkNotNull(
                builder.message,
                "Unexpected null field: message");
    }

    /**
     * Parser for building objects of type {@link HttpNetworkError}.
     */
    public static class Parser extends JacksonJsonParserBase<HttpNetworkError>
    {
        /**
         * Constructor.
         *
         * @param mapper ObjectMapper used to deserialize.
         */
        public Parser(final ObjectMapper mapper) {
            // Only the mapper is passed on; the string parser is a shared instance held in a
            // field.
            super(mapper);
        }

        /**
         * Parse a {@link JsonNode} of type {@link HttpNetworkError} and return
         * a {@link HttpNetworkError} instance.
         *
         * @param node JsonNode to parser for creating a {@link HttpNetworkError}.
         * @return An instance of {@link HttpNetworkError} built using the JsonNode.
         * @throws IOException When IO fails.
         * @throws JsonContractException When required fields are missing from the json.
         */
        @Override
        public HttpNetworkError parse(final JsonNode node) throws IOException, JsonContractException {
            // The trace is ended in finally so that it closes even when parsing throws. The label
            // differs from the stream entry point's label.
            final ServiceTypesProxy p = ServiceTypesProxy.getInstance();
            final Object traceToken = p.beginTrace("HttpNetworkError:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                p.endTrace(traceToken);
            }
        }

        @Override
        public HttpNetworkError parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy p = ServiceTypesProxy.getInstance();
            final Object traceToken = p.beginTrace("HttpNetworkError:Parse");
            try {
                return parseInternal(parser);
            } finally {
                p.endTrace(traceToken);
            }
        }

        private HttpNetworkError parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Rejects a node that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "HttpNetworkError");
            final Builder builder = new Builder();
            for (final Iterator<String> it = node.fieldNames(); it.hasNext(); ) {
                final String currentName = it.next();
                final JsonNode child = node.get(currentName);
                try {
                    switch (currentName) {
                    case "message":
                        // A JSON null leaves message null. That is flagged by the check after the
                        // loop, so {"message":null} and {} both fail at that point.
                        builder.message = child.isNull() ? null : mstringParser.parse(child);
                        break;
                    default:
                        break;
                    }
                } catch (final JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex, currentName
                            + " failed to parse when parsing HttpNetworkError so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // The check runs only after the whole object has been read, because message may appear
            // after any number of other fields.
            JsonParsingUtils.checkNotNull(builder.message, this, "message");
            return new HttpNetworkError(builder);
        }

        private HttpNetworkError parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The object has to start at the current token; move on to its first field.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Each pass looks at one token of this object and acts only on FIELD_NAME tokens,
            // until JsonValidator reports that the token has left the object.
            for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String currentName = parser.getCurrentName();
                    // Moves onto the value so it can be tested for VALUE_NULL and handed to the
                    // string parser.
                    parser.nextToken();
                    final JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (currentName) {
                        case "message":
                            // A repeated message field is assigned each time, so its last
                            // occurrence wins.
                            builder.message = currentToken == JsonToken.VALUE_NULL ? null : mstringParser.parse(parser);
                            break;
                        default:
                            // Skips a nested object or array under an unknown field, so the loop's
                            // next token is the following field name and not one inside that
                            // value.
                            parser.skipChildren();
                            break;
                        }
                    } catch (final JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, currentName
                                + " failed to parse when parsing HttpNetworkError so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            JsonParsingUtils.checkNotNull(builder.message, this, "message");
            return new HttpNetworkError(builder);
        }

        private final SimpleParsers.StringParser mstringParser =
                SimpleParsers.StringParser.INSTANCE;
    }

    /**
     * Generator for generating a JSON object for {@link HttpNetworkError}.
     */
    public static class Generator implements JacksonJsonGenerator<HttpNetworkError>
    {
        /**
         * Always writes exactly one field, and message is never null here because of the
         * constructor. For example, message "timeout" gives {"message":"timeout"}.
         */
        @Override
        public final void generate(final HttpNetworkError data, final JsonGenerator jgen) throws IOException {
            jgen.writeStartObject();
            jgen.writeFieldName("message");
            mstringGenerator.generate(data.message, jgen);
            jgen.writeEndObject();
        }

        public final SimpleGenerators.StringGenerator mstringGenerator =
                SimpleGenerators.StringGenerator.INSTANCE;
    }

    /**
     * A mutable holder for the parsed or caller-set message. A null message is allowed here and
     * rejected only by the constructor.
     */
    public static class Builder {
        public String message;
    }

    /**
     * Two errors are equal exactly when their messages are equal.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof HttpNetworkError)) return false;
        final HttpNetworkError o = (HttpNetworkError) obj;
        return Objects.equal(message, o.message);
    }

    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares, so equal errors get equal hash codes.
        return Arrays.hashCode(new Object[]{message});
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add(message, "message")
                .toString();
    }
}
