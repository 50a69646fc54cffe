/*
 * Pairs an image URL with a locale, both optional strings, and the nested Parser builds the pair
 * from JSON. The tree path and the stream path both write into a fresh Builder and finish with the
 * constructor, which maps null to absent. Only the keys imageUrl and locale are read. A JSON null
 * or a field that fails its string parse leaves that value absent, and a JsonContractException is
 * reported to ServiceTypesProxy instead of ending the parse.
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

public final class LocalizedImage {
    public final Optional<String> imageUrl;

    public final Optional<String> locale;

    /**
     * Copies both Builder values once. A missing key, a JSON null and a failed parse all give the
     * same absent result.
     */
    public LocalizedImage(final Builder builder) {
        this.imageUrl = Optional.fromNullable(builder.imageUrl);

        this.locale = Optional.fromNullable(builder.locale);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LocalizedImage)) {
            return false;
        }
        final LocalizedImage that = (LocalizedImage) obj;
        // Value equality over both Optionals. An absent locale equals another absent locale, and
        // no case folding is done on the strings.
        return Objects.equal(this.imageUrl, that.imageUrl)
                && Objects.equal(this.locale, that.locale);
    }

    @Override
    public final int hashCode() {
        // Uses exactly the fields that equals compares, which keeps hashCode consistent with it.
        return Arrays.hashCode(new Object[]{this.imageUrl, this.locale});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.imageUrl, "imageUrl");
        stringHelper.add(this.locale, "locale");
        return stringHelper.toString();
    }

    /**
     * Scratch holder created anew on each parse call; neither field is ever set to anything but a
     * parsed string or null.
     */
    public static class Builder {
        public String imageUrl;

        public String locale;
    }

    public static class Parser extends JacksonJsonParserBase<LocalizedImage> {
        /**
         * Both string parser fields point to the same shared INSTANCE; they are kept separate only
         * so each field names its own parser.
         */
        private final SimpleParsers.StringParser mImageUrlParser = SimpleParsers.StringParser.INSTANCE;

        private final SimpleParsers.StringParser mLocaleParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        private LocalizedImage parseInternal(
                final JsonNode node)
                throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "LocalizedImage");
            final Builder builder = new Builder();
            // Visits each distinct key in the tree. Unknown keys hit the empty default branch and
            // are dropped.
            for (final Iterator<String> fieldIter = node.fieldNames(); fieldIter.hasNext(); ) {
                final String fieldName = fieldIter.next();
                final JsonNode child = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "imageUrl":
                            // A JSON null is stored as null without calling the string parser. For
                            // example, {"imageUrl": null, "locale": "en"} yields imageUrl absent
                            // and locale present.
                            builder.imageUrl = 
                                    child.isNull() ? null : 
                                    mImageUrlParser.parse(child);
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
                    // A JsonContractException from one field is logged and the loop goes on, so a
                    // bad imageUrl still lets locale be read. IOException is not caught.
                    ServiceTypesProxy.getInstance().exception(exception, fieldName
                            + " failed to parse when parsing LocalizedImage so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new LocalizedImage(builder);
        }
        
        @Override
        public LocalizedImage parse(final JsonNode node)
                throws IOException, JsonContractException {
            final ServiceTypesProxy profiler = ServiceTypesProxy.getInstance();
            // endTrace runs in finally, so every beginTrace is matched even when parseInternal
            // throws.
            final Object profilerToken = profiler.beginTrace("LocalizedImage:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                profiler.endTrace(profilerToken);
            }
        }

        @Override
        public LocalizedImage parse(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy profiler = ServiceTypesProxy.getInstance();
            final Object profilerToken = profiler.beginTrace("LocalizedImage:Parse");
            try {
                return parseInternal(jp);
            } finally {
                profiler.endTrace(profilerToken);
            }
        }

        private LocalizedImage parseInternal(
                final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // START_OBJECT is the token the helper is told to expect, and its returned token is
            // the first one the loop examines.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Advances from the field name to its value before the switch, which is where
                    // each parser and the null test expect the cursor.
                    jp.nextToken();
                    final JsonToken next = jp.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "imageUrl":
                                // When a key repeats, each occurrence overwrites the previous one,
                                // so the last value is kept.
                                builder.imageUrl = 
                                        next == JsonToken.VALUE_NULL ? null : 
                                        mImageUrlParser.parse(jp);
                                break;
                            case "locale":
                                builder.locale = 
                                        next == JsonToken.VALUE_NULL ? null : 
                                        mLocaleParser.parse(jp);
                                break;
                            default:
                                // For an unknown field holding an object or array, this moves to
                                // its matching end token; a scalar needs no skipping.
                                jp.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException exception) {
                        ServiceTypesProxy.getInstance().exception(exception, fieldName
                                + " failed to parse when parsing LocalizedImage so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves past the value just handled. Only FIELD_NAME tokens do work, and the loop
                // stops once the tested token is no longer inside the object.
                token = jp.nextToken();
            }
            return new LocalizedImage(builder);
        }
    }
}
