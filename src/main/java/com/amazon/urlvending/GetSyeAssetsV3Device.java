/*
 * Turns a JSON object describing a playback device into an immutable value with eleven optional
 * fields. Seven fields are strings, three are enums (Hdcp, FrameRate, HdrFormat) and one is a list
 * of SyeCodec values. The nested Parser reads either a Jackson tree node or a streaming
 * JsonParser, writes each recognized field into a mutable Builder, and the constructor wraps every
 * Builder value in Optional. Missing fields and JSON nulls both end as absent, and unknown fields
 * are passed over. A field whose parser raises JsonContractException is reported through
 * ServiceTypesProxy and left unset, while the rest of the object is still read.
 */
package com.amazon.urlvending;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.urlvending.types.FrameRate;
import com.amazon.urlvending.types.Hdcp;
import com.amazon.urlvending.types.HdrFormat;
import com.amazon.urlvending.types.SyeCodec;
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
 * Fields are final and set once in the constructor. equals, hashCode and toString each cover all
 * eleven fields in the same order.
 */
public final class GetSyeAssetsV3Device {
    public final Optional<String> deviceCategory;

    public final Optional<String> deviceId;

    public final Optional<Hdcp> hdcpLevel;

    public final Optional<String> devicePlatform;

    public final Optional<String> deviceCapabilityToken;

    public final Optional<String> deviceTypeId;

    /**
     * Present only when the codecs value was not JSON null and the list parser returned without
     * throwing; absent otherwise.
     */
    public final Optional<ImmutableList<SyeCodec>> codecs;

    public final Optional<String> userAgent;

    public final Optional<String> contentProtectionDeviceFamily;

    public final Optional<FrameRate> frameRate;

    public final Optional<HdrFormat> hdrFormat;

    /**
     * Each Builder value is wrapped in a new Optional. The codecs list reference is kept as given;
     * ImmutableList cannot be changed afterwards.
     */
    public GetSyeAssetsV3Device(Builder builder) {
        this.deviceCategory = Optional.fromNullable(builder.deviceCategory);
        this.deviceId = Optional.fromNullable(builder.deviceId);
        this.hdcpLevel = Optional.fromNullable(builder.hdcpLevel);
        this.devicePlatform = Optional.fromNullable(builder.devicePlatform);
        this.deviceCapabilityToken = Optional.fromNullable(builder.deviceCapabilityToken);
        this.deviceTypeId = Optional.fromNullable(builder.deviceTypeId);
        this.codecs = Optional.fromNullable(builder.codecs);
        this.userAgent = Optional.fromNullable(builder.userAgent);
        this.contentProtectionDeviceFamily = Optional.fromNullable(builder.contentProtectionDeviceFamily);
        this.frameRate = Optional.fromNullable(builder.frameRate);
        this.hdrFormat = Optional.fromNullable(builder.hdrFormat);
    }

    @Override
    public final boolean equals(Object o) {
        // The class is final, so an identity check plus instanceof keeps equals symmetric.
        if (o == this)
            return true;
        if (!(o instanceof GetSyeAssetsV3Device))
            return false;
        GetSyeAssetsV3Device d = (GetSyeAssetsV3Device)o;
        // Optional and ImmutableList compare by content, so two devices are equal only when every
        // field matches, including the order of codecs.
        return (Objects.equal(this.deviceCategory, d.deviceCategory) && Objects.equal(this.deviceId, d.deviceId) && Objects.equal(this.hdcpLevel, d.hdcpLevel) && Objects.equal(this.devicePlatform, d.devicePlatform) && Objects.equal(this.deviceCapabilityToken, d.deviceCapabilityToken) && Objects.equal(this.deviceTypeId, d.deviceTypeId) && Objects.equal(this.codecs, d.codecs) && Objects.equal(this.userAgent, d.userAgent) && Objects.equal(this.contentProtectionDeviceFamily, d.contentProtectionDeviceFamily) && Objects.equal(this.frameRate, d.frameRate) && Objects.equal(this.hdrFormat, d.hdrFormat));
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields equals compares, so equal devices give equal hash codes.
        return Arrays.hashCode(new Object[] { this.deviceCategory, this.deviceId, this.hdcpLevel, this.devicePlatform, this.deviceCapabilityToken, this.deviceTypeId, this.codecs, this.userAgent, this.contentProtectionDeviceFamily, this.frameRate, this.hdrFormat });
    }

