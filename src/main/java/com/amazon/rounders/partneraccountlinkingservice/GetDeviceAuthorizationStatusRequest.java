/*
 * Immutable request type holding one required partnerId string, with a Builder and a Jackson-based
 * Parser that turns JSON into the request. The Parser accepts a JsonNode tree or a streaming
 * JsonParser; each overload wraps parsing in a ServiceTypesProxy trace, copies partnerId into the
 * Builder, logs a contract failure for a key and keeps reading, and checks partnerId once the
 * object is done. The constructor throws NullPointerException when partnerId is null, so every
 * instance holds a non-null partnerId, and equals, hashCode and toString depend on that field
 * alone.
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

public final class GetDeviceAuthorizationStatusRequest {
    
    /**
     * Non-null in any instance that was successfully constructed.
     */
    public final String partnerId;

    /** Copy constructor from builder. */
    public GetDeviceAuthorizationStatusRequest(final Builder builder) {
        this.partnerId = Preconditions.checkNotNull(builder.partnerId, "Unexpected null field: partnerId");
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) { return true; }
        // Also rejects null; being final, the class cannot have subclasses that upset equality.
        if (!(obj instanceof GetDeviceAuthorizationStatusRequest)) { return false; }

        final GetDeviceAuthorizationStatusRequest that = (GetDeviceAuthorizationStatusRequest) obj;
        return Objects.equal(this.partnerId, that.partnerId);
    }

    @Override
    public final int hashCode() {
        // Hash taken over the one field equals compares, so equal requests hash equally.
        return Arrays.hashCode(new Object[] {
            this.partnerId,
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.partnerId, "partnerId");
        return stringHelper.toString();
    }
    
    /** A parser for GetDeviceAuthorizationStatusRequest. */
    public static class Parser extends JacksonJsonParserBase<GetDeviceAuthorizationStatusRequest> {
        
        /**
         * Shared stateless string parser used for partnerId on both input paths.
         */
        final private SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;


        public Parser(final ObjectMapper objectMapper) {

            super(objectMapper);
        }

        @Override
        public GetDeviceAuthorizationStatusRequest parse(final JsonNode jsonNode)
                throws IOException, JsonContractException {

            final ServiceTypesProxy timer = ServiceTypesProxy.getInstance();
            // The ParseTree label distinguishes this path from the streaming overload's Parse
            // trace.
            final Object tracerToken = timer.beginTrace("GetDeviceAuthorizationStatusRequest:ParseTree");
            try {

                return parseInternal(jsonNode);
            } finally {

                // In finally, so the trace closes even if parseInternal throws.
                timer.endTrace(tracerToken);
            }
        }

        private GetDeviceAuthorizationStatusRequest parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {

            // A non-object Jackson node has no field names, so without this guard it would bypass
            // the loop and look like a missing partnerId.
            JsonParsingUtils.throwIfNotObject(jsonNode, "GetDeviceAuthorizationStatusRequest");

            final Builder builder = new Builder();

            final Iterator<String> fieldNameIterator = jsonNode.fieldNames();
            while (fieldNameIterator.hasNext()) {

                final String field = fieldNameIterator.next();
                // The name came from this node's iterator, so fieldNode is present.
                final JsonNode fieldNode = jsonNode.get(field);

                try {

                    // Only partnerId has a case; any other key is ignored without further work in
                    // the tree form.
                    switch(field) {

                        case "partnerId":
                            // An explicit null and an absent key both leave partnerId null;
                            // {"partnerId":"p1"} sets "p1".
                            builder.partnerId = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                    }

                } catch (final JsonContractException e) {

                    // The error is logged and parsing continues; partnerId remains null, so the
                    // check after the loop reports it.
                    ServiceTypesProxy.getInstance().exception(e, field + " failed to parse when parsing GetDeviceAuthorizationStatusRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Checked after every key is read, so its position in the object does not matter; a
            // null that passes still fails in the constructor.
            JsonParsingUtils.checkNotNull(builder.partnerId, this, "partnerId");

            return new GetDeviceAuthorizationStatusRequest(builder);
        }

        @Override
        public GetDeviceAuthorizationStatusRequest parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {

            final ServiceTypesProxy timer = ServiceTypesProxy.getInstance();
            final Object tracerToken = timer.beginTrace("GetDeviceAuthorizationStatusRequest:Parse");
            try {

                return parseInternal(jsonParser);
            } finally {

                timer.endTrace(tracerToken);
            }
        }

        private GetDeviceAuthorizationStatusRequest parseInternal(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();

            // Begins with the token from the START_OBJECT helper, advances with nextToken while
            // isInsideObject is true, and acts only on FIELD_NAME tokens.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {

                    final String field = jsonParser.getCurrentName();
                    // Steps onto the value so the null test and the parser look at the value, not
                    // the key.
                    jsonParser.nextToken();
                    final JsonToken nextToken = jsonParser.getCurrentToken();

                    try {

                        switch(field) {

                            case "partnerId":
                                // When partnerId appears more than once the last value wins, and a
                                // later null clears an earlier value.
                                builder.partnerId = nextToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                                
                            default:
                                // Consumes the full nested value of an unknown key; without it,
                                // {"other":{"partnerId":"q"}} would have its nested partnerId
                                // taken as the request's.
                                jsonParser.skipChildren();
                                break;
                        }

                    } catch (final JsonContractException e) {

                        ServiceTypesProxy.getInstance().exception(e, field + " failed to parse when parsing GetDeviceAuthorizationStatusRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // Same required check as the tree path, keeping both input forms consistent.
            JsonParsingUtils.checkNotNull(builder.partnerId, this, "partnerId");

            return new GetDeviceAuthorizationStatusRequest(builder);
        }
    }

    /**
     * Builder delegate for GetDeviceAuthorizationStatusRequest
     */
    public static class Builder {
        
        /**
         * Starts null and must be set by a parser or caller before construction, or the
         * constructor throws.
         */
        public String partnerId;
        
    }
}
