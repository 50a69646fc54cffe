/*
 * Holds sixteen optional device values and reads them from JSON. Fifteen of them are strings and
 * one is a string-to-string attribute map. Callers fill the public fields of Builder, leaving any
 * of them null, and the SyeDevice constructor wraps each one in a Guava Optional. Parser has two
 * entry points, one over a Jackson tree node and one over a streaming JsonParser. Each opens a
 * trace through ServiceTypesProxy, copies recognised fields into a fresh Builder, ignores unknown
 * names, reports per-field JsonContractException failures without stopping, and builds the result.
 * equals, hashCode and toString each cover the same sixteen fields.
 */
package com.amazon.urlvending;

import com.amazon.atv.catalog.JsonParserHelper;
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

/**
 * <code>SyeDevice</code> is a container for information about the device.
 */
public final class SyeDevice {

    /**
     * Builder for the SyeDevice class.
     */
    public static class Builder {
        /**
         * Builder fields are public and mutable, with no validation, and any field left null
         * becomes Optional.absent() in the built object. The constructor copies the references
         * once, and the values are immutable Strings or an ImmutableMap, so changing a Builder
         * afterwards does not alter a SyeDevice already built from it.
         */
        public String sursDataPassthrough;
        public String playerType;
        public String syeDevicePropertiesPassthrough;
        public String deviceId;
        public String operatingSystemName;
        public String appStoreUrl;
        public String devicePlatform;
        public String appBundleId;
        public String manufacturer;
        public String userAgent;
        /**
         * The only field that is not a string; both parse paths fill it through
         * mPlayerAttributesMapParser.
         */
        public ImmutableMap<String, String> playerAttributes;
        public String sitePageUrl;
        public String deviceCategory;
        public String deviceTypeId;
        public String firmware;
        public String operatingSystemVersion;
    }

    /**
     * Optional.fromNullable maps null to absent and any other value to present, so JSON that omits
     * a field and JSON that sets it to null give equal SyeDevice objects. Example: a Builder with
     * only deviceId set to "d1" yields deviceId present with "d1" and the other fifteen fields
     * absent.
     */
    public SyeDevice(Builder builder) {
        sursDataPassthrough = Optional.fromNullable(builder.sursDataPassthrough);
        playerType = Optional.fromNullable(builder.playerType);
        syeDevicePropertiesPassthrough = Optional.fromNullable(builder.syeDevicePropertiesPassthrough);
        deviceId = Optional.fromNullable(builder.deviceId);
        operatingSystemName = Optional.fromNullable(builder.operatingSystemName);
        appStoreUrl = Optional.fromNullable(builder.appStoreUrl);
        devicePlatform = Optional.fromNullable(builder.devicePlatform);
        appBundleId = Optional.fromNullable(builder.appBundleId);
        manufacturer = Optional.fromNullable(builder.manufacturer);
        userAgent = Optional.fromNullable(builder.userAgent);
        playerAttributes = Optional.fromNullable(builder.playerAttributes);
        sitePageUrl = Optional.fromNullable(builder.sitePageUrl);
        deviceCategory = Optional.fromNullable(builder.deviceCategory);
        deviceTypeId = Optional.fromNullable(builder.deviceTypeId);
        firmware = Optional.fromNullable(builder.firmware);
        operatingSystemVersion = Optional.fromNullable(builder.operatingSystemVersion);
    }