    @Override
    public final String toString() {
        // Each field is added under its own name, in the same order as equals.
        MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(this.deviceCategory, "deviceCategory");
        toStringHelper.add(this.deviceId, "deviceId");
        toStringHelper.add(this.hdcpLevel, "hdcpLevel");
        toStringHelper.add(this.devicePlatform, "devicePlatform");
        toStringHelper.add(this.deviceCapabilityToken, "deviceCapabilityToken");
        toStringHelper.add(this.deviceTypeId, "deviceTypeId");
        toStringHelper.add(this.codecs, "codecs");
        toStringHelper.add(this.userAgent, "userAgent");
        toStringHelper.add(this.contentProtectionDeviceFamily, "contentProtectionDeviceFamily");
        toStringHelper.add(this.frameRate, "frameRate");
        toStringHelper.add(this.hdrFormat, "hdrFormat");
        return toStringHelper.toString();
    }

    /**
     * A fresh Builder is created for each parse call, so no values carry over between documents. A
     * null field means the value was missing, was JSON null, or failed to parse.
     */
    public static class Builder {
        public String deviceCategory;

        public String deviceId;

        public Hdcp hdcpLevel;

        public String devicePlatform;

        public String deviceCapabilityToken;

        public String deviceTypeId;

        public ImmutableList<SyeCodec> codecs;

        public String userAgent;

        public String contentProtectionDeviceFamily;

        public FrameRate frameRate;

        public HdrFormat hdrFormat;
    }

    public static class Parser extends JacksonJsonParserBase<GetSyeAssetsV3Device> {
        /**
         * One enum parser per enum type, built once per Parser instance and reused on every call.
         */
        private final EnumParser<Hdcp> mHdcpParser = EnumParser.newParser(Hdcp.class);

        private final EnumParser<HdrFormat> mHdrFormatParser = EnumParser.newParser(HdrFormat.class);

        private final EnumParser<FrameRate> mFrameRateParser = EnumParser.newParser(FrameRate.class);

        /**
         * An enum parser for SyeCodec placed inside a list parser, so the codecs value is read as
         * a list of SyeCodec in one call.
         */
        private final ListParser<SyeCodec> mSyeCodecsParser = ListParser.newParser(EnumParser.newParser(SyeCodec.class));

