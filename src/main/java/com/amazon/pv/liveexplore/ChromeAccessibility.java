/*
 * Models a value carrying two required strings, sectionContext and featureContext, and reads it
 * from JSON either as a Jackson tree (JsonNode) or as a token stream (JsonParser). Both parse
 * paths fill a mutable Builder field by field, ignore unknown keys, and log and skip any field
 * whose value fails to parse. They then hand the Builder to the constructor, which rejects a null
 * in either field. Each public parse call is wrapped in a ServiceTypesProxy trace whose end runs
 * in a finally block, so the trace closes even when parsing throws. Equality and hashing both
 * cover the same two fields.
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

/** Holds the section and feature context of an accessibility event. */
public final class ChromeAccessibility {
    /** Context of the section. */
    public final String sectionContext;

    /** Context of the feature. */
    public final String featureContext;

    /**
     * Copies both strings out of the builder and throws Guava's NullPointerException naming the
     * field if either is null, so every constructed instance holds two non-null strings; later
     * changes to the builder do not reach the instance.
     */
    public ChromeAccessibility(Builder builder) {
        sectionContext = Preconditions.checkNotNull(builder.sectionContext, "Unexpected null field: sectionContext");
        featureContext = Preconditions.checkNotNull(builder.featureContext, "Unexpected null field: featureContext");
    }

    /**
     * The identity check comes first, and the instanceof test also returns false for null; because
     * the class is final, a match is always exactly this class, which keeps equality symmetric.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ChromeAccessibility)) {
            return false;
        }
        ChromeAccessibility other = (ChromeAccessibility)  object;
        return Objects.equal(sectionContext, other.sectionContext)
                && Objects.equal(featureContext, other.featureContext);
    }

    /**
     * Hashes the same two fields that equals compares, in the same order, so equal instances give
     * equal hashes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{sectionContext, featureContext});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(sectionContext, "sectionContext");
        helper.add(featureContext, "featureContext");
        return helper.toString();
    }

    /**
     * Mutable holder filled by the parsers; fields start null and stay null for any key absent
     * from the input, which the constructor then rejects.
     */
    public static class Builder {
        public String sectionContext;
        public String featureContext;
    }

    public static class Parser extends JacksonJsonParserBase<ChromeAccessibility> {
        /**
         * A single shared string parser serves both fields in both parse paths.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper objectMapper) {super(objectMapper);}

        /**
         * Tree entry point that times parseInternal under the label ChromeAccessibility:ParseTree
         * and ends the trace in finally whether the parse returns or throws.
         */
        @Override
        public ChromeAccessibility parse(JsonNode parentNode) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object timer = proxy.beginTrace("ChromeAccessibility:ParseTree");
            try {
                return parseInternal(parentNode);
            } finally {
                proxy.endTrace(timer);
            }
        }

        private ChromeAccessibility parseInternal(JsonNode parentNode) throws IOException, JsonContractException {
            // Checks through JsonParsingUtils that the node is an object before any field names
            // are read.
            JsonParsingUtils.throwIfNotObject(parentNode, "ChromeAccessibility");
            Builder builder = new Builder();
            Iterator<String> fieldNames = parentNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode fieldValue = parentNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "sectionContext":
                            // A JSON null is stored as null instead of being passed to the string
                            // parser, so it is caught by the required-field check after the loop
                            // and not by the string parse.
                            builder.sectionContext = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "featureContext":
                            builder.featureContext = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex,
                            fieldName + " failed to parse when parsing ChromeAccessibility so we may drop this from the response (if field was required)." +
                                    " Will try to continue parsing.");
                }
            }
            // Required-field checks run only after all keys are seen, so key order in the input
            // does not matter; JsonParsingUtils gets this parser and the field name, while the
            // constructor's own check would only throw NullPointerException.
            JsonParsingUtils.checkNotNull(builder.sectionContext, this, "sectionContext");
            JsonParsingUtils.checkNotNull(builder.featureContext, this, "featureContext");
            return new ChromeAccessibility(builder);
        }

        /**
         * Streaming entry point traced as ChromeAccessibility:Parse; the caller must leave the
         * parser on the object's START_OBJECT token.
         */
        @Override
        public ChromeAccessibility parse(JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object timer = proxy.beginTrace("ChromeAccessibility:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(timer);
            }
        }

        private ChromeAccessibility parseInternal(JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            JsonToken cur = jp.getCurrentToken();
            // Requires the current token to be START_OBJECT, then steps to the first token inside
            // the object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, cur, jp);
            cur = jp.nextToken();
            // Walks tokens one at a time while JsonValidator.isInsideObject accepts the current
            // one; only FIELD_NAME tokens are acted on.
            while (JsonValidator.isInsideObject(cur)) {
                if (cur == JsonToken.FIELD_NAME) {
                    String fieldName = jp.getCurrentName();
                        // Advances from the key to its value token so the switch below sees the
                        // value's type.
                        jp.nextToken();
                    JsonToken fieldValue = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "sectionContext":
                                // A repeated key is assigned again, so the last occurrence wins:
                                // for {"sectionContext":"a","sectionContext":null} the builder
                                // ends with null and the required check fails.
                                builder.sectionContext = (fieldValue == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jp);
                                break;
                            case "featureContext":
                                builder.featureContext = (fieldValue == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jp);
                                break;
                            default:
                                // For an unknown key with an object or array value, skipChildren
                                // jumps to its closing token; a scalar is left as is, so the
                                // nextToken at the loop's end reaches the next key or the end of
                                // the object.
                                jp.skipChildren();
                                break;
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex,
                                fieldName + " failed to parse when parsing ChromeAccessibility so we may drop this from the response (if field was required)." +
                                        " Will try to continue parsing.");
                    }
                }
                cur = jp.nextToken();
            }
            JsonParsingUtils.checkNotNull(builder.sectionContext, this, "sectionContext");
            JsonParsingUtils.checkNotNull(builder.featureContext, this, "featureContext");
            return new ChromeAccessibility(builder);
        }
    }
}
