/*
 * Reads the result of a ping call from JSON; its single optional value is the boolean isAlive.
 * Parser reads either a Jackson tree node or a streaming JsonParser, fills the public Builder
 * field and calls build, which wraps the value in Optional. A missing field, a JSON null or a
 * JsonContractException while reading the boolean all leave isAlive absent on a first occurrence,
 * so callers must handle absent apart from false. Any other field name is ignored.
 */
package com.amazon.urlvending;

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
import com.google.common.base.Optional;

import java.io.IOException;
import java.util.Iterator;

import javax.annotation.Nonnull;

import static com.amazon.avod.util.json.JsonValidator.isInsideObject;
import static com.fasterxml.jackson.core.JsonToken.FIELD_NAME;
import static com.fasterxml.jackson.core.JsonToken.START_OBJECT;
import static com.fasterxml.jackson.core.JsonToken.VALUE_NULL;

/**
 * PingOutput result.
 */
public class PingOutput {
    /**
     * Three states: present true, present false, or absent when the field was missing, null or
     * failed to parse.
     */
    public final Optional<Boolean> isAlive;

    // This constructor is private to require it to be called from the Builder class.
    private PingOutput(@Nonnull final Builder builder) {
        // A null Boolean becomes Optional.absent(), so {"isAlive": null} and {} build equal
        // objects.
        isAlive = Optional.fromNullable(builder.isAlive);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PingOutput)) {
            return false;
        }
        final PingOutput that = (PingOutput) obj;

        // Compares the Optionals, so absent equals absent, while absent and Optional.of(false)
        // differ.
        return Objects.equal(this.isAlive, that.isAlive);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(isAlive);
    }

    @Override
    public String toString() {
        final MoreObjects.ToStringHelper objectToStringHelper = MoreObjects.toStringHelper(this);
        objectToStringHelper.add("isAlive", isAlive);
        return objectToStringHelper.toString();
    }

    /**
     * Builder class for {@link PingOutput} objects. {@link Parser} fills an instance of this class while
     * parsing.
     */
    public static class Builder {
        /**
         * Boxed Boolean so null can mark not set, which a primitive boolean can't express.
         */
        public Boolean isAlive;

        /**
         * Creates and returns a new {@link PingOutput} object.
         * @return a new {@link PingOutput} object.
         */
        @Nonnull
        public PingOutput build() {
            return new PingOutput(this);
        }
    }

    /**
     * Jackson-brand parser for {@link PingOutput}.
     */
    public static class Parser extends JacksonJsonParserBase<PingOutput> {

        /**
         * A shared instance from SimpleParsers, so no per-Parser state is held.
         */
        private final SimpleParsers.BooleanParser mBooleanParser;

        /**
         * @param objectMapper the {@link ObjectMapper} used to parse this object.
         */
        public Parser(@Nonnull final ObjectMapper objectMapper) {
            super(objectMapper);
            mBooleanParser = SimpleParsers.BooleanParser.INSTANCE;
        }

        @Nonnull
        public PingOutput parse(@Nonnull final JsonNode node) throws IOException, JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // The trace is ended in finally, so a thrown parse error still closes it.
            final Object traceHandle = proxy.beginTrace("PingOutput:ParseTree");
            try {
                return parseInternal(node);
            } finally {
                proxy.endTrace(traceHandle);
            }
        }

        @Nonnull
        public PingOutput parse(@Nonnull final JsonParser jsonParser) throws IOException, JsonParseException,
                JsonContractException {
            final ServiceTypesProxy proxy = ServiceTypesProxy.getInstance();
            // Streaming counterpart of the tree overload, traced under its own label.
            final Object traceHandle = proxy.beginTrace("PingOutput:Parse");
            try {
                return parseInternal(jsonParser);
            } finally {
                proxy.endTrace(traceHandle);
            }
        }

        @Nonnull
        private PingOutput parseInternal(@Nonnull final JsonNode node) throws IOException,
                JsonContractException {
            // Without this check a non-object node would have no field names and would quietly
            // build an object with isAlive absent.
            JsonParsingUtils.throwIfNotObject(node, "PingOutput");

            final Builder builder = new Builder();

            // Every field is visited, so an unknown field costs a lookup but changes nothing.
            final Iterator<String> fieldNameIterator = node.fieldNames();
            while (fieldNameIterator.hasNext()) {
                final String fieldName = fieldNameIterator.next();
                final JsonNode fieldValue = node.get(fieldName);

                try {
                    //noinspection SwitchStatementWithTooFewBranches
                    switch (fieldName) {
                        case "isAlive":
                            // Example: {"isAlive": true} sets TRUE; {"isAlive": null} leaves null,
                            // which build turns into absent.
                            builder.isAlive = fieldValue.isNull() ? null : mBooleanParser.parse(fieldValue);
                            break;
                        default:
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PingOutput so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            return builder.build();
        }

        private PingOutput parseInternal(@Nonnull final JsonParser jsonParser) throws IOException,
                JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The parser must already be on the object's START_OBJECT token; the loop below reads
            // from the token after it.
            JsonValidator.checkEqual(START_OBJECT, jsonParser.getCurrentToken(), jsonParser);

            // Advancing before the test means the START_OBJECT token checked above is never
            // processed as a field.
            while (isInsideObject(jsonParser.nextToken())) {
                final JsonToken jsonToken = jsonParser.getCurrentToken();
                if (jsonToken != FIELD_NAME) {
                    continue;
                }
                final String fieldName = jsonParser.getCurrentName();
                // We need to advance the cursor for the field value.
                jsonParser.nextToken();

                // We need to treat a `null` field value the same as if the field were missing from the object (ignore it).
                final JsonToken fieldValueToken = jsonParser.getCurrentToken();

                try {
                    //noinspection SwitchStatementWithTooFewBranches
                    switch (fieldName) {
                        case "isAlive":
                            // The boolean parser reads from the value token the cursor now holds.
                            // With a repeated field the last one wins, so {"isAlive": true,
                            // "isAlive": null} ends absent.
                            builder.isAlive = (fieldValueToken == VALUE_NULL) ? null : mBooleanParser.parse(jsonParser);
                            break;
                        default:
                            // Unknown fields may hold objects or arrays; skipChildren moves the
                            // cursor to their closing token so the next nextToken lands on this
                            // object's next field.
                            jsonParser.skipChildren();
                            break;
                    }
                } catch (final JsonContractException e) {
                    ServiceTypesProxy.getInstance().exception(e, fieldName + " failed to parse when parsing PingOutput so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Fields never assigned stay null, so an empty object gives isAlive absent.
            return builder.build();
        }
    }
}
