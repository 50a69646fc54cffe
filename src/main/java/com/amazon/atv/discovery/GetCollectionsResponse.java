/*
 * Represents the answer to a collections request: a required Collections object plus optional
 * debug attributes keyed by DebugType, along with the parser that reads it from JSON. Parser
 * offers a JsonNode tree route and a JsonParser streaming route; each fills a Builder, verifies
 * collections is set, then calls the constructor, which verifies it again with Preconditions. A
 * JsonContractException on a single field is reported through ServiceTypesProxy and the loop goes
 * on. Each public parse is wrapped in a ServiceTypesProxy trace ended in a finally block.
 */
package com.amazon.atv.discovery;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.ListParser;
import com.amazon.avod.util.json.MapParser;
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
 * collections is guaranteed non-null after construction; debugAttributes is an Optional that is
 * absent when the response carried no usable map.
 */
public final class GetCollectionsResponse {

    /**
     * Object representing collections.
     */
    public final Collections collections;

    /**
     * The debugAttributes contexts.
     */
    public final Optional<ImmutableMap<DebugType, ImmutableList<DebugAttribute>>> debugAttributes;

    /**
     * Preconditions.checkNotNull throws a NullPointerException with the message shown if
     * collections is null, so an instance never lacks it; debugAttributes may be null and becomes
     * Optional.absent().
     */
    public GetCollectionsResponse(Builder builder) {
        this.collections = Preconditions.checkNotNull(builder.collections, "Unexpected null field: collections");
        debugAttributes = Optional.fromNullable(builder.debugAttributes);
    }

    /**
     * Compares collections and the debug Optional; an absent map and a present empty map count as
     * different.
     */
    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(!(other instanceof GetCollectionsResponse)) {
            return false;
        }
        GetCollectionsResponse otherGetCollectionsResponse = (GetCollectionsResponse) other;
        return Objects.equal(collections, otherGetCollectionsResponse.collections) &&
                Objects.equal(debugAttributes, otherGetCollectionsResponse.debugAttributes);
    }

    /**
     * Built from the same two fields as equals, so equal responses produce equal hashes.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {collections, debugAttributes});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(collections, "collections");
        helper.add(debugAttributes, "debugAttributes");
        return helper.toString();
    }

    /**
     * Both sub-parsers are created once in the constructor and shared by every parse call on this
     * instance.
     */
    public static class Parser extends JacksonJsonParserBase<GetCollectionsResponse> {

        private final MapParser<DebugType, ImmutableList<DebugAttribute>> mDebugAttributesParser;

        private final Collections.Parser mCollectionsParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Keys are read through EnumParser into DebugType values and each map value is a list
            // parsed by DebugAttribute.Parser.
            mDebugAttributesParser = MapParser.newParser(EnumParser.newParser(DebugType.class), ListParser.newParser(new DebugAttribute.Parser(objectMapper)));
            mCollectionsParser = new Collections.Parser(objectMapper);
        }

		/**
		 * Tree entry point traced as GetCollectionsResponse:ParseTree; the trace ends in finally
		 * whether parsing returns or throws.
		 */
		@Override
		public GetCollectionsResponse parse(final JsonNode node) throws IOException, JsonContractException {
	        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
			final Object perfKey = serviceTypesProxy.beginTrace("GetCollectionsResponse:ParseTree");
	        try {
	            return parseInternal(node);
	        } finally {
	            serviceTypesProxy.endTrace(perfKey);
	        }
		}

        /**
         * Fails fast on a non-object node, then handles each field name once; anything other than
         * collections and debugAttributes is ignored.
         */
        private GetCollectionsResponse parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "GetCollectionsResponse");
            final Builder builder = new Builder();
    		final Iterator<String> it = node.fieldNames();
    		while (it.hasNext()) {
    			final String fieldName = it.next();
    			final JsonNode fieldStream = node.get(fieldName);
    			try {
	                switch (fieldName) {
	                case "collections": {
	                    // For input {"collections": null, "debugAttributes": {}}, collections
	                    // stays null here and the required check after the loop catches it.
	                    builder.collections = (!fieldStream.isNull()) ? mCollectionsParser.parse(fieldStream) : null;
	                    break;
	                }
	                case "debugAttributes": {
	                    // A JSON null stores null, later exposed as Optional.absent(); a non-null
	                    // value goes to the map parser.
	                    builder.debugAttributes = (!fieldStream.isNull()) ? mDebugAttributesParser.parse(fieldStream) : null;
	                    break;
	                }
	                // Unknown fields are already materialised in the tree, so nothing has to be
	                // skipped.
	                default:
	                }
    			} catch (final JsonContractException ex) {
                    // Reports the failing field and continues, so an error in debugAttributes
                    // alone still yields a response with collections.
                    final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                    proxy.exception(ex,
                            fieldName + " failed to parse when parsing GetCollectionsResponse so we may drop this from the "
                                    + "response (if field was required). Will try to continue parsing.");
    			}
    		}
            // Placed after the loop because a missing key, a JSON null and a swallowed parse error
            // all leave collections null; the constructor then checks it once more.
            JsonParsingUtils.checkNotNull(builder.collections, this, "collections");
            return new GetCollectionsResponse(builder);
        }

		/**
		 * Streaming entry point traced as GetCollectionsResponse:Parse, closing the trace in
		 * finally.
		 */
		@Override
        public GetCollectionsResponse parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object perfKey = serviceTypesProxy.beginTrace("GetCollectionsResponse:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(perfKey);
            }
        }

        private GetCollectionsResponse parseInternal(final JsonParser parser)
                throws IOException,
                JsonParseException,
                JsonContractException {
            final Builder builder = new Builder();
            // Starts by requiring START_OBJECT, then loops while JsonValidator reports the token
            // is inside this object; only FIELD_NAME tokens trigger a switch.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                    JsonValidator.isInsideObject(token);
                    token = parser.nextToken()) {
                // we only process field name tokens here
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // advance to the value token of this field
                    parser.nextToken();
                    // Checking the value token first lets JSON null bypass the sub-parser
                    // entirely.
                    final JsonToken valueToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                        case "collections": {
                            // If collections appears more than once, the last successful parse is
                            // kept.
                            builder.collections = (valueToken != JsonToken.VALUE_NULL) ? mCollectionsParser.parse(parser) : null;
                            break;
                        }
                        case "debugAttributes": {
                            builder.debugAttributes = (valueToken != JsonToken.VALUE_NULL) ? mDebugAttributesParser.parse(parser) : null;
                            break;
                        }
                        // skipChildren steps over a nested object or array in one go and is a
                        // no-op for a scalar value, keeping the loop aligned on field names.
                        default:
                            // unknown field: skip the token and its children.
                            parser.skipChildren();
                        }
                    } catch (final JsonContractException ex) {
                        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        serviceTypesProxy.exception(ex,
                                fieldName + " failed to parse when parsing GetCollectionsResponse so we may drop "
                                        + "this from the response (if field was required). "
                                        + "Will try to continue parsing.");
                    }
                }
            }
            // Same required-field check as the tree route, done once the whole object has been
            // consumed.
            JsonParsingUtils.checkNotNull(builder.collections, this, "collections");
            return new GetCollectionsResponse(builder);
        }
    }

    /**
     * Mutable holder used only during parsing; its null fields mean not set, and the constructor
     * reads them once.
     */
    public static class Builder {

        public Collections collections;

        public ImmutableMap<DebugType, ImmutableList<DebugAttribute>> debugAttributes;
    }
}
