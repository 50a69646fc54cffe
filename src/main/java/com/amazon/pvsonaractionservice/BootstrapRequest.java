/*
 * Holds one bootstrap request of eleven values: three required strings (playerType, deviceTypeId,
 * sdkVersion) and eight optional ones, two of them enums. Callers or parsers fill a mutable
 * Builder with nullable raw values, and the constructor turns it into an immutable instance,
 * wrapping optional values in Optional and rejecting null required ones. Generator writes an
 * instance as a JSON object and leaves out absent optional fields. Parser rebuilds an instance
 * from either a JsonNode tree or a streaming JsonParser, using the same field rules on both paths.
 * Each parse entry point runs inside a ServiceTypesProxy trace, logs fields that fail to parse and
 * skips unknown field names.
 */
package com.amazon.pvsonaractionservice;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumGenerator;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonGenerator;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleGenerators;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonGenerator;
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

/** Bootstrap request */
public final class BootstrapRequest {
    /**
     * Each Optional field is absent when the builder held null, which covers a missing JSON key,
     * an explicit JSON null and a value whose parse failed.
     */
    public final Optional<String> modelName;
    public final Optional<String> modelVersion;
    /**
     * Required: never null on a constructed instance, because the constructor rejects a null
     * builder value.
     */
    public final String playerType;
    public final Optional<String> titleId;
    public final String deviceTypeId;
    /**
     * Enum value that the Parser reads through EnumParser and the Generator writes through
     * EnumGenerator.
     */
    public final Optional<contentType> contentType;
    public final Optional<String> browserName;
    public final Optional<String> deviceId;
    public final Optional<String> browserVersion;
    public final String sdkVersion;
    public final Optional<streamingType> streamingType;
    
    /**
     * Reads the builder's public fields once, so later changes to the builder do not affect this
     * instance. A builder with only playerType, deviceTypeId and sdkVersion set yields eight
     * absent Optionals.
     */
    public BootstrapRequest(final Builder builder) {
        this.modelName = Optional.fromNullable(builder.modelName);
        this.modelVersion = Optional.fromNullable(builder.modelVersion);
        // The required checks run in declaration order, so if both playerType and sdkVersion are
        // null the NullPointerException names playerType.
        this.playerType = Preconditions.checkNotNull(builder.playerType, "Unexpected null field: playerType");
        this.titleId = Optional.fromNullable(builder.titleId);
        this.deviceTypeId = Preconditions.checkNotNull(builder.deviceTypeId, "Unexpected null field: deviceTypeId");
        this.contentType = Optional.fromNullable(builder.contentType);
        this.browserName = Optional.fromNullable(builder.browserName);
        this.deviceId = Optional.fromNullable(builder.deviceId);
        this.browserVersion = Optional.fromNullable(builder.browserVersion);
        this.sdkVersion = Preconditions.checkNotNull(builder.sdkVersion, "Unexpected null field: sdkVersion");
        this.streamingType = Optional.fromNullable(builder.streamingType);
    }
    
    
    /**
     * Compares all eleven fields. Guava Optional equality makes two absent values equal and
     * compares the contents of present ones, so two requests built from equal builders are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Also rejects null. Because the class is final, no subclass can make this comparison
        // asymmetric.
        if (!(obj instanceof BootstrapRequest)) {
            return false;
        }
        final BootstrapRequest o = (BootstrapRequest)obj;
        return  Objects.equal(this.modelName, o.modelName) && 
                Objects.equal(this.modelVersion, o.modelVersion) && 
                Objects.equal(this.playerType, o.playerType) && 
                Objects.equal(this.titleId, o.titleId) && 
                Objects.equal(this.deviceTypeId, o.deviceTypeId) && 
                Objects.equal(this.contentType, o.contentType) && 
                Objects.equal(this.browserName, o.browserName) && 
                Objects.equal(this.deviceId, o.deviceId) && 
                Objects.equal(this.browserVersion, o.browserVersion) && 
                Objects.equal(this.sdkVersion, o.sdkVersion) && 
                Objects.equal(this.streamingType, o.streamingType);
    }
    
    /**
     * Hashes the same eleven fields that equals compares, in a fixed order, so equal instances
     * always get equal hash codes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            this.modelName,
            this.modelVersion,
            this.playerType,
            this.titleId,
            this.deviceTypeId,
            this.contentType,
            this.browserName,
            this.deviceId,
            this.browserVersion,
            this.sdkVersion,
            this.streamingType });
    }
    
    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
                .add(modelName, "modelName")
                .add(modelVersion, "modelVersion")
                .add(playerType, "playerType")
                .add(titleId, "titleId")
                .add(deviceTypeId, "deviceTypeId")
                .add(contentType, "contentType")
                .add(browserName, "browserName")
                .add(deviceId, "deviceId")
                .add(browserVersion, "browserVersion")
                .add(sdkVersion, "sdkVersion")
                .add(streamingType, "streamingType")
                .toString();
    }
        
    
   /**
     * A generator for BootstrapRequest type.
     */
    public static class Generator implements JacksonJsonGenerator<BootstrapRequest> {
        /**
         * The element generators are created once per Generator and reused on every generate call.
         */
        public final EnumGenerator<contentType> mcontentTypeGenerator =
                EnumGenerator.newGenerator(contentType.class);
        public final EnumGenerator<streamingType> mstreamingTypeGenerator =
                EnumGenerator.newGenerator(streamingType.class);
        public final SimpleGenerators.StringGenerator mstringGenerator =
                SimpleGenerators.StringGenerator.INSTANCE;
        
