/*
 * Turns a JSON object describing a playback device into an immutable value whose eleven fields are
 * each wrapped in an Optional. Either Parser entry point (a parsed JsonNode tree or a streaming
 * JsonParser) runs inside a trace span, fills a mutable Builder field by field, and passes it to
 * the constructor. There the nulls become absent Optionals. A JSON null, a missing key, or a value
 * whose parse throws JsonContractException all leave the field absent. Unknown keys are ignored.
 * Equality and hashing compare all eleven Optionals.
 */
package com.amazon.urlvending;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.urlvending.types.Hdcp;
import com.amazon.urlvending.types.ProtocolType;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * The constructor is public, so instances can also be built by hand from a Builder, without JSON.
 */
public final class RapidRecapPlaybackUrlsDevice
{
    /**
     * A field is absent when its key was missing, its JSON value was null, or its value failed to
     * parse and was logged.
     */
    public final Optional<String> deviceCapabilityToken;
    public final Optional<ProtocolType> networkProtocol;
    public final Optional<ImmutableList<StreamingTechnologyInfoV2>> streamingTechnologies;
    public final Optional<String> userAgent;
    public final Optional<String> deviceId;
    public final Optional<String> deviceCategory;
    public final Optional<String> devicePlatform;
    public final Optional<String> deviceTypeId;
    public final Optional<Hdcp> hdcpLevel;
    public final Optional<String> firmware;
    public final Optional<String> operatingSystem;

    /**
     * Each builder field is read once here, so later changes to the builder do not reach this
     * object. For example, a builder with only deviceId = "abc" yields deviceId =
     * Optional.of("abc") and ten absent fields.
     */
    public RapidRecapPlaybackUrlsDevice(final Builder builder) {
        deviceCapabilityToken = Optional.fromNullable(builder.deviceCapabilityToken);
        networkProtocol = Optional.fromNullable(builder.networkProtocol);
        streamingTechnologies = Optional.fromNullable(builder.streamingTechnologies);
        userAgent = Optional.fromNullable(builder.userAgent);
        deviceId = Optional.fromNullable(builder.deviceId);
        deviceCategory = Optional.fromNullable(builder.deviceCategory);
        devicePlatform = Optional.fromNullable(builder.devicePlatform);
        deviceTypeId = Optional.fromNullable(builder.deviceTypeId);
        hdcpLevel = Optional.fromNullable(builder.hdcpLevel);
        firmware = Optional.fromNullable(builder.firmware);
        operatingSystem = Optional.fromNullable(builder.operatingSystem);
    }
    
    /**
     * Two devices are equal only when all eleven Optionals match, so an absent field never equals
     * a present one.
     */
    @Override
    public boolean equals( final Object obj )
    {
        if(obj == this) {
            return true;
        }
        if( !(obj instanceof RapidRecapPlaybackUrlsDevice )) {
            return false;
        }
        final RapidRecapPlaybackUrlsDevice other = (RapidRecapPlaybackUrlsDevice)obj;
        return Objects.equal( this.deviceCapabilityToken, other.deviceCapabilityToken ) &&
               Objects.equal( this.networkProtocol, other.networkProtocol ) &&
               Objects.equal( this.streamingTechnologies, other.streamingTechnologies ) &&
               Objects.equal( this.userAgent, other.userAgent ) &&
               Objects.equal( this.deviceId, other.deviceId ) &&
               Objects.equal( this.deviceCategory, other.deviceCategory ) &&
               Objects.equal( this.devicePlatform, other.devicePlatform ) &&
               Objects.equal( this.deviceTypeId, other.deviceTypeId ) &&
               Objects.equal( this.hdcpLevel, other.hdcpLevel ) &&
               Objects.equal( this.firmware, other.firmware ) &&
               Objects.equal( this.operatingSystem, other.operatingSystem );
    }
    
