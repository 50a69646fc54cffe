/*
 * Represents a lower-tier-plan concurrency rejection as a final exception under
 * PRSRightsAndPoliciesException, and reads it from JSON either as a Jackson tree or as a stream of
 * tokens. Both parse paths create this type's Builder, assign errorCode, downstreamReason, type
 * and message from matching keys, and pass the builder to the constructor. A value that raises
 * JsonContractException is reported through ServiceTypesProxy with its field name and left unset,
 * so one bad field does not lose the rest. The public parse methods wrap the work in a trace span
 * that is always ended in finally.
 */
package com.amazon.atvplaybackresource;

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

public final class PRSLowerTierPlanConcurrencyException extends PRSRightsAndPoliciesException {

    /**
     * Has no fields of its own; the parsers instantiate it and assign values through fields
     * reached via PRSException.Builder.
     */
    public static class Builder extends PRSRightsAndPoliciesException.Builder {
    }

    @Override
    public final boolean equals(final Object o) {
        // Same reference is equal without running the parent comparison.
        if (o == this) {
            return true;
        }
        // instanceof also fails for null; with the class final, the parent equals only sees
        // another PRSLowerTierPlanConcurrencyException.
        if (!(o instanceof PRSLowerTierPlanConcurrencyException)) {
            return false;
        }
        return super.equals(o);
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array yields 31 + h for parent hash h, e.g. h = 100 gives 131, so
        // equal objects still hash equally.
        return Arrays.hashCode(new Object[] {
            super.hashCode()
        });
    }

    @Override
    public final String toString() {
        // Nothing is added to the helper, so the output is only
        // "PRSLowerTierPlanConcurrencyException{}", with no field values.
        return MoreObjects.toStringHelper(this)
                .toString();
    }

    /**
     * Accepts any PRSException.Builder; the parsers pass the one they created and filled.
     */
    public PRSLowerTierPlanConcurrencyException(final PRSException.Builder prsLowerTierPlanConcurrencyException) {
        super(prsLowerTierPlanConcurrencyException);
    }

    public static class Parser extends JacksonJsonParserBase<PRSLowerTierPlanConcurrencyException> {

        /**
         * Shared string parser instance used for errorCode, downstreamReason and type.
         */
        private final SimpleParsers.StringParser stringParser = SimpleParsers.StringParser.INSTANCE;

        /**
         * Refers to the same instance as stringParser, so message is parsed identically; only this
         * initializer needs changing to parse message differently.
         */
        private final SimpleParsers.StringParser errorMessageParser = this.stringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
        }

        private PRSLowerTierPlanConcurrencyException parseInternal(final JsonNode root)
                throws IOException, JsonContractException {
            // Ensures the root is a JSON object before any field names are read, naming this type
            // in the check.
            JsonParsingUtils.throwIfNotObject(root, "PRSLowerTierPlanConcurrencyException");
            final PRSException.Builder builder = new PRSLowerTierPlanConcurrencyException.Builder();
            Iterator<String> it = root.fieldNames();
            while (it.hasNext()) {
                String fieldName = it.next();
                final JsonNode fieldValue = root.get(fieldName);
                try {
                    switch (fieldName) {
                        case "errorCode":
                            // JSON null becomes null without the parser being called; a key that
                            // is missing leaves the builder's initial value.
                            builder.errorCode = fieldValue.isNull()
                                    ? null
                                    : this.stringParser.parse(fieldValue);
                            break;
                        case "downstreamReason":
                            builder.downstreamReason = fieldValue.isNull()
                                    ? null
                                    : this.stringParser.parse(fieldValue);
                            break;
                        case "type":
                            builder.type = fieldValue.isNull()
                                    ? null
                                    : this.stringParser.parse(fieldValue);
                            break;
                        case "message":
                            builder.message = fieldValue.isNull()
                                    ? null
                                    : this.errorMessageParser.parse(fieldValue);
                            break;
                        // Unrecognised keys are ignored; in a tree there is nothing to consume to
                        // keep position.
                        default:
                    }
                } catch (JsonContractException ex) {
                    // Only JsonContractException is caught, per field; IOException still escapes,
                    // and the failed field keeps whatever value it had.
                    final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                    serviceTypesProxy.exception(ex, String.format("%s failed to parse when parsing PRSLowerTierPlanConcurrencyException"
                            + " so we may drop this from the response (if field was required). Will try to"
                            + " continue parsing.", fieldName));
                }
            }
            // Built regardless of how many fields were set, so an empty object still yields an
            // instance.
            return new PRSLowerTierPlanConcurrencyException(builder);
        }

