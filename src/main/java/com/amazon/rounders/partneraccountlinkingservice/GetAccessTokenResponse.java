/*
 * Holds an access token returned in a response, and builds it from JSON either through a Jackson
 * tree or through a streaming parser. Both routes collect the value into a mutable Builder, log a
 * field that fails to parse and keep going, then require the token to be present before calling
 * the constructor, which requires it again. Each public parse call is wrapped in a trace on the
 * ServiceTypesProxy singleton that is closed in a finally block, whether parsing returns or
 * throws.
 */
package com.amazon.rounders.partneraccountlinkingservice;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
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

/**
 * Immutable once built: its single final field is a non-null reference taken from the Builder.
 */
public final class GetAccessTokenResponse {
    public final String accessToken;

    public GetAccessTokenResponse(final Builder builder) {
        // Guava's checkNotNull throws NullPointerException with this message if the Builder's
        // token was never set or was set to null.
        accessToken = Preconditions.checkNotNull(builder.accessToken, "Unexpected null field: accessToken");
    }

    public static class Builder {
        /**
         * Stays null until assigned; the parsers also store null here for a JSON null value.
         */
        public String accessToken;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetAccessTokenResponse)) {
            return false;
        }
        final GetAccessTokenResponse that = (GetAccessTokenResponse) obj;
        // Equality depends only on the token string, matching hashCode below.
        return Objects.equal(this.accessToken, that.accessToken);
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 plus the token's own hashCode, which keeps it
        // consistent with equals.
        return Arrays.hashCode(new Object[]{accessToken});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(accessToken, "accessToken");
        return helper.toString();
    }

    /**
     * Json Parser for parsing a custom type
     */
    public static class Parser extends JacksonJsonParserBase<GetAccessTokenResponse> {
        /**
         * Singleton string reader used for the token on both parse routes.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * @param mapper
         *          provided by the invoker
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        @Override
        public GetAccessTokenResponse parse(final JsonNode treeNode)
                throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // endTrace in the finally block closes this trace whether parsing returns or throws,
            // including IOExceptions that are not caught below.
            final Object token = proxy.beginTrace("GetAccessTokenResponse:ParseTree");
            try {
                return parseInternal(treeNode);
            } finally {
                proxy.endTrace(token);
            }
        }

        private GetAccessTokenResponse parseInternal(final JsonNode treeNode)
                throws IOException, JsonContractException {
            // A root that is not a JSON object is rejected before any key is looked up.
            JsonParsingUtils.throwIfNotObject(treeNode, "GetAccessTokenResponse");
            final Builder builder = new Builder();
            // Only the accessToken key is read; all other keys are ignored, and if that key is
            // absent the Builder field stays null.
            for (final Iterator<String> iterator = treeNode.fieldNames(); iterator.hasNext(); ) {
                final String key = iterator.next();
                final JsonNode subNode = treeNode.get(key);
                try {
                    switch (key) {
                    case "accessToken":
                        // A JSON null bypasses the string parser and is kept as null, so it fails
                        // the check after the loop rather than here.
                        builder.accessToken = subNode.isNull() ? null : mStringParser.parse(subNode);
                        break;
                    default:
                        break;
                    }
                } catch (final JsonContractException e) {
                    // if failed, log, then continue best effort parsing
                    // let main parser do the post parsing processing, like selectively throwing exception etc
                    ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing GetAccessTokenResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Reached after every key has been visited; this is where a missing, null or
            // unparseable token is checked, since failures inside the loop were only logged.
            JsonParsingUtils.checkNotNull(builder.accessToken, this, "accessToken");
            return new GetAccessTokenResponse(builder);
        }

        @Override
        public GetAccessTokenResponse parse(final JsonParser p)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("GetAccessTokenResponse:Parse");
            try {
                return parseInternal(p);
            } finally {
                proxy.endTrace(token);
            }
        }

        private GetAccessTokenResponse parseInternal(final JsonParser p)
                throws IOException, JsonParseException, JsonContractException {
            // Streaming route: reads tokens in order from the parser's current position, which the
            // loop expects to be the start of an object.
            final Builder builder = new Builder();
            // test for simple object; at or after this call, the first field or end object token will be available
            for (JsonToken currToken = JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p); JsonValidator.isInsideObject(currToken); currToken = p.nextToken()) {
                // right now, the parser is at the start of a field name
                if (currToken == JsonToken.FIELD_NAME) {
                    final String key = p.getCurrentName();
                    // Steps from the field name onto its value so the value token can be tested
                    // and then read by the string parser.
                    p.nextToken();  // this is how we peek at next token
                    final JsonToken nxtToken = p.getCurrentToken();
                    try {
                        switch (key) {
                        case "accessToken":
                            // VALUE_NULL is checked first so a null stays null; if the key appears
                            // twice, the last value read wins.
                            builder.accessToken = nxtToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(p);
                            break;
                        default:
                            // Skips the whole value of an unknown key when it is an object or
                            // array, leaving the parser on its closing token so the loop's
                            // nextToken moves to the next field; a scalar value needs no skipping,
                            // since the parser is already on it.
                            p.skipChildren(); // skip this, let the next parser worry about it
                            break;
                        }
                    } catch (final JsonContractException e) {
                        // if failed, log, then continue best effort parsing
                        // let main parser do the post parsing processing, like selectively throwing exception etc
                        ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing GetAccessTokenResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same required check as the tree route, done only once the loop has stopped reading
            // the object.
            JsonParsingUtils.checkNotNull(builder.accessToken, this, "accessToken");
            return new GetAccessTokenResponse(builder);
        }
    }

}
