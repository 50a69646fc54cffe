/*
 * Holds up to four optional notification actions and turns JSON objects into them. A Parser reads
 * either a Jackson tree node or a streaming JsonParser. It fills a mutable Builder field by field
 * and passes the Builder to the constructor, which wraps each value in Optional, so no member is
 * required. Both parse entry points run inside a ServiceTypesProxy trace. A field whose nested
 * parser throws JsonContractException is logged and left unset instead of failing the whole
 * object.
 */
package com.amazon.pv.liveexplore;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Represents actions associated with triggering the notification.
 */
public final class NotificationAction {

    /**
     * A deep link to a specified mode
     */
    public final Optional<NotificationDeepLinkModeAction> deepLink;

    /**
     * Opens an alternate feed specified in the action
     */
    public final Optional<NotificationDeepLinkAltFeedAction> altFeed;

    /**
     * Plays RapidRecap content as an action
     */
    public final Optional<NotificationRapidRecapAction> rapidRecap;

    /**
     * Plays key moment content as an action
     */
    public final Optional<NotificationPlayKeyMomentAction> keyMoment;

    /**
     * Every Builder field may be null, and a null becomes Optional.absent(), so an empty JSON
     * object {} yields an action with all four members absent.
     */
    public NotificationAction(
            final Builder builder
    ) {
        deepLink = Optional.fromNullable(builder.deepLink);
        altFeed = Optional.fromNullable(builder.altFeed);
        rapidRecap = Optional.fromNullable(builder.rapidRecap);
        keyMoment = Optional.fromNullable(builder.keyMoment);
    }

    /**
     * Compares the four Optional wrappers, so two actions that both lack a member match on that
     * member, and present members are compared through their own equals.
     */
    @Override
    public final boolean equals(final Object _other) {
        if (_other == this) { return true; }
        if (!(_other instanceof NotificationAction)) { return false; }
        final NotificationAction _o = (NotificationAction) _other;
        return (
                Objects.equal(deepLink, _o.deepLink)
                && Objects.equal(altFeed, _o.altFeed)
                && Objects.equal(rapidRecap, _o.rapidRecap)
                && Objects.equal(keyMoment, _o.keyMoment)
            );
    }

    /**
     * Hashes the same four Optionals that equals compares, so equal instances get equal hash
     * codes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
                deepLink,
                altFeed,
                rapidRecap,
                keyMoment
            });
    }

    /**
     * Each member is passed to the helper together with its field name, in declaration order.
     */
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper _stringHelper = MoreObjects.toStringHelper(this);

        _stringHelper.add(deepLink, "deepLink");
        _stringHelper.add(altFeed, "altFeed");
        _stringHelper.add(rapidRecap, "rapidRecap");
        _stringHelper.add(keyMoment, "keyMoment");

