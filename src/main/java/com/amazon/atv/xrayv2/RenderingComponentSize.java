/*
 * Holds an immutable height, width and unit triple and builds it from a JSON object, either from a
 * Jackson tree or from a streaming parser. Both Parser paths fill a mutable Builder field by field
 * and then pass it to the constructor, which is where a null unit is finally refused. A field
 * whose value breaks the contract is logged through ServiceTypesProxy and skipped, so parsing
 * carries on and the Builder keeps whatever that field held before. Each public parse call runs
 * inside a trace that a finally block always ends.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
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

public final class RenderingComponentSize {
    /**
     * Plain ints, so a height or width that never gets parsed comes through from the Builder as 0
     * rather than failing.
     */
    public final int height;
    public final Unit unit;
    public final int width;

    public RenderingComponentSize(Builder builder) {
        this.height = builder.height;
        // A unit that was missing, JSON null or failed to parse reaches here as null and makes
        // construction throw NullPointerException with this message; height and width need no
        // check because ints cannot be null.
        this.unit = Preconditions.checkNotNull(builder.unit, "Unexpected null field: unit");
        this.width = builder.width;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof RenderingComponentSize)) {
            return false;
        } else {
            RenderingComponentSize otherRenderingComponentSize = (RenderingComponentSize)other;
            // All three fields take part, with the ints boxed for Objects.equal, so sizes with the
            // same numbers and the same unit are equal.
            return Objects.equal(this.height, otherRenderingComponentSize.height) && Objects.equal(this.unit, otherRenderingComponentSize.unit) && Objects.equal(this.width, otherRenderingComponentSize.width);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps the two consistent.
        return Arrays.hashCode(new Object[]{this.height, this.unit, this.width});
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.height, "height");
        helper.add(this.unit, "unit");
        helper.add(this.width, "width");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<RenderingComponentSize> {
        /**
         * One enum parser per Parser instance, reused for every unit value it reads.
         */
        private final EnumParser<Unit> mUnitParser = EnumParser.newParser(Unit.class);

        public Parser(ObjectMapper mapper) {
            super(mapper);
        }

        @Override
        public RenderingComponentSize parse(JsonNode tree) throws IOException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is ended in the finally block, so a parse that throws still closes it.
            Object traceToken = proxy.beginTrace("RenderingComponentSize:ParseTree");

            RenderingComponentSize result;
            try {
                result = this.parseInternal(tree);
            } finally {
                proxy.endTrace(traceToken);
            }

            return result;
        }

        @Override
        public RenderingComponentSize parse(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            Object traceToken = proxy.beginTrace("RenderingComponentSize:Parse");

            RenderingComponentSize result;
            try {
                result = this.parseInternal(parser);
            } finally {
                proxy.endTrace(traceToken);
            }

            return result;
        }

        private RenderingComponentSize parseInternal(JsonNode tree) throws IOException, JsonContractException {
            // Non-object input is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(tree, "RenderingComponentSize");

            RenderingComponentSize.Builder builder = new RenderingComponentSize.Builder();
            Iterator<String> fields = tree.fieldNames();

            while(fields.hasNext()) {
                String fieldName = fields.next();
                JsonNode fieldVal = tree.get(fieldName);

                try {
                    byte fieldIndex = -1;
                    // The hash switch narrows the name to one candidate and equals confirms it, so
                    // another name that happens to share a hash keeps index -1.
                    switch(fieldName.hashCode()) {
                        case -1221029593:
                            if (fieldName.equals("height")) {
                                fieldIndex = 0;
                            }
                            break;
                        case 113126854:
                            if (fieldName.equals("width")) {
                                fieldIndex = 2;
                            }
                            break;
                        case 3594628:
                            if (fieldName.equals("unit")) {
                                fieldIndex = 1;
                            }
                    }

                    // A name left at -1 matches no case and is ignored; the tree is already fully
                    // read, so nothing has to be skipped, unlike in the streaming path.
                    switch(fieldIndex) {
                        case 0:
                            // A JSON null height is refused with JsonContractException, which the
                            // catch below logs, so height keeps its earlier value, 0 if no earlier
                            // height was read.
                            if (fieldVal.isNull()) {
                                throw new JsonContractException("primitive field height can't be null");
                            }

                            builder.height = SimpleParsers.parsePrimitiveInt(fieldVal);
                            break;
                        case 1:
                            // A JSON null unit is stored as null here instead of being refused; if
                            // it is still null at construction, the constructor throws.
                            builder.unit = fieldVal.isNull() ? null : this.mUnitParser.parse(fieldVal);
                            break;
                        case 2:
                            if (fieldVal.isNull()) {
                                throw new JsonContractException("primitive field width can't be null");
                            }

                            builder.width = SimpleParsers.parsePrimitiveInt(fieldVal);
                    }
                } catch (JsonContractException e) {
                    // Logging instead of rethrowing lets the remaining fields still be read;
                    // whether an object is built then rests on the checks after the loop and on
                    // the constructor.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing RenderingComponentSize so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            JsonParsingUtils.checkNotNull(builder.height, this, "height");
            JsonParsingUtils.checkNotNull(builder.unit, this, "unit");
            JsonParsingUtils.checkNotNull(builder.width, this, "width");
            return new RenderingComponentSize(builder);
        }

        private RenderingComponentSize parseInternal(JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            RenderingComponentSize.Builder builder = new RenderingComponentSize.Builder();

            // Demands START_OBJECT first, then walks tokens until the object closes, acting only
            // on FIELD_NAME tokens.
            for(JsonToken nToken = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(nToken); nToken = parser.nextToken()) {
                if (nToken == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Steps onto the value so that the null test and the value parsers see the
                    // value token, not the name.
                    parser.nextToken();
                    JsonToken fieldValue = parser.getCurrentToken();

                    try {
                        byte fieldIndex = -1;
                        switch(fieldName.hashCode()) {
                            case -1221029593:
                                if (fieldName.equals("height")) {
                                    fieldIndex = 0;
                                }
                                break;
                            case 113126854:
                                if (fieldName.equals("width")) {
                                    fieldIndex = 2;
                                }
                                break;
                            case 3594628:
                                if (fieldName.equals("unit")) {
                                    fieldIndex = 1;
                                }
                        }

                        // A repeated name overwrites the Builder field again, so the later value
                        // wins.
                        switch(fieldIndex) {
                            case 0:
                                if (fieldValue == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field height can't be null");
                                }

                                builder.height = SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            case 1:
                                builder.unit = fieldValue == JsonToken.VALUE_NULL ? null : this.mUnitParser.parse(parser);
                                break;
                            case 2:
                                if (fieldValue == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field width can't be null");
                                }

                                builder.width = SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            default:
                                // Skips the whole nested object or array of an unknown field so
                                // the next nextToken lands on the following field name instead of
                                // inside that value; a scalar value needs no skipping.
                                parser.skipChildren();
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing RenderingComponentSize so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            JsonParsingUtils.checkNotNull(builder.height, this, "height");
            JsonParsingUtils.checkNotNull(builder.unit, this, "unit");
            JsonParsingUtils.checkNotNull(builder.width, this, "width");
            return new RenderingComponentSize(builder);
        }
    }

    /**
     * Mutable holder the parsers fill; until set, height and width are 0 and unit is null.
     */
    public static class Builder {
        public int height;
        public Unit unit;
        public int width;
    }
}
