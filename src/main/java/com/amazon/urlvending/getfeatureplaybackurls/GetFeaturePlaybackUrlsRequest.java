/*
 * Holds a GetFeaturePlaybackUrls request as seven Optional fields and builds it from JSON. Callers
 * or the nested Parser fill the mutable Builder, and the constructor wraps each Builder field with
 * Optional.fromNullable, so a field never set and one set to JSON null both end up absent. Parser
 * has two entry points, one reading a streaming JsonParser and one reading a JsonNode tree. Each
 * wraps its work in a ServiceTypesProxy trace and hands off to a private parseInternal, which
 * dispatches on field name to a per-field parser. A field whose value breaks its contract is
 * reported and left unset while the other fields are still parsed.
 */
package com.amazon.urlvending.getfeatureplaybackurls;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Encapsulates all request parameters for GetFeaturePlaybackUrls.
 */
public final class GetFeaturePlaybackUrlsRequest {
	
	/**
	 * Parameters for advertising.
	 */
    public final Optional<PlayerAdParams> playerAdParams;
	
	/**
	 * Information about the customer.
	 */
    public final Optional<Customer> customer;
	
	/**
	 * Ticket for the playback session.
	 */
    public final Optional<String> playbackSessionTicket;
	
	/**
	 * Information about the device.
	 */
    public final Optional<Device> device;
	
	/**
	 * Customizations for playback.
	 */
    public final Optional<PlaybackCustomizations> playbackCustomizations;
	
	/**
	 * Optional tag sent along with the request.
	 */
    public final Optional<String> requestTag;
	
	/**
	 * Whether debug info is requested.
	 */
    public final Optional<Boolean> withDebugInfo;

    /**
     * Builds the {@link GetFeaturePlaybackUrlsRequest} object.
     * @param builder the builder holding the field values
     */
    public GetFeaturePlaybackUrlsRequest(final Builder builder) {
	    // Builder values are read once here, so later changes to the Builder's fields do not reach
	    // this object, although the wrapped objects are the same references the Builder held.
	    this.playerAdParams = Optional.fromNullable(builder.playerAdParams);
	    this.customer = Optional.fromNullable(builder.customer);
	    this.playbackSessionTicket = Optional.fromNullable(builder.playbackSessionTicket);
	    this.device = Optional.fromNullable(builder.device);
	    this.playbackCustomizations = Optional.fromNullable(builder.playbackCustomizations);
	    this.requestTag = Optional.fromNullable(builder.requestTag);
	    this.withDebugInfo = Optional.fromNullable(builder.withDebugInfo);
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        
        // Returns false for null as well as for any other type, and because the class is final no
        // subclass can be equal to it.
        if (!(obj instanceof GetFeaturePlaybackUrlsRequest)) {
            return false;
        }

        final GetFeaturePlaybackUrlsRequest other = (GetFeaturePlaybackUrlsRequest) obj;
        // Two Optionals are equal when both are absent or both hold values that are equal by their
        // own equals. A field added to the class has to be added here, in hashCode and in toString
        // to keep the three consistent.
        return
            Objects.equal(this.playerAdParams, other.playerAdParams)
&&
            Objects.equal(this.customer, other.customer)
&&
            Objects.equal(this.playbackSessionTicket, other.playbackSessionTicket)
&&
            Objects.equal(this.device, other.device)
&&
            Objects.equal(this.playbackCustomizations, other.playbackCustomizations)
&&
            Objects.equal(this.requestTag, other.requestTag)
&&
            Objects.equal(this.withDebugInfo, other.withDebugInfo);
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public final int hashCode() {
        // Hashes the same seven fields that equals compares, so equal requests always give equal
        // hash codes.
        return Arrays.hashCode(new Object[] { playerAdParams,customer,playbackSessionTicket,device,playbackCustomizations,requestTag,withDebugInfo });
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this)
            .add("playerAdParams", this.playerAdParams)
            .add("customer", this.customer)
            .add("playbackSessionTicket", this.playbackSessionTicket)
            .add("device", this.device)
            .add("playbackCustomizations", this.playbackCustomizations)
            .add("requestTag", this.requestTag)
            .add("withDebugInfo", this.withDebugInfo)
            .toString();
    }

