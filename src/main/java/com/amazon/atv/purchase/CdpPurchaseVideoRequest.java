/*
 * Reads a CdpPurchaseVideoRequest from JSON, either from a Jackson tree node or from a streaming
 * JsonParser, and gives it value semantics over the inherited request fields plus an optional pin.
 * Both public parse methods open a trace, call the matching parseInternal, and close the trace in
 * a finally block. Each parseInternal fills a fresh Builder field by field. It maps every known
 * JSON name to a slot number and then to a builder field, logs and skips any field whose value
 * fails to parse, checks asin, and hands the Builder to the constructor. The constructor wraps pin
 * in an Optional, and equals and hashCode combine the superclass result with pin.
 */
package com.amazon.atv.purchase;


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
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.NotThreadSafe;

public final class CdpPurchaseVideoRequest extends PurchaseVideoRequest {
    /**
     * Absent when the JSON had no "pin" key, had an explicit null, or had a pin value that failed
     * to parse; it is set once in the constructor from Builder.pin.
     */
    public final Optional<String> pin;

    /**
     * Mutable holder that the parser fills; it adds pin to the fields inherited from
     * PurchaseVideoRequest.Builder. Each parseInternal call creates its own instance, so no
     * builder is shared across calls, but one instance must not be filled from several threads.
     */
    @NotThreadSafe
    public static final class Builder extends PurchaseVideoRequest.Builder {
        public String pin;
    }

    /**
     * Its own fields are final and never written after construction, and each parse call works on
     * a new Builder, so repeated calls on one Parser do not see each other's values.
     */
    public static class Parser extends JacksonJsonParserBase<CdpPurchaseVideoRequest> {
        /**
         * One reference per string field. The constructor points every one of them at the same
         * StringParser.INSTANCE, and the parsing code calls INSTANCE directly.
         */
        private final SimpleParsers.StringParser asinParser;
        private final SimpleParsers.StringParser associateTagParser;
        private final SimpleParsers.StringParser authSupportedModelParser;
        private final SimpleParsers.StringParser clientAppVersionParser;
        private final SimpleParsers.StringParser clientIPParser;
        private final SimpleParsers.StringParser firmwareParser;
        private final SimpleParsers.StringParser paymentContractIdParser;
        private final SimpleParsers.StringParser pinParser;
        private final SimpleParsers.StringParser purchaseChannelParser;
        private final SimpleParsers.StringParser testAuthorizationParser;
        private final SimpleParsers.StringParser ubidParser;

        /**
         * The chained assignments make all eleven parser fields the same shared
         * StringParser.INSTANCE; the ObjectMapper goes only to the base class.
         */
        public Parser(@Nonnull ObjectMapper objectMapper) {
            super(objectMapper);
            this.asinParser = SimpleParsers.StringParser.INSTANCE;
            this.pinParser = this.asinParser;
            this.paymentContractIdParser = this.pinParser;
            this.purchaseChannelParser = this.paymentContractIdParser;
            this.clientIPParser = this.purchaseChannelParser;
            this.ubidParser = this.clientIPParser;
            this.authSupportedModelParser = this.ubidParser;
            this.firmwareParser = this.authSupportedModelParser;
            this.associateTagParser = this.firmwareParser;
            this.testAuthorizationParser = this.associateTagParser;
            this.clientAppVersionParser = this.testAuthorizationParser;
        }