    /**
     * Compares all sixteen Optional fields with the null-safe Objects.equal. Two absents are
     * equal, and present values compare by their contents' equals, so playerAttributes maps match
     * entry by entry. A null argument fails the instanceof test and returns false, and because the
     * class is final no subclass can make the comparison asymmetric.
     */
    @Override
    public final boolean equals(final Object that) {
        if (that == this) {
            return true;
        }

        if (!(that instanceof SyeDevice)) {
            return false;
        }

        final SyeDevice thatObject = (SyeDevice) that;

        return Objects.equal(sursDataPassthrough, thatObject.sursDataPassthrough) &&
                Objects.equal(playerType, thatObject.playerType) &&
                Objects.equal(syeDevicePropertiesPassthrough, thatObject.syeDevicePropertiesPassthrough) &&
                Objects.equal(deviceId, thatObject.deviceId) &&
                Objects.equal(operatingSystemName, thatObject.operatingSystemName) &&
                Objects.equal(appStoreUrl, thatObject.appStoreUrl) &&
                Objects.equal(devicePlatform, thatObject.devicePlatform) &&
                Objects.equal(appBundleId, thatObject.appBundleId) &&
                Objects.equal(manufacturer, thatObject.manufacturer) &&
                Objects.equal(userAgent, thatObject.userAgent) &&
                Objects.equal(playerAttributes, thatObject.playerAttributes) &&
                Objects.equal(sitePageUrl, thatObject.sitePageUrl) &&
                Objects.equal(deviceCategory, thatObject.deviceCategory) &&
                Objects.equal(deviceTypeId, thatObject.deviceTypeId) &&
                Objects.equal(firmware, thatObject.firmware) &&
                Objects.equal(operatingSystemVersion, thatObject.operatingSystemVersion);
    }

    /**
     * Hashes the same sixteen fields that equals compares, so equal objects get equal hash codes;
     * a field added to one of these methods must be added to the other. The two local copies hold
     * the same references as the fields, so the array is the same as one built from the fields
     * directly.
     */
    @Override
    public final int hashCode() {
        Optional<String> firmware = this.firmware;
        Optional<String> operatingSystemVersion = this.operatingSystemVersion;
        return Arrays.hashCode(new Object[] {
                sursDataPassthrough,
                playerType,
                syeDevicePropertiesPassthrough,
                deviceId,
                operatingSystemName,
                appStoreUrl,
                devicePlatform,
                appBundleId,
                manufacturer,
                userAgent,
                playerAttributes,
                sitePageUrl,
                deviceCategory,
                deviceTypeId,
                firmware,
                operatingSystemVersion
        });
    }

    @Override
    public final String toString() {
        // Adds each of the sixteen fields, paired with its name, to the helper in declaration
        // order; how absent values are shown is left to MoreObjects.ToStringHelper.
        final MoreObjects.ToStringHelper stringBuilder = MoreObjects.toStringHelper(this);
        stringBuilder.add(sursDataPassthrough, "sursDataPassthrough");
        stringBuilder.add(playerType, "playerType");
        stringBuilder.add(syeDevicePropertiesPassthrough, "syeDevicePropertiesPassthrough");
        stringBuilder.add(deviceId, "deviceId");
        stringBuilder.add(operatingSystemName, "operatingSystemName");
        stringBuilder.add(appStoreUrl, "appStoreUrl");
        stringBuilder.add(devicePlatform, "devicePlatform");
        stringBuilder.add(appBundleId, "appBundleId");
        stringBuilder.add(manufacturer, "manufacturer");
        stringBuilder.add(userAgent, "userAgent");
        stringBuilder.add(playerAttributes, "playerAttributes");
        stringBuilder.add(sitePageUrl, "sitePageUrl");
        stringBuilder.add(deviceCategory, "deviceCategory");
        stringBuilder.add(deviceTypeId, "deviceTypeId");
        stringBuilder.add(firmware, "firmware");
        stringBuilder.add(operatingSystemVersion, "operatingSystemVersion");
        return stringBuilder.toString();
    }

    /**
     * After construction these fields are never null, because the constructor assigns an Optional
     * to every one. Test them with isPresent() or read them with or(), not by comparing to null.
     */
    public final Optional<String> sursDataPassthrough;
    public final Optional<String> playerType;
    public final Optional<String> syeDevicePropertiesPassthrough;
    public final Optional<String> deviceId;
    public final Optional<String> operatingSystemName;
    public final Optional<String> appStoreUrl;
    public final Optional<String> devicePlatform;
    public final Optional<String> appBundleId;
    public final Optional<String> manufacturer;
    public final Optional<String> userAgent;
    public final Optional<ImmutableMap<String, String>> playerAttributes;
    public final Optional<String> sitePageUrl;
    public final Optional<String> deviceCategory;
    public final Optional<String> deviceTypeId;
    public final Optional<String> firmware;
    public final Optional<String> operatingSystemVersion;

