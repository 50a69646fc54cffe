/*
 * Represents one title card: a required title id plus an optional preferred image, id type,
 * explanations, decorated title and title actions, layered over the item fields (analytics,
 * metadata, type, debug attributes, version) held by Item's builder. Builder gathers raw values;
 * the constructor wraps each optional one with Optional.fromNullable and rejects a missing
 * titleId. Parser creates one sub-parser per nested type in its constructor and fills a Builder
 * from either a streaming JsonParser or a JsonNode tree. Both paths read the same eleven field
 * names, report and skip fields that break their contract, then require type, titleId and version
 * before building.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.discovery.Analytics;
import com.amazon.atv.featureconfig.ImageType;
import com.amazon.atv.title.Title;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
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
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/** Card representing a Title   */
public final class TitleCard extends Item {

    /**
     * Absent when preferredImage was missing from the JSON or given as null.
     */
    public final Optional<ImageType> preferredImage;
    
    /**
     * Absent when titleIdType was missing from the JSON or given as null.
     */
    public final Optional<String> titleIdType;
    
    /**
     * Absent only when the builder held null; a list that is present is stored as the parser
     * returned it.
     */
    public final Optional<ImmutableList<Explanation>> explanations;
    /**
     * Holds the full nested title when the payload includes one, and is absent otherwise.
     */
    public final Optional<Title> decoratedTitle;

    /**
     * Required: the constructor throws NullPointerException with "Unexpected null field: titleId"
     * when the builder has none.
     */
    public final String titleId;
    
    /**
     * Declared as the base TitleActions type, and filled by TitleActions.Parser rather than by a
     * parser for any particular subtype.
     */
    public final Optional<TitleActions> titleActions;
    
    /**
     * Copies the six card fields from the builder at call time. Every field except titleId may be
     * null in the builder and becomes Optional.absent().
     */
    public TitleCard(final Builder builder) {
        super(builder);
        
        this.preferredImage = Optional.fromNullable(builder.preferredImage);
        this.titleIdType = Optional.fromNullable(builder.titleIdType);
        this.explanations = Optional.fromNullable(builder.explanations);
        
        this.decoratedTitle = Optional.fromNullable(builder.decoratedTitle);
        this.titleId = Preconditions.checkNotNull(builder.titleId,  
                "Unexpected null field: titleId");
        this.titleActions = Optional.fromNullable(builder.titleActions);
    }