        return _stringHelper.toString();
    }

    /**
     * Holds the field values used to construct a {@link NotificationAction}.
     */
    public static class Builder {

        /**
         * The Parser sets these public fields directly. The constructor copies them once, so
         * reassigning a Builder field afterwards does not change an action already built.
         */
        public NotificationDeepLinkModeAction deepLink;
        public NotificationDeepLinkAltFeedAction altFeed;
        public NotificationRapidRecapAction rapidRecap;
        public NotificationPlayKeyMomentAction keyMoment;

        public Builder () {}
    }

    /**
     * Shares one set of field names and one null rule between two paths: a walk over a JsonNode
     * tree and a token-by-token walk over a JsonParser.
     */
    public static class Parser extends JacksonJsonParserBase<NotificationAction> {

        private final NotificationDeepLinkAltFeedAction.Parser mNotificationDeepLinkAltFeedActionParser;
        private final NotificationDeepLinkModeAction.Parser mNotificationDeepLinkModeActionParser;
        private final NotificationRapidRecapAction.Parser mNotificationRapidRecapActionParser;
        private final NotificationPlayKeyMomentAction.Parser mNotificationPlayKeyMomentActionParser;

        /**
         * Creates one nested parser per action type with the same ObjectMapper; each is kept and
         * reused on every parse call.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mNotificationDeepLinkAltFeedActionParser = new NotificationDeepLinkAltFeedAction.Parser(mapper);
            mNotificationDeepLinkModeActionParser = new NotificationDeepLinkModeAction.Parser(mapper);
            mNotificationRapidRecapActionParser = new NotificationRapidRecapAction.Parser(mapper);
            mNotificationPlayKeyMomentActionParser = new NotificationPlayKeyMomentAction.Parser(mapper);
        }

        /**
         * Rejects a non-object node up front, then visits each field name of the node. Names not
         * in the switch are ignored.
         */
        private NotificationAction parseInternal(JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "NotificationAction");
            Builder builder = new Builder();
            for (Iterator<String> i = node.fieldNames(); i.hasNext();) {
                final String _fieldName = i.next();
                final JsonNode _fieldValue = node.get(_fieldName);
                try {
                switch(_fieldName) {
                    case "deepLink":
                        // JSON null is tested before the nested parser is called, so "deepLink":
                        // null leaves the field null, which later becomes Optional.absent().
                        builder.deepLink = _fieldValue.isNull() ? null : mNotificationDeepLinkModeActionParser.parse(_fieldValue);
                        break;
                    case "altFeed":
                        builder.altFeed = _fieldValue.isNull() ? null : mNotificationDeepLinkAltFeedActionParser.parse(_fieldValue);
                        break;
                    case "rapidRecap":
                        builder.rapidRecap = _fieldValue.isNull() ? null : mNotificationRapidRecapActionParser.parse(_fieldValue);
                        break;
                    case "keyMoment":
                        builder.keyMoment = _fieldValue.isNull() ? null : mNotificationPlayKeyMomentActionParser.parse(_fieldValue);
                        break;
                    default:
                        break;
                }
                } catch (final JsonContractException jce) { // Log and keep parsing the remaining fields.
                    // Catching per field means a value its parser rejects, for example in altFeed,
                    // is logged with the field name while the other three fields are still read;
                    // the failed field stays null.
                    ServiceTypesProxy.getInstance().exception(jce, _fieldName + " failed to parse when parsing NotificationAction so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // No member is required, so construction here cannot fail on missing members.
            return new NotificationAction(builder);
        }

        /**
         * The trace is ended in finally, so it is closed whether parsing returns or throws; the
         * "ParseTree" label marks the tree path.
         */
        @Override
        public NotificationAction parse(final JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy _stp = ServiceTypesProxy.getInstance();
            Object _trace = _stp.beginTrace("NotificationAction:ParseTree");
            try {
                return parseInternal( node);
            } finally {
                _stp.endTrace(_trace);
            }
        }

        /**
         * Uses the same tracing pattern as the tree overload, under the "NotificationAction:Parse"
         * label for the streaming path.
         */
        @Override
        public NotificationAction parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy _stp = ServiceTypesProxy.getInstance();
            Object _trace = _stp.beginTrace("NotificationAction:Parse");
            try {
                return parseInternal( jp);
            } finally {
                _stp.endTrace(_trace);
            }
        }

        /**
         * JsonParserHelper first requires a START_OBJECT token, then the loop runs while
         * JsonValidator reports that the current token is still inside the object.
         */
        private NotificationAction parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
            while(JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Moves from the FIELD_NAME onto the field's value, so the nested parser or
                    // skipChildren starts on the value's first token.
                    jp.nextToken();
                    JsonToken valueToken = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "deepLink":
                                // A null value is the single VALUE_NULL token, so nothing is
                                // consumed here and the nextToken at the loop end steps past it.
                                NotificationDeepLinkModeAction deepLink = valueToken == JsonToken.VALUE_NULL ? null : mNotificationDeepLinkModeActionParser.parse(jp);
                                builder.deepLink = deepLink;
                                break;
                            case "altFeed":
                                NotificationDeepLinkAltFeedAction altFeed = valueToken == JsonToken.VALUE_NULL ? null : mNotificationDeepLinkAltFeedActionParser.parse(jp);
                                builder.altFeed = altFeed;
                                break;
                            case "rapidRecap":
                                NotificationRapidRecapAction rapidRecap = valueToken == JsonToken.VALUE_NULL ? null : mNotificationRapidRecapActionParser.parse(jp);
                                builder.rapidRecap = rapidRecap;
                                break;
                            case "keyMoment":
                                NotificationPlayKeyMomentAction keyMoment = valueToken == JsonToken.VALUE_NULL ? null : mNotificationPlayKeyMomentActionParser.parse(jp);
                                builder.keyMoment = keyMoment;
                                break;
                            default:
                                // Unknown field: skip its value.
                                jp.skipChildren();
                                break;
                        }
                    }  catch (final JsonContractException jce) { // Log and keep parsing the remaining fields.
                        // If a name repeats in the stream, each occurrence overwrites the Builder
                        // field, so the last successful one wins; an occurrence that fails here is
                        // logged and leaves the earlier value in place.
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing NotificationAction so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the last token of the value just handled. This relies on nested
                // parsers and skipChildren leaving the parser on that last token, for example an
                // object value's END_OBJECT; otherwise the next field name would be skipped.
                token = jp.nextToken();
            }
            return new NotificationAction(builder);
        }

    }
}
