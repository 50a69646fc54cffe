/*
 * Holds one immutable value made of three colour-gauge parts (lt, rt, ct) with two titles and
 * optional accessibility data, and parses it from Jackson JSON in either tree or streaming form.
 * Both parse entry points wrap a private parseInternal in a trace span. Each parseInternal fills a
 * mutable Builder field by field, logs and skips any field whose nested parse throws
 * JsonContractException, then checks the four required fields before the constructor copies the
 * Builder. Optional fields end up absent whether the JSON key was missing or held an explicit
 * null.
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
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Once constructed, ltColorGauge, ltTitle, rtColorGauge and ctColorGauge are non-null;
 * rtTitleSuffix, rtTitle and accessibility are Optional and never null themselves.
 */
public final class TripleColorGaugeComponent {

    public final colorGaugeComponent ltColorGauge;
    public final String ltTitle;
    public final Optional<String> rtTitleSuffix;
    public final colorGaugeComponent rtColorGauge;
    public final Optional<String> rtTitle;
    public final colorGaugeComponent ctColorGauge;
    public final Optional<CardContentAccessibility> accessibility;

    /**
     * Copies the Builder's current values without keeping a reference to it. A null in any of the
     * four required fields throws NullPointerException from Guava's checkNotNull, so callers must
     * fill those fields first.
     */
    public TripleColorGaugeComponent(Builder builder) {
        this.ltColorGauge = Preconditions.checkNotNull(builder.ltColorGauge,
                "Unexpected null field: ltColorGauge");
        this.ltTitle = Preconditions.checkNotNull(builder.ltTitle,
                "Unexpected null field: ltTitle");
        // fromNullable turns a missing suffix into Optional.absent() instead of failing, unlike
        // the required fields around it.
        this.rtTitleSuffix = Optional.fromNullable(builder.rtTitleSuffix);
        this.rtColorGauge = Preconditions.checkNotNull(builder.rtColorGauge,
                "Unexpected null field: rtColorGauge");
        this.rtTitle = Optional.fromNullable(builder.rtTitle);
        this.ctColorGauge = Preconditions.checkNotNull(builder.ctColorGauge,
                "Unexpected null field: ctColorGauge");
        this.accessibility = Optional.fromNullable(builder.accessibility);
    }

    /**
     * Compares all seven fields with null-tolerant Objects.equal; two absent Optionals compare
     * equal, so values parsed from a missing key and from an explicit null match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TripleColorGaugeComponent)) {
            return false;
        }
        TripleColorGaugeComponent other = (TripleColorGaugeComponent)obj;
        return Objects.equal(this.ltColorGauge, other.ltColorGauge)
               && Objects.equal(this.ltTitle, other.ltTitle)
               && Objects.equal(this.rtTitleSuffix, other.rtTitleSuffix)
               && Objects.equal(this.rtColorGauge, other.rtColorGauge)
               && Objects.equal(this.rtTitle, other.rtTitle)
               && Objects.equal(this.ctColorGauge, other.ctColorGauge)
               && Objects.equal(this.accessibility, other.accessibility);
    }

    /**
     * Hashes the same seven fields that equals compares, so equal instances always produce equal
     * hash codes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            this.ltColorGauge,
            this.ltTitle,
            this.rtTitleSuffix,
            this.rtColorGauge,
            this.rtTitle,
            this.ctColorGauge,
            this.accessibility});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper toString = MoreObjects.toStringHelper(this);
        toString.add(this.ltColorGauge, "ltColorGauge");
        toString.add(this.ltTitle, "ltTitle");
        toString.add(this.rtTitleSuffix, "rtTitleSuffix");
        toString.add(this.rtColorGauge, "rtColorGauge");
        toString.add(this.rtTitle, "rtTitle");
        toString.add(this.ctColorGauge, "ctColorGauge");
        toString.add(this.accessibility, "accessibility");
        return toString.toString();
    }

    /**
     * Plain mutable holder with no validation of its own; the constructor checks the required
     * fields.
     */
    public static class Builder {
        public colorGaugeComponent ltColorGauge;

        public String ltTitle;

        public String rtTitleSuffix;

        public colorGaugeComponent rtColorGauge;

