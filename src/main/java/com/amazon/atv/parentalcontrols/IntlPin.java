/*
 * Models a parental-control PIN whose value and usages are both optional, and reads it from JSON
 * through the nested Parser. The Parser has two entry points, one over an already-read JsonNode
 * tree and one over a streaming JsonParser; each wraps its private parseInternal twin in a
 * ServiceTypesProxy trace and fills an IntlPin.Builder field by field. Nested usages go to
 * IntlPinUsages.Parser and the string value to the shared StringParser. A field that fails its
 * contract is reported and skipped, so a bad field ends up as an absent Optional instead of
 * failing the whole parse.
 */
package com.amazon.atv.parentalcontrols;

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
 * An object that represents the parental control PIN and its usages.
 */
public class IntlPin {

    /**
     * Absent when the JSON had no value field, sent it as null, or its parse raised a
     * JsonContractException.
     */
    public final Optional<String> value;
    public final Optional<IntlPinUsages> usages;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IntlPin)) {
            return false;
        }
        IntlPin lhs = (IntlPin) o;
        return Objects.equal(this.value, lhs.value) &&
                Objects.equal(this.usages, lhs.usages);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps hashCode consistent with
        // equals.
        return java.util.Arrays.hashCode(new Object[]{ value, usages });
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.value, "value");
        helper.add(this.usages, "usages");
        return helper.toString();
    }

    /**
     * Null builder fields become Optional.absent(); neither field is required here.
     */
    private IntlPin(Builder builder) {
        this.value = Optional.fromNullable(builder.value);
        this.usages = Optional.fromNullable(builder.usages);
    }

    public static class Builder {
        public String value;
        public IntlPinUsages usages;

        public IntlPin build() {
            return new IntlPin(this);
        }
    }

    public static class Parser extends JacksonJsonParserBase<IntlPin> {
        private final IntlPinUsages.Parser mIntlPinUsagesParser;
        private final SimpleParsers.StringParser mpinValueParser;

        /**
         * The child parser is built once here with the same mapper and reused for every parse this
         * instance does.
         */
        public Parser(ObjectMapper mapper) {
            super(mapper);
            this.mIntlPinUsagesParser = new IntlPinUsages.Parser(mapper);
            this.mpinValueParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Visits each field in the order the tree holds it; unknown names fall to the default case
         * and are ignored, and a JSON null leaves the builder field null.
         */
        private IntlPin parseInternal(JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "IntlPin");
            IntlPin.Builder builder = new IntlPin.Builder();

            java.util.Iterator<String> fieldIterator = node.fieldNames();
            while (fieldIterator.hasNext()) {
                final String fieldName = fieldIterator.next();
                final JsonNode jsonField = node.get(fieldName);

                try {
                    switch (fieldName) {
                        case "value":
                            builder.value = jsonField.isNull()
                                                    ? null
                                                    : mpinValueParser.parse(jsonField);
                            break;
                        case "usages":
                            builder.usages = jsonField.isNull()
                                                     ? null
                                                     : mIntlPinUsagesParser.parse(jsonField);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Reports the failure and keeps looping, so one bad field does not abort the
                    // object; the builder field keeps what it held before, null unless an earlier
                    // duplicate key set it.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse"
                            + " when parsing IntlPin"
                            + " so we may drop this from the response (if field was required)."
                            + " Will try to continue parsing.");
                }
            }
            return builder.build();
        }

        @Override
        public IntlPin parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy metrics = ServiceTypesProxy.getInstance();
            // The finally block ends the trace even when parseInternal throws, so each begun trace
            // is closed.
            Object trace = metrics.beginTrace("IntlPin:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                metrics.endTrace(trace);
            }
        }

        @Override
        public IntlPin parse(JsonParser p) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy metrics = ServiceTypesProxy.getInstance();
            Object trace = metrics.beginTrace("IntlPin:Parse");
            try {
                return parseInternal(p);
            } finally {
                metrics.endTrace(trace);
            }
        }

        private IntlPin parseInternal(JsonParser p) throws IOException, JsonParseException, JsonContractException {
            IntlPin.Builder mBuilder = new IntlPin.Builder();
            // Called with START_OBJECT as the expected token; the loop then runs while
            // JsonValidator.isInsideObject accepts the current token.
            JsonToken nextToken = com.amazon.atv.catalog.JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p);
            while (JsonValidator.isInsideObject(nextToken)) {
                if (nextToken == JsonToken.FIELD_NAME) {
                    final String  fieldName = p.getCurrentName();
                    // Moves onto the field's value so the VALUE_NULL check and the child parsers
                    // start at that value token.
                    nextToken = p.nextToken();

                    try {
                        switch (fieldName) {
                            case "value":
                                mBuilder.value = (nextToken == JsonToken.VALUE_NULL)
                                                         ? null
                                                         : mpinValueParser.parse(p);
                                break;
                            case "usages":
                                mBuilder.usages = (nextToken == JsonToken.VALUE_NULL)
                                                          ? null
                                                          : mIntlPinUsagesParser.parse(p);
                                break;
                            default:
                                // skipChildren jumps over a whole nested object or array of an
                                // unknown field and does nothing for a scalar, so the nextToken
                                // call below lands on the next field name or the closing brace.
                                p.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse"
                                + " when parsing IntlPin"
                                + " so we may drop this from the response (if field was required)."
                                + " Will try to continue parsing.");
                     }
                }

                // Advances past the value just handled; reaching the closing brace makes
                // isInsideObject end the loop.
                nextToken = p.nextToken();
            }
            return mBuilder.build();
        }
    }
}
