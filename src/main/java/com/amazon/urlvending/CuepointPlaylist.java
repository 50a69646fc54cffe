/*
 * Top-level cuepoint playlist holding optional fulfillment metadata, an encoded manifest string
 * and additional metadata, parsed from a JSON tree or a token stream. Its Parser builds one parser
 * per nested type in its constructor from the shared ObjectMapper and hands each nested object to
 * it. A playlist parse therefore drives the fulfillment-metadata parse, which in turn drives the
 * per-asset parser. A JsonContractException that escapes a nested parser is caught at this level,
 * so only that one field is left absent.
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class CuepointPlaylist {

    /**
     * Absent when the key is missing, null, or its nested parse threw a JsonContractException.
     */
    public final Optional<CuepointFulfillmentMetadata> cuepointFulfillmentMetadata;

    public final Optional<String> encodedManifest;

    public final Optional<CuepointPlaylistMetadata> additionalMetadata;

    /**
     * Copies the three Builder fields once, turning each null into an absent Optional.
     */
    public CuepointPlaylist(CuepointPlaylist.Builder builder) {
        this.cuepointFulfillmentMetadata = Optional.fromNullable(builder.cuepointFulfillmentMetadata);
        this.encodedManifest = Optional.fromNullable(builder.encodedManifest);
        this.additionalMetadata = Optional.fromNullable(builder.additionalMetadata);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        return object instanceof CuepointPlaylist
            && equalTo((CuepointPlaylist) object);
    }

    private boolean equalTo(CuepointPlaylist that) {
        // Nested values are compared by their own equals, so two playlists are equal only if their
        // nested metadata match field by field.
        return Objects.equal(this.cuepointFulfillmentMetadata, that.cuepointFulfillmentMetadata)
            && Objects.equal(this.encodedManifest, that.encodedManifest)
            && Objects.equal(this.additionalMetadata, that.additionalMetadata);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields, in the same order, that equalTo compares, so equal
        // playlists always hash alike.
        return Arrays.hashCode(new Object[] {
            this.cuepointFulfillmentMetadata,
            this.encodedManifest,
            this.additionalMetadata
        });
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(cuepointFulfillmentMetadata, "cuepointFulfillmentMetadata");
        helper.add(encodedManifest, "encodedManifest");
        helper.add(additionalMetadata, "additionalMetadata");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<CuepointPlaylist> {

        /**
         * Nested parsers are created once in the constructor and reused on every call; this Parser
         * keeps no per-parse state, since each call gets a fresh local Builder.
         */
        private final CuepointPlaylistMetadata.Parser mCuepointPlaylistMetadataParser;
        private final CuepointFulfillmentMetadata.Parser mCuepointFulfillmentMetadataParser;
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mCuepointPlaylistMetadataParser = new CuepointPlaylistMetadata.Parser(objectMapper);
            mCuepointFulfillmentMetadataParser = new CuepointFulfillmentMetadata.Parser(objectMapper);
        }

        private CuepointPlaylist parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // Non-object input is rejected before any key is read; an empty object yields a
            // playlist with all three fields absent.
            JsonParsingUtils.throwIfNotObject(jsonNode, "CuepointPlaylist");
            final Builder builder = new CuepointPlaylist.Builder();
            for (final Iterator<String> it = jsonNode.fieldNames(); it.hasNext();) {
                final String fieldName = it.next();
                final JsonNode value = jsonNode.get(fieldName);
                try {
                    // Each key is null-checked before delegating, so a JSON null never reaches a
                    // nested parser; unknown keys match no case and are ignored.
                    switch (fieldName) {
                        case "cuepointFulfillmentMetadata":
                            builder.cuepointFulfillmentMetadata = value.isNull() ? null : mCuepointFulfillmentMetadataParser.parse(value);
                            break;
                        case "encodedManifest":
                            builder.encodedManifest = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "additionalMetadata":
                            builder.additionalMetadata = value.isNull() ? null : mCuepointPlaylistMetadataParser.parse(value);
                            break;
                        default:
                    }
                } catch (final JsonContractException e) {
                    final ServiceTypesProxy typesMapper = ServiceTypesProxy.getInstance();
                    typesMapper.exception(e,
                        fieldName + " failed to parse when parsing CuepointPlaylist so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new CuepointPlaylist(builder);
        }

        @Override
        public CuepointPlaylist parse(JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy typesMapper = ServiceTypesProxy.getInstance();
            final Object token = typesMapper.beginTrace("CuepointPlaylist:ParseTree");
            try {
                // The finally block closes the trace on both normal return and exception, so begin
                // and end calls stay paired.
                return parseInternal(jsonNode);
            } finally {
                typesMapper.endTrace(token);
            }
        }

        @Override
        public CuepointPlaylist parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy typesMapper = ServiceTypesProxy.getInstance();
            final Object token = typesMapper.beginTrace("CuepointPlaylist:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                typesMapper.endTrace(token);
            }
        }

        private CuepointPlaylist parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new CuepointPlaylist.Builder();
            // The parser must be positioned on the object's start token
            JsonToken jsonToken = jsonParser.getCurrentToken();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonToken, jsonParser);
            // Each pass starts on the token after the previous value; anything other than a
            // FIELD_NAME is passed over.
            for (jsonToken = jsonParser.nextToken(); JsonValidator.isInsideObject(jsonToken); jsonToken = jsonParser.nextToken()) {
                if (jsonToken != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String fieldName = jsonParser.getCurrentName();
                // Advances from the key onto its value, so each nested parser starts on the
                // value's first token, where its own start-token check expects to be.
                jsonParser.nextToken();
                final JsonToken valueToken = jsonParser.getCurrentToken();
                try {
                    switch (fieldName) {
                        case "cuepointFulfillmentMetadata":
                            // With a repeated key, the later value wins; if the later parse
                            // throws, the earlier value is kept because the assignment never
                            // happens.
                            builder.cuepointFulfillmentMetadata = valueToken == JsonToken.VALUE_NULL ? null : mCuepointFulfillmentMetadataParser.parse(jsonParser);
                            break;
                        case "encodedManifest":
                            builder.encodedManifest = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                            break;
                        case "additionalMetadata":
                            builder.additionalMetadata = valueToken == JsonToken.VALUE_NULL ? null : mCuepointPlaylistMetadataParser.parse(jsonParser);
                            break;
                        default:
                            // Skips the entire subtree of an unknown key, so a nested key such as
                            // "encodedManifest" inside it is not taken as this playlist's own; a
                            // scalar value needs nothing skipped.
                            jsonParser.skipChildren();
                    }
                } catch (final JsonContractException e) {
                    final ServiceTypesProxy typesMapper = ServiceTypesProxy.getInstance();
                    typesMapper.exception(e,
                        fieldName + " failed to parse when parsing CuepointPlaylist so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new CuepointPlaylist(builder);
        }
    }

    /**
     * Public mutable holder filled in by both parse paths and read once by the constructor; any
     * field left null becomes absent.
     */
    public static class Builder {

        public CuepointFulfillmentMetadata cuepointFulfillmentMetadata;

        public String encodedManifest;

        public CuepointPlaylistMetadata additionalMetadata;
    }
}