        @Override
        public PRSLowerTierPlanConcurrencyException parse(final JsonNode root)
                throws IOException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            // ParseTree distinguishes the tree entry point from the streaming Parse entry in
            // traces.
            final Object handle = serviceTypesProxy.beginTrace("PRSLowerTierPlanConcurrencyException:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                // Ending the span in finally closes it whether parseInternal returns or throws.
                serviceTypesProxy.endTrace(handle);
            }
        }

        @Override
        public PRSLowerTierPlanConcurrencyException parse(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object handle = serviceTypesProxy.beginTrace("PRSLowerTierPlanConcurrencyException:Parse");
            try {
                return parseInternal(jp);
            } finally {
                serviceTypesProxy.endTrace(handle);
            }
        }

        private PRSLowerTierPlanConcurrencyException parseInternal(final JsonParser jp)
                throws IOException, JsonParseException, JsonContractException {
            final PRSException.Builder builder = new PRSLowerTierPlanConcurrencyException.Builder();
            // The parser must be positioned on the opening brace of the object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            // Moves off the opening brace to the first field name, or to END_OBJECT for {}.
            JsonToken jsonToken = jp.nextToken();
            while (JsonValidator.isInsideObject(jsonToken)) {
                // Tokens that are not field names fall through to the advance at the bottom of the
                // loop.
                if (jsonToken == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Moves from the field name onto its value, which the null check and parsers
                    // below inspect.
                    jsonToken = jp.nextValue();
                    try {
                        switch (fieldName) {
                            case "errorCode":
                                // A key that occurs twice is assigned twice, so the last value
                                // wins.
                                builder.errorCode = jsonToken == JsonToken.VALUE_NULL
                                        ? null
                                        : this.stringParser.parse(jp);
                                break;
                            case "downstreamReason":
                                builder.downstreamReason = jsonToken == JsonToken.VALUE_NULL
                                        ? null
                                        : this.stringParser.parse(jp);
                                break;
                            case "type":
                                builder.type = jsonToken == JsonToken.VALUE_NULL
                                        ? null
                                        : this.stringParser.parse(jp);
                                break;
                            case "message":
                                builder.message = jsonToken == JsonToken.VALUE_NULL
                                        ? null
                                        : this.errorMessageParser.parse(jp);
                                break;
                            default:
                                // Consumes a nested object or array of an unknown field through
                                // its matching close token; on a scalar it does nothing. For
                                // {"extra":{"a":1},"errorCode":"E"}, nextValue lands on
                                // START_OBJECT, this moves to its END_OBJECT, and the following
                                // advance reaches FIELD_NAME errorCode.
                                jp.skipChildren();
                        }
                    } catch (JsonContractException ex) {
                        // Reports the failing field by name and lets the loop go on to later
                        // fields.
                        final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
                        serviceTypesProxy.exception(ex, String.format("%s failed to parse when parsing PRSLowerTierPlanConcurrencyException"
                            + " so we may drop this from the response (if field was required). Will try to"
                            + " continue parsing.", fieldName));
                    }
                }
                // Advances past the value just handled to the next name or the object's closing
                // token.
                jsonToken = jp.nextToken();
            }
            // Returned with whichever fields the loop managed to assign.
            return new PRSLowerTierPlanConcurrencyException(builder);
        }
    }
}
