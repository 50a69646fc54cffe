/*
 * Holds one scoreboard table card and builds it from JSON, either by streaming tokens through a
 * Jackson JsonParser or by walking a JsonNode tree. Both parse paths fill a mutable Builder one
 * field at a time. A field whose value fails to parse is passed to ServiceTypesProxy.exception and
 * left unset. After the loop, each path checks subtitle, titleDelimiter, tableRowCount and
 * callToAction, then hands the Builder to the constructor, which wraps the other six fields in
 * Optional. The resulting object has only final fields, and equals, hashCode and toString all
 * cover the same ten fields.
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
 * Every field is final and set once in the constructor; the six optional ones hold
 * Optional.absent() rather than null when the builder left them unset.
 */
public final class ScoreboardTableCardData {
    /**
     * Title shown on the right; absent when the JSON omitted rightTitle, gave it as null, or its
     * value failed to parse.
     */
    public final Optional<String> rightTitle;
    /**
     * Data model for the actor presented to the right of the card.
     * <p>
     * Optional.
     */
    public final Optional<ScoreboardActorData> rightActorData;

    /**
     * Optional clickthrough action of the card.
     */
    public final Optional<CtaObject> cta;

    /**
     * Accessibility data associated with the card.
     */
    public final Optional<CardAccessibility> accessibility;

    /**
     * Subtitle for the scoreboard table.
     */
    public final String subtitle;
    /**
     * Data model for the actor presented to the left of the card.
     */
    public final Optional<ScoreboardActorData> leftActorData;
    /**
     * Title shown on the left; absent under the same conditions as rightTitle.
     */
    public final Optional<String> leftTitle;
    /**
     * Delimiter placed between the leftTitle and the rightTitle.
     */
    public final String titleDelimiter;
    /**
     * Number of rows to be displayed in the table.
     */
    public final Integer tableRowCount;
    /**
     * Still required: both parsers and the constructor reject a missing value, even though the
     * field is deprecated.
     */
    @Deprecated
    public final String callToAction;