    /**
     * Builder which makes it easy to construct {@link GetFeaturePlaybackUrlsRequest} objects.
     */
    public static class Builder {

        /**
         * Every field starts null, and any field left null becomes an absent Optional in the built
         * request, so no field is required.
         */
        public PlayerAdParams playerAdParams;
        public Customer customer;
        public String playbackSessionTicket;
        public Device device;
        public PlaybackCustomizations playbackCustomizations;
        public String requestTag;
        public Boolean withDebugInfo;

        public Builder() {
            
        }
    
	}

	/**
     * Parses JSON into {@link GetFeaturePlaybackUrlsRequest} objects.
     */
    public static class Parser extends JacksonJsonParserBase<GetFeaturePlaybackUrlsRequest> {

	    /**
	     * The nested parsers are created once per Parser and reused for every parse call on it.
	     */
	    private final PlayerAdParams.Parser mPlayerAdParamsParser;
	    private final Customer.Parser mCustomerParser;
	    private final SimpleParsers.StringParser mStringParser;
	    private final Device.Parser mDeviceParser;
	    private final PlaybackCustomizations.Parser mPlaybackCustomizationsParser;
	    /**
	     * Holds the same shared StringParser instance as mStringParser.
	     */
	    private final SimpleParsers.StringParser mRequestTagParser;
	    private final SimpleParsers.BooleanParser mBooleanParser;

		/**
		 * Every nested object parser is given the same ObjectMapper that this parser passes to its
		 * base class.
		 */
		public Parser(final ObjectMapper objectMapper) {
	        super(objectMapper);
	        this.mPlayerAdParamsParser = new PlayerAdParams.Parser(objectMapper);
	        this.mCustomerParser = new Customer.Parser(objectMapper);
	        this.mStringParser = SimpleParsers.StringParser.INSTANCE;
	        this.mDeviceParser = new Device.Parser(objectMapper);
	        this.mPlaybackCustomizationsParser = new PlaybackCustomizations.Parser(objectMapper);
	        this.mRequestTagParser = SimpleParsers.StringParser.INSTANCE;
	        this.mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
	    }

	    @Override
        public GetFeaturePlaybackUrlsRequest parse(final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is ended in the finally block, so it is closed whether parseInternal
            // returns or throws.
            final Object traceId = proxy.beginTrace("GetFeaturePlaybackUrlsRequest:Parse");
            try {
                return parseInternal(p);
            } finally {
                proxy.endTrace(traceId);
            }
        }