        /**
         * Shared singleton used for all seven string fields.
         */
        private final SimpleParsers.StringParser mStringParser = SimpleParsers.StringParser.INSTANCE;

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        /**
         * Rejects a non-object node, then reads its fields in the node's own order. Example:
         * {"deviceId":"d1","hdcpLevel":null,"x":true} gives deviceId present with "d1" and
         * hdcpLevel absent; "x" is ignored and the other eight fields stay absent.
         */
        private GetSyeAssetsV3Device parseInternal(JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "GetSyeAssetsV3Device");
            Builder builder = new Builder();
            Iterator<String> itr = node.fieldNames();
            while (itr.hasNext()) {
                String fieldName = itr.next();
                JsonNode child = node.get(fieldName);
                try {
                    // Per-type temporaries declared before the switch. Each case assigns its
                    // temporary before use, and str is reused by several string cases.
                    String str;
                    Hdcp hdcp;
                    String string1;
                    FrameRate frameRate;
                    ImmutableList<SyeCodec> immutableList;
                    HdrFormat hdrFormat;
                    // The hash only narrows the choice. Each case confirms the exact name with
                    // equals, and on a mismatch it continues to the next field without touching
                    // the Builder.
                    switch (fieldName.hashCode()) {
                        case 1842706059:
                            if (!fieldName.equals("deviceCapabilityToken"))
                                continue;
                            // JSON null becomes a null Builder value directly and is never passed
                            // to a parser; this pattern repeats in every case below.
                            if (!child.isNull()) {
                                str = this.mStringParser.parse(child);
                            } else {
                                str = null;
                            }
                            builder.deviceCapabilityToken = str;
                            continue;
                        case 1560425705:
                            if (!fieldName.equals("devicePlatform"))
                                continue;
                            if (!child.isNull()) {
                                str = this.mStringParser.parse(child);
                            } else {
                                str = null;
                            }
                            builder.devicePlatform = str;
                            continue;
                        case 1109191185:
                            if (!fieldName.equals("deviceId"))
                                continue;
                            if (!child.isNull()) {
                                str = this.mStringParser.parse(child);
                            } else {
                                str = null;
                            }
                            builder.deviceId = str;
                            continue;
                        // Uses string1 instead of str. The logic is identical to the other string
                        // cases.
                        case 660344492:
                            if (!fieldName.equals("contentProtectionDeviceFamily"))
                                continue;
                            if (!child.isNull()) {
                                string1 = this.mStringParser.parse(child);
                            } else {
                                string1 = null;
                            }
                            builder.contentProtectionDeviceFamily = string1;
                            continue;
                        case -263747212:
                            if (!fieldName.equals("deviceCategory"))
                                continue;
                            if (!child.isNull()) {
                                str = this.mStringParser.parse(child);
                            } else {
                                str = null;
                            }
                            builder.deviceCategory = str;
                            continue;
                        // Read through the HdrFormat enum parser. If that parser throws
                        // JsonContractException, the catch below reports it and the field stays
                        // unset.
                        case -603068787:
                            if (!fieldName.equals("hdrFormat"))
                                continue;
                            if (!child.isNull()) {
                                hdrFormat = this.mHdrFormatParser.parse(child);
                            } else {
                                hdrFormat = null;
                            }
                            builder.hdrFormat = hdrFormat;
                            continue;
                        // The list is built before assignment. If the list parser throws
                        // JsonContractException, nothing is assigned, so codecs keeps its earlier
                        // value rather than a partial list.
                        case -1355091171:
                            if (!fieldName.equals("codecs"))
                                continue;
                            if (!child.isNull()) {
                                immutableList = this.mSyeCodecsParser.parse(child);
                            } else {
                                immutableList = null;
                            }
                            builder.codecs = immutableList;
                            continue;
                        // Read through the FrameRate enum parser. A duplicate "frameRate" later in
                        // the object overwrites this value, as with every field here.
                        case 545057773:
                            if (!fieldName.equals("frameRate"))
                                continue;
                            if (!child.isNull()) {
                                frameRate = this.mFrameRateParser.parse(child);
                            } else {
                                frameRate = null;
                            }
                            builder.frameRate = frameRate;
                            continue;
                        case -894884885:
                            if (!fieldName.equals("deviceTypeId"))
                                continue;
                            if (!child.isNull()) {
                                str = this.mStringParser.parse(child);
                            } else {
                                str = null;
                            }
                            builder.deviceTypeId = str;
                            continue;
                        case 311430650:
                            if (!fieldName.equals("userAgent"))
                                continue;
                            if (!child.isNull()) {
                                str = this.mStringParser.parse(child);
                            } else {
                                str = null;
                            }
                            builder.userAgent = str;
                            continue;
                        // Read through the Hdcp enum parser into hdcpLevel.
                        case 139000475:
                            if (!fieldName.equals("hdcpLevel"))
                              continue;
                            if (!child.isNull()) {
                                hdcp = this.mHdcpParser.parse(child);
                            } else {
                                hdcp = null;
                            }
                            builder.hdcpLevel = hdcp;
                            continue;
                        // Unrecognized names are passed over in the tree version; nothing needs
                        // skipping because the node is already fully built.
                        default:
                            continue;
                    }
                } catch (JsonContractException jsonContractException) {
                    // Only JsonContractException is caught per field, so other exceptions still
                    // end the whole parse.
                    ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing GetSyeAssetsV3Device so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new GetSyeAssetsV3Device(builder);
        }

        @Override
        public GetSyeAssetsV3Device parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object object = serviceTypesProxy.beginTrace("GetSyeAssetsV3Device:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(object);
            }
        }

        @Override
        public GetSyeAssetsV3Device parse(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object object = serviceTypesProxy.beginTrace("GetSyeAssetsV3Device:Parse");
            try {
                return parseInternal(jp);
            } finally {
                serviceTypesProxy.endTrace(object);
            }
        }

