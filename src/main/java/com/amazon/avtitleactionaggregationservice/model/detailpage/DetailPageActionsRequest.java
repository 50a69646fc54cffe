/*
 * Holds an immutable detail page actions request and builds it from JSON in one of two ways: from
 * a JsonNode tree or from a streaming JsonParser. Both ways fill a mutable Builder one field at a
 * time and ignore unknown names. A field that fails its contract is logged and parsing goes on.
 * The five required fields are checked at the end, and then the constructor copies the Builder
 * into final fields. The constructor checks the required fields again with Guava Preconditions and
 * wraps each optional field in Optional, so an omitted key and a JSON null both become
 * Optional.absent. Each public parse method only adds a trace span around a private parseInternal
 * that does the work.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage;


import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.amazon.avtitleactionaggregationservice.model.DebugMode;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Value object whose equals, hashCode and toString all cover the same thirteen fields.
 */
public final class DetailPageActionsRequest {
    /**
     * Required. Together with deviceTypeId, geoToken, identifiers and identityContext, it is one
     * of the five fields that the constructor and both parse paths insist on, so it is never null
     * on a built instance.
     */
    public final String deviceId;
    public final String deviceTypeId;
    /**
     * Absent when the input omits features or sends null; otherwise holds the value produced by
     * DetailPageFeatures.Parser.
     */
    public final Optional<DetailPageFeatures> features;
    public final String geoToken;
    /**
     * Required and never null, but it can be empty, because a present empty list passes every null
     * check.
     */
    public final ImmutableList<String> identifiers;
    public final String identityContext;
    public final Optional<String> journeyIngressContext;
    public final Optional<String> customerAccessToken;
    /**
     * Absent unless the input holds a non-null enabledDebugModes value that the DebugMode list
     * parser accepts.
     */
    public final Optional<ImmutableList<DebugMode>> enabledDebugModes;
    public final Optional<String> resiliencyToken;
    public final Optional<String> sessionId;
    /**
     * Parsed with the same kind of string list parser as identifiers, but optional.
     */
    public final Optional<ImmutableList<String>> preferredLocaleList;
    /**
     * Keys and values are both parsed by the shared StringParser.
     */
    public final Optional<ImmutableMap<String, String>> weblabOverrides;

    /**
     * Copies every Builder field in one pass. The five non-Optional fields go through
     * Preconditions.checkNotNull, which throws NullPointerException with the given message, and
     * the other eight are wrapped with Optional.fromNullable. Values are stored by reference, so
     * reassigning a Builder field afterwards does not change this instance.
     */
    public DetailPageActionsRequest(Builder builder) {
        String deviceTypeId = builder.deviceTypeId;
        // Required fields are checked in this order: deviceTypeId, identifiers, deviceId,
        // geoToken, identityContext. If a Builder lacks both deviceTypeId and geoToken, the
        // exception message names deviceTypeId.
        Preconditions.checkNotNull(deviceTypeId, "Unexpected null field: deviceTypeId");
        this.deviceTypeId = deviceTypeId;
        // fromNullable turns null into Optional.absent, so a Builder with sessionId = null yields
        // sessionId.isPresent() == false.
        this.sessionId = Optional.fromNullable(builder.sessionId);
        this.preferredLocaleList = Optional.fromNullable(builder.preferredLocaleList);
        this.customerAccessToken = Optional.fromNullable(builder.customerAccessToken);
        this.features = Optional.fromNullable(builder.features);
        ImmutableList<String> identifiers = builder.identifiers;
        Preconditions.checkNotNull(identifiers, "Unexpected null field: identifiers");
        this.identifiers = identifiers;
        String deviceId = builder.deviceId;
        Preconditions.checkNotNull(deviceId, "Unexpected null field: deviceId");
        this.deviceId = deviceId;
        this.enabledDebugModes = Optional.fromNullable(builder.enabledDebugModes);
        String geoToken = builder.geoToken;
        Preconditions.checkNotNull(geoToken, "Unexpected null field: geoToken");
        this.geoToken = geoToken;
        this.journeyIngressContext = Optional.fromNullable(builder.journeyIngressContext);
        this.resiliencyToken = Optional.fromNullable(builder.resiliencyToken);
        this.weblabOverrides = Optional.fromNullable(builder.weblabOverrides);
        String identityContext = builder.identityContext;
        Preconditions.checkNotNull(identityContext, "Unexpected null field: identityContext");
        this.identityContext = identityContext;
    }

