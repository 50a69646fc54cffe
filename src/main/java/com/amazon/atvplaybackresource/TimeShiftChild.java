/*
 * Reads a single optional flag, enabled, from a JSON object by either a tree (JsonNode) or a
 * streaming (JsonParser) path in the nested Parser. Both paths fill a mutable Builder field by
 * field and then pass it to the constructor, which wraps the value in an Optional, so a JSON null
 * and a missing key both end up absent. If parsing the value throws JsonContractException, the
 * error is reported through ServiceTypesProxy, the field stays unset, and parsing goes on. Both
 * public parse methods wrap the work in a begin/end trace pair on that same proxy.
 */
package com.amazon.atvplaybackresource;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class TimeShiftChild
{
    /**
     * Determines the enabled state of the TimeShift feature.
     */
    public final Optional<Boolean> enabled;

    /*(non-javadoc)
     * @see Builder
     */
    public TimeShiftChild(final Builder builder)
    {
        // fromNullable turns a null Builder value, from a JSON null or an absent key, into
        // Optional.absent(). Because Boolean is immutable, later writes to the builder never
        // change this instance.
        this.enabled = Optional.fromNullable(builder.enabled);
    }

    @Override
    public final boolean equals(final Object that)
    {
        if(that == this)
        {
            return true;
        }
        if(!(that instanceof TimeShiftChild))
        {
            return false;
        }
        TimeShiftChild other = (TimeShiftChild) that;
        // Compares the Optional wrappers, so absent equals only absent, and present(true) is not
        // equal to present(false).
        return Objects.equal(this.enabled, other.enabled);
    }

    @Override
    public final int hashCode()
    {
        // Hashes a one-element array holding the Optional, which agrees with equals because equal
        // Optionals hash alike.
        return Arrays.hashCode(new Object[]{enabled});
    }

    @Override
    public final String toString()
    {
        com.amazon.atv.catalog.MoreObjects.ToStringHelper result = com.amazon.atv.catalog.MoreObjects.toStringHelper(this);
        result.add(this.enabled, "enabled");
        return result.toString();
    }

    /**
     * Builder that can construct a TimeShiftChild object.
     */
    public static class Builder
    {
        public Builder()
        {
            super();
        }
        /**
         * Stays null until a parser or caller assigns it, and null becomes absent in the built
         * object.
         */
        public Boolean enabled;
    }

    /**
     * Parser that can parse JSON objects into TimeShiftChild objects.
     */
    public static class Parser extends JacksonJsonParserBase<TimeShiftChild>
    {
        private final SimpleParsers.BooleanParser mbooleanTargetParser;

        public Parser(final ObjectMapper mapper)
        {
            super(mapper);
            this.mbooleanTargetParser = SimpleParsers.BooleanParser.INSTANCE;
        }

        private TimeShiftChild parseInternal(final JsonNode jsonObject) throws IOException, JsonContractException
        {
            // Rejects non-object input before any builder is created.
            com.amazon.avod.util.json.JsonParsingUtils.throwIfNotObject(jsonObject, "TimeShiftChild");
            // instantiate a builder, set all fields onto the builder object one by one, and then build it
            Builder builder = new Builder();

            Iterator<String> fieldNamesIterator = jsonObject.fieldNames();
            while(fieldNamesIterator.hasNext())
            {
                String fieldName = fieldNamesIterator.next();
                JsonNode nextValue = jsonObject.get(fieldName);
                try
                {
                    // With no default branch, unknown keys in the tree are simply ignored; the
                    // streaming path has to skip them explicitly.
                    switch(fieldName) 
                    {
                    
                        case "enabled":
                            // JSON null is checked first so it is stored as null rather than
                            // passed to the boolean parser. For example, {"enabled": null} gives
                            // enabled == Optional.absent(). The builder field is assigned only
                            // after parse returns, so a thrown JsonContractException leaves it
                            // untouched.
                            builder.enabled = nextValue.isNull() ? null : mbooleanTargetParser.parse(nextValue);
                            break;
                    }
                }
                catch(JsonContractException ex)
                {
                    // if there's a child error, log it and move on
                    ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing TimeShiftChild so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // construct the object from the builder
            return new TimeShiftChild(builder);
        }

        @Override
        public TimeShiftChild parse(final JsonNode jsonObject) throws IOException, JsonContractException
        {
            ServiceTypesProxy svcTypeProxy = ServiceTypesProxy.getInstance();
            // The finally block ends the trace even when parsing throws, so each beginTrace gets
            // exactly one endTrace.
            Object handle = svcTypeProxy.beginTrace("TimeShiftChild:ParseTree");
            try
            {
               return parseInternal(jsonObject);
            }
            finally
            {
                svcTypeProxy.endTrace(handle);
            }
        }

        @Override
        public TimeShiftChild parse(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException
        {
            ServiceTypesProxy svcTypeProxy = ServiceTypesProxy.getInstance();
            Object handle = svcTypeProxy.beginTrace("TimeShiftChild:Parse");
            try
            {
               return parseInternal(jsonParser);
            }
            finally
            {
                svcTypeProxy.endTrace(handle);
            }
        }

        private TimeShiftChild parseInternal(final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException
        {
            // instantiate a builder, set all fields onto the builder object one by one, and then build it
            Builder builder = new Builder();

            // the parser must be positioned at the start of an object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            // Moves past START_OBJECT to the first field name, or to the closing token for {}, in
            // which case the loop body never runs and an all-absent object comes back.
            JsonToken token = jsonParser.nextToken();
            while(JsonValidator.isInsideObject(token))
            {
                if(token == JsonToken.FIELD_NAME)
                {
                    String fieldName = jsonParser.getCurrentName();
                    // Moves onto the value so its token can be checked for null before any parser
                    // consumes it.
                    jsonParser.nextToken();
                    JsonToken nextValueToken = jsonParser.getCurrentToken();
                    try
                    {
                        switch(fieldName) 
                        {
                        
                            case "enabled":
                                // If "enabled" appears more than once, the last value read wins,
                                // because each occurrence overwrites the builder field.
                                builder.enabled = nextValueToken == JsonToken.VALUE_NULL ? null : mbooleanTargetParser.parse(jsonParser);
                                break;
                        default:
                            // skipChildren jumps to the matching end of an object or array and
                            // does nothing for a scalar. For {"x": {"a": 1}, "enabled": true}, the
                            // nested object is passed over and the next token read is the
                            // "enabled" name.
                            jsonParser.skipChildren(); // ignore children of this field
                            break;
                        }
                    }
                    catch(JsonContractException ex)
                    {
                        // if there's a child error, log it and move on
                        ServiceTypesProxy.getInstance().exception(ex, fieldName + " failed to parse when parsing TimeShiftChild so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Steps from the end of the current value to the next field name or to the end of
                // the object.
                token = jsonParser.nextToken();
            }
            // construct the object from the builder
            return new TimeShiftChild(builder);
        }
    }
}
