/*
 * Models a message's source context (source name and id, a rank, an optional Action and a list of
 * AccessMetadata records) as an immutable value, and parses it from a JSON tree or a token stream.
 * Both parse paths fill a mutable Builder and then construct the value, which wraps each nullable
 * field in Optional. The rank field is a plain int and defaults to 0. List elements are handed to
 * an AccessMetadata.Parser. Unknown keys are skipped, and a field that fails with a
 * JsonContractException is logged and left at its builder value while parsing continues.
 */
package com.amazon.avtitleactionaggregationservice.model.metadata;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Contains context about messages and sources.
 */
public final class MessageContext
{
    /**
     * Absent when the key is missing, its value is null, or its value fails to parse; the same
     * holds for action, accessMetadataList and sourceId.
     */
    public final Optional<String> sourceName;
    /**
     * Primitive, so it is never absent: a missing key, a JSON null or a failed parse leaves
     * whatever the builder held, which is 0 unless an earlier rank key set it. An explicit 0 is
     * therefore indistinguishable from no rank at all.
     */
    public final int rank;
    public final Optional<Action> action;
    public final Optional<ImmutableList<AccessMetadata>> accessMetadataList;
    public final Optional<String> sourceId;
    public MessageContext(Builder builder)
    {
        // rank is copied as is, while the four reference fields go through Optional.fromNullable.
        this.sourceName = Optional.fromNullable(builder.sourceName);
        this.rank = builder.rank;
        this.action = Optional.fromNullable(builder.action);
        this.accessMetadataList = Optional.fromNullable(builder.accessMetadataList);
        this.sourceId = Optional.fromNullable(builder.sourceId);
    }

    /**
     * Objects.equal boxes rank, so it is compared by value, just like the Optional fields.
     */
    @Override
    public final boolean equals(Object obj)
    {
        if(obj == this)
        {
            return true;
        }
        else if(!(obj instanceof MessageContext))
        {
            return false;
        }
        else
        {
            final MessageContext other = (MessageContext) obj;
            //$CSOFF$ LineLength
            return Objects.equal(this.sourceName, other.sourceName)
                && Objects.equal(this.rank, other.rank)
                && Objects.equal(this.action, other.action)
                && Objects.equal(this.accessMetadataList, other.accessMetadataList)
                && Objects.equal(this.sourceId, other.sourceId);
            //$CSON
        }
    }

    /**
     * rank is boxed into the array, which keeps the hash consistent with equals over all five
     * fields.
     */
    @Override
    public final int hashCode()
    {
        //$CSOFF$ LineLength
        return Arrays.hashCode(new Object[]{this.sourceName, this.rank, this.action, this.accessMetadataList, this.sourceId});
        //$CSON
    }

    @Override
    public final String toString()
    {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(sourceName, "sourceName");
        toStringHelper.add(rank, "rank");
        toStringHelper.add(action, "action");
        toStringHelper.add(accessMetadataList, "accessMetadataList");
        toStringHelper.add(sourceId, "sourceId");
        return toStringHelper.toString();
    }

    /**
     * rank starts at 0 because it is a primitive int field with no explicit initialiser.
     */
    public static class Builder
    {
        public String sourceName;
        public int rank;
        public Action action;
        public ImmutableList<AccessMetadata> accessMetadataList;
        public String sourceId;
    }

