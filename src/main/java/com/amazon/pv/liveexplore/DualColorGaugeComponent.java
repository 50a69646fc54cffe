/*
 * Holds one two-sided gauge reading: each side, prefixed "lt" or "rt", has a name, a display value
 * string and a Float percentage, plus an optional title and value suffix, and the whole gauge has
 * optional accessibility content. The nested Parser builds it from Jackson input, either a
 * streaming JsonParser or an already-built JsonNode tree. Both paths copy recognised keys into a
 * mutable Builder, report per-field contract failures and carry on, then check the seven required
 * fields. The constructor checks those fields again and wraps the five optional ones in Guava
 * Optional.
 */
package com.amazon.pv.liveexplore;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Immutable once built: every field is final and set only in the constructor, and equals, hashCode
 * and toString all cover the same twelve fields.
 */
public final class DualColorGaugeComponent {
    /**
     * Fields typed as plain String or Float are required and never null after construction;
     * Optional fields hold absent when the builder value was null.
     */
    public final String ltTitle;
    public final Optional<String> rtTitleSuffix;
    public final Optional<CardContentAccessibility> accessibility;
    public final Optional<String> ltValSuffix;
    public final Float ltPct;
    public final Optional<String> rtTitle;
    public final Optional<String> rtValSuffix;
    public final String rtName;
    public final String ltVal;
    public final String ltName;
    public final Float rtPct;
    public final String rtVal;

    /**
     * Reads every Builder field once and keeps nothing that refers back to the builder, so the
     * builder can be changed afterwards without affecting this instance. Guava
     * Preconditions.checkNotNull throws NullPointerException with the given message, so a builder
     * missing any of the seven required fields fails here even when the Parser's own checks were
     * skipped.
     */
    public DualColorGaugeComponent(final Builder builder) {
        String ltTitle = builder.ltTitle;
        Preconditions.checkNotNull(ltTitle, "Unexpected null field: ltTitle");
        this.ltTitle = ltTitle;
        // fromNullable turns a null builder value into Optional.absent(), so callers test
        // isPresent() rather than comparing with null.
        this.rtTitleSuffix = Optional.fromNullable(builder.rtTitleSuffix);
        this.accessibility = Optional.fromNullable(builder.accessibility);
        this.ltValSuffix = Optional.fromNullable(builder.ltValSuffix);
        Float ltPct = builder.ltPct;
        Preconditions.checkNotNull(ltPct, "Unexpected null field: ltPct");
        this.ltPct = ltPct;
        this.rtTitle = Optional.fromNullable(builder.rtTitle);
        this.rtValSuffix = Optional.fromNullable(builder.rtValSuffix);
        String rtName = builder.rtName;
        Preconditions.checkNotNull(rtName, "Unexpected null field: rtName");
        this.rtName = rtName;
        String ltVal = builder.ltVal;
        Preconditions.checkNotNull(ltVal, "Unexpected null field: ltVal");
        this.ltVal = ltVal;
        String ltName = builder.ltName;
        Preconditions.checkNotNull(ltName, "Unexpected null field: ltName");
        this.ltName = ltName;
        Float rtPct = builder.rtPct;
        Preconditions.checkNotNull(rtPct, "Unexpected null field: rtPct");
        this.rtPct = rtPct;
        String rtVal = builder.rtVal;
        Preconditions.checkNotNull(rtVal, "Unexpected null field: rtVal");
        this.rtVal = rtVal;
    }

