/*
 * Turns a JSON object with isConsumable and a list of notConsumableReasons into an immutable
 * Consumability, with a nested Parser filling a mutable Builder that the constructor then copies
 * from. The tree path reads a Jackson JsonNode and the streaming path reads tokens from a
 * JsonParser, and both apply the same rules per field. Each reason in the list is parsed by a
 * NotConsumableReason.Parser that shares this parser's ObjectMapper. A field that fails with
 * JsonContractException is reported to ServiceTypesProxy and left at its builder default while
 * parsing goes on, and the required fields are checked only after the loop has finished.
 */
package com.amazon.atv.playbackauthority.service.model;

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
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;

/**
 * Defines whether a video is consumable or not.
 */
public final class Consumability {

    /**
     * Whether the video is consumable or not.
     */
    public final boolean isConsumable;

    /**
     * List of reasons for why this video is not consumable.
     */
    public final ImmutableList<NotConsumableReason> notConsumableReasons;

    /**
     * Constructs a new instance from its builder.
     *
     * @param builder The builder holding the parsed values.
     */
    public Consumability(@Nonnull final Builder builder) {
        isConsumable = builder.isConsumable;
        // Guava's checkNotNull throws NullPointerException with this message if the builder has no
        // list, so a built Consumability never holds a null reasons list; an empty list is
        // accepted.
        notConsumableReasons = Preconditions.checkNotNull(builder.notConsumableReasons, "Unexpected null field: notConsumableReasons");
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Consumability)) {
            return false;
        }

        final Consumability objAsT = (Consumability) obj;
        // Compares the boxed flag and the reason lists element by element, so two instances with
        // isConsumable false and the same reasons in the same order are equal.
        return Objects.equal(isConsumable, objAsT.isConsumable)
                && Objects.equal(notConsumableReasons, objAsT.notConsumableReasons);
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields that equals compares, keeping hashCode consistent with equals.
        return Arrays.hashCode(new Object[] {
                isConsumable,
                notConsumableReasons
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper builder = MoreObjects.toStringHelper(this);

        builder.add("isConsumable", isConsumable);
        builder.add("notConsumableReasons", notConsumableReasons);

        return builder.toString();
    }

    /**
     * Both fields start at their Java defaults, false and null, and keep them for any field that
     * is absent or fails to parse.
     */
    public static class Builder {
        public boolean isConsumable;
        public ImmutableList<NotConsumableReason> notConsumableReasons;
    }

    public static class Parser extends JacksonJsonParserBase<Consumability> {
        private final ListParser<NotConsumableReason> mNotConsumableReasonsParser;

        /**
         * @param objectMapper The ObjectMapper handed to the base parser and the reason parser.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // The list parser wraps one NotConsumableReason.Parser built here with the same
            // ObjectMapper and is reused for every parse done by this Parser.
            mNotConsumableReasonsParser = ListParser.newParser(new NotConsumableReason.Parser(objectMapper));
        }

        private @Nonnull Consumability parseInternal(@Nonnull final JsonNode root) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(root, "Consumability");
            Builder builder = new Builder();

            Iterator<String> fieldNameItr = root.fieldNames();
            while (fieldNameItr.hasNext()) {
                String fieldName = fieldNameItr.next();
                JsonNode child = root.get(fieldName);
                try {
                    switch (fieldName) {
                        case "isConsumable":
                            // An explicit null throws a contract exception that the catch below
                            // only reports, leaving isConsumable at its default of false.
                            if (!child.isNull()) {
                                builder.isConsumable = SimpleParsers.parsePrimitiveBoolean(child);
                            } else {
                                throw new JsonContractException("primitive field isConsumable can't be null");
                            }
                            break;
                        case "notConsumableReasons":
                            // A JSON null leaves the list null; so does a list that fails to
                            // parse, because the exception is caught before the assignment
                            // happens.
                            builder.notConsumableReasons = child.isNull() ? null : mNotConsumableReasonsParser.parse(child);
                            break;
                    }
                } catch (JsonContractException e) {
                    // Reporting instead of rethrowing lets the loop carry on with the remaining
                    // fields after one field fails.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Consumability so we may "
                            + "drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // These checks run after the loop because a missing field never reaches the switch, so
            // only the finished builder can show what is absent.
            JsonParsingUtils.checkNotNull(builder.isConsumable, this, "isConsumable");
            JsonParsingUtils.checkNotNull(builder.notConsumableReasons, this, "notConsumableReasons");
            return new Consumability(builder);
        }

        @Nonnull
        @Override
        public Consumability parse(@Nonnull final JsonNode json) throws IOException, JsonContractException {
            ServiceTypesProxy servicetypes = ServiceTypesProxy.getInstance();
            // ParseTree marks the tree path, kept apart from the Parse trace of the streaming
            // path.
            Object token = servicetypes.beginTrace("Consumability:ParseTree");
            try {
                return parseInternal(json);
            } finally {
                servicetypes.endTrace(token);
            }
        }

        private @Nonnull Consumability parseInternal(@Nonnull final JsonParser parser) throws IOException, JsonParseException, JsonContractException {

            // We begin: validate that root is object.
            JsonToken token = com.amazon.atv.catalog.JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            Builder builder = new Builder();

            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    String name = parser.getCurrentName();
                    // Steps from the field name to the first token of its value, which the null
                    // checks and the list parser read next.
                    token = parser.nextToken();
                    try {
                        switch (name) {
                            case "isConsumable":
                                if (token != JsonToken.VALUE_NULL) {
                                    builder.isConsumable = SimpleParsers.parsePrimitiveBoolean(parser);
                                } else {
                                    throw new JsonContractException("primitive field isConsumable can't be null");
                                }
                                break;
                            case "notConsumableReasons":
                                // The list parser starts from the current token and consumes the
                                // whole array, so the following nextToken moves on to the next
                                // field.
                                builder.notConsumableReasons = token == JsonToken.VALUE_NULL ? null : mNotConsumableReasonsParser.parse(parser);
                                break;
                            default:
                                // Skips an unknown field's entire value; for {"isConsumable":
                                // true, "extra": [1, 2], "notConsumableReasons": []} the array
                                // under extra is skipped, and the result is consumable with zero
                                // reasons.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, name + " failed to parse when parsing Consumability so we may "
                                + "drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // A repeated field name is parsed again and its value overwrites the earlier one
                // in the builder.
                token = parser.nextToken();
            }
            JsonParsingUtils.checkNotNull(builder.isConsumable, this, "isConsumable");
            JsonParsingUtils.checkNotNull(builder.notConsumableReasons, this, "notConsumableReasons");
            return new Consumability(builder);
        }

        @Nonnull
        @Override
        public Consumability parse(@Nonnull final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy servicetypes = ServiceTypesProxy.getInstance();
            Object token = servicetypes.beginTrace("Consumability:Parse");
            try {
                return parseInternal(parser);
            } finally {
                servicetypes.endTrace(token);
            }
        }
    }
}
