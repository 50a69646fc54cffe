/*
 * Holds the list of fulfillment assets carried by one JSON object. Its Parser reads the single
 * cuepointFulfillmentAssetList key from either a Jackson tree or a token stream. It hands each
 * list element to a CuepointFulfillmentAsset.Parser built with the same ObjectMapper. Results flow
 * through a Builder into the constructor, which wraps the list in an Optional that is absent when
 * the key is missing, null or fails to parse.
 */
package com.amazon.atv.cuepoint;

import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Metadata for CuePoint Fulfillment.
 */
public final class CuepointFulfillmentMetadata {
    /**
     * Present only when the key held a non-null value that the list parser accepted.
     */
    public final Optional<ImmutableList<CuepointFulfillmentAsset>> cuepointFulfillmentAssetList;

    public CuepointFulfillmentMetadata(final Builder builder) {
        cuepointFulfillmentAssetList = Optional.fromNullable(builder.cuepointFulfillmentAssetList);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CuepointFulfillmentMetadata)) {
            return false;
        }

        CuepointFulfillmentMetadata otherObj = (CuepointFulfillmentMetadata)other;

        // Equal when both lists are absent, or both hold equal elements in the same order.
        return Objects.equal(this.cuepointFulfillmentAssetList, otherObj.cuepointFulfillmentAssetList);
    }

    @Override
    public final int hashCode() {
        // Single-field hash matching what equals compares.
        return Arrays.hashCode(new Object[] { cuepointFulfillmentAssetList });
    }

    @Override
    public final String toString() {
        com.amazon.atv.catalog.MoreObjects.ToStringHelper helper = com.amazon.atv.catalog.MoreObjects.toStringHelper(this);

        helper.add(cuepointFulfillmentAssetList, "cuepointFulfillmentAssetList");

        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<CuepointFulfillmentMetadata> {
        private final ListParser<CuepointFulfillmentAsset> mCuepointFulfillmentAssetListParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            // Chains the parsers: the list parser calls CuepointFulfillmentAsset.Parser for each
            // element. Contract failures that parser catches inside its own field loop are
            // reported there and do not reach this parser.
            mCuepointFulfillmentAssetListParser = ListParser.newParser(new CuepointFulfillmentAsset.Parser(objectMapper));
        }

        @Override
        public CuepointFulfillmentMetadata parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceObj = proxy.beginTrace("CuepointFulfillmentMetadata:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceObj);
            }
        }

        @Override
        public CuepointFulfillmentMetadata parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceObj = proxy.beginTrace("CuepointFulfillmentMetadata:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(traceObj);
            }
        }

        private CuepointFulfillmentMetadata parseInternal(JsonNode root) throws IOException, JsonContractException {
            // Rejects a non-object root up front. This throw sits outside the per-field catch, so
            // it propagates to the caller.
            JsonParsingUtils.throwIfNotObject(root, "CuepointFulfillmentMetadata");
            Builder builder = new Builder();
            Iterator<String> iterator = root.fieldNames();
            while (iterator.hasNext()) {
                String fieldName = iterator.next();
                JsonNode fieldValueNode = root.get(fieldName);
                try {
                    // Only the one handled key is read; other keys fall out of the switch and are
                    // ignored.
                    switch (fieldName) {
                        case "cuepointFulfillmentAssetList":
                            builder.cuepointFulfillmentAssetList = fieldValueNode.isNull() ? null : mCuepointFulfillmentAssetListParser.parse(fieldValueNode);
                            break;
                    }
                } catch (JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex, fieldName
                            + " failed to parse when parsing CuepointFulfillmentMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new CuepointFulfillmentMetadata(builder);
        }

        private CuepointFulfillmentMetadata parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            JsonToken expectedToken = JsonToken.START_OBJECT;
            // Expects START_OBJECT and takes the returned token as the first one the loop
            // examines.
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, expectedToken, parser);
            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    parser.nextToken();
                    JsonToken fieldToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "cuepointFulfillmentAssetList":
                                builder.cuepointFulfillmentAssetList = (fieldToken == JsonToken.VALUE_NULL) ? null : mCuepointFulfillmentAssetListParser.parse(parser);
                                break;
                            default:
                                // Skips any unknown field's value, nested structures included, so
                                // the loop's next advance lands on the following key.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName
                                + " failed to parse when parsing CuepointFulfillmentMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves to the next key or out of the object; JsonValidator.isInsideObject decides
                // when the loop ends.
                currentToken = parser.nextToken();
            }
            return new CuepointFulfillmentMetadata(builder);
        }
    }

    /**
     * Filled only by the parser; a list it never sets stays null and becomes absent.
     */
    public static class Builder {
        public ImmutableList<CuepointFulfillmentAsset> cuepointFulfillmentAssetList;
    }
}
