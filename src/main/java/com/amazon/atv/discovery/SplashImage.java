/*
 * Builds an immutable SplashImage item from a JSON object: a required identifier, a required
 * string-to-string images map and an optional image description, on top of the analytics,
 * metadata, version, debugAttributes and type fields that the Item parent builder holds. Parser
 * reads either a Jackson JsonNode tree or a streaming JsonParser, with both paths traced under
 * their own names and feeding one mutable Builder field by field. Per-field JsonContractExceptions
 * are reported to ServiceTypesProxy and skipped, and the required type, version, identifier and
 * images are checked only after all fields are read. The constructor wraps the description in
 * Optional, rejects a null identifier or images, and equals and hashCode combine the parent's
 * result with the three own fields.
 */
package com.amazon.atv.discovery;


import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class SplashImage extends Item {
    /**
     * Required; the constructor refuses a null value.
     */
    public final String identifier;
    /**
     * Required; built from a JSON object whose keys and values are both parsed as strings.
     */
    public final ImmutableMap<String, String> images;
    /**
     * Absent when the JSON omits imageDescription or gives it as null, never a null reference.
     */
    public final Optional<String> imageDescription;

    public static class Builder extends Item.Builder {
        public String identifier;
        public ImmutableMap<String, String> images;
        /**
         * Kept as a plain nullable String here; the constructor wraps it in Optional. The other
         * fields the parser sets (analytics, metadata, version, debugAttributes, type) are
         * inherited from Item.Builder.
         */
        public String imageDescription;

        public Builder() {
        }
    }

    public static class Parser extends JacksonJsonParserBase<SplashImage> {
        private final Analytics.Parser mAnalyticsParser;
        private final EnumParser<ItemType> mItemTypeParser;
        /**
         * Shared singleton string parser, used for identifier, imageDescription and
         * debugAttributes, and as both key and value parser of the map parser.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
        /**
         * Field initializers run in declaration order, so mStringParser is already set when this
         * map parser is built; swapping the two declarations would hand it nulls.
         */
        private final MapParser<String, String> mStringMapParser = MapParser.newParser(this.mStringParser, this.mStringParser);

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mAnalyticsParser = new Analytics.Parser(objectMapper);
            // Maps the "type" value onto the ItemType enum through an EnumParser.
            this.mItemTypeParser = EnumParser.newParser(ItemType.class);
        }

        public SplashImage parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object traceToken = instance.beginTrace("SplashImage:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                instance.endTrace(traceToken);
            }
        }

        private SplashImage parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "SplashImage");
            SplashImage.Builder builder = new SplashImage.Builder();
            Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String next = fieldNames.next();
                JsonNode value = jsonNode.get(next);
                try {
                    // 65535 means the name is not one of the eight recognised ones; no case below
                    // matches it, so the tree walk drops unknown fields without error.
                    char fieldIndex = 65535;
                    switch (next.hashCode()) {
                        case -1693017210:
                            if (next.equals("analytics")) {
                                fieldIndex = 0;
                                break;
                            }
                            break;
                        case -1618432855:
                            if (next.equals("identifier")) {
                                fieldIndex = 1;
                                break;
                            }
                            break;
                        case 1488366497:
                            if (next.equals("imageDescription")) {
                                fieldIndex = 2;
                                break;
                            }
                            break;
                        case -1185250696:
                            if (next.equals("images")) {
                                fieldIndex = 3;
                                break;
                            }
                            break;
                        case -450004177:
                            if (next.equals("metadata")) {
                                fieldIndex = 4;
                                break;
                            }
                            break;
                        case 351608024:
                            if (next.equals("version")) {
                                fieldIndex = 5;
                                break;
                            }
                            break;
                        case 2140311562:
                            if (next.equals("debugAttributes")) {
                                fieldIndex = 6;
                                break;
                            }
                            break;
                        case 3575610:
                            if (next.equals("type")) {
                                fieldIndex = 7;
                                break;
                            }
                            break;
                    }
                    switch (fieldIndex) {
                        case 0:
                            // Analytics has its own nested parser, so a bad analytics object fails
                            // inside it and reaches the catch as a single failed field.
                            builder.analytics = value.isNull() ? null : this.mAnalyticsParser.parse(value);
                            break;
                        case 1:
                            builder.identifier = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                        case 2:
                            builder.imageDescription = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                        case 3:
                            // images and metadata share one map parser, so both must be JSON
                            // objects of string values.
                            builder.images = value.isNull() ? null : this.mStringMapParser.parse(value);
                            break;
                        case 4:
                            builder.metadata = value.isNull() ? null : this.mStringMapParser.parse(value);
                            break;
                        case 5:
                            // version is a primitive int and cannot hold null, so a JSON null is
                            // turned into a reported contract failure instead of being stored.
                            if (!value.isNull()) {
                                builder.version = SimpleParsers.parsePrimitiveInt(value);
                                break;
                            } else {
                                throw new JsonContractException("primitive field " + next + " can't be null");
                            }
                        case 6:
                            builder.debugAttributes = value.isNull() ? null : this.mStringParser.parse(value);
                            break;
                        case 7:
                            // A null type is stored as null and caught later by the required-field
                            // check.
                            builder.type = value.isNull() ? null : this.mItemTypeParser.parse(value);
                            break;
                    }
                } catch (JsonContractException e) {
                    // Reporting here, rather than rethrowing, lets the fields that follow still be
                    // parsed; a required field that failed is caught again by the checks after the
                    // loop.
                    ServiceTypesProxy.getInstance().exception(e, next + " failed to parse when parsing SplashImage so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Required fields are checked only once the whole object has been read, because they
            // can appear in any order. analytics, metadata, debugAttributes and imageDescription
            // may stay null.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");
            JsonParsingUtils.checkNotNull(builder.identifier, this, "identifier");
            JsonParsingUtils.checkNotNull(builder.images, this, "images");
            return new SplashImage(builder);
        }

        /**
         * Streaming entry point, traced as "SplashImage:Parse" and ended in finally whether
         * parsing succeeds or throws.
         */
        public SplashImage parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object traceToken = instance.beginTrace("SplashImage:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(traceToken);
            }
        }

        private SplashImage parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            char fieldIndex;
            SplashImage.Builder builder = new SplashImage.Builder();
            // Requires the object to open with START_OBJECT. Each pass handles one field and
            // advances one token, so every branch has to leave the parser on the final token of
            // its value.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String currentName = jsonParser.getCurrentName();
                    // Moves onto the value so the null checks below look at the value token and
                    // not the field name.
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        switch (currentName.hashCode()) {
                            case -1693017210:
                                if (currentName.equals("analytics")) {
                                    fieldIndex = 0;
                                    break;
                                }
                                fieldIndex = 65535;
                                break;
                            case -1618432855:
                                if (currentName.equals("identifier")) {
                                    fieldIndex = 1;
                                    break;
                                }
                                fieldIndex = 65535;
                                break;
                            case 1488366497:
                                if (currentName.equals("imageDescription")) {
                                    fieldIndex = 2;
                                    break;
                                }
                                fieldIndex = 65535;
                                break;
                            case -1185250696:
                                if (currentName.equals("images")) {
                                    fieldIndex = 3;
                                    break;
                                }
                                fieldIndex = 65535;
                                break;
                            case -450004177:
                                if (currentName.equals("metadata")) {
                                    fieldIndex = 4;
                                    break;
                                }
                                fieldIndex = 65535;
                                break;
                            case 351608024:
                                if (currentName.equals("version")) {
                                    fieldIndex = 5;
                                    break;
                                }
                                fieldIndex = 65535;
                                break;
                            case 2140311562:
                                if (currentName.equals("debugAttributes")) {
                                    fieldIndex = 6;
                                    break;
                                }
                                fieldIndex = 65535;
                                break;
                            case 3575610:
                                if (currentName.equals("type")) {
                                    fieldIndex = 7;
                                    break;
                                }
                                fieldIndex = 65535;
                                break;
                            default:
                                fieldIndex = 65535;
                                break;
                        }
                        switch (fieldIndex) {
                            case 0:
                                // Checking for VALUE_NULL before calling the sub-parser means none
                                // of the nested parsers is ever handed a JSON null.
                                builder.analytics = currentToken == JsonToken.VALUE_NULL ? null : this.mAnalyticsParser.parse(jsonParser);
                                break;
                            case 1:
                                builder.identifier = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            case 2:
                                builder.imageDescription = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            case 3:
                                builder.images = currentToken == JsonToken.VALUE_NULL ? null : this.mStringMapParser.parse(jsonParser);
                                break;
                            case 4:
                                builder.metadata = currentToken == JsonToken.VALUE_NULL ? null : this.mStringMapParser.parse(jsonParser);
                                break;
                            case 5:
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    // Here the int is read from the parser's current token,
                                    // whereas the tree path reads it from a node.
                                    builder.version = SimpleParsers.parsePrimitiveInt(jsonParser);
                                    break;
                                } else {
                                    throw new JsonContractException("primitive field " + currentName + " can't be null");
                                }
                            case 6:
                                builder.debugAttributes = currentToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(jsonParser);
                                break;
                            case 7:
                                builder.type = currentToken == JsonToken.VALUE_NULL ? null : this.mItemTypeParser.parse(jsonParser);
                                break;
                            default:
                                // Skips an unknown field's whole value: a nested object or array
                                // is passed over to its closing token, and a scalar needs no
                                // skipping, so the loop stays aligned on the next field name.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        // Same reporting as the tree path, tagged with the field name so the
                        // failing field can be found in the report.
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing SplashImage so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(Integer.valueOf(builder.version), this, "version");
            JsonParsingUtils.checkNotNull(builder.identifier, this, "identifier");
            JsonParsingUtils.checkNotNull(builder.images, this, "images");
            return new SplashImage(builder);
        }
    }

    public SplashImage(SplashImage.Builder builder) {
        // The parent constructor runs first and takes over the inherited builder fields before the
        // own fields are set.
        super(builder);
        // fromNullable never throws: a null description becomes Optional.absent().
        this.imageDescription = Optional.fromNullable(builder.imageDescription);
        // Guava's checkNotNull throws NullPointerException with this message, so direct
        // construction enforces the same required fields as the parser.
        this.identifier = Preconditions.checkNotNull(builder.identifier, "Unexpected null field: identifier");
        this.images = Preconditions.checkNotNull(builder.images, "Unexpected null field: images");
    }

    public final int hashCode() {
        // Combines the parent's hash with the three own fields in a fixed order; two items with
        // equal fields but different parent state usually hash differently.
        return Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode()), this.imageDescription, this.identifier, this.images});
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SplashImage)) {
            return false;
        }
        SplashImage splashImage = (SplashImage) obj;
        // The parent's equals must hold first; imageDescription is compared as an Optional, so two
        // absent descriptions are equal.
        return super.equals(obj) && Objects.equal(this.imageDescription, splashImage.imageDescription) && Objects.equal(this.identifier, splashImage.identifier) && Objects.equal(this.images, splashImage.images);
    }

    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        // Prints only the three own fields, with the description shown as an Optional; inherited
        // fields are not included.
        stringHelper.add(this.imageDescription, "imageDescription");
        stringHelper.add(this.identifier, "identifier");
        stringHelper.add(this.images, "images");
        return stringHelper.toString();
    }
}
