/*
 * Immutable wrapper around one optional SendToPhoneAction, read from JSON as a tree through
 * parse(JsonNode) or as a token stream through parse(JsonParser). Both paths trace their work
 * through ServiceTypesProxy, fill a Builder, and hand the nested value to
 * SendToPhoneAction.Parser. No field is required, so an empty object still yields a ShopAction
 * whose action is absent. The same holds for an object whose only field is null or fails to parse.
 */
package com.amazon.pv.liveexplore;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class ShopAction {
    public final Optional<SendToPhoneAction> sendToPhoneAction;

    /**
     * Nothing is validated, and a null builder field becomes Optional.absent(), so new
     * ShopAction(new Builder()) is a valid empty action.
     */
    public ShopAction( final Builder builder ) {
        sendToPhoneAction = Optional.fromNullable(builder.sendToPhoneAction);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ShopAction)) {
            return false;
        }

        final ShopAction that = (ShopAction)obj;
        // Equality is exactly equality of the Optionals, so any two instances with no action
        // compare equal.
        return Objects.equal(this.sendToPhoneAction, that.sendToPhoneAction);
    }

    @Override
    public final int hashCode() {
        final Object[] hashCodeFields = { sendToPhoneAction };
        return Arrays.hashCode(hashCodeFields);
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add("sendToPhoneAction", sendToPhoneAction);
        return toStringHelper.toString();
    }

    /**
     * An builder class to allow creation of a new instance.
     */
    public static class Builder {
        /**
         * Stays null for a missing key, an explicit null, or a value that failed to parse.
         */
        public SendToPhoneAction sendToPhoneAction;
    }

    /** Produce an instance of ShopAction from JSON */
    public static class Parser extends JacksonJsonParserBase<ShopAction> {
        /** Creates a parser using the given mapper */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mSendToPhoneActionParser = new SendToPhoneAction.Parser(objectMapper);
        }

        private final SendToPhoneAction.Parser mSendToPhoneActionParser;

        @Override
        public ShopAction parse(final JsonNode _jsonNode) throws IOException, JsonContractException {
                final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                final Object timerHandle = serviceTypesProxy.beginTrace("ShopAction:ParseTree");
                try {
                        return parseInternal(_jsonNode);
                } finally {
                
                    // Ends the "ShopAction:ParseTree" trace whether parseInternal returns or
                    // throws.
                    serviceTypesProxy.endTrace(timerHandle);
                }
        }

        private ShopAction parseInternal(final JsonNode jsonNode) throws IOException, JsonContractException {
                JsonParsingUtils.throwIfNotObject(jsonNode, "ShopAction");
                final Builder instance = new Builder();
                for (final Iterator<String> it = jsonNode.fieldNames(); it.hasNext();) {
                    final String fieldName = it.next();
                    final JsonNode node = jsonNode.get(fieldName);
                    try
                    {
                        switch (fieldName) {
                        case "sendToPhoneAction":
                        // For example, {"sendToPhoneAction":null,"other":1} sets nothing. The null
                        // branch never calls the nested parser, and "other" falls to default, so
                        // the result has sendToPhoneAction absent.
                        instance.sendToPhoneAction = ((node.isNull()) ? null : mSendToPhoneActionParser.parse(node));
                        break;
                        default:
                        // unknown field. skip.
                        break;
                        }
                    }
                    // handle exception caused when parsing a particular field
                    catch (final JsonContractException exception) {
                            // Only JsonContractException from the nested parse is caught. It is
                            // logged with the field name and the field stays null, while
                            // IOException still ends the parse.
                            ServiceTypesProxy.getInstance().exception(
                                exception,fieldName + " failed to parse when parsing ShopAction so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // No required-field check follows because the only field is optional. A result is
                // returned even when every key was unknown or failed.
                return new ShopAction(instance);
        }

        @Override
        public ShopAction parse( final com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException, JsonParseException, com.amazon.avod.util.json.JsonContractException{
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object timerHandle = serviceTypesProxy.beginTrace("ShopAction:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
            
                // Closes the stream-path trace in finally so it ends even when parsing throws.
                serviceTypesProxy.endTrace(timerHandle);
            }
        }

        private ShopAction parseInternal(final com.fasterxml.jackson.core.JsonParser jsonParser) throws IOException, JsonParseException, com.amazon.avod.util.json.JsonContractException{
                final Builder instance = new Builder();
                // the parser must be positioned at the start of an object
                JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
                // Advances one token at a time and ignores anything but FIELD_NAME, until
                // JsonValidator.isInsideObject reports that the object has ended.
                for (JsonToken currJsonToken = jsonParser.nextToken(); JsonValidator.isInsideObject(currJsonToken); currJsonToken = jsonParser.nextToken()) {
                    if (currJsonToken != JsonToken.FIELD_NAME) {
                        continue;
                    }
                    
                    final String fieldName = jsonParser.getCurrentName();
                    // Moves onto the value, so the null check, the nested parser and skipChildren
                    // all start at the value token and not at the field name.
                    final JsonToken nextToken = jsonParser.nextToken();
                    try {
                        final boolean isFieldNull = (nextToken == JsonToken.VALUE_NULL);
                        switch (fieldName) {
                        case "sendToPhoneAction":
                        // A repeated sendToPhoneAction key overwrites the earlier value. If the
                        // later one throws JsonContractException, the earlier value that parsed is
                        // kept.
                        instance.sendToPhoneAction = ((isFieldNull) ? null : mSendToPhoneActionParser.parse(jsonParser));
                        break;
                        // For an object or array value, skipChildren jumps to its matching close
                        // so the loop resumes at the next field. A scalar value needs no skipping.
                        default:
                        // unknown field. skip.
                        jsonParser.skipChildren();
                        break;
                        }
                    } 
                    // handle any exceptions caused by parsing a JSON value of a particular field
                    catch(final JsonContractException exception) {
                        ServiceTypesProxy.getInstance().exception(
                            exception, fieldName + " failed to parse when parsing ShopAction so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                return new ShopAction(instance);
        }
    }
}