        private GetFeaturePlaybackUrlsRequest parseInternal(final JsonParser parser)
                throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();
            // The parser must sit on this object's START_OBJECT; anything else is rejected.
            JsonToken jsonToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
            // Runs once per token inside this object. Only FIELD_NAME tokens start work, and the
            // field value is consumed inside the branch.
            while (JsonValidator.isInsideObject(jsonToken)) {
                if (jsonToken == JsonToken.FIELD_NAME) {
                    // The name is captured before advancing to the value, because the dispatch and
                    // the error report both need it.
                    final String fieldName = parser.getCurrentName();
                    // Move to the field value
                    parser.nextToken();
                    jsonToken = parser.getCurrentToken();
                    try {
						switch (fieldName) {
							case "playerAdParams": {
							    // A JSON null never reaches the nested parser: the field stays
							    // null and becomes absent, the same as if the key were missing.
							    // Any other value is handed to the nested parser while the cursor
							    // is on the value's first token.
							    builder.playerAdParams = jsonToken == JsonToken.VALUE_NULL ? null : this.mPlayerAdParamsParser.parse(parser);
							    break;
							}
							case "customer": {
							    builder.customer = jsonToken == JsonToken.VALUE_NULL ? null : this.mCustomerParser.parse(parser);
							    break;
							}
							case "playbackSessionTicket": {
							    // Uses the same string parser as requestTag, the only difference
							    // being the field it fills.
							    builder.playbackSessionTicket = jsonToken == JsonToken.VALUE_NULL ? null : this.mStringParser.parse(parser);
							    break;
							}
							case "device": {
							    builder.device = jsonToken == JsonToken.VALUE_NULL ? null : this.mDeviceParser.parse(parser);
							    break;
							}
							case "playbackCustomizations": {
							    builder.playbackCustomizations = jsonToken == JsonToken.VALUE_NULL ? null : this.mPlaybackCustomizationsParser.parse(parser);
							    break;
							}
							case "requestTag": {
							    builder.requestTag = jsonToken == JsonToken.VALUE_NULL ? null : this.mRequestTagParser.parse(parser);
							    break;
							}
							case "withDebugInfo": {
							    builder.withDebugInfo = jsonToken == JsonToken.VALUE_NULL ? null : this.mBooleanParser.parse(parser);
							    break;
							}
							default: {
								// Unknown keys are ignored. On START_OBJECT or START_ARRAY,
								// Jackson's skipChildren moves to the matching end token, and on a
								// scalar it does nothing. Either way the next nextToken lands on
								// the following field name.
								parser.skipChildren();
								break;
							}
						}
                   } catch (JsonContractException jce) {
                        // Report the failed field and continue with the remaining ones
                        ServiceTypesProxy.getInstance().exception(jce, fieldName + " failed to parse when parsing GetFeaturePlaybackUrlsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Works only if each field parser leaves the cursor on the last token of its
                // value, so this step reaches the next FIELD_NAME or the END_OBJECT that ends the
                // loop. If a key appears twice, the later value overwrites the earlier one.
                jsonToken = parser.nextToken();
            }
            // Example: {"requestTag":"a","withDebugInfo":null,"x":[1,2]} gives requestTag present
            // as "a". withDebugInfo is absent because the value is null, "x" is skipped, and the
            // other five fields are absent.
            return new GetFeaturePlaybackUrlsRequest(builder);
        }



        @Override
        public GetFeaturePlaybackUrlsRequest parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object traceId = proxy.beginTrace("GetFeaturePlaybackUrlsRequest:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(traceId);
            }
        }

        private GetFeaturePlaybackUrlsRequest parseInternal(final JsonNode node)
                throws IOException, JsonContractException {

            // A tree that is not a JSON object is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "GetFeaturePlaybackUrlsRequest");

            final Builder builder = new Builder();

            // Visits the keys actually present in the node. Keys that are absent leave their
            // Builder field null.
            for (final Iterator<String> iterator = node.fieldNames(); iterator.hasNext();) {
                final String key = iterator.next();
                final JsonNode current = node.get(key);
                try {
					switch (key) {
						case "playerAdParams": {
						    // The same null rule as the streaming path applies: a JsonNode that is
						    // a JSON null leaves the field unset instead of being passed to the
						    // nested parser.
						    builder.playerAdParams = current.isNull() ? null : this.mPlayerAdParamsParser.parse(current);
						    break;
						}
						case "customer": {
						    builder.customer = current.isNull() ? null : this.mCustomerParser.parse(current);
						    break;
						}
						case "playbackSessionTicket": {
						    builder.playbackSessionTicket = current.isNull() ? null : this.mStringParser.parse(current);
						    break;
						}
						case "device": {
						    builder.device = current.isNull() ? null : this.mDeviceParser.parse(current);
						    break;
						}
						case "playbackCustomizations": {
						    builder.playbackCustomizations = current.isNull() ? null : this.mPlaybackCustomizationsParser.parse(current);
						    break;
						}
						case "requestTag": {
						    builder.requestTag = current.isNull() ? null : this.mRequestTagParser.parse(current);
						    break;
						}
						case "withDebugInfo": {
						    builder.withDebugInfo = current.isNull() ? null : this.mBooleanParser.parse(current);
						    break;
						}
						default: {
							// The tree is read by key, so an unknown key needs no skipping and is
							// simply ignored.
							break;
						}
					}
                } catch (JsonContractException jce) {
                    // Report the failed field and continue with the remaining ones
                    ServiceTypesProxy.getInstance().exception(jce, key + " failed to parse when parsing GetFeaturePlaybackUrlsRequest so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Example: a node {"customer":null} gives a request whose seven fields are all absent.
            return new GetFeaturePlaybackUrlsRequest(builder);
        }

    }
}
