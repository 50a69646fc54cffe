/*
 * Models one rotator entry as an Item subclass with six final fields of its own, and builds it
 * from JSON. The nested Parser reads either a Jackson tree (JsonNode) or a streaming JsonParser.
 * Both paths walk the object's fields, fill a mutable Builder, report any field whose value breaks
 * the contract and carry on, then run required-field checks and hand the Builder to the
 * RotatorItem constructor. That constructor rejects nulls for four local fields and wraps the
 * other two in Optional, so the Builder must be filled before construction. equals, hashCode and
 * toString each combine the superclass behaviour with the six local fields.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Adds six fields to those kept by Item; trailerURL and logoImage are present only when the source
 * gave a non-null value.
 */
public final class RotatorItem
extends Item {
    public final Image backgroundImage;
    public final String intentURI;
    public final Optional<String> trailerURL;
    public final String alternateText;
    public final String clickstreamId;
    public final Optional<Image> logoImage;

    /**
     * The superclass constructor takes the inherited builder fields first. Guava's checkNotNull
     * then throws NullPointerException with the given message if backgroundImage, intentURI,
     * alternateText or clickstreamId is null, while a null trailerURL or logoImage becomes
     * Optional.absent(). Nothing here changes the builder, so the same Builder can feed more than
     * one constructor call.
     */
    public RotatorItem(Builder builder) {
        super(builder);
        this.backgroundImage = Preconditions.checkNotNull(builder.backgroundImage, "Unexpected null field: backgroundImage");
        this.intentURI = Preconditions.checkNotNull(builder.intentURI, "Unexpected null field: intentURI");
        this.trailerURL = Optional.fromNullable(builder.trailerURL);
        this.alternateText = Preconditions.checkNotNull(builder.alternateText, "Unexpected null field: alternateText");
        this.clickstreamId = Preconditions.checkNotNull(builder.clickstreamId, "Unexpected null field: clickstreamId");
        this.logoImage = Optional.fromNullable(builder.logoImage);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof RotatorItem)) {
            return false;
        }
        RotatorItem rotatorItem = (RotatorItem)object;
        // Evaluation stops at the first mismatch, with super.equals checked before any local
        // field. Objects.equal treats two nulls as equal, and the Optional fields compare by
        // presence and then by content.
        return super.equals(object) && Objects.equal(this.backgroundImage, rotatorItem.backgroundImage) && Objects.equal(this.intentURI, rotatorItem.intentURI) && Objects.equal(this.trailerURL, rotatorItem.trailerURL) && Objects.equal(this.alternateText, rotatorItem.alternateText) && Objects.equal(this.clickstreamId, rotatorItem.clickstreamId) && Objects.equal(this.logoImage, rotatorItem.logoImage);
    }

    @Override
    public final int hashCode() {
        // The superclass hash goes in as the first element, so two items that are equal above,
        // which also requires super.equals, hash alike. Arrays.hashCode depends on element order,
        // so reordering this array changes every hash value.
        Object[] values = new Object[]{super.hashCode(), this.backgroundImage, this.intentURI, this.trailerURL, this.alternateText, this.clickstreamId, this.logoImage};
        return Arrays.hashCode(values);
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.backgroundImage, "backgroundImage");
        toStringHelper.add(this.intentURI, "intentURI");
        toStringHelper.add(this.trailerURL, "trailerURL");
        toStringHelper.add(this.alternateText, "alternateText");
        toStringHelper.add(this.clickstreamId, "clickstreamId");
        toStringHelper.add(this.logoImage, "logoImage");
        return toStringHelper.toString();
    }

    public static class Parser
    extends JacksonJsonParserBase<RotatorItem> {
        /**
         * Parses the inherited type field into an ItemType; each Parser instance builds its own.
         */
        private final EnumParser<ItemType> mItemTypeParser = EnumParser.newParser(ItemType.class);
        private final MapParser<String, String> mStringMapParser;
        private final SimpleParsers.StringParser mStringParser;
        private final Analytics.Parser mAnalyticsParser;
        private final Image.Parser mImageParser;

        /**
         * mStringParser must be assigned before mStringMapParser, because the map parser is built
         * from it for both keys and values. Swapping those two lines would pass null to
         * MapParser.newParser. The analytics and image parsers share the caller's ObjectMapper.
         */
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mStringMapParser = MapParser.newParser(this.mStringParser, this.mStringParser);
            this.mAnalyticsParser = new Analytics.Parser(objectMapper);
            this.mImageParser = new Image.Parser(objectMapper);
        }

        private RotatorItem parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // Rejects a node that is not a JSON object before any builder work starts.
            JsonParsingUtils.throwIfNotObject(jsonNode, "RotatorItem");
            Builder builder = new Builder();
            Iterator<String> iterator = jsonNode.fieldNames();
            // Unknown names fall to the default case and are simply ignored. The whole tree is
            // already in memory, so nothing needs skipping, unlike the streaming path.
            while (iterator.hasNext()) {
                String fieldName = iterator.next();
                JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "alternateText": {
                            // An explicit JSON null stores null without calling the sub-parser. A
                            // required field sent as null is therefore left for the checks after
                            // the loop.
                            builder.alternateText = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                            break;
                        }
                        case "analytics": {
                            builder.analytics = fieldNode.isNull() ? null : this.mAnalyticsParser.parse(fieldNode);
                            break;
                        }
                        case "backgroundImage": {
                            builder.backgroundImage = fieldNode.isNull() ? null : this.mImageParser.parse(fieldNode);
                            break;
                        }
                        case "clickstreamId": {
                            builder.clickstreamId = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                            break;
                        }
                        case "debugAttributes": {
                            builder.debugAttributes = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                            break;
                        }
                        case "intentURI": {
                            builder.intentURI = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                            break;
                        }
                        case "logoImage": {
                            builder.logoImage = fieldNode.isNull() ? null : this.mImageParser.parse(fieldNode);
                            break;
                        }
                        case "metadata": {
                            builder.metadata = fieldNode.isNull() ? null : this.mStringMapParser.parse(fieldNode);
                            break;
                        }
                        case "trailerURL": {
                            builder.trailerURL = fieldNode.isNull() ? null : this.mStringParser.parse(fieldNode);
                            break;
                        }
                        case "type": {
                            builder.type = fieldNode.isNull() ? null : this.mItemTypeParser.parse(fieldNode);
                            break;
                        }
                        case "version": {
                            // version is a primitive and can't hold null. The exception thrown
                            // here is caught below like any other field failure, so the builder's
                            // version is left as it was.
                            if (fieldNode.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(fieldNode);
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
                catch (JsonContractException jsonContractException) {
                    // Reports the failing field and continues with the next one, so a single bad
                    // value does not abort the object. For example, {"version": null, "intentURI":
                    // "x"} reports version and still reads intentURI.
                    ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing RotatorItem so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // These checks run only after every field has been read, so JSON field order does not
            // matter. The streaming path repeats the same six checks in the same order.
            JsonParsingUtils.checkNotNull(builder.backgroundImage, this, "backgroundImage");
            JsonParsingUtils.checkNotNull(builder.intentURI, this, "intentURI");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");
            JsonParsingUtils.checkNotNull(builder.alternateText, this, "alternateText");
            JsonParsingUtils.checkNotNull(builder.clickstreamId, this, "clickstreamId");
            return new RotatorItem(builder);
        }

        private RotatorItem parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // The parser must be positioned at the start of the object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            // Starts at the token after START_OBJECT and continues while
            // JsonValidator.isInsideObject accepts the token. Any token that is not a field name
            // is passed over.
            for (JsonToken token = jsonParser.nextToken(); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token != JsonToken.FIELD_NAME) continue;
                String fieldName = jsonParser.getCurrentName();
                // Moves onto the field's value, so each sub-parser starts on the value's first
                // token. jsonToken then holds that token for the null checks.
                jsonParser.nextToken();
                JsonToken jsonToken = jsonParser.getCurrentToken();
                try {
                    switch (fieldName) {
                        case "alternateText": {
                            // Checking for VALUE_NULL first stores null instead of handing a null
                            // token to the sub-parser, which matches the tree path.
                            builder.alternateText = jsonToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                            break;
                        }
                        case "analytics": {
                            builder.analytics = jsonToken == JsonToken.VALUE_NULL ? null : this.mAnalyticsParser.parse(jsonParser);
                            break;
                        }
                        case "backgroundImage": {
                            builder.backgroundImage = jsonToken == JsonToken.VALUE_NULL ? null : this.mImageParser.parse(jsonParser);
                            break;
                        }
                        case "clickstreamId": {
                            builder.clickstreamId = jsonToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                            break;
                        }
                        case "debugAttributes": {
                            builder.debugAttributes = jsonToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                            break;
                        }
                        case "intentURI": {
                            builder.intentURI = jsonToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                            break;
                        }
                        case "logoImage": {
                            builder.logoImage = jsonToken == JsonToken.VALUE_NULL ? null : this.mImageParser.parse(jsonParser);
                            break;
                        }
                        case "metadata": {
                            builder.metadata = jsonToken == JsonToken.VALUE_NULL ? null : this.mStringMapParser.parse(jsonParser);
                            break;
                        }
                        case "trailerURL": {
                            builder.trailerURL = jsonToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                            break;
                        }
                        case "type": {
                            builder.type = jsonToken == JsonToken.VALUE_NULL ? null : this.mItemTypeParser.parse(jsonParser);
                            break;
                        }
                        case "version": {
                            // Same rule as the tree path: a null version raises a contract
                            // exception, which the catch below reports.
                            if (jsonToken == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(jsonParser);
                            break;
                        }
                        default: {
                            // Unknown fields must be consumed here. For
                            // {"extra":{"a":1},"type":...}, skipChildren jumps to the closing
                            // brace of extra, so the next nextToken yields the type field name.
                            // Without it, the nested "a" would be read as a field of this object.
                            // On a scalar value skipChildren does not move the parser.
                            jsonParser.skipChildren();
                        }
                    }
                }
                catch (JsonContractException jsonContractException) {
                    // After a failure the parser stays wherever the failing sub-parser stopped,
                    // and the loop resumes from that token.
                    ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing RotatorItem so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            JsonParsingUtils.checkNotNull(builder.backgroundImage, this, "backgroundImage");
            JsonParsingUtils.checkNotNull(builder.intentURI, this, "intentURI");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");
            JsonParsingUtils.checkNotNull(builder.alternateText, this, "alternateText");
            JsonParsingUtils.checkNotNull(builder.clickstreamId, this, "clickstreamId");
            return new RotatorItem(builder);
        }

        @Override
        public RotatorItem parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Brackets the tree parse with a trace. The finally block ends the trace whether
            // parseInternal returns or throws.
            Object trace = serviceTypesProxy.beginTrace("RotatorItem:ParseTree");
            try {
                return this.parseInternal(jsonNode);
            }
            finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        @Override
        public RotatorItem parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Uses the same tracing as the tree overload, under its own label so tree and
            // streaming parses can be told apart.
            Object trace = serviceTypesProxy.beginTrace("RotatorItem:Parse");
            try {
                return this.parseInternal(jsonParser);
            }
            finally {
                serviceTypesProxy.endTrace(trace);
            }
        }
    }

    /**
     * A mutable holder that the Parser fills field by field before passing it to the RotatorItem
     * constructor. Null local fields are either rejected or wrapped as absent there. type,
     * version, analytics, metadata and debugAttributes are set by the parser but declared in
     * Item.Builder.
     */
    public static class Builder
    extends Item.Builder {
        /**
         * Required: the constructor throws if intentURI is still null.
         */
        public String intentURI;
        public Image backgroundImage;
        public String alternateText;
        public String clickstreamId;
        /**
         * Optional: a null trailerURL becomes Optional.absent() on the built item.
         */
        public String trailerURL;
        public Image logoImage;
    }

}
