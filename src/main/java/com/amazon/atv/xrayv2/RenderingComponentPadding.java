/*
 * Models a padding made of a unit and two integer amounts, paddingX and paddingY, and parses it
 * from JSON. Parser has a streaming entry and a tree entry, each traced, and both fill a Builder
 * from the object's fields, reading unit through an enum parser and the amounts as primitive ints.
 * The unit must be present and non-null. Either amount may be absent, in which case it keeps the
 * Builder's default of 0. A field whose value breaks the contract, including an explicit null
 * amount, is logged and left as it was, and parsing moves on to the next field.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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

import javax.annotation.Nonnull;

/**
 * The padding definition of the component.
 */
public final class RenderingComponentPadding
{
    /**
     * Only unit can be null in a Builder, and the constructor refuses that, so every instance has
     * a unit.
     */
    @Nonnull
    public final Unit unit;
    /**
     * This class enforces no range on the amounts and stores whatever int the parser produced.
     */
    public final int paddingX;
    public final int paddingY;
    
    /**
     * Copies paddingX and paddingY straight from the Builder, so an amount that was never set
     * there arrives as 0.
     */
    public RenderingComponentPadding(@Nonnull final Builder builder) {
        this.unit = Preconditions.checkNotNull(builder.unit, "Unexpected null field: unit");
        this.paddingX = builder.paddingX;
        this.paddingY = builder.paddingY;
    }
    
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof RenderingComponentPadding))
        {
            return false;
        }
        final RenderingComponentPadding other = (RenderingComponentPadding) obj;
        // The ints are boxed for Objects.equal, which compares them by value, so two paddings are
        // equal exactly when the unit and both amounts match.
        return Objects.equal(this.unit, other.unit) && Objects.equal(this.paddingX, other.paddingX) && Objects.equal(this.paddingY, other.paddingY);
    }
    
    @Override
    public final int hashCode() {
        // Boxes the two ints into the array so that the hash covers the same three fields as
        // equals.
        return Arrays.hashCode(new Object[]{ this.unit, this.paddingX, this.paddingY });
    }
    
    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).add(this.unit, "unit").add(this.paddingX, "paddingX").add(this.paddingY, "paddingY").toString();
    }
    
    public static class Parser extends JacksonJsonParserBase<RenderingComponentPadding>
    {
        /**
         * Created once in the constructor and reused for every unit value this Parser reads.
         */
        private final EnumParser<Unit> mUnitParser;
        
        public Parser(@Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mUnitParser = EnumParser.newParser(Unit.class);
        }
        
        /**
         * Streams one padding object. The parser must be on START_OBJECT, and the loop ends when
         * the object ends.
         */
        @Nonnull
        private RenderingComponentPadding parseInternal(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            for (JsonToken currentToken = jsonParser.nextToken(); JsonValidator.isInsideObject(currentToken); currentToken = jsonParser.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String currentName = jsonParser.getCurrentName();
                    jsonParser.nextToken();
                    final JsonToken valueToken = jsonParser.getCurrentToken();
                    try {
                        // Dispatches on the exact field name. A name matching none of the three
                        // cases has its whole value skipped, which keeps the stream aligned on the
                        // next field.
                        switch (currentName) {
                            case "unit": {
                                // A null unit is stored as null and rejected after the loop; any
                                // other value is handed to the Unit enum parser.
                                builder.unit = ((valueToken == JsonToken.VALUE_NULL) ? null : this.mUnitParser.parse(jsonParser));
                                break;
                            }
                            case "paddingY": {
                                // A null amount cannot be held in an int, so it is raised as a
                                // contract error. The catch below logs it and the amount keeps its
                                // earlier value: with a valid unit, {"paddingX":null,"paddingY":4}
                                // yields paddingX 0 and paddingY 4.
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field paddingY can't be null");
                                }
                                builder.paddingY = SimpleParsers.parsePrimitiveInt(jsonParser);
                                break;
                            }
                            case "paddingX": {
                                if (valueToken == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field paddingX can't be null");
                                }
                                builder.paddingX = SimpleParsers.parsePrimitiveInt(jsonParser);
                                break;
                            }
                            default: {
                                jsonParser.skipChildren();
                                break;
                            }
                        }
                    }
                    catch (JsonContractException e) {
                        // The failure is reported and the loop carries on with the next field, so
                        // one bad amount does not lose the unit or the other amount.
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing RenderingComponentPadding so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // The boxed amounts are never null, so an amount missing from the input reaches the
            // constructor as 0, while a missing or null unit is the value these checks can find
            // unset.
            JsonParsingUtils.checkNotNull(builder.unit, this, "unit");
            JsonParsingUtils.checkNotNull(builder.paddingX, this, "paddingX");
            JsonParsingUtils.checkNotNull(builder.paddingY, this, "paddingY");
            return new RenderingComponentPadding(builder);
        }
        
        @Override
        @Nonnull
        public RenderingComponentPadding parse(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // The trace is closed in finally, so it ends whether the streaming parse returns or
            // throws.
            final Object beginTrace = instance.beginTrace("RenderingComponentPadding:Parse");
            try {
                return this.parseInternal(jsonParser);
            }
            finally {
                instance.endTrace(beginTrace);
            }
        }
        
        @Override
        @Nonnull
        public RenderingComponentPadding parse(@Nonnull final JsonNode jsonNode) throws JsonContractException, IOException
        {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // Uses a separate trace name for the tree path, so its timings are kept apart from the
            // streaming parse.
            final Object beginTrace = instance.beginTrace("RenderingComponentPadding:ParseTree");
            try {
                return this.parseInternal(jsonNode);
            }
            finally {
                instance.endTrace(beginTrace);
            }
        }
        
        /**
         * Reads an already built object node. The switch has no default, so any other name falls
         * through and the loop goes to the next name with nothing to skip.
         */
        @Nonnull
        private RenderingComponentPadding parseInternal(@Nonnull final JsonNode jsonNode) throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(jsonNode, "RenderingComponentPadding");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode value = jsonNode.get(fieldName);
                try {
                    switch (fieldName) {
                        case "unit":
                            builder.unit = (value.isNull() ? null : this.mUnitParser.parse(value));
                            continue;
                        case "paddingX":
                            // Uses the same null rule as the streaming path: a null node for an
                            // amount is a contract error, which is logged below and leaves the
                            // amount unchanged.
                            if (value.isNull()) {
                                throw new JsonContractException("primitive field paddingX can't be null");
                            }
                            builder.paddingX = SimpleParsers.parsePrimitiveInt(value);
                            continue;
                        case "paddingY":
                            if (value.isNull()) {
                                throw new JsonContractException("primitive field paddingY can't be null");
                            }
                            builder.paddingY = SimpleParsers.parsePrimitiveInt(value);
                            continue;
                    }
                }
                catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing RenderingComponentPadding so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // The checks run after every name has been visited, so the order of the fields in the
            // object does not matter.
            JsonParsingUtils.checkNotNull(builder.unit, this, "unit");
            JsonParsingUtils.checkNotNull(builder.paddingX, this, "paddingX");
            JsonParsingUtils.checkNotNull(builder.paddingY, this, "paddingY");
            return new RenderingComponentPadding(builder);
        }
    }
    
    /**
     * Fields start as null and 0. The parsers set each one as its key is met, and a repeated key
     * overwrites the previous value.
     */
    public static class Builder
    {
        public Unit unit;
        public int paddingX;
        public int paddingY;
    }
}
