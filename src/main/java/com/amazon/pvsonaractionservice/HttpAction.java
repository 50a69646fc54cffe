/*
 * Holds one HTTP action and builds it from JSON. The action has an id, a method, a timeout, a URL,
 * a response-body size limit, an action type, a flag for including the response body, and an
 * optional CDN name and payload. The Parser reads either a Jackson tree node or a streaming
 * JsonParser. Both paths fill a mutable Builder one field at a time, report a field that fails to
 * parse and carry on, then check the required fields before calling the constructor. The
 * constructor checks the required fields again and wraps the two optional strings in Optional.
 * equals, hashCode and toString all cover the same nine fields.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Immutable value type: cdnName and payload may be absent, and the other seven fields are never
 * null once constructed.
 */
public final class HttpAction {
    public final String id;
    public final httpMethods method;
    public final Integer timeoutMs;
    public final Optional<String> cdnName;
    public final String url;
    public final Long responseBodyLimitKB;
    public final Optional<String> payload;
    public final actionType actionType;
    public final Boolean includeResponseBody;

    /**
     * Copies every value out of the builder. It throws NullPointerException, with a message naming
     * the field, if any of the seven required values is null, so a half-filled Builder can never
     * produce an instance.
     */
    public HttpAction(final Builder builder) {
        this.id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id");
        this.method = Preconditions.checkNotNull(builder.method, "Unexpected null field: method");
        this.timeoutMs = Preconditions.checkNotNull(builder.timeoutMs, "Unexpected null field: timeoutMs");
        // A null builder value becomes Optional.absent(), so a missing key and an explicit JSON
        // null end up the same.
        this.cdnName = Optional.fromNullable(builder.cdnName);
        this.url = Preconditions.checkNotNull(builder.url, "Unexpected null field: url");
        this.responseBodyLimitKB = Preconditions.checkNotNull(builder.responseBodyLimitKB, "Unexpected null field: responseBodyLimitKB");
        this.payload = Optional.fromNullable(builder.payload);
        this.actionType = Preconditions.checkNotNull(builder.actionType, "Unexpected null field: actionType");
        this.includeResponseBody = Preconditions.checkNotNull(builder.includeResponseBody, "Unexpected null field: includeResponseBody");
    }

