/*
 * Models a response that carries an optional customer preference, and builds it from JSON either
 * as a Jackson tree or as a stream of parser tokens. Both paths fill a Builder one field at a time
 * and pass it to the constructor. The constructor wraps the raw field in Optional, so a missing
 * key and a JSON null both end up absent. Each public parse opens a trace, hands off to a private
 * parseInternal, and closes the trace in finally. If the nested parse of a field throws
 * JsonContractException, the error is reported through ServiceTypesProxy, the field is left unset,
 * and parsing continues.
 */
package com.amazon.atv.featureconfig;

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
 * •
 * • Success object for GetCustomerPreferenceResponse
 * •
 */
public final class GetCustomerPreferenceResponse {

    /**
     * The customer preference associated with the customer.
     */
    public final Optional<CustomerPreference> customerPreference;

    public GetCustomerPreferenceResponse(final Builder builder) {
        // fromNullable turns the builder's null default into Optional.absent(), so this field is
        // never null. The builder field is read only once, so assigning to it later does not
        // change this object.
        this.customerPreference = Optional.fromNullable(builder.customerPreference);
    }
    
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof GetCustomerPreferenceResponse)) {
            return false;
        }
        GetCustomerPreferenceResponse rhs = (GetCustomerPreferenceResponse) obj;

        // Compares the Optional wrappers, so two responses with absent preferences are equal;
        // otherwise equality follows CustomerPreference.equals.
        return Objects.equal(this.customerPreference, rhs.customerPreference);
    }

    @Override
    public final int hashCode() {

        // Hashes a one-element array over the same field that equals compares, so equal objects
        // get equal hash codes.
        return Arrays.hashCode(new Object[] {this.customerPreference});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.customerPreference, "customerPreference");
        return helper.toString();
    }

    /**
     * Mutable holder filled by the parsers; customerPreference stays null until a non-null JSON
     * value parses.
     */
    public static class Builder {
    
        public CustomerPreference customerPreference;
    

        public Builder() {
        }
        
    }



public static class Parser extends JacksonJsonParserBase<GetCustomerPreferenceResponse> {

    private final CustomerPreference.Parser mCustomerPreferenceParser;

    public Parser(final ObjectMapper objectMapper) {
        super(objectMapper);
        // The nested parser is built once with the same ObjectMapper and reused for every
        // customerPreference value.
        mCustomerPreferenceParser = new CustomerPreference.Parser(objectMapper);
    }

    @Override
    public GetCustomerPreferenceResponse parse(final JsonNode jsonNode) throws IOException, JsonContractException {
        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
        // endTrace in the finally block runs whether parseInternal returns or throws, so each
        // trace that begins is closed.
        Object traceToken = serviceTypesProxy.beginTrace("GetCustomerPreferenceResponse:ParseTree");
        try {
            return parseInternal(jsonNode);
        } finally {
            serviceTypesProxy.endTrace(traceToken);
        }
    }

    private GetCustomerPreferenceResponse parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {

        // Rejects any node that is not a JSON object before any field is read.
        JsonParsingUtils.throwIfNotObject(jsonNode, "GetCustomerPreferenceResponse");
        final GetCustomerPreferenceResponse.Builder builder = new GetCustomerPreferenceResponse.Builder();

        for (final Iterator<String> fieldNames = jsonNode.fieldNames();
             fieldNames.hasNext();) {

            final String name = fieldNames.next();
            final JsonNode value = jsonNode.get(name);

            try {
            // The switch has no default case, so fields other than customerPreference are ignored.
            switch (name) {
                case "customerPreference":
                    // A JSON null stores null, which becomes absent just like a missing key; for
                    // example {"customerPreference":null} yields Optional.absent().
                    builder.customerPreference = value.isNull() ? null : this.mCustomerPreferenceParser.parse(value);
                    break;
            }
            } catch (final JsonContractException exception) {
                ServiceTypesProxy
                    .getInstance()
                    .exception(exception, name + " failed to parse when parsing GetCustomerPreferenceResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
            }
        }

        return new GetCustomerPreferenceResponse(builder);
    }

    @Override
    public GetCustomerPreferenceResponse parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
        Object traceToken = serviceTypesProxy.beginTrace("GetCustomerPreferenceResponse:Parse");
        try {
            return parseInternal(jsonParser);
        } finally {
            serviceTypesProxy.endTrace(traceToken);
        }
    }

    private GetCustomerPreferenceResponse parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            GetCustomerPreferenceResponse.Builder builder = new GetCustomerPreferenceResponse.Builder();

            // The token returned by expectTokenAndAdvance starts the loop, which keeps reading
            // tokens while JsonValidator.isInsideObject reports that the object has not ended.
            for(com.fasterxml.jackson.core.JsonToken currentToken = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser);
                JsonValidator.isInsideObject(currentToken);
                currentToken = jsonParser.nextToken()) {

                if (currentToken == JsonToken.FIELD_NAME) {
                    String name = jsonParser.getCurrentName ();
                    // Advancing moves the parser onto the field's value, which is where the null
                    // check and the nested parser expect it; nextToken holds that same value
                    // token.
                    currentToken = jsonParser.nextToken();
                    JsonToken nextToken = jsonParser.getCurrentToken();

                    try {

                        switch(name) {
                            case "customerPreference":
                                // If the customerPreference key appears more than once, each later
                                // value overwrites the earlier one, so the last one wins.
                                builder.customerPreference = nextToken == JsonToken.VALUE_NULL ? null : mCustomerPreferenceParser.parse(jsonParser);
                                break;
                            default:
                                // For an unknown field, skipChildren steps over a nested object or
                                // array so the loop's next nextToken lands on the following field
                                // name; a scalar value needs no skipping.
                                jsonParser.skipChildren();
                        }
                
                    } catch (final JsonContractException exception) {
                        ServiceTypesProxy
                            .getInstance()
                            .exception(exception, name + " failed to parse when parsing GetCustomerPreferenceResponse so we may drop this from the response (if field was required). Will try to continue parsing.");
                        }
                }
            }

            return new GetCustomerPreferenceResponse(builder);
    }
}

}
