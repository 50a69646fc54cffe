/*
 * Holds the data for rendering a notification card and parses it from JSON. Six members are
 * required: title, action, image, trigger, showDurationMs and actionHint. Three are optional and
 * held as Optional: jitterMs, accessibility and subtitle. The Parser fills a Builder from a
 * Jackson tree node or a streaming JsonParser, logging and skipping any field whose nested parse
 * throws JsonContractException, then checks the required fields with JsonParsingUtils before
 * calling the constructor. The constructor checks the same required fields again with
 * Preconditions, so a Builder filled by hand is held to the same rule.
 */
package com.amazon.pv.liveexplore;

import com.amazon.atv.catalog.JsonParserHelper;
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
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * The data required to render a notification card.
 */
public final class NotificationCardData {

    /**
     * Optional jitter band in millis.
     */
    public final Optional<Long> jitterMs;

    /**
     * Title of the notification card.
     */
    public final String title;

    /**
     * Actions associated with the notification.
     */
    public final NotificationAction action;

    /**
     * An image which may be displayed in the notification.
     */
    public final Image image;

    /**
     * How the notification is triggered.
     */
    public final NotificationTrigger trigger;

    /**
     * How long to show the notification in millis.
     */
    public final Long showDurationMs;

    /**
     * Accessibility content of the notification
     */
    public final Optional<NotificationAccessibility> accessibility;

    /**
     * Hint for what action to suggest to the user.
     */
    public final ActionHint actionHint;

    /**
     * A subtitle for the notification.
     */
    public final Optional<String> subtitle;

    /**
     * Required members go through Preconditions.checkNotNull, which throws NullPointerException
     * with a message such as "Unexpected null field: title". Optional members become
     * Optional.absent() when null. Checks run in field order, so with both title and image null
     * the message names title.
     */
    public NotificationCardData(
            final Builder builder
    ) {
        jitterMs = Optional.fromNullable(builder.jitterMs);
        title = Preconditions.checkNotNull(builder.title, "Unexpected null field: " + "title");
        action = Preconditions.checkNotNull(builder.action, "Unexpected null field: " + "action");
        image = Preconditions.checkNotNull(builder.image, "Unexpected null field: " + "image");
        trigger = Preconditions.checkNotNull(builder.trigger, "Unexpected null field: " + "trigger");
        showDurationMs = Preconditions.checkNotNull(builder.showDurationMs, "Unexpected null field: " + "showDurationMs");
        accessibility = Optional.fromNullable(builder.accessibility);
        actionHint = Preconditions.checkNotNull(builder.actionHint, "Unexpected null field: " + "actionHint");
        subtitle = Optional.fromNullable(builder.subtitle);
    }

    /**
     * Compares all nine members. Optional members compare as Optionals, and showDurationMs is a
     * boxed Long compared by value, so two distinct Long objects holding 5000 match.
     */
    @Override
    public final boolean equals(final Object _other) {
        if (_other == this) { return true; }
        if (!(_other instanceof NotificationCardData)) { return false; }
        final NotificationCardData _o = (NotificationCardData) _other;
        return (
                Objects.equal(jitterMs, _o.jitterMs)
                && Objects.equal(title, _o.title)
                && Objects.equal(action, _o.action)
                && Objects.equal(image, _o.image)
                && Objects.equal(trigger, _o.trigger)
                && Objects.equal(showDurationMs, _o.showDurationMs)
                && Objects.equal(accessibility, _o.accessibility)
                && Objects.equal(actionHint, _o.actionHint)
                && Objects.equal(subtitle, _o.subtitle)
            );
    }

    /**
     * Hashes the same nine members that equals uses, keeping equal instances at equal hash codes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
                jitterMs,
                title,
                action,
                image,
                trigger,
                showDurationMs,
                accessibility,
                actionHint,
                subtitle
            });
    }

    /**
     * Adds all nine members, each paired with its field name, in declaration order.
     */
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper _stringHelper = MoreObjects.toStringHelper(this);

        _stringHelper.add(jitterMs, "jitterMs");
        _stringHelper.add(title, "title");
        _stringHelper.add(action, "action");
        _stringHelper.add(image, "image");
        _stringHelper.add(trigger, "trigger");
        _stringHelper.add(showDurationMs, "showDurationMs");
        _stringHelper.add(accessibility, "accessibility");
        _stringHelper.add(actionHint, "actionHint");
        _stringHelper.add(subtitle, "subtitle");

