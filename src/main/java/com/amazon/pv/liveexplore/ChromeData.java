/*
 * Holds an immutable chrome entry and parses it from JSON, either by streaming tokens or from a
 * tree node. The entry has a label, an icon and analytics that must be present, plus optional
 * estop, default-focus and accessibility values. Both Parser paths fill the same mutable Builder
 * one field at a time. If one field throws a JsonContractException, it is reported and parsing
 * goes on. The three required fields are then checked before the constructor wraps the optional
 * ones in Guava Optional. equals, hashCode and toString all cover the same six fields.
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Built only from a Builder; label, icon and analytics are never null afterwards, while the three
 * Optional fields are never null themselves but may be absent.
 */
public final class ChromeData {
    /**
     * Absent when the JSON left the key out or set it to null; defaultFocus and accessibility
     * follow the same rule.
     */
    public final Optional<Boolean> isEstopped;

    public final String label;

    public final String icon;

    public final Optional<Boolean> defaultFocus;

    public final ChromeAnalytics analytics;

    public final Optional<ChromeAccessibility> accessibility;

    /**
     * Throws NullPointerException naming the field if label, icon or analytics is null, while a
     * null in an optional field becomes Optional.absent().
     */
    public ChromeData(final Builder builder) {
        isEstopped = Optional.fromNullable(builder.isEstopped);
        label = Preconditions.checkNotNull(builder.label, "Unexpected null field: label");
        icon = Preconditions.checkNotNull(builder.icon, "Unexpected null field: icon");
        defaultFocus = Optional.fromNullable(builder.defaultFocus);
        analytics = Preconditions.checkNotNull(builder.analytics, "Unexpected null field: analytics");
        accessibility = Optional.fromNullable(builder.accessibility);
    }

    @Override
    public boolean equals(final Object that) {
        if (that == this) {
            return true;
        }
        if (! (that instanceof ChromeData)) {
            return false;
        }
        ChromeData o = (ChromeData) that;
        // Optional fields compare by content, so two absent values are equal and an absent value
        // never equals a present one.
        return Objects.equal(isEstopped, o.isEstopped)
            && Objects.equal(label, o.label)
            && Objects.equal(icon, o.icon)
            && Objects.equal(defaultFocus, o.defaultFocus)
            && Objects.equal(analytics, o.analytics)
            && Objects.equal(accessibility, o.accessibility);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects always get equal hash
        // codes.
        return Arrays.hashCode(
            new Object[]{
                isEstopped, label, icon, defaultFocus, analytics, accessibility,
            });
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
            .add("isEstopped", isEstopped)
            .add("label", label)
            .add("icon", icon)
            .add("defaultFocus", defaultFocus)
            .add("analytics", analytics)
            .add("accessibility", accessibility)
            .toString();
    }

    public static class Parser extends JacksonJsonParserBase <ChromeData> {
        /**
         * These literals are compile-time constants, which lets the switch statements below use
         * them as case labels; they also name the field in the required-field checks.
         */
        static final String isEstopped = "isEstopped";
        static final String label = "label";
        static final String icon = "icon";
        static final String defaultFocus = "defaultFocus";
        static final String analytics = "analytics";
        static final String accessibility = "accessibility";

        private final SimpleParsers.BooleanParser mBooleanParser;

        private final ChromeAnalytics.Parser mChromeAnalyticsParser;

        private final ChromeAccessibility.Parser mChromeAccessibilityParser;

        private final SimpleParsers.StringParser mStringParser;

