/*
 * Turns a JSON object into an immutable request that holds an optional user agent and three
 * required strings: PID, marketplaceId and deviceTypeId. The nested Parser accepts either a
 * Jackson tree node or a streaming JsonParser. Each public parse call opens a trace on
 * ServiceTypesProxy, delegates to a private parseInternal, and closes the trace in a finally
 * block. Both routes fill a mutable Builder key by key, log and skip any value that fails to
 * parse, check the three required fields, and then hand the Builder to the constructor, which
 * wraps or null-checks each value.
 */
package com.amazon.atvplaybackresource;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Represents PlaybackUrlsForTenant request
 */
public final class PlaybackUrlsForTenantRequest {
    /**
     * Absent when the JSON omitted userAgent or sent it as null; the field itself is never null.
     */
    public final Optional<String> userAgent;

    public final String PID;

    public final String marketplaceId;

    public final String deviceTypeId;

    
    /**
     * Each required field fails fast with a NullPointerException naming it if the Builder still
     * holds null, so a Builder filled by hand must set PID, marketplaceId and deviceTypeId first.
     * userAgent may stay null and becomes an absent Optional.
     */
    public PlaybackUrlsForTenantRequest(Builder builder) {
        this.userAgent = Optional.fromNullable(builder.userAgent);
        this.PID = Preconditions.checkNotNull(builder.PID, "Unexpected null field: PID");
        this.marketplaceId = Preconditions.checkNotNull(builder.marketplaceId, "Unexpected null field: marketplaceId");
        this.deviceTypeId = Preconditions.checkNotNull(builder.deviceTypeId, "Unexpected null field: deviceTypeId");

    }
    /**
     * A plain mutable holder with no checks of its own; values are validated only when the Builder
     * reaches the constructor. The constructor copies the values out rather than keeping the
     * Builder, so changing the Builder afterwards does not touch a request already built.
     */
    public static class Builder {
        public String userAgent;
        public String PID;
        public String marketplaceId;
        public String deviceTypeId;
    }
    

    /**
     * Compares field by field. userAgent is compared as an Optional, so two requests that both
     * lack a user agent are equal on that field.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        
        if (!(obj instanceof PlaybackUrlsForTenantRequest)) {
          return false;
        }
        final PlaybackUrlsForTenantRequest that = (PlaybackUrlsForTenantRequest) obj;
        
        return Objects.equal(this.userAgent, that.userAgent)
                && Objects.equal(this.PID, that.PID)
                && Objects.equal(this.marketplaceId, that.marketplaceId)
                && Objects.equal(this.deviceTypeId, that.deviceTypeId);
    }

    /**
     * Hashes the same four fields that equals compares, in the same order, so equal requests get
     * equal hash codes.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{ this.userAgent, this.PID, this.marketplaceId, this.deviceTypeId });
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("userAgent", this.userAgent)
                .add("PID", this.PID)
                .add("marketplaceId", this.marketplaceId)
                .add("deviceTypeId", this.deviceTypeId)
                .toString();
    }
    
    
    

    /**
     * Each parse call builds a fresh Builder, so no field values carry over from one document to
     * the next.
     */
    public static class Parser extends JacksonJsonParserBase<PlaybackUrlsForTenantRequest> {
        
        private final SimpleParsers.StringParser mstringTargetParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            mstringTargetParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * The tree entry point; the trace is ended in finally, so it closes whether parseInternal
         * returns or throws.
         */
        @Override
        public PlaybackUrlsForTenantRequest parse(final JsonNode target) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("PlaybackUrlsForTenantRequest:ParseTree");
            try {
                return this.parseInternal(target);
            } finally {
                proxy.endTrace(trace); 
            }
        }

        /**
         * Rejects a non-object node up front, then walks its field names in the order the tree
         * holds them.
         */
        private PlaybackUrlsForTenantRequest parseInternal(final JsonNode target) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(target, "PlaybackUrlsForTenantRequest");

            final Builder builder = new Builder();

