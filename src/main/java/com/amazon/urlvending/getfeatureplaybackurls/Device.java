/*
 * Holds the optional attributes of a device and builds them from JSON. Parser fills a mutable
 * Builder, either from a JsonNode tree or from a streaming JsonParser. The Device constructor then
 * wraps each builder field in a Guava Optional, so a field that was missing, JSON null or failed
 * to parse ends up absent. Both parse paths map the same nine field names to the same sub-parsers
 * and ignore unknown names. Both report a field's JsonContractException through ServiceTypesProxy
 * instead of failing the whole object, and equals, hashCode and toString all cover the same nine
 * fields.
 */
package com.amazon.urlvending.getfeatureplaybackurls;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.urlvending.StreamingTechnologyInfoV2;
import com.amazon.urlvending.types.DeviceCategory;
import com.amazon.urlvending.types.DevicePlatform;
import com.amazon.urlvending.types.Hdcp;
import com.amazon.urlvending.types.ProtocolType;
import com.amazon.urlvending.types.StreamingTechnology;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/** Device information */
public final class Device {

    /** user agent string */
    public final Optional<String> userAgent;
    /** the type of device */
    public final Optional<DeviceCategory> deviceCategory;
    /** identifier for the instance of the device */
    public final Optional<String> deviceId;
    /** the device's HDCP level */
    public final Optional<Hdcp> hdcpLevel;
    /** the platform the device uses */
    public final Optional<DevicePlatform> devicePlatform;
    /** the URL protocol */
    public final Optional<ProtocolType> urlProtocol;
    /** the streaming technologies of the device */
    public final Optional<ImmutableList<StreamingTechnologyInfoV2>> streamingTechnologies;
    /** identifier of the device type */
    public final Optional<String> deviceTypeId;
    /** cuepoint capabilities per streaming technology */
    public final Optional<ImmutableMap<StreamingTechnology, CuepointCapability>> cuepointCapabilities;

    /**
     * Reads each builder field once, with null becoming Optional.absent(). Reassigning a builder
     * field after construction therefore does not change this Device.
     */
    public Device(final Builder builder) {
        this.userAgent = Optional.fromNullable(builder.userAgent);
        this.deviceCategory = Optional.fromNullable(builder.deviceCategory);
        this.deviceId = Optional.fromNullable(builder.deviceId);
        this.hdcpLevel = Optional.fromNullable(builder.hdcpLevel);
        this.devicePlatform = Optional.fromNullable(builder.devicePlatform);
        this.urlProtocol = Optional.fromNullable(builder.urlProtocol);
        this.streamingTechnologies = Optional.fromNullable(builder.streamingTechnologies);
        this.deviceTypeId = Optional.fromNullable(builder.deviceTypeId);
        this.cuepointCapabilities = Optional.fromNullable(builder.cuepointCapabilities);
    }

