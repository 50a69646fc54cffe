/*
 * Maps a JSON object with two optional string keys, customerId and marketplaceId, into an
 * immutable value holding each as a Guava Optional. The JsonNode tree path and the streaming
 * JsonParser path each wrap a private parseInternal in a ServiceTypesProxy trace and fill a
 * Builder key by key, ignoring unknown keys. Neither field is required, so no check follows the
 * loop, and each missing, null or failed field simply becomes absent.
 */
package com.amazon.atvsubtitlepresets;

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

/**
 * Input contract for getting subtitle presets.
 */
public final class GetPresetsInput {
    /**
     * Never null; absent when the key was missing, held JSON null, or failed to parse.
     */
    public final Optional<String> customerId;
    public final Optional<String> marketplaceId;

    public static class Builder
     {
        /**
         * Builder fields start null; only present, non-null keys that parse successfully set them.
         */
        public String customerId;
        public String marketplaceId;

    }

    /**
     * Example: {"customerId":null,"marketplaceId":"m1"} leaves customerId null in the Builder, so
     * customerId becomes absent here and marketplaceId becomes Optional.of("m1").
     */
    public GetPresetsInput(final Builder builder) {
        this.customerId = Optional.fromNullable(builder.customerId);
        this.marketplaceId = Optional.fromNullable(builder.marketplaceId);
    }


    /**
     * Instantiate a new JSON Parser that can parse JSON to this object type.
     */
    public static class Parser extends JacksonJsonParserBase<GetPresetsInput> {

        /**
         * Both keys use the same shared StringParser singleton, held in one field per key.
         */
        private final SimpleParsers.StringParser mcustomerIdParser;
        private final SimpleParsers.StringParser mmarketplaceIdParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mcustomerIdParser = SimpleParsers.StringParser.INSTANCE;
            mmarketplaceIdParser = SimpleParsers.StringParser.INSTANCE;

        }

        /**
          * Parse internal
          */
        private GetPresetsInput parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            // Rejects a non-object node before the Builder is created.
            JsonParsingUtils.throwIfNotObject(jsonNode, "GetPresetsInput");

            final Builder builder = new Builder();
            Iterator<String> fieldIter = jsonNode.fieldNames();
            while (fieldIter.hasNext())
            {
                String fieldName = fieldIter.next();
                JsonNode fieldValueNode = jsonNode.get(fieldName);

                try {
                    switch (fieldName) {
                        case "customerId":
                            // A JSON null is recorded as null without invoking the parser.
                            builder.customerId = fieldValueNode.isNull() ? null : mcustomerIdParser.parse(fieldValueNode);
                            break;
                        case "marketplaceId":
                            builder.marketplaceId = fieldValueNode.isNull() ? null : mmarketplaceIdParser.parse(fieldValueNode);
                            break;
                        // Unknown keys are ignored; a tree node needs no skipping.
                        default:
                            break;
                    }
                } catch(final JsonContractException e) {
                    // A failing value is reported and left null; the other key still parses and an
                    // input is still returned.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetPresetsInput so we may drop this from the response (if field was required). Will try to continue parsing.");
        
                }

            }
            // No required check, because both fields are optional.
            return new GetPresetsInput(builder);
        }

        @Override
        public GetPresetsInput parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy st = ServiceTypesProxy.getInstance();
            // The finally block ends the trace even if parsing throws.
            final Object token = st.beginTrace("GetPresetsInput:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                st.endTrace(token);
            }
        }

        /**
         * Parse internal
         */
        private GetPresetsInput parseInternal(final JsonParser jsonParser) throws IOException,
                JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Expect the start of an object, then move to its first field.
            JsonToken token = jsonParser.getCurrentToken();
            // Expects the parser on the opening brace, then steps to the first field name, or to
            // the closing brace when the object is empty.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, token, jsonParser);
            token = jsonParser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();

                    // Advance the token to get the value.
                    jsonParser.nextToken();
                    // VALUE_NULL keeps the field null; other tokens go to the string parser while
                    // it sits on that value.
                    final JsonToken subToken = jsonParser.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case "customerId":
                                builder.customerId = subToken == JsonToken.VALUE_NULL ? null : mcustomerIdParser.parse(jsonParser);
                                break;
                            case "marketplaceId":
                                builder.marketplaceId = subToken == JsonToken.VALUE_NULL ? null : mmarketplaceIdParser.parse(jsonParser);
                                break;
                            default:
                                // skipChildren passes over a nested object or array of an unknown
                                // key so the next token read is the following field; scalar values
                                // need no skip.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch(final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing GetPresetsInput so we may drop this from the response (if field was required). Will try to continue parsing.");

                    }
                }

                // Advances past the handled value; when a key repeats, the later value wins if it
                // parses successfully.
                token = jsonParser.nextToken();
            }

            return new GetPresetsInput(builder);
        }

        @Override
        public GetPresetsInput parse(final JsonParser jsonParser) throws IOException, JsonParseException,
                JsonContractException {
            final ServiceTypesProxy st = ServiceTypesProxy.getInstance();
            final Object token = st.beginTrace("GetPresetsInput:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                st.endTrace(token);
            }
        }

    }

    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof GetPresetsInput)) {
            return false;
        }
        final GetPresetsInput that = (GetPresetsInput) object;
        // Field-by-field equality on the Optionals, null-safe via Objects.equal.
        return Objects.equal(customerId, that.customerId)             && Objects.equal(marketplaceId, that.marketplaceId);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal inputs hash alike.
        return Arrays.hashCode(new Object[]{customerId, marketplaceId});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(customerId, "customerId");        helper.add(marketplaceId, "marketplaceId");
        return helper.toString();
    }

}
