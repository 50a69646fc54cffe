/*
 * Models a card's content: a required id, two optional display flags, optional accessibility
 * metadata, an optional priority and an optional data payload. Parser handles tree and streaming
 * JSON the same way. It sends each known field to a matching sub-parser: string for id, boolean
 * for the flags, long for priority, and nested CardContentAccessibility and CardContentData
 * parsers built from the same ObjectMapper. A failing field is reported and skipped, id is
 * checked, and only then is the immutable instance built. Both public parse calls run inside a
 * ServiceTypesProxy trace.
 */
package com.amazon.pv.liveexplore;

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
 * This represents the content of a card and contains the data itself.
 */
public final class CardContent {
    /**
     * The only required field. Each other field is an Optional that is absent when the JSON
     * omitted it, sent null, or the value failed to parse.
     */
    public final String id;
    public final Optional<Boolean> hideInFullView;
    public final Optional<Boolean> showInOverview;
    public final Optional<CardContentAccessibility> accessibility;
    public final Optional<Long> priority;
    public final Optional<CardContentData> data;

    /**
     * Reads the builder's values once. Preconditions.checkNotNull throws NullPointerException if
     * id is null, and the rest go through fromNullable. Example: a builder with only id "c1" set
     * yields an instance whose five Optional fields are all absent.
     */
    public CardContent(final CardContent.Builder builder) {
        this.id = Preconditions.checkNotNull(builder.id, "Unexpected null field: id");
        this.hideInFullView = Optional.fromNullable(builder.hideInFullView);
        this.showInOverview = Optional.fromNullable(builder.showInOverview);
        this.accessibility = Optional.fromNullable(builder.accessibility);
        this.priority = Optional.fromNullable(builder.priority);
        this.data = Optional.fromNullable(builder.data);
    }

    /**
     * Compares all six fields with null-safe Objects.equal. The nested accessibility and data
     * values are compared through Optional equality, which relies on their own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof CardContent)) {
            return false;
        }

        final CardContent that = (CardContent) obj;
        return Objects.equal(this.id, that.id)
                && Objects.equal(this.hideInFullView, that.hideInFullView)
                && Objects.equal(this.showInOverview, that.showInOverview)
                && Objects.equal(this.accessibility, that.accessibility)
                && Objects.equal(this.priority, that.priority)
                && Objects.equal(this.data, that.data);
    }

    /**
     * Hashes the same six fields that equals compares, in the same order, so equal instances hash
     * alike.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {
                this.id,
                this.hideInFullView,
                this.showInOverview,
                this.accessibility,
                this.priority,
                this.data
        });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(id, "id");
        toStringHelper.add(hideInFullView, "hideInFullView");
        toStringHelper.add(showInOverview, "showInOverview");
        toStringHelper.add(accessibility, "accessibility");
        toStringHelper.add(priority, "priority");
        toStringHelper.add(data, "data");
        return toStringHelper.toString();
    }

    /**
     * A mutable holder with no validation. The parser sets fields directly, and any field still
     * null when the constructor runs becomes absent, except id.
     */
    public static class Builder {
        public String id;

        public Boolean hideInFullView;

        public Boolean showInOverview;

        public CardContentAccessibility accessibility;

        public Long priority;

        public CardContentData data;

    }

    public static class Parser extends JacksonJsonParserBase<CardContent> {
        /**
         * Nested parsers are built once per Parser from the same ObjectMapper and reused for every
         * card parsed. The simple parsers are shared singletons.
         */
        private final CardContentData.Parser mCardContentDataParser;
        private final SimpleParsers.BooleanParser mBooleanParser;
        /**
         * The string parser stored under an id-specific name. It is the same singleton as any
         * other string field would use.
         */
        private final SimpleParsers.StringParser mIdentifierParser;
        private final SimpleParsers.LongParser mPriorityParser;
        private final CardContentAccessibility.Parser mCardContentAccessibilityParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mCardContentDataParser = new CardContentData.Parser(objectMapper);
            this.mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
            this.mIdentifierParser = SimpleParsers.StringParser.INSTANCE;
            this.mPriorityParser = SimpleParsers.LongParser.INSTANCE;
            this.mCardContentAccessibilityParser = new CardContentAccessibility.Parser(objectMapper);
        }

