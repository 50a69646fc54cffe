/*
 * Holds an immutable callback made of a delay in milliseconds and an optional URL, and reads it
 * from JSON either as a Jackson tree or as a token stream. Both parse paths fill a mutable Builder
 * field by field and then hand it to the constructor, which turns a null url into an absent
 * Optional. A field whose value fails with JsonContractException is reported through
 * ServiceTypesProxy and left at its builder default, and parsing goes on with the other fields.
 * equals, hashCode and toString all cover the same two fields.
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

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
*
* Callback with a delay and an optional url.
**/
public final class Callback {
	
	/**
	 * Left at the long default of 0 when the JSON omits delayMillis, sets it to null, or its value
	 * fails to parse, so a stored 0 cannot be told apart from a missing value.
	 */
	public final long delayMillis;
	
	/**
	 * Absent when the builder's url was null, which covers both a JSON null and a missing url
	 * field.
	 */
	public final Optional<String> url;

	public Callback(final Builder builder)
 {
        this.delayMillis = builder.delayMillis;
        
        // fromNullable maps null to absent instead of throwing, so a Builder with no url still
        // builds.
        this.url = Optional.fromNullable(builder.url);
        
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
		if (!(other instanceof Callback)) {
			return false;
		}
		final Callback obj = (Callback) other;
		// Objects.equal boxes delayMillis to Long, whose equals compares values, and two absent
		// urls compare equal.
		return Objects.equal(this.delayMillis, obj.delayMillis)
			&& Objects.equal(this.url, obj.url);
	}

	@Override
	public final int hashCode() {
		// Hashes the same two fields that equals compares, with delayMillis boxed into the array,
		// so equal callbacks give equal hash codes.
		return Arrays.hashCode(new Object[] {
			this.delayMillis,
			this.url
		});
	}

	@Override
	public final String toString() {
		final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.delayMillis, "delayMillis");
        helper.add(this.url, "url");
		return helper.toString();
	}

	/**
	 * Builder for Callback.
	 */
    public static class Builder {

        /**
         * Public and unchecked; the parsers write straight into these fields, and any field left
         * unset keeps its Java default.
         */
        public long delayMillis;

        public String url;
    }


    /**
     * Parser for {@link Callback} using Jackson.
     *
     * The streaming parser expects to start on an object start token.
     */
    public static class Parser
        extends JacksonJsonParserBase<Callback> {

        /**
         * One shared INSTANCE, reused for the url value in both parse paths.
         */
        private final SimpleParsers.StringParser mstringTargetParser
            = SimpleParsers.StringParser.INSTANCE;
        

        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        /**
         * Parses {@link Callback} from an {@link JsonNode}
         *
         * @param node
         * @return Parsed {@link Callback}
         *
         * @throws JsonContractException
         * @throws IOException
         *
         */
        @Override
        public Callback parse(final JsonNode node)
            throws IOException, JsonContractException {

            // The trace begun here is closed in the finally block, so it ends even when
            // parseInternal throws IOException or JsonContractException.
            ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            Object trace = serviceTypes.beginTrace("Callback:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypes.endTrace(trace);
            }
        }

        private Callback parseInternal(final JsonNode node)
            throws IOException, JsonContractException {

            // Argument null/type checking.
            JsonParsingUtils.throwIfNotObject(node, "Callback");
            // Initialize builder.
            final Builder builder =
                new Builder();
            
            // Visits the object's field names in the node's order. Names not listed in the switch
            // fall to the empty default and are ignored.
            final Iterator<String> fields = node.fieldNames();
            while (fields.hasNext()) {
                final String field = fields.next();
                final JsonNode child = node.get(field);
                try {
                    switch (field) {
                        
                        case "delayMillis":
                            
                            // A JSON null for a primitive long is rejected here, and the catch
                            // below only reports it, so delayMillis stays 0. Example:
                            // {"delayMillis":null,"url":"u"} yields delayMillis 0 with url
                            // present.
                            if(child.isNull()) {
                                throw new JsonContractException("primitive field " + 
                                    field + " can't be null");
                            }
                            
                            builder.delayMillis =
                        SimpleParsers.parsePrimitiveLong(child);
                                                        break;
                        case "url":
                            
                            builder.url =
                                child.isNull() 
                                  ? null
                                  : this.mstringTargetParser.parse(child);
                            break;
                        
                        // Unknown fields need no skipping in a tree, since each child is already a
                        // complete node.
                        default:
                    }
                } catch (JsonContractException jce) {
                    // Report the failed field, then keep parsing the remaining fields.
                    final String failMsgKey =
                        " failed to parse when parsing Callback "
                        + "so we may drop this from the response (if field was required). "
                        + "Will try to continue parsing.";
                    final String errorMsg = field + failMsgKey;
                    // The failure is reported rather than rethrown, so one bad field does not fail
                    // the whole object. Other exception types are not caught and still propagate.
                    ServiceTypesProxy.getInstance().exception(jce, errorMsg);
                }
            }
        
            return new Callback(builder);
        }
        
        /**
         * Parses {@link Callback} from an {@link JsonParser}
         *
         * @param parser
         * @return Parsed {@link Callback}
         *
         * @throws JsonContractException
         * @throws IOException
         * @throws JsonParseException
         *
         */
        @Override
        public Callback parse(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {

            ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            Object trace = serviceTypes.beginTrace("Callback:Parse");

            try {
                return parseInternal(parser);
            } finally {
                serviceTypes.endTrace(trace);
            }
        }

        private Callback parseInternal(final JsonParser parser)
            throws IOException, JsonParseException, JsonContractException {

            final Builder builder = new Builder();
            // Checks that the stream is on START_OBJECT and moves past it. The token it returns
            // starts the field loop.
            JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser);

            // Each pass handles one field: it reads the name, steps onto the value, consumes the
            // value, and then advances past it at the bottom of the loop.
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String field = parser.getCurrentName();
                    // Steps from the field name onto the value's first token, which the null
                    // checks and value parsers below inspect.
                    token = parser.nextToken();
                    final JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (field) {
                            
                            case "delayMillis":
                                // Same null rule as the tree path: the exception is reported in
                                // the catch, and delayMillis keeps 0.
                                if(currentToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field " + 
                                        field + " can't be null");
                                }
                                
                                builder.delayMillis =
                        SimpleParsers.parsePrimitiveLong(parser);
                                                            break;
                            case "url":
                                
                                builder.url =
                                    currentToken == JsonToken.VALUE_NULL 
                                      ? null
                                      : this.mstringTargetParser.parse(parser);
                                break;
                            default:
                                 // Jackson's skipChildren consumes a nested object or array up to
                                 // its matching end token and does nothing for a scalar. This way
                                 // the nextToken below lands on the next field name instead of
                                 // inside an unknown field's nested value.
                                 parser.skipChildren();
                        }
                    } catch (JsonContractException jce) {
                        // Report the failed field, then keep parsing the remaining fields.
                        final String failMsgKey =
                            " failed to parse when parsing Callback "
                            + "so we may drop this from the response (if field was required). "
                            + "Will try to continue parsing.";
                        final String errorMsg = field + failMsgKey;
                        ServiceTypesProxy.getInstance().exception(jce, errorMsg);
                    }
                }
                // Moves past the token the current value ended on. If a field appears twice, the
                // later value overwrites the earlier one in the builder.
                token = parser.nextToken();
            }
            return new Callback(builder);
        }
        
    }
    

}
