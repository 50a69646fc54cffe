/*
 * Holds an immutable record of fourteen device string properties and builds it from JSON, either
 * from a Jackson tree or from a streaming parser. Both parse paths fill a mutable Builder one
 * field at a time and ignore unknown fields. A field whose value fails to parse is reported
 * through ServiceTypesProxy and parsing moves on to the next field. The three required fields,
 * firmware, deviceTypeId and dsn, are checked before the Device constructor copies the Builder,
 * wrapping each optional property in a Guava Optional. equals, hashCode and toString all cover the
 * same fourteen fields.
 */
package com.amazon.atvplaybackoptimizationservice;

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
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * The class is final, so equals can rely on instanceof without a subclass breaking symmetry. After
 * construction the eleven Optional fields are never null, only absent, while the three plain
 * String fields are never null.
 */
public final class Device {
    public final Optional<String> clientVersion;
    public final Optional<String> deviceChipset;
    public final Optional<String> deviceModel;
    /**
     * This is one of the three required fields; the constructor throws NullPointerException with
     * an "Unexpected null field" message if the builder left it null.
     */
    public final String deviceTypeId;
    public final String dsn;
    public final String firmware;
    public final Optional<String> operatingSystemName;
    public final Optional<String> operatingSystemVersion;
    public final Optional<String> playerName;
    public final Optional<String> playerType;
    public final Optional<String> playerVersion;
    public final Optional<String> softwareVersion;
    public final Optional<String> tenantId;
    public final Optional<String> userAgent;

    /**
     * This is a mutable staging area that the parsers write into, and every field starts as null.
     * A null left here means absent for an optional property, but it makes the constructor fail
     * for firmware, deviceTypeId and dsn. Each parse call creates its own Builder.
     */
    public static class Builder {
        public String deviceChipset;
        public String playerVersion;
        public String firmware;
        public String deviceTypeId;
        public String operatingSystemName;
        public String clientVersion;
        public String softwareVersion;
        public String playerType;
        public String operatingSystemVersion;
        public String deviceModel;
        public String playerName;
        public String dsn;
        public String userAgent;
        public String tenantId;
    }

    /**
     * Each builder field is read once here, so assigning a builder field afterwards does not
     * change the Device. Required fields are checked in the order firmware, deviceTypeId, dsn, so
     * the first null among them is the one named in the exception.
     */
    public Device(Builder builder) {
        this.deviceChipset = Optional.fromNullable(builder.deviceChipset);
        this.playerVersion = Optional.fromNullable(builder.playerVersion);
        this.firmware = Preconditions.checkNotNull(builder.firmware, "Unexpected null field: firmware");
        this.deviceTypeId = Preconditions.checkNotNull(builder.deviceTypeId, "Unexpected null field: deviceTypeId");
        this.operatingSystemName = Optional.fromNullable(builder.operatingSystemName);
        this.clientVersion = Optional.fromNullable(builder.clientVersion);
        this.softwareVersion = Optional.fromNullable(builder.softwareVersion);
        this.playerType = Optional.fromNullable(builder.playerType);
        this.operatingSystemVersion = Optional.fromNullable(builder.operatingSystemVersion);
        this.deviceModel = Optional.fromNullable(builder.deviceModel);
        this.playerName = Optional.fromNullable(builder.playerName);
        this.dsn = Preconditions.checkNotNull(builder.dsn, "Unexpected null field: dsn");
        this.userAgent = Optional.fromNullable(builder.userAgent);
        this.tenantId = Optional.fromNullable(builder.tenantId);
    }

    /**
     * The tree path and the streaming path apply the same field names, null handling and
     * required-field checks, but each has its own switch. A change to how one field is handled
     * must therefore be made in both switch statements.
     */
    public static class Parser extends JacksonJsonParserBase<Device> {
        /**
         * The same INSTANCE parses the value of every one of the fourteen fields.
         */
        private final SimpleParsers.StringParser mstringTargetParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper mobjectMapper) {
            super(mobjectMapper);
        }

