/*
 * Holds the single required partner ID of a device-authorization request and builds it from JSON.
 * Each public parse method wraps a private parseInternal in a begin/end trace. The tree path walks
 * a JsonNode's fields, and the streaming path walks tokens from a JsonParser. Both fill a mutable
 * Builder, report a field that fails to parse and keep going, check partnerId, and then pass the
 * Builder to the constructor, which copies it into an immutable instance.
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Request to begin device authorization with a partner.
 */
public final class RequestDeviceAuthorizationRequest {
    /**
     * ID of the partner requesting the account linking.
     */
    public final String partnerId;
    
    /**
     * Guava's checkNotNull throws NullPointerException with this message when partnerId is null,
     * so no instance carries a null ID. The Builder is only read here, so changing it afterward
     * leaves this object as it is.
     */
    public RequestDeviceAuthorizationRequest(final Builder builder) {
        this.partnerId = Preconditions.checkNotNull(builder.partnerId, "Unexpected null field: partnerId");
    }

        
    /**
     * Equality rests on partnerId alone, which matches hashCode. Objects.equal is null-safe,
     * although the constructor already keeps the field non-null.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        else if (!(other instanceof RequestDeviceAuthorizationRequest)) {
            return false;
        }
        RequestDeviceAuthorizationRequest that = (RequestDeviceAuthorizationRequest) other;
        return Objects.equal(this.partnerId, that.partnerId);
    }

    /**
     * Arrays.hashCode over a one-element array gives 31*1 + h, where h is partnerId.hashCode().
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { partnerId });
    }

    /**
     * Produces Guava's ClassName{field=value} form, e.g.
     * RequestDeviceAuthorizationRequest{partnerId=p1}.
     */
    @Override
    public String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
                                        stringHelper.add("partnerId", partnerId);
        return stringHelper.toString();
    }    
                    
    /**
     * Mutable holder that the parsers fill field by field. A field left null means the key was
     * missing, held JSON null, or failed to parse, and the constructor rejects that.
     */
    public static class Builder {

        public String partnerId;
        
    }

    public static class Parser extends JacksonJsonParserBase<RequestDeviceAuthorizationRequest> {
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        private RequestDeviceAuthorizationRequest parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            
            // Rejects a node that is not a JSON object, such as an array or a bare string, before
            // any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "RequestDeviceAuthorizationRequest");

            final RequestDeviceAuthorizationRequest.Builder builder = new RequestDeviceAuthorizationRequest.Builder();

            final Iterator<String> iter = jsonNode.fieldNames();

            while (iter.hasNext()) {
                final String fieldName = iter.next();
                final JsonNode fieldValue = jsonNode.get(fieldName);

                try {
                    // There is no default branch, so unknown field names fall through untouched; a
                    // tree node needs no skipping.
                    switch (fieldName) {
                        case "partnerId":
                            
                                // A JSON null sets partnerId to null explicitly, so {"partnerId":
                                // null} fails the later required check just as a missing key does.
                                builder.partnerId = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        
                    }
                } catch (final JsonContractException contractException) {
                    // The failure is reported and the loop moves on. partnerId keeps whatever it
                    // held before, which is null unless an earlier duplicate key set it, and the
                    // required check after the loop decides the outcome.
                    ServiceTypesProxy.getInstance().exception(contractException,
                    fieldName + " failed to parse " + "when parsing" + " RequestDeviceAuthorizationRequest so we may " + "drop this from the response (if field was required). Will try to continue parsing.");
                }
                
            }
            
                // Runs after every field has been seen, so a missing, null or unparseable
                // partnerId all reach this check. The constructor's Guava check is a second guard.
                JsonParsingUtils.checkNotNull(builder.partnerId, this, "partnerId");
            
            return new RequestDeviceAuthorizationRequest(builder);
        }

        @Override
        public RequestDeviceAuthorizationRequest parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The label ends in ParseTree here and in Parse on the streaming path, which tells the
            // two inputs apart. endTrace sits in finally, so the trace closes even when parsing
            // throws.
            final Object trace = serviceTypesProxy.beginTrace("RequestDeviceAuthorizationRequest:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        @Override
        public RequestDeviceAuthorizationRequest parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("RequestDeviceAuthorizationRequest:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        private RequestDeviceAuthorizationRequest parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {

            final RequestDeviceAuthorizationRequest.Builder builder = new RequestDeviceAuthorizationRequest.Builder();
        
                    

            // expects the start of an object and returns the token after it
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);

            // Keeps going while JsonValidator.isInsideObject accepts the current token. A token
            // that is not a field name is stepped over by the nextToken call at the bottom.
            while (JsonValidator.isInsideObject(token)) {
              if (token == JsonToken.FIELD_NAME) {
                final String fieldName = jsonParser.getCurrentName();

                //advance the stream to point to the value
                token = jsonParser.nextToken();

                try {
                  switch (fieldName) {
                    case "partnerId":
                      
                        // Tests the value token reached by the advance above. For duplicate
                        // partnerId keys each one reassigns the field, so the last one that parses
                        // wins.
                        builder.partnerId = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                      break;
                    default:
                      // An unknown field may hold an object or array. skipChildren moves to its
                      // matching end token, so the loop's nextToken lands on the next field
                      // instead of inside the nested value. For a scalar it does nothing.
                      jsonParser.skipChildren();                  
                  }
                } catch (final JsonContractException contractException) {
                  ServiceTypesProxy.getInstance().exception(contractException,
                  fieldName + " failed to parse " + "when parsing" + " RequestDeviceAuthorizationRequest so we may " + "drop this from the response (if field was required). Will try to continue parsing.");
                }
              }

              // Steps past the current value, or past a non-field token, toward the next field
              // name or the end of the object.
              token = jsonParser.nextToken();
            }
            
                JsonParsingUtils.checkNotNull(builder.partnerId, this, "partnerId");
            return new RequestDeviceAuthorizationRequest(builder);
        }
    }

        
}