        /**
         * Tree path. The root must pass throwIfNotObject before any field is read. Field names
         * outside the switch match no case and are ignored. Nested accessibility and data values
         * are passed on as JsonNode values to their own parsers.
         */
        private CardContent parseInternal(final JsonNode rootElement)
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(rootElement, "CardContent");
            final CardContent.Builder builder = new CardContent.Builder();
            final Iterator<String> iterator = rootElement.fieldNames();
            while(iterator.hasNext()) {
                final String fieldName = iterator.next();
                final JsonNode element = rootElement.get(fieldName);
                try {
                    switch (fieldName) {
                        case "id":
                            builder.id =
                                    element.isNull() ? null : this.mIdentifierParser.parse(element);
                            break;
                        case "hideInFullView":
                            builder.hideInFullView =
                                    element.isNull() ? null : this.mBooleanParser.parse(element);
                            break;
                        case "showInOverview":
                            builder.showInOverview =
                                    element.isNull() ? null : this.mBooleanParser.parse(element);
                            break;
                        case "accessibility":
                            builder.accessibility = element.isNull() ? null : this.mCardContentAccessibilityParser.parse(element);
                            break;
                        case "priority":
                            builder.priority =
                                    element.isNull() ? null : this.mPriorityParser.parse(element);
                            break;
                        case "data":
                            builder.data = element.isNull() ? null : this.mCardContentDataParser.parse(element);
                            break;
                    }
                } catch (final JsonContractException ex) {
                    // A JsonContractException from any field, including one thrown by a nested
                    // parser, is reported here and the field keeps its previous value. For
                    // example, an accessibility value that its parser rejects leaves accessibility
                    // absent while the card itself still parses.
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing CardContent so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // id is checked after all fields are read, whether it was missing, null or failed to
            // parse, and before the constructor's own Preconditions check.
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            return new CardContent(builder);
        }

        /**
         * Tree entry point. endTrace runs in finally, so the trace is closed on success and on any
         * exception.
         */
        @Override
        public CardContent parse(final JsonNode rootElement)
                throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object traceId = serviceTypesProxy.beginTrace("CardContent:ParseTree");
            try {
                return parseInternal(rootElement);
            } finally {
                serviceTypesProxy.endTrace(traceId);
            }
        }

        /**
         * Streaming entry point, traced under a separate name from the tree variant.
         */
        @Override
        public CardContent parse(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object traceId = serviceTypesProxy.beginTrace("CardContent:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(traceId);
            }
        }

        /**
         * Streaming path. The parser must be on this object's START_OBJECT token. For a nested
         * field, the sub-parser receives the JsonParser while it sits on the value's first token.
         * For an object value that is START_OBJECT, which the accessibility parser's own
         * checkEqual expects.
         */
        private CardContent parseInternal(final JsonParser jsonParser)
                throws IOException, JsonParseException, JsonContractException {
            final CardContent.Builder builder = new CardContent.Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            JsonToken token = jsonParser.nextToken();
            // Continues while isInsideObject accepts the token. Only FIELD_NAME tokens are acted
            // on, and everything else is stepped over by the advance at the bottom.
            while(JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jsonParser.getCurrentName();
                    // Steps onto the value so fieldToken can be tested for VALUE_NULL before any
                    // sub-parser consumes it.
                    jsonParser.nextToken();
                    final JsonToken fieldToken = jsonParser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "id": {
                                builder.id = fieldToken == JsonToken.VALUE_NULL ? null : this.mIdentifierParser.parse(jsonParser);
                                break;
                            }
                            case "hideInFullView": {
                                builder.hideInFullView = fieldToken == JsonToken.VALUE_NULL ? null : this.mBooleanParser.parse(jsonParser);
                                break;
                            }
                            case "showInOverview": {
                                builder.showInOverview = fieldToken == JsonToken.VALUE_NULL ? null : this.mBooleanParser.parse(jsonParser);
                                break;
                            }
                            case "accessibility": {
                                builder.accessibility = fieldToken == JsonToken.VALUE_NULL ? null : this.mCardContentAccessibilityParser.parse(jsonParser);
                                break;
                            }
                            case "priority": {
                                builder.priority = fieldToken == JsonToken.VALUE_NULL ? null : this.mPriorityParser.parse(jsonParser);
                                break;
                            }
                            case "data": {
                                builder.data = fieldToken == JsonToken.VALUE_NULL ? null : this.mCardContentDataParser.parse(jsonParser);
                                break;
                            }
                            default: {
                                // For an unrecognised field with an object or array value,
                                // skipChildren moves to the value's closing token so its contents
                                // are not read as card fields. A scalar value is left for the
                                // loop's advance.
                                jsonParser.skipChildren();
                                break;
                            }
                        }
                    } catch (final JsonContractException ex) {
                        // Recovery matches the tree path. When a field name repeats, a later value
                        // that fails to parse leaves the earlier value in place.
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing CardContent so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                token = jsonParser.nextToken();
            }
            // Same required-field check as the tree path, so both inputs reject a card without a
            // usable id the same way.
            JsonParsingUtils.checkNotNull(builder.id, this, "id");
            return new CardContent(builder);
        }
    }
}