    /**
     * The class is final, so instanceof admits only TitleCard. Equality needs super.equals to
     * agree and all six card fields to match, with Optional values compared by content.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TitleCard)) {
            return false;
        }
        
        final TitleCard objAsTitleCard = (TitleCard) obj;
        
        return super.equals(obj) &&
        Objects.equal(this.preferredImage, objAsTitleCard.preferredImage) &&
        Objects.equal(this.titleIdType, objAsTitleCard.titleIdType) &&
        Objects.equal(this.explanations, objAsTitleCard.explanations) &&
        Objects.equal(this.decoratedTitle, objAsTitleCard.decoratedTitle) &&
        Objects.equal(this.titleId, objAsTitleCard.titleId) &&
        Objects.equal(this.titleActions, objAsTitleCard.titleActions);
    }

    /**
     * Hashes the superclass result together with the same six fields that equals compares, which
     * keeps hashCode consistent with equals.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            super.hashCode(),
            this.preferredImage,
            this.titleIdType,
            this.explanations,
            this.decoratedTitle,
            this.titleId,
            this.titleActions
        });
    }

    /**
     * Lists only this class's six fields; the inherited item fields are left out of the text.
     */
    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add(this.preferredImage, "preferredImage")
                .add(this.titleIdType, "titleIdType")
                .add(this.explanations, "explanations")
                .add(this.decoratedTitle, "decoratedTitle")
                .add(this.titleId, "titleId")
                .add(this.titleActions, "titleActions")
                .toString();
    }

    /** Builder for {@link TitleCard}. */
    public static class Builder extends Item.Builder {
        public ImageType preferredImage;

        public String titleIdType;

        public ImmutableList<Explanation> explanations;

        public Title decoratedTitle;

        public String titleId;
        
        public TitleActions titleActions;
    }

    /** Parser for {@link TitleCard} */
    public static class Parser extends
            JacksonJsonParserBase<TitleCard> {

        /**
         * Turns the JSON type string into an ItemType and is shared by both parse paths.
         */
        private final EnumParser<ItemType> mItemTypeParser =
                EnumParser.newParser(ItemType.class);
        /**
         * Parses the explanations array by applying Explanation.Parser to each element; it is
         * built in the constructor because it needs the mapper.
         */
        private final ListParser<Explanation>
                mExplanationListParser;
        private final Analytics.Parser mAnalyticsParser;
        /**
         * Reads metadata as a map whose keys and values both go through the shared string parser.
         */
        private final MapParser<String, String> mStringMapParser =
                MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
        private final EnumParser<ImageType> mImageTypeParser =
                EnumParser.newParser(ImageType.class);
        private final Title.Parser mTitleParser;
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
        /**
         * Used for the titleActions field in both parse paths.
         */
        private final TitleActions.Parser mTitleActionsParser;

        /**
         * Creates the mapper-dependent nested parsers once, so one TitleCard.Parser reuses them
         * for every card it reads instead of building them per call.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mExplanationListParser = ListParser.newParser(new Explanation.Parser(mapper));
            mAnalyticsParser = new Analytics.Parser(mapper);
            mTitleParser = new Title.Parser(mapper);
            mTitleActionsParser = new TitleActions.Parser(mapper);
        }

        @Override
        public TitleCard parse(final JsonParser parser) 
                throws IOException, JsonParseException, JsonContractException {
            // Wraps the streaming parse in a trace span. The finally block ends the span even when
            // parsing throws, so every beginTrace is paired with an endTrace.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("TitleCard:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(token);
            }
        }

        /** Internal implementation that can throw exceptions. */
        // CHECKSTYLE:OFF MethodLengthJacobianCheck
        private TitleCard parseInternal(final JsonParser parser) throws IOException,
                                                     JsonParseException,
                                                     JsonContractException {
            // Verifies the object start and moves to the first token inside it
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            final Builder builder = new Builder();

            // Runs until the card object's closing token. Each pass handles one field name and its
            // value, then the bottom nextToken advances.
            while (JsonValidator.isInsideObject(token)) {

                if (token == JsonToken.FIELD_NAME) {

                    final String fieldName = parser.getCurrentName();
                    // Moves from the field name onto its value, so the null checks and nested
                    // parsers start on the value token.
                    parser.nextToken();

                    final JsonToken nextToken =
                            parser.getCurrentToken();

                    try {
                        // Field order does not matter, and a repeated field name overwrites the
                        // earlier value.
                        switch (fieldName) {
        
                                // analytics, metadata, type, debugAttributes and version are
                                // fields inherited from Item.Builder; the remaining cases fill
                                // TitleCard.Builder's own fields.
                                case "analytics":
                                    builder.analytics =
                                            nextToken == JsonToken.VALUE_NULL ? null
                                                    : mAnalyticsParser
                                                            .parse(parser);
                                    break;
        
                                case "metadata":
                                    builder.metadata =
                                            nextToken == JsonToken.VALUE_NULL ? null
                                                    : mStringMapParser
                                                            .parse(parser);
                                    break;
        
                                // A JSON null leaves type null, so the required check after the
                                // loop is what rejects it.
                                case "type":
                                    builder.type =
                                            nextToken == JsonToken.VALUE_NULL ? null
                                                    : mItemTypeParser
                                                            .parse(parser);
                                    break;
        
                                case "titleIdType":
                                    builder.titleIdType =
                                            nextToken == JsonToken.VALUE_NULL ? null
                                                    : mStringParser
                                                            .parse(parser);
                                    break;
        
                                case "preferredImage":
                                    builder.preferredImage =
                                            nextToken == JsonToken.VALUE_NULL ? null
                                                    : mImageTypeParser
                                                            .parse(parser);
                                    break;
        
                                case "debugAttributes":
                                    builder.debugAttributes =
                                            nextToken == JsonToken.VALUE_NULL ? null
                                                    : mStringParser
                                                            .parse(parser);
                                    break;
        
                                // Nested values are handed to their own parser while the stream
                                // sits on the value's first token. The loop relies on that parser
                                // finishing on the value's last token, as skipChildren does for
                                // unknown fields.
                                case "explanations":
                                    builder.explanations =
                                            nextToken == JsonToken.VALUE_NULL ? null
                                                    : mExplanationListParser
                                                            .parse(parser);
                                    break;
        
                                // The whole nested title object is parsed here through
                                // Title.Parser, so any failure it raises surfaces at this field.
                                case "decoratedTitle":
                                    builder.decoratedTitle =
                                            nextToken == JsonToken.VALUE_NULL ? null
                                                    : mTitleParser
                                                            .parse(parser);
                                    break;
        
                                // A JSON null leaves titleId unset, which the required check after
                                // the loop reports before the constructor would throw.
                                case "titleId":
                                    builder.titleId =
                                            nextToken == JsonToken.VALUE_NULL ? null
                                                    : mStringParser
                                                            .parse(parser);
                                    break;
        
                                case "titleActions":
                                    builder.titleActions =
                                            nextToken == JsonToken.VALUE_NULL ? null
                                                    : mTitleActionsParser
                                                            .parse(parser);
                                    break;
        
                                // A primitive version cannot hold null, so a JSON null becomes a
                                // contract error. The catch reports it and leaves the builder's
                                // version unchanged for the required check below.
                                case "version":
                                    if (nextToken == JsonToken.VALUE_NULL)
                                        throw new JsonContractException("primitive field " +
                                                fieldName + " can't be null");
                                    builder.version =
                                            SimpleParsers.parsePrimitiveInt(parser);
                                    break;
        
                            default:
                                // For an unknown field with an object or array value, skipChildren
                                // moves to its closing token; for a scalar it does nothing. Either
                                // way the loop's nextToken reaches the next field name.
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException jce) {
                        // A contract failure in a single field, including one raised by a nested
                        // parser, is reported and parsing continues. IOException and
                        // JsonParseException are not caught and abort the card.
                        ServiceTypesProxy.getInstance().exception(jce,
                            fieldName + " failed to parse when parsing " +
                                "TitleCard so we may drop this from the response " +
                                "(if field was required). Will try to continue parsing.");
                    }
                }

                // Steps past the last token of the current value, to the next field name or to the
                // card's closing token.
                token = parser.nextToken();
            }

            // The three required fields are checked only after every field has been read, so they
            // may appear anywhere in the object.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.titleId, this, "titleId");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            
            // The constructor checks titleId again with Preconditions and wraps the optional
            // fields.
            return new TitleCard(builder);
        }
        // CHECKSTYLE:ON MethodLengthJacobianCheck

        @Override
        public TitleCard parse(final JsonNode root)
                throws IOException, JsonContractException {
            // Gives the tree path its own trace name and closes the span in finally, as the
            // streaming path does.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("TitleCard:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                proxy.endTrace(token);
            }
        }

        /** Internal parsing implementation that can throw exceptions. */
        private TitleCard parseInternal(final JsonNode root)
                throws IOException, JsonContractException {

            // Rejects a root that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(root, "TitleCard");

            final Builder builder = new Builder();

            // Each field name is visited once, and root.get fetches its node, so unlike the
            // streaming path there is no token position to keep in step.
            final Iterator<String> fieldsIt = root.fieldNames();

            while (fieldsIt.hasNext()) {

                final String fieldName = fieldsIt.next();
                final JsonNode fieldNode = root.get(fieldName);

                try {
                    switch (fieldName) {
    
                        // Each nested parser receives the field's own subtree, so a failure inside
                        // one field cannot shift how the others are read.
                        case "analytics":
                            builder.analytics =
                                    fieldNode.isNull() ? null
                                            : mAnalyticsParser
                                                    .parse(fieldNode);
                            break;
    
                        case "metadata":
                            builder.metadata =
                                    fieldNode.isNull() ? null
                                            : mStringMapParser
                                                    .parse(fieldNode);
                            break;
    
                        // A JSON null leaves type null, which the check after the loop catches.
                        case "type":
                            builder.type =
                                    fieldNode.isNull() ? null
                                            : mItemTypeParser.parse(fieldNode);
                            break;
    
                        case "titleIdType":
                            builder.titleIdType =
                                    fieldNode.isNull() ? null
                                            : mStringParser.parse(fieldNode);
                            break;
    
                        case "preferredImage":
                            builder.preferredImage =
                                    fieldNode.isNull() ? null
                                            : mImageTypeParser
                                                    .parse(fieldNode);
                            break;
    
                        case "debugAttributes":
                            builder.debugAttributes =
                                    fieldNode.isNull() ? null
                                            : mStringParser.parse(fieldNode);
                            break;
    
                        case "explanations":
                            builder.explanations =
                                    fieldNode.isNull() ? null
                                            : mExplanationListParser
                                                    .parse(fieldNode);
                            break;
    
                        case "decoratedTitle":
                            builder.decoratedTitle =
                                    fieldNode.isNull() ? null
                                            : mTitleParser
                                                    .parse(fieldNode);
                            break;
    
                        case "titleId":
                            builder.titleId =
                                    fieldNode.isNull() ? null
                                            : mStringParser.parse(fieldNode);
                            break;
    
                        case "titleActions":
                            builder.titleActions =
                                    fieldNode.isNull() ? null
                                            : mTitleActionsParser
                                                    .parse(fieldNode);
                            break;
    
                        case "version":
                            // Same rule as the streaming path: a null version is reported through
                            // the catch and the builder keeps its previous value.
                            if (fieldNode.isNull())
                                throw new JsonContractException("primitive field " 
                                        + fieldName + " can't be null");
                            builder.version =
                                    SimpleParsers.parsePrimitiveInt(fieldNode);
                            break;
    
                        // Unknown fields need no skipping, because the tree has already been read
                        // in full.
                        default:
                            // ignore
                    }
                } catch (final JsonContractException jce) {
                    // Reports the failing field name and moves on to the remaining names; only
                    // contract exceptions are absorbed here.
                    ServiceTypesProxy.getInstance().exception(jce,
                        fieldName + " failed to parse when parsing " +
                            "TitleCard so we may drop this from the response " +
                            "(if field was required). Will try to continue parsing.");
                }
            }

            // Same required checks as the streaming path, so both paths accept and reject the same
            // objects for missing type, titleId or version.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.titleId, this, "titleId");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            
            // Construction applies the titleId precondition and Optional wrapping exactly as the
            // streaming path does.
            return new TitleCard(builder);
        }

    }

}
