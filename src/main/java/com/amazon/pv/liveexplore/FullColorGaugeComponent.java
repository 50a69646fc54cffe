/*
 * Models a full-colour gauge: a required left title and fraction, plus an optional right title,
 * its suffix and an accessibility block. The Parser reads it from either a streaming JsonParser or
 * a JsonNode tree. Each path fills a Builder field by field, logging and skipping any field whose
 * nested parse throws JsonContractException. After the loop it checks the two required fields
 * before building. Required fields are plain references that the constructor checks for null,
 * while optional ones are wrapped in Optional.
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

public final class FullColorGaugeComponent {
    public final Optional<String> rtTitleSuffix;
    /**
     * Required: set from a non-null builder value, otherwise the constructor throws
     * NullPointerException.
     */
    public final String ltTitle;
    public final Optional<CardContentAccessibility> accessibility;
    public final Optional<String> rtTitle;
    /**
     * Required like ltTitle. A boxed Float parsed from the "pct" key, e.g. 0.75 for {"pct":0.75};
     * no range check is applied.
     */
    public final Float pct;

    public FullColorGaugeComponent(final Builder builder) {
        this.rtTitleSuffix = Optional.fromNullable(builder.rtTitleSuffix);
        // Preconditions.checkNotNull throws NullPointerException with this message when the
        // Builder lacks a left title, so a Builder cannot produce an instance without one.
        this.ltTitle = Preconditions.checkNotNull(builder.ltTitle, "Unexpected null field: ltTitle");
        this.accessibility = Optional.fromNullable(builder.accessibility);
        this.rtTitle = Optional.fromNullable(builder.rtTitle);
        // Also checked for null. The three optional fields are wrapped instead, so leaving them
        // null is allowed.
        this.pct = Preconditions.checkNotNull(builder.pct, "Unexpected null field: pct");
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FullColorGaugeComponent)) {
            return false;
        }
        final FullColorGaugeComponent that = (FullColorGaugeComponent)other;
        // Compares all five fields, including the Optional wrappers, which compare by content.
        return Objects.equal(this.rtTitleSuffix, that.rtTitleSuffix)
                && Objects.equal(this.ltTitle, that.ltTitle)
                && Objects.equal(this.accessibility, that.accessibility)
                && Objects.equal(this.rtTitle, that.rtTitle)
                && Objects.equal(this.pct, that.pct);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields, in the same order that equals compares them.
        return Arrays.hashCode(new Object[] {rtTitleSuffix, ltTitle, accessibility, rtTitle, pct});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(rtTitleSuffix, "rtTitleSuffix");
        helper.add(ltTitle, "ltTitle");
        helper.add(accessibility, "accessibility");
        helper.add(rtTitle, "rtTitle");
        helper.add(pct, "pct");
        return helper.toString();
    }

    /**
     * Parses instances of {@link FullColorGaugeComponent} using Jackson
     */
    public static class Parser extends JacksonJsonParserBase<FullColorGaugeComponent> {

        private final CardContentAccessibility.Parser mCardContentAccessibilityParser;
        /**
         * Singleton value parsers, shared rather than created per Parser instance.
         */
        private final SimpleParsers.FloatParser mPercentParser = SimpleParsers.FloatParser.INSTANCE;
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;


        public Parser(final ObjectMapper mapper) {
            super(mapper);
            // The accessibility parser is built from the same ObjectMapper as this one.
            mCardContentAccessibilityParser = new CardContentAccessibility.Parser(mapper);
        }


        /**
         * {@inheritDoc}
         */
        @Override
        public FullColorGaugeComponent parse(final JsonNode src) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            final Object traceTicket = serviceTypes.beginTrace("FullColorGaugeComponent:ParseTree");

            try {
                return parseInternal(src);
            } finally {
                serviceTypes.endTrace(traceTicket);
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public FullColorGaugeComponent parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            // The ticket from beginTrace is closed in finally, so the span ends even when a
            // required-field check throws.
            final Object traceTicket = serviceTypes.beginTrace("FullColorGaugeComponent:Parse");

            try {
                return parseInternal(parser);
            } finally {
                serviceTypes.endTrace(traceTicket);
            }
        }

        private FullColorGaugeComponent parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            FullColorGaugeComponent.Builder output = new FullColorGaugeComponent.Builder();

            // The field loop starts from the token this helper returns, with START_OBJECT given as
            // the expected token.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String field_name = parser.getCurrentName();
                    // Advances onto the value; nextToken then picks between storing null and
                    // calling a value parser.
                    parser.nextToken();
                    final JsonToken nextToken = parser.getCurrentToken();


                    try {
                        switch (field_name) {
                                case "rtTitleSuffix":
                                {
                                    // Optional field: a JSON null or a parse failure both leave it
                                    // null, which the constructor turns into Optional.absent().
                                    final String val = (nextToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                    output.rtTitleSuffix = val;
                                }
                                break;

                                    case "ltTitle":
                                    {
                                        // A null here is not rejected at once; the left title is
                                        // checked only after the whole object has been read.
                                        final String val = (nextToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                        output.ltTitle = val;
                                    }
                                    break;

                                    case "accessibility":
                                    {
                                        // Delegates the nested object to the
                                        // CardContentAccessibility parser, which consumes it from
                                        // the current START_OBJECT.
                                        final CardContentAccessibility val = (nextToken == JsonToken.VALUE_NULL) ? null :  mCardContentAccessibilityParser.parse(parser);
                                        output.accessibility = val;
                                    }
                                    break;

                                    case "rtTitle":
                                    {
                                        final String val = (nextToken == JsonToken.VALUE_NULL) ? null : mStringParser.parse(parser);
                                        output.rtTitle = val;
                                    }
                                    break;

                                    case "pct":
                                    {
                                        // Read by the Float parser; {"pct":null} leaves pct null
                                        // and so fails the required check after the loop.
                                        final Float val = (nextToken == JsonToken.VALUE_NULL) ? null : mPercentParser.parse(parser);
                                        output.pct = val;
                                    }
                                    break;
                        default:
                            // Unknown keys have their whole value skipped, objects and arrays
                            // included, so the loop's nextToken reaches the next key.
                            parser.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        // Catching here means a malformed required field does not end the parse at
                        // once: it stays null and is reported again by the checks after the loop.
                        ServiceTypesProxy.getInstance().exception(e, field_name + " failed to parse when parsing FullColorGaugeComponent so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                token = parser.nextToken();
            }

            // Example: {"ltTitle":"Goals","pct":0.75} passes both checks, with rtTitleSuffix,
            // rtTitle and accessibility absent. For {"ltTitle":"Goals"} the pct check below
            // receives null.
            JsonParsingUtils.checkNotNull(output.ltTitle, FullColorGaugeComponent.Parser.this, "ltTitle");
            JsonParsingUtils.checkNotNull(output.pct, FullColorGaugeComponent.Parser.this, "pct");
            // If the checks above return, the constructor's own null checks act as a second guard
            // on the same two fields.
            return new FullColorGaugeComponent(output);
        }


        private FullColorGaugeComponent parseInternal(final JsonNode src) throws IOException, JsonContractException {
            // Runs before the Builder is created, so node type is checked before any field is
            // read.
            JsonParsingUtils.throwIfNotObject(src, "FullColorGaugeComponent");
            final FullColorGaugeComponent.Builder output = new FullColorGaugeComponent.Builder();

            // Iterates only names present in the node, so a missing required key is caught only by
            // the checks after the loop.
            final Iterator<String> fieldNameIter = src.fieldNames();
            while (fieldNameIter.hasNext()) {
                final String field_name = fieldNameIter.next();
                final JsonNode fieldValue = src.get(field_name);

                try {
                    // No default branch is needed: names outside the five cases simply match
                    // nothing.
                    switch (field_name) {
                                case "rtTitleSuffix":
                                {
                                    final String val = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                                    output.rtTitleSuffix = val;
                                }
                                break;

                                        case "ltTitle":
                                        {
                                            final String val = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                                            output.ltTitle = val;
                                        }
                                        break;

                                        case "accessibility":
                                        {
                                            final CardContentAccessibility val = fieldValue.isNull() ? null : mCardContentAccessibilityParser.parse(fieldValue);
                                            output.accessibility = val;
                                        }
                                        break;

                                        case "rtTitle":
                                        {
                                            final String val = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                                            output.rtTitle = val;
                                        }
                                        break;

                                        case "pct":
                                        {
                                            // A JSON null node yields null, exactly as VALUE_NULL
                                            // does in the streaming path.
                                            final Float val = fieldValue.isNull() ? null : mPercentParser.parse(fieldValue);
                                            output.pct = val;
                                        }
                                        break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, field_name + " failed to parse when parsing FullColorGaugeComponent so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Same required-field checks as the streaming path, so both inputs accept and reject
            // the same documents.
            JsonParsingUtils.checkNotNull(output.ltTitle, FullColorGaugeComponent.Parser.this, "ltTitle");
            JsonParsingUtils.checkNotNull(output.pct, FullColorGaugeComponent.Parser.this, "pct");
            return new FullColorGaugeComponent(output);
        }
    }

    /**
     * Mutable staging area; ltTitle and pct must be non-null before it reaches the constructor.
     */
    public static class Builder {
        public String rtTitleSuffix;
        public String ltTitle;
        public CardContentAccessibility accessibility;
        public String rtTitle;
        public Float pct;
    }
}
