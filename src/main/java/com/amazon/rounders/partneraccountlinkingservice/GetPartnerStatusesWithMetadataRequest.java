/*
 * Represents a request keyed by a single profile ID string and parses it from JSON through the
 * nested Parser. Both entry points, a JsonNode tree and a streaming JsonParser, wrap the work in a
 * ServiceTypesProxy trace, copy "profileId" into a Builder, require it to be non-null, and build
 * the immutable request. A profileId value that fails to parse is reported and skipped, and the
 * value is then still unset at the required check, which rejects it.
 */
package com.amazon.rounders.partneraccountlinkingservice;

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

public final class GetPartnerStatusesWithMetadataRequest {

    /**
     * Filled by SimpleParsers.StringParser; only nullness is checked here, and no length or format
     * rule is applied.
     */
    public final String profileId;  // required

    /**
     * Throws NullPointerException naming the field when the Builder's profileId is null, so no
     * instance ever holds a null ID.
     */
    public GetPartnerStatusesWithMetadataRequest(final Builder builder) {
        profileId = builder.profileId;
        Preconditions.checkNotNull(profileId, "Unexpected null field: profileId");
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof GetPartnerStatusesWithMetadataRequest)) return false;
        final GetPartnerStatusesWithMetadataRequest o = (GetPartnerStatusesWithMetadataRequest)obj;
        // Null-safe comparison of the two IDs; String equality is exact, so IDs that differ only
        // in case are unequal.
        return Objects.equal(profileId, o.profileId);
    }

    @Override
    public int hashCode() {
        // Hashes the single ID that equals compares, keeping the two methods consistent.
        return Arrays.hashCode(new Object[]{profileId});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper sb = MoreObjects.toStringHelper(GetPartnerStatusesWithMetadataRequest.this);
        sb.add("profileId", profileId);
        return sb.toString();
    }

    /**
     * Mutable holder; profileId stays null until the parser sets it.
     */
    public static class Builder {
        public String profileId;
    }

    /**
     * Parser for GetPartnerStatusesWithMetadataRequest.
     */
    public static class Parser extends JacksonJsonParserBase<GetPartnerStatusesWithMetadataRequest> {
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree path: throws unless the node is an object, reads only "profileId", and ignores any
         * other key.
         */
        private GetPartnerStatusesWithMetadataRequest parseInternal(final JsonNode jsonNode) 
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "GetPartnerStatusesWithMetadataRequest");
            Builder builder = new Builder();
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "profileId":
                            // A JSON null stores null, so {"profileId": null} is rejected by the
                            // required check below just as if the key were absent.
                            builder.profileId = (fieldNode.isNull()) ? null : mStringParser.parse(fieldNode);
                            break;
                    }
                } catch (final JsonContractException e) {
                    // if we hit this exception, it indicates that the client is failing to fully
                    // parse this response into its type from the service. This will happen when
                    // the type received doesn't fully conform to the expected type. The field is
                    // dropped, the exception is reported and parsing continues.
                    ServiceTypesProxy.getInstance().exception(
                        e, fieldName + " failed to parse when "
                            + "parsing GetPartnerStatusesWithMetadataRequest so we may drop this "
                            + "from the response (if field was required). Will try to continue "
                            + "parsing.");
                }
            }
            // Final gate for the required field, run after every key has been visited.
            JsonParsingUtils.checkNotNull(builder.profileId, this, "profileId");
            return new GetPartnerStatusesWithMetadataRequest(builder);
        }

        @Override
        public GetPartnerStatusesWithMetadataRequest parse(final JsonNode jsonNode) 
                throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is closed in the finally block, so a throw from parseInternal still ends
            // it.
            final Object traceToken = proxy.beginTrace("GetPartnerStatusesWithMetadataRequest:ParseTree");
            GetPartnerStatusesWithMetadataRequest GetPartnerStatusesWithMetadataRequest;
            try {
                GetPartnerStatusesWithMetadataRequest = parseInternal(jsonNode);
            } finally {
                proxy.endTrace(traceToken);
            }
            return GetPartnerStatusesWithMetadataRequest;
        }

        @Override
        public GetPartnerStatusesWithMetadataRequest parse(final JsonParser jp) 
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceToken = proxy.beginTrace("GetPartnerStatusesWithMetadataRequest:Parse");
            GetPartnerStatusesWithMetadataRequest GetPartnerStatusesWithMetadataRequest;
            try {
                GetPartnerStatusesWithMetadataRequest = parseInternal(jp);
            } finally {
                proxy.endTrace(traceToken);
            }
            return GetPartnerStatusesWithMetadataRequest;
        }

        private GetPartnerStatusesWithMetadataRequest parseInternal(final JsonParser jp) 
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The caller must leave the parser on this object's START_OBJECT token, or this check
            // fails.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            for (JsonToken jsonToken = jp.nextToken();
                JsonValidator.isInsideObject(jsonToken);
                jsonToken = jp.nextToken()) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Advances to the value token, so fieldNameToken describes the value, not the
                    // key.
                    jp.nextToken();
                    final JsonToken fieldNameToken = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "profileId":
                                // For {"profileId":"a","profileId":"b"} the second value
                                // overwrites the first, so the result holds "b".
                                builder.profileId = (fieldNameToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jp);
                                break;
                            default:
                                // Consumes the whole value of an unknown key, including a nested
                                // object or array, so the loop stays at this object's level.
                                jp.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        // if we hit this exception, it indicates that the client is failing to fully
                        // parse this response into its type from the service. This will happen when
                        // the type received doesn't fully conform to the expected type. The field is
                        // dropped, the exception is reported and parsing continues.
                        ServiceTypesProxy.getInstance().exception(
                            e, fieldName + " failed to parse when "
                                + "parsing GetPartnerStatusesWithMetadataRequest so we may drop this "
                                + "from the response (if field was required). Will try to continue "
                                + "parsing.");
                    }
                }
            }
            JsonParsingUtils.checkNotNull(builder.profileId, this, "profileId");
            return new GetPartnerStatusesWithMetadataRequest(builder);
        }
    }
}
