/*
 * Pairs a text value with a locale, both optional strings, and the nested Parser builds the pair
 * from JSON. Each of the two parse entry points, JsonNode tree or streaming JsonParser, is wrapped
 * in a ServiceTypesProxy trace. Each entry point delegates to a matching parseInternal that fills
 * a new Builder and hands it to the constructor. Only value and locale are read. A JSON null
 * leaves a field absent, and a field whose parse raises JsonContractException is reported and left
 * as it was while the other field is still read.
 */
package com.amazon.atv.schedule.distribution;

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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class LocalizedString {
    public final Optional<String> value;

    public final Optional<String> locale;

    /**
     * Null Builder fields become absent Optionals, so callers never see null here. An empty string
     * stays present.
     */
    public LocalizedString(final Builder builder) {
        this.value = Optional.fromNullable(builder.value);

        this.locale = Optional.fromNullable(builder.locale);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LocalizedString)) {
            return false;
        }
        final LocalizedString that = (LocalizedString) obj;
        // Both fields must match; a present value with an absent locale is not equal to one with
        // any locale set.
        return Objects.equal(this.value, that.value)
                && Objects.equal(this.locale, that.locale);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over the two Optionals, matching what equals compares.
        return Arrays.hashCode(new Object[]{this.value, this.locale});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.value, "value");
        stringHelper.add(this.locale, "locale");
        return stringHelper.toString();
    }

    /**
     * Filled only by Parser. A key the input lacks leaves its field null, which the constructor
     * turns into absent.
     */
    public static class Builder {
        public String value;

        public String locale;
    }

    public static class Parser extends JacksonJsonParserBase<LocalizedString> {
        /**
         * Shared singleton parser, reused for value and for locale; the Parser holds no per-call
         * state in its own fields.
         */
        private final SimpleParsers.StringParser mValueParser = SimpleParsers.StringParser.INSTANCE;

        private final SimpleParsers.StringParser mLocaleParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        private LocalizedString parseInternal(
                final JsonNode node)
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "LocalizedString");
            final Builder builder = new Builder();
            // Iterates the tree's keys once each. The default branch ignores anything other than
            // value and locale.
            for (final Iterator<String> fieldIter = node.fieldNames(); fieldIter.hasNext(); ) {
                final String fieldName = fieldIter.next();
                final JsonNode child = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "value":
                            // Skips the string parser for JSON null. For example, {"value": null,
                            // "locale": "fr"} produces value absent and locale present.
                            builder.value = 
                                    child.isNull() ? null : 
                                    mValueParser.parse(child);
                            break;
                        case "locale":
                            builder.locale = 
                                    child.isNull() ? null : 
                                    mLocaleParser.parse(child);
                            break;
                        default: 
                            // do nothing
                    }
                } catch (final JsonContractException exception) {
                    // A contract failure on one key is logged and swallowed. The Builder keeps
                    // null for that key, and the next key is still processed.
                    ServiceTypesProxy.getInstance().exception(exception, fieldName
                            + " failed to parse when parsing LocalizedString so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new LocalizedString(builder);
        }
        
        @Override
        public LocalizedString parse(final JsonNode node)
                throws IOException, JsonContractException {
            final ServiceTypesProxy profiler = ServiceTypesProxy.getInstance();
            // The ParseTree suffix separates this path's trace from the streaming path's Parse
            // trace; finally closes the trace on every exit.
            final Object profilerToken = profiler.beginTrace("LocalizedString:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                profiler.endTrace(profilerToken);
            }
        }

        @Override
        public LocalizedString parse(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy profiler = ServiceTypesProxy.getInstance();
            final Object profilerToken = profiler.beginTrace("LocalizedString:Parse");
            try {
                return parseInternal(jp);
            } finally {
                profiler.endTrace(profilerToken);
            }
        }

        private LocalizedString parseInternal(
                final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The helper is asked for START_OBJECT, and the token it returns becomes the loop's
            // first token.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Must run before the switch so the null test and the field parsers see the
                    // value token.
                    jp.nextToken();
                    final JsonToken next = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "value":
                                // A repeated key is assigned again on each occurrence, so the last
                                // value wins.
                                builder.value = 
                                        next == JsonToken.VALUE_NULL ? null : 
                                        mValueParser.parse(jp);
                                break;
                            case "locale":
                                builder.locale = 
                                        next == JsonToken.VALUE_NULL ? null : 
                                        mLocaleParser.parse(jp);
                                break;
                            default:
                                // Unknown values are skipped whole: skipChildren jumps to the end
                                // of an object or array, and a scalar is left for nextToken to
                                // pass.
                                jp.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException exception) {
                        ServiceTypesProxy.getInstance().exception(exception, fieldName
                                + " failed to parse when parsing LocalizedString so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances to the next field name or the object's closing token; the loop ends
                // when the token is no longer inside the object.
                token = jp.nextToken();
            }
            return new LocalizedString(builder);
        }
    }
}
