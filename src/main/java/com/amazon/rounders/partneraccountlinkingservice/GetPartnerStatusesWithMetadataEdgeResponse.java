/*
 * Holds the list of PartnerMetadata entries and parses it from JSON. The nested Parser wraps a
 * PartnerMetadata.Parser in a ListParser built with the same ObjectMapper, so array elements go to
 * that element parser. Both the tree and the streaming entry point trace the work through
 * ServiceTypesProxy, collect the list into a Builder, require it to be non-null, and then
 * construct the immutable response. A list that fails to parse is reported and left unset, and
 * then fails the required check.
 */
package com.amazon.rounders.partneraccountlinkingservice;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class GetPartnerStatusesWithMetadataEdgeResponse {

    /**
     * An ImmutableList, so its contents cannot change after construction; it is never null once
     * built, but the checks here test only for null, not for size.
     */
    public final ImmutableList<PartnerMetadata> partnerMetadata;

    /**
     * The Builder's list is taken by reference; because it is an ImmutableList, sharing it with
     * the Builder cannot change this object's contents.
     */
    public GetPartnerStatusesWithMetadataEdgeResponse(final Builder builder) {
        partnerMetadata = builder.partnerMetadata;
        Preconditions.checkNotNull(partnerMetadata, "Unexpected null field: partnerMetadata");
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof GetPartnerStatusesWithMetadataEdgeResponse)) return false;
        final GetPartnerStatusesWithMetadataEdgeResponse o = (GetPartnerStatusesWithMetadataEdgeResponse)obj;
        // Delegates to the list's equals, which compares elements in order, so the same entries in
        // a different order make two responses unequal.
        return Objects.equal(partnerMetadata, o.partnerMetadata);
    }

    @Override
    public int hashCode() {
        // Hashes the same single list that equals compares.
        return Arrays.hashCode(new Object[]{partnerMetadata});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper sb = MoreObjects.toStringHelper(GetPartnerStatusesWithMetadataEdgeResponse.this);
        sb.add("partnerMetadata", partnerMetadata);
        return sb.toString();
    }

    public static class Builder {
        public ImmutableList<PartnerMetadata> partnerMetadata;
    }

    /**
     * Parser for GetPartnerStatusesWithMetadataEdgeResponse.
     */
    public static class Parser extends JacksonJsonParserBase<GetPartnerStatusesWithMetadataEdgeResponse> {
        /**
         * Built in the constructor because the element parser needs the ObjectMapper passed in;
         * both parse paths then reuse it.
         */
        private final ListParser<PartnerMetadata> mPartnerMetadataListParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mPartnerMetadataListParser = ListParser.newParser(new PartnerMetadata.Parser(objectMapper));
        }

        /**
         * Tree path: throws unless the node is an object, reads only "partnerMetadata", and
         * ignores any other key.
         */
        private GetPartnerStatusesWithMetadataEdgeResponse parseInternal(final JsonNode jsonNode) 
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "GetPartnerStatusesWithMetadataEdgeResponse");
            Builder builder = new Builder();
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "partnerMetadata":
                            // A JSON null stores null, which the required check then rejects; if
                            // the list parser throws JsonContractException, the catch below leaves
                            // the field at its earlier value, so the whole list is lost and not
                            // just the failing element.
                            builder.partnerMetadata = (fieldNode.isNull()) ? null : mPartnerMetadataListParser.parse(fieldNode);
                            break;
                    }
                } catch (final JsonContractException e) {
                    // if we hit this exception, it indicates that the client is failing to fully
                    // parse this response into its type from the service. This will happen when
                    // the type received doesn't fully conform to the expected type. The field is
                    // dropped, the exception is reported and parsing continues.
                    ServiceTypesProxy.getInstance().exception(
                        e, fieldName + " failed to parse when "
                            + "parsing GetPartnerStatusesWithMetadataEdgeResponse so we may drop this "
                            + "from the response (if field was required). Will try to continue "
                            + "parsing.");
                }
            }
            // Runs once all keys have been visited; a missing, null or failed list all end up
            // here.
            JsonParsingUtils.checkNotNull(builder.partnerMetadata, this, "partnerMetadata");
            return new GetPartnerStatusesWithMetadataEdgeResponse(builder);
        }

        @Override
        public GetPartnerStatusesWithMetadataEdgeResponse parse(final JsonNode jsonNode) 
                throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is closed in the finally block even when parsing throws.
            final Object traceToken = proxy.beginTrace("GetPartnerStatusesWithMetadataEdgeResponse:ParseTree");
            GetPartnerStatusesWithMetadataEdgeResponse GetPartnerStatusesWithMetadataEdgeResponse;
            try {
                GetPartnerStatusesWithMetadataEdgeResponse = parseInternal(jsonNode);
            } finally {
                proxy.endTrace(traceToken);
            }
            return GetPartnerStatusesWithMetadataEdgeResponse;
        }

        @Override
        public GetPartnerStatusesWithMetadataEdgeResponse parse(final JsonParser jp) 
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceToken = proxy.beginTrace("GetPartnerStatusesWithMetadataEdgeResponse:Parse");
            GetPartnerStatusesWithMetadataEdgeResponse GetPartnerStatusesWithMetadataEdgeResponse;
            try {
                GetPartnerStatusesWithMetadataEdgeResponse = parseInternal(jp);
            } finally {
                proxy.endTrace(traceToken);
            }
            return GetPartnerStatusesWithMetadataEdgeResponse;
        }

        private GetPartnerStatusesWithMetadataEdgeResponse parseInternal(final JsonParser jp) 
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Streaming path: the caller must leave the parser on this object's START_OBJECT token
            // before calling.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            for (JsonToken jsonToken = jp.nextToken();
                JsonValidator.isInsideObject(jsonToken);
                jsonToken = jp.nextToken()) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Moves from the key to its value, so fieldNameToken is the value's token and
                    // drives the null test.
                    jp.nextToken();
                    final JsonToken fieldNameToken = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "partnerMetadata":
                                // A repeated "partnerMetadata" key replaces the earlier list,
                                // unless the later one fails to parse, in which case the earlier
                                // list is kept.
                                builder.partnerMetadata = (fieldNameToken == JsonToken.VALUE_NULL) ? null : mPartnerMetadataListParser.parse(jp);
                                break;
                            default:
                                // skipChildren consumes a nested object or array under an unknown
                                // key so the loop resumes at this object's next key; for a scalar
                                // it does nothing and the loop's nextToken moves past it.
                                jp.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        // if we hit this exception, it indicates that the client is failing to fully
                        // parse this response into its type from the service. This will happen when
                        // the type received doesn't fully conform to the expected type. The field is
                        // dropped, the exception is reported and parsing continues.
                        ServiceTypesProxy.getInstance().exception(
                            e, fieldName + " failed to parse when "
                                + "parsing GetPartnerStatusesWithMetadataEdgeResponse so we may drop this "
                                + "from the response (if field was required). Will try to continue "
                                + "parsing.");
                    }
                }
            }
            JsonParsingUtils.checkNotNull(builder.partnerMetadata, this, "partnerMetadata");
            return new GetPartnerStatusesWithMetadataEdgeResponse(builder);
        }
    }
}
