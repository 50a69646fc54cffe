/*
 * Holds one selected entitlement as an immutable set of optional attributes, built from a mutable
 * Builder and filled by a Jackson-based Parser. Both Parser.parse overloads open a trace on
 * ServiceTypesProxy and delegate to a parseInternal: one walks a JsonNode tree, the other a
 * streaming JsonParser. Each parseInternal copies the recognised field names into the Builder and
 * turns JSON null into Java null. It skips unknown names, and logs and carries on past any field
 * whose value parser throws JsonContractException. The constructor then wraps every Builder field
 * with Optional.fromNullable, so a field that is missing, null or failed to parse (and not set
 * earlier) comes out as Optional.absent().
 */
package com.amazon.atvplaybackresource;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atvplaybackresource.types.EntitlementType;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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

/**
 * Value type: equals and hashCode cover all nine Optional fields, so two instances parsed from the
 * same JSON compare equal.
 */
public final class SelectedEntitlement
{
    /**
     * Optional where Optional.absent() represents java null for the fields: isRentalClockStarted, tierId, benefit, consumptionExpiration, rightsException, grantedByCustomerId, rentalTermHoursToPlayback, entitlementType, customerIdentityContext
     */
    public final Optional<Boolean> isRentalClockStarted;
    public final Optional<String> tierId;
    public final Optional<String> benefit;
    public final Optional<String> consumptionExpiration;
    /**
     * Nested object decoded by PRSException.Parser rather than a simple scalar parser.
     */
    public final Optional<PRSException> rightsException;
    public final Optional<String> grantedByCustomerId;
    /**
     * Parsed by SimpleParsers.IntegerParser; for example a JSON value 48 becomes Optional.of(48).
     */
    public final Optional<Integer> rentalTermHoursToPlayback;
    public final Optional<EntitlementType> entitlementType;
    public final Optional<String> customerIdentityContext;

    /**
     * Each Builder field is read once here, so reassigning a Builder field afterwards does not
     * change this instance; a null Builder field becomes Optional.absent().
     */
    public SelectedEntitlement(final SelectedEntitlement.Builder builder)
    {
        this.isRentalClockStarted = Optional.fromNullable(builder.isRentalClockStarted);
        this.tierId = Optional.fromNullable(builder.tierId);
        this.benefit = Optional.fromNullable(builder.benefit);
        this.consumptionExpiration = Optional.fromNullable(builder.consumptionExpiration);
        this.rightsException = Optional.fromNullable(builder.rightsException);
        this.grantedByCustomerId = Optional.fromNullable(builder.grantedByCustomerId);
        this.rentalTermHoursToPlayback = Optional.fromNullable(builder.rentalTermHoursToPlayback);
        this.entitlementType = Optional.fromNullable(builder.entitlementType);
        this.customerIdentityContext = Optional.fromNullable(builder.customerIdentityContext);
    }

    @Override
    public final boolean equals( final Object o )
    {
        if (o == this) { return true; }
        // instanceof also rejects null, and since the class is final no subclass can break
        // symmetry.
        if (!(o instanceof SelectedEntitlement)) { return false; }
        final SelectedEntitlement that = (SelectedEntitlement)o;
        // Objects.equal on Optionals compares the wrapped values, so absent equals absent and
        // Optional.of("a") equals Optional.of("a").
        return Objects.equal(this.isRentalClockStarted, that.isRentalClockStarted) && Objects.equal(this.tierId, that.tierId) && Objects.equal(this.benefit, that.benefit) &&
               Objects.equal(this.consumptionExpiration, that.consumptionExpiration) && Objects.equal(this.rightsException, that.rightsException) &&
               Objects.equal(this.grantedByCustomerId, that.grantedByCustomerId) && Objects.equal(this.rentalTermHoursToPlayback, that.rentalTermHoursToPlayback) &&
               Objects.equal(this.entitlementType, that.entitlementType) && Objects.equal(this.customerIdentityContext, that.customerIdentityContext);
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same nine fields that equals compares, keeping hashCode consistent with
        // equals.
        return Arrays.hashCode(new Object[]{ isRentalClockStarted, tierId, benefit, consumptionExpiration, rightsException, grantedByCustomerId, rentalTermHoursToPlayback, entitlementType, customerIdentityContext });
    }

