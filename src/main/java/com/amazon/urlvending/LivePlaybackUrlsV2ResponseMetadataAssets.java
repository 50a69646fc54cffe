/*
 * Holds the assets block of live playback URL response metadata, made up of a list of selected
 * asset metadata, a matchingAssetProperties string and a list of attempted asset properties
 * metadata, each optional. Parser builds it from a JsonNode tree or a streaming JsonParser. Both
 * paths create a new Builder, fill the three fields by key and pass it to the constructor, which
 * wraps every field in a Guava Optional. The two lists are parsed by ListParser wrappers around
 * the element parsers and the string by the shared SimpleParsers.StringParser instance, all set up
 * once in the Parser constructor. A field that is null, missing or fails its contract check
 * becomes absent, while the other fields are still parsed.
 */
package com.amazon.urlvending;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class LivePlaybackUrlsV2ResponseMetadataAssets {

    /**
     * Present only when the selectedAssets key held a non-null value that its list parser
     * accepted.
     */
    public final Optional<ImmutableList<LivePlaybackUrlsV2SelectedAssetMetadata>> selectedAssets;
    /**
     * Filled from the matchingAssetProperties key through the string parser; it is absent under
     * the same conditions as the two lists.
     */
    public final Optional<String> matchingAssetProperties;
    public final Optional<ImmutableList<LivePlaybackUrlsV2AttemptedAssetPropertiesMetadata>> attemptedAssetProperties;

    /** Builds an instance from the builder's values. */
    public LivePlaybackUrlsV2ResponseMetadataAssets(Builder builder) {
        // Each builder field is wrapped on its own, so any mix of present and absent fields can
        // occur, for example only matchingAssetProperties present.
        this.selectedAssets = Optional.fromNullable(builder.selectedAssets);
        this.matchingAssetProperties = Optional.fromNullable(builder.matchingAssetProperties);
        this.attemptedAssetProperties = Optional.fromNullable(builder.attemptedAssetProperties);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LivePlaybackUrlsV2ResponseMetadataAssets)) {
            return false;
        }
        final LivePlaybackUrlsV2ResponseMetadataAssets rhs = (LivePlaybackUrlsV2ResponseMetadataAssets)obj;
        // All three Optionals must match, so two instances with every field absent are equal.
        return com.google.common.base.Objects.equal(selectedAssets, rhs.selectedAssets)&&com.google.common.base.Objects.equal(matchingAssetProperties, rhs.matchingAssetProperties)&&com.google.common.base.Objects.equal(attemptedAssetProperties, rhs.attemptedAssetProperties);
        
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields that equals compares, in a fixed order, which keeps hashCode
        // consistent with equals.
        return Arrays.hashCode(
                new Object[] {selectedAssets,matchingAssetProperties,attemptedAssetProperties});
    }

    @Override
    public final String toString() {
        final com.amazon.atv.catalog.MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(selectedAssets, "selectedAssets");
        helper.add(matchingAssetProperties, "matchingAssetProperties");
        helper.add(attemptedAssetProperties, "attemptedAssetProperties");
        
        return helper.toString();
    }

    /**
     * Parse-time holder whose public fields start out null; parsing sets only the keys it finds,
     * and the constructor turns the rest into absent Optionals.
     */
    public static class Builder {
        public ImmutableList<LivePlaybackUrlsV2SelectedAssetMetadata> selectedAssets;
        public String matchingAssetProperties;
        public ImmutableList<LivePlaybackUrlsV2AttemptedAssetPropertiesMetadata> attemptedAssetProperties;

        
    }

    public static class Parser extends JacksonJsonParserBase<LivePlaybackUrlsV2ResponseMetadataAssets> {
        /** Sub-parsers */
        private final ListParser<LivePlaybackUrlsV2SelectedAssetMetadata> mLivePlaybackUrlsV2ResponseMetadataMatchedAssetsListParser;
        private final ListParser<LivePlaybackUrlsV2AttemptedAssetPropertiesMetadata> mLivePlaybackUrlsV2AttemptedAssetPropertiesMetadataListParser;
        private final SimpleParsers.StringParser mLivePlaybackUrlsV2DesiredAssetPropertiesParser;
        /**
         * The sub-parsers are built once per Parser and reused by both parse paths on every call.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Wraps the element parser so that the selectedAssets value is turned into an
            // ImmutableList of selected asset metadata.
            mLivePlaybackUrlsV2ResponseMetadataMatchedAssetsListParser = ListParser.newParser(new LivePlaybackUrlsV2SelectedAssetMetadata.Parser(objectMapper));
            mLivePlaybackUrlsV2AttemptedAssetPropertiesMetadataListParser = ListParser.newParser(new LivePlaybackUrlsV2AttemptedAssetPropertiesMetadata.Parser(objectMapper));
            mLivePlaybackUrlsV2DesiredAssetPropertiesParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public LivePlaybackUrlsV2ResponseMetadataAssets parse(final JsonNode jsonTree)
                throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            // endTrace runs in finally, so the trace started here is closed whether parseInternal
            // returns or throws.
            final Object traceToken = serviceTypes.beginTrace(
                    "LivePlaybackUrlsV2ResponseMetadataAssets:ParseTree");
            try {
                return parseInternal(jsonTree);
            } finally {
                serviceTypes.endTrace(traceToken);
            }
        }
        private LivePlaybackUrlsV2ResponseMetadataAssets parseInternal(final JsonNode jsonTree)
                throws IOException, JsonContractException {
            // Checks the root before iterating, because fieldNames() on a non-object node would
            // yield no keys and give an all-absent result without any error.
            JsonParsingUtils.throwIfNotObject(jsonTree, "LivePlaybackUrlsV2ResponseMetadataAssets");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = jsonTree.fieldNames();
            while (fieldNames.hasNext()) {
                final String key = fieldNames.next();
                final JsonNode valueTree = jsonTree.get(key);
                try {
                    // Unmatched keys fall through the switch untouched; the tree path needs no
                    // skipping because each value is a separate node.
                    switch (key) {
                        case "selectedAssets": {
                            // Only a JSON null short-circuits to null; any other node type is
                            // passed to the list parser, which decides whether it is acceptable.
                            final ImmutableList<LivePlaybackUrlsV2SelectedAssetMetadata> selectedAssets = valueTree.isNull() ? null : mLivePlaybackUrlsV2ResponseMetadataMatchedAssetsListParser.parse(valueTree);
                            builder.selectedAssets = selectedAssets;
                            break;
                        }
                        case "matchingAssetProperties": {
                            final String matchingAssetProperties = valueTree.isNull() ? null : mLivePlaybackUrlsV2DesiredAssetPropertiesParser.parse(valueTree);
                            builder.matchingAssetProperties = matchingAssetProperties;
                            break;
                        }
                        case "attemptedAssetProperties": {
                            final ImmutableList<LivePlaybackUrlsV2AttemptedAssetPropertiesMetadata> attemptedAssetProperties = valueTree.isNull() ? null : mLivePlaybackUrlsV2AttemptedAssetPropertiesMetadataListParser.parse(valueTree);
                            builder.attemptedAssetProperties = attemptedAssetProperties;
                            break;
                        }
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance()
                            .exception(e, key + " failed to parse when parsing " +
                                    "LivePlaybackUrlsV2ResponseMetadataAssets so we may drop this from the " +
                                    "response (if field was required). Will try to continue " +
                                    "parsing.");
                }
            }
            return new LivePlaybackUrlsV2ResponseMetadataAssets(builder);
        }

        @Override
        public LivePlaybackUrlsV2ResponseMetadataAssets parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypes.beginTrace(
                    "LivePlaybackUrlsV2ResponseMetadataAssets:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypes.endTrace(traceToken);
            }
        }
        private LivePlaybackUrlsV2ResponseMetadataAssets parseInternal(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The returned token is the first one the loop examines, and the loop continues while
            // JsonValidator.isInsideObject accepts the current token.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            for(; JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String field = jsonParser.getCurrentName();
                    // Advances to the value token, which the VALUE_NULL checks below compare
                    // against and where each sub-parser starts reading.
                    token = jsonParser.nextToken();
                    try {
                    switch (field) {
                        
                            case "selectedAssets":
                                // The sub-parser receives the parser positioned on the value's
                                // first token. If the key is repeated, it is parsed again and the
                                // later list overwrites the earlier one.
                                final ImmutableList<LivePlaybackUrlsV2SelectedAssetMetadata> selectedAssets = (token == JsonToken.VALUE_NULL) ? null :
                                        mLivePlaybackUrlsV2ResponseMetadataMatchedAssetsListParser.parse(jsonParser);
                                builder.selectedAssets = selectedAssets;
                                break;
                            
                            case "matchingAssetProperties":
                                // For "matchingAssetProperties": null, no parser is called and the
                                // field stays null, which makes it absent.
                                final String matchingAssetProperties = (token == JsonToken.VALUE_NULL) ? null :
                                        mLivePlaybackUrlsV2DesiredAssetPropertiesParser.parse(jsonParser);
                                builder.matchingAssetProperties = matchingAssetProperties;
                                break;
                            
                            case "attemptedAssetProperties":
                                final ImmutableList<LivePlaybackUrlsV2AttemptedAssetPropertiesMetadata> attemptedAssetProperties = (token == JsonToken.VALUE_NULL) ? null :
                                        mLivePlaybackUrlsV2AttemptedAssetPropertiesMetadataListParser.parse(jsonParser);
                                builder.attemptedAssetProperties = attemptedAssetProperties;
                                break;
                            
                                default:
                                // Unknown fields are skipped as a whole. For {"foo": [1, 2],
                                // "matchingAssetProperties": "x"}, skipChildren jumps to the end
                                // of the array, so the next loop step reaches the
                                // matchingAssetProperties name instead of reading 1 and 2 as
                                // tokens of this object.
                                jsonParser.skipChildren();
                                break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance()
                            .exception(e, field + " failed to parse when parsing " +
                                    "LivePlaybackUrlsV2ResponseMetadataAssets so we may drop this " +
                                    "from the response (if field was required). Will try to " +
                                    "continue parsing.");
                }
                }
            }
            // Returns an object even when no field was recognised, in which case all three fields
            // are absent.
            return new LivePlaybackUrlsV2ResponseMetadataAssets(builder);
        }
    }
}
