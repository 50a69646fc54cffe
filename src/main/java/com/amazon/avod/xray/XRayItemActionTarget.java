/*
 * Models an action target that carries a required Item plus the type and version fields set on its
 * base builder, and reads it from JSON. A mutable Builder collects the fields, and build() hands
 * it to the private constructor, which rejects a null item. The Parser has two entry points, one
 * over an already-read JsonNode tree and one over a streaming JsonParser. Each wraps its work in a
 * ServiceTypesProxy trace and fills a fresh Builder field by field. Per-field contract failures
 * are reported without stopping, and type, version and item are checked before building.
 */
package com.amazon.avod.xray;

import com.amazon.atv.catalog.JsonParserHelper;
import com.amazon.atv.discovery.Item;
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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public class XRayItemActionTarget extends XRayActionTargetBase {
    /**
     * Never null once constructed, because the constructor runs it through
     * Preconditions.checkNotNull.
     */
    public final Item item;

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) { return true;
        } else if (!(obj instanceof XRayItemActionTarget)) { return false;
        } else {
            final XRayItemActionTarget that = (XRayItemActionTarget)obj;
            // Base-class state is compared through super.equals as well, so two targets are equal
            // only if both the inherited fields and the item match.
            return super.equals(obj)
                   && Objects.equal(this.item, that.item);
        }
    }

    @Override
    public int hashCode() {
        // Mixes the base hash with the item's hash, covering the same fields equals compares, so
        // equal objects produce equal hashes.
        return Arrays.hashCode(new Object[] { super.hashCode(), this.item });
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper sb = MoreObjects.toStringHelper(this);
        // Only the item is added here; inherited fields do not appear in this string.
        sb.add(this.item, "item");
        return sb.toString();
    }

    private XRayItemActionTarget(final XRayItemActionTarget.Builder builder) {
        super(builder);
        // A builder whose item is null makes build() throw NullPointerException with this message
        // instead of producing a target.
        this.item = Preconditions.checkNotNull(builder.item, "Unexpected null field: item");
    }

    public static class Builder extends XRayActionTargetBase.Builder {
        public Item item;

        /**
         * Each call creates a new target from the builder's current field values.
         */
        public XRayItemActionTarget build() {
            return new XRayItemActionTarget(this);
        }
    }

    public static class Parser extends JacksonJsonParserBase<XRayItemActionTarget> {
        private final SimpleParsers.StringParser mStringParser;
        private final Item.Parser mItemParser;

        /**
         * The Item sub-parser is created once per Parser with the same ObjectMapper and reused for
         * every nested item value.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mItemParser = new Item.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public XRayItemActionTarget parse(final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // The trace handle is ended in the finally block, so the trace closes even when
            // parsing throws.
            final Object trace = serviceTypesProxy.beginTrace("XRayItemActionTarget:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        private XRayItemActionTarget parseInternal(final JsonNode node) throws IOException, JsonContractException {
            // Rejects any node that is not a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "XRayItemActionTarget");
            final XRayItemActionTarget.Builder builder = new XRayItemActionTarget.Builder();

            final Iterator<String> itor = node.fieldNames();
            String fieldName = null;
            JsonNode fieldValue = null;

            while (itor.hasNext()) {
                fieldName = (itor.next());
                fieldValue = node.get(fieldName);

                try {
                    // Dispatches on the field name's hash, then confirms with equals. A different
                    // name that shares a case hash falls through to break and is ignored like any
                    // unknown field.
                    switch (fieldName.hashCode()) {
                        case 3575610:
                            if (fieldName.equals("type")) {
                                // An explicit JSON null leaves type null, which the required-field
                                // checks after the loop then see.
                                builder.type = (fieldValue.isNull() ? null : mStringParser.parse(fieldValue));
                            }
                            break;
                        case 3242771:
                            if (fieldName.equals("item")) {
                                builder.item = (fieldValue.isNull() ? null : mItemParser.parse(fieldValue));
                            }
                            break;
                        case 351608024:
                            if (fieldName.equals("version")) {
                                if (fieldValue.isNull()) {
                                    // version is read as a primitive int, so a null is treated as
                                    // a contract error rather than stored.
                                    throw new JsonContractException("primitive field version can't be null");
                                }

                                builder.version = SimpleParsers.parsePrimitiveInt(fieldValue);
                            }
                            break;
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(
                            e, fieldName + " failed to parse when parsing XRayItemActionTarget so we may drop" +
                                    " this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // These checks run only after every field has been visited. A required field that was
            // absent, null or failed to parse is therefore detected here rather than inside the
            // loop.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.item, this, "item");

            return builder.build();
        }

        @Override
        public XRayItemActionTarget parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object trace = serviceTypesProxy.beginTrace("XRayItemActionTarget:Parse");
            try {
                return parseInternal(jp);
            } finally {
                serviceTypesProxy.endTrace(trace);
            }
        }

        private XRayItemActionTarget parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final XRayItemActionTarget.Builder builder = new XRayItemActionTarget.Builder();

            // Requires the parser to start at an object, then walks tokens for as long as
            // isInsideObject reports the object is still open; tokens other than FIELD_NAME are
            // passed over.
            for (JsonToken t = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);
                 JsonValidator.isInsideObject(t); t = jp.nextToken()) {
                if (t == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Moves from the field name to its value, so currentToken describes the value,
                    // for example VALUE_NULL for "item": null.
                    jp.nextToken();
                    final JsonToken currentToken = jp.getCurrentToken();

                    try {
                        switch (fieldName.hashCode()) {
                            case 3575610:
                                if (fieldName.equals("type")) {
                                    builder.type = (currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp));
                                    // continue bypasses the skipChildren call below, which is only
                                    // reached for unrecognized names.
                                    continue;
                                }
                                break;
                            case 3242771:
                                if (fieldName.equals("item")) {
                                    builder.item = (currentToken == JsonToken.VALUE_NULL ? null : mItemParser.parse(jp));
                                    continue;
                                }
                                break;
                            case 351608024:
                                if (fieldName.equals("version")) {
                                    if (currentToken == JsonToken.VALUE_NULL) {
                                        throw new JsonContractException("primitive field version can't be null");
                                    }

                                    builder.version = SimpleParsers.parsePrimitiveInt(jp);
                                    continue;
                                }
                                break;
                            default:
                                break;
                        }

                        // For an unknown field whose value is an object or array, this jumps to
                        // its matching end token, so the next nextToken lands on the following
                        // field name. For scalar values it does nothing.
                        jp.skipChildren();
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(
                                e, fieldName + " failed to parse when parsing XRayItemActionTarget so we may drop" +
                                " this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            // Same required-field checks as the tree parser, applied once the loop has left the
            // object.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.item, this, "item");

            return builder.build();
        }
    }

}
