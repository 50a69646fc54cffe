/*
 * Holds an X-Ray widget that adds a required item, a required embedded parent id and an embedded
 * index to the Widget base. Instances are made only through the Builder, and the private
 * constructor rejects a null item or parent id. The Parser reads the widget either from a JsonNode
 * tree or from a streaming JsonParser. Both paths fill one Builder field by field, including
 * fields inherited from Widget.Builder, report each field's JsonContractException through
 * ServiceTypesProxy and carry on, then run the required-field checks before build. Each public
 * parse call is wrapped in a trace that is ended in a finally block.
 */
package com.amazon.avod.xray;

import com.amazon.atv.discovery.Analytics;
import com.amazon.atv.discovery.Blueprint;
import com.amazon.atv.discovery.Item;
import com.amazon.atv.discovery.Widget;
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

public class XRayFloatableWidget extends Widget {

    /**
     * Never null once built: the constructor rejects a builder whose item is null.
     */
    public final Item item;

    /**
     * Never null once built, for the same reason as item.
     */
    public final String embeddedParentId;

    /**
     * Stays 0 when the JSON omits it, gives null, or fails to parse it, since the Builder starts
     * it at 0 and a caught contract exception leaves it unchanged.
     */
    public final int embeddedIndex;

    /**
     * Equal only when Widget's own equals agrees and all three added fields match; embeddedIndex
     * is boxed to Integer for the comparison.
     */
    @Override
    public boolean equals(Object that) {
        if (that == this) {
            return true;
        } else if (!(that instanceof XRayFloatableWidget)) {
            return false;
        }
        XRayFloatableWidget thatObject = (XRayFloatableWidget) that;

        return super.equals(that)
                && Objects.equal(this.item, thatObject.item)
                && Objects.equal(this.embeddedParentId, thatObject.embeddedParentId)
                && Objects.equal(this.embeddedIndex, thatObject.embeddedIndex);
    }