        return _stringHelper.toString();
    }

    /**
     * Holds the field values used to construct a {@link NotificationCardData}.
     */
    public static class Builder {

        /**
         * Null means unset. The parser leaves a field null for a missing key, a JSON null, or a
         * value whose parse failed, and the constructor treats all three alike.
         */
        public Long jitterMs;
        public String title;
        public NotificationAction action;
        public Image image;
        public NotificationTrigger trigger;
        public Long showDurationMs;
        public NotificationAccessibility accessibility;
        public ActionHint actionHint;
        public String subtitle;

        public Builder () {}
    }

    /**
     * Parses NotificationCardData through the same tree and streaming paths as
     * NotificationAction.Parser, adding a required-field check before construction.
     */
    public static class Parser extends JacksonJsonParserBase<NotificationCardData> {

        private final NotificationAction.Parser mNotificationActionParser;
        private final ActionHint.Parser mActionHintParser;
        private final NotificationAccessibility.Parser mNotificationAccessibilityParser;
        private final NotificationTrigger.Parser mNotificationTriggerParser;
        private final SimpleParsers.LongParser mLongParser;
        private final SimpleParsers.StringParser mStringParser;
        private final Image.Parser mImageParser;

        /**
         * LongParser and StringParser are shared INSTANCE objects, while the object parsers are
         * built here with the same mapper. Building a NotificationAction.Parser in turn builds its
         * own four nested parsers, so one instance of this parser is best reused.
         */
        public Parser(final ObjectMapper mapper) {
            super(mapper);
            mNotificationActionParser = new NotificationAction.Parser(mapper);
            mActionHintParser = new ActionHint.Parser(mapper);
            mNotificationAccessibilityParser = new NotificationAccessibility.Parser(mapper);
            mNotificationTriggerParser = new NotificationTrigger.Parser(mapper);
            mLongParser = SimpleParsers.LongParser.INSTANCE;
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mImageParser = new Image.Parser(mapper);
        }

        /**
         * Rejects a non-object node, then dispatches each field name to its parser. Unknown names
         * are ignored, and JSON null leaves the Builder field null.
         */
        private NotificationCardData parseInternal(JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "NotificationCardData");
            Builder builder = new Builder();
            for (Iterator<String> i = node.fieldNames(); i.hasNext();) {
                final String _fieldName = i.next();
                final JsonNode _fieldValue = node.get(_fieldName);
                try {
                switch(_fieldName) {
                    case "jitterMs":
                        // "jitterMs": null, or no jitterMs key, leaves this null, and the built
                        // card then reports jitterMs as absent.
                        builder.jitterMs = _fieldValue.isNull() ? null : mLongParser.parse(_fieldValue);
                        break;
                    case "title":
                        builder.title = _fieldValue.isNull() ? null : mStringParser.parse(_fieldValue);
                        break;
                    case "action":
                        // All NotificationAction members are optional, so "action": {} yields a
                        // present action with nothing inside it, which passes the required check
                        // below.
                        builder.action = _fieldValue.isNull() ? null : mNotificationActionParser.parse(_fieldValue);
                        break;
                    case "image":
                        builder.image = _fieldValue.isNull() ? null : mImageParser.parse(_fieldValue);
                        break;
                    case "trigger":
                        builder.trigger = _fieldValue.isNull() ? null : mNotificationTriggerParser.parse(_fieldValue);
                        break;
                    case "showDurationMs":
                        builder.showDurationMs = _fieldValue.isNull() ? null : mLongParser.parse(_fieldValue);
                        break;
                    case "accessibility":
                        builder.accessibility = _fieldValue.isNull() ? null : mNotificationAccessibilityParser.parse(_fieldValue);
                        break;
                    case "actionHint":
                        builder.actionHint = _fieldValue.isNull() ? null : mActionHintParser.parse(_fieldValue);
                        break;
                    case "subtitle":
                        builder.subtitle = _fieldValue.isNull() ? null : mStringParser.parse(_fieldValue);
                        break;
                    default:
                        break;
                }
                } catch (final JsonContractException jce) { // Log and keep parsing the remaining fields.
                    // A failure in a required field is still caught by the checks below. For
                    // example, an image value that Image.Parser rejects is logged here,
                    // builder.image stays null, and the image check then fails. A failure in
                    // jitterMs, accessibility or subtitle only leaves that member absent.
                    ServiceTypesProxy.getInstance().exception(jce, _fieldName + " failed to parse when parsing NotificationCardData so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // These six checks cover the same set as the constructor's Preconditions calls. They
            // run first, so missing required data is checked through JsonParsingUtils with this
            // parser and the field name before construction.
            JsonParsingUtils.checkNotNull(builder.title, this, "title");
            JsonParsingUtils.checkNotNull(builder.action, this, "action");
            JsonParsingUtils.checkNotNull(builder.image, this, "image");
            JsonParsingUtils.checkNotNull(builder.trigger, this, "trigger");
            JsonParsingUtils.checkNotNull(builder.showDurationMs, this, "showDurationMs");
            JsonParsingUtils.checkNotNull(builder.actionHint, this, "actionHint");
            return new NotificationCardData(builder);
        }

        /**
         * Ends the trace in finally so it closes on both success and failure; the "ParseTree"
         * label marks the tree path.
         */
        @Override
        public NotificationCardData parse(final JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy _stp = ServiceTypesProxy.getInstance();
            Object _trace = _stp.beginTrace("NotificationCardData:ParseTree");
            try {
                return parseInternal( node);
            } finally {
                _stp.endTrace(_trace);
            }
        }

        /**
         * Uses the same tracing pattern, under the "NotificationCardData:Parse" label for the
         * streaming path.
         */
        @Override
        public NotificationCardData parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy _stp = ServiceTypesProxy.getInstance();
            Object _trace = _stp.beginTrace("NotificationCardData:Parse");
            try {
                return parseInternal( jp);
            } finally {
                _stp.endTrace(_trace);
            }
        }

        /**
         * Requires START_OBJECT through JsonParserHelper, then walks tokens while JsonValidator
         * reports they are inside the object. Values are handled on FIELD_NAME tokens.
         */
        private NotificationCardData parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
            while(JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Steps from the field name onto its value, so each nested parser starts at
                    // the value's first token.
                    jp.nextToken();
                    JsonToken valueToken = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "jitterMs":
                                // VALUE_NULL is a single token, so a null jitterMs consumes
                                // nothing here and the loop's nextToken moves past it.
                                Long jitterMs = valueToken == JsonToken.VALUE_NULL ? null : mLongParser.parse(jp);
                                builder.jitterMs = jitterMs;
                                break;
                            case "title":
                                String title = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                builder.title = title;
                                break;
                            case "action":
                                // The nested parser consumes the whole action object, which may
                                // hold several sub-objects, and leaves the stream at that object's
                                // end.
                                NotificationAction action = valueToken == JsonToken.VALUE_NULL ? null : mNotificationActionParser.parse(jp);
                                builder.action = action;
                                break;
                            case "image":
                                Image image = valueToken == JsonToken.VALUE_NULL ? null : mImageParser.parse(jp);
                                builder.image = image;
                                break;
                            case "trigger":
                                NotificationTrigger trigger = valueToken == JsonToken.VALUE_NULL ? null : mNotificationTriggerParser.parse(jp);
                                builder.trigger = trigger;
                                break;
                            case "showDurationMs":
                                Long showDurationMs = valueToken == JsonToken.VALUE_NULL ? null : mLongParser.parse(jp);
                                builder.showDurationMs = showDurationMs;
                                break;
                            case "accessibility":
                                NotificationAccessibility accessibility = valueToken == JsonToken.VALUE_NULL ? null : mNotificationAccessibilityParser.parse(jp);
                                builder.accessibility = accessibility;
                                break;
                            case "actionHint":
                                ActionHint actionHint = valueToken == JsonToken.VALUE_NULL ? null : mActionHintParser.parse(jp);
                                builder.actionHint = actionHint;
                                break;
                            case "subtitle":
                                String subtitle = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                builder.subtitle = subtitle;
                                break;
                            default:
                                // Unknown field: skip its value.
                                jp.skipChildren();
                                break;
                        }
                    }  catch (final JsonContractException jce) { // Log and keep parsing the remaining fields.
                        // A repeated name overwrites the earlier value, so the last successful one
                        // wins. A failing occurrence is logged and keeps whatever value was set
                        // before, which may be null.
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing NotificationCardData so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves past the value just handled; each nested parser and skipChildren must
                // leave the parser on that value's last token, or the following field name would
                // be passed over.
                token = jp.nextToken();
            }
            // The same required set is checked as on the tree path, so both entry points reject
            // the same incomplete cards.
            JsonParsingUtils.checkNotNull(builder.title, this, "title");
            JsonParsingUtils.checkNotNull(builder.action, this, "action");
            JsonParsingUtils.checkNotNull(builder.image, this, "image");
            JsonParsingUtils.checkNotNull(builder.trigger, this, "trigger");
            JsonParsingUtils.checkNotNull(builder.showDurationMs, this, "showDurationMs");
            JsonParsingUtils.checkNotNull(builder.actionHint, this, "actionHint");
            return new NotificationCardData(builder);
        }

    }
}
