/*
 * Turns a JSON object into an immutable TitleActionsV1, which holds a playable flag, a required
 * title summary and an optional playback summary in addition to the TitleActions base state. The
 * nested Parser fills a mutable Builder from either a JsonNode tree or a streaming JsonParser. It
 * then passes the Builder to the constructor, which wraps the optional string in Guava Optional
 * and rejects a null title summary. Both parse paths use the same field switch: a field that
 * breaks its contract is reported and reading continues, and the required values are checked only
 * after the whole object has been read.
 */
package com.amazon.atv.discovery;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class TitleActionsV1 extends TitleActions {
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof TitleActionsV1)) {
            return false;
        }

        final TitleActionsV1 o = (TitleActionsV1) other;
        return super.equals(other)
                && Objects.equal(isPlayable, o.isPlayable)
                && Objects.equal(titleSummary, o.titleSummary)
                && Objects.equal(playbackSummary, o.playbackSummary);
    }

    @Override
    public final int hashCode() {
        // Hashes the base hash together with the same three fields that equals compares, so equal
        // objects produce equal hashes.
        return Arrays.hashCode(new Object[] {
                super.hashCode(),
                isPlayable,
                titleSummary,
                playbackSummary});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("isPlayable", isPlayable);
        helper.add("titleSummary", titleSummary);
        helper.add("playbackSummary", playbackSummary);
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<TitleActionsV1> {
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Walks every field name the node holds. Names that are not in the switch reach the empty
         * default and are ignored, so extra fields in the JSON never fail the parse.
         */
        private TitleActionsV1 parseInternal(final JsonNode jsonNode)
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "TitleActionsV1");

            final Builder builder = new Builder();
            final Iterator<String> fieldNameIterator = jsonNode.fieldNames();
            while (fieldNameIterator.hasNext()) {
                final String fieldName = fieldNameIterator.next();
                final JsonNode fieldValue = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                        // version and isPlayable are primitives, so a JSON null cannot be stored.
                        // It becomes a contract error, which the catch below reports, and the
                        // Builder keeps its default.
                        case "version": // int parser
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(fieldValue);
                            break;

                        case "titleSummary": // String parser
                            // A JSON null stores null without calling the string parser. For
                            // titleSummary that null is rejected by the required check after the
                            // loop; for playbackSummary it becomes an absent Optional.
                            builder.titleSummary = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;

                        case "playbackSummary": // String parser
                            builder.playbackSummary = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;

                        case "isPlayable": // boolean parser
                            // Example: {"isPlayable": null} throws here, the catch reports it, and
                            // builder.isPlayable stays false. The object is still built, as not
                            // playable.
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field isPlayable can't be null");
                            }
                            builder.isPlayable = SimpleParsers.parsePrimitiveBoolean(fieldValue);
                            break;

                        default:
                        }
                } catch (final JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(
                            ex,
                            fieldName
                                    + " failed to parse when parsing TitleActionsV1 so we may drop "
                                    + "this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Required checks run after the loop, so the order of fields in the JSON does not
            // matter. The constructor's own null check on titleSummary stands behind this one.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.titleSummary, this, "titleSummary");
            return new TitleActionsV1(builder);
        }

        @Override
        public TitleActionsV1 parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object tracer = proxy.beginTrace("TitleActionsV1:ParseTree");

            try {
                return parseInternal(jsonNode);
            } finally {
                proxy.endTrace(tracer);
            }
        }

        @Override
        public TitleActionsV1 parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object tracer = proxy.beginTrace("TitleActionsV1:Parse");

            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(tracer);
            }
        }

        /**
         * This is the streaming form of the same switch. The caller must leave the parser on the
         * object's START_OBJECT token, and the loop stops on the first token that
         * JsonValidator.isInsideObject rejects.
         */
        private TitleActionsV1 parseInternal(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Expect the start of the object and advance past it. Leaves us at the first field name or end of the object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            for (JsonToken token = jsonParser.nextToken(); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }

                final String fieldName = jsonParser.getCurrentName();
                // Steps onto the value so that the null check can inspect its token and each
                // sub-parser starts on the value's first token.
                jsonParser.nextToken();
                final JsonToken fieldValue = jsonParser.getCurrentToken();

                try {
                    switch (fieldName) {
                        case "version": // int parser
                            if (fieldValue == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(jsonParser);
                            // continue skips the skipChildren call below, which runs only for
                            // unknown fields. A known value has already been consumed by its own
                            // parser.
                            continue;

                        case "titleSummary": // String parser
                            builder.titleSummary = fieldValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                            continue;

                        case "playbackSummary": // String parser
                            builder.playbackSummary = fieldValue == JsonToken.VALUE_NULL ? null : mStringParser.parse(jsonParser);
                            continue;

                        case "isPlayable": // boolean parser
                            if (fieldValue == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field isPlayable can't be null");
                            }
                            builder.isPlayable = SimpleParsers.parsePrimitiveBoolean(jsonParser);
                            continue;

                        default:
                    }

                    // Skip the value of an unknown field, including all of its children
                    jsonParser.skipChildren();
                } catch (final JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(
                            ex,
                            fieldName
                                    + " failed to parse when parsing TitleActionsV1 so we may drop "
                                    + "this from the response (if field was required). Will try to continue parsing.");
                }
            }

            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.titleSummary, this, "titleSummary");
            return new TitleActionsV1(builder);
        }
    }

    public static class Builder extends TitleActions.Builder {

        public boolean isPlayable;

        public String titleSummary;

        public String playbackSummary;

    }

    public final boolean isPlayable;

    public final String titleSummary;

    public final Optional<String> playbackSummary;

    public TitleActionsV1(final Builder builder) {
        super(builder);
        isPlayable = builder.isPlayable;
        {
            final String fieldValue = builder.titleSummary;
            // Throws NullPointerException with this message when titleSummary is null. This also
            // covers a Builder filled by hand rather than by the parser.
            Preconditions.checkNotNull(fieldValue, "Unexpected null field: titleSummary");
            titleSummary = fieldValue;
        }
        {
            final String fieldValue = builder.playbackSummary;
            playbackSummary = Optional.fromNullable(fieldValue);
        }
    }
}
