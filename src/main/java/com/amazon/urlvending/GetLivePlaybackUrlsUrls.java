/*
 * Turns a JSON object holding a manifest URL and an ads tracking endpoint into an immutable value
 * object, from either a Jackson tree or a streaming token parser. Each public parse call wraps its
 * work in a ServiceTypesProxy trace, then a private parseInternal fills a mutable Builder field by
 * field and hands it to the private constructor, which wraps each value in Optional. A field that
 * breaks its contract is reported and left unset, and parsing carries on with the remaining keys;
 * unknown keys are ignored.
 */
package com.amazon.urlvending;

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
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Iterator;

public class GetLivePlaybackUrlsUrls {
    
    
    /**
     * Mutable staging area: each field stays null until a parse step assigns it, and build accepts
     * any subset of them set.
     */
    public static class Builder {
        public ManifestUrl manifest;
        
        public String adsTrackingEndpoint;
        
        public GetLivePlaybackUrlsUrls build() {
            return new GetLivePlaybackUrlsUrls(this);
        }
    }
    
    /**
     * Keeps a nested ManifestUrl parser built on the same ObjectMapper plus the shared string
     * parser instance; every parse call makes its own Builder, so the Parser holds no per-document
     * state.
     */
    public static class Parser extends JacksonJsonParserBase<GetLivePlaybackUrlsUrls> {
        private final ManifestUrl.Parser mManifestUrlParser;
        private final SimpleParsers.StringParser mStringParser;
        
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mManifestUrlParser = new ManifestUrl.Parser(mapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }
        
        @Override
        public GetLivePlaybackUrlsUrls parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy servicetypes = ServiceTypesProxy.getInstance();
            // The trace label differs between the two entry points ("ParseTree" here, "Parse"
            // below), so tree and streaming parses are timed apart; the finally block ends the
            // trace even when parsing throws.
            final Object secureStatsHandle = servicetypes.beginTrace("GetLivePlaybackUrlsUrls:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                servicetypes.endTrace(secureStatsHandle);
            }
        }
        
        @Override
        public GetLivePlaybackUrlsUrls parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy servicetypes = ServiceTypesProxy.getInstance();
            final Object secureStatsHandle = servicetypes.beginTrace("GetLivePlaybackUrlsUrls:Parse");
            try {
                return parseInternal(parser);
            } finally {
                servicetypes.endTrace(secureStatsHandle);
            }
        }
        
        /**
         * Tree path: rejects a non-object node up front, then visits every key; a JSON null leaves
         * the builder field null, which the constructor turns into Optional.absent(), the same
         * result as a missing key.
         */
        private GetLivePlaybackUrlsUrls parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "GetLivePlaybackUrlsUrls");
            final Builder builder = new Builder();
            
            for (final Iterator<String> fieldNames = jsonNode.fieldNames(); fieldNames.hasNext(); ) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = jsonNode.get(fieldName);
                
                try {
                    switch (fieldName) {
                        case "manifest":
                            builder.manifest = fieldValue.isNull() ? null :
                                mManifestUrlParser.parse(fieldValue);
                            break;
                        case "adsTrackingEndpoint":
                            builder.adsTrackingEndpoint = fieldValue.isNull() ? null :
                                mStringParser.parse(fieldValue);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    final ServiceTypesProxy servicetypes = ServiceTypesProxy.getInstance();
                    servicetypes.exception(e, fieldName + " failed to parse when parsing GetLivePlaybackUrlsUrls so we may drop this " +
                        "from the response (if field was required). Will try to continue parsing.");
                }
            }
            
            return builder.build();
        }
        
        /**
         * Streaming path: the caller must leave the parser on the object's START_OBJECT token, or
         * checkEqual rejects it. Each pass reads one token, only FIELD_NAME tokens start a field,
         * and nextToken then moves onto its value. A key seen twice keeps its later value, since
         * the builder field is simply overwritten.
         */
        private GetLivePlaybackUrlsUrls parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            while (JsonValidator.isInsideObject(parser.nextToken())) {
                if (parser.getCurrentToken() == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    parser.nextToken();
                    final JsonToken fieldValue = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "manifest":
                                // The delegate gets the parser on the value's first token; the
                                // loop's next nextToken call expects it to end on that value's
                                // last token.
                                builder.manifest = fieldValue == JsonToken.VALUE_NULL ? null :
                                    mManifestUrlParser.parse(parser);
                                break;
                            case "adsTrackingEndpoint":
                                builder.adsTrackingEndpoint = fieldValue == JsonToken.VALUE_NULL ? null :
                                    mStringParser.parse(parser);
                                break;
                            default:
                                // Unknown values are skipped whole: for {"extra": [1, 2]}
                                // skipChildren moves from START_ARRAY to the matching END_ARRAY,
                                // so the next nextToken reads the following key or the closing
                                // token rather than the array elements; a scalar value is left as
                                // is.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        final ServiceTypesProxy servicetypes = ServiceTypesProxy.getInstance();
                        servicetypes.exception(e, fieldName + " failed to parse when parsing GetLivePlaybackUrlsUrls so we may drop this " +
                            "from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            
            return builder.build();
        }
    }
    
    public final Optional<ManifestUrl> manifest;
    
    public final Optional<String> adsTrackingEndpoint;
    
    /**
     * Optional.fromNullable maps each unset or JSON-null field to absent, so callers test
     * isPresent instead of checking for null.
     */
    private GetLivePlaybackUrlsUrls(final Builder builder) {
        manifest = Optional.fromNullable(builder.manifest);
        adsTrackingEndpoint = Optional.fromNullable(builder.adsTrackingEndpoint);
    }
    
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GetLivePlaybackUrlsUrls)) {
            return false;
        }
        final GetLivePlaybackUrlsUrls other = (GetLivePlaybackUrlsUrls) obj;
        // Optional compares by contents, so two instances with the same manifest and endpoint, or
        // both absent, are equal; hashCode uses the same two fields.
        return Objects.equal(this.manifest, other.manifest) &&
            Objects.equal(this.adsTrackingEndpoint, other.adsTrackingEndpoint);
    }
    
    @Override
    public int hashCode() {
        return Objects.hashCode(manifest, adsTrackingEndpoint);
    }
    
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
            .add("manifest", manifest)
            .add("adsTrackingEndpoint", adsTrackingEndpoint)
            .toString();
    }
}
