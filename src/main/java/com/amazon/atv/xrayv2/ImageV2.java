/*
 * Holds an immutable image entry made of rendering config, a version number, an image and an
 * optional format, and reads it from a Jackson tree or a streaming JsonParser. Both paths fill a
 * Builder, log any field that breaks its contract and move on, and check that renderData and image
 * were set. They then build through the constructor, which rejects null for those two fields and
 * wraps type in Optional.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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

import java.util.Arrays;
import java.util.Iterator;

public final class ImageV2 {
    public final RenderingComponentConfig renderData;

    /**
     * Defaults to 0 when the JSON omits version or gives null, and neither parse path requires it.
     */
    public final int version;

    public final Image image;

    /**
     * Empty when the builder's type is null, including after a failed or null type value.
     */
    public final Optional<ImageFormat> type;

    /**
     * Compares all four fields; Objects.equal boxes version, and type compares by presence and
     * content.
     */
    @Override
    public final boolean equals(final Object _other) {
        if (_other == this) {
            return true;
        }
        if (!(_other instanceof ImageV2)) {
            return false;
        }
        final ImageV2 _o = ((ImageV2) _other);
        return Objects.equal(renderData, _o.renderData)
            && Objects.equal(version, _o.version)
            && Objects.equal(image, _o.image)
            && Objects.equal(type, _o.type);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects hash alike.
        return Arrays.hashCode(new Object[]{renderData, version, image, type});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper _h = MoreObjects.toStringHelper(this);
        _h.add(renderData, "renderData");
        _h.add(version, "version");
        _h.add(image, "image");
        _h.add(type, "type");
        return _h.toString();
    }

    /**
     * Throws NullPointerException through Preconditions when renderData or image is null; version
     * takes whatever the builder holds, including the default 0.
     */
    public ImageV2(final Builder builder) {
        renderData = Preconditions.checkNotNull(builder.renderData, "Unexpected null field: renderData");
        version = builder.version;
        image = Preconditions.checkNotNull(builder.image, "Unexpected null field: image");
        type = Optional.fromNullable(builder.type);
    }

    public static class Builder {
        /**
         * Rendering component config
         */
        public RenderingComponentConfig renderData;

        public int version;

        public Image image;

        /**
         * The image type.
         */
        public ImageFormat type;
    }

    /**
     * Holds one child parser per nested type, built once in the constructor and reused on every
     * call.
     */
    public static class Parser extends JacksonJsonParserBase<ImageV2> {
        private final RenderingComponentConfig.Parser mRenderingComponentConfigParser;

        private final EnumParser<ImageFormat> mImageFormatParser;

        private final Image.Parser mImageParser;


        public Parser(final ObjectMapper _om) {
            super(_om);
            mRenderingComponentConfigParser = new RenderingComponentConfig.Parser(_om);
            mImageFormatParser = EnumParser.newParser(ImageFormat.class);
            mImageParser = new Image.Parser(_om);
        }

        /**
         * Reads the fields of an object node in any order after throwIfNotObject has checked the
         * node; names other than the four handled here are ignored.
         */
        private ImageV2 parseInternal(final JsonNode _jsonData) throws java.io.IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(_jsonData, "ImageV2");
            final Builder _b = new ImageV2.Builder();
            for (Iterator<String> _itr = _jsonData.fieldNames(); _itr.hasNext(); ) {
                final String _f = _itr.next();
                final JsonNode _n = _jsonData.get(_f);
                try {
                    switch (_f) {
                        case "renderData":
                            _b.renderData = _n.isNull() ? null : mRenderingComponentConfigParser.parse(_n);
                            break;
                        case "version":
                            // A null version raises a contract error that the catch logs, so
                            // version stays 0; for example {"version": null} with valid renderData
                            // and image builds with version 0.
                            if (_n.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            _b.version = SimpleParsers.parsePrimitiveInt(_n);
                            break;
                        case "image":
                            _b.image = _n.isNull() ? null : mImageParser.parse(_n);
                            break;
                        case "type":
                            _b.type = _n.isNull() ? null : mImageFormatParser.parse(_n);
                            break;

                        default:
                            break;
                    }
                } catch (final JsonContractException _ex) {
                    // log this exception so we know something is wrong, but allow parsing to continue.
                    ServiceTypesProxy.getInstance().exception(_ex, _f + " failed to parse when parsing ImageV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Only renderData and image are checked; a missing or failed type just leaves the
            // Optional empty.
            JsonParsingUtils.checkNotNull(_b.renderData, this, "renderData");
            JsonParsingUtils.checkNotNull(_b.image, this, "image");
            return new ImageV2(_b);
        }

        /**
         * The trace is closed in finally, so it ends even when the tree parse throws.
         */
        @Override
        public ImageV2 parse(final JsonNode _jsonData) throws java.io.IOException, JsonContractException {
            final ServiceTypesProxy _p = ServiceTypesProxy.getInstance();
            final Object _t = _p.beginTrace("ImageV2:ParseTree");
            try {
                return parseInternal(_jsonData);
            } finally {
                _p.endTrace(_t);
            }
        }

        @Override
        public ImageV2 parse(final JsonParser _parser) throws java.io.IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy _p = ServiceTypesProxy.getInstance();
            final Object _t = _p.beginTrace("ImageV2:Parse");
            try {
                return parseInternal(_parser);
            } finally {
                _p.endTrace(_t);
            }
        }

        /**
         * Precondition: the parser must be on the object's START_OBJECT token; checkEqual verifies
         * this before the loop starts.
         */
        private ImageV2 parseInternal(final JsonParser _parser) throws java.io.IOException, JsonParseException, JsonContractException {
            final Builder _b = new ImageV2.Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, _parser.getCurrentToken(), _parser);
            JsonToken _t = _parser.nextToken();
            while (JsonValidator.isInsideObject(_t)) {
                if (_t == JsonToken.FIELD_NAME) {
                    final String _f = _parser.getCurrentName();
                    /* Move to the field's value. */
                    _parser.nextToken();
                    // The null test uses this token, so no sub-parser runs on a null value.
                    final JsonToken _n = _parser.getCurrentToken();
                    try {
                        switch (_f) {
                            case "renderData":
                                _b.renderData = _n == JsonToken.VALUE_NULL ? null : mRenderingComponentConfigParser.parse(_parser);
                                break;
                            case "version":
                                if (_n == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                _b.version = SimpleParsers.parsePrimitiveInt(_parser);
                                break;
                            case "image":
                                _b.image = _n == JsonToken.VALUE_NULL ? null : mImageParser.parse(_parser);
                                break;
                            case "type":
                                _b.type = _n == JsonToken.VALUE_NULL ? null : mImageFormatParser.parse(_parser);
                                break;

                            // Unknown values are skipped whole, so the loop stays on field names.
                            default:
                                /* Unknown field: skip its value. */
                                _parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException _ex) {
                        // log this exception so we know something is wrong, but allow parsing to continue.
                        ServiceTypesProxy.getInstance().exception(_ex, _f + " failed to parse when parsing ImageV2 so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Moves past the consumed value to the next field name or the object's end.
                _t = _parser.nextToken();
            }
            // The required checks match the tree path, so both inputs accept and reject the same
            // objects.
            JsonParsingUtils.checkNotNull(_b.renderData, this, "renderData");
            JsonParsingUtils.checkNotNull(_b.image, this, "image");
            return new ImageV2(_b);
        }
    }
}
