/*
 * Holds an error message as a plain value type and parses it from JSON; it extends nothing and is
 * not a Throwable. A mutable Builder collects a nullable message, and the constructor wraps it in
 * an Optional, which equals, hashCode and toString then use. The nested Parser reads either a
 * JsonNode tree or a streaming JsonParser. Each path is traced, fills a new Builder from the
 * "message" field only, and builds the instance. A field that fails its contract is logged and
 * skipped rather than failing the whole parse.
 */
package com.amazon.avtitleactionaggregationservice.model;

public final class ServiceException {
    @java.lang.Override
    public final boolean equals(final java.lang.Object obj) {
        if (obj == this) { return true; }
        // Any object that is not a ServiceException is unequal; there is no subclassing to account
        // for because the class is final.
        if (!(obj instanceof ServiceException)) { return false; }
        final ServiceException other = (ServiceException)obj;
        // Compares the Optional wrappers, so two instances are equal when both messages are absent
        // or both hold equal strings.
        return com.google.common.base.Objects.equal(message, other.message);
    }

    @java.lang.Override
    public final int hashCode() {
        // Hashes the Optional inside a one-element array, giving 31 + message.hashCode(). This
        // matches equals, which compares only that field.
        return java.util.Arrays.hashCode(new java.lang.Object[] {message});
    }

    @java.lang.Override
    public final java.lang.String toString() {
        final com.amazon.atv.catalog.MoreObjects.ToStringHelper helper =
                com.amazon.atv.catalog.MoreObjects.toStringHelper(this);
        helper.add(message, "message");
        return helper.toString();
    }

    public ServiceException(final Builder builder) {
        // A null builder message becomes Optional.absent, so the public field itself is never
        // null.
        message = com.google.common.base.Optional.fromNullable(builder.message);
    }

    /**
     * Absent when the source had no message, or had an explicit JSON null, or the message failed
     * to parse.
     */
    public final com.google.common.base.Optional<java.lang.String> message;

    public static class Builder {
        /**
         * Nullable input; null means no message.
         */
        public String message;
    }

    public static class Parser extends com.amazon.avod.util.json.JacksonJsonParserBase<com.amazon.avtitleactionaggregationservice.model.ServiceException> {
        public Parser(final com.fasterxml.jackson.databind.ObjectMapper mapper) {
            super(mapper);
        }

        private final com.amazon.avod.util.json.SimpleParsers.StringParser mStringParser =
                com.amazon.avod.util.json.SimpleParsers.StringParser.INSTANCE;


        private com.amazon.avtitleactionaggregationservice.model.ServiceException parseInternal(final com.fasterxml.jackson.databind.JsonNode root) throws java.io.IOException, com.amazon.avod.util.json.JsonContractException {
            // Rejects a non-object root before any fields are read.
            com.amazon.avod.util.json.JsonParsingUtils.throwIfNotObject(root, "ServiceException");
            final com.amazon.avtitleactionaggregationservice.model.ServiceException.Builder builder = new com.amazon.avtitleactionaggregationservice.model.ServiceException.Builder();
            for (final java.util.Iterator<java.lang.String> fieldIt = root.fieldNames(); fieldIt.hasNext();) {
                final java.lang.String name = fieldIt.next();
                final com.fasterxml.jackson.databind.JsonNode field = root.get(name);
                try {
                    // Only "message" is handled. Any other field matches no case and is ignored
                    // without error.
                    switch (name) {
                        case "message":
                            // A JSON null stores null, which the constructor turns into an absent
                            // Optional.
                            builder.message = field.isNull() ? null : mStringParser.parse(field);
                            break;
                    }
                } catch (final com.amazon.avod.util.json.JsonContractException jce) {
                    // Logs which field failed and carries on. The message stays null if this was
                    // its only occurrence, so the result has an absent message.
                    com.amazon.avod.servicetypes.ServiceTypesProxy
                            .getInstance()
                            .exception(jce, name +
                                    " failed to parse when parsing " +
                                    "ServiceException so we may drop this from the" +
                                    " response (if field was required). Will try to continue " +
                                    "parsing.");
                }
            }
            return new com.amazon.avtitleactionaggregationservice.model.ServiceException(builder);
        }
        @java.lang.Override
        public com.amazon.avtitleactionaggregationservice.model.ServiceException parse(final com.fasterxml.jackson.databind.JsonNode root) throws java.io.IOException, com.amazon.avod.util.json.JsonContractException {
            final com.amazon.avod.servicetypes.ServiceTypesProxy tracer = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            // The ParseTree label marks the tree path apart from the streaming Parse span.
            // endTrace runs in finally so the span closes on exceptions too.
            final java.lang.Object traceHandle = tracer.beginTrace("ServiceException:ParseTree");
            try {
                return parseInternal(root);
            } finally {
                tracer.endTrace(traceHandle);
            }
        }

