/*
 * Holds one immutable report of an HTTP action (method, timeout in milliseconds, result, id and
 * URL) and converts it to and from JSON through Jackson. A caller fills the public fields of
 * Builder and passes it to the constructor, which rejects any null field. Generator writes all
 * five fields as one JSON object, and Parser reads such an object either from a JsonNode tree or
 * from a streaming JsonParser into a Builder before building the report. Each public parse wraps
 * its private parseInternal between beginTrace and endTrace on the ServiceTypesProxy singleton.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumGenerator;
import com.amazon.avod.util.json.EnumParser;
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
 * Every instance has all five fields non-null because the only constructor checks each one, so
 * Generator and equals never see a missing field from an instance built here.
 */
public final class HttpActionReport {
    public final httpMethods method;
    public final Integer timeoutMs;
    public final HttpResult httpResult;
    public final String id;
    public final String url;
    /**
     * Reads each Builder field once and throws a NullPointerException naming the first null field,
     * checked in the order method, timeoutMs, httpResult, id, url; later changes to the builder do
     * not affect the report.
     */
    public HttpActionReport(final Builder builder) {
        method = Preconditions.checkNotNull(builder.method, "Unexpected null field: method");
        timeoutMs = Preconditions.checkNotNull(builder.timeoutMs, "Unexpected null field: timeoutMs");
        httpResult = Preconditions.checkNotNull(builder.httpResult, "Unexpected null field: httpResult");
        id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id");
        url = Preconditions.checkNotNull(builder.url, "Unexpected null field: url");
    }
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HttpActionReport)) {
            return false;
        }
        final HttpActionReport rhs = (HttpActionReport)o;
        // Objects.equal is null-safe, though the constructor already keeps every field non-null;
        // all five fields take part, matching hashCode.
        return  Objects.equal(method, rhs.method) &&  Objects.equal(timeoutMs, rhs.timeoutMs) &&  Objects.equal(httpResult, rhs.httpResult) &&  Objects.equal(id, rhs.id) &&  Objects.equal(url, rhs.url);
    }
    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal reports always give the same
        // hash code.
        return  Arrays.hashCode(new Object[] {  method, timeoutMs, httpResult, id, url});
    }
    @Override
    public String toString() {
        return
                MoreObjects.toStringHelper(this)
                        .add(method, "method")
                        .add(timeoutMs, "timeoutMs")
                        .add(httpResult, "httpResult")
                        .add(id, "id")
                        .add(url, "url")
                        .toString();
    }
    /**
     * Mutable holder with no checks of its own; any field may stay null until the HttpActionReport
     * constructor or the parser's null checks reject it.
     */
    public static class Builder {
        public httpMethods method;
        public Integer timeoutMs;
        public HttpResult httpResult;
        public String id;
        public String url;
    }
    public static class Generator implements JacksonJsonGenerator<HttpActionReport> {
        public final EnumGenerator<httpMethods> mhttpMethodsGenerator = EnumGenerator.newGenerator(httpMethods.class);
        public final HttpResult.Generator mHttpResultGenerator = new HttpResult.Generator();
        public final SimpleGenerators.IntegerGenerator mintegerGenerator = SimpleGenerators.IntegerGenerator.INSTANCE;
        public final SimpleGenerators.StringGenerator mstringGenerator = SimpleGenerators.StringGenerator.INSTANCE;
        @Override
        public void generate(final HttpActionReport value, final JsonGenerator jsonGenerator) throws IOException {
            // Writes the fields in a fixed order (method, timeoutMs, httpResult, id, url) inside
            // one object; no field is skipped, so a null-free report always yields all five keys.
            jsonGenerator.writeStartObject();
            jsonGenerator.writeFieldName("method");
            mhttpMethodsGenerator.generate(value.method, jsonGenerator);
            jsonGenerator.writeFieldName("timeoutMs");
            mintegerGenerator.generate(value.timeoutMs, jsonGenerator);
            jsonGenerator.writeFieldName("httpResult");
            mHttpResultGenerator.generate(value.httpResult, jsonGenerator);
            jsonGenerator.writeFieldName("id");
            mstringGenerator.generate(value.id, jsonGenerator);
            jsonGenerator.writeFieldName("url");
            mstringGenerator.generate(value.url, jsonGenerator);
            jsonGenerator.writeEndObject();
        }
    }
    public static class Parser extends JacksonJsonParserBase<HttpActionReport> {

        /**
         * The sub-parsers are built once per Parser and reused across calls; the nested HttpResult
         * parser shares this parser's ObjectMapper.
         */
        private final EnumParser<httpMethods> mhttpMethodsParser = EnumParser.newParser(httpMethods.class);
        private final HttpResult.Parser mHttpResultParser;
        private final SimpleParsers.IntegerParser mintegerParser;
        private final SimpleParsers.StringParser mstringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mHttpResultParser = new HttpResult.Parser(objectMapper);
            mintegerParser = SimpleParsers.IntegerParser.INSTANCE;
            mstringParser = SimpleParsers.StringParser.INSTANCE;
        }
        @Override
        public HttpActionReport parse(final JsonNode jsonNode) throws IOException, JsonContractException {

            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The finally block ends the trace even when parsing throws, so every beginTrace here
            // is paired with an endTrace.
            Object traceId = serviceTypesProxy.beginTrace("HttpActionReport:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(traceId);
            }
        }
        private HttpActionReport parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            // Fails before any field is read if the node is not a JSON object.
            JsonParsingUtils.throwIfNotObject(jsonNode, "HttpActionReport");
            final Builder builder = new Builder();
            Iterator<String> fields = jsonNode.fieldNames();
            while (fields.hasNext()) {
                String fieldName = fields.next();
                // Field names come from the node itself, so each name is visited once; names other
                // than the five known ones match no case and are ignored.
                JsonNode childNode = jsonNode.get(fieldName);
                try {
                    switch(fieldName) {
                        case "method":
                            // An explicit JSON null leaves the field null, which then fails the
                            // required-field check below rather than reaching the sub-parser.
                            builder.method = childNode.isNull()? null : mhttpMethodsParser.parse(childNode);
                            break;
                        case "timeoutMs":
                            builder.timeoutMs = childNode.isNull()? null : mintegerParser.parse(childNode);
                            break;
                        case "httpResult":
                            builder.httpResult = childNode.isNull()? null : mHttpResultParser.parse(childNode);
                            break;
                        case "id":
                            builder.id = childNode.isNull()? null : mstringParser.parse(childNode);
                            break;
                        case "url":
                            builder.url = childNode.isNull()? null : mstringParser.parse(childNode);
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                    serviceTypesProxy.exception(e, fieldName + " failed to parse when parsing HttpActionReport so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Runs after every field has been seen, so a field may appear anywhere in the object;
            // these checks turn a missing, null or unparsable field into a parse failure for the
            // whole report.
            JsonParsingUtils.checkNotNull(builder.method, this, "method");
            JsonParsingUtils.checkNotNull(builder.timeoutMs, this, "timeoutMs");
            JsonParsingUtils.checkNotNull(builder.httpResult, this, "httpResult");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.url, this, "url");
            return new HttpActionReport(builder);
        }
        @Override
        public HttpActionReport parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {

            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object traceId = serviceTypesProxy.beginTrace("HttpActionReport:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(traceId);
            }
        }
        private HttpActionReport parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Moves the parser to the start of the object and returns the first token inside it
            JsonToken tok = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            while (JsonValidator.isInsideObject(tok)) {
                if (tok == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // Advances from the field name onto its value, so each sub-parser starts on
                    // the value's first token and the null test can look at it.
                    jsonParser.nextToken();
                    JsonToken value = jsonParser.getCurrentToken();
                    try {
                        switch(fieldName) {
                            case "method":
                                // If a name appears twice in the stream, the later value
                                // overwrites the earlier one in the builder.
                                builder.method = (value == JsonToken.VALUE_NULL)? null : mhttpMethodsParser.parse(jsonParser);
                                break;
                            case "timeoutMs":
                                builder.timeoutMs = (value == JsonToken.VALUE_NULL)? null : mintegerParser.parse(jsonParser);
                                break;
                            case "httpResult":
                                builder.httpResult = (value == JsonToken.VALUE_NULL)? null : mHttpResultParser.parse(jsonParser);
                                break;
                            case "id":
                                builder.id = (value == JsonToken.VALUE_NULL)? null : mstringParser.parse(jsonParser);
                                break;
                            case "url":
                                builder.url = (value == JsonToken.VALUE_NULL)? null : mstringParser.parse(jsonParser);
                                break;
                            default:
                                // An unknown field's value may be a nested object or array;
                                // skipChildren moves to its matching end token so the nextToken
                                // below lands on the next field name instead of inside the nested
                                // value. For example, for "extra":{"a":1} the parser moves from
                                // START_OBJECT to the matching END_OBJECT, skipping "a".
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        serviceTypesProxy.exception(e, fieldName + " failed to parse when parsing HttpActionReport so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves past the value just handled; the loop stops once tok is no longer inside
                // this object.
                tok = jsonParser.nextToken();
            }
            // Same required-field checks as the tree path, so both parse entry points accept and
            // reject the same set of missing or null fields.
            JsonParsingUtils.checkNotNull(builder.method, this, "method");
            JsonParsingUtils.checkNotNull(builder.timeoutMs, this, "timeoutMs");
            JsonParsingUtils.checkNotNull(builder.httpResult, this, "httpResult");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.url, this, "url");
            return new HttpActionReport(builder);
        }
    }
}
