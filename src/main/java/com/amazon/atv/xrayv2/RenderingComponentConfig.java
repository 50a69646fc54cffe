/*
 * Holds the size, padding and position that together configure a rendering component, and turns a
 * JSON object into that immutable value. Parser has two entry points, one for a streaming
 * JsonParser and one for an already built JsonNode tree, and each wraps its work in a trace and
 * hands off to a matching parseInternal. Both fill a mutable Builder field by field, passing each
 * nested object to the size, padding or position parser made once in the Parser constructor. They
 * then check that all three fields are set before the constructor copies them into final fields. A
 * field whose nested parse breaks the contract is logged and left unset, and the loop moves on to
 * the next field.
 */
package com.amazon.atv.xrayv2;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;

/**
 * The configurations of the rendering component.
 */
public final class RenderingComponentConfig
{
    /**
     * All three fields are required, and the constructor rejects a Builder with any of them null,
     * so a built instance never holds null here.
     */
    @Nonnull
    public final RenderingComponentSize size;
    @Nonnull
    public final RenderingComponentPadding padding;
    @Nonnull
    public final RenderingComponentPosition position;
    
    /**
     * Reads each Builder field once and throws NullPointerException naming the first unset one, so
     * reassigning a Builder field afterwards does not change this instance.
     */
    public RenderingComponentConfig(@Nonnull final Builder builder) {
        this.size = Preconditions.checkNotNull(builder.size, "Unexpected null field: size");
        this.padding = Preconditions.checkNotNull(builder.padding, "Unexpected null field: padding");
        this.position = Preconditions.checkNotNull(builder.position, "Unexpected null field: position");
    }
    
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this)
        {
            return true;
        }
        // The class is final, so this instanceof check cannot admit a subclass carrying extra
        // state that equals would ignore.
        if (!(obj instanceof RenderingComponentConfig))
        {
            return false;
        }
        final RenderingComponentConfig other = (RenderingComponentConfig) obj;
        // Each field is compared with its own equals, so two configs built from equal nested
        // values are equal even when they are distinct objects.
        return Objects.equal(this.size, other.size) && Objects.equal(this.padding, other.padding) && Objects.equal(this.position, other.position);
    }
    
    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal configs always give equal
        // hash codes.
        return Arrays.hashCode(new Object[]{ this.size, this.padding, this.position });
    }
    
    @Override
    public final String toString() {
        return MoreObjects.toStringHelper(this).add(this.size, "size").add(this.padding, "padding").add(this.position, "position").toString();
    }
    
    /**
     * Builds its nested parsers once from the shared ObjectMapper and keeps no per-parse state,
     * because every call uses a fresh Builder, so one instance can parse many objects.
     */
    public static class Parser extends JacksonJsonParserBase<RenderingComponentConfig>
    {
        private final RenderingComponentSize.Parser mRenderingComponentSizeParser;
        private final RenderingComponentPadding.Parser mRenderingComponentPaddingParser;
        private final RenderingComponentPosition.Parser mRenderingComponentPositionParser;
        
        public Parser(@Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mRenderingComponentPaddingParser = new RenderingComponentPadding.Parser(objectMapper);
            this.mRenderingComponentSizeParser = new RenderingComponentSize.Parser(objectMapper);
            this.mRenderingComponentPositionParser = new RenderingComponentPosition.Parser(objectMapper);
        }
        
        /**
         * Reads one JSON object from the stream, starting on its START_OBJECT token and stopping
         * at the object's end; nested parsers consume their own sub-objects, so the loop picks up
         * at this object's next field name.
         */
        @Nonnull
        private RenderingComponentConfig parseInternal(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException
        {
            final Builder builder = new Builder();
            // Rejects input that is not an object, such as an array or a bare string, before any
            // field is read.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jsonParser.getCurrentToken(), jsonParser);
            for (JsonToken currentToken = jsonParser.nextToken(); JsonValidator.isInsideObject(currentToken); currentToken = jsonParser.nextToken()) {
                // Only field names are acted on, because once a value has been consumed the next
                // token is either the following field name or the end of this object.
                if (currentToken == JsonToken.FIELD_NAME) {
                    final String currentName = jsonParser.getCurrentName();
                    // Steps onto the value so that the null check and the nested parser see the
                    // value token and not the name.
                    jsonParser.nextToken();
                    final JsonToken valueToken = jsonParser.getCurrentToken();
                    try {
                        // A case is picked by the name's hash and then confirmed with equals, so a
                        // different name that happens to share a hash falls through to
                        // skipChildren and is not parsed as that field.
                        switch (currentName.hashCode()) {
                            case -806339567: {
                                if (currentName.equals("padding")) {
                                    // An explicit JSON null stores null, which the required checks
                                    // after the loop reject. A repeated key overwrites the earlier
                                    // value, so {"padding":{...},"padding":null} ends with padding
                                    // null.
                                    builder.padding = ((valueToken == JsonToken.VALUE_NULL) ? null : this.mRenderingComponentPaddingParser.parse(jsonParser));
                                    break;
                                }
                                // For an object or array, skipChildren moves to the matching end
                                // token, and for a scalar it leaves the parser where it is, so
                                // either way the next nextToken reaches the following field.
                                jsonParser.skipChildren();
                                break;
                            }
                            case 3530753: {
                                if (currentName.equals("size")) {
                                    builder.size = ((valueToken == JsonToken.VALUE_NULL) ? null : this.mRenderingComponentSizeParser.parse(jsonParser));
                                    break;
                                }
                                jsonParser.skipChildren();
                                break;
                            }
                            case 747804969: {
                                if (currentName.equals("position")) {
                                    builder.position = ((valueToken == JsonToken.VALUE_NULL) ? null : this.mRenderingComponentPositionParser.parse(jsonParser));
                                    break;
                                }
                                jsonParser.skipChildren();
                                break;
                            }
                            default: {
                                // Any name outside the three cases is ignored in the same way, so
                                // extra keys in the input do not stop the parse.
                                jsonParser.skipChildren();
                                break;
                            }
                        }
                    }
                    catch (JsonContractException e) {
                        // The contract failure is reported through ServiceTypesProxy and
                        // swallowed. The Builder field keeps its earlier value, which is null if
                        // it was never set, and the remaining fields are still read.
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing RenderingComponentConfig so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            // These checks run only after the whole object has been read, so the fields may come
            // in any order; a field that was missing, null or failed to parse is checked here by
            // name, ahead of the constructor's own null checks.
            JsonParsingUtils.checkNotNull(builder.size, this, "size");
            JsonParsingUtils.checkNotNull(builder.padding, this, "padding");
            JsonParsingUtils.checkNotNull(builder.position, this, "position");
            return new RenderingComponentConfig(builder);
        }
        
        @Override
        @Nonnull
        public RenderingComponentConfig parse(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException
        {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // The trace is opened before parsing and always closed in finally, so it ends even
            // when parseInternal throws.
            final Object beginTrace = instance.beginTrace("RenderingComponentConfig:Parse");
            try {
                return this.parseInternal(jsonParser);
            }
            finally {
                instance.endTrace(beginTrace);
            }
        }
        
        @Override
        @Nonnull
        public RenderingComponentConfig parse(@Nonnull final JsonNode jsonNode) throws JsonContractException, IOException
        {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // Uses the same tracing pattern as the streaming parse under a separate name, so the
            // two parse paths can be told apart.
            final Object beginTrace = instance.beginTrace("RenderingComponentConfig:ParseTree");
            try {
                return this.parseInternal(jsonNode);
            }
            finally {
                instance.endTrace(beginTrace);
            }
        }
        
        /**
         * Reads the fields of an object node that is already built, so nothing needs skipping. A
         * name matching no case, or matching a hash but failing equals, simply moves on to the
         * next name.
         */
        @Nonnull
        private RenderingComponentConfig parseInternal(@Nonnull final JsonNode jsonNode) throws IOException, JsonContractException
        {
            // Rejects a node that is not an object, such as an array node, giving the type name in
            // the message.
            JsonParsingUtils.throwIfNotObject(jsonNode, "RenderingComponentConfig");
            final Builder builder = new Builder();
            final Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                final String fieldName = fieldNames.next();
                // The name comes from this node's own field list, so get finds a node for it; a
                // JSON null arrives as a null node, which isNull detects.
                final JsonNode value = jsonNode.get(fieldName);
                try {
                    switch (fieldName.hashCode()) {
                        case -806339567: {
                            if (fieldName.equals("padding")) {
                                // Null and failure handling match the streaming path: a null node
                                // stores null, and the checks after the loop reject it.
                                builder.padding = (value.isNull() ? null : this.mRenderingComponentPaddingParser.parse(value));
                                continue;
                            }
                            continue;
                        }
                        case 3530753: {
                            if (fieldName.equals("size")) {
                                builder.size = (value.isNull() ? null : this.mRenderingComponentSizeParser.parse(value));
                                continue;
                            }
                            continue;
                        }
                        case 747804969: {
                            if (fieldName.equals("position")) {
                                builder.position = (value.isNull() ? null : this.mRenderingComponentPositionParser.parse(value));
                                continue;
                            }
                            continue;
                        }
                    }
                }
                catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing RenderingComponentConfig so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // As in the streaming path, the three fields are checked only once every name has been
            // visited.
            JsonParsingUtils.checkNotNull(builder.size, this, "size");
            JsonParsingUtils.checkNotNull(builder.padding, this, "padding");
            JsonParsingUtils.checkNotNull(builder.position, this, "position");
            return new RenderingComponentConfig(builder);
        }
    }
    
    /**
     * Mutable holder that the parsers fill one field at a time in input order. It does no
     * validation itself and leaves null checks to the parsers and the constructor.
     */
    public static class Builder
    {
        public RenderingComponentSize size;
        public RenderingComponentPadding padding;
        public RenderingComponentPosition position;
    }
}
