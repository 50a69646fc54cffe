/*
 * Models five required strings (parentFeatureFlag, element, parentElement, featureFlag,
 * containerElement) and builds them from JSON, either from a Jackson JsonNode tree or from a
 * streaming JsonParser. Each path copies recognised keys into a mutable Builder and ignores other
 * keys. It reports and skips a field whose value the string parser rejects, and checks all five
 * fields for null once the whole object is read, before calling the constructor. The constructor
 * repeats that null check with Guava, so no instance can hold a null field. The two public parse
 * methods differ only in input form and trace label, and both close their ServiceTypesProxy trace
 * in a finally block.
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

/** Holds the analytics data of an accessibility event. */
public final class ChromeAnalytics {
    /** The feature flag for the parent */
    public final String parentFeatureFlag;

    /** The element for the feature's metrics */
    public final String element;

    /** The element's parent */
    public final String parentElement;

    /** The feature flag for the feature */
    public final String featureFlag;

    /** The element for the feature container */
    public final String containerElement;

    /**
     * Copies the five builder fields in declaration order, and the first null found throws
     * NullPointerException naming that field; for a builder missing both element and featureFlag,
     * the message names element.
     */
    public ChromeAnalytics(Builder builder) {
        parentFeatureFlag= Preconditions.checkNotNull(builder.parentFeatureFlag, "Unexpected null field: parentFeatureFlag");
        element = Preconditions.checkNotNull(builder.element, "Unexpected null field: element");
        parentElement = Preconditions.checkNotNull(builder.parentElement, "Unexpected null field: parentElement");
        featureFlag = Preconditions.checkNotNull(builder.featureFlag, "Unexpected null field: featureFlag");
        containerElement = Preconditions.checkNotNull(builder.containerElement, "Unexpected null field: containerElement");
    }

    /**
     * Compares all five fields pairwise and stops at the first mismatch; null or a different type
     * returns false through the instanceof test, and the final class keeps equality symmetric.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ChromeAnalytics)) {
            return false;
        }
        ChromeAnalytics other = (ChromeAnalytics)  object;
        return Objects.equal(parentFeatureFlag, other.parentFeatureFlag)
                && Objects.equal(element, other.element)
                && Objects.equal(parentElement, other.parentElement)
                && Objects.equal(featureFlag, other.featureFlag)
                && Objects.equal(containerElement, other.containerElement);
    }

    /**
     * Combines the five fields in the same order that equals compares them, so equal instances
     * keep equal hashes; swapping element and parentElement generally changes the hash, because
     * Arrays.hashCode weights each value by its position.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{parentFeatureFlag, element,
                parentElement, featureFlag, containerElement});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(parentFeatureFlag, "parentFeatureFlag");
        helper.add(element, "element");
        helper.add(parentElement, "parentElement");
        helper.add(featureFlag, "featureFlag");
        helper.add(containerElement, "containerElement");
        return helper.toString();
    }

    /**
     * Scratch state for the parsers, with public mutable fields; every field starts null, and a
     * field the input never sets stays null until the required checks reject it.
     */
    public static class Builder {
        public String parentFeatureFlag;
        public String element;
        public String parentElement;
        public String featureFlag;
        public String containerElement;
    }

    public static class Parser extends JacksonJsonParserBase<ChromeAnalytics> {
        /**
         * Singleton string parser reused for all five keys in both parse paths.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper objectMapper) {super(objectMapper);}

        /**
         * Tree-form entry point traced as ChromeAnalytics:ParseTree; the trace ends in finally
         * even if parseInternal throws.
         */
        @Override
        public ChromeAnalytics parse(JsonNode parentNode) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object timer = proxy.beginTrace("ChromeAnalytics:ParseTree");
            try {
                return parseInternal(parentNode);
            } finally {
                proxy.endTrace(timer);
            }
        }

