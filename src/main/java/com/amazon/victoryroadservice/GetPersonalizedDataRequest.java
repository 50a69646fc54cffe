/*
 * Holds a request for personalized data, with four required strings and an optional
 * string-to-string map, and reads it from JSON. Parser accepts either a JsonNode tree or a
 * streaming JsonParser, each under a ServiceTypesProxy trace. It copies recognised keys into a
 * Builder, checks the four required fields with JsonParsingUtils.checkNotNull, and then builds the
 * request. A JsonContractException on one field is reported and skipped so the remaining keys are
 * still read, and a required field left null then reaches the required-field checks. The
 * constructor itself rejects a null required field, so code that fills a Builder by hand must set
 * all four.
 */
package com.amazon.victoryroadservice;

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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/** GetPersonalizedDataRequest model, describing the personalized data being retrieved */
public final  class GetPersonalizedDataRequest  {
    
            /** The features for which data is being requested */
    public final String features;
    
            /** The play back timestamp for which data is being requested. */
    public final String playbackTimestamp;
    
            /** The map of parameters used for retrieving the feature. */
    public final Optional<ImmutableMap<String, String>> parameters;
    
    /**
     * Required: the constructor rejects null.
     */
    public final String entityId;
    
    public final String clientId;
    
    public GetPersonalizedDataRequest(Builder builder) {
        // Each required field goes through Preconditions.checkNotNull, which throws
        // NullPointerException with the given message, for example "Unexpected null field:
        // features" when features was never set.
        this.features = Preconditions.checkNotNull(builder.features, "Unexpected null field: features");
        this.playbackTimestamp = Preconditions.checkNotNull(builder.playbackTimestamp, "Unexpected null field: playbackTimestamp");
        // parameters is the only optional field; a null map becomes Optional.absent().
        this.parameters = Optional.<ImmutableMap<String, String>>fromNullable(builder.parameters);
        this.entityId = Preconditions.checkNotNull(builder.entityId, "Unexpected null field: entityId");
        this.clientId = Preconditions.checkNotNull(builder.clientId, "Unexpected null field: clientId");
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetPersonalizedDataRequest)) {
            return false;
        }
        final GetPersonalizedDataRequest other = (GetPersonalizedDataRequest) obj;
            // All five fields take part. parameters compares as an Optional, so absent equals only
            // absent, and two present maps must hold equal entries.
            return Objects.equal(features, other.features) && Objects.equal(playbackTimestamp, other.playbackTimestamp) && Objects.equal(parameters, other.parameters) && Objects.equal(entityId, other.entityId) && Objects.equal(clientId, other.clientId);
    }
    
    @Override
    public int hashCode() {
        final Object[] fields = {
            features, playbackTimestamp, parameters, entityId, clientId, 
        };
        // Arrays.hashCode over the same five fields that equals compares, so equal requests hash
        // alike.
        return Arrays.hashCode(fields);
    }
    
    @Override
    public String toString() {
        final MoreObjects.ToStringHelper h = MoreObjects.toStringHelper(this);
        h.add(features, "features");
        h.add(playbackTimestamp, "playbackTimestamp");
        h.add(parameters, "parameters");
        h.add(entityId, "entityId");
        h.add(clientId, "clientId");
        return h.toString();
    }
    
    /**
     * Public mutable holder filled by Parser or by hand; nothing is checked until it is passed to
     * the constructor.
     */
    public static class Builder {
        public String features;
        
        public String playbackTimestamp;
        
        /**
         * Left null when missing, which the constructor turns into an absent Optional.
         */
        public ImmutableMap<String, String> parameters;
        
        public String entityId;
        
        public String clientId;
        
        public Builder() {
        }
    }
    
    public static class Parser extends JacksonJsonParserBase<GetPersonalizedDataRequest> {
        
        /**
         * Reads the parameters object, applying the string parser to keys and to values.
         */
        private final MapParser<String, String> mMapOfStringsParser;
            
        private final SimpleParsers.StringParser mStringParser;
            
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Must be assigned before the map parser is built, because that parser is created from
            // it; reversing the two lines would pass null.
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mMapOfStringsParser = MapParser.newParser(mStringParser, mStringParser );
        }
        
        private GetPersonalizedDataRequest parseInternal(JsonNode json) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(json, "GetPersonalizedDataRequest");
            final Builder builder = new Builder();
            final Iterator<String> keys = json.fieldNames();
            // Visits every key once; unknown keys match no case and are ignored.
            while (keys.hasNext()) {
                final String key = keys.next();
                final JsonNode node = json.get(key);
                try {
                    switch (key) {
                        case "features":
                            // An explicit JSON null stores null, which the required-field checks
                            // below then see the same as a missing key.
                            builder.features = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "playbackTimestamp":
                            builder.playbackTimestamp = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "parameters":
                            // A null here leaves parameters absent without any error, since it is
                            // not among the checked fields.
                            builder.parameters = node.isNull() ? null : mMapOfStringsParser.parse(node);
                            break;
                        case "entityId":
                            builder.entityId = node.isNull() ? null : mStringParser.parse(node);
                            break;
                        case "clientId":
                            builder.clientId = node.isNull() ? null : mStringParser.parse(node);
                            break;
                    }
                } catch (JsonContractException e) {
                    // Reports and moves on. The field keeps its earlier value, so a required field
                    // that failed to parse is left to the checks after the loop.
                    ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing GetPersonalizedDataRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            
            // Runs only after every key is read, so field order in the JSON does not matter;
            // parameters is not checked.
            JsonParsingUtils.checkNotNull(builder.features, this, "features");
            JsonParsingUtils.checkNotNull(builder.playbackTimestamp, this, "playbackTimestamp");
            JsonParsingUtils.checkNotNull(builder.entityId, this, "entityId");
            JsonParsingUtils.checkNotNull(builder.clientId, this, "clientId");
            // The constructor repeats the null checks with Preconditions and throws
            // NullPointerException if a required field is still null.
            return new GetPersonalizedDataRequest(builder);
        }
        
        @Override
        public GetPersonalizedDataRequest parse(JsonNode json) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace name differs from the streaming path (":ParseTree" versus ":Parse"), so
            // the two forms can be told apart; finally closes the trace even on exceptions.
            final Object traceHandle = proxy.beginTrace("GetPersonalizedDataRequest:ParseTree");
            try {
                return parseInternal(json);
            } finally {
                proxy.endTrace(traceHandle);
            }
        }
        
        @Override
        public GetPersonalizedDataRequest parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceHandle = proxy.beginTrace("GetPersonalizedDataRequest:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceHandle);
            }
        }        
        private GetPersonalizedDataRequest parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The parser must be positioned at the start of the object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            // Loops token by token until JsonValidator.isInsideObject rejects one; each pass ends
            // by advancing one token.
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String key = parser.getCurrentName();
                    // Steps from the field name to its value, so the null test and the nested
                    // parsers start on the value token.
                    token = parser.nextToken();
                    
                    try {
                        switch (key) {
                            case "features":
                                builder.features = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "playbackTimestamp":
                                builder.playbackTimestamp = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "parameters":
                                // A null token is a single token, so assigning null needs no
                                // skipping before the next advance.
                                builder.parameters = token == JsonToken.VALUE_NULL ? null : mMapOfStringsParser.parse(parser);
                                break;
                            case "entityId":
                                builder.entityId = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "clientId":
                                builder.clientId = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            default:
                                // An unknown key with an object or array value is skipped as a
                                // whole, for example "extra": {"a": 1} in one call; a scalar value
                                // is one token and is passed by the next advance.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        // Same recovery as the tree form: the key is reported and parsing
                        // continues with the next token.
                        ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing GetPersonalizedDataRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                token = parser.nextToken();
            }
            
            // Same required-field checks as the tree path. With duplicate keys in the stream the
            // last value read wins, including a later explicit null.
            JsonParsingUtils.checkNotNull(builder.features, this, "features");
            JsonParsingUtils.checkNotNull(builder.playbackTimestamp, this, "playbackTimestamp");
            JsonParsingUtils.checkNotNull(builder.entityId, this, "entityId");
            JsonParsingUtils.checkNotNull(builder.clientId, this, "clientId");
            return new GetPersonalizedDataRequest(builder);
        }
        
    }
}
