/*
 * Holds the data for one two-sided card and parses it from JSON. The card has left and right names
 * and logos, a title, a pre-title and an icon, plus an optional status, prefixed header and
 * accessibility block. The nested Parser fills a mutable Builder from either a Jackson tree
 * (JsonNode) or a streaming JsonParser. It hands nested objects to the ImageWithText, Image and
 * CardAccessibility parsers and strings to a shared string parser. Both paths log a field that
 * fails to parse and keep going, then check the seven required fields before the constructor turns
 * the Builder into an immutable instance.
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Immutable value type: the three optional members are Guava Optionals that are never null, and
 * the other seven are non-null references fixed at construction.
 */
public final class BettingOddsFeedTeamTwoSidedCardData {
    /**
     * Absent when the JSON had no status, had an explicit null, or its value failed to parse.
     */
    public final Optional<String> status;
    public final Optional<ImageWithText> prefixedHeader;
    public final Image rtLogo;
    /**
     * Deprecated, yet still required: both the constructor and the parser reject a null pre-title.
     */
    @Deprecated public final String preTitle;
    public final String ltName;
    public final Optional<CardAccessibility> accessibility;
    public final Image ltLogo;
    /**
     * Deprecated like preTitle but still required; a card without an icon cannot be built.
     */
    @Deprecated public final String icon;
    public final String rtName;
    public final String title;

    /**
     * Reads every Builder field once, so changing the Builder later does not affect this instance,
     * though nested Image and ImageWithText objects are shared rather than copied. Nullable
     * Builder fields become Optional.absent(), while any required field left null throws
     * NullPointerException naming that field.
     */
    public BettingOddsFeedTeamTwoSidedCardData(final Builder builder) {
        this.status = Optional.fromNullable(builder.status);
        this.prefixedHeader = Optional.fromNullable(builder.prefixedHeader);
        // Required fields are checked one at a time in declaration order, so only the first null
        // one is reported even if several are missing.
        this.rtLogo = Preconditions.checkNotNull(builder.rtLogo, "Unexpected null field: rtLogo");
        this.preTitle =
                Preconditions.checkNotNull(builder.preTitle, "Unexpected null field: preTitle");
        this.ltName = Preconditions.checkNotNull(builder.ltName, "Unexpected null field: ltName");
        this.accessibility = Optional.fromNullable(builder.accessibility);
        this.ltLogo = Preconditions.checkNotNull(builder.ltLogo, "Unexpected null field: ltLogo");
        this.icon = Preconditions.checkNotNull(builder.icon, "Unexpected null field: icon");
        this.rtName = Preconditions.checkNotNull(builder.rtName, "Unexpected null field: rtName");
        this.title = Preconditions.checkNotNull(builder.title, "Unexpected null field: title");
    }