        /**
         * Streaming form of the same mapping. The loop starts from the token that
         * expectTokenAndAdvance returns for START_OBJECT and runs while isInsideObject accepts the
         * current token. Only FIELD_NAME tokens start a field; all other tokens just advance the
         * loop.
         */
        private GetSyeAssetsV3Device parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            for (JsonToken jt = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(jt); jt = jp.nextToken()) {
                if (jt == JsonToken.FIELD_NAME) {
                    // Declared outside the try and shared by the deviceCategory, deviceTypeId and
                    // userAgent cases. The other string cases use str or string1.
                    String str1;
                    String fieldName = jp.getCurrentName();
                    // Moves from the field name onto its value; the value token is read once and
                    // used to detect JSON null.
                    jp.nextToken();
                    JsonToken jsonToken = jp.getCurrentToken();
                    try {
                        String str;
                        FrameRate frameRate;
                        ImmutableList<SyeCodec> immutableList;
                        HdrFormat hdrFormat;
                        Hdcp hdcp;
                        String string1;
                        // A name mismatch or an unknown name uses break and reaches skipChildren
                        // below. Each known field uses continue, which bypasses skipChildren once
                        // its parser has read the value.
                        switch (fieldName.hashCode()) {
                            case 1842706059:
                                if (!fieldName.equals("deviceCapabilityToken"))
                                  break;
                                if (jsonToken != JsonToken.VALUE_NULL) {
                                    str = this.mStringParser.parse(jp);
                                } else {
                                    str = null;
                                }
                                builder.deviceCapabilityToken = str;
                                continue;
                            case 1560425705:
                                if (!fieldName.equals("devicePlatform"))
                                  break;
                                if (jsonToken != JsonToken.VALUE_NULL) {
                                    str = this.mStringParser.parse(jp);
                                } else {
                                    str = null;
                                }
                                builder.devicePlatform = str;
                                continue;
                            case 1109191185:
                                if (!fieldName.equals("deviceId"))
                                  break;
                                if (jsonToken != JsonToken.VALUE_NULL) {
                                    str = this.mStringParser.parse(jp);
                                } else {
                                    str = null;
                                }
                                builder.deviceId = str;
                                continue;
                            case 660344492:
                                if (!fieldName.equals("contentProtectionDeviceFamily"))
                                  break;
                                if (jsonToken != JsonToken.VALUE_NULL) {
                                    string1 = this.mStringParser.parse(jp);
                                } else {
                                    string1 = null;
                                }
                                builder.contentProtectionDeviceFamily = string1;
                                continue;
                            case -263747212:
                                if (!fieldName.equals("deviceCategory"))
                                  break;
                                if (jsonToken != JsonToken.VALUE_NULL) {
                                    str1 = this.mStringParser.parse(jp);
                                } else {
                                    str1 = null;
                                }
                                builder.deviceCategory = str1;
                                continue;
                            case -603068787:
                                if (!fieldName.equals("hdrFormat"))
                                  break;
                                if (jsonToken != JsonToken.VALUE_NULL) {
                                    // HdrFormat is read straight from the stream at the current
                                    // value token.
                                    hdrFormat = this.mHdrFormatParser.parse(jp);
                                } else {
                                    hdrFormat = null;
                                }
                                builder.hdrFormat = hdrFormat;
                                continue;
                            case -1355091171:
                                if (!fieldName.equals("codecs"))
                                  break;
                                if (jsonToken != JsonToken.VALUE_NULL) {
                                    // Because continue bypasses skipChildren, this relies on the
                                    // list parser leaving jp on the array's last token. Otherwise
                                    // the loop would meet the array's entries as tokens of this
                                    // object.
                                    immutableList = this.mSyeCodecsParser.parse(jp);
                                } else {
                                    immutableList = null;
                                }
                                builder.codecs = immutableList;
                                continue;
                            case 545057773:
                                if (!fieldName.equals("frameRate"))
                                  break;
                                if (jsonToken != JsonToken.VALUE_NULL) {
                                    // FrameRate is read from the current value token, the same way
                                    // as the other enum fields.
                                    frameRate = this.mFrameRateParser.parse(jp);
                                } else {
                                    frameRate = null;
                                }
                                builder.frameRate = frameRate;
                                continue;
                            case -894884885:
                                if (!fieldName.equals("deviceTypeId"))
                                  break;
                                if (jsonToken != JsonToken.VALUE_NULL) {
                                    str1 = this.mStringParser.parse(jp);
                                } else {
                                    str1 = null;
                                }
                                builder.deviceTypeId = str1;
                                continue;
                            case 311430650:
                                if (!fieldName.equals("userAgent"))
                                  break;
                                if (jsonToken != JsonToken.VALUE_NULL) {
                                    str1 = this.mStringParser.parse(jp);
                                } else {
                                    str1 = null;
                                }
                                builder.userAgent = str1;
                                continue;
                            case 139000475:
                                if (!fieldName.equals("hdcpLevel"))
                                  break;
                                if (jsonToken != JsonToken.VALUE_NULL) {
                                    // Hdcp is read from the current value token into hdcpLevel.
                                    hdcp = this.mHdcpParser.parse(jp);
                                } else {
                                    hdcp = null;
                                }
                                builder.hdcpLevel = hdcp;
                                continue;
                            default:
                                break;
                        }
                        // Skips an unknown field's whole value, including nested objects or
                        // arrays, so the next loop step starts at the following field. Example:
                        // for "extra":[1,2], the parser is moved past the closing bracket.
                        jp.skipChildren();
                    } catch (JsonContractException jsonContractException) {
                        // Reports the failure and keeps looping. The failing field keeps whatever
                        // the Builder already held.
                        ServiceTypesProxy.getInstance().exception(jsonContractException, fieldName + " failed to parse when parsing GetSyeAssetsV3Device so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Fields never seen stay null in the Builder and become absent in the result.
            return new GetSyeAssetsV3Device(builder);
        }
    }
}
