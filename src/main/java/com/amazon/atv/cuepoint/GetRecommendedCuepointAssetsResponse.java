/*
 * Turns a JSON object into an immutable response that holds an optional list of asset metadata and
 * an optional ad system string. The nested Parser accepts the JSON in two forms: an already built
 * tree (JsonNode) or a token stream (JsonParser). Both forms fill the public fields of a throwaway
 * Builder and then pass it to the constructor, which wraps each field in an Optional. Each field
 * is parsed on its own, so one bad field is reported through ServiceTypesProxy and left absent
 * while the rest of the object still parses.
 */
package com.amazon.atv.cuepoint;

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
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class GetRecommendedCuepointAssetsResponse {
    /**
     * Absent when the key is missing, when its value is JSON null, or when the list failed to
     * parse; the three cases cannot be told apart here.
     */
    public final Optional<ImmutableList<AssetMetadata>> assetMetadataList;
    public final Optional<String> adSystem;

    /**
     * Reads the builder once; a null builder field becomes Optional.absent(), so callers never see
     * null on these fields.
     */
    public GetRecommendedCuepointAssetsResponse(Builder builder) {
        this.assetMetadataList = Optional.fromNullable(builder.assetMetadataList);
        this.adSystem = Optional.fromNullable(builder.adSystem);
    }

    /**
     * Compares the Optionals, so two absent fields count as equal and a present value is compared
     * by its own equals.
     */
    @Override
    public boolean equals(final Object other) {
        if (other == this) { return true; }
        if (!(other instanceof GetRecommendedCuepointAssetsResponse)) { return false; }
        GetRecommendedCuepointAssetsResponse o = (GetRecommendedCuepointAssetsResponse) other;
        return Objects.equal(this.assetMetadataList, o.assetMetadataList)
                && Objects.equal(this.adSystem, o.adSystem);
    }

    @Override
    public int hashCode() {
        // Hashes the same two Optionals that equals compares, which keeps equal objects at equal
        // hash codes.
        return Arrays.hashCode(new Object[] { assetMetadataList, adSystem });
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.assetMetadataList, "assetMetadataList");
        helper.add(this.adSystem, "adSystem");
        return helper.toString();
    }

    /**
     * Mutable holder used only while parsing; null means "not set" and ends up absent.
     */
    public static class Builder {
        public ImmutableList<AssetMetadata> assetMetadataList;
        public String adSystem;
    }

    /**
     * Builds its element parser once in the constructor so each parse call reuses it for every
     * list element.
     */
    public static class Parser extends JacksonJsonParserBase<GetRecommendedCuepointAssetsResponse> {
        private final ListParser<AssetMetadata> mAssetMetadataListParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // The list parser delegates each element to an AssetMetadata.Parser that shares this
            // ObjectMapper.
            mAssetMetadataListParser = ListParser.newParser(new AssetMetadata.Parser(objectMapper));
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Wraps the tree walk in a trace; endTrace runs in finally, so the trace is closed even
         * when parsing throws.
         */
        @Override
        public GetRecommendedCuepointAssetsResponse parse(final JsonNode rootNode)
                throws IOException, JsonContractException {
            final ServiceTypesProxy telemetry = ServiceTypesProxy.getInstance();
            final Object traceToken = telemetry.beginTrace("GetRecommendedCuepointAssetsResponse:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                telemetry.endTrace(traceToken);
            }
        }

        private GetRecommendedCuepointAssetsResponse parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Rejects a non-object root before any field is read, so the loop below only ever sees
            // object members.
            JsonParsingUtils.throwIfNotObject(node, "GetRecommendedCuepointAssetsResponse");
            final GetRecommendedCuepointAssetsResponse.Builder builder = new GetRecommendedCuepointAssetsResponse.Builder();

            // Walks every member name; keys this type does not know fall to the default branch and
            // are ignored.
            Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                String key = fieldNames.next();
                JsonNode valueNode = node.get(key);
                try {
                    switch (key) {
                        case "assetMetadataList":
                            // An explicit JSON null is stored as null rather than handed to the
                            // list parser, e.g. {"assetMetadataList": null} yields an absent list.
                            builder.assetMetadataList = valueNode.isNull() ? null : (mAssetMetadataListParser.parse(valueNode));
                            break;
                        case "adSystem":
                            builder.adSystem = valueNode.isNull() ? null : (mStringParser.parse(valueNode));
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException je) {
                    ServiceTypesProxy.getInstance().exception(je, key + " failed to parse when parsing " + "GetRecommendedCuepointAssetsResponse so we may drop this from " + "the response (if field was required). Will try to continue parsing.");
                }
            }

            return new GetRecommendedCuepointAssetsResponse(builder);
        }

        /**
         * Streaming counterpart of the tree parse, traced under its own name and closed in
         * finally.
         */
        @Override
        public GetRecommendedCuepointAssetsResponse parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy telemetry = ServiceTypesProxy.getInstance();
            final Object traceToken = telemetry.beginTrace("GetRecommendedCuepointAssetsResponse:Parse");
            try {
                return parseInternal(parser);
            } finally {
                telemetry.endTrace(traceToken);
            }
        }

        private GetRecommendedCuepointAssetsResponse parseInternal(final JsonParser p)
                throws IOException, JsonParseException, JsonContractException {
            final GetRecommendedCuepointAssetsResponse.Builder builder = new GetRecommendedCuepointAssetsResponse.Builder();

            // Requires the stream to start an object; the token it returns seeds the loop below.
            JsonToken nextToken = JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p);
            // Keeps reading while the helper reports the current token is still inside this
            // object, so the object's closing token ends the loop.
            while (JsonValidator.isInsideObject(nextToken)) {
                if (nextToken == JsonToken.FIELD_NAME) {
                    String key = p.getCurrentName();
                    // Moves onto the value so the null check and the field parsers below see the
                    // value token, not the name.
                    JsonToken valueToken = p.nextToken();
                    try {
                        switch (key) {
                            case "assetMetadataList":
                                // As in the tree path, a later duplicate key overwrites an earlier
                                // value; if the later one fails to parse, the earlier value stays.
                                builder.assetMetadataList = valueToken == JsonToken.VALUE_NULL ? null : (mAssetMetadataListParser.parse(p));
                                break;
                            case "adSystem":
                                builder.adSystem = valueToken == JsonToken.VALUE_NULL ? null : (mStringParser.parse(p));
                                break;
                            default:
                                // Jackson skipChildren jumps to the matching end token of an
                                // unknown object or array (and does nothing for a scalar), so for
                                // {"foo": {"a": 1}} the nested "a" is never mistaken for a field
                                // of this response.
                                p.skipChildren();
                                break;
                        }
                    } catch (JsonContractException je) {
                        ServiceTypesProxy.getInstance().exception(je, key + " failed to parse when parsing " + "GetRecommendedCuepointAssetsResponse so we may drop this from " + "the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value just handled, to the next field name or to the closing
                // token that stops the loop.
                nextToken = p.nextToken();
            }

            return new GetRecommendedCuepointAssetsResponse(builder);
        }
    }
}
