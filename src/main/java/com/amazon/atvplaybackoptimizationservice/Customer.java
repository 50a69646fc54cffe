/*
 * Holds immutable customer details and reads them from JSON either as a Jackson tree or as a token
 * stream. Only encryptedCustomerId is required; every other field, including a nested GeoInfo, is
 * optional. Both paths fill a mutable Builder: geoInfo values go to a GeoInfo.Parser built from
 * the same ObjectMapper, and string fields go to one shared string parser. A JSON null sets a
 * builder field to null, which the constructor turns into an absent Optional for optional fields.
 * A field that fails to parse is reported and skipped rather than ending the parse, and after all
 * fields are read the required encryptedCustomerId is checked before the constructor runs.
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
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
*
* Customer info
**/
public final class Customer {
	
	/**
	 * Absent when geoToken is missing, JSON null, or failed to parse. The same holds for each
	 * Optional field of this class.
	 */
	public final Optional<String> geoToken;
	
	public final Optional<String> ip;
	
	/**
	 * The only field that is not an Optional. The constructor throws NullPointerException if the
	 * builder leaves it null, so it is never null on a built Customer.
	 */
	public final String encryptedCustomerId;
	
	/**
	 * Built by the nested GeoInfo.Parser from the same input. Absent when geoInfo is missing or
	 * JSON null.
	 */
	public final Optional<GeoInfo> geoInfo;
	
	public final Optional<String> marketplaceId;
	
	public final Optional<String> countryOfResidence;

	public Customer(final Builder builder)
 {
        
          // Each optional field maps a null builder value to absent, so missing and JSON-null
          // inputs look the same afterwards.
          this.geoToken = Optional.fromNullable(builder.geoToken);
        
          this.ip = Optional.fromNullable(builder.ip);
        
        // Guava's checkNotNull throws NullPointerException with this message. A Builder without
        // encryptedCustomerId therefore never produces a Customer, whichever path filled it.
        this.encryptedCustomerId = Preconditions.checkNotNull(
            builder.encryptedCustomerId,
            "Unexpected null field: encryptedCustomerId");
        
                this.geoInfo = Optional.fromNullable(builder.geoInfo);
        
          this.marketplaceId = Optional.fromNullable(builder.marketplaceId);
        
          this.countryOfResidence = Optional.fromNullable(builder.countryOfResidence);
        
    }

	/*
    * Utility methods
    */
	/**
	 * Deep equality
	 */
	@Override
	public final boolean equals(final Object other) {
		if (other == this) {
			return true;
		}
		if (!(other instanceof Customer)) {
			return false;
		}
		final Customer obj = (Customer) other;
		// Compares all six fields. Two Optionals compare equal when both are absent or both hold
		// equal values.
		return Objects.equal(this.geoToken, obj.geoToken)
			&& Objects.equal(this.ip, obj.ip)
			&& Objects.equal(this.encryptedCustomerId, obj.encryptedCustomerId)
			&& Objects.equal(this.geoInfo, obj.geoInfo)
			&& Objects.equal(this.marketplaceId, obj.marketplaceId)
			&& Objects.equal(this.countryOfResidence, obj.countryOfResidence);
	}

	@Override
	public final int hashCode() {
		// Hashes the same six fields that equals compares, which keeps hashCode consistent with
		// equals.
		return Arrays.hashCode(new Object[] {
			this.geoToken,
			this.ip,
			this.encryptedCustomerId,
			this.geoInfo,
			this.marketplaceId,
			this.countryOfResidence
		});
	}

