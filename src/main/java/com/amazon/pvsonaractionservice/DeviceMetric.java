/*
 * Holds one device metric setting as three required values (id, cadenceMs and historySize) and
 * reads it from JSON. The nested Parser fills a mutable Builder from either a JsonNode tree or a
 * streaming JsonParser, then passes the Builder to the constructor, which rejects any null value.
 * Both parse paths ignore unknown fields. Both also log and skip a field whose value fails to
 * parse, and they check that all three values were set only after the whole object is read. Each
 * public parse call runs inside a ServiceTypesProxy trace that a finally block ends.
 */
package com.amazon.pvsonaractionservice;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class DeviceMetric {
    public final metricType id;

    /**
     * Boxed Long so the Builder can hold null for an absent value; after construction it is never
     * null.
     */
    public final Long cadenceMs;

    /** The historySize. */
    public final Long historySize;

    /**
     * Each Builder value passes Guava's checkNotNull before it is stored, so a null id, cadenceMs
     * or historySize throws NullPointerException naming the field, and no partly filled instance
     * is created.
     */
    public DeviceMetric(Builder builder) {
        metricType id = builder.id;
        Preconditions.checkNotNull(id, "Unexpected null field: id");
        this.id = id;
        Long cadenceMs = builder.cadenceMs;
        Preconditions.checkNotNull(cadenceMs, "Unexpected null field: cadenceMs");
        this.cadenceMs = cadenceMs;
        Long historySize = builder.historySize;
        Preconditions.checkNotNull(historySize, "Unexpected null field: historySize");
        this.historySize = historySize;
    }

    /**
     * Value equality over all three fields; because the class is final, the instanceof test cannot
     * match a subclass with other rules.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof DeviceMetric)) {
            return false;
        }

        final DeviceMetric other = (DeviceMetric) o;
        return Objects.equal(this.id, other.id)
                && Objects.equal(this.cadenceMs, other.cadenceMs)
                && Objects.equal(this.historySize, other.historySize);
    }

    /**
     * Hashes the same three fields that equals compares, so equal instances give equal hash codes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.id, this.cadenceMs, this.historySize});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.id, "id");
        helper.add(this.cadenceMs, "cadenceMs");
        helper.add(this.historySize, "historySize");
        return helper.toString();
    }

    /**
     * Allows records of this type to be parsed.
     */
    public static class Parser extends JacksonJsonParserBase<DeviceMetric> {

        private final EnumParser<metricType> metricTypeParser = EnumParser.newParser(metricType.class);

        /**
         * historySizeParser below refers to this same instance, so both Long fields are parsed the
         * same way.
         */
        private final SimpleParsers.LongParser cadenceMsParser = SimpleParsers.LongParser.INSTANCE;

        /** The historySize parser */
        private final SimpleParsers.LongParser historySizeParser = cadenceMsParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree-model entry point; the trace started here is ended in finally, so it closes even
         * when parseInternal throws.
         */
        @Override
        public DeviceMetric parse(final JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object proxyTrace = proxy.beginTrace("DeviceMetric:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(proxyTrace);
            }
        }

        /**
         * Visits every field name of the object node, reacts only to id, cadenceMs and
         * historySize, and ignores all others.
         */
        private DeviceMetric parseInternal(  final JsonNode node ) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "DeviceMetric");
            final Builder builder = new Builder();
            Iterator<String> nodeFieldIterator = node.fieldNames();
            while (nodeFieldIterator.hasNext()) {
                String fieldName = nodeFieldIterator.next();
                JsonNode fieldValue = node.get(fieldName);
                try {

                    switch (fieldName) {

                        case "id":
                            // Example: {"cadenceMs": null, ...} leaves builder.cadenceMs null
                            // here, so the check after the loop treats cadenceMs as missing even
                            // though the key was present.
                            builder.id = fieldValue.isNull() ? null : this.metricTypeParser.parse(fieldValue);
                            continue;

                        case "cadenceMs":
                            builder.cadenceMs = fieldValue.isNull() ? null : this.cadenceMsParser.parse(fieldValue);
                            continue;

                        case "historySize":
                            builder.historySize = fieldValue.isNull() ? null : this.historySizeParser.parse(fieldValue);
                            continue;

                        default:
                            continue;
                    }
                } catch (JsonContractException ex) {
                    // A value that fails to parse is reported through the proxy and skipped rather
                    // than aborting the loop, so the remaining fields are still read; the failed
                    // field keeps whatever the Builder held, which is null if it was not yet set.
                    ServiceTypesProxy.getInstance().exception(ex,
                            fieldName + " failed to parse when parsing DeviceMetric so we may drop this from the response (if field was required). Will try to continue parsing.");
                    continue;
                }
            }
            // These checks run only after every field has been visited, so fields may appear in
            // any order; a value that was absent, null in the JSON or rejected above is null here.
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.cadenceMs, this, "cadenceMs");
            JsonParsingUtils.checkNotNull(builder.historySize, this, "historySize");
            return new DeviceMetric(builder);
        }

        /**
         * Streaming entry point, traced the same way as the tree parse but under its own trace
         * name.
         */
        @Override
        public DeviceMetric parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object proxyTrace = proxy.beginTrace("DeviceMetric:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(proxyTrace);
            }
        }

        /**
         * Reads the object token by token from the parser's current START_OBJECT; a repeated key
         * overwrites the earlier value because each case simply assigns.
         */
        private DeviceMetric parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The parser must be positioned at the start of an object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);

            for (JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Steps from the field name onto the first token of its value, which is tested
                    // for VALUE_NULL before any value parser is called.
                    parser.nextToken();
                    final JsonToken valueToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {

                            case "id":
                                builder.id = valueToken == JsonToken.VALUE_NULL ? null : this.metricTypeParser.parse(parser);
                                continue;

                            case "cadenceMs":
                                builder.cadenceMs = valueToken == JsonToken.VALUE_NULL ? null : this.cadenceMsParser.parse(parser);
                                continue;

                            case "historySize":
                                builder.historySize = valueToken == JsonToken.VALUE_NULL ? null : this.historySizeParser.parse(parser);
                                continue;

                            default:
                                // skipChildren jumps from the START_OBJECT or START_ARRAY of an
                                // unknown nested value to its matching end token, and leaves a
                                // scalar in place. The loop's next nextToken then reaches the
                                // following field name. Example: for "extra": {"id": 1}, the inner
                                // id is skipped and never assigned to builder.id.
                                parser.skipChildren();
                                continue;
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex,
                                fieldName + " failed to parse when parsing DeviceMetric so we may drop this from the response (if field was required). Will try to continue parsing.");
                        continue;
                    }
                }
            }

            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            JsonParsingUtils.checkNotNull(builder.cadenceMs, this, "cadenceMs");
            JsonParsingUtils.checkNotNull(builder.historySize, this, "historySize");

            return new DeviceMetric ( builder );
        }

    }

    /**
     * Mutable holder that either parse path fills field by field; its public fields stay null
     * until a value is read, and the constructor validates them.
     */
    public static class Builder {

        public metricType id;
        public Long cadenceMs;
        public Long historySize;
    }

}