    /**
     * Turns nulls in the six optional builder fields into Optional.absent(). If subtitle,
     * titleDelimiter, tableRowCount or callToAction is null, it throws NullPointerException with a
     * message naming the field. These checks run in that order, so the first null found is the one
     * reported. A built card therefore holds null in no field, and reassigning builder fields
     * afterwards does not affect it.
     */
    public ScoreboardTableCardData(Builder builder) {
        this.rightTitle = Optional.fromNullable(builder.rightTitle);
        this.rightActorData = Optional.fromNullable(builder.rightActorData);
        this.cta = Optional.fromNullable(builder.cta);
        this.accessibility = Optional.fromNullable(builder.accessibility);
        this.subtitle = Preconditions.checkNotNull(builder.subtitle, "Unexpected null field: subtitle");
        this.leftActorData = Optional.fromNullable(builder.leftActorData);
        this.leftTitle = Optional.fromNullable(builder.leftTitle);
        this.titleDelimiter = Preconditions.checkNotNull(builder.titleDelimiter, "Unexpected null field: titleDelimiter");
        this.tableRowCount = Preconditions.checkNotNull(builder.tableRowCount, "Unexpected null field: tableRowCount");
        this.callToAction = Preconditions.checkNotNull(builder.callToAction, "Unexpected null field: callToAction");
    }
    /**
     * Compares all ten fields with Objects.equal, so two Optional fields match when both are
     * absent or both hold equal values. Only an instance of this class can match, and because the
     * class is final, instanceof admits no subclass that could break symmetry.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof ScoreboardTableCardData)) {
            return false;
        } else {
            com.amazon.pv.liveexplore.ScoreboardTableCardData other = (com.amazon.pv.liveexplore.ScoreboardTableCardData) object;
            return Objects.equal(this.rightTitle, other.rightTitle)
                    && Objects.equal(this.rightActorData, other.rightActorData)
                    && Objects.equal(this.cta, other.cta)
                    && Objects.equal(this.accessibility, other.accessibility)
                    && Objects.equal(this.subtitle, other.subtitle)
                    && Objects.equal(this.leftActorData, other.leftActorData)
                    && Objects.equal(this.leftTitle, other.leftTitle)
                    && Objects.equal(this.titleDelimiter, other.titleDelimiter)
                    && Objects.equal(this.tableRowCount, other.tableRowCount)
                    && Objects.equal(this.callToAction, other.callToAction)
                    ;
        }
    }
    /**
     * Hashes the same ten fields as equals, in declaration order, through Arrays.hashCode, so
     * equal cards always produce equal hashes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
                this.rightTitle,
                this.rightActorData,
                this.cta,
                this.accessibility,
                this.subtitle,
                this.leftActorData,
                this.leftTitle,
                this.titleDelimiter,
                this.tableRowCount,
                this.callToAction
        });
    }
    /**
     * Adds each of the ten fields to the helper in declaration order, including Optional fields
     * that are absent.
     */
    @Override
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(rightTitle, "rightTitle");
        stringHelper.add(rightActorData, "rightActorData");
        stringHelper.add(cta, "cta");
        stringHelper.add(accessibility, "accessibility");
        stringHelper.add(subtitle, "subtitle");
        stringHelper.add(leftActorData, "leftActorData");
        stringHelper.add(leftTitle, "leftTitle");
        stringHelper.add(titleDelimiter, "titleDelimiter");
        stringHelper.add(tableRowCount, "tableRowCount");
        stringHelper.add(callToAction, "callToAction");
        return stringHelper.toString();
    }
    /**
     * Mutable holder that the parsers fill one field at a time. Any field may be null here; the
     * constructor decides which nulls are allowed. A JSON null stores null, and a value that fails
     * to parse leaves the field as it was.
     */
    public static class Builder {
        public String rightTitle;
        public ScoreboardActorData rightActorData;
        public CtaObject cta;
        public CardAccessibility accessibility;
        public String subtitle;
        public ScoreboardActorData leftActorData;
        public String leftTitle;
        public String titleDelimiter;
        public Integer tableRowCount;
        @Deprecated
        public String callToAction;
    }
    /**
     * Builds cards from JSON. It creates one child parser per nested type in the constructor, all
     * from the same ObjectMapper, and reuses them on every call; it keeps no per-call state
     * between parses.
     */
    public static class Parser extends JacksonJsonParserBase<ScoreboardTableCardData> {
        private final ScoreboardActorData.Parser mScoreboardActorDataParser;
        private final com.amazon.pv.liveexplore.CardAccessibility.Parser mCardAccessibilityParser;
        /**
         * Shared singleton used only for tableRowCount; the other parsers cover strings and nested
         * objects.
         */
        private final SimpleParsers.IntegerParser mScoreboardTableCardDataTableRowCountIntegerParser = SimpleParsers.IntegerParser.INSTANCE;
        private final SimpleParsers.StringParser mStringParser;
        private final CtaObject.Parser mCtaObjectParser;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            mScoreboardActorDataParser = new ScoreboardActorData.Parser(objectMapper);
            mCardAccessibilityParser = new CardAccessibility.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mCtaObjectParser = new CtaObject.Parser(objectMapper);
        }

        /**
         * Wraps the streaming parse in a trace named for this type; the finally block ends the
         * trace whether parsing returns or throws.
         */
        @Override
        public ScoreboardTableCardData parse(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object parseBlockTrace = proxy.beginTrace( "ScoreboardTableCardData:Parse" );
            try {
                return parseInternal( jp );
            } finally {
                proxy.endTrace( parseBlockTrace );
            }
        }
        /**
         * Expects the parser to sit on the card's START_OBJECT and reads key/value pairs while
         * JsonValidator.isInsideObject accepts the token. For each key it advances onto the value;
         * a JSON null becomes null, and any other value is consumed by the matching parser.
         * Unknown keys are skipped as a unit. Example:
         * {"subtitle":"Q4","extra":{"a":1},"tableRowCount":null} sets subtitle to "Q4", skips
         * extra whole, and leaves tableRowCount null for the checks after the loop.
         */
        private ScoreboardTableCardData parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            Builder result = new Builder();
            JsonValidator.checkEqual( JsonToken.START_OBJECT, jp.getCurrentToken(), jp );
            for (JsonToken eventType = jp.nextToken(); JsonValidator.isInsideObject( eventType ); eventType = jp.nextToken()) {
                if (eventType == JsonToken.FIELD_NAME) {
                    final JsonToken token;
                    String fieldName = jp.getCurrentName();
                    // Moves from the key onto its value, so each branch below starts on the
                    // value's first token rather than on the field name.
                    jp.nextToken();
                    token = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "rightTitle":
                                result.rightTitle = token == JsonToken.VALUE_NULL ? null : mStringParser.parse( jp );
                                break;
                            case "rightActorData":
                                result.rightActorData = token == JsonToken.VALUE_NULL ? null : mScoreboardActorDataParser.parse( jp );
                                break;
                            case "cta":
                                result.cta = token == JsonToken.VALUE_NULL ? null : mCtaObjectParser.parse( jp );
                                break;
                            case "accessibility":
                                result.accessibility = token == JsonToken.VALUE_NULL ? null : mCardAccessibilityParser.parse( jp );                break;
                            case "subtitle":
                                result.subtitle = token == JsonToken.VALUE_NULL ? null : mStringParser.parse( jp );
                                break;
                            case "leftActorData":
                                result.leftActorData = token == JsonToken.VALUE_NULL ? null : mScoreboardActorDataParser.parse( jp );
                                break;
                            case "leftTitle":
                                result.leftTitle = token == JsonToken.VALUE_NULL ? null : mStringParser.parse( jp );
                                break;
                            case "titleDelimiter":
                                result.titleDelimiter = token == JsonToken.VALUE_NULL ? null : mStringParser.parse( jp );
                                break;
                            case "tableRowCount":
                                result.tableRowCount = token == JsonToken.VALUE_NULL ? null : mScoreboardTableCardDataTableRowCountIntegerParser.parse( jp );
                                break;
                            case "callToAction":
                                result.callToAction = token == JsonToken.VALUE_NULL ? null : mStringParser.parse( jp );
                                break;
                            default:
                                // On a scalar value skipChildren leaves the parser where it is; on
                                // an object or array it jumps to the matching end token. Either
                                // way, the next nextToken lands on the following key instead of
                                // reading nested content as card fields.
                                jp.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        // The field keeps whatever it held before, usually null, and the loop
                        // continues with the next key. A required field that fails is therefore
                        // caught by the checks after the loop.
                        ServiceTypesProxy.getInstance().exception( ex, fieldName + " failed to parse when parsing ScoreboardTableCardData so we may drop this from the response (if field was required). Will try to continue parsing." );
                    }
                }
            }
            // Only these four keys are required. A key repeated in the input keeps its last parsed
            // value, so a later null overwrites an earlier string and fails here.
            JsonParsingUtils.checkNotNull( result.subtitle, this, "subtitle" );
            JsonParsingUtils.checkNotNull( result.titleDelimiter, this, "titleDelimiter" );
            JsonParsingUtils.checkNotNull( result.tableRowCount, this, "tableRowCount" );
            JsonParsingUtils.checkNotNull( result.callToAction, this, "callToAction" );
            return new ScoreboardTableCardData(result);
        }

        /**
         * Same tracing wrapper as the streaming entry point, but under a separate trace name for
         * tree input.
         */
        @Override
        public ScoreboardTableCardData parse(JsonNode root) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object parseBlockTrace = proxy.beginTrace( "ScoreboardTableCardData:ParseTree" );
            try {
                return parseInternal( root );
            } finally {
                proxy.endTrace( parseBlockTrace );
            }
        }
        /**
         * Tree counterpart of the streaming parse. It first requires the node to be a JSON object,
         * then looks up each field name's child and applies the same null rule, the same parsers
         * and the same required-field checks. Unknown names need no skipping, because the whole
         * tree is already in memory.
         */
        private ScoreboardTableCardData parseInternal(JsonNode root) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject( root, "ScoreboardTableCardData" );
            Builder result = new Builder();
            for (Iterator<String> fieldIter = root.fieldNames(); fieldIter.hasNext(); ) {
                String fieldName = fieldIter.next();
                JsonNode inputNode = root.get(fieldName);
                try {
                    switch (fieldName) {
                        case "rightTitle":
                            result.rightTitle = inputNode.isNull() ? null : mStringParser.parse( inputNode );
                            break;
                        case "rightActorData":
                            result.rightActorData = inputNode.isNull() ? null : mScoreboardActorDataParser.parse( inputNode );
                            break;
                        case "cta":
                            result.cta = inputNode.isNull() ? null : mCtaObjectParser.parse( inputNode );
                            break;
                        case "accessibility":
                            result.accessibility = inputNode.isNull() ? null : mCardAccessibilityParser.parse( inputNode );
                            break;
                        case "subtitle":
                            result.subtitle = inputNode.isNull() ? null : mStringParser.parse( inputNode );
                            break;
                        case "leftActorData":
                            result.leftActorData = inputNode.isNull() ? null : mScoreboardActorDataParser.parse( inputNode );
                            break;
                        case "leftTitle":
                            result.leftTitle = inputNode.isNull() ? null : mStringParser.parse( inputNode );
                            break;
                        case "titleDelimiter":
                            result.titleDelimiter = inputNode.isNull() ? null : mStringParser.parse( inputNode );
                            break;
                        case "tableRowCount":
                            result.tableRowCount = inputNode.isNull() ? null : mScoreboardTableCardDataTableRowCountIntegerParser.parse( inputNode );
                            break;
                        case "callToAction":
                            result.callToAction = inputNode.isNull() ? null : mStringParser.parse( inputNode );
                            break;
                        default:
                            // unknown fields are ignored
                    }
                } catch (JsonContractException ex) {
                    // As in the streaming path, the failed field stays unset and parsing continues
                    // with the next name.
                    ServiceTypesProxy.getInstance().exception( ex, fieldName + " failed to parse when parsing ScoreboardTableCardData so we may drop this from the response (if field was required). Will try to continue parsing." );
                }
            }
            JsonParsingUtils.checkNotNull( result.subtitle, this, "subtitle" );
            JsonParsingUtils.checkNotNull( result.titleDelimiter, this, "titleDelimiter" );
            JsonParsingUtils.checkNotNull( result.tableRowCount, this, "tableRowCount" );
            JsonParsingUtils.checkNotNull( result.callToAction, this, "callToAction" );
            return new ScoreboardTableCardData(result);
        }
    }
}