	@Override
	public final String toString() {
		final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.geoToken, "geoToken");
        helper.add(this.ip, "ip");
        helper.add(this.encryptedCustomerId, "encryptedCustomerId");
        helper.add(this.geoInfo, "geoInfo");
        helper.add(this.marketplaceId, "marketplaceId");
        helper.add(this.countryOfResidence, "countryOfResidence");
		return helper.toString();
	}

	/**
	 * Builder for Customer. encryptedCustomerId is required.
	 */
    public static class Builder {

        /**
         * Plain public fields with no checks until the constructor copies them; the parsers assign
         * them directly.
         */
        public String geoToken;

        public String ip;

        /**
         * Required. Both parse paths and the constructor check it, but nothing stops a caller from
         * leaving it null on a Builder.
         */
        public String encryptedCustomerId;

        public GeoInfo geoInfo;

        public String marketplaceId;

        public String countryOfResidence;
    }


    /**
     * Parser for {@link Customer} using Jackson.
     *
     * The streaming parser expects to start on an object start token.
     */
    public static class Parser
        extends JacksonJsonParserBase<Customer> {

        /**
         * Created once per Customer.Parser with the same mapper, then reused for every geoInfo
         * value this parser reads.
         */
        private final GeoInfo.Parser mGeoInfoParser;
        
        private final SimpleParsers.StringParser mstringTargetParser
            = SimpleParsers.StringParser.INSTANCE;
        

        public Parser(final ObjectMapper mapper) {
            super(mapper);
            this.mGeoInfoParser = new GeoInfo.Parser(mapper);
            
        }

        /**
         * Parses {@link Customer} from an {@link JsonNode}
         *
         * @param node
         * @return Parsed {@link Customer}
         *
         * @throws JsonContractException
         * @throws IOException
         *
         */
        @Override
        public Customer parse(final JsonNode node)
            throws IOException, JsonContractException {

            // The trace is closed in the finally block, so it ends even when parsing throws.
            ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            Object trace = serviceTypes.beginTrace("Customer:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypes.endTrace(trace);
            }
        }

        private Customer parseInternal(final JsonNode node)
            throws IOException, JsonContractException {

            // Argument null/type checking.
            JsonParsingUtils.throwIfNotObject(node, "Customer");
            // Initialize builder.
            final Builder builder =
                new Builder();
            
            // Iterates the node's field names. Unlisted names hit the empty default and are
            // ignored; a tree needs no skipping.
            final Iterator<String> fields = node.fieldNames();
            while (fields.hasNext()) {
                final String field = fields.next();
                final JsonNode child = node.get(field);
                try {
                    switch (field) {
                        
                        case "geoToken":
                            
                            builder.geoToken =
                                child.isNull() 
                                  ? null
                                  : this.mstringTargetParser.parse(child);
                            break;
                        case "ip":
                            
                            builder.ip =
                                child.isNull() 
                                  ? null
                                  : this.mstringTargetParser.parse(child);
                            break;
                        case "encryptedCustomerId":
                            
                            // A JSON null leaves encryptedCustomerId null here. Unlike the
                            // optional fields, that case is caught only by the required-field
                            // check after the loop.
                            builder.encryptedCustomerId =
                                child.isNull() 
                                  ? null
                                  : this.mstringTargetParser.parse(child);
                            break;
                        case "geoInfo":
                            
                            // The nested object is handed whole to GeoInfo.Parser. If that parser
                            // throws JsonContractException, the catch below reports it and geoInfo
                            // stays null, so the Customer is built with geoInfo absent.
                            builder.geoInfo =
                                child.isNull() 
                                  ? null
                                  : this.mGeoInfoParser.parse(child);
                            break;
                        case "marketplaceId":
                            
                            builder.marketplaceId =
                                child.isNull() 
                                  ? null
                                  : this.mstringTargetParser.parse(child);
                            break;
                        case "countryOfResidence":
                            
                            builder.countryOfResidence =
                                child.isNull() 
                                  ? null
                                  : this.mstringTargetParser.parse(child);
                            break;
                        
                        default:
                    }
                } catch (JsonContractException jce) {
                    // Report the failed field, then keep parsing the remaining fields.
                    final String failMsgKey =
                        " failed to parse when parsing Customer "
                        + "so we may drop this from the response (if field was required). "
                        + "Will try to continue parsing.";
                    final String errorMsg = field + failMsgKey;
                    // The failure is reported rather than rethrown so the remaining fields still
                    // parse; IOException and unchecked exceptions are not caught. If the failed
                    // field was encryptedCustomerId, it stays null and the required check below
                    // decides the outcome.
                    ServiceTypesProxy.getInstance().exception(jce, errorMsg);
                }
            }
        
        // Check all required fields.
            JsonParsingUtils.checkNotNull(
                builder.encryptedCustomerId, 
                this, 
                "encryptedCustomerId");
        
            // Reached only after the required-field check, which sits outside the try block. If
            // encryptedCustomerId is still null, the constructor's Preconditions check throws
            // NullPointerException as well. Example: {"ip":"x"} leaves encryptedCustomerId null,
            // so no Customer is returned.
            return new Customer(builder);
        }
        
        /**
         * Parses {@link Customer} from an {@link JsonParser}
         *
         * @param parser
         * @return Parsed {@link Customer}
         *
         * @throws JsonContractException
         * @throws IOException
         * @throws JsonParseException
         *
         */
        @Override
        public Customer parse(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {

            ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            Object trace = serviceTypes.beginTrace("Customer:Parse");

            try {
                return parseInternal(parser);
            } finally {
                serviceTypes.endTrace(trace);
            }
        }

        private Customer parseInternal(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();
            // Checks that the stream is on START_OBJECT and moves past it. The token it returns
            // starts the field loop.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String field = parser.getCurrentName();
                    // Steps from the field name onto its value, so the null checks and value
                    // parsers see the value's first token.
                    token = parser.nextToken();
                    final JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (field) {
                            
                            case "geoToken":
                                
                                builder.geoToken =
                                    currentToken == JsonToken.VALUE_NULL 
                                      ? null
                                      : this.mstringTargetParser.parse(parser);
                                break;
                            case "ip":
                                
                                builder.ip =
                                    currentToken == JsonToken.VALUE_NULL 
                                      ? null
                                      : this.mstringTargetParser.parse(parser);
                                break;
                            case "encryptedCustomerId":
                                
                                builder.encryptedCustomerId =
                                    currentToken == JsonToken.VALUE_NULL 
                                      ? null
                                      : this.mstringTargetParser.parse(parser);
                                break;
                            case "geoInfo":
                                
                                // For an object value the parser sits on START_OBJECT here, and
                                // that is the position in which GeoInfo.Parser receives the
                                // stream. A VALUE_NULL is not passed on and leaves geoInfo null.
                                builder.geoInfo =
                                    currentToken == JsonToken.VALUE_NULL 
                                      ? null
                                      : this.mGeoInfoParser.parse(parser);
                                break;
                            case "marketplaceId":
                                
                                builder.marketplaceId =
                                    currentToken == JsonToken.VALUE_NULL 
                                      ? null
                                      : this.mstringTargetParser.parse(parser);
                                break;
                            case "countryOfResidence":
                                
                                builder.countryOfResidence =
                                    currentToken == JsonToken.VALUE_NULL 
                                      ? null
                                      : this.mstringTargetParser.parse(parser);
                                break;
                            default:
                                 // Jackson's skipChildren consumes an unknown field's nested
                                 // object or array up to its matching end and leaves a scalar as
                                 // is. Without it, the loop would read the nested fields as fields
                                 // of this Customer.
                                 parser.skipChildren();
                        }
                    } catch (JsonContractException jce) {
                        // Report the failed field, then keep parsing the remaining fields.
                        final String failMsgKey =
                            " failed to parse when parsing Customer "
                            + "so we may drop this from the response (if field was required). "
                            + "Will try to continue parsing.";
                        final String errorMsg = field + failMsgKey;
                        ServiceTypesProxy.getInstance().exception(jce, errorMsg);
                    }
                }
                // Advances past the end of the value just read. A field repeated in the stream is
                // assigned again, so its last value wins.
                token = parser.nextToken();
            }
            // Check all required fields.
            JsonParsingUtils.checkNotNull(
                builder.encryptedCustomerId, 
                this, 
                "encryptedCustomerId");
            // Same required check as the tree path, run after the whole object is consumed, so a
            // missing encryptedCustomerId is caught wherever it would have appeared.
            return new Customer(builder);
        }
        
    }
    

}