    /**
     * A parser that knows how to translate instances of {@link JsonNode} into instances of
     * type {@link SyeDevice}.
     */
    public static class Parser extends JacksonJsonParserBase<SyeDevice> {

        /**
         * Create a new instance.
         *
         * @param objectMapper The Jackson {@link ObjectMapper} instance.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Reads playerAttributes as a JSON value whose keys and values both go through the shared
         * StringParser instance.
         */
        private final MapParser<String, String> mPlayerAttributesMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;
        /**
         * mSyeDevicePlatformParser and mSyeDeviceCategoryParser are the same StringParser.INSTANCE
         * as mStringParser, so devicePlatform and deviceCategory accept exactly what the other
         * string fields accept. Putting a different parser in one of these fields changes the
         * handling of only that one JSON field.
         */
        private final SimpleParsers.StringParser mSyeDevicePlatformParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.StringParser mSyeDeviceCategoryParser = SimpleParsers.StringParser.INSTANCE;

        @Override
        public SyeDevice parse(final JsonNode node) throws IOException, JsonContractException {
            // The trace opened here is closed in the finally block, so it ends whether
            // parseInternal returns normally or throws IOException or JsonContractException.
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object readParseTreeTraceToken = serviceTypesProxy.beginTrace("SyeDevice:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(readParseTreeTraceToken);
            }
        }

        /**
         * Builds a SyeDevice from a tree node. throwIfNotObject runs before any field is read.
         * Names the node does not contain leave their Builder slot null, which becomes absent.
         */
        private SyeDevice parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "SyeDevice");

            final Builder builder = new SyeDevice.Builder();

