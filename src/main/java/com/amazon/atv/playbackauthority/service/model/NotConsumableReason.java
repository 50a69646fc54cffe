/*
 * Holds an immutable explanation of why media cannot be consumed and reads it from JSON: a
 * required message and type, plus an optional downstream reason. Parser has two entry points, a
 * Jackson JsonNode tree and a streaming JsonParser. Each wraps a private parseInternal in a
 * ServiceTypesProxy trace, fills a mutable Builder key by key, and hands the Builder to the
 * constructor. A JsonContractException on one key is reported and skipped, so an object is still
 * built as long as the required fields survived. equals, hashCode and toString all cover the same
 * three fields.
 */
package com.amazon.atv.playbackauthority.service.model;

import com.amazon.atv.playbackauthority.service.NotConsumableReasonType;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/** Represents a reason for not being able to consume the media. */
public final class NotConsumableReason {
    /** Optional reason as reported by a downstream service. */
    public final Optional<String> downstreamReason;

    /** The reason why an entity is not consumable. */
    public final String message;

    /** Category of the reason. */
    public final NotConsumableReasonType type;

    /**
     * Copies the builder's values once, so later writes to the Builder do not reach this instance.
     * A null message or type makes Preconditions.checkNotNull throw NullPointerException with the
     * given text. Both parse paths therefore fail here when either key is missing, is null in
     * JSON, or was dropped after a parse error.
     */
    public NotConsumableReason(final Builder builder) {
        // fromNullable turns null into Optional.absent(), so a missing key and an explicit JSON
        // null end up equal.
        this.downstreamReason = Optional.fromNullable(builder.downstreamReason);
        this.message = Preconditions.checkNotNull(builder.message, "Unexpected null field: message");
        this.type = Preconditions.checkNotNull(builder.type, "Unexpected null field: type");
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(other instanceof NotConsumableReason)) {
            return false;
        }

