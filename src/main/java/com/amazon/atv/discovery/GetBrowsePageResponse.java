/*
 * Represents the answer to a browse-page request: a required BrowsePage plus optional debug
 * attributes grouped by DebugType, and the parser that builds it from JSON. Parser has a tree
 * route over JsonNode and a streaming route over JsonParser. Each fills a Builder, checks that
 * browsePage ended up set, and only then calls the constructor, which checks it again with
 * Preconditions. Per-field JsonContractExceptions are reported through ServiceTypesProxy and
 * parsing continues, so a bad debugAttributes value only costs that field, while a bad browsePage
 * is caught by the required-field check.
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
 * browsePage is always present once constructed, while debugAttributes may be Optional.absent();
 * both fields are final.
 */
public final class GetBrowsePageResponse {

    /**
     * The browse page.
     */
    public final BrowsePage browsePage;

    /**
     * The debugAttributes contexts.
     */
    public final Optional<ImmutableMap<DebugType, ImmutableList<DebugAttribute>>> debugAttributes;

    /**
     * Preconditions.checkNotNull throws a NullPointerException with the given message when
     * browsePage is null, so no instance can exist without a page; a null map simply becomes
     * Optional.absent().
     */
    public GetBrowsePageResponse(Builder builder) {
        this.browsePage = Preconditions.checkNotNull(builder.browsePage, "Unexpected null field: browsePage");
        debugAttributes = Optional.fromNullable(builder.debugAttributes);
    }

