/*
 * Models a retryable failure of the service itself as an exception type and reads it from JSON. It
 * stores nothing beyond what the TitleActionAggregationException base keeps from the Builder, and
 * it defers equality and hashing to that base. The nested Parser reads either a JsonNode tree or a
 * streaming JsonParser. Each path is traced, collects only the "message" field into a new Builder,
 * and then constructs the exception. Contract failures on a field are reported and parsing
 * continues, so a bad message produces an exception without a message instead of an error.
 */
package com.amazon.avtitleactionaggregationservice.model;

public final class RetryableServiceException extends TitleActionAggregationRetryableException {
    @java.lang.Override
    public final boolean equals(final java.lang.Object obj) {
        if (obj == this) { return true; }
        // Requires the exact type. A RetryableDependencyException with an identical message fails
        // here and never reaches the base comparison.
        if (!(obj instanceof RetryableServiceException)) { return false; }
        return (super.equals(obj));
    }

    @java.lang.Override
    public final int hashCode() {
        // The one-element array hash equals 31 + super.hashCode(); a base hash of 10 gives 41. No
        // extra fields are mixed in, matching equals.
        return java.util.Arrays.hashCode(new java.lang.Object[] {super.hashCode()});
    }

    @java.lang.Override
    public final java.lang.String toString() {
        final com.google.common.base.MoreObjects.ToStringHelper helper =
                com.google.common.base.MoreObjects.toStringHelper(this);
        // Guava's helper has no fields added, so the output is the simple class name with empty
        // braces and omits the message.
        return helper.toString();
    }

    /**
     * Accepts any TitleActionAggregationException.Builder, including the subclass instance created
     * by the Parser.
     */
    public RetryableServiceException(final com.amazon.avtitleactionaggregationservice.model.TitleActionAggregationException.Builder builder) {
        super(builder);
    }

    /**
     * Carries no fields of its own; it exists so the parser can create a Builder tied to this
     * type.
     */
    public static class Builder extends com.amazon.avtitleactionaggregationservice.model.TitleActionAggregationRetryableException.Builder {
    }

    public static class Parser extends com.amazon.avod.util.json.JacksonJsonParserBase<com.amazon.avtitleactionaggregationservice.model.RetryableServiceException> {
        public Parser(final com.fasterxml.jackson.databind.ObjectMapper mapper) {
            super(mapper);
        }

        /**
         * Single shared string parser used for the message in both the tree and streaming paths.
         */
        private final com.amazon.avod.util.json.SimpleParsers.StringParser mStringParser =
                com.amazon.avod.util.json.SimpleParsers.StringParser.INSTANCE;


        private com.amazon.avtitleactionaggregationservice.model.RetryableServiceException parseInternal(final com.fasterxml.jackson.databind.JsonNode root) throws java.io.IOException, com.amazon.avod.util.json.JsonContractException {
            // Stops at once if the root is not a JSON object, before any fields are read.
            com.amazon.avod.util.json.JsonParsingUtils.throwIfNotObject(root, "RetryableServiceException");
            final com.amazon.avtitleactionaggregationservice.model.TitleActionAggregationException.Builder builder = new com.amazon.avtitleactionaggregationservice.model.RetryableServiceException.Builder();
            for (final java.util.Iterator<java.lang.String> fieldIt = root.fieldNames(); fieldIt.hasNext();) {
                final java.lang.String name = fieldIt.next();
                final com.fasterxml.jackson.databind.JsonNode field = root.get(name);
                try {
                    // Only "message" has a case. Other names fall through without effect, so
                    // unknown fields are ignored rather than rejected.
                    switch (name) {
                        case "message":
                            // An explicit JSON null stores null, exactly as if "message" were
                            // missing.
                            builder.message = field.isNull() ? null : mStringParser.parse(field);
                            break;
                    }
                } catch (final com.amazon.avod.util.json.JsonContractException jce) {
                    // Reports the failing field name and keeps iterating. The message keeps any
                    // earlier value, or null if none was set.
                    com.amazon.avod.servicetypes.ServiceTypesProxy
                            .getInstance()
                            .exception(jce, name +
                                    " failed to parse when parsing " +
                                    "RetryableServiceException so we may drop this from the" +
                                    " response (if field was required). Will try to continue " +
                                    "parsing.");
                }
            }
            return new com.amazon.avtitleactionaggregationservice.model.RetryableServiceException(builder);
        }
        @java.lang.Override
        public com.amazon.avtitleactionaggregationservice.model.RetryableServiceException parse(final com.fasterxml.jackson.databind.JsonNode root) throws java.io.IOException, com.amazon.avod.util.json.JsonContractException {
            final com.amazon.avod.servicetypes.ServiceTypesProxy tracer = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            // The ParseTree span marks tree-based parsing. The finally block ends the span on both
            // normal return and exception.
            final java.lang.Object traceHandle = tracer.beginTrace("RetryableServiceException:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                tracer.endTrace(traceHandle);
            }
        }

        @java.lang.Override
        public com.amazon.avtitleactionaggregationservice.model.RetryableServiceException parse(final com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException, com.fasterxml.jackson.core.JsonParseException, com.amazon.avod.util.json.JsonContractException {
            final com.amazon.avod.servicetypes.ServiceTypesProxy tracer = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            final java.lang.Object traceHandle = tracer.beginTrace("RetryableServiceException:Parse");
            try {
                return parseInternal(jp);
            } finally {
                tracer.endTrace(traceHandle);
            }
        }

        private com.amazon.avtitleactionaggregationservice.model.RetryableServiceException parseInternal(final com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException, com.fasterxml.jackson.core.JsonParseException, com.amazon.avod.util.json.JsonContractException {
            final com.amazon.avtitleactionaggregationservice.model.TitleActionAggregationException.Builder builder = new com.amazon.avtitleactionaggregationservice.model.RetryableServiceException.Builder();
            // Expect the object to start before reading its fields
            jp.nextToken();
            // Requires the first token read to be START_OBJECT, so the parser must sit just before
            // the object when parse is called.
            com.amazon.avod.util.json.JsonValidator.checkEqual(com.fasterxml.jackson.core.JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            // Reads one token per pass and skips any token that is not a field name, stopping once
            // isInsideObject says the object is closed.
            for (com.fasterxml.jackson.core.JsonToken token = jp.nextToken(); com.amazon.avod.util.json.JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token != com.fasterxml.jackson.core.JsonToken.FIELD_NAME) {
                    continue;
                }
                final java.lang.String name = jp.getCurrentName();
                // Steps onto the value after the field name so subToken describes it. For
                // "message": "x", subToken is VALUE_STRING.
                jp.nextToken();
                final com.fasterxml.jackson.core.JsonToken subToken = jp.getCurrentToken();
                try {
                    switch (name) {
                        case "message":
                            builder.message = subToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                            break;
                        default:
                            // For an unknown field holding an object or array, this skips the
                            // whole subtree so the loop resumes at the next field. For scalars it
                            // is a no-op.
                            jp.skipChildren();
                            break;
                    }
                } catch (final com.amazon.avod.util.json.JsonContractException jce) {
                    com.amazon.avod.servicetypes.ServiceTypesProxy
                            .getInstance()
                            .exception(jce, name +
                                    " failed to parse when parsing " +
                                    "RetryableServiceException so we may drop this from the" +
                                    " response (if field was required). Will try to continue " +
                                    "parsing.");
                }
            }
            // Constructed whether or not "message" was seen; a missing message leaves it unset in
            // the result.
            return new com.amazon.avtitleactionaggregationservice.model.RetryableServiceException(builder);
        }


    }
}
