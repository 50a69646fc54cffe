/*
 * Holds why a title cannot be played: an optional free-form downstream reason string and an
 * optional reason code from NonPlayableReasonEnum. Values are made by filling the mutable Builder
 * and passing it to the constructor, which turns each null into an absent Optional. The nested
 * Parser fills that Builder from either a Jackson tree node or a streaming JsonParser, wrapping
 * each run in a begin/end trace pair. A field whose value breaks the contract is logged and
 * skipped instead of failing the whole object.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.playback;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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

public final class NonPlayableReason {
    /**
     * Absent both when the JSON omits the field and when it sets it to null, so the two cases
     * cannot be told apart afterwards.
     */
    public final Optional<String> downstreamReason;

    /**
     * Reason for not being able to play the title
     */
    public final Optional<NonPlayableReasonEnum> reason;

    /**
     * Reads the builder once, so later changes to the builder do not affect this instance;
     * fromNullable maps each null field to absent.
     */
    public NonPlayableReason(Builder builder) {
        downstreamReason = Optional.fromNullable(builder.downstreamReason);
        reason = Optional.fromNullable(builder.reason);
    }

    /**
     * Mutable holder with public fields and no checks; both fields default to null, which the
     * constructor turns into absent.
     */
    public static class Builder {
        public String downstreamReason;
        public NonPlayableReasonEnum reason;

    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof NonPlayableReason)) {
            return false;
        }

        NonPlayableReason other = (NonPlayableReason) obj;
        // Guava Objects.equal is null-safe, and Optional compares by contained value, so two
        // instances with both fields absent are equal.
        return Objects.equal(this.downstreamReason, other.downstreamReason) &&
            Objects.equal(this.reason, other.reason);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the two fields equals compares, keeping equal instances at equal hash
        // codes.
        return Arrays.hashCode(new Object[] {this.downstreamReason, this.reason});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.downstreamReason, "downstreamReason");
        toStringHelper.add(this.reason, "reason");
        return toStringHelper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<NonPlayableReason> {
        private final EnumParser<NonPlayableReasonEnum> mNonPlayableReasonEnumParser;
        private final SimpleParsers.StringParser mStringParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            mNonPlayableReasonEnumParser = EnumParser.newParser(NonPlayableReasonEnum.class);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public NonPlayableReason parse(JsonNode root) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The finally block ends the trace even when parsing throws, so every begin is paired
            // with an end.
            Object parseTreeTrace = serviceTypesProxy.beginTrace("NonPlayableReason:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                serviceTypesProxy.endTrace(parseTreeTrace);
            }
        }

        private NonPlayableReason parseInternal(JsonNode root) throws IOException, JsonContractException {
            // Rejects a root that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(root, "NonPlayableReason");
            Builder builder = new Builder();
            Iterator<String> fieldNameIter = root.fieldNames();
            while (fieldNameIter.hasNext()) {
                String field = fieldNameIter.next();
                JsonNode value = root.get(field);
                try {
                    // With no default branch, unrecognised field names fall through and are
                    // ignored.
                    switch (field) {
                        case "downstreamReason":
                            // A JSON null yields null here, which the constructor turns into
                            // absent; any other value goes to the string parser.
                            builder.downstreamReason = value.isNull() ? null : mStringParser.parse(value);
                            break;

                        case "reason":
                            builder.reason = value.isNull() ? null : mNonPlayableReasonEnumParser.parse(value);
                            break;
                        }
                    } catch (JsonContractException ex) {
                        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        serviceTypesProxy.exception(ex, field + " failed to parse when parsing NonPlayableReason so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            return new NonPlayableReason(builder);
        }

        @Override
        public NonPlayableReason parse(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object parseTrace = serviceTypesProxy.beginTrace("NonPlayableReason:Parse");
            try {
                return parseInternal(jp);
            } finally {
                serviceTypesProxy.endTrace(parseTrace);
            }
        }

        private NonPlayableReason parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // The first token comes from expectTokenAndAdvance given START_OBJECT, and the loop
            // keeps calling nextToken while isInsideObject accepts the current token; only
            // FIELD_NAME tokens are acted on.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(token) ; token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String field = jp.getCurrentName();
                    // Moves from the field name onto its value, so both the null check and the
                    // value parsers see the value token rather than the name.
                    jp.nextToken();
                    JsonToken value = jp.getCurrentToken();
                    try {
                        switch (field) {
                            case "downstreamReason":
                                // If a key repeats in the stream, each occurrence overwrites the
                                // builder, so the last one that parses wins.
                                builder.downstreamReason = value == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;

                            case "reason":
                                builder.reason = value == JsonToken.VALUE_NULL ? null : mNonPlayableReasonEnumParser.parse(jp);
                                break;

                            default:
                                // skipChildren jumps past a whole nested object or array and does
                                // nothing for a scalar, which the loop's next nextToken already
                                // passes.
                                jp.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        serviceTypesProxy.exception(ex, field + " failed to parse when parsing NonPlayableReason so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new NonPlayableReason(builder);
        }
    }
}