    @Override
    public final String toString()
    {
        // Labels are added in declaration order, so the string lists fields in the same order as
        // the class.
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(isRentalClockStarted, "isRentalClockStarted");
        toStringHelper.add(tierId, "tierId");
        toStringHelper.add(benefit, "benefit");
        toStringHelper.add(consumptionExpiration, "consumptionExpiration");
        toStringHelper.add(rightsException, "rightsException");
        toStringHelper.add(grantedByCustomerId, "grantedByCustomerId");
        toStringHelper.add(rentalTermHoursToPlayback, "rentalTermHoursToPlayback");
        toStringHelper.add(entitlementType, "entitlementType");
        toStringHelper.add(customerIdentityContext, "customerIdentityContext");
        return toStringHelper.toString();
    }

    /**
     * Plain holder with public nullable fields and no checks; null means unset, and the
     * SelectedEntitlement constructor does the Optional wrapping.
     */
    public static class Builder
    {
        public Boolean isRentalClockStarted;
        public String tierId;
        public String benefit;
        public String consumptionExpiration;
        public PRSException rightsException;
        public String grantedByCustomerId;
        public Integer rentalTermHoursToPlayback;
        public EntitlementType entitlementType;
        public String customerIdentityContext;
    }

    public static class Parser extends JacksonJsonParserBase<SelectedEntitlement>
    {
        /**
         * The parsers are stateless singletons or set once in the constructor, so one Parser can
         * be reused across calls.
         */
        private final SimpleParsers.BooleanParser booleanParser = SimpleParsers.BooleanParser.INSTANCE;
        private final SimpleParsers.IntegerParser integerParser = SimpleParsers.IntegerParser.INSTANCE;
        private final EnumParser<EntitlementType> entitlementTypeParser = EnumParser.newParser(EntitlementType.class);
        /**
         * All five string-field parsers below point at this one StringParser instance, so the
         * string fields share the same behaviour.
         */
        private final SimpleParsers.StringParser tierIdParser = SimpleParsers.StringParser.INSTANCE;
        private final SimpleParsers.StringParser benefitParser = tierIdParser;
        private final SimpleParsers.StringParser stringTargetParser = benefitParser;
        private final SimpleParsers.StringParser encryptedCustomerIdParser = stringTargetParser;
        private final SimpleParsers.StringParser identityContextParser = encryptedCustomerIdParser;
        /**
         * Needs the ObjectMapper, so unlike the other parsers it is created in the constructor.
         */
        private final PRSException.Parser prsExceptionParser;

        public Parser(final ObjectMapper mapper)
        {
            super(mapper);
            prsExceptionParser = new PRSException.Parser(mapper);
        }

