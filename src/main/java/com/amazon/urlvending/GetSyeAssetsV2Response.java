/*
 * Reads a response object whose only recognised key, syeUrls, is handed to a nested SyeUrls
 * parser, from either a Jackson tree or a streaming parser. The two public parse methods each
 * bracket a private parseInternal with a ServiceTypesProxy trace; parseInternal fills a Builder,
 * and build passes it to the private constructor, which wraps the result in Optional. If the
 * nested parse breaks its contract, the error is reported and the response comes back with syeUrls
 * absent.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Iterator;

public class GetSyeAssetsV2Response {
    
    
    public static class Builder {
        public SyeUrls syeUrls;
        
        public GetSyeAssetsV2Response build() {
            return new GetSyeAssetsV2Response(this);
        }
    }
    
    /**
     * The nested SyeUrls parser is created once from the same ObjectMapper and reused for every
     * call.
     */
    public static class Parser extends JacksonJsonParserBase<GetSyeAssetsV2Response> {
        private final SyeUrls.Parser mSyeUrlsParser;
        
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mSyeUrlsParser = new SyeUrls.Parser(mapper);
        }
        
        @Override
        public GetSyeAssetsV2Response parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy servicetypes = ServiceTypesProxy.getInstance();
            // Opens a trace for the tree path and closes it in finally, even when parsing throws.
            final Object secureStatsHandle = servicetypes.beginTrace("GetSyeAssetsV2Response:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                servicetypes.endTrace(secureStatsHandle);
            }
        }
        
        @Override
        public GetSyeAssetsV2Response parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy servicetypes = ServiceTypesProxy.getInstance();
            final Object secureStatsHandle = servicetypes.beginTrace("GetSyeAssetsV2Response:Parse");
            try {
                return parseInternal(parser);
            } finally {
                servicetypes.endTrace(secureStatsHandle);
            }
        }
        
        /**
         * Rejects a non-object node, then looks at every key; since only syeUrls is recognised,
         * {"syeUrls": null, "other": 1} produces an instance whose syeUrls is absent.
         */
        private GetSyeAssetsV2Response parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "GetSyeAssetsV2Response");
            final Builder builder = new Builder();
            
            for (final Iterator<String> fieldNames = jsonNode.fieldNames(); fieldNames.hasNext(); ) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = jsonNode.get(fieldName);
                
                try {
                    switch (fieldName) {
                        case "syeUrls":
                            builder.syeUrls = fieldValue.isNull() ? null :
                                mSyeUrlsParser.parse(fieldValue);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    final ServiceTypesProxy servicetypes = ServiceTypesProxy.getInstance();
                    servicetypes.exception(e, fieldName + " failed to parse when parsing GetSyeAssetsV2Response so we may drop this " +
                        "from the response (if field was required). Will try to continue parsing.");
                }
            }
            
            return builder.build();
        }
        
        /**
         * Expects the parser on START_OBJECT; each pass reads one token, and on a FIELD_NAME steps
         * onto the value before dispatching it.
         */
        private GetSyeAssetsV2Response parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            while (JsonValidator.isInsideObject(parser.nextToken())) {
                if (parser.getCurrentToken() == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    parser.nextToken();
                    final JsonToken fieldValue = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "syeUrls":
                                // A non-null value is read by the SyeUrls parser from the current
                                // token, and the outer loop resumes from wherever that parser
                                // leaves the stream.
                                builder.syeUrls = fieldValue == JsonToken.VALUE_NULL ? null :
                                    mSyeUrlsParser.parse(parser);
                                break;
                            default:
                                // Any other key's value, including a whole nested object or array,
                                // is skipped to its end, so the next token read is this object's
                                // next key or its closing token.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        final ServiceTypesProxy servicetypes = ServiceTypesProxy.getInstance();
                        servicetypes.exception(e, fieldName + " failed to parse when parsing GetSyeAssetsV2Response so we may drop this " +
                            "from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            
            return builder.build();
        }
    }
    
    public final Optional<SyeUrls> syeUrls;
    
    /**
     * Optional.fromNullable turns a missing, null or failed syeUrls into Optional.absent().
     */
    private GetSyeAssetsV2Response(final Builder builder) {
        syeUrls = Optional.fromNullable(builder.syeUrls);
    }
    
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetSyeAssetsV2Response)) {
            return false;
        }
        final GetSyeAssetsV2Response other = (GetSyeAssetsV2Response) obj;
        // Equality and hashCode both rest on this one Optional field, compared by contents.
        return Objects.equal(this.syeUrls, other.syeUrls);
    }
    
    @Override
    public int hashCode() {
        return Objects.hashCode(syeUrls);
    }
    
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
            .add("syeUrls", syeUrls)
            .toString();
    }
}