        public String rtTitle;

        public colorGaugeComponent ctColorGauge;

        public CardContentAccessibility accessibility;
    }

    /**
     * One Parser can be reused across calls, since each parse starts a fresh Builder and the
     * nested parsers hold no per-call state here.
     */
    public static class Parser extends JacksonJsonParserBase<TripleColorGaugeComponent> {
        /**
         * Shared singleton string parser, used for ltTitle, rtTitleSuffix and rtTitle.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
        private final colorGaugeComponent.Parser mcolorGaugeComponentParser;
        private final CardContentAccessibility.Parser mCardContentAccessibilityParser;

        public Parser(ObjectMapper mapper) {
            super(mapper);
            // Nested parsers are built once with the same mapper and reused for every gauge and
            // accessibility field.
            this.mcolorGaugeComponentParser = new colorGaugeComponent.Parser(mapper);
            this.mCardContentAccessibilityParser = new CardContentAccessibility.Parser(mapper);
        }

        /**
         * Tree-model path: reads the fields of an already-materialised JsonNode in whatever order
         * they appear.
         */
        private TripleColorGaugeComponent parseInternal(final JsonNode json) throws IOException,
                JsonContractException {
            // Rejects a non-object node up front, before any Builder field is touched.
            JsonParsingUtils.throwIfNotObject(json, "TripleColorGaugeComponent");
            Builder builder = new Builder();

            Iterator<String> fieldNameIt = json.fieldNames();
            while (fieldNameIt.hasNext()) {
                final String field = fieldNameIt.next();
                final JsonNode value = json.get(field);
                try {
                    switch(field) {
                        case "ltColorGauge":
                            // An explicit JSON null sets the field to null, the same as an absent
                            // key. For example {"rtTitle": null} leaves rtTitle absent, while
                            // {"ltTitle": null} fails the required check further down.
                            builder.ltColorGauge = value.isNull() ? null :
                                    mcolorGaugeComponentParser.parse(value);
                            break;
                        case "ltTitle":
                            builder.ltTitle = value.isNull() ? null :
                                    mStringParser.parse(value);
                            break;
                        case "rtTitleSuffix":
                            builder.rtTitleSuffix = value.isNull() ? null :
                                    mStringParser.parse(value);
                            break;
                        case "rtColorGauge":
                            builder.rtColorGauge = value.isNull() ? null :
                                    mcolorGaugeComponentParser.parse(value);
                            break;
                        case "rtTitle":
                            builder.rtTitle = value.isNull() ? null :
                                    mStringParser.parse(value);
                            break;
                        case "ctColorGauge":
                            builder.ctColorGauge = value.isNull() ? null :
                                    mcolorGaugeComponentParser.parse(value);
                            break;
                        case "accessibility":
                            builder.accessibility = value.isNull() ? null :
                                    mCardContentAccessibilityParser.parse(value);
                            break;
                        // Unknown keys are ignored; the tree form needs no skipping because the
                        // subtree is already parsed.
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    // A JsonContractException from one field is logged and swallowed so that the
                    // other fields still parse. The failed field stays null: harmless if optional,
                    // caught by the required checks below if not. An IOException is not caught and
                    // ends the whole parse.
                    ServiceTypesProxy.getInstance().exception(e, field
                            + " failed to parse when parsing TripleColorGaugeComponent so we may "
                            + "drop this from the response (if field was required). Will try to "
                            + "continue parsing.");
                }
            }

            // Required fields are checked here so that a missing or failed one is reported through
            // JsonParsingUtils with this parser and the field name, before the constructor's own
            // null checks would run.
            JsonParsingUtils.checkNotNull(builder.ltColorGauge, this, "ltColorGauge");
            JsonParsingUtils.checkNotNull(builder.ltTitle, this, "ltTitle");
            JsonParsingUtils.checkNotNull(builder.rtColorGauge, this, "rtColorGauge");
            JsonParsingUtils.checkNotNull(builder.ctColorGauge, this, "ctColorGauge");

            return new TripleColorGaugeComponent(builder);
        }

        /**
         * Tree-model entry point, traced as "ParseTree" to tell it apart from the streaming
         * "Parse" span.
         */
        @Override
        public TripleColorGaugeComponent parse(final JsonNode json) throws IOException,
                JsonContractException {
            ServiceTypesProxy tracer = ServiceTypesProxy.getInstance();
            Object __traceId = tracer.beginTrace("TripleColorGaugeComponent:ParseTree");
            try {
                return parseInternal(json);
            } finally {
                // Ending the span in finally closes it even when parseInternal throws.
                tracer.endTrace(__traceId);
            }
        }

        @Override
        public TripleColorGaugeComponent parse(final JsonParser jp) throws IOException,
                JsonParseException, JsonContractException {
            ServiceTypesProxy tracer = ServiceTypesProxy.getInstance();
            Object __traceId = tracer.beginTrace("TripleColorGaugeComponent:Parse");
            try {
                return parseInternal(jp);
            } finally {
                tracer.endTrace(__traceId);
            }
        }

        /**
         * Streaming path: the caller must leave jp on the START_OBJECT token of this value. Fields
         * are read as tokens arrive, so a key given twice overwrites the earlier value.
         */
        private TripleColorGaugeComponent parseInternal(final JsonParser jp) throws IOException,
                JsonParseException, JsonContractException {
            Builder builder = new Builder();

            // the value must start with an object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            // Walks tokens while JsonValidator.isInsideObject accepts them; each pass starts by
            // advancing past whatever the previous field's value left as the current token.
            for (JsonToken tk = jp.nextToken(); JsonValidator.isInsideObject(tk); tk = jp.nextToken()) {
                if (tk != JsonToken.FIELD_NAME) {
                    // only bother looking at the field-name tokens
                    continue;
                }
                final String field = jp.getCurrentName();
                // Moves from the FIELD_NAME to the value's first token, which is what the null
                // test and the nested parsers inspect.
                jp.nextToken();
                tk = jp.getCurrentToken();
                try {
                    switch(field) {
                        case "ltColorGauge":
                            builder.ltColorGauge = tk == JsonToken.VALUE_NULL ? null :
                                    mcolorGaugeComponentParser.parse(jp);
                            break;
                        case "ltTitle":
                            builder.ltTitle = tk == JsonToken.VALUE_NULL ? null :
                                    mStringParser.parse(jp);
                            break;
                        case "rtTitleSuffix":
                            builder.rtTitleSuffix = tk == JsonToken.VALUE_NULL ? null :
                                    mStringParser.parse(jp);
                            break;
                        case "rtColorGauge":
                            builder.rtColorGauge = tk == JsonToken.VALUE_NULL ? null :
                                    mcolorGaugeComponentParser.parse(jp);
                            break;
                        case "rtTitle":
                            builder.rtTitle = tk == JsonToken.VALUE_NULL ? null :
                                    mStringParser.parse(jp);
                            break;
                        case "ctColorGauge":
                            builder.ctColorGauge = tk == JsonToken.VALUE_NULL ? null :
                                    mcolorGaugeComponentParser.parse(jp);
                            break;
                        case "accessibility":
                            builder.accessibility = tk == JsonToken.VALUE_NULL ? null :
                                    mCardContentAccessibilityParser.parse(jp);
                            break;
                        default:
                            // Unknown fields must be skipped: skipChildren jumps over a nested
                            // object or array to its closing token, so its inner FIELD_NAME tokens
                            // are never mistaken for this object's keys. On a scalar it does
                            // nothing.
                            jp.skipChildren();
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, field
                            + " failed to parse when parsing TripleColorGaugeComponent so we may "
                            + "drop this from the response (if field was required). Will try to "
                            + "continue parsing.");
                }
            }

            // Same required-field checks as the tree path; a field that was missing, null, or
            // logged as failed above leads here to a report for that name.
            JsonParsingUtils.checkNotNull(builder.ltColorGauge, this, "ltColorGauge");
            JsonParsingUtils.checkNotNull(builder.ltTitle, this, "ltTitle");
            JsonParsingUtils.checkNotNull(builder.rtColorGauge, this, "rtColorGauge");
            JsonParsingUtils.checkNotNull(builder.ctColorGauge, this, "ctColorGauge");

            return new TripleColorGaugeComponent(builder);
        }
    }
}
