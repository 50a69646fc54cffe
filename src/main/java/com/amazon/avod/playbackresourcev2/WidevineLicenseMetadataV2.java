/*
 * Models the metadata part of a Widevine license: a required, immutable list of key metadata
 * entries, built only through Builder. Parser offers two paths to the same result, one over an
 * already-read JsonNode tree and one streaming over a JsonParser. Both paths hand the
 * "keyMetadata" value to a list parser that wraps WidevineKeyMetadata.Parser. A field that fails
 * to parse is reported and skipped, so parsing goes on and the required-field check at the end
 * decides the outcome. The private constructor repeats that check with Guava, so a Builder whose
 * list was never set cannot produce an instance.
 */
package com.amazon.avod.playbackresourcev2;

import com.amazon.atvplaybackresource.widevine.WidevineKeyMetadata;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Iterator;

public class WidevineLicenseMetadataV2 {
    private final ImmutableList<WidevineKeyMetadata> mKeyMetadata;

    public ImmutableList<WidevineKeyMetadata> getKeyMetadata() {
        return mKeyMetadata;
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("keyMetadata", mKeyMetadata);
        return helper.toString();
    }

    public static class Parser extends PlaybackResourcesParserBase<WidevineLicenseMetadataV2> {
        private final ListParser<WidevineKeyMetadata> mWidevineKeyMetadataListParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper, WidevineLicenseMetadataV2.class);
            // Created once per Parser and reused by both parse paths.
            mWidevineKeyMetadataListParser = ListParser.newParser(new WidevineKeyMetadata.Parser(objectMapper));
        }

        @Override
        public WidevineLicenseMetadataV2 parseInternal(JsonNode rootNode) throws IOException, JsonContractException {
            // Makes sure the root is a JSON object before its field names are walked.
            JsonParsingUtils.throwIfNotObject(rootNode, "WidevineLicenseMetadataV2");
            WidevineLicenseMetadataV2.Builder builder = new WidevineLicenseMetadataV2.Builder();
            Iterator<String> fieldNames = rootNode.fieldNames();

            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                final JsonNode childNode = rootNode.get(fieldName);

                try {
                    // Fields other than keyMetadata fall through the switch and are ignored. A
                    // JSON null stores null, so the final check treats it like a missing field.
                    switch (fieldName) {
                        case "keyMetadata":
                            builder.mKeyMetadata = childNode.isNull() ? null : mWidevineKeyMetadataListParser.parse(childNode);
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing WidevineLicenseMetadataV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            JsonParsingUtils.checkNotNull(builder.mKeyMetadata, this, "keyMetadata");
            return builder.build();
        }

        @Override
        public WidevineLicenseMetadataV2 parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            WidevineLicenseMetadataV2.Builder builder = new WidevineLicenseMetadataV2.Builder();
            JsonToken token;

            // The parser must be positioned at the start of an object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            // Each pass reads one token, and the loop ends once the validator reports the token is
            // no longer inside the object.
            for(token = jp.nextToken(); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jp.getCurrentName();
                    // Moves from the field name to its value so the list parser starts on the
                    // value token.
                    jp.nextToken();
                    JsonToken fieldValueToken = jp.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case "keyMetadata":
                                builder.mKeyMetadata = fieldValueToken == JsonToken.VALUE_NULL ? null : mWidevineKeyMetadataListParser.parse(jp);
                                break;
                            default:
                                // Skips an unknown field's value, including any nested object or
                                // array, so the next token read is the following field name; for a
                                // scalar value it does nothing.
                                jp.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing WidevineLicenseMetadataV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            JsonParsingUtils.checkNotNull(builder.mKeyMetadata, this, "keyMetadata");
            return builder.build();
        }
    }

    private WidevineLicenseMetadataV2(WidevineLicenseMetadataV2.Builder builder) {
        ImmutableList<WidevineKeyMetadata> keyMetadata = builder.mKeyMetadata;
        // Throws NullPointerException with the message "Unexpected null field: keyMetadata" if the
        // builder was never given a list.
        Preconditions.checkNotNull(keyMetadata, "Unexpected null field: %s", "keyMetadata");
        this.mKeyMetadata = keyMetadata;
    }

    public static class Builder {
        private ImmutableList<WidevineKeyMetadata> mKeyMetadata;

        public Builder() {
            super();
        }

        public WidevineLicenseMetadataV2 build() {
            return new WidevineLicenseMetadataV2(this);
        }
    }
}
