/*
 * Turns a JSON object into an immutable TitleCard, an Item that refers to one title by a required
 * titleId and may carry a decorated title, title actions, a preferred image type, explanations and
 * an id type. The nested Parser builds its sub-parsers once and reuses them on every call. It
 * fills a Builder whose fields come partly from Item.Builder (analytics, type, version, metadata,
 * debugAttributes) and partly from this class. Tree and streaming input go through the same field
 * switch, and each field's contract error is reported without stopping the parse. After the loop,
 * type, titleId and version are checked as required, and the constructor wraps every other field
 * of this class in Guava Optional.
 */
package com.amazon.atv.discovery;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class TitleCard extends Item {
    /**
     * Compares base-class state plus the six fields added here. Optional fields compare by
     * presence and content, so two cards that both lack explanations are equal on that field.
     */
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof TitleCard)) {
            return false;
        }

        final TitleCard o = (TitleCard) other;
        return super.equals(other)
                && Objects.equal(decoratedTitle, o.decoratedTitle)
                && Objects.equal(titleId, o.titleId)
                && Objects.equal(titleActions, o.titleActions)
                && Objects.equal(preferredImage, o.preferredImage)
                && Objects.equal(explanations, o.explanations)
                && Objects.equal(titleIdType, o.titleIdType);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
                super.hashCode(),
                decoratedTitle,
                titleId,
                titleActions,
                preferredImage,
                explanations,
                titleIdType});
    }

    /**
     * Prints only the fields declared in this class; analytics, type and the other inherited
     * values are not included.
     */
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("decoratedTitle", decoratedTitle);
        helper.add("titleId", titleId);
        helper.add("titleActions", titleActions);
        helper.add("preferredImage", preferredImage);
        helper.add("explanations", explanations);
        helper.add("titleIdType", titleIdType);
        return helper.toString();
    }

    /**
     * Each sub-parser is created once in the constructor and shared by every parse call. Each call
     * starts from a new Builder, so no state carries from one TitleCard to the next.
     */
    public static class Parser extends JacksonJsonParserBase<TitleCard> {
        private final com.amazon.atv.discovery.TitleActions.Parser mTitleActionsParser;
        private final com.amazon.atv.title.Title.Parser mTitleParser;
        private final ListParser<Explanation> mExplanationListParser;
        private final EnumParser<ItemType> mItemTypeParser;
        private final MapParser<String, String> mStringMapParser;
        private final Analytics.Parser mAnalyticsParser;

        private final SimpleParsers.StringParser mStringParser;
        private final EnumParser<ImageType> mImageTypeParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // titleActions is read through the base TitleActions parser, and the Builder field is
            // typed as TitleActions to match.
            mTitleActionsParser = new com.amazon.atv.discovery.TitleActions.Parser(objectMapper);
            mTitleParser = new com.amazon.atv.title.Title.Parser(objectMapper);
            // Wrapping the Explanation parser in ListParser means a JSON array is read element by
            // element into the ImmutableList held by the Builder.
            mExplanationListParser = ListParser.newParser(new Explanation.Parser(objectMapper));
            mItemTypeParser = EnumParser.newParser(ItemType.class);
            // metadata is read as a map whose keys and values both go through the shared
            // StringParser instance.
            mStringMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
            mAnalyticsParser = new Analytics.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mImageTypeParser = EnumParser.newParser(ImageType.class);
        }

        /**
         * Iterates the node's field names and ignores any name that the switch does not handle. A
         * repeated tree walk over the same node yields an equal card.
         */
        private TitleCard parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "TitleCard");

            final Builder builder = new Builder();
            final Iterator<String> fieldNameIterator = jsonNode.fieldNames();
            while (fieldNameIterator.hasNext()) {
                final String fieldName = fieldNameIterator.next();
                final JsonNode fieldValue = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                        // analytics, type, version, metadata and debugAttributes are inherited
                        // Builder fields. They are filled here the same way as this class's own
                        // fields.
                        case "analytics": // POJO parser
                            builder.analytics = fieldValue.isNull() ? null : mAnalyticsParser.parse(fieldValue);
                            break;

                        case "type": // enum parser
                            builder.type = fieldValue.isNull() ? null : mItemTypeParser.parse(fieldValue);
                            break;

                        // version is a primitive, so a JSON null is a contract error. After the
                        // catch reports it, the field keeps the Builder's default, and the
                        // required check below still runs on that value.
                        case "version": // int parser
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(fieldValue);
                            break;

                        case "metadata": // Map<String, String> parser
                            builder.metadata = fieldValue.isNull() ? null : mStringMapParser.parse(fieldValue);
                            break;

                        case "debugAttributes": // String field parser
                            builder.debugAttributes = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;

                        // Nested objects are handed to their own parser as a subtree. A contract
                        // error raised inside that parser and thrown out of it lands in the catch
                        // below, which leaves decoratedTitle null and lets parsing continue.
                        case "decoratedTitle": // POJO parser
                            builder.decoratedTitle = fieldValue.isNull() ? null : mTitleParser.parse(fieldValue);
                            break;

                        case "titleId": // String parser
                            builder.titleId = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;

                        case "titleActions": // POJO parser
                            builder.titleActions = fieldValue.isNull() ? null : mTitleActionsParser.parse(fieldValue);
                            break;

                        case "preferredImage": // enum parser
                            builder.preferredImage = fieldValue.isNull() ? null : mImageTypeParser.parse(fieldValue);
                            break;

                        // A JSON null gives an absent Optional, while an empty array gives a
                        // present, empty list. Callers can therefore tell "not sent" from "sent
                        // with none".
                        case "explanations": // Explanation list parser
                            builder.explanations = fieldValue.isNull() ? null : mExplanationListParser.parse(fieldValue);
                            break;

                        case "titleIdType": // String parser
                            builder.titleIdType = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;

                        default:
                        }
                } catch (final JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(
                            ex,
                            fieldName
                                    + " failed to parse when parsing TitleCard so we may drop "
                                    + "this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Runs after every field has been seen, so the JSON may list type, titleId and version
            // in any order. titleId is also checked again by the constructor.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.titleId, this, "titleId");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new TitleCard(builder);
        }

        @Override
        public TitleCard parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object tracer = proxy.beginTrace("TitleCard:ParseTree");

            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(tracer);
            }
        }

        @Override
        public TitleCard parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object tracer = proxy.beginTrace("TitleCard:Parse");

            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(tracer);
            }
        }

        /**
         * Streaming form of the tree parser with the same switch and required checks. It expects
         * the parser on START_OBJECT and consumes tokens until JsonValidator.isInsideObject stops
         * the loop.
         */
        private TitleCard parseInternal(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Expect the start of the object and advance past it. Leaves us at the first field name or end of the object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            for (JsonToken token = jsonParser.nextToken(); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }

                final String fieldName = jsonParser.getCurrentName();
                // Advances onto the value token, so the null test below only looks at that token
                // and each sub-parser is entered at the start of its value.
                jsonParser.nextToken();
                final JsonToken fieldValue = jsonParser.getCurrentToken();
                try {
                    switch (fieldName) {
                        case "analytics": // POJO parser
                            builder.analytics = fieldValue == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(jsonParser);
                            continue;

                        case "type": // enum parser
                            builder.type = fieldValue == JsonToken.VALUE_NULL ? null : mItemTypeParser.parse(jsonParser);
                            continue;

                        case "version": // int parser
                            if (fieldValue == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(jsonParser);
                            continue;

                        case "metadata": // Map<String, String> parser
                            builder.metadata = fieldValue == JsonToken.VALUE_NULL ? null : mStringMapParser.parse(jsonParser);
                            continue;

                        case "debugAttributes": // String field parser
                            builder.debugAttributes = fieldValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                            continue;

                        case "decoratedTitle": // POJO parser
                            builder.decoratedTitle = fieldValue == JsonToken.VALUE_NULL ? null : mTitleParser.parse(jsonParser);
                            continue;

                        case "titleId": // String parser
                            builder.titleId = fieldValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                            continue;

                        case "titleActions": // POJO parser
                            // Each known case uses continue so that skipChildren runs only for
                            // unknown fields. Calling it after a sub-parser has already read the
                            // value would be wrong.
                            builder.titleActions = fieldValue == JsonToken.VALUE_NULL ? null : mTitleActionsParser.parse(jsonParser);
                            continue;

                        case "preferredImage": // enum parser
                            builder.preferredImage = fieldValue == JsonToken.VALUE_NULL ? null : mImageTypeParser.parse(jsonParser);
                            continue;

                        case "explanations": // Explanation list parser
                            builder.explanations = fieldValue == JsonToken.VALUE_NULL ? null : mExplanationListParser.parse(jsonParser);
                            continue;

                        case "titleIdType": // String parser
                            builder.titleIdType = fieldValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                            continue;

                        default:
                    }

                    // Skip the value of an unknown field, including all of its children
                    jsonParser.skipChildren();
                } catch (final JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(
                            ex,
                            fieldName
                                    + " failed to parse when parsing TitleCard so we may drop "
                                    + "this from the response (if field was required). Will try to continue parsing.");
                }
            }

            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.titleId, this, "titleId");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            return new TitleCard(builder);
        }
    }

    public static class Builder extends Item.Builder {

        public Title decoratedTitle;

        public String titleId;

        public TitleActions titleActions;

        public ImageType preferredImage;

        public ImmutableList<Explanation> explanations;

        public String titleIdType;

    }

    /**
     * Absent when decoratedTitle was missing or JSON null; the same rule applies to every Optional
     * field below.
     */
    public final Optional<Title> decoratedTitle;

    public final String titleId;

    public final Optional<TitleActions> titleActions;

    public final Optional<ImageType> preferredImage;

    public final Optional<ImmutableList<Explanation>> explanations;

    public final Optional<String> titleIdType;

    /**
     * Calls the base constructor first so that the inherited fields are set from the same Builder.
     * It then copies this class's fields, so later changes to the Builder do not reach the card.
     */
    public TitleCard(final Builder builder) {
        super(builder);
        {
            final Title fieldValue = builder.decoratedTitle;
            decoratedTitle = Optional.fromNullable(fieldValue);
        }
        {
            final String fieldValue = builder.titleId;
            // Throws NullPointerException with this message when titleId is null, including for
            // Builders filled by hand.
            Preconditions.checkNotNull(fieldValue, "Unexpected null field: titleId");
            titleId = fieldValue;
        }
        {
            final TitleActions fieldValue = builder.titleActions;
            titleActions = Optional.fromNullable(fieldValue);
        }
        {
            final ImageType fieldValue = builder.preferredImage;
            preferredImage = Optional.fromNullable(fieldValue);
        }
        {
            final ImmutableList<Explanation> fieldValue = builder.explanations;
            // The list is wrapped as given and is not copied; because it is an ImmutableList, the
            // card's view of it cannot change.
            explanations = Optional.fromNullable(fieldValue);
        }
        {
            final String fieldValue = builder.titleIdType;
            titleIdType = Optional.fromNullable(fieldValue);
        }
    }
}
