/*
 * Models a single required event type, read from the JSON field updateOnEvent, and parses it from
 * either a Jackson tree node or a streaming JsonParser. Both parse paths open a ServiceTypesProxy
 * trace and fill a mutable Builder field by field. A field that fails with JsonContractException
 * is reported rather than aborting the parse. A required-field check then runs on updateOnEvent
 * before the constructor copies it into the immutable instance, and unknown fields are ignored in
 * both paths.
 */
package com.amazon.atv.discovery;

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
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

public final class ActionConsequence {

    public final EventType updateOnEvent;

    /**
     * Rejects a null updateOnEvent with a NullPointerException from Guava, so a builder with an
     * unset or null field cannot produce an instance.
     */
    public ActionConsequence(final Builder builder) {
        final EventType updateOnEventLocal = builder.updateOnEvent;
        Preconditions.checkNotNull(updateOnEventLocal, "Unexpected null field: updateOnEvent");
        updateOnEvent = updateOnEventLocal;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ActionConsequence)) {
            return false;
        }
        final ActionConsequence other = (ActionConsequence) obj;
        return Objects.equal(updateOnEvent, other.updateOnEvent);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{
            updateOnEvent
        });
    }

    @Override
    public final String toString() {
        final MoreObjects.ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
        toStringHelper.add(updateOnEvent, "updateOnEvent"); 
        return toStringHelper.toString();
    }

    public static class Builder {

        public EventType updateOnEvent;
    }

    public static class Parser extends JacksonJsonParserBase<ActionConsequence> {

        /**
         * One enum parser per Parser instance, reused for every updateOnEvent value either path
         * reads.
         */
        private final EnumParser<EventType> mEventTypeParser = EnumParser.newParser(EventType.class);

        public Parser(final ObjectMapper mapper) {
            super(mapper);
        }

        @Override
        public ActionConsequence parse(final JsonNode node) throws IOException, JsonContractException {
            // The trace opened here is closed in the finally block, so it ends even when
            // parseInternal throws.
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();

            final Object traceToken = serviceTypesProxy.beginTrace("ActionConsequence:ParseTree");

            try {
                return this.parseInternal(node);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private ActionConsequence parseInternal(final JsonNode objectNode) throws IOException, JsonContractException {
            // A node that is not a JSON object is rejected before any field is read.
            JsonParsingUtils.throwIfNotObject(objectNode, "ActionConsequence");

            final Builder builder = new Builder();

            for (final Iterator<String> it = objectNode.fieldNames(); it.hasNext();) {
                final String fieldName = it.next();
                final JsonNode fieldNode = objectNode.get(fieldName);

                try {
                    switch (fieldName) {
                        case "updateOnEvent":
                            // A JSON null stores null in the builder, which the check after the
                            // loop then meets. A value the enum parser rejects with
                            // JsonContractException is reported by the catch below and leaves the
                            // field as it was.
                            builder.updateOnEvent = fieldNode.isNull() ? null : mEventTypeParser.parse(fieldNode);
                            break;
                        default:
                            // Ignore unknown fields
                    }

                } catch (JsonContractException jcex) {
                    // Report the failed field and keep parsing the rest
                    ServiceTypesProxy.getInstance().exception(jcex, fieldName + " failed to parse when parsing ActionConsequence so we may drop this from the response (if field was required). Will try to continue parsing.");
                }
            }

            // Runs after the loop so that a missing updateOnEvent, an explicit null and a value
            // that failed to parse all reach the same required-field check before construction.
            JsonParsingUtils.checkNotNull(builder.updateOnEvent, this, "updateOnEvent");

            return new ActionConsequence(builder);
        }

        @Override
        public ActionConsequence parse(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            
            final ServiceTypesProxy serviceTypesProxy = ServiceTypesProxy.getInstance();
            final Object traceToken = serviceTypesProxy.beginTrace("ActionConsequence:Parse");

            try {
                return this.parseInternal(jp);
            } finally {
                serviceTypesProxy.endTrace(traceToken);
            }
        }

        private ActionConsequence parseInternal(final JsonParser jp) throws IOException, JsonParseException, JsonContractException {
            final Builder builder = new Builder();

            // The loop starts from the token JsonParserHelper.expectTokenAndAdvance returns for
            // the expected START_OBJECT, and advances one token per pass while
            // JsonValidator.isInsideObject accepts it.
            for (JsonToken curToken = JsonParserHelper.expectTokenAndAdvance(jp, JsonToken.START_OBJECT, jp); JsonValidator.isInsideObject(curToken); curToken = jp.nextToken()) {
                if (curToken == JsonToken.FIELD_NAME) {
                    final String fieldName = jp.getCurrentName();
                    // Moves from the field name onto its value, so fieldToken is the value's first
                    // token and the value parser starts there.
                    jp.nextToken();
                    final JsonToken fieldToken = jp.getCurrentToken();

                    try {
                        switch (fieldName) {
                            case "updateOnEvent":
                                // A repeated updateOnEvent key overwrites the earlier value, so
                                // the last one read wins.
                                builder.updateOnEvent = fieldToken == JsonToken.VALUE_NULL ? null : mEventTypeParser.parse(jp);
                                break;
                            // For an object or array value, skipChildren consumes it whole, so its
                            // inner field names are never read as fields of this object.
                            default:
                                // Ignore unknown fields
                                jp.skipChildren();
                        }

                    } catch (JsonContractException jcex) {
                        // Report the failed field and keep parsing the rest
                        ServiceTypesProxy.getInstance().exception(jcex, fieldName + " failed to parse when parsing ActionConsequence so we may drop this from the response (if field was required). Will try to continue parsing.");
                    }
                }
            }

            JsonParsingUtils.checkNotNull(builder.updateOnEvent, this, "updateOnEvent");

            return new ActionConsequence(builder);
        }
    }


}
