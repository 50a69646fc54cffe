/*
 * Holds one stat entry for a person: a required stat value and its unit, two required images, and
 * an optional name and subtitle. It also builds that entry from JSON. The nested Parser has two
 * entry points, one for an already-built JsonNode tree and one for a streaming JsonParser, and
 * each wraps its private parseInternal twin in a begin/end trace pair. Both twins fill a mutable
 * Builder one field at a time and report and skip any field whose sub-parser fails. They then
 * check the four required fields and hand the Builder to the constructor, which copies the values
 * into final fields and wraps the optional ones.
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

/**
 * An immutable object.
 */
public final class GameLeadersActorData {

    /**
     * Absent when the JSON omits subtitle, sets it to null, or its value fails to parse;
     * Optional.fromNullable in the constructor turns a null Builder value into Optional.absent().
     */
    public final Optional<StringWithSeparator> subtitle;
    /**
     * statUnit, stat, actorImage and actorIcon are never null once an object exists, because the
     * constructor rejects a null for each of them.
     */
    public final String statUnit;
    public final String stat;
    public final Image actorImage;
    public final Image actorIcon;
    /**
     * Optional in the same way as subtitle: a missing, null or unparseable actorName gives
     * Optional.absent() and does not stop construction.
     */
    public final Optional<String> actorName;

    /**
     * The constructor that uses the {@link GameLeadersActorData.Builder} class to instantiate the object.
     *
     * @param builder the builder that holds the field values for this object.
     */
    public GameLeadersActorData(final Builder builder) {
        // Each statement reads only its own Builder field, so the order has no effect on the
        // values. A NullPointerException from any required check aborts construction, and no
        // partial object is produced.
        this.subtitle = Optional.fromNullable(builder.subtitle);
        // Guava's checkNotNull throws NullPointerException with this message, so a hand-filled
        // Builder that lacks statUnit fails here even though it never went through the parser
        // checks.
        this.statUnit = Preconditions.checkNotNull(builder.statUnit, "Unexpected null field: statUnit");
        this.stat = Preconditions.checkNotNull(builder.stat, "Unexpected null field: stat");
        this.actorImage = Preconditions.checkNotNull(builder.actorImage, "Unexpected null field: actorImage");
        this.actorIcon = Preconditions.checkNotNull(builder.actorIcon, "Unexpected null field: actorIcon");
        this.actorName = Optional.fromNullable(builder.actorName);
    }


