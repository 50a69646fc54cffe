/*
 * Models one access-metadata record as an immutable value whose four fields are each Optional, and
 * parses it from JSON either as a tree or as a token stream. Both parse paths fill the mutable
 * Builder field by field and then pass it to the constructor, which turns every null into an
 * absent Optional. Each path wraps its work in a trace begin/end pair and ignores keys it does not
 * know. When a field's value fails with a JsonContractException, the path logs it and carries on
 * with the remaining keys instead of failing the whole object.
 */
package com.amazon.avtitleactionaggregationservice.model.metadata;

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
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

/**
 * This class models the Access Metadata event
 */
public final class AccessMetadata
{

    /**
     * Absent when the JSON had no accessChangeDate key, had it set to null, or its value failed to
     * parse; the same three cases apply to each of the other three fields.
     */
    public final Optional<Date> accessChangeDate;
    public final Optional<ImmutableList<OtherSource>> otherSources;
    public final Optional<ImmutableList<Integer>> sequenceNumbers;
    public final Optional<String> messageId;

    /**
     * @param builder the builder object used by
     *                AccessMetadata
     */
    public AccessMetadata(Builder builder)
    {
        // The builder is only read here, not kept, so later reassignments of its public fields do
        // not change this object; Optional.fromNullable maps each null field to absent.
        this.accessChangeDate = Optional.fromNullable(builder.accessChangeDate);
        this.otherSources = Optional.fromNullable(builder.otherSources);
        this.sequenceNumbers = Optional.fromNullable(builder.sequenceNumbers);
        this.messageId = Optional.fromNullable(builder.messageId);
    }

    /**
     * Equal only when all four Optionals are equal, so an absent field matches only another absent
     * field, and order inside the lists matters.
     */
    @Override
    public final boolean equals(Object obj)
    {
        if(obj == this)
        {
            return true;
        }
        else if(!(obj instanceof AccessMetadata))
        {
            return false;
        }
        else
        {
            final AccessMetadata other = (AccessMetadata) obj;
            //$CSOFF$ LineLength
            return Objects.equal(this.accessChangeDate, other.accessChangeDate)
                && Objects.equal(this.otherSources, other.otherSources)
                && Objects.equal(this.sequenceNumbers, other.sequenceNumbers)
                && Objects.equal(this.messageId, other.messageId);
            //$CSON
        }
    }

    /**
     * Hashes the same four fields that equals compares, so equal objects get equal hash codes.
     */
    @Override
    public final int hashCode()
    {
        //$CSOFF$ LineLength
        return Arrays.hashCode(new Object[]{this.accessChangeDate, this.otherSources, this.sequenceNumbers, this.messageId});
        //$CSON
    }

    /**
     * Adds all four Optionals to the helper unconditionally, in declaration order.
     */
    @Override
    public final String toString()
    {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(accessChangeDate, "accessChangeDate");
        toStringHelper.add(otherSources, "otherSources");
        toStringHelper.add(sequenceNumbers, "sequenceNumbers");
        toStringHelper.add(messageId, "messageId");
        return toStringHelper.toString();
    }

    /**
     * Mutable holder the parsers fill; any field left null becomes an absent Optional in the built
     * object.
     */
    public static class Builder
    {
        public Date accessChangeDate;
        public ImmutableList<OtherSource> otherSources;
        public ImmutableList<Integer> sequenceNumbers;
        public String messageId;
    }

    /**
     * The nested parsers are created once, in the constructor, and then reused by every call to
     * either parse method.
     */
    public static class Parser extends JacksonJsonParserBase<AccessMetadata>
    {
        private final ListParser<OtherSource> mOtherSourcesParser;
        private final ListParser<Integer> mSequenceNumbersParser;
        private final SimpleParsers.DateParser mDateTimeParser;
        private final SimpleParsers.StringParser mmessageIdParser;

