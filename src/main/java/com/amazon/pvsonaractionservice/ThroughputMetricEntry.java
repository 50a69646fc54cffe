/*
 * Represents one throughput sample, a pair of required long values for elapsed milliseconds and
 * bytes received, and converts it to and from JSON. Builder holds the values while they are
 * gathered, and the constructor rejects a null in either, so every instance carries both.
 * Generator writes an instance as a two-field JSON object. Parser reads one back from either a
 * JsonNode tree or a streaming JsonParser; each path traces its work, fills a Builder, checks both
 * required fields, then constructs. Unknown fields are ignored, and a field that fails to parse is
 * reported while parsing goes on.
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Iterator;

public final class ThroughputMetricEntry {
    
    /**
     * Boxed, yet never null after construction; values are taken as given with no range check, so
     * zero or negative numbers pass.
     */
    public final Long elapsedTimeMs;
    public final Long bytesReceived;
    
    public ThroughputMetricEntry(final ThroughputMetricEntry.Builder builder) {
        
        this.elapsedTimeMs = Preconditions.checkNotNull(builder.elapsedTimeMs, "Unexpected null field: elapsedTimeMs");
        // Checked in declaration order, so when both are missing the NullPointerException names
        // elapsedTimeMs.
        this.bytesReceived = Preconditions.checkNotNull(builder.bytesReceived, "Unexpected null field: bytesReceived");
    }
    
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ThroughputMetricEntry)) {
            return false;
        }
        final ThroughputMetricEntry that = (ThroughputMetricEntry) obj;
        // Both fields must match, and Objects.equal compares the Long values rather than the
        // references.
        return Objects.equal(this.elapsedTimeMs, that.elapsedTimeMs) && Objects.equal(this.bytesReceived, that.bytesReceived);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal entries hash alike.
        return java.util.Arrays.hashCode(new Object[] { elapsedTimeMs, bytesReceived });
    }
    
    @Override
    public String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add("elapsedTimeMs", this.elapsedTimeMs);
        stringHelper.add("bytesReceived", this.bytesReceived);
        return stringHelper.toString();
    }
    
    /**
     * Both fields start null; the constructor reads them once, so later edits to the Builder do
     * not reach a built entry.
     */
    public static class Builder {
        public Long elapsedTimeMs;
        public Long bytesReceived;
        
        public Builder() {}
    }
    
    /**
     * Serializer for the type ThroughputMetricEntry.
     */
    public static class Generator implements JacksonJsonGenerator {
        /**
         * One shared LongGenerator writes both numbers.
         */
        public final SimpleGenerators.LongGenerator mlongGenerator;
        
        public Generator() {
            this.mlongGenerator = SimpleGenerators.LongGenerator.INSTANCE;
        }
        
        @Override
        public void generate(final Object objectToGenerate, final JsonGenerator jsonGenerator) throws IOException {
            // The cast throws ClassCastException for any other type passed in.
            final ThroughputMetricEntry object = (ThroughputMetricEntry) objectToGenerate;
            
            // Field order is fixed: an entry with 1500 and 204800 is written as elapsedTimeMs 1500
            // followed by bytesReceived 204800.
            jsonGenerator.writeStartObject();
            jsonGenerator.writeFieldName("elapsedTimeMs");
            mlongGenerator.generate(object.elapsedTimeMs, jsonGenerator);
            jsonGenerator.writeFieldName("bytesReceived");
            mlongGenerator.generate(object.bytesReceived, jsonGenerator);
            jsonGenerator.writeEndObject();
        }
    }
    
    public static class Parser extends JacksonJsonParserBase<ThroughputMetricEntry> {
        
        private final SimpleParsers.LongParser longParser;
        
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.longParser = SimpleParsers.LongParser.INSTANCE;
        }
        
        @Override
        public ThroughputMetricEntry parse(final JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy typesProxy = ServiceTypesProxy.getInstance();
            // The token from beginTrace goes to endTrace in finally, so the span closes even when
            // parsing throws.
            Object parseToken = typesProxy.beginTrace("ThroughputMetricEntry:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                typesProxy.endTrace(parseToken);
            }
        }
        
        private ThroughputMetricEntry parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Rejects any node that is not a JSON object before reading fields.
            JsonParsingUtils.throwIfNotObject(node, "ThroughputMetricEntry");
            
            final ThroughputMetricEntry.Builder builder = new ThroughputMetricEntry.Builder();
            Iterator<String> fieldNamesIterator = node.fieldNames();
            while (fieldNamesIterator.hasNext()) {
                String fieldName = fieldNamesIterator.next();
                JsonNode fieldValue = node.get(fieldName);
                try {
                    // When a hash matches but equals fails, control falls through to the next
                    // case's equals test and then to default, which ignores the field; any name
                    // whose hash matches no case is ignored as well.
                    switch (fieldName.hashCode()) {
                    case 2034372079:
                        if (fieldName.equals("elapsedTimeMs")) {
                            // A JSON null is stored as null for the checks after the loop to
                            // catch; a value the LongParser rejects raises JsonContractException,
                            // caught below.
                            builder.elapsedTimeMs = fieldValue.isNull() ? null : longParser.parse(fieldValue);
                            break;
                        }
                        // Intentional fall through to default case
                    case 941519724:
                        if (fieldName.equals("bytesReceived")) {
                            builder.bytesReceived = fieldValue.isNull() ? null : longParser.parse(fieldValue);
                            break;
                        }
                        // Intentional fall through to default case
                    default:
                        break;
                    }
                } catch (JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex,
                            fieldName + " failed to parse when parsing ThroughputMetricEntry so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Runs only once every field is read, so field order in the object is irrelevant; the
            // constructor's own null checks stand behind these.
            JsonParsingUtils.checkNotNull(builder.elapsedTimeMs, this, "elapsedTimeMs");
            
            JsonParsingUtils.checkNotNull(builder.bytesReceived, this, "bytesReceived");
            
            final ThroughputMetricEntry newObject = new ThroughputMetricEntry(builder);
            return newObject;
        }
        
        @Override
        public ThroughputMetricEntry parse(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy typesProxy = ServiceTypesProxy.getInstance();
            // Same trace pattern as the tree path, under its own span name.
            Object parseToken = typesProxy.beginTrace("ThroughputMetricEntry:Parse");
            try {
                return parseInternal(jp);
            } finally {
                typesProxy.endTrace(parseToken);
            }
        }
        
        private ThroughputMetricEntry parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ThroughputMetricEntry.Builder builder = new ThroughputMetricEntry.Builder();
            
            // expectTokenAndAdvance requires START_OBJECT first; the loop runs while
            // isInsideObject holds for the current token, and nextToken steps past each value.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Advances onto the value so the null test and LongParser read the value
                    // token, not the field name.
                    jp.nextToken();
                    JsonToken valueToken = jp.getCurrentToken();
                    try {
                        switch (fieldName.hashCode()) {
                        case 2034372079:
                            if (fieldName.equals("elapsedTimeMs")) {
                                // A repeated key overwrites the earlier value, so the last
                                // occurrence wins.
                                builder.elapsedTimeMs = valueToken == JsonToken.VALUE_NULL ? null : longParser.parse(jp);
                                break;
                            }
                            // Intentional fall through to default case
                        case 941519724:
                            if (fieldName.equals("bytesReceived")) {
                                builder.bytesReceived = valueToken == JsonToken.VALUE_NULL ? null : longParser.parse(jp);
                                break;
                            }
                            // Intentional fall through to default case
                        default:
                            // skipChildren consumes a nested object or array so the loop resumes
                            // at the next field name; a scalar value is left as is.
                            jp.skipChildren();
                            break;
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex,
                                fieldName + " failed to parse when parsing ThroughputMetricEntry so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same required-field checks as the tree path, applied after the closing token ends
            // the loop.
            JsonParsingUtils.checkNotNull(builder.elapsedTimeMs, this, "elapsedTimeMs");
            
            JsonParsingUtils.checkNotNull(builder.bytesReceived, this, "bytesReceived");
            
            final ThroughputMetricEntry newObject = new ThroughputMetricEntry(builder);
            return newObject;
        }
    }
}
