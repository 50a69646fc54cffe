/*
 * Holds a metric's recorded history as an immutable value and converts it to and from JSON. Parser
 * reads either a tree node or a streaming token parser into a Builder field by field, then checks
 * that history, cadenceMs and id are all set before the constructor copies them; list items go to
 * MetricHistoryEntry.Parser through a list parser. Generator writes the same three keys back in a
 * fixed order, handing list items to MetricHistoryEntry.Generator. Both parsing paths follow the
 * same rules: unknown keys are ignored, a JSON null clears a field, and a field whose parser
 * throws JsonContractException is reported and left unset.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumGenerator;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonGenerator;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListGenerator;
import com.amazon.avod.util.json.ListParser;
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
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class MetricHistory {
    /**
     * Entries in the order they were parsed; ImmutableList rejects changes to its contents.
     */
    public final ImmutableList<MetricHistoryEntry> history;
    public final Long cadenceMs;
    public final metricType id;

    /**
     * Takes the builder's values as they stand; any field still null makes
     * Preconditions.checkNotNull throw NullPointerException naming that field, so a Builder left
     * at its defaults cannot produce an instance.
     */
    public MetricHistory(Builder builder) {
        this.history = Preconditions.checkNotNull(builder.history, "Unexpected null field: history");
        this.cadenceMs = Preconditions.checkNotNull(builder.cadenceMs, "Unexpected null field: cadenceMs");
        this.id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id");
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MetricHistory)) {
            return false;
        }
        final MetricHistory other = (MetricHistory) o;
        // Compares all three fields with null-tolerant equality, which here is plain equals on
        // each since the constructor forbids nulls; two histories match only when their entry
        // lists match element by element, in order.
        return Objects.equal(history, other.history)
        	&& Objects.equal(cadenceMs, other.cadenceMs)
        	&& Objects.equal(id, other.id);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances get equal hashes.
        return Arrays.hashCode(new Object[]{history, cadenceMs, id});
    }

    @Override
    public String toString() {
        // Labels each of the three fields by its name in the printed form.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(history, "history");
        helper.add(cadenceMs, "cadenceMs");
        helper.add(id, "id");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<MetricHistory> {

        /**
         * Built in the constructor rather than inline because it needs the ObjectMapper to create
         * the nested MetricHistoryEntry.Parser; it turns a JSON array into the list of entries.
         */
        private final ListParser<MetricHistoryEntry> historyListParser;

        private final EnumParser<metricType> metricTypeParser = EnumParser.newParser(metricType.class);

        private final SimpleParsers.LongParser longParser = SimpleParsers.LongParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.historyListParser = ListParser.newParser(new MetricHistoryEntry.Parser(objectMapper));
        }

        @Override
        public MetricHistory parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The finally block ends the trace even when parsing throws, so each beginTrace is
            // matched by one endTrace.
            final Object token = proxy.beginTrace("MetricHistory:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(token);
            }
        }

        @Override
        public MetricHistory parse(final JsonParser _jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Same tracing as the tree path, under its own label so the two paths can be told
            // apart.
            final Object token = proxy.beginTrace("MetricHistory:Parse");
            try {
                return parseInternal(_jsonParser);
            } finally {
                proxy.endTrace(token);
            }
        }

        private MetricHistory parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Rejects anything but a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "MetricHistory");
            final MetricHistory.Builder builder = new MetricHistory.Builder();
            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = node.get(fieldName);
                try {
                    // Keys not listed fall to default and are ignored; a JSON null stores null,
                    // which the checks after the loop then catch, so {"id": null, ...} leaves
                    // builder.id null even though the key is present.
                    switch(fieldName) {
                        case "history":
                        	builder.history = fieldValue.isNull() ? null : this.historyListParser.parse(fieldValue);
                            break;
                        case "cadenceMs":
                        	builder.cadenceMs = fieldValue.isNull() ? null : this.longParser.parse(fieldValue);
                            break;
                        case "id":
                        	builder.id = fieldValue.isNull() ? null : this.metricTypeParser.parse(fieldValue);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e,
                        "" + fieldName + " failed to parse when parsing MetricHistory so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // The checks run only after the whole object is read, so the order of keys in the
            // input does not matter.
            JsonParsingUtils.checkNotNull(builder.history, this, "history");
            JsonParsingUtils.checkNotNull(builder.cadenceMs, this, "cadenceMs");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            return new MetricHistory(builder);
        }

        private MetricHistory parseInternal(final JsonParser _jsonParser) throws IOException, JsonParseException, JsonContractException {
            final MetricHistory.Builder builder = new MetricHistory.Builder();
            // Starts at the token after the opening brace and advances one token per pass while
            // isInsideObject accepts it; each value parser consumes its whole value, so the next
            // nextToken lands on the following key or the closing brace.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(_jsonParser, JsonToken.START_OBJECT, _jsonParser); JsonValidator.isInsideObject(token); token = _jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = _jsonParser.getCurrentName();
                    // Moves from the key to its value so the null check and the value parser both
                    // see the value's first token.
                    _jsonParser.nextToken();
                    token = _jsonParser.getCurrentToken();
                    try {
                        switch(fieldName) {
                            // If a key appears twice, the later value overwrites the earlier one.
                            case "history":
                            	builder.history = token == JsonToken.VALUE_NULL ? null : this.historyListParser.parse(_jsonParser);
                                break;
                            case "cadenceMs":
                            	builder.cadenceMs = token == JsonToken.VALUE_NULL ? null : this.longParser.parse(_jsonParser);
                                break;
                            case "id":
                            	builder.id = token == JsonToken.VALUE_NULL ? null : this.metricTypeParser.parse(_jsonParser);
                                break;
                            default:
                                // Consumes a nested object or array under an unknown key so its
                                // inner keys are not read as MetricHistory fields; for a scalar
                                // value it does nothing.
                                _jsonParser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, "" + fieldName + " failed to parse when parsing MetricHistory so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            JsonParsingUtils.checkNotNull(builder.history, this, "history");
            JsonParsingUtils.checkNotNull(builder.cadenceMs, this, "cadenceMs");
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            return new MetricHistory(builder);
        }
    }

    public static class Generator implements JacksonJsonGenerator {

        public final ListGenerator<MetricHistoryEntry> mMetricHistoryHistoryListGenerator;

        public final EnumGenerator<metricType> mmetricTypeGenerator = EnumGenerator.newGenerator(metricType.class);

        public final SimpleGenerators.LongGenerator mlongGenerator = SimpleGenerators.LongGenerator.INSTANCE;

        public Generator() {
            this.mMetricHistoryHistoryListGenerator = ListGenerator.newGenerator(new MetricHistoryEntry.Generator());
        }

        @Override
        public final void generate(final Object object, final JsonGenerator _jsonGenerator) throws IOException {
            // Throws ClassCastException if given anything but a MetricHistory.
            final MetricHistory input = (MetricHistory) object;
            _jsonGenerator.writeStartObject();
            // Writes every key unconditionally in the order history, cadenceMs, id, relying on the
            // constructor having rejected nulls.
            _jsonGenerator.writeFieldName("history");
            this.mMetricHistoryHistoryListGenerator.generate(input.history, _jsonGenerator);
            _jsonGenerator.writeFieldName("cadenceMs");
            this.mlongGenerator.generate(input.cadenceMs, _jsonGenerator);
            _jsonGenerator.writeFieldName("id");
            this.mmetricTypeGenerator.generate(input.id, _jsonGenerator);
            _jsonGenerator.writeEndObject();
        }

    }

    /**
     * Mutable holder filled by the parsers; all fields start null and the MetricHistory
     * constructor refuses any that remain so.
     */
    public static class Builder { 
        public ImmutableList<MetricHistoryEntry> history;
        public Long cadenceMs;
        public metricType id;

    }

}
