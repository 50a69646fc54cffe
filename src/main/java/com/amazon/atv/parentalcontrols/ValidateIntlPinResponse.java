/*
 * Holds the outcome of a PIN validation as one primitive boolean and reads it from JSON. Builder
 * carries the flag, and the private constructor copies it. Parser reads a JsonNode tree or a
 * streaming JsonParser inside a ServiceTypesProxy trace, using the static
 * SimpleParsers.parsePrimitiveBoolean. Because the field is primitive, a missing, null or
 * unparseable "valid" leaves the builder's Java default of false, and the response then reports
 * false.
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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * The response of the ValidateIntlPin operation
 */
public class ValidateIntlPinResponse {

    /**
     * Flag indicating whether the international PIN is valid
     */
    public final boolean valid;

    /**
     * There is no superclass state, so equality depends only on valid; the boolean is boxed to
     * pass through Objects.equal.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ValidateIntlPinResponse)) {
            return false;
        }
        ValidateIntlPinResponse that = (ValidateIntlPinResponse) object;
        return
        Objects.equal(this.valid, that.valid);
    }

    /**
     * Arrays.hashCode over one element gives 31 + Boolean.hashCode(valid), so true hashes to 1262
     * and false to 1268.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {valid});
    }

    /**
     * Prints the flag, e.g. ValidateIntlPinResponse{valid=true}.
     */
    @Override
    public String toString() {
        final MoreObjects.ToStringHelper result = MoreObjects.toStringHelper(this);
        result.add("valid", valid);
        return result.toString();
    }

    /**
     * Private, so responses are created only through Builder.build.
     */
    private ValidateIntlPinResponse(final ValidateIntlPinResponse.Builder builder) {
        this.valid = builder.valid;
    }

    /**
     * Each build copies the current flag into a new response; changing the builder afterwards does
     * not affect earlier results.
     */
    public static class Builder {

        /**
         * Starts as false, which is also the value used when parsing leaves it unset.
         */
        public boolean valid;

        public ValidateIntlPinResponse build() {
            return new ValidateIntlPinResponse(this);
        }

    }

    public static class Parser extends JacksonJsonParserBase<ValidateIntlPinResponse>
    {

        public Parser(final ObjectMapper aMapper) {
            super(aMapper);
        }

        /**
         * Walks the fields of an in-memory object; names other than "valid" match no case and are
         * ignored.
         */
        private ValidateIntlPinResponse parseInternal(final JsonNode rootNode)
                throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(rootNode, "ValidateIntlPinResponse");
            ValidateIntlPinResponse.Builder builder = new ValidateIntlPinResponse.Builder();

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
                        case "valid": {
                            // A primitive cannot hold null, so JSON null is turned into a contract
                            // error; the catch below logs it and valid stays false.
                            if (fieldNode.isNull()) {
                                throw new JsonContractException("primitive field valid can't be null");
                            }
                            // For example, {"valid":true} stores true, and {"valid":null} or {}
                            // leaves false.
                            builder.valid = SimpleParsers.parsePrimitiveBoolean(fieldNode);
                            break;
                        }
                    }

                } catch (JsonContractException ex) {
                    // Logging and continuing means a bad "valid" value does not abort parsing; the
                    // flag keeps its prior value, false unless set earlier.
                    ServiceTypesProxy.getInstance().exception(ex,
                            fieldName + " failed to parse when parsing ValidateIntlPinResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Boxes the primitive so it can go through the shared null-check helper; the boxed
            // value is whatever the loop left, false if no usable field was seen.
            JsonParsingUtils.checkNotNull(Boolean.valueOf(builder.valid), this, "valid");
            return builder.build();
        }

        /**
         * The trace is ended in finally, whether parsing returns or throws.
         */
        @Override
        public ValidateIntlPinResponse parse(final JsonNode rootNode)
                throws IOException, JsonContractException
        {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("ValidateIntlPinResponse:ParseTree");
            try {
                return parseInternal(rootNode);
            }
            finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        /**
         * The caller must place the parser on the object's START_OBJECT token; parseInternal
         * verifies it first.
         */
        @Override
        public ValidateIntlPinResponse parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException
        {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("ValidateIntlPinResponse:Parse");
            try {
                return parseInternal(parser);
            }
            finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        private ValidateIntlPinResponse parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException
        {
            ValidateIntlPinResponse.Builder builder = new ValidateIntlPinResponse.Builder();

            JsonToken jsonToken = parser.getCurrentToken();
            // Rejects input that does not start with an object before reading fields.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonToken, parser);
            // Moves onto the first FIELD_NAME, or onto the closing token when the object is empty.
            jsonToken = parser.nextToken();//start the object
            while (JsonValidator.isInsideObject(jsonToken)) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Steps onto the value so the VALUE_NULL test sees the value token.
                    jsonToken = parser.nextToken();
                    try {
                        switch (fieldName) {
                            case "valid": {
                                // A null token raises a contract error, which is logged below, and
                                // the flag keeps its earlier value.
                                if (jsonToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field valid can't be null");
                                }
                                // A repeated "valid" field overwrites the earlier value, so the
                                // last one wins.
                                builder.valid = SimpleParsers.parsePrimitiveBoolean(parser);
                                break;
                            }

                            default: {
                                // Skips any unknown nested object or array as a whole so the loop
                                // lands on the next field name; a scalar value is left in place.
                                parser.skipChildren();
                            }
                        }

                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex,
                                fieldName + " failed to parse when parsing ValidateIntlPinResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves past the handled value to the next field name or to the token that ends
                // the loop.
                jsonToken = parser.nextToken();
            }

            // As in the tree path, the check receives a boxed value, which reflects false when
            // parsing never set it.
            JsonParsingUtils.checkNotNull(Boolean.valueOf(builder.valid), this, "valid");
            return builder.build();
        }
    }

}
