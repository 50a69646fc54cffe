/*
 * Holds an optional start and end time and reads them from JSON. Parser has two entry points, one
 * over a JsonNode tree and one over a streaming JsonParser. Each opens a trace, fills a mutable
 * Builder field by field through a private parseInternal, and passes the Builder to the
 * constructor, which turns each null field into an absent Optional. A field that fails to parse is
 * reported and left null instead of aborting the whole object, so the result can be partly filled;
 * unknown keys are ignored.
 */
package com.amazon.avtitleactionaggregationservice.model;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

public final class LinearData {
    /**
     * Absent when the JSON value was null, the key was missing, or the date failed to parse.
     */
    public final Optional<Date> linearStartTime;
    public final Optional<Date> linearEndTime;

    /**
     * Reads the Builder once, so later writes to the Builder's fields do not reach this object;
     * the Date references themselves are wrapped as they are, not copied.
     */
    public LinearData(Builder builder) {
        this.linearStartTime = Optional.fromNullable(builder.linearStartTime);
        this.linearEndTime = Optional.fromNullable(builder.linearEndTime);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LinearData)) {
            return false;
        }
        LinearData other = (LinearData) o;
        // Compares the Optionals, so two absent times match, and two present times match when
        // their Dates are equal.
        return Objects.equal(linearStartTime, other.linearStartTime) && Objects.equal(linearEndTime, other.linearEndTime);
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, in declaration order, so equal objects
        // get equal hashes.
        return Arrays.hashCode(new Object[]{linearStartTime, linearEndTime});
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("linearStartTime", linearStartTime)
                .add("linearEndTime", linearEndTime)
                .toString();
    }

    public static class Parser extends JacksonJsonParserBase<LinearData> {

        /**
         * One shared date parser serves both time fields in both parsing paths.
         */
        private final SimpleParsers.DateParser mDateTimeParser = SimpleParsers.DateParser.INSTANCE;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public LinearData parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace token is closed in the finally block, so the trace ends even when parsing
            // throws.
            Object traceToken = serviceTypesProxy.beginTrace("LinearData:ParseTree");

            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private LinearData parseInternal(JsonNode node) throws IOException, JsonContractException {
            // Checks that the node is a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "LinearData");

            Builder builder = new Builder();
            Iterator<String> fieldNames = node.fieldNames();

            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode childNode = node.get(fieldName);
                try {
                    // Each continue resumes the while loop over field names; keys other than the
                    // two times fall to default and are ignored.
                    switch (fieldName) {
                        case "linearStartTime":
                            // A JSON null stores null, which the constructor turns into an absent
                            // Optional.
                            builder.linearStartTime = (childNode.isNull() ? null : mDateTimeParser.parse(childNode));
                            continue;
                        case "linearEndTime":
                            builder.linearEndTime = (childNode.isNull() ? null : mDateTimeParser.parse(childNode));
                            continue;
                        default:
                            continue;
                    }
                } catch (JsonContractException e) {
                    // Only JsonContractException is caught here, so the field stays null and the
                    // loop moves on; an IOException still ends the whole parse.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing LinearData so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new LinearData(builder);
        }

        @Override
        public LinearData parse(JsonParser p) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object traceToken = serviceTypesProxy.beginTrace("LinearData:Parse");

            try {
                return parseInternal(p);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private LinearData parseInternal(JsonParser p) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();

            // Precondition: the caller must already have moved the parser onto the object's
            // opening brace.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, p.getCurrentToken(), p);
            for (JsonToken jsonToken = p.nextToken(); JsonValidator.isInsideObject(jsonToken); jsonToken = p.nextToken()) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    String fieldName = p.getCurrentName();
                    // Moves from the field name onto its value, so the date parser and the null
                    // check both see the value token.
                    p.nextToken();

                    JsonToken fieldValueToken = p.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "linearStartTime":
                                builder.linearStartTime = (fieldValueToken == JsonToken.VALUE_NULL ? null : mDateTimeParser.parse(p));
                                break;
                            case "linearEndTime":
                                // If a key appears twice, the later value overwrites the earlier
                                // one.
                                builder.linearEndTime = (fieldValueToken == JsonToken.VALUE_NULL ? null : mDateTimeParser.parse(p));
                                break;
                            default:
                                // For an unknown object or array value this skips to its matching
                                // end, so the next nextToken lands on the following field; for a
                                // scalar it does nothing.
                                p.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing LinearData so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            return new LinearData(builder);
        }
    }

    public static class Builder {
        /**
         * Public, mutable fields; null means absent.
         */
        public Date linearStartTime;
        public Date linearEndTime;
    }

}
