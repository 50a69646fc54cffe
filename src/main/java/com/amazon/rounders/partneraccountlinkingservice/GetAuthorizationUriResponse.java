/*
 * Immutable response value holding a single required authorizationUri string, together with a
 * Builder and a Jackson-based Parser that produces it. The Parser reads either a JsonNode tree or
 * a streaming JsonParser; both paths open a ServiceTypesProxy trace, set the Builder's field from
 * the matching key, log and continue past a JsonContractException for that key, then check the
 * field before handing the Builder to the constructor. Construction throws NullPointerException
 * for a null authorizationUri, so no instance holds null. equals, hashCode and toString are all
 * based on that one field.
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

public final class GetAuthorizationUriResponse {
    
    /**
     * Guaranteed non-null once constructed, since the constructor rejects null.
     */
    public final String authorizationUri;

    /** Copy constructor from builder. */
    public GetAuthorizationUriResponse(final Builder builder) {
        this.authorizationUri = Preconditions.checkNotNull(builder.authorizationUri, "Unexpected null field: authorizationUri");
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) { return true; }
        // Returns false for null and for other types; because the class is final, equality stays
        // symmetric.
        if (!(obj instanceof GetAuthorizationUriResponse)) { return false; }

        final GetAuthorizationUriResponse that = (GetAuthorizationUriResponse) obj;
        return Objects.equal(this.authorizationUri, that.authorizationUri);
    }

    @Override
    public final int hashCode() {
        // Uses the same field as equals, which keeps hashCode consistent with it.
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
    
    /** A parser for GetAuthorizationUriResponse. */
    public static class Parser extends JacksonJsonParserBase<GetAuthorizationUriResponse> {
        
        /**
         * Stateless shared string parser used by both the tree and streaming overloads.
         */
        final private SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;


        public Parser(final ObjectMapper objectMapper) {

            super(objectMapper);
        }

        @Override
        public GetAuthorizationUriResponse parse(final JsonNode jsonNode)
                throws IOException, JsonContractException {

            final ServiceTypesProxy timer = ServiceTypesProxy.getInstance();
            // Labelled ParseTree to separate tree parsing from the streaming overload's Parse
            // trace.
            final Object tracerToken = timer.beginTrace("GetAuthorizationUriResponse:ParseTree");
            try {

                return parseInternal(jsonNode);
            } finally {

                // Closing the trace in finally keeps it balanced when parseInternal throws.
                timer.endTrace(tracerToken);
            }
        }

        private GetAuthorizationUriResponse parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {

            // Without this, a non-object node would yield no field names and fall straight through
            // to the null check.
            JsonParsingUtils.throwIfNotObject(jsonNode, "GetAuthorizationUriResponse");

            final Builder builder = new Builder();

            final Iterator<String> fieldNameIterator = jsonNode.fieldNames();
            while (fieldNameIterator.hasNext()) {

                final String field = fieldNameIterator.next();
                // The key came from this node's own iterator, so get returns a node here rather
                // than null.
                final JsonNode fieldNode = jsonNode.get(field);

                try {

                    // Keys other than authorizationUri fall through the switch and are ignored.
                    switch(field) {

                        case "authorizationUri":
                            // A JSON null is stored as null, the same result as a missing key;
                            // {"authorizationUri":"s"} stores "s".
                            builder.authorizationUri = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                    }

                } catch (final JsonContractException e) {

                    // Logged rather than rethrown; the field stays null, so the failure is
                    // reported by the required-field check after the loop.
                    ServiceTypesProxy.getInstance().exception(e, field + " failed to parse when parsing GetAuthorizationUriResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Done once after all keys are read, making key order irrelevant; a null that gets
            // through still fails in the constructor.
            JsonParsingUtils.checkNotNull(builder.authorizationUri, this, "authorizationUri");

            return new GetAuthorizationUriResponse(builder);
        }

        @Override
        public GetAuthorizationUriResponse parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {

            final ServiceTypesProxy timer = ServiceTypesProxy.getInstance();
            final Object tracerToken = timer.beginTrace("GetAuthorizationUriResponse:Parse");
            try {

                return parseInternal(jsonParser);
            } finally {

                timer.endTrace(tracerToken);
            }
        }

        private GetAuthorizationUriResponse parseInternal(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();

            // The starting token comes from the helper that expects START_OBJECT; the loop then
            // steps with nextToken while isInsideObject holds and handles only FIELD_NAME tokens.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {

                    final String field = jsonParser.getCurrentName();
                    // Advances onto the value, so the code below tests and parses the value token.
                    jsonParser.nextToken();
                    final JsonToken nextToken = jsonParser.getCurrentToken();

                    try {

                        switch(field) {

                            case "authorizationUri":
                                // A duplicate key replaces the earlier value; a later JSON null
                                // sets the field back to null.
                                builder.authorizationUri = nextToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                            default:
                                // Skips an unknown key's whole nested value so the loop resumes at
                                // the next key; otherwise {"wrap":{"authorizationUri":"y"}} would
                                // set the field from the nested object.
                                jsonParser.skipChildren();
                                break;
                        }

                    } catch (final JsonContractException e) {

                        ServiceTypesProxy.getInstance().exception(e, field + " failed to parse when parsing GetAuthorizationUriResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            JsonParsingUtils.checkNotNull(builder.authorizationUri, this, "authorizationUri");

            return new GetAuthorizationUriResponse(builder);
        }
    }

    /**
     * Builder delegate for GetAuthorizationUriResponse
     */
    public static class Builder {
        
        /**
         * Null until assigned by a parser; the constructor refuses a value that is still null.
         */
        public String authorizationUri;
        
    }
}
