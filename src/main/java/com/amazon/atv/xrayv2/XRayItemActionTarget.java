/*
 * Holds an X-Ray action target that adds one required Item to the base target fields, and builds
 * it from JSON. The nested Parser reads either a Jackson tree (JsonNode) or a streaming
 * JsonParser. Each entry point opens a trace through ServiceTypesProxy, fills a Builder one field
 * at a time, checks type, version and item, and then hands the Builder to the constructor. A field
 * whose value breaks the contract is reported and skipped, so the rest of the object is still
 * read.
 */
package com.amazon.atv.xrayv2;

import com.amazon.atv.catalog.JsonParserHelper;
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

import javax.annotation.Nonnull;

/**
 * Data model for an X-Ray action target that holds an X-Ray item.
 */
public final class XRayItemActionTarget extends XRayActionTargetBase {
    @Nonnull
    public final Item item;

    /**
     * Equal only to another XRayItemActionTarget whose base fields match through super.equals and
     * whose item matches by Objects.equal, so both levels must agree.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof XRayItemActionTarget)) {
          return false;
        }
        XRayItemActionTarget other = (XRayItemActionTarget) obj;
        return super.equals(obj) && Objects.equal(this.item, other.item);
    }

    @Override
    public final int hashCode() {
        // Mixes the base hash with item so that targets equal under equals above also get equal
        // hash codes.
        return Arrays.hashCode(new Object[] { super.hashCode(), item });
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(item, "item");
        return helper.toString();
    }

    /**
     * Base fields are copied by the base constructor first; a null builder.item then fails with
     * NullPointerException, so item is never null on a built instance.
     */
    public XRayItemActionTarget(@Nonnull Builder builder) {
        super(builder);
        item = Preconditions.checkNotNull(builder.item, "Unexpected null field: item");
    }

    /**
     * Mutable holder the Parser fills field by field; item stays null until a non-null item value
     * has been parsed.
     */
    public static class Builder extends XRayActionTargetBase.Builder {
        public Item item;

    }

    /**
     * Turns JSON into XRayItemActionTarget and delegates the nested item value to Item.Parser.
     */
    public static class Parser extends JacksonJsonParserBase<XRayItemActionTarget> {
        @Nonnull
        private final Item.Parser mItemParser;

        @Nonnull
        private final SimpleParsers.StringParser mStringParser;

        /**
         * One Item.Parser sharing this ObjectMapper is created here and reused for every item
         * value this parser reads.
         */
        public Parser(@Nonnull ObjectMapper objectMapper) {
            super(objectMapper);
            mItemParser = new Item.Parser(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;

        }

        /**
         * The finally block ends the trace even when parseInternal throws, so a begun trace is
         * always closed.
         */
        @Override
        @Nonnull
        public XRayItemActionTarget parse(@Nonnull JsonNode node) throws IOException, JsonContractException {
            ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            Object trace = serviceTypes.beginTrace("XRayItemActionTarget:ParseTree");

            try {
                return parseInternal(node);
            } finally {
                serviceTypes.endTrace(trace);
            }
        }

        @Nonnull
        private XRayItemActionTarget parseInternal(@Nonnull JsonNode node) throws IOException, JsonContractException {
            // Rejects a non-object node before any field is read.
            JsonParsingUtils.throwIfNotObject(node, "XRayItemActionTarget");
            XRayItemActionTarget.Builder builder = new XRayItemActionTarget.Builder();
            Iterator<String> it = node.fieldNames();

            // Keys with no matching case, including unknown ones, fall through the switch and are
            // ignored.
            while (it.hasNext()) {
                String fieldName = it.next();
                JsonNode jsonField = node.get(fieldName);
                try {
                    switch(fieldName) {
                        case "version":
                            // A JSON null for version becomes a JsonContractException, which the
                            // catch below reports, leaving builder.version as it was.
                            if (jsonField.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(jsonField);
                            break;
                        case "type":
                            // A JSON null stores null here, and the required-field check after the
                            // loop then sees the missing type.
                            builder.type = jsonField.isNull() ? null : mStringParser.parse(jsonField);
                            break;
                        case "item":
                            builder.item = jsonField.isNull() ? null : mItemParser.parse(jsonField);
                            break;
                    }
                } catch (JsonContractException e) {
                    // Reporting and continuing means one bad field does not stop the loop; that
                    // builder field keeps whatever it held before.
                    ServiceTypesProxy.getInstance().exception(e, fieldName
                        + " failed to parse when parsing XRayItemActionTarget so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // These checks run only after every key is read, so a required field that was absent,
            // null or failed to parse is caught here rather than inside the loop.
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.item, this, "item");
            return new XRayItemActionTarget(builder);
        }

        @Override
        @Nonnull
        public XRayItemActionTarget parse(@Nonnull JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            Object trace = serviceTypes.beginTrace("XRayItemActionTarget:Parse");

            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypes.endTrace(trace);
            }
        }

        @Nonnull
        private XRayItemActionTarget parseInternal(@Nonnull JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            XRayItemActionTarget.Builder builder = new XRayItemActionTarget.Builder();
            // Expect an object to start with
            JsonToken current = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);

            // Example: for {"type":"t","version":2} the tokens run FIELD_NAME, VALUE_STRING,
            // FIELD_NAME, VALUE_NUMBER_INT. Each FIELD_NAME step reads the name, moves onto the
            // value and parses it, and the nextToken at the bottom moves on to the next key.
            while (JsonValidator.isInsideObject(current)) {
                if (current == JsonToken.FIELD_NAME) {
                    // An object field name was found, get the name and value tokens
                    String fieldName = jp.getCurrentName();

                    // Steps from the name onto its value, so the null checks and value parsers
                    // below see the value token itself.
                    current = jp.nextToken();
                    JsonToken valueToken = jp.getCurrentToken();

                    try {
                    switch(fieldName) {
                        case "version":
                            if (valueToken == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(jp);
                            break;
                        case "type":
                            builder.type = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                            break;
                        case "item":
                            builder.item = valueToken == JsonToken.VALUE_NULL ? null : mItemParser.parse(jp);
                            break;
                        // skipChildren jumps over a whole object or array value and leaves a
                        // scalar in place, so the nextToken below lands on the next key either
                        // way.
                        default:
                            // Consume values of unknown keys
                            jp.skipChildren();
                            break;
                    }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName
                            + " failed to parse when parsing XRayItemActionTarget so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Advances past the value just handled, or past any token that is not a field
                // name, to the next key or the closing END_OBJECT.
                current = jp.nextToken();
            }

            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.item, this, "item");
            return new XRayItemActionTarget(builder);
        }
    }
}