        final NotConsumableReason that = (NotConsumableReason) other;
        // An absent downstreamReason equals only another absent one; message and type are never
        // null after construction.
        return Objects.equal(this.downstreamReason, that.downstreamReason)
                && Objects.equal(this.message, that.message)
                && Objects.equal(this.type, that.type);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields that equals compares, so equal instances always get equal hash
        // codes.
        return Arrays.hashCode(
                new Object[] {
                    this.downstreamReason,
                    this.message,
                    this.type
                });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper sb = MoreObjects.toStringHelper(this);
        sb.add(this.downstreamReason, "downstreamReason");
        sb.add(this.message, "message");
        sb.add(this.type, "type");
        return sb.toString();
    }

    /**
     * Mutable staging area filled by the parsers. Every field starts null and may stay null; the
     * constructor decides which nulls are allowed.
     */
    public static class Builder {
        public String downstreamReason;

        public String message;

        public NotConsumableReasonType type;

        public Builder() {
        }
    }

    /** Parser for the model object NotConsumableReason */
    public static class Parser extends JacksonJsonParserBase<NotConsumableReason> {
        /**
         * Turns the JSON value of "type" into a NotConsumableReasonType constant. It is created
         * once per Parser and reused on every call.
         */
        private final EnumParser<NotConsumableReasonType> mNotConsumableReasonTypeParser =
                EnumParser.newParser(NotConsumableReasonType.class);

        /**
         * Both string fields use the same StringParser.INSTANCE; the two fields differ only in
         * which key they serve.
         */
        private final SimpleParsers.StringParser mdownstreamReasonStringParser = SimpleParsers.StringParser.INSTANCE;

        private final SimpleParsers.StringParser mmessageStringParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * Initializes a new parser for the model object NotConsumableReason
         *
         * @param mapper The json mapper object.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        private NotConsumableReason parseInternal(final JsonNode nodeTree) throws IOException, JsonContractException {
            // The check must come before iteration because fieldNames() on a non-object Jackson
            // node is simply empty, so nothing below would notice a wrong node type.
            JsonParsingUtils.throwIfNotObject(nodeTree, "NotConsumableReason");

            final Builder builder = new Builder();

            // Walks the keys in the node's own order. Unknown keys fall to the default case and
            // are ignored; no skipping is needed because the tree is already fully built.
            final Iterator<String> fieldNames = nodeTree.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode currentToken = nodeTree.get(fieldName);
                try {
                    switch (fieldName) {
                        case "downstreamReason":
                            // An explicit JSON null stores null without calling the string parser,
                            // which the constructor then turns into Optional.absent().
                            builder.downstreamReason = currentToken.isNull() ? null : this.mdownstreamReasonStringParser.parse(currentToken);
                            break;
                        case "message":
                            builder.message = currentToken.isNull() ? null : this.mmessageStringParser.parse(currentToken);
                            break;
                        case "type":
                            // A null type here, or one left null by a failed parse, stops
                            // construction after the loop.
                            builder.type = currentToken.isNull() ? null : this.mNotConsumableReasonTypeParser.parse(currentToken);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // Reports the failure and goes on to the next key. The builder field keeps
                    // whatever it held before (null unless set earlier). So a bad downstreamReason
                    // just becomes absent, while a bad message or type leaves a null that blocks
                    // construction.
                    ServiceTypesProxy.getInstance().exception(ex, (fieldName + " failed to parse when parsing NotConsumableReason so we may drop this from the response (if field was required). Will try to continue parsing."));
                }
            }

            // Both required fields are checked here, and the constructor checks them again.
            // Example: {"downstreamReason":null,"message":"Blocked"} has no "type", so type stays
            // null and no NotConsumableReason is returned.
            JsonParsingUtils.checkNotNull(builder.message, this, "message");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new NotConsumableReason(builder);
        }

        /**
         * Returns the parsed object based on the input json node.
         *
         * @param nodeTree The json node.
         * @return The parsed object.
         * @throws IOException If an I/O error occurs while parsing JSON
         * @throws JsonContractException If the JSON tree does not follow the expected structure
         */
        @Override
        public NotConsumableReason parse(final JsonNode nodeTree) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace opens before parsing and closes in finally, so the span ends even when
            // parseInternal throws. The "ParseTree" label tells this path apart from the streaming
            // one.
            final Object trace = proxy.beginTrace("NotConsumableReason:ParseTree");
            try {
                return parseInternal(nodeTree);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private NotConsumableReason parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The parser must sit on this object's START_OBJECT; anything else is rejected.
            JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            while (JsonValidator.isInsideObject(currentToken)) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves from the key to its value token, so the null test and the value
                    // parsers see the value rather than the name.
                    currentToken = parser.nextToken();
                    try {
                        switch (fieldName) {
                            case "downstreamReason":
                                builder.downstreamReason = currentToken == JsonToken.VALUE_NULL ? null : this.mdownstreamReasonStringParser.parse(parser);
                                break;
                            case "message":
                                builder.message = currentToken == JsonToken.VALUE_NULL ? null : this.mmessageStringParser.parse(parser);
                                break;
                            case "type":
                                builder.type = currentToken == JsonToken.VALUE_NULL ? null : this.mNotConsumableReasonTypeParser.parse(parser);
                                break;
                            default:
                                // Unknown key: skipChildren jumps over a nested object or array,
                                // so the nextToken at the end of the loop lands on the next key.
                                // For a scalar value skipChildren does nothing, and that nextToken
                                // alone moves past it.
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException ex) {
                        // Same policy as the tree path: report the failure, leave the field as it
                        // was, and keep reading tokens.
                        ServiceTypesProxy.getInstance().exception(ex, (fieldName + " failed to parse when parsing NotConsumableReason so we may drop this from the response (if field was required). Will try to continue parsing."));
                    }
                }
                // Advances exactly one token per pass. This relies on each value parser above
                // leaving the parser on the last token of its value; otherwise the next key would
                // be stepped over.
                currentToken = parser.nextToken();
            }

            // The required fields are checked again once the whole object has been read, because a
            // later key may still have set them.
            JsonParsingUtils.checkNotNull(builder.message, this, "message");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return new NotConsumableReason(builder);
        }

        /**
         * Returns the parsed object based on the parser passed in.
         *
         * @param parser The json stream reader.
         * @return The parsed object.
         * @throws IOException If an I/O error occurs while parsing JSON
         * @throws JsonParseException If the JSON is malformed
         * @throws JsonContractException If the JSON does not follow the expected structure
         */
        @Override
        public NotConsumableReason parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The "Parse" label marks the streaming entry point; finally closes the span on both
            // success and failure.
            final Object trace = proxy.beginTrace("NotConsumableReason:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }
    }
}
