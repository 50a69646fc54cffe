/*
 * Represents a response with no fields, and builds one from JSON without reading any keys: the
 * tree path only checks that the node is an object, and the streaming path skips the object's
 * contents. With no state to compare, every instance equals every other, and hashCode returns a
 * single value for the class, which keeps the two methods consistent. Both parse entry points run
 * inside a trace opened and closed through ServiceTypesProxy.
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

public final class LinkAccountWithAuthorizationCodeResponse {
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkAccountWithAuthorizationCodeResponse)) {
            return false;
        }
        // Any instance of this class is equal to any other, because there are no fields to
        // compare.
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the class object, so it is the same for every instance, as equals
        // requires.
        return LinkAccountWithAuthorizationCodeResponse.class.hashCode();
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .toString();
    }

    public static class Parser extends JacksonJsonParserBase<LinkAccountWithAuthorizationCodeResponse> {
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Only the node's type is checked; any keys inside it, for example {"x": 1}, are ignored,
         * and the result is the same as for {}.
         */
        private LinkAccountWithAuthorizationCodeResponse parseInternal(JsonNode main) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(main, "LinkAccountWithAuthorizationCodeResponse");
            new Builder();
            return new LinkAccountWithAuthorizationCodeResponse();
        }

        @Override
        public LinkAccountWithAuthorizationCodeResponse parse(JsonNode value) throws IOException, JsonContractException {
            final ServiceTypesProxy service = ServiceTypesProxy.getInstance();
            // The finally block ends the trace even when parseInternal throws.
            Object method = service.beginTrace("LinkAccountWithAuthorizationCodeResponse:ParseTree");
            try {
                return parseInternal(value);
            } finally {
                service.endTrace(method);
            }
        }

        @Override
        public LinkAccountWithAuthorizationCodeResponse parse(JsonParser parser) throws IOException,
                                                                                        JsonParseException, JsonContractException {
            final ServiceTypesProxy service = ServiceTypesProxy.getInstance();
            Object method = service.beginTrace("LinkAccountWithAuthorizationCodeResponse:Parse");
            try {
                return parseInternal(parser);
            } finally {
                service.endTrace(method);
            }
        }

        private LinkAccountWithAuthorizationCodeResponse parseInternal(JsonParser parser) throws IOException,
                                                                                                  JsonParseException, JsonContractException {
            // Reads no fields from the stream; the object's contents are skipped so the parser is
            // left on the object's closing token.
            parser.skipChildren();
            new Builder();
            return new LinkAccountWithAuthorizationCodeResponse();
        }
    }

    public static class Builder {
    }
}