        private ChromeAnalytics parseInternal(JsonNode parentNode) throws IOException, JsonContractException {
            // Fails early through JsonParsingUtils if the node is not an object, before any field
            // names are read.
            JsonParsingUtils.throwIfNotObject(parentNode, "ChromeAnalytics");
            Builder builder = new Builder();
            // Iterates the node's own field names; a key not matched by the switch falls to the
            // default branch and is ignored.
            Iterator<String> fieldNames = parentNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode fieldValue = parentNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "parentFeatureFlag":
                            // An explicit JSON null bypasses the string parser and leaves the
                            // field null, and the checks after the loop then treat it like a
                            // missing key.
                            builder.parentFeatureFlag = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "element":
                            builder.element = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "parentElement":
                            builder.parentElement = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "featureFlag":
                            builder.featureFlag = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "containerElement":
                            builder.containerElement = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex,
                            fieldName + " failed to parse when parsing ChromeAnalytics so we may drop this from the response (if field was required)." +
                                    " Will try to continue parsing.");
                }
            }
            // All five checks run only after every key has been seen, so input order is
            // irrelevant; they receive this parser and the field name, whereas the constructor
            // below would report the same null only as a NullPointerException.
            JsonParsingUtils.checkNotNull(builder.parentFeatureFlag, this, "parentFeatureFlag");
            JsonParsingUtils.checkNotNull(builder.element, this, "element");
            JsonParsingUtils.checkNotNull(builder.parentElement, this, "parentElement");
            JsonParsingUtils.checkNotNull(builder.featureFlag, this, "featureFlag");
            JsonParsingUtils.checkNotNull(builder.containerElement, this, "containerElement");
            return new ChromeAnalytics(builder);
        }

        /**
         * Streaming entry point traced as ChromeAnalytics:Parse; the caller must leave the parser
         * on the object's START_OBJECT token.
         */
        @Override
        public ChromeAnalytics parse(JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object timer = proxy.beginTrace("ChromeAnalytics:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(timer);
            }
        }

        private ChromeAnalytics parseInternal(JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            JsonToken cur = jp.getCurrentToken();
            // Verifies that the starting token is START_OBJECT, then moves to the first token
            // inside the object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, cur, jp);
            cur = jp.nextToken();
            // Reads token by token while JsonValidator.isInsideObject accepts the current token;
            // only FIELD_NAME tokens trigger work, and the nextToken at the bottom moves on after
            // each field.
            while (JsonValidator.isInsideObject(cur)) {
                if (cur == JsonToken.FIELD_NAME) {
                    String fieldName = jp.getCurrentName();
                        // Moves from the key to its value so that fieldValue holds the value's
                        // token type, such as VALUE_STRING or VALUE_NULL.
                        jp.nextToken();
                    JsonToken fieldValue = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "parentFeatureFlag":
                                // Each matching key overwrites the builder field, so with
                                // duplicate keys the last one wins; {"element":"x","element":null}
                                // leaves element null for the required check.
                                builder.parentFeatureFlag = (fieldValue == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jp);
                                break;
                            case "element":
                                builder.element = (fieldValue == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jp);
                                break;
                            case "parentElement":
                                builder.parentElement = (fieldValue == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jp);
                                break;
                            case "featureFlag":
                                builder.featureFlag = (fieldValue == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jp);
                                break;
                            case "containerElement":
                                builder.containerElement = (fieldValue == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jp);
                                break;
                            default:
                                // Unrecognised keys are passed over: for an object or array value,
                                // skipChildren moves to its matching end token, and for a scalar
                                // it does nothing, so the loop's nextToken then reaches the next
                                // key or the closing brace.
                                jp.skipChildren();
                                break;
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance().exception(ex,
                                fieldName + " failed to parse when parsing ChromeAnalytics so we may drop this from the response (if field was required)." +
                                        " Will try to continue parsing.");
                    }
                }
                cur = jp.nextToken();
            }
            // These required checks run after the loop, so a key missing anywhere in the object is
            // caught here whatever its position.
            JsonParsingUtils.checkNotNull(builder.parentFeatureFlag, this, "parentFeatureFlag");
            JsonParsingUtils.checkNotNull(builder.element, this, "element");
            JsonParsingUtils.checkNotNull(builder.parentElement, this, "parentElement");
            JsonParsingUtils.checkNotNull(builder.featureFlag, this, "featureFlag");
            JsonParsingUtils.checkNotNull(builder.containerElement, this, "containerElement");
            return new ChromeAnalytics(builder);
        }
    }
}
