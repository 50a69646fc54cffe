/*
 * Holds a device's identity, display, player and capability attributes as an immutable value and
 * builds that value from JSON. Callers fill the mutable Builder, or let Parser fill it from either
 * a streaming JsonParser or a JsonNode tree, and then pass it to the Device constructor. The
 * constructor wraps each of the 29 optional values in a Guava Optional and rejects a null in any
 * of the five required strings: dsn, amazonDeviceId, deviceTypeId, rawDeviceId and firmware. Both
 * parse paths turn JSON null into an absent value, log a field whose value fails its contract and
 * carry on, and check the five required fields only after the whole object is read. equals,
 * hashCode and toString all cover the same 34 fields.
 */
package com.amazon.atvplaybackresource;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Immutable once built: every field is final, no Optional field is ever null, and the five plain
 * String fields are non-null because the constructor throws before it can finish with a null in
 * any of them.
 */
public final class Device {
    
    /**
     * Absent when the builder held null, which covers both a JSON null and a key missing from the
     * input.
     */
    public final Optional<java.lang.String> deviceModel;
    
    /**
     * Three states, not two: absent, true or false. Absent must not be read as false, because JSON
     * null and a missing key both end up here as absent.
     */
    public final Optional<java.lang.Boolean> supportsEmbeddedTrickplayForVod;
    
    public final Optional<java.lang.String> deviceApplicationName;
    
    /**
     * Pixel count or other integer as sent; absent is distinct from zero, so a missing width does
     * not read as 0.
     */
    public final Optional<java.lang.Integer> displayWidth;
    
    public final Optional<java.lang.Boolean> disableDisplayBasedVending;
    
    /**
     * First of the five required fields and never null. The parser checks it after reading the
     * object, and the constructor checks it again with Preconditions.
     */
    public final java.lang.String dsn;
    
    /**
     * Required and never null; a JSON null for this key is accepted while reading but fails the
     * checks run after the loop.
     */
    public final java.lang.String amazonDeviceId;
    
    public final Optional<java.lang.Boolean> daiSupportsEmbeddedTrickplay;
    
    public final Optional<java.lang.String> userAgent;
    
    public final Optional<java.lang.String> playerType;
    
    /**
     * String-to-String map read by the shared map parser. ImmutableMap means no holder of a Device
     * can change its entries. Absent rather than empty when the key was missing or null.
     */
    public final Optional<ImmutableMap<java.lang.String, java.lang.String>> weblabTreatments;
    
    public final Optional<java.lang.String> operatingSystemVersion;
    
    public final Optional<java.lang.String> authStatus;
    
    public final Optional<java.lang.String> manufacturer;
    
    /**
     * Required and never null; checked third in the constructor, after dsn and amazonDeviceId.
     */
    public final java.lang.String deviceTypeId;

    public final Optional<java.lang.String> version;
    
    public final Optional<java.lang.String> operatingSystemName;
    
    public final Optional<java.lang.String> appBundleId;
    
    public final Optional<java.lang.String> clientId;
    
    public final Optional<java.lang.String> deviceChipset;

    public final Optional<java.lang.Boolean> supportsVariableAspectRatio;

    public final Optional<java.lang.String> preprocessed;
    
    public final Optional<java.lang.String> playerVersion;
    
    /**
     * Nested object read by its own parser, which is built with the same ObjectMapper as this
     * class's Parser.
     */
    public final Optional<com.amazon.atvplaybackresource.DeviceCapabilitiesOverrides> deviceCapabilitiesOverrides;
    
    public final Optional<java.lang.Boolean> supportsEmbeddedTrickplay;

    public final Optional<java.lang.String> sitePageUrl;
    
    /**
     * Enum constant chosen by EnumParser from the JSON value. If EnumParser throws
     * JsonContractException for the value, the parse loop logs it and this stays absent.
     */
    public final Optional<com.amazon.atvplaybackdevice.types.DRMKeyScheme> supportedDRMKeyScheme;
    
    public final Optional<java.lang.String> appStoreUrl;
    
    /**
     * Same type and parser as weblabTreatments: an ImmutableMap of String to String, absent when
     * missing or null.
     */
    public final Optional<ImmutableMap<java.lang.String, java.lang.String>> playerAttributes;
    
    public final Optional<java.lang.String> softwareVersion;
    
    public final Optional<java.lang.Boolean> supportsEmbeddedTimedTextForVod;
    
    /**
     * Required and never null; checked fourth in the constructor.
     */
    public final java.lang.String rawDeviceId;
    
    /**
     * Required and never null; the last field the constructor checks, so its message appears only
     * when the other four required fields are set.
     */
    public final java.lang.String firmware;
    
    public final Optional<java.lang.Integer> displayHeight;

