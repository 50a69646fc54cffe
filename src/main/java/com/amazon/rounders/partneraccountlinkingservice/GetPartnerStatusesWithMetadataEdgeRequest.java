/*
 * Represents a request that carries no fields, and parses one from JSON through the nested Parser.
 * The Parser wraps each call in a ServiceTypesProxy trace and returns a new empty instance. Every
 * instance compares equal to every other, so any two instances can be used in place of each other.
 */
package com.amazon.rounders.partneraccountlinkingservice;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;

import java.io.IOException;

public final class GetPartnerStatusesWithMetadataEdgeRequest {

    public GetPartnerStatusesWithMetadataEdgeRequest() {
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof GetPartnerStatusesWithMetadataEdgeRequest)) return false;
        // With no state to compare, any instance of this class is equal to this one.
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the class's own hash code, so all instances share one value, which matches equals
        // treating them all as equal.
        final int hash = GetPartnerStatusesWithMetadataEdgeRequest.class.hashCode(); 
        return hash;
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper sb = MoreObjects.toStringHelper(GetPartnerStatusesWithMetadataEdgeRequest.this);
        // No fields are added, so the result names only the class.
        return sb.toString();
    }

    public static class Builder {
    }

    /**
     * Parser for GetPartnerStatusesWithMetadataEdgeRequest.
     */
    public static class Parser extends JacksonJsonParserBase<GetPartnerStatusesWithMetadataEdgeRequest> {
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree path only checks that the node is a JSON object; any keys it holds are never read.
         */
        private GetPartnerStatusesWithMetadataEdgeRequest parseInternal(final JsonNode jsonNode) 
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "GetPartnerStatusesWithMetadataEdgeRequest");
            Builder builder = new Builder();
            return new GetPartnerStatusesWithMetadataEdgeRequest();
        }

        @Override
        public GetPartnerStatusesWithMetadataEdgeRequest parse(final JsonNode jsonNode) 
                throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // endTrace sits in the finally block so the trace closes even if parseInternal throws,
            // for example when the node is an array.
            final Object traceToken = proxy.beginTrace("GetPartnerStatusesWithMetadataEdgeRequest:ParseTree");
            GetPartnerStatusesWithMetadataEdgeRequest GetPartnerStatusesWithMetadataEdgeRequest;
            try {
                GetPartnerStatusesWithMetadataEdgeRequest = parseInternal(jsonNode);
            } finally {
                proxy.endTrace(traceToken);
            }
            return GetPartnerStatusesWithMetadataEdgeRequest;
        }

        @Override
        public GetPartnerStatusesWithMetadataEdgeRequest parse(final JsonParser jp) 
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceToken = proxy.beginTrace("GetPartnerStatusesWithMetadataEdgeRequest:Parse");
            GetPartnerStatusesWithMetadataEdgeRequest GetPartnerStatusesWithMetadataEdgeRequest;
            try {
                GetPartnerStatusesWithMetadataEdgeRequest = parseInternal(jp);
            } finally {
                proxy.endTrace(traceToken);
            }
            return GetPartnerStatusesWithMetadataEdgeRequest;
        }

        private GetPartnerStatusesWithMetadataEdgeRequest parseInternal(final JsonParser jp) 
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            return new GetPartnerStatusesWithMetadataEdgeRequest();
        }
    }
}
