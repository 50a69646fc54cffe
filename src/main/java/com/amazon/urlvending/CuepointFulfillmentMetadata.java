/*
 * Wraps an optional list of cuepoint fulfillment assets and parses it from a JSON tree or a token
 * stream. The list is read by a ListParser built around CuepointFulfillmentAsset.Parser, so each
 * array element goes through that parser's own field handling, tracing and error reporting. As in
 * the asset type, a Builder collects the field and the constructor wraps it in Optional. A JSON
 * null, a missing key or a reported contract failure leaves the list absent.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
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

public final class CuepointFulfillmentMetadata {

    /**
     * Absent when the key is missing, null or failed to parse; otherwise holds the list exactly as
     * ListParser returned it.
     */
    public final Optional<ImmutableList<CuepointFulfillmentAsset>> cuepointFulfillmentAssetList;

    public CuepointFulfillmentMetadata(CuepointFulfillmentMetadata.Builder builder) {
        this.cuepointFulfillmentAssetList = Optional.fromNullable(builder.cuepointFulfillmentAssetList);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        return object instanceof CuepointFulfillmentMetadata
            && equalTo((CuepointFulfillmentMetadata) object);
    }

    private boolean equalTo(CuepointFulfillmentMetadata that) {
        // List equality compares elements in order, using CuepointFulfillmentAsset.equals, so the
        // same assets in a different order are not equal.
        return Objects.equal(this.cuepointFulfillmentAssetList, that.cuepointFulfillmentAssetList);
    }

    @Override
    public final int hashCode() {
        // Uses the same single field as equalTo, which keeps hashCode consistent with equals.
        return Arrays.hashCode(new Object[] {
            this.cuepointFulfillmentAssetList
        });
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(cuepointFulfillmentAssetList, "cuepointFulfillmentAssetList");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<CuepointFulfillmentMetadata> {

        private final ListParser<CuepointFulfillmentAsset> mCuepointFulfillmentAssetListParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // The element parser and its list wrapper are built once per Parser from the same
            // ObjectMapper and reused by both parse paths.
            mCuepointFulfillmentAssetListParser = ListParser.<CuepointFulfillmentAsset>newParser(new CuepointFulfillmentAsset.Parser(objectMapper));
        }

        private CuepointFulfillmentMetadata parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // Non-object input is rejected up front; an empty object gives an instance whose list
            // is absent.
            JsonParsingUtils.throwIfNotObject(jsonNode, "CuepointFulfillmentMetadata");
            final Builder builder = new CuepointFulfillmentMetadata.Builder();
            for (final Iterator<String> it = jsonNode.fieldNames(); it.hasNext();) {
                final String fieldName = it.next();
                final JsonNode value = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "cuepointFulfillmentAssetList":
                            // Null is tested before delegating, so
                            // {"cuepointFulfillmentAssetList":null} gives absent instead of
                            // reaching the list parser.
                            builder.cuepointFulfillmentAssetList = value.isNull() ? null : mCuepointFulfillmentAssetListParser.parse(value);
                            break;
                        default:
                    }
                } catch (final JsonContractException e) {
                    final ServiceTypesProxy typesMapper = ServiceTypesProxy.getInstance();
                    typesMapper.exception(e,
                        fieldName + " failed to parse when parsing CuepointFulfillmentMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new CuepointFulfillmentMetadata(builder);
        }

        @Override
        public CuepointFulfillmentMetadata parse(JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy typesMapper = ServiceTypesProxy.getInstance();
            final Object token = typesMapper.beginTrace("CuepointFulfillmentMetadata:ParseTree");
            // The finally block closes the trace even when parsing throws.
            try {
                return parseInternal(jsonNode);
            } finally {
                typesMapper.endTrace(token);
            }
        }

        @Override
        public CuepointFulfillmentMetadata parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy typesMapper = ServiceTypesProxy.getInstance();
            final Object token = typesMapper.beginTrace("CuepointFulfillmentMetadata:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                typesMapper.endTrace(token);
            }
        }

        private CuepointFulfillmentMetadata parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new CuepointFulfillmentMetadata.Builder();
            // The parser must be positioned on the object's start token
            JsonToken jsonToken = jsonParser.getCurrentToken();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonToken, jsonParser);
            // Each pass starts on the token after the previous value; tokens other than FIELD_NAME
            // are passed over.
            for (jsonToken = jsonParser.nextToken(); JsonValidator.isInsideObject(jsonToken); jsonToken = jsonParser.nextToken()) {
                if (jsonToken != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String fieldName = jsonParser.getCurrentName();
                // Moves onto the value so the null test and the list parser start from the value
                // token, not from the key.
                jsonParser.nextToken();
                final JsonToken valueToken = jsonParser.getCurrentToken();
                try {
                    switch (fieldName) {
                        case "cuepointFulfillmentAssetList":
                            // If the key repeats, the later list replaces the earlier one; if the
                            // later one throws, the earlier list is kept.
                            builder.cuepointFulfillmentAssetList = valueToken == JsonToken.VALUE_NULL ? null : mCuepointFulfillmentAssetListParser.parse(jsonParser);
                            break;
                        default:
                            // Skips the full subtree of an unknown key, so keys nested inside it
                            // are not read as this object's own; a scalar value needs no skipping.
                            jsonParser.skipChildren();
                    }
                } catch (final JsonContractException e) {
                    final ServiceTypesProxy typesMapper = ServiceTypesProxy.getInstance();
                    typesMapper.exception(e,
                        fieldName + " failed to parse when parsing CuepointFulfillmentMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new CuepointFulfillmentMetadata(builder);
        }
    }

    public static class Builder {

        /**
         * Public mutable holder filled in by the parser; a null left here becomes absent in the
         * built instance.
         */
        public ImmutableList<CuepointFulfillmentAsset> cuepointFulfillmentAssetList;
    }
}