    /**
     * Copies each builder field once and keeps no reference to the builder, so changing or reusing
     * the builder later leaves this Device unchanged. Required fields are checked in declaration
     * order, so the NullPointerException names the first one missing. For example, with only dsn
     * set, the check at amazonDeviceId throws "Unexpected null field: amazonDeviceId" and
     * deviceTypeId, rawDeviceId and firmware are never reached.
     */
    public Device(final Builder builder) {
        // fromNullable maps a null builder value to Optional.absent() and anything else to
        // Optional.of(value), so no Optional field here is ever null.
        this.deviceModel = Optional.fromNullable(builder.deviceModel);
        this.supportsEmbeddedTrickplayForVod = Optional.fromNullable(builder.supportsEmbeddedTrickplayForVod);
        this.deviceApplicationName = Optional.fromNullable(builder.deviceApplicationName);
        this.displayWidth = Optional.fromNullable(builder.displayWidth);
        this.disableDisplayBasedVending = Optional.fromNullable(builder.disableDisplayBasedVending);
        // checkNotNull returns its argument when it is non-null and otherwise throws
        // NullPointerException carrying the given message, so construction stops at this point.
        this.dsn = Preconditions.checkNotNull(builder.dsn, "Unexpected null field: dsn");
        this.amazonDeviceId = Preconditions.checkNotNull(builder.amazonDeviceId, "Unexpected null field: amazonDeviceId");
        this.daiSupportsEmbeddedTrickplay = Optional.fromNullable(builder.daiSupportsEmbeddedTrickplay);
        this.userAgent = Optional.fromNullable(builder.userAgent);
        this.playerType = Optional.fromNullable(builder.playerType);
        // Stores the builder's map reference inside the Optional; because the type is
        // ImmutableMap, sharing that reference cannot let the builder alter this Device's map.
        this.weblabTreatments = Optional.fromNullable(builder.weblabTreatments);
        this.operatingSystemVersion = Optional.fromNullable(builder.operatingSystemVersion);
        this.authStatus = Optional.fromNullable(builder.authStatus);
        this.manufacturer = Optional.fromNullable(builder.manufacturer);
        // Third required check; reached only when dsn and amazonDeviceId were both non-null.
        this.deviceTypeId = Preconditions.checkNotNull(builder.deviceTypeId, "Unexpected null field: deviceTypeId");
        this.version = Optional.fromNullable(builder.version);
        this.operatingSystemName = Optional.fromNullable(builder.operatingSystemName);
        this.appBundleId = Optional.fromNullable(builder.appBundleId);
        this.clientId = Optional.fromNullable(builder.clientId);
        this.deviceChipset = Optional.fromNullable(builder.deviceChipset);
        this.supportsVariableAspectRatio = Optional.fromNullable(builder.supportsVariableAspectRatio);
        this.preprocessed = Optional.fromNullable(builder.preprocessed);
        this.playerVersion = Optional.fromNullable(builder.playerVersion);
        this.deviceCapabilitiesOverrides = Optional.fromNullable(builder.deviceCapabilitiesOverrides);
        this.supportsEmbeddedTrickplay = Optional.fromNullable(builder.supportsEmbeddedTrickplay);
        this.sitePageUrl = Optional.fromNullable(builder.sitePageUrl);
        this.supportedDRMKeyScheme = Optional.fromNullable(builder.supportedDRMKeyScheme);
        this.appStoreUrl = Optional.fromNullable(builder.appStoreUrl);
        this.playerAttributes = Optional.fromNullable(builder.playerAttributes);
        this.softwareVersion = Optional.fromNullable(builder.softwareVersion);
        this.supportsEmbeddedTimedTextForVod = Optional.fromNullable(builder.supportsEmbeddedTimedTextForVod);
        // Fourth required check. Every optional field up to this point has already been assigned,
        // but a throw here still means no Device is returned.
        this.rawDeviceId = Preconditions.checkNotNull(builder.rawDeviceId, "Unexpected null field: rawDeviceId");
        this.firmware = Preconditions.checkNotNull(builder.firmware, "Unexpected null field: firmware");
        this.displayHeight = Optional.fromNullable(builder.displayHeight);
    }
    /**
     * Value equality over all 34 fields. Optional fields compare by content, so two absents are
     * equal and Optional.of("x") equals another Optional.of("x"), while absent never equals a
     * present value.
     */
    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut that skips the 34 comparisons when both references point to the same
        // object.
        if (obj == this) {
          return true;
        }
        // instanceof is false for a null argument, so equals(null) returns false. Because Device
        // is final, no subclass can make the comparison asymmetric.
        if (!(obj instanceof Device)) {
          return false;
        }
        final Device other = (Device)obj;
        // Objects.equal is null-safe even though every field is non-null after construction. The
        // && chain stops at the first field that differs, so it is cheapest when identifiers like
        // dsn differ early.
        return com.google.common.base.Objects.equal(deviceModel, other.deviceModel)
         && com.google.common.base.Objects.equal(supportsEmbeddedTrickplayForVod, other.supportsEmbeddedTrickplayForVod)
         && com.google.common.base.Objects.equal(deviceApplicationName, other.deviceApplicationName)
         && com.google.common.base.Objects.equal(displayWidth, other.displayWidth)
         && com.google.common.base.Objects.equal(disableDisplayBasedVending, other.disableDisplayBasedVending)
         && com.google.common.base.Objects.equal(dsn, other.dsn)
         && com.google.common.base.Objects.equal(amazonDeviceId, other.amazonDeviceId)
         && com.google.common.base.Objects.equal(daiSupportsEmbeddedTrickplay, other.daiSupportsEmbeddedTrickplay)
         && com.google.common.base.Objects.equal(userAgent, other.userAgent)
         && com.google.common.base.Objects.equal(playerType, other.playerType)
         && com.google.common.base.Objects.equal(weblabTreatments, other.weblabTreatments)
         && com.google.common.base.Objects.equal(operatingSystemVersion, other.operatingSystemVersion)
         && com.google.common.base.Objects.equal(authStatus, other.authStatus)
         && com.google.common.base.Objects.equal(manufacturer, other.manufacturer)
         && com.google.common.base.Objects.equal(deviceTypeId, other.deviceTypeId)
         && com.google.common.base.Objects.equal(version, other.version)
         && com.google.common.base.Objects.equal(operatingSystemName, other.operatingSystemName)
         && com.google.common.base.Objects.equal(appBundleId, other.appBundleId)
         && com.google.common.base.Objects.equal(clientId, other.clientId)
         && com.google.common.base.Objects.equal(deviceChipset, other.deviceChipset)
         && com.google.common.base.Objects.equal(supportsVariableAspectRatio, other.supportsVariableAspectRatio)
         && com.google.common.base.Objects.equal(preprocessed, other.preprocessed)
         && com.google.common.base.Objects.equal(playerVersion, other.playerVersion)
         && com.google.common.base.Objects.equal(deviceCapabilitiesOverrides, other.deviceCapabilitiesOverrides)
         && com.google.common.base.Objects.equal(supportsEmbeddedTrickplay, other.supportsEmbeddedTrickplay)
         && com.google.common.base.Objects.equal(sitePageUrl, other.sitePageUrl)
         && com.google.common.base.Objects.equal(supportedDRMKeyScheme, other.supportedDRMKeyScheme)
         && com.google.common.base.Objects.equal(appStoreUrl, other.appStoreUrl)
         && com.google.common.base.Objects.equal(playerAttributes, other.playerAttributes)
         && com.google.common.base.Objects.equal(softwareVersion, other.softwareVersion)
         && com.google.common.base.Objects.equal(supportsEmbeddedTimedTextForVod, other.supportsEmbeddedTimedTextForVod)
         && com.google.common.base.Objects.equal(rawDeviceId, other.rawDeviceId)
         && com.google.common.base.Objects.equal(firmware, other.firmware)
         && com.google.common.base.Objects.equal(displayHeight, other.displayHeight);
    }

    /**
     * Hashes exactly the fields equals compares, so equal Devices always get equal hash codes.
     * Arrays.hashCode starts at 1 and, for each element in array order, computes 31 times the
     * running value plus that element's hash. Reordering the array changes the number but keeps it
     * consistent with equals.
     */
    @Override
    public final int hashCode() {
        // Builds a new 34-element array on every call; the result is not cached, although all
        // inputs are final.
        return Arrays.hashCode(new Object[] {
                                            deviceModel,
                                            supportsEmbeddedTrickplayForVod,
                                            deviceApplicationName,
                                            displayWidth,
                                            disableDisplayBasedVending,
                                            dsn,
                                            amazonDeviceId,
                                            daiSupportsEmbeddedTrickplay,
                                            userAgent,
                                            playerType,
                                            weblabTreatments,
                                            operatingSystemVersion,
                                            authStatus,
                                            manufacturer,
                                            deviceTypeId,
                                            version,
                                            operatingSystemName,
                                            appBundleId,
                                            clientId,
                                            deviceChipset,
                                            supportsVariableAspectRatio,
                                            preprocessed,
                                            playerVersion,
                                            deviceCapabilitiesOverrides,
                                            supportsEmbeddedTrickplay,
                                            sitePageUrl,
                                            supportedDRMKeyScheme,
                                            appStoreUrl,
                                            playerAttributes,
                                            softwareVersion,
                                            supportsEmbeddedTimedTextForVod,
                                            rawDeviceId,
                                            firmware,
                                            displayHeight});
    }

    /**
     * Prints Device{deviceModel=..., ...} with fields in this order. Optional fields show as
     * Optional.of(value) or Optional.absent(), and the five required strings print bare.
     */
    @Override
    public final java.lang.String toString() {
        return MoreObjects.toStringHelper(this)
            .add("deviceModel", deviceModel)
            .add("supportsEmbeddedTrickplayForVod", supportsEmbeddedTrickplayForVod)
            .add("deviceApplicationName", deviceApplicationName)
            .add("displayWidth", displayWidth)
            .add("disableDisplayBasedVending", disableDisplayBasedVending)
            .add("dsn", dsn)
            .add("amazonDeviceId", amazonDeviceId)
            .add("daiSupportsEmbeddedTrickplay", daiSupportsEmbeddedTrickplay)
            .add("userAgent", userAgent)
            .add("playerType", playerType)
            .add("weblabTreatments", weblabTreatments)
            .add("operatingSystemVersion", operatingSystemVersion)
            .add("authStatus", authStatus)
            .add("manufacturer", manufacturer)
            .add("deviceTypeId", deviceTypeId)
            .add("version", version)
            .add("operatingSystemName", operatingSystemName)
            .add("appBundleId", appBundleId)
            .add("clientId", clientId)
            .add("deviceChipset", deviceChipset)
            .add("supportsVariableAspectRatio", supportsVariableAspectRatio)
            .add("preprocessed", preprocessed)
            .add("playerVersion", playerVersion)
            .add("deviceCapabilitiesOverrides", deviceCapabilitiesOverrides)
            .add("supportsEmbeddedTrickplay", supportsEmbeddedTrickplay)
            .add("sitePageUrl", sitePageUrl)
            .add("supportedDRMKeyScheme", supportedDRMKeyScheme)
            .add("appStoreUrl", appStoreUrl)
            .add("playerAttributes", playerAttributes)
            .add("softwareVersion", softwareVersion)
            .add("supportsEmbeddedTimedTextForVod", supportsEmbeddedTimedTextForVod)
            .add("rawDeviceId", rawDeviceId)
            .add("firmware", firmware)
            .add("displayHeight", displayHeight)
            .toString();
    }

    /**
     * Mutable staging object with no validation. Every field starts null and can be set freely,
     * either by hand or by Parser. Nothing is checked until the builder is passed to the Device
     * constructor, so a null left in dsn, amazonDeviceId, deviceTypeId, rawDeviceId or firmware
     * fails only there.
     */
    public static class Builder {
    
        /**
         * Optional in Device: leaving it null yields Optional.absent().
         */
        public java.lang.String deviceModel;
    
        public java.lang.Boolean supportsEmbeddedTrickplayForVod;
    
        public java.lang.String deviceApplicationName;
    
        public java.lang.Integer displayWidth;
    
        public java.lang.Boolean disableDisplayBasedVending;
    
        /**
         * Must be non-null by the time the builder reaches the Device constructor.
         */
        public java.lang.String dsn;
    
        public java.lang.String amazonDeviceId;
    
        public java.lang.Boolean daiSupportsEmbeddedTrickplay;
    
        public java.lang.String userAgent;
    
        public java.lang.String playerType;
    
        /**
         * Typed as ImmutableMap, so whatever map is set here cannot be modified later through this
         * reference or through the built Device.
         */
        public ImmutableMap<java.lang.String, java.lang.String> weblabTreatments;
    
        public java.lang.String operatingSystemVersion;
    
        public java.lang.String authStatus;
    
        public java.lang.String manufacturer;
    
        /**
         * Required at construction, like dsn, amazonDeviceId, rawDeviceId and firmware.
         */
        public java.lang.String deviceTypeId;
    
        public java.lang.String version;
    
        public java.lang.String operatingSystemName;
    
        public java.lang.String appBundleId;
    
        public java.lang.String clientId;
    
        public java.lang.String deviceChipset;
    
        public java.lang.Boolean supportsVariableAspectRatio;
    
        public java.lang.String preprocessed;
    
        public java.lang.String playerVersion;
    
        /**
         * Holds an already parsed nested object; Device stores this same reference inside its
         * Optional.
         */
        public com.amazon.atvplaybackresource.DeviceCapabilitiesOverrides deviceCapabilitiesOverrides;
    
        public java.lang.Boolean supportsEmbeddedTrickplay;
    
        public java.lang.String sitePageUrl;
    
        public com.amazon.atvplaybackdevice.types.DRMKeyScheme supportedDRMKeyScheme;
    
        public java.lang.String appStoreUrl;
    
        public ImmutableMap<java.lang.String, java.lang.String> playerAttributes;
    
        public java.lang.String softwareVersion;
    
        public java.lang.Boolean supportsEmbeddedTimedTextForVod;
    
        /**
         * Required at construction; checked fourth by the constructor.
         */
        public java.lang.String rawDeviceId;
    
        /**
         * Required at construction; checked last by the constructor.
         */
        public java.lang.String firmware;
    
        public java.lang.Integer displayHeight;
    }

    /**
     * Turns JSON into a Device through two public entry points, each wrapped in a
     * ServiceTypesProxy trace. Both fill a fresh Builder on every call, so the parser's own fields
     * carry no per-call state from one parse to the next. The fields hold one sub-parser per value
     * type and are set once in the constructor.
     */
    public static class Parser extends JacksonJsonParserBase<Device> {
        /**
         * Nested-object parser for deviceCapabilitiesOverrides, built from the same ObjectMapper
         * passed to this parser.
         */
        private final com.amazon.atvplaybackresource.DeviceCapabilitiesOverrides.Parser mDeviceCapabilitiesOverridesParser;
        /**
         * The boolean, integer and string parsers are the shared INSTANCE objects from
         * SimpleParsers, reused for every field of their type.
         */
        private final com.amazon.avod.util.json.SimpleParsers.BooleanParser mbooleanTargetParser;
        private final com.amazon.avod.util.json.SimpleParsers.IntegerParser mintegerTargetParser;
        /**
         * Reads a JSON object whose keys and values both go through the string parser. Used for
         * both weblabTreatments and playerAttributes, and its result is assigned to ImmutableMap
         * fields.
         */
        private final com.amazon.avod.util.json.MapParser<java.lang.String, java.lang.String> mstringMapParser;
        private final com.amazon.avod.util.json.SimpleParsers.StringParser mstringTargetParser;
        /**
         * Maps a JSON value onto a DRMKeyScheme constant for supportedDRMKeyScheme.
         */
        private final com.amazon.avod.util.json.EnumParser<com.amazon.atvplaybackdevice.types.DRMKeyScheme> mDRMKeySchemeParser;

        /**
         * parentMapper goes to the base class and to the nested DeviceCapabilitiesOverrides
         * parser. The map and enum parsers come from factory calls here, and the three simple
         * parsers are taken from INSTANCE fields.
         */
        public Parser(final ObjectMapper parentMapper) {
            super(parentMapper);
            mDeviceCapabilitiesOverridesParser  = new DeviceCapabilitiesOverrides.Parser(parentMapper);
            mbooleanTargetParser  = com.amazon.avod.util.json.SimpleParsers.BooleanParser.INSTANCE;
            mintegerTargetParser  = com.amazon.avod.util.json.SimpleParsers.IntegerParser.INSTANCE;
            mstringMapParser  = com.amazon.avod.util.json.MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
            mstringTargetParser  = com.amazon.avod.util.json.SimpleParsers.StringParser.INSTANCE;
            mDRMKeySchemeParser  = com.amazon.avod.util.json.EnumParser.newParser(com.amazon.atvplaybackdevice.types.DRMKeyScheme.class);
        }

        /**
         * Streaming entry point; the caller's parser must already sit on the object's START_OBJECT
         * token. The trace named "Device:Parse" is opened before parsing and closed in finally, so
         * it ends even when parseInternal throws.
         */
        @Override
        public Device parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            // The same proxy instance both opens the trace and closes it with the handle that
            // beginTrace returned.
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("Device:Parse");
            try {
                return parseInternal(parser);
            } finally {
              proxy.endTrace(trace);
            }
        }

        /**
         * Tree entry point. Its trace name "Device:ParseTree" differs from the streaming one, so
         * the two paths can be told apart. As in the streaming path, the trace is closed in
         * finally whether parsing succeeds or throws.
         */
        @Override
        public Device parse(JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("Device:ParseTree");
            try {
                return parseInternal(node);
            } finally {
              proxy.endTrace(trace);
            }
        }

        /**
         * Walks the tokens of one JSON object and sends each field name to a typed sub-parser that
         * writes into a fresh Builder. Values are written as they are met, so a key that repeats
         * keeps its last value: {"dsn":"A","dsn":"B"} gives dsn B, and a later null clears an
         * earlier value. Only JsonContractException is caught per field; IOException and
         * JsonParseException end the whole parse.
         */
        private Device parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            // Every builder field starts null, which stands for a key that has not been seen yet.
            final Builder target = new Builder();
            // the parser must be positioned at the start of the object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            // The loop continues while JsonValidator.isInsideObject accepts the current token.
            // Each update step reads the token after the one the previous value, or the skipped
            // subtree, ended on.
            for (JsonToken currentToken = parser.nextToken(); JsonValidator.isInsideObject(currentToken); currentToken = parser.nextToken()) {
                // Tokens that are not FIELD_NAME are passed over here; value tokens are consumed
                // inside the switch by the case that owns them.
                if (JsonToken.FIELD_NAME == currentToken) {
                    // other properties are uninteresting
                    final String propertyName = parser.getCurrentName();
                    // assume value is on the next token
                    parser.nextToken();
                    // Captured once so that each case can test for JSON null without asking the
                    // parser again.
                    final JsonToken propertyToken = parser.getCurrentToken();
                    // The try covers only the current field, so one bad value is logged and the
                    // loop moves on to the next key instead of failing the whole object.
                    try {
                        // find which field we should be parsing into
                        switch (propertyName) {
                            // A JSON null stores null explicitly rather than leaving the field
                            // alone, so it also clears a value set by an earlier duplicate key;
                            // the constructor later turns that null into Optional.absent().
                            case "deviceModel": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    // The string sub-parser reads the value at the parser's
                                    // current position, which the existing nextToken call has
                                    // already moved onto the value.
                                    target.deviceModel = mstringTargetParser.parse(parser);
                                } else {
                                    target.deviceModel = null;
                                }
                                break;
                            }
                            // Boolean fields use the shared boolean parser; a value it rejects
                            // with JsonContractException leaves the field as it was and is logged
                            // below.
                            case "supportsEmbeddedTrickplayForVod": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.supportsEmbeddedTrickplayForVod = mbooleanTargetParser.parse(parser);
                                } else {
                                    target.supportsEmbeddedTrickplayForVod = null;
                                }
                                break;
                            }
                            case "deviceApplicationName": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.deviceApplicationName = mstringTargetParser.parse(parser);
                                } else {
                                    target.deviceApplicationName = null;
                                }
                                break;
                            }
                            // The integer parser fills displayWidth; displayHeight further down
                            // uses the same parser in the same way.
                            case "displayWidth": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.displayWidth = mintegerTargetParser.parse(parser);
                                } else {
                                    target.displayWidth = null;
                                }
                                break;
                            }
                            case "disableDisplayBasedVending": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.disableDisplayBasedVending = mbooleanTargetParser.parse(parser);
                                } else {
                                    target.disableDisplayBasedVending = null;
                                }
                                break;
                            }
                            // A null or missing dsn is not rejected here; the required-field
                            // checks after the loop are what catch it.
                            case "dsn": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.dsn = mstringTargetParser.parse(parser);
                                } else {
                                    target.dsn = null;
                                }
                                break;
                            }
                            case "amazonDeviceId": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.amazonDeviceId = mstringTargetParser.parse(parser);
                                } else {
                                    target.amazonDeviceId = null;
                                }
                                break;
                            }
                            case "daiSupportsEmbeddedTrickplay": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.daiSupportsEmbeddedTrickplay = mbooleanTargetParser.parse(parser);
                                } else {
                                    target.daiSupportsEmbeddedTrickplay = null;
                                }
                                break;
                            }
                            case "userAgent": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.userAgent = mstringTargetParser.parse(parser);
                                } else {
                                    target.userAgent = null;
                                }
                                break;
                            }
                            case "playerType": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.playerType = mstringTargetParser.parse(parser);
                                } else {
                                    target.playerType = null;
                                }
                                break;
                            }
                            // The map parser reads the whole nested object, so the loop resumes at
                            // the next key of this object rather than inside the map.
                            case "weblabTreatments": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.weblabTreatments = mstringMapParser.parse(parser);
                                } else {
                                    target.weblabTreatments = null;
                                }
                                break;
                            }
                            case "operatingSystemVersion": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.operatingSystemVersion = mstringTargetParser.parse(parser);
                                } else {
                                    target.operatingSystemVersion = null;
                                }
                                break;
                            }
                            case "authStatus": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.authStatus = mstringTargetParser.parse(parser);
                                } else {
                                    target.authStatus = null;
                                }
                                break;
                            }
                            case "manufacturer": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.manufacturer = mstringTargetParser.parse(parser);
                                } else {
                                    target.manufacturer = null;
                                }
                                break;
                            }
                            // Required field read like any optional string; its presence is
                            // enforced only after the loop.
                            case "deviceTypeId": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.deviceTypeId = mstringTargetParser.parse(parser);
                                } else {
                                    target.deviceTypeId = null;
                                }
                                break;
                            }
                            case "version": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.version = mstringTargetParser.parse(parser);
                                } else {
                                    target.version = null;
                                }
                                break;
                            }
                            case "operatingSystemName": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.operatingSystemName = mstringTargetParser.parse(parser);
                                } else {
                                    target.operatingSystemName = null;
                                }
                                break;
                            }
                            case "appBundleId": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.appBundleId = mstringTargetParser.parse(parser);
                                } else {
                                    target.appBundleId = null;
                                }
                                break;
                            }
                            case "clientId": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.clientId = mstringTargetParser.parse(parser);
                                } else {
                                    target.clientId = null;
                                }
                                break;
                            }
                            case "deviceChipset": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.deviceChipset = mstringTargetParser.parse(parser);
                                } else {
                                    target.deviceChipset = null;
                                }
                                break;
                            }
                            case "supportsVariableAspectRatio": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.supportsVariableAspectRatio = mbooleanTargetParser.parse(parser);
                                } else {
                                    target.supportsVariableAspectRatio = null;
                                }
                                break;
                            }
                            case "preprocessed": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.preprocessed = mstringTargetParser.parse(parser);
                                } else {
                                    target.preprocessed = null;
                                }
                                break;
                            }
                            case "playerVersion": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.playerVersion = mstringTargetParser.parse(parser);
                                } else {
                                    target.playerVersion = null;
                                }
                                break;
                            }
                            // Delegates the whole nested object to its own parser, which also
                            // consumes its closing token before control returns here.
                            case "deviceCapabilitiesOverrides": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.deviceCapabilitiesOverrides = mDeviceCapabilitiesOverridesParser.parse(parser);
                                } else {
                                    target.deviceCapabilitiesOverrides = null;
                                }
                                break;
                            }
                            case "supportsEmbeddedTrickplay": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.supportsEmbeddedTrickplay = mbooleanTargetParser.parse(parser);
                                } else {
                                    target.supportsEmbeddedTrickplay = null;
                                }
                                break;
                            }
                            case "sitePageUrl": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.sitePageUrl = mstringTargetParser.parse(parser);
                                } else {
                                    target.sitePageUrl = null;
                                }
                                break;
                            }
                            // The enum parser resolves the value to a DRMKeyScheme constant; a
                            // value it rejects with JsonContractException is logged below and this
                            // field stays as it was.
                            case "supportedDRMKeyScheme": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.supportedDRMKeyScheme = mDRMKeySchemeParser.parse(parser);
                                } else {
                                    target.supportedDRMKeyScheme = null;
                                }
                                break;
                            }
                            case "appStoreUrl": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.appStoreUrl = mstringTargetParser.parse(parser);
                                } else {
                                    target.appStoreUrl = null;
                                }
                                break;
                            }
                            // Second user of the shared map parser, with the same null handling as
                            // weblabTreatments.
                            case "playerAttributes": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.playerAttributes = mstringMapParser.parse(parser);
                                } else {
                                    target.playerAttributes = null;
                                }
                                break;
                            }
                            case "softwareVersion": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.softwareVersion = mstringTargetParser.parse(parser);
                                } else {
                                    target.softwareVersion = null;
                                }
                                break;
                            }
                            case "supportsEmbeddedTimedTextForVod": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.supportsEmbeddedTimedTextForVod = mbooleanTargetParser.parse(parser);
                                } else {
                                    target.supportsEmbeddedTimedTextForVod = null;
                                }
                                break;
                            }
                            // Required field; null is stored here and then rejected by the checks
                            // after the loop.
                            case "rawDeviceId": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.rawDeviceId = mstringTargetParser.parse(parser);
                                } else {
                                    target.rawDeviceId = null;
                                }
                                break;
                            }
                            // Required field, and the last one the post-loop checks test.
                            case "firmware": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.firmware = mstringTargetParser.parse(parser);
                                } else {
                                    target.firmware = null;
                                }
                                break;
                            }
                            // Integer parser again. Absent and zero stay distinct because only a
                            // real number reaches the parser.
                            case "displayHeight": {
                                if (propertyToken != JsonToken.VALUE_NULL) {
                                    target.displayHeight = mintegerTargetParser.parse(parser);
                                } else {
                                    target.displayHeight = null;
                                }
                                break;
                            }
                            // Unknown keys: skipChildren jumps from a START_OBJECT or START_ARRAY
                            // to its matching end token and leaves a scalar in place, so the next
                            // nextToken reaches the following key. For example,
                            // "extra":{"a":[1,2]} is skipped whole.
                            default: {
                                parser.skipChildren();
                            }
                        }
                    } catch (final JsonContractException ex) {
                        // Logs the failing property name and carries on. The assignment never
                        // happened, so the builder field keeps its earlier value: null, unless a
                        // duplicate key set it before. A failed required field is therefore caught
                        // by the checks below.
                        ServiceTypesProxy.getInstance().exception(ex, propertyName + " failed to parse when parsing Device so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Required fields are checked only after the loop because keys may arrive in any
            // order. For input {"dsn":"D","displayWidth":1920,"x":[1],"firmware":null}, dsn and
            // displayWidth are set, x is skipped and firmware is set to null. The check then stops
            // first at amazonDeviceId, since dsn passes. These checks run before the constructor,
            // whose own Preconditions checks on the same five fields would throw
            // NullPointerException.
            JsonParsingUtils.checkNotNull(target.dsn, this, "dsn");
            JsonParsingUtils.checkNotNull(target.amazonDeviceId, this, "amazonDeviceId");
            JsonParsingUtils.checkNotNull(target.deviceTypeId, this, "deviceTypeId");
            JsonParsingUtils.checkNotNull(target.rawDeviceId, this, "rawDeviceId");
            JsonParsingUtils.checkNotNull(target.firmware, this, "firmware");
            // The builder is handed over whole; Device copies out what it needs, and the builder
            // is not used again by this parser.
            return new Device(target);
        }

        /**
         * Uses the same field mapping as the streaming path, but over an already built JsonNode.
         * The input must be an object node, and its fields are visited in the node's own iteration
         * order. Unknown names simply match no case, since there is no token stream to skip.
         */
        private Device parseInternal(JsonNode node) throws IOException, JsonContractException {
            // Checked before the builder is created or any field is read, passing "Device" as the
            // type name for the failure.
            JsonParsingUtils.throwIfNotObject(node, "Device");
            // A fresh builder per call, all fields null, exactly as in the streaming path.
            final Builder target = new Builder();
            // fieldNames lists only keys present in the node, so a missing key leaves its builder
            // field null, and that becomes absent or a required-field failure.
            for (final Iterator<String> fieldNamesItr = node.fieldNames();fieldNamesItr.hasNext();) {
                final String propertyName = fieldNamesItr.next();
                // Because the name came from this same node, get returns a non-null node; a JSON
                // null arrives as a node whose isNull() is true.
                final JsonNode propertyValue = node.get(propertyName);

                // The per-field try has the same scope as in the streaming path: one failed value
                // is logged and the remaining fields are still read.
                try {
                    // find which field we should be parsing into
                    switch (propertyName) {
                        // isNull separates a JSON null from a real value. Null and missing keys
                        // both end as Optional.absent() on Device, and for a required field both
                        // fail the checks after the loop.
                        case "deviceModel": {
                            if (!propertyValue.isNull()) {
                                target.deviceModel = mstringTargetParser.parse(propertyValue);
                            } else {
                                target.deviceModel = null;
                            }
                            break;
                        }
                        case "supportsEmbeddedTrickplayForVod": {
                            if (!propertyValue.isNull()) {
                                target.supportsEmbeddedTrickplayForVod = mbooleanTargetParser.parse(propertyValue);
                            } else {
                                target.supportsEmbeddedTrickplayForVod = null;
                            }
                            break;
                        }
                        case "deviceApplicationName": {
                            if (!propertyValue.isNull()) {
                                target.deviceApplicationName = mstringTargetParser.parse(propertyValue);
                            } else {
                                target.deviceApplicationName = null;
                            }
                            break;
                        }
                        // Integer parser on a tree node; as with the other fields, a value it
                        // rejects is logged and the field stays null.
                        case "displayWidth": {
                            if (!propertyValue.isNull()) {
                                target.displayWidth = mintegerTargetParser.parse(propertyValue);
                            } else {
                                target.displayWidth = null;
                            }
                            break;
                        }
                        case "disableDisplayBasedVending": {
                            if (!propertyValue.isNull()) {
                                target.disableDisplayBasedVending = mbooleanTargetParser.parse(propertyValue);
                            } else {
                                target.disableDisplayBasedVending = null;
                            }
                            break;
                        }
                        // Required field read as an optional string; the post-loop check is what
                        // enforces that it is present.
                        case "dsn": {
                            if (!propertyValue.isNull()) {
                                target.dsn = mstringTargetParser.parse(propertyValue);
                            } else {
                                target.dsn = null;
                            }
                            break;
                        }
                        case "amazonDeviceId": {
                            if (!propertyValue.isNull()) {
                                target.amazonDeviceId = mstringTargetParser.parse(propertyValue);
                            } else {
                                target.amazonDeviceId = null;
                            }
                            break;
                        }
                        case "daiSupportsEmbeddedTrickplay": {
                            if (!propertyValue.isNull()) {
                                target.daiSupportsEmbeddedTrickplay = mbooleanTargetParser.parse(propertyValue);
                            } else {
                                target.daiSupportsEmbeddedTrickplay = null;
                            }
                            break;
                        }
                        case "userAgent": {
                            if (!propertyValue.isNull()) {
                                target.userAgent = mstringTargetParser.parse(propertyValue);
                            } else {
                                target.userAgent = null;
                            }
                            break;
                        }
                        case "playerType": {
                            if (!propertyValue.isNull()) {
                                target.playerType = mstringTargetParser.parse(propertyValue);
                            } else {
                                target.playerType = null;
                            }
                            break;
                        }
                        // The map parser reads the child object node into an ImmutableMap of
                        // strings.
                        case "weblabTreatments": {
                            if (!propertyValue.isNull()) {
                                target.weblabTreatments = mstringMapParser.parse(propertyValue);
                            } else {
                                target.weblabTreatments = null;
                            }
                            break;
                        }
                        case "operatingSystemVersion": {
                            if (!propertyValue.isNull()) {
                                target.operatingSystemVersion = mstringTargetParser.parse(propertyValue);
                            } else {
                                target.operatingSystemVersion = null;
                            }
                            break;
                        }
                        case "authStatus": {
                            if (!propertyValue.isNull()) {
                                target.authStatus = mstringTargetParser.parse(propertyValue);
                            } else {
                                target.authStatus = null;
                            }
                            break;
                        }
                        case "manufacturer": {
                            if (!propertyValue.isNull()) {
                                target.manufacturer = mstringTargetParser.parse(propertyValue);
                            } else {
                                target.manufacturer = null;
                            }
                            break;
                        }
                        case "deviceTypeId": {
                            if (!propertyValue.isNull()) {
                                target.deviceTypeId = mstringTargetParser.parse(propertyValue);
                            } else {
                                target.deviceTypeId = null;
                            }
                            break;
                        }
                        case "version": {
                            if (!propertyValue.isNull()) {
                                target.version = mstringTargetParser.parse(propertyValue);
                            } else {
                                target.version = null;
                            }
                            break;
                        }
                        case "operatingSystemName": {
                            if (!propertyValue.isNull()) {
                                target.operatingSystemName = mstringTargetParser.parse(propertyValue);
                            } else {
                                target.operatingSystemName = null;
                            }
                            break;
                        }
                        case "appBundleId": {
                            if (!propertyValue.isNull()) {
                                target.appBundleId = mstringTargetParser.parse(propertyValue);
                            } else {
                                target.appBundleId = null;
                            }
                            break;
                        }
                        case "clientId": {
                            if (!propertyValue.isNull()) {
                                target.clientId = mstringTargetParser.parse(propertyValue);
                            } else {
                                target.clientId = null;
                            }
                            break;
                        }
                        case "deviceChipset": {
                            if (!propertyValue.isNull()) {
                                target.deviceChipset = mstringTargetParser.parse(propertyValue);
                            } else {
                                target.deviceChipset = null;
                            }
                            break;
                        }
                        case "supportsVariableAspectRatio": {
                            if (!propertyValue.isNull()) {
                                target.supportsVariableAspectRatio = mbooleanTargetParser.parse(propertyValue);
                            } else {
                                target.supportsVariableAspectRatio = null;
                            }
                            break;
                        }
                        case "preprocessed": {
                            if (!propertyValue.isNull()) {
                                target.preprocessed = mstringTargetParser.parse(propertyValue);
                            } else {
                                target.preprocessed = null;
                            }
                            break;
                        }
                        case "playerVersion": {
                            if (!propertyValue.isNull()) {
                                target.playerVersion = mstringTargetParser.parse(propertyValue);
                            } else {
                                target.playerVersion = null;
                            }
                            break;
                        }
                        // The nested parser receives the child node directly; its tree entry point
                        // handles the object.
                        case "deviceCapabilitiesOverrides": {
                            if (!propertyValue.isNull()) {
                                target.deviceCapabilitiesOverrides = mDeviceCapabilitiesOverridesParser.parse(propertyValue);
                            } else {
                                target.deviceCapabilitiesOverrides = null;
                            }
                            break;
                        }
                        case "supportsEmbeddedTrickplay": {
                            if (!propertyValue.isNull()) {
                                target.supportsEmbeddedTrickplay = mbooleanTargetParser.parse(propertyValue);
                            } else {
                                target.supportsEmbeddedTrickplay = null;
                            }
                            break;
                        }
                        case "sitePageUrl": {
                            if (!propertyValue.isNull()) {
                                target.sitePageUrl = mstringTargetParser.parse(propertyValue);
                            } else {
                                target.sitePageUrl = null;
                            }
                            break;
                        }
                        // EnumParser maps the node to a DRMKeyScheme constant; a rejected value is
                        // logged below and the field stays null.
                        case "supportedDRMKeyScheme": {
                            if (!propertyValue.isNull()) {
                                target.supportedDRMKeyScheme = mDRMKeySchemeParser.parse(propertyValue);
                            } else {
                                target.supportedDRMKeyScheme = null;
                            }
                            break;
                        }
                        case "appStoreUrl": {
                            if (!propertyValue.isNull()) {
                                target.appStoreUrl = mstringTargetParser.parse(propertyValue);
                            } else {
                                target.appStoreUrl = null;
                            }
                            break;
                        }
                        case "playerAttributes": {
                            if (!propertyValue.isNull()) {
                                target.playerAttributes = mstringMapParser.parse(propertyValue);
                            } else {
                                target.playerAttributes = null;
                            }
                            break;
                        }
                        case "softwareVersion": {
                            if (!propertyValue.isNull()) {
                                target.softwareVersion = mstringTargetParser.parse(propertyValue);
                            } else {
                                target.softwareVersion = null;
                            }
                            break;
                        }
                        case "supportsEmbeddedTimedTextForVod": {
                            if (!propertyValue.isNull()) {
                                target.supportsEmbeddedTimedTextForVod = mbooleanTargetParser.parse(propertyValue);
                            } else {
                                target.supportsEmbeddedTimedTextForVod = null;
                            }
                            break;
                        }
                        // Required field; a null value is stored and then rejected by the checks
                        // after the loop.
                        case "rawDeviceId": {
                            if (!propertyValue.isNull()) {
                                target.rawDeviceId = mstringTargetParser.parse(propertyValue);
                            } else {
                                target.rawDeviceId = null;
                            }
                            break;
                        }
                        case "firmware": {
                            if (!propertyValue.isNull()) {
                                target.firmware = mstringTargetParser.parse(propertyValue);
                            } else {
                                target.firmware = null;
                            }
                            break;
                        }
                        // Last case in the switch. Because there is no default, any name not
                        // listed above is silently ignored.
                        case "displayHeight": {
                            if (!propertyValue.isNull()) {
                                target.displayHeight = mintegerTargetParser.parse(propertyValue);
                            } else {
                                target.displayHeight = null;
                            }
                            break;
                        }
                    }
                } catch (final JsonContractException ex) {
                    // Same log text as the streaming path. Parsing continues with the next name
                    // from the iterator, and this field keeps null.
                    ServiceTypesProxy.getInstance().exception(ex, propertyName + " failed to parse when parsing Device so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // The same five required checks in the same order as the streaming path, so both input
            // forms report the same first missing field.
            JsonParsingUtils.checkNotNull(target.dsn, this, "dsn");
            JsonParsingUtils.checkNotNull(target.amazonDeviceId, this, "amazonDeviceId");
            JsonParsingUtils.checkNotNull(target.deviceTypeId, this, "deviceTypeId");
            JsonParsingUtils.checkNotNull(target.rawDeviceId, this, "rawDeviceId");
            JsonParsingUtils.checkNotNull(target.firmware, this, "firmware");
            // Reached only after the required checks; the constructor's Preconditions checks then
            // run over the same five fields a second time.
            return new Device(target);
        }

    }

}
