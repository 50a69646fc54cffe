/*
 * Holds two boolean flags read from a JSON object. There are two ways to read it: from a JsonNode
 * tree or from a streaming JsonParser. Both fill a mutable Builder one field at a time, and
 * build() then copies those values into the final fields of a new instance. Each public parse
 * method wraps its private parseInternal in a trace that is opened and closed on the
 * ServiceTypesProxy singleton. If a field breaks the JSON contract, it is reported and skipped,
 * and parsing goes on with the other fields.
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

import java.util.Arrays;
import java.util.Iterator;

public class IntlPinUsages {

    /**
     * This is false when the key is absent, is JSON null, or fails to parse, because the Builder's
     * primitive boolean starts as false and is then left unchanged.
     */
    public final boolean purchase;

    public final boolean parentalControls;

    /**
     * The parsers write straight to these public fields. Each build() call makes a new instance
     * from the values held at that moment, so one Builder can produce several instances.
     */
    public static class Builder {
        public boolean purchase;
        public boolean parentalControls;

        public IntlPinUsages build() {
            return new IntlPinUsages(this);
        }
    }

    /**
     * A simple service pojo parser for IntlPinUsages data.
     */
    public static class Parser extends JacksonJsonParserBase<IntlPinUsages> {
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Reads the fields in the order the tree gives them and ignores unknown keys.
         * throwIfNotObject rejects a node that is not an object before any field is read.
         */
        private IntlPinUsages parseInternal(final JsonNode node) throws java.io.IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "IntlPinUsages");

            Builder builder = new Builder();

            final Iterator<String> fieldNames = node.fieldNames();
            while(fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();

                final JsonNode fieldNode = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "purchase": {
                            // A primitive boolean cannot hold JSON null. The null is turned into a
                            // contract exception, which the catch below reports, so the flag stays
                            // false.
                            if (fieldNode.isNull()) {
                                throw new JsonContractException("primitive field purchase can't be null");
                            }
                            builder.purchase = SimpleParsers.parsePrimitiveBoolean(fieldNode);
                            break;
                        }
                        case "parentalControls": {
                            if (fieldNode.isNull()) {
                                throw new JsonContractException("primitive field parentalControls can't be null");
                            }
                            builder.parentalControls = SimpleParsers.parsePrimitiveBoolean(fieldNode);
                            break;
                        }
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    final ServiceTypesProxy serviceTypesInstance = ServiceTypesProxy.getInstance();
                    serviceTypesInstance.exception(e, fieldName + " failed to parse when parsing IntlPinUsages so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return builder.build();
        }

        /**
         * The token from beginTrace must be passed back to endTrace. The finally block closes the
         * trace whether parseInternal returns normally or throws.
         */
        @Override
        public IntlPinUsages parse(final JsonNode node) throws java.io.IOException, JsonContractException {
            ServiceTypesProxy serviceTypesInstance = ServiceTypesProxy.getInstance();
            Object beginToken = serviceTypesInstance.beginTrace("IntlPinUsages:ParseTree");
            try {
                return parseInternal(node);
            }
            finally {
                serviceTypesInstance.endTrace(beginToken);
            }
        }

        /**
         * The parser must be positioned on START_OBJECT, and checkEqual enforces this before the
         * first nextToken. The loop then reads tokens until isInsideObject reports that the object
         * has ended.
         */
        private IntlPinUsages parseInternal(JsonParser parser) throws java.io.IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();

            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken tokenType = parser.nextToken();

            while (JsonValidator.isInsideObject(tokenType)) {
                if (tokenType == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Moves from the field name to its value, so fieldToken and the value parsers
                    // below see the value and not the name.
                    parser.nextToken();
                    JsonToken fieldToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "purchase": {
                                if (fieldToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field purchase can't be null");
                                }
                                builder.purchase = SimpleParsers.parsePrimitiveBoolean(parser);
                                break;
                            }
                            case "parentalControls": {
                                if (fieldToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field parentalControls can't be null");
                                }
                                builder.parentalControls = SimpleParsers.parsePrimitiveBoolean(parser);
                                break;
                            }
                            default: {
                                // When an unknown field's value is an object or array, this jumps
                                // to its matching end token so that the next nextToken lands on
                                // the following field name. When the value is a scalar, the call
                                // does nothing.
                                parser.skipChildren();
                                break;
                            }
                        }
                    } catch (final JsonContractException e) {
                        final ServiceTypesProxy serviceTypesInstance = ServiceTypesProxy.getInstance();
                        serviceTypesInstance.exception(e, fieldName + " failed to parse when parsing IntlPinUsages so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value just consumed. This is the only place the loop steps to
                // the next field or to the end of the object.
                tokenType = parser.nextToken();
            }

            return builder.build();
        }

        @Override
        public IntlPinUsages parse(JsonParser parser) throws java.io.IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesInstance = ServiceTypesProxy.getInstance();
            Object beginToken = serviceTypesInstance.beginTrace("IntlPinUsages:Parse");
            try {
                return parseInternal(parser);
            }
            finally {
                serviceTypesInstance.endTrace(beginToken);
            }
        }
    }

    /**
     * Objects.equal autoboxes both flags, so two instances are equal exactly when purchase and
     * parentalControls both match.
     */
    @java.lang.Override
    public boolean equals(final java.lang.Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof IntlPinUsages)) {
            return false;
        }

        final IntlPinUsages that = (IntlPinUsages)obj;
        return Objects.equal(this.purchase, that.purchase)
               && Objects.equal(this.parentalControls, that.parentalControls);
    }

    @java.lang.Override
    public int hashCode() {
        // Hashes the two flags in a fixed order, which keeps the result consistent with equals.
        return Arrays.hashCode(new java.lang.Object[]{purchase, parentalControls});
    }

    @java.lang.Override
    public String toString() {
        MoreObjects.ToStringHelper res = MoreObjects.toStringHelper(this);
        res.add("purchase", purchase);
        res.add("parentalControls", parentalControls);
        return res.toString();
    }

    /**
     * The constructor is private, so Builder.build() is the only way to create an instance.
     */
    private IntlPinUsages(final Builder builder) {
        this.purchase = builder.purchase;
        this.parentalControls = builder.parentalControls;
    }

}