    /**
     * Compares all ten fields; two absent Optionals are equal, so cards with no status and no
     * header can still match.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BettingOddsFeedTeamTwoSidedCardData)) {
            return false;
        }
        // The class is final, so the instanceof test cannot admit a subclass with a different
        // notion of equality.
        final BettingOddsFeedTeamTwoSidedCardData that = (BettingOddsFeedTeamTwoSidedCardData) obj;

        return Objects.equal(this.status, that.status)
                && Objects.equal(this.prefixedHeader, that.prefixedHeader)
                && Objects.equal(this.rtLogo, that.rtLogo)
                && Objects.equal(this.preTitle, that.preTitle)
                && Objects.equal(this.ltName, that.ltName)
                && Objects.equal(this.accessibility, that.accessibility)
                && Objects.equal(this.ltLogo, that.ltLogo)
                && Objects.equal(this.icon, that.icon)
                && Objects.equal(this.rtName, that.rtName)
                && Objects.equal(this.title, that.title);
    }

    /**
     * Hashes the same ten fields that equals compares, so equal cards always produce equal hash
     * codes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(
                new Object[] {
                    status,
                    prefixedHeader,
                    rtLogo,
                    preTitle,
                    ltName,
                    accessibility,
                    ltLogo,
                    icon,
                    rtName,
                    title
                });
    }

    /**
     * Optional fields print as Optional.absent() or Optional.of(...), which tells a missing value
     * apart from an empty string.
     */
    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("status", status)
                .add("prefixedHeader", prefixedHeader)
                .add("rtLogo", rtLogo)
                .add("preTitle", preTitle)
                .add("ltName", ltName)
                .add("accessibility", accessibility)
                .add("ltLogo", ltLogo)
                .add("icon", icon)
                .add("rtName", rtName)
                .add("title", title)
                .toString();
    }

    /** Builder for BettingOddsFeedTeamTwoSidedCardData. */
    public static class Builder {
        /**
         * Builder fields are plain nullable slots with no validation; all checking happens in the
         * parser's required-field checks and the constructor.
         */
        public String status;
        public ImageWithText prefixedHeader;
        public Image rtLogo;
        @Deprecated public String preTitle;
        public String ltName;
        public CardAccessibility accessibility;
        public Image ltLogo;
        @Deprecated public String icon;
        public String rtName;
        public String title;
    }

    /**
     * One Parser can be reused: its sub-parsers are created once from the same ObjectMapper and
     * hold no per-call state in this class.
     */
    public static class Parser extends JacksonJsonParserBase<BettingOddsFeedTeamTwoSidedCardData> {
        private final ImageWithText.Parser mImageWithTextParser;
        private final CardAccessibility.Parser mCardAccessibilityParser;
        private final SimpleParsers.StringParser mStringParser;
        private final Image.Parser mImageParser;

        /**
         * Every nested parser is built from the caller's ObjectMapper, so nested objects decode
         * with the same mapper configuration as this card.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mImageWithTextParser = new ImageWithText.Parser(objectMapper);
            mCardAccessibilityParser = new CardAccessibility.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mImageParser = new Image.Parser(objectMapper);
        }

        /**
         * Tree entry point: opens a trace span, delegates to parseInternal, and closes the span in
         * finally so an exception cannot leave it open.
         */
        @Override
        public BettingOddsFeedTeamTwoSidedCardData parse(final JsonNode in)
                throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The span label ends in ParseTree here and Parse in the streaming overload, which
            // keeps the two input paths apart in traces.
            final Object joinPoint = serviceTypesProxy.beginTrace("BettingOddsFeedTeamTwoSidedCardData:ParseTree");
            try {
                return this.parseInternal(in);
            } finally {
                serviceTypesProxy.endTrace(joinPoint);
            }
        }

        /**
         * Streaming entry point, traced the same way; it expects the parser to sit at the object's
         * START_OBJECT and consumes tokens through to its end.
         */
        @Override
        public BettingOddsFeedTeamTwoSidedCardData parse(final JsonParser in) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object joinPoint = serviceTypesProxy.beginTrace("BettingOddsFeedTeamTwoSidedCardData:Parse");
            try {
                return this.parseInternal(in);
            } finally {
                serviceTypesProxy.endTrace(joinPoint);
            }
        }

        /**
         * Walks the object's field names and assigns each known key to its Builder slot. Unknown
         * keys match no case and are ignored, because a tree needs no skipping.
         */
        private BettingOddsFeedTeamTwoSidedCardData parseInternal(final JsonNode in)
                throws IOException, JsonContractException {
            // Fails early on a non-object input such as an array or a bare string, before any
            // field is read.
            JsonParsingUtils.throwIfNotObject(in, "BettingOddsFeedTeamTwoSidedCardData");

            final Builder builder = new Builder();

            Iterator<String> fields = in.fieldNames();
            while (fields.hasNext()) {
                String field = fields.next();
                // A JSON null maps to a null Builder slot instead of reaching a sub-parser, so an
                // explicit null behaves the same as an absent key.
                final JsonNode fieldValue = in.get(field);

                // The try sits inside the loop so that one bad field, for example a number where a
                // string is expected, only leaves its own slot unset and does not end the whole
                // object.
                try {
                    switch (field) {
                        case "status":
                            builder.status =
                                    fieldValue.isNull()
                                            ? null
                                            : mStringParser.parse(fieldValue);
                            break;
                        case "prefixedHeader":
                            builder.prefixedHeader =
                                    fieldValue.isNull()
                                            ? null
                                            : mImageWithTextParser.parse(fieldValue);
                            break;
                        case "rtLogo":
                            builder.rtLogo =
                                    fieldValue.isNull() ? null : mImageParser.parse(fieldValue);
                            break;
                        case "preTitle":
                            builder.preTitle =
                                    fieldValue.isNull()
                                            ? null
                                            : mStringParser.parse(fieldValue);
                            break;
                        case "ltName":
                            builder.ltName =
                                    fieldValue.isNull()
                                            ? null
                                            : mStringParser.parse(fieldValue);
                            break;
                        case "accessibility":
                            builder.accessibility =
                                    fieldValue.isNull()
                                            ? null
                                            : mCardAccessibilityParser.parse(fieldValue);
                            break;
                        case "ltLogo":
                            builder.ltLogo =
                                    fieldValue.isNull() ? null : mImageParser.parse(fieldValue);
                            break;
                        case "icon":
                            builder.icon =
                                    fieldValue.isNull()
                                            ? null
                                            : mStringParser.parse(fieldValue);
                            break;
                        case "rtName":
                            builder.rtName =
                                    fieldValue.isNull()
                                            ? null
                                            : mStringParser.parse(fieldValue);
                            break;
                        case "title":
                            builder.title =
                                    fieldValue.isNull()
                                            ? null
                                            : mStringParser.parse(fieldValue);
                            break;
                    }
                } catch (JsonContractException ex) {
                    ServiceTypesProxy.getInstance()
                            .exception(
                                    ex,
                                    field
                                            + " failed to parse when parsing BettingOddsFeedTeamTwoSidedCardData so we may drop "
                                            + "this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Required fields are checked after the loop because keys may arrive in any order. A
            // required key that was absent, null, or failed to parse reaches this point as null.
            // For example {"ltName":"A","rtName":null,...} stops at the rtName check.
            JsonParsingUtils.checkNotNull(builder.rtLogo, this, "rtLogo");
            JsonParsingUtils.checkNotNull(builder.preTitle, this, "preTitle");
            JsonParsingUtils.checkNotNull(builder.ltName, this, "ltName");
            JsonParsingUtils.checkNotNull(builder.ltLogo, this, "ltLogo");
            JsonParsingUtils.checkNotNull(builder.icon, this, "icon");
            JsonParsingUtils.checkNotNull(builder.rtName, this, "rtName");
            JsonParsingUtils.checkNotNull(builder.title, this, "title");

            // Every required slot has passed its check by here, so the constructor's Preconditions
            // checks act only as a second guard.
            return new BettingOddsFeedTeamTwoSidedCardData(builder);
        }

        /**
         * Token-by-token variant of the tree path with the same field mapping. It has to consume
         * each value's tokens itself, which is why it has an explicit default case.
         */
        private BettingOddsFeedTeamTwoSidedCardData parseInternal(final JsonParser in)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Starts by consuming START_OBJECT and loops while tokens stay inside this object, so
            // it stops at the matching END_OBJECT and leaves outer tokens for the caller.
            for (JsonToken token =
                            JsonParserHelper.expectTokenAndAdvance(
                                    in, JsonToken.START_OBJECT, in);
                    JsonValidator.isInsideObject(token);
                    token = in.nextToken()) {
                // Tokens that are not field names are passed over. After each value is read, the
                // loop's nextToken moves on to the next FIELD_NAME or to END_OBJECT.
                if (token == JsonToken.FIELD_NAME) {

                    final String field = in.getCurrentName();
                    // Advances from the key onto its value, so each sub-parser starts at the
                    // value's first token, such as START_OBJECT for an Image or VALUE_STRING for a
                    // string.
                    in.nextToken();

                    // A VALUE_NULL is a single token, so setting the slot to null without calling
                    // a sub-parser still leaves the stream positioned correctly.
                    final JsonToken fieldToken = in.getCurrentToken();
                    try {
                        switch (field) {
                            case "status":
                                builder.status =
                                        fieldToken == JsonToken.VALUE_NULL
                                                ? null
                                                : mStringParser.parse(in);
                                break;
                            case "prefixedHeader":
                                builder.prefixedHeader =
                                        fieldToken == JsonToken.VALUE_NULL
                                                ? null
                                                : mImageWithTextParser.parse(in);
                                break;
                            case "rtLogo":
                                builder.rtLogo =
                                        fieldToken == JsonToken.VALUE_NULL
                                                ? null
                                                : mImageParser.parse(in);
                                break;
                            case "preTitle":
                                builder.preTitle =
                                        fieldToken == JsonToken.VALUE_NULL
                                                ? null
                                                : mStringParser.parse(in);
                                break;
                            case "ltName":
                                builder.ltName =
                                        fieldToken == JsonToken.VALUE_NULL
                                                ? null
                                                : mStringParser.parse(in);
                                break;
                            case "accessibility":
                                builder.accessibility =
                                        fieldToken == JsonToken.VALUE_NULL
                                                ? null
                                                : mCardAccessibilityParser.parse(in);
                                break;
                            case "ltLogo":
                                builder.ltLogo =
                                        fieldToken == JsonToken.VALUE_NULL
                                                ? null
                                                : mImageParser.parse(in);
                                break;
                            case "icon":
                                builder.icon =
                                        fieldToken == JsonToken.VALUE_NULL
                                                ? null
                                                : mStringParser.parse(in);
                                break;
                            case "rtName":
                                builder.rtName =
                                        fieldToken == JsonToken.VALUE_NULL
                                                ? null
                                                : mStringParser.parse(in);
                                break;
                            case "title":
                                builder.title =
                                        fieldToken == JsonToken.VALUE_NULL
                                                ? null
                                                : mStringParser.parse(in);
                                break;
                            // Unknown keys must have their value consumed. skipChildren jumps past
                            // a nested object or array and leaves a scalar in place, so the next
                            // nextToken lands on the following key.
                            default:
                                in.skipChildren();
                                break;
                        }
                    } catch (JsonContractException ex) {
                        ServiceTypesProxy.getInstance()
                                .exception(
                                        ex,
                                        field
                                                + " failed to parse when parsing BettingOddsFeedTeamTwoSidedCardData so we may drop "
                                                + "this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same required-field checks as the tree path, applied once the END_OBJECT has been
            // reached.
            JsonParsingUtils.checkNotNull(builder.rtLogo, this, "rtLogo");
            JsonParsingUtils.checkNotNull(builder.preTitle, this, "preTitle");
            JsonParsingUtils.checkNotNull(builder.ltName, this, "ltName");
            JsonParsingUtils.checkNotNull(builder.ltLogo, this, "ltLogo");
            JsonParsingUtils.checkNotNull(builder.icon, this, "icon");
            JsonParsingUtils.checkNotNull(builder.rtName, this, "rtName");
            JsonParsingUtils.checkNotNull(builder.title, this, "title");

            return new BettingOddsFeedTeamTwoSidedCardData(builder);
        }
    }
}
