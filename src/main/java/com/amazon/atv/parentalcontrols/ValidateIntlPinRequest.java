/*
 * Represents a PIN-validation request that adds a required pin string to
 * InternationalCustomerRequest state, and reads it from JSON. Unlike the optional fields of the
 * exception types, pin may not be null: the constructor checks it with Preconditions, and both
 * parse paths run JsonParsingUtils.checkNotNull after reading all fields. Parser reads a JsonNode
 * tree or a streaming JsonParser inside a ServiceTypesProxy trace. It sets only pin, so any state
 * the parent Builder holds keeps its default after parsing.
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
*  This operation takes the PIN of an international customer, validates it, and returns the
*  response.
*/
public class ValidateIntlPinRequest extends InternationalCustomerRequest {

    /**
     * Non-null in every built instance, because the constructor throws on a null builder value.
     */
    public final String pin;

    /**
     * Needs both InternationalCustomerRequest.equals to accept the inherited state and an equal
     * pin string.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ValidateIntlPinRequest)) {
            return false;
        }
        ValidateIntlPinRequest that = (ValidateIntlPinRequest) object;
        return
        super.equals(object) &&
        Objects.equal(this.pin, that.pin);
    }

    /**
     * With inherited hash s and pin hash p, the result is 31 * (31 + s) + p, consistent with
     * equals.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {super.hashCode(), pin});
    }

    /**
     * Lists only pin; inherited request fields do not appear.
     */
    @Override
    public String toString() {
        final MoreObjects.ToStringHelper result = MoreObjects.toStringHelper(this);
        result.add("pin", pin);
        return result.toString();
    }

    /**
     * super(builder) runs first, so any check in the parent constructor comes before this one. A
     * null pin then fails with NullPointerException and the message "Unexpected null field: pin".
     */
    private ValidateIntlPinRequest(final ValidateIntlPinRequest.Builder builder) {
        super(builder);
        this.pin = Preconditions.checkNotNull(builder.pin, "Unexpected null field: %s", "pin");
    }

    /**
     * A public-field builder: set pin, plus any inherited fields, before build.
     */
    public static class Builder extends InternationalCustomerRequest.Builder {

        public String pin;

        /**
         * Throws NullPointerException while pin is still null.
         */
        public ValidateIntlPinRequest build() {
            return new ValidateIntlPinRequest(this);
        }
    }

    public static class Parser extends JacksonJsonParserBase<ValidateIntlPinRequest>
    {
        /**
         * The StringParser singleton used by both parse paths for the pin value.
         */
        private final SimpleParsers.StringParser mpinValueParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper aMapper) {
            super(aMapper);
        }

        /**
         * Iterates every field of an in-memory object; only "pin" is read, and other names fall
         * through the switch untouched.
         */
        private ValidateIntlPinRequest parseInternal(final JsonNode rootNode)
                throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(rootNode, "ValidateIntlPinRequest");
            ValidateIntlPinRequest.Builder builder = new ValidateIntlPinRequest.Builder();

            /*
             * NOTE: This parsing method treats all fields as optional and simply skips over any
             * unknown or unexpected fields. In particular, if a field is redefined in a
             * non-compatible way, then all data in that field should be *thrown away*. The field
             * should be treated as not defined.
             */
            Iterator<String> fieldNames = rootNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode fieldNode = rootNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "pin": {
                            // JSON null stores null without calling the parser, which leaves pin
                            // for the check after the loop to catch.
                            builder.pin = fieldNode.isNull() ? null : mpinValueParser.parse(fieldNode);
                            break;
                        }
                    }

                } catch (JsonContractException ex) {
                    // Other fields keep parsing, but a pin that fails here stays null, so the
                    // object is then rejected after the loop.
                    ServiceTypesProxy.getInstance().exception(ex,
                            fieldName + " failed to parse when parsing ValidateIntlPinRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // A pin still null here, as from {} or {"pin":null}, never produces a request: this
            // check sees it first, and build's Preconditions check throws even if it is let
            // through.
            JsonParsingUtils.checkNotNull(builder.pin, this, "pin");
            return builder.build();
        }

        /**
         * Closes the trace in finally, even when the pin check throws.
         */
        @Override
        public ValidateIntlPinRequest parse(final JsonNode rootNode)
                throws IOException, JsonContractException
        {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("ValidateIntlPinRequest:ParseTree");
            try {
                return parseInternal(rootNode);
            }
            finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        /**
         * The parser must sit on the object's START_OBJECT token; this is verified before any
         * field is read.
         */
        @Override
        public ValidateIntlPinRequest parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException
        {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("ValidateIntlPinRequest:Parse");
            try {
                return parseInternal(parser);
            }
            finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        private ValidateIntlPinRequest parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException
        {
            ValidateIntlPinRequest.Builder builder = new ValidateIntlPinRequest.Builder();

            JsonToken jsonToken = parser.getCurrentToken();
            // Stops at once if the current token does not open an object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonToken, parser);
            // Steps onto the first FIELD_NAME, or onto the closing token for an empty object.
            jsonToken = parser.nextToken();//start the object
            while (JsonValidator.isInsideObject(jsonToken)) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Moves to the value so the null test and StringParser read the value itself.
                    jsonToken = parser.nextToken();
                    try {
                        switch (fieldName) {
                            case "pin": {
                                // A repeated "pin" field is assigned each time it appears, so the
                                // last occurrence wins.
                                builder.pin = jsonToken == JsonToken.VALUE_NULL ? null : mpinValueParser.parse(parser);
                                break;
                            }

                            default: {
                                // Consumes unknown object or array values whole, so the loop
                                // resumes at the next field name; for example,
                                // {"meta":{"k":1},"pin":"P"} still reaches pin. Scalars are left
                                // where they are.
                                parser.skipChildren();
                            }
                        }

                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex,
                                fieldName + " failed to parse when parsing ValidateIntlPinRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the handled value to the next field name or to the loop's end
                // token.
                jsonToken = parser.nextToken();
            }

            // Same rule as the tree path: a missing or null pin is rejected here or by the
            // constructor.
            JsonParsingUtils.checkNotNull(builder.pin, this, "pin");
            return builder.build();
        }
    }
}
