/*
 * Places a rendering component using a pair of enum values, one vertical and one horizontal, and
 * builds that pair from JSON. Parser has a streaming path and a tree path, each wrapped in a
 * trace, and both fill a Builder by reading the two fields through enum parsers made once per
 * Parser. Both values are required: they are checked after every field has been read, and the
 * constructor refuses a Builder with either left null. Contract errors in a single field are
 * logged and skipped, so the other field can still be read.
 */
package com.amazon.atv.xrayv2;

import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;

/**
 * The definition of the position of the rendering component, including a vertical and a horizontal position.
 */
public final class RenderingComponentPosition
{
    /**
     * Both fields are non-null in every built instance, because the constructor checks them.
     */
    @Nonnull
    public final VerticalPosition vertical;
    @Nonnull
    public final HorizontalPosition horizontal;
    
    /**
     * Throws NullPointerException naming the missing field; a Builder with only vertical set, for
     * example, fails on horizontal.
     */
    public RenderingComponentPosition(@Nonnull final Builder builder) {
        this.vertical = Preconditions.checkNotNull(builder.vertical, "Unexpected null field: vertical");
        this.horizontal = Preconditions.checkNotNull(builder.horizontal, "Unexpected null field: horizontal");
    }
    
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof RenderingComponentPosition))
        {
            return false;
        }
        final RenderingComponentPosition other = (RenderingComponentPosition) obj;
        // Compares the two enum values, so a position with the same vertical but a different
        // horizontal is not equal.
        return Objects.equal(this.vertical, other.vertical) && Objects.equal(this.horizontal, other.horizontal);
    }
    
    @Override
    public final int hashCode() {
        // The hash covers vertical and then horizontal, the same fields that equals uses.
        return Arrays.hashCode(new Object[]{ this.vertical, this.horizontal });
    }
    
    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).add(this.vertical, "vertical").add(this.horizontal, "horizontal").toString();
    }
    
    public static class Parser extends JacksonJsonParserBase<RenderingComponentPosition>
    {
        /**
         * Both enum parsers are built in the constructor and shared by the streaming and tree
         * paths.
         */
        private final EnumParser<VerticalPosition> mVerticalPositionParser;
        private final EnumParser<HorizontalPosition> mHorizontalPositionParser;
        
        public Parser(@Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mVerticalPositionParser = EnumParser.newParser(VerticalPosition.class);
            this.mHorizontalPositionParser = EnumParser.newParser(HorizontalPosition.class);
        }
        
        /**
         * Streams one position object from its START_OBJECT token to its end, calling the enum
         * parsers for the two known fields and skipping any other value together with its
         * children.
         */
        @Nonnull
        private RenderingComponentPosition parseInternal(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            for (JsonToken currentToken = jsonParser.nextToken(); JsonValidator.isInsideObject(currentToken); currentToken = jsonParser.nextToken()) {
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String currentName = jsonParser.getCurrentName();
                    jsonParser.nextToken();
                    final JsonToken valueToken = jsonParser.getCurrentToken();
                    try {
                        // A case is chosen by the name's hash and confirmed with equals, so a name
                        // that shares a hash but differs is skipped like an unknown field.
                        switch (currentName.hashCode()) {
                            case -1984141450: {
                                if (currentName.equals("vertical")) {
                                    // JSON null stores null. Because vertical is required after
                                    // the loop, an object with "vertical":null cannot produce a
                                    // position.
                                    builder.vertical = ((valueToken == JsonToken.VALUE_NULL) ? null : this.mVerticalPositionParser.parse(jsonParser));
                                    break;
                                }
                                jsonParser.skipChildren();
                                break;
                            }
                            case 1387629604: {
                                if (currentName.equals("horizontal")) {
                                    builder.horizontal = ((valueToken == JsonToken.VALUE_NULL) ? null : this.mHorizontalPositionParser.parse(jsonParser));
                                    break;
                                }
                                jsonParser.skipChildren();
                                break;
                            }
                            // Any other field is skipped, nested objects and arrays included, so
                            // extra keys do not stop the parse.
                            default: {
                                jsonParser.skipChildren();
                                break;
                            }
                        }
                    }
                    catch (JsonContractException e) {
                        // A failed enum parse is logged and the loop continues with that field
                        // left as it was; the required checks below then decide the outcome.
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing RenderingComponentPosition so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Runs after the loop, so the two fields may come in either order, and a field given
            // twice keeps its last value.
            JsonParsingUtils.checkNotNull(builder.vertical, this, "vertical");
            JsonParsingUtils.checkNotNull(builder.horizontal, this, "horizontal");
            return new RenderingComponentPosition(builder);
        }
        
        @Override
        @Nonnull
        public RenderingComponentPosition parse(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // The trace is ended in finally, so it closes on both success and failure.
            final Object beginTrace = instance.beginTrace("RenderingComponentPosition:Parse");
            try {
                return this.parseInternal(jsonParser);
            }
            finally {
                instance.endTrace(beginTrace);
            }
        }
        
        @Override
        @Nonnull
        public RenderingComponentPosition parse(@Nonnull final JsonNode jsonNode) throws JsonContractException, IOException
        {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // The tree path is traced under its own name, separate from the streaming parse.
            final Object beginTrace = instance.beginTrace("RenderingComponentPosition:ParseTree");
            try {
                return this.parseInternal(jsonNode);
            }
            finally {
                instance.endTrace(beginTrace);
            }
        }
        
        /**
         * Tree variant that needs no skipping, because the node is fully built. Names outside the
         * two cases fall through the switch, and a hash match with a different name continues to
         * the next name.
         */
        @Nonnull
        private RenderingComponentPosition parseInternal(@Nonnull final JsonNode jsonNode) throws IOException, JsonContractException
        {
            JsonParsingUtils.throwIfNotObject(jsonNode, "RenderingComponentPosition");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                final JsonNode value = jsonNode.get(fieldName);
                try {
                    switch (fieldName.hashCode()) {
                        case -1984141450: {
                            if (fieldName.equals("vertical")) {
                                // A null node stores null and is left for the checks after the
                                // loop.
                                builder.vertical = (value.isNull() ? null : this.mVerticalPositionParser.parse(value));
                                continue;
                            }
                            continue;
                        }
                        case 1387629604: {
                            if (fieldName.equals("horizontal")) {
                                builder.horizontal = (value.isNull() ? null : this.mHorizontalPositionParser.parse(value));
                                continue;
                            }
                            continue;
                        }
                    }
                }
                catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing RenderingComponentPosition so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // A field that was absent, null or failed to parse is still null here, and it is
            // caught by these checks and by the constructor.
            JsonParsingUtils.checkNotNull(builder.vertical, this, "vertical");
            JsonParsingUtils.checkNotNull(builder.horizontal, this, "horizontal");
            return new RenderingComponentPosition(builder);
        }
    }
    
    /**
     * Mutable holder whose two fields stay null until they are set. It performs no checks and is
     * read once by the constructor.
     */
    public static class Builder
    {
        public VerticalPosition vertical;
        public HorizontalPosition horizontal;
    }
}
