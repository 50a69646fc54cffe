/*
 * Holds three optional string fields of a debug record and builds it from JSON given either as a
 * parsed tree or as a token stream. Both parse paths fill a mutable Builder field by field and
 * then call build, which wraps each value with Optional.fromNullable. A missing field, an explicit
 * JSON null and a field whose parse failed therefore all end up absent. Unknown fields are
 * ignored, and a per-field contract failure is reported while parsing carries on.
 */
package com.amazon.atvplaybackresource;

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
import java.util.Iterator;

import javax.annotation.Nonnull;

public class DebugInfo {

    /**
     * Absent when the JSON had no such field, held null, or its value failed to parse; the same
     * rule holds for name and output.
     */
    public final Optional<String> input;


    public final Optional<String> name;


    public final Optional<String> output;


    // Intentionally private; should be using a Builder to construct
    private DebugInfo(@Nonnull final Builder builder) {
        // fromNullable turns each unset builder field into Optional.absent, so the public fields
        // themselves are never null.
        this.input = Optional.fromNullable(builder.input);
        this.name = Optional.fromNullable(builder.name);
        this.output = Optional.fromNullable(builder.output);
    }

    @Override
    public boolean equals(final Object that) {
        if (that == this) {
            return true;
        }

        if (!(that instanceof DebugInfo)) {
            return false;
        }

        DebugInfo thatDebugInfo = (DebugInfo) that;

        // Optional compares by contents, so two instances are equal when each of the three fields
        // is absent in both or holds equal strings.
        return Objects.equal(this.input, thatDebugInfo.input) &&
                Objects.equal(this.name, thatDebugInfo.name) &&
                Objects.equal(this.output, thatDebugInfo.output);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.input, this.name, this.output);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("input", this.input)
                .add("name", this.name)
                .add("output", this.output)
                .toString();
    }

    /**
     * Parser implementation for {@code DebugInfo}.
     */
    public static class Parser extends JacksonJsonParserBase<DebugInfo> {
        //Primitive type (or collection) parsers
        private final SimpleParsers.StringParser mstringTargetParser;

        /**
         * Constructs a parser object for {@code DebugInfo}.
         *
         * @param objectMapper the mapper to use while deserializing JSON object representations
         */
        public Parser(@Nonnull ObjectMapper objectMapper) {
            super(objectMapper);

            this.mstringTargetParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        @Nonnull
        public DebugInfo parse(@Nonnull final JsonNode input) throws IOException, JsonContractException {
        	final ServiceTypesProxy typesProxy = ServiceTypesProxy.getInstance();
        	// The value returned by beginTrace is handed back to endTrace in finally, so the trace
        	// is closed even when parsing throws.
        	final Object prevTrace = typesProxy.beginTrace("DebugInfo:ParseTree");
        	try {
        		return parseInternal(input);
        	} finally {
        		typesProxy.endTrace(prevTrace);
        	}
        }

        @Override
        @Nonnull
        public DebugInfo parse(@Nonnull final JsonParser jsonParser) throws IOException,
                JsonParseException, JsonContractException {
        	final ServiceTypesProxy typesProxy = ServiceTypesProxy.getInstance();
        	final Object prevTrace = typesProxy.beginTrace("DebugInfo:Parse");
        	try {
        		return parseInternal(jsonParser);
        	} finally {
        		typesProxy.endTrace(prevTrace);
        	}
        }
        
        private DebugInfo parseInternal(@Nonnull final JsonNode input) throws IOException, JsonContractException {
        	// Rejects non-object input before any field is read, so an array or scalar never
        	// reaches the loop.
        	JsonParsingUtils.throwIfNotObject(input, DebugInfo.class.getSimpleName());

            final Builder builder = new Builder();

            String fieldName;
            JsonNode fieldValue;

            // Fields are visited in document order, and keys of a tree object are unique, so each
            // builder field is set at most once here. Example: {"name":"a","input":null,"x":1}
            // yields name "a", input absent and output absent, with x ignored.
            for (final Iterator<String> fieldNameIterator = input.fieldNames(); fieldNameIterator.hasNext();) {
                fieldName = fieldNameIterator.next();
                fieldValue = input.get(fieldName);

                try {
                    switch (fieldName) {
                        case "input": {
                            // A JSON null is stored as null rather than passed to the string
                            // parser, so it becomes absent instead of causing a parse failure.
                            builder.input = fieldValue.isNull() ? null : this.mstringTargetParser.parse(fieldValue);
                            break;
                        }
                        case "name": {
                            builder.name = fieldValue.isNull() ? null : this.mstringTargetParser.parse(fieldValue);
                            break;
                        }
                        case "output": {
                            builder.output = fieldValue.isNull() ? null : this.mstringTargetParser.parse(fieldValue);
                            break;
                        }
                        default:
                            //In case the Json Object has more fields than DebugInfo has we will omit the extra fields.
                    }
                } catch (JsonContractException contractException) {
                    // Only the failing field is lost: the builder keeps whatever it held for it,
                    // which is null unless it was set earlier, and the loop moves on. IOException
                    // is not caught here and ends the parse.
                    ServiceTypesProxy.getInstance().exception(contractException, fieldName + " failed to parse when parsing DebugInfo so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return builder.build();
        }

        @Nonnull
        private DebugInfo parseInternal(@Nonnull final JsonParser jsonParser) throws IOException,
                JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            String fieldName;
            JsonToken fieldValue;

            // The stream must sit on the object's opening token when this is called; the loop then
            // advances token by token until the validator reports the object has ended.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);

            while (JsonValidator.isInsideObject(jsonParser.nextToken())) {
                // Only field-name tokens start a field; any other token reached here is passed
                // over.
                if (!(jsonParser.getCurrentToken() == JsonToken.FIELD_NAME)) {
                    continue;
                }

                fieldName = jsonParser.getCurrentName();
                // Advancing puts the parser on the value, so its token decides between storing
                // null and calling the string parser, which reads from that position.
                jsonParser.nextToken(); // move to real value
                fieldValue = jsonParser.getCurrentToken();

                try {
                    // Unlike the tree path, a key repeated in the stream is parsed again, and the
                    // last value wins.
                    switch (fieldName) {
                        case "input": {
                            builder.input = fieldValue == JsonToken.VALUE_NULL ? null : this.mstringTargetParser.parse(jsonParser);
                            break;
                        }
                        case "name": {
                            builder.name = fieldValue == JsonToken.VALUE_NULL ? null : this.mstringTargetParser.parse(jsonParser);
                            break;
                        }
                        case "output": {
                            builder.output = fieldValue == JsonToken.VALUE_NULL ? null : this.mstringTargetParser.parse(jsonParser);
                            break;
                        }
                        // skipChildren consumes a nested object or array of an unknown field
                        // whole, so its inner field names are not mistaken for this object's
                        // fields; on a scalar it leaves the parser in place.
                        default: {
                            //In case the Json Object has more fields than DebugInfo has we will omit the extra fields.
                            jsonParser.skipChildren();
                        }
                    }
                } catch (JsonContractException contractException) {
                    ServiceTypesProxy.getInstance().exception(contractException, fieldName + " failed to parse when parsing DebugInfo so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return builder.build();
        }
        
    }
    
    /**
     * {@code DebugInfo} builder static inner class.
     */
    public static class Builder {

    	/**
    	 * Public and mutable so the parsers can assign directly; a field left null builds as
    	 * absent.
    	 */
    	public String input;

        public String name;

        public String output;
        

        /**
         * Returns a {@code DebugInfo} built from the parameters previously set.
         *
         * @return a {@code DebugInfo} built with parameters of this {@code DebugInfo.Builder}
         */
        @Nonnull
        public DebugInfo build() {
            // Each call makes a new instance from the current values, so the builder can be
            // reused.
            return new DebugInfo(this);
        }
    }

}