        /**
         * Creates the nested analytics and accessibility parsers with the same ObjectMapper; the
         * boolean and string parsers are shared singletons.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
            mChromeAnalyticsParser = new ChromeAnalytics.Parser(objectMapper);
            mChromeAccessibilityParser = new ChromeAccessibility.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public ChromeData parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy pt = ServiceTypesProxy.getInstance();
            // The token from beginTrace must be handed back to endTrace; the finally block ends
            // the trace even when parsing throws.
            final Object token = pt.beginTrace("ChromeData:Parse");
            try {
                return parseInternal(jp);
            } finally {
                pt.endTrace(token);
            }
        }

        @Override
        public ChromeData parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy pt = ServiceTypesProxy.getInstance();
            // Same tracing as the streaming parse, under its own trace name so tree parsing can be
            // told apart from streaming.
            final Object token = pt.beginTrace("ChromeData:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                pt.endTrace(token);
            }
        }

        private ChromeData parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {

            Builder builder = new Builder();

            // The caller must leave jp on the object's START_OBJECT token; if it sits anywhere
            // else, this check fails before any field is read.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            JsonToken current = jp.nextToken();

            while (JsonValidator.isInsideObject(current)) {
                if (current == JsonToken.FIELD_NAME) {
                    // The name must be read before advancing, because after nextToken the parser
                    // sits on the value, which is what each field parser consumes.
                    String currentName = jp.getCurrentName();
                    current = jp.nextToken();
                    final JsonToken fieldToken = jp.getCurrentToken();
                    try {
                    switch (currentName) {
                        // If a key appears twice, it is parsed twice and the later value
                        // overwrites the earlier one in the builder.
                        case isEstopped:
                            // A JSON null stores null without calling the parser, so "isEstopped":
                            // null ends up as Optional.absent() rather than an error.
                            builder.isEstopped =
                                (fieldToken == JsonToken.VALUE_NULL) ? null : mBooleanParser.parse(jp);
                            break;
                        case label:
                            builder.label =
                                (fieldToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jp);
                            break;
                        case icon:
                            builder.icon =
                                (fieldToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jp);
                            break;
                        case defaultFocus:
                            builder.defaultFocus =
                                (fieldToken == JsonToken.VALUE_NULL) ? null : mBooleanParser.parse(jp);
                            break;
                        case analytics:
                            builder.analytics =
                                (fieldToken == JsonToken.VALUE_NULL) ? null : mChromeAnalyticsParser.parse(jp);
                            break;
                        case accessibility:
                            builder.accessibility =
                                (fieldToken == JsonToken.VALUE_NULL) ? null : mChromeAccessibilityParser.parse(jp);
                            break;
                        default:
                            // skip unknown properties (and their values)
                            jp.skipChildren();
                            break;
                    }
                    } catch (JsonContractException e) {
                        // A contract failure in one field is reported and the loop carries on,
                        // leaving that builder field at whatever it held before, null if it was
                        // not set earlier.
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing ChromeData so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves from the last token of the value just handled to the next field name or to
                // the end of the object.
                current = jp.nextToken();
            }

            // Runs only after the whole object is read, so a required field that was missing, null
            // or failed to parse above is checked here; the optional fields need no check.
            JsonParsingUtils.checkNotNull(builder.label, this, label);
            JsonParsingUtils.checkNotNull(builder.icon, this, icon);
            JsonParsingUtils.checkNotNull(builder.analytics, this, analytics);
            return new ChromeData(builder);
        }

        private ChromeData parseInternal(final JsonNode node) throws IOException, JsonContractException {

            // The node must be a JSON object; this check runs with the type name before any field
            // is read.
            JsonParsingUtils.throwIfNotObject(node, "ChromeData");

            Builder builder = new Builder();

            // Walks the node's own field names; there is no stream position to keep in step, so
            // unknown names simply fall to the empty default.
            for (Iterator<String> fieldNames = node.fieldNames(); fieldNames.hasNext(); ) {
                final String fieldName = fieldNames.next();
                final JsonNode fieldNode = node.get(fieldName);
                try {
                switch (fieldName) {
                    case isEstopped:
                        // isNull() is true only for an explicit JSON null; a name taken from
                        // fieldNames() always finds its node through get().
                        builder.isEstopped =
                            (fieldNode.isNull()) ? null : mBooleanParser.parse(fieldNode);
                        break;
                    case label:
                        builder.label =
                            (fieldNode.isNull()) ? null : mStringParser.parse(fieldNode);
                        break;
                    case icon:
                        builder.icon =
                            (fieldNode.isNull()) ? null : mStringParser.parse(fieldNode);
                        break;
                    case defaultFocus:
                        builder.defaultFocus =
                            (fieldNode.isNull()) ? null : mBooleanParser.parse(fieldNode);
                        break;
                    case analytics:
                        builder.analytics =
                            (fieldNode.isNull()) ? null : mChromeAnalyticsParser.parse(fieldNode);
                        break;
                    case accessibility:
                        builder.accessibility =
                            (fieldNode.isNull()) ? null : mChromeAccessibilityParser.parse(fieldNode);
                        break;
                    default:
                        break;
                }
                } catch (JsonContractException e) {
                    // Same per-field recovery as the streaming path: report the failure and keep
                    // reading the other fields.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing ChromeData so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // For example, {"label":"Live","icon":"tv","analytics":{}} passes these checks if the
            // analytics parser accepts that value, and yields isEstopped, defaultFocus and
            // accessibility as absent.
            JsonParsingUtils.checkNotNull(builder.label, this, label);
            JsonParsingUtils.checkNotNull(builder.icon, this, icon);
            JsonParsingUtils.checkNotNull(builder.analytics, this, analytics);
            return new ChromeData(builder);
        }
    }

    /**
     * Builder for ChromeData
     */
    public static class Builder {
        /**
         * Public and null by default; the parsers assign these directly, and null means the value
         * was not set.
         */
        public Boolean isEstopped;
        public String label;
        public String icon;
        public Boolean defaultFocus;
        public ChromeAnalytics analytics;
        public ChromeAccessibility accessibility;
    }

}
