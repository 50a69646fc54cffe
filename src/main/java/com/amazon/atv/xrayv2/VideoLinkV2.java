/*
 * Holds a video link as an immutable value and reads it from JSON either as a Jackson tree or as a
 * token stream. gti is required, isFullscreen is a primitive flag, and four texts are wrapped in
 * Guava Optional. Both Parser paths copy each known JSON field into a mutable Builder, log and
 * skip a field that breaks the contract, and check gti. They then pass the Builder to the
 * constructor, which turns null strings into Optional.absent().
 */
package com.amazon.atv.xrayv2;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Iterator;

public final class VideoLinkV2 {

    /**
     * Required: the constructor throws if the builder left it null, so it is never null on a built
     * instance.
     */
    public final String gti;
    public final boolean isFullscreen;
    /**
     * Absent when the JSON field was missing, null or failed to parse; the same holds for the
     * other three Optional fields.
     */
    public final Optional<String> primaryText;
    public final Optional<String> secondaryText;
    public final Optional<String> tertiaryText;
    public final Optional<String> videoMaterialType;

    /**
     * Compares all six fields. Objects.equal on the Optionals compares their contents, so two
     * absent values count as equal.
     */
    @java.lang.Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof VideoLinkV2)) return false;
        VideoLinkV2 that = (VideoLinkV2)obj;
        return (Objects.equal(this.tertiaryText, that.tertiaryText))
