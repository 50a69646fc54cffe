/*
 * Turns a JSON object into an immutable ErrorAction, which holds an optional message and title and
 * a required ErrorActionHandler. The message and title each come either as preformatted text or as
 * ids with string-to-string argument maps. The nested Parser accepts either a Jackson tree node or
 * a streaming JsonParser, and each public parse wraps its private parseInternal in a begin/end
 * trace pair. Both paths fill a mutable Builder field by field and log and skip any field whose
 * value fails its contract. They then insist that handler was set before the constructor copies
 * the Builder into Optional-wrapped final fields.
 */
package com.amazon.atv.purchase;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.purchase.activity.ErrorActionHandler;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Every field is final and is set once from a Builder.
 */
public final class ErrorAction
{
    /**
     * Absent when the Builder field was null, which includes a JSON null or a value that failed to
     * parse.
     */
    public final Optional<String> formattedMessage;

    public final Optional<String> formattedTitle;

    public final Optional<String> titleId;

    public final Optional<String> messageId;

    public final Optional<ImmutableMap<String, String>> titleArgs;

    /**
     * The only required member, stored unwrapped because construction fails without it.
     */
    public final ErrorActionHandler handler;

    public final Optional<ImmutableMap<String, String>> messageArgs;

    /**
     * Nulls become Optional.absent() for every field except handler, for which
     * Preconditions.checkNotNull throws NullPointerException with the given message; reassigning
     * Builder fields afterwards does not reach this object.
     */
    public ErrorAction(Builder builder)
    {
        this.formattedMessage = Optional.fromNullable(builder.formattedMessage);
        this.formattedTitle = Optional.fromNullable(builder.formattedTitle);
        this.titleId = Optional.fromNullable(builder.titleId);
        this.messageId = Optional.fromNullable(builder.messageId);
        this.titleArgs = Optional.fromNullable(builder.titleArgs);
        this.handler = Preconditions.checkNotNull(builder.handler, "Unexpected null field: handler");
        this.messageArgs = Optional.fromNullable(builder.messageArgs);
    }

    @Override
    public final boolean equals(Object other)
    {
        // Identity short-circuit; because the class is final, the instanceof test below is enough
        // to keep equals symmetric.
        if (other == this)
        {
            return true;
        }
        else if (!(other instanceof ErrorAction))
        {
            return false;
        }
        else
        {
            ErrorAction action = (ErrorAction)other;
            // Compares all seven fields; Optional equality treats two absent values as equal and
            // compares present values by content.
            return Objects.equal(this.formattedMessage, action.formattedMessage) && Objects.equal(this.formattedTitle, action.formattedTitle) && Objects.equal(this.titleId, action.titleId) && Objects.equal(this.messageId, action.messageId) && Objects.equal(this.titleArgs, action.titleArgs) && Objects.equal(this.handler, action.handler) && Objects.equal(this.messageArgs, action.messageArgs);
        }
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same seven fields that equals compares, so equal objects give equal hash
        // codes.
        return Arrays.hashCode(new Object[] { this.formattedMessage, this.formattedTitle, this.titleId, this.messageId, this.titleArgs, this.handler, this.messageArgs });
    }

