/*
 * Turns a JSON object into an immutable ComputedFragmentV1 holding an optional map of string keys
 * to booleans, plus the version and validUntil strings kept by the inherited builder. Parser has
 * two entry points: one reads an already built JsonNode tree and one reads a streaming JsonParser.
 * Each entry point runs inside a trace scope and fills a mutable Builder field by field. A field
 * whose value throws JsonContractException is logged and left unset so parsing continues, and only
 * version is checked as required once all fields are read. The constructor then copies the builder
 * into final fields, wrapping a null map as an absent Optional.
 */
package com.amazon.atv.title.v1.fragment.computed.v1;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.title.v1.ComputedFragment;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class ComputedFragmentV1 extends ComputedFragment {
    /**
     * Absent when the JSON had no "simple" field, gave it as null, or its value failed to parse.
     */
    public final Optional<ImmutableMap<String, Boolean>> simple;

    /**
     * The superclass takes the builder first, for the inherited version and validUntil that the
     * parser fills.
     */
    public ComputedFragmentV1(final Builder builder) {
        super(builder);
        this.simple = Optional.fromNullable(builder.simple);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ComputedFragmentV1)) {
            return false;
        }
        ComputedFragmentV1 other = (ComputedFragmentV1) o;
        // Because the class is final, instanceof here matches only ComputedFragmentV1 itself, so
        // equality needs both the superclass state and the map to match; two fragments without the
        // map compare equal on it since both hold Optional.absent().
        return super.equals(o) && Objects.equal(simple, other.simple);
    }

    @Override
    public final int hashCode() {
        // Mixes the superclass hash with the map's so that objects equal under equals() get the
        // same hash.
        return Arrays.hashCode(new Object[]{super.hashCode(), simple});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        // Only this class's field is listed; the inherited version and validUntil do not appear in
        // the output.
        helper.add("simple", simple);
        return helper.toString();
    }

    /**
     * Mutable holder filled by the parser; version and validUntil come from
     * ComputedFragment.Builder, and a null simple becomes an absent Optional in the built
     * fragment.
     */
    public static class Builder extends ComputedFragment.Builder {
        public ImmutableMap<String, Boolean> simple;
    }

    /**
     * Type-safe Parser for ComputedFragmentV1.
     */
    public static class Parser extends JacksonJsonParserBase<ComputedFragmentV1> {

        /**
         * Reads a JSON object of boolean values keyed by string into the map stored as simple.
         */
        private final MapParser<String, Boolean> mSimpleResultsParser;

        private final SimpleParsers.StringParser mFragmentVersionParser;

        private final SimpleParsers.StringParser mValidUntilTimestampParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mSimpleResultsParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.BooleanParser.INSTANCE);
            // Both string parsers share the same singleton, so validUntil is kept as raw text
            // rather than a parsed time.
            this.mFragmentVersionParser = SimpleParsers.StringParser.INSTANCE;
            this.mValidUntilTimestampParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public ComputedFragmentV1 parse(JsonNode root) throws IOException, JsonContractException {
            final ServiceTypesProxy metrics = ServiceTypesProxy.getInstance();
            // The trace name tells tree parses apart from streaming parses; the finally block
            // closes the scope even when parsing throws.
            Object scope = metrics.beginTrace("ComputedFragmentV1:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                metrics.endTrace(scope);
            }
        }

        @Override
        public ComputedFragmentV1 parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy metrics = ServiceTypesProxy.getInstance();
            Object scope = metrics.beginTrace("ComputedFragmentV1:Parse");
            try {
                return parseInternal(parser);
            } finally {
                metrics.endTrace(scope);
            }
        }

        private ComputedFragmentV1 parseInternal(JsonNode root) throws IOException, JsonContractException {
            // Rejects a non-object root before any field is read.
            JsonParsingUtils.throwIfNotObject(root, "ComputedFragmentV1");
            Builder builder = new Builder();

            // Unknown field names match no case in the switch and are ignored; since the tree is
            // already built, nothing needs skipping.
            for (Iterator<String> fieldIterator = root.fieldNames(); fieldIterator.hasNext(); ) {
                final String field = fieldIterator.next();
                final JsonNode fieldNode = root.get(field);

                // All subfield parses must be wrapped in their own try/catch in order to support resiliency
                // to be able to drop subfields from the response.
                try {
                    switch (field) {
                        case "simple":
                            // An explicit JSON null leaves the field null, the same as if it were
                            // missing.
                            builder.simple = fieldNode.isNull() ? null : mSimpleResultsParser.parse(fieldNode);
                            break;
                        case "validUntil":
                            builder.validUntil = fieldNode.isNull() ? null : mValidUntilTimestampParser.parse(fieldNode);
                            break;
                        case "version":
                            builder.version = fieldNode.isNull() ? null : mFragmentVersionParser.parse(fieldNode);
                            break;
                    }
                } catch (JsonContractException e) {
                    // The field keeps whatever the builder held before, null unless set earlier,
                    // and the loop moves on to the next field.
                    ServiceTypesProxy.getInstance().exception(e, field + " failed to parse when parsing ComputedFragmentV1 so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Check for required fields
            JsonParsingUtils.checkNotNull(builder.version, this, "version");

            // Built after the required-field check on version; simple and validUntil may still be
            // null here.
            return new ComputedFragmentV1(builder);
        }

        private ComputedFragmentV1 parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();

            // Checks for the opening START_OBJECT; the token it hands back is the first one the
            // loop examines.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);

            // Each pass handles one field: the name token, then its value, which the sub-parser or
            // skipChildren consumes so that the loop's nextToken lands on the next field name or
            // the object's end.
            for (; JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String field = jp.getCurrentName();
                    // Moves onto the value so the null test and the sub-parsers see the value
                    // token, not the name.
                    token = jp.nextToken();
                    final boolean isNull = token == JsonToken.VALUE_NULL;

                    // All subfield parses must be wrapped in their own try/catch in order to support resiliency
                    // to be able to drop subfields from the response.
                    try {
                        switch (field) {
                            case "simple":
                                builder.simple = isNull ? null : mSimpleResultsParser.parse(jp);
                                break;
                            case "validUntil":
                                builder.validUntil = isNull ? null : mValidUntilTimestampParser.parse(jp);
                                break;
                            case "version":
                                builder.version = isNull ? null : mFragmentVersionParser.parse(jp);
                                break;
                            default:
                                // For an unknown field whose value is an object or array,
                                // skipChildren jumps to its matching end token so nested field
                                // names are not mistaken for this object's own; for a scalar it
                                // does nothing. Example: in {"x":{"version":"a"},"version":"b"}
                                // the inner version is skipped and only "b" is read.
                                jp.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        // Same recovery as the tree path: the field is logged and left as it was.
                        ServiceTypesProxy.getInstance().exception(e, field + " failed to parse when parsing ComputedFragmentV1 so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // Check for required fields
            JsonParsingUtils.checkNotNull(builder.version, this, "version");

            // The same required-field rule as the tree path applies before building.
            return new ComputedFragmentV1(builder);
        }
    }
}
