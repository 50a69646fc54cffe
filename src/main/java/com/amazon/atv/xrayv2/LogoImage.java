/*
 * Models a logo image as an image string, a version string and an ImageSize, and builds it from
 * JSON. The nested Parser reads either a Jackson tree or a streaming JsonParser into a mutable
 * Builder and wraps each entry point in a ServiceTypesProxy trace. Field names are matched by hash
 * and then by equals, and a field that fails to parse is reported and skipped. All three fields
 * are required before the immutable object is built.
 */
package com.amazon.atv.xrayv2;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/** Data model representing a logo image. */
public final class LogoImage {

    /**
     * Never null after construction; version here is a string, not a number.
     */
    public final String image;
    public final ImageSize imageSize;
    public final String version;

    /**
     * Throws NullPointerException naming the first null field, checked in the order image,
     * version, imageSize.
     */
    public LogoImage(Builder builder) {
        this.image = Preconditions.checkNotNull(builder.image, "Unexpected null field: image");
        this.version = Preconditions.checkNotNull(builder.version, "Unexpected null field: version");
        this.imageSize = Preconditions.checkNotNull(builder.imageSize, "Unexpected null field: imageSize");
    }

    /**
     * Equal when all three fields match; there is no superclass state to compare.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogoImage) {
            LogoImage other = (LogoImage) obj;
            return Objects.equal(this.image, other.image) && Objects.equal(this.version, other.version) && Objects.equal(this.imageSize, other.imageSize);
        }
        return false;
    }

    /**
     * Hashes the same three fields equals compares, keeping the two consistent.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.image, this.version, this.imageSize});
    }

    /**
     * Debug string listing image, version and imageSize through the catalog MoreObjects helper.
     */
    @Override
    public final String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.image, "image");
        toStringHelper.add(this.version, "version");
        toStringHelper.add(this.imageSize, "imageSize");
        return toStringHelper.toString();
    }

    /**
     * The ImageSize sub-parser is built once per Parser and reused; strings go through the shared
     * StringParser instance.
     */
    public static class Parser extends JacksonJsonParserBase<LogoImage> {

        private final ImageSize.Parser mImageSizeParser;
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mImageSizeParser = new ImageSize.Parser(objectMapper);
        }

        /**
         * Tree parse: each field of the object is matched and stored, and names other than the
         * three handled below are ignored.
         */
        private LogoImage parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "LogoImage");
            Builder builder = new Builder();
            Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode jsonFieldNode = jsonNode.get(fieldName);
                try {
                    // Nested ifs test the name's hash against three values in turn, and each
                    // branch still confirms the name with equals, so a name that shares a hash but
                    // differs is ignored.
                    int hashCode = fieldName.hashCode();
                    ImageSize imageSize = null;
                    String stringValue = null;
                    if (hashCode != -878192644) {
                        if (hashCode != 100313435) {
                            if (hashCode == 351608024 && fieldName.equals("version")) {
                                // A JSON null stores null into builder.version, which the required
                                // check after the loop then catches.
                                if (!jsonFieldNode.isNull()) {
                                    stringValue = this.mStringParser.parse(jsonFieldNode);
                                }
                                builder.version = stringValue;
                            }
                        } else if (fieldName.equals("image")) {
                            if (!jsonFieldNode.isNull()) {
                                stringValue = this.mStringParser.parse(jsonFieldNode);
                            }
                            builder.image = stringValue;
                        }
                    } else if (fieldName.equals("imageSize")) {
                        if (!jsonFieldNode.isNull()) {
                            imageSize = this.mImageSizeParser.parse(jsonFieldNode);
                        }
                        builder.imageSize = imageSize;
                    }
                } catch (JsonContractException e) {
                    // The failing field is reported and left as it was; parsing continues with the
                    // next field.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to" +
                            " parse when parsing LogoImage so we may drop this from the response (if field was required). " +
                            "Will try to continue parsing.");
                }
            }
            // All three fields are required; any field still null here also makes the constructor
            // throw NullPointerException.
            JsonParsingUtils.checkNotNull(builder.image, this, "image");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.imageSize, this, "imageSize");
            return new LogoImage(builder);
        }

        /**
         * Tree entry point, traced as LogoImage:ParseTree; the finally block ends the trace even
         * when parsing throws.
         */
        @Override
        public LogoImage parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("LogoImage:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        /**
         * Streaming entry point, traced as LogoImage:Parse with the same finally pairing.
         */
        @Override
        public LogoImage parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object trace = serviceTypesProxy.beginTrace("LogoImage:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        /**
         * Streaming parse of one object. Each matched field ends with continue, so its value is
         * not passed to skipChildren, while for an unknown field skipChildren passes over a nested
         * object or array and leaves a scalar for the loop's nextToken step.
         */
        private LogoImage parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
                    JsonValidator.isInsideObject(currentToken); currentToken = jsonParser.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    String currentName = jsonParser.getCurrentName();
                    // Steps from the field name onto its value, so valueToken and the sub-parsers
                    // see the value.
                    jsonParser.nextToken();
                    JsonToken valueToken = jsonParser.getCurrentToken();
                    try {
                        int hashCode = currentName.hashCode();
                        ImageSize imageSize = null;
                        String stringValue = null;
                        if (hashCode != -878192644) {
                            if (hashCode != 100313435) {
                                if (hashCode == 351608024 && currentName.equals("version")) {
                                    if (valueToken != JsonToken.VALUE_NULL) {
                                        stringValue = this.mStringParser.parse(jsonParser);
                                    }
                                    builder.version = stringValue;
                                    continue;
                                }
                            } else if (currentName.equals("image")) {
                                if (valueToken != JsonToken.VALUE_NULL) {
                                    stringValue = this.mStringParser.parse(jsonParser);
                                }
                                builder.image = stringValue;
                                continue;
                            }
                        } else if (currentName.equals("imageSize")) {
                            if (valueToken != JsonToken.VALUE_NULL) {
                                imageSize = this.mImageSizeParser.parse(jsonParser);
                            }
                            builder.imageSize = imageSize;
                            continue;
                        }
                        // Unknown field: skip its value
                        jsonParser.skipChildren();
                    } catch (JsonContractException e) {
                        // Same recovery as the tree path: report, keep the builder as it was, and
                        // read on.
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to" +
                                " parse when parsing LogoImage so we may drop this from the response (if field was required). " +
                                "Will try to continue parsing.");
                    }
                }
            }
            // Same required fields as the tree path.
            JsonParsingUtils.checkNotNull(builder.image, this, "image");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.imageSize, this, "imageSize");
            return new LogoImage(builder);
        }
    }

    /**
     * Mutable holder the Parser fills; the constructor copies its three fields into the immutable
     * LogoImage.
     */
    public static class Builder {
        public String image;
        public ImageSize imageSize;
        public String version;
    }
}
