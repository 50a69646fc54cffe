package com.amazon.atv.purchase;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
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
 * Immutable holder for the two optional MFA actions; a field missing from the JSON or given as
 * JSON null ends up as Optional.absent().
 */
public final class AuthAction {
	public final Optional<InBand> InBandMFAAction;
	public final Optional<OutOfBand> OutOfBandMFAAction;

	public AuthAction(final Builder pBuilder) {
		// A Builder field that was never set stays null and becomes absent here, so callers never
		// get a null Optional.
		this.InBandMFAAction = Optional.fromNullable(pBuilder.InBandMFAAction);
		this.OutOfBandMFAAction = Optional.fromNullable(pBuilder.OutOfBandMFAAction);
	}
	
	
	  @Override
	  public final boolean equals(Object obj) {
	    // equals and hashCode use the same two fields, so equal instances always hash the same.
	    if ( obj == this ) return true;
	    if ( !( obj instanceof AuthAction ) ) return false;
	    final AuthAction other  = (AuthAction) obj;
	    return Objects.equal(InBandMFAAction, other.InBandMFAAction) &&
	    	    Objects.equal(OutOfBandMFAAction, other.OutOfBandMFAAction);
	  }

	  @Override
	  public final int hashCode() {
	    return Arrays.hashCode(
	    	new Object[] {
		    InBandMFAAction,
		    OutOfBandMFAAction,
	      }
	    );
	  }
	  @Override
	  public final String toString() {
	    final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
	    helper.add(this.InBandMFAAction, "InBandMFAAction");
	    helper.add(this.OutOfBandMFAAction, "OutOfBandMFAAction");
	    return helper.toString();
	  }

	/**
	 * Mutable staging area filled field by field during parsing; a field whose value fails to
	 * parse keeps its earlier value, which is null unless the key appeared before.
	 */
	public static class Builder {
		public InBand InBandMFAAction;
		public OutOfBand OutOfBandMFAAction;

	}
	  /**
	   * Parses AuthAction from a JsonNode tree or a streaming JsonParser, using the same field
	   * names and null handling in both.
	   */
	  public static class Parser extends JacksonJsonParserBase<AuthAction> {
		    private final OutOfBand.Parser mOutOfBandParser;
			private final InBand.Parser mInBandParser;

		    /**
		     * Constructor of the parser providing Jackson with an ObjectMapper to be used for
		     * parsing the JSON. The state of this object remains unchanged after having called
		     * the constructor, which means that this object is thread-safe, and can be used for
		     * multiple parsing calls, even in parallel.
		     *
		     * @param objectMapper The object mapper to be used for parsing the JSON to the object.
		     */
		    public Parser(final ObjectMapper objectMapper) {
		        super(objectMapper);
		        mOutOfBandParser = new OutOfBand.Parser(objectMapper);
		        mInBandParser = new InBand.Parser(objectMapper);
		    }

		    /**
		     * Parses an AuthAction object from a Jackson JsonNode representing
		     * a AuthAction.
		     *
		     * @param jsonNode the object
		     * @return an instance of {@link AuthAction} parsed from the given JSON node.
		     * @throws IOException              in case of any I/O error.
		     * @throws JsonContractException    in case the JSON data did not represent a valid {@link AuthAction}
		     *                                  object.
		     */
		    @Override
		    public AuthAction parse(final JsonNode jsonNode) throws IOException, JsonContractException {
		        // The trace is ended in the finally block, so it is closed even when parsing
		        // throws.
		        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
		        final Object traceHandle = serviceTypesProxy.beginTrace("AuthAction:ParseTree");
		        try {
		            return parseInternal(jsonNode);
		        } finally {
		            serviceTypesProxy.endTrace(traceHandle);
		        }
		    }

