/*
 * Holds one cuepoint asset's optional content id, playhead and duration, and reads it from JSON
 * given either as a prebuilt tree or as a streaming token parser. Both Parser paths fill a fresh
 * Builder field by field and then pass it to the constructor, which turns each null into an absent
 * Optional. A JSON null, a missing key, or a value that fails with JsonContractException leaves
 * its field absent unless an earlier duplicate key already set it. Each public parse method wraps
 * its work in a begin/end trace pair.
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

/**
 * Immutable value type: every field is final and holds an Optional, and equality is by field value
 * rather than by identity.
 */
public final class CuepointFulfillmentAsset {

    public final Optional<String> contentId;

    /**
     * Boxed Long, so a missing value stays distinct from zero: {"playhead":0} gives
     * Optional.of(0L), while a missing or null playhead gives absent.
     */
    public final Optional<Long> playhead;

    public final Optional<Long> duration;

    /**
     * Reads each Builder field once, at construction; later writes to the builder do not reach
     * this instance.
     */
    public CuepointFulfillmentAsset(CuepointFulfillmentAsset.Builder builder) {
        this.contentId = Optional.fromNullable(builder.contentId);
        this.playhead = Optional.fromNullable(builder.playhead);
        this.duration = Optional.fromNullable(builder.duration);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false without a separate
        // check, and the class is final, so subclasses cannot make the comparison asymmetric.
        return object instanceof CuepointFulfillmentAsset
            && equalTo((CuepointFulfillmentAsset) object);
    }

    private boolean equalTo(CuepointFulfillmentAsset that) {
        return Objects.equal(this.contentId, that.contentId)
            && Objects.equal(this.playhead, that.playhead)
            && Objects.equal(this.duration, that.duration);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three Optionals that equalTo compares, so equal instances always get
        // equal hash codes.
        return Arrays.hashCode(new Object[] {
            this.contentId,
            this.playhead,
            this.duration
        });
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(contentId, "contentId");
        helper.add(playhead, "playhead");
        helper.add(duration, "duration");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<CuepointFulfillmentAsset> {

        /**
         * Shared singleton parsers are reused for every field and every call; all per-call state
         * lives in the local Builder, so a Parser holds no state from one parse to the next.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.LongParser mLongParser = SimpleParsers.LongParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        private CuepointFulfillmentAsset parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // Non-object input is rejected before any field is read; an empty object passes and
            // yields an asset with all three fields absent.
            JsonParsingUtils.throwIfNotObject(jsonNode, "CuepointFulfillmentAsset");
            final Builder builder = new CuepointFulfillmentAsset.Builder();
            for (final Iterator<String> it = jsonNode.fieldNames(); it.hasNext();) {
                final String fieldName = it.next();
                final JsonNode value = jsonNode.get(fieldName);
                try {
                    // A JSON null is tested before delegating, so it becomes absent instead of
                    // reaching the string or long parser; unknown keys fall through the empty
                    // default and are ignored.
                    switch (fieldName) {
                        case "contentId":
                            builder.contentId = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "playhead":
                            builder.playhead = value.isNull() ? null : mLongParser.parse(value);
                            break;
                        case "duration":
                            builder.duration = value.isNull() ? null : mLongParser.parse(value);
                            break;
                        default:
                    }
                } catch (final JsonContractException e) {
                    final ServiceTypesProxy typesMapper = ServiceTypesProxy.getInstance();
                    typesMapper.exception(e,
                        fieldName + " failed to parse when parsing CuepointFulfillmentAsset so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new CuepointFulfillmentAsset(builder);
        }

        @Override
        public CuepointFulfillmentAsset parse(JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy typesMapper = ServiceTypesProxy.getInstance();
            final Object token = typesMapper.beginTrace("CuepointFulfillmentAsset:ParseTree");
            // The finally block ends the trace even when parsing throws, so each beginTrace is
            // matched by one endTrace.
            try {
                return parseInternal(jsonNode);
            } finally {
                typesMapper.endTrace(token);
            }
        }

        @Override
        public CuepointFulfillmentAsset parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy typesMapper = ServiceTypesProxy.getInstance();
            final Object token = typesMapper.beginTrace("CuepointFulfillmentAsset:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                typesMapper.endTrace(token);
            }
        }

        private CuepointFulfillmentAsset parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new CuepointFulfillmentAsset.Builder();
            // The parser must be positioned on the object's start token
            JsonToken jsonToken = jsonParser.getCurrentToken();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonToken, jsonParser);
            // Each pass starts on the token that follows the previous value; any token that is not
            // a FIELD_NAME is passed over.
            for (jsonToken = jsonParser.nextToken(); JsonValidator.isInsideObject(jsonToken); jsonToken = jsonParser.nextToken()) {
                if (jsonToken != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String fieldName = jsonParser.getCurrentName();
                // Steps from the key onto its value, so valueToken and the delegated parsers see
                // the value and not the name.
                jsonParser.nextToken();
                final JsonToken valueToken = jsonParser.getCurrentToken();
                try {
                    switch (fieldName) {
                        case "contentId":
                            // If a key appears twice in the stream, the later value overwrites the
                            // earlier one; if the later one throws, the assignment never happens
                            // and the earlier value stays.
                            builder.contentId = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                            break;
                        case "playhead":
                            builder.playhead = valueToken == JsonToken.VALUE_NULL ? null : mLongParser.parse(jsonParser);
                            break;
                        case "duration":
                            builder.duration = valueToken == JsonToken.VALUE_NULL ? null : mLongParser.parse(jsonParser);
                            break;
                        default:
                            // Skips the whole nested object or array of an unknown key, so its
                            // inner keys are not read as this object's fields:
                            // {"extra":{"duration":5}} leaves duration absent, not 5. For a scalar
                            // value it does nothing.
                            jsonParser.skipChildren();
                    }
                } catch (final JsonContractException e) {
                    final ServiceTypesProxy typesMapper = ServiceTypesProxy.getInstance();
                    typesMapper.exception(e,
                        fieldName + " failed to parse when parsing CuepointFulfillmentAsset so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new CuepointFulfillmentAsset(builder);
        }
    }

    /**
     * Mutable holder with public fields, filled in by both parse paths; any field left null
     * becomes absent in the built asset.
     */
    public static class Builder {

        public String contentId;

        public Long playhead;

        public Long duration;
    }
}
