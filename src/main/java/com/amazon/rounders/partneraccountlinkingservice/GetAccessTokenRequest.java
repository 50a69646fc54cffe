/*
 * Holds a request identified by a partner id and a profile id, and builds it from JSON either
 * through a Jackson tree or through a streaming parser. Both parse routes fill a mutable Builder
 * field by field, log and skip any field whose value fails to parse, then check that both ids were
 * set before handing the Builder to the constructor, which checks them again. Each public parse
 * call opens a trace on the ServiceTypesProxy singleton and closes it in a finally block, so the
 * trace ends even when parsing throws.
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
 * Immutable once built: both fields are final, non-null references taken from the Builder, and
 * equality and hashing use exactly these two fields.
 */
public final class GetAccessTokenRequest {
    public final String partnerId;

    public final String profileId;

    /**
     * Guava's checkNotNull throws NullPointerException with the given message, so a Builder with
     * either field unset or set to null cannot produce an instance; the Builder is only read here,
     * so it may be reused afterwards.
     */
    public GetAccessTokenRequest(final Builder builder) {
        partnerId = Preconditions.checkNotNull(builder.partnerId, "Unexpected null field: partnerId");
        profileId = Preconditions.checkNotNull(builder.profileId, "Unexpected null field: profileId");
    }

    /**
     * Builder for {@link GetAccessTokenRequest}
     */
    public static class Builder {
        /**
         * Left null until assigned; a JSON null value also leaves it null, which the parser's
         * required-field check then rejects.
         */
        public String partnerId;

        public String profileId;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetAccessTokenRequest)) {
            return false;
        }
        final GetAccessTokenRequest that = (GetAccessTokenRequest) obj;
        // Compares field by field with null-tolerant equality, in step with hashCode below, so two
        // requests with the same partner and profile ids are equal.
        return Objects.equal(this.partnerId, that.partnerId)
                && Objects.equal(this.profileId, that.profileId);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields in the same order as equals; for an array [a, b] this is 31 *
        // (31 + hash(a)) + hash(b), so swapping the two values generally changes the hash.
        return Arrays.hashCode(new Object[]{partnerId, profileId});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(partnerId, "partnerId");
        helper.add(profileId, "profileId");
        return helper.toString();
    }

    /**
     * Json Parser for parsing a custom type
     */
    public static class Parser extends JacksonJsonParserBase<GetAccessTokenRequest> {
        /**
         * Shared singleton that reads each id value, whether from a tree node or from the stream's
         * current token.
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
        public GetAccessTokenRequest parse(final JsonNode treeNode)
                throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The token returned here must be passed back to endTrace; the finally block does that
            // on both normal return and exception, including IOExceptions that are not caught
            // below.
            final Object token = proxy.beginTrace("GetAccessTokenRequest:ParseTree");
            try {
                return parseInternal(treeNode);
            } finally {
                proxy.endTrace(token);
            }
        }

        private GetAccessTokenRequest parseInternal(final JsonNode treeNode)
                throws IOException, JsonContractException {
            // Rejects a root that is not a JSON object before any field lookup, naming this type
            // in the failure.
            JsonParsingUtils.throwIfNotObject(treeNode, "GetAccessTokenRequest");
            final Builder builder = new Builder();
            // Walks only the keys present in the object; keys other than the two ids are ignored,
            // and an absent id simply leaves its Builder field null.
            for (final Iterator<String> iterator = treeNode.fieldNames(); iterator.hasNext(); ) {
                final String key = iterator.next();
                final JsonNode subNode = treeNode.get(key);
                try {
                    switch (key) {
                    case "partnerId":
                        // An explicit JSON null is stored as null rather than passed to the string
                        // parser, so it fails the required check after the loop instead of raising
                        // a parse error here.
                        builder.partnerId = subNode.isNull() ? null : mStringParser.parse(subNode);
                        break;
                    case "profileId":
                        builder.profileId = subNode.isNull() ? null : mStringParser.parse(subNode);
                        break;
                    default:
                        break;
                    }
                } catch (final JsonContractException e) {
                    // if failed, log, then continue best effort parsing
                    // let main parser do the post parsing processing, like selectively throwing exception etc
                    ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing GetAccessTokenRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Runs after every key has been visited, so a field that was missing, null, or failed
            // to parse and was only logged above is checked here; partnerId is checked first when
            // both are absent.
            JsonParsingUtils.checkNotNull(builder.partnerId, this, "partnerId");
            JsonParsingUtils.checkNotNull(builder.profileId, this, "profileId");
            return new GetAccessTokenRequest(builder);
        }

        @Override
        public GetAccessTokenRequest parse(final JsonParser p)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("GetAccessTokenRequest:Parse");
            try {
                return parseInternal(p);
            } finally {
                proxy.endTrace(token);
            }
        }

        /**
         * Streaming counterpart of the tree route: it reads tokens one at a time from the parser's
         * current position, which it expects to be the start of an object, instead of building a
         * tree first.
         */
        private GetAccessTokenRequest parseInternal(final JsonParser p)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // test for simple object; at or after this call, the first field or end object token will be available
            for (JsonToken currToken = JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p); JsonValidator.isInsideObject(currToken); currToken = p.nextToken()) {
                // right now, the parser is at the start of a field name
                if (currToken == JsonToken.FIELD_NAME) {
                    final String key = p.getCurrentName();
                    // Moves from the field name onto its value, so the switch below can test the
                    // value token and the string parser starts on it.
                    p.nextToken();  // this is how we peek at next token
                    final JsonToken nxtToken = p.getCurrentToken();
                    try {
                        switch (key) {
                        case "partnerId":
                            // VALUE_NULL is tested before parsing so a null stays a null field; if
                            // a key appears twice, the later value overwrites the earlier one.
                            builder.partnerId = nxtToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(p);
                            break;
                        case "profileId":
                            builder.profileId = nxtToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(p);
                            break;
                        default:
                            // For an object or array value this moves the parser to its matching
                            // end token, so the loop's nextToken lands on the following field; a
                            // scalar value is left as is, since the parser already sits on it.
                            p.skipChildren(); // skip this, let the next parser worry about it
                            break;
                        }
                    } catch (final JsonContractException e) {
                        // if failed, log, then continue best effort parsing
                        // let main parser do the post parsing processing, like selectively throwing exception etc
                        ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing GetAccessTokenRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same required-field checks as the tree route, applied only after the loop has
            // finished reading the object.
            JsonParsingUtils.checkNotNull(builder.partnerId, this, "partnerId");
            JsonParsingUtils.checkNotNull(builder.profileId, this, "profileId");
            return new GetAccessTokenRequest(builder);
        }
    }

}