        /**
         * Walks the object node's field names and dispatches on exact, case-sensitive names. An
         * explicit JSON null stores null, which makes the property absent, or leaves a required
         * field null for the checks below. For example,
         * {"firmware":"f","deviceTypeId":"t","dsn":"d","deviceModel":null,"extra":1} yields a
         * Device holding those three strings, with deviceModel absent and extra ignored.
         */
        private Device parseInternal(JsonNode tree) throws IOException, JsonContractException {
            // A root that is not an object is rejected before any field is read, with "Device"
            // passed as the type label.
            JsonParsingUtils.throwIfNotObject(tree, "Device");
            Builder builderResult = new Builder();
            Iterator<String> it = tree.fieldNames();
            while (it.hasNext()) {
                String fieldName = it.next();
                JsonNode child = tree.get(fieldName);
                // The try sits inside the loop so that a bad field loses only that field. The
                // catch reports the error, and the loop goes on to the next name, leaving that
                // builder field as it was.
                try {
                    switch (fieldName) {
                        case "deviceChipset":
                            builderResult.deviceChipset = child.isNull() ? null : this.mstringTargetParser.parse(child);
                            break;
                        case "playerVersion":
                            builderResult.playerVersion = child.isNull() ? null : this.mstringTargetParser.parse(child);
                            break;
                        case "firmware":
                            builderResult.firmware = child.isNull() ? null : this.mstringTargetParser.parse(child);
                            break;
                        case "deviceTypeId":
                            builderResult.deviceTypeId = child.isNull() ? null : this.mstringTargetParser.parse(child);
                            break;
                        case "operatingSystemName":
                            builderResult.operatingSystemName = child.isNull() ? null : this.mstringTargetParser.parse(child);
                            break;
                        case "clientVersion":
                            builderResult.clientVersion = child.isNull() ? null : this.mstringTargetParser.parse(child);
                            break;
                        case "softwareVersion":
                            builderResult.softwareVersion = child.isNull() ? null : this.mstringTargetParser.parse(child);
                            break;
                        case "playerType":
                            builderResult.playerType = child.isNull() ? null : this.mstringTargetParser.parse(child);
                            break;
                        case "operatingSystemVersion":
                            builderResult.operatingSystemVersion = child.isNull() ? null : this.mstringTargetParser.parse(child);
                            break;
                        case "deviceModel":
                            builderResult.deviceModel = child.isNull() ? null : this.mstringTargetParser.parse(child);
                            break;
                        case "playerName":
                            builderResult.playerName = child.isNull() ? null : this.mstringTargetParser.parse(child);
                            break;
                        case "dsn":
                            builderResult.dsn = child.isNull() ? null : this.mstringTargetParser.parse(child);
                            break;
                        case "userAgent":
                            builderResult.userAgent = child.isNull() ? null : this.mstringTargetParser.parse(child);
                            break;
                        case "tenantId":
                            builderResult.tenantId = child.isNull() ? null : this.mstringTargetParser.parse(child);
                            break;
                        // Unknown names are simply ignored; nothing needs to be skipped, because
                        // the tree has already been fully read.
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Device so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // The required checks run only after every field has been seen, because the fields of
            // a JSON object may come in any order. A required field that was missing, explicitly
            // null, or failed to parse is still null at this point.
            JsonParsingUtils.checkNotNull(builderResult.firmware, this, "firmware");
            JsonParsingUtils.checkNotNull(builderResult.deviceTypeId, this, "deviceTypeId");
            JsonParsingUtils.checkNotNull(builderResult.dsn, this, "dsn");
            return new Device(builderResult);
        }

        /**
         * Wraps the tree path in a trace span labelled Device:ParseTree. endTrace sits in finally,
         * so the span is closed whether parsing returns or throws.
         */
        @Override
        public Device parse(JsonNode json) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object handle = proxy.beginTrace("Device:ParseTree");
            try {
                return parseInternal(json);
            } finally {
                proxy.endTrace(handle);
            }
        }

        /**
         * The label Device:Parse tells this streaming entry point apart from the tree path in
         * traces. As with the tree path, finally closes the span on both normal return and
         * exception.
         */
        @Override
        public Device parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object handle = proxy.beginTrace("Device:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(handle);
            }
        }

        /**
         * Reads one token at a time. The first call is asked to expect START_OBJECT and advance,
         * and after that each pass handles the token in event and advances once at the bottom.
         * Only FIELD_NAME tokens start work, and the loop ends once JsonValidator.isInsideObject
         * rejects the current token. event and rootToken are assigned together, so they always
         * hold the same token.
         */
        private Device parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            Builder builderResult = new Builder();
            JsonToken rootToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            JsonToken event = rootToken;
            while (JsonValidator.isInsideObject(rootToken)) {
                if (event == JsonToken.FIELD_NAME) {
                    // The name must be read before nextToken, because nextToken moves the parser
                    // onto the field's value. The switch then sees that value's token in
                    // currentToken.
                    String fieldName = parser.getCurrentName();
                    parser.nextToken();
                    JsonToken currentToken = parser.getCurrentToken();
                    try {
                        // A name that appears more than once is processed each time, so a later
                        // occurrence overwrites the earlier value, even with null. For example,
                        // "dsn":"a" followed by "dsn":null leaves dsn null and fails the required
                        // check.
                        switch (fieldName) {
                            case "deviceChipset":
                                builderResult.deviceChipset = currentToken == JsonToken.VALUE_NULL ? null : this.mstringTargetParser.parse(parser);
                                break;
                            case "playerVersion":
                                builderResult.playerVersion = currentToken == JsonToken.VALUE_NULL ? null : this.mstringTargetParser.parse(parser);
                                break;
                            case "firmware":
                                builderResult.firmware = currentToken == JsonToken.VALUE_NULL ? null : this.mstringTargetParser.parse(parser);
                                break;
                            case "deviceTypeId":
                                builderResult.deviceTypeId = currentToken == JsonToken.VALUE_NULL ? null : this.mstringTargetParser.parse(parser);
                                break;
                            case "operatingSystemName":
                                builderResult.operatingSystemName = currentToken == JsonToken.VALUE_NULL ? null : this.mstringTargetParser.parse(parser);
                                break;
                            case "clientVersion":
                                builderResult.clientVersion = currentToken == JsonToken.VALUE_NULL ? null : this.mstringTargetParser.parse(parser);
                                break;
                            case "softwareVersion":
                                builderResult.softwareVersion = currentToken == JsonToken.VALUE_NULL ? null : this.mstringTargetParser.parse(parser);
                                break;
                            case "playerType":
                                builderResult.playerType = currentToken == JsonToken.VALUE_NULL ? null : this.mstringTargetParser.parse(parser);
                                break;
                            case "operatingSystemVersion":
                                builderResult.operatingSystemVersion = currentToken == JsonToken.VALUE_NULL ? null : this.mstringTargetParser.parse(parser);
                                break;
                            case "deviceModel":
                                builderResult.deviceModel = currentToken == JsonToken.VALUE_NULL ? null : this.mstringTargetParser.parse(parser);
                                break;
                            case "playerName":
                                builderResult.playerName = currentToken == JsonToken.VALUE_NULL ? null : this.mstringTargetParser.parse(parser);
                                break;
                            case "dsn":
                                builderResult.dsn = currentToken == JsonToken.VALUE_NULL ? null : this.mstringTargetParser.parse(parser);
                                break;
                            case "userAgent":
                                builderResult.userAgent = currentToken == JsonToken.VALUE_NULL ? null : this.mstringTargetParser.parse(parser);
                                break;
                            case "tenantId":
                                builderResult.tenantId = currentToken == JsonToken.VALUE_NULL ? null : this.mstringTargetParser.parse(parser);
                                break;
                            default:
                                // An unknown field's value may be an object or an array.
                                // skipChildren moves to its closing token, so the nextToken below
                                // lands on the following field name rather than inside the nested
                                // value. For a scalar value, skipChildren does nothing.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing Device so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // This is the only advance in each pass. After a handled value it normally reaches
                // the next FIELD_NAME or the closing END_OBJECT.
                JsonToken nextToken = parser.nextToken();
                event = nextToken;
                rootToken = nextToken;
            }
            // These are the same three required checks as the tree path, so both entry points
            // enforce the same rule on the same fields before the constructor runs its own checks.
            JsonParsingUtils.checkNotNull(builderResult.firmware, this, "firmware");
            JsonParsingUtils.checkNotNull(builderResult.deviceTypeId, this, "deviceTypeId");
            JsonParsingUtils.checkNotNull(builderResult.dsn, this, "dsn");
            return new Device(builderResult);
        }
    }

    /**
     * Compares all fourteen fields with Guava Objects.equal. Two absent Optionals are equal to
     * each other, and present ones are compared by their contents. Because the ifs are nested, the
     * first mismatch leaves isEqual false, and instanceof is false for null.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean isEqual = false;
        if (obj == this) {
            isEqual = true;
        } else if (obj instanceof Device) {
            Device otherObject = (Device) obj;
            if (com.google.common.base.Objects.equal(otherObject.deviceChipset, this.deviceChipset)) {
                if (com.google.common.base.Objects.equal(otherObject.playerVersion, this.playerVersion)) {
                    if (com.google.common.base.Objects.equal(otherObject.firmware, this.firmware)) {
                        if (com.google.common.base.Objects.equal(otherObject.deviceTypeId, this.deviceTypeId)) {
                            if (com.google.common.base.Objects.equal(otherObject.operatingSystemName, this.operatingSystemName)) {
                                if (com.google.common.base.Objects.equal(otherObject.clientVersion, this.clientVersion)) {
                                    if (com.google.common.base.Objects.equal(otherObject.softwareVersion, this.softwareVersion)) {
                                        if (com.google.common.base.Objects.equal(otherObject.playerType, this.playerType)) {
                                            if (com.google.common.base.Objects.equal(otherObject.operatingSystemVersion, this.operatingSystemVersion)) {
                                                if (com.google.common.base.Objects.equal(otherObject.deviceModel, this.deviceModel)) {
                                                    if (com.google.common.base.Objects.equal(otherObject.playerName, this.playerName)) {
                                                        if (com.google.common.base.Objects.equal(otherObject.dsn, this.dsn)) {
                                                            if (com.google.common.base.Objects.equal(otherObject.userAgent, this.userAgent)) {
                                                                if (com.google.common.base.Objects.equal(otherObject.tenantId, this.tenantId)) {
                                                                    isEqual = true;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Hashes the same fourteen fields that equals compares, so equal Devices get equal hashes.
        // Adding or removing a field in one of these methods needs the same change in the other to
        // keep that rule.
        return Arrays.hashCode(new Object[]{this.deviceChipset, this.playerVersion, this.firmware, this.deviceTypeId, this.operatingSystemName, this.clientVersion, this.softwareVersion, this.playerType, this.operatingSystemVersion, this.deviceModel, this.playerName, this.dsn, this.userAgent, this.tenantId});
    }

    @Override
    public final String toString() {
        // Each call passes the value before its name, and the fields are added in the same order
        // that equals checks them.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.deviceChipset, "deviceChipset");
        helper.add(this.playerVersion, "playerVersion");
        helper.add(this.firmware, "firmware");
        helper.add(this.deviceTypeId, "deviceTypeId");
        helper.add(this.operatingSystemName, "operatingSystemName");
        helper.add(this.clientVersion, "clientVersion");
        helper.add(this.softwareVersion, "softwareVersion");
        helper.add(this.playerType, "playerType");
        helper.add(this.operatingSystemVersion, "operatingSystemVersion");
        helper.add(this.deviceModel, "deviceModel");
        helper.add(this.playerName, "playerName");
        helper.add(this.dsn, "dsn");
        helper.add(this.userAgent, "userAgent");
        helper.add(this.tenantId, "tenantId");
        return helper.toString();
    }
}