    /**
     * Two devices are equal when all nine Optional fields match: an absent field matches only
     * another absent field, and present ones compare by their contained values.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Device)) {
            return false;
        } else {
            final Device that = (Device) obj;

            return Objects.equal(this.userAgent, that.userAgent)
                && Objects.equal(this.deviceCategory, that.deviceCategory)
                && Objects.equal(this.deviceId, that.deviceId)
                && Objects.equal(this.hdcpLevel, that.hdcpLevel)
                && Objects.equal(this.devicePlatform, that.devicePlatform)
                && Objects.equal(this.urlProtocol, that.urlProtocol)
                && Objects.equal(this.streamingTechnologies, that.streamingTechnologies)
                && Objects.equal(this.deviceTypeId, that.deviceTypeId)
                && Objects.equal(this.cuepointCapabilities, that.cuepointCapabilities);
        }
    }

    /**
     * Hashes exactly the nine fields that equals compares, so equal devices always produce equal
     * hashes.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{
            this.userAgent,
            this.deviceCategory,
            this.deviceId,
            this.hdcpLevel,
            this.devicePlatform,
            this.urlProtocol,
            this.streamingTechnologies,
            this.deviceTypeId,
            this.cuepointCapabilities
        });
    }

    /**
     * Builds the text form from all nine fields, each tagged with its field name.
     */
    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.userAgent, "userAgent");
        helper.add(this.deviceCategory, "deviceCategory");
        helper.add(this.deviceId, "deviceId");
        helper.add(this.hdcpLevel, "hdcpLevel");
        helper.add(this.devicePlatform, "devicePlatform");
        helper.add(this.urlProtocol, "urlProtocol");
        helper.add(this.streamingTechnologies, "streamingTechnologies");
        helper.add(this.deviceTypeId, "deviceTypeId");
        helper.add(this.cuepointCapabilities, "cuepointCapabilities");
        return helper.toString();
    }

    /**
     * Mutable holder that the parsers fill one field at a time. A field left null becomes absent
     * in the Device, so callers set only what they know before passing it to the constructor.
     */
    public static class Builder {
        public String userAgent;
        public DeviceCategory deviceCategory;
        public String deviceId;
        public Hdcp hdcpLevel;
        public DevicePlatform devicePlatform;
        public ProtocolType urlProtocol;
        public ImmutableList<StreamingTechnologyInfoV2> streamingTechnologies;
        public String deviceTypeId;
        public ImmutableMap<StreamingTechnology, CuepointCapability> cuepointCapabilities;
    }

    /**
     * Keeps all per-call state in a local Builder, so the fields of this class hold only the
     * sub-parsers used for each field type.
     */
    public static class Parser extends JacksonJsonParserBase<Device> {

        private final EnumParser<DeviceCategory> mDeviceCategoryParser;
        private final EnumParser<DevicePlatform> mDevicePlatformParser;
        private final EnumParser<ProtocolType> mProtocolTypeParser;
        private final EnumParser<Hdcp> mHdcpParser;
        private final ListParser<StreamingTechnologyInfoV2> mStreamingTechnologyInfoListV2Parser;
        private final MapParser<StreamingTechnology, CuepointCapability> mCuepointCapabilitiesParser;
        private final SimpleParsers.StringParser mStringParser;

        /**
         * Creates one sub-parser per field type: enum parsers for the four enum fields, a list
         * parser over StreamingTechnologyInfoV2.Parser, and a map parser keyed by
         * StreamingTechnology with CuepointCapability values. One string parser is shared by
         * userAgent, deviceId and deviceTypeId, and the ObjectMapper goes to the nested-type
         * parsers as well as the base class.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mHdcpParser = EnumParser.newParser(Hdcp.class);
            mStreamingTechnologyInfoListV2Parser = ListParser.newParser(new StreamingTechnologyInfoV2.Parser(objectMapper));
            mCuepointCapabilitiesParser = MapParser.newParser(EnumParser.newParser(StreamingTechnology.class), new CuepointCapability.Parser(objectMapper));
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mProtocolTypeParser = EnumParser.newParser(ProtocolType.class);
            mDeviceCategoryParser = EnumParser.newParser(DeviceCategory.class);
            mDevicePlatformParser = EnumParser.newParser(DevicePlatform.class);
        }

        private Device parseInternal(final JsonNode node)
                throws IOException, JsonContractException {
            // Rejects a node that is not a JSON object before any field is read, since the loop
            // below walks object fields.
            JsonParsingUtils.throwIfNotObject(node, "Device");
            Builder builder = new Builder();
            Iterator<String> fieldNames = node.fieldNames();
            // Visits every field name of the object; names matching no case fall to default and
            // are ignored. Example: {"userAgent":"tv","hdcpLevel":null,"extra":1} gives userAgent
            // present as "tv", hdcpLevel absent, "extra" dropped, and the other seven fields
            // absent.
            while (fieldNames.hasNext()) {
                String field = fieldNames.next();
                JsonNode tmpJN = node.get(field);
                try {
                    switch (field) {
                        case "userAgent":
                            // A JSON null is stored as null without calling the sub-parser, and
                            // the constructor turns it into an absent Optional, the same result as
                            // leaving the field out.
                            builder.userAgent = !tmpJN.isNull() ? mStringParser.parse(tmpJN) : null;
                            break;
                        case "deviceCategory":
                            builder.deviceCategory = !tmpJN.isNull() ? mDeviceCategoryParser.parse(tmpJN) : null;
                            break;
                        case "deviceId":
                            builder.deviceId = !tmpJN.isNull() ? mStringParser.parse(tmpJN) : null;
                            break;
                        case "hdcpLevel":
                            builder.hdcpLevel = !tmpJN.isNull() ? mHdcpParser.parse(tmpJN) : null;
                            break;
                        case "devicePlatform":
                            builder.devicePlatform = !tmpJN.isNull() ? mDevicePlatformParser.parse(tmpJN) : null;
                            break;
                        case "urlProtocol":
                            builder.urlProtocol = !tmpJN.isNull() ? mProtocolTypeParser.parse(tmpJN) : null;
                            break;
                        case "streamingTechnologies":
                            builder.streamingTechnologies = !tmpJN.isNull() ? mStreamingTechnologyInfoListV2Parser.parse(tmpJN) : null;
                            break;
                        case "deviceTypeId":
                            builder.deviceTypeId = !tmpJN.isNull() ? mStringParser.parse(tmpJN) : null;
                            break;
                        case "cuepointCapabilities":
                            builder.cuepointCapabilities = !tmpJN.isNull() ? mCuepointCapabilitiesParser.parse(tmpJN) : null;
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException ex) {
                    ServiceTypesProxy.getInstance().exception(ex, field
                                + " failed to parse when parsing Device so we may drop this from the response (if field was required). "
                                + "Will try to continue parsing.");
                }
            }
            // Fields that were missing, null or failed still hold null in the builder and become
            // absent here.
            return new Device(builder);
        }

        /**
         * @param tree the JsonNode to be read from
         * @return an object constructed from the given JsonNode tree
         */
        @Override
        public Device parse(final JsonNode tree) throws IOException, JsonContractException {
            // Wraps the tree parse in a trace named Device:ParseTree. endTrace runs in finally, so
            // the trace closes on success and on any exception.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("Device:ParseTree");


            try {
                return parseInternal(tree);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * @param parser the JsonParser to be read from
         * @return an object constructed from the given JsonParser stream
         */
        @Override
        public Device parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            // Same tracing as the tree overload under the name Device:Parse, closed in finally
            // even when parsing throws.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("Device:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        private Device parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Precondition: the parser must already sit on the object's START_OBJECT token. The
            // loop then reads tokens until JsonValidator.isInsideObject reports that the object is
            // over.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            for(JsonToken token = parser.nextToken(); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                // Only a field name starts an entry; any other token at this point is passed over.
                if(token != JsonToken.FIELD_NAME) {
                    continue;
                }
                String field = parser.getCurrentName();
                // Moves from the field name onto its value, so tmpJT is the value's first token
                // and each sub-parser starts at the value.
                parser.nextToken();
                JsonToken tmpJT =  parser.getCurrentToken();
                try {
                    switch (field) {
                        case "userAgent":
                            // On VALUE_NULL the sub-parser is not called and the null token stays
                            // current, so the loop's next nextToken steps past it. If a name
                            // appears twice in the stream, the later value overwrites the earlier
                            // one.
                            builder.userAgent = tmpJT != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                            // This continue resumes the for loop rather than leaving the switch,
                            // so a handled field skips the skipChildren call below.
                            continue;
                        case "deviceCategory":
                            builder.deviceCategory = tmpJT != JsonToken.VALUE_NULL ? mDeviceCategoryParser.parse(parser) : null;
                            continue;
                        case "deviceId":
                            builder.deviceId = tmpJT != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                            continue;
                        case "hdcpLevel":
                            builder.hdcpLevel = tmpJT != JsonToken.VALUE_NULL ? mHdcpParser.parse(parser) : null;
                            continue;
                        case "devicePlatform":
                            builder.devicePlatform = tmpJT != JsonToken.VALUE_NULL ? mDevicePlatformParser.parse(parser) : null;
                            continue;
                        case "urlProtocol":
                            builder.urlProtocol = tmpJT != JsonToken.VALUE_NULL ? mProtocolTypeParser.parse(parser) : null;
                            continue;
                        case "streamingTechnologies":
                            builder.streamingTechnologies = tmpJT != JsonToken.VALUE_NULL ? mStreamingTechnologyInfoListV2Parser.parse(parser) : null;
                            continue;
                        case "deviceTypeId":
                            builder.deviceTypeId = tmpJT != JsonToken.VALUE_NULL ? mStringParser.parse(parser) : null;
                            continue;
                        case "cuepointCapabilities":
                            builder.cuepointCapabilities = tmpJT != JsonToken.VALUE_NULL ? mCuepointCapabilitiesParser.parse(parser) : null;
                            continue;
                        default:
                            // Unknown names break out to skipChildren, which jumps over a whole
                            // object or array value so its nested field names are not read as this
                            // Device's fields. For a scalar value it does nothing, and the next
                            // nextToken moves past it.
                            break;
                    }
                    // skip the value of an unknown field
                    parser.skipChildren();
                } catch (final JsonContractException ex) {
                    // As in the tree path, the failing field is logged and stays unset, and the
                    // loop continues from wherever the sub-parser left the stream.
                    ServiceTypesProxy.getInstance().exception(ex, field
                                + " failed to parse when parsing Device so we may drop this from the response (if field was required). "
                                + "Will try to continue parsing.");
                }
            }
            return new Device(builder);
        }
    }
}
