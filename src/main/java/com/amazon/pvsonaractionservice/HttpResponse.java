/*
 * Holds one received HTTP response as an immutable value and converts it to and from JSON. The
 * value has a required status code, metrics and header map, plus an optional server address and
 * body. Values are assembled in the mutable Builder. Its constructor rejects a null code, metrics
 * or header map, and turns a null address or body into absent. Generator writes the required
 * fields always and the optional ones only when present. Parser reads either a tree or a token
 * stream into a Builder, tolerating unknown fields and per-field contract failures before checking
 * the required three.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.avod.util.json.JacksonJsonGenerator;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.MapGenerator;
import com.amazon.avod.util.json.MapParser;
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
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class HttpResponse {
    /**
     * Required; it is checked for null both by the parsers after their field loop and by the
     * constructor.
     */
    public final Integer responseCode;
    public final HttpMetrics metrics;

    /** key is field name, value is value of the field */
    public final ImmutableMap<String, String> responseHeaders;

    /**
     * Absent both when the field was missing from the JSON and when it was an explicit JSON null;
     * after parsing, the two cases cannot be told apart.
     */
    public final Optional<String> serverAddress;
    public final Optional<String> responseBody;

    /**
     * Mutable staging area filled field by field by the parsers. Nothing is checked until it is
     * passed to the constructor, so a Builder may hold nulls at any time.
     */
    public static class Builder {
        public Integer responseCode;
        public HttpMetrics metrics;
        public ImmutableMap<String, String> responseHeaders;
        public String serverAddress;
        public String responseBody;
    }

    /**
     * Guava checkNotNull throws NullPointerException with the given message at the first null
     * among the three required fields. For a Builder missing both code and metrics, the message
     * names only responseCode.
     */
    public HttpResponse(final Builder builder) {

        this.responseCode = Preconditions.checkNotNull(builder.responseCode, "Unexpected null field: responseCode");
        this.metrics = Preconditions.checkNotNull(builder.metrics, "Unexpected null field: metrics");
        this.responseHeaders = Preconditions.checkNotNull(builder.responseHeaders, "Unexpected null field: responseHeaders");
        // Only null becomes absent; an empty-string body is still present.
        this.serverAddress = Optional.fromNullable(builder.serverAddress);
        this.responseBody = Optional.fromNullable(builder.responseBody);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof HttpResponse)) {
            return false;
        } else {
            HttpResponse o = (HttpResponse) obj;
            // Null-safe comparison of all five fields. Optionals compare by presence and contained
            // value, and the header maps compare by entries regardless of order.
            return Objects.equal(responseCode, o.responseCode) &&
                    Objects.equal(metrics, o.metrics) &&
                    Objects.equal(responseHeaders, o.responseHeaders) &&
                    Objects.equal(serverAddress, o.serverAddress) &&
                    Objects.equal(responseBody, o.responseBody);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects always get equal
        // hashes.
        return Arrays.hashCode(new Object[] {
                responseCode, metrics, responseHeaders, serverAddress, responseBody
        });
    }

    @Override
    @SuppressWarnings("deprecation")
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.responseCode, "responseCode");
        stringHelper.add(this.metrics, "metrics");
        stringHelper.add(this.responseHeaders, "responseHeaders");
        stringHelper.add(this.serverAddress, "serverAddress");
        stringHelper.add(this.responseBody, "responseBody");
        return stringHelper.toString();
    }

    /**
     * Holds no per-call state; its fields are only the sub-generators it delegates to.
     */
    public static class Generator implements JacksonJsonGenerator<HttpResponse> {

        @Override
        public final void generate(
                final HttpResponse value,
                final JsonGenerator gen)
                throws IOException {
            // Required fields are written before optional ones. Output order does not matter to
            // Parser, which dispatches on field names.
            gen.writeStartObject();

            gen.writeFieldName("responseCode");
            // Written without a presence check because the constructor guarantees these three are
            // non-null.
            mintegerGenerator.generate(value.responseCode, gen);
            gen.writeFieldName("metrics");
            mHttpMetricsGenerator.generate(value.metrics, gen);
            gen.writeFieldName("responseHeaders");
            mHttpHeaderMapGenerator.generate(value.responseHeaders, gen);

            // Absent optionals are left out rather than written as JSON null; Parser treats both
            // forms as absent.
            if (value.serverAddress.isPresent()) {
                gen.writeFieldName("serverAddress");
                mstringGenerator.generate(value.serverAddress.get(), gen);
            }

            if (value.responseBody.isPresent()) {
                gen.writeFieldName("responseBody");
                mstringGenerator.generate(value.responseBody.get(), gen);
            }
            gen.writeEndObject();
        }

        public final SimpleGenerators.IntegerGenerator mintegerGenerator = SimpleGenerators.IntegerGenerator.INSTANCE;
        public final HttpMetrics.Generator mHttpMetricsGenerator = new HttpMetrics.Generator();
        /**
         * Writes the headers as a JSON object keyed by header name with string values, one value
         * per name as ImmutableMap allows.
         */
        public final MapGenerator<String, String> mHttpHeaderMapGenerator =
                MapGenerator.newGenerator(
                        String.class,
                        SimpleGenerators.StringGenerator.INSTANCE);
        public final SimpleGenerators.StringGenerator mstringGenerator = SimpleGenerators.StringGenerator.INSTANCE;
    }

    public static class Parser extends JacksonJsonParserBase<HttpResponse> {

        public Parser(
                final ObjectMapper objectMapper) {
            super(objectMapper);
            // The metrics parser shares this ObjectMapper, and the header parser uses string
            // parsers for both keys and values.
            mHttpMetricsParser = new HttpMetrics.Parser(objectMapper);
            mHttpHeaderMapParser =
                    MapParser.newParser(
                            SimpleParsers.StringParser.INSTANCE,
                            SimpleParsers.StringParser.INSTANCE);
        }

        @Override
        public HttpResponse parse(
                final JsonNode jsonNode)
                throws IOException, JsonContractException {
            com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            // The handle is ended in the finally block, so the trace closes even when parsing
            // throws.
            final Object handle = serviceTypesProxy.beginTrace("HttpResponse:ParseTree");

            try {
                JsonParsingUtils.throwIfNotObject(jsonNode, "HttpResponse");
                final Builder builder = new Builder();

                // Fields are visited in node order. Unknown names fall to the default branch and
                // are ignored, and a JSON null sets the builder field to null.
                Iterator<String> iter = jsonNode.fieldNames();
                while (iter.hasNext()) {
                    final String currentName = iter.next();
                    final JsonNode currentJsonNode = jsonNode.get(currentName);

                    try {
                        switch (currentName) {
                            case "responseCode":
                                builder.responseCode = currentJsonNode.isNull() ?
                                        null : mintegerParser.parse(currentJsonNode);
                                break;
                            case "metrics":
                                builder.metrics = currentJsonNode.isNull() ?
                                        null : mHttpMetricsParser.parse(currentJsonNode);
                                break;
                            case "responseHeaders":
                                builder.responseHeaders = currentJsonNode.isNull() ?
                                        null : mHttpHeaderMapParser.parse(currentJsonNode);
                                break;
                            case "serverAddress":
                                builder.serverAddress = currentJsonNode.isNull() ?
                                        null : mstringParser.parse(currentJsonNode);
                                break;
                            case "responseBody":
                                builder.responseBody = currentJsonNode.isNull() ?
                                        null : mstringParser.parse(currentJsonNode);
                                break;
                            default:
                                break;
                        }
                    } catch (final JsonContractException e) {
                        // A JsonContractException from one field is reported and swallowed,
                        // leaving that builder field unchanged, so parsing continues with the next
                        // field. IOException and unchecked exceptions still propagate.
                        com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing HttpResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Required fields are checked only after every field is read, so a value that was
                // missing, null or failed to parse reaches these checks. Example:
                // {"responseCode":200,"metrics":{...}} passes the loop but leaves responseHeaders
                // null here.
                JsonParsingUtils.checkNotNull(builder.responseCode, this, "responseCode");
                JsonParsingUtils.checkNotNull(builder.metrics, this, "metrics");
                JsonParsingUtils.checkNotNull(builder.responseHeaders, this, "responseHeaders");
                return new HttpResponse(builder);
            } finally {
                serviceTypesProxy.endTrace(handle);
            }
        }

        @Override
        public HttpResponse parse(
                final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            com.amazon.avod.servicetypes.ServiceTypesProxy serviceTypesProxy = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            final Object handle = serviceTypesProxy.beginTrace("HttpResponse:Parse");

            try {
                final HttpResponse.Builder builder = new HttpResponse.Builder();
                // START_OBJECT is the expected first token. The loop then runs while
                // isInsideObject holds for the current token.
                JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
                while (JsonValidator.isInsideObject(token)) {
                    if (token == JsonToken.FIELD_NAME) {
                        final String currentName = jp.getCurrentName();
                        // Steps onto the field's value, so each sub-parser starts at its first
                        // token and the null test can compare against VALUE_NULL.
                        token = jp.nextToken();
                        try {
                            // A field name repeated in the stream is parsed again, and the later
                            // value overwrites the earlier one in the builder.
                            switch (currentName) {
                                case "responseCode":
                                    builder.responseCode = token == JsonToken.VALUE_NULL ?
                                            null : mintegerParser.parse(jp);
                                    break;
                                case "metrics":
                                    builder.metrics = token == JsonToken.VALUE_NULL ?
                                            null : mHttpMetricsParser.parse(jp);
                                    break;
                                case "responseHeaders":
                                    builder.responseHeaders = token == JsonToken.VALUE_NULL ?
                                            null : mHttpHeaderMapParser.parse(jp);
                                    break;
                                case "serverAddress":
                                    builder.serverAddress = token == JsonToken.VALUE_NULL ?
                                            null : mstringParser.parse(jp);
                                    break;
                                case "responseBody":
                                    builder.responseBody = token == JsonToken.VALUE_NULL ?
                                            null : mstringParser.parse(jp);
                                    break;
                                default:
                                    // An unknown field's object or array value is skipped as a
                                    // whole, so the nextToken below lands after it. For a scalar,
                                    // skipChildren does nothing and nextToken moves past it.
                                    jp.skipChildren();
                                    break;
                            }
                        } catch (final JsonContractException e) {
                            com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing HttpResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                    }
                    // Advances past the value just handled to the next field name or the closing
                    // END_OBJECT.
                    token = jp.nextToken();
                }
                JsonParsingUtils.checkNotNull(builder.responseCode, this, "responseCode");
                JsonParsingUtils.checkNotNull(builder.metrics, this, "metrics");
                JsonParsingUtils.checkNotNull(builder.responseHeaders, this, "responseHeaders");
                return new HttpResponse(builder);
            } finally {
                serviceTypesProxy.endTrace(handle);
            }
        }

        /**
         * The integer and string parsers are shared singleton instances; only the metrics and
         * header parsers are built per Parser.
         */
        private final SimpleParsers.IntegerParser mintegerParser = SimpleParsers.IntegerParser.INSTANCE;
        private final HttpMetrics.Parser mHttpMetricsParser;
        private final MapParser<String, String> mHttpHeaderMapParser;
        private final SimpleParsers.StringParser mstringParser = SimpleParsers.StringParser.INSTANCE;
    }
}