            final Iterator<String> fieldNames = target.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = target.get(fieldName);
                try {
                    // Unknown names fall through to the default and are ignored. An explicit JSON
                    // null stores null in the Builder instead of calling the string parser.
                    switch (fieldName) {
                        case "userAgent":
                                builder.userAgent = fieldValue.isNull()
                                        ? (null) : mstringTargetParser.parse(fieldValue);
                        
                            break;
                        case "PID":
                                builder.PID = fieldValue.isNull()
                                        ? (null) : mstringTargetParser.parse(fieldValue);
                        
                            break;
                        case "marketplaceId":
                                builder.marketplaceId = fieldValue.isNull()
                                        ? (null) : mstringTargetParser.parse(fieldValue);
                        
                            break;
                        case "deviceTypeId":
                                builder.deviceTypeId = fieldValue.isNull()
                                        ? (null) : mstringTargetParser.parse(fieldValue);
                        
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException consume) {
                    // A JsonContractException from one field is logged and swallowed so the
                    // remaining fields still parse. The failed field keeps its previous Builder
                    // value, null if it was not seen before, and the required-field checks below
                    // see it as missing.
                    ServiceTypesProxy.getInstance().exception(consume, fieldName + " failed to parse when parsing PlaybackUrlsForTenantRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Validate input target against the requirement of the constructed instance
            JsonParsingUtils.checkNotNull(builder.PID, this, "PID");
            JsonParsingUtils.checkNotNull(builder.marketplaceId, this, "marketplaceId");
            JsonParsingUtils.checkNotNull(builder.deviceTypeId, this, "deviceTypeId");
            

            // The constructor repeats the null checks on the three required fields with
            // Preconditions, so it also guards Builders filled outside this parser.
            return new PlaybackUrlsForTenantRequest(builder);
        }

        /**
         * The streaming entry point; it uses the same trace pattern as the tree version under a
         * different trace label, so the two routes can be told apart.
         */
        @Override
        public PlaybackUrlsForTenantRequest parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("PlaybackUrlsForTenantRequest:Parse");
            try {
                return this.parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Example: for {"PID":"p","marketplaceId":"m","deviceTypeId":"d","x":[1]} the returned
         * token is the FIELD_NAME for PID, and nextToken moves onto its string, which is parsed.
         * For the unknown x, nextToken moves to START_ARRAY and skipChildren jumps to its
         * END_ARRAY, so the bottom nextToken reaches END_OBJECT and the loop ends.
         */
        private PlaybackUrlsForTenantRequest parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The parser must sit on this object's START_OBJECT; anything else is rejected.
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            // Any token at this level other than FIELD_NAME is passed over by the nextToken at the
            // bottom of the loop.
            while (JsonValidator.isInsideObject(currentToken)) {

                if (currentToken == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();

                    currentToken = parser.nextToken(); // At this point, currentToken should be the value of the field
                    try {
                        // Duplicate keys in the stream are assigned in order, so the last
                        // occurrence that parsed wins, and a later explicit null clears an earlier
                        // value.
                        switch (fieldName) {
                            case "userAgent":
                                    // Unlike the tree route, the null check here reads the
                                    // parser's current token. A VALUE_NULL is left in place and
                                    // then stepped over by the nextToken at the end of the loop.
                                    builder.userAgent = parser.getCurrentToken() == JsonToken.VALUE_NULL
                                            ? (null)
                                            : mstringTargetParser.parse(parser);
                            
                                break;
                            case "PID":
                                    builder.PID = parser.getCurrentToken() == JsonToken.VALUE_NULL
                                            ? (null)
                                            : mstringTargetParser.parse(parser);
                            
                                break;
                            case "marketplaceId":
                                    builder.marketplaceId = parser.getCurrentToken() == JsonToken.VALUE_NULL
                                            ? (null)
                                            : mstringTargetParser.parse(parser);
                            
                                break;
                            case "deviceTypeId":
                                    builder.deviceTypeId = parser.getCurrentToken() == JsonToken.VALUE_NULL
                                            ? (null)
                                            : mstringTargetParser.parse(parser);
                            
                                break;
                            default:
                                // This is a field we don't know about. Ignore it.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException consume) {
                        ServiceTypesProxy.getInstance().exception(consume, fieldName + " failed to parse when parsing PlaybackUrlsForTenantRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }

                currentToken = parser.nextToken(); // Go on to next token (presumably a FIELD_NAME or END_OBJECT)
            }

            // Validate input target against the requirement of the constructed instance
            JsonParsingUtils.checkNotNull(builder.PID, this, "PID");
            JsonParsingUtils.checkNotNull(builder.marketplaceId, this, "marketplaceId");
            JsonParsingUtils.checkNotNull(builder.deviceTypeId, this, "deviceTypeId");
            

            return new PlaybackUrlsForTenantRequest(builder);
        }
    }
    
    
}
