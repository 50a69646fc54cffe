/*
 * Holds a media file metadata list and an ad id read from one JSON object. Each value is absent
 * when its key is missing or null. The nested Parser builds instances from either a Jackson tree
 * node or a streaming JsonParser. Both paths fill a mutable Builder one field at a time and pass
 * it to the constructor, which wraps each value in an Optional. A field whose sub-parser throws a
 * contract exception is reported through ServiceTypesProxy and left unset, and the remaining keys
 * are still read.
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
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class AssetMetadata {
    /**
     * Absent when the key was missing, was JSON null, or its list failed to parse.
     */
    public final Optional<ImmutableList<MediaFileMetadata>> mediaFileMetadataList;
    public final Optional<String> adId;

    /**
     * Reads the builder once. Reassigning builder fields afterwards does not affect this instance,
     * and a null field becomes an absent Optional.
     */
    public AssetMetadata(final Builder builder) {
        mediaFileMetadataList = Optional.fromNullable(builder.mediaFileMetadataList);
        adId = Optional.fromNullable(builder.adId);
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AssetMetadata)) {
            return false;
        }

        AssetMetadata otherObj = (AssetMetadata)other;

        // Optional equality compares the wrapped values, so two absent fields are equal and
        // present lists compare element by element in order.
        return Objects.equal(this.mediaFileMetadataList, otherObj.mediaFileMetadataList)
            && Objects.equal(this.adId, otherObj.adId);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, which keeps hashCode consistent with
        // equals.
        return Arrays.hashCode(new Object[] { mediaFileMetadataList, adId });
    }

    @Override
    public final String toString() {
        com.amazon.atv.catalog.MoreObjects.ToStringHelper helper = com.amazon.atv.catalog.MoreObjects.toStringHelper(this);

        helper.add(mediaFileMetadataList, "mediaFileMetadataList");
        helper.add(adId, "adId");

        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<AssetMetadata> {
        private final ListParser<MediaFileMetadata> mMediaFileMetadataListParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            // Each list element is decoded by a MediaFileMetadata.Parser that shares this parser's
            // ObjectMapper.
            mMediaFileMetadataListParser = ListParser.newParser(new MediaFileMetadata.Parser(objectMapper));
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public AssetMetadata parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The finally block ends the trace even when parsing throws, so every trace begun here
            // is closed.
            Object traceObj = proxy.beginTrace("AssetMetadata:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(traceObj);
            }
        }

        @Override
        public AssetMetadata parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceObj = proxy.beginTrace("AssetMetadata:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(traceObj);
            }
        }

        /**
         * Rejects a non-object root before iterating. Keys other than the two handled ones fall
         * through the switch and are ignored; nothing needs skipping because the tree is already
         * fully read.
         */
        private AssetMetadata parseInternal(JsonNode root) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(root, "AssetMetadata");
            Builder builder = new Builder();
            Iterator<String> iterator = root.fieldNames();
            while (iterator.hasNext()) {
                String fieldName = iterator.next();
                JsonNode fieldValueNode = root.get(fieldName);
                try {
                    switch (fieldName) {
                        case "mediaFileMetadataList":
                            // JSON null is stored as null so the constructor yields absent; for
                            // example {"adId":null} gives an absent adId, the same as omitting the
                            // key.
                            builder.mediaFileMetadataList = fieldValueNode.isNull() ? null : mMediaFileMetadataListParser.parse(fieldValueNode);
                            break;
                        case "adId":
                            builder.adId = fieldValueNode.isNull() ? null : mStringParser.parse(fieldValueNode);
                            break;
                    }
                } catch (JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex, fieldName
                            + " failed to parse when parsing AssetMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new AssetMetadata(builder);
        }

        /**
         * Streaming variant: starts from the object's START_OBJECT and walks tokens for as long as
         * JsonValidator reports the current token is inside the object.
         */
        private AssetMetadata parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            JsonToken expectedToken = JsonToken.START_OBJECT;
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, expectedToken, parser);
            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Moves onto the value so its token can be tested for VALUE_NULL before a
                    // sub-parser is chosen.
                    parser.nextToken();
                    JsonToken fieldToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "mediaFileMetadataList":
                                builder.mediaFileMetadataList = (fieldToken == JsonToken.VALUE_NULL) ? null : mMediaFileMetadataListParser.parse(parser);
                                break;
                            case "adId":
                                builder.adId = (fieldToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                break;
                            default:
                                // For unknown keys, skipChildren jumps over a nested object or
                                // array and does nothing for a scalar, leaving the parser on the
                                // value's last token.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex, fieldName
                                + " failed to parse when parsing AssetMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Every branch must leave the parser on its value's final token so this advance
                // lands on the next FIELD_NAME or the closing token. A repeated key overwrites the
                // earlier value.
                currentToken = parser.nextToken();
            }
            return new AssetMetadata(builder);
        }
    }

    /**
     * Mutable holder filled by the Parser; fields it never sets stay null and become absent
     * Optionals.
     */
    public static class Builder {
        public ImmutableList<MediaFileMetadata> mediaFileMetadataList;
        public String adId;
    }
}
