/*
 * Turns a JSON object into an immutable card value with three required parts (a background image,
 * an icon string and a text string) and an optional accessibility block. The nested Parser accepts
 * either an already-read JsonNode tree or a streaming JsonParser, and both paths follow the same
 * steps. It fills a mutable Builder field by field, passing each known value to a child parser. It
 * then checks that the required fields are set and passes the Builder to the constructor. A
 * failure in a single field is reported and skipped, so a bad optional field costs only that
 * field, while a bad required field still fails the whole card.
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class BettingOddsFeedBehindLiveCardData {
    public final Image bkgIcon;
    public final String icon;
    /**
     * The only field allowed to be missing: the constructor wraps a null builder value in
     * Optional.absent() instead of rejecting it.
     */
    public final Optional<CardContentAccessibility> accessibility;
    public final String text;

    /**
     * Preconditions.checkNotNull throws NullPointerException with the field name in its message,
     * so a Builder missing bkgIcon, icon or text can never produce an instance, even one filled by
     * hand outside the Parser.
     */
    public BettingOddsFeedBehindLiveCardData(final Builder builder) {
        bkgIcon = Preconditions.checkNotNull(builder.bkgIcon, "Unexpected null field: bkgIcon");
        icon = Preconditions.checkNotNull(builder.icon, "Unexpected null field: icon");
        accessibility = Optional.fromNullable(builder.accessibility);
        text = Preconditions.checkNotNull(builder.text, "Unexpected null field: text");
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof BettingOddsFeedBehindLiveCardData)) {
            return false;
        } else {
            final BettingOddsFeedBehindLiveCardData other = (BettingOddsFeedBehindLiveCardData)obj;
            // All four fields are compared, including the Optional wrapper, so two cards that
            // differ only in whether accessibility is present are unequal.
            return Objects.equal(bkgIcon, other.bkgIcon) &&
                Objects.equal(icon, other.icon) &&
                Objects.equal(accessibility, other.accessibility) &&
                Objects.equal(text, other.text);
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields in the same order as equals, which keeps equal objects' hash
        // codes equal.
        return Arrays.hashCode(new Object[]{bkgIcon, icon, accessibility, text});
    }

    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add("bkgIcon", bkgIcon)
                .add("icon", icon)
                .add("accessibility", accessibility)
                .add("text", text)
                .toString();
    }

    /**
     * Parser for BettingOddsFeedBehindLiveCardData.
     */
    public static class Parser extends JacksonJsonParserBase<BettingOddsFeedBehindLiveCardData> {
        /**
         * One string parser serves both icon and text. The child parsers below are created once
         * per Parser from the same mapper and reused on every parse call.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
        private final CardContentAccessibility.Parser mCardContentAccessibilityParser;
        private final Image.Parser mImageParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mCardContentAccessibilityParser = new CardContentAccessibility.Parser(mapper);
            mImageParser = new Image.Parser(mapper);
        }

        /**
         * The input is rejected unless it is a JSON object. Each field name is then visited once,
         * and names not listed in the switch fall to the default branch and are ignored.
         */
        private BettingOddsFeedBehindLiveCardData parseInternal(final JsonNode tree) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(tree, BettingOddsFeedBehindLiveCardData.class.getSimpleName());
            final Builder builder = new Builder();
            for (Iterator<String> it = tree.fieldNames(); it.hasNext(); ) {
                final String fieldName = it.next();
                final JsonNode child = tree.get(fieldName);
                // Only a JsonContractException raised while parsing one field is caught. It is
                // reported through ServiceTypesProxy, that builder field keeps its earlier value
                // (null if not yet seen), and the loop goes on. IOException is not caught and ends
                // the parse.
                try {
                    switch (fieldName) {
                        case "bkgIcon":
                            // An explicit JSON null is treated like an absent field and leaves the
                            // builder value null. For bkgIcon, icon and text, that null is then
                            // caught by the required-field checks after the loop.
                            builder.bkgIcon = child.isNull() ? null : mImageParser.parse(child);
                            break;
                        case "icon":
                            builder.icon = child.isNull() ? null : mStringParser.parse(child);
                            break;
                        case "accessibility":
                            builder.accessibility = child.isNull() ? null : mCardContentAccessibilityParser.parse(child);
                            break;
                        case "text":
                            builder.text = child.isNull() ? null : mStringParser.parse(child);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // Skip this field and continue parsing
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing " + BettingOddsFeedBehindLiveCardData.class.getSimpleName() + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // The required fields are checked only after every field has been read, so field order
            // in the JSON does not matter. For example, {"bkgIcon":{…},"icon":"a","text":null}
            // passes the loop but reaches this point with text still null.
            JsonParsingUtils.checkNotNull(builder.bkgIcon, this, "bkgIcon");
            JsonParsingUtils.checkNotNull(builder.icon, this, "icon");
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            return new BettingOddsFeedBehindLiveCardData(builder);
        }

        @Override
        public BettingOddsFeedBehindLiveCardData parse(final JsonNode tree) throws IOException, JsonContractException {
            final ServiceTypesProxy svcTypesProxy = ServiceTypesProxy.getInstance();
            // Each call opens its own trace span, named ":ParseTree" here and ":Parse" for the
            // streaming form. The finally block closes the span whether parsing returns or throws.
            final Object span = svcTypesProxy.beginTrace(BettingOddsFeedBehindLiveCardData.class.getSimpleName() + ":ParseTree");
            try {
                return parseInternal(tree);
            } finally {
                svcTypesProxy.endTrace(span);
            }
        }

        @Override
        public BettingOddsFeedBehindLiveCardData parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy svcTypesProxy = ServiceTypesProxy.getInstance();
            final Object span = svcTypesProxy.beginTrace(BettingOddsFeedBehindLiveCardData.class.getSimpleName() + ":Parse");
            try {
                return parseInternal(parser);
            } finally {
                svcTypesProxy.endTrace(span);
            }
        }

        private BettingOddsFeedBehindLiveCardData parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            JsonToken token;
            // The loop begins at the token returned by expectTokenAndAdvance for the opening
            // START_OBJECT. It runs while isInsideObject holds for the current token and looks
            // only at FIELD_NAME tokens.
            for (token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves from the field name onto its value, so each child parser and the null
                    // test see the value's first token rather than the name.
                    parser.nextToken();
                    token = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "bkgIcon":
                                builder.bkgIcon = token == JsonToken.VALUE_NULL ? null : mImageParser.parse(parser);
                                break;
                            case "icon":
                                builder.icon = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "accessibility":
                                builder.accessibility = token == JsonToken.VALUE_NULL ? null : mCardContentAccessibilityParser.parse(parser);
                                break;
                            case "text":
                                builder.text = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            default:
                                // For an unknown field, skipChildren steps over the whole value,
                                // jumping to the matching end token when the value is an object or
                                // array. The loop's nextToken then lands on the next field name or
                                // the closing brace.
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException ex) {
                        // Skip this field and continue parsing
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing " + BettingOddsFeedBehindLiveCardData.class.getSimpleName() + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // The same required-field checks as the tree path, so both input forms accept and
            // reject the same data.
            JsonParsingUtils.checkNotNull(builder.bkgIcon, this, "bkgIcon");
            JsonParsingUtils.checkNotNull(builder.icon, this, "icon");
            JsonParsingUtils.checkNotNull(builder.text, this, "text");
            return new BettingOddsFeedBehindLiveCardData(builder);
        }
    }

    /**
     * Builder for BettingOddsFeedBehindLiveCardData.
     */
    public static class Builder {
        /**
         * The fields are public and nullable. Nothing is validated until the Builder is passed to
         * the constructor.
         */
        public Image bkgIcon;
        public String icon;
        public CardContentAccessibility accessibility;
        public String text;
    }
}
