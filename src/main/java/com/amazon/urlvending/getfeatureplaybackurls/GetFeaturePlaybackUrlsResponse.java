/*
 * Holds the GetFeaturePlaybackUrls response, which has debug steps, vended asset metadata and
 * playback URLs, each as an Optional, and builds it from JSON. The Parser fills a mutable Builder
 * and the constructor turns null Builder fields into absent Optionals. Parsing can start from a
 * streaming JsonParser or from a JsonNode tree, and each path is wrapped in a ServiceTypesProxy
 * trace. The parser dispatches each known key to a nested parser. debugInfo goes through a map
 * parser whose values are lists of DebStep. A field that breaks its contract is reported and
 * skipped, and parsing goes on.
 */
package com.amazon.urlvending.getfeatureplaybackurls;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.urlvending.DebStep;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Response of GetFeaturePlaybackUrls.
 */
public final class GetFeaturePlaybackUrlsResponse {
	
	/**
	 * Debug steps, keyed by name.
	 */
    public final Optional<ImmutableMap<String, ImmutableList<DebStep>>> debugInfo;
	
    /**
     * Present only when the JSON held a non-null vendedAssetMetadata value that parsed without a
     * contract error.
     */
    public final Optional<VendedAssetMetadata> vendedAssetMetadata;
	
    /**
     * Present only when the JSON held a non-null playbackUrls value that parsed without a contract
     * error.
     */
    public final Optional<VodPlaybackUrls> playbackUrls;

    /**
     * Builds the {@link GetFeaturePlaybackUrlsResponse} object.
     * @param builder the builder holding the field values
     */
    public GetFeaturePlaybackUrlsResponse(final Builder builder) {
	    // A null Builder field becomes Optional.absent(), so callers test isPresent() rather than
	    // comparing with null.
	    this.debugInfo = Optional.fromNullable(builder.debugInfo);
	    this.vendedAssetMetadata = Optional.fromNullable(builder.vendedAssetMetadata);
	    this.playbackUrls = Optional.fromNullable(builder.playbackUrls);
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        
        if (!(obj instanceof GetFeaturePlaybackUrlsResponse)) {
            return false;
        }

        final GetFeaturePlaybackUrlsResponse other = (GetFeaturePlaybackUrlsResponse) obj;
        // Compares all three Optionals by value. A field added to the class also has to be added
        // to hashCode and toString.
        return
            Objects.equal(this.debugInfo, other.debugInfo)
&&
            Objects.equal(this.vendedAssetMetadata, other.vendedAssetMetadata)
&&
            Objects.equal(this.playbackUrls, other.playbackUrls);
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal responses give equal hash
        // codes.
        return Arrays.hashCode(new Object[] { debugInfo,vendedAssetMetadata,playbackUrls });
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
            .add("debugInfo", this.debugInfo)
            .add("vendedAssetMetadata", this.vendedAssetMetadata)
            .add("playbackUrls", this.playbackUrls)
            .toString();
    }

    /**
     * Builder which makes it easy to construct {@link GetFeaturePlaybackUrlsResponse} objects.
     */
    public static class Builder {

        /**
         * Every field starts null through the implicit default constructor, and a field left null
         * becomes absent in the built response.
         */
        public ImmutableMap<String, ImmutableList<DebStep>> debugInfo;
        public VendedAssetMetadata vendedAssetMetadata;
        public VodPlaybackUrls playbackUrls;
   
	}

	/**
     * Parses JSON into {@link GetFeaturePlaybackUrlsResponse} objects.
     */
    public static class Parser extends JacksonJsonParserBase<GetFeaturePlaybackUrlsResponse> {

	    private final VendedAssetMetadata.Parser mVendedAssetMetadataParser;
	    private final MapParser<String, ImmutableList<DebStep>> mDebInfoMapParser;
	    private final VodPlaybackUrls.Parser mVodPlaybackUrlsParser;

		public Parser(final ObjectMapper objectMapper) {
	        super(objectMapper);
	        this.mVendedAssetMetadataParser = new VendedAssetMetadata.Parser(objectMapper);
	        // Builds a map parser with string keys whose values are lists, each element read by a
	        // DebStep.Parser sharing this ObjectMapper. For example, {"k":[{...},{...}]} becomes a
	        // map with one key "k" mapped to a two-element list.
	        this.mDebInfoMapParser = MapParser.<String, ImmutableList<DebStep>>newParser(SimpleParsers.StringParser.INSTANCE, ListParser.<DebStep>newParser(new DebStep.Parser(objectMapper)));
	        this.mVodPlaybackUrlsParser = new VodPlaybackUrls.Parser(objectMapper);
	    }

