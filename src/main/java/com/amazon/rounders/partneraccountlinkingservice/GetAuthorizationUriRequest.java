/*
 * Immutable request type carrying two required strings, profileId and partnerId, with a nested
 * Builder and a Jackson-based Parser that fills the Builder and then builds the request. The
 * Parser takes either a JsonNode tree or a streaming JsonParser. Each overload wraps its work in a
 * ServiceTypesProxy trace, routes each known key to the shared string parser, logs a per-field
 * contract failure and moves on, and checks both fields after reading the whole object. The
 * constructor rejects a null in either field with a NullPointerException, so a built request
 * always has both values.
 */
package com.amazon.rounders.partneraccountlinkingservice;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class GetAuthorizationUriRequest {
    
    /**
     * Non-null in any constructed instance; equality and hashing use this and partnerId together.
     */
    public final String profileId;
    
    public final String partnerId;

    /** Copy constructor from builder. */
    public GetAuthorizationUriRequest(final Builder builder) {
        // profileId is checked first, so when both fields are null the exception message names
        // profileId.
        this.profileId = Preconditions.checkNotNull(builder.profileId, "Unexpected null field: profileId");
        this.partnerId = Preconditions.checkNotNull(builder.partnerId, "Unexpected null field: partnerId");
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) { return true; }
        // Also false for null; the class is final, so equality cannot be broken by a subclass.
        if (!(obj instanceof GetAuthorizationUriRequest)) { return false; }

        final GetAuthorizationUriRequest that = (GetAuthorizationUriRequest) obj;
        return Objects.equal(this.profileId, that.profileId)
            && Objects.equal(this.partnerId, that.partnerId);
    }

    @Override
    public final int hashCode() {
        // Hashes both fields in the same order equals compares them, so equal requests hash alike.
        return Arrays.hashCode(new Object[] {
            this.profileId,
            this.partnerId,
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.profileId, "profileId");
        stringHelper.add(this.partnerId, "partnerId");
        return stringHelper.toString();
    }
    
    /** A parser for GetAuthorizationUriRequest. */
    public static class Parser extends JacksonJsonParserBase<GetAuthorizationUriRequest> {
        
        /**
         * One stateless string parser serves both fields and both input paths.
         */
        final private SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;


        public Parser(final ObjectMapper objectMapper) {

            super(objectMapper);
        }

        @Override
        public GetAuthorizationUriRequest parse(final JsonNode jsonNode)
                throws IOException, JsonContractException {

            final ServiceTypesProxy timer = ServiceTypesProxy.getInstance();
            // Separate ParseTree label, so tree parsing is timed apart from the streaming path's
            // Parse label.
            final Object tracerToken = timer.beginTrace("GetAuthorizationUriRequest:ParseTree");
            try {

                return parseInternal(jsonNode);
            } finally {

                // Inside finally, so the trace ends even when parsing throws.
                timer.endTrace(tracerToken);
            }
        }

        private GetAuthorizationUriRequest parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {

            // fieldNames on a non-object Jackson node is empty, so without this guard an array or
            // scalar would skip the loop and surface only as missing fields.
            JsonParsingUtils.throwIfNotObject(jsonNode, "GetAuthorizationUriRequest");

            final Builder builder = new Builder();

            final Iterator<String> fieldNameIterator = jsonNode.fieldNames();
            while (fieldNameIterator.hasNext()) {

                final String field = fieldNameIterator.next();
                final JsonNode fieldNode = jsonNode.get(field);

                try {

                    // Unknown keys match no case and are ignored, since nothing in a prebuilt tree
                    // has to be consumed.
                    switch(field) {

                        case "profileId":
                            // JSON null and an absent key both leave profileId null;
                            // {"profileId":"a","partnerId":"b"} fills both fields regardless of
                            // key order.
                            builder.profileId = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        
                        case "partnerId":
                            builder.partnerId = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                    }

                } catch (final JsonContractException e) {

                    // A bad value is logged and the loop continues, leaving that field null so the
                    // checks below catch it; the other field can still be parsed.
                    ServiceTypesProxy.getInstance().exception(e, field + " failed to parse when parsing GetAuthorizationUriRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Both checks run after every key has been read, so a field appearing late in the
            // object is still seen; a null that gets past these reaches the constructor's
            // Preconditions check.
            JsonParsingUtils.checkNotNull(builder.profileId, this, "profileId");
            JsonParsingUtils.checkNotNull(builder.partnerId, this, "partnerId");

            return new GetAuthorizationUriRequest(builder);
        }

        @Override
        public GetAuthorizationUriRequest parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {

            final ServiceTypesProxy timer = ServiceTypesProxy.getInstance();
            final Object tracerToken = timer.beginTrace("GetAuthorizationUriRequest:Parse");
            try {

                return parseInternal(jsonParser);
            } finally {

                timer.endTrace(tracerToken);
            }
        }

        private GetAuthorizationUriRequest parseInternal(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();

            // The loop starts with the token from the START_OBJECT helper and advances with
            // nextToken while isInsideObject holds; only FIELD_NAME tokens are acted on, as the
            // body consumes each value.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {

                    final String field = jsonParser.getCurrentName();
                    // Steps from the key to its value so the null test and the string parser read
                    // the value, not the name.
                    jsonParser.nextToken();
                    final JsonToken nextToken = jsonParser.getCurrentToken();

                    try {

                        switch(field) {

                            case "profileId":
                                // If profileId appears twice, the later value overwrites the
                                // earlier one, and a later null clears it.
                                builder.profileId = nextToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                            
                            case "partnerId":
                                builder.partnerId = nextToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                                
                            default:
                                // Consumes a nested object or array under an unknown key in one
                                // step; without it, {"meta":{"partnerId":"z"}} would have its
                                // inner partnerId read as the request's own.
                                jsonParser.skipChildren();
                                break;
                        }

                    } catch (final JsonContractException e) {

                        ServiceTypesProxy.getInstance().exception(e, field + " failed to parse when parsing GetAuthorizationUriRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // Same post-loop checks as the tree path, so both input forms enforce the same
            // required fields.
            JsonParsingUtils.checkNotNull(builder.profileId, this, "profileId");
            JsonParsingUtils.checkNotNull(builder.partnerId, this, "partnerId");

            return new GetAuthorizationUriRequest(builder);
        }
    }

    /**
     * Builder delegate for GetAuthorizationUriRequest
     */
    public static class Builder {
        
        /**
         * Both builder fields start null and must be set before construction, or the constructor
         * throws.
         */
        public String profileId;
        
        public String partnerId;
        
    }
}
