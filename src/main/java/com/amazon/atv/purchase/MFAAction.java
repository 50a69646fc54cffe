/*
 * Holds an MFAAction: a required MFAActionHandler plus an optional payment plan id, an optional
 * challenge URI, and an optional message and title, each of the latter two a LocalizedMessage.
 * Parsing accepts a Jackson tree or a streaming parser, and each public parse method traces
 * parseInternal. parseInternal fills a Builder key by key, sends "message" and "title" to one
 * shared LocalizedMessage parser and "handler" to an enum parser, and passes over keys it does not
 * know. A field whose parser throws JsonContractException is logged and left unset, so a bad
 * nested message is dropped while the action still parses. The handler is checked after the loop,
 * so an object without a usable handler fails.
 */
package com.amazon.atv.purchase;

import com.amazon.atv.purchase.activity.MFAActionHandler;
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

public final class MFAAction {

    public final Optional<String> paymentPlanId;

    public final Optional<String> challengeURI;

    /**
     * message and title share the LocalizedMessage type and the same parser instance; each is
     * absent if its key is missing, null or fails to parse.
     */
    public final Optional<LocalizedMessage> message;

    public final Optional<LocalizedMessage> title;

    /**
     * Required, and the only field not wrapped in Optional.
     */
    public final MFAActionHandler handler;

    public MFAAction(final Builder builder) {
        this.paymentPlanId = Optional.fromNullable(builder.paymentPlanId);
        this.challengeURI = Optional.fromNullable(builder.challengeURI);
        this.message = Optional.fromNullable(builder.message);
        this.title = Optional.fromNullable(builder.title);
        // Constructing from a Builder with no handler throws NullPointerException, so code that
        // builds one by hand must set it.
        Preconditions.checkNotNull(
          builder.handler, "Unexpected null field: handler");
        this.handler = builder.handler;
    }