	    @Override
        public GetFeaturePlaybackUrlsResponse parse(final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // endTrace sits in finally, so the trace closes even if parsing throws.
            final Object traceId = proxy.beginTrace("GetFeaturePlaybackUrlsResponse:Parse");
            try {
                return parseInternal(p);
            } finally {
                proxy.endTrace(traceId);
            }
        }


        private GetFeaturePlaybackUrlsResponse parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();
            // The parser must be on this object's START_OBJECT. The loop then handles tokens until
            // the object ends.
            JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(jsonToken)) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    // Captured before moving to the value, so the switch and the error report can
                    // use it.
                    final String fieldName = parser.getCurrentName();
                    // Move to the field value
                    parser.nextToken();
                    jsonToken = parser.getCurrentToken();
                    try {
						switch (fieldName) {
							case "debugInfo": {
							    // A JSON null is not passed to the map parser, so the key leaves
							    // debugInfo absent just as a missing key would. An empty object {}
							    // goes to the map parser instead.
							    builder.debugInfo = jsonToken == JsonToken.VALUE_NULL ? null : this.mDebInfoMapParser.parse(parser);
							    break;
							}
							case "vendedAssetMetadata": {
							    builder.vendedAssetMetadata = jsonToken == JsonToken.VALUE_NULL ? null : this.mVendedAssetMetadataParser.parse(parser);
							    break;
							}
							case "playbackUrls": {
							    builder.playbackUrls = jsonToken == JsonToken.VALUE_NULL ? null : this.mVodPlaybackUrlsParser.parse(parser);
							    break;
							}
							default: {
								// Skips an unknown object or array through its matching end token,
								// so the following nextToken reaches the next field name. An
								// unknown scalar needs no skipping.
								parser.skipChildren();
								break;
							}
						}
                   } catch (JsonContractException jce) {
                        // Report the failed field and continue with the remaining ones
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing GetFeaturePlaybackUrlsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Depends on each nested parser stopping on the last token of its value. A key
                // repeated later in the object overwrites the earlier value.
                jsonToken = parser.nextToken();
            }
            // Example: {"playbackUrls":null,"other":{}} gives a response with all three fields
            // absent.
            return new GetFeaturePlaybackUrlsResponse(builder);
        }



        @Override
        public GetFeaturePlaybackUrlsResponse parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace("GetFeaturePlaybackUrlsResponse:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(traceId);
            }
        }

        private GetFeaturePlaybackUrlsResponse parseInternal(final JsonNode node)
                throws IOException, JsonContractException {

            // Rejects any tree that is not a JSON object before the Builder is created.
            JsonParsingUtils.throwIfNotObject(node, "GetFeaturePlaybackUrlsResponse");

            final Builder builder = new Builder();

            for (final Iterator<String> iterator = node.fieldNames(); iterator.hasNext();) {
                final String key = iterator.next();
                final JsonNode current = node.get(key);
                try {
					switch (key) {
						case "debugInfo": {
						    // Here null is detected with isNull() on the node, which matches the
						    // VALUE_NULL check used in the streaming path.
						    builder.debugInfo = current.isNull() ? null : this.mDebInfoMapParser.parse(current);
						    break;
						}
						case "vendedAssetMetadata": {
						    builder.vendedAssetMetadata = current.isNull() ? null : this.mVendedAssetMetadataParser.parse(current);
						    break;
						}
						case "playbackUrls": {
						    builder.playbackUrls = current.isNull() ? null : this.mVodPlaybackUrlsParser.parse(current);
						    break;
						}
						default: {
							// The node is read by key, so an unknown key is ignored and nothing
							// has to be skipped.
							break;
						}
					}
                } catch (JsonContractException jce) {
                    // Report the failed field and continue with the remaining ones
                    ServiceTypesProxy.getInstance().exception(jce, key + " failed to parse when parsing GetFeaturePlaybackUrlsResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Fields that were missing, were null or failed their contract are all absent in the
            // result.
            return new GetFeaturePlaybackUrlsResponse(builder);
        }

    }
}
