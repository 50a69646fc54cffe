/*
 * Builds immutable lineup line items from JSON and gives them value equality. Parser reads either
 * a streaming JsonParser or an already built JsonNode tree. Both paths fill a mutable Builder
 * field by field, skip unknown names, report a field whose value fails to parse and keep going,
 * then check actorImage and actor before handing the Builder to the LineupLine constructor. The
 * constructor wraps the four optional Builder values in Guava Optional and rejects a null
 * actorImage or actor, so a finished instance always holds both. equals, hashCode and toString all
 * cover the same six fields.
 */
package com.amazon.pv.liveexplore;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * LineupLine is an object for capturing information about a line item of a lineup.
 */
@Nonnull
public final class LineupLine
{
    /**
     * Never null on a built instance, because the constructor always wraps the Builder value; it
     * is Optional.absent() when the JSON field was missing, null or failed to parse.
     */
    @Nullable
    public final Optional<String> actorDetail;

    @Nullable
    public final Optional<ImageWithText> actorDetailDescriptor;

    /**
     * Required; the constructor throws NullPointerException if the Builder left it null.
     */
    @Nonnull
    public final Image actorImage;

    @Nonnull
    public final String actor;

    /**
     * Absent when actorIcons was missing or JSON null; otherwise holds the ImmutableList returned
     * by the list parser.
     */
    @Nullable
    public final Optional<ImmutableList<ImageWithText>> actorIcons;

    @Nullable
    public final Optional<String> contentGroupId;

    /**
     * Reads each Builder field once, so assigning new values to the Builder afterwards does not
     * change this instance.
     */
    public LineupLine(@Nonnull final Builder builder)
    {
        // Optional.fromNullable maps null to absent and any other value to present; for example,
        // actorDetail "x" becomes Optional.of("x").
        this.actorDetail = Optional.fromNullable(builder.actorDetail);
        this.actorDetailDescriptor = Optional.fromNullable(builder.actorDetailDescriptor);
        // Guava's Preconditions.checkNotNull throws NullPointerException with the quoted message
        // when the value is null. A caller that fills a Builder by hand, without the Parser, still
        // cannot build an instance lacking actorImage or actor.
        this.actorImage = Preconditions.checkNotNull(builder.actorImage, "Unexpected null field: actorImage");
        this.actor = Preconditions.checkNotNull(builder.actor, "Unexpected null field: actor");
        this.actorIcons = Optional.fromNullable(builder.actorIcons);
        this.contentGroupId = Optional.fromNullable(builder.contentGroupId);
    }

    /**
     * Two lines are equal when all six fields match; Optional fields compare by presence and
     * content, so two absent actorDetail values count as equal.
     */
    @Override
    public final boolean equals(final Object other)
    {
        if (other == this)
        {
            return true;
        }
        if (!(other instanceof LineupLine))
        {
            return false;
        }
        final LineupLine that = (LineupLine) other;
        return
            Objects.equal(this.actorDetail, that.actorDetail
            )
            && Objects.equal(this.actorDetailDescriptor, that.actorDetailDescriptor
            )
            && Objects.equal(this.actorImage, that.actorImage
            )
            && Objects.equal(this.actor, that.actor
            )
            && Objects.equal(this.actorIcons, that.actorIcons
            )
            && Objects.equal(this.contentGroupId, that.contentGroupId
            )
        ;
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same six fields that equals compares, which keeps equal instances on equal
        // hash codes; keep both lists in step when adding a field.
        return Arrays.hashCode(
            new Object[]{
                this.actorDetail,
                this.actorDetailDescriptor,
                this.actorImage,
                this.actor,
                this.actorIcons,
                this.contentGroupId,
            }
        );
    }

