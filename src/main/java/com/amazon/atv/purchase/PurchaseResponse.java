/*
 * Models the reply to a purchase call and turns its JSON into that model. The nested Builder
 * collects fields, and the constructor requires orderToken and wraps the other three in Optionals.
 * The nested Parser fills a Builder either from a Jackson tree (JsonNode) or from a streaming
 * JsonParser. Both parse paths run inside a named trace, match the four known keys and ignore any
 * other key. A field that fails its sub-parser is reported and skipped instead of aborting the
 * response, and orderToken is checked as required once all keys have been read.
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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class PurchaseResponse {

    public final String orderToken;

    public final Optional<MFAAction> MFAAction;

    public final Optional<EMPAction> empAction;

    public final Optional<OrderDetails> orderDetails;

    /**
     * Preconditions.checkNotNull throws NullPointerException with the given message when
     * orderToken is null, so building from an empty Builder fails. The other three fields may be
     * null and become absent.
     */
    public PurchaseResponse(final Builder builder)
    {
        this.orderToken = Preconditions.checkNotNull(builder.orderToken,
                "Unexpected null field: orderToken");
        this.MFAAction = com.google.common.base.Optional.fromNullable(builder.MFAAction);
        this.empAction = com.google.common.base.Optional.fromNullable(builder.empAction);
        this.orderDetails = com.google.common.base.Optional.fromNullable(builder.orderDetails);
    }

    @Override
    public final boolean equals(final Object other)
    {
        if (other == this) {
            return true;
        }

        if (!(other instanceof PurchaseResponse)) {
            return false;
        }

        final PurchaseResponse that = (PurchaseResponse) other;
        // Compares the same four fields that hashCode hashes, keeping the two consistent. Two
        // absent Optionals compare equal.
        return Objects.equal(this.orderToken, that.orderToken)
                && Objects.equal(this.MFAAction, that.MFAAction)
                && Objects.equal(this.empAction, that.empAction)
                && Objects.equal(this.orderDetails, that.orderDetails);
    }

    @Override
    public final int hashCode()
    {
        return Arrays.hashCode(new Object[] {
                this.orderToken,
                this.MFAAction,
                this.empAction,
                this.orderDetails
        });
    }

    @Override
    public final String toString()
    {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this)
                .add("orderToken", this.orderToken)
                .add("MFAAction", this.MFAAction)
                .add("empAction", this.empAction)
                .add("orderDetails", this.orderDetails);
        return helper.toString();
    }

    /**
     * Unvalidated staging area filled by the Parser. A null field means the key was not seen, was
     * JSON null, or failed to parse.
     */
    public static class Builder
    {
        public String orderToken;
        public MFAAction MFAAction;
        public EMPAction empAction;
        public OrderDetails orderDetails;
    }

    /**
     * One sub-parser per field is built in the constructor from the same ObjectMapper and shared
     * by both parse paths.
     */
    public static class Parser extends JacksonJsonParserBase<PurchaseResponse>
    {
        private final SimpleParsers.StringParser morderTokenParser;
        private final EMPAction.Parser mEMPActionParser;
        private final MFAAction.Parser mMFAActionParser;
        private final OrderDetails.Parser mOrderDetailsParser;

        public Parser(final ObjectMapper mapper)
        {
            super(mapper);
            mEMPActionParser = new EMPAction.Parser(mapper);
            mOrderDetailsParser = new OrderDetails.Parser(mapper);
            mMFAActionParser = new MFAAction.Parser(mapper);
            morderTokenParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public PurchaseResponse parse(final JsonNode input)
                throws IOException, JsonContractException
        {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace is ended in finally, so it closes whether parsing returns or throws.
            final Object parseTreeTrace = serviceTypesProxy.beginTrace("PurchaseResponse:ParseTree");

            try {
                return parseInternal(input);
            } finally {
                serviceTypesProxy.endTrace(parseTreeTrace);
            }
        }

        @Override
        public PurchaseResponse parse(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException
        {
            ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // Same tracing as the tree entry point but under its own trace name.
            final Object parseTrace = serviceTypesProxy.beginTrace("PurchaseResponse:Parse");

            try {
                return parseInternal(jp);
            } finally {
                serviceTypesProxy.endTrace(parseTrace);
            }
        }

        private PurchaseResponse parseInternal(final JsonNode input)
                throws IOException, JsonContractException
        {
            final String className = "PurchaseResponse";
            // Rejects a non-object root, such as a top-level JSON array or string, before any
            // field is read.
            JsonParsingUtils.throwIfNotObject(input, className);

            final Builder dataTypeBuilder = new Builder();

            final Iterator<String> fieldNames = input.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                // An explicit JSON null arrives as a null node that isNull reports, not as a Java
                // null. It and a missing key both leave the builder field null, so the two cannot
                // be distinguished after parsing.
                final JsonNode value = input.get(fieldName);

                try {
                    switch (fieldName) {
                        case "orderToken":
                            dataTypeBuilder.orderToken = value.isNull() ? null : this.morderTokenParser.parse(value);
                            break;
                        case "MFAAction":
                            dataTypeBuilder.MFAAction = value.isNull() ? null : this.mMFAActionParser.parse(value);
                            break;
                        case "empAction":
                            dataTypeBuilder.empAction = value.isNull() ? null : this.mEMPActionParser.parse(value);
                            break;
                        case "orderDetails":
                            dataTypeBuilder.orderDetails = value.isNull() ? null : this.mOrderDetailsParser.parse(value);
                            break;
                        default:
                            // Unknown keys are ignored. No skipping is needed because the whole
                            // tree is already in memory.
                            break;
                    }
                } catch (final JsonContractException e) {
                    // Only JsonContractException is caught, and per field. The field keeps
                    // whatever value it had before, which is null unless set earlier, and the loop
                    // moves on. IOException is not caught and aborts the whole parse.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing " + className
                            + " so we may drop this from the response (if field was required)."
                            + " Will try to continue parsing.");
                }
            }

            // Runs after the loop because orderToken may appear anywhere in the object or not at
            // all. A missing, null or failed orderToken is checked here by the parser, before the
            // constructor's own NullPointerException check would run.
            JsonParsingUtils.checkNotNull(dataTypeBuilder.orderToken, this, "orderToken");

            return new PurchaseResponse(dataTypeBuilder);
        }

        private PurchaseResponse parseInternal(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException
        {
            final String className = "PurchaseResponse";
            final Builder dataTypeBuilder = new Builder();

            // Make sure we have a starting object we can parse.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            // Steps past START_OBJECT, so the current token is now the first key. For {} it is
            // END_OBJECT, which closes the object.
            JsonToken currentToken = jp.nextToken();

            // Loop through all fields in the object
            while (JsonValidator.isInsideObject(currentToken)) {
                // Only field names are handled here; other tokens are passed over.
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String propertyName = jp.getCurrentName();
                    // Moves from the key to its value, so the null test and each sub-parser start
                    // on the value's first token.
                    jp.nextToken();
                    final JsonToken currentValue = jp.getCurrentToken();

                    try {
                        switch (propertyName) {
                            case "orderToken":
                                // A repeated key overwrites the earlier value here. If the repeat
                                // fails to parse, the earlier value survives.
                                dataTypeBuilder.orderToken =
                                        currentValue == JsonToken.VALUE_NULL ? null : this.morderTokenParser.parse(jp);
                                break;
                            case "MFAAction":
                                dataTypeBuilder.MFAAction =
                                        currentValue == JsonToken.VALUE_NULL ? null : this.mMFAActionParser.parse(jp);
                                break;
                            case "empAction":
                                dataTypeBuilder.empAction =
                                        currentValue == JsonToken.VALUE_NULL ? null : this.mEMPActionParser.parse(jp);
                                break;
                            case "orderDetails":
                                dataTypeBuilder.orderDetails =
                                        currentValue == JsonToken.VALUE_NULL ? null : this.mOrderDetailsParser.parse(jp);
                                break;
                            // skipChildren jumps over a whole nested object or array, so the
                            // nextToken at the loop's end lands on the next key. On a scalar value
                            // it leaves the token where it is.
                            default:
                                // Skip over anything we encounter that's not a valid DataType member
                                jp.skipChildren();
                                break;
                        }
                    } catch (final JsonContractException e) {
                        // Same per-field handling as the tree path: the field keeps its prior
                        // value and parsing continues.
                        ServiceTypesProxy.getInstance().exception(e, propertyName + " failed to parse when parsing "
                                + className + " so we may drop this from the response (if field was required)."
                                + " Will try to continue parsing.");
                    }
                }

                // Move the pointer to the next token, which should be another field-name or the close of
                // the object.
                currentToken = jp.nextToken();
            }

            // Same required-field check as the tree path, run only after the closing token is
            // reached.
            JsonParsingUtils.checkNotNull(dataTypeBuilder.orderToken, this, "orderToken");

            return new PurchaseResponse(dataTypeBuilder);
        }
    }
}
