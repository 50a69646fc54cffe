/*
 * Holds two required integers, highlightedDashes and numDashes, and builds them from JSON through
 * either a JsonNode tree or a streaming JsonParser. Both routes follow the same steps: fill a
 * mutable Builder for each recognised field, log and skip any value that fails integer parsing,
 * check that both fields are present, then construct the immutable object. The constructor repeats
 * the null checks. The public parse methods open a trace before delegating and close it in a
 * finally block. No relation between the two counts, such as highlightedDashes staying at or below
 * numDashes, is checked here.
 */
package com.amazon.pv.liveexplore;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/** DashIndicator object **/
public final class DashIndicator {
    public final Integer highlightedDashes;
    public final Integer numDashes;

    /**
     * Unboxes nothing; it keeps the Integer objects as given and throws NullPointerException
     * through Preconditions if either is null, so an instance never holds a missing count.
     */
    public DashIndicator(Builder builder) {
        Integer highlightedDashes = builder.highlightedDashes;
        Preconditions.checkNotNull(highlightedDashes, "Unexpected null field: highlightedDashes");
        this.highlightedDashes = highlightedDashes;

        Integer numDashes = builder.numDashes;
        Preconditions.checkNotNull(numDashes, "Unexpected null field: numDashes");
        this.numDashes = numDashes;

    }

    /**
     * Compares with Objects.equal instead of == because the fields are boxed Integers; two
     * instances holding 500 and 500 are equal even when the boxes are distinct objects.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof DashIndicator)) {
            return false;
        } else {
            final com.amazon.pv.liveexplore.DashIndicator other = (com.amazon.pv.liveexplore.DashIndicator) obj;
            return Objects.equal(highlightedDashes, other.highlightedDashes)
                    && Objects.equal(numDashes, other.numDashes)
;
        }
    }

    /**
     * Built from the same two fields, in the same order, that equals uses, which keeps hashCode
     * consistent with equals.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            highlightedDashes,
            numDashes,
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(highlightedDashes, "highlightedDashes");
        helper.add(numDashes, "numDashes");
        return helper.toString();
    }

    /**
     * Plain mutable holder with no validation; the parsers write into it, and only the constructor
     * enforces that both counts are set.
     */
    public static class Builder {

        public Integer highlightedDashes;
        public Integer numDashes;

    }

    /** DashIndicator object parser **/
    public static class Parser extends JacksonJsonParserBase<com.amazon.pv.liveexplore.DashIndicator> {
        /**
         * Both fields refer to the same shared IntegerParser instance, so the two keys are parsed
         * identically.
         */
        private final SimpleParsers.IntegerParser mDashIndicatorHighlightedDashesIntegerParser =  SimpleParsers.IntegerParser.INSTANCE;
        private final SimpleParsers.IntegerParser mDashIndicatorNumDashesIntegerParser =  SimpleParsers.IntegerParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree parse: iterates the node's own field names, so key order is irrelevant and keys
         * other than the two known ones are ignored without any skipping.
         */
        private com.amazon.pv.liveexplore.DashIndicator parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            // Fails fast when the node is not a JSON object, before a Builder field is touched.
            JsonParsingUtils.throwIfNotObject(rootNode, "DashIndicator");

            final Builder build = new Builder();

            for (final Iterator<String> iter = rootNode.fieldNames(); iter.hasNext(); ) {
                final String fieldName = iter.next();
                final JsonNode fieldValueNode = rootNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "highlightedDashes":
                            // An explicit JSON null leaves the field null instead of reaching the
                            // integer parser; the required-field check further down then catches
                            // it, just as it would an absent key.
                            build.highlightedDashes =
                                    fieldValueNode.isNull()
                                            ? null
                                            : mDashIndicatorHighlightedDashesIntegerParser.parse(fieldValueNode);
                            break;
                        case "numDashes":
                            build.numDashes =
                                    fieldValueNode.isNull()
                                            ? null
                                            : mDashIndicatorNumDashesIntegerParser.parse(fieldValueNode);
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy _tracer = ServiceTypesProxy.getInstance();
                    _tracer.exception(e, fieldName + " failed to parse when parsing DashIndicator so we may drop this from the response (if field was required). Will try to continue parsing.");
                    continue;
                }
            }

            // Runs after the loop so that every key has had its chance; with {"numDashes": 5}
            // alone, highlightedDashes is still null here and is reported under that name.
            JsonParsingUtils.checkNotNull(build.highlightedDashes, this, "highlightedDashes");
            JsonParsingUtils.checkNotNull(build.numDashes, this, "numDashes");

          
            return new com.amazon.pv.liveexplore.DashIndicator(build);
        }

        /**
         * Tree entry point; the trace token opened here is always closed in finally, whether
         * parseInternal returns or throws.
         */
        @Override
        public com.amazon.pv.liveexplore.DashIndicator parse(final JsonNode rootNode) throws IOException, JsonContractException {
            final ServiceTypesProxy _tracer = ServiceTypesProxy.getInstance();
            final Object _token = _tracer.beginTrace("DashIndicator:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                _tracer.endTrace(_token);
            }
        }

        /**
         * Streaming entry point with the same trace pattern under its own trace name, which keeps
         * tree and stream parses apart in tracing.
         */
        @Override
        public com.amazon.pv.liveexplore.DashIndicator parse(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy _tracer = ServiceTypesProxy.getInstance();
            final Object _token = _tracer.beginTrace("DashIndicator:Parse");
            try {
                return parseInternal(jp);
            } finally {
                _tracer.endTrace(_token);
            }
        }

        /**
         * Streaming parse: reads tokens straight from the parser, so it must start on START_OBJECT
         * and stops once isInsideObject reports the object is closed.
         */
        private com.amazon.pv.liveexplore.DashIndicator parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {

            final Builder build = new Builder();

            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            for (JsonToken token = jp.nextToken(); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Steps from the field name onto its value; for "numDashes": 5 the current
                    // token becomes VALUE_NUMBER_INT, and for "numDashes": null it becomes
                    // VALUE_NULL.
                    jp.nextToken();
                    final JsonToken fieldTypeToken = jp.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case "highlightedDashes":
                                build.highlightedDashes = fieldTypeToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mDashIndicatorHighlightedDashesIntegerParser.parse(jp);
                                break;
                            case "numDashes":
                                build.numDashes = fieldTypeToken == JsonToken.VALUE_NULL
                                        ? null
                                        : mDashIndicatorNumDashesIntegerParser.parse(jp);
                                break;
                                // Unrecognised keys call skipChildren, which jumps past a nested
                                // object or array value so the loop resumes at the next field
                                // name; a scalar value needs no skipping.
                                default:
                                   jp.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy _tracer = ServiceTypesProxy.getInstance();
                        _tracer.exception(e, fieldName + " failed to parse when parsing DashIndicator so we may drop this from the response (if field was required). Will try to continue parsing.");
                        continue;
                    }
                }
            }

            JsonParsingUtils.checkNotNull(build.highlightedDashes, this, "highlightedDashes");
            JsonParsingUtils.checkNotNull(build.numDashes, this, "numDashes");

          
            return new com.amazon.pv.liveexplore.DashIndicator(build);
        }
    }
}
