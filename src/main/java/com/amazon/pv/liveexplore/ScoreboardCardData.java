/*
 * Holds the content of a scoreboard card and builds it from JSON, either from a parsed JsonNode
 * tree or from a streaming JsonParser. Both parse paths fill a mutable Builder one field at a time
 * and hand nested values to the dash-indicator, image, accessibility and string sub-parsers. They
 * then check the three required strings before the constructor copies the Builder into immutable
 * fields. A field that fails its own parse is logged and skipped, so the object as a whole fails
 * only on a missing required field or an IO or stream error. Optional fields end up as
 * Optional.absent() when missing or JSON null.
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

import javax.annotation.Nonnull;

/**
 * Contains the data to render a scoreboard.
 */
public final class ScoreboardCardData {
    /**
     * Each Optional field is absent when the JSON omitted the key, gave it as null, or its value
     * failed to parse; the three plain String fields are never null once constructed.
     */
    @Nonnull
    public final Optional<DashIndicator> leftActorDashes;
    @Nonnull
    public final Optional<DashIndicator> rightActorDashes;
    @Nonnull
    public final Optional<String> rightTitle;
    @Nonnull
    public final Optional<Image> rightActorImage;
    @Nonnull
    public final Optional<CardAccessibility> accessibility;
    @Nonnull
    public final String titleDelimiter;
    @Nonnull
    public final Optional<Image> leftActorImage;
    @Nonnull
    public final String subtitle;
    @Nonnull
    public final Optional<String> leftTitle;
    @Nonnull
    public final String callToAction;
    @Nonnull
    public final Optional<String> wrapString;
    /**
     * Builder fields left null become Optional.absent(). titleDelimiter, subtitle and callToAction
     * must be set: if one is null, Guava's Preconditions.checkNotNull throws NullPointerException
     * with the given message, so code that builds a Builder by hand must fill those three first.
     */
    public ScoreboardCardData(Builder builder) {
        this.leftActorDashes = Optional.fromNullable(builder.leftActorDashes);
        this.rightActorDashes = Optional.fromNullable(builder.rightActorDashes);
        this.rightTitle = Optional.fromNullable(builder.rightTitle);
        this.rightActorImage = Optional.fromNullable(builder.rightActorImage);
        this.accessibility = Optional.fromNullable(builder.accessibility);
        this.titleDelimiter = Preconditions.checkNotNull(builder.titleDelimiter, "Unexpected null field: titleDelimiter");
        this.leftActorImage = Optional.fromNullable(builder.leftActorImage);
        this.subtitle = Preconditions.checkNotNull(builder.subtitle, "Unexpected null field: subtitle");
        this.leftTitle = Optional.fromNullable(builder.leftTitle);
        this.callToAction = Preconditions.checkNotNull(builder.callToAction, "Unexpected null field: callToAction");
        this.wrapString = Optional.fromNullable(builder.wrapString);
    }

    /**
     * Compares all eleven fields, with each Optional compared by its contents, so two instances
     * parsed from the same JSON are equal; any other type, and null, gives false.
     */
    @Override
    public final boolean equals(Object rhs) {
        if (rhs == this) {
            return true;
        }
        if (rhs instanceof ScoreboardCardData) {
            final ScoreboardCardData that = (ScoreboardCardData) rhs;
            return Objects.equal(leftActorDashes, that.leftActorDashes)
                && Objects.equal(rightActorDashes, that.rightActorDashes)
                && Objects.equal(rightTitle, that.rightTitle)
                && Objects.equal(rightActorImage, that.rightActorImage)
                && Objects.equal(accessibility, that.accessibility)
                && Objects.equal(titleDelimiter, that.titleDelimiter)
                && Objects.equal(leftActorImage, that.leftActorImage)
                && Objects.equal(subtitle, that.subtitle)
                && Objects.equal(leftTitle, that.leftTitle)
                && Objects.equal(callToAction, that.callToAction)
                && Objects.equal(wrapString, that.wrapString);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal instances share a hash
        // code; keep both lists in step when adding a field.
        return Arrays.hashCode(new Object[]{leftActorDashes, rightActorDashes, rightTitle, rightActorImage, accessibility, titleDelimiter, leftActorImage, subtitle, leftTitle, callToAction, wrapString});
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, absent Optionals included.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.leftActorDashes, "leftActorDashes");
        helper.add(this.rightActorDashes, "rightActorDashes");
        helper.add(this.rightTitle, "rightTitle");
        helper.add(this.rightActorImage, "rightActorImage");
        helper.add(this.accessibility, "accessibility");
        helper.add(this.titleDelimiter, "titleDelimiter");
        helper.add(this.leftActorImage, "leftActorImage");
        helper.add(this.subtitle, "subtitle");
        helper.add(this.leftTitle, "leftTitle");
        helper.add(this.callToAction, "callToAction");
        helper.add(this.wrapString, "wrapString");
        return helper.toString();
    }