        /**
         * Writes all fields that are present in an instance of type BootstrapRequest, omitting fields that are
         * absent.
         */
        @Override
        public final void generate(final BootstrapRequest itemValue, final JsonGenerator jgen) throws IOException {
            // Writes the fields in declaration order, not in the order the locals below are read.
            // The three required fields are written unconditionally.
            jgen.writeStartObject();
            Optional<String> modelNameOptional =
                    itemValue.modelName; 
            Optional<streamingType> streamingTypeOptional = 
                    itemValue.streamingType; 
            Optional<String> browserVersionOptional = 
                    itemValue.browserVersion; 
            Optional<String> deviceIdOptional = 
                    itemValue.deviceId; 
            Optional<String> browserNameOptional = 
                    itemValue.browserName; 
            Optional<contentType> contentTypeOptional = 
                    itemValue.contentType; 
            Optional<String> titleIdOptional = 
                    itemValue.titleId; 
            Optional<String> modelVersionOptional = 
                    itemValue.modelVersion; 
            
            // An absent optional field is left out entirely rather than written as JSON null.
            // Either way the Parser would leave the field absent, so output from generate reads
            // back to an equal instance.
            if (modelNameOptional.isPresent()) {
                jgen.writeFieldName("modelName");
                mstringGenerator.generate(modelNameOptional.get(), jgen);
            }
            if (modelVersionOptional.isPresent()) {
                jgen.writeFieldName("modelVersion");
                mstringGenerator.generate(modelVersionOptional.get(), jgen);
            }
            // playerType is required, so it needs no presence check. The constructor guarantees
            // that it is non-null.
            jgen.writeFieldName("playerType");
            mstringGenerator.generate(itemValue.playerType, jgen);
            if (titleIdOptional.isPresent()) {
                jgen.writeFieldName("titleId");
                mstringGenerator.generate(titleIdOptional.get(), jgen);
            }
            jgen.writeFieldName("deviceTypeId");
            mstringGenerator.generate(itemValue.deviceTypeId, jgen);
            // The enum is written by its generator only when present. Otherwise the contentType
            // key does not appear at all.
            if (contentTypeOptional.isPresent()) {
                jgen.writeFieldName("contentType");
                contentType enumVal = contentTypeOptional.get();
                mcontentTypeGenerator.generate(enumVal, jgen);
            }
            if (browserNameOptional.isPresent()) {
                jgen.writeFieldName("browserName");
                mstringGenerator.generate(browserNameOptional.get(), jgen);
            }
            if (deviceIdOptional.isPresent()) {
                jgen.writeFieldName("deviceId");
                mstringGenerator.generate(deviceIdOptional.get(), jgen);
            }
            if (browserVersionOptional.isPresent()) {
                jgen.writeFieldName("browserVersion");
                mstringGenerator.generate(browserVersionOptional.get(), jgen);
            }
            // sdkVersion is required and is always written between browserVersion and
            // streamingType.
            jgen.writeFieldName("sdkVersion");
            mstringGenerator.generate(itemValue.sdkVersion, jgen);
            if (streamingTypeOptional.isPresent()) {
                jgen.writeFieldName("streamingType");
                streamingType enumVal = streamingTypeOptional.get();
                mstreamingTypeGenerator.generate(enumVal, jgen);
            }
            jgen.writeEndObject();
        }
    }


    /**
     * A parser for BootstrapRequest type
     */
    public static class Parser extends JacksonJsonParserBase<BootstrapRequest> {
        /**
         * The per-field parsers are shared by both parse paths of this Parser instance.
         */
        private final EnumParser<contentType> mcontentTypeParser =
                EnumParser.newParser(contentType.class);
        private final EnumParser<streamingType> mstreamingTypeParser =
                EnumParser.newParser(streamingType.class);
        private final SimpleParsers.StringParser mstringParser =
                SimpleParsers.StringParser.INSTANCE;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Tree entry point. It wraps parseInternal in a trace span named for the tree path, which
         * keeps it apart from the streaming span below.
         */
        @Override
        public BootstrapRequest parse(final JsonNode jsonNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();

            final Object signpost = proxy.beginTrace("BootstrapRequest:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                // endTrace runs in finally, so the span is closed even when parseInternal throws
                // for a non-object node or a missing required field.
                proxy.endTrace(signpost);
            }
        }