        /**
         * Tree variant. The node must be a JSON object, which throwIfNotObject checks first and
         * names the type for its message. Field order does not matter, and unknown names need no
         * skipping because the whole tree is already in memory.
         */
        @Nonnull
        private CdpPurchaseVideoRequest parseInternal(@Nonnull JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "CdpPurchaseVideoRequest");
            Builder builder = new Builder();
            // For an empty object {} the loop body never runs, every builder field keeps its
            // default, and only the asin check after the loop decides the outcome.
            Iterator<String> it = jsonNode.fieldNames();
            while (it.hasNext()) {
                String next = it.next();
                JsonNode jsonNode2 = jsonNode.get(next);
                try {
                    // 65535 marks "no known field". Neither switch has a case for it, so an
                    // unrecognised name such as "extra" or "Pin" (matching is case-sensitive)
                    // falls through both switches and changes nothing.
                    char c = 65535;
                    // The first switch maps the name to a slot number from 0 to 11, for example
                    // "clientAppVersion" to 11 and "pin" to 1. The second switch uses that number
                    // to pick the builder field that receives the value.
                    switch (next) {
                        case "testAuthorization":
                            c = '\t';
                            break;
                        case "asin":
                            c = 3;
                            break;
                        case "paymentContractId":
                            c = '\n';
                            break;
                        case "associateTag":
                            c = '\b';
                            break;
                        case "purchaseChannel":
                            c = 0;
                            break;
                        case "multiFactorAuthSupportedInApp":
                            c = 7;
                            break;
                        case "pin":
                            c = 1;
                            break;
                        case "ubid":
                            c = 4;
                            break;
                        case "clientIP":
                            c = 2;
                            break;
                        case "clientAppVersion":
                            c = 11;
                            break;
                        case "authSupportedModel":
                            c = 5;
                            break;
                        case "firmware":
                            c = 6;
                            break;
                    }
                    // str starts null for every field, so a JSON null is stored as null without
                    // calling the string parser.
                    String str = null;
                    switch (c) {
                        case 0:
                            Builder builder2 = builder;
                            if (jsonNode2.isNull()) {
                                str = null;
                            } else {
                                this.purchaseChannelParser.getClass();
                                // If StringParser.parse throws JsonContractException, control
                                // jumps to the catch below before the assignment. The field then
                                // keeps the value it already had, which is null on a fresh
                                // builder.
                                str = SimpleParsers.StringParser.INSTANCE.parse(jsonNode2);
                            }
                            builder2.purchaseChannel = str;
                            break;
                        case 1:
                            if (!jsonNode2.isNull()) {
                                this.pinParser.getClass();
                                str = SimpleParsers.StringParser.INSTANCE.parse(jsonNode2);
                            }
                            builder.pin = str;
                            break;
                        case 2:
                            if (!jsonNode2.isNull()) {
                                this.clientIPParser.getClass();
                                str = SimpleParsers.StringParser.INSTANCE.parse(jsonNode2);
                            }
                            builder.clientIP = str;
                            break;
                        case 3:
                            if (!jsonNode2.isNull()) {
                                this.asinParser.getClass();
                                str = SimpleParsers.StringParser.INSTANCE.parse(jsonNode2);
                            }
                            builder.asin = str;
                            break;
                        case 4:
                            if (!jsonNode2.isNull()) {
                                this.ubidParser.getClass();
                                str = SimpleParsers.StringParser.INSTANCE.parse(jsonNode2);
                            }
                            builder.ubid = str;
                            break;
                        case 5:
                            if (!jsonNode2.isNull()) {
                                this.authSupportedModelParser.getClass();
                                str = SimpleParsers.StringParser.INSTANCE.parse(jsonNode2);
                            }
                            builder.authSupportedModel = str;
                            break;
                        case 6:
                            if (!jsonNode2.isNull()) {
                                this.firmwareParser.getClass();
                                str = SimpleParsers.StringParser.INSTANCE.parse(jsonNode2);
                            }
                            builder.firmware = str;
                            break;
                        case 7:
                            // multiFactorAuthSupportedInApp is filled through
                            // parsePrimitiveBoolean, so null is rejected rather than stored. The
                            // exception thrown here is caught by this loop's own catch and logged,
                            // and the builder field keeps its prior value.
                            if (jsonNode2.isNull()) {
                                throw new JsonContractException("primitive field multiFactorAuthSupportedInApp can't be null");
                            }
                            builder.multiFactorAuthSupportedInApp = SimpleParsers.parsePrimitiveBoolean(jsonNode2);
                            break;
                        case '\b':
                            if (!jsonNode2.isNull()) {
                                this.associateTagParser.getClass();
                                str = SimpleParsers.StringParser.INSTANCE.parse(jsonNode2);
                            }
                            builder.associateTag = str;
                            break;
                        case '\t':
                            if (!jsonNode2.isNull()) {
                                this.testAuthorizationParser.getClass();
                                str = SimpleParsers.StringParser.INSTANCE.parse(jsonNode2);
                            }
                            builder.testAuthorization = str;
                            break;
                        case '\n':
                            if (!jsonNode2.isNull()) {
                                this.paymentContractIdParser.getClass();
                                str = SimpleParsers.StringParser.INSTANCE.parse(jsonNode2);
                            }
                            builder.paymentContractId = str;
                            break;
                        case 11:
                            if (!jsonNode2.isNull()) {
                                this.clientAppVersionParser.getClass();
                                str = SimpleParsers.StringParser.INSTANCE.parse(jsonNode2);
                            }
                            builder.clientAppVersion = str;
                            break;
                    }
                } catch (JsonContractException e) {
                    // Failures are handled per field. The exception is reported through
                    // ServiceTypesProxy with the field name, and the loop moves on to the next
                    // name, so one bad value does not abort the whole object. IOException and
                    // other exceptions are not caught here and propagate to the caller.
                    ServiceTypesProxy.getInstance().exception(e,
                            next + " failed to parse when parsing CdpPurchaseVideoRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Runs only after all fields have been read, so asin may appear anywhere in the
            // object. A missing key, a JSON null or a failed parse all leave builder.asin null
            // when this check runs; the parser and the field name are passed along for the report.
            JsonParsingUtils.checkNotNull(builder.asin, this, "asin");
            return new CdpPurchaseVideoRequest(builder);
        }

        /**
         * Streaming entry point: the parser must already sit on the object's START_OBJECT token.
         * The trace labelled "CdpPurchaseVideoRequest:Parse" is ended in finally, so it closes on
         * both a normal return and an exception.
         */
        @Override
        @Nonnull
        public CdpPurchaseVideoRequest parse(@Nonnull JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object beginTrace = serviceTypesProxy.beginTrace("CdpPurchaseVideoRequest:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypesProxy.endTrace(beginTrace);
            }
        }

        /**
         * Tree entry point with the same tracing as the streaming one, under the "ParseTree" label
         * so the two paths can be told apart in traces.
         */
        @Override
        @Nonnull
        public CdpPurchaseVideoRequest parse(@Nonnull JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            Object beginTrace = serviceTypesProxy.beginTrace("CdpPurchaseVideoRequest:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                serviceTypesProxy.endTrace(beginTrace);
            }
        }

        /**
         * Streaming variant. It consumes tokens as it goes, so a value read for one field is gone
         * by the time the next field name is read.
         */
        @Nonnull
        private CdpPurchaseVideoRequest parseInternal(@Nonnull JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            // Precondition: the current token must be START_OBJECT. The loop's first nextToken
            // then lands on the first FIELD_NAME, or on END_OBJECT for {}.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            while (true) {
                JsonToken nextToken = jsonParser.nextToken();
                // The object ends once isInsideObject reports false. Building happens here because
                // the loop has no other exit besides exceptions, so for {} the asin check sees
                // null straight away.
                if (!JsonValidator.isInsideObject(nextToken)) {
                    JsonParsingUtils.checkNotNull(builder.asin, this, "asin");
                    return new CdpPurchaseVideoRequest(builder);
                } else if (nextToken == JsonToken.FIELD_NAME) {
                    String currentName = jsonParser.getCurrentName();
                    // Advances from the field name onto its value, so that both the VALUE_NULL
                    // test and the string parser look at the value token.
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        char c = 65535;
                        switch (currentName) {
                            case "testAuthorization":
                                c = '\t';
                                break;
                            case "asin":
                                c = 3;
                                break;
                            case "paymentContractId":
                                c = '\n';
                                break;
                            case "associateTag":
                                c = '\b';
                                break;
                            case "purchaseChannel":
                                c = 0;
                                break;
                            case "multiFactorAuthSupportedInApp":
                                c = 7;
                                break;
                            case "pin":
                                c = 1;
                                break;
                            case "ubid":
                                c = 4;
                                break;
                            case "clientIP":
                                c = 2;
                                break;
                            case "clientAppVersion":
                                c = 11;
                                break;
                            case "authSupportedModel":
                                c = 5;
                                break;
                            case "firmware":
                                c = 6;
                                break;
                        }
                        String str = null;
                        switch (c) {
                            case 0:
                                // VALUE_NULL stores null without calling the parser, matching
                                // isNull() in the tree variant. A repeated key overwrites the
                                // earlier value, so {"pin":"1","pin":null} ends with pin null.
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    this.purchaseChannelParser.getClass();
                                    str = SimpleParsers.StringParser.INSTANCE.parse(jsonParser);
                                }
                                builder.purchaseChannel = str;
                                break;
                            case 1:
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    this.pinParser.getClass();
                                    str = SimpleParsers.StringParser.INSTANCE.parse(jsonParser);
                                }
                                builder.pin = str;
                                break;
                            case 2:
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    this.clientIPParser.getClass();
                                    str = SimpleParsers.StringParser.INSTANCE.parse(jsonParser);
                                }
                                builder.clientIP = str;
                                break;
                            case 3:
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    this.asinParser.getClass();
                                    str = SimpleParsers.StringParser.INSTANCE.parse(jsonParser);
                                }
                                builder.asin = str;
                                break;
                            case 4:
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    this.ubidParser.getClass();
                                    str = SimpleParsers.StringParser.INSTANCE.parse(jsonParser);
                                }
                                builder.ubid = str;
                                break;
                            case 5:
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    this.authSupportedModelParser.getClass();
                                    str = SimpleParsers.StringParser.INSTANCE.parse(jsonParser);
                                }
                                builder.authSupportedModel = str;
                                break;
                            case 6:
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    this.firmwareParser.getClass();
                                    str = SimpleParsers.StringParser.INSTANCE.parse(jsonParser);
                                }
                                builder.firmware = str;
                                break;
                            case 7:
                                // As in the tree variant, null is refused for this primitive
                                // field; the catch below logs it and the builder keeps its prior
                                // value.
                                if (currentToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field multiFactorAuthSupportedInApp can't be null");
                                }
                                builder.multiFactorAuthSupportedInApp = SimpleParsers.parsePrimitiveBoolean(jsonParser);
                                break;
                            case '\b':
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    this.associateTagParser.getClass();
                                    str = SimpleParsers.StringParser.INSTANCE.parse(jsonParser);
                                }
                                builder.associateTag = str;
                                break;
                            case '\t':
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    this.testAuthorizationParser.getClass();
                                    str = SimpleParsers.StringParser.INSTANCE.parse(jsonParser);
                                }
                                builder.testAuthorization = str;
                                break;
                            case '\n':
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    this.paymentContractIdParser.getClass();
                                    str = SimpleParsers.StringParser.INSTANCE.parse(jsonParser);
                                }
                                builder.paymentContractId = str;
                                break;
                            case 11:
                                if (currentToken != JsonToken.VALUE_NULL) {
                                    this.clientAppVersionParser.getClass();
                                    str = SimpleParsers.StringParser.INSTANCE.parse(jsonParser);
                                }
                                builder.clientAppVersion = str;
                                break;
                            default:
                                // Unknown names land here. skipChildren jumps past a whole object
                                // or array value and does nothing on a scalar, so the next
                                // nextToken reads the following field name instead of walking into
                                // the unknown value's own fields.
                                jsonParser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e,
                                currentName + " failed to parse when parsing CdpPurchaseVideoRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
        }
    }

    /**
     * Hands the builder to PurchaseVideoRequest for the shared fields, then wraps pin, so a null
     * Builder.pin becomes Optional.absent().
     */
    public CdpPurchaseVideoRequest(Builder builder) {
        super(builder);
        this.pin = Optional.fromNullable(builder.pin);
    }

    @Override // com.amazon.atv.purchase.PurchaseVideoRequest
    public final boolean equals(Object o) {
        // Equal only to another CdpPurchaseVideoRequest whose superclass fields pass
        // PurchaseVideoRequest.equals and whose pin Optionals match; two absent pins compare
        // equal.
        return o == this || ((o instanceof CdpPurchaseVideoRequest) && super.equals(o) && Objects.equal(this.pin, ((CdpPurchaseVideoRequest) o).pin));
    }

    @Override // com.amazon.atv.purchase.PurchaseVideoRequest
    public final int hashCode() {
        // Mixes the superclass hash with pin, so two objects that are equal under equals above
        // also hash alike.
        return Arrays.hashCode(new Object[]{Integer.valueOf(super.hashCode()), this.pin});
    }

    @Override // com.amazon.atv.purchase.PurchaseVideoRequest
    public final String toString() {
        // The helper is given pin alone, passed as the Optional itself; how an absent value is
        // rendered is up to ToStringHelper.addHolder.
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.addHolder(this.pin, "pin");
        return stringHelper.toString();
    }
}
