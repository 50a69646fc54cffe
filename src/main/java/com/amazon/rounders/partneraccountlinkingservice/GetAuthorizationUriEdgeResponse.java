/*
 * Immutable value type holding one required string, authorizationUri, plus a nested Builder and a
 * Jackson-based Parser that fills the Builder and then constructs the value. The Parser accepts
 * either a ready JsonNode tree or a streaming JsonParser. Both overloads time the work with a
 * ServiceTypesProxy trace, copy the string into the Builder, log per-field contract errors and
 * keep going, and check the field after the loop. The constructor is the final gate: it rejects a
 * null authorizationUri with a NullPointerException, so every instance carries a non-null value.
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

public final class GetAuthorizationUriEdgeResponse {
    
    /**
     * Non-null in every constructed instance, because the constructor refuses null.
     */
    public final String authorizationUri;

    /** Copy constructor from builder. */
    public GetAuthorizationUriEdgeResponse(final Builder builder) {
        this.authorizationUri = Preconditions.checkNotNull(builder.authorizationUri, "Unexpected null field: authorizationUri");
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) { return true; }
        // instanceof also returns false for null; the class is final, so no subclass can make
        // equality asymmetric.
        if (!(obj instanceof GetAuthorizationUriEdgeResponse)) { return false; }

        final GetAuthorizationUriEdgeResponse that = (GetAuthorizationUriEdgeResponse) obj;
        return Objects.equal(this.authorizationUri, that.authorizationUri);
    }

    @Override
    public final int hashCode() {
        // Built from the same single field that equals compares, so equal objects get equal hash
        // codes.
        return Arrays.hashCode(new Object[] {
            this.authorizationUri,
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.authorizationUri, "authorizationUri");
        return stringHelper.toString();
    }
    
    /** A parser for GetAuthorizationUriEdgeResponse. */
    public static class Parser extends JacksonJsonParserBase<GetAuthorizationUriEdgeResponse> {
        
        /**
         * Stateless shared string parser, used by both input paths for the one field.
         */
        final private SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;


        public Parser(final ObjectMapper objectMapper) {

            super(objectMapper);
        }

        @Override
        public GetAuthorizationUriEdgeResponse parse(final JsonNode jsonNode)
                throws IOException, JsonContractException {

            final ServiceTypesProxy timer = ServiceTypesProxy.getInstance();
            // The trace label ends in ParseTree so tree parsing is timed apart from streaming
            // parsing.
            final Object tracerToken = timer.beginTrace("GetAuthorizationUriEdgeResponse:ParseTree");
            try {

                return parseInternal(jsonNode);
            } finally {

                // In finally so the trace is closed whether parseInternal returns or throws.
                timer.endTrace(tracerToken);
            }
        }

        private GetAuthorizationUriEdgeResponse parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {

            // A non-object Jackson node yields no field names, so without this guard an array or
            // scalar would silently reach the null check with nothing parsed.
            JsonParsingUtils.throwIfNotObject(jsonNode, "GetAuthorizationUriEdgeResponse");

            final Builder builder = new Builder();

            final Iterator<String> fieldNameIterator = jsonNode.fieldNames();
            while (fieldNameIterator.hasNext()) {

                final String field = fieldNameIterator.next();
                // Looked up by a name the iterator just returned, so fieldNode is not null here.
                final JsonNode fieldNode = jsonNode.get(field);

                try {

                    // No default branch: unknown keys are simply ignored, since the tree is
                    // already fully built and nothing has to be consumed.
                    switch(field) {

                        case "authorizationUri":
                            // An explicit JSON null leaves the field null, the same as an absent
                            // key, so both cases end at the required-field check below;
                            // {"authorizationUri":"u"} sets it to "u".
                            builder.authorizationUri = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                    }

                } catch (final JsonContractException e) {

                    // A value that fails string parsing is logged and the loop moves to the next
                    // key; the builder field stays null, so the failure shows up at the required
                    // check.
                    ServiceTypesProxy.getInstance().exception(e, field + " failed to parse when parsing GetAuthorizationUriEdgeResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Runs after the loop, so key order in the input does not matter; if a null passes
            // this helper, the constructor's Preconditions check still throws
            // NullPointerException.
            JsonParsingUtils.checkNotNull(builder.authorizationUri, this, "authorizationUri");

            return new GetAuthorizationUriEdgeResponse(builder);
        }

        @Override
        public GetAuthorizationUriEdgeResponse parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {

            final ServiceTypesProxy timer = ServiceTypesProxy.getInstance();
            final Object tracerToken = timer.beginTrace("GetAuthorizationUriEdgeResponse:Parse");
            try {

                return parseInternal(jsonParser);
            } finally {

                timer.endTrace(tracerToken);
            }
        }

        private GetAuthorizationUriEdgeResponse parseInternal(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();

            // The first token comes from the helper that expects START_OBJECT, later ones from
            // nextToken, until isInsideObject reports the token has left the object; only
            // FIELD_NAME tokens are handled, and their values are consumed in the body.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {

                    final String field = jsonParser.getCurrentName();
                    // Moves from the key onto its value, so the null test and the string parser
                    // both see the value token.
                    jsonParser.nextToken();
                    final JsonToken nextToken = jsonParser.getCurrentToken();

                    try {

                        switch(field) {

                            case "authorizationUri":
                                // A repeated key overwrites the earlier value, and a later JSON
                                // null resets the field to null.
                                builder.authorizationUri = nextToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                            default:
                                // Skips the entire value of an unknown key so the next token is
                                // the following key; without it, {"x":{"authorizationUri":"v"}}
                                // would have its nested key read as a top-level field.
                                jsonParser.skipChildren();
                                break;
                        }

                    } catch (final JsonContractException e) {

                        ServiceTypesProxy.getInstance().exception(e, field + " failed to parse when parsing GetAuthorizationUriEdgeResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            JsonParsingUtils.checkNotNull(builder.authorizationUri, this, "authorizationUri");

            return new GetAuthorizationUriEdgeResponse(builder);
        }
    }

    /**
     * Builder delegate for GetAuthorizationUriEdgeResponse
     */
    public static class Builder {
        
        /**
         * Stays null until a parser assigns it; a null that remains here makes the constructor
         * throw.
         */
        public String authorizationUri;
        
    }
}
