/*
 * Models a traceroute reply that may carry an error, a result, both or neither, and converts it to
 * and from JSON. The constructor turns the Builder's nullable slots into Guava Optionals.
 * Generator writes only the present ones as one object. Parser reads either a Jackson tree or a
 * streaming parser into a Builder, handing each value to a nested TracerouteError or
 * TracerouteResponseResult parser. Unlike the request, no field is required, so a missing, null or
 * unparsable field yields an absent Optional rather than a failure.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonGenerator;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class TracerouteResponse {

    public final Optional<TracerouteError>
            error;
    public final Optional<TracerouteResponseResult>
            response;

    /**
     * Optional.fromNullable turns a null slot into absent, so neither field of a built response is
     * ever null and the constructor never rejects missing data.
     */
    public TracerouteResponse(Builder builder) {
        error = Optional.fromNullable(builder.error);
        response = Optional.fromNullable(builder.response);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TracerouteResponse)) {
            return false;
        }

        final TracerouteResponse other = (TracerouteResponse)obj;
        // Guava Optional equality compares the contained values, and two absent Optionals are
        // equal, so two responses with neither field set are equal.
        return Objects.equal(this.error,other.error) &&
               Objects.equal(this.response,other.response);
    }

    @Override
    public final int hashCode() {
        return Arrays
                .hashCode(
                        new Object[]{this.error,
                                this.response});
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("error",this.error)
                .add("response",this.response)
                .toString();

    }

    /**
     * Either slot may be left null; both are optional, and nothing checks that exactly one is set.
     */
    public static class Builder {
        public TracerouteError
                error;
        public TracerouteResponseResult
                response;
    }

    /**
     * The nested generators are created once per Generator and reused for every call.
     */
    public static class Generator implements JacksonJsonGenerator<TracerouteResponse> {
        public final TracerouteResponseResult.Generator
                mTracerouteResponseResultGenerator = new TracerouteResponseResult.Generator();
        public final TracerouteError.Generator
                mTracerouteErrorGenerator = new TracerouteError.Generator();

        @Override
        public final void generate(final TracerouteResponse object, final JsonGenerator jsonGenerator) throws IOException {
            jsonGenerator.writeStartObject();

            final Optional<TracerouteError> errorOptional = object.error;
            final Optional<TracerouteResponseResult> responseOptional = object.response;

            // An absent Optional writes no key at all rather than a JSON null; with both absent
            // the output is the empty object {}. Parsing that back leaves both slots null, which
            // become absent again, so a round trip keeps equality.
            if (errorOptional.isPresent()) {
                jsonGenerator.writeFieldName("error");
                final TracerouteError o = object.error.get();
                this.mTracerouteErrorGenerator.generate(o,jsonGenerator);
            }
            if (responseOptional.isPresent()) {
                jsonGenerator.writeFieldName("response");
                final TracerouteResponseResult o = object.response.get();
                this.mTracerouteResponseResultGenerator.generate(o,jsonGenerator);
            }
            jsonGenerator.writeEndObject();
        }
    }

    /**
     * Holds one nested parser per field type, each built from the same mapper the base class
     * receives.
     */
    public static class Parser extends JacksonJsonParserBase<TracerouteResponse> {

        private final TracerouteResponseResult.Parser
                mTracerouteResponseResultParser;
        private final TracerouteError.Parser
                mTracerouteErrorParser;

        /**
         * The nested parsers are built once here and reused for every parse, in both the tree and
         * streaming paths.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mTracerouteResponseResultParser = new TracerouteResponseResult.Parser(mapper);
            mTracerouteErrorParser = new TracerouteError.Parser(mapper);
        }

        @Override
        public TracerouteResponse parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            final Object token = serviceTypes.beginTrace("TracerouteResponse:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypes.endTrace(token);
            }
        }

        /**
         * Follows the request's tree parser but with no required-field checks: the Builder is used
         * as filled. An object with no known keys therefore gives a response with both fields
         * absent.
         */
        private TracerouteResponse parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode,"TracerouteResponse");
            final TracerouteResponse.Builder builder = new TracerouteResponse.Builder();
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode value = jsonNode.get(fieldName);
                switch (fieldName) {
                    case "error":
                        try {
                            // A JSON null, or a value whose nested parse throws
                            // JsonContractException, leaves the slot null, which the constructor
                            // turns into absent; a failure is also reported through
                            // ServiceTypesProxy.
                            builder.error = (value.isNull() ? null : this.mTracerouteErrorParser.parse(value));
                        } catch (final JsonContractException e) {
                            ServiceTypesProxy.getInstance().exception(e,fieldName + " failed to parse when parsing TracerouteResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                        break;
                    case "response":
                        try {
                            builder.response = (value.isNull() ? null : this.mTracerouteResponseResultParser.parse(value));
                        } catch (final JsonContractException e) {
                            ServiceTypesProxy.getInstance().exception(e,fieldName + " failed to parse when parsing TracerouteResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                        break;
                    default:
                        break;
                }
            }
            return new TracerouteResponse(builder);
        }

        /**
         * The trace name differs from the tree path's, so the two parse paths show up separately
         * in traces.
         */
        @Override
        public TracerouteResponse parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            final Object token = serviceTypes.beginTrace("TracerouteResponse:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypes.endTrace(token);
            }
        }

        /**
         * Expects the parser on START_OBJECT. After each key the parser is advanced onto the
         * value's first token before it is handed to the nested parser.
         */
        private TracerouteResponse parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final TracerouteResponse.Builder builder = new TracerouteResponse.Builder();
            // The current token should be a START_OBJECT
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            final JsonToken firstToken = jsonParser.nextToken();
            // Only want to continue if we are sitting inside this object
            for (JsonToken token = firstToken; JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                // If we are sitting at a field_name, we know the value is the next token
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    final JsonToken nextToken = jsonParser.nextToken();
                    try {
                        switch (fieldName) {
                            case "error":
                                builder.error = (nextToken == JsonToken.VALUE_NULL ? null : this.mTracerouteErrorParser.parse(jsonParser));
                                break;
                            case "response":
                                builder.response = (nextToken == JsonToken.VALUE_NULL ? null : this.mTracerouteResponseResultParser.parse(jsonParser));
                                break;
                            default:
                                // skipChildren steps over an unknown object or array value, so its
                                // nested keys, such as an inner "error", are not taken as this
                                // response's own fields.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e,fieldName + " failed to parse when parsing TracerouteResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // No field is checked before building, so a response is returned even when neither key
            // was present.
            return new TracerouteResponse(builder);
        }
    }
}