        private BootstrapRequest parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
            // A node that is not a JSON object is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(jsonNode, "BootstrapRequest");
            Builder __item = new Builder();
            // A tree object yields each field name once, so every builder field is assigned at
            // most once on this path.
            Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode fieldValueNode = jsonNode.get(fieldName);
                try {
                    // A JSON null is stored as null, so it ends up exactly like a missing key:
                    // absent for optional fields, and a failed required check for playerType,
                    // deviceTypeId or sdkVersion.
                    switch(fieldName) {
                        case "modelName":
                             __item.modelName = 
                                    ((fieldValueNode.isNull()) ? null : mstringParser.parse(fieldValueNode));
                            break;
                        case "modelVersion":
                             __item.modelVersion = 
                                    ((fieldValueNode.isNull()) ? null : mstringParser.parse(fieldValueNode));
                            break;
                        case "playerType":
                             __item.playerType = 
                                    ((fieldValueNode.isNull()) ? null : mstringParser.parse(fieldValueNode));
                            break;
                        case "titleId":
                             __item.titleId = 
                                    ((fieldValueNode.isNull()) ? null : mstringParser.parse(fieldValueNode));
                            break;
                        case "deviceTypeId":
                             __item.deviceTypeId = 
                                    ((fieldValueNode.isNull()) ? null : mstringParser.parse(fieldValueNode));
                            break;
                        case "contentType":
                             __item.contentType = 
                                    ((fieldValueNode.isNull()) ? null : mcontentTypeParser.parse(fieldValueNode));
                            break;
                        case "browserName":
                             __item.browserName = 
                                    ((fieldValueNode.isNull()) ? null : mstringParser.parse(fieldValueNode));
                            break;
                        case "deviceId":
                             __item.deviceId = 
                                    ((fieldValueNode.isNull()) ? null : mstringParser.parse(fieldValueNode));
                            break;
                        case "browserVersion":
                             __item.browserVersion = 
                                    ((fieldValueNode.isNull()) ? null : mstringParser.parse(fieldValueNode));
                            break;
                        case "sdkVersion":
                             __item.sdkVersion = 
                                    ((fieldValueNode.isNull()) ? null : mstringParser.parse(fieldValueNode));
                            break;
                        case "streamingType":
                             __item.streamingType = 
                                    ((fieldValueNode.isNull()) ? null : mstreamingTypeParser.parse(fieldValueNode));
                            break;
                        // Unknown field names are ignored, so extra keys sent by a newer client do
                        // not stop parsing.
                        default:
                            break;
                    }
                } catch (com.amazon.avod.util.json.JsonContractException e) {
                    // The failure is logged and the loop moves on, leaving that builder field
                    // null. For example, if EnumParser rejects a contentType value, the request
                    // still builds with contentType absent. The same failure on sdkVersion leaves
                    // it null for the required check below.
                    ServiceTypesProxy.getInstance().exception(e,  fieldName + " failed to parse when parsing BootstrapRequest so we may drop this from the response (if field was required). Will try to continue parsing." );
                } 
            }
            // Required fields are checked only after every key has been seen, because they may
            // appear in any position in the object.
            JsonParsingUtils.checkNotNull(__item.playerType, this, "playerType");
            JsonParsingUtils.checkNotNull(__item.deviceTypeId, this, "deviceTypeId");
            JsonParsingUtils.checkNotNull(__item.sdkVersion, this, "sdkVersion");
            // The constructor wraps the optional values and repeats the null check on the required
            // ones.
            return new BootstrapRequest(__item);
        } 
        
 
        /**
         * Parse out an object of the desired type.
         */
        @Override
        public BootstrapRequest parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();

            // Streaming entry point, traced under its own span name. The finally block closes the
            // span on every exit path.
            final Object signpost = proxy.beginTrace("BootstrapRequest:Parse");
            try {
                return parseInternal(jp);
            } finally {
                proxy.endTrace(signpost);
            }
        }

        private BootstrapRequest parseInternal(final JsonParser jp) 
                throws IOException, JsonParseException, JsonContractException {
            // A fresh builder per call, so a Parser holds no per-request state between calls.
            Builder builder$ = new Builder();
            // Expect the start of an object, then step to its first token
            JsonToken currentToken = jp.getCurrentToken();
            // The parser must already be positioned on the object's START_OBJECT token. Any other
            // current token fails validation before anything is read.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, currentToken, jp);
            // Steps past START_OBJECT to the first field name, or straight to END_OBJECT for an
            // empty object. An empty object then fails the required checks.
            currentToken = jp.nextToken();
            while (JsonValidator.isInsideObject(currentToken)) {
                // Tokens other than field names are stepped over one at a time until the next
                // FIELD_NAME or the end of the object.
                if (currentToken != JsonToken.FIELD_NAME) {
                    currentToken = jp.nextToken();
                    continue;
                }
                String fieldName = jp.getCurrentName();
                // Moves onto the value token, whose type decides whether the field is treated as
                // null before any value parser runs.
                JsonToken fieldValueToken = jp.nextToken();
                try {
                    switch (fieldName) {
                        case "modelName":
                            // On this path a key that repeats overwrites the earlier value, so the
                            // last occurrence wins.
                            builder$.modelName = 
                                    ((fieldValueToken == JsonToken.VALUE_NULL) ? null : mstringParser.parse(jp));
                            break;
                        case "modelVersion":
                            builder$.modelVersion = 
                                    ((fieldValueToken == JsonToken.VALUE_NULL) ? null : mstringParser.parse(jp));
                            break;
                        case "playerType":
                            builder$.playerType = 
                                    ((fieldValueToken == JsonToken.VALUE_NULL) ? null : mstringParser.parse(jp));
                            break;
                        case "titleId":
                            builder$.titleId = 
                                    ((fieldValueToken == JsonToken.VALUE_NULL) ? null : mstringParser.parse(jp));
                            break;
                        case "deviceTypeId":
                            builder$.deviceTypeId = 
                                    ((fieldValueToken == JsonToken.VALUE_NULL) ? null : mstringParser.parse(jp));
                            break;
                        case "contentType":
                            builder$.contentType = 
                                    ((fieldValueToken == JsonToken.VALUE_NULL) ? null : mcontentTypeParser.parse(jp));
                            break;
                        case "browserName":
                            builder$.browserName = 
                                    ((fieldValueToken == JsonToken.VALUE_NULL) ? null : mstringParser.parse(jp));
                            break;
                        case "deviceId":
                            builder$.deviceId = 
                                    ((fieldValueToken == JsonToken.VALUE_NULL) ? null : mstringParser.parse(jp));
                            break;
                        case "browserVersion":
                            builder$.browserVersion = 
                                    ((fieldValueToken == JsonToken.VALUE_NULL) ? null : mstringParser.parse(jp));
                            break;
                        case "sdkVersion":
                            builder$.sdkVersion = 
                                    ((fieldValueToken == JsonToken.VALUE_NULL) ? null : mstringParser.parse(jp));
                            break;
                        case "streamingType":
                            builder$.streamingType = 
                                    ((fieldValueToken == JsonToken.VALUE_NULL) ? null : mstreamingTypeParser.parse(jp));
                            break;
                        default:
                            // An unknown key's value is skipped whole. For an object or array,
                            // skipChildren moves to its closing token; for a scalar it does
                            // nothing. Either way the nextToken below lands on the following
                            // field.
                            jp.skipChildren();
                            break;
                    }
                } catch (JsonContractException e) {
                    // The failure is logged and parsing continues, with the builder field left as
                    // it was, null unless the same key appeared earlier.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing BootstrapRequest so we may drop this from the response (if field was required). Will try to continue parsing." );
                }
                // The loop relies on each value parser leaving the parser on the last token of its
                // value. This step then reaches the next FIELD_NAME or the object's END_OBJECT,
                // which ends the loop.
                currentToken = jp.nextToken();
            }
            // Same required checks as the tree path, so both inputs accept and reject the same
            // objects.
            JsonParsingUtils.checkNotNull(builder$.playerType, this, "playerType");
            JsonParsingUtils.checkNotNull(builder$.deviceTypeId, this, "deviceTypeId");
            JsonParsingUtils.checkNotNull(builder$.sdkVersion, this, "sdkVersion");
            return new BootstrapRequest(builder$);
        }
    }
    
    /**
     * Builder to build BootstrapRequest.
     */
    public static class Builder {
        /**
         * Every field starts as null. playerType, deviceTypeId and sdkVersion must be set before
         * the builder is passed to the BootstrapRequest constructor, which throws
         * NullPointerException otherwise; the rest may stay null to mean absent.
         */
        public String modelName;
        public String modelVersion;
        public String playerType;
        public String titleId;
        public String deviceTypeId;
        public contentType contentType;
        public String browserName;
        public String deviceId;
        public String browserVersion;
        public String sdkVersion;
        public streamingType streamingType;
    }
}
