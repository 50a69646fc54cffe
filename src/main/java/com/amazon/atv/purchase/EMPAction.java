package com.amazon.atv.purchase;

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
 * Immutable holder for four optional string fields; a field missing from the JSON or given as JSON
 * null ends up as Optional.absent().
 */
public final class EMPAction {

	public final Optional<String> initToken;
	public final Optional<String> empSKU;
	public final Optional<String> obfuscatedAccountId;
	public final Optional<String> requestData;
	  public EMPAction(final Builder pBuilder) {
	    // A Builder field left null becomes absent, so none of these Optionals is ever null.
	    this.initToken = Optional.fromNullable(pBuilder.initToken);
	    this.empSKU = Optional.fromNullable(pBuilder.empSKU);
	    this.obfuscatedAccountId = Optional.fromNullable(pBuilder.obfuscatedAccountId);
	    this.requestData = Optional.fromNullable(pBuilder.requestData);
	  }
	  
	
	  @Override
	  public final boolean equals(Object obj) {
	    // equals and hashCode both use all four fields, so equal instances hash the same.
	    if ( obj == this ) return true;
	    if ( !( obj instanceof EMPAction ) ) return false;
	    final EMPAction other  = (EMPAction) obj;
	    return Objects.equal(initToken, other.initToken) &&
	    	    Objects.equal(empSKU, other.empSKU) &&
	    	    		Objects.equal(obfuscatedAccountId, other.obfuscatedAccountId) &&
	    	    		Objects.equal(requestData, other.requestData);
	  }

	  @Override
	  public final int hashCode() {
	    return Arrays.hashCode(
	    	new Object[] {
		    initToken,
		    empSKU,
		    obfuscatedAccountId,
		    requestData,
	      }
	    );
	  }
	  @Override
	  public final String toString() {
	    final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
	    helper.add(this.initToken, "initToken");
	    helper.add(this.empSKU, "empSKU");
	    helper.add(this.obfuscatedAccountId, "obfuscatedAccountId");
	    helper.add(this.requestData, "requestData");
	    return helper.toString();
	  }

	/**
	 * Mutable staging area filled during parsing; a field that fails to parse keeps its earlier
	 * value, which is null unless its key appeared before.
	 */
	public static class Builder {
		public String initToken;
		public String empSKU;
		public String obfuscatedAccountId;
		public String requestData;
	}
	  /**
	   * Parses EMPAction from a JsonNode tree or a streaming JsonParser, using the same field
	   * names and null rules in both.
	   */
	  public static class Parser extends JacksonJsonParserBase<EMPAction> {
		    private final SimpleParsers.StringParser minitTokenParser;
		    private final SimpleParsers.StringParser mempSKUParser;
		    private final SimpleParsers.StringParser mobfuscatedAccountIdParser;
		    private final SimpleParsers.StringParser mrequestDataParser;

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
		        // All four fields share the same StringParser instance, and this class keeps no
		        // state per call, so one Parser can serve parallel parses.
		        minitTokenParser = SimpleParsers.StringParser.INSTANCE;
		        mempSKUParser = SimpleParsers.StringParser.INSTANCE;
		        mobfuscatedAccountIdParser = SimpleParsers.StringParser.INSTANCE;
		        mrequestDataParser = SimpleParsers.StringParser.INSTANCE;
		    }

		    /**
		     * Parses an EMPAction object from a Jackson JsonNode representing
		     * a EMPAction.
		     *
		     * @param jsonNode the object
		     * @return an instance of {@link EMPAction} parsed from the given JSON node.
		     * @throws IOException              in case of any I/O error.
		     * @throws JsonContractException    in case the JSON data did not represent a valid {@link EMPAction}
		     *                                  object.
		     */
		    @Override
		    public EMPAction parse(final JsonNode jsonNode) throws IOException, JsonContractException {
		        // The trace is ended in the finally block, so a throwing parse still closes it.
		        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
		        final Object traceHandle = serviceTypesProxy.beginTrace("EMPAction:ParseTree");
		        try {
		            return parseInternal(jsonNode);
		        } finally {
		            serviceTypesProxy.endTrace(traceHandle);
		        }
		    }

