/*
 * Holds one required DRM type and reads it from JSON, either from a parsed tree or from a
 * streaming token parser. Both public parse methods wrap their work in a trace begun and ended
 * through ServiceTypesProxy. They gather field values into a mutable Builder and then pass it to
 * the constructor, which rejects a null type. A field that breaks its contract is reported and
 * skipped so parsing goes on, but a missing or null type still fails at the final check. Equality
 * and hashing depend only on the type.
 */
package com.amazon.atv.playbackauthority.service.model;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.playbackauthority.service.DrmType;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class DrmCapability {

    /**
     * (Required) DRM type.
     */
    public final DrmType type;

    public DrmCapability(final Builder builder) {
        // Throws NullPointerException with this message when the builder's type was never set or
        // was set back to null.
        type = Preconditions.checkNotNull(builder.type, "Unexpected null field: type");
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(obj instanceof DrmCapability)) {
            return false;
        }
        final DrmCapability that = (DrmCapability) obj;
        return Objects.equal(this.type, that.type);
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array holding only type, which keeps the hash consistent with
        // equals.
        return Arrays.hashCode(new Object[] {type});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(type, "type");
        return toStringHelper.toString();
    }


    /**
     * JSON parser for {@link DrmCapability}s.
     */
    public static class Parser extends JacksonJsonParserBase<DrmCapability> {

        /**
         * A single enum parser per Parser instance, shared by both parse paths.
         */
        private final EnumParser<DrmType> mDrmTypeParser = EnumParser.newParser(DrmType.class);

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public DrmCapability parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The finally block closes the trace even when parseInternal throws, so each begun
            // trace is ended.
            final Object traceToken = serviceTypesProxy.beginTrace("DrmCapability:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        @Override
        public DrmCapability parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("DrmCapability:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private DrmCapability parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            // Rejects input that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "DrmCapability");
            final Builder builder = new Builder();

            final Iterator<String> iterator = jsonNode.fieldNames();
            while (iterator.hasNext()) {
                final String fieldName = iterator.next();
                final JsonNode fieldNode = jsonNode.get(fieldName);

                try {
                    // Unknown field names are ignored here; no skipping is needed because the tree
                    // already holds each whole subtree.
                    switch(fieldName) {
                        case "type":
                            builder.type = fieldNode.isNull()
                                    ? null
                                    : mDrmTypeParser.parse(fieldNode);
                            break;
                        default:
                            // No-op
                    }
                } catch (final JsonContractException e) {
                    final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                    serviceTypesProxy.exception(e,
                            fieldName + " failed to parse when parsing DrmCapability so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // This check covers an absent type, an explicit null, and a type whose parse failed
            // and was only logged.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new DrmCapability(builder);
        }

        private DrmCapability parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new DrmCapability.Builder();

            // Requires the stream to start an object and returns the token that follows it.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            while (JsonValidator.isInsideObject(token)) {
                // Tokens other than field names are passed over by the advance at the bottom of
                // the loop.
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Moves to the value so that the enum parser or skipChildren starts on the
                    // value token.
                    token = jsonParser.nextToken();

                    try {
                        switch(fieldName) {
                            case "type":
                                // If "type" appears twice, the later value wins. For example,
                                // {"type": <valid>, "type": null} leaves type null and fails the
                                // final check.
                                builder.type = token == JsonToken.VALUE_NULL
                                        ? null
                                        : mDrmTypeParser.parse(jsonParser);
                                break;
                            default:
                                // Skips past a nested object or array of an unknown field so its
                                // inner names are not read as fields of this object.
                                jsonParser.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        serviceTypesProxy.exception(e,
                                fieldName + " failed to parse when parsing DrmCapability so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }

                }
                // Advances past the field's value or the unused token; the loop ends once
                // JsonValidator reports the token is no longer inside the object.
                token = jsonParser.nextToken();
            }

            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new DrmCapability(builder);
        }
    }

    /**
     * A builder class used to create instances of {@link DrmCapability}.
     */
    public static class Builder {

        /**
         * Public and mutable so the parsers can assign it directly; null means the type has not
         * been set.
         */
        public DrmType type;
    }
}
