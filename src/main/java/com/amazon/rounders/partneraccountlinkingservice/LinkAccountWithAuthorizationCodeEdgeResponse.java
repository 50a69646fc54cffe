/*
 * Represents a reply with no fields for posting a partner authorization code, and gives it a JSON
 * parser. All instances are interchangeable: equals accepts any instance of the class, and
 * hashCode is the same for all of them. The tree parse only checks that the root is an object,
 * while the streaming parse reads no tokens and returns a fresh instance.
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

/**
 * Response object when posting authorization code from partner
 **/
public final class LinkAccountWithAuthorizationCodeEdgeResponse {
    
    public LinkAccountWithAuthorizationCodeEdgeResponse() {
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkAccountWithAuthorizationCodeEdgeResponse)) {
            return false;
        }
        // With no fields to compare, any two instances are equal.
        return
            true;
    }

    @Override
    public final int hashCode() {
        // Uses the class's own hash so every instance hashes alike, matching an equals that treats
        // them all as equal.
        return LinkAccountWithAuthorizationCodeEdgeResponse.class.hashCode();
    }

    @Override
    public final String toString() {
        // Guava's helper with no fields added prints just the class's simple name followed by
        // empty braces.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<LinkAccountWithAuthorizationCodeEdgeResponse> {

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public LinkAccountWithAuthorizationCodeEdgeResponse parse(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is closed in finally, even when the root check throws.
            final Object trace = proxy.beginTrace("LinkAccountWithAuthorizationCodeEdgeResponse:ParseTree");
            try {
                return parseInternal(jsonNode);
            }
            finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public LinkAccountWithAuthorizationCodeEdgeResponse parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("LinkAccountWithAuthorizationCodeEdgeResponse:Parse");
            try {
                return parseInternal(jsonParser);
            }
            finally {
                proxy.endTrace(trace);
            }
        }

        private LinkAccountWithAuthorizationCodeEdgeResponse parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            // The object's content is ignored and only its kind is checked, so {} and an object
            // with any fields give the same result.
            JsonParsingUtils.throwIfNotObject(jsonNode, "LinkAccountWithAuthorizationCodeEdgeResponse");
            new Builder();

            return new LinkAccountWithAuthorizationCodeEdgeResponse();
        }

        private LinkAccountWithAuthorizationCodeEdgeResponse parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            // No tokens are read or skipped here, so the parser stays where the caller positioned
            // it.
            new Builder();

            return new LinkAccountWithAuthorizationCodeEdgeResponse();
        }
    }

    public static class Builder {

        public Builder() {}
    }
}