    /**
     * Field-by-field comparison; the instanceof test also rejects null. Optional fields compare by
     * their contents, and the Float fields use Float.equals, so two NaN percentages count as equal
     * while 0.0f and -0.0f do not.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof DualColorGaugeComponent)) {
            return false;
        }

        final DualColorGaugeComponent other = (DualColorGaugeComponent)obj;
        // Objects.equal accepts nulls on either side, though after construction only contents can
        // differ.
        return Objects.equal(ltTitle, other.ltTitle) &&
                Objects.equal(rtTitleSuffix, other.rtTitleSuffix) &&
                Objects.equal(accessibility, other.accessibility) &&
                Objects.equal(ltValSuffix, other.ltValSuffix) &&
                Objects.equal(ltPct, other.ltPct) &&
                Objects.equal(rtTitle, other.rtTitle) &&
                Objects.equal(rtValSuffix, other.rtValSuffix) &&
                Objects.equal(rtName, other.rtName) &&
                Objects.equal(ltVal, other.ltVal) &&
                Objects.equal(ltName, other.ltName) &&
                Objects.equal(rtPct, other.rtPct) &&
                Objects.equal(rtVal, other.rtVal);
    }

    /**
     * Hashes the same twelve fields that equals compares, so equal instances always produce equal
     * hash codes; keep both lists in step when adding a field.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
                ltTitle,
                rtTitleSuffix,
                accessibility,
                ltValSuffix,
                ltPct,
                rtTitle,
                rtValSuffix,
                rtName,
                ltVal,
                ltName,
                rtPct,
                rtVal
        });
    }

    /**
     * Adds each field to the helper together with its name, in declaration order, and returns the
     * helper's rendering.
     */
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(ltTitle, "ltTitle");
        helper.add(rtTitleSuffix, "rtTitleSuffix");
        helper.add(accessibility, "accessibility");
        helper.add(ltValSuffix, "ltValSuffix");
        helper.add(ltPct, "ltPct");
        helper.add(rtTitle, "rtTitle");
        helper.add(rtValSuffix, "rtValSuffix");
        helper.add(rtName, "rtName");
        helper.add(ltVal, "ltVal");
        helper.add(ltName, "ltName");
        helper.add(rtPct, "rtPct");
        helper.add(rtVal, "rtVal");
        return helper.toString();
    }

    /**
     * Mutable holder that the Parser fills one key at a time; it does no validation, so any field
     * may be null until the constructor checks it.
     */
    static public class Builder {
        public String ltTitle;
        public String rtTitleSuffix;
        public CardContentAccessibility accessibility;
        public String ltValSuffix;
        public Float ltPct;
        public String rtTitle;
        public String rtValSuffix;
        public String rtName;
        public String ltVal;
        public String ltName;
        public Float rtPct;
        public String rtVal;
    }


    /**
     * Jackson based parser for DualColorGaugeComponent. It uses the parsers of the field types
     * within DualColorGaugeComponent to parse the underlying JSON.
     */
    static public class Parser extends JacksonJsonParserBase<DualColorGaugeComponent> {
        /**
         * Shared stateless parser instances; the same Parser object can be reused for many gauges
         * because the only per-call state lives in the local Builder.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
        /**
         * Built from the same ObjectMapper as this parser so that nested accessibility content is
         * read with the same configuration.
         */
        private final CardContentAccessibility.Parser mCardContentAccessibilityParser;
        private final SimpleParsers.FloatParser mPercentParser = SimpleParsers.FloatParser.INSTANCE;

        public Parser(final ObjectMapper om) {
            super(om);
            mCardContentAccessibilityParser = new CardContentAccessibility.Parser(om);
        }

        /**
         * Streaming entry point; the finally block ends the trace even when parsing throws, so
         * every beginTrace call is matched by exactly one endTrace.
         */
        @Override
        public DualColorGaugeComponent parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            Object token = ServiceTypesProxy.getInstance().beginTrace("DualColorGaugeComponent:Parse");
            try {
                return parseInternal(jp);
            } finally {
                ServiceTypesProxy.getInstance().endTrace(token);
            }
        }

        /**
         * Tree entry point, traced under a separate name so the two paths can be told apart; like
         * the streaming form it ends the trace in finally.
         */
        @Override
        public DualColorGaugeComponent parse(final JsonNode node) throws IOException, JsonContractException {
            Object t = ServiceTypesProxy.getInstance().beginTrace("DualColorGaugeComponent:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                ServiceTypesProxy.getInstance().endTrace(t);
            }
        }

        /**
         * Rejects input that is not a JSON object before building anything, then reads only the
         * keys the node actually has.
         */
        private DualColorGaugeComponent parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "DualColorGaugeComponent");

            final DualColorGaugeComponent.Builder builder = new DualColorGaugeComponent.Builder();

            // Keys arrive in document order; an unlisted key simply leaves its builder field at
            // null.
            for (Iterator<String> itFields = node.fieldNames(); itFields.hasNext();) {
                final String field = itFields.next();
                final JsonNode value = node.get(field);
                try {
                    switch (field) {
                        case "ltTitle":
                            // An explicit JSON null stores null, which is the same result as
                            // leaving the key out: for required fields it fails validation, and
                            // for optional ones it becomes absent. For example, "rtTitle": null
                            // gives rtTitle == Optional.absent().
                            builder.ltTitle = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "rtTitleSuffix":
                            builder.rtTitleSuffix = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "accessibility":
                            builder.accessibility = value.isNull() ? null : mCardContentAccessibilityParser.parse(value);
                            break;
                        case "ltValSuffix":
                            builder.ltValSuffix = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "ltPct":
                            builder.ltPct = value.isNull() ? null : mPercentParser.parse(value);
                            break;
                        case "rtTitle":
                            builder.rtTitle = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "rtValSuffix":
                            builder.rtValSuffix = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "rtName":
                            builder.rtName = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "ltVal":
                            builder.ltVal = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "ltName":
                            builder.ltName = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "rtPct":
                            builder.rtPct = value.isNull() ? null : mPercentParser.parse(value);
                            break;
                        case "rtVal":
                            builder.rtVal = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        // No skipping is needed here, unlike the streaming path, because the whole
                        // subtree is already held in the node.
                        default:
                            //Unrecognized property---ignore and move on
                    }
                } catch (JsonContractException jce) {
                    // Only JsonContractException is caught, so a bad value for one key leaves that
                    // builder field as it was and parsing moves on to the next key; IOException
                    // still propagates to the caller.
                    ServiceTypesProxy.getInstance().exception(jce, field + " failed to parse when parsing DualColorGaugeComponent so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Do DualColorGaugeComponent level validation
            JsonParsingUtils.checkNotNull(builder.ltTitle, this, "ltTitle");
            // These checks run after the whole object has been read, so a required field that
            // failed to parse, was null, or was missing is caught here rather than during the
            // loop.
            JsonParsingUtils.checkNotNull(builder.ltPct, this, "ltPct");
            JsonParsingUtils.checkNotNull(builder.rtName, this, "rtName");
            JsonParsingUtils.checkNotNull(builder.ltVal, this, "ltVal");
            JsonParsingUtils.checkNotNull(builder.ltName, this, "ltName");
            JsonParsingUtils.checkNotNull(builder.rtPct, this, "rtPct");
            JsonParsingUtils.checkNotNull(builder.rtVal, this, "rtVal");
            // The constructor repeats the null checks, so it still rejects a builder that lacks a
            // required field even if these utility checks return without throwing.
            return new DualColorGaugeComponent(builder);
        }

        /**
         * Reads the object token by token in a single pass; the caller must position jp on the
         * object's opening token, and the loop runs for as long as JsonValidator.isInsideObject
         * accepts the current token.
         */
        private DualColorGaugeComponent parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final DualColorGaugeComponent.Builder builder = new DualColorGaugeComponent.Builder();

            // Expect jp to be at the START_OBJECT of the thing we want to parse.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp,
                    com.fasterxml.jackson.core.JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                // Tokens other than FIELD_NAME at this level are passed over; nested structures
                // are consumed either by the value parsers or by skipChildren, so the loop only
                // ever sees this object's own keys.
                if (token == JsonToken.FIELD_NAME) {
                    final String field = jp.getCurrentName();
                    // Moves onto the value so that the null test and the value parsers both start
                    // at the first token of the value.
                    jp.nextToken();
                    final JsonToken value = jp.getCurrentToken();
                    try {
                        switch (field) {
                            case "ltTitle":
                                // If a key appears twice, the later value overwrites the earlier
                                // one, and a later null clears an earlier value.
                                builder.ltTitle = value == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            case "rtTitleSuffix":
                                builder.rtTitleSuffix = value == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            case "accessibility":
                                builder.accessibility = value == JsonToken.VALUE_NULL ? null : mCardContentAccessibilityParser.parse(jp);
                                break;
                            case "ltValSuffix":
                                builder.ltValSuffix = value == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            case "ltPct":
                                builder.ltPct = value == JsonToken.VALUE_NULL ? null : mPercentParser.parse(jp);
                                break;
                            case "rtTitle":
                                builder.rtTitle = value == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            case "rtValSuffix":
                                builder.rtValSuffix = value == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            case "rtName":
                                builder.rtName = value == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            case "ltVal":
                                builder.ltVal = value == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            case "ltName":
                                builder.ltName = value == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            case "rtPct":
                                builder.rtPct = value == JsonToken.VALUE_NULL ? null : mPercentParser.parse(jp);
                                break;
                            case "rtVal":
                                builder.rtVal = value == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            // skipChildren jumps past a nested object or array so that the next
                            // nextToken lands on the following key; for a scalar value it leaves
                            // the parser where it is. For example, "extra": {"a": [1, 2]} is
                            // skipped in full.
                            default:
                                // Unrecognized property---ignore and move on
                                jp.skipChildren();
                        }
                    } catch (JsonContractException jce) {
                        // Same recovery rule as the tree path: the failing key is reported
                        // together with its name and parsing continues with the next token.
                        ServiceTypesProxy.getInstance().exception(jce, field + " failed to parse when parsing DualColorGaugeComponent so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // Do DualColorGaugeComponent level validation
            JsonParsingUtils.checkNotNull(builder.ltTitle, this, "ltTitle");
            JsonParsingUtils.checkNotNull(builder.ltPct, this, "ltPct");
            JsonParsingUtils.checkNotNull(builder.rtName, this, "rtName");
            JsonParsingUtils.checkNotNull(builder.ltVal, this, "ltVal");
            JsonParsingUtils.checkNotNull(builder.ltName, this, "ltName");
            JsonParsingUtils.checkNotNull(builder.rtPct, this, "rtPct");
            JsonParsingUtils.checkNotNull(builder.rtVal, this, "rtVal");
            // Both parse paths finish with the same checks and the same constructor call, so they
            // produce equal objects for the same JSON.
            return new DualColorGaugeComponent(builder);
        }
    }
}
