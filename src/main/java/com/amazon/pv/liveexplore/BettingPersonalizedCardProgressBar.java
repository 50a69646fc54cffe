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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/** Contains the value object for BettingPersonalizedCardProgressBar which is
 * flexible enough to represent both the old format of Pari-Mutuel
 * data where the percentage of wagers is represented or
 * the new format where absolute values are reported
 */
public final class BettingPersonalizedCardProgressBar
{
    /** Percentage of wages, if this is present then the data will be interpreted as PercentageDataType
     * only this or the combination of currency and tgt should be present
     */
    public final Optional<Float> pct;

    /** Deprecated field, could contain the label for the percentage value */
    @Deprecated
    public final Optional<String> subTitle;

    /** Target value representing how much weight needs to be put onto the betting option or how much
     * much funds are needed
     */
    public final Optional<String> tgt;

    /** Current value of the wager in currency, note that this will have any currency symbols such as $
     * this is meant to be interpreted as I18n ValuePhrase data type
     */
    public final Optional<String> curr;

    /** Decoration for progress */
    public final Optional<CardContentAccessibility> accessibility;

    /** Title of the progress bar
     * NOTE : This is a mustache template that maps to progressData.Pct */
    public final Optional<String> title;

    /** Delimeter between numbers in device form, if present this will be used instead of the default which is
     * perhaps a slash
     */
    public final Optional<String> dlm;

    /** fragment style/format to generate partial text for the progress bar data. This will be
     * of one of the following types ValuePhrase or PercentagePhrase or Date or TimeOfDay
     * If this is not present, apply the enum as per the value in Phid, e.g., UserDate with phidEnum
     * of Date should be interpreted as Date.
     */
    @Deprecated
    public final Optional<String> format;