    public static class Parser extends JacksonJsonParserBase<MessageContext>
    {
        private final ListParser<AccessMetadata> mAccessMetadataListParser;
        private final EnumParser<Action> mActionParser;
        /**
         * One string parser instance serves both sourceName and sourceId.
         */
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper mapper)
        {
            super(mapper);
            // Each MessageContext parser builds its own AccessMetadata parser, and through it its
            // own OtherSource parser, all sharing this mapper.
            mAccessMetadataListParser = ListParser.newParser(new AccessMetadata.Parser(mapper));
            // Maps the JSON string onto an Action constant.
            mActionParser = EnumParser.newParser(Action.class);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Walks the keys in the node's order. For example, {"rank":null,"sourceId":"s1"} logs a
         * contract failure for rank, leaves rank at 0 and sourceId as "s1", and leaves the other
         * three fields absent.
         */
        private MessageContext parseInternal(final JsonNode node) throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(node, "MessageContext");
            final MessageContext.Builder builder = new MessageContext.Builder();
            final Iterator<String> fieldNameIterator = node.fieldNames();
            while (fieldNameIterator.hasNext())
            {
                final String fieldName = fieldNameIterator.next();
                final JsonNode childNode = node.get(fieldName);
                try
                {
                    switch (fieldName)
                    {
                        //$CSOFF$ StringLiteral 4
                        case "sourceName":
                            builder.sourceName = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        //$CSON
                        //$CSOFF$ StringLiteral 4
                        case "rank":
                            // A JSON null cannot become an absent value for an int, so it is
                            // raised as a contract failure; the catch below logs it and leaves
                            // rank unchanged.
                            if (childNode.isNull())
                            {
                                throw new JsonContractException("primitive field rank can't be null");
                            }
                            builder.rank = SimpleParsers.parsePrimitiveInt(childNode);
                            break;
                        //$CSON
                        //$CSOFF$ StringLiteral 4
                        case "action":
                            builder.action = childNode.isNull() ? null : mActionParser.parse(childNode);
                            break;
                        //$CSON
                        //$CSOFF$ StringLiteral 4
                        case "accessMetadataList":
                            // Each element is parsed by the AccessMetadata parser built in the
                            // constructor; a JSON null for the whole list leaves it absent.
                            builder.accessMetadataList = childNode.isNull() ? null : mAccessMetadataListParser.parse(childNode);
                            break;
                        //$CSON
                        //$CSOFF$ StringLiteral 4
                        case "sourceId":
                            builder.sourceId = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        //$CSON
                        default:
                            // Unknown keys are ignored; in tree form their values are already
                            // read, so nothing needs to be skipped.
                            break;
                    }
                }
                catch (final JsonContractException jce)
                {
                    // Only JsonContractException is caught: the field keeps its builder value and
                    // the loop continues with the next key, while an IOException still aborts the
                    // parse.
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing MessageContext so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new MessageContext(builder);
        }

        /**
         * Tree entry point. The finally ends the trace even when parsing throws, so each
         * beginTrace is matched by an endTrace.
         */
        @Override
        public MessageContext parse(final JsonNode node) throws IOException, JsonContractException
        {
            //$CSOFF$ StringLiteral 1
            final Object token = ServiceTypesProxy.getInstance().beginTrace("MessageContext:ParseTree");
            try
            {
                return parseInternal(node);
            }
            finally
            {
                ServiceTypesProxy.getInstance().endTrace(token);
            }
            //$CSON
        }

        /**
         * Streaming entry point, with the same trace pairing as the tree form but under its own
         * trace name.
         */
        @Override
        public MessageContext parse(final JsonParser jsonParser) throws IOException, JsonParseException,
            JsonContractException
        {
            //$CSOFF$ StringLiteral 1
            final Object token = ServiceTypesProxy.getInstance().beginTrace("MessageContext:Parse");
            try
            {
                return parseInternal(jsonParser);
            }
            finally
            {
                ServiceTypesProxy.getInstance().endTrace(token);
            }
            //$CSON
        }

        /**
         * Same field handling as the tree form, but read from tokens, so a repeated key is handled
         * each time it appears. For example, {"rank":5,"rank":null} ends with rank 5, because the
         * null throws before any assignment and the failure is only logged.
         */
        private MessageContext parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException,
            JsonContractException
        {

            final MessageContext.Builder builder = new MessageContext.Builder();
            // Advances to the first token and requires it to start an object
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            while (JsonValidator.isInsideObject(token))
            {
                // Tokens other than FIELD_NAME are passed over by the nextToken call at the bottom
                // of the loop.
                if(token == JsonToken.FIELD_NAME)
                {
                    final String fieldName = jsonParser.getCurrentName();
                    // Moves onto the value, so that the null checks and sub-parsers see the value
                    // token rather than the key.
                    token = jsonParser.nextToken();
                    try
                    {
                        switch (fieldName)
                        {
                            //$CSOFF$ StringLiteral 4
                            case "sourceName":
                                builder.sourceName = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                            //$CSON
                            //$CSOFF$ StringLiteral 4
                            case "rank":
                                // Checked before parsePrimitiveInt is called, so a null is
                                // reported as a contract failure and the stream is left on the
                                // null token.
                                if (token == JsonToken.VALUE_NULL)
                                {
                                    throw new JsonContractException("primitive field rank can't be null");
                                }
                                builder.rank = SimpleParsers.parsePrimitiveInt(jsonParser);
                                break;
                            //$CSON
                            //$CSOFF$ StringLiteral 4
                            case "action":
                                builder.action = token == JsonToken.VALUE_NULL ? null : mActionParser.parse(jsonParser);
                                break;
                            //$CSON
                            //$CSOFF$ StringLiteral 4
                            case "accessMetadataList":
                                builder.accessMetadataList = token == JsonToken.VALUE_NULL ? null : mAccessMetadataListParser.parse(jsonParser);
                                break;
                            //$CSON
                            //$CSOFF$ StringLiteral 4
                            case "sourceId":
                                builder.sourceId = token == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                                break;
                            //$CSON
                            default:
                                // skipChildren jumps past a nested object or array under an
                                // unknown key and does nothing for a scalar, so the next advance
                                // reaches the following key.
                                jsonParser.skipChildren();
                                break;
                        }
                    }
                    catch (final JsonContractException jce)
                    {
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing MessageContext so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value just handled, onto the next key or the token that ends
                // the object.
                token = jsonParser.nextToken();
            }
            return new MessageContext(builder);
        }
    }
}
