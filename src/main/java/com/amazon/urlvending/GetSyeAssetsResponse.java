/*
 * Holds an immutable response made of three optional parts and reads it from a JsonNode tree or a
 * JsonParser stream. The parts are a map from string keys to lists of DebStep, a VendedSyeMetadata
 * and a SyeUrls. Both paths fill the public Builder field by field and pass it to the constructor,
 * which turns every null into an absent Optional. A contract failure on one field is reported
 * through ServiceTypesProxy and skipped, so the rest of the object is still read. Nested values go
 * to parsers that the Parser constructor creates once and reuses on each call.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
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
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class GetSyeAssetsResponse {
    /**
     * JSON tag for field {@link #debInfo}.
     */
    public static final String DEB_INFO_LABEL = "debInfo";

    /**
     * JSON tag for field {@link #vendedAssetMetadata}.
     */
    public static final String VENDED_ASSET_METADATA_LABEL = "vendedAssetMetadata";

    /**
     * JSON tag for field {@link #syeUrls}.
     */
    public static final String SYE_URLS_LABEL = "syeUrls";

    public final Optional<ImmutableMap<String,ImmutableList<DebStep>>> debInfo;

    public final Optional<VendedSyeMetadata> vendedAssetMetadata;

    public final Optional<SyeUrls> syeUrls;

    /**
     * Wraps each builder field with Optional.fromNullable. A field the JSON omitted, sent as null,
     * or failed to parse is absent here.
     */
    public GetSyeAssetsResponse(final Builder builder) {
        debInfo = Optional.fromNullable(builder.debInfo);
        vendedAssetMetadata = Optional.fromNullable(builder.vendedAssetMetadata);
        syeUrls = Optional.fromNullable(builder.syeUrls);
    }

    /* Create the default equals method for all fields */
    @Override
    public final boolean equals(final Object assertable) {
        if (assertable == this) {
            return true;
        }
        if (!(assertable instanceof GetSyeAssetsResponse)) {
            return false;
        }

        final GetSyeAssetsResponse that = (GetSyeAssetsResponse) assertable;
        // Equality covers all three fields, including the whole debInfo map, so two responses
        // differ if any key or list entry differs.
        return Objects.equal(debInfo, that.debInfo) &&
               Objects.equal(vendedAssetMetadata, that.vendedAssetMetadata) &&
               Objects.equal(syeUrls, that.syeUrls);
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal responses produce equal hashes.
        return Arrays.hashCode(new Object[]{ debInfo, vendedAssetMetadata, syeUrls });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(debInfo, DEB_INFO_LABEL);
        helper.add(vendedAssetMetadata, VENDED_ASSET_METADATA_LABEL);
        helper.add(syeUrls, SYE_URLS_LABEL);
        return helper.toString();
    }

    /**
     * Fields stay null until a parser assigns them, and null means absent once the response is
     * built.
     */
    public static class Builder {
        public ImmutableMap<String,ImmutableList<DebStep>> debInfo;

        public VendedSyeMetadata vendedAssetMetadata;

        public SyeUrls syeUrls;
    }

    public static class Parser extends JacksonJsonParserBase<GetSyeAssetsResponse> {

        private final MapParser<String, ImmutableList<DebStep>> mDebInfoMapParser;

        private final VendedSyeMetadata.Parser mVendedSyeMetadataParser;

        private final SyeUrls.Parser mSyeUrlsParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Builds the debInfo parser from a string key parser and a list parser of DebStep. For
            // example, {"debInfo": {"k": [a, b]}} with two DebStep objects yields a map with one
            // key whose value is a two-element list.
            mDebInfoMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE,
                                                    ListParser.newParser(new DebStep.Parser(objectMapper)));
            mVendedSyeMetadataParser = new VendedSyeMetadata.Parser(objectMapper);
            mSyeUrlsParser = new SyeUrls.Parser(objectMapper);
        }

        private GetSyeAssetsResponse parseInternal(final JsonNode json)
                throws IOException, JsonContractException {
            // The object check sits outside the per-field try block, so anything it throws ends
            // the parse rather than being reported and skipped.
            JsonParsingUtils.throwIfNotObject(json, "GetSyeAssetsResponse");
            final Builder builder = new Builder();

            final Iterator<String> fieldNames = json.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode node = json.get(fieldName);

                try {
                    // There is no default case here, so unknown keys in the tree are simply
                    // ignored.
                    switch (fieldName) {
                        case GetSyeAssetsResponse.DEB_INFO_LABEL:
                            // If the nested parse throws, the assignment never happens, so debInfo
                            // keeps its earlier value, which is null unless the key appeared
                            // before.
                            builder.debInfo = node.isNull() ? null : mDebInfoMapParser.parse(node);
                            break;

                        case GetSyeAssetsResponse.VENDED_ASSET_METADATA_LABEL:
                            builder.vendedAssetMetadata = node.isNull() ? null : mVendedSyeMetadataParser.parse(node);
                            break;

                        case GetSyeAssetsResponse.SYE_URLS_LABEL:
                            builder.syeUrls = node.isNull() ? null : mSyeUrlsParser.parse(node);
                            break;
                    }
                } catch (final JsonContractException jce) {
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing GetSyeAssetsResponse" +
                        " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new GetSyeAssetsResponse(builder);
        }

        /**
         * Wraps the tree parse in a trace that is closed in finally, so the trace ends even when
         * parsing throws.
         */
        @Override
        public GetSyeAssetsResponse parse(final JsonNode json)
                throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object w = serviceTypesProxy.beginTrace("GetSyeAssetsResponse:ParseTree");
            try {
              return parseInternal(json);
            } finally {
              serviceTypesProxy.endTrace(w);
            }
        }

        @Override
        public GetSyeAssetsResponse parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object w = serviceTypesProxy.beginTrace("GetSyeAssetsResponse:Parse");
            try {
              return parseInternal(parser);
            } finally {
              serviceTypesProxy.endTrace(w);
            }
        }

        private GetSyeAssetsResponse parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The parser must already sit on START_OBJECT, because the current token is checked
            // before any token is consumed.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            // Non-FIELD_NAME tokens are stepped over. After a field's value is parsed or skipped,
            // the nextToken at the bottom moves to the next name or to the end of the object.
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    parser.nextToken();
                    final JsonToken valType = parser.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case GetSyeAssetsResponse.DEB_INFO_LABEL:
                                builder.debInfo = valType == JsonToken.VALUE_NULL ? null : mDebInfoMapParser.parse(parser);
                                break;

                            case GetSyeAssetsResponse.VENDED_ASSET_METADATA_LABEL:
                                builder.vendedAssetMetadata = valType == JsonToken.VALUE_NULL ? null : mVendedSyeMetadataParser.parse(parser);
                                break;

                            case GetSyeAssetsResponse.SYE_URLS_LABEL:
                                builder.syeUrls = valType == JsonToken.VALUE_NULL ? null : mSyeUrlsParser.parse(parser);
                                break;

                            // skipChildren jumps to the matching end of a nested object or array,
                            // so its contents are not mistaken for this object's fields.
                            default:
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing GetSyeAssetsResponse" +
                            " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                token = parser.nextToken();
            }

            return new GetSyeAssetsResponse(builder);
        }
    }
}