    public static class Builder {
        public String paymentPlanId;
        public String challengeURI;
        public LocalizedMessage message;
        public LocalizedMessage title;
        public MFAActionHandler handler;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof MFAAction)) {
            return false;
        }
        final MFAAction obj = (MFAAction) other;
        // Compares all five fields; nested LocalizedMessage values compare through their own
        // equals, so structurally equal messages match.
        return Objects.equal(this.paymentPlanId, obj.paymentPlanId) &&
            Objects.equal(this.challengeURI, obj.challengeURI) &&
            Objects.equal(this.message, obj.message) &&
            Objects.equal(this.title, obj.title) &&
            Objects.equal(this.handler, obj.handler);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields as equals, in the same order, which keeps hashCode
        // consistent with equals.
        return Arrays.hashCode(new Object[] {this.paymentPlanId, this.challengeURI,
            this.message, this.title, this.handler});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.paymentPlanId, "paymentPlanId");
        helper.add(this.challengeURI, "challengeURI");
        helper.add(this.message, "message");
        helper.add(this.title, "title");
        helper.add(this.handler, "handler");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<MFAAction> {

        /**
         * Serves both message and title; its builder is local to each parse call, so one instance
         * can parse both in turn.
         */
        private final LocalizedMessage.Parser mLocalizedMessageParser;
        private final EnumParser<MFAActionHandler> mMFAActionHandlerParser;
        private final SimpleParsers.StringParser mpaymentPlanIdParser;
        private final SimpleParsers.StringParser mchallengeURIParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mLocalizedMessageParser = new LocalizedMessage.Parser(objectMapper);
            // Turns the handler value into an MFAActionHandler; a JsonContractException there is
            // caught per field, leaving handler null for the check after the loop.
            mMFAActionHandlerParser = EnumParser.newParser(MFAActionHandler.class);
            mpaymentPlanIdParser = SimpleParsers.StringParser.INSTANCE;
            mchallengeURIParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public MFAAction parse(final JsonNode json)
                throws JsonContractException, IOException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace(
                    MFAAction.class.getSimpleName() + ":ParseTree");
            try {
                return parseInternal(json);
            } finally {
                proxy.endTrace(token);
            }
        }

        private MFAAction parseInternal(final JsonNode json)
                throws JsonContractException, IOException {
            // Input must be an object node before fieldNames() is iterated.
            JsonParsingUtils.throwIfNotObject(json, "MFAAction");

            final MFAAction.Builder builder =
                    new MFAAction.Builder();

            for (final Iterator<String> iterator = json.fieldNames();
                    iterator.hasNext();) {
                final String fieldName = iterator.next();
                final JsonNode fieldJson = json.get(fieldName);
                try {
                    // The switch matches keys exactly and case-sensitively, so a key such as
                    // "Handler" falls to the default case and is ignored; the order of the cases
                    // does not matter.
                    switch (fieldName) {
                        case "handler":
                            builder.handler = fieldJson.isNull() ? null :
                                mMFAActionHandlerParser.parse(fieldJson);
                            break;
                        case "message":
                            // Delegates to the tree form of the nested parser, which opens its own
                            // ":ParseTree" trace inside this call and enforces its own messageId
                            // rule.
                            builder.message = fieldJson.isNull() ? null :
                                mLocalizedMessageParser.parse(fieldJson);
                            break;
                        case "paymentPlanId":
                            builder.paymentPlanId = fieldJson.isNull() ? null :
                                mpaymentPlanIdParser.parse(fieldJson);
                            break;
                        case "title":
                            builder.title = fieldJson.isNull() ? null :
                                mLocalizedMessageParser.parse(fieldJson);
                            break;
                        case "challengeURI":
                            builder.challengeURI = fieldJson.isNull() ? null :
                                mchallengeURIParser.parse(fieldJson);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName +
                            " failed to parse when parsing MFAAction so we may " +
                            "drop this from the response (if field was required). Will try to " +
                            "continue parsing.");
                }
            }

            // Example: {"paymentPlanId":"p"} sets only paymentPlanId, so handler is null and the
            // object is rejected here rather than in the constructor.
            JsonParsingUtils.checkNotNull(builder.handler, this, "handler");

            return new MFAAction(builder);
        }

        @Override
        public MFAAction parse(final JsonParser json)
                throws JsonParseException, JsonContractException, IOException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace(
                    MFAAction.class.getSimpleName() + ":Parse");
            try {
                return parseInternal(json);
            } finally {
                proxy.endTrace(token);
            }
        }

        private MFAAction parseInternal(final JsonParser json)
                throws JsonParseException, JsonContractException, IOException {
            final MFAAction.Builder builder =
                    new MFAAction.Builder();

            // The loop starts after the opening-brace check and continues while isInsideObject
            // accepts the current token.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(json, JsonToken.START_OBJECT, json);
                    JsonValidator.isInsideObject(token); token = json.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = json.getCurrentName();

                    // Advances to the value so the null test below sees the value token, not the
                    // key.
                    json.nextToken();
                    token = json.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "handler":
                                builder.handler = token == JsonToken.VALUE_NULL ? null :
                                    mMFAActionHandlerParser.parse(json);
                                break;
                            case "message":
                                // The nested parser receives the stream positioned on the message
                                // value's first token, which its own expectTokenAndAdvance
                                // requires to be START_OBJECT.
                                builder.message = token == JsonToken.VALUE_NULL ? null :
                                    mLocalizedMessageParser.parse(json);
                                break;
                            case "paymentPlanId":
                                builder.paymentPlanId = token == JsonToken.VALUE_NULL ? null :
                                    mpaymentPlanIdParser.parse(json);
                                break;
                            case "title":
                                builder.title = token == JsonToken.VALUE_NULL ? null :
                                    mLocalizedMessageParser.parse(json);
                                break;
                            case "challengeURI":
                                builder.challengeURI = token == JsonToken.VALUE_NULL ? null :
                                    mchallengeURIParser.parse(json);
                                break;
                            default:
                                // Skips an unknown key's whole value, nested or scalar, so the
                                // next nextToken reaches the following key.
                                json.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName +
                                " failed to parse when parsing MFAAction so we may " +
                                "drop this from the response (if field was required). Will try to " +
                                "continue parsing.");
                    }
                }
            }

            // Applies the same handler check as the tree path, so both input forms reject a
            // missing or null handler alike.
            JsonParsingUtils.checkNotNull(builder.handler, this, "handler");

            return new MFAAction(builder);
        }
    }
}