    /**
     * Equality covers both fields; an absent debug map equals another absent one but not a present
     * empty map.
     */
    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(!(other instanceof GetBrowsePageResponse)) {
            return false;
        }
        GetBrowsePageResponse otherGetBrowsePageResponse = (GetBrowsePageResponse) other;
        return Objects.equal(browsePage, otherGetBrowsePageResponse.browsePage) &&
                Objects.equal(debugAttributes, otherGetBrowsePageResponse.debugAttributes);
    }

    /**
     * Hashes exactly the two fields equals compares, keeping the two consistent.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {browsePage, debugAttributes});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(browsePage, "browsePage");
        helper.add(debugAttributes, "debugAttributes");
        return helper.toString();
    }

    /**
     * Holds one sub-parser per field, built once in the constructor and reused for every parse
     * call.
     */
    public static class Parser extends JacksonJsonParserBase<GetBrowsePageResponse> {

        private final MapParser<DebugType, ImmutableList<DebugAttribute>> mDebugAttributesParser;

        private final BrowsePage.Parser mBrowsePageParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            // Debug attributes parse as a map whose keys go through EnumParser for DebugType and
            // whose values are lists of DebugAttribute, matching the field type.
            mDebugAttributesParser = MapParser.newParser(EnumParser.newParser(DebugType.class), ListParser.newParser(new DebugAttribute.Parser(objectMapper)));
            mBrowsePageParser = new BrowsePage.Parser(objectMapper);
        }

		/**
		 * Tree entry point traced as GetBrowsePageResponse:ParseTree; the finally block closes the
		 * trace on success or exception.
		 */
		@Override
		public GetBrowsePageResponse parse(final JsonNode node) throws IOException, JsonContractException {
	        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
			final Object perfKey = serviceTypesProxy.beginTrace("GetBrowsePageResponse:ParseTree");
	        try {
	            return parseInternal(node);
	        } finally {
	            serviceTypesProxy.endTrace(perfKey);
	        }
		}

        /**
         * A non-object node is rejected before any field is read; each field name is then visited
         * once and unknown names are ignored.
         */
        private GetBrowsePageResponse parseInternal(final JsonNode node) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(node, "GetBrowsePageResponse");
            final Builder builder = new Builder();
    		final Iterator<String> it = node.fieldNames();
    		while (it.hasNext()) {
    			final String fieldName = it.next();
    			final JsonNode fieldStream = node.get(fieldName);
    			try {
	                switch (fieldName) {
	                case "browsePage": {
	                    // JSON null leaves browsePage null, which the check after the loop treats
	                    // the same as a missing key.
	                    builder.browsePage = (!fieldStream.isNull()) ? mBrowsePageParser.parse(fieldStream) : null;
	                    break;
	                }
	                case "debugAttributes": {
	                    // A null debugAttributes value is stored as null and surfaces as
	                    // Optional.absent().
	                    builder.debugAttributes = (!fieldStream.isNull()) ? mDebugAttributesParser.parse(fieldStream) : null;
	                    break;
	                }
	                // No skipping needed for unknown fields, since the tree already holds them.
	                default:
	                }
    			} catch (final JsonContractException ex) {
                    // Logs the failing field name and keeps going; for example, a broken
                    // debugAttributes map still lets a valid browsePage produce a response.
                    final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
                    proxy.exception(ex,
                            fieldName + " failed to parse when parsing GetBrowsePageResponse so we may drop this from the "
                                    + "response (if field was required). Will try to continue parsing.");
    			}
    		}
            // Runs after the loop because a missing key, a JSON null and a parse error caught
            // above all leave browsePage null; the constructor checks it again with Preconditions.
            JsonParsingUtils.checkNotNull(builder.browsePage, this, "browsePage");
            return new GetBrowsePageResponse(builder);
        }

		/**
		 * Streaming entry point traced as GetBrowsePageResponse:Parse, with the trace closed in
		 * finally.
		 */
		@Override
        public GetBrowsePageResponse parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object perfKey = serviceTypesProxy.beginTrace("GetBrowsePageResponse:Parse");
            try {
                return parseInternal(parser);
            } finally {
                serviceTypesProxy.endTrace(perfKey);
            }
        }

        private GetBrowsePageResponse parseInternal(final JsonParser parser)
                throws IOException,
                JsonParseException,
                JsonContractException {
            final Builder builder = new Builder();
            // Demands the opening START_OBJECT, then steps through tokens while JsonValidator says
            // they are inside this object, acting only on FIELD_NAME tokens.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);
                    JsonValidator.isInsideObject(token);
                    token = parser.nextToken()) {
                // we only process field name tokens here
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // advance to the value token of this field
                    parser.nextToken();
                    // The value token is inspected first so JSON null short-circuits to null
                    // without invoking the sub-parser.
                    final JsonToken valueToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                        case "browsePage": {
                            // Repeated browsePage keys overwrite each other, leaving the last one
                            // parsed.
                            builder.browsePage = (valueToken != JsonToken.VALUE_NULL) ? mBrowsePageParser.parse(parser) : null;
                            break;
                        }
                        case "debugAttributes": {
                            builder.debugAttributes = (valueToken != JsonToken.VALUE_NULL) ? mDebugAttributesParser.parse(parser) : null;
                            break;
                        }
                        // Unknown fields are skipped as a whole; skipChildren jumps over a nested
                        // object or array and leaves a scalar as it is.
                        default:
                            // unknown field: skip the token and its children.
                            parser.skipChildren();
                        }
                    } catch (final JsonContractException ex) {
                        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        serviceTypesProxy.exception(ex,
                                fieldName + " failed to parse when parsing GetBrowsePageResponse so we may drop "
                                        + "this from the response (if field was required). "
                                        + "Will try to continue parsing.");
                    }
                }
            }
            // Same required-field check as the tree route, applied once the stream has left the
            // object.
            JsonParsingUtils.checkNotNull(builder.browsePage, this, "browsePage");
            return new GetBrowsePageResponse(builder);
        }
    }

    /**
     * Mutable staging object; fields stay null until Parser assigns them, and the constructor
     * reads them once.
     */
    public static class Builder {

        public BrowsePage browsePage;

        public ImmutableMap<DebugType, ImmutableList<DebugAttribute>> debugAttributes;
    }
}
