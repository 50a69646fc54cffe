/*
 * Models one airing with required start and end times and an optional id, attribute list and
 * program, and reads it from JSON as a tree or as a token stream. The Parser creates its nested
 * list, string and LinearProgram parsers once, and each parse call fills a mutable Builder that
 * the constructor turns into an immutable value, wrapping the nullable references in Optional. A
 * field that throws JsonContractException, including a null startTime or endTime, is reported and
 * skipped, so the other fields still parse. equals, hashCode and toString all cover the same five
 * fields.
 */
package com.amazon.atv.schedule.distribution;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A linear airing: its start and end time, and optionally its id, attributes and program.
 */
public final class LinearAiring
{
    /**
     * Absent when the key is missing, holds JSON null or fails to parse; otherwise it is the list
     * built by the string list parser.
     */
    public final Optional<ImmutableList<String>> airingAttributes;

    /**
     * A primitive, so a missing, null or unparseable startTime leaves the builder default of 0
     * instead of an absent value.
     */
    public final long startTime;

    /**
     * Absent on the same conditions as airingAttributes: missing key, JSON null or a failed parse.
     */
    public final Optional<String> airingId;

    /**
     * Like startTime, defaults to 0 when the value is missing, null or fails to parse, so 0 cannot
     * be told apart from a real zero.
     */
    public final long endTime;

    /**
     * Built by the nested LinearProgram.Parser and absent on the same conditions as the other
     * optional fields.
     */
    public final Optional<LinearProgram> program;

    public static class Parser extends JacksonJsonParserBase<LinearAiring>
    {
        private final ListParser<String> mLinearAiringAttributeListParser;

        private final LinearProgram.Parser mLinearProgramParser;

        private final SimpleParsers.StringParser mAiringIdParser;

        public Parser(ObjectMapper jsonMapper)
        {
            super(jsonMapper);
            // The nested parsers are created once per Parser and reused by both parse paths, so
            // each call only allocates a Builder.
            mLinearAiringAttributeListParser = ListParser.newParser(SimpleParsers.StringParser.INSTANCE);
            // The program parser shares this parser's ObjectMapper.
            mLinearProgramParser = new LinearProgram.Parser(jsonMapper);
            mAiringIdParser = SimpleParsers.StringParser.INSTANCE;
        }

        private LinearAiring parseInternal(JsonNode node) throws IOException, JsonContractException
        {
            // Runs outside the per-field try, so whatever it throws for a non-object node reaches
            // the caller instead of being reported.
            JsonParsingUtils.throwIfNotObject(node, "LinearAiring");
            final LinearAiring.Builder builder =
                new LinearAiring.Builder();
            Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                final JsonNode currentField = node.get(fieldName);
                // One try per field: a failure drops only that field, and the airing is still
                // returned with the fields that did parse.
                try {
                    switch (fieldName) {
                        case "airingAttributes":
                            // JSON null is stored as null without calling the list parser; the
                            // constructor later turns it into an absent Optional.
                            builder.airingAttributes = currentField.isNull() ?
                                null : mLinearAiringAttributeListParser.parse(currentField);
                            break;
                        case "startTime":
                            // A null cannot be stored in a long, so it becomes a
                            // JsonContractException that the catch below reports; for example
                            // {"startTime": null, "endTime": 5} gives startTime 0 and endTime 5.
                            if (currentField.isNull()) {
                                throw new JsonContractException("primitive field startTime can't be null");
                            }
                            // If parsePrimitiveLong throws JsonContractException, the catch below
                            // reports it and startTime likewise stays at 0.
                            builder.startTime = SimpleParsers.parsePrimitiveLong(currentField);
                            break;
                        case "airingId":
                            builder.airingId = currentField.isNull() ?
                                null : mAiringIdParser.parse(currentField);
                            break;
                        case "endTime":
                            // Same rule as startTime: a null endTime is reported and the field
                            // keeps 0.
                            if (currentField.isNull()) {
                                throw new JsonContractException("primitive field endTime can't be null");
                            }
                            builder.endTime = SimpleParsers.parsePrimitiveLong(currentField);
                            break;
                        case "program":
                            // A nested parse failure surfaces here as JsonContractException, so
                            // program is dropped while the airing's other fields survive.
                            builder.program = currentField.isNull() ?
                                null : mLinearProgramParser.parse(currentField);
                            break;
                        // Unknown keys are ignored; the whole tree is already in memory, so
                        // nothing has to be skipped.
                        default:
                            break;
                    }
                } catch (JsonContractException jsonContractException) {
                    // Reporting instead of rethrowing keeps the loop going over the remaining
                    // field names.
                    ServiceTypesProxy.getInstance().exception(jsonContractException,
                            fieldName + " failed to parse when parsing " + "LinearAiring"
                                    + " so we may drop this from the response (if field was required)."
                                    + " Will try to continue parsing."
                    );
                }
            }
            return new LinearAiring(builder);
        }

