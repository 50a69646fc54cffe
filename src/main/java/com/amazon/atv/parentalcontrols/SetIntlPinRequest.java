/*
 * Models a PIN-setting request for an international customer: an optional usages value and an
 * optional PIN string, added to whatever InternationalCustomerRequest carries. Instances are built
 * only through the Builder, whose public mutable fields the private constructor copies into
 * immutable Optional fields. The nested Parser reads one JSON object from either a JsonNode tree
 * or a streaming JsonParser and fills a single Builder as it goes. Both parse paths run inside a
 * ServiceTypesProxy trace, and a JsonContractException from one field is logged and skipped rather
 * than thrown.
 */
package com.amazon.atv.parentalcontrols;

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

/**
 * A request to set a PIN with given {@link IntlPinUsages} for an international customer.
 */
public class SetIntlPinRequest extends InternationalCustomerRequest {

    /**
     * Absent when the JSON had no usages key, had null there, or its value failed to parse and was
     * logged.
     */
    public final Optional<IntlPinUsages> usages;

    public final Optional<String> pin;

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object other) {
        // Identity shortcut; the instanceof test below also rejects null.
        if (other == this) {
            return true;
        } else if (!(other instanceof SetIntlPinRequest)) {
            return false;
        }
        SetIntlPinRequest rhs = (SetIntlPinRequest) other;
        // Compares the inherited request fields first, then usages and pin; Optional equality
        // means two absent values count as equal.
        return super.equals(other)
                && Objects.equal(this.usages, rhs.usages)
                && Objects.equal(this.pin, rhs.pin);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Hashes the same three parts that equals compares, so equal requests hash alike.
        return Arrays.hashCode(new Object[] {
            super.hashCode(),
                this.usages,
                this.pin
        });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.usages, "usages");
        helper.add(this.pin, "pin");
        return helper.toString();
    }

    /**
     * Private, so Builder.build is the only way in; super(builder) takes the inherited fields
     * before the two Optionals are wrapped.
     */
    private SetIntlPinRequest(SetIntlPinRequest.Builder builder) {
        super(builder);
        // fromNullable turns a null builder field into Optional.absent instead of failing, so
        // neither field is required.
        this.usages = Optional.fromNullable(builder.usages);
        this.pin = Optional.fromNullable(builder.pin);
    }

    /**
     * Builder for {@link SetIntlPinRequest}.
     */
    public static class Builder extends InternationalCustomerRequest.Builder {
        /**
         * Set directly by the Parser; null means not provided.
         */
        public IntlPinUsages usages;
        public String pin;

        public SetIntlPinRequest build() {
            return new SetIntlPinRequest(this);
        }
    }

    /**
     * Parser for {@link SetIntlPinRequest}.
     */
    public static class Parser extends JacksonJsonParserBase<SetIntlPinRequest> {
        private final IntlPinUsages.Parser mIntlPinUsagesParser;

        private final SimpleParsers.StringParser mpinValueParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mIntlPinUsagesParser = new IntlPinUsages.Parser(objectMapper);
            this.mpinValueParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Tree path: walks every key of the object node, and keys other than usages and pin fall
         * through the switch, which has no default, and are ignored. Example: {"usages": null,
         * "pin": "1234", "extra": 5} gives usages absent and pin Optional.of("1234").
         */
        private SetIntlPinRequest parseInternal(JsonNode tree) throws IOException, JsonContractException {
            // Without this check a non-object node would give an empty fieldNames iterator and
            // quietly build a request with both fields absent.
            JsonParsingUtils.throwIfNotObject(tree, "SetIntlPinRequest");
            Builder builder = new Builder();
            Iterator<String> fieldNames = tree.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                JsonNode currentFieldValue = tree.get(fieldName);
                try {
                    switch (fieldName) {

                        case "usages":
                            // Only non-null values reach the nested parser; a JSON null leaves the
                            // builder field null.
                            builder.usages = currentFieldValue.isNull() ? null : mIntlPinUsagesParser.parse(currentFieldValue);
                            break;

                        case "pin":
                            builder.pin = currentFieldValue.isNull() ? null : mpinValueParser.parse(currentFieldValue);
                            break;
                    }
                } catch (JsonContractException e) {
                    // The failing field stays null in the builder, and the rest of the keys are
                    // still read.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing SetIntlPinRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return builder.build();
        }

        /**
         * endTrace runs in finally, so the trace is closed even when parseInternal throws, for
         * example on a non-object node.
         */
        @Override
        public SetIntlPinRequest parse(final JsonNode tree) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object traceHandle = serviceTypesProxy.beginTrace("SetIntlPinRequest:ParseTree");
            try {
                return parseInternal(tree);
            } finally {
                serviceTypesProxy.endTrace(traceHandle);
            }
        }

        /**
         * Streaming entry point, traced under a separate label from the tree path, with the same
         * finally-based cleanup.
         */
        @Override
        public SetIntlPinRequest parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object traceHandle = serviceTypesProxy.beginTrace("SetIntlPinRequest:Parse");

            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(traceHandle);
            }
        }

        /**
         * Streaming path: each value is read by its parser, and the nextToken at the bottom of the
         * loop steps on to the next field name or to the end of the object.
         */
        private SetIntlPinRequest parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Checks for the opening START_OBJECT and starts from the token the helper returns;
            // for an empty object no case runs and both Optionals end up absent.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            while (JsonValidator.isInsideObject(token)) {

                if (token == JsonToken.FIELD_NAME) {
                    String nextFieldName = parser.getCurrentName();
                    // Moves from the field name onto its value, which the switch below reads.
                    token = parser.nextToken();
                    JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (nextFieldName) {

                            case "usages":
                                // A VALUE_NULL token is not handed to the parser; the nextToken at
                                // the bottom of the loop steps past it.
                                builder.usages = currentToken != JsonToken.VALUE_NULL ? mIntlPinUsagesParser.parse(parser) : null;
                                break;

                            case "pin":
                                builder.pin = currentToken != JsonToken.VALUE_NULL ? mpinValueParser.parse(parser) : null;
                                break;

                            default:
                                // skipChildren jumps over a nested object or array so the loop
                                // does not walk into it, and does nothing for a scalar. Example:
                                // {"pin":"1","x":{"a":1}} skips x whole.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, nextFieldName + " failed to parse when parsing SetIntlPinRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                token = parser.nextToken();
            }
            return builder.build();
        }
    }
}
