/*
 * Wraps one optional reason code for a non-playable consumption and parses it from JSON, either
 * from a Jackson tree node or from a streaming Jackson parser. Both routes look only for a
 * "reason" field, pass its value to an EnumParser for NonPlayableConsumptionReasonCode, and store
 * the result in a Builder that the constructor turns into a Guava Optional. A reason that fails
 * with JsonContractException is reported through ServiceTypesProxy and left absent, so parse
 * returns an object with no reason instead of throwing. Each public parse call is traced, and the
 * trace is ended in finally.
 */
package com.amazon.avtitleactionaggregationservice.model.consumptions;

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
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Iterator;

/**
 * Reason for non-playable consumptions.
 */
public final class NonPlayableConsumptionReason {

    /**
     * Represents reason codes for non-playable consumptions.
     */
    public final Optional<NonPlayableConsumptionReasonCode> reason;

    /**
     * A null reason becomes absent; a missing field, an explicit null and a rejected value all end
     * up here as absent.
     */
    public NonPlayableConsumptionReason(final Builder builder) {
        reason = Optional.fromNullable(builder.reason);
    }

    /**
     * @return True if 'this' and 'obj' are both instances of NonPlayableConsumptionReason and if all
     * fields are equal.
     *
     * @param obj The object to compare to 'this' object
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NonPlayableConsumptionReason)) {
            return false;
        }
        final NonPlayableConsumptionReason other = (NonPlayableConsumptionReason)obj;
        // Only the one Optional is compared, so two instances that both lack a reason are equal.
        return Objects.equal(reason, other.reason);
    }

    /**
     * Produces a hash value based on all fields.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(reason);
    }

    /**
     * @return A string representation of all the fields of this object.
     */
    @Override
    public String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("reason", reason);
        return helper.toString();
    }

    /**
     * A parser for {@link NonPlayableConsumptionReason} which is called upon
     * to construct instances of {@link NonPlayableConsumptionReason}.
     */
    public static class Parser extends JacksonJsonParserBase<NonPlayableConsumptionReason> {

        /**
         * Built once in the constructor and reused for every parse call on this Parser.
         */
        private final EnumParser<NonPlayableConsumptionReasonCode> mNonPlayableConsumptionReasonEnumParser;

        /**
         * Constructs a new Parser.
         * @param objectMapper Jackson objectMapper.
         */
        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            mNonPlayableConsumptionReasonEnumParser= EnumParser.newParser(NonPlayableConsumptionReasonCode.class);
        }

        @Override
        public NonPlayableConsumptionReason parse(final JsonNode rootNode) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Ending the trace in finally closes it on both a normal return and an exception.
            final Object trace = proxy.beginTrace("NonPlayableConsumptionReason:ParseTree");
            try {
                return parseInternal(rootNode);
            } finally {
                proxy.endTrace(trace);
            }
        }

        @Override
        public NonPlayableConsumptionReason parse(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            final Object trace = proxy.beginTrace("NonPlayableConsumptionReason:Parse");
            try {
                return parseInternal(parser);
            } finally {
                proxy.endTrace(trace);
            }
        }

        /**
         * Iterates the object's field names and acts only on "reason", e.g. {"reason": null,
         * "note": "x"} gives an absent reason and ignores "note"; {} gives an absent reason too.
         */
        private NonPlayableConsumptionReason parseInternal(final JsonNode rootNode) throws IOException, JsonContractException {
            // If this check throws, nothing is read and no builder is filled.
            JsonParsingUtils.throwIfNotObject(rootNode, "NonPlayableConsumptionReason");
            final Builder builder = new Builder();
            final Iterator<String> fields = rootNode.fieldNames();
            while (fields.hasNext()) {
                final String fieldName = fields.next();
                final JsonNode child = rootNode.get(fieldName);
                try {
                    // Matching uses String equals, so a differently cased name such as "Reason" is
                    // ignored.
                    switch (fieldName) {
                        case "reason":
                            // An explicit null skips the enum parser, so it only receives non-null
                            // values.
                            builder.reason = child.isNull() ? null
                                : mNonPlayableConsumptionReasonEnumParser.parse(child);
                            break;
                        // Other fields are ignored; as tree nodes they need no skipping.
                        default:
                            break;
                    }
                } catch (JsonContractException e) {
                    // Catching here means a rejected reason code still yields an instance, with
                    // the reason absent, instead of an exception.
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing "
                        + "NonPlayableConsumptionReason so we may drop this from the response (if field was required). Will try "
                        + "to continue parsing.");
                }
            }
            // Returned after all fields are visited, whatever each of them held.
            return new NonPlayableConsumptionReason(builder);
        }

        /**
         * Needs the parser on START_OBJECT; each value must be consumed so the parser stops on its
         * last token before the loop advances.
         */
        private NonPlayableConsumptionReason parseInternal(final JsonParser parser) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // The parser must be positioned on the start of the object.
            JsonValidator.checkEqual(JsonToken.START_OBJECT, parser.getCurrentToken(), parser);
            JsonToken token = parser.nextToken();
            while (JsonValidator.isInsideObject(token)) {
                if (token == JsonToken.FIELD_NAME) {
                    final String fieldName = parser.getCurrentName();
                    // Steps from the field name onto its value so the null test and the enum
                    // parser see the value.
                    token = parser.nextToken();
                    final JsonToken currentToken = parser.getCurrentToken();
                    try {
                        switch (fieldName) {
                            case "reason":
                                // If "reason" occurs twice, the later value overwrites the earlier
                                // one.
                                builder.reason = currentToken == JsonToken.VALUE_NULL ? null
                                    : mNonPlayableConsumptionReasonEnumParser.parse(parser);
                                break;
                            default:
                                // Skips nested objects and arrays under unknown names whole; on a
                                // scalar it does nothing, so the next nextToken reaches the
                                // following field.
                                parser.skipChildren();
                                break;
                        }
                    } catch (JsonContractException e) {
                        // Reported the same way as in the tree path; the reason keeps its earlier
                        // value and the loop continues.
                        ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing "
                            + "NonPlayableConsumptionReason so we may drop this from the response (if field was required). Will try "
                            + "to continue parsing.");
                    }
                }
                // Advances past the handled value to the next field name or to the token that
                // stops the loop.
                token = parser.nextToken();
            }

            // The parser is left on the token that made isInsideObject return false.
            return new NonPlayableConsumptionReason(builder);
        }
    }

    /**
     * Builder for {@link NonPlayableConsumptionReason} instances.
     */
    public static class Builder {

        /**
         * Set directly by both parse paths; left null, it becomes an absent reason.
         */
        public NonPlayableConsumptionReasonCode reason;

        public Builder() {
        }
    }
}