    /**
     * Mixes Widget's hash with the same three fields that equals compares.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { super.hashCode(),
                item,
                embeddedParentId,
                embeddedIndex });
    }

    /**
     * Only the three fields declared in this class are passed to the helper here.
     */
    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(this.item, "item");
        helper.add(this.embeddedParentId, "embeddedParentId");
        helper.add(this.embeddedIndex, "embeddedIndex");
        return helper.toString();
    }

    /**
     * Builds the Widget part through super(builder) first, then checks the two reference fields; a
     * null item or embeddedParentId fails with a NullPointerException whose message names the
     * field.
     */
    private XRayFloatableWidget(Builder builder) {
        super(builder);
        this.item = Preconditions.checkNotNull(builder.item, "Unexpected null field: item");
        this.embeddedParentId = Preconditions.checkNotNull(builder.embeddedParentId, "Unexpected null field: embeddedParentId");
        this.embeddedIndex = builder.embeddedIndex;
    }

    /**
     * Mutable holder filled by Parser, which also sets inherited fields such as id, version and
     * type; each build() call constructs a new widget from the current values.
     */
    public static class Builder extends Widget.Builder {

        public Item item = null;
        public String embeddedParentId = null;
        /**
         * 0 is both the default and a valid parsed value, so after building an absent
         * embeddedIndex cannot be told apart from an explicit 0.
         */
        public int embeddedIndex = 0;

        public XRayFloatableWidget build() {
            return new XRayFloatableWidget(this);
        }
    }

    /** Parser class for XRayFloatableWidget */
    public static class Parser extends JacksonJsonParserBase<XRayFloatableWidget> {
        /**
         * The sub-parsers are created once per Parser and reused for every field and every call;
         * the string parser is a shared singleton.
         */
        private final Analytics.Parser mAnalyticsParser;
        private final Item.Parser mItemParser;
        private final SimpleParsers.StringParser mStringParser;
        private final Blueprint.Parser mBlueprintParser;


        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
            mAnalyticsParser = new Analytics.Parser(objectMapper);
            mItemParser = new Item.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;
            mBlueprintParser = new Blueprint.Parser(objectMapper);
        }

        /**
         * Tree variant: walks each field name of the object node and dispatches on it; names not
         * in the switch are ignored without error, and a JSON null for a reference field stores
         * null.
         */
        private XRayFloatableWidget parseInternal(JsonNode node) throws IOException, JsonContractException {
            // Rejects anything but a JSON object before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "XRayFloatableWidget");
            final Builder builder = new Builder();
            final Iterator<String> fieldIt = node.fieldNames();
            while(fieldIt.hasNext()) {
                final String fieldName = fieldIt.next();
                final JsonNode childNode = node.get(fieldName);
                // The try covers one field at a time, so a contract failure is reported, the
                // builder keeps its earlier value for that field, and the loop moves on to the
                // next name.
                try {
                    switch(fieldName) {
                        case "analytics":
                            builder.analytics = childNode.isNull() ? null : mAnalyticsParser.parse(childNode);
                            break;
                        case "blueprint":
                            builder.blueprint = childNode.isNull() ? null : mBlueprintParser.parse(childNode);
                            break;
                        case "debugAttributes":
                            builder.debugAttributes = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        case "id":
                            builder.id = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        // A null or failed item leaves builder.item null, and both the checks
                        // after the loop and the constructor then see it.
                        case "item":
                            builder.item = childNode.isNull() ? null : mItemParser.parse(childNode);
                            break;
                        case "embeddedParentId":
                            builder.embeddedParentId = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                        // version and embeddedIndex are primitives, so a JSON null has no value to
                        // store; it is raised as a contract exception, caught below, and the field
                        // keeps its previous value.
                        case "version":
                            if (childNode.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(childNode);
                            break;
                        case "embeddedIndex":
                            if (childNode.isNull()) {
                                throw new JsonContractException("primitive field embeddedIndex can't be null");
                            }
                            builder.embeddedIndex = SimpleParsers.parsePrimitiveInt(childNode);
                            break;
                        case "type":
                            builder.type = childNode.isNull() ? null : mStringParser.parse(childNode);
                            break;
                    }
                } catch(JsonContractException ex) {
                    final ServiceTypesProxy typesProxy = ServiceTypesProxy.getInstance();
                    typesProxy.exception(ex, fieldName + " failed to parse when parsing XRayFloatableWidget so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // The required-field checks run only after every field has been tried, so a failure in
            // an optional field never stops them.
            JsonParsingUtils.checkNotNull(builder.item, this, "item");
            JsonParsingUtils.checkNotNull(builder.embeddedParentId, this, "embeddedParentId");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.embeddedIndex, this, "embeddedIndex");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            // build() still applies the constructor's own null checks on item and
            // embeddedParentId.
            return builder.build();
        }

        /**
         * Wraps the tree parse in a trace named XRayFloatableWidget:ParseTree; the finally block
         * ends the trace whether parsing returns or throws.
         */
        @Override
        public XRayFloatableWidget parse(JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy metricsProxy = ServiceTypesProxy.getInstance();
            final Object tracingContext = metricsProxy.beginTrace("XRayFloatableWidget:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                metricsProxy.endTrace(tracingContext);
            }
        }

        /**
         * The streaming entry point is traced under its own name, so tree and stream parses show
         * up separately, and its trace is also ended in finally.
         */
        @Override
        public XRayFloatableWidget parse(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy metricsProxy = ServiceTypesProxy.getInstance();
            final Object tracingContext = metricsProxy.beginTrace("XRayFloatableWidget:Parse");
            try {
                return parseInternal(jp);
            } finally {
                metricsProxy.endTrace(tracingContext);
            }
        }

        /**
         * Streaming variant. The parser must be positioned on the object's START_OBJECT token, or a
         * JsonContractException is thrown.
         */
        private XRayFloatableWidget parseInternal(JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            JsonToken currentToken = jp.getCurrentToken();
            // A null current token, as on a parser that has not been advanced yet, also fails this
            // check.
            if (!JsonToken.START_OBJECT.equals(currentToken)) {
                throw new JsonContractException("Unable to extract JsonToken START_OBJECT. Current JsonToken is " + currentToken);
            }
            // Moves past START_OBJECT so the loop starts on the first field name or on the closing
            // token.
            currentToken = jp.nextToken();
            while(JsonValidator.isInsideObject(currentToken)) {
                // Tokens other than FIELD_NAME are stepped over by the nextToken at the end of the
                // loop.
                if (JsonToken.FIELD_NAME.equals(currentToken)) {
                    final String fieldName = jp.getCurrentName();
                    // Advances onto the value's first token. Each branch below reads from there
                    // and must leave the parser on the value's last token, because the loop's
                    // closing nextToken then steps to the next field name.
                    currentToken = jp.nextToken();
                    try {
                        // A field that appears twice is parsed twice, and the later value wins
                        // because each case simply overwrites the builder.
                        switch (fieldName) {
                            case "analytics":
                                // VALUE_NULL is a single token, so storing null needs no further
                                // reading before the loop advances.
                                builder.analytics = currentToken == JsonToken.VALUE_NULL ? null : mAnalyticsParser.parse(jp);
                                break;
                            case "blueprint":
                                builder.blueprint = currentToken == JsonToken.VALUE_NULL ? null : mBlueprintParser.parse(jp);
                                break;
                            case "debugAttributes":
                                builder.debugAttributes = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            case "id":
                                builder.id = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            case "item":
                                builder.item = currentToken == JsonToken.VALUE_NULL ? null : mItemParser.parse(jp);
                                break;
                            case "embeddedParentId":
                                builder.embeddedParentId = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            case "version":
                                if (currentToken == JsonToken.VALUE_NULL ) {
                                    throw new JsonContractException("primitive field version can't be null");
                                }
                                builder.version = SimpleParsers.parsePrimitiveInt(jp);
                                break;
                            case "embeddedIndex":
                                if (currentToken == JsonToken.VALUE_NULL ) {
                                    throw new JsonContractException("primitive field embeddedIndex can't be null");
                                }
                                builder.embeddedIndex = SimpleParsers.parsePrimitiveInt(jp);
                                break;
                            case "type":
                                builder.type = currentToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                                break;
                            // Unknown fields are skipped whole: skipChildren jumps from a
                            // START_OBJECT or START_ARRAY to its matching end token and does
                            // nothing for a scalar, which keeps the loop aligned on field names.
                            default:
                                jp.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        final ServiceTypesProxy typesProxy = ServiceTypesProxy.getInstance();
                        typesProxy.exception(ex, fieldName + " failed to parse when parsing XRayFloatableWidget so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                currentToken = jp.nextToken();
            }
            // These are the same required-field checks as in the tree variant, so both inputs end
            // with the same validation.
            JsonParsingUtils.checkNotNull(builder.item, this, "item");
            JsonParsingUtils.checkNotNull(builder.embeddedParentId, this, "embeddedParentId");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.embeddedIndex, this, "embeddedIndex");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            return builder.build();
        }

    }
}