&& (Objects.equal(this.isFullscreen, that.isFullscreen))
&& (Objects.equal(this.primaryText, that.primaryText))
&& (Objects.equal(this.gti, that.gti))
&& (Objects.equal(this.secondaryText, that.secondaryText))
&& (Objects.equal(this.videoMaterialType, that.videoMaterialType));
    }

    @java.lang.Override
    public int hashCode() {
        // Hashes exactly the six fields that equals compares, keeping the two consistent; the
        // boolean is autoboxed into the array.
        return java.util.Arrays.hashCode(new java.lang.Object[]{tertiaryText, isFullscreen, primaryText, gti, secondaryText, videoMaterialType});
    }

    @java.lang.Override
    public java.lang.String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("tertiaryText", tertiaryText);
        helper.add("isFullscreen", isFullscreen);
        helper.add("primaryText", primaryText);
        helper.add("gti", gti);
        helper.add("secondaryText", secondaryText);
        helper.add("videoMaterialType", videoMaterialType);
        return helper.toString();
    }

    /**
     * A null string from the builder becomes Optional.absent(), and a null gti throws
     * NullPointerException with the message shown.
     */
    public VideoLinkV2(Builder builder) {
        tertiaryText = Optional.fromNullable(builder.tertiaryText);
        isFullscreen = builder.isFullscreen;
        primaryText = Optional.fromNullable(builder.primaryText);
        String gti = builder.gti;
        Preconditions.checkNotNull(gti, "Unexpected null field: gti");
        this.gti = gti;
        secondaryText = Optional.fromNullable(builder.secondaryText);
        videoMaterialType = Optional.fromNullable(builder.videoMaterialType);
    }

    /**
     * A mutable holder filled by the parsers. Untouched string fields stay null and isFullscreen
     * stays false, so a missing flag reads as not fullscreen.
     */
    public static class Builder {
        public String tertiaryText;
        public boolean isFullscreen;
        public String primaryText;
        public String gti;
        public String secondaryText;
        public String videoMaterialType;

        public Builder() {
        }
    }

    /**
     * Holds only the shared string parser, so no state is carried from one parse to the next.
     */
    public static class Parser extends JacksonJsonParserBase<VideoLinkV2> {
        private final SimpleParsers.StringParser mStringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * The trace is ended in the finally block, so it closes even when parseInternal throws.
         */
        @Override
        public VideoLinkV2 parse(final JsonNode objectNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("VideoLinkV2:ParseTree");
            try {
                return parseInternal(objectNode);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private VideoLinkV2 parseInternal(final JsonNode objectNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(objectNode, "VideoLinkV2");
            final VideoLinkV2.Builder builder = new VideoLinkV2.Builder();
            final Iterator<String> fieldNameIterator = objectNode.fieldNames();

            // A name that matches no case is ignored, because the switch has no default branch.
            while (fieldNameIterator.hasNext()) {
                final String fieldName = fieldNameIterator.next();
                final JsonNode fieldNode = objectNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "tertiaryText":
                            builder.tertiaryText = !fieldNode.isNull() ? mStringParser.parse(fieldNode) : null;
                            break;
                        case "isFullscreen":
                            // isFullscreen is primitive, so a JSON null is a contract error; after
                            // the catch logs it, the builder keeps false.
                            if (fieldNode.isNull()) {
                                throw new JsonContractException("primitive field isFullscreen can't be null");
                            }
                            builder.isFullscreen = SimpleParsers.parsePrimitiveBoolean(fieldNode);
                            break;
                        case "primaryText":
                            builder.primaryText = !fieldNode.isNull() ? mStringParser.parse(fieldNode) : null;
                            break;
                        case "gti":
                            builder.gti = !fieldNode.isNull() ? mStringParser.parse(fieldNode) : null;
                            break;
                        case "secondaryText":
                            builder.secondaryText = !fieldNode.isNull() ? mStringParser.parse(fieldNode) : null;
                            break;
                        case "videoMaterialType":
                            builder.videoMaterialType = !fieldNode.isNull() ? mStringParser.parse(fieldNode) : null;
                            break;
                    }
                } catch (JsonContractException dropFieldException) {
                    // Logging instead of rethrowing lets the remaining fields still be read. A gti
                    // that failed here is still caught by the check after the loop.
                    ServiceTypesProxy.getInstance().exception(dropFieldException, fieldName + " failed to parse when parsing VideoLinkV2 " +
                            "so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Checked only after all fields are read, because gti may have been absent, null, or
            // dropped by the catch above.
            JsonParsingUtils.checkNotNull(builder.gti, this, "gti");
            return new VideoLinkV2(builder);

        }

        @Override
        public VideoLinkV2 parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("VideoLinkV2:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private VideoLinkV2 parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            final VideoLinkV2.Builder builder = new VideoLinkV2.Builder();

            // Expects the caller to have positioned the parser on the link's START_OBJECT; any
            // other current token raises JsonParseException.
            JsonToken token = Preconditions.checkNotNull(jsonParser.getCurrentToken(), "Current token not initialized");
            if (token != JsonToken.START_OBJECT) {
                throw new JsonParseException(jsonParser, "Expected START_OBJECT but found " + token);
            }

            for (token = jsonParser.nextToken(); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }

                final String fieldName = jsonParser.getCurrentName(); // field name

                // Steps onto the value token, which every sub-parser and the VALUE_NULL tests
                // below expect as their starting position.
                jsonParser.nextToken(); // field value

                final JsonToken currentToken = jsonParser.getCurrentToken();
                try {
                    switch (fieldName) {
                        case "tertiaryText":
                            builder.tertiaryText = currentToken != JsonToken.VALUE_NULL ? mStringParser.parse(jsonParser) : null;
                            break;
                        case "isFullscreen":
                            if (currentToken == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field isFullscreen can't be null");
                            }
                            // Reached only for a non-null token; parsePrimitiveBoolean reads the
                            // value at the current position.
                            builder.isFullscreen = SimpleParsers.parsePrimitiveBoolean(jsonParser);
                            break;
                        case "primaryText":
                            builder.primaryText = currentToken != JsonToken.VALUE_NULL ? mStringParser.parse(jsonParser) : null;
                            break;
                        case "gti":
                            builder.gti = currentToken != JsonToken.VALUE_NULL ? mStringParser.parse(jsonParser) : null;
                            break;
                        case "secondaryText":
                            builder.secondaryText = currentToken != JsonToken.VALUE_NULL ? mStringParser.parse(jsonParser) : null;
                            break;
                        case "videoMaterialType":
                            builder.videoMaterialType = currentToken != JsonToken.VALUE_NULL ? mStringParser.parse(jsonParser) : null;
                            break;
                        default:
                            // Skips the whole value of an unknown field, including any nested
                            // object or array, so the loop resumes at the next field of this
                            // object.
                            jsonParser.skipChildren();
                    }
                } catch (JsonContractException dropFieldException) {
                    ServiceTypesProxy.getInstance().exception(dropFieldException, fieldName + " failed to parse when parsing VideoLinkV2 " +
                            "so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Applies the same gti check as the tree path before building.
            JsonParsingUtils.checkNotNull(builder.gti, this, "gti");
            return new VideoLinkV2(builder);
        }
    }

}
