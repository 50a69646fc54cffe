/*
 * Represents a response with no fields, and builds it from JSON. With no state, all instances are
 * equal and hash the same. The nested Parser traces each call on the shared ServiceTypesProxy and
 * returns a fresh empty instance; only the tree path inspects its input, checking that it is an
 * object.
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

public final class UnlinkAccountResponse {
    @Override
    public final boolean equals(Object other) {
        // An empty class has nothing to compare, so any two instances count as equal.
        return other == this || (other instanceof UnlinkAccountResponse);
    }

    @Override
    public final int hashCode() {
        // The class's own hash is the same for every instance, which keeps hashCode in line with
        // equals.
        return UnlinkAccountResponse.class.hashCode();
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).toString();
    }

    public static class Parser extends JacksonJsonParserBase<UnlinkAccountResponse> {
        public Parser(ObjectMapper mapper) {
            super(mapper);
        }

        @Override
        public UnlinkAccountResponse parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is opened here and closed in finally, so it is ended even when the object
            // check throws.
            Object traceToken = proxy.beginTrace("UnlinkAccountResponse:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        private UnlinkAccountResponse parseInternal(JsonNode node) throws IOException, JsonContractException {
            // The node must be an object, but none of its fields are read, so any contents are
            // accepted.
            JsonParsingUtils.throwIfNotObject(node, "UnlinkAccountResponse");
            Builder builder = new Builder();
            return new UnlinkAccountResponse();
        }

        @Override
        public UnlinkAccountResponse parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceToken = proxy.beginTrace("UnlinkAccountResponse:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceToken);
            }
        }

        /**
         * Nothing is read from the parser, so its position is left exactly where the caller had
         * it.
         */
        private UnlinkAccountResponse parseInternal(JsonParser p) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            return new UnlinkAccountResponse();
        }
    }

    public static class Builder {
    }
}
