/*
 * Models a gauge component with a required float pct and four optional text terms, and parses it
 * from JSON given either as a JsonNode tree or as a streaming JsonParser. Both parse paths collect
 * values into the mutable Builder and treat a JSON null the same as an absent key; only pct is
 * checked as required before construction. The constructor turns each null string into an absent
 * Optional, so a built instance never holds a null field. Each public parse call is wrapped in a
 * ServiceTypesProxy trace.
 */
package com.amazon.pv.liveexplore;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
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

public final class colorGaugeComponent {

    public final Optional<String> rtTermSuffix;
    public final Optional<String> ltTermSuffix;
    public final Optional<String> ltTerm;
    public final Optional<String> rtTerm;
    /**
     * A boxed Float lets the Builder tell a missing value (null) apart from 0.0, and the
     * constructor rejects null.
     */
    public final Float pct;

    public colorGaugeComponent(colorGaugeComponent.Builder builder) {
        // fromNullable maps null to Optional.absent(), so {"ltTerm": null} and an object with no
        // ltTerm key both give an absent ltTerm.
        this.rtTermSuffix = Optional.fromNullable(builder.rtTermSuffix);
        this.ltTermSuffix = Optional.fromNullable(builder.ltTermSuffix);
        this.ltTerm = Optional.fromNullable(builder.ltTerm);
        this.rtTerm = Optional.fromNullable(builder.rtTerm);
        // Throws NullPointerException with this message when pct is null, which also guards
        // Builders filled outside the parser.
        this.pct = Preconditions.checkNotNull(builder.pct, "Unexpected null field: pct");
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof colorGaugeComponent)) { return false; }
        final colorGaugeComponent other = (colorGaugeComponent)obj;
        // Optional fields compare by content, and pct compares through Float.equals, where NaN
        // equals NaN but 0.0f and -0.0f differ.
        return
            Objects.equal(this.rtTermSuffix, other.rtTermSuffix) &&
            Objects.equal(this.ltTermSuffix, other.ltTermSuffix) &&
            Objects.equal(this.ltTerm, other.ltTerm) &&
            Objects.equal(this.rtTerm, other.rtTerm) &&
            Objects.equal(this.pct, other.pct)
        ;
    }


    @Override
    public final int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps hash codes consistent with
        // equality.
        return Arrays.hashCode(new Object[] {this.rtTermSuffix, this.ltTermSuffix, this.ltTerm, this.rtTerm, this.pct});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.rtTermSuffix, "rtTermSuffix");
        toStringHelper.add(this.ltTermSuffix, "ltTermSuffix");
        toStringHelper.add(this.ltTerm, "ltTerm");
        toStringHelper.add(this.rtTerm, "rtTerm");
        toStringHelper.add(this.pct, "pct");
        return toStringHelper.toString();
    }

    /**
     * Plain nullable fields with no checks: the parser writes them in whatever order the keys
     * arrive, and the constructor does all wrapping and validation.
     */
    public static class Builder {
        public String rtTermSuffix;
        public String ltTermSuffix;
        public String ltTerm;
        public String rtTerm;
        public Float pct;
    }

    public static class Parser extends JacksonJsonParserBase<colorGaugeComponent> {
        /**
         * Shared singleton scalar parsers, so the constructor only has to pass the mapper to the
         * base class.
         */
        private final SimpleParsers.FloatParser mPercentParser = SimpleParsers.FloatParser.INSTANCE;
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Parses colorGaugeComponent from a JsonNode.
         */
        @Override
        public colorGaugeComponent parse(final JsonNode protocolJson) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            final Object metricToken = serviceTypes.beginTrace("colorGaugeComponent:ParseTree");
            // Ending the trace in finally closes it even when parseInternal throws.
            try {
                return parseInternal(protocolJson);
            } finally {
                serviceTypes.endTrace(metricToken);
            }
        }

        /**
         * Parses colorGaugeComponent from a JsonParser.
         */
        @Override
        public colorGaugeComponent parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            Object token = serviceTypes.beginTrace("colorGaugeComponent:Parse");
            try {
                return parseInternal(jp);
            } finally {
                serviceTypes.endTrace(token);
            }
        }

        private colorGaugeComponent parseInternal(final JsonNode protocolJson) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(protocolJson, "colorGaugeComponent");
            final colorGaugeComponent.Builder builder = new colorGaugeComponent.Builder();
            for (final Iterator<String> keys = protocolJson.fieldNames(); keys.hasNext();) {
                final String key = keys.next();
                final JsonNode value = protocolJson.get(key);
                try {
                    switch (key) {
                        case "pct":
                            // Worked case: {"pct": 0.75, "rtTerm": "High"} sets pct to 0.75 and
                            // rtTerm to High and leaves the other three strings null, so the
                            // constructor wraps those as absent.
                            builder.pct = value.isNull() ? null : mPercentParser.parse(value);
                            break;
                        case "rtTerm":
                            builder.rtTerm = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "ltTerm":
                            builder.ltTerm = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "ltTermSuffix":
                            builder.ltTermSuffix = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "rtTermSuffix":
                            builder.rtTermSuffix = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException jce) {
                    // A value its parser rejects is reported and skipped, leaving that builder
                    // field as it was. For an optional string this gives an absent term; for pct
                    // it makes the required check below fail.
                    ServiceTypesProxy.getInstance().exception(jce, key + " failed to parse when parsing colorGaugeComponent so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // This is the only required-field check, and it runs after the loop so pct may appear
            // anywhere among the keys. A missing key, an explicit null and a failed parse all
            // leave pct null and are stopped here.
            JsonParsingUtils.checkNotNull(builder.pct, this, "pct");
            return new colorGaugeComponent(builder);
        }

        private colorGaugeComponent parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final colorGaugeComponent.Builder builder = new colorGaugeComponent.Builder();
            JsonToken t = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
            while (JsonValidator.isInsideObject(t)) {
                if (t == JsonToken.FIELD_NAME) {
                    final String key = jp.getCurrentName();
                    // Steps onto the value token, so the null test and the scalar parsers see the
                    // value rather than the field name.
                    t = jp.nextToken();
                    try {
                        switch (key) {
                            case "pct":
                                // A repeated pct key overwrites the earlier value, except when the
                                // later value fails to parse and the earlier one is kept.
                                builder.pct = (t == JsonToken.VALUE_NULL) ? null : mPercentParser.parse(jp);
                                break;
                            case "rtTerm":
                                builder.rtTerm = (t == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jp);
                                break;
                            case "ltTerm":
                                builder.ltTerm = (t == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jp);
                                break;
                            case "ltTermSuffix":
                                builder.ltTermSuffix = (t == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jp);
                                break;
                            case "rtTermSuffix":
                                builder.rtTermSuffix = (t == JsonToken.VALUE_NULL) ? null : mStringParser.parse(jp);
                                break;
                            default:
                                // For an unknown key the whole value is skipped, nested objects
                                // and arrays included, so the loop resumes at this object's next
                                // field name.
                                jp.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException jce) {
                        ServiceTypesProxy.getInstance().exception(jce, key + " failed to parse when parsing colorGaugeComponent so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // After a null or skipped value this moves from that value's last token to the
                // next key or to the closing brace.
                t = jp.nextToken();
            }
            JsonParsingUtils.checkNotNull(builder.pct, this, "pct");
            return new colorGaugeComponent(builder);
        }
    }
}
