/*
 * Holds a status request that carries only a partner id, and builds it from JSON either through a
 * Jackson tree or through a streaming parser. Each route stores the id in a mutable Builder, logs
 * a failed value and carries on with the remaining keys, then requires the id before calling the
 * constructor, which checks it once more. Every public parse call runs inside a trace on the
 * ServiceTypesProxy singleton, ended in a finally block so that thrown exceptions still close it.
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
 * Immutable once built: the one final field is a non-null reference copied from the Builder.
 */
public final class GetAccountLinkingStatusEdgeRequest {
    public final String partnerId;

    public GetAccountLinkingStatusEdgeRequest(final Builder builder) {
        // Guava's checkNotNull throws NullPointerException with this message when the Builder's
        // partnerId is unset or null, so no instance ever holds a null id.
        partnerId = Preconditions.checkNotNull(builder.partnerId, "Unexpected null field: partnerId");
    }

    public static class Builder {
        /**
         * Null until assigned; a JSON null value also leaves it null, which the parser rejects
         * after reading the object.
         */
        public String partnerId;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetAccountLinkingStatusEdgeRequest)) {
            return false;
        }
        final GetAccountLinkingStatusEdgeRequest that = (GetAccountLinkingStatusEdgeRequest) obj;
        // Two requests are equal exactly when their partner ids are equal, in line with hashCode
        // below.
        return Objects.equal(this.partnerId, that.partnerId);
    }

    @Override
    public final int hashCode() {
        // A one-element array hashes to 31 plus the id's hashCode, so equal ids always give equal
        // hashes.
        return Arrays.hashCode(new Object[]{partnerId});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(partnerId, "partnerId");
        return helper.toString();
    }

    /**
     * Json Parser for parsing a custom type
     */
    public static class Parser extends JacksonJsonParserBase<GetAccountLinkingStatusEdgeRequest> {
        /**
         * Singleton string reader shared by both parse routes for the partnerId value.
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
        public GetAccountLinkingStatusEdgeRequest parse(final JsonNode treeNode)
                throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The token from beginTrace is handed back to endTrace in the finally block, so the
            // trace is closed even when an IOException or a contract failure escapes.
            final Object token = proxy.beginTrace("GetAccountLinkingStatusEdgeRequest:ParseTree");
            try {
                return parseInternal(treeNode);
            } finally {
                proxy.endTrace(token);
            }
        }

        private GetAccountLinkingStatusEdgeRequest parseInternal(final JsonNode treeNode)
                throws IOException, JsonContractException {
            // Fails fast when the root node is not a JSON object, before any key is read.
            JsonParsingUtils.throwIfNotObject(treeNode, "GetAccountLinkingStatusEdgeRequest");
            final Builder builder = new Builder();
            // Iterates only over the keys that are present; keys other than partnerId are ignored,
            // and a missing partnerId leaves the Builder field null.
            for (final Iterator<String> iterator = treeNode.fieldNames(); iterator.hasNext(); ) {
                final String key = iterator.next();
                final JsonNode subNode = treeNode.get(key);
                try {
                    switch (key) {
                    case "partnerId":
                        // A JSON null is kept as null without calling the string parser, so it
                        // surfaces at the required check below rather than as a parse failure
                        // here.
                        builder.partnerId = subNode.isNull() ? null : mStringParser.parse(subNode);
                        break;
                    default:
                        break;
                    }
                } catch (final JsonContractException e) {
                    // if failed, log, then continue best effort parsing
                    // let main parser do the post parsing processing, like selectively throwing exception etc
                    ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing GetAccountLinkingStatusEdgeRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Placed after the loop so that a missing, null or unparseable id, which the loop only
            // logged, is checked once the whole object has been read.
            JsonParsingUtils.checkNotNull(builder.partnerId, this, "partnerId");
            return new GetAccountLinkingStatusEdgeRequest(builder);
        }

        @Override
        public GetAccountLinkingStatusEdgeRequest parse(final JsonParser p)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("GetAccountLinkingStatusEdgeRequest:Parse");
            try {
                return parseInternal(p);
            } finally {
                proxy.endTrace(token);
            }
        }

        /**
         * Streaming route: consumes tokens from the parser's current position, expecting it to be
         * the start of an object, instead of building a tree first.
         */
        private GetAccountLinkingStatusEdgeRequest parseInternal(final JsonParser p)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // test for simple object; at or after this call, the first field or end object token will be available
            for (JsonToken currToken = JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p); JsonValidator.isInsideObject(currToken); currToken = p.nextToken()) {
                // right now, the parser is at the start of a field name
                if (currToken == JsonToken.FIELD_NAME) {
                    final String key = p.getCurrentName();
                    // Advances from the field name to its value so the next line can read which
                    // kind of value token follows.
                    p.nextToken();  // this is how we peek at next token
                    final JsonToken nxtToken = p.getCurrentToken();
                    try {
                        switch (key) {
                        case "partnerId":
                            // Tests for VALUE_NULL before parsing so a null stays null; when
                            // partnerId occurs more than once, the last occurrence wins.
                            builder.partnerId = nxtToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(p);
                            break;
                        default:
                            // For an unknown key whose value is an object or array this jumps to
                            // the matching closing token, keeping the loop aligned on field names;
                            // a scalar value needs no skipping.
                            p.skipChildren(); // skip this, let the next parser worry about it
                            break;
                        }
                    } catch (final JsonContractException e) {
                        // if failed, log, then continue best effort parsing
                        // let main parser do the post parsing processing, like selectively throwing exception etc
                        ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing GetAccountLinkingStatusEdgeRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same required check as the tree route, run only after the loop has stopped reading
            // the object.
            JsonParsingUtils.checkNotNull(builder.partnerId, this, "partnerId");
            return new GetAccountLinkingStatusEdgeRequest(builder);
        }
    }

}
