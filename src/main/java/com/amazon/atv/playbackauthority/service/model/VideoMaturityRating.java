/*
 * Reads a JSON object into an immutable pair of optional strings, "value" and "system". The nested
 * Parser has two public entry points, one for an already-built JsonNode tree and one for a
 * streaming JsonParser. Each opens a trace through ServiceTypesProxy, delegates to a private
 * parseInternal, and closes the trace in a finally block. Both internal paths fill a mutable
 * Builder field by field and pass it to the constructor, which wraps each field in Optional. A
 * field that is missing, JSON null, or fails to parse ends up absent unless an earlier occurrence
 * of that key had set it.
 */
package com.amazon.atv.playbackauthority.service.model;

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

/**
 * Holds maturity rating data (value and rating system) for a video.
 */
public final class VideoMaturityRating {

    public static class Parser extends JacksonJsonParserBase<VideoMaturityRating> {

        /** We try to parse these fields, but ultimately they are provided to the Builder as Strings. */
        private final SimpleParsers.StringParser mVideoMaturityRatingValueParser;
        private final SimpleParsers.StringParser mVideoMaturityRatingSystemParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mVideoMaturityRatingValueParser = SimpleParsers.StringParser.INSTANCE;
            // Both fields end up holding the same StringParser.INSTANCE, so "value" and "system"
            // are parsed identically.
            mVideoMaturityRatingSystemParser = mVideoMaturityRatingValueParser;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public VideoMaturityRating parse(final JsonNode node) throws IOException,
                JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The token returned here must be handed back to endTrace, and the finally block does
            // so even when parsing throws.
            final Object tlmToken = proxy.beginTrace("VideoMaturityRating:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(tlmToken);
            }
        }

        private VideoMaturityRating parseInternal(final JsonNode node) throws IOException,
                JsonContractException {
            // Runs before fieldNames is read, so the loop below only walks the fields of an object
            // node.
            JsonParsingUtils.throwIfNotObject(node, "VideoMaturityRating");

            final Builder builder = new Builder();
            final Iterator<String> fieldNames = node.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                // In a Jackson tree an explicit JSON null comes back as a null node rather than
                // Java null, which is why each case tests isNull() instead of comparing with null.
                final JsonNode value = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "value":
                            builder.value = value.isNull() ? null : mVideoMaturityRatingValueParser.parse(value);
                            break;
                        case "system":
                            builder.system = value.isNull() ? null : mVideoMaturityRatingSystemParser.parse(value);
                            break;
                        // Unknown keys need no skipping here, because the tree is already fully
                        // read and only the current key's value is examined.
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // Only contract failures are caught, and IOException still propagates; the
                    // failed field keeps whatever the builder held, normally null, so the
                    // constructor makes it absent.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing VideoMaturityRating so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new VideoMaturityRating(builder);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public VideoMaturityRating parse(final JsonParser parser) throws IOException,
                JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object tlmToken = proxy.beginTrace("VideoMaturityRating:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(tlmToken);
            }
        }

        private VideoMaturityRating parseInternal(final JsonParser parser) throws IOException,
                JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // Checks that the object starts here and moves to its first token
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                    JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                // The loop runs until the token that closes this object. Only FIELD_NAME tokens
                // start work, and the loop's nextToken steps past the last token of each value.
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves onto the value token so the null test below sees it and the nested
                    // parser starts on the value itself.
                    token = parser.nextToken();
                    try {
                        switch (fieldName) {
                            case "value":
                                // On VALUE_NULL the string parser is not called and the parser
                                // stays on the null token, which the loop's next step consumes. If
                                // the key appears twice, the later occurrence overwrites the
                                // earlier one, so {"value":"a","value":"b"} yields "b".
                                builder.value = token != JsonToken.VALUE_NULL ? mVideoMaturityRatingValueParser.parse(parser) : null;
                                break;
                            case "system":
                                builder.system = token != JsonToken.VALUE_NULL ? mVideoMaturityRatingSystemParser.parse(parser) : null;
                                break;
                            default:
                                // Skips a nested object or array under an unknown key, so its
                                // inner field names are not read as this object's fields. On a
                                // scalar value Jackson's skipChildren does not move the parser.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing VideoMaturityRating so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new VideoMaturityRating(builder);
        }
    }

    /**
     * Mutable holder that both parse paths fill; a null field means the value was not supplied.
     */
    public static class Builder {

        public String value;
        public String system;

    }

    /**
     * Present only when parsing produced a non-null string; otherwise absent.
     */
    public final Optional<String> value;
    public final Optional<String> system;

    public VideoMaturityRating(final Builder builder) {
        value = Optional.fromNullable(builder.value);
        system = Optional.fromNullable(builder.system);
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public final int hashCode() {
        // Hashes the two Optionals in the same order that equals compares them, so equal instances
        // hash alike.
        return Arrays.hashCode(new Object[]{value, system});
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) { return true; }
        // Because the class is final, the instanceof check admits only other VideoMaturityRating
        // objects.
        if (!(obj instanceof VideoMaturityRating)) { return false; }
        VideoMaturityRating that = (VideoMaturityRating) obj;
        return Objects.equal(value, that.value)
            && Objects.equal(system, that.system)
            ;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(value, "value");
        helper.add(system, "system");
        return helper.toString();
    }
}
