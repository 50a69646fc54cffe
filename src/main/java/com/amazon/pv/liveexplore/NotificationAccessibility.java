/*
 * Holds two required strings, actionContext and notificationContext, read from JSON. Parser
 * accepts a streaming JsonParser or a JsonNode tree, fills a Builder, skips unknown names and
 * reports a field whose value fails to parse, then checks both fields before construction. The
 * constructor also rejects a null in either field, so every built instance carries both strings.
 * equals, hashCode and toString use exactly these two.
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Immutable: both fields are final and set once from the Builder.
 */
@Nonnull
public final class NotificationAccessibility
{
    /**
     * Required; never null on a built instance.
     */
    @Nonnull
    public final String actionContext;

    @Nonnull
    public final String notificationContext;

    /**
     * Guava's Preconditions.checkNotNull throws NullPointerException with the quoted message if
     * the Builder left a field null, even when the Builder was filled by hand rather than by the
     * Parser.
     */
    public NotificationAccessibility(@Nonnull final Builder builder)
    {
        this.actionContext = Preconditions.checkNotNull(builder.actionContext, "Unexpected null field: actionContext");
        this.notificationContext = Preconditions.checkNotNull(builder.notificationContext, "Unexpected null field: notificationContext");
    }

    /**
     * Equal when both strings are equal; for example, two instances with the same actionContext
     * but different notificationContext are not equal.
     */
    @Override
    public final boolean equals(final Object other)
    {
        if (other == this)
        {
            return true;
        }
        if (!(other instanceof NotificationAccessibility))
        {
            return false;
        }
        final NotificationAccessibility that = (NotificationAccessibility) other;
        return
            Objects.equal(this.actionContext, that.actionContext
            )
            && Objects.equal(this.notificationContext, that.notificationContext
            )
        ;
    }

    @Override
    public final int hashCode()
    {
        // Hashes the two fields in the same order equals checks them, keeping equal instances on
        // equal hash codes.
        return Arrays.hashCode(
            new Object[]{
                this.actionContext,
                this.notificationContext,
            }
        );
    }

    @Override
    public final String toString()
    {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.actionContext, "actionContext"
        );
        toStringHelper.add(this.notificationContext, "notificationContext"
        );
        return toStringHelper.toString();
    }

    /**
     * Mutable holder for the parsers; both fields start null and must be set before the
     * constructor is called.
     */
    public static class Builder
    {
        @Nullable
        public String actionContext;

        @Nullable
        public String notificationContext;
    }

    /**
     * Parser for the object.
     */
    public static class Parser
            extends JacksonJsonParserBase<NotificationAccessibility>
    {
        /**
         * Shared StringParser.INSTANCE, used for both fields.
         */
        private final SimpleParsers.StringParser mStringParser;

        /**
         * Creates a parser that uses the provided {@link com.fasterxml.jackson.databind.ObjectMapper}
         *
         * @param objectMapper An {@link com.fasterxml.jackson.databind.ObjectMapper}
         */
        public Parser(@Nonnull final ObjectMapper objectMapper)
        {
            super(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;

        }

        /**
         * Runs the streaming parse inside a named trace, ended in finally whether or not parsing
         * throws.
         */
        @Override
        public NotificationAccessibility parse(@Nonnull final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy serviceProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceProxy.beginTrace("NotificationAccessibility:Parse");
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
        public NotificationAccessibility parse(@Nonnull final JsonNode jsonNode)
                throws IOException, JsonContractException
        {
            final ServiceTypesProxy serviceProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceProxy.beginTrace("NotificationAccessibility:ParseTree");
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
         * Walks one JSON object token by token: each FIELD_NAME is followed by nextToken onto its
         * value, the value is consumed by the string parser or by skipChildren, and the loop's
         * final nextToken lands on the next FIELD_NAME or the closing END_OBJECT. Field order in
         * the JSON does not matter because the checks come after the loop.
         */
        private NotificationAccessibility parseInternal(@Nonnull final JsonParser jsonParser)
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
                            case "actionContext":
                            {
                                // A JSON null stores null without calling the string parser, and
                                // the checks below then see the field as missing; a repeated name
                                // overwrites the earlier value.
                                builder.actionContext = token == JsonToken.VALUE_NULL ? null :
                                    mStringParser.parse(jsonParser);
                                break;
                            }
                            case "notificationContext":
                            {
                                builder.notificationContext = token == JsonToken.VALUE_NULL ? null :
                                    mStringParser.parse(jsonParser);
                                break;
                            }
                            // skipChildren passes a nested object or array in one step and does
                            // nothing for a scalar, so an unknown field of any shape is left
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
                        // A failed string value is reported, the field keeps its earlier value
                        // (null if none), and parsing moves on to the next token.
                        ServiceTypesProxy.getInstance().exception(
                                e,
                                field + " failed to parse when parsing NotificationAccessibility so we may drop this from the " +
                                "response (if field was required). Will try to continue parsing.");
                    }
                }

                // advance to next token (FIELD_NAME or END_OBJECT)
                token = jsonParser.nextToken();
            }
            // Both required fields are checked here, once every field has been read; input such as
            // {"actionContext":"a"} reaches the notificationContext check with null.
            JsonParsingUtils.checkNotNull(builder.actionContext, this, "actionContext");
            JsonParsingUtils.checkNotNull(builder.notificationContext, this, "notificationContext");
            return new NotificationAccessibility(builder);
        }

        /**
         * Tree walk: visits each key from fieldNames(), so unknown keys are ignored without any
         * skipping.
         */
        private NotificationAccessibility parseInternal(@Nonnull final JsonNode jsonNode)
                throws IOException, JsonContractException
        {
            // Checks that the node is an object before its keys are read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "NotificationAccessibility");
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
                        case "actionContext":
                        {
                            // isNull() catches a JSON null value, leaving the field null for the
                            // checks below.
                            builder.actionContext = subNode.isNull() ? null :
                                mStringParser.parse(subNode);
                            break;
                        }
                        case "notificationContext":
                        {
                            builder.notificationContext = subNode.isNull() ? null :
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
                    // Same recovery as the streaming path: report the failed field and continue
                    // with the next key.
                    ServiceTypesProxy.getInstance().exception(
                            e,
                            field + " failed to parse when parsing NotificationAccessibility so we may drop " +
                            "this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Same required-field checks as the streaming path, so both input forms treat a
            // missing or null field alike.
            JsonParsingUtils.checkNotNull(builder.actionContext, this, "actionContext");
            JsonParsingUtils.checkNotNull(builder.notificationContext, this, "notificationContext");
            return new NotificationAccessibility(builder);
        }
    }
}