    @Override
    public final String toString()
    {
        // Lists all six fields in declaration order, the same set equals and hashCode use.
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.actorDetail, "actorDetail"
        );
        toStringHelper.add(this.actorDetailDescriptor, "actorDetailDescriptor"
        );
        toStringHelper.add(this.actorImage, "actorImage"
        );
        toStringHelper.add(this.actor, "actor"
        );
        toStringHelper.add(this.actorIcons, "actorIcons"
        );
        toStringHelper.add(this.contentGroupId, "contentGroupId"
        );
        return toStringHelper.toString();
    }

    /**
     * Mutable holder the parsers fill one field at a time. It does no checking itself, and every
     * field starts null, which the LineupLine constructor treats as absent for the optional fields
     * and as an error for actorImage and actor.
     */
    public static class Builder
    {
        @Nullable
        public String actorDetail;

        @Nullable
        public ImageWithText actorDetailDescriptor;

        @Nullable
        public Image actorImage;

        @Nullable
        public String actor;

        @Nullable
        public ImmutableList<ImageWithText> actorIcons;

        @Nullable
        public String contentGroupId;
    }
    
    /**
     * Parser for the object.
     */
    public static class Parser
            extends JacksonJsonParserBase<LineupLine>
    {
        /**
         * Shared StringParser.INSTANCE, used for actorDetail, actor and contentGroupId.
         */
        private final SimpleParsers.StringParser mStringParser;
        private final Image.Parser mImageParser;
        private final ImageWithText.Parser mImageWithTextParser;
        /**
         * Reads the actorIcons value; it is built around its own ImageWithText.Parser instance,
         * separate from mImageWithTextParser.
         */
        private final ListParser<ImageWithText> mLineupLineActorIconsListParser;

        /**
         * Creates a parser that uses the provided {@link com.fasterxml.jackson.databind.ObjectMapper}
         *
         * @param objectMapper An {@link com.fasterxml.jackson.databind.ObjectMapper}
         */
        public Parser(@Nonnull final ObjectMapper objectMapper)
        {
            super(objectMapper);
            // All nested parsers are created once here from the same ObjectMapper and reused for
            // every parse call on this Parser.
            mImageWithTextParser = new ImageWithText.Parser(
                    objectMapper
            );
            mLineupLineActorIconsListParser = ListParser.newParser(
                new ImageWithText.Parser(objectMapper)
            );
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mImageParser = new Image.Parser(objectMapper);

        }

        @Override
        public LineupLine parse(@Nonnull final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException
        {
            // Wraps the streaming parse in a named trace; the finally block ends the trace whether
            // parseInternal returns or throws.
            final ServiceTypesProxy serviceProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceProxy.beginTrace("LineupLine:Parse");
            try
            {
                return parseInternal(jsonParser);
            }
            finally
            {
                serviceProxy.endTrace(trace);
            }
        }

        /**
         * Tree variant with the same trace handling under its own trace name, delegating to the
         * JsonNode overload of parseInternal.
         */
        @Override
        public LineupLine parse(@Nonnull final JsonNode jsonNode)
                throws IOException, JsonContractException
        {
            final ServiceTypesProxy serviceProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceProxy.beginTrace("LineupLine:ParseTree");
            try
            {
                return parseInternal(jsonNode);
            }
            finally
            {
                serviceProxy.endTrace(trace);
            }
        }

        /**
         * Streaming walk over one JSON object: each pass reads a FIELD_NAME, steps onto its value,
         * lets a sub-parser or skipChildren consume it, then calls nextToken to reach the next
         * FIELD_NAME or the closing END_OBJECT. For example,
         * {"actor":"a","x":[1],"actorImage":{...}} goes: actor read as a string, x's array
         * skipped, actorImage read by the Image parser, then END_OBJECT.
         */
        private LineupLine parseInternal(@Nonnull final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);

            while (JsonValidator.isInsideObject(token))
            {
                if (token == JsonToken.FIELD_NAME)
                {
                    final String field = jsonParser.getCurrentName();
                    // advance to consume value
                    jsonParser.nextToken();
                    // token now holds the value's first token, which decides below between a JSON
                    // null and a real value.
                    token = jsonParser.getCurrentToken();

                    try
                    {
                        switch (field)
                        {
                            case "actorDetail":
                            {
                                // A JSON null sets the field to null without calling the
                                // sub-parser; otherwise the sub-parser consumes the value. If the
                                // same name appears twice, the later value overwrites the earlier
                                // one.
                                builder.actorDetail = token == JsonToken.VALUE_NULL ? null :
                                    mStringParser.parse(jsonParser);
                                break;
                            }
                            case "actorDetailDescriptor":
                            {
                                builder.actorDetailDescriptor = token == JsonToken.VALUE_NULL ? null :
                                    mImageWithTextParser.parse(jsonParser);
                                break;
                            }
                            case "actorImage":
                            {
                                builder.actorImage = token == JsonToken.VALUE_NULL ? null :
                                    mImageParser.parse(jsonParser);
                                break;
                            }
                            case "actor":
                            {
                                builder.actor = token == JsonToken.VALUE_NULL ? null :
                                    mStringParser.parse(jsonParser);
                                break;
                            }
                            case "actorIcons":
                            {
                                // The same null rule applies to the icon list: "actorIcons": null
                                // leaves the field null, which the constructor turns into an
                                // absent Optional rather than an empty list.
                                builder.actorIcons = token == JsonToken.VALUE_NULL ? null :
                                    mLineupLineActorIconsListParser.parse(jsonParser);
                                break;
                            }
                            case "contentGroupId":
                            {
                                builder.contentGroupId = token == JsonToken.VALUE_NULL ? null :
                                    mStringParser.parse(jsonParser);
                                break;
                            }
                            // skipChildren moves past a whole nested object or array for an
                            // unknown name; for a scalar value it does nothing, since the current
                            // token already is the whole value.
                            default:
                            {
                                // Skip fields this type does not know.
                                jsonParser.skipChildren();
                                break;
                            }
                        }
                    }
                    catch (final JsonContractException e)
                    {
                        // A field whose value fails the contract is reported through
                        // ServiceTypesProxy.exception and left at its earlier value (null if it
                        // had none), and the loop carries on. A failed actorImage or actor is then
                        // seen as null by the required-field checks after the loop.
                        ServiceTypesProxy.getInstance().exception(
                                e,
                                field + " failed to parse when parsing LineupLine so we may drop this from the " +
                                "response (if field was required). Will try to continue parsing.");
                    }
                }

                // advance to next token (FIELD_NAME or END_OBJECT)
                token = jsonParser.nextToken();
            }
            // Required fields are checked once, after all fields are read, so their order in the
            // JSON does not matter. A missing, null or unparseable actorImage or actor reaches
            // JsonParsingUtils.checkNotNull as null; an empty object {} sets nothing, so both
            // arrive null here.
            JsonParsingUtils.checkNotNull(builder.actorImage, this, "actorImage");
            JsonParsingUtils.checkNotNull(builder.actor, this, "actor");
            return new LineupLine(builder);
        }

        /**
         * Tree walk over an already parsed JsonNode: it visits each key from fieldNames() and
         * needs no token skipping, so unknown keys are simply ignored.
         */
        private LineupLine parseInternal(@Nonnull final JsonNode jsonNode)
                throws IOException, JsonContractException
        {
            // Checks that the node is a JSON object before its keys are read, naming LineupLine
            // for the report.
            JsonParsingUtils.throwIfNotObject(jsonNode, "LineupLine");
            final Builder builder = new Builder();
            final Iterator<String> keys = jsonNode.fieldNames();
            while (keys.hasNext())
            {
                final String field = keys.next();
                // get(field) on a key taken from fieldNames() returns that key's node; a JSON null
                // comes back as a null node, which isNull() detects below, rather than as Java
                // null.
                final JsonNode subNode = jsonNode.get(field);
                try
                {
                    switch (field)
                    {
                        case "actorDetail":
                        {
                            builder.actorDetail = subNode.isNull() ? null :
                                mStringParser.parse(subNode);
                            break;
                        }
                        case "actorDetailDescriptor":
                        {
                            builder.actorDetailDescriptor = subNode.isNull() ? null :
                                mImageWithTextParser.parse(subNode);
                            break;
                        }
                        case "actorImage":
                        {
                            builder.actorImage = subNode.isNull() ? null :
                                mImageParser.parse(subNode);
                            break;
                        }
                        case "actor":
                        {
                            builder.actor = subNode.isNull() ? null :
                                mStringParser.parse(subNode);
                            break;
                        }
                        case "actorIcons":
                        {
                            builder.actorIcons = subNode.isNull() ? null :
                                mLineupLineActorIconsListParser.parse(subNode);
                            break;
                        }
                        case "contentGroupId":
                        {
                            builder.contentGroupId = subNode.isNull() ? null :
                                mStringParser.parse(subNode);
                            break;
                        }
                        default:
                        {
                            // Skip fields this type does not know.
                            break;
                        }
                    }
                }
                catch (final JsonContractException e)
                {
                    // Same recovery as the streaming path: report the failed field and move to the
                    // next key.
                    ServiceTypesProxy.getInstance().exception(
                            e,
                            field + " failed to parse when parsing LineupLine so we may drop " +
                            "this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Same required-field checks as the streaming path, so both input forms treat a
            // missing or null actorImage or actor alike.
            JsonParsingUtils.checkNotNull(builder.actorImage, this, "actorImage");
            JsonParsingUtils.checkNotNull(builder.actor, this, "actor");
            return new LineupLine(builder);
        }
    }
}