            // Iterate over the key value pairs in the object
            for (final Iterator<String> fieldNameIterator = node.fieldNames(); fieldNameIterator.hasNext(); ) {
                final String fieldName = fieldNameIterator.next();
                // An explicit JSON null arrives as a node for which isNull() is true. The checks
                // below then keep the field null, and so absent, instead of passing the null node
                // to a value parser.
                final JsonNode fieldValue = node.get(fieldName);

                // Only JsonContractException is caught for each field. It is reported through
                // ServiceTypesProxy and the loop moves on to the next name, so one bad value
                // leaves only that field absent while the rest still parse. IOException is not
                // caught here and ends the whole parse.
                try {
                    // Example: {"deviceId":"d1","firmware":null,"extra":[1,2]} sets deviceId to
                    // "d1", leaves firmware null and passes over extra. The result is a SyeDevice
                    // whose only present value is deviceId.
                    switch (fieldName) {
                        case "sursDataPassthrough":
                            builder.sursDataPassthrough = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "playerType":
                            builder.playerType = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "syeDevicePropertiesPassthrough":
                            builder.syeDevicePropertiesPassthrough = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "deviceId":
                            builder.deviceId = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "operatingSystemName":
                            builder.operatingSystemName = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "appStoreUrl":
                            builder.appStoreUrl = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "devicePlatform":
                            builder.devicePlatform = fieldValue.isNull() ? null : mSyeDevicePlatformParser.parse(fieldValue);
                            break;
                        case "appBundleId":
                            builder.appBundleId = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "manufacturer":
                            builder.manufacturer = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "userAgent":
                            builder.userAgent = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "playerAttributes":
                            builder.playerAttributes = fieldValue.isNull() ? null : mPlayerAttributesMapParser.parse(fieldValue);
                            break;
                        case "sitePageUrl":
                            builder.sitePageUrl = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "deviceCategory":
                            builder.deviceCategory = fieldValue.isNull() ? null : mSyeDeviceCategoryParser.parse(fieldValue);
                            break;
                        case "deviceTypeId":
                            builder.deviceTypeId = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "firmware":
                            builder.firmware = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        case "operatingSystemVersion":
                            builder.operatingSystemVersion = fieldValue.isNull() ? null : mStringParser.parse(fieldValue);
                            break;
                        default:
                            // Ignore this field name and its value
                            break;
                    }
                } catch (final JsonContractException contractException) {
                    // If a parsing error occurred, report it and keep parsing
                    ServiceTypesProxy.getInstance().exception(contractException, fieldName + " failed to parse when parsing SyeDevice so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Returned even when some fields failed to parse, so the result alone cannot tell a
            // failed field from one that was never sent.
            return new SyeDevice(builder);
        }

        /**
         * Same trace handling as the tree entry point, but under the name "SyeDevice:Parse" rather
         * than "SyeDevice:ParseTree", so the two paths can be told apart in traces.
         */
        @Override
        public SyeDevice parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object readParseTreeTraceToken = serviceTypesProxy.beginTrace("SyeDevice:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(readParseTreeTraceToken);
            }
        }

        /**
         * Reads one object from a streaming parser. expectTokenAndAdvance is called with
         * START_OBJECT, and the token it returns starts the loop. The loop runs while
         * JsonValidator.isInsideObject accepts the current token, and each pass moves on with
         * nextToken.
         */
        private SyeDevice parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // Iterate over the key value pairs in the object until the JsonToken.END_OBJECT token
            for (JsonToken parserCurrentToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(parserCurrentToken); parserCurrentToken = parser.nextToken()) {

                // If the current token is a field name
                if (parserCurrentToken == JsonToken.FIELD_NAME) {
                    // getCurrentName is read while the parser still sits on the FIELD_NAME token.
                    // nextToken then moves onto the value, so valueToken and the field parsers
                    // below see the value itself.
                    final String fieldName = parser.getCurrentName();
                    parser.nextToken();
                    final JsonToken valueToken = parser.getCurrentToken();
                    // Same per-field recovery as the tree path: a JsonContractException is
                    // reported and the loop carries on with the next token. IOException and
                    // JsonParseException are not caught and propagate to the caller.
                    try {
                        // If a name appears twice in the stream, the second match simply
                        // overwrites the Builder field, so the later value wins.
                        switch (fieldName) {
                            case "sursDataPassthrough":
                                // VALUE_NULL is a single scalar token, so leaving it unread is
                                // enough. The loop's nextToken then steps past it to the next
                                // field name or to the closing token.
                                builder.sursDataPassthrough = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "playerType":
                                builder.playerType = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "syeDevicePropertiesPassthrough":
                                builder.syeDevicePropertiesPassthrough = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "deviceId":
                                builder.deviceId = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "operatingSystemName":
                                builder.operatingSystemName = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "appStoreUrl":
                                builder.appStoreUrl = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "devicePlatform":
                                builder.devicePlatform = valueToken == JsonToken.VALUE_NULL ? null : mSyeDevicePlatformParser.parse(parser);
                                break;
                            case "appBundleId":
                                builder.appBundleId = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "manufacturer":
                                builder.manufacturer = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "userAgent":
                                builder.userAgent = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "playerAttributes":
                                builder.playerAttributes = valueToken == JsonToken.VALUE_NULL ? null : mPlayerAttributesMapParser.parse(parser);
                                break;
                            case "sitePageUrl":
                                builder.sitePageUrl = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "deviceCategory":
                                builder.deviceCategory = valueToken == JsonToken.VALUE_NULL ? null : mSyeDeviceCategoryParser.parse(parser);
                                break;
                            case "deviceTypeId":
                                builder.deviceTypeId = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "firmware":
                                builder.firmware = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "operatingSystemVersion":
                                builder.operatingSystemVersion = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            // skipChildren moves the parser to the end of a nested object or array
                            // value. The loop's next nextToken then lands on the following field
                            // name instead of somewhere inside the skipped value. For a scalar
                            // value skipChildren does nothing. Example: for "extra":{"a":1} the
                            // parser ends on the closing brace of that value.
                            default:
                                // Ignore this field name and its value
                                parser.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException contractException) {
                        // If a parsing error occurred, report it and keep parsing
                        ServiceTypesProxy.getInstance().exception(contractException, fieldName + " failed to parse when parsing SyeDevice so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Built from whatever fields were set by the time the loop left the object; unknown,
            // null and failed fields all come out absent.
            return new SyeDevice(builder);
        }
    }
}
