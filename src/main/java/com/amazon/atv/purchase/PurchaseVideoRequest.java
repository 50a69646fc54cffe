/*
 * Models a request to buy one video identified by an asin, and builds it from JSON. It adds that
 * field, optional rewards-account payment details and an optional payment contract id to the
 * fields inherited from PurchaseRequest. The nested Parser reads either a Jackson tree or a
 * streaming token parser, and both paths fill a mutable Builder one field at a time. Any field
 * that fails with a JsonContractException is reported to ServiceTypesProxy and parsing goes on;
 * asin is then checked before the Builder goes to the constructor. Each public parse entry point
 * wraps its work in a trace that is begun and ended on ServiceTypesProxy.
 */
package com.amazon.atv.purchase;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.purchase.activity.TestAuthorizationScope;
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Request to purchase video.
 */
public class PurchaseVideoRequest extends PurchaseRequest
{
    /**
     * Required: the constructor throws NullPointerException when the builder's asin is null, so
     * every built instance holds a non-null value.
     */
    public final String asin;
    /**
     * Absent when the builder field stayed null, whether the key was missing, its JSON value was
     * null, or its nested parse failed and was reported.
     */
    public final Optional<RewardsAccountPaymentMethodDetails> rewardsAccountPaymentMethodDetails;
    public final Optional<String> paymentContractId;

    /**
     * @param builder builder holding the field values
     */
    public PurchaseVideoRequest(final PurchaseVideoRequest.Builder builder)
    {
        // The superclass reads its own fields from the same builder; the three fields declared
        // here are taken after it.
        super(builder);
        this.asin = Preconditions.checkNotNull(builder.asin, "Unexpected null field: asin");
        // Optional.fromNullable maps a null builder value to Optional.absent(), so these two
        // fields are themselves never null.
        this.rewardsAccountPaymentMethodDetails = Optional.fromNullable(builder.rewardsAccountPaymentMethodDetails);
        this.paymentContractId = Optional.fromNullable(builder.paymentContractId);
    }

    @Override
    public boolean equals(final Object obj)
    {
        // self check
        if (this == obj) {
            return true;
        }
        // null check
        if (obj == null) {
            return false;
        }
        // type check
        if (!(obj instanceof PurchaseVideoRequest)) {
            return false;
        }

        final PurchaseVideoRequest o = (PurchaseVideoRequest) obj;

        // super.equals decides the inherited fields, and the three fields declared here must also
        // match for two requests to be equal.
        return super.equals(obj) &&
               Objects.equal(asin, o.asin) &&
               Objects.equal(rewardsAccountPaymentMethodDetails, o.rewardsAccountPaymentMethodDetails) &&
               Objects.equal(paymentContractId, o.paymentContractId);
    }

    @Override
    public int hashCode()
    {
        // Folds the superclass hash in with the three local fields, matching the fields that
        // equals compares.
        return Arrays.hashCode(new Object[]{super.hashCode(),
                                            asin,
                                            rewardsAccountPaymentMethodDetails,
                                            paymentContractId});
    }

    @Override
    public String toString()
    {
        // Lists only the three fields declared in this class; inherited request fields do not
        // appear in the output.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("asin", asin);
        helper.add("rewardsAccountPaymentMethodDetails", rewardsAccountPaymentMethodDetails);
        helper.add("paymentContractId", paymentContractId);
        return helper.toString();
    }

    /**
     * Parser for PurchaseVideoRequest
     */
    public static class Parser extends JacksonJsonParserBase<PurchaseVideoRequest>
    {
       private final EnumParser<TestAuthorizationScope> testAuthorizationScopeParser = EnumParser.newParser(TestAuthorizationScope.class);
       /**
        * Every SimpleParsers.StringParser field here refers to the same shared INSTANCE; the
        * separate names only match the JSON key each one serves.
        */
       private final SimpleParsers.StringParser asinParser = SimpleParsers.StringParser.INSTANCE;
       private final SimpleParsers.StringParser paymentContractIdParser = SimpleParsers.StringParser.INSTANCE;
       private final SimpleParsers.StringParser purchaseChannelParser = SimpleParsers.StringParser.INSTANCE;
       private final SimpleParsers.StringParser clientIPParser = SimpleParsers.StringParser.INSTANCE;
       private final SimpleParsers.StringParser ubidParser = SimpleParsers.StringParser.INSTANCE;
       private final SimpleParsers.StringParser authSupportedModelParser = SimpleParsers.StringParser.INSTANCE;
       private final SimpleParsers.StringParser firmwareParser = SimpleParsers.StringParser.INSTANCE;
       private final SimpleParsers.StringParser associateTagParser = SimpleParsers.StringParser.INSTANCE;
       private final SimpleParsers.StringParser testAuthorizationParser = SimpleParsers.StringParser.INSTANCE;
       private final SimpleParsers.StringParser clientAppVersionParser = SimpleParsers.StringParser.INSTANCE;
        // Parsers for nested types
        private final RewardsAccountPaymentMethodDetails.Parser rewardsAccountPaymentMethodDetailsParser;
        /**
         * Reads orderReferences as a map whose keys are parsed into OrderReferenceKey enum values
         * and whose values are strings.
         */
        private final MapParser<OrderReferenceKey, String> orderReferencesParser;