    /**
     * Two requests are equal only when all thirteen fields match. Optional fields compare their
     * present values by content, and two absents are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof DetailPageActionsRequest)) {
            return false;
        }
        DetailPageActionsRequest detailPageActionsRequest = (DetailPageActionsRequest) obj;
        if (!Objects.equal(this.deviceTypeId, detailPageActionsRequest.deviceTypeId) || !Objects.equal(this.sessionId, detailPageActionsRequest.sessionId) || !Objects.equal(this.preferredLocaleList, detailPageActionsRequest.preferredLocaleList) || !Objects.equal(this.customerAccessToken, detailPageActionsRequest.customerAccessToken) || !Objects.equal(this.features, detailPageActionsRequest.features) || !Objects.equal(this.identifiers, detailPageActionsRequest.identifiers) || !Objects.equal(this.deviceId, detailPageActionsRequest.deviceId) || !Objects.equal(this.enabledDebugModes, detailPageActionsRequest.enabledDebugModes) || !Objects.equal(this.geoToken, detailPageActionsRequest.geoToken) || !Objects.equal(this.journeyIngressContext, detailPageActionsRequest.journeyIngressContext) || !Objects.equal(this.resiliencyToken, detailPageActionsRequest.resiliencyToken) || !Objects.equal(this.weblabOverrides, detailPageActionsRequest.weblabOverrides) || !Objects.equal(this.identityContext, detailPageActionsRequest.identityContext)) {
            return false;
        }
        return true;
    }

    /**
     * Hashes the same thirteen fields that equals compares, so equal requests give equal hash
     * codes. Adding a field to one of the two methods without the other breaks that contract.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.deviceTypeId, this.sessionId, this.preferredLocaleList, this.customerAccessToken, this.features, this.identifiers, this.deviceId, this.enabledDebugModes, this.geoToken, this.journeyIngressContext, this.resiliencyToken, this.weblabOverrides, this.identityContext});
    }

    /**
     * Builds the text through the MoreObjects helper, passing each field value with its name, in
     * the same order used by equals and hashCode.
     */
    @Override
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add(this.deviceTypeId, "deviceTypeId");
        stringHelper.add(this.sessionId, "sessionId");
        stringHelper.add(this.preferredLocaleList, "preferredLocaleList");
        stringHelper.add(this.customerAccessToken, "customerAccessToken");
        stringHelper.add(this.features, "features");
        stringHelper.add(this.identifiers, "identifiers");
        stringHelper.add(this.deviceId, "deviceId");
        stringHelper.add(this.enabledDebugModes, "enabledDebugModes");
        stringHelper.add(this.geoToken, "geoToken");
        stringHelper.add(this.journeyIngressContext, "journeyIngressContext");
        stringHelper.add(this.resiliencyToken, "resiliencyToken");
        stringHelper.add(this.weblabOverrides, "weblabOverrides");
        stringHelper.add(this.identityContext, "identityContext");
        return stringHelper.toString();
    }

    /**
     * Reads a DetailPageActionsRequest from JSON. Its sub-parsers are created once in the
     * constructor and reused for every parse call.
     */
    public static class Parser extends JacksonJsonParserBase<DetailPageActionsRequest> {
        private final DetailPageFeatures.Parser mDetailPageFeaturesParser;
        private final ListParser<DebugMode> mEnabledDebugModesParser;
        private final ListParser<String> mIdentifiersParser;
        private final ListParser<String> mLocaleListParser;
        private final MapParser<String, String> mWeblabOverridesParser;
        private final SimpleParsers.StringParser mDeviceIdParser;
        private final SimpleParsers.StringParser mDeviceTypeIdParser;
        private final SimpleParsers.StringParser mGeoTokenParser;
        private final SimpleParsers.StringParser mIdentityContextParser;
        private final SimpleParsers.StringParser mJourneyIngressContextParser;
        private final SimpleParsers.StringParser mResiliencyTokenParser;
        private final SimpleParsers.StringParser mSessionIdParser;
        private final SimpleParsers.StringParser mCustomerAccessTokenParser;

        /**
         * Sets up the sub-parsers. features uses a nested DetailPageFeatures parser built from the
         * same ObjectMapper. The two string lists and the string-to-string map wrap the shared
         * StringParser.INSTANCE. enabledDebugModes uses a list parser over an EnumParser for
         * DebugMode.
         */
        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            this.mDetailPageFeaturesParser = new DetailPageFeatures.Parser(objectMapper);
            SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;
            this.mLocaleListParser = ListParser.newParser(stringParser);
            this.mIdentifiersParser = ListParser.newParser(stringParser);
            this.mEnabledDebugModesParser = ListParser.newParser(EnumParser.newParser(DebugMode.class));
            this.mWeblabOverridesParser = MapParser.newParser(stringParser, stringParser);
            // All scalar string fields share the same parser instance
            this.mDeviceTypeIdParser = stringParser;
            // After this chain, all eight scalar parser fields point to stringParser. Each line
            // copies the field assigned just before it, so changing one assignment in the chain
            // also changes every field assigned after it.
            this.mSessionIdParser = this.mDeviceTypeIdParser;
            this.mCustomerAccessTokenParser = this.mSessionIdParser;
            this.mDeviceIdParser = this.mCustomerAccessTokenParser;
            this.mGeoTokenParser = this.mDeviceIdParser;
            this.mJourneyIngressContextParser = this.mGeoTokenParser;
            this.mResiliencyTokenParser = this.mJourneyIngressContextParser;
            this.mIdentityContextParser = this.mResiliencyTokenParser;
        }

        /**
         * Tree path: walks the object's field names, parses each known field into the Builder,
         * ignores the rest, then checks the required fields. Example:
         * {"deviceTypeId":"A","deviceId":"D","geoToken":"G","identityContext":"I","identifiers":["x"],"sessionId":null,"extra":1}
         * sets the five required fields, leaves sessionId null so it becomes Optional.absent, and
         * drops extra.
         */
        private DetailPageActionsRequest parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            // Rejects a non-object node up front. Without this, fieldNames on an array or scalar
            // would yield nothing, and the request would only fail later on missing fields.
            JsonParsingUtils.throwIfNotObject(jsonNode, "DetailPageActionsRequest");
            Builder builder = new Builder();
            Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    // Dispatches on the name's hashCode, and each case also checks equals. A
                    // different name that happens to share a hash hits continue without setting
                    // anything, just like an unknown field.
                    int hashCode = fieldName.hashCode();
                    // These locals are reset to null for every field, so a JSON null skips the
                    // parser and stores null in the Builder. The raw list type lets one local hold
                    // both the DebugMode list and the string lists.
                    DetailPageFeatures features = null;
                    ImmutableMap<String, String> map = null;
                    ImmutableList list = null;
                    String value = null;
                    switch (hashCode) {
                        case -1617296329:
                            if (fieldName.equals("customerAccessToken")) {
                                // isNull is true only for an explicit JSON null. A missing key
                                // never reaches this switch, so its Builder field keeps its
                                // default of null.
                                if (!fieldNode.isNull()) {
                                    value = this.mCustomerAccessTokenParser.parse(fieldNode);
                                }
                                builder.customerAccessToken = value;
                            }
                            continue;
                        case -1474512786:
                            if (fieldName.equals("weblabOverrides")) {
                                if (!fieldNode.isNull()) {
                                    map = this.mWeblabOverridesParser.parse(fieldNode);
                                }
                                builder.weblabOverrides = map;
                            }
                            continue;
                        case -894884885:
                            if (fieldName.equals("deviceTypeId")) {
                                if (!fieldNode.isNull()) {
                                    value = this.mDeviceTypeIdParser.parse(fieldNode);
                                }
                                builder.deviceTypeId = value;
                            }
                            continue;
                        case -643721708:
                            if (fieldName.equals("resiliencyToken")) {
                                if (!fieldNode.isNull()) {
                                    value = this.mResiliencyTokenParser.parse(fieldNode);
                                }
                                builder.resiliencyToken = value;
                            }
                            continue;
                        case -616496870:
                            if (fieldName.equals("journeyIngressContext")) {
                                if (!fieldNode.isNull()) {
                                    value = this.mJourneyIngressContextParser.parse(fieldNode);
                                }
                                builder.journeyIngressContext = value;
                            }
                            continue;
                        case -290659267:
                            if (fieldName.equals("features")) {
                                if (!fieldNode.isNull()) {
                                    features = this.mDetailPageFeaturesParser.parse(fieldNode);
                                }
                                builder.features = features;
                            }
                            continue;
                        case 197700369:
                            if (fieldName.equals("identityContext")) {
                                if (!fieldNode.isNull()) {
                                    value = this.mIdentityContextParser.parse(fieldNode);
                                }
                                builder.identityContext = value;
                            }
                            continue;
                        case 479296190:
                            if (fieldName.equals("enabledDebugModes")) {
                                if (!fieldNode.isNull()) {
                                    list = this.mEnabledDebugModesParser.parse(fieldNode);
                                }
                                builder.enabledDebugModes = list;
                            }
                            continue;
                        case 607796817:
                            if (fieldName.equals("sessionId")) {
                                if (!fieldNode.isNull()) {
                                    value = this.mSessionIdParser.parse(fieldNode);
                                }
                                builder.sessionId = value;
                            }
                            continue;
                        case 1109191185:
                            if (fieldName.equals("deviceId")) {
                                if (!fieldNode.isNull()) {
                                    value = this.mDeviceIdParser.parse(fieldNode);
                                }
                                builder.deviceId = value;
                            }
                            continue;
                        case 1368189162:
                            if (fieldName.equals("identifiers")) {
                                if (!fieldNode.isNull()) {
                                    list = this.mIdentifiersParser.parse(fieldNode);
                                }
                                builder.identifiers = list;
                            }
                            continue;
                        case 1820815737:
                            if (fieldName.equals("preferredLocaleList")) {
                                if (!fieldNode.isNull()) {
                                    list = this.mLocaleListParser.parse(fieldNode);
                                }
                                builder.preferredLocaleList = list;
                            }
                            continue;
                        case 1823221032:
                            if (fieldName.equals("geoToken")) {
                                if (!fieldNode.isNull()) {
                                    value = this.mGeoTokenParser.parse(fieldNode);
                                }
                                builder.geoToken = value;
                            }
                            continue;
                        // Unknown names need no skipping here, because the tree has already been
                        // fully read.
                        default:
                            continue;
                    }
                } catch (JsonContractException e) {
                    // When a field's value breaks its parser's contract, the error is reported
                    // through ServiceTypesProxy and the loop moves to the next name. The Builder
                    // field is assigned only after a successful parse, so the field stays unset.
                    ServiceTypesProxy.getInstance()
                            .exception(e,
                            fieldName + " failed to parse when parsing DetailPageActionsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // These checks run only after the whole object has been read. A required field that
            // was absent, null or failed to parse arrives here as null.
            JsonParsingUtils.checkNotNull(builder.deviceTypeId, this, "deviceTypeId");
            JsonParsingUtils.checkNotNull(builder.identifiers, this, "identifiers");
            JsonParsingUtils.checkNotNull(builder.deviceId, this, "deviceId");
            JsonParsingUtils.checkNotNull(builder.geoToken, this, "geoToken");
            JsonParsingUtils.checkNotNull(builder.identityContext, this, "identityContext");
            // The constructor repeats these null checks, so a Builder filled outside this parser
            // follows the same rule.
            return new DetailPageActionsRequest(builder);
        }

        /**
         * Public entry for the tree path. The finally block ends the trace whether parseInternal
         * returns or throws, so a malformed input never leaves a span open.
         */
        @Override
        public DetailPageActionsRequest parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("DetailPageActionsRequest:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                instance.endTrace(beginTrace);
            }
        }

        /**
         * Streaming path: reads tokens from the start of an object to its end, sets Builder fields
         * the same way as the tree path and applies the same required checks. Fields are handled
         * in stream order, so a name repeated in the input overwrites the earlier value. Unknown
         * values also have to be skipped explicitly here.
         */
        private DetailPageActionsRequest parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // The helper checks for START_OBJECT and returns the token the loop starts from. The
            // loop runs while JsonValidator.isInsideObject accepts the current token and calls
            // nextToken after each step.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                // The loop relies on each value parser stopping on the last token of its value,
                // because nextToken then lands on the next FIELD_NAME or on the closing
                // END_OBJECT.
                if (token == JsonToken.FIELD_NAME) {
                    String currentName = jsonParser.getCurrentName();
                    // Moves from the name onto its value, so currentToken is the value's first
                    // token, for example START_ARRAY for identifiers or VALUE_NULL for an explicit
                    // null.
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        // Each matched case ends in continue, which returns to the for loop's
                        // nextToken. A failed equals check or an unknown name breaks out of the
                        // switch instead and reaches skipChildren.
                        int hashCode = currentName.hashCode();
                        DetailPageFeatures features = null;
                        ImmutableMap<String, String> map = null;
                        ImmutableList list = null;
                        String value = null;
                        switch (hashCode) {
                            case -1617296329:
                                if (currentName.equals("customerAccessToken")) {
                                    // For VALUE_NULL no parser runs and null is stored. The null
                                    // token is the whole value, so there is nothing to skip.
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        value = this.mCustomerAccessTokenParser.parse(jsonParser);
                                    }
                                    builder.customerAccessToken = value;
                                    continue;
                                }
                                break;
                            case -1474512786:
                                if (currentName.equals("weblabOverrides")) {
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        map = this.mWeblabOverridesParser.parse(jsonParser);
                                    }
                                    builder.weblabOverrides = map;
                                    continue;
                                }
                                break;
                            case -894884885:
                                if (currentName.equals("deviceTypeId")) {
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        value = this.mDeviceTypeIdParser.parse(jsonParser);
                                    }
                                    builder.deviceTypeId = value;
                                    continue;
                                }
                                break;
                            case -643721708:
                                if (currentName.equals("resiliencyToken")) {
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        value = this.mResiliencyTokenParser.parse(jsonParser);
                                    }
                                    builder.resiliencyToken = value;
                                    continue;
                                }
                                break;
                            case -616496870:
                                if (currentName.equals("journeyIngressContext")) {
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        value = this.mJourneyIngressContextParser.parse(jsonParser);
                                    }
                                    builder.journeyIngressContext = value;
                                    continue;
                                }
                                break;
                            case -290659267:
                                if (currentName.equals("features")) {
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        features = this.mDetailPageFeaturesParser.parse(jsonParser);
                                    }
                                    builder.features = features;
                                    continue;
                                }
                                break;
                            case 197700369:
                                if (currentName.equals("identityContext")) {
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        value = this.mIdentityContextParser.parse(jsonParser);
                                    }
                                    builder.identityContext = value;
                                    continue;
                                }
                                break;
                            case 479296190:
                                if (currentName.equals("enabledDebugModes")) {
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        list = this.mEnabledDebugModesParser.parse(jsonParser);
                                    }
                                    builder.enabledDebugModes = list;
                                    continue;
                                }
                                break;
                            case 607796817:
                                if (currentName.equals("sessionId")) {
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        value = this.mSessionIdParser.parse(jsonParser);
                                    }
                                    builder.sessionId = value;
                                    continue;
                                }
                                break;
                            case 1109191185:
                                if (currentName.equals("deviceId")) {
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        value = this.mDeviceIdParser.parse(jsonParser);
                                    }
                                    builder.deviceId = value;
                                    continue;
                                }
                                break;
                            case 1368189162:
                                if (currentName.equals("identifiers")) {
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        list = this.mIdentifiersParser.parse(jsonParser);
                                    }
                                    builder.identifiers = list;
                                    continue;
                                }
                                break;
                            case 1820815737:
                                if (currentName.equals("preferredLocaleList")) {
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        list = this.mLocaleListParser.parse(jsonParser);
                                    }
                                    builder.preferredLocaleList = list;
                                    continue;
                                }
                                break;
                            case 1823221032:
                                if (currentName.equals("geoToken")) {
                                    if (currentToken != JsonToken.VALUE_NULL) {
                                        value = this.mGeoTokenParser.parse(jsonParser);
                                    }
                                    builder.geoToken = value;
                                    continue;
                                }
                                break;
                            // Unknown names reach the skipChildren call below. It jumps past a
                            // nested object or array value and does nothing for a scalar, whose
                            // single token the loop's nextToken already passes. Example: for
                            // "extra":{"k":[1,2]} the parser moves to the matching END_OBJECT, and
                            // the next field is read normally.
                            default:
                                break;
                        }
                        // Unknown field: skip its value
                        jsonParser.skipChildren();
                    } catch (JsonContractException e) {
                        // As in the tree path, the failure is logged and the loop goes on. The
                        // Builder field keeps whatever it held before, which can be an earlier
                        // value if the name appears more than once.
                        ServiceTypesProxy.getInstance()
                                .exception(e,
                                currentName + " failed to parse when parsing DetailPageActionsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // These are the same required checks as on the tree path, so both entry points apply
            // one required-field rule.
            JsonParsingUtils.checkNotNull(builder.deviceTypeId, this, "deviceTypeId");
            JsonParsingUtils.checkNotNull(builder.identifiers, this, "identifiers");
            JsonParsingUtils.checkNotNull(builder.deviceId, this, "deviceId");
            JsonParsingUtils.checkNotNull(builder.geoToken, this, "geoToken");
            JsonParsingUtils.checkNotNull(builder.identityContext, this, "identityContext");
            return new DetailPageActionsRequest(builder);
        }

        /**
         * Streaming entry. Its trace name differs from the tree path's "ParseTree" name, and the
         * finally block closes the trace even when parsing throws.
         */
        @Override
        public DetailPageActionsRequest parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object beginTrace = instance.beginTrace("DetailPageActionsRequest:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(beginTrace);
            }
        }
    }

    /**
     * Plain mutable holder with public fields and no checks of its own; null means not set. Both
     * parse paths fill it, and the constructor reads it. It can be passed to the constructor more
     * than once, and each call builds a new instance from the fields it holds at that moment.
     */
    public static class Builder {
        public String customerAccessToken;
        public String deviceId;
        public String deviceTypeId;
        public ImmutableList<DebugMode> enabledDebugModes;
        public DetailPageFeatures features;
        public String geoToken;
        public ImmutableList<String> identifiers;
        public String identityContext;
        public String journeyIngressContext;
        public ImmutableList<String> preferredLocaleList;
        public String resiliencyToken;
        public String sessionId;
        public ImmutableMap<String, String> weblabOverrides;
    }
}
