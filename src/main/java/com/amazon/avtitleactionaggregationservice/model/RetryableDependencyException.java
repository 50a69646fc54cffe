/*
 * Models a retryable failure from a dependency as an exception type and builds it from JSON. The
 * class adds no state. The message is held by the shared TitleActionAggregationException.Builder
 * and its base class, and equality and hashing defer to that base. The nested Parser has two entry
 * points, a JsonNode tree and a streaming JsonParser. Each runs inside a trace span and fills a
 * fresh Builder from the "message" field before constructing the exception. A field that breaks
 * its contract is logged and skipped, so a malformed message yields an exception without a message
 * rather than a failed parse.
 */
package com.amazon.avtitleactionaggregationservice.model;

public final class RetryableDependencyException extends TitleActionAggregationRetryableException {
    @java.lang.Override
    public final boolean equals(final java.lang.Object obj) {
        if (obj == this) { return true; }
        // Only another RetryableDependencyException gets past this check, so a
        // RetryableServiceException carrying the same message is rejected before the base
        // comparison runs.
        if (!(obj instanceof RetryableDependencyException)) { return false; }
        return (super.equals(obj));
    }

    @java.lang.Override
    public final int hashCode() {
        // Wrapping the base hash in a one-element array gives 31 + super.hashCode(), for example
        // 36 when the base hash is 5. This keeps hashing consistent with equals, which adds no
        // fields of its own.
        return java.util.Arrays.hashCode(new java.lang.Object[] {super.hashCode()});
    }

    @java.lang.Override
    public final java.lang.String toString() {
        final com.google.common.base.MoreObjects.ToStringHelper helper =
                com.google.common.base.MoreObjects.toStringHelper(this);
        // No fields are added to the helper, so Guava renders just the simple class name with
        // empty braces and the message is not included.
        return helper.toString();
    }

    /**
     * Takes the base Builder type, so any Builder subclass can supply the message, including the
     * one the Parser creates.
     */
    public RetryableDependencyException(final com.amazon.avtitleactionaggregationservice.model.TitleActionAggregationException.Builder builder) {
        super(builder);
    }

    /**
     * Adds no fields; it gives the parser a concrete Builder to instantiate for this type.
     */
    public static class Builder extends com.amazon.avtitleactionaggregationservice.model.TitleActionAggregationRetryableException.Builder {
    }

    public static class Parser extends com.amazon.avod.util.json.JacksonJsonParserBase<com.amazon.avtitleactionaggregationservice.model.RetryableDependencyException> {
        public Parser(final com.fasterxml.jackson.databind.ObjectMapper mapper) {
            super(mapper);
        }

        /**
         * Singleton string parser shared by both parse paths for the message value.
         */
        private final com.amazon.avod.util.json.SimpleParsers.StringParser mStringParser =
                com.amazon.avod.util.json.SimpleParsers.StringParser.INSTANCE;


