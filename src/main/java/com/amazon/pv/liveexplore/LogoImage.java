/*
 * Builds immutable logo image values from JSON. Parser reads a streaming JsonParser or a JsonNode
 * tree, fills a Builder with a LogoType and an Image, skips unknown names, and reports a field
 * whose value fails to parse before moving on. Both fields are optional: the constructor wraps
 * each in Guava Optional and nothing is checked before construction, so even an empty object {}
 * yields a LogoImage with type and image both absent. equals, hashCode and toString cover the same
 * two fields.
 */
package com.amazon.pv.liveexplore;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * LogoImage is an object for capturing the image data of a Logo.
 */
@Nonnull
public final class LogoImage
{
    /**
     * Never null once built; absent when type was missing, JSON null or failed to parse.
     */
    @Nullable
    public final Optional<LogoType> type;

    /**
     * Likewise absent when image was missing, JSON null or failed to parse.
     */
    @Nullable
    public final Optional<Image> image;

    /**
     * There are no required fields here, so construction does not fail on Builder content; each
     * null becomes Optional.absent().
     */
    public LogoImage(@Nonnull final LogoImage.Builder builder)
    {
        this.type = Optional.fromNullable(builder.type);
        this.image = Optional.fromNullable(builder.image);
    }

    /**
     * Equal when both Optionals match by presence and content; for example, two instances with
     * type TEAM and no image are equal.
     */
    @Override
    public final boolean equals(final Object other)
    {
        if (other == this)
        {
            return true;
        }
        if (!(other instanceof LogoImage))
        {
            return false;
        }
        final LogoImage that = (LogoImage) other;
        return
            Objects.equal(this.type, that.type
            )
            && Objects.equal(this.image, that.image
            )
        ;
    }

    @Override
    public final int hashCode()
    {
        // Hashes type then image, the same fields equals compares, so equal instances share a hash
        // code.
        return Arrays.hashCode(
            new Object[]{
                this.type,
                this.image,
            }
        );
    }

    @Override
    public final String toString()
    {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.type, "type"
        );
        toStringHelper.add(this.image, "image"
        );
        return toStringHelper.toString();
    }

    /**
     * Mutable holder filled by the parsers; both fields start null and stay so unless the JSON
     * supplies a value.
     */
    public static class Builder
    {
        @Nullable
        public LogoType type;

        @Nullable
        public Image image;
    }

    /**
     * LogoImage.Parser is a parser for extraction of a LogoImage from JSON.
     */
    public static class Parser extends JacksonJsonParserBase<LogoImage>
    {
        /**
         * EnumParser built over LogoType, whose constants carry the strings PLAYER and TEAM.
         */
        private final EnumParser<LogoType> mLogoTypeParser;
        private final Image.Parser mImageParser;

        /**
         * Creates a parser that uses the provided {@link com.fasterxml.jackson.databind.ObjectMapper}
         *
         * @param objectMapper An {@link com.fasterxml.jackson.databind.ObjectMapper}
         */
        public Parser(@Nonnull final ObjectMapper objectMapper)
        {
            super(objectMapper);
            mLogoTypeParser = EnumParser.newParser(LogoType.class);
            mImageParser = new Image.Parser(objectMapper);
        }

        /**
         * Runs the streaming parse inside a trace named LogoImage:Parse, ended in finally even if
         * parsing throws.
         */
        @Override
        public LogoImage parse(@Nonnull final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy serviceProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceProxy.beginTrace("LogoImage:Parse");
            try
            {
                return parseInternal(jsonParser);
            }
            finally
            {
                serviceProxy.endTrace(trace);
            }
        }

        @Override
        public LogoImage parse(@Nonnull final JsonNode jsonNode)
                throws IOException, JsonContractException
        {
            final ServiceTypesProxy serviceProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceProxy.beginTrace("LogoImage:ParseTree");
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
         * Token walk: after each FIELD_NAME the parser steps onto the value, a sub-parser or
         * skipChildren consumes it, and nextToken moves to the next FIELD_NAME or the closing
         * END_OBJECT.
         */
        private LogoImage parseInternal(@Nonnull final JsonParser jsonParser)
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
                    token = jsonParser.getCurrentToken();

                    try
                    {
                        switch (field)
                        {
                            case "type":
                            {
                                // A JSON null type is stored as null without calling the enum
                                // parser; a repeated name overwrites the earlier value.
                                builder.type = token == JsonToken.VALUE_NULL ? null :
                                    mLogoTypeParser.parse(jsonParser);
                                break;
                            }
                            case "image":
                            {
                                builder.image = token == JsonToken.VALUE_NULL ? null :
                                    mImageParser.parse(jsonParser);
                                break;
                            }
                            // skipChildren passes over a nested object or array in one step and
                            // does nothing for a scalar, so an unknown field of any shape is left
                            // behind before the loop advances.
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
                        // Reports the failed field and keeps the earlier Builder value, null if
                        // none; since neither field is required, the object still builds.
                        ServiceTypesProxy.getInstance().exception(
                                e,
                                field + " failed to parse when parsing LogoImage so we may drop this from the " +
                                "response (if field was required). Will try to continue parsing.");
                    }
                }

                // advance to next token (FIELD_NAME or END_OBJECT)
                token = jsonParser.nextToken();
            }
            // With no required-field checks, whatever was read, including nothing, goes straight
            // into the constructor.
            return new LogoImage(builder);
        }

        /**
         * Tree walk over an existing JsonNode; keys come from fieldNames(), so unknown keys need
         * no skipping.
         */
        private LogoImage parseInternal(@Nonnull final JsonNode jsonNode)
                throws IOException, JsonContractException
        {
            // Checks that the node is an object before its keys are read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "LogoImage");
            final Builder builder = new Builder();
            final Iterator<String> keys = jsonNode.fieldNames();
            while (keys.hasNext())
            {
                final String field = keys.next();
                final JsonNode subNode = jsonNode.get(field);
                try
                {
                    switch (field)
                    {
                        case "type":
                        {
                            // isNull() is true for a JSON null value, which leaves type null and,
                            // after construction, absent.
                            builder.type = subNode.isNull() ? null :
                                mLogoTypeParser.parse(subNode);
                            break;
                        }
                        case "image":
                        {
                            builder.image = subNode.isNull() ? null :
                                mImageParser.parse(subNode);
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
                    // Same recovery as the streaming path: report and continue with the next key.
                    ServiceTypesProxy.getInstance().exception(
                            e,
                            field + " failed to parse when parsing LogoImage so we may drop " +
                            "this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return new LogoImage(builder);
        }
    }
}