        /**
         * Constructor for a PurchaseVideoRequest parser
         * @param objectMapper Jackson ObjectMapper
         */
        public Parser(final ObjectMapper objectMapper)
        {
           super(objectMapper);
           // The nested parser gets the same ObjectMapper and is used by both the tree path and
           // the streaming path for the rewardsAccountPaymentMethodDetails sub-object.
           this.rewardsAccountPaymentMethodDetailsParser = new RewardsAccountPaymentMethodDetails.Parser(objectMapper);
           // The value parser given to MapParser is clientAppVersionParser, which is the same
           // shared StringParser instance as the other string parsers, so map values are read as
           // plain strings.
           this.orderReferencesParser = MapParser.newParser(EnumParser.newParser(OrderReferenceKey.class), clientAppVersionParser);
        }

        /**
         * Tree-path worker: walks the object's field names, parses each known key into the builder
         * and ignores unknown keys, since this switch has no default and a tree needs no skipping.
         */
        private PurchaseVideoRequest parseInternal(final JsonNode node) throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(node, "PurchaseVideoRequest");
            final PurchaseVideoRequest.Builder builder = new PurchaseVideoRequest.Builder();

            for(Iterator<String> fieldNames = node.fieldNames(); fieldNames.hasNext();)
            {
                final String key = fieldNames.next();
                final JsonNode value = node.get(key);
                // The try wraps one field at a time, so a JsonContractException from one value is
                // reported and the loop moves on to the next key instead of abandoning the whole
                // request.
                try {
                switch (key)
                {
                    case "asin":
                       // A JSON null leaves the builder field null; for the optional fields that
                       // becomes Optional.absent(), and for asin it is caught by the required
                       // check after the loop.
                       builder.asin = value.isNull() ? null : asinParser.parse(value);
                       break;
                    case "rewardsAccountPaymentMethodDetails":
                       builder.rewardsAccountPaymentMethodDetails = value.isNull() ? null : rewardsAccountPaymentMethodDetailsParser.parse(value);
                       break;
                    case "paymentContractId":
                       builder.paymentContractId = value.isNull() ? null : paymentContractIdParser.parse(value);
                       break;
                    case "ubid":
                       builder.ubid = value.isNull() ? null : ubidParser.parse(value);
                       break;
                    case "authSupportedModel":
                       builder.authSupportedModel = value.isNull() ? null : authSupportedModelParser.parse(value);
                       break;
                    case "firmware":
                       builder.firmware = value.isNull() ? null : firmwareParser.parse(value);
                       break;
                    case "clientAppVersion":
                       builder.clientAppVersion = value.isNull() ? null : clientAppVersionParser.parse(value);
                       break;
                    case "associateTag":
                       builder.associateTag = value.isNull() ? null : associateTagParser.parse(value);
                       break;
                    case "testAuthorization":
                       builder.testAuthorization = value.isNull() ? null : testAuthorizationParser.parse(value);
                       break;
                    case "multiFactorAuthSupportedInApp":
                        // multiFactorAuthSupportedInApp is a primitive, so null cannot be stored;
                        // the exception thrown here is caught by the catch below, which reports it
                        // and leaves the builder's existing value in place.
                        if (value.isNull()) {
                            throw new JsonContractException("primitive field multiFactorAuthSupportedInApp can't be null");
                        }
                        builder.multiFactorAuthSupportedInApp = SimpleParsers.parsePrimitiveBoolean(value);
                        break;
                    case "testAuthorizationScope":
                       builder.testAuthorizationScope = value.isNull() ? null : testAuthorizationScopeParser.parse(value);
                       break;
                    case "purchaseChannel":
                       builder.purchaseChannel = value.isNull() ? null : purchaseChannelParser.parse(value);
                       break;
                    case "clientIP":
                       builder.clientIP = value.isNull() ? null : clientIPParser.parse(value);
                       break;
                    case "orderReferences":
                       builder.orderReferences = value.isNull() ? null : orderReferencesParser.parse(value);
                       break;
                }
                } catch (JsonContractException e) {
                   // The field that failed keeps whatever value the builder already held, and the
                   // walk continues with the next key.
                   ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing PurchaseVideoRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // asin is the only field checked after the walk; a missing key, a JSON null or a value
            // whose parse failed and was reported all leave it null here.
            JsonParsingUtils.checkNotNull(builder.asin, this, "asin");

            // The constructor checks asin again with Preconditions.checkNotNull and throws
            // NullPointerException if it is still null.
            return new PurchaseVideoRequest(builder);
        }

        @Override
        public PurchaseVideoRequest parse(final JsonNode node) throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The token returned by beginTrace is handed back to endTrace in the finally, so the
            // trace is closed whether parsing returns or throws.
            final Object traceToken = proxy.beginTrace("PurchaseVideoRequest:ParseTree");
            try
            {
                return parseInternal(node);
            }
            finally
            {
                proxy.endTrace(traceToken);
            }
        }

