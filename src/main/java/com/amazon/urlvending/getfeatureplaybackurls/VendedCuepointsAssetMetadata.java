/*
 * Wraps an optional list of CuepointAsset values, the cuepoints block of VendedAssetMetadata, and
 * parses it from JSON. Its Parser mirrors the one in VendedAssetMetadata. A JsonNode path and a
 * streaming JsonParser path each fill a Builder, the single assets field goes through a ListParser
 * built around CuepointAsset.Parser, and the constructor wraps the result in Optional. An assets
 * field that is null, missing or rejected with a JsonContractException yields an absent list
 * instead of an error.
 */
package com.amazon.urlvending.getfeatureplaybackurls;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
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

public final class VendedCuepointsAssetMetadata {
    /**
     * Absent when the JSON had no usable assets value. When present it holds an ImmutableList,
     * whose contents cannot be changed through this reference.
     */
    public final Optional<ImmutableList<CuepointAsset>> assets;

    /**
     * Wraps the Builder's list at construction. The list is shared, not copied, and as an
     * ImmutableList it cannot change afterwards.
     */
    public VendedCuepointsAssetMetadata(final Builder builder) {
        this.assets = Optional.<ImmutableList<CuepointAsset>>fromNullable(builder.assets);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof VendedCuepointsAssetMetadata)) return false;
        final VendedCuepointsAssetMetadata thatValue = (VendedCuepointsAssetMetadata) o;
        // Lists compare element by element in order, so the same assets in a different order are
        // not equal; two absent lists are equal.
        return Objects.equal(assets, thatValue.assets);
    }

    @Override
    public int hashCode() {
        // Hashes the one field that equals uses, so equal instances hash alike.
        return Arrays.hashCode(new Object[] {assets});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(assets, "assets");
        return helper.toString();
    }

    /**
     * Used to build immutable instances of {@link VendedCuepointsAssetMetadata}.
     */
    public static class Builder {
        /**
         * Stays null unless the Parser sees a non-null assets value that its list parser accepts.
         */
        public ImmutableList<CuepointAsset> assets;
    }

    public static class Parser extends JacksonJsonParserBase<VendedCuepointsAssetMetadata> {

        private final ListParser<CuepointAsset> mVendedCuepointAssetsParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Builds the element parser once and wraps it in a ListParser, so the assets value is
            // handled by one CuepointAsset.Parser that shares this ObjectMapper.
            mVendedCuepointAssetsParser = ListParser.<CuepointAsset>newParser(new CuepointAsset.Parser(objectMapper));

        }
        @Override
        public VendedCuepointsAssetMetadata parse(final JsonNode contentNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            // The trace is ended in finally so it closes even when parseInternal throws.
            final Object traceKey = serviceTypes.beginTrace("VendedCuepointsAssetMetadata:ParseTree");
            try {
                return parseInternal(contentNode);
            } finally {
                serviceTypes.endTrace(traceKey);
            }
        }

        @Override
        public VendedCuepointsAssetMetadata parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            final Object traceKey = serviceTypes.beginTrace("VendedCuepointsAssetMetadata:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypes.endTrace(traceKey);
            }
        }

        private VendedCuepointsAssetMetadata parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            // Checks that the node is a JSON object before reading its fields.
            JsonParsingUtils.throwIfNotObject(jsonNode, "VendedCuepointsAssetMetadata");

            final Builder builder = new Builder();
            for (final Iterator<String> fieldName = jsonNode.fieldNames(); fieldName.hasNext();) {
                final String name = fieldName.next();

                JsonNode value = jsonNode.get(name);
                try {
                    switch(name) {
                        case "assets":
                            // JSON null gives a null slot and so an absent list. Any other value
                            // goes to the list parser, whose JsonContractException is caught
                            // below.
                            builder.assets = value.isNull() ? null : mVendedCuepointAssetsParser.parse(value);
                            break;
                        default:
                            // Unknown fields, must be additional fields. Ignore.
                            break;
                    }
                } catch (JsonContractException e) {
                    // The failure is reported and swallowed, leaving assets null. A bad assets
                    // value therefore yields an instance with absent assets rather than failing
                    // the enclosing VendedAssetMetadata parse.
                    ServiceTypesProxy.getInstance().exception(e, name +
                            " failed to parse when parsing VendedCuepointsAssetMetadata so we may drop this from the response (if field was required). " +
                            "Will try to continue parsing.");
                }
            }
            return new VendedCuepointsAssetMetadata(builder);
        }
        private VendedCuepointsAssetMetadata parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Same streaming loop as VendedAssetMetadata: it starts at START_OBJECT, handles each
            // FIELD_NAME, and relies on every value parser leaving the reader on its value's last
            // token.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String name = parser.getCurrentName();
                    // Advance onto the value field
                    parser.nextToken();
                    final JsonToken value = parser.getCurrentToken();
                    try {
                        switch(name) {
                            case "assets":
                                // The list parser is entered on the value's first token. A null
                                // value skips it and leaves assets null.
                                builder.assets = value == JsonToken.VALUE_NULL ? null : mVendedCuepointAssetsParser.parse(parser);
                                break;
                            default:
                                // Unknown fields, must be additional fields. Ignore.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        // Logged and skipped as in the tree path; the loop then advances and
                        // continues with the next field.
                        ServiceTypesProxy.getInstance().exception(e, name +
                                " failed to parse when parsing VendedCuepointsAssetMetadata so we may drop this from the response (if field was required). " +
                                "Will try to continue parsing.");
                    }
                }

                // Advance to the next field or end of object
                token = parser.nextToken();
            }
            // Returns an instance even for an empty object, with assets absent.
            return new VendedCuepointsAssetMetadata(builder);
        }
    }
}
