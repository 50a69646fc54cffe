/*
 * Models a period as an optional integer duration and an optional unit string, and reads it from
 * JSON. Period.Parser fills a Builder from either a JsonNode tree or a streaming JsonParser, and
 * the constructor then wraps both values in Optional. Each entry point runs inside a
 * ServiceTypesProxy trace. A field whose value throws JsonContractException is reported and left
 * absent, while the other field is still read.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage;

import com.amazon.atv.catalog.JsonParserHelper;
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

public final class Period {
    public final Optional<String> unit;
    public final Optional<Integer> duration;

    /**
     * Null builder values become absent. For example, {"duration": 30, "unit": null} gives
     * duration Optional.of(30) and an absent unit, the same as leaving unit out.
     */
    public Period(Period.Builder builder) {
        this.duration = Optional.fromNullable(builder.duration);
        this.unit = Optional.fromNullable(builder.unit);
    }

    @Override
    public final int hashCode() {
        // Hashes duration and unit, the two fields equals compares, so equal periods get equal
        // hashes.
        return Arrays.hashCode(new Object[]{this.duration, this.unit});
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Period)) {
            return false;
        } else {
            Period o = (Period)other;
            // Optional.equals compares the wrapped Integer and String by value, and two absent
            // fields count as equal.
            return Objects.equal(this.duration, o.duration) && Objects.equal(this.unit, o.unit);
        }
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper ts = MoreObjects.toStringHelper(this);
        ts.add(this.duration, "duration");
        ts.add(this.unit, "unit");
        return ts.toString();
    }

    public static class Builder {
        /**
         * Boxed Integer, so null can mean unset, as distinct from a duration of 0.
         */
        public Integer duration;
        public String unit;
    }

    public static class Parser extends JacksonJsonParserBase<Period> {
        /**
         * Both child parsers are INSTANCE singletons, so Period.Parser creates no per-field parser
         * objects.
         */
        private final SimpleParsers.IntegerParser mIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        @Override
        public Period parse(JsonNode rootNode) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace closes in the finally block whether or not parseInternal throws.
            Object traceHandle = proxy.beginTrace("Period:ParseTree");

            Period result;
            try {
                result = this.parseInternal(rootNode);
            } finally {
                proxy.endTrace(traceHandle);
            }

            return result;
        }

        private Period parseInternal(JsonNode rootNode) throws IOException, JsonContractException {
            // Guards the root before the field loop, so a rejected root yields no partial Period.
            JsonParsingUtils.throwIfNotObject(rootNode, "Period");
            Period.Builder builder = new Period.Builder();
            Iterator<String> fields = rootNode.fieldNames();

            while(fields.hasNext()) {
                String fieldName = fields.next();
                JsonNode node = rootNode.get(fieldName);

                try {
                    // The hash case picks a candidate and equals confirms it. Any other name
                    // leaves -1, and the second switch, which has no default, ignores it.
                    byte fieldIndex = -1;
                    switch(fieldName.hashCode()) {
                        case -1992012396:
                            if (fieldName.equals("duration")) {
                                fieldIndex = 0;
                            }
                            break;
                        case 3594628:
                            if (fieldName.equals("unit")) {
                                fieldIndex = 1;
                            }
                    }

                    switch(fieldIndex) {
                        case 0:
                            // A value that the integer parser rejects with JsonContractException
                            // leaves duration null, so it surfaces as absent.
                            builder.duration = node.isNull() ? null : this.mIntegerParser.parse(node);
                            break;
                        case 1:
                            builder.unit = node.isNull() ? null : this.mStringParser.parse(node);
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Period so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new Period(builder);
        }

        @Override
        public Period parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceHandle = proxy.beginTrace("Period:Parse");

            Period result;
            try {
                result = this.parseInternal(parser);
            } finally {
                proxy.endTrace(traceHandle);
            }

            return result;
        }

        private Period parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Period.Builder builder = new Period.Builder();

            // Starts after the opening START_OBJECT and runs while isInsideObject holds for the
            // current token. Only FIELD_NAME tokens are acted on.
            for(JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Moves onto the value so the null test and the child parsers see its first
                    // token.
                    parser.nextToken();
                    JsonToken currentToken = parser.getCurrentToken();

                    try {
                        byte fieldIndex = -1;
                        switch(fieldName.hashCode()) {
                            case -1992012396:
                                if (fieldName.equals("duration")) {
                                    fieldIndex = 0;
                                }
                                break;
                            case 3594628:
                                if (fieldName.equals("unit")) {
                                    fieldIndex = 1;
                                }
                        }

                        switch(fieldIndex) {
                            case 0:
                                // A VALUE_NULL value is left for the loop's nextToken to pass
                                // over, and the field stays null.
                                builder.duration = currentToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : this.mIntegerParser.parse(parser);
                                break;
                            case 1:
                                builder.unit = currentToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
                                break;
                            default:
                                // Skips an unknown field's whole value so nested tokens are not
                                // read as fields of this period.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Period so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // Missing, null and failed fields all come out absent in the returned Period.
            return new Period(builder);
        }
    }
}
