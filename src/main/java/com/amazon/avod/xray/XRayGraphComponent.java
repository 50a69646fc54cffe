/*
 * Holds one X-Ray graph component: optional text and image maps keyed by string, an optional color
 * string and a numeric value. Builder fields default to null or 0.0, and the constructor wraps
 * each nullable one in a Guava Optional, so an absent value reads as Optional.absent() rather than
 * null. The Parser builds it from a JsonNode tree or from a streaming JsonParser, filling the
 * Builder field by field, reporting per-field contract failures through ServiceTypesProxy and
 * continuing. No field is required, so an empty object yields a component with every Optional
 * absent and value 0.0.
 */
package com.amazon.avod.xray;

import com.amazon.atv.discovery.Image;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class XRayGraphComponent {

    /**
     * Each Optional field is absent when the JSON omits it, gives null, or fails to parse it; the
     * Optional reference itself is never null.
     */
    public final Optional<ImmutableMap<String, String>> textMap;

    public final Optional<String> color;

    public final Optional<ImmutableMap<String, Image>> imageMap;

    /**
     * 0.0 when value is missing, null or unparseable, so a real 0.0 cannot be told apart from
     * those cases.
     */
    public final double value;

    /**
     * value is compared after boxing to Double, so Double.equals rules apply: NaN equals NaN,
     * while 0.0 and -0.0 are unequal because their bit patterns differ.
     */
    @Override
    public boolean equals(Object that) {
        if (that == this) {
            return true;
        } else if (!(that instanceof XRayGraphComponent)) {
            return false;
        }
        XRayGraphComponent thatObject = (XRayGraphComponent) that;

        return Objects.equal(this.textMap, thatObject.textMap)
                && Objects.equal(this.color, thatObject.color)
                && Objects.equal(this.imageMap, thatObject.imageMap)
                && Objects.equal(this.value, thatObject.value);
    }

    /**
     * value is boxed here in the same way, which keeps the hash consistent with equals; for
     * example, 0.0 and -0.0 hash differently just as they compare unequal.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { textMap,
                color,
                imageMap,
                value });
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.textMap, "textMap");
        helper.add(this.color, "color");
        helper.add(this.imageMap, "imageMap");
        helper.add("value", this.value);
        return helper.toString();
    }

    /**
     * Optional.fromNullable turns a null builder field into Optional.absent(), so an untouched
     * builder produces three absent Optionals and value 0.0.
     */
    private XRayGraphComponent(Builder builder) {
        this.textMap = Optional.fromNullable(builder.textMap);
        this.color = Optional.fromNullable(builder.color);
        this.imageMap = Optional.fromNullable(builder.imageMap);
        this.value = builder.value;
    }

    /**
     * Every field may stay at its default, and build() performs no checks.
     */
    public static class Builder {

        public ImmutableMap<String, String> textMap = null;
        public String color = null;
        public ImmutableMap<String, Image> imageMap = null;
        public double value = 0.0;

        public XRayGraphComponent build() {
            return new XRayGraphComponent(this);
        }
    }

    /** Parser class for XRayGraphComponent */
    public static class Parser extends JacksonJsonParserBase<XRayGraphComponent> {
        /**
         * Both map parsers read keys with the string parser; text maps also use it for values, and
         * image maps parse each value with an Image.Parser created once here.
         */
        private final MapParser<String, String> mTextMapParser;
        private final MapParser<String, Image> mImageMapParser;
        /**
         * This is the plain shared string parser, so the color text is stored as read, with no
         * format check in this class.
         */
        private final SimpleParsers.StringParser mColorHexCodeParser;


        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            mTextMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
            mImageMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, new Image.Parser(objectMapper));
            mColorHexCodeParser = SimpleParsers.StringParser.INSTANCE;
        }

        /**
         * Tree variant: unknown field names fall through the switch and are ignored, and no
         * required-field checks follow the loop.
         */
        private XRayGraphComponent parseInternal(JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "XRayGraphComponent");
            final Builder builder = new Builder();
            final Iterator<String> fieldIt = node.fieldNames();
            while(fieldIt.hasNext()) {
                final String fieldName = fieldIt.next();
                final JsonNode childNode = node.get(fieldName);
                // The per-field try reports a contract failure and leaves that builder field at
                // its previous value.
                try {
                    switch(fieldName) {
                        case "textMap":
                            builder.textMap = childNode.isNull() ? null : mTextMapParser.parse(childNode);
                            break;
                        case "color":
                            builder.color = childNode.isNull() ? null : mColorHexCodeParser.parse(childNode);
                            break;
                        case "imageMap":
                            builder.imageMap = childNode.isNull() ? null : mImageMapParser.parse(childNode);
                            break;
                        // value is a primitive double, so a JSON null raises a contract exception,
                        // which is caught below and leaves value at 0.0.
                        case "value":
                            if (childNode.isNull()) {
                                throw new JsonContractException("primitive field value can't be null");
                            }
                            builder.value = SimpleParsers.parsePrimitiveDouble(childNode);
                            break;
                    }
                } catch(JsonContractException ex) {
                    final ServiceTypesProxy typesProxy = ServiceTypesProxy.getInstance();
                    typesProxy.exception(ex, fieldName + " failed to parse when parsing XRayGraphComponent so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Returns even for an empty object: {} gives three absent Optionals and value 0.0.
            return builder.build();
        }

        /**
         * Traces the tree parse as XRayGraphComponent:ParseTree and ends the trace in finally,
         * even when parsing throws.
         */
        @Override
        public XRayGraphComponent parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy metricsProxy = ServiceTypesProxy.getInstance();
            final Object tracingContext = metricsProxy.beginTrace("XRayGraphComponent:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                metricsProxy.endTrace(tracingContext);
            }
        }

        /**
         * The streaming parse is traced under a separate name, and its trace is also closed in
         * finally.
         */
        @Override
        public XRayGraphComponent parse(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy metricsProxy = ServiceTypesProxy.getInstance();
            final Object tracingContext = metricsProxy.beginTrace("XRayGraphComponent:Parse");
            try {
                return parseInternal(jp);
            } finally {
                metricsProxy.endTrace(tracingContext);
            }
        }

        /**
         * The parser must sit on the object's START_OBJECT token, otherwise a
         * JsonContractException is thrown.
         */
        private XRayGraphComponent parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            JsonToken currentToken = jp.getCurrentToken();
            // Fails before any field is read when the parser is not sitting on START_OBJECT.
            if (!JsonToken.START_OBJECT.equals(currentToken)) {
                throw new JsonContractException("Unable to extract JsonToken START_OBJECT. Current JsonToken is " + currentToken);
            }
            currentToken = jp.nextToken();
            while(JsonValidator.isInsideObject(currentToken)) {
                if (JsonToken.FIELD_NAME.equals(currentToken)) {
                    final String fieldName = jp.getCurrentName();
                    // Steps onto the field's value; each case reads the value from here, and the
                    // nextToken at the end of the loop then moves on to the next field.
                    currentToken = jp.nextToken();
                    try {
                        switch (fieldName) {
                            case "textMap":
                                builder.textMap = currentToken == JsonToken.VALUE_NULL ? null : mTextMapParser.parse(jp);
                                break;
                            case "color":
                                builder.color = currentToken == JsonToken.VALUE_NULL ? null : mColorHexCodeParser.parse(jp);
                                break;
                            case "imageMap":
                                builder.imageMap = currentToken == JsonToken.VALUE_NULL ? null : mImageMapParser.parse(jp);
                                break;
                            case "value":
                                if (currentToken == JsonToken.VALUE_NULL ) {
                                    throw new JsonContractException("primitive field value can't be null");
                                }
                                builder.value = SimpleParsers.parsePrimitiveDouble(jp);
                                break;
                            // For an unknown field, skipChildren skips a nested object or array to
                            // its end token and does nothing for a scalar.
                            default:
                                jp.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        final ServiceTypesProxy typesProxy = ServiceTypesProxy.getInstance();
                        typesProxy.exception(ex, fieldName + " failed to parse when parsing XRayGraphComponent so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                currentToken = jp.nextToken();
            }
            // As in the tree variant, no field is required before build.
            return builder.build();
        }

    }
}