    /**
     * Hashes the same eleven fields that equals compares, so equal objects get equal hash codes.
     */
    @Override
    public int hashCode()
    {
        return Arrays.hashCode(new Object[]{this.deviceCapabilityToken, this.networkProtocol, this.streamingTechnologies, this.userAgent, this.deviceId, this.deviceCategory, this.devicePlatform, this.deviceTypeId, this.hdcpLevel, this.firmware, this.operatingSystem});
    }

    /**
     * Adds all eleven fields to the helper in the same order equals uses.
     */
    @Override
    public String toString()
    {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(deviceCapabilityToken, "deviceCapabilityToken");
        helper.add(networkProtocol, "networkProtocol");
        helper.add(streamingTechnologies, "streamingTechnologies");
        helper.add(userAgent, "userAgent");
        helper.add(deviceId, "deviceId");
        helper.add(deviceCategory, "deviceCategory");
        helper.add(devicePlatform, "devicePlatform");
        helper.add(deviceTypeId, "deviceTypeId");
        helper.add(hdcpLevel, "hdcpLevel");
        helper.add(firmware, "firmware");
        helper.add(operatingSystem, "operatingSystem");
        return helper.toString();
    }

    /**
     * The fields are public and mutable, and null means "not set". The Parser writes into them
     * directly, and a later write to the same field replaces the earlier one.
     */
    public static class Builder
    {
        public String deviceCapabilityToken;
        public ProtocolType networkProtocol;
        public ImmutableList<StreamingTechnologyInfoV2> streamingTechnologies;
        public String userAgent;
        public String deviceId;
        public String deviceCategory;
        public String devicePlatform;
        public String deviceTypeId;
        public Hdcp hdcpLevel;
        public String firmware;
        public String operatingSystem;

        public Builder() {
        }
    }

    /**
     * The four field parsers are made once per Parser and reused for every parse. The list parser
     * wraps a StreamingTechnologyInfoV2.Parser built with the same ObjectMapper.
     */
    public static class Parser extends JacksonJsonParserBase<RapidRecapPlaybackUrlsDevice>
    {
        private final ListParser<StreamingTechnologyInfoV2> mStreamingTechnologyInfoListV2Parser;
        private final SimpleParsers.StringParser mStringParser;
        private final EnumParser<Hdcp> mHdcpParser;
        private final EnumParser<ProtocolType> mProtocolTypeParser;
        
        public Parser(ObjectMapper om) {
            super(om);
            this.mHdcpParser = EnumParser.newParser(Hdcp.class);
            this.mStreamingTechnologyInfoListV2Parser = ListParser.newParser( new StreamingTechnologyInfoV2.Parser(om) );
            this.mStringParser = SimpleParsers.StringParser.INSTANCE;
            this.mProtocolTypeParser = EnumParser.newParser(ProtocolType.class);
        }

        /**
         * Wraps the tree-based parse in a trace span named for this type and its tree variant.
         */
        @Override
        public RapidRecapPlaybackUrlsDevice parse(JsonNode json) throws IOException, JsonContractException {
            
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object span = serviceTypesProxy.beginTrace("RapidRecapPlaybackUrlsDevice:ParseTree");
            try {
                return parseInternal(json);
                
            } finally {
                // Runs in finally, so the span is closed even when parseInternal throws.
                serviceTypesProxy.endTrace(span);
            }
        }