        @java.lang.Override
        public com.amazon.avtitleactionaggregationservice.model.ServiceException parse(final com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException, com.fasterxml.jackson.core.JsonParseException, com.amazon.avod.util.json.JsonContractException {
            final com.amazon.avod.servicetypes.ServiceTypesProxy tracer = com.amazon.avod.servicetypes.ServiceTypesProxy.getInstance();
            final java.lang.Object traceHandle = tracer.beginTrace("ServiceException:Parse");
            try {
                return parseInternal(jp);
            } finally {
                tracer.endTrace(traceHandle);
            }
        }

        private com.amazon.avtitleactionaggregationservice.model.ServiceException parseInternal(final com.fasterxml.jackson.core.JsonParser jp) throws java.io.IOException, com.fasterxml.jackson.core.JsonParseException, com.amazon.avod.util.json.JsonContractException {
            final com.amazon.avtitleactionaggregationservice.model.ServiceException.Builder builder = new com.amazon.avtitleactionaggregationservice.model.ServiceException.Builder();
            // Expect the object to start before reading its fields
            jp.nextToken();
            // The token just read must be START_OBJECT, so the parser has to be positioned
            // immediately before the object.
            com.amazon.avod.util.json.JsonValidator.checkEqual(com.fasterxml.jackson.core.JsonToken.START_OBJECT, jp.getCurrentToken(), jp);
            // Loops token by token, passing over anything other than a field name, until
            // isInsideObject reports that the object has ended.
            for (com.fasterxml.jackson.core.JsonToken token = jp.nextToken(); com.amazon.avod.util.json.JsonValidator.isInsideObject(token); token = jp.nextToken()) {
                if (token != com.fasterxml.jackson.core.JsonToken.FIELD_NAME) {
                    continue;
                }
                final java.lang.String name = jp.getCurrentName();
                // Moves onto the field's value so subToken describes it. For "message": null,
                // subToken is VALUE_NULL and no string parse is attempted.
                jp.nextToken();
                final com.fasterxml.jackson.core.JsonToken subToken = jp.getCurrentToken();
                try {
                    switch (name) {
                        case "message":
                            builder.message = subToken == com.fasterxml.jackson.core.JsonToken.VALUE_NULL ? null : mStringParser.parse(jp);
                            break;
                        default:
                            // Skips the nested object or array under an unrecognised field so the
                            // next token read is the following field. For a scalar value it has no
                            // effect.
                            jp.skipChildren();
                            break;
                    }
                } catch (final com.amazon.avod.util.json.JsonContractException jce) {
                    com.amazon.avod.servicetypes.ServiceTypesProxy
                            .getInstance()
                            .exception(jce, name +
                                    " failed to parse when parsing " +
                                    "ServiceException so we may drop this from the" +
                                    " response (if field was required). Will try to continue " +
                                    "parsing.");
                }
            }
            // Built even when no message was read, giving an instance whose message is absent.
            return new com.amazon.avtitleactionaggregationservice.model.ServiceException(builder);
        }


    }
}