        @Override
        public LinearAiring parse(JsonNode node) throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The ParseTree label marks tree input, as opposed to the Parse label of the streaming
            // method.
            Object token = proxy.beginTrace("LinearAiring:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                // In finally so the trace closes even when parseInternal throws.
                proxy.endTrace(token);
            }
        }

        @Override
        public LinearAiring parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object token = proxy.beginTrace("LinearAiring:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(token);
            }
        }

        private LinearAiring parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final LinearAiring.Builder builder =
                new LinearAiring.Builder();
            // START_OBJECT is passed as the expected token, and the token returned here is the
            // first one the loop tests.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            // One token per pass; tokens other than field names fall through to nextToken, and the
            // loop ends when isInsideObject rejects the current token.
            while (JsonValidator.isInsideObject(token)) {
                if (JsonToken.FIELD_NAME == token) {
                    String fieldName = parser.getCurrentName();
                    // Steps onto the value so the null checks and nested parsers below start from
                    // it rather than from the field name.
                    parser.nextToken(); // go to value
                    JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "airingAttributes":
                                // Null is detected on the token, so the list parser is only called
                                // for a non-null value.
                                builder.airingAttributes = currentToken == JsonToken.VALUE_NULL ?
                                    null : mLinearAiringAttributeListParser.parse(parser);
                                break;
                            case "startTime":
                                // Checked before reading, so a JSON null is reported as a contract
                                // failure instead of being read as a number, and startTime keeps
                                // 0.
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field startTime can't be null");
                                }
                                // Reads the long from the value token the parser is now on.
                                builder.startTime = SimpleParsers.parsePrimitiveLong(parser);
                                break;
                            case "airingId":
                                builder.airingId = currentToken == JsonToken.VALUE_NULL ?
                                    null : mAiringIdParser.parse(parser);
                                break;
                            case "endTime":
                                // Same as startTime: a null endTime is reported and skipped,
                                // leaving 0.
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field endTime can't be null");
                                }
                                builder.endTime = SimpleParsers.parsePrimitiveLong(parser);
                                break;
                            case "program":
                                // The nested LinearProgram parser reads the program value from the
                                // shared stream, starting at the current token.
                                builder.program = currentToken == JsonToken.VALUE_NULL ?
                                    null : mLinearProgramParser.parse(parser);
                                break;
                            default:
                                // skipChildren passes over an unknown field's nested object or
                                // array, or does nothing for a scalar, so the nextToken below
                                // lands on the next field name or the closing brace.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException jsonContractException) {
                        ServiceTypesProxy.getInstance().exception(jsonContractException,
                                fieldName + " failed to parse when parsing " + "LinearAiring"
                                        + " so we may drop this from the response (if field was required)."
                                        + " Will try to continue parsing."
                        );
                    }
                }
                // Advances after every token; when a key appears twice, the later value overwrites
                // the earlier one in the builder.
                token = parser.nextToken();
            }
            return new LinearAiring(builder);
        }
    }

    public LinearAiring(Builder builder)
    {
        // Optional.fromNullable turns each null reference from the builder into an absent
        // Optional, so the optional fields are never null; the two longs are copied as they are.
        this.airingAttributes = Optional.fromNullable(builder.airingAttributes);
        this.startTime = builder.startTime;
        this.airingId = Optional.fromNullable(builder.airingId);
        this.endTime = builder.endTime;
        this.program = Optional.fromNullable(builder.program);
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LinearAiring)) {
            return false;
        }
        LinearAiring other = (LinearAiring) o;
        // The longs are autoboxed and compared by value, and two Optionals are equal when both are
        // absent or both hold equal contents.
        return Objects.equal(airingAttributes, other.airingAttributes) &&
            Objects.equal(startTime, other.startTime) &&
            Objects.equal(airingId, other.airingId) &&
            Objects.equal(endTime, other.endTime) &&
            Objects.equal(program, other.program);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same five fields that equals compares, so equal airings get equal hashes.
        return Arrays.hashCode(
            new Object[]{
                airingAttributes,
                startTime,
                airingId,
                endTime,
                program,
            }
        );
    }

    @Override
    public String toString()
    {
        // Optional fields print in Guava's form, for example Optional.absent() for a missing
        // airingId.
        return MoreObjects.toStringHelper(this)
            .add("airingAttributes", airingAttributes)
            .add("startTime", startTime)
            .add("airingId", airingId)
            .add("endTime", endTime)
            .add("program", program)
            .toString();
    }

    /**
     * Public mutable holder that both parse paths fill field by field; the constructor copies it
     * without validating anything.
     */
    public static class Builder
    {
        public ImmutableList<String> airingAttributes;

        /**
         * No initializer, so startTime and endTime stay 0 unless a value parses successfully.
         */
        public long startTime;

        public String airingId;

        public long endTime;

        public LinearProgram program;
    }
}
