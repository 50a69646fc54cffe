/*
 * Holds an immutable request that names one policy to delete, and reads it from JSON either as a
 * Jackson tree or as a token stream. Both paths copy the single name field into a mutable Builder
 * and report any field that fails to parse through ServiceTypesProxy without stopping. They then
 * check that name was found and build the request. The constructor rejects a null name, so every
 * built request carries one.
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
*
* Delete policy request object.
**/
public final class DeletePolicyRequest {
	
	/**
	 * Never null on a built request, since the constructor rejects a null builder value.
	 */
	public final String name;

	public DeletePolicyRequest(final Builder builder)
 {
        
        // Guava's checkNotNull throws NullPointerException with this message. This covers Builders
        // filled by hand as well as by the parsers.
        this.name = Preconditions.checkNotNull(
            builder.name,
            "Unexpected null field: name");
        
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
		if (!(other instanceof DeletePolicyRequest)) {
			return false;
		}
		final DeletePolicyRequest obj = (DeletePolicyRequest) other;
		// Two requests are equal exactly when their names are equal strings.
		return Objects.equal(this.name, obj.name);
	}

	@Override
	public final int hashCode() {
		// Arrays.hashCode over the single name, so equal requests share a hash code.
		return Arrays.hashCode(new Object[] {
			this.name
		});
	}

	@Override
	public final String toString() {
		final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.name, "name");
		return helper.toString();
	}

	/**
	 * Builder for DeletePolicyRequest. name is required.
	 */
    public static class Builder {

        /**
         * Required. It stays null when the JSON lacks name, sets it to null, or its value fails to
         * parse.
         */
        public String name;
    }


    /**
     * Parser for {@link DeletePolicyRequest} using Jackson.
     *
     * The streaming parser expects to start on an object start token.
     */
    public static class Parser
        extends JacksonJsonParserBase<DeletePolicyRequest> {

        /**
         * One shared INSTANCE, used for the name value in both parse paths.
         */
        private final SimpleParsers.StringParser mstringTargetParser
            = SimpleParsers.StringParser.INSTANCE;
        

        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        /**
         * Parses {@link DeletePolicyRequest} from an {@link JsonNode}
         *
         * @param node
         * @return Parsed {@link DeletePolicyRequest}
         *
         * @throws JsonContractException
         * @throws IOException
         *
         */
        @Override
        public DeletePolicyRequest parse(final JsonNode node)
            throws IOException, JsonContractException {

            // The trace is closed in the finally block, so it ends even when parsing throws.
            ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            Object trace = serviceTypes.beginTrace("DeletePolicyRequest:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypes.endTrace(trace);
            }
        }

        private DeletePolicyRequest parseInternal(final JsonNode node)
            throws IOException, JsonContractException {

            // Argument null/type checking.
            JsonParsingUtils.throwIfNotObject(node, "DeletePolicyRequest");
            // Initialize builder.
            final Builder builder =
                new Builder();
            
            // Walks the object's field names and reads only name. Other names fall to the empty
            // default without any skipping, since tree children are complete nodes.
            final Iterator<String> fields = node.fieldNames();
            while (fields.hasNext()) {
                final String field = fields.next();
                final JsonNode child = node.get(field);
                try {
                    switch (field) {
                        
                        case "name":
                            
                            // A JSON null leaves name null instead of failing here; the required
                            // check after the loop handles that case.
                            builder.name =
                                child.isNull() 
                                  ? null
                                  : this.mstringTargetParser.parse(child);
                            break;
                        
                        default:
                    }
                } catch (JsonContractException jce) {
                    // Report the failed field, then keep parsing the remaining fields.
                    final String failMsgKey =
                        " failed to parse when parsing DeletePolicyRequest "
                        + "so we may drop this from the response (if field was required). "
                        + "Will try to continue parsing.";
                    final String errorMsg = field + failMsgKey;
                    // The failure is reported rather than rethrown so parsing can continue. For
                    // this type, though, a failed name means the request cannot be built.
                    ServiceTypesProxy.getInstance().exception(jce, errorMsg);
                }
            }
        
        // Check all required fields.
            JsonParsingUtils.checkNotNull(
                builder.name, 
                this, 
                "name");
        
            // Reached only after the required-field check, which sits outside the try block. With
            // name still null, the constructor throws NullPointerException, so neither
            // {"name":null} nor {} ever yields a request.
            return new DeletePolicyRequest(builder);
        }
        
        /**
         * Parses {@link DeletePolicyRequest} from an {@link JsonParser}
         *
         * @param parser
         * @return Parsed {@link DeletePolicyRequest}
         *
         * @throws JsonContractException
         * @throws IOException
         * @throws JsonParseException
         *
         */
        @Override
        public DeletePolicyRequest parse(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {

            ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            Object trace = serviceTypes.beginTrace("DeletePolicyRequest:Parse");

            try {
                return parseInternal(parser);
            } finally {
                serviceTypes.endTrace(trace);
            }
        }

        private DeletePolicyRequest parseInternal(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();
            // Checks that the stream is on START_OBJECT and moves past it. The token it returns
            // starts the field loop.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String field = parser.getCurrentName();
                    // Moves from the field name to its value's first token, which the null check
                    // below reads.
                    token = parser.nextToken();
                    final JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (field) {
                            
                            case "name":
                                
                                builder.name =
                                    currentToken == JsonToken.VALUE_NULL 
                                      ? null
                                      : this.mstringTargetParser.parse(parser);
                                break;
                            default:
                                 // Jackson's skipChildren consumes an unknown field's nested
                                 // object or array up to its matching end token and leaves a
                                 // scalar as is. This way the next nextToken reaches the following
                                 // field name.
                                 parser.skipChildren();
                        }
                    } catch (JsonContractException jce) {
                        // Report the failed field, then keep parsing the remaining fields.
                        final String failMsgKey =
                            " failed to parse when parsing DeletePolicyRequest "
                            + "so we may drop this from the response (if field was required). "
                            + "Will try to continue parsing.";
                        final String errorMsg = field + failMsgKey;
                        ServiceTypesProxy.getInstance().exception(jce, errorMsg);
                    }
                }
                // Advances past the token the current value ended on, toward the next field name
                // or the object's end. A repeated name field overwrites the earlier value.
                token = parser.nextToken();
            }
            // Check all required fields.
            JsonParsingUtils.checkNotNull(
                builder.name, 
                this, 
                "name");
            // Same required check as the tree path, run after the whole object is consumed and
            // before the request is built.
            return new DeletePolicyRequest(builder);
        }
        
    }
    

}