    /**
     * The sub-parsers are created once per Parser, each from the same ObjectMapper, and reused for
     * every field and every call.
     */
    public static class Parser extends JacksonJsonParserBase<ScoreboardCardData> {
        private final DashIndicator.Parser mDashIndicatorParser;
        private final CardAccessibility.Parser mCardAccessibilityParser;
        private final SimpleParsers.StringParser mStringParser;
        private final Image.Parser mImageParser;

        /**
         * Constructs a new <code>ScoreboardCardData.Parser</code>.
         *
         * @param mapper {@link ObjectMapper} used to read Json.
         */
        public Parser(@Nonnull final ObjectMapper mapper) {
            super(mapper);
            this.mDashIndicatorParser = new DashIndicator.Parser(mapper);
            this.mCardAccessibilityParser = new CardAccessibility.Parser(mapper);
            // The string parser is the shared singleton rather than a new instance, unlike the
            // object sub-parsers above.
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mImageParser = new Image.Parser(mapper);
        }

        /**
         * Parse an object into a new {@link ScoreboardCardData} instance.
         *
         * @param root Root {@link JsonNode} from which this object is deserialized.
         * @return a new {@link ScoreboardCardData} instance.
         * @throws IOException if an IO error occurs.
         * @throws JsonContractException if the backend response violates the contract with the client.
         */
        @Override
        @Nonnull
        public ScoreboardCardData parse(@Nonnull final JsonNode root) throws IOException, JsonContractException {
            // Wraps the tree parse in a trace named for this type; the finally block ends the
            // trace even when parseInternal throws, so each beginTrace is paired with an endTrace.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("ScoreboardCardData:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                proxy.endTrace(token);
            }
        }