        public Parser(final ObjectMapper mapper)
        {
            super(mapper);
            // Each Parser builds its own OtherSource parser bound to the same ObjectMapper,
            // wrapped so that a JSON array becomes an ImmutableList of OtherSource.
            mOtherSourcesParser = ListParser.newParser(new OtherSource.Parser(mapper));
            mSequenceNumbersParser = ListParser.newParser(SimpleParsers.IntegerParser.INSTANCE);
            mDateTimeParser = SimpleParsers.DateParser.INSTANCE;
            mmessageIdParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Walks the object's keys in the node's order. For example,
         * {"messageId":null,"sequenceNumbers":[3,4]} leaves messageId null and sets
         * sequenceNumbers to [3,4], so only sequenceNumbers is present in the result.
         */
        private AccessMetadata parseInternal(final JsonNode node) throws IOException, JsonContractException
        {
            // Runs outside the per-field try, so any exception it raises ends the whole parse
            // instead of being logged as one field.
            JsonParsingUtils.throwIfNotObject(node, "AccessMetadata");
            final AccessMetadata.Builder builder = new AccessMetadata.Builder();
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
                        case "accessChangeDate":
                            // A JSON null is stored as null without calling the date parser, and
                            // the constructor then turns it into an absent Optional.
                            builder.accessChangeDate = childNode.isNull() ? null : mDateTimeParser.parse(childNode);
                            break;
                        //$CSON
                        //$CSOFF$ StringLiteral 4
                        case "otherSources":
                            builder.otherSources = childNode.isNull() ? null : mOtherSourcesParser.parse(childNode);
                            break;
                        //$CSON
                        case "sequenceNumbers":
                            builder.sequenceNumbers = childNode.isNull() ? null : mSequenceNumbersParser.parse(childNode);
                            break;
                            //$CSOFF$ StringLiteral 4
                        case "messageId":
                            builder.messageId = childNode.isNull() ? null : mmessageIdParser.parse(childNode);
                            break;
                        //$CSON
                        default:
                            // Unknown keys are ignored; in tree form their values are already read
                            // into the node, so nothing needs to be skipped.
                            break;
                    }
                }
                catch (final JsonContractException jce)
                {
                    // Only JsonContractException is caught here. The failing field keeps whatever
                    // the builder already held, which is null for its first occurrence, and the
                    // loop moves on to the next key. An IOException still aborts the parse.
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing AccessMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new AccessMetadata(builder);
        }

        /**
         * Tree entry point. The finally ends the trace even when parsing throws, so each
         * beginTrace is matched by an endTrace.
         */
        @Override
        public AccessMetadata parse(final JsonNode node) throws IOException, JsonContractException
        {
            //$CSOFF$ StringLiteral 1
            final Object token = ServiceTypesProxy.getInstance().beginTrace("AccessMetadata:ParseTree");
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
        public AccessMetadata parse(final JsonParser jsonParser) throws IOException, JsonParseException,
            JsonContractException
        {
            //$CSOFF$ StringLiteral 1
            final Object token = ServiceTypesProxy.getInstance().beginTrace("AccessMetadata:Parse");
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
         * Consumes one JSON object from the stream, starting before its START_OBJECT, and stops at
         * the first token that isInsideObject rejects. A key that appears twice is handled twice,
         * so the later value overwrites the earlier one.
         */
        private AccessMetadata parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException,
            JsonContractException
        {

            final AccessMetadata.Builder builder = new AccessMetadata.Builder();
            // Advances to the first token and requires it to start an object
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
            while (JsonValidator.isInsideObject(token))
            {
                // Tokens other than FIELD_NAME are passed over by the nextToken call at the bottom
                // of the loop.
                if(token == JsonToken.FIELD_NAME)
                {
                    final String fieldName = jsonParser.getCurrentName();
                    // Moves onto the value, so that the null check and the sub-parsers see the
                    // value token rather than the key.
                    token = jsonParser.nextToken();
                    try
                    {
                        switch (fieldName)
                        {
                            //$CSOFF$ StringLiteral 4
                            case "accessChangeDate":
                                // On VALUE_NULL no parser is called and no tokens are consumed, so
                                // the bottom nextToken moves straight to the following key.
                                builder.accessChangeDate = token == JsonToken.VALUE_NULL ? null : mDateTimeParser.parse(jsonParser);
                                break;
                            //$CSON
                            //$CSOFF$ StringLiteral 4
                            case "otherSources":
                                builder.otherSources = token == JsonToken.VALUE_NULL ? null : mOtherSourcesParser.parse(jsonParser);
                                break;
                            //$CSON
                            //$CSOFF$ StringLiteral 4
                            case "sequenceNumbers":
                                builder.sequenceNumbers = token == JsonToken.VALUE_NULL ? null : mSequenceNumbersParser.parse(jsonParser);
                                break;
                            //$CSON
                            //$CSOFF$ StringLiteral 4
                            case "messageId":
                                builder.messageId = token == JsonToken.VALUE_NULL ? null : mmessageIdParser.parse(jsonParser);
                                break;
                            //$CSON
                            default:
                                // skipChildren jumps past a nested object or array under an
                                // unknown key and does nothing for a scalar, so the bottom
                                // nextToken reaches the next key in either case.
                                jsonParser.skipChildren();
                                break;
                        }
                    }
                    catch (final JsonContractException jce)
                    {
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing AccessMetadata so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value just handled, onto the next key or the token that ends
                // the object.
                token = jsonParser.nextToken();
            }
            return new AccessMetadata(builder);
        }
    }
}
