/*
 * Represents a response that carries no fields, and builds it from JSON. Instances hold no state,
 * so any two are equal and share one hash code. The nested Parser wraps each parse in a proxy
 * trace and returns a new empty instance. The tree path first checks that the node is an object,
 * while the streaming path reads nothing.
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

public final class UnlinkAccountEdgeResponse {
    @Override
    public final boolean equals(Object other) {
        // With no fields to compare, any two instances are equal.
        return other == this || (other instanceof UnlinkAccountEdgeResponse);
    }

    @Override
    public final int hashCode() {
        // A hash taken from the class alone stays consistent with equals, since every instance
        // equals every other.
        return UnlinkAccountEdgeResponse.class.hashCode();
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).toString();
    }

    public static class Parser extends JacksonJsonParserBase<UnlinkAccountEdgeResponse> {
        public Parser(ObjectMapper mapper) {
            super(mapper);
        }

        @Override
        public UnlinkAccountEdgeResponse parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is closed in finally, so it ends even when the object check throws.
            Object traceToken = proxy.beginTrace("UnlinkAccountEdgeResponse:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        private UnlinkAccountEdgeResponse parseInternal(JsonNode node) throws IOException, JsonContractException {
            // Only the fact that the node is an object is checked; its contents are never read, so
            // any fields in it are ignored.
            JsonParsingUtils.throwIfNotObject(node, "UnlinkAccountEdgeResponse");
            Builder builder = new Builder();
            return new UnlinkAccountEdgeResponse();
        }

        @Override
        public UnlinkAccountEdgeResponse parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceToken = proxy.beginTrace("UnlinkAccountEdgeResponse:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        /**
         * No tokens are consumed, so the parser stays on whatever token the caller left it at.
         */
        private UnlinkAccountEdgeResponse parseInternal(JsonParser p) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            return new UnlinkAccountEdgeResponse();
        }
    }

    public static class Builder {
    }
}