    @Override
    public final String toString()
    {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.formattedMessage, "formattedMessage");
        helper.add(this.formattedTitle, "formattedTitle");
        helper.add(this.titleId, "titleId");
        helper.add(this.messageId, "messageId");
        helper.add(this.titleArgs, "titleArgs");
        helper.add(this.handler, "handler");
        helper.add(this.messageArgs, "messageArgs");
        return helper.toString();
    }

    /**
     * Mutable holder that both parse paths write into; any field may stay null, but handler must
     * be set before the Builder reaches the ErrorAction constructor.
     */
    public static class Builder
    {
        public String formattedMessage;

        public String formattedTitle;

        public String titleId;

        public String messageId;

        public ImmutableMap<String, String> titleArgs;

        public ErrorActionHandler handler;

        public ImmutableMap<String, String> messageArgs;
    }

    /**
     * The tree path and the streaming path accept the same seven keys and apply the same null and
     * failure rules.
     */
    public static class Parser extends JacksonJsonParserBase<ErrorAction>
    {
        private final SimpleParsers.StringParser mFormattedErrorMessageParser;

        private final SimpleParsers.StringParser mErrorMessageIdParser;

        private final MapParser<String, String> mErrorMessageArgsParser;

        private final EnumParser<ErrorActionHandler> mErrorActionHandlerParser;

        public Parser(ObjectMapper mapper)
        {
            super(mapper);
            this.mErrorActionHandlerParser = EnumParser.newParser(ErrorActionHandler.class);
            // One StringParser instance serves all four string fields and both the key and value
            // sides of the map parser used for titleArgs and messageArgs.
            SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
            this.mErrorMessageArgsParser = MapParser.newParser(stringParser, stringParser);
            this.mFormattedErrorMessageParser = stringParser;
            this.mErrorMessageIdParser = stringParser;
        }

        /**
         * Tree entry point; the trace opened here is closed in the finally block, so it ends even
         * when parseInternal throws.
         */
        @Override
        public ErrorAction parse(JsonNode node)
                throws IOException, JsonContractException
        {
            ServiceTypesProxy serviceTypesInstance = ServiceTypesProxy.getInstance();
            Object serviceTypesObject = serviceTypesInstance.beginTrace("ErrorAction:ParseTree");
            try {
                return parseInternal(node);
            }
            finally
            {
                serviceTypesInstance.endTrace(serviceTypesObject);
            }
        }

        private ErrorAction parseInternal(JsonNode node)
                throws IOException, JsonContractException
        {
            // Rejects anything but a JSON object before field names are iterated.
            JsonParsingUtils.throwIfNotObject(node, "ErrorAction");
            Iterator<String> stringIterator = node.fieldNames();
            // The local named handler is the Builder filled below; keys the switch does not match
            // are ignored, since the tree already holds their values.
            Builder handler = new Builder();
            while (stringIterator.hasNext())
            {
                String str = stringIterator.next();
                JsonNode fieldNode = node.get(str);
                try
                {
                    switch (str)
                    {
                        case "formattedMessage":
                            // An explicit JSON null sets the field to null without calling the
                            // sub-parser, so {"formattedMessage": null} ends up as
                            // Optional.absent(), the same as leaving the key out.
                            handler.formattedMessage = fieldNode.isNull() ? (String)null :
                                    this.mFormattedErrorMessageParser.parse(fieldNode);
                            break;
                        case "formattedTitle":
                            handler.formattedTitle = fieldNode.isNull() ? (String)null :
                                    this.mFormattedErrorMessageParser.parse(fieldNode);
                            break;
                        case "titleId":
                            handler.titleId = fieldNode.isNull() ? (String)null :
                                    this.mErrorMessageIdParser.parse(fieldNode);
                            break;
                        case "messageId":
                            handler.messageId = fieldNode.isNull() ? (String)null :
                                    this.mErrorMessageIdParser.parse(fieldNode);
                            break;
                        case "titleArgs":
                            handler.titleArgs = fieldNode.isNull() ? (ImmutableMap<String, String>)null :
                                    this.mErrorMessageArgsParser.parse(fieldNode);
                            break;
                        case "handler":
                            // A null here leaves the Builder's handler null, which fails the check
                            // after the loop.
                            handler.handler = fieldNode.isNull() ? (ErrorActionHandler)null :
                                    this.mErrorActionHandlerParser.parse(fieldNode);
                            break;
                        case "messageArgs":
                            handler.messageArgs = fieldNode.isNull() ? (ImmutableMap<String, String>)null :
                                    this.mErrorMessageArgsParser.parse(fieldNode);
                            break;
                    }
                }
                catch (JsonContractException ex)
                {
                    // A contract failure in one field is logged and the loop moves to the next
                    // key; the field keeps its prior value, so an optional field is dropped while
                    // a bad handler still fails below.
                    ServiceTypesProxy.getInstance().exception(ex, str + " failed to parse when parsing ErrorAction so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Runs after the loop, so a missing, null or unparsable handler is reported through
            // JsonParsingUtils before the constructor's own null check is reached.
            JsonParsingUtils.checkNotNull(handler.handler, this, "handler");
            return new ErrorAction(handler);
        }

        @Override
        public ErrorAction parse(JsonParser parser)
                throws IOException, JsonParseException, JsonContractException
        {
            ServiceTypesProxy serviceTypesInstance = ServiceTypesProxy.getInstance();
            Object serviceTypesObject = serviceTypesInstance.beginTrace("ErrorAction:Parse");
            try
            {
                return parseInternal(parser);
            }
            finally
            {
                serviceTypesInstance.endTrace(serviceTypesObject);
            }
        }

        private ErrorAction parseInternal(JsonParser parser)
                throws IOException, JsonParseException, JsonContractException
        {
            Builder handler = new Builder();
            // Starts from the token returned by expectTokenAndAdvance for START_OBJECT and walks
            // tokens while JsonValidator.isInsideObject holds.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                 JsonValidator.isInsideObject(token); token = parser.nextToken())
            {
                if (token == JsonToken.FIELD_NAME)
                {
                    String str = parser.getCurrentName();
                    // Moves from the field name onto its value, so each sub-parser and
                    // skipChildren start at the value token; a repeated key overwrites the earlier
                    // value in the Builder.
                    parser.nextToken();
                    JsonToken jsonToken = parser.getCurrentToken();
                    try
                    {

                        switch (str)
                        {
                            case "formattedMessage":
                                // VALUE_NULL is tested on the current token before parsing,
                                // matching the isNull test in the tree path.
                                handler.formattedMessage = jsonToken != JsonToken.VALUE_NULL ?
                                        this.mFormattedErrorMessageParser.parse(parser) : null;
                                break;
                            case "formattedTitle":
                                handler.formattedTitle = jsonToken != JsonToken.VALUE_NULL ?
                                        this.mFormattedErrorMessageParser.parse(parser) : null;
                                break;
                            case "titleId":
                                handler.titleId = jsonToken != JsonToken.VALUE_NULL ?
                                        this.mErrorMessageIdParser.parse(parser) : null;
                                break;
                            case "messageId":
                                handler.messageId = jsonToken != JsonToken.VALUE_NULL ?
                                        this.mErrorMessageIdParser.parse(parser) : null;
                                break;
                            case "titleArgs":
                                handler.titleArgs = jsonToken != JsonToken.VALUE_NULL ?
                                        this.mErrorMessageArgsParser.parse(parser) : null;
                                break;
                            case "handler":
                                handler.handler = jsonToken != JsonToken.VALUE_NULL ?
                                        this.mErrorActionHandlerParser.parse(parser) : null;
                                break;
                            case "messageArgs":
                                handler.messageArgs = jsonToken != JsonToken.VALUE_NULL ?
                                        this.mErrorMessageArgsParser.parse(parser) : null;
                                break;
                            default:
                                // Unknown keys are skipped here: skipChildren moves past a nested
                                // object or array so the loop's nextToken lands on the next field
                                // name, and leaves a scalar value where it is.
                                parser.skipChildren();
                        }
                    }
                    catch (JsonContractException ex)
                    {
                        // Same log-and-continue rule as the tree path.
                        ServiceTypesProxy.getInstance().exception(ex, str + " failed to parse when parsing ErrorAction so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same required-handler check as the tree path, made once the loop has left the
            // object.
            JsonParsingUtils.checkNotNull(handler.handler, this, "handler");
            return new ErrorAction(handler);
        }
    }
}
