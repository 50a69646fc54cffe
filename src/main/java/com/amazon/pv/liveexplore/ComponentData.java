/*
 * Holds an optional notification section and an optional chrome section, and builds that immutable
 * value from JSON. Both parse entry points open a trace span, then walk the object's fields, hand
 * each known field to its nested parser and store the result in a mutable Builder. The constructor
 * reads the Builder once and wraps each field in an Optional. A field that is missing, JSON null
 * or fails its nested parse with a JsonContractException ends up as Optional.absent(), and the
 * rest of the object is still parsed.
 */
package com.amazon.pv.liveexplore;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class ComponentData {

    /**
     * Absent when the input had no "notification" key, had it set to JSON null, or its nested
     * parse threw a JsonContractException that was logged and skipped.
     */
    public final Optional<NotificationData> notification;
    public final Optional<ChromeData> chrome;

    /**
     * Reads the builder only here, so reassigning the builder's fields afterwards does not change
     * this instance.
     */
    public ComponentData(final Builder builder) {
        notification = Optional.fromNullable(builder.notification);
        chrome = Optional.fromNullable(builder.chrome);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ComponentData)) {
            return false;
        }
        final ComponentData that = (ComponentData) o;
        // Equal when both Optionals match, so two objects parsed from {} compare equal, and an
        // absent field never equals a present one.
        return Objects.equal(this.notification, that.notification)
                && Objects.equal(this.chrome, that.chrome);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the two fields that equals compares, so equal instances get equal hash
        // codes.
        return Arrays.hashCode(new Object[]{notification, chrome});
    }

    @Override
    public final String toString() {
        return MoreObjects
                .toStringHelper(this)
                .add("notification", notification)
                .add("chrome", chrome)
                .toString();
    }

    /**
     * Scratch holder the parsers fill as keys arrive; both fields may stay null because neither is
     * required.
     */
    public static class Builder {
        public NotificationData notification;
        public ChromeData chrome;
    }

    public static class Parser extends JacksonJsonParserBase<ComponentData> {

        /**
         * Built once per Parser with the same ObjectMapper and reused for every value of its
         * field.
         */
        private final NotificationData.Parser mNotificationDataParser;
        private final ChromeData.Parser mChromeDataParser;

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            this.mNotificationDataParser = new NotificationData.Parser(mapper);
            this.mChromeDataParser = new ChromeData.Parser(mapper);
        }

        @Override
        public ComponentData parse(final JsonNode node_)
                throws IOException, JsonContractException {
            // The token from beginTrace must be handed back to endTrace; the finally block makes
            // that happen even when parsing throws.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("ComponentData:ParseTree");
            try {
                return parseInternal(node_);
            } finally {
                proxy.endTrace(token);
            }
        }

        private ComponentData parseInternal(final JsonNode node_)
                throws IOException, JsonContractException {
            // Rejects input that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(node_, "ComponentData");
            final Builder dto = new Builder();
            for (final Iterator<String> it = node_.fieldNames(); it.hasNext(); ) {
                final String name = it.next();
                final JsonNode node = node_.get(name);
                // We want to skip and log the fields that fail to parse and continue so
                // we aren't blocked for missing or malformed optional fields.
                try {
                    // No default branch is needed here: the tree is already fully built, so
                    // unknown keys are simply not matched and are ignored.
                    switch (name) {
                    case "notification":
                        {
                            final NotificationData fd =
                                    node.isNull() ? null : mNotificationDataParser.parse(node);
                            dto.notification = fd;
                        }
                        break;
                    case "chrome":
                        {
                            final ChromeData fd = node.isNull() ? null : mChromeDataParser.parse(node);
                            dto.chrome = fd;
                        }
                        break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy
                            .getInstance()
                            .exception(
                                    e,
                                    name
                                            + " failed to parse when parsing ComponentData so we may drop this"
                                            + " from the response (if field was required). Will try to"
                                            + " continue parsing.");
                }
            }
            return new ComponentData(dto);
        }

        @Override
        public ComponentData parse(final JsonParser parser_)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object token = proxy.beginTrace("ComponentData:Parse");
            try {
                return parseInternal(parser_);
            } finally {
                proxy.endTrace(token);
            }
        }

        private ComponentData parseInternal(final JsonParser parser_)
                throws IOException, JsonParseException, JsonContractException {
            final Builder dto = new Builder();
            // The caller must leave the parser on this object's START_OBJECT token; the loop then
            // advances one token at a time until isInsideObject reports the object has ended.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser_.getCurrentToken(), parser_);
            for (JsonToken token_ = parser_.nextToken();
                 JsonValidator.isInsideObject(token_);
                 token_ = parser_.nextToken()) {
                if (token_ == JsonToken.FIELD_NAME) {
                    final String name = parser_.getCurrentName();
                    // Steps from the field name onto its value, so the null check and the nested
                    // parser both see the value token.
                    parser_.nextToken();
                    final JsonToken token = parser_.getCurrentToken();
                    try {
                        switch (name) {
                        case "notification":
                            {
                                // A JSON null is not passed to the nested parser and stores null.
                                // With a repeated key, the last occurrence wins, even when it is a
                                // null.
                                final NotificationData fd =
                                        token == JsonToken.VALUE_NULL
                                                ? null
                                                : mNotificationDataParser.parse(parser_);
                                dto.notification = fd;
                            }
                            break;
                        case "chrome":
                            {
                                final ChromeData fd =
                                        token == JsonToken.VALUE_NULL
                                                ? null
                                                : mChromeDataParser.parse(parser_);
                                dto.chrome = fd;
                            }
                            break;
                        default:
                            // Skips an unknown field's value. For an object or array, skipChildren
                            // moves past the whole subtree, so the loop's next token is the
                            // following field name. For a scalar, it leaves the parser where it
                            // is.
                            parser_.skipChildren();
                            break;
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy
                                .getInstance()
                                .exception(
                                        e,
                                        name
                                                + " failed to parse when parsing ComponentData so we may drop this"
                                                + " from the response (if field was required). Will try to"
                                                + " continue parsing.");
                    }
                }
            }
            // Both fields are optional, so no required-field checks run before construction.
            return new ComponentData(dto);
        }
    }
}