		    private AuthAction parseInternal(final JsonNode jsonNode) throws IOException,
		                                                                     JsonContractException {

		        // A non-object node is rejected as a whole; this check is not covered by the
		        // per-field catch below.
		        JsonParsingUtils.throwIfNotObject(jsonNode, "AuthAction");
		        final Builder builder = new Builder();

		        // A JsonNode object holds each key once, so a duplicated key in the source text is
		        // seen only once here.
		        final Iterator<String> filedsIterator = jsonNode.fieldNames();
		        while (filedsIterator.hasNext()){
		            final String currFieldName  = filedsIterator.next();
		            final JsonNode currFieldJsonNode = jsonNode.get(currFieldName);
		            try{

		                switch (currFieldName) {
		                
		                case "InBandMFAAction":
		                    // JSON null is stored as null rather than sent to the nested parser,
		                    // which would otherwise be given a non-object node.
		                    builder.InBandMFAAction = currFieldJsonNode.isNull() ? null : mInBandParser.parse(currFieldJsonNode);
		                    break;
		                case "OutOfBandMFAAction":
		                    builder.OutOfBandMFAAction = currFieldJsonNode.isNull() ? null : mOutOfBandParser.parse(currFieldJsonNode);
		                    break;
		                // Unknown fields are ignored, so new server fields do not break parsing.
		                default:
		                    break;
		                }
		            } catch (final JsonContractException ex) {
		                ServiceTypesProxy.getInstance().exception(ex,
		                            currFieldName + " failed to parse when parsing AuthAction so we may drop this from the response (if field was required). Will try to continue parsing.");
		            } 

		        }
		        return new AuthAction(builder);
		    }

		    /**
		     * Parses an AuthAction object from the current location of a Jackson parser representing
		     * a AuthAction.
		     *
		     * @param jsonParser the parser, which must currently point to the start of the {@link AuthAction}
		     *                   object.
		     * @return an instance of {@link AuthAction} parsed from the given JSON parser.
		     * @throws IOException              in case of any I/O error.
		     * @throws JsonContractException    in case the JSON data did not represent a valid {@link AuthAction}
		     *                                  object.
		     */
		    @Override
		    public AuthAction parse(final JsonParser jsonParser) throws IOException,  JsonParseException, JsonContractException {
		        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
		        final Object traceHandle = serviceTypesProxy.beginTrace("AuthAction:Parse");
		        try {
		            return parseInternal(jsonParser);
		        } finally {
		            serviceTypesProxy.endTrace(traceHandle);
		        }
		    }

		    private AuthAction parseInternal(final JsonParser jsonParser) throws IOException,
		                                                                     JsonParseException, JsonContractException 
		    {
		        final Builder builder = new Builder();
		        // The token returned here is where the loop starts; the object is read until its
		        // closing token.
		        JsonToken currToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);

		        while (JsonValidator.isInsideObject(currToken)) {
		            // Only FIELD_NAME tokens start a field; after each field the parser should be
		            // on that value's last token, so nextToken below moves to the next name or
		            // END_OBJECT.
		            if (currToken == JsonToken.FIELD_NAME) {
		                final String currFieldName = jsonParser.getCurrentName();
		                // Moves onto the value so the null check and the nested parser both see
		                // the value token, not the name.
		                jsonParser.nextToken();
		                final JsonToken fieldValueToken = jsonParser.getCurrentToken();
		                try{
		                switch (currFieldName) {
		                
		                case "InBandMFAAction":
		                    // With a duplicated key the later value wins; if it fails to parse,
		                    // the earlier value stays.
		                    builder.InBandMFAAction = (fieldValueToken == JsonToken.VALUE_NULL) ? null : mInBandParser.parse(jsonParser);
		                    break;
		                case "OutOfBandMFAAction":
		                    builder.OutOfBandMFAAction = (fieldValueToken == JsonToken.VALUE_NULL) ? null : mOutOfBandParser.parse(jsonParser);
		                    break;
		                default:
		                    // Unknown values may be whole objects or arrays; skipping their
		                    // children keeps the parser aligned on the next field name. For a
		                    // scalar this does nothing.
		                    jsonParser.skipChildren();
		                    break;
		                }
		                } catch (final JsonContractException ex) {
			                ServiceTypesProxy.getInstance().exception(ex,
			                            currFieldName + " failed to parse when parsing AuthAction so we may drop this from the response (if field was required). Will try to continue parsing.");
			            } 
		            }
		            currToken = jsonParser.nextToken();
		        }

		        return new AuthAction(builder);
		    }
		}
}
