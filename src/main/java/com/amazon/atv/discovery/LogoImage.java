/*
 * Immutable logo image record holding three required values (an image string, a version string and
 * an image size), with a Jackson parser for streaming and tree input. Each parse path fills a
 * Builder by field name and reports and passes over any field whose parse throws
 * JsonContractException. It then builds the record, whose constructor throws NullPointerException
 * if any of the three is still null. Both parse entry points run inside a trace span that is
 * closed in finally.
 */
package com.amazon.atv.discovery;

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

public final class LogoImage {
    /**
     * All three fields are non-null after construction.
     */
    public final ImageSize imageSize;
    public final String image;
    public final String version;

    public static class Builder {
        public ImageSize imageSize;
        public String image;
        public String version;
    }

    /**
     * Checks version first, then imageSize, then image. The exception names the first null field
     * met, so with all three missing it reports version.
     */
    public LogoImage(Builder builder) {
        this.version = Preconditions.checkNotNull(builder.version, ("Unexpected null field: version"));
        this.imageSize = Preconditions.checkNotNull(builder.imageSize, ("Unexpected null field: imageSize"));
        this.image = Preconditions.checkNotNull(builder.image, ("Unexpected null field: image"));
    }

    /**
     * Compares all three fields with Objects.equal; no superclass state is involved.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LogoImage)) {
            return false;
        }
        LogoImage other = (LogoImage) o;
        if (!(Objects.equal(this.version, other.version) && Objects.equal(this.imageSize, other.imageSize) && Objects.equal(this.image, other.image))) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same three fields that equals compares, so equal records hash alike.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.version, this.imageSize, this.image});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.version, "version");
        helper.add(this.imageSize, "imageSize");
        helper.add(this.image, "image");
        return helper.toString();
    }

    /**
     * image and version both go through the shared string parser. Only imageSize needs a
     * sub-parser built from the mapper.
     */
    public static class Parser extends JacksonJsonParserBase<LogoImage> {
        private final SimpleParsers.StringParser mStringParser;
        private final ImageSize.Parser mImageSizeParser;

        public Parser(ObjectMapper mapper) {
            super(mapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mImageSizeParser = new ImageSize.Parser(mapper);
        }

        /**
         * The trace span is closed in finally even when parsing throws.
         */
        @Override
        public LogoImage parse(JsonParser the_parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object subTraceToken = proxy.beginTrace("LogoImage:Parse");
            try {
                return parseInternal(the_parser);
            } finally {
                proxy.endTrace(subTraceToken);
            }
        }

        /**
         * Labelled separately from the streaming overload so tree parses can be told apart in the
         * trace.
         */
        @Override
        public LogoImage parse(JsonNode the_parser) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object subTraceToken = proxy.beginTrace("LogoImage:ParseTree");
            try {
                return parseInternal(the_parser);
            } finally {
                proxy.endTrace(subTraceToken);
            }
        }

        /**
         * Walks one JSON object token by token. The loop runs from the token returned by
         * expectTokenAndAdvance while it stays inside the object, and steps onto each field's
         * value before parsing it.
         */
        private LogoImage parseInternal(JsonParser the_parser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            for (JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(the_parser, JsonToken.START_OBJECT, the_parser); JsonValidator.isInsideObject(currentToken); currentToken = the_parser.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    String fieldName = the_parser.getCurrentName();
                    the_parser.nextToken();
                    JsonToken fieldValue = the_parser.getCurrentToken();
                    try {
                        int hashCode = fieldName.hashCode();
                        ImageSize size = null;
                        String value = null;
                        // Dispatch on the field name's hash, confirmed by equals; unknown fields are skipped
                        if (hashCode != -878192644) {
                            if (hashCode != 100313435) {
                                if (hashCode == 351608024 && fieldName.equals("version")) {
                                    if (fieldValue != JsonToken.VALUE_NULL) {
                                        // A JSON null leaves value null, so version is overwritten
                                        // with null and construction later throws unless a later
                                        // key sets it again.
                                        value = this.mStringParser.parse(the_parser);
                                    }
                                    builder.version = value;
                                    continue;
                                }
                            } else if (fieldName.equals("image")) {
                                if (fieldValue != JsonToken.VALUE_NULL) {
                                    value = this.mStringParser.parse(the_parser);
                                }
                                builder.image = value;
                                continue;
                            }
                        } else if (fieldName.equals("imageSize")) {
                            if (fieldValue != JsonToken.VALUE_NULL) {
                                size = this.mImageSizeParser.parse(the_parser);
                            }
                            builder.imageSize = size;
                            continue;
                        }
                        // Moves past an unknown field's nested object or array; a scalar needs no
                        // skipping.
                        the_parser.skipChildren();
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing LogoImage so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // All three fields are required. The checks run after the whole object, so JSON field
            // order does not matter.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.imageSize, this, "imageSize");
            JsonParsingUtils.checkNotNull(builder.image, this, "image");
            return new LogoImage(builder);
        }

        /**
         * Rejects a non-object node, then visits each field name of the tree. Unmatched names
         * reach continue and are ignored, with no skipping needed.
         */
        private LogoImage parseInternal(JsonNode the_parser) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(the_parser, "LogoImage");
            Builder builder = new Builder();
            Iterator<String> fields = the_parser.fieldNames();
            while (fields.hasNext()) {
                String fieldName = fields.next();
                JsonNode fieldValue = the_parser.get(fieldName);
                try {
                    int hashCode = fieldName.hashCode();
                    ImageSize size = null;
                    String value = null;
                    // Dispatch on the field name's hash, confirmed by equals; unknown fields are ignored
                    if (hashCode != -878192644) {
                        if (hashCode != 100313435) {
                            // Unless both the hash and the text say version, the field is dropped
                            // here. The image and imageSize branches below are reached only
                            // through their own hashes.
                            if (hashCode != 351608024 || !fieldName.equals("version")) {
                                continue;
                            }
                            if (!fieldValue.isNull()) {
                                value = this.mStringParser.parse(fieldValue);
                            }
                            builder.version = value;
                            continue;
                        }
                        if (fieldName.equals("image")) {
                            if (!fieldValue.isNull()) {
                                value = this.mStringParser.parse(fieldValue);
                            }
                            builder.image = value;
                        }
                        continue;
                    }
                    // A hash match for imageSize with different text does nothing and ends this
                    // iteration.
                    if (fieldName.equals("imageSize")) {
                        if (!fieldValue.isNull()) {
                            size = this.mImageSizeParser.parse(fieldValue);
                        }
                        builder.imageSize = size;
                    }
                } catch (JsonContractException e) {
                    // Same per-field reporting as the streaming path.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing LogoImage so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.imageSize, this, "imageSize");
            JsonParsingUtils.checkNotNull(builder.image, this, "image");
            return new LogoImage(builder);
        }
    }
}