    /**
     * Compares all nine fields; the Optional fields compare by content, so two actions without a
     * CDN name count as equal on that field.
     */
    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof HttpAction)) {
            return false;
        }
        final HttpAction rhs = (HttpAction)other; 
        return Objects.equal(id, rhs.id) &&
        Objects.equal(method, rhs.method) &&
        Objects.equal(timeoutMs, rhs.timeoutMs) &&
        Objects.equal(cdnName, rhs.cdnName) &&
        Objects.equal(url, rhs.url) &&
        Objects.equal(responseBodyLimitKB, rhs.responseBodyLimitKB) &&
        Objects.equal(payload, rhs.payload) &&
        Objects.equal(actionType, rhs.actionType) &&
        Objects.equal(includeResponseBody, rhs.includeResponseBody);
    }

    @Override
    public int hashCode() {
        // Uses the same nine fields as equals, which keeps hashCode consistent with equals; if a
        // field is added, add it here, in equals and in toString.
        return Arrays.hashCode(new Object[] { id, method, timeoutMs, cdnName, url, responseBodyLimitKB, payload, actionType, includeResponseBody });
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
        .add("id", id)
        .add("method", method)
        .add("timeoutMs", timeoutMs)
        .add("cdnName", cdnName)
        .add("url", url)
        .add("responseBodyLimitKB", responseBodyLimitKB)
        .add("payload", payload)
        .add("actionType", actionType)
        .add("includeResponseBody", includeResponseBody)
        .toString();
    }

    /**
     * Holds one value parser per JSON type it needs and otherwise keeps no per-call state, so one
     * Parser instance can be reused for many objects.
     */
    public static class Parser extends JacksonJsonParserBase<HttpAction> {
        private final EnumParser<httpMethods> mhttpMethodsParser = EnumParser.newParser(httpMethods.class);
        private final SimpleParsers.IntegerParser mintegerParser = SimpleParsers.IntegerParser.INSTANCE;
        private final SimpleParsers.BooleanParser mbooleanParser = SimpleParsers.BooleanParser.INSTANCE;
        private final SimpleParsers.StringParser mstringParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.LongParser mHttpActionResponseBodyLimitKBLongParser = SimpleParsers.LongParser.INSTANCE;
        private final EnumParser<actionType> mactionTypeParser = EnumParser.newParser(actionType.class);

        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        /**
         * Throws unless the node is a JSON object, then dispatches on each key. An explicit JSON
         * null leaves the builder field null, the same as an absent key. Keys that match no case
         * fall through the switch and are ignored.
         */
        private HttpAction parseInternal(JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "HttpAction");

            Iterator<String> fieldNames = node.fieldNames();
            Builder builder = new Builder();
            while (fieldNames.hasNext()) {
                
                String fieldName = fieldNames.next();
                JsonNode fieldNode = node.get(fieldName);
                
                // A JsonContractException from one field's parser is reported through
                // ServiceTypesProxy and the loop goes on to the next key, leaving that builder
                // field unset. For example, a bad "timeoutMs" is only logged here and is caught by
                // the required-field checks below.
                try {
                    switch(fieldName){
                        case "id":
                            builder.id = fieldNode.isNull()? null : mstringParser.parse(fieldNode);
                            break;
                        case "method":
                            builder.method = fieldNode.isNull()? null : mhttpMethodsParser.parse(fieldNode);
                            break;
                        case "timeoutMs":
                            builder.timeoutMs = fieldNode.isNull()? null : mintegerParser.parse(fieldNode);
                            break;
                        case "cdnName":
                            builder.cdnName = fieldNode.isNull()? null : mstringParser.parse(fieldNode);
                            break;
                        case "url":
                            builder.url = fieldNode.isNull()? null : mstringParser.parse(fieldNode);
                            break;
                        case "responseBodyLimitKB":
                            builder.responseBodyLimitKB = fieldNode.isNull()? null : mHttpActionResponseBodyLimitKBLongParser.parse(fieldNode);
                            break;
                        case "payload":
                            builder.payload = fieldNode.isNull()? null : mstringParser.parse(fieldNode);
                            break;
                        case "actionType":
                            builder.actionType = fieldNode.isNull()? null : mactionTypeParser.parse(fieldNode);
                            break;
                        case "includeResponseBody":
                            builder.includeResponseBody = fieldNode.isNull()? null : mbooleanParser.parse(fieldNode);
                            break;   
                            
                    }
                }
                catch(JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName 
                    +" failed to parse when parsing HttpAction so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
             }
            // Runs after the loop so every key gets a chance to parse first. The seven required
            // fields are checked, and cdnName and payload are skipped because they may be absent.
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.method, this, "method");
            JsonParsingUtils.checkNotNull(builder.timeoutMs, this, "timeoutMs");
            JsonParsingUtils.checkNotNull(builder.url, this, "url");
            JsonParsingUtils.checkNotNull(builder.responseBodyLimitKB, this, "responseBodyLimitKB");
            JsonParsingUtils.checkNotNull(builder.actionType, this, "actionType");
            JsonParsingUtils.checkNotNull(builder.includeResponseBody, this, "includeResponseBody");

            return new HttpAction(builder);
        }

        /**
         * Wraps the tree parse in a profiler trace; the finally block ends the trace even when
         * parsing throws.
         */
        @Override
        public HttpAction parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy functionProfiler = ServiceTypesProxy.getInstance();
            final Object traceToken = functionProfiler.beginTrace("HttpAction:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                functionProfiler.endTrace(traceToken);
            }
        }

        @Override
        public HttpAction parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
          ServiceTypesProxy functionProfiler = ServiceTypesProxy.getInstance();
          final Object traceToken = functionProfiler.beginTrace("HttpAction:Parse");
          try {
             return parseInternal(parser);
          } finally {
              functionProfiler.endTrace(traceToken);
          }
        }

        /**
         * Requires the current or next token to be START_OBJECT, then walks tokens for as long as
         * JsonValidator reports they are inside this object. Each value's parser or skipChildren
         * consumes that value, so the loop's nextToken lands on the next field name or on the end
         * of the object.
         */
        private HttpAction parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();

            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                // Tokens other than field names are passed over; a value's tokens are normally
                // already consumed by the case that handled its field.
                if (token != JsonToken.FIELD_NAME) {
                    continue; 
                }
                String fieldName = parser.getCurrentName();
                // Moves onto the value so that fieldToken below is the value's own token and can
                // be tested for VALUE_NULL before any type parser runs.
                parser.nextToken();

                JsonToken fieldToken = parser.getCurrentToken();
                
                try {

                    switch(fieldName) {
                        case "id":
                            // A JSON null stores null without calling the string parser, so a null
                            // id reaches the required check instead of raising a type error.
                            builder.id = (fieldToken == JsonToken.VALUE_NULL? null : mstringParser.parse(parser));
                            break;
                        case "method":
                            builder.method = (fieldToken == JsonToken.VALUE_NULL? null : mhttpMethodsParser.parse(parser));
                            break;
                        case "timeoutMs":
                            builder.timeoutMs = (fieldToken == JsonToken.VALUE_NULL? null : mintegerParser.parse(parser));
                            break;
                        case "cdnName":
                            builder.cdnName = (fieldToken == JsonToken.VALUE_NULL? null : mstringParser.parse(parser));
                            break;
                        case "url":
                            builder.url = (fieldToken == JsonToken.VALUE_NULL? null : mstringParser.parse(parser));
                            break;
                        case "responseBodyLimitKB":
                            builder.responseBodyLimitKB = (fieldToken == JsonToken.VALUE_NULL? null : mHttpActionResponseBodyLimitKBLongParser.parse(parser));
                            break;
                        case "payload":
                            builder.payload = (fieldToken == JsonToken.VALUE_NULL? null : mstringParser.parse(parser));
                            break;
                        case "actionType":
                            builder.actionType = (fieldToken == JsonToken.VALUE_NULL? null : mactionTypeParser.parse(parser));
                            break;
                        case "includeResponseBody":
                            builder.includeResponseBody = (fieldToken == JsonToken.VALUE_NULL? null : mbooleanParser.parse(parser));
                            break;
                        // An unknown key with an object or array value has its whole subtree
                        // skipped, so nested FIELD_NAME tokens are never mistaken for this
                        // object's fields. For a scalar value skipChildren does nothing, and the
                        // loop's nextToken moves past it.
                        default:
                            parser.skipChildren();
                    }
                }
                catch(JsonContractException e) {
                    // The same report-and-continue rule as the tree path: the failing field stays
                    // unset and parsing goes on with the next token.
                    ServiceTypesProxy.getInstance().exception(e, fieldName 
                    +" failed to parse when parsing HttpAction so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
             }
            // The same required-field checks as the tree path, so both entry points accept and
            // reject the same objects.
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.method, this, "method");
            JsonParsingUtils.checkNotNull(builder.timeoutMs, this, "timeoutMs");
            JsonParsingUtils.checkNotNull(builder.url, this, "url");
            JsonParsingUtils.checkNotNull(builder.responseBodyLimitKB, this, "responseBodyLimitKB");
            JsonParsingUtils.checkNotNull(builder.actionType, this, "actionType");
            JsonParsingUtils.checkNotNull(builder.includeResponseBody, this, "includeResponseBody");

            return new HttpAction(builder);
        }

    }
    

    /**
     * Mutable staging object the Parser fills; every field starts null. cdnName and payload are
     * plain Strings here and become Optional only when HttpAction is constructed.
     */
    public static class Builder {
        public String id;
        public httpMethods method;
        public Integer timeoutMs;
        public String cdnName;
        public String url;
        public Long responseBodyLimitKB;
        public String payload;
        public actionType actionType;
        public Boolean includeResponseBody;

        public Builder() {
            super();
        }

    }
}
