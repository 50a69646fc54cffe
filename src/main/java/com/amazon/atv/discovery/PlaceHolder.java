/*
 * An immutable PlaceHolder item that carries a required placeHolderType string and optional text
 * on top of the shared Item fields. Its nested Parser builds it from JSON. The tree and streaming
 * entry points each wrap a private parseInternal in a begin/end trace and fill a mutable Builder
 * key by key. Any field whose value breaks its contract is reported and skipped, and after the
 * loop type, version and placeHolderType are required before construction. equals and hashCode
 * combine the base Item comparison with text and placeHolderType.
 */
package com.amazon.atv.discovery;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.avod.servicetypes.ServiceTypesProxy;
import com.amazon.avod.util.json.EnumParser;
import com.amazon.avod.util.json.JacksonJsonParserBase;
import com.amazon.avod.util.json.JsonContractException;
import com.amazon.avod.util.json.JsonParsingUtils;
import com.amazon.avod.util.json.JsonValidator;
import com.amazon.avod.util.json.MapParser;
import com.amazon.avod.util.json.SimpleParsers;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.amazon.atv.catalog.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class PlaceHolder extends Item
{
    // Fields
    
    public final Optional<String> text;
    public final String placeHolderType;

    
    // Constructors
    
    public PlaceHolder(final Builder builder)
    {
        super(builder);
        text = Optional.fromNullable(builder.text);
        // text becomes absent when missing or null, while a null placeHolderType throws
        // NullPointerException with the field named in the message.
        placeHolderType = Preconditions.checkNotNull(builder.placeHolderType, "Unexpected null field: placeHolderType");
    }
    
    /**
     * Mutable holder filled by both parse paths. Fields left untouched stay null, and the
     * constructor decides which nulls are allowed.
     */
    public static class Builder extends Item.Builder
    {
        public String text;
        public String placeHolderType;
    }
    
    /**
     * One instance holds reusable child parsers, and each parse call builds its own Builder.
     */
    public static class Parser extends JacksonJsonParserBase<PlaceHolder>
    {
        public Parser(ObjectMapper om) {
            super(om);
            mStringMapParser = MapParser.newParser(SimpleParsers.StringParser.INSTANCE, SimpleParsers.StringParser.INSTANCE);
            mAnalyticsParser = new Analytics.Parser(om);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }
        
        /**
         * This initializer runs after super(om) and before the constructor body, so the enum
         * parser is ready just like the fields assigned in the constructor.
         */
        private final EnumParser<ItemType> mItemTypeParser = EnumParser.newParser(ItemType.class);
        private final MapParser<String, String> mStringMapParser;
        private final Analytics.Parser mAnalyticsParser;
        private final SimpleParsers.StringParser mStringParser;
        
        @Override
        public PlaceHolder parse(final JsonNode node) throws IOException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is closed in finally, so it ends on both normal return and exception.
            final Object traceId = proxy.beginTrace("PlaceHolder:ParseTree");
            try {
                
                return parseInternal(node);
            }
            finally {
                proxy.endTrace(traceId);
            }
        }
        
        private PlaceHolder parseInternal(final JsonNode node) throws IOException, JsonContractException
        {
            // A node that is not a JSON object is rejected before any field is examined.
            JsonParsingUtils.throwIfNotObject(node, "PlaceHolder");
            final Builder builder = new Builder();
            final Iterator<String> fieldnameIterator = node.fieldNames();
            while (fieldnameIterator.hasNext()) {
                final String fieldname = fieldnameIterator.next();
                final JsonNode value = node.get(fieldname);
                try {
                    // Keys in the tree that match no case are ignored without error.
                    switch (fieldname)
                    {
                        case "text":
                            builder.text = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "placeHolderType":
                            // An explicit JSON null leaves placeHolderType null, which the
                            // required check after the loop then treats the same as a missing key.
                            builder.placeHolderType = value.isNull() ? null : mStringParser.parse(value);
                            break;
                        case "type":
                            builder.type = value.isNull() ? null : mItemTypeParser.parse(value);
                            break;
                        case "version":
                            // A null version is turned into a contract error because the field is
                            // primitive. The catch below reports it and leaves version unset for
                            // the later required check.
                            if (value.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(value);
                            break;
                        case "metadata":
                            builder.metadata = value.isNull() ? null : mStringMapParser.parse(value);
                            break;
                        case "analytics":
                            builder.analytics = value.isNull() ? null : mAnalyticsParser.parse(value);
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = value.isNull() ? null : mStringParser.parse(value);
                            break;
                    }
                }
                catch (final JsonContractException jex) {
                    ServiceTypesProxy.getInstance().exception(jex, fieldname + " failed to parse when parsing PlaceHolder so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Checking after the loop lets keys come in any order. For example,
            // {"placeHolderType":"x"} with no type or version reaches this point with type still
            // null.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.placeHolderType, this, "placeHolderType");
            return new PlaceHolder(builder);
        }
        
        @Override
        public PlaceHolder parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Same trace pattern as the tree path, under its own label.
            final Object traceId = proxy.beginTrace("PlaceHolder:Parse");
            try {
                
                return parseInternal(parser);
            }
            finally {
                proxy.endTrace(traceId);
            }
        }
        
        private PlaceHolder parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();
            // Iterates from the token after START_OBJECT until the token leaves this object. Each
            // case must consume exactly its value so that the update's nextToken lands on the next
            // field name or on the closing brace.
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(parser, JsonToken.START_OBJECT, parser); JsonValidator.isInsideObject(token); token = parser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldname = parser.getCurrentName();
                    // Advances from the key onto its value, so the child parser and the null test
                    // both see the value token.
                    parser.nextToken();
                    final JsonToken value = parser.getCurrentToken();
                    try {
                        switch (fieldname)
                        {
                            case "text":
                                builder.text = value == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "placeHolderType":
                                builder.placeHolderType = value == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            case "type":
                                builder.type = value == JsonToken.VALUE_NULL ? null : mItemTypeParser.parse(parser);
                                break;
                            case "version":
                                if (value == JsonToken.VALUE_NULL) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                // parsePrimitiveInt reads from the current value token, which the
                                // null test just above has already ruled out being a JSON null.
                                builder.version = SimpleParsers.parsePrimitiveInt(parser);
                                break;
                            case "metadata":
                                builder.metadata = value == JsonToken.VALUE_NULL ? null : mStringMapParser.parse(parser);
                                break;
                            case "analytics":
                                builder.analytics = value == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(parser);
                                break;
                            case "debugAttributes":
                                builder.debugAttributes = value == JsonToken.VALUE_NULL ? null : mStringParser.parse(parser);
                                break;
                            default:
                                // Unrecognised keys are consumed here. skipChildren jumps over a
                                // nested object or array, and a scalar is left for the loop's
                                // nextToken to pass, so an unknown value's inner tokens are never
                                // mistaken for fields of this object.
                                parser.skipChildren();
                        }
                    }
                    catch (final JsonContractException jex) {
                        ServiceTypesProxy.getInstance().exception(jex, fieldname + " failed to parse when parsing PlaceHolder so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // Both entry points enforce the same three required fields, so a payload is treated
            // the same way whichever path parses it.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.placeHolderType, this, "placeHolderType");
            return new PlaceHolder(builder);
        }
    }
    
    @Override
    public boolean equals(final Object object)
    {
        if (object == this) {
            return true;
        }
        // instanceof rejects null and other types. super.equals then compares the shared Item
        // fields before text and placeHolderType.
        if (!(object instanceof PlaceHolder)) {
            return false;
        }
        final PlaceHolder other = (PlaceHolder)object;
        return super.equals(object)
            && Objects.equal(this.text, other.text)
            && Objects.equal(this.placeHolderType, other.placeHolderType);
    }
    
    @Override
    public int hashCode()
    {
        // Includes the base hash and both fields used by equals, so objects that are equal hash
        // alike.
        return Arrays.hashCode(new Object[]{ super.hashCode(), text, placeHolderType });
    }
    
    @Override
    public String toString()
    {
        // Only text and placeHolderType are listed; the fields shared from Item are not added
        // here.
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(text, "text");
        helper.add(placeHolderType, "placeHolderType");
        return helper.toString();
    }
}