		    private EMPAction parseInternal(final JsonNode jsonNode) throws IOException,
		                                                                     JsonContractException {

		        // A non-object node fails the whole parse; the per-field catch below does not
		        // cover this check.
		        JsonParsingUtils.throwIfNotObject(jsonNode, "EMPAction");
		        final Builder builder = new Builder();

		        // Each key appears once in a JsonNode object, so a repeated key in the source is
		        // handled only once.
		        final Iterator<String> filedsIterator = jsonNode.fieldNames();
		        while (filedsIterator.hasNext()){
		            final String currFieldName  = filedsIterator.next();
		            final JsonNode currFieldJsonNode = jsonNode.get(currFieldName);
		            try{

		                switch (currFieldName) {
		                
		                case "initToken":
		                    // JSON null becomes null, and later absent, without calling the string
		                    // parser; an empty string stays a present value.
		                    builder.initToken = currFieldJsonNode.isNull() ? null : minitTokenParser.parse(currFieldJsonNode);
		                    break;
		                case "empSKU":
		                    builder.empSKU = currFieldJsonNode.isNull() ? null : mempSKUParser.parse(currFieldJsonNode);
		                    break;
		                case "obfuscatedAccountId":
		                    builder.obfuscatedAccountId = currFieldJsonNode.isNull() ? null : mobfuscatedAccountIdParser.parse(currFieldJsonNode);
		                    break;
		                case "requestData":
		                    builder.requestData = currFieldJsonNode.isNull() ? null : mrequestDataParser.parse(currFieldJsonNode);
		                    break;
		                // Fields not listed here are ignored.
		                default:
		                    break;
		                }
		            } catch (final JsonContractException ex) {
		                ServiceTypesProxy.getInstance().exception(ex,
		                            currFieldName + " failed to parse when parsing EMPAction so we may drop this from the response (if field was required). Will try to continue parsing.");
		            } 

		        }
		        return new EMPAction(builder);
		    }

		    /**
		     * Parses an EMPAction object from the current location of a Jackson parser representing
		     * a EMPAction.
		     *
		     * @param jsonParser the parser, which must currently point to the start of the {@link EMPAction}
		     *                   object.
		     * @return an instance of {@link EMPAction} parsed from the given JSON parser.
		     * @throws IOException              in case of any I/O error.
		     * @throws JsonContractException    in case the JSON data did not represent a valid {@link EMPAction}
		     *                                  object.
		     */
		    @Override
		    public EMPAction parse(final JsonParser jsonParser) throws IOException,  JsonParseException, JsonContractException {
		        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
		        final Object traceHandle = serviceTypesProxy.beginTrace("EMPAction:Parse");
		        try {
		            return parseInternal(jsonParser);
		        } finally {
		            serviceTypesProxy.endTrace(traceHandle);
		        }
		    }

		    private EMPAction parseInternal(final JsonParser jsonParser) throws IOException,
		                                                                     JsonParseException, JsonContractException 
		    {
		        final Builder builder = new Builder();
		        // Reading begins from the token returned here and continues until the object's
		        // closing token.
		        JsonToken currToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);

		        while (JsonValidator.isInsideObject(currToken)) {
		            // Tokens other than FIELD_NAME only move the loop forward; each handled value
		            // should leave the parser on its last token.
		            if (currToken == JsonToken.FIELD_NAME) {
		                final String currFieldName = jsonParser.getCurrentName();
		                // Advances from the name to its value so the null test and the string
		                // parser both read the value token.
		                jsonParser.nextToken();
		                final JsonToken fieldValueToken = jsonParser.getCurrentToken();
		                try{
		                switch (currFieldName) {
		                
		                case "initToken":
		                    // With a duplicated key the later value wins; a later value that fails
		                    // to parse leaves the earlier one in place.
		                    builder.initToken = (fieldValueToken == JsonToken.VALUE_NULL) ? null : minitTokenParser.parse(jsonParser);
		                    break;
		                case "empSKU":
		                    builder.empSKU = (fieldValueToken == JsonToken.VALUE_NULL) ? null : mempSKUParser.parse(jsonParser);
		                    break;
		                case "obfuscatedAccountId":
		                    builder.obfuscatedAccountId = (fieldValueToken == JsonToken.VALUE_NULL) ? null : mobfuscatedAccountIdParser.parse(jsonParser);
		                    break;
		                case "requestData":
		                    builder.requestData = (fieldValueToken == JsonToken.VALUE_NULL) ? null : mrequestDataParser.parse(jsonParser);
		                    break;
		                default:
		                    // Skips nested objects or arrays of unknown fields so the next
		                    // nextToken lands on the following field name; for scalars it does
		                    // nothing.
		                    jsonParser.skipChildren();
		                    break;
		                }
		                } catch (final JsonContractException ex) {
			                ServiceTypesProxy.getInstance().exception(ex,
			                            currFieldName + " failed to parse when parsing EMPAction so we may drop this from the response (if field was required). Will try to continue parsing.");
			            } 
		            }
		            currToken = jsonParser.nextToken();
		        }

		        return new EMPAction(builder);
		    }
		}
}