        private SelectedEntitlement parseInternal(final JsonNode parseTree)
                throws IOException, JsonContractException
        {
            // Runs before any field is read, with "SelectedEntitlement" passed as the label for
            // the check.
            JsonParsingUtils.throwIfNotObject(parseTree, "SelectedEntitlement");

            // Collects values as fields are met; the same Builder flows into the constructor at
            // the end.
            final Builder __ = new Builder();
            for (final Iterator<String> it = parseTree.fieldNames(); it.hasNext(); )
            {
                final String fieldName = it.next();
                final JsonNode valueNode = parseTree.get(fieldName);
                // Only JsonContractException is caught per field; an IOException escapes and
                // aborts the whole parse.
                try
                {
                    switch (fieldName)
                    {
                        case "isRentalClockStarted":
                            // The isNull check maps JSON null straight to Java null without
                            // calling the value parser, so null and a missing key look the same
                            // afterwards.
                            __.isRentalClockStarted = valueNode.isNull() ? null : booleanParser.parse(valueNode);
                            break;
                        case "tierId":
                            __.tierId = valueNode.isNull() ? null : tierIdParser.parse(valueNode);
                            break;
                        case "benefit":
                            __.benefit = valueNode.isNull() ? null : benefitParser.parse(valueNode);
                            break;
                        case "consumptionExpiration":
                            __.consumptionExpiration = valueNode.isNull() ? null : stringTargetParser.parse(valueNode);
                            break;
                        case "rightsException":
                            // Recurses into PRSException.Parser; a contract failure inside it
                            // lands in the catch below and leaves rightsException unset.
                            __.rightsException = valueNode.isNull() ? null : prsExceptionParser.parse(valueNode);
                            break;
                        case "grantedByCustomerId":
                            __.grantedByCustomerId = valueNode.isNull() ? null : encryptedCustomerIdParser.parse(valueNode);
                            break;
                        case "rentalTermHoursToPlayback":
                            __.rentalTermHoursToPlayback = valueNode.isNull() ? null : integerParser.parse(valueNode);
                            break;
                        case "entitlementType":
                            __.entitlementType = valueNode.isNull() ? null : entitlementTypeParser.parse(valueNode);
                            break;
                        case "customerIdentityContext":
                            __.customerIdentityContext = valueNode.isNull() ? null : identityContextParser.parse(valueNode);
                            break;
                        default:
                            // Unknown names are ignored; in tree mode the value is already a
                            // detached node, so nothing needs skipping.
                            continue;
                    }
                }
                catch (final JsonContractException jce)
                {
                    // Log the failure of a single field but move on.
                    ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing SelectedEntitlement so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Fields never seen or that failed keep their Builder default of null and become
            // Optional.absent().
            return new SelectedEntitlement(__);
        }

        @Override
        public SelectedEntitlement parse(final JsonNode parseTree)
                throws IOException, JsonContractException
        {
            // The token from beginTrace must be passed back to endTrace; the finally block ends
            // the trace even when parsing throws.
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("SelectedEntitlement:ParseTree");
            try
            {
                return parseInternal(parseTree);
            }
            finally
            {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        @Override
        public SelectedEntitlement parse(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException
        {
            // Same tracing pattern as the tree overload, under the trace name
            // "SelectedEntitlement:Parse".
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("SelectedEntitlement:Parse");
            try
            {
                return parseInternal(parser);
            }
            finally
            {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private SelectedEntitlement parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException
        {
            final Builder __ = new Builder();
            // The loop starts from the token returned after the START_OBJECT check and advances
            // one token per pass while JsonValidator.isInsideObject reports the object is still
            // open.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken())
            {
                // Only FIELD_NAME tokens start work here, because each branch below consumes its
                // own value before the loop advances.
                if (JsonToken.FIELD_NAME == token)
                {
                    final String fieldName = parser.getCurrentName();
                    // Moves from the field name onto its value, so currentToken is the value's
                    // first token and each value parser starts on it.
                    parser.nextToken();
                    final JsonToken currentToken = parser.getCurrentToken();
                    try
                    {
                        switch (fieldName)
                        {
                            case "isRentalClockStarted":
                                // For {"isRentalClockStarted": null} the token is VALUE_NULL, the
                                // field stays null and ends up Optional.absent(); for true the
                                // BooleanParser reads it.
                                __.isRentalClockStarted = JsonToken.VALUE_NULL == currentToken ? null : booleanParser.parse(parser);
                                break;
                            case "tierId":
                                __.tierId = JsonToken.VALUE_NULL == currentToken ? null : tierIdParser.parse(parser);
                                break;
                            case "benefit":
                                __.benefit = JsonToken.VALUE_NULL == currentToken ? null : benefitParser.parse(parser);
                                break;
                            case "consumptionExpiration":
                                __.consumptionExpiration = JsonToken.VALUE_NULL == currentToken ? null : stringTargetParser.parse(parser);
                                break;
                            case "rightsException":
                                // The nested PRSException.Parser reads the whole nested object
                                // from the stream.
                                __.rightsException = JsonToken.VALUE_NULL == currentToken ? null : prsExceptionParser.parse(parser);
                                break;
                            case "grantedByCustomerId":
                                __.grantedByCustomerId = JsonToken.VALUE_NULL == currentToken ? null : encryptedCustomerIdParser.parse(parser);
                                break;
                            case "rentalTermHoursToPlayback":
                                // For {"rentalTermHoursToPlayback": 48} the IntegerParser yields
                                // 48; for null the parser is not called.
                                __.rentalTermHoursToPlayback = JsonToken.VALUE_NULL == currentToken ? null : integerParser.parse(parser);
                                break;
                            case "entitlementType":
                                __.entitlementType = JsonToken.VALUE_NULL == currentToken ? null : entitlementTypeParser.parse(parser);
                                break;
                            case "customerIdentityContext":
                                __.customerIdentityContext = JsonToken.VALUE_NULL == currentToken ? null : identityContextParser.parse(parser);
                                break;
                            default:
                                // For an unknown field whose value is an object or array,
                                // skipChildren moves to its matching end token so the next
                                // nextToken lands on the following field name; for a scalar value
                                // it does nothing.
                                parser.skipChildren();
                        }
                    }
                    catch (final JsonContractException jce)
                    {
                        // Log the failure of a single field but move on.
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing SelectedEntitlement so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // As in tree mode, any field not set here stays null and becomes Optional.absent().
            return new SelectedEntitlement(__);
        }
    }
}
