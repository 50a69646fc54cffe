/*
 * Holds two boolean flags, legacyRoku and legacyWeb, and reads them from JSON with the nested
 * Parser in tree or streaming form. Both parse paths copy each known field into a Builder whose
 * booleans start false, so a missing field reads as false. Because the fields are primitives, a
 * JSON null is turned into a JsonContractException that the same loop catches, reports through
 * ServiceTypesProxy and moves past, leaving that flag unchanged. Unlike the other types here there
 * is no Optional, so both flags always carry a value.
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

public class IntlPinInfoLegacyUsages {

    /**
     * false when the JSON omitted the field or sent it as null, unless an earlier duplicate key
     * had set it.
     */
    public final boolean legacyRoku;
    public final boolean legacyWeb;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IntlPinInfoLegacyUsages)) {
            return false;
        }
        IntlPinInfoLegacyUsages lhs = (IntlPinInfoLegacyUsages) o;
        // Objects.equal autoboxes the booleans, so this is a plain value comparison of both flags.
        return Objects.equal(this.legacyRoku, lhs.legacyRoku) &&
                Objects.equal(this.legacyWeb, lhs.legacyWeb);
    }

    @Override
    public int hashCode() {
        // The booleans box to Boolean, whose hashes are 1231 for true and 1237 for false; for
        // legacyRoku true and legacyWeb false the result is 31*(31*1+1231)+1237 = 40359.
        return java.util.Arrays.hashCode(new Object[]{ legacyRoku, legacyWeb });
    }

    @Override
    public String toString() {
        // Guava's helper takes the name first; the output reads like
        // IntlPinInfoLegacyUsages{legacyRoku=true, legacyWeb=false}.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("legacyRoku", this.legacyRoku);
        helper.add("legacyWeb", this.legacyWeb);
        return helper.toString();
    }

    private IntlPinInfoLegacyUsages(Builder builder) {
        this.legacyRoku = builder.legacyRoku;
        this.legacyWeb = builder.legacyWeb;
    }

    public static class Builder {
        /**
         * Both default to false until set, which is what a missing JSON field yields.
         */
        public boolean legacyRoku;
        public boolean legacyWeb;

        public IntlPinInfoLegacyUsages build() {
            return new IntlPinInfoLegacyUsages(this);
        }
    }

    public static class Parser extends JacksonJsonParserBase<IntlPinInfoLegacyUsages> {

        public Parser(ObjectMapper mapper) {
            super(mapper);
        }

        /**
         * Tree route: walks the node's field names, ignoring unknown ones, and only the two known
         * keys touch the builder.
         */
        private IntlPinInfoLegacyUsages parseInternal(JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "IntlPinInfoLegacyUsages");
            IntlPinInfoLegacyUsages.Builder builder = new IntlPinInfoLegacyUsages.Builder();

            java.util.Iterator<String> fieldIterator = node.fieldNames();
            while (fieldIterator.hasNext()) {
                final String fieldName = fieldIterator.next();
                final JsonNode jsonField = node.get(fieldName);

                try {
                    switch (fieldName) {
                        case "legacyRoku":
                            // Throwing instead of assigning keeps a null out of a primitive field;
                            // the catch below swallows it, so the flag keeps its previous value.
                            if (jsonField.isNull()) {
                                throw new JsonContractException("primitive field legacyRoku can't be null");
                            }
                            builder.legacyRoku = SimpleParsers.parsePrimitiveBoolean(jsonField);
                            break;
                        case "legacyWeb":
                            if (jsonField.isNull()) {
                                throw new JsonContractException("primitive field legacyWeb can't be null");
                            }
                            builder.legacyWeb = SimpleParsers.parsePrimitiveBoolean(jsonField);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Logs and continues, so a bad legacyRoku still lets legacyWeb be read from
                    // the same object.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse"
                            + " when parsing IntlPinInfoLegacyUsages"
                            + " so we may drop this from the response (if field was required)."
                            + " Will try to continue parsing.");
                }
            }
            return builder.build();
        }

        @Override
        public IntlPinInfoLegacyUsages parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy metrics = ServiceTypesProxy.getInstance();
            // The finally block closes the trace whether parseInternal returns or throws.
            Object trace = metrics.beginTrace("IntlPinInfoLegacyUsages:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                metrics.endTrace(trace);
            }
        }

        @Override
        public IntlPinInfoLegacyUsages parse(JsonParser p) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy metrics = ServiceTypesProxy.getInstance();
            Object trace = metrics.beginTrace("IntlPinInfoLegacyUsages:Parse");
            try {
                return parseInternal(p);
            } finally {
                metrics.endTrace(trace);
            }
        }

        private IntlPinInfoLegacyUsages parseInternal(JsonParser p) throws IOException, JsonParseException, JsonContractException {
            IntlPinInfoLegacyUsages.Builder mBuilder = new IntlPinInfoLegacyUsages.Builder();
            // Called with START_OBJECT as the expected token; the loop then runs while
            // JsonValidator.isInsideObject accepts the current token.
            JsonToken nextToken = com.amazon.atv.catalog.JsonParserHelper.expectTokenAndAdvance(p, JsonToken.START_OBJECT, p);
            while (JsonValidator.isInsideObject(nextToken)) {
                if (nextToken == JsonToken.FIELD_NAME) {
                    final String  fieldName = p.getCurrentName();
                    nextToken = p.nextToken();

                    try {
                        switch (fieldName) {
                            case "legacyRoku":
                                // VALUE_NULL is a single token, so after the caught exception the
                                // nextToken call at the loop's end still moves on to the next
                                // field.
                                if (nextToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field legacyRoku can't be null");
                                }
                                // Reads the boolean from the stream's current value token, which
                                // the nextToken call above moved onto.
                                mBuilder.legacyRoku = SimpleParsers.parsePrimitiveBoolean(p);
                                break;
                            case "legacyWeb":
                                if (nextToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field legacyWeb can't be null");
                                }
                                mBuilder.legacyWeb = SimpleParsers.parsePrimitiveBoolean(p);
                                break;
                            default:
                                // Skips a whole nested object or array under an unknown key, and
                                // does nothing for a scalar, so the loop resumes at the next field
                                // name.
                                p.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse"
                                + " when parsing IntlPinInfoLegacyUsages"
                                + " so we may drop this from the response (if field was required)."
                                + " Will try to continue parsing.");
                     }
                }

                // Advances past the value just handled; the closing brace ends the loop through
                // isInsideObject.
                nextToken = p.nextToken();
            }
            return mBuilder.build();
        }
    }
}