        @Override
        public PurchaseVideoRequest parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Same trace pattern as the tree entry point, under a separate label so streaming and
            // tree parses can be told apart.
            final Object traceToken = proxy.beginTrace("PurchaseVideoRequest:Parse");
            try
            {
                return parseInternal(parser);
            }
            finally
            {
                proxy.endTrace(traceToken);
            }
        }

        /**
         * Streaming worker: reads tokens from START_OBJECT for as long as the token is still
         * inside the object, and handles one field for each FIELD_NAME token.
         */
        private PurchaseVideoRequest parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final PurchaseVideoRequest.Builder builder = new PurchaseVideoRequest.Builder();

            // Expects the object start and yields the first token inside the object
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                // Any token other than a field name is passed over, so the switch runs once per
                // key.
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String key = parser.getCurrentName();
                parser.nextToken(); // Move on to the value token
                // valueToken is the first token of the value and is used to spot JSON null before
                // delegating; each sub-parser starts reading from this position.
                final JsonToken valueToken = parser.getCurrentToken();
                try {
                switch (key)
                {
                    case "asin":
                        // If a key appears twice in the stream, the later value overwrites the
                        // earlier one in the builder.
                        builder.asin = valueToken == JsonToken.VALUE_NULL ? null : asinParser.parse(parser);
                        break;
                    case "rewardsAccountPaymentMethodDetails":
                        builder.rewardsAccountPaymentMethodDetails = valueToken == JsonToken.VALUE_NULL ? null : rewardsAccountPaymentMethodDetailsParser.parse(parser);
                        break;
                    case "paymentContractId":
                        builder.paymentContractId = valueToken == JsonToken.VALUE_NULL ? null : paymentContractIdParser.parse(parser);
                        break;
                    case "ubid":
                        builder.ubid = valueToken == JsonToken.VALUE_NULL ? null : ubidParser.parse(parser);
                        break;
                    case "authSupportedModel":
                        builder.authSupportedModel = valueToken == JsonToken.VALUE_NULL ? null : authSupportedModelParser.parse(parser);
                        break;
                    case "firmware":
                        builder.firmware = valueToken == JsonToken.VALUE_NULL ? null : firmwareParser.parse(parser);
                        break;
                    case "clientAppVersion":
                        builder.clientAppVersion = valueToken == JsonToken.VALUE_NULL ? null : clientAppVersionParser.parse(parser);
                        break;
                    case "associateTag":
                        builder.associateTag = valueToken == JsonToken.VALUE_NULL ? null : associateTagParser.parse(parser);
                        break;
                    case "testAuthorization":
                        builder.testAuthorization = valueToken == JsonToken.VALUE_NULL ? null : testAuthorizationParser.parse(parser);
                        break;
                    case "multiFactorAuthSupportedInApp":
                        if (valueToken == JsonToken.VALUE_NULL) {
                            throw new JsonContractException("primitive field multiFactorAuthSupportedInApp can't be null");
                        }
                        builder.multiFactorAuthSupportedInApp = SimpleParsers.parsePrimitiveBoolean(parser);
                        break;
                    case "testAuthorizationScope":
                        builder.testAuthorizationScope = valueToken == JsonToken.VALUE_NULL ? null : testAuthorizationScopeParser.parse(parser);
                        break;
                    case "purchaseChannel":
                        builder.purchaseChannel = valueToken == JsonToken.VALUE_NULL ? null : purchaseChannelParser.parse(parser);
                        break;
                    case "clientIP":
                        builder.clientIP = valueToken == JsonToken.VALUE_NULL ? null : clientIPParser.parse(parser);
                        break;
                    case "orderReferences":
                        builder.orderReferences = valueToken == JsonToken.VALUE_NULL ? null : orderReferencesParser.parse(parser);
                        break;
                    default:
                        // Unlike the tree path, unknown keys must be consumed here: skipChildren
                        // moves past a whole nested object or array so the next nextToken lands
                        // after it, and it does nothing for a scalar value.
                        parser.skipChildren();
                        break;
                }
                } catch (JsonContractException e) {
                   ServiceTypesProxy.getInstance().exception(e, key + " failed to parse when parsing PurchaseVideoRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            JsonParsingUtils.checkNotNull(builder.asin, this, "asin");

            return new PurchaseVideoRequest(builder);
        }
    }

    /**
     * Builder for PurchaseVideoRequest
     */
    public static class Builder extends PurchaseRequest.Builder
    {

        /**
         * Builder fields are public and mutable; the parsers assign them directly and the
         * constructor reads them once, so reassigning a builder field afterwards does not change a
         * request already built.
         */
        public String asin;
        public RewardsAccountPaymentMethodDetails rewardsAccountPaymentMethodDetails;
        public String paymentContractId;

    }
}
