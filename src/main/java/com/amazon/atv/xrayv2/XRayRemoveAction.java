/*
 * Models an X-Ray removal action that carries only the base action fields (parentTargetId,
 * targetId, type and version) and builds it from JSON. The nested Parser accepts a Jackson tree or
 * a streaming JsonParser. Each entry point wraps its work in a ServiceTypesProxy trace, fills a
 * Builder per key, and requires all four fields before calling the constructor. A field whose
 * value breaks the contract is reported and skipped, so the remaining keys are still read.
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
import com.google.common.base.MoreObjects;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

import javax.annotation.Nonnull;

/**
 * Data model for an X-Ray removal action.
 */
public final class XRayRemoveAction extends XRayBaseAction {
    /**
     * Adds no fields of its own, so equality reduces to the type check plus super.equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof XRayRemoveAction)) {
          return false;
        }
        return super.equals(obj);
    }

    @Override
    public final int hashCode() {
        // Wraps only the base hash, keeping hashCode consistent with equals, which compares
        // nothing beyond the base.
        return Arrays.hashCode(new Object[] { super.hashCode() });
    }

    @Override
    public final String toString() {
        // No fields are added to the helper, so the result carries the class name and no values.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        return helper.toString();
    }

    /**
     * Accepts any XRayBaseAction.Builder, not only XRayRemoveAction.Builder; all state comes from
     * the base constructor.
     */
    public XRayRemoveAction(@Nonnull XRayBaseAction.Builder builder) {
        super(builder);
    }

    public static class Builder extends XRayBaseAction.Builder {

    }

    /**
     * Turns JSON into XRayRemoveAction; all four known fields are strings except version, which is
     * read as an int.
     */
    public static class Parser extends JacksonJsonParserBase<XRayRemoveAction> {

        @Nonnull
        private final SimpleParsers.StringParser mStringParser;

        /**
         * The shared StringParser instance handles parentTargetId, targetId and type.
         */
        public Parser(@Nonnull ObjectMapper objectMapper) {
            super(objectMapper);
            mStringParser = SimpleParsers.StringParser.INSTANCE;

        }

        @Override
        @Nonnull
        public XRayRemoveAction parse(@Nonnull JsonNode node) throws IOException, JsonContractException {
            // The trace is ended in the finally block, so it closes even when parsing throws.
            ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            Object trace = serviceTypes.beginTrace("XRayRemoveAction:ParseTree");

            try {
                return parseInternal(node);
            } finally {
                serviceTypes.endTrace(trace);
            }
        }

        @Nonnull
        private XRayRemoveAction parseInternal(@Nonnull JsonNode node) throws IOException, JsonContractException {
            // Fails at once on a non-object node, before the Builder is created.
            JsonParsingUtils.throwIfNotObject(node, "XRayRemoveAction");
            XRayRemoveAction.Builder builder = new XRayRemoveAction.Builder();
            Iterator<String> it = node.fieldNames();

            while (it.hasNext()) {
                String fieldName = it.next();
                JsonNode jsonField = node.get(fieldName);
                try {
                    // Unknown keys match no case and are dropped without error.
                    switch(fieldName) {
                        case "parentTargetId":
                            builder.parentTargetId = jsonField.isNull() ? null : mStringParser.parse(jsonField);
                            break;
                        case "version":
                            // A JSON null for version is not allowed; the exception goes to the
                            // catch below and builder.version keeps its prior value.
                            if (jsonField.isNull()) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(jsonField);
                            break;
                        case "targetId":
                            builder.targetId = jsonField.isNull() ? null : mStringParser.parse(jsonField);
                            break;
                        case "type":
                            builder.type = jsonField.isNull() ? null : mStringParser.parse(jsonField);
                            break;
                    }
                } catch (JsonContractException e) {
                    // The report names the failing field and parsing goes on with the next key
                    // instead of aborting the object.
                    ServiceTypesProxy.getInstance().exception(e, fieldName
                        + " failed to parse when parsing XRayRemoveAction so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Done after the loop so that absent keys, explicit nulls and fields that failed to
            // parse are all caught at one point.
            JsonParsingUtils.checkNotNull(builder.parentTargetId, this, "parentTargetId");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.targetId, this, "targetId");
            return new XRayRemoveAction(builder);
        }

        @Override
        @Nonnull
        public XRayRemoveAction parse(@Nonnull JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy serviceTypes = ServiceTypesProxy.getInstance();
            Object trace = serviceTypes.beginTrace("XRayRemoveAction:Parse");

            try {
                return parseInternal(jsonParser);
            } finally {
                serviceTypes.endTrace(trace);
            }
        }

        @Nonnull
        private XRayRemoveAction parseInternal(@Nonnull JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            XRayRemoveAction.Builder builder = new XRayRemoveAction.Builder();
            // Expect an object to start with
            JsonToken current = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp);

            // Example: {"parentTargetId":"p","targetId":"t","type":"x","version":1,"extra":[1,2]}
            // sets the four known fields, and the extra key goes to the default branch, which
            // skips the whole array.
            while (JsonValidator.isInsideObject(current)) {
                if (current == JsonToken.FIELD_NAME) {
                    // An object field name was found, get the name and value tokens
                    String fieldName = jp.getCurrentName();

                    // Moves from the field name onto its value so the VALUE_NULL tests and the
                    // parsers act on the value token.
                    current = jp.nextToken();
                    JsonToken valueToken = jp.getCurrentToken();

                    try {
                    switch(fieldName) {
                        case "parentTargetId":
                            builder.parentTargetId = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                            break;
                        case "version":
                            // The streaming path rejects a null version the same way the tree path
                            // does, so both paths yield the same builder state.
                            if (valueToken == JsonToken.VALUE_NULL) {
                                throw new JsonContractException("primitive field version can't be null");
                            }
                            builder.version = SimpleParsers.parsePrimitiveInt(jp);
                            break;
                        case "targetId":
                            builder.targetId = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                            break;
                        case "type":
                            builder.type = valueToken == JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                            break;
                        // skipChildren consumes a nested object or array to its matching end token
                        // and leaves a scalar where it is, so the following nextToken reaches the
                        // next key.
                        default:
                            // Consume values of unknown keys
                            jp.skipChildren();
                            break;
                    }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, fieldName
                            + " failed to parse when parsing XRayRemoveAction so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
                // Steps past the handled value, or past any token that is not a field name, toward
                // the next key or END_OBJECT.
                current = jp.nextToken();
            }

            // The same four required-field checks as the tree path, so both inputs are held to the
            // same contract.
            JsonParsingUtils.checkNotNull(builder.parentTargetId, this, "parentTargetId");
            JsonParsingUtils.checkNotNull(builder.type, this, "type");
            JsonParsingUtils.checkNotNull(builder.version, this, "version");
            JsonParsingUtils.checkNotNull(builder.targetId, this, "targetId");
            return new XRayRemoveAction(builder);
        }
    }
}
