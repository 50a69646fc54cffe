/*
 * Holds one group-level suppression, made up only of an optional reason, and reads it from JSON.
 * The nested Parser fills a Builder from either a JsonNode tree or a streaming JsonParser. It
 * reads the key "reason" through an EnumParser for TvodAcquisitionGroupLevelSuppressionReason,
 * ignores every other key, and passes the Builder to the constructor. A reason that is missing,
 * null or fails to parse leaves the Optional absent instead of failing the object.
 */
package com.amazon.avtitleactionaggregationservice.model.detailpage.acquisition;

import com.amazon.atv.catalog.JsonParserHelper;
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
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class TvodAcquisitionGroupLevelSuppression {
    /**
     * Absent when the key was missing, JSON null, or rejected by the enum parser.
     */
    public final Optional<TvodAcquisitionGroupLevelSuppressionReason> reason;

    public TvodAcquisitionGroupLevelSuppression(final Builder builder) {
        reason = Optional.fromNullable(builder.reason);
    }

    /**
     * Equality and hashing depend only on reason. Two suppressions with the same reason are equal,
     * and so are two that both lack one.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TvodAcquisitionGroupLevelSuppression)) {
            return false;
        }
        final TvodAcquisitionGroupLevelSuppression that = (TvodAcquisitionGroupLevelSuppression) obj;
        return Objects.equal(this.reason, that.reason);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{reason});
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add(reason, "reason");
        return helper.toString();
    }

    public static class Parser extends JacksonJsonParserBase<TvodAcquisitionGroupLevelSuppression> {
        /**
         * Created along with the field, so the constructor only has to pass the ObjectMapper to
         * the base class.
         */
        private final EnumParser<TvodAcquisitionGroupLevelSuppressionReason> mTvodAcquisitionGroupLevelSuppressionReasonParser = EnumParser.newParser(TvodAcquisitionGroupLevelSuppressionReason.class);

        public Parser(ObjectMapper objectMapper) {
            super(objectMapper);
        }

        private TvodAcquisitionGroupLevelSuppression parseInternal(JsonNode jsonNode) throws IOException, JsonContractException {
            JsonParsingUtils.throwIfNotObject(jsonNode, "TvodAcquisitionGroupLevelSuppression");
            Builder builder = new Builder();
            Iterator<String> fieldNames = jsonNode.fieldNames();
            while (fieldNames.hasNext()) {
                String fieldName = fieldNames.next();
                JsonNode fieldNode = jsonNode.get(fieldName);
                try {
                    // The expression is 0 only when the key is exactly "reason": the hash test and
                    // equals must both pass. Any other key gives 65535 and is ignored. No skipping
                    // is needed here because the tree is already fully built.
                    if (((fieldName.hashCode() == -934964668 && fieldName.equals("reason")) ? (char) 0 : 65535) == 0) {
                        builder.reason = fieldNode.isNull() ? null : (TvodAcquisitionGroupLevelSuppressionReason) this.mTvodAcquisitionGroupLevelSuppressionReasonParser.parse(fieldNode);
                    }
                } catch (JsonContractException e) {
                    // A reason that fails to parse is reported and dropped. The method still
                    // returns an instance, with reason absent.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing TvodAcquisitionGroupLevelSuppression so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            return new TvodAcquisitionGroupLevelSuppression(builder);
        }

        @Override
        public TvodAcquisitionGroupLevelSuppression parse(JsonNode jsonNode) throws IOException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object token = instance.beginTrace("TvodAcquisitionGroupLevelSuppression:ParseTree");
            try {
                return parseInternal(jsonNode);
            } finally {
                instance.endTrace(token);
            }
        }

        /**
         * Streaming path: walks the object token by token. It acts only on FIELD_NAME tokens and
         * steps onto each value before reading it.
         */
        private TvodAcquisitionGroupLevelSuppression parseInternal(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            Builder builder = new Builder();
            for (JsonToken token = JsonParserHelper.expectTokenAndAdvance(jsonParser, JsonToken.START_OBJECT, jsonParser); JsonValidator.isInsideObject(token); token = jsonParser.nextToken()) {
                if (token == JsonToken.FIELD_NAME) {
                    String currentName = jsonParser.getCurrentName();
                    jsonParser.nextToken();
                    JsonToken currentToken = jsonParser.getCurrentToken();
                    try {
                        // True for every key other than "reason". Those values go through
                        // skipChildren, so a nested object or array is not read as fields of this
                        // object. For "reason" the else branch parses the enum, or stores null for
                        // a JSON null.
                        if ((currentName.hashCode() == -934964668 && currentName.equals("reason")) ? false : true) {
                            jsonParser.skipChildren();
                        } else {
                            builder.reason = currentToken == JsonToken.VALUE_NULL ? null : (TvodAcquisitionGroupLevelSuppressionReason) this.mTvodAcquisitionGroupLevelSuppressionReasonParser.parse(jsonParser);
                        }
                    } catch (JsonContractException e) {
                        ServiceTypesProxy.getInstance().exception(e, currentName + " failed to parse when parsing TvodAcquisitionGroupLevelSuppression so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }
            return new TvodAcquisitionGroupLevelSuppression(builder);
        }

        /**
         * Traced as TvodAcquisitionGroupLevelSuppression:Parse, while the tree path uses
         * :ParseTree. The finally block closes the trace even when parsing throws.
         */
        @Override
        public TvodAcquisitionGroupLevelSuppression parse(JsonParser jsonParser) throws IOException, JsonParseException, JsonContractException {
            ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            Object token = instance.beginTrace("TvodAcquisitionGroupLevelSuppression:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                instance.endTrace(token);
            }
        }
    }

    /**
     * Mutable holder in which a null reason becomes an absent Optional. A repeated "reason" key
     * overwrites the earlier value.
     */
    public static class Builder {
        public TvodAcquisitionGroupLevelSuppressionReason reason;
    }
}