        /**
         * Reads the keys of an already parsed tree in whatever order fieldNames returns them, so
         * the key order in the JSON does not matter.
         */
        private RapidRecapPlaybackUrlsDevice parseInternal(JsonNode json) throws IOException, JsonContractException {
            
            // Non-object input is refused here, before a builder exists or any field is read.
            JsonParsingUtils.throwIfNotObject(json, "RapidRecapPlaybackUrlsDevice");
            // Start constructing the response object.
            final RapidRecapPlaybackUrlsDevice.Builder rapidrecapplaybackurlsdevice_builder = new RapidRecapPlaybackUrlsDevice.Builder();

            // Walk through the field entries
            Iterator<String> id = json.fieldNames();
            // Each name is looked up with json.get, so a key that is repeated in the source text
            // is seen through whatever value the tree kept for it.
            while (id.hasNext()) {
                String fieldName = id.next();
                JsonNode fieldValue = json.get(fieldName);
                try {
                    switch (fieldName) {
                        case "deviceCapabilityToken":
                            // A JSON null is stored as null rather than being passed to the string
                            // parser, so it becomes an absent Optional rather than a parse error.
                            rapidrecapplaybackurlsdevice_builder.deviceCapabilityToken = fieldValue.isNull()? null: mStringParser.parse(fieldValue);
                            break;
                        case "networkProtocol":
                            rapidrecapplaybackurlsdevice_builder.networkProtocol = fieldValue.isNull()? null: mProtocolTypeParser.parse(fieldValue);
                            break;
                        case "streamingTechnologies":
                            // The whole array goes to the list parser. If that throws
                            // JsonContractException, the field stays null and the catch below logs
                            // it.
                            rapidrecapplaybackurlsdevice_builder.streamingTechnologies = fieldValue.isNull()? null: mStreamingTechnologyInfoListV2Parser.parse(fieldValue);
                            break;
                        case "userAgent":
                            rapidrecapplaybackurlsdevice_builder.userAgent = fieldValue.isNull()? null: mStringParser.parse(fieldValue);
                            break;
                        case "deviceId":
                            rapidrecapplaybackurlsdevice_builder.deviceId = fieldValue.isNull()? null: mStringParser.parse(fieldValue);
                            break;
                        case "deviceCategory":
                            rapidrecapplaybackurlsdevice_builder.deviceCategory = fieldValue.isNull()? null: mStringParser.parse(fieldValue);
                            break;
                        case "devicePlatform":
                            rapidrecapplaybackurlsdevice_builder.devicePlatform = fieldValue.isNull()? null: mStringParser.parse(fieldValue);
                            break;
                        case "deviceTypeId":
                            rapidrecapplaybackurlsdevice_builder.deviceTypeId = fieldValue.isNull()? null: mStringParser.parse(fieldValue);
                            break;
                        case "hdcpLevel":
                            rapidrecapplaybackurlsdevice_builder.hdcpLevel = fieldValue.isNull()? null: mHdcpParser.parse(fieldValue);
                            break;
                        case "firmware":
                            rapidrecapplaybackurlsdevice_builder.firmware = fieldValue.isNull()? null: mStringParser.parse(fieldValue);
                            break;
                        case "operatingSystem":
                            rapidrecapplaybackurlsdevice_builder.operatingSystem = fieldValue.isNull()? null: mStringParser.parse(fieldValue);
                            break;
                        // Tree input needs no skipping, because unknown keys are simply not looked
                        // up.
                        default: // Ignore extra fields.
                            break;
                    }
                } catch ( com.amazon.avod.util.json.JsonContractException e ) {
                    // Only JsonContractException is caught, per field. The failed field keeps its
                    // earlier value (null unless set before), and the loop goes on to the next
                    // key. IOException is not caught and ends the parse.
                    ServiceTypesProxy.getInstance().exception(e,
                        fieldName + " failed to parse when parsing " + "RapidRecapPlaybackUrlsDevice" + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Builds the object even when some fields failed, so the caller gets a partial device
            // instead of an exception.
            return new RapidRecapPlaybackUrlsDevice( rapidrecapplaybackurlsdevice_builder );
        }

        /**
         * Same trace wrapping as the tree variant, but under the streaming span name.
         */
        @Override
        public RapidRecapPlaybackUrlsDevice parse(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object span = serviceTypesProxy.beginTrace("RapidRecapPlaybackUrlsDevice:Parse");
            try {
                return parseInternal(jp);
                
            } finally {
                serviceTypesProxy.endTrace(span);
            }
        }

        /**
         * The parser must be positioned on the object's START_OBJECT token when this is called.
         * For example, {"deviceId":"abc","hdcpLevel":null,"x":{"y":1}} gives deviceId "abc",
         * hdcpLevel absent, and x skipped.
         */
        private RapidRecapPlaybackUrlsDevice parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            String fieldName;
            // Start constructing the response object.
            final RapidRecapPlaybackUrlsDevice.Builder rapidrecapplaybackurlsdevice_builder = new RapidRecapPlaybackUrlsDevice.Builder();

            // Walk through the field entries
            JsonValidator.checkEqual( JsonToken.START_OBJECT, jp.getCurrentToken(), jp );
            // Steps past START_OBJECT to the first field name, or to END_OBJECT for {}.
            JsonToken token = jp.nextToken();
            while(JsonValidator.isInsideObject(token)){
                // Only FIELD_NAME tokens start a field. Any other token inside the object falls
                // through to the nextToken at the loop's end.
                if ( token == JsonToken.FIELD_NAME ) {
                    fieldName = jp.getCurrentName();
                    // Moves onto the field's value, so every branch below sees the value token and
                    // not the name.
                    token = jp.nextToken();
                    try {
                        switch (fieldName) {
                            case "deviceCapabilityToken":
                                // The null test reads the current token, so the string parser is
                                // never called on VALUE_NULL.
                                rapidrecapplaybackurlsdevice_builder.deviceCapabilityToken = token == JsonToken.VALUE_NULL? null: mStringParser.parse(jp);
                                break;
                            case "networkProtocol":
                                rapidrecapplaybackurlsdevice_builder.networkProtocol = token == JsonToken.VALUE_NULL? null: mProtocolTypeParser.parse(jp);
                                break;
                            case "streamingTechnologies":
                                rapidrecapplaybackurlsdevice_builder.streamingTechnologies = token == JsonToken.VALUE_NULL? null: mStreamingTechnologyInfoListV2Parser.parse(jp);
                                break;
                            case "userAgent":
                                rapidrecapplaybackurlsdevice_builder.userAgent = token == JsonToken.VALUE_NULL? null: mStringParser.parse(jp);
                                break;
                            case "deviceId":
                                rapidrecapplaybackurlsdevice_builder.deviceId = token == JsonToken.VALUE_NULL? null: mStringParser.parse(jp);
                                break;
                            case "deviceCategory":
                                rapidrecapplaybackurlsdevice_builder.deviceCategory = token == JsonToken.VALUE_NULL? null: mStringParser.parse(jp);
                                break;
                            case "devicePlatform":
                                rapidrecapplaybackurlsdevice_builder.devicePlatform = token == JsonToken.VALUE_NULL? null: mStringParser.parse(jp);
                                break;
                            case "deviceTypeId":
                                rapidrecapplaybackurlsdevice_builder.deviceTypeId = token == JsonToken.VALUE_NULL? null: mStringParser.parse(jp);
                                break;
                            case "hdcpLevel":
                                rapidrecapplaybackurlsdevice_builder.hdcpLevel = token == JsonToken.VALUE_NULL? null: mHdcpParser.parse(jp);
                                break;
                            case "firmware":
                                rapidrecapplaybackurlsdevice_builder.firmware = token == JsonToken.VALUE_NULL? null: mStringParser.parse(jp);
                                break;
                            case "operatingSystem":
                                rapidrecapplaybackurlsdevice_builder.operatingSystem = token == JsonToken.VALUE_NULL? null: mStringParser.parse(jp);
                                break;
                            default: // Ignore extra fields.
                                // Consumes a nested object or array of an unknown key up to its
                                // closing token. For a scalar value it does nothing, and the
                                // nextToken below moves past it.
                                jp.skipChildren();
                                break;
                        }
                    } catch ( com.amazon.avod.util.json.JsonContractException e ) {
                        // Same recovery as the tree variant. Streaming continues from the parser's
                        // current position, wherever the failed field parser left it.
                        ServiceTypesProxy.getInstance().exception(e,
                            fieldName + " failed to parse when parsing " + "RapidRecapPlaybackUrlsDevice" + " so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the token the last branch ended on, to the next field name or the
                // closing END_OBJECT.
                token = jp.nextToken();
            }
            // Fields never seen in the stream stay null in the builder and become absent
            // Optionals.
            return new RapidRecapPlaybackUrlsDevice( rapidrecapplaybackurlsdevice_builder );
        }
    }
}
