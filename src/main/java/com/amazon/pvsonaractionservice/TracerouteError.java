/*
 * Holds the single required message string of a traceroute error and converts it to and from JSON.
 * The Parser reads a Jackson tree or a streaming JsonParser into a Builder and ignores every key
 * other than message. It logs and skips a message value that fails string parsing, and it requires
 * message to be set before the constructor runs. The constructor rejects a null message again, so
 * the Generator always writes a one-field object.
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

/**
 * <code>TracerouteError</code> object carries the error message of a traceroute.
 */
public final class TracerouteError {
    public final String message;

    /**
     * Guava's checkNotNull throws NullPointerException when the message is null, so every instance
     * carries a non-null message.
     */
    public TracerouteError(final Builder builder) {
        this.message = Preconditions.checkNotNull(builder.message, "Unexpected null field: message");
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
           return true;
        }
        if (!(o instanceof TracerouteError)) {
            return false;
        }
        final TracerouteError obj = (TracerouteError) o;
        return Objects.equal(message, obj.message);
    }

    /**
     * Hashes only the message field, which matches equals, so two errors with the same text always
     * hash alike.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            message});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(message, "message");
        return helper.toString();
    }

    /**
     * Builder for TracerouteError.
     */
    public static class Builder {
        /**
         * Starts null and is filled by the parsers; only the TracerouteError constructor checks
         * it.
         */
        public String message;
    }

    /**
     * Parses TracerouteError from Json.
     */
    public static class Parser extends JacksonJsonParserBase<TracerouteError> {
        private final SimpleParsers.StringParser mstringParser;



        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mstringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * The trace span is closed in finally, so it ends even when parsing throws. The ParseTree
         * label keeps the tree path apart from the streaming path in the trace.
         */
        @Override
        public TracerouteError parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceHandler = serviceTypesProxy.beginTrace("TracerouteError:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(traceHandler);
            }
        }

        @Override
        public TracerouteError parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceHandler = serviceTypesProxy.beginTrace("TracerouteError:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(traceHandler);
            }
        }

        private TracerouteError parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // A node that is not an object, such as a bare string, is rejected before any field is
            // read.
            JsonParsingUtils.throwIfNotObject(node, "TracerouteError");
            final Builder builder = new Builder();

            for (final Iterator<String> iterator = node.fieldNames(); iterator.hasNext(); ) {
                final String fieldName = iterator.next();
                final JsonNode child = node.get(fieldName);
                try {
                    switch (fieldName) {
                    case "message":
                        // A JSON null sets message to null, which the check after the loop then
                        // catches, so {"message": null} fails just as {} does.
                        builder.message = child.isNull() ? null : mstringParser.parse(child);
                        break;
                    default:
                        break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing " +
                        "TracerouteError so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Runs before the constructor, so a missing message is reported against this parser
            // and the field name.
            JsonParsingUtils.checkNotNull(builder.message, this, "message");
            return new TracerouteError(builder);
        }

        private TracerouteError parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The loop starts after the opening START_OBJECT and stops once the token leaves the
            // object. Each value must be fully consumed, so that the loop's nextToken lands on the
            // next field name or on END_OBJECT.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    parser.nextToken();
                    final JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                        case "message":
                            // With repeated keys, the last value that parses successfully wins:
                            // for {"message":"a","message":"b"}, message ends as "b".
                            builder.message = currentToken == JsonToken.VALUE_NULL ? null : mstringParser.parse(parser);
                            break;
                        default:
                            // Skips any nested object or array under an unknown key so that the
                            // loop stays aligned; a scalar needs no skipping.
                            parser.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing " +
                            "TracerouteError so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            JsonParsingUtils.checkNotNull(builder.message, this, "message");
            return new TracerouteError(builder);
        }

    }

    /**
       Generates Json from <code>TracerouteError</code> objects.
     */
    public static class Generator implements JacksonJsonGenerator<TracerouteError> {
        public final SimpleGenerators.StringGenerator mstringGenerator;

        public Generator() {
            mstringGenerator = SimpleGenerators.StringGenerator.INSTANCE;
        }

        /**
         * Writes {"message": ...} with no null check, since the constructor guarantees that
         * message is set.
         */
        @Override
        public final void generate(final TracerouteError toGenerate, final JsonGenerator generator) throws IOException {
            generator.writeStartObject();
            generator.writeFieldName("message");
            mstringGenerator.generate(toGenerate.message, generator);
            generator.writeEndObject();
        }
    }
}
