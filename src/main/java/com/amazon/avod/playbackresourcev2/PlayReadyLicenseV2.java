/*
 * Holds a PlayReady license reply, an encoded license string plus optional response metadata, and
 * builds it from JSON. The Parser has two paths: one walks a parsed JsonNode tree and the other
 * reads tokens from a streaming JsonParser. Both fill a mutable Builder from the keys "metadata"
 * and "license" and then call build(), which wraps each value in an Optional. A
 * JsonContractException on one field is reported through ServiceTypesProxy and parsing moves on,
 * so that Builder field keeps whatever it held before. Callers reach parseInternal through
 * PlaybackResourcesParserBase.parse, which wraps each call in a trace.
 */
package com.amazon.avod.playbackresourcev2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atvplaybackresource.playready.PlayReadyResponseMetadata;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Iterator;

/**
 * Class representing a PlayReady license and metadata.
 *
 * This is just a more typed container for the simple license and metadata associated with it.
 */
public class PlayReadyLicenseV2 {
    
    private final Optional<PlayReadyResponseMetadata> mMetadata;
    private final Optional<String> mEncodedLicenseResponse;

    private PlayReadyLicenseV2(final Builder builder) {
        // fromNullable turns a Builder field left null into Optional.absent(), so neither getter
        // ever returns null.
        this.mMetadata = Optional.fromNullable(builder.metadata);
        this.mEncodedLicenseResponse = Optional.fromNullable(builder.encodedLicenseResponse);
    }

    /**
     * Get the encoded license response, if present
     */
    public Optional<String> getEncodedLicenseResponse() {
        return mEncodedLicenseResponse;
    }

    /**
     * Optional metadata associated with the PlayReady License
     */
    public Optional<PlayReadyResponseMetadata> getMetadata() {
        return mMetadata;
    }

    // ========================================================================
    // Misc Methods
    // ========================================================================

    @Override
    public String toString() {
        // Both Optionals are printed as they are, so a missing license shows as Optional.absent()
        // rather than as null.
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);

        toStringHelper.add("metadata", mMetadata);
        toStringHelper.add("encodedLicenseResponse", mEncodedLicenseResponse);

        return toStringHelper.toString();
    }

    // ========================================================================
    // Builder (PlayReadyLicenseV2)
    // ========================================================================

    public static class Builder {

        /**
         * Public and mutable; a field never assigned stays null and becomes absent in the built
         * object.
         */
        public PlayReadyResponseMetadata metadata;

        public String encodedLicenseResponse;

        /**
         * The current field values are copied into Optionals at this point, so later assignments
         * to the Builder don't reach an instance already built.
         */
        public PlayReadyLicenseV2 build() {
            return new PlayReadyLicenseV2(this);
        }
    }

    // ========================================================================
    // JSON Parser (PlayReadyLicenseV2)
    // ========================================================================

    public static class Parser extends PlaybackResourcesParserBase<PlayReadyLicenseV2> {

        private final PlayReadyResponseMetadata.Parser mPlayReadyResponseMetadataParser;
        private final SimpleParsers.StringParser mEncodedLicenseResponseParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper, PlayReadyLicenseV2.class);

            mPlayReadyResponseMetadataParser = new PlayReadyResponseMetadata.Parser(objectMapper);
            // The same shared StringParser serves every Parser instance.
            mEncodedLicenseResponseParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public PlayReadyLicenseV2 parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            // This check sits outside the per-field try, so anything it throws reaches the caller
            // instead of being reported and skipped.
            JsonParsingUtils.throwIfNotObject(jsonNode, "PlayReadyLicenseV2");

            final Builder builder = new Builder();
            // Keys are visited in the node's own order; keys other than the two cases match no
            // branch and are ignored, since this switch has no default.
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode value = jsonNode.get(fieldName);

                try {
                    switch (fieldName) {
                        case "metadata":
                            // An explicit JSON null gives null, which build() turns into absent;
                            // any other value goes to the metadata parser, and its failure is
                            // caught below.
                            builder.metadata = value.isNull() ? null : mPlayReadyResponseMetadataParser.parse(value);
                            break;
                        case "license":
                            builder.encodedLicenseResponse =
                                    value.isNull() ? null : mEncodedLicenseResponseParser.parse(value);
                            break;
                    }
                } catch (JsonContractException jce) {
                    // Report the failed field and keep parsing the remaining fields.
                    ServiceTypesProxy.getInstance()
                            .exception(jce, fieldName + " failed to parse when parsing PlayReadyLicenseV2 "
                                    + "so we may drop this from the response (if field was required). "
                                    + "Will try to continue parsing.");
                }
            }

            return builder.build();
        }

        @Override
        public PlayReadyLicenseV2 parseInternal(final JsonParser jsonParser)
                throws IOException {
            final Builder builder = new Builder();
            // Iteration starts from the token returned after START_OBJECT is expected, moves one
            // token per pass, and stops once JsonValidator.isInsideObject rejects the current
            // token.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
                 JsonValidator.isInsideObject(token);
                 token = jsonParser.nextToken()) {

                // Only a FIELD_NAME token starts an entry; any other token at this level is passed
                // over.
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }

                final String fieldName = jsonParser.getCurrentName();
                // Moves onto the value token so that the null test and the sub-parsers see the
                // value and not the key.
                token = jsonParser.nextToken();
                try {
                    switch (fieldName) {
                        case "metadata":
                            // On VALUE_NULL the parser stays on the null token, and the loop's
                            // nextToken steps past it.
                            builder.metadata = token == JsonToken.VALUE_NULL ?
                                    null : mPlayReadyResponseMetadataParser.parse(jsonParser);
                            break;
                        case "license":
                            builder.encodedLicenseResponse = token == JsonToken.VALUE_NULL ?
                                    null : mEncodedLicenseResponseParser.parse(jsonParser);
                            break;
                        default:
                            // For an unknown key whose value is an object or array, skipChildren
                            // jumps to its closing token so its inner keys aren't read as keys of
                            // this object; for a scalar value it does nothing.
                            jsonParser.skipChildren();
                            break;
                    }
                } catch (JsonContractException jce) {
                    // Report the failed field and keep parsing the remaining fields.
                    ServiceTypesProxy.getInstance()
                            .exception(jce, fieldName + " failed to parse when parsing PlayReadyLicenseV2 "
                                    + "so we may drop this from the response (if field was required). "
                                    + "Will try to continue parsing.");
                }
            }

            return builder.build();
        }
    }
}
