/*
 * Holds a single required message string and reads it from JSON. A nested Parser fills a Builder
 * from either a Jackson tree or a streaming JsonParser and then passes it to the constructor.
 * Parsing ignores unknown keys, reports each field that fails to parse and carries on, and finally
 * requires that message is present and not null.
 */
package com.amazon.pvsonaractionservice;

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
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class SonarError {
    public final String message;

    /**
     * A null message throws NullPointerException, so every instance carries a non-null message.
     */
    public SonarError(final Builder builder) {
        message = Preconditions.checkNotNull(builder.message, "Unexpected null field: message");
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        // A null argument fails instanceof and returns false; the class is final, so the check is
        // symmetric.
        if (!(other instanceof SonarError)) {
            return false;
        }
        final SonarError that = (SonarError) other;
        return
                Objects.equal(message, that.message)
                ;
    }

    @Override
    public final int hashCode() {
        // Hashes only message, the one field that equals compares, so equal errors hash alike.
        return Arrays.hashCode(new Object[]{ message });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("message", message);
        return helper.toString();
    }

    /**
     * Its only state is the shared string parser, so one instance can be reused across documents.
     */
    public static class Parser extends JacksonJsonParserBase<SonarError> {
        private final SimpleParsers.StringParser mstringParser;

        public Parser(final ObjectMapper objectMapper) {
            super(objectMapper);
            this.mstringParser = SimpleParsers.StringParser.INSTANCE;
        }

        @Override
        public SonarError parse(final JsonNode root) throws IOException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            // The finally block ends the trace even if parseInternal throws, and the ":ParseTree"
            // tag keeps it apart from the streaming path.
            final Object tracer = instance.beginTrace(SonarError.class.getSimpleName() + ":ParseTree");
            try {
                return parseInternal(root);
            } finally {
                instance.endTrace(tracer);
            }
        }

        @Override
        public SonarError parse(final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            final ServiceTypesProxy instance = ServiceTypesProxy.getInstance();
            final Object tracer = instance.beginTrace(SonarError.class.getSimpleName() + ":Parse");
            try {
                return parseInternal(p);
            } finally {
                instance.endTrace(tracer);
            }
        }

        private SonarError parseInternal(final JsonNode root) throws IOException, JsonContractException {
            // A root that is not a JSON object is rejected before the loop.
            JsonParsingUtils.throwIfNotObject(root, "SonarError");
            final Builder builder = new Builder();
            for (final Iterator<String> it = root.fieldNames(); it.hasNext(); ) {
                final String fieldName = it.next();
                final JsonNode node = root.get(fieldName);
                try {
                    // Only "message" is handled; every other key matches no case and has no
                    // effect.
                    switch (fieldName) {
                        case "message":
                            builder.message =
                                    node.isNull() ? null : mstringParser.parse(node);
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing SonarError so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            // Both {} and {"message": null} fail here, and the constructor's Preconditions check
            // would also refuse a null message.
            JsonParsingUtils.checkNotNull(builder.message, this, "message");
            return new SonarError(builder);
        }

        private SonarError parseInternal(final JsonParser p) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();
            // the parser must be positioned at the start of an object
            JsonValidator.checkEqual(JsonToken.START_OBJECT, p.getCurrentToken(), p);
            // Walks the tokens until the object closes, acting only on FIELD_NAME tokens.
            for (JsonToken token = p.nextToken(); JsonValidator.isInsideObject(token); token = p.nextToken()) {
                if (token != JsonToken.FIELD_NAME) {
                    continue;
                }
                final String fieldName = p.getCurrentName();
                p.nextToken(); // consume field name
                final JsonToken fieldToken = p.getCurrentToken();
                try {
                    switch (fieldName) {
                        // A repeated "message" key overwrites the earlier value.
                        case "message":
                            builder.message =
                                    fieldToken == JsonToken.VALUE_NULL ? null : mstringParser.parse(p);
                            break;
                        default:
                            // Skips an unknown object or array value in full so that the loop
                            // resumes at the next field; a scalar value needs no skipping.
                            p.skipChildren();
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing SonarError so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }
            JsonParsingUtils.checkNotNull(builder.message, this, "message");
            return new SonarError(builder);
        }
    }

    /**
     * Its public field stays null until it is set, and nothing is checked until the SonarError
     * constructor runs.
     */
    public static class Builder {
        public String message;
    }
}
