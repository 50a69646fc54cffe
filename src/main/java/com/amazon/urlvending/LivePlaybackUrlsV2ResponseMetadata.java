/*
 * Holds the metadata part of a live playback URL response, whose only field is an optional assets
 * object, and builds it from JSON. Parser reads either an already-built JsonNode tree or a
 * streaming JsonParser. Both paths fill a fresh Builder on each call and hand it to the
 * constructor, which wraps each builder field in a Guava Optional. A field that is missing, holds
 * JSON null or fails with a JsonContractException ends up absent, and parsing carries on instead
 * of failing the whole object. The nested assets value goes to a
 * LivePlaybackUrlsV2ResponseMetadataAssets parser that is created once per Parser.
 */
package com.amazon.urlvending;

import com.amazon.atv.catalog.JsonParserHelper;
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class LivePlaybackUrlsV2ResponseMetadata {

    /**
     * Absent when the key was missing, held JSON null or failed its contract check; these three
     * cases cannot be told apart afterwards.
     */
    public final Optional<LivePlaybackUrlsV2ResponseMetadataAssets> assets;

    /** Builds an instance from the builder's values. */
    public LivePlaybackUrlsV2ResponseMetadata(Builder builder) {
        // Optional.fromNullable turns a null builder field into Optional.absent(), so callers get
        // an Optional here rather than a null reference.
        this.assets = Optional.fromNullable(builder.assets);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LivePlaybackUrlsV2ResponseMetadata)) {
            return false;
        }
        final LivePlaybackUrlsV2ResponseMetadata rhs = (LivePlaybackUrlsV2ResponseMetadata)obj;
        // Guava Objects.equal on the Optionals treats two absent values as equal, and two present
        // values as equal when their contents are equal.
        return com.google.common.base.Objects.equal(assets, rhs.assets);
        
    }

    @Override
    public final int hashCode() {
        // Hashes the same Optional that equals compares, so equal instances give equal hash codes.
        return Arrays.hashCode(
                new Object[] {assets});
    }

    @Override
    public final String toString() {
        final com.amazon.atv.catalog.MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(assets, "assets");
        
        return helper.toString();
    }

    /**
     * Mutable holder filled field by field during parsing; a field left null means it was not set,
     * and it becomes absent in the built object.
     */
    public static class Builder {
        public LivePlaybackUrlsV2ResponseMetadataAssets assets;

        
    }

    public static class Parser extends JacksonJsonParserBase<LivePlaybackUrlsV2ResponseMetadata> {
        /** Sub-parsers */
        private final LivePlaybackUrlsV2ResponseMetadataAssets.Parser mLivePlaybackUrlsV2ResponseMetadataAssetsParser;
        /**
         * Builds the nested sub-parser once with the same ObjectMapper, so every parse call on
         * this Parser reuses it.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mLivePlaybackUrlsV2ResponseMetadataAssetsParser = new LivePlaybackUrlsV2ResponseMetadataAssets.Parser(objectMapper);
            
        }

        @Override
        public LivePlaybackUrlsV2ResponseMetadata parse(final JsonNode jsonTree)
                throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            // The trace is ended in the finally block, so it is closed even when parseInternal
            // throws.
            final Object traceToken = serviceTypes.beginTrace(
                    "LivePlaybackUrlsV2ResponseMetadata:ParseTree");
            try {
                return parseInternal(jsonTree);
            } finally {
                serviceTypes.endTrace(traceToken);
            }
        }
        private LivePlaybackUrlsV2ResponseMetadata parseInternal(final JsonNode jsonTree)
                throws IOException, JsonContractException {
            // Guards the root before its field names are iterated, because Jackson's fieldNames()
            // on a non-object node would yield nothing and silently give an empty result.
            JsonParsingUtils.throwIfNotObject(jsonTree, "LivePlaybackUrlsV2ResponseMetadata");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = jsonTree.fieldNames();
            while (fieldNames.hasNext()) {
                final String key = fieldNames.next();
                final JsonNode valueTree = jsonTree.get(key);
                try {
                    // Keys other than "assets" match no case and are ignored; the tree is already
                    // fully read, so nothing has to be skipped.
                    switch (key) {
                        case "assets": {
                            // A JSON null gives a null builder field and so an absent value, while
                            // any other node goes to the assets sub-parser. For {"assets": null}
                            // the result has assets absent.
                            final LivePlaybackUrlsV2ResponseMetadataAssets assets = valueTree.isNull() ? null : mLivePlaybackUrlsV2ResponseMetadataAssetsParser.parse(valueTree);
                            builder.assets = assets;
                            break;
                        }
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance()
                            .exception(e, key + " failed to parse when parsing " +
                                    "LivePlaybackUrlsV2ResponseMetadata so we may drop this from the " +
                                    "response (if field was required). Will try to continue " +
                                    "parsing.");
                }
            }
            return new LivePlaybackUrlsV2ResponseMetadata(builder);
        }

        @Override
        public LivePlaybackUrlsV2ResponseMetadata parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypes.beginTrace(
                    "LivePlaybackUrlsV2ResponseMetadata:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypes.endTrace(traceToken);
            }
        }
        private LivePlaybackUrlsV2ResponseMetadata parseInternal(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The returned token seeds the loop, which runs while JsonValidator.isInsideObject
            // accepts the current token.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            for(; JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String field = jsonParser.getCurrentName();
                    // Moves onto the field's value, so the VALUE_NULL check and the sub-parser
                    // both see the value token rather than the field name.
                    token = jsonParser.nextToken();
                    try {
                    switch (field) {
                        
                            case "assets":
                                // If "assets" appears twice in the stream, each occurrence is
                                // parsed and the later one overwrites the earlier one in the
                                // builder.
                                final LivePlaybackUrlsV2ResponseMetadataAssets assets = (token == JsonToken.VALUE_NULL) ? null :
                                        mLivePlaybackUrlsV2ResponseMetadataAssetsParser.parse(jsonParser);
                                builder.assets = assets;
                                break;
                            
                                default:
                                // skipChildren consumes the whole nested object or array of an
                                // unknown field and does nothing for a scalar. Without it, the
                                // FIELD_NAME tokens of a nested unknown object would be read as
                                // fields of this object.
                                jsonParser.skipChildren();
                                break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance()
                            .exception(e, field + " failed to parse when parsing " +
                                    "LivePlaybackUrlsV2ResponseMetadata so we may drop this " +
                                    "from the response (if field was required). Will try to " +
                                    "continue parsing.");
                }
                }
            }
            return new LivePlaybackUrlsV2ResponseMetadata(builder);
        }
    }
}