        private com.amazon.avtitleactionaggregationservice.model.RetryableDependencyException parseInternal(final com.fasterxml.jackson.databind.JsonNode root) throws java.io.IOException, com.amazon.avod.util.json.JsonContractException {
            // Rejects a root that is not an object, so arrays and scalars never reach the field
            // loop.
            com.amazon.avod.util.json.JsonParsingUtils.throwIfNotObject(root, "RetryableDependencyException");
            final com.amazon.avtitleactionaggregationservice.model.TitleActionAggregationException.Builder builder = new com.amazon.avtitleactionaggregationservice.model.RetryableDependencyException.Builder();
            for (final java.util.Iterator<java.lang.String> fieldIt = root.fieldNames(); fieldIt.hasNext();) {
                final java.lang.String name = fieldIt.next();
                final com.fasterxml.jackson.databind.JsonNode field = root.get(name);
                try {
                    // Only "message" is read. Any other name matches no case and is silently
                    // ignored, so extra fields in the payload are tolerated.
                    switch (name) {
                        case "message":
                            // A JSON null leaves the message null, which has the same effect as
                            // omitting the field.
                            builder.message = field.isNull() ? null : mStringParser.parse(field);
                            break;
                    }
                } catch (final com.amazon.avod.util.json.JsonContractException jce) {
                    // Logs the failure with the field name and continues the loop instead of
                    // aborting. The message keeps its previous value, which is null if it was
                    // never set.
                    com.amazon.avod.servicetypes.ServiceTypesProxy
                            .getInstance()
                            .exception(jce, name +
                                    " failed to parse when parsing " +
                                    "RetryableDependencyException so we may drop this from the" +
                                    " response (if field was required). Will try to continue " +
                                    "parsing.");
                }
            }
            return new com.amazon.avtitleactionaggregationservice.model.RetryableDependencyException(builder);
        }
        @java.lang.Override
        public com.amazon.avtitleactionaggregationservice.model.RetryableDependencyException parse(final com.fasterxml.jackson.databind.JsonNode root) throws java.io.IOException, com.amazon.avod.util.json.JsonContractException {
            final com.amazon.avod.servicetypes.ServiceTypesProxy tracer = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            // The ParseTree label separates tree parsing from the streaming Parse span. endTrace
            // sits in finally so the span closes even when parsing throws.
            final java.lang.Object traceHandle = tracer.beginTrace("RetryableDependencyException:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                tracer.endTrace(traceHandle);
            }
        }

        @java.lang.Override
        public com.amazon.avtitleactionaggregationservice.model.RetryableDependencyException parse(final com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException, com.fasterxml.jackson.core.JsonParseException, com.amazon.avod.util.json.JsonContractException {
            final com.amazon.avod.servicetypes.ServiceTypesProxy tracer = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            final java.lang.Object traceHandle = tracer.beginTrace("RetryableDependencyException:Parse");
            try {
                return parseInternal(jp);
            } finally {
                tracer.endTrace(traceHandle);
            }
        }

        private com.amazon.avtitleactionaggregationservice.model.RetryableDependencyException parseInternal(final com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException, com.fasterxml.jackson.core.JsonParseException, com.amazon.avod.util.json.JsonContractException {
            final com.amazon.avtitleactionaggregationservice.model.TitleActionAggregationException.Builder builder = new com.amazon.avtitleactionaggregationservice.model.RetryableDependencyException.Builder();
            // Expect the object to start before reading its fields
            jp.nextToken();
            // Fails unless the token just read is START_OBJECT, so the caller must position the
            // parser immediately before the object.
            com.amazon.avod.util.json.JsonValidator.checkEqual(com.fasterxml.jackson.core.JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            // Each pass reads one token. Tokens that are not field names are passed over until
            // isInsideObject reports that the object has ended.
            for (com.fasterxml.jackson.core.JsonToken token = jp.nextToken(); com.amazon.avod.util.json.JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token != com.fasterxml.jackson.core.JsonToken.FIELD_NAME) {
                    continue;
                }
                final java.lang.String name = jp.getCurrentName();
                // Moves from the field name onto its value, so subToken and the value parser both
                // see the value. For "message": null, subToken is VALUE_NULL.
                jp.nextToken();
                final com.fasterxml.jackson.core.JsonToken subToken = jp.getCurrentToken();
                try {
                    switch (name) {
                        case "message":
                            builder.message = subToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                            break;
                        default:
                            // Skips a nested object or array under an unknown field so the next
                            // nextToken lands on the following field. For a scalar value it does
                            // nothing, because the value token is already consumed.
                            jp.skipChildren();
                            break;
                    }
                } catch (final com.amazon.avod.util.json.JsonContractException jce) {
                    com.amazon.avod.servicetypes.ServiceTypesProxy
                            .getInstance()
                            .exception(jce, name +
                                    " failed to parse when parsing " +
                                    "RetryableDependencyException so we may drop this from the" +
                                    " response (if field was required). Will try to continue " +
                                    "parsing.");
                }
            }
            // Built even when no message field appeared, which gives an exception with its message
            // unset.
            return new com.amazon.avtitleactionaggregationservice.model.RetryableDependencyException(builder);
        }


    }
}
