/*
 * Models a partner's answer to a device-authorization request: a user code, a verification URI and
 * an optional user-code lifetime in milliseconds, plus a parser that builds it from JSON. Both
 * public parse methods open a trace and delegate to a matching parseInternal, one walking a
 * JsonNode tree and one reading a JsonParser token stream. Each path fills a mutable Builder and
 * reports a field whose value fails to parse without stopping. It then requires userCode and
 * verificationUri before the constructor fixes the values. Only the TTL may be missing.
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
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Information from the partner needed to link the partner account.
 */
public final class RequestDeviceAuthorizationResponse {
    /**
     * The time to live in milliseconds of the user code; absent if not provided.
     */
    public final Optional<Long> userCodeTtlMs;

    /**
     * Code that the user should input for their partner account
     */
    public final String userCode;

    /**
     * URL where the user can link and approve their device
     */
    public final String verificationUri;
    
    /**
     * userCodeTtlMs becomes Optional.absent() when the Builder holds null and Optional.of(value)
     * otherwise. The two strings go through Guava's checkNotNull, which throws
     * NullPointerException naming the field. For example, a Builder with both strings set and no
     * TTL yields an absent userCodeTtlMs.
     */
    public RequestDeviceAuthorizationResponse(final Builder builder) {
        this.userCodeTtlMs = Optional.fromNullable(builder.userCodeTtlMs);
        this.userCode = Preconditions.checkNotNull(builder.userCode, "Unexpected null field: userCode");
        this.verificationUri = Preconditions.checkNotNull(builder.verificationUri, "Unexpected null field: verificationUri");
    }

        
    /**
     * Compares all three fields. Two absent TTLs are equal Optionals, but an absent TTL and a
     * present one are not equal, even when both strings match.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        else if (!(other instanceof RequestDeviceAuthorizationResponse)) {
            return false;
        }
        RequestDeviceAuthorizationResponse that = (RequestDeviceAuthorizationResponse) other;
        return Objects.equal(this.userCodeTtlMs, that.userCodeTtlMs)
                    && Objects.equal(this.userCode, that.userCode)
                    && Objects.equal(this.verificationUri, that.verificationUri);
    }

    /**
     * Hashes in the same field order as equals: 31*(31*(31+h1)+h2)+h3, where h1 is the Optional
     * TTL's hashCode and h2 and h3 are the string hashes.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { userCodeTtlMs, userCode, verificationUri });
    }

    /**
     * Prints the TTL as an Optional, e.g.
     * RequestDeviceAuthorizationResponse{userCodeTtlMs=Optional.of(600000), userCode=AB12,
     * verificationUri=...}.
     */
    @Override
    public String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
                                        stringHelper.add("userCodeTtlMs", userCodeTtlMs);
                                        stringHelper.add("userCode", userCode);
                                        stringHelper.add("verificationUri", verificationUri);
        return stringHelper.toString();
    }    
                    
    /**
     * Raw holder written by the parsers. userCodeTtlMs is a boxed Long, so null can mean a missing
     * key or JSON null, and the constructor turns either into an absent Optional.
     */
    public static class Builder {

        public Long userCodeTtlMs;

        public String userCode;

        public String verificationUri;
        
    }

    public static class Parser extends JacksonJsonParserBase<RequestDeviceAuthorizationResponse> {
        /**
         * Shared singleton parsers: the Long one reads the TTL, and the String one reads both text
         * fields.
         */
        private final SimpleParsers.LongParser mLongParser = SimpleParsers.LongParser.INSTANCE;
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        private RequestDeviceAuthorizationResponse parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            
            // Fails on a non-object node, e.g. a JSON array, before the Builder is created.
            JsonParsingUtils.throwIfNotObject(jsonNode, "RequestDeviceAuthorizationResponse");

            final RequestDeviceAuthorizationResponse.Builder builder = new RequestDeviceAuthorizationResponse.Builder();

            final Iterator<String> iter = jsonNode.fieldNames();

            while (iter.hasNext()) {
                final String fieldName = iter.next();
                final JsonNode fieldValue = jsonNode.get(fieldName);

                try {
                    // Fields not named below are ignored. Matching is exact and case-sensitive, so
                    // a key "usercode" is skipped and then fails the required userCode check.
                    switch (fieldName) {
                        case "userCodeTtlMs":
                            
                                // A JSON null leaves the TTL null, which ends up as an absent
                                // Optional, the same result as omitting the key.
                                builder.userCodeTtlMs = fieldValue.isNull() ? null : mLongParser.parse(fieldValue);
                            break;
                        case "userCode":
                            
                                builder.userCode = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "verificationUri":
                            
                                builder.verificationUri = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        
                    }
                } catch (final JsonContractException contractException) {
                    // Reporting instead of rethrowing means one bad field, such as a non-numeric
                    // userCodeTtlMs, costs only that field. A bad TTL leaves the field as it was,
                    // normally null and so absent. A bad userCode or verificationUri is caught by
                    // the checks below.
                    ServiceTypesProxy.getInstance().exception(contractException,
                    fieldName + " failed to parse " + "when parsing" + " RequestDeviceAuthorizationResponse so we may " + "drop this from the response (if field was required). Will try to continue parsing.");
                }
                
            }
            
            
                // Both required checks run after the loop, so every key, including a later
                // duplicate, has been applied first. The TTL has no check because the constructor
                // accepts it as null.
                JsonParsingUtils.checkNotNull(builder.userCode, this, "userCode");
            
                JsonParsingUtils.checkNotNull(builder.verificationUri, this, "verificationUri");
            
            return new RequestDeviceAuthorizationResponse(builder);
        }

        @Override
        public RequestDeviceAuthorizationResponse parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // endTrace in finally closes this ParseTree trace both on success and on any exception
            // from parseInternal.
            final Object trace = serviceTypesProxy.beginTrace("RequestDeviceAuthorizationResponse:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        @Override
        public RequestDeviceAuthorizationResponse parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("RequestDeviceAuthorizationResponse:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        private RequestDeviceAuthorizationResponse parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {

            final RequestDeviceAuthorizationResponse.Builder builder = new RequestDeviceAuthorizationResponse.Builder();
        
                    

            // expects the start of an object and returns the token after it
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);

            // Keeps reading while JsonValidator.isInsideObject accepts the token. Tokens other
            // than FIELD_NAME are stepped over by the nextToken at the loop's end.
            while (JsonValidator.isInsideObject(token)) {
              if (token == JsonToken.FIELD_NAME) {
                final String fieldName = jsonParser.getCurrentName();

                //advance the stream to point to the value
                token = jsonParser.nextToken();

                try {
                  switch (fieldName) {
                    case "userCodeTtlMs":
                      
                        // Tests the value token itself for VALUE_NULL before calling the Long
                        // parser, so a JSON null never reaches it.
                        builder.userCodeTtlMs = token == JsonToken.VALUE_NULL ? null : mLongParser.parse(jsonParser);
                      break;
                    case "userCode":
                      
                        builder.userCode = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                      break;
                    case "verificationUri":
                      
                        builder.verificationUri = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                      break;
                    default:
                      // An unknown field such as {"extra": {"a": [1]}} is skipped whole.
                      // skipChildren jumps from its START_OBJECT to the matching END_OBJECT, so
                      // the nested "a" is never read as a field of this response.
                      jsonParser.skipChildren();                  
                  }
                } catch (final JsonContractException contractException) {
                  ServiceTypesProxy.getInstance().exception(contractException,
                  fieldName + " failed to parse " + "when parsing" + " RequestDeviceAuthorizationResponse so we may " + "drop this from the response (if field was required). Will try to continue parsing.");
                }
              }

              // Moves from the value just handled to the next FIELD_NAME, or to the closing token
              // that ends the loop.
              token = jsonParser.nextToken();
            }
            
            
                // Same required checks as the tree path, applied once the whole object has been
                // read.
                JsonParsingUtils.checkNotNull(builder.userCode, this, "userCode");
            
                JsonParsingUtils.checkNotNull(builder.verificationUri, this, "verificationUri");
            return new RequestDeviceAuthorizationResponse(builder);
        }
    }

        
}