        @Nonnull
        private ScoreboardCardData parseInternal(@Nonnull final JsonNode root) throws IOException, JsonContractException {
            // Checks that root is a JSON object before its field names are walked.
            JsonParsingUtils.throwIfNotObject(root, "ScoreboardCardData");

            final Builder builder = new Builder();
            Iterator<String> fieldsIter = root.fieldNames();
            while(fieldsIter.hasNext()) {
                final String _name = fieldsIter.next();
                final JsonNode _current = root.get(_name);

                try {
                    // Keys with no matching case fall through the switch untouched, so unknown
                    // fields are ignored, and a JSON null stores null without calling a
                    // sub-parser. For example,
                    // {"titleDelimiter":"-","subtitle":"Q4","callToAction":"Watch","leftTitle":null}
                    // leaves leftTitle null, which the constructor turns into Optional.absent().
                    switch(_name) {

                        case "leftActorDashes":
                            builder.leftActorDashes = (_current.isNull() ? null : mDashIndicatorParser.parse(_current));
                            break;

                        case "rightActorDashes":
                            builder.rightActorDashes = (_current.isNull() ? null : mDashIndicatorParser.parse(_current));
                            break;

                        case "rightTitle":
                            builder.rightTitle = (_current.isNull() ? null : mStringParser.parse(_current));
                            break;

                        case "rightActorImage":
                            builder.rightActorImage = (_current.isNull() ? null : mImageParser.parse(_current));
                            break;

                        case "accessibility":
                            builder.accessibility = (_current.isNull() ? null : mCardAccessibilityParser.parse(_current));
                            break;

                        case "titleDelimiter":
                            builder.titleDelimiter = (_current.isNull() ? null : mStringParser.parse(_current));
                            break;

                        case "leftActorImage":
                            builder.leftActorImage = (_current.isNull() ? null : mImageParser.parse(_current));
                            break;

                        case "subtitle":
                            builder.subtitle = (_current.isNull() ? null : mStringParser.parse(_current));
                            break;

                        case "leftTitle":
                            builder.leftTitle = (_current.isNull() ? null : mStringParser.parse(_current));
                            break;

                        case "callToAction":
                            builder.callToAction = (_current.isNull() ? null : mStringParser.parse(_current));
                            break;

                        case "wrapString":
                            builder.wrapString = (_current.isNull() ? null : mStringParser.parse(_current));
                            break;
                    }
                } catch (JsonContractException e) {
                    // A field whose value breaks the contract is logged and left as it was, and
                    // the loop moves on to the next key; the required-field checks after the loop,
                    // and the constructor's own checks, still apply to it.
                    ServiceTypesProxy.getInstance().exception(e, _name + " failed to parse when parsing ScoreboardCardData so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // These mirror the constructor's three required fields and run only after every key
            // has been seen, so where they appear in the JSON does not matter.
            JsonParsingUtils.checkNotNull(builder.titleDelimiter, this, "titleDelimiter");
            JsonParsingUtils.checkNotNull(builder.subtitle, this, "subtitle");
            JsonParsingUtils.checkNotNull(builder.callToAction, this, "callToAction");

            return new ScoreboardCardData(builder);
        }

        @Override
        @Nonnull
        public ScoreboardCardData parse(@Nonnull final JsonParser p) throws IOException,
                                                                            JsonParseException,
                                                                            JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The streaming path uses a different trace name from the tree path, so the two can be
            // told apart in traces.
            final Object token = proxy.beginTrace("ScoreboardCardData:Parse");
            try {
                return parseInternal(p);
            } finally {
                proxy.endTrace(token);
            }
        }
        @Nonnull
        private ScoreboardCardData parseInternal(@Nonnull final JsonParser p) throws IOException,
                                                                                     JsonParseException,
                                                                                     JsonContractException {
            final Builder builder = new Builder();
            // The parser must be positioned at the start of this object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, p.getCurrentToken(), p);
            // Steps through tokens while JsonValidator.isInsideObject accepts them. Only
            // FIELD_NAME tokens are acted on; every other token the loop lands on is passed over.
            for (JsonToken token = p.nextToken(); JsonValidator.isInsideObject(token); token = p.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String _name = p.getCurrentName();
                    // Advances onto the value, so the null test and the sub-parser both see the
                    // value's first token and not the name.
                    p.nextToken();
                    final JsonToken _current = p.getCurrentToken();
                    try {
                        // A key that appears twice in the stream is assigned again, so its last
                        // value wins.
                        switch(_name) {
                            case "leftActorDashes":
                                // VALUE_NULL is a single scalar token, so storing null without
                                // parsing leaves the parser where the loop's next nextToken steps
                                // past it.
                                builder.leftActorDashes = (_current == JsonToken.VALUE_NULL ? null : mDashIndicatorParser.parse(p));
                                break;

                            case "rightActorDashes":
                                builder.rightActorDashes = (_current == JsonToken.VALUE_NULL ? null : mDashIndicatorParser.parse(p));
                                break;

                            case "rightTitle":
                                builder.rightTitle = (_current == JsonToken.VALUE_NULL ? null : mStringParser.parse(p));
                                break;

                            case "rightActorImage":
                                builder.rightActorImage = (_current == JsonToken.VALUE_NULL ? null : mImageParser.parse(p));
                                break;

                            case "accessibility":
                                builder.accessibility = (_current == JsonToken.VALUE_NULL ? null : mCardAccessibilityParser.parse(p));
                                break;

                            case "titleDelimiter":
                                builder.titleDelimiter = (_current == JsonToken.VALUE_NULL ? null : mStringParser.parse(p));
                                break;

                            case "leftActorImage":
                                builder.leftActorImage = (_current == JsonToken.VALUE_NULL ? null : mImageParser.parse(p));
                                break;

                            case "subtitle":
                                builder.subtitle = (_current == JsonToken.VALUE_NULL ? null : mStringParser.parse(p));
                                break;

                            case "leftTitle":
                                builder.leftTitle = (_current == JsonToken.VALUE_NULL ? null : mStringParser.parse(p));
                                break;

                            case "callToAction":
                                builder.callToAction = (_current == JsonToken.VALUE_NULL ? null : mStringParser.parse(p));
                                break;

                            case "wrapString":
                                builder.wrapString = (_current == JsonToken.VALUE_NULL ? null : mStringParser.parse(p));
                                break;
                            default:
                                // Unknown keys are skipped. Jackson's skipChildren jumps over a
                                // whole nested object or array, so its inner field names are not
                                // taken as this object's, and it does nothing for a scalar.
                                p.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        // Only JsonContractException is caught here; IOException and
                        // JsonParseException from the stream propagate and end the whole parse.
                        ServiceTypesProxy.getInstance().exception(e, _name + " failed to parse when parsing ScoreboardCardData so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            JsonParsingUtils.checkNotNull(builder.titleDelimiter, this, "titleDelimiter");
            JsonParsingUtils.checkNotNull(builder.subtitle, this, "subtitle");
            JsonParsingUtils.checkNotNull(builder.callToAction, this, "callToAction");

            return new ScoreboardCardData(builder);
        }
    }

    /**
     * Mutable holder that the parsers fill one field at a time, with null meaning unset. Any
     * instance passed to the constructor must already have titleDelimiter, subtitle and
     * callToAction set.
     */
    public static class Builder {
        public DashIndicator leftActorDashes;
        public DashIndicator rightActorDashes;
        public String rightTitle;
        public Image rightActorImage;
        public CardAccessibility accessibility;
        public String titleDelimiter;
        public Image leftActorImage;
        public String subtitle;
        public String leftTitle;
        public String callToAction;
        public String wrapString;
    }
}
