/*
 * Describes an image by an optional aspect ratio and an optional localized image, and reads it
 * from JSON. The Parser fills a Builder from either a tree node or a stream. It hands the aspect
 * ratio to an EnumParser over AspectRatio and the localized image to LocalizedImage.Parser. No
 * field is required, so any JSON object, even an empty one, yields an Image. Missing, null or
 * unparseable values become Optional.absent().
 */
package com.amazon.atv.schedule.distribution;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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

public final class Image {
    /**
     * Absent when the key was missing, was JSON null, or its value could not be parsed.
     */
    public final Optional<AspectRatio> aspectRatio;
    public final Optional<LocalizedImage> localizedImage;

    /**
     * Mutable holder written by the Parser; either field may stay null, and the constructor
     * accepts that.
     */
    public static class Builder {
        public AspectRatio aspectRatio;
        public LocalizedImage localizedImage;
    }

    /**
     * Never throws on missing data: each builder field is wrapped with Optional.fromNullable, so
     * null becomes absent.
     */
    public Image(Builder builder) {
        this.aspectRatio = Optional.fromNullable(builder.aspectRatio);
        this.localizedImage = Optional.fromNullable(builder.localizedImage);
    }

    /**
     * Two images are equal when both optional fields match, including both being absent.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Image)) {
            return false;
        }
        Image image = (Image) obj;
        if (Objects.equal(this.aspectRatio, image.aspectRatio) && Objects.equal(this.localizedImage, image.localizedImage)) {
            return true;
        }
        return false;
    }

    /**
     * Hashes the same two fields that equals compares, in a fixed order.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.aspectRatio, this.localizedImage});
    }

    /**
     * Passes each value ahead of its label, in the same order as equals and hashCode.
     */
    @Override
    public String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.aspectRatio, "aspectRatio");
        stringHelper.add(this.localizedImage, "localizedImage");
        return stringHelper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<Image> {
        private final EnumParser<AspectRatio> mAspectRatioParser;
        private final LocalizedImage.Parser mLocalizedImageParser;

        /**
         * Builds both sub-parsers once here, and they are reused for every image this Parser
         * reads.
         */
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mLocalizedImageParser = new LocalizedImage.Parser(objectMapper);
            this.mAspectRatioParser = EnumParser.newParser(AspectRatio.class);
        }

        /**
         * Tree entry point; the trace is ended in finally, so it closes on success and on any
         * thrown exception.
         */
        @Override
        public Image parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("Image:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                instance.endTrace(beginTrace);
            }
        }

        private Image parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // A non-object node is rejected before the Builder is created.
            JsonParsingUtils.throwIfNotObject(jsonNode, "Image");
            Builder builder = new Builder();
            Iterator fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = (String) fieldNames.next();
                JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    // 65535 leaves the key ignored; the hash narrows the candidate and equals
                    // confirms it, so aspectRatio selects 0 and localizedImage selects 1.
                    char c = 65535;
                    int hashCode = fieldName.hashCode();
                    if (hashCode != 113896096) {
                        if (hashCode == 1092174483 && fieldName.equals("aspectRatio")) {
                            c = 0;
                        }
                    } else if (fieldName.equals("localizedImage")) {
                        c = 1;
                    }
                    if (c == 0) {
                        AspectRatio aspectRatio = null;
                        // A JSON null skips the enum parser and leaves the field null, which later
                        // becomes absent.
                        if (!fieldNode.isNull()) {
                            aspectRatio = (AspectRatio) this.mAspectRatioParser.parse(fieldNode);
                        }
                        builder.aspectRatio = aspectRatio;
                    } else if (c == 1) {
                        LocalizedImage localizedImage = null;
                        if (!fieldNode.isNull()) {
                            localizedImage = this.mLocalizedImageParser.parse(fieldNode);
                        }
                        builder.localizedImage = localizedImage;
                    }
                } catch (JsonContractException e) {
                    // When a sub-parser throws JsonContractException, the field is logged and left
                    // absent while the remaining keys are still read.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Image so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // No required-field checks, so an Image is returned whatever keys were found.
            return new Image(builder);
        }

        /**
         * Streaming entry point, traced under its own label and closed in finally.
         */
        @Override
        public Image parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("Image:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(beginTrace);
            }
        }

        private Image parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Starts after the expected START_OBJECT and moves one token per pass while
            // JsonValidator.isInsideObject accepts it; only field-name tokens are acted on.
            for (JsonToken nextToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(nextToken); nextToken = jsonParser.nextToken()) {
                if (nextToken == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    // Steps from the key onto its value, so currentToken is the value's first
                    // token, for example VALUE_NULL for an explicit null.
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        char c = 65535;
                        int hashCode = fieldName.hashCode();
                        if (hashCode != 113896096) {
                            if (hashCode == 1092174483 && fieldName.equals("aspectRatio")) {
                                c = 0;
                            }
                        } else if (fieldName.equals("localizedImage")) {
                            c = 1;
                        }
                        if (c == 0) {
                            AspectRatio aspectRatio = null;
                            if (currentToken != JsonToken.VALUE_NULL) {
                                aspectRatio = (AspectRatio) this.mAspectRatioParser.parse(jsonParser);
                            }
                            builder.aspectRatio = aspectRatio;
                        } else if (c != 1) {
                            // Unknown keys are skipped with skipChildren, which passes over a
                            // nested object or array so its inner keys are not read as image
                            // fields.
                            jsonParser.skipChildren();
                        } else {
                            LocalizedImage localizedImage = null;
                            if (currentToken != JsonToken.VALUE_NULL) {
                                localizedImage = this.mLocalizedImageParser.parse(jsonParser);
                            }
                            builder.localizedImage = localizedImage;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Image so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Built without checks, matching the tree path: an empty object gives an Image with
            // both fields absent.
            return new Image(builder);
        }
    }
}