    /**
     * Compares all six fields with Guava's null-safe Objects.equal; two Optional fields match when
     * both are absent or both hold equal values. The class is final, so the instanceof test cannot
     * match a subclass with extra state.
     */
    @Override
    public final boolean equals(final Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof GameLeadersActorData) {
            final GameLeadersActorData that = (GameLeadersActorData)object;
            return
                Objects.equal(this.subtitle, that.subtitle) && 
                Objects.equal(this.statUnit, that.statUnit) && 
                Objects.equal(this.stat, that.stat) && 
                Objects.equal(this.actorImage, that.actorImage) && 
                Objects.equal(this.actorIcon, that.actorIcon) && 
                Objects.equal(this.actorName, that.actorName);
        }
        return false;
    }

    /**
     * Hashes exactly the six fields that equals compares, so equal objects always get equal hash
     * codes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.subtitle, this.statUnit, this.stat, this.actorImage, this.actorIcon, this.actorName});
    }

    /**
     * Lists all six fields in declaration order; each add call passes the value first and its
     * label second.
     */
    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.subtitle, "subtitle");
        helper.add(this.statUnit, "statUnit");
        helper.add(this.stat, "stat");
        helper.add(this.actorImage, "actorImage");
        helper.add(this.actorIcon, "actorIcon");
        helper.add(this.actorName, "actorName");
        return helper.toString();
    }

    /**
     * A mutable holder with no checks; every field starts null and stays null unless a parser
     * assigns it. Validation happens only in the GameLeadersActorData constructor.
     */
    public static class Builder {

        public StringWithSeparator subtitle;
        public String statUnit;
        public String stat;
        public Image actorImage;
        public Image actorIcon;
        public String actorName;
    }

    /** Public parser class for GameLeadersActorData */
    public static class Parser extends JacksonJsonParserBase<GameLeadersActorData> {

        /**
         * Sub-parsers are created once per Parser and reused for every call; the string parser is
         * the shared StringParser instance, and one image parser serves both actorImage and
         * actorIcon.
         */
        private final StringWithSeparator.Parser mStringWithSeparatorParser;
        private final SimpleParsers.StringParser mStringParser;
        private final Image.Parser mImageParser;

        /**
         * Constructor for DTO based on it's data members (based on the
         * expected JSON structure).
         *
         * @param objectMapper instance to use for internal parsing implementation.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mStringWithSeparatorParser = new StringWithSeparator.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mImageParser = new Image.Parser(objectMapper);
        }

        /**
         * Visits each field name that the tree reports and sends each known name to its
         * sub-parser; unknown names fall to default and are ignored.
         */
        private GameLeadersActorData parseInternal( final JsonNode root )
            throws IOException, JsonContractException {
            // Rejects a root that is not a JSON object, such as an array or a bare string, before
            // any field is read.
            JsonParsingUtils.throwIfNotObject(root, "GameLeadersActorData");
            final Builder builder = new Builder();
            for (Iterator<String> iterator = root.fieldNames(); iterator.hasNext(); ) {
                final String fieldName = iterator.next();
                final JsonNode fieldNode = root.get(fieldName);
                try {
                    switch(fieldName) {
                        case "subtitle":
                            // A JSON null sets the Builder field to null without calling the
                            // sub-parser, so an explicit "statUnit": null ends up the same as a
                            // missing statUnit key.
                            builder.subtitle = fieldNode.isNull() ? null : mStringWithSeparatorParser.parse(fieldNode);
                            break;
                        case "statUnit":
                            builder.statUnit = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "stat":
                            builder.stat = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        case "actorImage":
                            builder.actorImage = fieldNode.isNull() ? null : mImageParser.parse(fieldNode);
                            break;
                        case "actorIcon":
                            builder.actorIcon = fieldNode.isNull() ? null : mImageParser.parse(fieldNode);
                            break;
                        case "actorName":
                            builder.actorName = fieldNode.isNull() ? null : mStringParser.parse(fieldNode);
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException ex) {
                    // The failing field is reported and its Builder field stays null if it was not
                    // set before; parsing moves on to the next field, so a bad actorName just
                    // becomes absent while a bad stat is caught by the checks below.
                    ServiceTypesProxy.getInstance().exception(ex,
                        fieldName + " failed to parse when parsing GameLeadersActorData so we may drop this from the response "
                            + "(if field was required). Will try to continue parsing.");
                }
            }

            // These required-field checks run only after every field has been read, so each
            // per-field failure above is reported first; the constructor then checks the same four
            // fields again with Preconditions.
            JsonParsingUtils.checkNotNull(builder.statUnit, this, "statUnit");
            JsonParsingUtils.checkNotNull(builder.stat, this, "stat");
            JsonParsingUtils.checkNotNull(builder.actorImage, this, "actorImage");
            JsonParsingUtils.checkNotNull(builder.actorIcon, this, "actorIcon");

            return new GameLeadersActorData(builder);
        }

        /**
         * Wraps the tree parse in a "ParseTree" trace; the finally block makes sure endTrace runs
         * even when parseInternal throws.
         */
        @Override
        public GameLeadersActorData parse(final JsonNode root)
            throws IOException, JsonContractException {
            final ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
            Object context = stProxy.beginTrace("GameLeadersActorData:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                stProxy.endTrace(context);
            }
        }

        /**
         * Same trace bracketing as the tree entry point, but under the "Parse" label, so the two
         * input paths can be told apart.
         */
        @Override
        public GameLeadersActorData parse(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException 
        {
            final ServiceTypesProxy stProxy = ServiceTypesProxy.getInstance();
            Object context = stProxy.beginTrace("GameLeadersActorData:Parse");
            try {
                return parseInternal(parser);
            } finally {
                stProxy.endTrace(context);
            }
        }

        /**
         * Starts at the START_OBJECT token, which expectTokenAndAdvance requires, and loops while
         * JsonValidator.isInsideObject accepts the current token; only FIELD_NAME tokens are acted
         * on.
         */
        private GameLeadersActorData parseInternal( final JsonParser parser )
            throws IOException, JsonParseException, JsonContractException 
        {
            final Builder builder = new Builder();
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); 
                 JsonValidator.isInsideObject(currentToken);
                 currentToken = parser.nextToken()) 
            {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves from the field name onto its value, so the VALUE_NULL test and the
                    // sub-parser both see the value token and not the name.
                    parser.nextToken();
                    final JsonToken fieldToken = parser.getCurrentToken();
                    try {
                        switch(fieldName) {
                            case "subtitle":
                                // Each occurrence of a name assigns the field again, so a name
                                // that repeats in the stream keeps its last value; for example,
                                // "stat":"3" followed later by "stat":"5" gives stat "5".
                                builder.subtitle = fieldToken == JsonToken.VALUE_NULL ? null : mStringWithSeparatorParser.parse(parser);
                                break;
                            case "statUnit":
                                builder.statUnit = fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "stat":
                                builder.stat = fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "actorImage":
                                builder.actorImage = fieldToken == JsonToken.VALUE_NULL ? null : mImageParser.parse(parser);
                                break;
                            case "actorIcon":
                                builder.actorIcon = fieldToken == JsonToken.VALUE_NULL ? null : mImageParser.parse(parser);
                                break;
                            case "actorName":
                                builder.actorName = fieldToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            default:
                                // For an unknown field, skipChildren jumps to the end of a nested
                                // object or array; on a scalar value it does nothing, and the
                                // loop's nextToken steps past it.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        // Same recovery as the tree path: the error is reported, the field is left
                        // as it was, and the loop continues with the next token.
                        ServiceTypesProxy.getInstance().exception(ex,
                            fieldName + " failed to parse when parsing GameLeadersActorData so we may drop this from the response "
                                + "(if field was required). Will try to continue parsing.");
                    }
                }
            }

            // The same four required fields as the tree path, checked in the same order, so both
            // input forms accept and reject the same content.
            JsonParsingUtils.checkNotNull(builder.statUnit, this, "statUnit");
            JsonParsingUtils.checkNotNull(builder.stat, this, "stat");
            JsonParsingUtils.checkNotNull(builder.actorImage, this, "actorImage");
            JsonParsingUtils.checkNotNull(builder.actorIcon, this, "actorIcon");

            return new GameLeadersActorData(builder);
        }
    }
}