    /** Constructor for class */
    public BettingPersonalizedCardProgressBar(final BettingPersonalizedCardProgressBar.Builder builder) {
        // Every field is optional here, so any combination builds, including all absent. The rule
        // in the comments, that pct excludes curr and tgt, is not enforced anywhere in the class.
        this.pct = Optional.fromNullable(builder.pct);
        this.subTitle = Optional.fromNullable(builder.subTitle);
        this.tgt = Optional.fromNullable(builder.tgt);
        this.curr = Optional.fromNullable(builder.curr);
        this.accessibility = Optional.fromNullable(builder.accessibility);
        this.title = Optional.fromNullable(builder.title);
        this.dlm = Optional.fromNullable(builder.dlm);
        this.format = Optional.fromNullable(builder.format);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof BettingPersonalizedCardProgressBar)) {
            return false;
        } else {
            BettingPersonalizedCardProgressBar other = (BettingPersonalizedCardProgressBar)obj;

            // Equality compares pct as Optional<Float>, which uses Float.equals. So 0.0f and -0.0f
            // differ, NaN equals NaN, and two bars whose pct differs only by rounding are unequal.
            return (Objects.equal(this.pct, other.pct) && Objects.equal(this.subTitle, other.subTitle) && Objects.equal(this.tgt, other.tgt) && Objects.equal(this.curr, other.curr) && Objects.equal(this.accessibility, other.accessibility) && Objects.equal(this.title, other.title) && Objects.equal(this.dlm, other.dlm) && Objects.equal(this.format, other.format));
        }
    }

    @Override
    public final int hashCode() {
        // This must list the same eight fields as equals, so that equal bars hash alike.
        return Arrays.hashCode(new Object[]{this.pct, this.subTitle, this.tgt, this.curr, this.accessibility, this.title, this.dlm, this.format});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("pct", this.pct);
        toStringHelper.add("subTitle", this.subTitle);
        toStringHelper.add("tgt", this.tgt);
        toStringHelper.add("curr", this.curr);
        toStringHelper.add("accessibility", this.accessibility);
        toStringHelper.add("title", this.title);
        toStringHelper.add("dlm", this.dlm);
        toStringHelper.add("format", this.format);
        return toStringHelper.toString();
    }

    /** JsonParser */
    public static class Parser extends JacksonJsonParserBase<BettingPersonalizedCardProgressBar> {
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // pct is parsed as a Float. A JSON number is narrowed to float precision, so a value
            // like 33.333333333 is stored as the nearest float.
            this.mPercentParser = SimpleParsers.FloatParser.INSTANCE;
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mCardContentAccessibilityParser = new CardContentAccessibility.Parser(objectMapper);
        }

        /**
         * @param jsonNode
         * @return BettingPersonalizedCardProgressBar
         * @throws IOException and JsonContractException
         */
        private BettingPersonalizedCardProgressBar parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // A non-object node is rejected up front. An empty object is accepted and yields a bar
            // with every field absent.
            JsonParsingUtils.throwIfNotObject(jsonNode, "BettingPersonalizedCardProgressBar");
            BettingPersonalizedCardProgressBar.Builder builder = new BettingPersonalizedCardProgressBar.Builder();
            Iterator itr = jsonNode.fieldNames();

            while(itr.hasNext()) {
                String fieldName = (String)itr.next();
                JsonNode node = jsonNode.get(fieldName);

                try {
                    Object obj;
                    // Each case constant must equal the hashCode of its literal, and equals
                    // confirms the match. For example, "pct" hashes to 110817. A wrong constant
                    // makes that field vanish without any error.
                    switch(fieldName.hashCode()) {
                        case -2090050568:
                            if (fieldName.equals("subTitle")) {
                                obj = null;
                                // A JSON null leaves the field null, and it becomes
                                // Optional.absent() in the constructor, the same as a missing key.
                                if (!node.isNull()) {
                                    obj = (String)this.mStringParser.parse(node);
                                }

                                builder.subTitle = (String)obj;
                            }
                            break;
                        case -1268779017:
                            if (fieldName.equals("format")) {
                                obj = null;
                                if (!node.isNull()) {
                                    obj = (String)this.mStringParser.parse(node);
                                }

                                builder.format = (String)obj;
                            }
                            break;
                        case -213139122:
                            if (fieldName.equals("accessibility")) {
                                obj = null;
                                if (!node.isNull()) {
                                    obj = this.mCardContentAccessibilityParser.parse(node);
                                }

                                builder.accessibility = (CardContentAccessibility)obj;
                            }
                            break;
                        case 99557:
                            if (fieldName.equals("dlm")) {
                                obj = null;
                                if (!node.isNull()) {
                                    obj = (String)this.mStringParser.parse(node);
                                }

                                builder.dlm = (String)obj;
                            }
                            break;
                        case 110371416:
                            if (fieldName.equals("title")) {
                                obj = null;
                                if (!node.isNull()) {
                                    obj = (String)this.mStringParser.parse(node);
                                }

                                builder.title = (String)obj;
                            }
                            break;
                        case 110817:
                            if (fieldName.equals("pct")) {
                                obj = null;
                                if (!node.isNull()) {
                                    obj = (Float)this.mPercentParser.parse(node);
                                }

                                builder.pct = (Float)obj;
                            }
                            break;
                        case 114785:
                            if (fieldName.equals("tgt")) {
                                obj = null;
                                if (!node.isNull()) {
                                    obj = (String)this.mStringParser.parse(node);
                                }

                                builder.tgt = (String)obj;
                            }
                            break;
                        case 3065394:
                            if (fieldName.equals("curr")) {
                                obj = null;
                                if (!node.isNull()) {
                                    obj = (String)this.mStringParser.parse(node);
                                }

                                builder.curr = (String)obj;
                            }
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing BettingPersonalizedCardProgressBar so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // No post-loop checks run, unlike the card parser, because nothing in the bar is
            // mandatory.
            return new BettingPersonalizedCardProgressBar(builder);
        }

        /**
         * @param jsonNode
         * @return BettingPersonalizedCardProgressBar
         * @throws IOException and JsonContractException
         */
        @Override
        public BettingPersonalizedCardProgressBar parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object _traceContext = serviceTypesProxy.beginTrace("BettingPersonalizedCardProgressBar:ParseTree");

            BettingPersonalizedCardProgressBar result;
            try {
                // endTrace runs in finally, so the trace context is closed even when parseInternal
                // throws.
                result = this.parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(_traceContext);
            }

            return result;
        }

        /**
         * @param jsonParser
         * @return BettingPersonalizedCardProgressBar
         * @throws IOException and JsonContractException
         */
        @Override
        public BettingPersonalizedCardProgressBar parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object _traceContext = serviceTypesProxy.beginTrace("BettingPersonalizedCardProgressBar:Parse");

            BettingPersonalizedCardProgressBar result;
            try {
                result = this.parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(_traceContext);
            }

            return result;
        }

        /**
         * @param jsonParser
         * @return BettingPersonalizedCardProgressBar
         * @throws IOException and JsonContractException
         */
        private BettingPersonalizedCardProgressBar parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            BettingPersonalizedCardProgressBar.Builder builder = new BettingPersonalizedCardProgressBar.Builder();
            // The stream must be on or advance to START_OBJECT before any field is read. Otherwise
            // the parse fails here.
            JsonToken startToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);

            for(JsonToken token = startToken; JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // This moves from the field name to the value's first token. VALUE_NULL there
                    // means the value is null and no sub-parser is called.
                    jsonParser.nextToken();
                    JsonToken fieldStartToken = jsonParser.getCurrentToken();

                    try {
                        Object obj;
                        switch(fieldName.hashCode()) {
                            case -2090050568:
                                if (fieldName.equals("subTitle")) {
                                    obj = fieldStartToken != JsonToken.VALUE_NULL ? (String)this.mStringParser.parse(jsonParser) : null;
                                    builder.subTitle = (String)obj;
                                    // continue bypasses skipChildren, because the sub-parser has
                                    // already consumed the value. Reaching skipChildren after a
                                    // parse would misalign the stream.
                                    continue;
                                }
                                break;
                            case -1268779017:
                                if (fieldName.equals("format")) {
                                    obj = fieldStartToken != JsonToken.VALUE_NULL ? (String)this.mStringParser.parse(jsonParser) : null;
                                    builder.format = (String)obj;
                                    continue;
                                }
                                break;
                            case -213139122:
                                if (fieldName.equals("accessibility")) {
                                    obj = fieldStartToken != JsonToken.VALUE_NULL ? this.mCardContentAccessibilityParser.parse(jsonParser) : null;
                                    builder.accessibility = (CardContentAccessibility)obj;
                                    continue;
                                }
                                break;
                            case 99557:
                                if (fieldName.equals("dlm")) {
                                    obj = fieldStartToken != JsonToken.VALUE_NULL ? (String)this.mStringParser.parse(jsonParser) : null;
                                    builder.dlm = (String)obj;
                                    continue;
                                }
                                break;
                            case 110371416:
                                if (fieldName.equals("title")) {
                                    obj = fieldStartToken != JsonToken.VALUE_NULL ? (String)this.mStringParser.parse(jsonParser) : null;
                                    builder.title = (String)obj;
                                    continue;
                                }
                                break;
                            case 110817:
                                if (fieldName.equals("pct")) {
                                    obj = fieldStartToken != JsonToken.VALUE_NULL ? (Float)this.mPercentParser.parse(jsonParser) : null;
                                    builder.pct = (Float)obj;
                                    continue;
                                }
                                break;
                            case 114785:
                                if (fieldName.equals("tgt")) {
                                    obj = fieldStartToken != JsonToken.VALUE_NULL ? (String)this.mStringParser.parse(jsonParser) : null;
                                    builder.tgt = (String)obj;
                                    continue;
                                }
                                break;
                            case 3065394:
                                if (fieldName.equals("curr")) {
                                    obj = fieldStartToken != JsonToken.VALUE_NULL ? (String)this.mStringParser.parse(jsonParser) : null;
                                    builder.curr = (String)obj;
                                    continue;
                                }
                        }

                        // Only unrecognised names reach this point. A nested unknown object or
                        // array is skipped whole, and a scalar needs no skipping.
                        jsonParser.skipChildren();
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing BettingPersonalizedCardProgressBar so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // Fields can arrive in any order, and a repeated key keeps its last value, since each
            // occurrence overwrites the builder field.
            return new BettingPersonalizedCardProgressBar(builder);
        }

        /**
         * Percentage Parser
         */
        private final SimpleParsers.FloatParser mPercentParser;

        /**
         * String Parser
         */
        private final SimpleParsers.StringParser mStringParser;

        /**
         * Card Content Accessibility Parser
         */
        private final CardContentAccessibility.Parser mCardContentAccessibilityParser;
    }

    /**
     * Builder
     */
    public static class Builder {
        /** Constructor */
        public Builder() {
        }

        /**
         * Percentage of wages, if this is present then the data will be interpreted as PercentageDataType
         * only this or the combination of currency and tgt should be present
         */
        public Float pct;

        /**
         * Deprecated subtitle field
         */
        @Deprecated
        public String subTitle;

        /**
         * Target value representing how much weight needs to be put onto the betting option or how much
         * much funds are needed
         */
        public String tgt;

        /**
         * Current value of the wager in currency, note that this will have any currency symbols such as $
         * this is meant to be interpreted as I18n ValuePhrase data type
         */
        public String curr;

        /**
         * Decoration for progress */
        public CardContentAccessibility accessibility;

        /**
         *  Title of the progress bar
         *  NOTE : This is a mustache template that maps to progressData.Pct
         */
        public String title;

        /** Delimeter between numbers in device form, if present this will be used instead of the default which is
         * perhaps a slash
         */
        public String dlm;

        /**
         * fragment style/format to generate partial text for the progress bar data. This will be
         * of one of the following types ValuePhrase or PercentagePhrase or Date or TimeOfDay
         * If this is not present, apply the enum as per the value in Phid, e.g., UserDate with phidEnum
         * of Date should be interpreted as Date.
         */
        @Deprecated
        public String format;
    }
}
