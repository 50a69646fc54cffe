/*
 * Models a localized message as a required message id plus optional formatted text and an optional
 * map of string arguments, and reads it from a Jackson tree or a streaming parser. Each public
 * parse method wraps parseInternal in a trace span. parseInternal fills a Builder from the keys
 * "messageArgs", "formattedMessage" and "messageId", ignores other keys, and logs and skips any
 * field whose value fails to parse. After the loop the parser checks messageId before
 * constructing, because the constructor also refuses a null id. MFAAction's parser reuses this
 * parser for its message and title values.
 */
package com.amazon.atv.purchase;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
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

public final class LocalizedMessage {


    /**
     * Absent when the key is missing, null or unparsable; when present, the map holds the
     * string-to-string pairs that MapParser built.
     */
    public final Optional<ImmutableMap<String, String>> messageArgs;

    public final Optional<String> formattedMessage;

    /**
     * Required and never null after construction; both the parser and the constructor check it.
     */
    public final String messageId;

    public LocalizedMessage(final Builder builder) {
        this.messageArgs = Optional.fromNullable(builder.messageArgs);
        this.formattedMessage = Optional.fromNullable(builder.formattedMessage);
        // Throws NullPointerException with this message when the builder carries no id, so a
        // Builder must have messageId set before construction, unlike the two optional fields.
        Preconditions.checkNotNull(
          builder.messageId, "Unexpected null field: messageId");
        this.messageId = builder.messageId;
    }

    /**
     * Unset fields stay null; only messageId has to be filled before the builder is passed to the
     * constructor.
     */
    public static class Builder {
        public ImmutableMap<String, String> messageArgs;
        public String formattedMessage;
        public String messageId;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LocalizedMessage)) {
            return false;
        }
        final LocalizedMessage obj = (LocalizedMessage) other;
        // Compares all three fields; ImmutableMap equality is by entries, so argument maps holding
        // the same pairs in a different order still compare equal.
        return Objects.equal(this.messageArgs, obj.messageArgs) &&
            Objects.equal(this.formattedMessage, obj.formattedMessage) &&
            Objects.equal(this.messageId, obj.messageId);
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, in a fixed order, so equal instances hash alike.
        return Arrays.hashCode(new Object[] {this.messageArgs, this.formattedMessage, this.messageId});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.messageArgs, "messageArgs");
        helper.add(this.formattedMessage, "formattedMessage");
        helper.add(this.messageId, "messageId");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<LocalizedMessage> {

        private final MapParser<String, String> mErrorMessageArgsParser;
        private final SimpleParsers.StringParser mFormattedErrorMessageParser;
        private final SimpleParsers.StringParser mErrorMessageIdParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Keys and values of messageArgs both go through the same string parser; if the map
            // parse throws JsonContractException, the catch below drops the whole map, not single
            // entries.
            mErrorMessageArgsParser = MapParser.
                newParser(SimpleParsers.StringParser.INSTANCE,
                    SimpleParsers.StringParser.INSTANCE);
            // Both string fields point at the same shared INSTANCE, so they are two names for one
            // parser object.
            mFormattedErrorMessageParser = SimpleParsers.StringParser.INSTANCE;
            mErrorMessageIdParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public LocalizedMessage parse(final JsonNode json)
                throws JsonContractException, IOException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace(
                    LocalizedMessage.class.getSimpleName() + ":ParseTree");
            try {
                return parseInternal(json);
            } finally {
                proxy.endTrace(token);
            }
        }

        private LocalizedMessage parseInternal(final JsonNode json)
                throws JsonContractException, IOException {
            // Non-object input is rejected up front, before any field is read.
            JsonParsingUtils.throwIfNotObject(json, "LocalizedMessage");

            final LocalizedMessage.Builder builder =
                    new LocalizedMessage.Builder();

            for (final Iterator<String> iterator = json.fieldNames();
                    iterator.hasNext();) {
                final String fieldName = iterator.next();
                final JsonNode fieldJson = json.get(fieldName);
                try {
                    switch (fieldName) {
                        case "messageArgs":
                            // A JSON null leaves the field null, which gives an absent Optional
                            // for the optional fields or, for messageId, a failure at the check
                            // after the loop.
                            builder.messageArgs = fieldJson.isNull() ? null :
                                mErrorMessageArgsParser.parse(fieldJson);
                            break;
                        case "formattedMessage":
                            builder.formattedMessage = fieldJson.isNull() ? null :
                                mFormattedErrorMessageParser.parse(fieldJson);
                            break;
                        case "messageId":
                            builder.messageId = fieldJson.isNull() ? null :
                                mErrorMessageIdParser.parse(fieldJson);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName +
                            " failed to parse when parsing LocalizedMessage so we may " +
                            "drop this from the response (if field was required). Will try to " +
                            "continue parsing.");
                }
            }

            // Checks the required id in the parser's own terms before the constructor's
            // NullPointerException check can be reached; for example, input
            // {"formattedMessage":"x"} stops here.
            JsonParsingUtils.checkNotNull(builder.messageId, this, "messageId");

            return new LocalizedMessage(builder);
        }

        @Override
        public LocalizedMessage parse(final JsonParser json)
                throws JsonParseException, JsonContractException, IOException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace(
                    LocalizedMessage.class.getSimpleName() + ":Parse");
            try {
                // Traced as ":Parse" so streaming parses can be told apart from tree parses.
                return parseInternal(json);
            } finally {
                proxy.endTrace(token);
            }
        }

        private LocalizedMessage parseInternal(final JsonParser json)
                throws JsonParseException, JsonContractException, IOException {
            final LocalizedMessage.Builder builder =
                    new LocalizedMessage.Builder();

            // expectTokenAndAdvance demands a START_OBJECT first; the loop then runs while
            // isInsideObject accepts the current token.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(json, JsonToken.START_OBJECT, json);
                    JsonValidator.isInsideObject(token); token = json.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = json.getCurrentName();

                    // Steps from the key onto its value; after the switch the loop's nextToken
                    // moves past that value, so each field parser must leave the stream on the
                    // value's last token.
                    json.nextToken();
                    token = json.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "messageArgs":
                                builder.messageArgs = token == JsonToken.VALUE_NULL ? null :
                                    mErrorMessageArgsParser.parse(json);
                                break;
                            case "formattedMessage":
                                builder.formattedMessage = token == JsonToken.VALUE_NULL ? null :
                                    mFormattedErrorMessageParser.parse(json);
                                break;
                            case "messageId":
                                // A repeated key overwrites the earlier value, so the last
                                // messageId in the stream is the one kept.
                                builder.messageId = token == JsonToken.VALUE_NULL ? null :
                                    mErrorMessageIdParser.parse(json);
                                break;
                            default:
                                // An unknown key's whole value is skipped, including any nested
                                // object or array, so the loop resumes at the next key.
                                json.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName +
                                " failed to parse when parsing LocalizedMessage so we may " +
                                "drop this from the response (if field was required). Will try to " +
                                "continue parsing.");
                    }
                }
            }

            // Applies the same required-id check as the tree path, so both input forms fail alike
            // when messageId is missing or null.
            JsonParsingUtils.checkNotNull(builder.messageId, this, "messageId");

            return new LocalizedMessage(builder);
        }
    }
}
