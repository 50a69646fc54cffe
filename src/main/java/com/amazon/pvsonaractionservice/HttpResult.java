/*
 * Represents the outcome of one HTTP call as up to three optional parts, a timeout, a network
 * error and a response, and converts it to and from JSON. The constructor and both parsers accept
 * any combination of the three, including none, so an empty JSON object yields a result with all
 * parts absent. Generator writes each present part through that type's generator. Parser reads a
 * tree or token stream by delegating each known field to the nested type's parser. It reports and
 * leaves unset any part whose nested parse raises JsonContractException.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.avod.util.json.JacksonJsonGenerator;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class HttpResult {
    /**
     * Every part is optional, so callers must test each with isPresent; nothing in this class ties
     * which parts are set to one another.
     */
    public final Optional<HttpTimeout> timeout;
    public final Optional<HttpNetworkError> error;
    public final Optional<HttpResponse> response;

    /**
     * Mutable staging area for the parsers; any field left null becomes absent in the constructor.
     */
    public static class Builder {
        public HttpTimeout timeout;
        public HttpNetworkError error;
        public HttpResponse response;
    }

    public HttpResult(final Builder builder) {

        this.timeout = Optional.fromNullable(builder.timeout);
        this.error = Optional.fromNullable(builder.error);
        this.response = Optional.fromNullable(builder.response);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof HttpResult)) {
            return false;
        } else {
            HttpResult o = (HttpResult) obj;
            // Null-safe comparison of all three Optionals. Two results are equal only if the same
            // parts are present with equal contents.
            return Objects.equal(timeout, o.timeout) &&
                    Objects.equal(error, o.error) &&
                    Objects.equal(response, o.response);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, keeping hashes consistent with
        // equality.
        return Arrays.hashCode(new Object[] {
                timeout, error, response
        });
    }

    @Override
    @SuppressWarnings("deprecation")
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.timeout, "timeout");
        stringHelper.add(this.error, "error");
        stringHelper.add(this.response, "response");
        return stringHelper.toString();
    }

    public static class Generator implements JacksonJsonGenerator<HttpResult> {

        @Override
        public final void generate(
                final HttpResult value,
                final JsonGenerator gen)
                throws IOException {
            gen.writeStartObject();

            // Absent parts are omitted rather than written as null. Example: a result with only
            // response present is written as {"response":{...}}.
            if (value.timeout.isPresent()) {
                gen.writeFieldName("timeout");
                mHttpTimeoutGenerator.generate(value.timeout.get(), gen);
            }

            if (value.error.isPresent()) {
                gen.writeFieldName("error");
                mHttpNetworkErrorGenerator.generate(value.error.get(), gen);
            }

            if (value.response.isPresent()) {
                gen.writeFieldName("response");
                mHttpResponseGenerator.generate(value.response.get(), gen);
            }
            gen.writeEndObject();
        }

        /**
         * Nested generators are created once per Generator and reused by every generate call.
         */
        public final HttpTimeout.Generator mHttpTimeoutGenerator = new HttpTimeout.Generator();
        public final HttpResponse.Generator mHttpResponseGenerator = new HttpResponse.Generator();
        public final HttpNetworkError.Generator mHttpNetworkErrorGenerator = new HttpNetworkError.Generator();
    }

    public static class Parser extends JacksonJsonParserBase<HttpResult> {

        public Parser(
                final ObjectMapper objectMapper) {
            super(objectMapper);
            // Each nested parser gets the same ObjectMapper. The HttpResponse parser in turn
            // builds its own metrics and header parsers from it.
            mHttpTimeoutParser = new HttpTimeout.Parser(objectMapper);
            mHttpResponseParser = new HttpResponse.Parser(objectMapper);
            mHttpNetworkErrorParser = new HttpNetworkError.Parser(objectMapper);
        }

        @Override
        public HttpResult parse(
                final JsonNode jsonNode)
                throws IOException, JsonContractException {
            com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            // Ended in the finally block, so the trace closes even if parsing throws.
            final Object handle = serviceTypesProxy.beginTrace("HttpResult:ParseTree");

            try {
                JsonParsingUtils.throwIfNotObject(jsonNode, "HttpResult");
                final Builder builder = new Builder();

                // Unknown names are ignored, and a JSON null leaves that part absent. Unlike
                // HttpResponse's parser, no required-field checks follow the loop.
                Iterator<String> iter = jsonNode.fieldNames();
                while (iter.hasNext()) {
                    final String currentName = iter.next();
                    final JsonNode currentJsonNode = jsonNode.get(currentName);

                    try {
                        switch (currentName) {
                            case "timeout":
                                builder.timeout = currentJsonNode.isNull() ?
                                        null : mHttpTimeoutParser.parse(currentJsonNode);
                                break;
                            case "error":
                                builder.error = currentJsonNode.isNull() ?
                                        null : mHttpNetworkErrorParser.parse(currentJsonNode);
                                break;
                            case "response":
                                builder.response = currentJsonNode.isNull() ?
                                        null : mHttpResponseParser.parse(currentJsonNode);
                                break;
                            default:
                                break;
                        }
                    } catch (final JsonContractException e) {
                        // A JsonContractException from a nested parser is reported, and that part
                        // is left as it was, so the result is still built from the other parts.
                        // Example: if the response parse raises it but timeout parsed, only
                        // timeout is present. Other exceptions propagate.
                        com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing HttpResult so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                return new HttpResult(builder);
            } finally {
                serviceTypesProxy.endTrace(handle);
            }
        }

        @Override
        public HttpResult parse(
                final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            final Object handle = serviceTypesProxy.beginTrace("HttpResult:Parse");

            try {
                final HttpResult.Builder builder = new HttpResult.Builder();
                // START_OBJECT is the expected first token. The loop then runs while
                // isInsideObject holds for the current token.
                JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
                while (JsonValidator.isInsideObject(token)) {
                    if (token == JsonToken.FIELD_NAME) {
                        final String currentName = jp.getCurrentName();
                        // Steps onto the value, so the nested parser begins at its first token and
                        // VALUE_NULL can be tested.
                        token = jp.nextToken();
                        try {
                            switch (currentName) {
                                case "timeout":
                                    // A repeated field name is parsed again, and the later value
                                    // replaces the earlier one.
                                    builder.timeout = token == JsonToken.VALUE_NULL ?
                                            null : mHttpTimeoutParser.parse(jp);
                                    break;
                                case "error":
                                    builder.error = token == JsonToken.VALUE_NULL ?
                                            null : mHttpNetworkErrorParser.parse(jp);
                                    break;
                                case "response":
                                    builder.response = token == JsonToken.VALUE_NULL ?
                                            null : mHttpResponseParser.parse(jp);
                                    break;
                                default:
                                    // Skips an unknown field's whole object or array so the
                                    // following nextToken resumes at the next field. A scalar
                                    // value needs no skipping.
                                    jp.skipChildren();
                                    break;
                            }
                        } catch (final JsonContractException e) {
                            com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing HttpResult so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                    }
                    // Moves past the value just consumed to the next field name or the closing
                    // END_OBJECT.
                    token = jp.nextToken();
                }
                return new HttpResult(builder);
            } finally {
                serviceTypesProxy.endTrace(handle);
            }
        }

        /**
         * Assigned in the constructor because each nested parser is constructed with the
         * ObjectMapper.
         */
        private final HttpTimeout.Parser mHttpTimeoutParser;
        private final HttpResponse.Parser mHttpResponseParser;
        private final HttpNetworkError.Parser mHttpNetworkErrorParser;
    }
}
