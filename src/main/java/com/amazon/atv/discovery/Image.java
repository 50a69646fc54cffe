/*
 * Holds an image reference, made of a URL, optional alternate text, an optional size, a schema
 * version and a gradient flag, and reads it from JSON. Image.Parser offers a tree path and a
 * streaming path, each wrapped in a ServiceTypesProxy trace. Both paths fill a mutable Builder
 * field by field and log and skip any field that raises a JsonContractException. They then check
 * version and url and pass the Builder to the constructor. The constructor turns nullable builder
 * fields into Optionals and rejects a null url, so every constructed Image has a URL.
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
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A reference to an image with an optional alternative text describing it.
 */
public final class Image {
    /**
    * The version of the response schema
    */
    public final int version;
    
    /**
    * The alternative text description for the image.
    */
    public final Optional<String> alternateText;
    
    /**
    * The URL of this image
    */
    public final String url;
    
    /**
    * The size of the image.
    */
    public final Optional<ImageSize> size;
    
    /**
    * Determines if the gradient overlay is required or not before rendering image on client
    */
    public final boolean gradientRequired;
    
    /**
     * Copies the builder's values. alternateText and size become Optional.absent() when null, and
     * version and gradientRequired keep the builder's primitive defaults of 0 and false if they
     * were never set.
     */
    public Image(final Builder builder) {
        version = builder.version;
        alternateText = Optional.fromNullable(builder.alternateText);
        // A null url fails here with a NullPointerException that carries the given message,
        // whatever the parser's own checks did before.
        url = Preconditions.<String>checkNotNull(builder.url, "Unexpected null field: url");
        size = Optional.<ImageSize>fromNullable(builder.size);
        gradientRequired = builder.gradientRequired;
    }
    
    /**
     * All five fields take part. The two primitives are boxed for Objects.equal, and Optionals
     * compare by content, so two images that both lack a size match on that field.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Image) {
            final Image o = (Image) obj;
            return Objects.equal(version, o.version) && Objects.equal(alternateText, o.alternateText) && Objects.equal(url, o.url) && Objects.equal(size, o.size)
                && Objects.equal(gradientRequired, o.gradientRequired);
        } else {
            return false;
        }
    }
    
    /**
     * Hashes the same five fields that equals compares, so equal images always produce equal
     * hashes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {version, alternateText, url, size, gradientRequired});
    }
    
    /**
     * Reports each of the five fields through the catalog MoreObjects helper imported above, not
     * through Guava's helper.
     */
    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(version, "version");
        toStringHelper.add(alternateText, "alternateText");
        toStringHelper.add(url, "url");
        toStringHelper.add(size, "size");
        toStringHelper.add("gradientRequired", gradientRequired);
        return toStringHelper.toString();
    }
    
    /**
    * Parser used to parse an instance of Image from a JsonNode or a JsonParser
    */
    public static class Parser extends JacksonJsonParserBase<Image> {
        /**
         * Built once and used only for the size field, on both the tree and the streaming path.
         */
        private final ImageSize.Parser mImageSizeParser;
        private final SimpleParsers.StringParser mStringParser;
        
        /**
         * The string parser is a shared singleton, while the size parser receives the same
         * ObjectMapper as the base class.
         */
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            mImageSizeParser = new ImageSize.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }
        
        /**
         * Tree entry point. The trace is closed in finally, so it ends even if parsing throws.
         */
        @Override
        public Image parse(final JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            Object stpToken = stp.beginTrace("Image:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                stp.endTrace(stpToken);
            }
        }
        
        /**
         * Streaming entry point, traced under its own name so that it can be told apart from the
         * tree path.
         */
        @Override
        public Image parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy stp = ServiceTypesProxy.getInstance();
            Object stpToken = stp.beginTrace("Image:Parse");
            try {
                return parseInternal(parser);
            } finally {
                stp.endTrace(stpToken);
            }
        }
        
        /**
         * Checks that the node is an object, then copies each recognised key into the builder;
         * keys not listed in the switch are ignored.
         */
        private Image parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "Image");
            final Builder builder = new Builder();
            for (Iterator<String> iter = node.fieldNames(); iter.hasNext();) {
                final String fieldName = iter.next();
                final JsonNode fieldValue = node.get(fieldName);
                try {
                    switch (fieldName) {
                        case "version":
                            // A null version is a contract error because the field is a primitive.
                            // The catch below logs it, and the builder keeps its previous value,
                            // which is 0 if version was not set earlier.
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(fieldValue);
                            break;
                        
                        case "alternateText":
                            // A null here becomes Optional.absent() in the constructor.
                            builder.alternateText = (fieldValue.isNull() ? null : mStringParser.parse(fieldValue));
                            break;
                        
                        case "url":
                            // A null url is accepted at this point, but it then fails the
                            // checkNotNull below or the constructor's precondition.
                            builder.url = (fieldValue.isNull() ? null : mStringParser.parse(fieldValue));
                            break;
                        
                        case "size":
                            builder.size = (fieldValue.isNull() ? null : mImageSizeParser.parse(fieldValue));
                            break;
                        
                        case "gradientRequired":
                            // A null flag is rejected like a null version. For example,
                            // {"url":"u","gradientRequired":null} logs a contract error and leaves
                            // gradientRequired false.
                            if (fieldValue.isNull()) {
                                throw new JsonContractException("primitive field gradientRequired can't be null");
                            }
                            builder.gradientRequired = SimpleParsers.parsePrimitiveBoolean(fieldValue);
                            break;
                        
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing Image so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Both required fields are checked only after the whole object has been read.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.url, this, "url");
            return new Image(builder);
        }
        
        /**
         * Streaming counterpart: it consumes the object from START_OBJECT to its end token and
         * fills the same builder fields in place.
         */
        private Image parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            // Because the for-update calls nextToken, each case has to leave the parser on its
            // value's last token, or on VALUE_NULL for a null value.
            for (; JsonValidator.isInsideObject(jsonToken); jsonToken = parser.nextToken()) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Moves onto the value, so the null checks test the value's token rather than
                    // the field name.
                    parser.nextToken();
                    jsonToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "version":
                                if (jsonToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            
                            case "alternateText":
                                builder.alternateText = (jsonToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser));
                                break;
                            
                            case "url":
                                builder.url = (jsonToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser));
                                break;
                            
                            case "size":
                                builder.size = (jsonToken == JsonToken.VALUE_NULL ? null : mImageSizeParser.parse(parser));
                                break;
                            
                            case "gradientRequired":
                                if (jsonToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field gradientRequired can't be null");
                                }
                                builder.gradientRequired = SimpleParsers.parsePrimitiveBoolean(parser);
                                break;
                            
                            default:
                                // Skips a whole nested object or array under an unknown key, so
                                // the next loop step lands on the following field name; a scalar
                                // needs no skipping.
                                parser.skipChildren();
                        }
                    } catch (final JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e,
                                fieldName + " failed to parse when parsing Image so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Same final checks as the tree path; the constructor then enforces url once more.
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.url, this, "url");
            return new Image(builder);
        }
    }
    
    /**
     * Mutable holder that the parser fills field by field. It validates nothing itself, leaving
     * that to the parser's checks and the Image constructor, and its primitive fields start at 0
     * and false.
     */
    public static class Builder {
        /**
        * The version of the response schema
        */
        public int version;
        
        /**
        * The alternative text description for the image.
        */
        public String alternateText;
        
        /**
        * The URL of this image
        */
        public String url;
        
        /**
        * The size of the image.
        */
        public ImageSize size;
        
        /**
        * Determines if the gradient overlay is required or not before rendering image on client
        */
        public boolean gradientRequired;
    }
}
