/*
 * Holds one recorded metric value with its recording time and converts it to and from JSON;
 * MetricHistory parses and writes lists of these. Parser reads either a tree node or a streaming
 * token parser into a Builder, field by field, then checks that timeRecordedUTC and value are both
 * set before the constructor copies them. Generator writes the two keys back in a fixed order.
 * Unknown keys are ignored, a JSON null clears a field, and a field whose parser throws
 * JsonContractException is reported and left unset.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonGenerator;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleGenerators;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonGenerator;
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

public final class MetricHistoryEntry {
    /**
     * Parsed from JSON as a Long; the code applies no range or unit check to it.
     */
    public final Long timeRecordedUTC;
    /**
     * Kept as a String; its content is never parsed or validated here.
     */
    public final String value;

    /**
     * Both fields are required; a null in either makes Preconditions.checkNotNull throw
     * NullPointerException with the field's name.
     */
    public MetricHistoryEntry(Builder builder) {
        this.timeRecordedUTC = Preconditions.checkNotNull(builder.timeRecordedUTC, "Unexpected null field: timeRecordedUTC");
        this.value = Preconditions.checkNotNull(builder.value, "Unexpected null field: value");
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MetricHistoryEntry)) {
            return false;
        }
        final MetricHistoryEntry other = (MetricHistoryEntry) o;
        // Two entries match only when both the time and the text value are equal.
        return Objects.equal(timeRecordedUTC, other.timeRecordedUTC)
        	&& Objects.equal(value, other.value);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the two fields compared in equals, keeping the hash consistent with it.
        return Arrays.hashCode(new Object[]{timeRecordedUTC, value});
    }

    @Override
    public String toString() {
        // Labels the time and the value by name in the printed form.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(timeRecordedUTC, "timeRecordedUTC");
        helper.add(value, "value");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<MetricHistoryEntry> {

        private final SimpleParsers.LongParser longParser = SimpleParsers.LongParser.INSTANCE;

        private final SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * Needs no nested parsers, so the ObjectMapper is only passed on to the base class.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public MetricHistoryEntry parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The finally block ends the trace whether parsing returns or throws.
            final Object token = proxy.beginTrace("MetricHistoryEntry:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(token);
            }
        }

        @Override
        public MetricHistoryEntry parse(final JsonParser _jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Traced under a label distinct from the tree path.
            final Object token = proxy.beginTrace("MetricHistoryEntry:Parse");
            try {
                return parseInternal(_jsonParser);
            } finally {
                proxy.endTrace(token);
            }
        }

        private MetricHistoryEntry parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Anything but a JSON object is rejected before any key is examined.
            JsonParsingUtils.throwIfNotObject(node, "MetricHistoryEntry");
            final MetricHistoryEntry.Builder builder = new MetricHistoryEntry.Builder();
            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = node.get(fieldName);
                try {
                    // Unknown keys are ignored; an explicit null stores null, so
                    // {"timeRecordedUTC": 5, "value": null} passes the loop but fails the value
                    // check after it.
                    switch(fieldName) {
                        case "timeRecordedUTC":
                        	builder.timeRecordedUTC = fieldValue.isNull() ? null : this.longParser.parse(fieldValue);
                            break;
                        case "value":
                        	builder.value = fieldValue.isNull() ? null : this.stringParser.parse(fieldValue);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e,
                        "" + fieldName + " failed to parse when parsing MetricHistoryEntry so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Placed after the loop so the checks see every key regardless of input order.
            JsonParsingUtils.checkNotNull(builder.timeRecordedUTC, this, "timeRecordedUTC");
            JsonParsingUtils.checkNotNull(builder.value, this, "value");
            return new MetricHistoryEntry(builder);
        }

        private MetricHistoryEntry parseInternal(final JsonParser _jsonParser) throws IOException, JsonParseException, JsonContractException {
            final MetricHistoryEntry.Builder builder = new MetricHistoryEntry.Builder();
            // Begins after the opening brace and steps one token per pass while isInsideObject
            // accepts it; value parsers consume their value, so each nextToken reaches the next
            // key or the closing brace.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(_jsonParser, JsonToken.START_OBJECT, _jsonParser); JsonValidator.isInsideObject(token); token = _jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = _jsonParser.getCurrentName();
                    // Advances from the key to its value so both the null test and the value
                    // parser see the value token.
                    _jsonParser.nextToken();
                    token = _jsonParser.getCurrentToken();
                    try {
                        switch(fieldName) {
                            // A repeated key overwrites the value stored from its earlier
                            // occurrence.
                            case "timeRecordedUTC":
                            	builder.timeRecordedUTC = token == JsonToken.VALUE_NULL ? null : this.longParser.parse(_jsonParser);
                                break;
                            case "value":
                            	builder.value = token == JsonToken.VALUE_NULL ? null : this.stringParser.parse(_jsonParser);
                                break;
                            default:
                                // Skips an entire nested object or array under an unknown key so
                                // the loop stays at this object's level; scalar values need no
                                // skipping.
                                _jsonParser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, "" + fieldName + " failed to parse when parsing MetricHistoryEntry so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            JsonParsingUtils.checkNotNull(builder.timeRecordedUTC, this, "timeRecordedUTC");
            JsonParsingUtils.checkNotNull(builder.value, this, "value");
            return new MetricHistoryEntry(builder);
        }
    }

    public static class Generator implements JacksonJsonGenerator {

        public final SimpleGenerators.LongGenerator mlongGenerator = SimpleGenerators.LongGenerator.INSTANCE;

        public final SimpleGenerators.StringGenerator mstringGenerator = SimpleGenerators.StringGenerator.INSTANCE;

        @Override
        public final void generate(final Object object, final JsonGenerator _jsonGenerator) throws IOException {
            // Throws ClassCastException for any object that is not a MetricHistoryEntry.
            final MetricHistoryEntry input = (MetricHistoryEntry) object;
            _jsonGenerator.writeStartObject();
            // Both keys are always written, time first, since the constructor already guaranteed
            // neither field is null.
            _jsonGenerator.writeFieldName("timeRecordedUTC");
            this.mlongGenerator.generate(input.timeRecordedUTC, _jsonGenerator);
            _jsonGenerator.writeFieldName("value");
            this.mstringGenerator.generate(input.value, _jsonGenerator);
            _jsonGenerator.writeEndObject();
        }

    }

    /**
     * Mutable holder the parsers fill; fields start null and the constructor rejects any left that
     * way.
     */
    public static class Builder { 
        public Long timeRecordedUTC;
        public String value;

    }

}
