/*
 * Holds the result of one traceroute hop as an immutable value with six required fields, and
 * converts it to and from JSON with Jackson. JSON arrives either as a streaming JsonParser or as a
 * JsonNode tree. Both Parser paths fill a mutable Builder field by field, report per-field
 * contract failures to ServiceTypesProxy and keep going, then require all six fields to be
 * non-null before constructing. The constructor checks the same rule again, so a Builder filled by
 * hand must also set every field. Generator writes the six fields back out as one JSON object in a
 * fixed order.
 */
package com.amazon.pvsonaractionservice;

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

/**
 * Response object for a single traceroute hop
 */
public final class TracerouteHopResponse {
    /**
     * The fields use boxed types so the Builder can hold null as "not yet set"; once the
     * constructor has run, none of the six is null.
     */
    public final Integer ipTtl;

    public final Boolean isReachable;

    public final Integer hopCountFromLastReachableHop;

    public final Long elapsedMsFromLastReachableHop;

    public final String hostIp;
    
    public final Long elapsedMs;

    /**
     * Builds the response, requiring every field to be set.
     */
    public TracerouteHopResponse(final Builder builder) {
        // Checks run in declaration order, and Preconditions.checkNotNull throws
        // NullPointerException with this message at the first null field, so later fields are not
        // checked.
        this.ipTtl = Preconditions.checkNotNull(builder.ipTtl, "Unexpected null field: ipTtl");
        this.isReachable = Preconditions.checkNotNull(builder.isReachable, "Unexpected null field: isReachable");
        this.hopCountFromLastReachableHop = Preconditions.checkNotNull(builder.hopCountFromLastReachableHop, "Unexpected null field: hopCountFromLastReachableHop");
        this.elapsedMsFromLastReachableHop = Preconditions.checkNotNull(builder.elapsedMsFromLastReachableHop, "Unexpected null field: elapsedMsFromLastReachableHop");
        this.hostIp = Preconditions.checkNotNull(builder.hostIp, "Unexpected null field: hostIp");
        this.elapsedMs = Preconditions.checkNotNull(builder.elapsedMs, "Unexpected null field: elapsedMs");
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) { return true; }
        // instanceof is false for null and for other types; the class is final, so no subclass can
        // make equality asymmetric.
        if (!(obj instanceof TracerouteHopResponse)) { return false; }
        final TracerouteHopResponse rhs = (TracerouteHopResponse)obj;
        // All six fields are compared with the null-tolerant Objects.equal, matching the fields
        // hashed in hashCode.
        return Objects.equal(this.ipTtl, rhs.ipTtl) &&
                Objects.equal(this.isReachable, rhs.isReachable) &&
                Objects.equal(this.hopCountFromLastReachableHop, rhs.hopCountFromLastReachableHop) &&
                Objects.equal(this.elapsedMsFromLastReachableHop, rhs.elapsedMsFromLastReachableHop) &&
                Objects.equal(this.hostIp, rhs.hostIp) &&
                Objects.equal(this.elapsedMs, rhs.elapsedMs);
    }

    @Override
    public int hashCode() {

        // Hashes the same six fields in the same order as equals compares them, so equal instances
        // give equal hash codes.
        return Arrays.hashCode(new Object[] {this.ipTtl, this.isReachable, this.hopCountFromLastReachableHop, this.elapsedMsFromLastReachableHop, this.hostIp, this.elapsedMs});
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        
        helper.add(this.ipTtl, "ipTtl");
        helper.add(this.isReachable, "isReachable");
        helper.add(this.hopCountFromLastReachableHop, "hopCountFromLastReachableHop");
        helper.add(this.elapsedMsFromLastReachableHop, "elapsedMsFromLastReachableHop");
        helper.add(this.hostIp, "hostIp");
        helper.add(this.elapsedMs, "elapsedMs");
        return helper.toString();
    }

    /**
     * Builder to facilitate the import of data
     */
    public static class Builder {
        /**
         * Public and mutable. Null means absent, and the parsers also store null for an explicit
         * JSON null, so the two cases end up the same and both fail the later required-field
         * check.
         */
        public Integer ipTtl;
        public Boolean isReachable;
        public Integer hopCountFromLastReachableHop;
        public Long elapsedMsFromLastReachableHop;
        public String hostIp;
        public Long elapsedMs;
    }

    /**
     * Parser that handles the specified data type.
     */
    public static class Parser extends JacksonJsonParserBase<TracerouteHopResponse> {
        /**
         * One shared INSTANCE per value type, reused for every field of that type.
         */
        private final SimpleParsers.IntegerParser integerParser = SimpleParsers.IntegerParser.INSTANCE;
        private final SimpleParsers.BooleanParser booleanParser = SimpleParsers.BooleanParser.INSTANCE;
        private final SimpleParsers.LongParser longParser = SimpleParsers.LongParser.INSTANCE;
        private final SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public TracerouteHopResponse parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The matching endTrace sits in the finally block, so the trace is closed even when
            // parsing throws.
            final Object root = proxy.beginTrace("TracerouteHopResponse:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(root);
            }
        }

        private TracerouteHopResponse parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            // Data holders required to build type
            final Builder builder = new Builder();

            // Require the start of an object, then move to its first token
            com.fasterxml.jackson.core.JsonToken token = jp.getCurrentToken();
            // The caller must already have moved the parser onto the opening brace; the object is
            // not entered on its behalf.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, token, jp);
            token = jp.nextToken();

            // Each pass ends on the nextToken call at the bottom. The loop stops at the object's
            // END_OBJECT, so the parser is left on that token for the caller.
            while (JsonValidator.isInsideObject(token)) { // keep looping through until hit EOF or end object
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Moves from the field name to its value. The following getCurrentToken reads
                    // back the same token.
                    token = jp.nextToken();
                    token = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                        case "ipTtl":
                            // An explicit null skips the value parser and leaves the field null,
                            // which the checks after the loop then reject.
                            builder.ipTtl = (token == JsonToken.VALUE_NULL) ? null : integerParser.parse(jp);
                            break;
                        case "isReachable":
                            builder.isReachable = (token == JsonToken.VALUE_NULL) ? null : booleanParser.parse(jp);
                            break;
                        case "hopCountFromLastReachableHop":
                            builder.hopCountFromLastReachableHop = (token == JsonToken.VALUE_NULL) ? null : integerParser.parse(jp);
                            break;
                        case "elapsedMsFromLastReachableHop":
                            builder.elapsedMsFromLastReachableHop = (token == JsonToken.VALUE_NULL) ? null : longParser.parse(jp);
                            break;
                        case "hostIp":
                            builder.hostIp = (token == JsonToken.VALUE_NULL) ? null : stringParser.parse(jp);
                            break;
                        case "elapsedMs":
                            builder.elapsedMs = (token == JsonToken.VALUE_NULL) ? null : longParser.parse(jp);
                            break;
                        default:
                            // For an unknown field holding an object or array, Jackson's
                            // skipChildren jumps to its closing token, so the next nextToken lands
                            // on the following field. For a scalar it does nothing, because the
                            // value is already a single token.
                            jp.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        // The failing field keeps its earlier value, null unless it appeared
                        // before, and parsing continues. If the key repeats, a later successful
                        // occurrence overwrites it.
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing TracerouteHopResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                token = jp.nextToken();
            }

            // Check for null only after parsing all fields
            JsonParsingUtils.checkNotNull(builder.ipTtl, this, "ipTtl");
            JsonParsingUtils.checkNotNull(builder.isReachable, this, "isReachable");
            JsonParsingUtils.checkNotNull(builder.hopCountFromLastReachableHop, this, "hopCountFromLastReachableHop");
            JsonParsingUtils.checkNotNull(builder.elapsedMsFromLastReachableHop, this, "elapsedMsFromLastReachableHop");
            JsonParsingUtils.checkNotNull(builder.hostIp, this, "hostIp");
            JsonParsingUtils.checkNotNull(builder.elapsedMs, this, "elapsedMs");

            // The constructor repeats the non-null checks, so an instance never holds a null
            // field.
            return new TracerouteHopResponse(builder);
        }

        @Override
        public TracerouteHopResponse parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Uses its own trace label, which keeps tree parsing apart from streaming parsing in
            // traces.
            final Object root = proxy.beginTrace("TracerouteHopResponse:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(root);
            }
        }

        private TracerouteHopResponse parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            // A non-object node is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "TracerouteHopResponse");

            // Data holders required to build type
            final Builder builder = new Builder();

            // There is no default branch. Unknown keys are ignored, because a tree needs no
            // skipping to stay in position.
            for (Iterator<String> fieldNames = jsonNode.fieldNames(); fieldNames.hasNext(); ) {
                final String fieldName = fieldNames.next();
                // A Jackson object node stores each key once, so duplicate keys in the source text
                // have already collapsed into one entry.
                final JsonNode fieldValue = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                    case "ipTtl":
                        // isNull is true only for an explicit JSON null node; a missing key never
                        // reaches this loop at all.
                        builder.ipTtl = (fieldValue.isNull()) ? null : integerParser.parse(fieldValue);
                        break;
                    case "isReachable":
                        builder.isReachable = (fieldValue.isNull()) ? null : booleanParser.parse(fieldValue);
                        break;
                    case "hopCountFromLastReachableHop":
                        builder.hopCountFromLastReachableHop = (fieldValue.isNull()) ? null : integerParser.parse(fieldValue);
                        break;
                    case "elapsedMsFromLastReachableHop":
                        builder.elapsedMsFromLastReachableHop = (fieldValue.isNull()) ? null : longParser.parse(fieldValue);
                        break;
                    case "hostIp":
                        builder.hostIp = (fieldValue.isNull()) ? null : stringParser.parse(fieldValue);
                        break;
                    case "elapsedMs":
                        builder.elapsedMs = (fieldValue.isNull()) ? null : longParser.parse(fieldValue);
                        break;
                    }
                } catch (JsonContractException ex) {
                    // The field keeps its null default, so the matching checkNotNull below reports
                    // it as missing.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing TracerouteHopResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Check for null only after parsing all fields
            JsonParsingUtils.checkNotNull(builder.ipTtl, this, "ipTtl");
            JsonParsingUtils.checkNotNull(builder.isReachable, this, "isReachable");
            JsonParsingUtils.checkNotNull(builder.hopCountFromLastReachableHop, this, "hopCountFromLastReachableHop");
            JsonParsingUtils.checkNotNull(builder.elapsedMsFromLastReachableHop, this, "elapsedMsFromLastReachableHop");
            JsonParsingUtils.checkNotNull(builder.hostIp, this, "hostIp");
            JsonParsingUtils.checkNotNull(builder.elapsedMs, this, "elapsedMs");
            // Same required-field rule as the streaming path, so both inputs accept and reject the
            // same objects.
            return new TracerouteHopResponse(builder);
        }
    }

    /**
     * Generator that handles the specified data type.
     */
    public static class Generator implements JacksonJsonGenerator {
        /**
         * Shared generator instances, one per value type, matching the parser instances used on
         * the way in.
         */
        public final SimpleGenerators.IntegerGenerator mintegerGenerator = SimpleGenerators.IntegerGenerator.INSTANCE;
        public final SimpleGenerators.BooleanGenerator mbooleanGenerator = SimpleGenerators.BooleanGenerator.INSTANCE;
        public final SimpleGenerators.LongGenerator mlongGenerator = SimpleGenerators.LongGenerator.INSTANCE;
        public final SimpleGenerators.StringGenerator mstringGenerator = SimpleGenerators.StringGenerator.INSTANCE;

        @Override
        public void generate(final Object t, final JsonGenerator jsonGenerator) throws IOException {
            // Any argument of another type fails this cast with ClassCastException before anything
            // is written.
            final TracerouteHopResponse obj = (TracerouteHopResponse)t;
            jsonGenerator.writeStartObject();

            // Fields are always written in this order, while both parsers accept them in any
            // order. Values go out without null checks, which relies on the constructor having
            // rejected nulls.
            jsonGenerator.writeFieldName("ipTtl");
            mintegerGenerator.generate(obj.ipTtl, jsonGenerator);

            jsonGenerator.writeFieldName("isReachable");
            mbooleanGenerator.generate(obj.isReachable, jsonGenerator);

            jsonGenerator.writeFieldName("hopCountFromLastReachableHop");
            mintegerGenerator.generate(obj.hopCountFromLastReachableHop, jsonGenerator);

            jsonGenerator.writeFieldName("elapsedMsFromLastReachableHop");
            mlongGenerator.generate(obj.elapsedMsFromLastReachableHop, jsonGenerator);

            jsonGenerator.writeFieldName("hostIp");
            mstringGenerator.generate(obj.hostIp, jsonGenerator);

            jsonGenerator.writeFieldName("elapsedMs");
            mlongGenerator.generate(obj.elapsedMs, jsonGenerator);

            // Closes the object opened above, giving exactly one JSON object per call with all six
            // keys.
            jsonGenerator.writeEndObject();
        }
    }
}
