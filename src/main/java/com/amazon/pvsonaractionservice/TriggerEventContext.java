/*
 * Holds a trigger event's required start and end times and its optional reason and subreason, and
 * converts them to and from JSON. The Builder gathers raw nullable values, and the constructor
 * requires both times and wraps the other two fields in Optional. The Parser reads either a
 * JsonNode tree or a streaming JsonParser, inside a trace. It sends each known field to a shared
 * per-type parser and logs a field that fails to parse without stopping. It then requires both
 * times. The Generator writes the same field names the Parser reads and leaves out absent optional
 * fields.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumGenerator;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonGenerator;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleGenerators;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonGenerator;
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
 * Instances cannot be changed after construction: all four fields are final and hold Long,
 * Optional or enum values, so it is fine to share them between threads.
 */
public final class TriggerEventContext {
    /**
     * Never null once constructed, because the constructor rejects a null value from the builder.
     */
    public final Long triggerEventEndTimeUTC;

    /**
     * Absent when the builder's value was null, either because the JSON field was missing or
     * explicit null or because it failed to parse.
     */
    public final Optional<String> triggerEventSubreason;

    public final Optional<TriggerReason> triggerEventReason;

    public final Long triggerEventStartTimeUTC;

    /**
     * Constructs a new {@link TriggerEventContext} instance from a {@link Builder}.
     * The end and start times are required.
     *
     * @param builder  A valid {@link Builder} for this class.
     */
    public TriggerEventContext(final Builder builder) {
        // Preconditions.checkNotNull throws NullPointerException with this message, so a Builder
        // without either time can never produce an instance.
        triggerEventEndTimeUTC = Preconditions.checkNotNull(builder.triggerEventEndTimeUTC,
                "Unexpected null field: triggerEventEndTimeUTC");
        // Optional.fromNullable turns null into Optional.absent(), so callers test isPresent() and
        // never check for null.
        triggerEventSubreason = Optional.fromNullable(builder.triggerEventSubreason);
        triggerEventReason = Optional.fromNullable(builder.triggerEventReason);
        triggerEventStartTimeUTC = Preconditions.checkNotNull(builder.triggerEventStartTimeUTC,
                "Unexpected null field: triggerEventStartTimeUTC");
    }


    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof TriggerEventContext)) {
            return false;
        }
        TriggerEventContext that = (TriggerEventContext)other;
        // Optional has value equality, so two absent subreasons are equal, and two present ones
        // are equal only when their contents are.
        return Objects.equal(this.triggerEventEndTimeUTC, that.triggerEventEndTimeUTC)
            && Objects.equal(this.triggerEventSubreason, that.triggerEventSubreason)
            && Objects.equal(this.triggerEventReason, that.triggerEventReason)
            && Objects.equal(this.triggerEventStartTimeUTC, that.triggerEventStartTimeUTC);
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields that equals compares, so objects that are equal always share a
        // hash code.
        return Arrays.hashCode(new Object[] {triggerEventEndTimeUTC
            , triggerEventSubreason
            , triggerEventReason
            , triggerEventStartTimeUTC});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(triggerEventEndTimeUTC, "triggerEventEndTimeUTC");
        stringHelper.add(triggerEventSubreason, "triggerEventSubreason");
        stringHelper.add(triggerEventReason, "triggerEventReason");
        stringHelper.add(triggerEventStartTimeUTC, "triggerEventStartTimeUTC");
        return stringHelper.toString();
    }

    /**
     * Builder for {@link TriggerEventContext}.
     */
    public static class Builder
    {
        /**
         * Public, mutable and nullable with no checks; nothing is validated until the
         * TriggerEventContext constructor runs.
         */
        public Long triggerEventEndTimeUTC;
        public String triggerEventSubreason;
        public TriggerReason triggerEventReason;
        public Long triggerEventStartTimeUTC;

    }

    /**
     * JsonParser for {@link TriggerEventContext}
     *
     * @hidden
     */
    public static class Parser extends JacksonJsonParserBase<TriggerEventContext>
    {
        public Parser(ObjectMapper mapper)
        {
            super(mapper);
        }

        /**
         * Each parser works on the value handed to it, so one shared instance serves every field
         * of its type.
         */
        private final SimpleParsers.LongParser mlongParser
                = SimpleParsers.LongParser.INSTANCE;
        private final SimpleParsers.StringParser mstringParser
                = SimpleParsers.StringParser.INSTANCE;
        private final EnumParser<TriggerReason> mTriggerReasonParser
                = EnumParser.newParser(TriggerReason.class);

        @Override 
        public TriggerEventContext parse(final JsonNode object)
                throws IOException, JsonContractException
        {
            // The trace opened here is closed in the finally block, so it ends even when parsing
            // throws.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace("TriggerEventContext:ParseTree");
            try
            {
                return parseInternal(object);
            }
            finally
            {
                proxy.endTrace(traceId);
            }
        }

        private TriggerEventContext parseInternal(final JsonNode object)
                throws IOException, JsonContractException
        {
            // Rejects any node that is not a JSON object before any fields are read.
            JsonParsingUtils.throwIfNotObject(object, "TriggerEventContext");
            final Builder builder = new Builder();
            // An object node keeps one value per name, so each field name appears only once here.
            final Iterator<String> fieldNames = object.fieldNames();
            while (fieldNames.hasNext())
            {
                final String fieldName = fieldNames.next();
                final JsonNode fieldValue = object.get(fieldName);
                try
                {
                    switch (fieldName)
                    {
                        case "triggerEventEndTimeUTC":
                            // An explicit JSON null leaves the field null, just as a missing field
                            // does, so both end up the same after construction.
                            builder.triggerEventEndTimeUTC = fieldValue.isNull() ?
                                    null : mlongParser.parse(fieldValue);
                            break;
                        case "triggerEventSubreason":
                            builder.triggerEventSubreason = fieldValue.isNull() ?
                                    null : mstringParser.parse(fieldValue);
                            break;
                        case "triggerEventReason":
                            builder.triggerEventReason = fieldValue.isNull() ?
                                    null : mTriggerReasonParser.parse(fieldValue);
                            break;
                        case "triggerEventStartTimeUTC":
                            builder.triggerEventStartTimeUTC = fieldValue.isNull() ?
                                    null : mlongParser.parse(fieldValue);
                            break;
                        default:
                            // Unknown fields are ignored; the tree is already fully read, so
                            // nothing has to be skipped.
                            break;
                    }
                }
                catch (JsonContractException e)
                {
                    // A JsonContractException on one field is only reported, and the builder field
                    // keeps whatever it held before. For a required time this leads to the null
                    // check after the loop, and for an optional field it becomes absent. An
                    // IOException is not caught and stops parsing.
                    ServiceTypesProxy.getInstance().exception(e
                        , fieldName + " failed to parse when parsing TriggerEventContext "
                            + "so we may drop this from the response (if field was required). "
                            + "Will try to continue parsing.");
                }
            }

            // Only the two times are checked; missing optional fields are allowed.
            JsonParsingUtils.checkNotNull(builder.triggerEventEndTimeUTC,
                    this, "triggerEventEndTimeUTC");
            JsonParsingUtils.checkNotNull(builder.triggerEventStartTimeUTC,
                    this, "triggerEventStartTimeUTC");

            return new TriggerEventContext(builder);
        }

        @Override
        public TriggerEventContext parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace("TriggerEventContext:Parse");
            try
            {
                return parseInternal(parser);
            }
            finally
            {
                proxy.endTrace(traceId);
            }
        }

        private TriggerEventContext parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();
            // The parser must be positioned on the object's start token
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // Moves past START_OBJECT so the loop begins on the first field name, or on the end
            // token for an empty object.
            JsonToken token = parser.nextToken();
            // Reads one token at a time while JsonValidator.isInsideObject holds; each round
            // starts on a FIELD_NAME token.
            for (; JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                // Any token that is not a field name is passed over; this is only a guard, since
                // each value is consumed inside the loop body.
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String fieldName = parser.getCurrentName();
                // Moves to the value token, which is where the null test and every value parser
                // expect to begin.
                token = parser.nextToken();
                try
                {
                    switch (fieldName)
                    {
                        case "triggerEventEndTimeUTC":
                            // If a key appears twice in the stream, the later value overwrites the
                            // earlier one. If the later value fails to parse, the earlier value
                            // stays.
                            builder.triggerEventEndTimeUTC = token == JsonToken.VALUE_NULL ?
                                    null : mlongParser.parse(parser);
                            break;
                        case "triggerEventSubreason":
                            builder.triggerEventSubreason = token == JsonToken.VALUE_NULL ?
                                    null : mstringParser.parse(parser);
                            break;
                        case "triggerEventReason":
                            builder.triggerEventReason = token == JsonToken.VALUE_NULL ?
                                    null : mTriggerReasonParser.parse(parser);
                            break;
                        case "triggerEventStartTimeUTC":
                            builder.triggerEventStartTimeUTC = token == JsonToken.VALUE_NULL ?
                                    null : mlongParser.parse(parser);
                            break;
                        default:
                            // skipChildren moves past the whole nested object or array of an
                            // unknown field, so the next nextToken lands on the following field.
                            // For a scalar value it does nothing.
                            parser.skipChildren();
                            break;
                    }
                }
                catch (JsonContractException e)
                {
                    ServiceTypesProxy.getInstance().exception(e
                        , fieldName + " failed to parse when parsing TriggerEventContext "
                            + "so we may drop this from the response (if field was required). "
                            + "Will try to continue parsing.");
                }
            }
            // Same required-time checks as in the tree path, so both inputs are held to one
            // contract.
            JsonParsingUtils.checkNotNull(builder.triggerEventEndTimeUTC,
                    this, "triggerEventEndTimeUTC");
            JsonParsingUtils.checkNotNull(builder.triggerEventStartTimeUTC,
                    this, "triggerEventStartTimeUTC");

            // The constructor checks the two times again, this time with Preconditions.
            return new TriggerEventContext(builder);
        }
    }
    /**
     * Generator for {@link TriggerEventContext}.
     *
     * @hidden
     */
    public static class Generator implements JacksonJsonGenerator<TriggerEventContext>
    {
        /**
         * Shared instances, as in the Parser; the enum generator is built once for each Generator.
         */
        public final SimpleGenerators.LongGenerator mlongGenerator
                = SimpleGenerators.LongGenerator.INSTANCE;
        public final SimpleGenerators.StringGenerator mstringGenerator
                = SimpleGenerators.StringGenerator.INSTANCE;
        public final EnumGenerator<TriggerReason> mTriggerReasonGenerator
                = EnumGenerator.<TriggerReason>newGenerator(TriggerReason.class);

        @Override
        public final void generate(final TriggerEventContext object, final JsonGenerator generator)
                throws IOException
        {
            // Fields are written in the order end time, subreason, reason, start time; the parsers
            // accept fields in any order.
            generator.writeStartObject();
            generator.writeFieldName("triggerEventEndTimeUTC");
            // Written without a check, since the constructor has made sure both times are
            // non-null.
            mlongGenerator.generate(object.triggerEventEndTimeUTC, generator);
            // Absent optional fields are left out rather than written as null; the parser reads a
            // missing field and a null one the same way.
            if (object.triggerEventSubreason.isPresent())
            {
                generator.writeFieldName("triggerEventSubreason");
                mstringGenerator.generate(object.triggerEventSubreason.get(), generator);
            }
            if (object.triggerEventReason.isPresent())
            {
                generator.writeFieldName("triggerEventReason");
                mTriggerReasonGenerator.generate(object.triggerEventReason.get(), generator);
            }
            generator.writeFieldName("triggerEventStartTimeUTC");
            mlongGenerator.generate(object.triggerEventStartTimeUTC, generator);
            generator.writeEndObject();
        }
    }
    
}
